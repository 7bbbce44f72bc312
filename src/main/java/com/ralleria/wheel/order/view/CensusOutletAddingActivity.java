/*
 * Finds census outlets that are not yet on the current route and lists them, filtered by market or
 * by search text. On start it gets location permissions, reads a cached position and
 * reverse-geocodes it to a district name. It then asks the server for that district's thanas, and
 * each thana reply goes on to load the employee's set-up markets. Picking a district or a thana
 * chains further POST requests (thanas, then markets by thana), and each one clears and rebinds
 * the spinners below it. Selections live in static fields and are also saved to the App_settings
 * preferences. The search button sends them, with the position, to one of two outlet endpoints.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.adapter.CheckCensusOutletAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the LocationListener for both the GPS and network providers.
 * onLocationChanged therefore runs for cached fixes, which are passed in directly, and for every
 * live update.
 */
public class CensusOutletAddingActivity extends AppCompatActivity implements LocationListener {
    /**
     * This request code links requestPermission to the only case that onRequestPermissionsResult
     * handles. Any other request code falls through the switch and nothing happens.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    private static ListView LV_Outlet_list;
    /**
     * Every spinner setter shares this one adapter reference. Each SET_ method replaces it, so
     * after several calls it points only at the adapter of the spinner that was bound last.
     */
    public static ArrayAdapter dataAdapter;
    public static EditText edt_search;
    public static TextView prices, outlet_serialize, tv_count;
    CheckCensusOutletAdapter gridViewAdapter;
    SharedPreferences appData;
    /**
     * These hold the latest fix from onLocationChanged and are 0.0 until the process has received
     * one. The market and outlet requests send them as geo_lat and geo_lon.
     */
    public static double getLatitude, getLongitude;
    /**
     * getLocality holds the district name taken from the geocoded sub-admin area, not from
     * Address.getLocality. Because these fields are static, they outlive a single activity
     * instance. onCreate blanks the district, thana and ward fields but leaves market_id and
     * market_name as they were.
     */
    public static String getLocality, Start_Edt_Date, End_Edt_Date,
            Server_Census_Data, Total_price, ou_id, User_name, district_code, district_name, thana_name, thana_code, ward_name, ward_code;
    /**
     * counter_on counts the outlets that passed the route filter in the latest outlet response,
     * and it drives the count label.
     */
    public static int price, counter_on, counter_off;

    /**
     * Day_Name_get and get_send_Route_ID come from preferences in onCreate. market_id and
     * market_name follow the market spinner and are blanked whenever a market list finishes
     * loading.
     */
    public static String SR_ID, SR_Group_ID, market_id, market_name, Day_Name_get, get_send_Route_ID;

    public static Button btn_search, btn_order, button_map;
    public static Spinner sp_market, spinner_District, spinner_Thana, spinner_ward, spinnerRoute;
    public static TextView load_district;

    /**
     * OutLet_ID, Outlet_Code, DealerWise_Outlet_name, Market_Name, Outlet_Mobile, Outlet_Lat,
     * Outlet_Lon and OwnerName are the lists handed to the outlet adapter in onCreate. The search
     * handlers fill them in place and add exactly one entry to each per shown outlet, so the eight
     * lists always have the same length.
     */
    public ArrayList<String> OutLet_ID = new ArrayList<>();
    public ArrayList<String> Outlet_Code = new ArrayList<>();
    public ArrayList<String> DealerWise_Outlet_name = new ArrayList<>();
    public ArrayList<String> DealerWise_Outlet_name_Only = new ArrayList<>();
    public ArrayList<String> DealerWise_Outlet_name_Src = new ArrayList<>();
    public ArrayList<String> Outlet_Owner_Name = new ArrayList<>();
    public ArrayList<String> Outlet_Mobile = new ArrayList<>();
    public ArrayList<String> Site_Address = new ArrayList<>();
    public ArrayList<String> Outlet_Region_Code = new ArrayList<>();
    public ArrayList<String> Outlet_Zone_Code = new ArrayList<>();
    public ArrayList<String> Outlet_Base_Code = new ArrayList<>();
    public ArrayList<String> Site_due_amount = new ArrayList<>();
    public ArrayList<String> Site_order_amount = new ArrayList<>();
    public ArrayList<String> Outlet_Site_ID = new ArrayList<>();
    public ArrayList<String> Outlet_Channel = new ArrayList<>();
    public ArrayList<String> Outlet_Sub_Channel = new ArrayList<>();
    public ArrayList<String> Site_Payment_Type = new ArrayList<>();
    public ArrayList<String> Site_Limit = new ArrayList<>();
    public ArrayList<String> Site_Balance = new ArrayList<>();
    public ArrayList<String> Site_Order_Expire_Day = new ArrayList<>();
    /**
     * These are parallel name and id lists behind the market spinner, where index i of one matches
     * index i of the other. They are filled either from the employee's set-up markets or from the
     * markets of a chosen thana, and neither source adds a placeholder.
     */
    public ArrayList<String> Market_NameData = new ArrayList<>();
    public ArrayList<String> Market_IdData = new ArrayList<>();
    public ArrayList<String> SR_Name = new ArrayList<>();
    public ArrayList<String> SR_Mobile = new ArrayList<>();
    public ArrayList<String> Order_Type = new ArrayList<>();
    public ArrayList<String> Payment_Type = new ArrayList<>();
    public ArrayList<String> Market_Name = new ArrayList<>();
    public ArrayList<String> Outlet_Lat = new ArrayList<>();
    public ArrayList<String> Outlet_Lon = new ArrayList<>();
    public ArrayList<String> Distance = new ArrayList<>();
    public ArrayList<String> OwnerName = new ArrayList<>();

