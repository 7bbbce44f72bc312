/*
 * Collects the details of a new outlet and posts them to the server as one JSON record. The
 * details are names and addresses, an owner and mobile numbers, a market and a shop category
 * chosen from server-loaded spinners, two yes/no flags, the device location and a camera photo of
 * the outlet. onCreate wires the views, reads the area codes saved in the "App_settings"
 * preferences and fires two Volley POSTs that fill the spinners. It then starts location updates,
 * either directly or after a runtime permission round trip. Selections, the location and the photo
 * paths live in static fields, so they are shared by every instance in the process. submitForm
 * checks those fields before Submit_data_Open_Outlet reads them, and on success a sync is
 * triggered and the activity finishes.
 */
package com.ralleria.wheel.orderUAE;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.order.Check;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

/**
 * Registered as its own LocationListener, so every fix from either provider lands in
 * onLocationChanged and rewrites outlet_Location.
 */
public class NewOutletOpenFormActivityUae extends AppCompatActivity implements LocationListener{
    public static TextView outlet_Code;
    public EditText  tv1,tv2,tv3,tv4,tv5,tv55,tv6,tv7,tv8,tv9,tv10;
    public EditText Outlet_name_BN,Address_BN;
    Spinner SP_Shop_Category,SP_Shop_SUB_Category,sp_District,sp_Thana,sp_Market;
    public static TextView TextView_Location;
    private static ImageView imageView_outlet;
    private static ImageView imageView_po;
    private ProgressDialog pDialog;
    public static String Zone_Id;
    public static String Region_Id;
    public static String District_id;
    public static String District_name;
    public static String Thana_id;
    public static String Thana_name;
    public static String Market_code;
    public static String Market_id;
    public static String Market_name;
    public static String SR_Group_ID;
    public static   String Ward_Code_Send;
    public static   String Ward_Name_Send;
    public static String District_Code_Send;
    public static String District_Name_Send;
    public static String Thana_Code_Send;
    public static String Thana_Name_Send;
    public static LocationManager locationManager;
    Button btn_sub;
    DBHandler db;
    public static String get_Route_ID,get_SR_Day,get_send_Route_ID;
    public static String New_Outlet_ID;
        Check check;
    /**
     * Relative endpoint paths, each appended to user.appCountry.getAppUrl() when a request is
     * built.
     */
    private String Ulr_SP_Shop_Category = "api/v2/OrderModuleData/outletCategory";
    private String Ulr_Find_District = "api/v2/orderModuleData/market";
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleDataUAE/outletSave";
    Button btn_outlet_img,po_img_btn,button_Verify,button_Counter;
    public static Button button_Check,button_Scan;
    ArrayAdapter dataAdapter;
    /**
     * Shop_Category_Name and Shop_Category_ID are parallel lists: the spinner position picks the
     * entry at the same index in both, so they must always grow together.
     */
    public ArrayList<String> Shop_Category_Name = new ArrayList<String>();
    public ArrayList<String> Shop_Category_ID = new ArrayList<String>();
    public ArrayList<String> Shop_Near_Code = new ArrayList<String>();
    public ArrayList<String> Shop_Near_Location_Name = new ArrayList<String>();

    public ArrayList<String> District_Name = new ArrayList<String>();
    public ArrayList<String> District_ID = new ArrayList<String>();
    public ArrayList<String> Thana_Name = new ArrayList<String>();
    public ArrayList<String> Thana_ID = new ArrayList<String>();

    public ArrayList<String> District_Name1 = new ArrayList<String>();
    public ArrayList<String> District_ID1 = new ArrayList<String>();
    public ArrayList<String> Thana_Name1 = new ArrayList<String>();
    public ArrayList<String> Thana_ID1 = new ArrayList<String>();

    /**
     * Market_Name and Market_ID are parallel in the same way. After a non-empty response, index 0
     * holds the placeholder "Select Market Name" with ID "0".
     */
    public ArrayList<String> Market_Name = new ArrayList<String>();
    public ArrayList<String> Market_ID = new ArrayList<String>();
    public ArrayList<String> Market_Code = new ArrayList<String>();

    public ArrayList<String> Zone_ID = new ArrayList<String>();
    public ArrayList<String> Region_ID = new ArrayList<String>();
    public ArrayList<String> Zone_ID1 = new ArrayList<String>();
    public ArrayList<String> Region_ID1 = new ArrayList<String>();

