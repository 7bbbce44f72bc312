/*
 * Shows a manager the outlets on one sales rep's route for today, as a list with each outlet's
 * distance from the device. When the device is online, onCreate sends a master-data request, and
 * its success callback fetches today's outlets. Each outlet is written to the local database and
 * appended to twelve parallel lists that back the list adapter. A search submit queries the local
 * database and shows a second set of parallel lists; closing the search puts the first set back. A
 * scanned QR code is looked up on the server, and the found outlet is saved to shared preferences
 * before the check-in screen opens.
 */
package com.ralleria.wheel.orderManagersModule;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;
import com.ralleria.wheel.order.view.NewOutletOpenActivity;
import com.ralleria.wheel.order.view.OutletSerializeActivity;
import com.ralleria.wheel.order.view.OutletUpdateActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own LocationListener, so the location manager calls onLocationChanged here.
 * The activity registers in onCreate or entranceMainScreen and unregisters in onDestroy.
 */
public class SrTodaysOutletListActivity extends AppCompatActivity implements LocationListener {

    /**
     * Sent as the ApiKey header on all three server requests made here.
     */
    private static final String apiKey = "YOUR_API_KEY";

    public User user;
    /**
     * These rep and manager fields are static, so they belong to the class and a newer instance
     * overwrites them. onCreate fills them from shared preferences, and the request parameters
     * read them when each request is built.
     */
    public static String SR_ID;
    public static String MG_ID;
    public static String SR_Group_ID;
    public static String get_send_Route_ID;

    /**
     * Holds the rows returned by the most recent search submit.
     */
    ArrayList<OrderInfoLocalDBReport> get_All_Data_Show;
    public static String SR_Code;
    public static String Sr_Name;
    public static String Sr_mobile;
    /**
     * counter_off counts the rows of the last search result and is shown in tv_count while those
     * results are listed.
     */
    public static int counter_off, price;
    public static TextView tv_count;
    public static TextView Enable_Online1;
    public static TextView prices;
    public static TextView outlet_serialize;

    public static boolean online;
    protected LocationManager locationManager;

    SrOutletListAdapter gridViewAdapter;
    /**
     * Set by onLocationChanged. Being static doubles, they are 0 in a fresh process and otherwise
     * keep the last fix from any earlier instance.
     */
    public static double getLatitude, getLongitude;
    public static Location gpsLocation, NetworkLocation;

    /**
     * Number of outlets loaded from the server; onClose shows it again when the search is closed.
     */
    public static int counter_on;

    /**
     * One outlet per index across all twelve lists, so every append must touch all of them to keep
     * their lengths equal. onLocationChanged reads Outlet_Lat and Outlet_Lon by the index of
     * Distance. The adapter built in onCreate holds these same list objects, so appending and
     * calling notifyDataSetChanged is enough to show new rows.
     */
    public ArrayList<String> OutLet_ID = new ArrayList<>();
    public ArrayList<String> Outlet_Code = new ArrayList<>();
    public ArrayList<String> Outlet_Name = new ArrayList<>();
    public ArrayList<String> Outlet_Mobile = new ArrayList<>();
    public ArrayList<String> Route_ID = new ArrayList<>();
    public ArrayList<String> Group_ID = new ArrayList<>();
    public ArrayList<String> Owner_Name = new ArrayList<>();
    public ArrayList<String> Outlet_Serial = new ArrayList<>();
    public ArrayList<String> Outlet_Address = new ArrayList<>();
    public ArrayList<String> Outlet_Lat = new ArrayList<>();
    public ArrayList<String> Outlet_Lon = new ArrayList<>();
    public ArrayList<String> Distance = new ArrayList<>();


