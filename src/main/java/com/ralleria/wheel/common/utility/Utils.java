/*
 * Static helpers shared across the app. They cover network and location checks, parsing with zero
 * or empty fallbacks, date strings, price formatting driven by the User singleton's country
 * settings, cursor and JSON readers that return empty values for absent data, file sharing through
 * a FileProvider, and spelling amounts out in English words. The price helpers build on
 * getDigitFigure; convertNumberToWord builds on getWholeWord, which calls getString and getTeen
 * for single words. Nothing is kept between calls: each method reads from its arguments, User,
 * SSCalendar or system services.
 */
package com.ralleria.wheel.common.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Utils {

    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED. A missing
     * service or a null list gives false.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
            }
        }

        return false;
    }


    /**
     * Every element is followed by the delimiter, so the result ends with one: [a, b] with ','
     * gives "a,b,". An empty list gives the empty string.
     */
    public static String join(ArrayList<String> lists, char delimiter) {
        StringBuilder joinStr = new StringBuilder();
        for (String obj : lists) {
            joinStr.append(obj).append(delimiter);
        }

        return joinStr.toString();
    }

    public static void showToast(Context context, String toastMsg) {
        if (toastMsg != null) {
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The span runs from the end of ptr to the end of the joined text, so only num is bold:
     * ("Total: ", "5") bolds just "5".
     */
    public static Spannable getSpanString(String ptr, String num) {
        String text = ptr + num;
        Spannable word = new SpannableString(ptr + num);
        word.setSpan(new StyleSpan(Typeface.BOLD), ptr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public static boolean isNullEmpty(String val) {
        return val == null || val.isEmpty();
    }

    // Logging is disabled; messages are discarded.
    public static void log(String msg) {
        isNullEmpty(msg);
    }


    /**
     * Appends a timestamp line, then the message and a blank line, to debug.txt in the app's
     * internal files directory, creating the file when it is absent. An IOException is passed to
     * log, which drops it.
     */
    public static void writeToFile(Context context, String msg) {

        try {
            File filesDir = context.getFilesDir();
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }

            File debugFile = new File(filesDir, "debug" + ".txt");
            if (!debugFile.exists()) {
                debugFile.createNewFile();
            }

            BufferedWriter buf = new BufferedWriter(new FileWriter(debugFile, true), 1024);

            buf.write(new Date().toString() + "\n");
            buf.write(msg + "\n\n");

            buf.close();
        } catch (IOException e) {
            log("EX: " + e.getMessage());
        }
    }

    /**
     * Returns the last path segment, so /data/inv/a.pdf gives a.pdf. Null or empty input gives the
     * empty string.
     */
    public static String fileName(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        File f = new File(path);
        return f.getName();
    }

    /**
     * Shares spro.db as a binary stream aimed only at the package that isWhatsAppInstalled checks.
     * When that package is absent, a toast is shown and nothing is sent.
     */
    public static void exportDatabase(Context context) {

        if (!Utils.isWhatsAppInstalled(context)) {
            Utils.showToast(context, "Please install whatsapp first");
            return;
        }

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("application/octet-stream");
        i.putExtra(Intent.EXTRA_STREAM, getDataBaseUri(context));
        i.setPackage("com.whatsapp");
        context.startActivity(i);
    }


    public static Uri getDataBaseUri(Context context) {
        File DBFile = context.getDatabasePath("spro.db");
        return getUri(context, DBFile.getAbsolutePath());
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, "com.ralleria.wheel.provider", new File(path));
    }

    /**
     * Any failure inside the try, whether building the URI or finding no app to open it, gets the
     * same toast.
     */
    public static void showPdf(Context context, String invoicePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, getUri(context, invoicePath));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);

        } catch (Exception e) {
            showToast(context, "Please install any pdf reader");
        }


    }


    /**
     * From API 24 (N), a FileProvider content URI is used, because handing a file URI to another
     * app raises FileUriExposedException there. Older versions pass a plain file URI. Failures go
     * to log and are dropped.
     */
    public static void showPdf2(Context context, String path) {
        File pdfFile = new File(path);
        try {
            Uri uri;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.ralleria.wheel.provider", pdfFile);
            } else {
                uri = Uri.fromFile(pdfFile);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (Exception e) {
            log("_____EX: " + "" + e.toString());
        }

    }


    /**
     * Null, empty or unparsable text gives 0, so "abc" and "0" both return 0.0.
     */
    public static double parseDouble(String str) {
        double val = 0;
        if (str == null || str.isEmpty()) {
            return val;
        }

        try {
            val = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return val;
    }

    /**
     * Integer.parseInt rejects decimals and values outside the int range, so "2.5" and
     * "3000000000" give 0, as do null and empty input.
     */
    public static int parseInt(String str) {
        if (str == null || str.isEmpty()) {
            return 0;
        }

        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * The text must match yyyy-MM-dd HH:mm:ss a in the device locale. On a ParseException the
     * current time is returned, so a bad string reads the same as now.
     */
    public static Date parseDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault());
        try {
            return sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * Negative days move back in time. The result is in yyyy-MM-dd for the device's default time
     * zone.
     */
    public static String getDateAfter(int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);  // number of days to add
        return sdf.format(c.getTime());
    }

    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date().getTime());
    }

    /**
     * Uses the device locale, so the decimal separator can be a comma: 3.456 gives "3.46" in
     * English and "3,46" in German.
     */
    public static String getDigitFigure(double figure) {
        return String.format(Locale.getDefault(), "%.2f", figure);
    }

    /**
     * place sets the digits after the point, rounding half up: (7.126, 1) gives "7.1" and (2.5, 0)
     * gives "3".
     */
    public static String getDigitFigure(double figure, int place) {
        return String.format(Locale.getDefault(), "%." + place + "f", figure);
    }


    /**
     * Prefixes User's currency symbol to the amount, rounded to the country's digit count: symbol
     * "$" with 2 digits turns 5 into "$5.00".
     */
    public static String getPriceFormat(double price) {
        Timber.e("VatRounded: ${User.getInstance().appCountry.getRoundDigit()");
        return User.getInstance().getCurrencySymbol() + getDigitFigure(price, User.getInstance().appCountry.getRoundDigit());
    }

    public static String getPriceFormatWithoutSymbol(double price) {
        User user = User.getInstance();
        return getPriceFormat(price).replace(user.getCurrencySymbol(), "").trim();
    }

    /**
     * The symbol is stripped before parsing, so "$12" and "12" are both accepted. Any other
     * non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    public static String getPriceFormatWithoutSymbol(String price) {
        User user = User.getInstance();


        return getPriceFormat(Double.parseDouble(price.replace(user.getCurrencySymbol(), ""))).replace(user.getCurrencySymbol(), "").trim();
    }

    /**
     * Country id 3 always uses two decimals with the symbol. Country id 4 rounds to a whole number
     * with no symbol, so 2.5 gives "3". Every other country uses appCountry's digit count.
     */
    public static String getPriceFormatForSelectInvoice(double price) {
        Log.e("getCountryId", "getPriceFormat: " + User.getInstance().getCountryId() + "    :::: " + price);
        User user = User.getInstance();
        if (user.getCountryId() == 3) {
            return (User.getInstance().getCurrencySymbol() + getDigitFigure(price, 2));
        } else if (user.getCountryId() == 4) {
            return String.valueOf(Math.round(price));
        } else {
            return (User.getInstance().getCurrencySymbol() + getDigitFigure(price, User.getInstance().appCountry.getRoundDigit()));
        }
    }

    public static String getPriceFormatNoUCode(double price) {
        return getDigitFigure(price, User.getInstance().appCountry.getRoundDigit());
    }

    /**
     * Sends the PDF as a content URI to the one package checked by isWhatsAppInstalled. If it is
     * absent, only a toast is shown.
     */
    public static void sharePdfWhatsApp(Context context, String pdfPath) {
        if (!Utils.isWhatsAppInstalled(context)) {
            Utils.showToast(context, "Please install whatsapp first");
            return;
        }

        Uri uri = getUri(context, pdfPath);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("application/pdf");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setPackage("com.whatsapp");
        context.startActivity(sendIntent);

    }

    /**
     * view only supplies the window token. Any exception, such as from a null view, is swallowed
     * through log.
     */
    public static void hideKeyboard(Activity activity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            log("EX:: " + e.getMessage());
        }

    }

    /**
     * A NameNotFoundException means the package is not installed; no other detail is used.
     */
    public static boolean isWhatsAppInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            manager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }
    }

    /**
     * Returns the trimmed text, or the empty string when the field holds no Editable. edt itself
     * must not be null.
     */
    public static String getText(EditText edt) {
        if (edt.getText() != null) {
            return edt.getText().toString().trim();
        }
        return "";
    }


    /**
     * Checks only the GPS provider, so network-based location being on still gives false. Any
     * exception during the lookup also gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled;
    }

    public static void clearApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        am.clearApplicationUserData();
        context.deleteDatabase("spro.db");
    }


    /**
     * A missing column or a SQL NULL gives the empty string instead of null.
     */
    public static String getStringData(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index >= 0) {
            String value = cursor.getString(index);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public static Integer getIntData(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index >= 0) {
            return cursor.getInt(index);
        }
        return 0;
    }

    public static Double getDoubleData(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index >= 0) {
            return cursor.getDouble(index);
        }
        return 0.0;
    }


    /**
     * A null obj, a missing key, a JSONException, or a value whose text is "null" (compared
     * ignoring case) all give the empty string.
     */
    public static String getJsonString(JSONObject obj, String key) {
        if (obj != null && obj.has(key)) {
            String attr = "";
            try {
                attr = obj.getString(key);
                if (attr.equalsIgnoreCase("null")) {
                    attr = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            return attr;
        }

        return "";
    }

    /**
     * A null obj, a missing key, or a value getInt cannot convert all give 0.
     */
    public static Integer getJsonInt(JSONObject obj, String key) {
        if (obj != null && obj.has(key)) {
            try {
                return obj.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static Double getJsonDouble(JSONObject obj, String key) {
        if (obj != null && obj.has(key)) {
            try {
                return obj.getDouble(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0.0;
    }


    /**
     * Rounds toward positive infinity: 10.01 becomes 11.0 and -2.5 becomes -2.0.
     */
    private static double round(double payable) {
        return Math.ceil(payable);
    }


    /**
     * Country ids 2, 5, 9 and 10 round up with ceil, so 10.1 gives 11. Country id 4 rounds half up
     * with Math.round, so 10.5 gives 11 and 10.4 gives 10. Every other country keeps the amount
     * unchanged.
     */
    public static double convertPayable(double payable) {
        User user = User.getInstance();

        if (user.getCountryId() == 2 || user.getCountryId() == 5 || user.getCountryId() == 9 || user.getCountryId() == 10) {
            payable = round(payable);
        } else if (user.getCountryId() == 4) {
            payable = Math.round(payable);

        }

        return payable;
    }



    /**
     * Integer division truncates before the comparison: a diff of 1499 gives 24 and passes, while
     * 1500 gives 25 and fails.
     */
    public static boolean isValidMobileServerTime() {
        long diff = SSCalendar.minTimeDifference(SSCalendar.getCurrentTimeStamp(), User.getInstance().getLastServerTime());
        long min = diff / 60;
        return min <= 24;
    }


    /**
     * Asks the Geocoder for at most one result and joins all of its address lines, each followed
     * by a newline. An empty result list makes get(0) throw; the catch turns that, and any
     * geocoder error, into the empty string.
     */
    public static String getCompleteAddressString(double latitude, double longitude) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(MyApp.context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            Log.e("location_issue", "catch: " + addresses);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");

                }
                strAdd = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("location_issue", "catch: " + e.getLocalizedMessage());
        }
        return strAdd;
    }


    /**
     * Same steps as the overload above, but uses the caller's Context instead of MyApp.context.
     */
    public static String getCompleteAddressString(Context context, double latitude, double longitude) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            Log.e("location_issue", "catch: " + addresses);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");

                }
                strAdd = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("location_issue", "catch: " + e.getLocalizedMessage());
        }
        return strAdd;
    }


    /**
     * Any exception, including one from an empty or null result list, gives the empty string.
     * Address.getCountryName can itself return null.
     */
    public static String getCountryName(double latitude, double longitude) {
        String countryName = "";
        Geocoder geocoder = new Geocoder(MyApp.context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            countryName = addresses.get(0).getCountryName();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return countryName;

    }


    /**
     * The input is rounded to at most two decimals with US symbols, so the separator is always
     * '.'. Trace "12.5": hundreds "12" gives Twelve, and cents "5" is padded to "50", giving
     * Fifty. The output reads "Twelve and Fifty cents". A non-numeric string throws
     * NumberFormatException.
     */
    public static String convertNumberToWord(String strInput) {
        Log.e("MEMO", "convertNumberToWord: " + strInput);
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        strInput = df.format(Double.parseDouble(strInput));
        Log.e("MEMO", "convertNumberToWord2: " + strInput);


        String strOutput = "";
        // "#.##" drops trailing zeros and the point, so 12.0 formats as "12" and takes the else
        // branch.
        if (strInput.contains(".")) {
            String[] strArray = strInput.split("\\.");
            String hundrets = strArray[0];
            String cents = strArray[1];
            if (cents.length() == 1) {
                cents = cents + "0";
            }
            if (hundrets.length() > 0) {
                strOutput = getWholeWord(Integer.parseInt(hundrets));
            }
            if (cents.length() > 0) {
                String centsWord = getWholeWord(Integer.parseInt(cents));
                strOutput = strOutput + (strOutput.length() > 0 ? "and " : "") + centsWord + "cents";
            }
        } else {

            strOutput = getWholeWord(Integer.parseInt(strInput));
        }

        if (User.getInstance().getCountryId() == 6) {
            strOutput = strOutput + " Only";
        }

        return strOutput;
    }


    /**
     * Spells thousands by recursing on num / 1000, hundreds from num % 1000, then the last two
     * digits. Each word is followed by a space. Trace 1215: recursion on 1 gives One, then
     * Thousand; tmp 215 adds Two Hundred; tens 1 with ones 5 looks up 15, Fifteen. An input of 0
     * gives "Zero ". Exact hundreds such as 300 give "Three Hundred " with no zero word, because
     * the final Zero only applies when tens is 0 and num is below 100.
     */
    public static String getWholeWord(int num) {
        String numstr = num + "";
        int tens = 0;
        int ones = 0;
        int tmp = 0;
        String words = "";

        ones = Integer.valueOf(numstr.substring(numstr.length() - 1, numstr.length()));
        if (num > 9) {
            tens = (Integer.valueOf(numstr.substring(numstr.length() - 2, numstr.length() - 1)));
        }
        if (num >= 1000) {
            words = words + getWholeWord(num / 1000) + " Thousand ";
        }
        tmp = num % 1000;

        if (tmp >= 100) {
            words = words + getString(tmp / 100) + " Hundred ";
        }
        if (tens > 0) {
            if (tens == 1) {
                // For 10–19 the last two digits are looked up together. ones is then cleared so the
                // unit digit is not spelled a second time.
                words = words + getString(Integer.valueOf((tens + "") + ones)) + " ";
                ones = 0;
            } else {
                words = words + getTeen(tens) + " ";
            }
        }
        if (ones > 0) {
            words = words + getString(ones) + " ";
        } else {
            if (tens == 0 && num < 100) {
                words = words + getString(ones) + " ";
            }
        }

        return words;
    }

    /**
     * Maps a tens digit from 2 to 9 to its word. Any other value gives the empty string.
     */
    public static String getTeen(int number) {
        String number_str = "";
        switch (number) {
            case 2:
                number_str = "Twenty";
                break;
            case 3:
                number_str = "Thirty";
                break;
            case 4:
                number_str = "Forty";
                break;
            case 5:
                number_str = "Fifty";
                break;
            case 6:
                number_str = "Sixty";
                break;
            case 7:
                number_str = "Seventy";
                break;
            case 8:
                number_str = "Eighty";
                break;
            case 9:
                number_str = "Ninety";
                break;
        }
        return number_str;
    }

    /**
     * Covers 0 to 19 only; other values give the empty string.
     */
    public static String getString(int number) {
        String number_str = "";
        switch (number) {
            case 0:
                number_str = "Zero";
                break;
            case 1:
                number_str = "One";
                break;
            case 2:
                number_str = "Two";
                break;
            case 3:
                number_str = "Three";
                break;
            case 4:
                number_str = "Four";
                break;
            case 5:
                number_str = "Five";
                break;
            case 6:
                number_str = "Six";
                break;
            case 7:
                number_str = "Seven";
                break;
            case 8:
                number_str = "Eight";
                break;
            case 9:
                number_str = "Nine";
                break;
            case 10:
                number_str = "Ten";
                break;
            case 11:
                number_str = "Eleven";
                break;
            case 12:
                number_str = "Twelve";
                break;
            case 13:
                number_str = "Thirteen";
                break;
            case 14:
                number_str = "Fourteen";
                break;
            case 15:
                number_str = "Fifteen";
                break;
            case 16:
                number_str = "Sixteen";
                break;
            case 17:
                number_str = "Seventeen";
                break;
            case 18:
                number_str = "Eighteen";
                break;
            case 19:
                number_str = "Nineteen";
                break;
        }
        return number_str;
    }



    /**
     * Formats to at most two decimals with US symbols, so Double.parseDouble always sees '.',
     * whatever the device locale. DecimalFormat rounds half-even by default: 1.239 gives 1.24 and
     * 5.1 stays 5.1.
     */
    public static double roundTwoDecimals(double number){
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(number));
    }
}