    SharedPreferences appData;
    SharedPreferences appData1;
    /**
     * Shop_Category_id is null until the category response arrives, after which the response loop
     * and the spinner listener keep it non-null; submitForm refuses to send while it is null.
     */
    public static String Shop_Category_name,Shop_Category_id;
    public static String Shop_sub_Category_name,Shop_Sub_Category_id;
    public static String Base_Code,Base_Name;
    public static String outlet_name,outlet_id;
    public static String OUTLET_CODE;
    /**
     * Sent to the server as the strings "Yes" or "No"; onCreate and clearField reset both to "No".
     */
    public static String CHK_Shop_Signing,CHK_Shop_Refrigerator;
    public static CheckBox ch_refrigerator,ch_Sining;
    /**
     * Holds the location as "latitude,longitude" text. It stays null until a fix arrives unless an
     * earlier instance already set it, because the field is static.
     */
    public static String outlet_Location;
    public static  String Sr_ID;
    public User user;
    public static String Route_id,Address;
    public static  int Mobile_no;
    public static String Company,Route_Name;
    /**
     * Request codes that let onActivityResult tell the two camera captures apart: 188 is the
     * outlet photo, 1880 the other image.
     */
    private static final int CAMERA_REQUEST1 = 188;
    private static final int CAMERA_REQUEST = 1880;
    private Bitmap bitmap1,bitmap2;
    private Uri filePath;
    public static String outle_image;
    public static int achiv,T_Target,rest_trg;
    public static String location;
    public static final String TAG = "MY MESSAGE";
    /**
     * Last known fixes read when tracking starts. GPS is preferred over network when both exist.
     */
    public static Location gpsLocation = null;
    public static Location NetworkLocation=null;
    public static String po_image,file_path_ot;
    public static String image_server_path_ot;
    public static final String UPLOAD_URL = "http://imageupload.example/ImageUpload/upload.php";
    public static final String UPLOAD_KEY = "image";
    /**
     * Request code for the single permission batch. onRequestPermissionsResult matches on it.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    private static final int GPS_REQUEST = 100;
    public static String company_ID;
    public static String Outlet_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_outlet_open_form_uae);

        // Both handles point at the same "App_settings" file, so reads through either see the same
        // values.
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        appData1 = getSharedPreferences("App_settings", MODE_PRIVATE);
        user = new User(getApplicationContext());
        db = new DBHandler(getApplicationContext());


        imageView_outlet    = (ImageView) findViewById(R.id.outlet_picture);
        sp_Market           = (Spinner)findViewById(R.id.sp_Market);
        SP_Shop_Category    = (Spinner)findViewById(R.id.sp_Category_Shop);

        TextView_Location   = (TextView)findViewById(R.id.tvLocation);
        tv1                 = (EditText) findViewById(R.id.edtName);
        Outlet_name_BN      = (EditText) findViewById(R.id.edtOutletNameBn);
        tv4                 = (EditText)findViewById(R.id.edtOwnerName);
        tv5                 = (EditText)findViewById(R.id.edtMobile);
        tv55                = (EditText)findViewById(R.id.edtMobile2);
        tv6                 = (EditText)findViewById(R.id.edtAddress);
        Address_BN          = (EditText)findViewById(R.id.edtAddressBn);




        // Default so a record sent without touching the checkbox still carries "No".
        CHK_Shop_Refrigerator="No";
        OUTLET_CODE="";

        ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
        // Each toggle rewrites the static flag and shows the new value in a centred toast. The
        // flag is what gets submitted, not the checkbox state.
        ch_refrigerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton arg0, boolean isChecked ) {
                if(isChecked){
                    CHK_Shop_Refrigerator="Yes";
                }else{
                  CHK_Shop_Refrigerator="No";
                }

                Toast toast =  Toast.makeText(getApplicationContext(),
                        CHK_Shop_Refrigerator, Toast.LENGTH_SHORT);
                View toastView = toast.getView();
                toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 10);
                toast.setView(toastView);
                toast.show();

            }
        });



        // Same pattern as the refrigerator box: default "No", then the listener keeps the flag in
        // step with the box.
        CHK_Shop_Signing="No";
        ch_Sining = (CheckBox)findViewById(R.id.checkBox_Sining);
        ch_Sining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton arg0, boolean isChecked ) {
                if(isChecked){
                    CHK_Shop_Signing="Yes";
                }else{
                   CHK_Shop_Signing="No";
                }

                Toast toast =  Toast.makeText(getApplicationContext(),
                        CHK_Shop_Signing, Toast.LENGTH_SHORT);
                View toastView = toast.getView();
                toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 10);
                toast.setView(toastView);
                toast.show();

            }
        });






        // The click only runs validation; the network call starts inside submitForm once every
        // check passes.
        btn_sub = (Button) findViewById(R.id.button_submit_new_outlet);
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitForm();

            }
        });




        btn_outlet_img = (Button) findViewById(R.id.Outlet_image);
        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Get_Outlet_image();
            }
        });


        // Defaults to "" when absent, which keeps the toString() call in Submit_data_Open_Outlet
        // from failing.
        get_Route_ID = appData1.getString("New_send_Route_ID", "");


        // Any exception in this block is printed and onCreate carries on to the location setup, so
        // the form still opens with empty spinners.
        try {
            // Concatenating with "" turns the employee id into a non-null string, which also feeds
            // the outlet photo's file name.
            Sr_ID = ""+user.getEmpId();
            SR_Group_ID = appData1.getString("Send_SR_Group_ID", "");

            // Area codes and names saved earlier in "App_settings"; each defaults to "" and is
            // sent unchanged unless a district or thana spinner listener replaces it.
            District_id = appData.getString("District_Code_Send", "");
            District_name = appData.getString("District_Name_Send", "");
            Thana_id = appData.getString("Thana_Code_Send", "");
            Thana_name = appData.getString("Thana_Name_Send", "");
            Ward_Code_Send = appData.getString("Ward_Code_Send", "");
            Ward_Name_Send = appData.getString("Ward_Name_Send", "");


            Log.d("Rs Ward_Code_Send",Ward_Code_Send.toString());
            Log.d("Rs Ward_Name_Send",Ward_Name_Send.toString());

            // Asynchronous: the category spinner fills later, when the response arrives on the
            // main thread.
            Server_Result_SP_Shop_Category();

            // The lists are emptied before the market request so the placeholder it adds lands at
            // index 0. Market_id is nulled so validate_sp_Market1 fails until a market is picked.
            Market_ID.clear();
            Market_Name.clear();
            Market_id = null;
            Market_name = null;
            // The market request posts Ward_Code_Send, so the preference reads above must run
            // before this call.
            Server_Result_District();



        }catch (Exception e){
            e.printStackTrace();}


        // From API 23 on, dangerous permissions are granted at runtime, so location starts only
        // after checkPermission or the permission dialog. Below that they are granted at install
        // and the code goes straight to the location manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkPermission()) {

                entranceMainScreen();

            } else {
                requestPermission();
            }
        } else {


            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            // A minimum time of 1 ms and a distance of 0 ask each provider for updates as often as
            // it produces them, and each one calls onLocationChanged.
            locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 1, 0, this );
            locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 1, 0, this );

            // Last known fixes give a value right away instead of waiting for the first update;
            // the GPS one wins when both are present.
            NetworkLocation  = locationManager.getLastKnownLocation( LocationManager.NETWORK_PROVIDER );
            gpsLocation    = locationManager.getLastKnownLocation( LocationManager.GPS_PROVIDER );

            if (gpsLocation != null) {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                String lat = new Double( latitude ).toString();
                String lon = new Double( longitude ).toString();
                Toast.makeText( this, "Mobile Location (22GPS): \nLatitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG ).show();
                outlet_Location="";
                outlet_Location=lat+","+lon;
                // Passing the fix to onLocationChanged also writes it into TextView_Location. For
                // example, a fix at 25.2048, 55.2708 becomes "25.2048,55.2708".
                onLocationChanged(gpsLocation);

            } else if(NetworkLocation  != null){
                double latitude = NetworkLocation.getLatitude();
                double longitude = NetworkLocation.getLongitude();
                String lat = new Double( latitude ).toString();
                String lon = new Double( longitude ).toString();
                Toast.makeText( this, "Mobile Location (22NTW): \nLatitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG ).show();
                outlet_Location="";
                outlet_Location=lat+","+lon;
                onLocationChanged(NetworkLocation);

            }else {

                // With no cached fix the settings dialog is shown, and outlet_Location waits for
                // the first live update.
                final DialogManager dialog_location = DialogManager.build(this);
                dialog_location.showSettingsDialog();
            }

        }

    }



    /**
     * Six permissions in one batch. The order matters because onRequestPermissionsResult reads
     * grantResults by position in this same order.
     */
    public void requestPermission(){

        ActivityCompat.requestPermissions(NewOutletOpenFormActivityUae.this, new String[] {
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                ACCESS_FINE_LOCATION,
                CAMERA,
                READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the batch sent by requestPermission is handled; any other request code falls
        // through.
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {

                // An empty result array means the request was interrupted, and nothing is done.
                if (grantResults.length > 0) {
                    // Indexes 0 to 5 follow the array order in requestPermission: internet,
                    // network state, fine location, camera, read storage, write storage.
                    boolean INTERNET        = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean NETWORK_STATE   = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean CAMERA_OUT      = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean READ_STORAGE    = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_STORAGE   = grantResults[5] == PackageManager.PERMISSION_GRANTED;


                    // All six must be granted. If any one is refused, only the toast appears,
                    // location tracking never starts, and submission stops at "Location not found"
                    // unless outlet_Location already holds a value.
                    if (INTERNET && NETWORK_STATE && ACCESS_LOCATION && CAMERA_OUT && READ_STORAGE && WRITE_STORAGE) {

                        entranceMainScreen();

                    } else {

                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();


                    }
                }
            }
            break;
        }
    }

    /**
     * Returns true only when all six permissions are granted; a single missing one returns false.
     */
    public boolean checkPermission() {

        int INTERNET        = ContextCompat.checkSelfPermission(this, android.Manifest.permission.INTERNET);
        int NETWORK_STATE   = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_NETWORK_STATE);
        int ACCESS_LOCATION = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int CAMERA_OUT      = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int READ_STORAGE    = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int WRITE_STORAGE   = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return      INTERNET                == PackageManager.PERMISSION_GRANTED &&
                NETWORK_STATE           == PackageManager.PERMISSION_GRANTED &&
                ACCESS_LOCATION         == PackageManager.PERMISSION_GRANTED &&
                CAMERA_OUT              == PackageManager.PERMISSION_GRANTED &&
                READ_STORAGE            == PackageManager.PERMISSION_GRANTED &&
                WRITE_STORAGE           == PackageManager.PERMISSION_GRANTED ;

    }

