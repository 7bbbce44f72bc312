/*
 * Registers a new retail outlet from a form screen and sends it to the server. On creation it
 * reads route, SR group and area codes from the "App_settings" preferences, starts two Volley
 * POSTs that fill the category and market spinners, and starts location tracking once the runtime
 * permissions are granted. The camera result saves the outlet photo to app storage and records
 * both its local path and its server path. submitForm validates everything and then calls
 * Submit_data_Open_Outlet, which posts a one-element JSON array. On success it stores the returned
 * outlet in the local route table, writes Check_* preference keys, triggers an upload sync and
 * closes the screen. Most form state lives in static fields that these steps set and later read.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.provider.Settings;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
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

/**
 * The activity is its own LocationListener, so every GPS or network fix it registers for lands in
 * onLocationChanged and updates outlet_Location.
 */
public class NewOutletOpenFormActivity extends AppCompatActivity  implements LocationListener{
    public User user;
    /**
     * appData and appData1 open the same "App_settings" file, so a key read through one is the
     * same value as through the other.
     */
    SharedPreferences appData;
    SharedPreferences appData1;
    public static  String   Route_id;
    public static String Company;
    public static final String UPLOAD_KEY = "image";
    public static final String UPLOAD_URL = "http://imageupload.example/ImageUpload/upload.php";
    public static int T_Target;
    public static int achiv;
    public static int rest_trg;
    public static int  Mobile_no;

    public static String Shop_sub_Category_name;
    public static String New_Outlet_ID;
    /**
     * TextView_Location shows the latest "lat,lon" text, written only by onLocationChanged.
     */
    public static TextView outlet_Code;
    public static  TextView     TextView_Location;

    public static    String  Shop_Category_id;
    public static String  Shop_Sub_Category_id;
    public static   String  outle_image;
    public static   String   outlet_name;
    public static  String    outlet_id;
    public static   String    Address;
    /**
     * outlet_Location holds "lat,lon" from the most recent fix and stays null until one arrives;
     * submitForm will not send while it is null.
     */
    public static  String    outlet_Location;

    public static  String    Shop_Category_name;
    public static  String    Sr_ID;
    public static  String    Base_Code;
    public static  String     Base_Name;
    public    static       String       District_Code_Send;
    public  static       String       District_Name_Send;
    public static  String        Thana_Code_Send;
    public static   String      Thana_Name_Send;
    public static   String      Ward_Code_Send;
    public static  String      Ward_Name_Send;

    public static  String              Zone_Id ;

    public static  String              Region_Id;

    public static  String              Route_Name;
    public static  String             company_ID;
    public static  String             SR_Group_ID;

    /**
     * get_Route_ID is read from the "New_send_Route_ID" key, defaulting to "". It is sent as
     * Route_ID and also used for the local route row after a successful save.
     */
    public static String get_Route_ID;
    public static  String get_send_Route_ID;
    public static String get_SR_Day;


    Button btn_outlet_img,btn_sub,button_Counter,button_Verify,po_img_btn;
    public static Button button_Check, button_Scan;
    /**
     * A single reference shared by the market load and the submit. Each of them creates a new
     * dialog and overwrites this field, so each response dismisses the dialog made by the latest
     * call.
     */
    private ProgressDialog pDialog;
    /**
     * Shop_Category_Name and Shop_Category_ID are parallel lists: index i of one matches index i
     * of the other, and the spinner position indexes both.
     */
    public ArrayList<String>  Shop_Category_Name      =  new ArrayList<String>();
    public ArrayList<String>  Shop_Category_ID        =  new ArrayList<String>();
    public ArrayList<String> Shop_Near_Code           =  new ArrayList<String>();
    public ArrayList<String>  Shop_Near_Location_Name =  new ArrayList<String>();

    public ArrayList<String>  District_Name =  new ArrayList<String>();
    public ArrayList<String>  District_ID   =  new ArrayList<String>();
    public ArrayList<String>  Thana_Name    =  new ArrayList<String>();
    public ArrayList<String>  Thana_ID      =  new ArrayList<String>();

    public ArrayList<String>   District_Name1 =  new ArrayList<String>();
    public ArrayList<String>   District_ID1   =  new ArrayList<String>();
    public ArrayList<String>   Thana_Name1    =  new ArrayList<String>();
    public ArrayList<String>   Thana_ID1      =  new ArrayList<String>();

    /**
     * Market_Name, Market_ID and the other parallel lists must grow together. After a market load,
     * index 0 holds the placeholder row with id "0".
     */
    public ArrayList<String>   Market_Name    =  new ArrayList<String>();
    public ArrayList<String>   Market_ID      =  new ArrayList<String>();
    public ArrayList<String>   Market_Code      =  new ArrayList<String>();
    public ArrayList<String>   Zone_ID      =  new ArrayList<String>();
    public ArrayList<String>   Region_ID      =  new ArrayList<String>();

    public ArrayList<String>   Zone_ID1      =  new ArrayList<String>();
    public ArrayList<String>   Region_ID1      =  new ArrayList<String>();