    /**
     * The same twelve-list layout, filled only by a search submit and shown by swapping in a new
     * adapter built over these lists.
     */
    public ArrayList<String> OutLet_ID2 = new ArrayList<>();
    public ArrayList<String> Outlet_Code2 = new ArrayList<>();
    public ArrayList<String> Outlet_Name2 = new ArrayList<>();
    public ArrayList<String> Outlet_Mobile2 = new ArrayList<>();
    public ArrayList<String> Route_ID2 = new ArrayList<>();
    public ArrayList<String> Group_ID2 = new ArrayList<>();
    public ArrayList<String> Owner_Name2 = new ArrayList<>();
    public ArrayList<String> Outlet_Serial2 = new ArrayList<>();
    public ArrayList<String> Outlet_Address2 = new ArrayList<>();
    public ArrayList<String> Outlet_Lat2 = new ArrayList<>();
    public ArrayList<String> Outlet_Lon2 = new ArrayList<>();
    public ArrayList<String> Distance2 = new ArrayList<>();


    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    private static ListView LV_Outlet_list;
    public static Button button_scan;
    SharedPreferences appData;

    public static String ou_id;
    private ProgressDialog pDialog;
    /**
     * Created lazily by getSharedRequestQueue and stopped in onDestroy.
     */
    private RequestQueue sharedRequestQueue;