    /**
     * Repeats the permission check before touching the location manager, so reaching here without
     * the grants sends the user back to the permission dialog.
     */
    private void entranceMainScreen(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkPermission()) {

                // A failure from the location calls is printed and leaves outlet_Location as it
                // was.
                try {



                    locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                    locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 1, 0, this );
                    locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 1, 0, this );
                    NetworkLocation  = locationManager.getLastKnownLocation( LocationManager.NETWORK_PROVIDER );
                    gpsLocation = locationManager.getLastKnownLocation( LocationManager.GPS_PROVIDER );

                    // Same order as in onCreate: GPS fix first, then network, else the settings
                    // dialog.
                    if (gpsLocation != null) {
                        double latitude = gpsLocation.getLatitude();
                        double longitude = gpsLocation.getLongitude();
                        String lat = new Double( latitude ).toString();
                        String lon = new Double( longitude ).toString();

                        outlet_Location="";
                        outlet_Location=lat+","+lon;

                        onLocationChanged(gpsLocation);

                    } else  if(NetworkLocation != null){
                        double latitude = NetworkLocation.getLatitude();
                        double longitude = NetworkLocation.getLongitude();
                        String lat = new Double( latitude ).toString();
                        String lon = new Double( longitude ).toString();
                        outlet_Location="";
                        outlet_Location=lat+","+lon;

                        onLocationChanged(NetworkLocation);

                    }else {
                        final DialogManager dialog_location = DialogManager.build(this);
                        dialog_location.showSettingsDialog();
                    }

                }  catch (Exception ex){
                    ex.printStackTrace();
                }
            } else {
                requestPermission();
            }
        } else {


            // Pre-API 23 path, identical to the one in onCreate, because no runtime grant is
            // needed.
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 1, 0, this );
            locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 1, 0, this );
            NetworkLocation  = locationManager.getLastKnownLocation( LocationManager.NETWORK_PROVIDER );
            gpsLocation = locationManager.getLastKnownLocation( LocationManager.GPS_PROVIDER );

            if (gpsLocation != null) {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                String lat = new Double( latitude ).toString();
                String lon = new Double( longitude ).toString();

                outlet_Location="";
                outlet_Location=lat+","+lon;

                onLocationChanged(gpsLocation);

            } else  if(NetworkLocation != null){
                double latitude = NetworkLocation.getLatitude();
                double longitude = NetworkLocation.getLongitude();
                String lat = new Double( latitude ).toString();
                String lon = new Double( longitude ).toString();
                outlet_Location="";
                outlet_Location=lat+","+lon;

                onLocationChanged(NetworkLocation);

            }else {
                final DialogManager dialog_location = DialogManager.build(this);
                dialog_location.showSettingsDialog();
            }
        }


    }

    @Override
    public void onLocationChanged(Location location) {
        // Sole writer of the displayed location. The doubles are concatenated with a comma, for
        // example 25.2048 and 55.2708 give "25.2048,55.2708", and this exact text is submitted as
        // "Location".
        outlet_Location=location.getLatitude()+","+location.getLongitude();
        TextView_Location.setText(outlet_Location);

    }

    /**
     * The provider callbacks only log; enabling or disabling a provider changes no state here.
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
     * Loads the shop categories for the user's country and feeds them to SET_Category_Shop_Name.
     */
    public void Server_Result_SP_Shop_Category() {

        // Cleared before the request so a repeat call does not append a second copy of the
        // categories.
        Shop_Category_ID.clear();
        Shop_Category_Name.clear();

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,user.appCountry.getAppUrl()+ Ulr_SP_Shop_Category,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {



                        try {
                            // Expects a JSON array of objects with "Category_Code" and
                            // "Category_Name". A missing key throws at that row, leaving the rows
                            // before it in the lists.
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject( i );
                                Shop_Category_ID.add(jsonObject.getString("Category_Code"));

                                Shop_Category_Name.add(jsonObject.getString("Category_Name"));
                                // Reset on every row so a selection made before the reload is
                                // dropped; the spinner listener then sets the real value.
                                Shop_Category_id = "";
                                Shop_Category_name = "";

                                // Called once per row, rebuilding the adapter each time. The last
                                // call leaves the spinner showing the full list.
                                SET_Category_Shop_Name();


                            }



                        } catch (JSONException e) {

                            Log.d("Response Data Status:" , e.getLocalizedMessage());


                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Only logged. The spinner stays empty and Shop_Category_id keeps its
                        // earlier value, null on a first load.
                        Log.d( "login_error", error.toString() );

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                // Volley sends these as form fields in the POST body.
                parameters.put("country_id",user.getCountryId()+"");

                return parameters;
            }
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "API_KEY_PLACEHOLDER");
                return headers;
            }
        };
        // Timeout of 35000 ms, one retry and a backoff multiplier of 1.0, so the second attempt
        // also gets 35000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }





    /**
     * A new adapter wraps the live name list, and the listener maps a position to the same index
     * in both category lists.
     */
    public void SET_Category_Shop_Name() {
        dataAdapter = new ArrayAdapter( this, android.R.layout.simple_spinner_item, Shop_Category_Name );
        dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
        SP_Shop_Category.setAdapter( dataAdapter );
        SP_Shop_Category.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            public void onItemSelected( AdapterView<?> parent, android.view.View view, int position, long id ) {
                Shop_Category_name = Shop_Category_Name.get( position );
                Shop_Category_id = Shop_Category_ID.get( position );
            }

            public void onNothingSelected( AdapterView<?> parent ) {
            }
        } );

    }





    /**
     * The checks run in order and stop at the first failure: placeholder market, then a market ID
     * at all, then the text fields and photo, then a location and a shop category, then
     * connectivity. When offline only the alert appears and nothing is queued.
     */
    private void submitForm() {
        // A failure here has already opened the market dropdown, so no toast is needed.
        if (!validate_sp_Market()) {
            return;
        }

        if (!validate_sp_Market1()) {
            Toast.makeText(this, "No Market Select !!!!!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!validateInputField()) {
            return;
        }

        if (outlet_Location == null) {
            Toast.makeText(this, "Location not found !", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Shop_Category_id == null) {
            Toast.makeText(this, "No Shop Category Select !", Toast.LENGTH_SHORT).show();
            return;
        }

        // Check is asked for connectivity only at submit time; the form data stays on screen while
        // offline.
        check = new Check(this);
        if (!check.isConnectedToInternet()) {

             Dialog();

        }else {

            // Disabled so a second tap cannot send a duplicate while the request runs; the failure
            // paths in Submit_data_Open_Outlet enable it again.
            btn_sub.setEnabled(false);
            Submit_data_Open_Outlet();
        }
    }



    // Validating District Spinner
    private boolean validate_sp_District() {
        // Clicking the spinner opens its dropdown so the user is led to the missing choice.
        if (sp_District.getSelectedItem() == "Select District Name") {
            sp_District.performClick();
            return false;
        } else {

            return true;
        }

    }

    private boolean validate_sp_Thana() {
        if (sp_Thana.getSelectedItem() == "Select Thana Name") {
            sp_Thana.performClick();
            return false;
        } else {

            return true;
        }

    }


    /**
     * Compares by reference. The placeholder is the same interned literal that
     * Server_Result_District adds, so choosing it matches and opens the dropdown.
     */
    private boolean validate_sp_Market() {
        if (sp_Market.getSelectedItem() == "Select Market Name") {
            sp_Market.performClick();
            return false;
        } else {

            return true;
        }

    }
    /**
     * Market_id is null from onCreate until the market listener runs. An empty market list leaves
     * it null, while the placeholder entry sets it to "0" and is caught by validate_sp_Market
     * instead.
     */
    private boolean validate_sp_Market1() {
        if (Market_id == null) {
            sp_Market.performClick();
            return false;
        } else {

            return true;
        }

    }



    /**
     * Checks run top to bottom; the first empty or short field gets an error, takes focus and ends
     * the check.
     */
    private boolean validateInputField() {
        if (tv1.getText().toString().trim().isEmpty()) {
            tv1.setError("Enter Outlet Name");
            requestFocus(tv1);
            return false;
        }

        if (Outlet_name_BN.getText().toString().trim().isEmpty()) {
            Outlet_name_BN.setError("দোকানের নাম লিখুন");
            requestFocus(Outlet_name_BN);
            return false;
        }


        if (tv4.getText().toString().trim().isEmpty()) {
            tv4.setError("Enter Owner Name");
            requestFocus(tv4);
            return false;
        }

        // Needs at least 11 characters after trimming: a ten-character entry fails and an
        // eleven-character one passes. Only length is checked, not digits.
        if (tv5.getText().toString().trim().length()<11) {
            tv5.setError("Enter Correct Mobile No");
            requestFocus(tv5);
            return false;
        }
        // The second number is optional. Raw "" skips the check, but "   " is not "" and trims to
        // length 0, so it fails.
        if (!tv55.getText().toString().equals("") && tv55.getText().toString().trim().length()<11) {
            tv55.setError("Enter Correct Mobile No");
            requestFocus(tv55);
            return false;
        }

        if (tv6.getText().toString().trim().isEmpty()) {
            tv6.setError("Enter Address");
            requestFocus(tv6);
            return false;
        }
        if (Address_BN.getText().toString().trim().isEmpty()) {
            Address_BN.setError("দোকানের ঠিকানা লিখুন");
            requestFocus(Address_BN);
            return false;
        }

        // Only the outlet camera result sets a drawable here, and it clears it again when the
        // photo could not be saved, so this check stands for "a photo was taken and saved".
        if(imageView_outlet.getDrawable()==null){
            Toast.makeText(this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }



        return true;
    }

    /**
     * The soft keyboard is forced open only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }






    /**
     * Offline notice. The button listener handles no cases, so Ok only closes the dialog and the
     * form stays filled.
     */
    private void Dialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {


                }

            }
        };
//		// Alert Dialog Code Start
        AlertDialog.Builder alert = new AlertDialog.Builder( this );
        // Title and message are plain TextViews stacked in a vertical layout set as the dialog's
        // view, rather than the builder's own title and message.
        LinearLayout ll=new LinearLayout(this);
        ll.setOrientation( LinearLayout.VERTICAL);
        TextView tv=new TextView(this);
        tv.setText( "Alert Box!" );
        tv.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
        tv.setCompoundDrawablePadding( 20 );
        tv.setTextColor( Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#83BB66"));
        tv.setTextSize(22);
        TextView tv_msg = new TextView(this);
        tv_msg.setTypeface( Typeface.SERIF );
        tv_msg.setText( "You Have Not Internet Connection!" );
        tv_msg.setTextColor( Color.parseColor( "#000000" ) );
        tv_msg.setPadding( 20, 20, 20, 20 );
        tv_msg.setBackgroundColor( Color.parseColor("#F5F5F5"));
        tv_msg.setTextSize( 15 );
        ll.addView( tv );
        ll.addView( tv_msg );
        alert.setView( ll );
        alert.setPositiveButton( Html.fromHtml( "<b>Ok<b>" ), dialogClickListener);
        alert.show();

    }
    //Market
    public void Server_Result_District() {
        // The progress dialog is dismissed when rows or an empty array arrive, or on a network
        // error.
        pDialog = new ProgressDialog( this );
        pDialog.setMessage( "Sending Request.." );
        pDialog.setIndeterminate( false );
        pDialog.setCancelable( true );
        pDialog.show();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Despite the method name, this asks for markets, keyed by the ward code.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,user.appCountry.getAppUrl()+ Ulr_Find_District,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d( "Rs District res ", response );
                        try {
                            JSONArray jsonArray = new JSONArray(response);

                            // The placeholder goes in first so position 0 means "nothing chosen"
                            // with ID "0".
                            Market_Name.add("Select Market Name");
                            Market_ID.add("0");


                        if(jsonArray.length()>0) {



                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject( i );
                                Market_ID.add(jsonObject.getString("market_id"));
                                Market_Name.add(jsonObject.getString("market_name"));
                            // Rebuilt per row like the category spinner. The dialog dismiss inside
                            // the loop runs on the first row and then repeats harmlessly.
                            SET_Market_Name();

                            pDialog.dismiss();
                        }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "No Data Found!",
                                    Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                            Market_ID.clear();
                            Market_Name.clear();
                            SET_Market_Name();
                        }
                        }
                         catch (JSONException e) {

                            Log.d("Response Data Status:" , e.getLocalizedMessage());

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        pDialog.dismiss();
                        Log.d("login_error", error.toString());

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                // May be "" when the preference was never stored; it is sent as is.
                parameters.put("Ward_Code_Send", Ward_Code_Send);
                parameters.put("country_id",user.getCountryId()+"");

                return parameters;
            }
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "API_KEY_PLACEHOLDER");
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }





    /**
     * Binds District_Name1 to sp_District. The listener copies the name and code at the chosen
     * index into the static district fields, replacing the values read from preferences.
     */
    public void SET_District_Name() {
        dataAdapter = new ArrayAdapter( this, android.R.layout.simple_spinner_item, District_Name1 );
        dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
        sp_District.setAdapter( dataAdapter );
        sp_District.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            public void onItemSelected( AdapterView<?> parent, android.view.View view, int position, long id ) {
                District_name = "";
                District_id = "";
                District_name = District_Name1.get( position );
                District_id = District_ID1.get( position );

                Log.e( " Rs dist_id ", "District_id >" + District_id );
                Log.e( " Rs dist_name ", "District_name >" + District_name );
            }

            public void onNothingSelected( AdapterView<?> parent ) {
            }
        } );

    }



    /**
     * Same pattern for thanas: the chosen index picks from Thana_Name1 and Thana_ID1.
     */
    public void SET_Thana_Name() {
        dataAdapter = new ArrayAdapter( this, android.R.layout.simple_spinner_item, Thana_Name1);
        dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
        sp_Thana.setAdapter( dataAdapter );
        sp_Thana.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            public void onItemSelected( AdapterView<?> parent, android.view.View view, int position, long id ) {
                Thana_name = "";
                Thana_id = "";
                Thana_name = Thana_Name1.get( position );
                Thana_id = Thana_ID1.get( position );


                Log.e( " Rs thna_id ", "Thana_id >" + Thana_id );
                Log.e( " Rs thana_name ", "Thana_name >" + Thana_name );
            }

            public void onNothingSelected( AdapterView<?> parent ) {
            }
        } );

    }


    /**
     * The listener keeps Market_id and Market_name on the same index of the parallel lists;
     * picking the placeholder gives "0" and "Select Market Name".
     */
    public void SET_Market_Name() {
        dataAdapter = new ArrayAdapter( this, android.R.layout.simple_spinner_item, Market_Name);
        dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
        sp_Market.setAdapter( dataAdapter );
        sp_Market.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            public void onItemSelected( AdapterView<?> parent, android.view.View view, int position, long id ) {
                Market_id = "";
                Market_name = "";
                Market_name = Market_Name.get( position );
                Market_id = Market_ID.get( position );


                Log.e( " Rs Market_name ", "Market_name >" + Market_name );
                Log.e( " Rs Market_id ", "Market_id >" + Market_id );
            }

            public void onNothingSelected( AdapterView<?> parent ) {
            }
        } );

    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the manager from calling back into this destroyed activity. The null check covers
        // the case where no path ever requested updates.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }



    /**
     * Starts a capture with CAMERA_REQUEST; the result is handled in the first branch of
     * onActivityResult.
     */
    public void Get_Po_image() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, CAMERA_REQUEST);
        } else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without an output URI the camera returns only a small bitmap in the "data" extra, so
            // this is a thumbnail.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_po.setImageBitmap(photo);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 JPEG, Base64-encoded into po_image.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte [] byteArray = byteArrayOutputStream.toByteArray();
            po_image= Base64.encodeToString(byteArray, Base64.DEFAULT);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG,100,bytes);
            File sdCard = Environment.getExternalStorageDirectory();
            // The same JPEG is written again as "po_img.jpg" in a ".sss" folder at the root of
            // external storage; a write failure is only printed.
            File dir = new File(sdCard + File.separator +"/.sss"+ File.separator );
            dir.mkdir();
            File f = new File(dir,"po_img.jpg");
            try {
                dir.createNewFile();
//write the bytes in file
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(bytes.toByteArray());
                fo.close();} catch (IOException e) {
                e.printStackTrace();
            }

        }

        if (requestCode == CAMERA_REQUEST1 && resultCode == Activity.RESULT_OK) {
            // Outlet photo path: the thumbnail is shown first, so a later save failure must clear
            // it again.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo);



            Calendar cal = Calendar.getInstance();
            // The file name is the time as HHmmss, then Sr_ID, then "ot.jpg". For example,
            // 14:05:09 with Sr_ID "123" gives "140509123ot.jpg", and a second photo within the
            // same second overwrites the first.
            java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat("HHmmss");
            String timeOfDay = timeFormat.format(Calendar.getInstance().getTime());
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
            String currDate = dateFormat.format(cal.getTime());
            // The folder is app-specific external storage, created on first use.
            File wallpaperDirectory = new File(
                    getExternalFilesDir(null), "/CustomMergeImage/");
            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdir();
            }
            String sr_id =  Sr_ID;
            String image_name = timeOfDay + sr_id + "ot" + ".jpg";

            Log.e(" Rs dateTime1 ", timeOfDay.toString() + "\n" + sr_id);
            Log.e( " Rs currDate ", currDate.toString() + "\n" + sr_id );

            String fullPath = getExternalFilesDir(null) + "/CustomMergeImage/";
            File dest = new File(fullPath, image_name);
            try {
                FileOutputStream out = new FileOutputStream(dest);

                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing the drawable makes validateInputField reject the form, so no record is
                // sent that points at a photo that was never saved.
                imageView_outlet.setImageDrawable(null);
                Toast.makeText(this, "Could not save Outlet Image", Toast.LENGTH_SHORT).show();
                return;
            }

            // Both paths are set only after the file is written. file_path_ot is the local file,
            // and image_server_path_ot is the image folder, then today's date, then "outlet", then
            // the file name.
            file_path_ot = dest.getAbsolutePath();
            image_server_path_ot = user.getImageFolder()+"/"+ SSCalendar.getCurrentDate()+"/outlet/"+image_name;
        }
    }

    //image capture
    public void Get_Outlet_image() {
        // Starts the outlet capture with CAMERA_REQUEST1; devices without a camera get a toast and
        // the photo check can never pass.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, CAMERA_REQUEST1);
        } else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds the record from the static fields and text boxes, wraps it in a one-element JSON
     * array and posts it. Only a response with success 1 ends the activity.
     */
    public void Submit_data_Open_Outlet() {

        Map<String, String> Imp_All = new HashMap<>();

        ImageModel imageModel =new ImageModel(getContentResolver());
        // Hands the local photo file and its dated "outlet" folder to ImageModel before the record
        // is sent.
        imageModel.saveImage(file_path_ot, user.getImageFolder()+"/"+ SSCalendar.getCurrentDate()+"/outlet");
        // Each toString() here throws NullPointerException on a null field. The preference values
        // default to "", Market_id is checked in submitForm, and image_server_path_ot is set in
        // the same camera result that leaves imageView_outlet filled (only once the photo is
        // saved), which validateInputField requires.
        Imp_All.put("up_emp_id", Sr_ID.toString());

        Imp_All.put("District_ID", District_id.toString());
        Imp_All.put("District_Name", District_name.toString());
        Imp_All.put("Thana_ID", Thana_id.toString());
        Imp_All.put("Thana_Name", Thana_name.toString());
        Imp_All.put("Market_ID", Market_id.toString());
        Imp_All.put("Market_Name", Market_name.toString());
        Imp_All.put("Ward_Code_Send", Ward_Code_Send.toString());
        Imp_All.put("Ward_Name_Send", Ward_Name_Send.toString());


        // Text is sent as typed, untrimmed, although validation trimmed it.
        Imp_All.put( "Outlet_Name", tv1.getText().toString());
        Imp_All.put("Outlet_Name_BN", Outlet_name_BN.getText().toString());
        Imp_All.put("Route_ID", get_Route_ID.toString());
        Imp_All.put("owner_name", tv4.getText().toString());
        Imp_All.put("Mobile_No", tv5.getText().toString());
        Imp_All.put("Mobile_No_2", tv55.getText().toString());
        Imp_All.put("Location", outlet_Location.toString());


        Imp_All.put("Shop_Category_id", Shop_Category_id.toString());
        Imp_All.put("Refrigerator", CHK_Shop_Refrigerator.toString());
        Imp_All.put("ShopSining", CHK_Shop_Signing.toString());
        Imp_All.put("Outlet_Image", image_server_path_ot.toString());
        Imp_All.put("Address", tv6.getText().toString());
        Imp_All.put("Address_BN", Address_BN.getText().toString());

        Imp_All.put("country_id", user.getCountryId()+"");

        // One object in a one-element array, serialised in getParams under "data_Open_New_Outlet".
        JSONObject dataObj = new JSONObject(Imp_All);
        JSONArray Order_dataList = new JSONArray();
        Order_dataList.put(dataObj);


        // Cancelable, so the user can hide it while the request keeps running.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();


        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+Ulr_Open_OutLet_Submit,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("Rs Open_OutLet", response);


                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Both keys must be present. A missing one sends control to the catch,
                            // which logs it and restores the form.
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");


                            // On success the activity clears itself and finishes. On any other
                            // value the server's message is shown and the button is enabled again
                            // for a retry.
                            if (success==1){

                                Toast.makeText(getApplicationContext(),message,
                                        Toast.LENGTH_LONG).show();

                                pDialog.dismiss();

                                // getString throws when a key is missing, so a success reply
                                // without these fields lands in the catch.
                                String Outlet_ID = jsonObject.getString("Outlet_ID");
                                String Outlet_Code = jsonObject.getString("Outlet_Code");
                                String Outlet_Name = jsonObject.getString("Outlet_Name");
                                String Outlet_Address = jsonObject.getString("Outlet_Address");
                                String Owner_Name = jsonObject.getString("Owner_Name");
                                String Mobile_No = jsonObject.getString("Mobile_No");
                                String outlet_serial = jsonObject.getString("outlet_serial");
                                String geo_lat = jsonObject.getString("geo_lat");
                                String geo_lon = jsonObject.getString("geo_lon");

                                // Reached only after every outlet field above was read.
                                clearField();



                            }

                            else{
                                Toast.makeText(getApplicationContext(), message,
                                        Toast.LENGTH_LONG).show();

                                pDialog.dismiss();
                                btn_sub.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:" , e.getLocalizedMessage());
                            pDialog.dismiss();
                            btn_sub.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Invalid Server Response !",
                                    Toast.LENGTH_LONG).show();

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network or server errors restore the form for another try; only the log
                        // shows the cause.
                        pDialog.dismiss();
                        btn_sub.setEnabled(true);

                        Log.d("login_error", error.toString());
                    }
                }


        ) {


            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                // Order_dataList is captured from the enclosing method, so getParams serialises
                // the record built before the request.
                params.put("data_Open_New_Outlet", Order_dataList.toString());
                params.put("country_id", user.getCountryId()+"");

                Log.e( "Rs login_error", params.toString() );

                return params;
            }
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "API_KEY_PLACEHOLDER");
                return headers;
            }
        };

        // Timeout of 90000 ms with one retry, longer than the 35000 ms used for the list requests.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 1, 1.0f));
        requestQueue.add(stringRequest);

    }







    void clearField() {

        // Asks SyncUtils for a refresh tagged "up" before the screen closes.
        SyncUtils.TriggerRefresh("up");

        // finish only schedules the close, so the resets below still run on the live views. The
        // static flags return to "No" for the next instance.
        finish();
        tv1.setText("");
        tv55.setText("");
        outle_image="";
        imageView_outlet.setImageBitmap(null);
        ch_refrigerator.setSelected(false);
        ch_Sining.setSelected(false);
        CHK_Shop_Refrigerator="No";
        CHK_Shop_Signing="No";


    }




    /**
     * Confirmation dialog: Yes finishes the activity and No only closes the dialog. The message
     * embeds Company, which prints as "null" when it was never set.
     */
    private void Dialog_logout() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {

                    case DialogInterface.BUTTON_POSITIVE:

                        finish();

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:

                        break;


                }

            }
        };