    /**
     * These are parallel code and name lists for the district and thana spinners. After a
     * non-empty load, index 0 is a placeholder with code "0" ("Select District" or "Select
     * Thana"), so server item k sits at index k+1.
     */
    public ArrayList<String> District_Code = new ArrayList<>();
    public ArrayList<String> District_Name = new ArrayList<>();
    public ArrayList<String> Thana_Code = new ArrayList<>();
    public ArrayList<String> Thana_Name = new ArrayList<>();
    public ArrayList<String> Ward_Code = new ArrayList<>();
    public ArrayList<String> Ward_Name = new ArrayList<>();


    /**
     * These paths are appended to the country base URL from user.appCountry. Server_Result_Ward
     * uses Ulr_Ward, which is the market-by-thana path. Ulr_Thana_From_Geo takes a geocoded
     * district name, while Ulr_Thana takes a district code.
     */
    private String Ulr_District = "api/v2/orderModuleData/govDistrict";
    private String Ulr_Thana_From_Geo = "api/v2/orderModuleData/govThana1";
    private String Ulr_Thana = "api/v2/orderModuleData/govThana";
    private String Ulr_Ward1 = "api/v2/orderModuleData/govWard";
    private String Ulr_Ward = "api/v2/orderModuleData/UsingThana_GetMarket";

    /**
     * Each request family has its own progress dialog field, and every new call creates a fresh
     * dialog in that field before sending.
     */
    private ProgressDialog pDialog, pDialog1, pDialog_dst, pDialog_tha, pDialog_word;

    int sum = 0;
    public static Location gpsLocation, NetworkLocation;
    protected LocationManager locationManager;
    public static boolean online;
    ProgressBar progressBar;