    /**
     * Market_id is null until a market row is chosen and is reset to null when the server returns
     * no markets. Choosing the placeholder row sets it to "0".
     */
    public static   String              Market_id;
    public static  String              Market_name;
    public static  String              Market_code;

    /**
     * These relative paths are appended to user.appCountry.getAppUrl() to form each request URL.
     */
    private String Ulr_SP_Shop_Category  =          "api/v2/OrderModuleData/outletCategory";
    private String Ulr_Find_District    =          "api/v2/orderModuleData/market";
    private String  Ulr_Open_OutLet_Submit    =   "api/v2/OrderModuleDataUAE/outletSave";
    /**
     * image_server_path_ot is the server-side path of the outlet photo. It is set only after the
     * photo file has been written, and it is sent as Outlet_Image.
     */
    public static String image_server_path_ot;
    public static final String TAG = "MY MESSAGE";
    public static LocationManager locationManager;
    public static Location gpsLocation;
    public static Location NetworkLocation;

    /**
     * The request codes must differ so onActivityResult can tell the outlet photo
     * (CAMERA_REQUEST1) from the other camera capture (CAMERA_REQUEST).
     */
    private static final int CAMERA_REQUEST1 = 188;
    private static final int CAMERA_REQUEST = 1880;
    private static final int GPS_REQUEST = 100;
    /**
     * This code ties requestPermission to onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;

    /**
     * The checkbox states are kept as the strings "Yes"/"No" because they are sent to the server
     * exactly as stored.
     */
    public static  String              CHK_Shop_Refrigerator;
    public static  String              CHK_Shop_Signing;


    public static  String              OUTLET_CODE;
    public static  String              Outlet_image;
    public static  String              po_image;

    /**
     * A non-null drawable in this view is the test that validateInputField uses to decide a photo
     * was taken.
     */
    private static ImageView imageView_outlet;
    private static ImageView imageView_po;

    public static String District_id, Thana_id,District_name,Thana_name;

    public static CheckBox ch_refrigerator,ch_Sining;

    Check check;
    DBHandler db;

    private Bitmap bitmap1, bitmap2;
    private Uri filePath;
    public static String location;
    Spinner  sp_District,sp_Thana,sp_Market, SP_Shop_SUB_Category,SP_Shop_Category;
    ArrayAdapter dataAdapter;