//		// Alert Dialog Code Start
        AlertDialog.Builder alert = new AlertDialog.Builder( this );

        // Built the same way as the offline alert, with a different title colour and two buttons.
        LinearLayout ll=new LinearLayout(this);
        ll.setOrientation( LinearLayout.VERTICAL);
        TextView tv=new TextView(this);
        tv.setText( "Alert Box!" );
        tv.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
        tv.setCompoundDrawablePadding( 20 );
        tv.setTextColor( Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#f26522"));
        tv.setTextSize(22);
        TextView tv_msg = new TextView(this);
        tv_msg.setTypeface( Typeface.SERIF );
        tv_msg.setText( "Are You Want to Logout From " + Company + " Outlet Census!");
        tv_msg.setTextColor( Color.parseColor( "#000000" ) );
        tv_msg.setPadding( 20, 20, 20, 20 );
        tv_msg.setBackgroundColor( Color.parseColor("#F5F5F5"));
        tv_msg.setTextSize( 15 );
        ll.addView( tv );
        ll.addView( tv_msg );
        alert.setView( ll );
        alert.setPositiveButton( Html.fromHtml( "<b>Yes<b>" ), dialogClickListener );
        alert.setNegativeButton( Html.fromHtml( "<b>No<b>" ), dialogClickListener );
        alert.show();

    }















}