    public User user;
    DBHandler db;
    /**
     * All requests of this screen share this queue. getRequestQueue creates it on first use, and
     * onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_census_outlet_adding);
        // User supplies the base URL, the country id and the employee id that go with every
        // request.
        user = new User(getApplicationContext());
        online = false;
        // This preferences file holds the day name and route id read below, plus the district,
        // thana and ward choices that the spinner listeners write with commit.
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        db = new DBHandler(getApplicationContext());

        tv_count = (TextView) findViewById(R.id.tvCount);
        edt_search = (EditText) findViewById(R.id.button_scan);
        sp_market = (Spinner) findViewById(R.id.spinner_market);
        btn_search = (Button) findViewById(R.id.button_search);
        load_district = (TextView) findViewById(R.id.btn_load_district);
        spinner_District = (Spinner) findViewById(R.id.spinner_DistrictN);
        spinner_Thana = (Spinner) findViewById(R.id.spinner_ThanaN);
        LV_Outlet_list = (ListView) findViewById(R.id.list);


        try {
            // These are blanked because static values survive from earlier instances. The geo
            // thana request queued at the end of onCreate sends district_name, so it goes out as
            // an empty string.
            district_code = "";
            district_name = "";
            thana_name = "";
            thana_code = "";
            ward_name = "";
            ward_code = "";

            // Both default to "" when unset. get_send_Route_ID is the route that
            // CheckOutletInRoute filters outlets against, and Day_Name_get is sent as
            // user_day_name when markets load.
            Day_Name_get = appData.getString("Day_Name_Send", "");
            get_send_Route_ID = appData.getString("New_send_Route_ID", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The adapter holds references to the outlet lists. The search handlers therefore fill
        // those same lists and call notifyDataSetChanged instead of building a new adapter.
        gridViewAdapter = new CheckCensusOutletAdapter(CensusOutletAddingActivity.this, OutLet_ID, Outlet_Code, DealerWise_Outlet_name, Market_Name, Outlet_Mobile, Outlet_Lat, Outlet_Lon, OwnerName);
        LV_Outlet_list.setAdapter(gridViewAdapter);

        Market_NameData.clear();
        Market_IdData.clear();

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are emptied here, when the button is pressed, not in the response
                // handler, which only appends. A search therefore shows only rows from the reply
                // that arrives after this clear.
                OutLet_ID.clear();
                Outlet_Code.clear();
                Market_Name.clear();
                DealerWise_Outlet_name.clear();
                Outlet_Mobile.clear();
                Outlet_Lat.clear();
                Outlet_Lon.clear();
                OwnerName.clear();

                // Search text counts only together with a real market: the text must be non-empty
                // and market_id must be neither null, "" nor "0". For example, text "abc" with no
                // market chosen falls back to the market-only request, and the text is not sent.
                if (!edt_search.getText().toString().equalsIgnoreCase("") && market_id != null && !market_id.equalsIgnoreCase("") && !market_id.equalsIgnoreCase("0")) {
                    Get_Outlet_From_Census_DataUsing_Market_AND_Search();
                } else {
                    Get_Outlet_From_Census_Only_Market_Data();
                }
            }
        });

        // On Android 6.0 and later, permissions are granted at runtime. Location reading there
        // waits for checkPermission or for the result of requestPermission, while older versions
        // read location right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                entranceMainScreen();
            } else {
                requestPermission();  // Code for permission
            }
        } else {
            // This is the same sequence as the pre-M branch of entranceMainScreen: register both
            // providers, then seed the position from a cached fix.
            locationManager = (LocationManager) this
                    .getSystemService(LOCATION_SERVICE);

            // A minTime of 1 ms and a minDistance of 0 ask for updates as often as each provider
            // delivers them. Every update reruns the reverse geocoding in onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);

            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);


            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // A cached GPS fix is preferred over a network one. With neither, the user is offered
            // the location settings, and the registrations above stay active so a later fix still
            // reaches onLocationChanged.
            if (gpsLocation != null) {
                onLocationChanged(gpsLocation);
            } else if (NetworkLocation != null) {
                onLocationChanged(NetworkLocation);
            } else {
                showSettingsAlert("GPS");
            }
        }

        // This is queued right after the location step. When permission is already held and a
        // cached fix exists, onLocationChanged has already run synchronously, so getLocality may
        // be set before Volley builds the body.
        Server_Result_Thana();

        // Districts load only on this tap. The thana list shown first comes from the geocoded
        // district instead.
        load_district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Server_Result_District();
            }
        });

    }

    /**
     * Asks for six permissions in this order. onRequestPermissionsResult reads grantResults by the
     * same positions, so any change to this array must be matched there.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    /**
     * Startup continues only when all six results come back granted; any denial shows a toast and
     * closes the screen. An empty grantResults array skips both branches, which leaves the screen
     * open with no location registration.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                if (grantResults.length > 0) {
                    boolean internetP = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean networkP = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Position 2 holds the result for ACCESS_FINE_LOCATION, the third permission
                    // in the request array.
                    boolean coarseP = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraP = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean readP = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean writeP = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    if (internetP && networkP && coarseP && cameraP && readP && writeP) {
                        entranceMainScreen();
                    } else {
                        // The screen is closed without asking again, so the user must reopen it to
                        // retry the permission prompt.
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Builds a dialog whose title comes from provider, so "GPS" gives "GPS SETTINGS". Settings
     * opens the system location-source screen on top of this activity, and Cancel only closes the
     * dialog.
     */
    public void showSettingsAlert(String provider) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CensusOutletAddingActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);

        alertDialog.setTitle(provider + " SETTINGS");
        alertDialog.setMessage(provider + " is not enabled! Want to go to settings menu?");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                CensusOutletAddingActivity.this.startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Returns true only if all six permissions listed in requestPermission are granted. A single
     * missing one sends the callers back to requestPermission.
     */
    public boolean checkPermission() {
        int internet = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int network = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int coarse = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);

        int readS = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeS = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return internet == PackageManager.PERMISSION_GRANTED &&
                network == PackageManager.PERMISSION_GRANTED &&
                coarse == PackageManager.PERMISSION_GRANTED &&
                camera == PackageManager.PERMISSION_GRANTED &&
                readS == PackageManager.PERMISSION_GRANTED &&
                writeS == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Registers location updates and seeds the position once permissions are in place. It is
     * called after a granted permission result and from onCreate when checkPermission already
     * passes. On M and later it checks again and requests permissions if they are missing. In that
     * branch, exceptions from the location calls are caught and only logged, leaving getLatitude,
     * getLongitude and getLocality at their previous values.
     */
    private void entranceMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                try {
                    locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            1,
                            0,
                            this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            1,
                            0,
                            this);

                    // Both cached fixes are read before choosing, and GPS wins whenever it is
                    // non-null because it is tested first.
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    if (gpsLocation != null) {

                        double latGPS = gpsLocation.getLatitude();
                        double lngGPS = gpsLocation.getLongitude();

                        Double latitude = new Double(latGPS);
                        Double longitude = new Double(lngGPS);
                        // Called directly so the cached fix sets the coordinates and district at
                        // once, without waiting for the first live update.
                        onLocationChanged(gpsLocation);

                    } else if (NetworkLocation != null) {

                        double latNetwork = NetworkLocation.getLatitude();
                        double lngNetwork = NetworkLocation.getLongitude();
                        Double latitude = new Double(latNetwork);
                        Double longitude = new Double(lngNetwork);
                        onLocationChanged(NetworkLocation);

                    } else {

                        showSettingsAlert("GPS");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                requestPermission();  // Code for permission
            }
        } else {
            // The pre-M path runs the same steps without a permission check or the try-catch
            // wrapper.
            locationManager = (LocationManager) this
                    .getSystemService(LOCATION_SERVICE);

            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    1,
                    0,
                    this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    1,
                    0,
                    this);

            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (gpsLocation != null) {

                double latGPS = gpsLocation.getLatitude();
                double lngGPS = gpsLocation.getLongitude();

                Double latitude = new Double(latGPS);
                Double longitude = new Double(lngGPS);
                onLocationChanged(gpsLocation);

            } else if (NetworkLocation != null) {

                double latNetwork = NetworkLocation.getLatitude();
                double lngNetwork = NetworkLocation.getLongitude();
                Double latitude = new Double(latNetwork);
                Double longitude = new Double(lngNetwork);
                onLocationChanged(NetworkLocation);

            } else {
                showSettingsAlert("GPS");
            }
        }
    }

    /**
     * Every fix, cached or live, replaces getLatitude and getLongitude and then reverse-geocodes
     * at most one address. Only the sub-admin area is kept, in getLocality, and the other address
     * fields are just logged. If geocoding throws an IOException, finds no address or gives no
     * sub-admin area, getLocality keeps its previous value.
     */
    @Override
    public void onLocationChanged(Location location) {
        getLatitude = location.getLatitude();
        getLongitude = location.getLongitude();
        String strMyAddress;
        List<Address> addresses = null;


        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());

            addresses =
                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            // getFromLocation can return null or an empty list when nothing matches the point.
            // Both cases skip the district update.
            if (null != addresses && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                strMyAddress = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                String mPhone = addresses.get(0).getPhone();
                String mPremises = addresses.get(0).getPremises();
                String mSubAdminArea = addresses.get(0).getSubAdminArea();
                String mSubLocality = addresses.get(0).getSubLocality();
                String mThoroughfare = addresses.get(0).getThoroughfare();

                Log.d("Rs", "getAddress:  country:" + country);
                Log.d("Rs", "getAddress:  address:" + address);
                Log.d("Rs", "getAddress:  city:" + city);
                Log.d("Rs", "getAddress:  state:" + state);
                Log.d("Rs", "getAddress:  postalCode:" + postalCode);
                Log.d("Rs", "getAddress:  knownName:" + knownName);

                Log.d("Rs", "getAddress:  Phone:" + mPhone);
                Log.d("Rs", "getAddress:  Premises:" + mPremises);
                Log.d("Rs", "getAddress:  SubAdminArea:" + mSubAdminArea);
                Log.d("Rs", "getAddress:  SubLocality:" + mSubLocality);
                Log.d("Rs", "getAddress:  Thoroughfare:" + mThoroughfare);

                // The district name is the sub-admin area without its " District" suffix
                if (mSubAdminArea != null) {
                    // Splitting on " District" keeps the text before that suffix, so "Dhaka
                    // District" gives "Dhaka". A name without the suffix comes back whole as
                    // parts[0].
                    String[] parts = mSubAdminArea.split(" District");
                    getLocality = parts[0];

                    // The comparison ignores case, so "cox's bazar" is also rewritten, and the
                    // name is sent without the apostrophe as "Coxs Bazar".
                    if (getLocality.equalsIgnoreCase("Cox's Bazar")) {
                        getLocality = "Coxs Bazar";
                    }
                }
                Log.d("Rs", "getAddress:  district :" + getLocality);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Provider state changes are only logged. Nothing is re-registered here, and no prompt is
     * shown.
     */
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

    /**
     * Loads every district of the user's country into the district spinner. A non-empty reply gets
     * the "Select District" placeholder at index 0. An empty reply clears the district, thana and
     * market lists and rebinds all three spinners. Only the load_district tap in onCreate calls
     * this.
     */
    public void Server_Result_District() {
        District_Code.clear();
        District_Name.clear();

        // The dialog is cancelable, so the user can close it with back while the request keeps
        // running, and the response handler still executes.
        pDialog_dst = new ProgressDialog(this);
        pDialog_dst.setMessage("Sending Request..dis");
        pDialog_dst.setIndeterminate(false);
        pDialog_dst.setCancelable(true);
        pDialog_dst.show();

        Log.d("Rs Ulr_District", Ulr_District);

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_District,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_base", response);
                        try {
                            // The dialog is dismissed before parsing, so a JSONException, which is
                            // only logged, does not leave it on screen.
                            pDialog_dst.dismiss();
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {

                                // The placeholder is added only when the reply has items, so its
                                // code "0" and index 0 line up with the placeholder the listener
                                // sees first.
                                District_Code.add("0");
                                District_Name.add("Select District");

                                for (int i = 0; i < jsonArray.length(); ++i) {

                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String inv_ID = jsonObj.getString("district_code");
                                    String rep_ID = jsonObj.getString("district_name");

                                    District_Code.add(inv_ID);
                                    District_Name.add(rep_ID);

                                    // Rebinding inside the loop builds a new adapter once per
                                    // district, and the call after the final item shows the full
                                    // list.
                                    SET_District_Name();
                                }
                            } else {
                                // An empty district reply also empties the thana and market lists,
                                // so nothing from an earlier load stays selectable.
                                District_Code.clear();
                                District_Name.clear();
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Market_NameData.clear();
                                Market_IdData.clear();
                                SET_Market_Name1();

                                Toast.makeText(getApplicationContext(), "No Data Found district", Toast.LENGTH_LONG).show();

                                SET_District_Name();
                                SET_Thana_name();
                            }

                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_dst.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            // Volley sends this map as a form-encoded POST body, built when the request is
            // dispatched rather than when it is queued.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());

                Log.d("Rs params _District", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        // This sets a 35-second initial timeout with Volley's default of one retry and backoff
        // multiplier 1. The retry therefore gets a 70-second timeout before onErrorResponse runs.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Binds District_Name to the district spinner. Selecting position i copies the code and name
     * at i, resets the thana and market lists, requests thanas for that code and saves both
     * values. The "0" placeholder is not filtered out here, so picking "Select District" also
     * sends a thana request with code "0".
     */
    public void SET_District_Name() {
        dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_District.setAdapter(dataAdapter);

        spinner_District.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                district_code = "";
                district_name = "";
                district_name = District_Name.get(i);
                district_code = District_Code.get(i);

                // Lower levels are cleared and rebound before the thana request, so thanas and
                // markets of the former district cannot be picked while it runs.
                Thana_Code.clear();
                Thana_Name.clear();
                Market_NameData.clear();
                Market_IdData.clear();
                SET_Thana_name();
                SET_Market_Name1();

                Server_Result_Thana(district_code);

                Log.d("Rs district_code", district_code.toString());
                Log.d("Rs district_name", district_name.toString());

                SharedPreferences.Editor appDataEdit = appData.edit();
                appDataEdit.putString("District_Code_Send", district_code);
                appDataEdit.putString("District_Name_Send", district_name);
                // commit writes synchronously on the main thread before the listener returns, so
                // the saved keys are current as soon as the selection is handled.
                appDataEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads thanas for a district code picked in the district spinner and binds them through
     * SET_Thana_name, behind the "Select Thana" placeholder. After any reply that parses, empty or
     * not, the employee's set-up markets are requested through Get_SR_Setup_Market, which replaces
     * the market spinner's contents.
     */
    public void Server_Result_Thana(String send_district_code) {
        pDialog_tha = new ProgressDialog(this);
        pDialog_tha.setMessage("Sending Request..thana");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        Log.d("Rs Ulr_Thana", user.appCountry.getAppUrl() + Ulr_Thana);

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_Thana,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("Rs Ulr_dealer res ", response);
                        try {
                            pDialog_tha.dismiss();
                            // Cleared again at response time because the geo request may have
                            // filled these lists since the district listener emptied them.
                            Thana_Code.clear();
                            Thana_Name.clear();
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {


                                Thana_Code.add("0");
                                Thana_Name.add("Select Thana");

                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String inv_ID = jsonObj.getString("Thana_Code");
                                    String rep_ID = jsonObj.getString("Thana_Name");

                                    Thana_Code.add(inv_ID);
                                    Thana_Name.add(rep_ID);

                                    SET_Thana_name();
                                }
                            } else {
                                Thana_Code.clear();
                                Thana_Name.clear();

                                Toast.makeText(getApplicationContext(), "No Data Found Thana", Toast.LENGTH_LONG).show();

                                SET_Thana_name();
                            }

                            // This runs after an empty thana list too, but not after a
                            // JSONException or a network error. The market spinner is therefore
                            // reloaded only when the thana reply parsed.
                            Get_SR_Setup_Market();

                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_tha.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("send_district_code", send_district_code);
                params.put("country_id", "" + user.getCountryId());
                Log.e("Rs Ulr_Thana params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * This startup variant asks for thanas by the geocoded district name instead of a code. It
     * sends send_district_code "0", getLocality (or "" when there is no fix yet) and
     * district_name, which onCreate has just blanked. Results go to SET_Thana_name_Geo and are
     * followed by Get_SR_Setup_Market, as in the code-based variant.
     */
    public void Server_Result_Thana() {
        pDialog_tha = new ProgressDialog(this);
        pDialog_tha.setMessage("Sending Request..thana");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        Log.e("Rs Ulr_Thana_From_Geo", user.appCountry.getAppUrl() + Ulr_Thana_From_Geo);

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_Thana_From_Geo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_Thana_From_Geo", response);
                        try {
                            pDialog_tha.dismiss();
                            // Both lists are rebuilt from scratch on each reply, so repeated calls
                            // never stack thanas.
                            Thana_Code.clear();
                            Thana_Name.clear();

                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {

                                Thana_Code.add("0");
                                Thana_Name.add("Select Thana");



                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String inv_ID = jsonObj.getString("Thana_Code");
                                    String rep_ID = jsonObj.getString("Thana_Name");

                                    Thana_Code.add(inv_ID);
                                    Thana_Name.add(rep_ID);

                                    SET_Thana_name_Geo();
                                }
                            } else {
                                Thana_Code.clear();
                                Thana_Name.clear();


                                Toast.makeText(getApplicationContext(), "No Data Found Thana", Toast.LENGTH_LONG).show();

                                SET_Thana_name_Geo();
                            }
                            Get_SR_Setup_Market();

                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_tha.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("send_district_code", "0");
                // getLocality is read when Volley builds the body, so a fix geocoded between
                // queueing and dispatch is still sent.
                params.put("send_district_getLocality", getLocality == null ? "" : getLocality);
                params.put("send_district_Name", district_name);
                params.put("country_id", "" + user.getCountryId());
                Log.e("Rs Ulr_Thana params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Binds Thana_Name to the thana spinner. Selecting position i stores that code and name, then
     * clears and rebinds the market spinner. It requests markets of that thana for any entry
     * except the "0" placeholder and saves the choice under Thana_Code_Send and Thana_Name_Send.
     */
    public void SET_Thana_name() {
        dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Thana.setAdapter(dataAdapter);

        spinner_Thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                thana_name = "";
                thana_code = "";
                thana_name = Thana_Name.get(i);
                thana_code = Thana_Code.get(i);

                Log.d("Rs thana_code", thana_code.toString());
                Log.d("Rs thana_name", thana_name.toString());

                Market_NameData.clear();
                Market_IdData.clear();
                SET_Market_Name1();

                // Picking "Select Thana" leaves the market spinner empty until a real thana is
                // chosen.
                if (!thana_code.equalsIgnoreCase("0")) {
                    Server_Result_Ward(thana_code);
                }

                SharedPreferences.Editor appDataEdit = appData.edit();
                appDataEdit.putString("Thana_Code_Send", thana_code);
                appDataEdit.putString("Thana_Name_Send", thana_name);
                appDataEdit.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Behaves the same as SET_Thana_name and is bound to thanas loaded from the geocoded district.
     */
    public void SET_Thana_name_Geo() {
        dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Thana.setAdapter(dataAdapter);

        spinner_Thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                thana_name = "";
                thana_code = "";
                thana_name = Thana_Name.get(i);
                thana_code = Thana_Code.get(i);

                Log.d("Rs thana_code", thana_code.toString());
                Log.d("Rs thana_name", thana_name.toString());

                Market_NameData.clear();
                Market_IdData.clear();
                SET_Market_Name1();

                if (!thana_code.equalsIgnoreCase("0")) {
                    Server_Result_Ward(thana_code);
                }

                SharedPreferences.Editor appDataEdit = appData.edit();
                appDataEdit.putString("Thana_Code_Send", thana_code);
                appDataEdit.putString("Thana_Name_Send", thana_name);
                appDataEdit.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches markets for the chosen thana from the Ulr_Ward path and fills Market_NameData and
     * Market_IdData from mktm_name and mktm_code. No placeholder is added, so market index 0 is a
     * real market. district_code comes from the static field, which is still "" on the geo path,
     * where no district was picked.
     */
    public void Server_Result_Ward(String thana_code) {
        pDialog_word = new ProgressDialog(this);
        pDialog_word.setMessage("Sending Request..mmm");
        pDialog_word.setIndeterminate(false);
        pDialog_word.setCancelable(true);
        pDialog_word.show();
        

        Log.d("Rs Ulr_Ulr_Ward Market", user.appCountry.getAppUrl() + Ulr_Ward);

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_Ward,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_dealer res ", response);
                        try {
                            // These are cleared at response time, so a late reply replaces the
                            // list rather than adding to one from another thana.
                            Market_NameData.clear();
                            Market_IdData.clear();

                            pDialog_word.dismiss();
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String inv_name = jsonObj.getString("mktm_name");
                                    String inv_ID = jsonObj.getString("mktm_code");

                                    Market_NameData.add(inv_name);
                                    Market_IdData.add(inv_ID);
                                }
                                // market_id is blanked so a market from the former list is not
                                // sent. The market spinner's listener sets it again when it
                                // reports a selection.
                                market_id = "";
                                market_name = "";

                                SET_Market_Name1();
                            } else {
                                market_id = "";
                                market_name = "";

                                SET_Market_Name1();
                                Toast.makeText(getApplicationContext(), "No Data Found market", Toast.LENGTH_LONG).show();

                                Market_NameData.clear();
                                Market_IdData.clear();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_word.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("send_district_code", district_code);
                params.put("send_thana_code", thana_code);
                params.put("country_id", "" + user.getCountryId());
                Log.e("Rs Ulr_Market params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Binds Ward_Name to spinner_ward. On selection it paints the shown item's text white and
     * saves the ward code and name under Ward_Code_Send and Ward_Name_Send.
     */
    public void SET_Ward_name() {
        dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Ward_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ward.setAdapter(dataAdapter);

        spinner_ward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                ward_name = "";
                ward_code = "";
                ward_name = Ward_Name.get(i);
                ward_code = Ward_Code.get(i);

                Log.d("Rs ward_name", ward_name.toString());
                Log.d("Rs ward_code", ward_code.toString());

                SharedPreferences.Editor appDataEdit = appData.edit();
                appDataEdit.putString("Ward_Code_Send", ward_code);
                appDataEdit.putString("Ward_Name_Send", ward_name);
                appDataEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the markets set up for this employee, sending the current coordinates, the day name
     * from preferences and the employee and country ids. The lists are cleared before sending, and
     * a non-empty reply rebinds them through SET_Market_Name. Both thana loaders call this after
     * every reply that parses.
     */
    public void Get_SR_Setup_Market() {

        Market_NameData.clear();
        Market_IdData.clear();

        pDialog1 = new ProgressDialog(this);
        pDialog1.setMessage("Please Wait !!! Sending Request...wwww");
        pDialog1.setIndeterminate(false);
        pDialog1.setCancelable(true);
        pDialog1.show();

        Log.e("Rs  User_SetUpMarket", user.appCountry.getAppUrl() + "api/v2/orderModuleData/User_SetUpMarket");

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/orderModuleData/User_SetUpMarket",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so malformed JSON, which is only
                        // logged, still closes it.
                        pDialog1.dismiss();
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String inv_name = jsonObj.getString("market_name");
                                    String inv_ID = jsonObj.getString("market_id");

                                    Market_NameData.add(inv_name);
                                    Market_IdData.add(inv_ID);

                                }

                                market_id = "";
                                market_name = "";

                                SET_Market_Name();


                            } else {
                                // With no markets, the spinner is rebound to an empty list and
                                // market_id stays "". A search then uses the market-only request
                                // with an empty id.
                                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                                market_id = "";
                                market_name = "";
                                SET_Market_Name();

                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog1.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("EmpId", "" + user.getEmpId());
                // The coordinates go out as text and read "0.0" when no fix has arrived yet, for
                // example geo_lat=0.0.
                params.put("geo_lat", "" + CensusOutletAddingActivity.getLatitude);
                params.put("geo_lon", "" + CensusOutletAddingActivity.getLongitude);
                params.put("country_id", "" + user.getCountryId());
                params.put("user_day_name", Day_Name_get);


                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Binds Market_NameData to the market spinner. Selecting position i copies the id and name at
     * i into market_id and market_name, the values the search button checks and sends.
     */
    public void SET_Market_Name() {
        dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Market_NameData);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_market.setAdapter(dataAdapter);

        sp_market.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                market_id = "";
                market_name = "";
                market_id = Market_IdData.get(i);
                market_name = Market_NameData.get(i);

                Log.d("Rs market_id", market_id);
                Log.d("Rs market_name", market_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Performs the same binding as SET_Market_Name and is used wherever the market list is cleared
     * or reloaded from a thana.
     */
    public void SET_Market_Name1() {
        dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Market_NameData);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_market.setAdapter(dataAdapter);

        sp_market.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                market_id = "";
                market_name = "";
                market_id = Market_IdData.get(i);
                market_name = Market_NameData.get(i);

                Log.d("Rs market_id", market_id);
                Log.d("Rs market_name", market_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Lists outlets of the chosen market that are not already on the route, appending them to the
     * adapter lists that the search button emptied. market_id is sent as "" + market_id, so a null
     * id goes out as the text "null" and a blank id as an empty value.
     */
    public void Get_Outlet_From_Census_Only_Market_Data() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait !!! Sending Request...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/orderModuleData/aroundOutlet_UsingMarket",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // The count restarts for each response and counts only outlets that
                            // pass the route filter.
                            counter_on = 0;

                            Location ownLocation = new Location("");
                            ownLocation.setLatitude(getLatitude);
                            ownLocation.setLongitude(getLongitude);


                            // The label first shows "Total Outlet Qty:0" and is replaced with
                            // "Outlet Qty:N" once the loop ends.
                            tv_count.setText("Total Outlet Qty:" + counter_on);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String Outlet_Code_get = jsonObj.getString("Outlet_Code");

                                    // Outlets already in the route are skipped
                                    String get_data = db.CheckOutletInRoute(get_send_Route_ID, Outlet_Code_get);
                                    // Any return value other than "1", compared without case,
                                    // counts as not on the route, so that outlet is shown.
                                    if (!get_data.equalsIgnoreCase("1")) {

                                        // getString throws a JSONException for a missing key, and
                                        // the catch below then keeps the rows already added and
                                        // shows their count.
                                        String OutLet_ID_get = jsonObj.getString("Outlet_ID");
                                        String DealerWise_Outlet_name_get = jsonObj.getString("Outlet_Name");
                                        String Outlet_Mobile_get = jsonObj.getString("Mobile");
                                        String Market_Name_get = jsonObj.getString("Market_Name");
                                        String Market_Name_add = jsonObj.getString("Address");
                                        String Outlet_Lat_get = jsonObj.getString("Lat");
                                        String Outlet_Lon_get = jsonObj.getString("Lon");
                                        String OwnerName_get = jsonObj.getString("OwnerName");


                                        // Each of the eight adapter lists gets one entry per
                                        // outlet, which keeps them the same length. Market_Name
                                        // joins market and address with a dash, so "Central" and
                                        // "Road 5" give "Central-Road 5".
                                        counter_on++;
                                        OutLet_ID.add(OutLet_ID_get);
                                        Outlet_Code.add(Outlet_Code_get);
                                        DealerWise_Outlet_name.add(DealerWise_Outlet_name_get);
                                        Market_Name.add(Market_Name_get + "-" + Market_Name_add);
                                        Outlet_Mobile.add(Outlet_Mobile_get);
                                        Outlet_Lat.add(Outlet_Lat_get);
                                        Outlet_Lon.add(Outlet_Lon_get);
                                        OwnerName.add(OwnerName_get);

                                        gridViewAdapter.notifyDataSetChanged();

                                    }
                                }
                            } else {

                                // An empty reply leaves the lists as the button emptied them and
                                // the count at 0.
                                counter_on = 0;
                                gridViewAdapter.notifyDataSetChanged();
                                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();


                            }

                            // For example, five outlets returned with two already on the route
                            // gives "Outlet Qty:3".
                            tv_count.setText("Outlet Qty:" + counter_on);

                            // Reached only after a parseable response. A JSONException or a
                            // Volley error closes the dialog below and tells the user.
                            pDialog.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            // Rows appended before the failing item stay in the list and are
                            // included in this count.
                            tv_count.setText("Outlet Qty:" + counter_on);
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            // These fields form the body for the market-only search, and the route filter runs
            // locally in the response handler.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("EmpId", "" + user.getEmpId());
                params.put("geo_lat", "" + getLatitude);
                params.put("geo_lon", "" + getLongitude);
                params.put("country_id", "" + user.getCountryId());
                params.put("user_market_id", "" + market_id);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);

    }




    /**
     * Follows the same flow as Get_Outlet_From_Census_Only_Market_Data, but against the search
     * endpoint and with the search box text added. The button calls this only when text is present
     * and a market other than "0" is selected.
     */
    public void Get_Outlet_From_Census_DataUsing_Market_AND_Search() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait !!! Sending Request...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue queue = getRequestQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/orderModuleData/aroundOutlet_UsingSearch",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            counter_on = 0;

                            Location ownLocation = new Location("");
                            ownLocation.setLatitude(getLatitude);
                            ownLocation.setLongitude(getLongitude);


                            tv_count.setText("Total Outlet Qty:" + counter_on);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String Outlet_Code_get = jsonObj.getString("Outlet_Code");

                                    // Outlets already in the route are skipped
                                    String get_data = db.CheckOutletInRoute(get_send_Route_ID, Outlet_Code_get);

                                    // Logs each code with its route check result, so an entry
                                    // ending in "--1" marks an outlet that is skipped.
                                    Log.d("Rs CheckOutletInRoute ", Outlet_Code_get + "--" + get_data);

                                    if (!get_data.equalsIgnoreCase("1")) {

                                        String OutLet_ID_get = jsonObj.getString("Outlet_ID");
                                        String DealerWise_Outlet_name_get = jsonObj.getString("Outlet_Name");
                                        String Outlet_Mobile_get = jsonObj.getString("Mobile");
                                        String Market_Name_get = jsonObj.getString("Market_Name");
                                        String Market_Name_add = jsonObj.getString("Address");
                                        String Outlet_Lat_get = jsonObj.getString("Lat");
                                        String Outlet_Lon_get = jsonObj.getString("Lon");
                                        String OwnerName_get = jsonObj.getString("OwnerName");


                                        counter_on++;
                                        OutLet_ID.add(OutLet_ID_get);
                                        Outlet_Code.add(Outlet_Code_get);
                                        DealerWise_Outlet_name.add(DealerWise_Outlet_name_get);
                                        Market_Name.add(Market_Name_get + "-" + Market_Name_add);
                                        Outlet_Mobile.add(Outlet_Mobile_get);
                                        Outlet_Lat.add(Outlet_Lat_get);
                                        Outlet_Lon.add(Outlet_Lon_get);
                                        OwnerName.add(OwnerName_get);

                                        gridViewAdapter.notifyDataSetChanged();

                                    }
                                }
                            } else {

                                counter_on = 0;
                                gridViewAdapter.notifyDataSetChanged();
                                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();


                            }

                            tv_count.setText("Outlet Qty:" + counter_on);

                            // Same rule as the market-only request.
                            pDialog.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            tv_count.setText("Outlet Qty:" + counter_on);
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();
                params.put("EmpId", "" + user.getEmpId());
                params.put("geo_lat", "" + getLatitude);
                params.put("geo_lon", "" + getLongitude);
                params.put("country_id", "" + user.getCountryId());
                params.put("user_market_id", "" + market_id);
                // The text is read from the static EditText when the body is built, so edits made
                // after the tap but before dispatch are the ones sent.
                params.put("user_search_text", "" + edt_search.getText().toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>  headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }



    /**
     * Unregisters this activity from both providers and stops the request queue's dispatcher
     * threads before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // locationManager stays null if permission was never granted, because only the location
        // paths assign it.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Creates one queue per activity instance on the application context the first time it is
     * needed, and every request method shares that queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Closes the screen and is called after the default back handling.
     */
    void go_list() {
        finish();
    }

    /**
     * The default back handling runs first, and go_list then calls finish as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        go_list();

    }

}