    /**
     * As bound in onCreate: tv1 is the outlet name, tv4 the owner, tv5 and tv55 the two mobile
     * numbers, and tv6 the address; the _BN fields hold the second-language name and address.
     */
    public EditText tv1,Outlet_name_BN,tv4,tv5,tv6,Address_BN,tv10,tv9,tv8,tv7,tv2,tv3, tv55;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_outlet_open_form);

        // Both preference handles point at one file, so mixing them in reads and in the commit
        // after a save is consistent.
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        appData1 = getSharedPreferences("App_settings", MODE_PRIVATE);

        user = new User(getApplicationContext());
        // db is used only after a successful submit, to insert the new outlet into the local route
        // table.
        db = new DBHandler(getApplicationContext());

        imageView_outlet = (ImageView) findViewById(R.id.outlet_picture);
        sp_Market           = (Spinner) findViewById(R.id.sp_Market);
        SP_Shop_Category   = (Spinner) findViewById(R.id.sp_Category_Shop);
        TextView_Location   = (TextView) findViewById(R.id.tvLocation);
        tv1 = (EditText) findViewById(R.id.edtName);
        Outlet_name_BN = (EditText) findViewById(R.id.edtOutletNameBn);
        tv4 = (EditText) findViewById(R.id.edtOwnerName);
        tv5 = (EditText) findViewById(R.id.edtMobile);
        tv55 = (EditText) findViewById(R.id.edtMobile2);

        tv6 = (EditText) findViewById(R.id.edtAddress);
        Address_BN = (EditText) findViewById(R.id.edtAddressBn);

        // The flag defaults to "No" before the listener is attached, so a box the user never
        // touches is submitted as "No".
        CHK_Shop_Refrigerator = "No";
        OUTLET_CODE = "";
        ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
        // Each toggle rewrites the flag and shows a centred toast with the new value.
        ch_refrigerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    CHK_Shop_Refrigerator = "Yes";
                }
                else
                {
                    CHK_Shop_Refrigerator = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), CHK_Shop_Refrigerator, Toast.LENGTH_SHORT);
                View group = (View) toast.getView();
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(group);
                toast.show();
            }
        });


        // Same default-then-listen pattern as the refrigerator box.
        CHK_Shop_Signing = "No";
        ch_Sining = (CheckBox) findViewById(R.id.checkBox_Sining);
        ch_Sining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    CHK_Shop_Signing = "Yes";
                }
                else
                {
                    CHK_Shop_Signing = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), CHK_Shop_Signing, Toast.LENGTH_SHORT);
                View group = (View) toast.getView();
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(group);
                toast.show();
            }
        });

        btn_sub = (Button) findViewById(R.id.button_submit_new_outlet);
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        btn_outlet_img =(Button) findViewById(R.id.Outlet_image);
        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Get_Outlet_image();
            }
        });


        // An empty default keeps the later toString() in the submit map from failing when the key
        // is absent.
        get_Route_ID = appData1.getString("New_send_Route_ID","");

        // Reading the preferences and starting both requests sits in one try block. An exception
        // is only printed, so the screen still opens with whatever spinners were already filled.
        try
        {
            // Concatenating with "" turns the employee id into a String whatever type getEmpId
            // returns.
            Sr_ID    =       ""+user.getEmpId();
            SR_Group_ID =  appData1.getString("Send_SR_Group_ID","");

            // Each area value defaults to "" when its key is missing. These values are sent as-is
            // at submit, and Ward_Code_Send also filters the market request.
            District_id   =   appData.getString("District_Code_Send","");
            District_name =   appData.getString("District_Name_Send","");
            Thana_id      =   appData.getString("Thana_Code_Send","");
            Thana_name    =   appData.getString("Thana_Name_Send","");
            Ward_Code_Send =   appData.getString("Ward_Code_Send","");
            Ward_Name_Send =   appData.getString("Ward_Name_Send","");

            Log.d("Rs Ward_Code_Send", Ward_Code_Send.toString());
            Log.d("Rs Ward_Name_Send", Ward_Name_Send.toString());

              // Both lookups are asynchronous: they return at once, and their lists and spinners
              // fill in later on the main thread when the responses arrive.
              Server_Result_SP_Shop_Category();

            // The lists are cleared here because the market response appends the placeholder and
            // rows without clearing first.
            Market_ID.clear();
            Market_Name.clear();
           Server_Result_District();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // From Android M on, location and camera need runtime grants. With all of them present,
        // tracking starts at once; otherwise the user is asked, and onRequestPermissionsResult
        // continues the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission())
            {
                entranceMainScreen();
            }
            else
            {
                requestPermission();
            }
        }
        else
        {
            // Below M the permissions come with the install, so updates are registered directly. A
            // minimum time of 1 ms and a distance of 0 mean every fix from both providers is
            // delivered.
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1, 0, this);

            // A cached fix fills the form before any live update arrives; the GPS fix wins over
            // the network fix when both exist.
            NetworkLocation =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                final double latitude = gpsLocation.getLatitude();
                final double longitude = gpsLocation.getLongitude();
                String my_lat =new Double(latitude).toString();
                String my_lgn=new Double(longitude).toString();

                Toast.makeText(this, "Mobile Location (22GPS): \nLatitude: "+ latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                outlet_Location ="";
                // For a fix at latitude 23.5 and longitude 90.25 this gives "23.5,90.25".
                // onLocationChanged then writes the same string again and shows it.
                outlet_Location = my_lat  + "," + my_lgn ;
                onLocationChanged(gpsLocation);
            } else if (NetworkLocation != null) {
                final double latitude = NetworkLocation.getLatitude();
                final double longitude = NetworkLocation.getLongitude();
                String my_lat =new Double(latitude).toString();
                String my_lgn=new Double(longitude).toString();

                Toast.makeText(this, "Mobile Location (22NTW): \nLatitude: "+ latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                outlet_Location ="";
                outlet_Location = my_lat  + "," + my_lgn ;
                onLocationChanged(NetworkLocation);
            } else{
                Toast.makeText(this, "22 GPS nnnn", Toast.LENGTH_LONG).show();
                showSettingsAlert();
            }
        }
    }

    /**
     * The order of this array is the order onRequestPermissionsResult reads grantResults by index
     * 0 to 5, so any change must be made in both places together.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Tracking starts only when all six indexed results are granted; any denial shows a toast
        // and leaves location unregistered.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0) {
                boolean EInternet = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean ENetwork = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean ELocation = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean ECamera = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean EphotoRead = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean EphotoSave = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                if (EInternet && ENetwork && ELocation && ECamera && EphotoRead && EphotoSave) {
                    entranceMainScreen();

                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Returns true only when all six permissions are granted. The same list is requested in
     * requestPermission and checked by index in onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        int INTERNET = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        int NETWORK = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int CAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int photoRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int photoSave = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (
                (INTERNET == PackageManager.PERMISSION_GRANTED) &&
                        (NETWORK == PackageManager.PERMISSION_GRANTED) &&
                        (LOCATION == PackageManager.PERMISSION_GRANTED) &&
                        (CAMERA == PackageManager.PERMISSION_GRANTED) &&
                        (photoRead == PackageManager.PERMISSION_GRANTED) &&
                        (photoSave == PackageManager.PERMISSION_GRANTED)
                ) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The dialog cannot be dismissed and has only a SETTINGS button, so the user must open the
     * location settings screen to continue.
     */
    public void showSettingsAlert() {

        final android.app.AlertDialog.Builder alertDialog = new
                android.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);

        alertDialog.setTitle("GPS SETTINGS");

        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");

        alertDialog.setPositiveButton("SETTINGS", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                        startActivityForResult(intent, GPS_REQUEST);
                    }
                });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Repeats the location start-up from onCreate for the path after permissions are granted. On M
     * and later the work is wrapped in a try block, so a failure from the location service is
     * printed instead of closing the screen.
     */
    private void entranceMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission())
            {
                try{
                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 1, 0, this);

                    // Same preference order as in onCreate: a cached GPS fix first, then a network
                    // fix, then the settings prompt.
                    NetworkLocation =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsLocation != null) {
                        final double latitude = gpsLocation.getLatitude();
                        final double longitude = gpsLocation.getLongitude();
                        String my_lat =new Double(latitude).toString();
                        String my_lgn=new Double(longitude).toString();

                        outlet_Location ="";
                        outlet_Location = my_lat  + "," + my_lgn ;
                        onLocationChanged(gpsLocation);
                    } else if (NetworkLocation != null) {
                        final double latitude = NetworkLocation.getLatitude();
                        final double longitude = NetworkLocation.getLongitude();
                        String my_lat =new Double(latitude).toString();
                        String my_lgn=new Double(longitude).toString();
                        outlet_Location ="";
                        outlet_Location = my_lat  + "," + my_lgn ;
                        onLocationChanged(NetworkLocation);

                    } else{
                        showSettingsAlert();
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
            else
            {
                // If a permission was revoked meanwhile, this asks again and comes back here
                // through onRequestPermissionsResult.
                requestPermission();
            }
        }
        else
        {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1, 0, this);

            NetworkLocation =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                final double latitude = gpsLocation.getLatitude();
                final double longitude = gpsLocation.getLongitude();
                String my_lat =new Double(latitude).toString();
                String my_lgn=new Double(longitude).toString();

                outlet_Location ="";
                outlet_Location = my_lat  + "," + my_lgn ;
                onLocationChanged(gpsLocation);
            } else if (NetworkLocation != null) {
                final double latitude = NetworkLocation.getLatitude();
                final double longitude = NetworkLocation.getLongitude();
                String my_lat =new Double(latitude).toString();
                String my_lgn=new Double(longitude).toString();
                outlet_Location ="";
                outlet_Location = my_lat  + "," + my_lgn ;
                onLocationChanged(NetworkLocation);

            } else{
                showSettingsAlert();
            }
        }
    }

    /**
     * Called by the location service for each fix and directly after a cached fix is read. Every
     * call overwrites outlet_Location, so the value submitted is the latest fix at tap time.
     */
    @Override
    public void onLocationChanged(Location location) {
        String location_outlet_dlocation=location.getLatitude() + "," + location.getLongitude();
        outlet_Location = location_outlet_dlocation;
        TextView_Location.setText(location_outlet_dlocation);
    }

    /**
     * The provider callbacks only log; enabling or disabling a provider does not change
     * outlet_Location.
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
     * Overload that names the provider in its title and message. Unlike the no-argument version it
     * can be cancelled, and it opens settings with startActivity, so no result comes back.
     */
    public void showSettingsAlert(String provider) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(provider + " SETTINGS");
        alertDialog.setMessage(provider + " is not enabled! Want to go to settings menu?");

        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * Fetches outlet categories for the user's country and fills SP_Shop_Category. The lists are
     * cleared first, so calling this again replaces rather than appends. On a Volley or JSON error
     * only a log line is written and the spinner keeps its current items.
     */
    public void Server_Result_SP_Shop_Category() {
        Shop_Category_ID.clear();
        Shop_Category_Name.clear();

        RequestQueue queue = getRequestQueue();

        StringRequest strReq = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Ulr_SP_Shop_Category, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rs Ulr_SP_Shop_Category  ", Ulr_SP_Shop_Category);
                Log.d("Rs SP_Shop_Category ", response);
                try {
                    // The response must be a JSON array of objects with Category_Code and
                    // Category_Name. A missing key throws and stops the loop, keeping the rows
                    // added before it.
                    JSONArray jsonArray   = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject Date_jsonObject = jsonArray.getJSONObject(i);

                        Shop_Category_ID.add(Date_jsonObject.getString("Category_Code"));
                        Shop_Category_Name.add(Date_jsonObject.getString("Category_Name"));

                        // Resetting to "" on every row means that after any parsed row
                        // Shop_Category_id is non-null. From then on it is set by the spinner
                        // listener when a row is selected.
                        Shop_Category_id        = "";
                        Shop_Category_name     = "";

                        // The adapter is rebuilt once per row, so after the last row the spinner
                        // shows the full list.
                        SET_Category_Shop_Name();
                    }
                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Category_Grp_error) {
                Log.d("login_error", Category_Grp_error.toString());
            }
        }) {

            // getParams supplies the form-encoded body of the POST; country_id is the only filter.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("country_id", ""+user.getCountryId());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // 35-second socket timeout with Volley's default retry count and backoff multiplier.
        int socketTimeout = 35000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        queue.add(strReq);
    }

    /**
     * Binds a fresh adapter over the live category list. The listener copies the chosen name and
     * code by position, which depends on the two lists staying aligned.
     */
    public void SET_Category_Shop_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Shop_Category_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SP_Shop_Category.setAdapter(dataAdapter);
        SP_Shop_Category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Shop_Category_name   = Shop_Category_Name.get(position);
                Shop_Category_id     = Shop_Category_ID.get(position);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: market placeholder, market id, the text
     * fields and photo, then location and category. Connectivity is checked last. The button is
     * disabled before sending
     * so a second tap cannot post the same outlet again.
     */
    private void submitForm()
    {
        if (!validate_sp_Market()) {
            return;
        }

        // Reached when Market_id is still null: no market row was ever selected, or the server
        // returned no markets.
        if (!validate_sp_Market1()) {
            Toast.makeText(NewOutletOpenFormActivity.this, "No Market Select !!!!!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!validateInputField()) {
            return;
        }

        if (outlet_Location == null) {
            Toast.makeText(NewOutletOpenFormActivity.this, "Location not found !", Toast.LENGTH_SHORT).show();
            return;
        }

        // After a category response, the reset to "" in Server_Result_SP_Shop_Category makes this
        // non-null, so the check fires only when no category row has been parsed.
        if (Shop_Category_id == null) {
            Toast.makeText(NewOutletOpenFormActivity.this, "No Category Select !", Toast.LENGTH_SHORT).show();
            return;
        }


        // When offline, only the alert is shown and the button stays enabled, so the user can
        // retry later.
        check = new Check(this);
        if (!check.isConnectedToInternet()) {
            Dialog();
        } else {
            // The button is re-enabled only by the failure branches in Submit_data_Open_Outlet. On
            // success the screen closes instead.
            btn_sub.setEnabled(false);
            Submit_data_Open_Outlet();
        }
    }

    /**
     * If the placeholder row is selected, the dropdown is opened for the user and false is
     * returned. validate_sp_Thana works the same way.
     */
    private boolean validate_sp_District() {
        if (sp_District.getSelectedItem() == "Select District Name") {
            sp_District.performClick();
            return false;
        }
        return true;
    }

    private boolean validate_sp_Thana() {
        if (sp_Thana.getSelectedItem() == "Select Thana Name") {
            sp_Thana.performClick();
            return false;
        }
        return true;
    }

    /**
     * Returns false and opens the market dropdown when the placeholder row is the current
     * selection; submitForm then stops without a toast.
     */
    private boolean validate_sp_Market() {
        if (sp_Market.getSelectedItem() == "Select Market Name") {
            sp_Market.performClick();
            return false;
        }
        return true;
    }

    /**
     * Guards against a market list that never loaded or came back empty, both of which leave
     * Market_id null.
     */
    private boolean validate_sp_Market1() {
        if (Market_id == null) {
            sp_Market.performClick();
            return false;
        }
        return true;
    }


    /**
     * Runs field checks top to bottom and stops at the first failure. That field gets an error and
     * focus, and the keyboard is raised.
     */
    private boolean validateInputField()
    {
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
        // Only the trimmed length is checked, not the characters. For example, "0171234567" (10
        // characters) is rejected and any 11-character entry passes.
        if (tv5.getText().toString().trim().length() < 11) {
            tv5.setError("Enter Correct Mobile No");
            requestFocus(tv5);
            return false;
        }


        // The second mobile is optional: an empty field passes. A field of only spaces is not
        // equal to "" but trims to length 0, so it fails the 11-character rule.
        if (!tv55.getText().toString().equals("")) {
            if (tv55.getText().toString().trim().length() < 11) {
                tv55.setError("Enter Correct Mobile No");
                requestFocus(tv55);
                return false;
            }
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

        // The drawable is set by a successful outlet camera result and cleared to null when that
        // photo's file cannot be created, so a failed save also blocks submit here.
        if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * A purely informational offline alert: its OK listener does nothing, so closing it leaves the
     * form and the submit button unchanged.
     */
    private void Dialog() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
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
        msg.setText("You Have Not Internet Connection!");
        msg.setTextColor(Color.parseColor("#000000"));
        msg.setPadding(20, 20, 20, 20);
        msg.setBackgroundColor(Color.parseColor("#F5F5F5"));
        msg.setTextSize(15);
        layout.addView(title);
        layout.addView(msg);
        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogClickListener);
        builder.show();
    }


    /**
     * Shows a progress dialog and posts Ward_Code_Send and country_id to the market endpoint. It
     * then fills Market_Name and Market_ID with a placeholder row followed by the returned
     * markets. The dialog can be cancelled by the user; on a Volley or JSON error only a log line
     * is written.
     */
    public void Server_Result_District() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        RequestQueue queue = getRequestQueue();

        StringRequest strReq = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Ulr_Find_District, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rs District res ", response);
                try {

                    JSONArray jsonArray = new JSONArray(response);

                    // The placeholder goes at index 0 with id "0", so real markets start at index
                    // 1. For two markets A and B, the names become [placeholder, A, B] and the ids
                    // ["0", idA, idB].
                    Market_Name.add( "Select Market Name");
                    Market_ID.add("0");

                    if (jsonArray.length() >0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject Date_jsonObject = jsonArray.getJSONObject(i);

                            // Each row needs market_id and market_name; a missing key throws and
                            // ends parsing with the rows added so far.
                            Market_ID.add(Date_jsonObject.getString("market_id"));
                            Market_Name.add(Date_jsonObject.getString("market_name"));

                            // Rebinding and dismissing inside the loop means the last row leaves
                            // the full list shown and the dialog closed; dismissing an already
                            // closed dialog has no effect.
                            SET_Market_Name ();
                            pDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Data Found!", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();

                        // With no markets, both lists are emptied, including the placeholder. The
                        // spinner then shows nothing, and Market_id is reset to null.
                        Market_ID.clear();
                        Market_Name.clear();
                        Market_id = null;

                        SET_Market_Name ();
                    }
                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Getbase_error) {
                Log.d("login_error", Getbase_error.toString());
            }
        }) {

            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Markets are filtered by the ward code read from preferences in onCreate; an
                // empty code is sent as "".
                params.put("Ward_Code_Send", Ward_Code_Send);
                params.put("country_id", ""+user.getCountryId());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // Same 35-second timeout and default retry settings as the category request.
        int socketTimeout = 35000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        queue.add(strReq);
    }

    /**
     * Binds sp_District to District_Name1 and copies the chosen name and id by position.
     * SET_Thana_Name below does the same with the thana lists.
     */
    public void SET_District_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, District_Name1);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Drop down layout style - list view with radio button
        sp_District.setAdapter(dataAdapter);
        sp_District.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                District_name      = "";
                District_id       = "";

                District_name =  District_Name1.get(position);
                District_id   =  District_ID1.get(position);

                Log.e(" Rs dist_id " ,"District_id >" + District_id);
                Log.e(" Rs dist_name ","District_name >" + District_name);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void SET_Thana_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Thana_Name1);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Drop down layout style - list view with radio button
        sp_Thana.setAdapter(dataAdapter);
        sp_Thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Thana_name      = "";
                Thana_id       = "";

                Thana_name =  Thana_Name1.get(position);
                Thana_id   =  Thana_ID1.get(position);

                Log.e(" Rs thna_id " ,"Thana_id >" + Thana_id);
                Log.e(" Rs thana_name ","Thana_name >" + Thana_name);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Binds sp_Market to Market_Name. Selecting a row copies the name and id at the same index, so
     * the placeholder row yields Market_id "0".
     */
    public void SET_Market_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Market_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // Drop down layout style - list view with radio button
        sp_Market.setAdapter(dataAdapter);
        sp_Market.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Market_id      = "";
                Market_name       = "";

                Market_name =  Market_Name.get(position);
                Market_id   =  Market_ID.get(position);

                Log.e(" Rs Market_name " ,"Market_name >" + Market_name);
                Log.e(" Rs Market_id ","Market_id >" + Market_id);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Opens the camera with CAMERA_REQUEST; the first branch of onActivityResult handles the
     * result.
     */
    public void Get_Po_image() {
        PackageManager packageManager = this.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(camera_intent, CAMERA_REQUEST);
        }
        else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * file_path_ot is the absolute path of the saved outlet JPEG. It is set only when the file was
     * opened for writing, and it is passed to ImageModel.saveImage at submit.
     */
    public static  String file_path_ot;

    /**
     * Handles the two camera captures by request code, and only when the result is RESULT_OK. The
     * bitmap is the small picture the camera returns in the "data" extra, because no output file
     * is given in the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_po.setImageBitmap(photo);

            // Compresses the picture as JPEG at quality 100 and stores it Base64-encoded in
            // po_image.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byte_arr = stream.toByteArray();
            po_image = Base64.encodeToString(byte_arr, Base64.DEFAULT);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // Writes a second copy as po_img.jpg in a folder on shared storage. The fixed name
            // means each capture overwrites the previous one.
            File  destination  = new File(Environment.getExternalStorageDirectory() + File.separator + "/.sss"+File.separator);

            destination.mkdir();
            File dest=new File(destination,"po_img.jpg");


            FileOutputStream fo;


            try {
                destination.createNewFile();
                fo = new FileOutputStream(dest);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {

            // Outlet photo branch: shows the picture, then writes it to app-specific storage under
            // CustomMergeImage.
            Bitmap outletBitmap = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(outletBitmap);

            Calendar c = Calendar.getInstance();
            // The file name is built from the time of day, with no date. For example, a capture at
            // 14:05:09 by Sr_ID "512" gives "140509512ot.jpg", and a second capture in the same
            // second overwrites it.
            String dateTime = new SimpleDateFormat("HHmmss").format(Calendar.getInstance().getTime());
            String currDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

            // mkdir creates only this one level, which works because getExternalFilesDir returns
            // an existing app directory.
            File photo=new File(getExternalFilesDir(null),  "/CustomMergeImage/");
            if(photo.exists()==false)
            {
                photo.mkdir();
            }

            String newOption = dateTime + Sr_ID + "ot.jpg";
            Log.e(" Rs dateTime1 ",dateTime.toString() + "\n" + Sr_ID);
            Log.e(" Rs currDate ",currDate.toString() + "\n" + Sr_ID);
            String photopath =getExternalFilesDir(null)+"/CustomMergeImage/";
            File file = new File(photopath,newOption);
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);

                outletBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imageView_outlet.setImageDrawable(null);
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
            file_path_ot = file.getAbsolutePath();
            // The server path is the user's image folder, then SSCalendar.getCurrentDate(), then
            // "outlet", then the file name. It matches the target folder given to
            // ImageModel.saveImage at submit when both run on the same date.
            image_server_path_ot = user.getImageFolder()+"/"+ SSCalendar.getCurrentDate()+"/outlet/"+newOption;
            Log.e(" Rs file_path_ot ",file_path_ot);
            Log.e(" Rs image_server_path_ot ",image_server_path_ot);
        }


    }

    /**
     * Opens the camera with CAMERA_REQUEST1; the result is saved in the second branch of
     * onActivityResult.
     */
    public void Get_Outlet_image() {
        PackageManager packageManager = this.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(camera_intent, CAMERA_REQUEST1);
        }
        else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the outlet record from the static state and form fields and posts it. On the response
     * it either stores the new outlet locally and closes the screen, or re-enables submit. It must
     * run only after submitForm's checks, because every value in the map is dereferenced with
     * toString().
     */
    public void Submit_data_Open_Outlet() {

        HashMap<String,String> SubmitOutlet_to_Server = new HashMap<>();

        ImageModel imageModel = new ImageModel(getContentResolver());
        // The photo is handed to ImageModel before the record is sent. The target folder equals
        // image_server_path_ot without the file name, so the record and the image point to the
        // same place.
        imageModel.saveImage(file_path_ot, user.getImageFolder()+"/"+SSCalendar.getCurrentDate()+"/outlet");

        SubmitOutlet_to_Server.put("up_emp_id",               Sr_ID.toString());

        // District, thana and ward values come from preferences with a "" default, so they are
        // never null here even when empty.
        SubmitOutlet_to_Server.put("District_ID",                District_id.toString());
        SubmitOutlet_to_Server.put("District_Name",              District_name.toString());

        SubmitOutlet_to_Server.put("Thana_ID",                Thana_id.toString());
        SubmitOutlet_to_Server.put("Thana_Name",              Thana_name.toString());

        SubmitOutlet_to_Server.put("Market_ID",                Market_id.toString());
        SubmitOutlet_to_Server.put("Market_Name",               Market_name.toString());

        SubmitOutlet_to_Server.put("Ward_Code_Send",                Ward_Code_Send.toString());
        SubmitOutlet_to_Server.put("Ward_Name_Send",               Ward_Name_Send.toString());

        SubmitOutlet_to_Server.put("Outlet_Name",                  tv1.getText().toString());
        SubmitOutlet_to_Server.put("Outlet_Name_BN",                  Outlet_name_BN.getText().toString());

        SubmitOutlet_to_Server.put("Route_ID",                 get_Route_ID.toString());
        SubmitOutlet_to_Server.put("owner_name",                tv4.getText().toString());
        SubmitOutlet_to_Server.put("Mobile_No",                 tv5.getText().toString());
        SubmitOutlet_to_Server.put("Mobile_No_2",                 tv55.getText().toString());
        // outlet_Location is the last fix seen before this point; later fixes do not change what
        // is sent.
        SubmitOutlet_to_Server.put("Location",                 outlet_Location.toString());

        SubmitOutlet_to_Server.put("Shop_Category_id",              Shop_Category_id.toString());

        SubmitOutlet_to_Server.put("Refrigerator",              		CHK_Shop_Refrigerator.toString());
        SubmitOutlet_to_Server.put("ShopSining",              		  CHK_Shop_Signing.toString());

        SubmitOutlet_to_Server.put("Outlet_Image",                  image_server_path_ot.toString());
        SubmitOutlet_to_Server.put("Address",                       tv6.getText().toString());
        SubmitOutlet_to_Server.put("Address_BN",                       Address_BN.getText().toString());
        SubmitOutlet_to_Server.put("country_id",                        ""+user.getCountryId());

        // The flat map becomes one JSON object wrapped in a one-element array. HashMap order means
        // the key order in the JSON is not fixed.
        JSONObject data_json = new JSONObject(SubmitOutlet_to_Server);
        JSONArray Order_dataList = new JSONArray();
        Order_dataList.put(data_json);
        Log.e("AAAA damageList", Order_dataList.toString());

        Log.e("AAAA outlet_Location", outlet_Location.toString());

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue queue = getRequestQueue();
        Log.e("Rs Ull_Open_OutLet_Submit", user.appCountry.getAppUrl()+Ulr_Open_OutLet_Submit);

        // The response must be a JSON object with an int "success" and a "message". Any other
        // shape throws JSONException, which is caught below and re-enables the button.
        StringRequest strReq = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Ulr_Open_OutLet_Submit, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rs Open_OutLet", response);
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    int success             = jsonResponse.getInt("success");
                    String message          = jsonResponse.getString("message");


                    // On success the server must also return the outlet id, code, name, address,
                    // owner, mobile, serial and coordinates. A missing key throws after the dialog
                    // has already been dismissed, skipping the local save.
                    if (success == 1) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

                        pDialog.dismiss();

                        String result_New_Outlet_ID = jsonResponse.getString("Outlet_ID");
                        String result_New_Outlet_Code = jsonResponse.getString("Outlet_Code");
                        String result_New_Outlet_Name = jsonResponse.getString("Outlet_Name");
                        String result_New_Outlet_Address = jsonResponse.getString("Outlet_Address");

                        String result_Outlet_Owner_Name = jsonResponse.getString("Owner_Name");
                        String result_Mobile_No = jsonResponse.getString("Mobile_No");

                        String result_outlet_serial = jsonResponse.getString("outlet_serial");

                        String result_geo_lat = jsonResponse.getString("geo_lat");
                        String result_geo_lon = jsonResponse.getString("geo_lon");


                        // The new outlet id is passed as both the first and the third argument. A
                        // return of 1 counts as inserted, but the result is only logged, so a
                        // failed insert does not stop the flow.
                        boolean chk_data_base = db.Insert_Outlet_In_Route(result_New_Outlet_ID, get_Route_ID, result_New_Outlet_ID,result_New_Outlet_Name,result_Outlet_Owner_Name, SR_Group_ID, result_Mobile_No,result_New_Outlet_Address,result_New_Outlet_Code,result_outlet_serial,result_geo_lat,result_geo_lon) == 1;
                        Log.d("Rs ii", "" + chk_data_base);

                        // The Check_* keys describe the outlet just created. commit() writes them
                        // to disk before clearField finishes the activity.
                        SharedPreferences.Editor editor   = appData1.edit();

                        editor.putString("Check_OutLet_Id",              result_New_Outlet_ID);
                        editor.putString("Check_Outlet_Code",            result_New_Outlet_Code);
                        editor.putString("Check_Outlet_name",            result_New_Outlet_Name);
                        editor.putString("Check_Outlet_Owner_Name",      result_Outlet_Owner_Name);
                        editor.putString("Check_Outlet_market_name",     result_New_Outlet_Address);
                        editor.putString("Check_outlet_mobile",          result_Mobile_No);
                        editor.putString("Check_Outlet_lat",             result_geo_lat);
                        // These two keys use the "Outlet_Outlet_" prefix rather than "Check_";
                        // readers must use these exact names. The distance is always stored as
                        // "0".
                        editor.putString("Outlet_Outlet_lon",              result_geo_lon);
                        editor.putString("Outlet_Outlet_distance",          "0");
                        editor.commit();

                        clearField();
                    } else {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                        pDialog.dismiss();
                        btn_sub.setEnabled(true);
                    }
                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                    btn_sub.setEnabled(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Getbase_error) {
                // On a network error, the progress dialog closes and the submit button is enabled
                // again. The record is not stored locally.
                pDialog.dismiss();
                btn_sub.setEnabled(true);
                Log.d("login_error", Getbase_error.toString());
            }
        }) {

            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // The whole record goes in a single form field as the JSON array text, next to
                // country_id.
                params.put("data_Open_New_Outlet", Order_dataList.toString());
                params.put("country_id", ""+user.getCountryId());

                Log.e("Rs login_error", params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");

                return params;
            }
        };
        // 90-second timeout, longer than the lookups, with Volley's default retries, so on a
        // timeout the same POST may be sent again.
        int socketTimeout = 90000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        queue.add(strReq);
    }

    /**
     * Requests an upload sync and closes the screen. finish() only schedules the close, so the
     * field and flag resets after it still run.
     */
    void clearField() {
       SyncUtils.TriggerRefresh("up");
        finish();
        tv1.setText("");
        tv55.setText("");
        outle_image = "";
        imageView_outlet.setImageBitmap(null);
        ch_refrigerator.setSelected(false);
        ch_Sining.setSelected(false);

        CHK_Shop_Refrigerator  = "No";
        CHK_Shop_Signing       = "No";

    }


    /**
     * Confirmation dialog: Yes finishes the activity and No does nothing. The message includes the
     * static Company value, which reads as "null" if never set.
     */
    private void Dialog_logout() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Alert Box!");
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablePadding(20);
        title.setTextColor(Color.parseColor("#FFFFFF"));
        title.setPadding(20, 10, 10, 10);
        title.setBackgroundColor(Color.parseColor("#f26522"));
        title.setTextSize(22);
        TextView msg = new TextView(this);
        msg.setTypeface(Typeface.SERIF);
        msg.setText("Are You Want to Logout From "+Company +" Outlet Census!");
        msg.setTextColor(Color.parseColor("#000000"));
        msg.setPadding(20, 20, 20, 20);
        msg.setBackgroundColor(Color.parseColor("#F5F5F5"));
        msg.setTextSize(15);
        layout.addView(title);
        layout.addView(msg);
        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        builder.setNegativeButton(Html.fromHtml("<b>No<b>"), dialogClickListener);
        builder.show();
    }

    /**
     * requestQueue is created lazily and shared by all three requests, so one queue serves the
     * activity until onDestroy stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue with the application context the first time and returns the same instance
     * afterwards.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Unregisters this listener from the shared static LocationManager so fixes stop arriving
     * after the screen is gone, and stops the request queue's dispatchers.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Keeps the default back behaviour: the screen closes without a confirmation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