    /**
     * Builds the queue on first use from the application context, so the queue does not hold this
     * activity. All three requests here go through this one queue.
     */
    private RequestQueue getSharedRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedRequestQueue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sr_todays_outlet_list);
        user = new User(getApplicationContext());

        online = false;
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        // db must exist before any request is sent, because the outlet fetch writes each row
        // through it and the QR and search paths read from it.
        db = new DBHandler(getApplicationContext());

        tv_count = (TextView) findViewById(R.id.tvCount);
        outlet_serialize = (TextView) findViewById(R.id.textView_type1);
        TextView tvTitle = findViewById(R.id.tvTitle);
        LV_Outlet_list = (ListView) findViewById(R.id.list);
        button_scan = (Button) findViewById(R.id.button_scan);

        // The adapter is bound to the first list set here; the outlet fetch later fills those same
        // lists in place.
        gridViewAdapter = new SrOutletListAdapter(SrTodaysOutletListActivity.this, OutLet_ID, Outlet_Code, Outlet_Name, Outlet_Address, Outlet_Mobile, Route_ID, Group_ID, Owner_Name, Outlet_Serial, Outlet_Lat, Outlet_Lon, Distance);
        LV_Outlet_list.setAdapter(gridViewAdapter);

        button_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });
        // Rep details come from shared preferences with "" as the default. If a key is missing, an
        // empty SR_ID is sent as a request parameter and the title shows just the separator.
        try {
            MG_ID = user.getEmpId()+"";
            SR_ID = appData.getString("Send_sr_id", "");
            SR_Code = appData.getString("Send_Sr_code", "");
            Sr_Name = appData.getString("Send_Sr_name", "");
            Sr_mobile = appData.getString("Send_Sr_mobile", "");
            tvTitle.setText(SR_Code + "-" + Sr_Name + "'s  Today Outlet List");
        } catch (Exception b) {
            b.printStackTrace();
        }
        // From Android M on, all six permissions must be granted at runtime. If they are,
        // entranceMainScreen starts location. Otherwise the request is made, and
        // onRequestPermissionsResult either calls entranceMainScreen or finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                entranceMainScreen();
            } else {
                requestPermission();
            }
        } else {
            // Below M, permissions come with install, so location starts directly. A minimum time
            // of 1 ms and a minimum distance of 0 ask each provider for updates as often as it
            // produces them.
            locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A GPS last-known fix is preferred over a network one. With neither, the user is
            // offered the location settings, and outlet distances are measured from 0,0 until the
            // first fix arrives.
            if (gpsLocation != null) {
                onLocationChanged(gpsLocation);
            } else if (NetworkLocation != null) {
                onLocationChanged(NetworkLocation);
            } else {
                showSettingsAlert("GPS");
            }
        }

        // The lists are cleared before loading, because the adapter already holds them and a new
        // load appends to them.
        try {
            OutLet_ID.clear();
            Outlet_Code.clear();
            Outlet_Address.clear();
            Outlet_Name.clear();
            Owner_Name.clear();
            Outlet_Mobile.clear();
            Outlet_Lat.clear();
            Outlet_Lon.clear();
            Route_ID.clear();
            Group_ID.clear();
            Outlet_Serial.clear();
            Distance.clear();

            // Online, the master-data request starts a chain that ends in the outlet fetch.
            // Offline, only the warning dialog is shown and the list stays empty.
            if (user.isConnectedToInternet()) {
                counter_on = 0;
                SR_Item_Promo_Dealer();
            } else {
                counter_off = 0;
                Dialog_Net();
            }

        } catch (Exception c) {
            c.printStackTrace();

        }


    }

    void openNewOutlet() {
        startActivity(new Intent(SrTodaysOutletListActivity.this, NewOutletOpenActivity.class));
    }

    void openOutletUpdate() {
        startActivity(new Intent(SrTodaysOutletListActivity.this, OutletUpdateActivity.class));
    }

    void openOutletSerialize() {
        startActivity(new Intent(SrTodaysOutletListActivity.this, OutletSerializeActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Removing updates stops the location manager from calling back into a destroyed activity.
     * Stopping the queue halts its dispatchers, so queued requests are not sent after this point.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (sharedRequestQueue != null) {
            sharedRequestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * parseActivityResult returns null for results that did not come from the scanner. Null
     * contents means the scan ended without a code. Any scanned text is sent to the server lookup
     * as the site code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                Server_OutLet_From_Census(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Starts the ZXing scanner; its result comes back through onActivityResult.
     */
    private void startScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.initiateScan();
    }

    /**
     * Looks up a scanned code on the server. If the reply has success 1, the outlet's fields are
     * saved under the MG_Check_ preference keys along with today's route id and the rep's group
     * id, and the check-in screen opens. If success is 0, the server message is shown with " For
     * this QR-Code" appended. Any other value only closes the dialog.
     */
    public void Server_OutLet_From_Census(final String Outlet_Code_QR) {
        Date df = Calendar.getInstance().getTime();
        Date date = df;
        // Locale.ENGLISH keeps the weekday name, for example "Friday", independent of the device
        // language before it is used as the database lookup key.
        String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.getTime());
        SR_Group_ID = db.Get_Group_ID("" + SR_ID);
        get_send_Route_ID = db.Get_ToDay_Route_ID(dayOfTheWeek);
        // pDialog is a single field that all requests share, so this dialog replaces the reference
        // to any earlier one.
        pDialog = new ProgressDialog(SrTodaysOutletListActivity.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue requestQueue = getSharedRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/ManagersOrderModuleData/MGCensusOutletScan",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // reply is not valid JSON.
                            pDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(response);
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");
                            if (success == 1) {
                                String outlet_id = jsonObject.getString("Outlet_ID");
                                String outlet_code = jsonObject.getString("Outlet_Code");
                                String outlet_name = jsonObject.getString("Outlet_Name");
                                String outlet_address = jsonObject.getString("Outlet_Address");
                                String Owner_Name = jsonObject.getString("Owner_Name");
                                String Mobile_No = jsonObject.getString("Mobile_No");
                                // getString throws if the key is absent, so a success reply
                                // without outlet_serial goes to the catch and nothing is saved.
                                jsonObject.getString("outlet_serial");
                                String geo_lat = jsonObject.getString("geo_lat");
                                String geo_lon = jsonObject.getString("geo_lon");

                                Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                                // A text toast's view can be null on newer Android versions, so
                                // the background is set only when a view is returned.
                                final View viewg = toast.getView();
                                if (viewg != null) viewg.setBackgroundResource(R.drawable.textinputborder);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setView(viewg);
                                toast.show();

                                // commit writes synchronously, so the values are stored before
                                // qrCOdeCheck starts the next activity.
                                SharedPreferences.Editor editor = appData.edit();
                                editor.putString("MG_Check_OutLet_Id", outlet_id);
                                editor.putString("MG_Check_Outlet_Code", outlet_code);
                                editor.putString("MG_Check_Outlet_name", outlet_name);
                                editor.putString("MG_Check_Outlet_Owner_Name", Owner_Name);
                                editor.putString("MG_Check_Outlet_Address", outlet_address);
                                editor.putString("MG_Check_outlet_mobile", Mobile_No);
                                editor.putString("MG_Check_Outlet_lat", geo_lat);
                                editor.putString("MG_Check_Outlet_lon", geo_lon);
                                editor.putString("MG_Check_Outlet_distance", "0");
                                editor.putString("MG_Check_Outlet_Route_Id", get_send_Route_ID);
                                editor.putString("MG_Check_Outlet_Group_Id", SR_Group_ID);
                                editor.commit();
                                qrCOdeCheck();
                            } else if (success == 0) {
                                Toast toast = Toast.makeText(SrTodaysOutletListActivity.this.getApplicationContext(), message + " For this QR-Code", Toast.LENGTH_LONG);
                                final View viewg = toast.getView();
                                if (viewg != null) viewg.setBackgroundResource(R.drawable.textinputborder);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setView(viewg);
                                toast.show();
                            }

                        } catch (Exception e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are logged, and the dialog is closed with a message.
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(SrTodaysOutletListActivity.this, "Request failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields in the POST body; site_code is the raw scanned text.
                Map<String, String> params = new HashMap<>();
                params.put("up_emp_id", SR_ID);
                params.put("site_code", Outlet_Code_QR);
                params.put("country_id", user.getCountryId()+"");
                Log.d("Rs params", params.toString());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", apiKey);
                return params;
            }
        };
        // Each attempt may take 35000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the second attempt's timeout grows to 35000 + 35000 × 1 = 70000 ms, and
        // a timed-out POST may be sent twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * Opens the check-in screen after the scanned outlet's details have been committed to shared
     * preferences.
     */
    void qrCOdeCheck() {
        startActivity(new Intent(SrTodaysOutletListActivity.this, MGCheckInMainActivity.class));
    }

    /**
     * Shows a dialog that cannot be cancelled, so the only way to close it is its one button. The
     * button's listener does nothing beyond the dialog's default dismissal, and the outlet list
     * stays empty.
     */
    private void Dialog_Net() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(SrTodaysOutletListActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false);
        // The dialog body is built in code: a coloured header TextView above a message TextView,
        // stacked in a vertical LinearLayout.
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);
        TextView t = new TextView(this);
        t.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");
        t.setGravity(Gravity.CENTER);
        t.setCompoundDrawablePadding(20);
        t.setTextColor(Color.parseColor("#FFFFFF"));
        t.setPadding(20, 10, 10, 10);
        t.setBackgroundColor(Color.parseColor("#8ec63f"));
        t.setTextSize(22);
        TextView title1 = new TextView(this);

        title1.setTypeface(Typeface.SERIF);
        title1.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u0993 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987 !!!!\n\u09b0\u09c1\u099f\u09c7 \u0986\u0989\u099f\u09b2\u09c7\u099f \u09b8\u09c7\u099f \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8");
        title1.setTextColor(Color.parseColor("#000000"));
        title1.setPadding(20, 20, 20, 20);
        title1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        title1.setTextSize(15);
        l.addView(t);
        l.addView(title1);
        builder.setView(l);
        builder.setPositiveButton(Html.fromHtml("<b>\u09a0\u09bf\u0995 \u0986\u099b\u09c7<b>"), dialogClickListener)
                .show();
    }

    /**
     * loc1 is the fixed origin for one fetch, and loc2 is reused for every outlet measured against
     * it. Both are static, so they are shared with any other instance of this class.
     */
    private static Location loc1, loc2;
    private static Float distanceInMeter, distanceInKM;

    /**
     * Assigned in onCreate. The outlet fetch writes to it, and the QR lookup and search read from
     * it.
     */
    DBHandler db;

    /**
     * Fetches today's outlets for the rep and measures each one against the last fix. loc1
     * captures the coordinates once, at call time, so later fixes do not change distances already
     * listed, except that with no fix yet (0,0) the first fix measures the outlets again.
     */
    public void Outlet_Current_Location_From_SR_Location() {
        // The provider name is irrelevant here; distanceTo uses only the coordinates set on each
        // Location.
        loc1 = new Location("");
        loc1.setLatitude(getLatitude);
        loc1.setLongitude(getLongitude);

        // loc2 is created together with loc1, so onLocationChanged can rely on loc2 being set
        // whenever loc1 is.
        loc2 = new Location("");

        RequestQueue requestQueue = getSharedRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/ManagersOrderModuleData/GeSrTodayOutlet",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply must be a JSON array. Any other shape throws
                            // JSONException, which the catch below handles by closing the dialog.
                            JSONArray jsonArray = new JSONArray(response);
                            // The counter restarts at 0 for every reply; the label set here is
                            // overwritten once the loop ends.
                            counter_on = 0;
                            tv_count.setText("Total Outlet Qty:" + counter_on);
                            if (jsonArray.length() > 0) {
                                // A non-numeric geo_lat or geo_lon throws NumberFormatException
                                // partway through. The rows already added stay in the lists and
                                // the database, and the rest are skipped.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String Route_ID = jsonObject.getString("Route_ID");
                                    String Outlet_ID = jsonObject.getString("Outlet_ID");
                                    String Outlet_Code = jsonObject.getString("Outlet_Code");
                                    String Outlet_Name = jsonObject.getString("Outlet_Name");
                                    String Owner_Name = jsonObject.getString("Owner_Name");
                                    String Group_ID = jsonObject.getString("Group_ID");
                                    String outlet_serial = jsonObject.getString("outlet_serial");
                                    String Mobile_No = jsonObject.getString("Mobile_No");
                                    String Outlet_Address = jsonObject.getString("Outlet_Address");
                                    String geo_lat = jsonObject.getString("geo_lat");
                                    String geo_lon = jsonObject.getString("geo_lon");
                                    counter_on = counter_on + 1;
                                    Double lat2 = Double.parseDouble(geo_lat);
                                    Double lon2 = Double.parseDouble(geo_lon);
                                    loc2.setLatitude(lat2);
                                    loc2.setLongitude(lon2);
                                    // distanceTo returns metres on the WGS84 ellipsoid. For
                                    // example, 1234.5 m gives distanceInKM 1.2345.
                                    distanceInMeter = loc1.distanceTo(loc2);
                                    distanceInKM = distanceInMeter / 1000;
                                    Log.e("Rs distanceInMeter ", loc1 + "---" + loc2 + "---Meter:" + distanceInMeter.toString() + " -- KM:" + distanceInKM);
                                    // Every outlet is written to the local database, and the
                                    // insert's return value is logged with the running count.
                                    Log.d("Rs ii", db.Insert_Outlet_In_Route(Outlet_ID, Route_ID, Outlet_ID, Outlet_Name,
                                            Owner_Name, Group_ID, Mobile_No, Outlet_Address, Outlet_Code, outlet_serial, geo_lat, geo_lon)
                                            + "--" + counter_on);
                                    // These fields are qualified with the class name because local
                                    // variables of the same names hide them. OutLet_ID,
                                    // Outlet_Mobile and the others below differ in spelling from
                                    // any local, so they need no qualifier.
                                    SrTodaysOutletListActivity.this.Route_ID.add(Route_ID);
                                    SrTodaysOutletListActivity.this.Group_ID.add(Group_ID);
                                    SrTodaysOutletListActivity.this.Owner_Name.add(Owner_Name);
                                    OutLet_ID.add(Outlet_ID);
                                    SrTodaysOutletListActivity.this.Outlet_Code.add(Outlet_Code);
                                    SrTodaysOutletListActivity.this.Outlet_Name.add(Outlet_Name);
                                    SrTodaysOutletListActivity.this.Outlet_Address.add(Outlet_Address);
                                    Outlet_Mobile.add(Mobile_No);
                                    Outlet_Serial.add(outlet_serial);
                                    Outlet_Lat.add(geo_lat);
                                    Outlet_Lon.add(geo_lon);
                                    // Stored in metres with two decimals in the default locale,
                                    // for example 1234.5678 becomes "1234.57".
                                    Distance.add(String.format("%.2f", distanceInMeter) + "");
                                    // Refreshing inside the loop redraws the list after each row,
                                    // not once at the end.
                                    gridViewAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty array keeps the list empty and shows a centred toast
                                // instead.
                                Toast toast = Toast.makeText(getApplicationContext(), "  No Outlet Found !!!", Toast.LENGTH_LONG);
                                final View viewg = toast.getView();
                                if (viewg != null) viewg.setBackgroundResource(R.drawable.textinputborder);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setView(viewg);
                                toast.show();
                                counter_on = 0;
                            }
                            tv_count.setText("Outlet Qty:" + counter_on);
                            // This dismisses the dialog opened by SR_Item_Promo_Dealer, which
                            // stays on screen across both requests.
                            pDialog.dismiss();
                        } catch (JSONException | NumberFormatException e) {
                            pDialog.dismiss();
                            Log.d("Response Data Status:", e.getLocalizedMessage());

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(SrTodaysOutletListActivity.this, "Could not load outlets. Please try again.", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // SR_EmpId is the rep id read from preferences in onCreate.
                params.put("SR_EmpId", SR_ID);
                params.put("country_id", user.getCountryId()+"");
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", apiKey);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts for master data and ignores the response body. Any successful response starts the
     * outlet fetch. On error the dialog is closed and a message is shown, and no outlet fetch happens.
     */
    public void SR_Item_Promo_Dealer() {
        // This dialog stays open through the master-data request and the outlet fetch that follows
        // it, and closes when either fails or the fetch ends.
        pDialog = new ProgressDialog(SrTodaysOutletListActivity.this);
        pDialog.setMessage("Please Wait !!! Sending Request...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        RequestQueue requestQueue = getSharedRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/ManagersOrderModuleData/MGMasterData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Any successful reply, whatever its body, moves on to the outlet fetch.
                        Outlet_Current_Location_From_SR_Location();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(SrTodaysOutletListActivity.this, "Could not load outlets. Please try again.", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", SR_ID);
                params.put("country_id", user.getCountryId()+"");
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", apiKey);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * The order of this array matters: onRequestPermissionsResult reads grantResults by position
     * in the same order.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(SrTodaysOutletListActivity.this,
                new String[]{
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                if (grantResults.length > 0) {
                    boolean networkState = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean networkSrate2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean accFineLocation = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraPermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalStorage = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalStorage = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    if (networkState && networkSrate2 && accFineLocation && cameraPermission && readExternalStorage && writeExternalStorage) {
                        entranceMainScreen();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * The Settings button opens the system location settings. No result is awaited; once a
     * provider starts working, the registered listener receives fixes.
     */
    public void showSettingsAlert(String provider) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SrTodaysOutletListActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setTitle(provider + " SETTINGS");
        alertDialog.setMessage(provider + " is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * True only when all six permissions are granted; one missing grant makes the whole check
     * false.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result5 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED
                && result1 == PackageManager.PERMISSION_GRANTED
                && result2 == PackageManager.PERMISSION_GRANTED
                && result3 == PackageManager.PERMISSION_GRANTED
                && result4 == PackageManager.PERMISSION_GRANTED
                && result5 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Registers for GPS and network updates and feeds the best last-known fix into
     * onLocationChanged. getLastKnownLocation can return null for either provider. Exceptions from
     * the location calls are caught and only printed.
     */
    private void entranceMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                try {
                    locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // GPS is tried first and the network provider second; with neither, the
                    // settings prompt is shown.
                    if (gpsLocation != null) {
                        double latitude = gpsLocation.getLatitude();
                        double longitude = gpsLocation.getLongitude();
                        Double lt = new Double(latitude);
                        Double lg = new Double(longitude);
                        onLocationChanged(gpsLocation);
                    } else if (NetworkLocation != null) {
                        double latitude = NetworkLocation.getLatitude();
                        double longitude = NetworkLocation.getLongitude();
                        Double lt = new Double(latitude);
                        Double lg = new Double(longitude);
                        onLocationChanged(NetworkLocation);
                    } else {
                        showSettingsAlert("GPS");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                requestPermission();
            }
        } else {
            // This branch repeats the pre-M setup from onCreate.
            locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                Double lt = new Double(latitude);
                Double lg = new Double(longitude);
                onLocationChanged(gpsLocation);
            } else if (NetworkLocation != null) {
                double latitude = NetworkLocation.getLatitude();
                double longitude = NetworkLocation.getLongitude();
                Double lt = new Double(latitude);
                Double lg = new Double(longitude);
                onLocationChanged(NetworkLocation);
            } else {
                showSettingsAlert("GPS");
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        getLatitude = location.getLatitude();
        getLongitude = location.getLongitude();
        // A fetch begun with no fix measured from 0,0: the first fix becomes loc1 and the listed
        // outlets are measured again from it.
        if (loc1 != null && loc1.getLatitude() == 0 && loc1.getLongitude() == 0) {
            loc1.set(location);
            // Uses the shared index of the parallel lists: the row at i in Distance takes its
            // coordinates from Outlet_Lat and Outlet_Lon at i.
            for (int i = 0; i < Distance.size(); i++) {
                loc2.setLatitude(Double.parseDouble(Outlet_Lat.get(i)));
                loc2.setLongitude(Double.parseDouble(Outlet_Lon.get(i)));
                // Written back in the same two-decimal metre format that the fetch uses.
                Distance.set(i, String.format("%.2f", loc1.distanceTo(loc2)) + "");
            }
            gridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d("Latitude", "disable");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d("Latitude", "enable");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d("Latitude", "status");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("Search");
        item.setIcon(R.drawable.sr);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        final SearchView searchView = new SearchView(SrTodaysOutletListActivity.this);
        // Finds the SearchView's inner text field by its platform id, so its hint and text colours
        // can be set.
        TextView searchTextView = searchView.findViewById(searchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null));
        searchTextView.setHint("Search Outlet Name ...");
        searchTextView.setHintTextColor(getResources().getColor(R.color.red));
        searchTextView.setTextColor(getResources().getColor(R.color.white));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Date df = Calendar.getInstance().getTime();
                Date date = df;
                String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.getTime());
                get_send_Route_ID = db.Get_ToDay_Route_ID(dayOfTheWeek);
                SR_Group_ID = db.Get_Group_ID("" + SR_ID);

                // The search lists are cleared first, so each submit replaces the previous result
                // instead of adding to it.
                OutLet_ID2.clear();
                Outlet_Code2.clear();
                Outlet_Address2.clear();
                Outlet_Name2.clear();
                Outlet_Mobile2.clear();
                Owner_Name2.clear();
                Outlet_Lat2.clear();
                Outlet_Lon2.clear();
                Distance2.clear();
                Route_ID2.clear();
                Group_ID2.clear();
                Outlet_Serial2.clear();

                // The list is detached first, so a query with no hits leaves it blank; the notify
                // in the empty branch goes to the detached adapter.
                LV_Outlet_list.setAdapter(null);
                get_All_Data_Show = db.get_Census_Data_info_Searh(getLatitude, getLongitude, get_send_Route_ID, s);
                int total = get_All_Data_Show.size();
                if (total > 0) {
                    counter_off = 0;
                    for (int i = 0; i < total; i++) {
                        counter_off++;
                        String Outlet_ID = get_All_Data_Show.get(i).getOutletId();
                        String Outlet_Code = get_All_Data_Show.get(i).getOutlet_Code();
                        String Outlet_Name = get_All_Data_Show.get(i).getOutletName();
                        String Outlet_Mobile = get_All_Data_Show.get(i).getMobile();
                        String Outlet_Address = get_All_Data_Show.get(i).getMarket_name();
                        String Owner_Name = get_All_Data_Show.get(i).getOwner_Name();
                        String Outlet_Lat = get_All_Data_Show.get(i).getLat();
                        String Outlet_Lon = get_All_Data_Show.get(i).getLon();
                        // The cast truncates, for example 152.9 becomes "152", unlike the
                        // two-decimal distances in the main list.
                        String Outlet_Distance = String.valueOf((int) get_All_Data_Show.get(i).getDistance());

                        OutLet_ID2.add(Outlet_ID);
                        Outlet_Code2.add(Outlet_Code);
                        Outlet_Name2.add(Outlet_Name);
                        Outlet_Address2.add(Outlet_Address);
                        Outlet_Mobile2.add(Outlet_Mobile);
                        Owner_Name2.add(Owner_Name);
                        // Route and group ids come from today's lookup, not from the database row,
                        // and the serial is always "0" for search rows.
                        Route_ID2.add(get_send_Route_ID);
                        Group_ID2.add(SR_Group_ID);
                        Outlet_Lat2.add(Outlet_Lat);
                        Outlet_Lon2.add(Outlet_Lon);
                        Distance2.add(Outlet_Distance);
                        Outlet_Serial2.add("0");
                        // A new adapter is built and set for each row. Since all of them share the
                        // same lists, the last one shows every row.
                        gridViewAdapter = new SrOutletListAdapter(SrTodaysOutletListActivity.this, OutLet_ID2, Outlet_Code2,
                                Outlet_Name2, Outlet_Address2, Outlet_Mobile2, Route_ID2, Group_ID2, Owner_Name2, Outlet_Serial2, Outlet_Lat2, Outlet_Lon2, Distance2);
                        LV_Outlet_list.setAdapter(gridViewAdapter);
                        gridViewAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(SrTodaysOutletListActivity.this, "Data Not Found ", Toast.LENGTH_LONG).show();
                    gridViewAdapter.notifyDataSetChanged();
                    counter_off = 0;
                }
                // Shows the number of search hits, or 0 when nothing matched.
                tv_count.setText("Outlet Qty:" + counter_off);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
        });

        // Closing the search empties the second list set, puts back an adapter over the original
        // lists and shows the server count again. The original lists were not changed by the
        // search, so the earlier rows and distances come back as they were.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                OutLet_ID2.clear();
                Outlet_Code2.clear();
                Outlet_Address2.clear();
                Outlet_Name2.clear();
                Owner_Name2.clear();
                Outlet_Mobile2.clear();
                Outlet_Lat2.clear();
                Outlet_Lon2.clear();
                Distance2.clear();
                Outlet_Serial2.clear();
                Route_ID2.clear();
                Group_ID2.clear();

                LV_Outlet_list.setAdapter(null);
                gridViewAdapter = new SrOutletListAdapter(SrTodaysOutletListActivity.this, OutLet_ID, Outlet_Code, Outlet_Name, Outlet_Address, Outlet_Mobile, Route_ID, Group_ID, Owner_Name, Outlet_Serial, Outlet_Lat, Outlet_Lon, Distance);
                LV_Outlet_list.setAdapter(gridViewAdapter);
                gridViewAdapter.notifyDataSetChanged();
                tv_count.setText("Outlet Qty:" + counter_on);
                return false;
            }
        });
        item.setActionView(searchView);
        // The back item from this menu is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
