/*
 * Shows outlets for the signed-in sales employee on a chosen date, fetched from one of two server
 * endpoints, and lets the user print a QR label for an outlet or open it on a map. onCreate wires
 * up the date field and the buttons, draws the header row and binds a printer service. Each search
 * button sets report_type and calls Server_Result_Find_Opened_Outlet_Qty_Details. Its Volley
 * response handler rebuilds the table one row at a time through tableCreate, and fills addyExtras
 * and counter1 for the map link. Tapping a row opens Dialog_Generate_QR_Code, whose print path
 * builds ESC commands and sends them Base64-encoded through the bound GpService.
 */
package com.ralleria.wheel.mqr;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.printer.PrinterConnectActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenedNewOutletQtyReport extends AppCompatActivity {

    /**
     * Built in onCreate from the application context; it supplies the employee ID, the country ID
     * and the base URL that each request path is appended to.
     */
    public static User user;
    public static String Item_Name;
    public static String Item_Price;
    public static String Item_Qty;
    public static String Outlet_Name;
    public static String Total_price;
    public static String SR_ID;
    /**
     * Set to 1 by tableCreate once a data row exists. The response handler clears table only when
     * this is 1, because table is assigned inside tableCreate and is still null before the first
     * row is drawn.
     */
    public static int counter;
    /**
     * A value of 1 selects the opened-outlet endpoint and any other value selects the
     * updated-outlet endpoint. The two buttons set it to 1 or 2, and a parsed response resets it
     * to 0.
     */
    public static int report_type = 0;
    /**
     * Relative path chosen for each request; it is appended to the country base URL both for the
     * request and for the URL logged in the response.
     */
    public static String final_url;


    public static EditText Edt_Date_qty;
    public static TextView Date, Qty;
    public static Button search_outlet, search_outlet_Updated;

    /**
     * Report_date_qty holds the date text sent as the Date parameter; it is refreshed from
     * Edt_Date_qty at start-up and after each pick.
     */
    public static String Report_date_qty, Get_To_Date_Ordered_Report, Get_Form_Date_Ordered_Report, Get_outlet_Name;
    private ProgressDialog pDialog;
    SharedPreferences appData;
    TableLayout table;
    /**
     * Relative endpoint paths; requestURL puts user.appCountry.getAppUrl() in front of them.
     */
    String Find_Opened_Outlet_Qty_Details_Url = "api/v2/OrderModuleData/MQROpenOutletInfo";
    String Find_Update_Outlet_Qty_Details_Url = "api/v2/OrderModuleData/MQRUpdateOutletInfo";
    /**
     * Number of rows drawn by the last response. The map link works only when it is above zero,
     * and its value is shown in Qty.
     */
    public static int counter1;
    String date;
    /**
     * Today's calendar fields, captured in onCreate, with month zero-based as Calendar gives it.
     * DateDialog opens the picker on them and a pick does not update them, so the picker always
     * starts at the day the screen was created.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Outlets from the last non-empty response, passed as a parcelable list to MapsActivity. An
     * empty response leaves the earlier list in place but sets counter1 to 0, so the map link will
     * not open it.
     */
    public static ArrayList<MQROutletDataPojo> addyExtras;
    private Calendar cal;

    /**
     * The whole setup sits in one try, so if a step throws, the steps after it are skipped while
     * the printer binding below still runs. The default date is today in yyyy-MM-dd form, so a
     * search can run without the picker being opened.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opened_new_outlet_qty_report);

        Qty = (TextView) findViewById(R.id.textView101);
        TextView Tv_Map = (TextView) findViewById(R.id.Tv_Map);
        Edt_Date_qty = (EditText) findViewById(R.id.edt_date_qty);
        search_outlet = (Button) findViewById(R.id.btn_search_outlet);
        search_outlet_Updated = (Button) findViewById(R.id.btn_search_outlet_Updated);

        user = new User(getApplicationContext());
        appData = PreferenceManager.getDefaultSharedPreferences(this);


        try {
            counter1 = 0;
            SR_ID = user.getEmpId() + "";
            counter = 0;


            cal = Calendar.getInstance();
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);

            DateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date d = new java.util.Date();
            String formattedDate = "";
            formattedDate = dfDate.format(d);
            String cur_date = "" + formattedDate;

            // Report_date_qty is copied from the field so that the first request sends today's
            // date.
            Edt_Date_qty.setText(cur_date);
            Report_date_qty = Edt_Date_qty.getText().toString();

            Edt_Date_qty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateDialog();
                }
            });

            // Opens the map of all listed outlets only after a response has drawn at least one
            // row.
            Tv_Map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (counter1 > 0) {
                        Intent intent = new Intent(getApplicationContext(), MapsActivity.class);
                        intent.putParcelableArrayListExtra("mylist", addyExtras);
                        startActivity(intent);
                    } else {
                        Toast.makeText(OpenedNewOutletQtyReport.this, "No Data Found For Map", Toast.LENGTH_LONG).show();
                    }

                }
            });

            search_outlet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // counter1 is reset before the request is sent, so a failed request leaves the
                    // map link disabled until a later response succeeds.
                    counter1 = 0;
                    report_type = 1;
                    Server_Result_Find_Opened_Outlet_Qty_Details();
                }
            });

            search_outlet_Updated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter1 = 0;
                    report_type = 2;
                    Server_Result_Find_Opened_Outlet_Qty_Details();
                }
            });
            // The header is drawn once at start-up into its own table, so clearing the data rows
            // never removes it.
            tableheader();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // bind the printer service
        connection();



    }

    /**
     * Shows a picker that starts on the date captured in onCreate; the chosen values go to
     * onPopulateSet.
     */
    public void DateDialog() {
        DatePickerDialog.OnDateSetListener PD = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int Year, int Month, int DayOfMonth) {

                // DatePicker counts months from 0, so 1 is added here: a picked month index of 2
                // is passed on as 3.
                onPopulateSet(Year, Month + 1, DayOfMonth);
            }
        };
        final DatePickerDialog picker = new DatePickerDialog(this, PD, year, month, day);
        picker.show();
    }

    /**
     * Writes the date as Year-Month-Day without zero padding, so month 3 and day 5 become -3-5
     * rather than -03-05. After a pick, that text is sent as Date instead of the yyyy-MM-dd
     * default. setError(null) clears any error mark on the field.
     */
    private void onPopulateSet(int Year, int Month, int DayOfMonth) {
        Edt_Date_qty.setText(Year + "-" + Month + "-" + DayOfMonth);
        Report_date_qty = Edt_Date_qty.getText().toString();
        Edt_Date_qty.setError(null);
    }

    /**
     * Posts SR_ID, the date and the country ID to the endpoint that report_type selects, with a
     * cancelable progress dialog up until the response or error arrives. Each call creates a new
     * RequestQueue. The body is expected to be a JSON array with one object per outlet.
     */
    public void Server_Result_Find_Opened_Outlet_Qty_Details() {

        if (report_type == 1) {
            final_url = Find_Opened_Outlet_Qty_Details_Url;
        } else {
            final_url = Find_Update_Outlet_Qty_Details_Url;
        }
        pDialog = new ProgressDialog(OpenedNewOutletQtyReport.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        String requestURL = user.appCountry.getAppUrl() + final_url;

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("Rs Url  ", user.appCountry.getAppUrl() + final_url);
                        Log.e("Rs Outlet_Qty_Details  ", response);
                        try {

                            // A body that is not a JSON array throws here, before pDialog.dismiss.
                            // The JSONException branch only logs, so in that case the dialog stays
                            // up until the user cancels it.
                            JSONArray jsonArray = new JSONArray(response);

                            report_type = 0;
                            if (counter == 1) {
                                // The old rows are cleared before the length check, so an empty
                                // result also removes the rows from the previous search.
                                table.removeAllViews();
                            }
                            pDialog.dismiss();
                            if (jsonArray.length() >= 1) {
                                // A fresh list is built for each non-empty response; MapsActivity
                                // receives it when the map link is tapped.
                                addyExtras = new ArrayList<MQROutletDataPojo>();
                                addyExtras.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {


                                    // getString throws JSONException if a key is missing. That
                                    // stops the loop, keeps the rows drawn so far, and skips the
                                    // Qty update below.
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    MQROutletDataPojo MQNewOutletQTYModelClass = new MQROutletDataPojo();


                                    String Market_Id = jsonObject.getString("site_id");
                                    String Outlet_Id = jsonObject.getString("market_id");
                                    String Market_Name = jsonObject.getString("mktm_name");
                                    String Outlet_Name = jsonObject.getString("site_name");
                                    String Address = jsonObject.getString("site_adrs");
                                    String Outlet_Code = jsonObject.getString("site_code");
                                    String Geo_Latitude = jsonObject.getString("geo_lat");
                                    String Geo_Longitude = jsonObject.getString("geo_lon");
                                    String Mobile = jsonObject.getString("mobile");


                                    // Each list item keeps the site code, the name and the
                                    // coordinates, which are what the map screen receives.
                                    MQNewOutletQTYModelClass.setOutlet_code(Outlet_Code);
                                    MQNewOutletQTYModelClass.setOutlet_name(Outlet_Name);
                                    MQNewOutletQTYModelClass.setOutlet_lat(Geo_Latitude);
                                    MQNewOutletQTYModelClass.setOutlet_lon(Geo_Longitude);
                                    addyExtras.add(MQNewOutletQTYModelClass);

                                    // Counts the rows drawn: a three-element array leaves counter1
                                    // at 3, and Qty then shows 3.
                                    counter1 = counter1 + 1;
                                    tableCreate(Market_Name, Outlet_Name, Address, Outlet_Code, Geo_Latitude, Geo_Longitude, Mobile);
                                }
                                Log.d("Rs counter1  ", "" + counter1);
                            } else {
                                // An empty array gives a count of zero and a toast, while
                                // addyExtras keeps its older contents.
                                counter1 = 0;
                                Toast.makeText(OpenedNewOutletQtyReport.this, "No Data Found For Map", Toast.LENGTH_LONG).show();
                            }
                            Qty.setText("" + counter1);
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // An error closes the progress dialog and says the request failed.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog.dismiss();
                        Toast.makeText(OpenedNewOutletQtyReport.this, "Request failed", Toast.LENGTH_LONG).show();
                    }
                }) {
            // Volley calls this when it builds the POST body, so Report_date_qty is read at send
            // time. The employee and country IDs are turned into text by string concatenation.
            @Override
            protected Map<String, String> getParams() {

                //Creating parameters
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", SR_ID);
                params.put("Date", Report_date_qty);
                params.put("country_id", user.getCountryId() + "");
                Log.e("Rs params", params.toString());
                return params;
            }

            // Every request carries a fixed ApiKey header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                //returning headers
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }

        };

        // Allows 35000 ms per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the string request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * Builds the single header row in header_table, which is separate from the data table. Three
     * cells are added to the row, each with zero width and weight 0.25, and they share one green
     * bordered drawable.
     */
    private void tableheader() {
        final TableLayout ll = (TableLayout) findViewById(R.id.header_table);
        TableRow row = new TableRow(this);

        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.parseColor("#088A4B"));
        border.setCornerRadius(1);
        border.setStroke(1, Color.parseColor("#9900FF"));

        TextView Market_Name = new TextView(this);
        Market_Name.setText("Market Name");
        Market_Name.setTextColor(Color.parseColor("#FFC104"));
        Market_Name.setGravity(Gravity.CENTER);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        lp1.weight = 0.25f;
        Market_Name.setLayoutParams(lp1);
        Market_Name.setBackground(border);


        TextView Outlet = new TextView(this);
        Outlet.setText("Outlet Name");
        Outlet.setTextColor(Color.parseColor("#FFC104"));
        Outlet.setGravity(Gravity.CENTER);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        lp2.weight = 0.25f;
        Outlet.setLayoutParams(lp2);
        Outlet.setBackground(border);


        TextView Address = new TextView(this);
        Address.setText("Address");
        Address.setTextColor(Color.parseColor("#FFC104"));
        Address.setGravity(Gravity.CENTER);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        lp3.weight = 0.25f;
        Address.setLayoutParams(lp3);
        Address.setBackground(border);


        TextView Item_Value = new TextView(this);
        Item_Value.setText("Item Value");
        Item_Value.setTextColor(Color.parseColor("#FFC104"));
        Item_Value.setGravity(Gravity.CENTER);
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        lp4.weight = 0.25f;
        Item_Value.setLayoutParams(lp4);
        Item_Value.setBackground(border);


        row.addView(Market_Name);
        row.addView(Outlet);
        row.addView(Address);

        ll.addView(row);

    }

    /**
     * Appends one row to view_table_Item_delivery and sets counter to 1 for the clearing step of
     * the next response. The visible cells are the market name, the outlet name and mobile on two
     * lines, and the address. The outlet ID cell is added but hidden with GONE. Widths come from
     * weights set on zero-width params after those params are attached. The Outlet_ID parameter
     * receives the site code from the response.
     */
    private void tableCreate(String Market_Name, final String Outlet_Name, String Address, final String Outlet_ID, final String geo_lat, final String geo_lon, String Mobile) {
        counter = 1;
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.parseColor("#ffffff")); //white background
        border.setCornerRadius(5);
        border.setStroke(1, Color.parseColor("#9900FF"));
        table = (TableLayout) findViewById(R.id.view_table_Item_delivery);

        TableRow row = new TableRow(this);

        TextView Item_Name = new TextView(this);
        Item_Name.setTextColor(Color.BLACK);
        Item_Name.setGravity(Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        Item_Name.setLayoutParams(lp1);
        lp1.weight = 0.25f;

        TextView Inv_qty = new TextView(this);
        Inv_qty.setTextColor(Color.BLACK);
        Inv_qty.setGravity(Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        Inv_qty.setLayoutParams(lp2);
        lp2.weight = 0.25f;


        TextView Req_qty = new TextView(this);
        Req_qty.setTextColor(Color.BLACK);
        Req_qty.setGravity(Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        Req_qty.setLayoutParams(lp3);

        lp3.weight = 0.25f;

        TextView qty_value = new TextView(this);
        qty_value.setInputType(InputType.TYPE_CLASS_NUMBER);
        qty_value.setTextColor(Color.BLACK);
        qty_value.setGravity(Gravity.CENTER);
        TableRow.LayoutParams qty = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        qty_value.setLayoutParams(qty);
        qty.weight = 0.25f;


        // ********* Outlet ID text ********** //

        TextView Outlet_ID_TV = new TextView(this);
        Outlet_ID_TV.setTextColor(Color.BLACK);
        Outlet_ID_TV.setGravity(Gravity.CENTER);
        Outlet_ID_TV.setVisibility(View.GONE);
        TableRow.LayoutParams lp0 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        Outlet_ID_TV.setLayoutParams(lp0);

        lp0.weight = 0.12f;


        //**************Latitude Of Outlet ************//

        TextView LAT = new TextView(this);
        LAT.setTextColor(Color.BLACK);
        LAT.setGravity(Gravity.CENTER);
        LAT.setVisibility(View.GONE);
        TableRow.LayoutParams lp5 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        LAT.setLayoutParams(lp5);

        lp5.weight = 0.12f;


        //**********Longitude of Outlet************************

        TextView LON = new TextView(this);
        LON.setTextColor(Color.BLACK);
        LON.setGravity(Gravity.CENTER);
        LON.setVisibility(View.GONE);
        TableRow.LayoutParams lp7 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        LON.setLayoutParams(lp7);

        lp7.weight = 0.12f;

        Item_Name.setBackground(border);
        Inv_qty.setBackground(border);
        Req_qty.setBackground(border);
        qty_value.setBackground(border);


        Item_Name.setText("" + Market_Name);
        Inv_qty.setText(Outlet_Name + "\n" + Mobile);
        Req_qty.setText("" + Address);
        Outlet_ID_TV.setText("" + Outlet_ID);
        LAT.setText("" + geo_lat);
        LON.setText("" + geo_lon);

        // The listener captures this row's name, code and coordinates, so each row opens the
        // dialog for its own outlet.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_Generate_QR_Code(Outlet_Name, Outlet_ID, geo_lat, geo_lon);

            }
        });

        row.addView(Item_Name);
        row.addView(Inv_qty);
        row.addView(Req_qty);
        row.addView(Outlet_ID_TV);
        table.addView(row);


    }

    //QR code generate dialog
    private void Dialog_Generate_QR_Code(final String Outlet_Name, final String Outlet_ID, final String geo_lat, final String geo_lon) {

        // Handles the dialog buttons by their which value: the positive button prints, the neutral
        // button opens the map and the negative button only shows a toast.
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                        Bitmap bitmap = null;

                        try {
                            // For printing, Outlet_ID is encoded again as a 350 by 350 QR bitmap,
                            // which is smaller than the 400 by 400 preview.
                            BitMatrix bitMatrix = multiFormatWriter.encode(Outlet_ID, BarcodeFormat.QR_CODE, 350, 350);
                            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                            bitmap = barcodeEncoder.createBitmap(bitMatrix);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        // Each text line is centred and given a print mode before it is added, and
                        // each text is cut to 48 characters by getOptimizedText. The QR image is
                        // then added at its own width, followed by a three-line feed.
                        EscCommand esc = new EscCommand();
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                        esc.addText(getOptimizedText(48, "ACME\n"));
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                        esc.addText(getOptimizedText(48, Outlet_Name) + "\n");
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                        esc.addText(getOptimizedText(48, Outlet_ID) + "\n");
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
                        esc.addPrintAndFeedLines((byte) 3);

                        // The command is held as boxed bytes, turned into primitive bytes and then
                        // into a Base64 string, which is the form sendEscCommand takes here.
                        Vector<Byte> datas = esc.getCommand();

                        //Convert the Vector<Byte> into a byte array
                        Byte[] Bytes = datas.toArray(new Byte[datas.size()]);
                        byte[] bytes = ArrayUtils.toPrimitive(Bytes);
                        String sss = Base64.encodeToString(bytes, Base64.DEFAULT);
                        // This check runs after the command has been built; break leaves the
                        // switch without sending anything.
                        if (mGpService == null) {
                            Toast.makeText(getApplicationContext(), "Printer Service Not Connected", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        int rs = 0;
                        try {
                            rs = mGpService.sendEscCommand(mPrinterIndex, sss);
                            // The returned int is used as an index into the ERROR_CODE values, and
                            // any result other than SUCCESS is shown through GpCom.getErrorText.
                            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
                            if (r != GpCom.ERROR_CODE.SUCCESS) {
                                Toast.makeText(getApplicationContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }


                        break;

                    // Opens MapsActivity2 for this one outlet, passing its code, name and
                    // coordinates, with ComesFrom_Entry set to N.
                    case DialogInterface.BUTTON_NEUTRAL:
                        //for map
                        Intent intent = new Intent(OpenedNewOutletQtyReport.this, MapsActivity2.class);

                        intent.putExtra("Get_Outlet_ID_F", Outlet_ID);
                        intent.putExtra("Get_OutLet_Name_F", Outlet_Name);
                        intent.putExtra("ComesFrom_Entry", "N");
                        intent.putExtra("Get_geo_lat", geo_lat);
                        intent.putExtra("Get_geo_lon", geo_lon);

                        startActivity(intent);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        Toast.makeText(getBaseContext(),
                                "Thank you for keep in touch with us!", Toast.LENGTH_SHORT)
                                .show();
                        break;

                }
            }
        };

        // The dialog body stacks a title, a message naming the outlet and a 400 by 400 QR preview
        // of Outlet_ID. If encoding fails, the image stays empty and the dialog is still shown.
        // All three buttons share dialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);

        title.setText("Alert Box!");
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablePadding(20);
        title.setTextColor(Color.parseColor("#FFFFFF"));
        title.setPadding(20, 10, 10, 10);
        title.setBackgroundColor(Color.parseColor("#83BB66"));
        title.setTextSize(22);

        TextView msg = new TextView(this);
        msg.setTypeface(Typeface.SERIF);
        msg.setText("Do You wan to Print this Generated QR Code ***" + Outlet_Name + "*** ?");
        msg.setTextColor(Color.parseColor("#000000"));
        msg.setPadding(20, 20, 20, 20);
        msg.setBackgroundColor(Color.parseColor("#F5F5F5"));
        msg.setTextSize(15);

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        ImageView dialogImage = new ImageView(this);
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(Outlet_ID, BarcodeFormat.QR_CODE, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            dialogImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }


        layout.addView(title);
        layout.addView(msg);
        layout.addView(dialogImage);
        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogListener);

        builder.setNegativeButton(Html.fromHtml("<b>Cancel<b>"), dialogListener);

        builder.setNeutralButton(Html.fromHtml("<b>Show Map<b>"), dialogListener);

        builder.show();
    }


    //print function
    public String getOptimizedText(int maxCharacters, String data) {
        // Cuts data to at most maxCharacters: with 48, a 60-character name keeps its first 48
        // characters, and a 20-character name is returned unchanged. Null data throws
        // NullPointerException.
        if (data.length() > maxCharacters) {
            data = data.substring(0, maxCharacters);
        }
        return data;
    }

    /**
     * Binds by the action aidl.GpPrintService, limited to this app's package; BIND_AUTO_CREATE
     * starts the service if it is not running. Binding completes asynchronously, so mGpService
     * stays null until onServiceConnected runs, which is why the print and menu paths check it.
     */
    private void connection() {

        conn = new PrinterServiceConnection();
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getPackageName());
        bindService(intent, conn, BIND_AUTO_CREATE);

    }

    /**
     * Set and cleared only by PrinterServiceConnection. mPrinterIndex 0 is the printer slot passed
     * to sendEscCommand.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    private int mPrinterIndex = 0;

    /**
     * Keeps mGpService in step with the binding: the binder is wrapped as a GpService proxy on
     * connect and the field is set to null on disconnect.
     */
    public class PrinterServiceConnection implements ServiceConnection {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
        }
    }

    /**
     * Extra key under which the array from getConnectState is sent to PrinterConnectActivity.
     */
    public static final String CONNECT_STATUS = "connect.status";
    /**
     * Returns a one-element array that is true only when printer 0 reports status 3; a
     * RemoteException leaves it false. It needs a bound service, and onOptionsItemSelected calls
     * it only then.
     */
    public boolean[] getConnectState() {
        boolean[] state = {false};
        try {
            // 3 = printer connected
            if (mGpService.getPrinterConnectStatus(0) == 3) {
                state[0] = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.printer_menu, menu);
        return true;
    }

    /**
     * The printer item opens PrinterConnectActivity with the current connection state only while
     * the service is bound, and the item is consumed either way. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.printer_menu:
                if (mGpService != null) {
                    Intent intent = new Intent(getApplicationContext(), PrinterConnectActivity.class);
                    intent.putExtra(CONNECT_STATUS, getConnectState());
                    startActivity(intent);
                }
                return true;

        }
        return super.onOptionsItemSelected(item);


    }
}
