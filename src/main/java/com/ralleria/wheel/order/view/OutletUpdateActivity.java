/*
 * Shows an editing screen for one outlet on the current route, sends the edited record with a
 * fresh location and photo to the server, and then hands off to the next screen. onCreate binds
 * the views and reads the route and group IDs from preferences. It starts location updates, either
 * directly or after a runtime permission grant, and queues two POST requests. One fills the outlet
 * spinner and nine parallel lists, and the other fills the category spinner. Choosing an outlet
 * copies its stored fields into the editors, and the camera result saves a JPEG and derives both
 * its local and server paths. submit_Update validates the form, location and category before
 * Submit_data_Open_Outlet posts the record. On success it writes the outlet into the local
 * database and preferences, then finishes. Much of this state is held in static fields, so it
 * outlives a single instance of the screen.
 */
package com.ralleria.wheel.order.view;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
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
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.ImageModel;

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
 * Registers itself as the LocationListener for both GPS and network updates, so the four listener
 * overrides below receive every fix and provider change directly.
 */
public class OutletUpdateActivity extends AppCompatActivity implements LocationListener {
    /**
     * appData1 is the private "App_settings" store: onCreate reads the route and group IDs from
     * it, and a successful submit writes the Check_* outlet keys back into it.
     */
    SharedPreferences appData, appData1;
    /**
     * Outlet_ID_User is set from the outlet spinner and reset to "" by Server_Result_OutLet;
     * Shop_Category_id stays null until the category response arrives, and submit_Update blocks on
     * that null.
     */
    public static String Outlet_ID_User, Shop_Category_name, Shop_Category_id;
    public EditText Outlet_name_BN, Address_BN;
    /**
     * Of these, onCreate binds tv1 (outlet name), tv4 (owner), tv5 (mobile), tv55 (second mobile)
     * and tv6 (address) by layout id; the outlet spinner fills them and validateInputField checks
     * them.
     */
    public EditText tv1, tv2, tv3, tv4, tv5, tv55, tv6, tv7, tv8, tv9, tv10;
    /**
     * Last known fixes read when location starts; GPS is preferred and the network fix is used
     * only when GPS has none.
     */
    public static Location NetworkLocation, gpsLocation;
    /**
     * Route and group IDs come from App_settings and Sr_ID from the User object; all three are
     * sent with requests and Sr_ID also becomes part of the photo file name.
     */
    public static String get_Route_ID, Sr_ID, SR_Group_ID;
    /**
     * file_path_ot is the absolute local path of the saved outlet photo and image_server_path_ot
     * is the remote path sent as Outlet_Image; both are set in the CAMERA_REQUEST1 branch of
     * onActivityResult.
     */
    public static String po_image, file_path_ot, outle_image, image_server_path_ot;
    /**
     * Request codes let onActivityResult tell camera results apart; Get_Outlet_image starts the
     * camera with CAMERA_REQUEST1.
     */
    private static final int CAMERA_REQUEST = 1880;
    private static final int CAMERA_REQUEST1 = 188;
    /**
     * Passed when the no-argument showSettingsAlert opens the system location settings.
     */
    private static final int GPS_REQUEST = 100;
    /**
     * Value 1 is the same code that requestPermission and onRequestPermissionsResult use as a
     * literal.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    /**
     * Holds "latitude,longitude" built from the latest fix, for example 23.81 and 90.41 give
     * "23.81,90.41"; it stays null until a first fix, which submit_Update checks.
     */
    public static String outlet_Location;
    public static LocationManager locationManager;
    public static TextView TextView_Location, outlet_Code;
    public static CheckBox ch_refrigerator, ch_Sining;
    /**
     * Kept as the strings "Yes" or "No" because they are sent as-is in the Refrigerator and
     * ShopSining parameters.
     */
    public static String CHK_Shop_Refrigerator, CHK_Shop_Signing;
    DBHandler db;
    /**
     * Relative endpoints; each request prefixes them with user.appCountry.getAppUrl().
     */
    private String Ulr_SP_Shop_Category = "api/v2/OrderModuleData/outletCategory";
    private String Server_Result_OutLet = "api/v2/OrderModuleDataUAE/updateOutlet";
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleDataUAE/updateOutletSave";
    Button button_Counter, button_Verify, button_submit_Update_outlet, po_img_btn, btn_outlet_img;
    /**
     * One adapter field is reused by both spinners; each SET_ method replaces it with a new
     * adapter for its own list.
     */
    ArrayAdapter dataAdapter;
    Spinner spinner_Outlet, SP_Shop_Category;
    /**
     * Parallel lists: index i of the name list and index i of the ID list describe the same
     * category, and the spinner position is used to index both.
     */
    public ArrayList<String> Shop_Category_Name = new ArrayList<>();
    public ArrayList<String> Shop_Category_ID = new ArrayList<>();
    private ProgressDialog pDialog;
    private RequestQueue requestQueue;
    public User user;
    /**
     * Nine parallel lists filled from the outlet response in the same loop, so index i of each
     * holds one field of the i-th outlet; the outlet spinner position indexes all of them.
     */
    public ArrayList<String> User_OutLet_ID = new ArrayList<>();
    public ArrayList<String> User_OutLet_Code = new ArrayList<>();
    public ArrayList<String> User_Outlet_Name = new ArrayList<>();
    public ArrayList<String> Outlet_Name_BN = new ArrayList<>();
    public ArrayList<String> Outlet_Owner_Nmae = new ArrayList<>();
    public ArrayList<String> Outlet_Mobile = new ArrayList<>();
    public ArrayList<String> Mobile_No_2 = new ArrayList<>();
    public ArrayList<String> Outlet_Address = new ArrayList<>();
    public ArrayList<String> Outlet_Address_BN = new ArrayList<>();

    /**
     * Whether imageView_outlet holds a drawable is what validateInputField uses to decide that an
     * outlet photo has been taken.
     */
    private static ImageView imageView_po, imageView_outlet;

    /**
     * Sets up views, listeners and location, then fires the two data requests; the spinners fill
     * later when the responses arrive on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_update);
        // appData1 must be loaded before the route and group IDs are read below.
        appData =  PreferenceManager.getDefaultSharedPreferences(this);
        appData1 = getSharedPreferences("App_settings", MODE_PRIVATE);
        user = new User(getApplicationContext());
        db = new DBHandler(getApplicationContext());
        TextView_Location = (TextView) findViewById(R.id.tvLocation);

        imageView_outlet = (ImageView) findViewById(R.id.outlet_picture);
        tv1 = (EditText)this.findViewById(R.id.edtName);
        outlet_Code = (TextView) findViewById(R.id.tvCode);
        Outlet_name_BN = (EditText)this.findViewById(R.id.edtOutletNameBn);
        tv4 = (EditText)this.findViewById(R.id.edtOwnerName);
        tv5 = (EditText)this.findViewById(R.id.edtMobile);
        tv55 = (EditText)this.findViewById(R.id.edtMobile2);
        tv6 = (EditText)this.findViewById(R.id.edtAddress);
        Address_BN = (EditText)this.findViewById(R.id.edtAddressBn);

        spinner_Outlet = (Spinner) findViewById(R.id.sp_Outlet);
        SP_Shop_Category = (Spinner) findViewById(R.id.sp_Category_Shop);

        // Missing keys default to "", so an absent route makes both the outlet request and the
        // submit send an empty Route_ID.
        get_Route_ID = appData1.getString("New_send_Route_ID", "");
        // Concatenating with "" turns the employee ID into the string form used in parameters and
        // the photo file name.
        Sr_ID = user.getEmpId()+"";
        SR_Group_ID = appData1.getString("Send_SR_Group_ID", "");

        // Clearing the parallel lists before the outlet request fills them keeps index 0 of every
        // list aligned with spinner position 0.
        User_OutLet_ID.clear();User_OutLet_Code.clear();User_Outlet_Name.clear();Outlet_Name_BN.clear();
        Outlet_Owner_Nmae.clear();Outlet_Mobile.clear();Mobile_No_2.clear();Outlet_Address.clear();Outlet_Address_BN.clear();

        // Starts as "No" so the submit sends "No" unless the box is toggled.
        CHK_Shop_Refrigerator = "No";
        ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
        // Copies the checked state into the "Yes"/"No" string and shows that string in a centered
        // toast as feedback.
        ch_refrigerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Refrigerator = "Yes";
                } else {
                    CHK_Shop_Refrigerator = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(),
                        CHK_Shop_Refrigerator, Toast.LENGTH_SHORT);
                View toastview = toast.getView();
                // Centers the toast on both axes with a 10 pixel vertical offset.
                toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 10);
                toast.setView(toastview);
                toast.show();
            }
        });

        // Same pattern as the refrigerator box: default "No", toggled to "Yes" while checked.
        CHK_Shop_Signing = "No";
        ch_Sining = (CheckBox) findViewById(R.id.checkBox_Sining);
        ch_Sining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Signing = "Yes";
                } else {
                    CHK_Shop_Signing = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(),
                        CHK_Shop_Signing, Toast.LENGTH_SHORT);
                View toastview = toast.getView();
                toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 10);
                toast.setView(toastview);
                toast.show();
            }
        });

        button_submit_Update_outlet = (Button) findViewById(R.id.button_submit_Update_outlet);
        btn_outlet_img = (Button) findViewById(R.id.Outlet_image);

        // Starts the camera; the captured image arrives in onActivityResult under CAMERA_REQUEST1.
        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Get_Outlet_image();
            }
        });

        // All checks and the network send go through submit_Update, which may stop at any failed
        // check.
        button_submit_Update_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit_Update();
            }
        });

        // From API 23 permissions are granted at run time, so location starts only after
        // checkPermission passes or the user grants the request; older versions grant at install
        // time and start location here directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                entranceMainScreen();
            } else {
                requestPermission();
            }
        } else {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // A minimum time of 1 ms and distance of 0 ask each provider to report as often as it
            // can, so outlet_Location keeps following the device.
            locationManager.requestLocationUpdates(locationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(locationManager.NETWORK_PROVIDER, 1, 0, this);
            // The last known positions give a location at once, before any fresh fix arrives; GPS
            // wins when both exist.
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                final double latitude = gpsLocation.getLatitude();
                final double longitude = gpsLocation.getLongitude();
                String LatPoint = new Double(latitude).toString();
                String LongPoint = new Double(longitude).toString();
                Toast.makeText(this, "Mobile Location (22GPS): \nLatitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                outlet_Location = "";
                outlet_Location = LatPoint + "," +
                        LongPoint;
                // Calling the listener directly also shows the coordinates in TextView_Location,
                // which the assignment above does not do.
                onLocationChanged(gpsLocation);
            } else {
                if (NetworkLocation != null) {
                    final double latitude = NetworkLocation.getLatitude();
                    final double longitude = NetworkLocation.getLongitude();
                    String LatPoint = new Double(latitude).toString();
                    String LongPoint = new Double(longitude).toString();
                    Toast.makeText(this, "Mobile Location (22NTW): \nLatitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                    outlet_Location = "";
                    outlet_Location = LatPoint + "," +
                            LongPoint;
                    onLocationChanged(NetworkLocation);
                } else {
                    Toast.makeText(this, "22 GPS nnnn", Toast.LENGTH_LONG).show();
                    // Uses the one-argument alert, whose title and message start with the provider
                    // text passed in, and which offers a Cancel button.
                    showSettingsAlert("");
                }
            }
        }
        // Both requests are queued without waiting for the permission outcome, since they need the
        // network but not location.
        Server_Result_OutLet();
        Server_Result_SP_Shop_Category();
    }

    /**
     * Shows a no-connection alert built from a vertical layout with a green header and a message
     * text; the OK listener does nothing, so pressing it only dismisses the dialog.
     */
    private void Dialog() {
        //Alert Dialog
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };


        AlertDialog.Builder alrt_Dailog = new AlertDialog.Builder(this);

        LinearLayout lay = new LinearLayout(this);
        lay.setOrientation(LinearLayout.VERTICAL);


        TextView tv_txt = new TextView(this);
        tv_txt.setText("Alert Box!");
        tv_txt.setGravity(Gravity.CENTER);
        tv_txt.setCompoundDrawablePadding(20);
        tv_txt.setTextColor(Color.parseColor("#FFFFFF"));
        tv_txt.setPadding(20, 10, 10, 10);
        tv_txt.setBackgroundColor(Color.parseColor("#83BB66"));

        tv_txt.setTextSize(22);


        TextView txt = new TextView(this);
        txt.setTypeface(Typeface.SERIF);
        txt.setText("You Have Not Internet Connection!");
        txt.setTextColor(Color.parseColor("#000000"));
        txt.setPadding(20, 20, 20, 20);
        txt.setBackgroundColor(Color.parseColor("#F5F5F5"));
        txt.setTextSize(15);


        lay.addView(tv_txt);
        lay.addView(txt);
        alrt_Dailog.setView(lay);
        // Html.fromHtml interprets the b tags, so the positive button label renders in bold.
        String ok = "<b>" + "Ok" + "<b>";
        alrt_Dailog.setPositiveButton(Html.fromHtml(ok), listener);
        alrt_Dailog.show();
    }



    /**
     * Checks run in a fixed order and stop at the first failure: form fields, then location, then
     * category, then connectivity; only when all pass is anything sent.
     */
    private void submit_Update() {
        if (!validateInputField()) {
            return;
        }
        if (outlet_Location == null) {
            Toast.makeText(this, "Location not found yet, please wait", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only null is rejected; once the category response has been handled the id is a string,
        // either "" or the selected category code.
        if (Shop_Category_id == null) {
            Toast.makeText(this, "No Category Select !", Toast.LENGTH_SHORT).show();
            return;
        }
        // When offline only the alert appears, nothing is queued and the form stays filled for a
        // later retry.
        if (!user.isConnectedToInternet()) {
            Dialog();
        }else {
            Submit_data_Open_Outlet();
        }
    }

    /**
     * Returns true only if every check passes; each failing field gets an error message and focus
     * so the user lands on the first problem, and later fields are not checked.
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
        // The mobile number must be at least 11 characters after trimming; for example
        // "0171234567" has 10 and is rejected.
        if (tv5.getText().toString().trim().length() < 11) {
            tv5.setError("Enter Correct Mobile No");
            requestFocus(tv5);
            return false;
        }
        // The second mobile is optional, but the emptiness test is on the untrimmed text, so a
        // lone space passes this test, trims to length 0 and is rejected as too short.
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
        }if (Address_BN.getText().toString().trim().isEmpty()) {
            Address_BN.setError("দোকানের ঠিকানা লিখুন");
            requestFocus(Address_BN);
            return false;
        }
        // An image view with no drawable means no photo was captured, or the save failed and the
        // view was cleared.
        if(imageView_outlet.getDrawable() == null) {
            Toast.makeText(this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Forces the soft keyboard visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Asks for all six permissions in one dialog with request code 1; onRequestPermissionsResult
     * reads grantResults by position, so this array order must stay matched with the indexes used
     * there.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                INTERNET,
                ACCESS_NETWORK_STATE,
                ACCESS_FINE_LOCATION,
                CAMERA,
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {

        // An empty grantResults array, as when the request is interrupted, skips this block, so
        // neither location nor the denial toast happens.
        if (code == 1) {
            if (grantResults.length > 0) {
                boolean ACCESS_INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean READ_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean READ_CAMERA = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean READ_STORAGE = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean WRITE_STORAGE = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                // Location starts only when all six are granted; otherwise outlet_Location stays
                // null and every submit stops at the "Location not found yet" check.
                if (ACCESS_INTERNET && READ_NETWORK_STATE && ACCESS_FINE_LOCATION && READ_CAMERA && READ_STORAGE && WRITE_STORAGE) {
                    entranceMainScreen();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns true only when all six permissions are already granted; one missing grant makes the
     * whole result false.
     */
    public boolean checkPermission() {
        int ACCESS_INTERNET = ContextCompat.checkSelfPermission(this, android.Manifest.permission.INTERNET);
        int READ_NETWORK_STATE = ContextCompat.checkSelfPermission(this, ACCESS_NETWORK_STATE);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int READ_CAMERA = ContextCompat.checkSelfPermission(this, CAMERA);
        int READ_STORAGE = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int WRITE_STORAGE = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);

        return ACCESS_INTERNET ==
                PackageManager.PERMISSION_GRANTED && READ_NETWORK_STATE ==
                PackageManager.PERMISSION_GRANTED && ACCESS_FINE_LOCATION ==
                PackageManager.PERMISSION_GRANTED && READ_CAMERA ==
                PackageManager.PERMISSION_GRANTED && READ_STORAGE ==
                PackageManager.PERMISSION_GRANTED && WRITE_STORAGE ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Non-cancelable alert with a single SETTINGS button that opens the system location settings
     * with GPS_REQUEST; location updates requested earlier stay registered, so a fix arriving
     * after the user enables a provider still reaches onLocationChanged.
     */
    public void showSettingsAlert() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this,
                android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setTitle("GPS SETTINGS");
        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, GPS_REQUEST);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Starts location updates and seeds outlet_Location from the last known fix, falling back from
     * GPS to network and finally to the settings alert; on API 23+ it rechecks permissions first
     * and requests them if any are missing.
     */
    private void entranceMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                // Any exception while registering or reading locations is only printed, leaving
                // outlet_Location unset until a later update arrives.
                try {
                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(locationManager.GPS_PROVIDER, 1, 0, this);
                    locationManager.requestLocationUpdates(locationManager.NETWORK_PROVIDER, 1, 0, this);
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsLocation != null) {
                        final double latitude = gpsLocation.getLatitude();
                        final double longitude = gpsLocation.getLongitude();
                        String LatPoint = new Double(latitude).toString();
                        String LongPoint = new Double(longitude).toString();
                        // The same "lat,lon" string that onLocationChanged builds, written here so
                        // the value is ready before the call below.
                        outlet_Location = "";
                        outlet_Location = LatPoint + "," + LongPoint;
                        onLocationChanged(gpsLocation);
                    } else {
                        if (NetworkLocation != null) {
                            final double latitude = NetworkLocation.getLatitude();
                            final double longitude = NetworkLocation.getLongitude();
                            String LatPoint = new Double(latitude).toString();
                            String LongPoint = new Double(longitude).toString();
                            outlet_Location = "";
                            outlet_Location = LatPoint + "," + LongPoint;
                            onLocationChanged(NetworkLocation);
                        } else {
                            // Neither provider has a last known position, so the user is offered
                            // the location settings screen.
                            showSettingsAlert();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                requestPermission();// Ask for permissions
            }
        } else {
            // Pre-Marshmallow
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(locationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(locationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                final double latitude = gpsLocation.getLatitude();
                final double longitude = gpsLocation.getLongitude();
                String LatPoint = new Double(latitude).toString();
                String LongPoint = new Double(longitude).toString();
                outlet_Location = "";
                outlet_Location = LatPoint + "," +
                        LongPoint;
                onLocationChanged(gpsLocation);
            } else {
                if (NetworkLocation != null) {
                    final double latitude = NetworkLocation.getLatitude();
                    final double longitude = NetworkLocation.getLongitude();
                    String LatPoint = new Double(latitude).toString();
                    String LongPoint = new Double(longitude).toString();
                    outlet_Location = "";
                    outlet_Location = LatPoint + "," +
                            LongPoint;
                    onLocationChanged(NetworkLocation);
                } else {
                    showSettingsAlert();
                }
            }

        }
    }


    /**
     * Called by the system for every GPS or network update and directly after a last known fix;
     * each call overwrites outlet_Location with "lat,lon" from the doubles' default string form
     * and shows it on screen.
     */
    @Override
    public void onLocationChanged(Location location) {
        outlet_Location = "";
        outlet_Location = location.getLatitude() + "," +
                location.getLongitude();
        TextView_Location.setText(outlet_Location);
    }

    /**
     * Removing the listener stops the static LocationManager from calling into this destroyed
     * activity, and stopping the queue halts its dispatchers so queued requests are not processed
     * further.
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
     * Lazily creates one Volley queue shared by all three requests in this activity; onDestroy
     * stops this same queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }


    /**
     * Provider and status changes are only logged; they do not change outlet_Location.
     */
    @Override
    public void onProviderDisabled(String arg0)
    {
        Log.d("Latitude","disable");
    }


    @Override
    public void onProviderEnabled(String arg0)
    {
        Log.d("Latitude","enable");
    }


    @Override
    public void onStatusChanged(String arg0, int arg1, Bundle arg2)
    {
        Log.d("Latitude","status");
    }

    /**
     * Cancelable variant that opens location settings with startActivity, so no result comes back
     * to onActivityResult.
     */
    public void showSettingsAlert(String provider) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OutletUpdateActivity.this);
        alertDialog.setTitle(provider + " SETTINGS");
        alertDialog.setMessage( provider + " is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {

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
     * Launches the camera only when the device reports a camera; ACTION_IMAGE_CAPTURE without an
     * output URI returns a small Bitmap in the "data" extra, which onActivityResult reads.
     */
    public void Get_Outlet_image() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST1);
        } else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_po.setImageBitmap(photo);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            po_image = Base64.encodeToString(byteArray, Base64.DEFAULT);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File destination = new File(Environment.getExternalStorageDirectory() +
                    java.io.File.separator + "/.sss" +
                    java.io.File.separator);
            destination.mkdir();
            File finalFile = new File(destination, "po_img" + ".jpg");
            try {
                destination.createNewFile();
                FileOutputStream fo = new FileOutputStream(finalFile);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Outlet photo branch: shows the bitmap, saves it as a JPEG in the app's external files
        // dir, and records both the local path and the server path for the submit.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo);
            Calendar cc = Calendar.getInstance();
            // HHmmss gives, for example, "143005" at 14:30:05; with Sr_ID "57" the file name below
            // becomes "14300557ot.jpg", so two photos taken in the same second by the same user
            // share a name.
            String dateTime = new SimpleDateFormat("HHmmss").format(Calendar.getInstance().getTime());
            String currDate = new SimpleDateFormat("yyyy-MM-dd").format(cc.getTime());
            // mkdir() creates only the last directory level. That is enough here because the
            // parent is the app's own external files dir.
            File dir = new File(getExternalFilesDir(null), "/CustomMergeImage/");
            if (!dir.exists()) {
                dir.mkdir();
            }

            String fileName = dateTime + Sr_ID + "ot.jpg";
            Log.e(" Rs dateTime1 ", dateTime.toString()+"\n" + Sr_ID);
            Log.e(" Rs currDate ", currDate.toString() + "\n" + Sr_ID);


            // Builds the same directory path as dir above, as a string, to hold the new file.
            String path = getExternalFilesDir(null) + "/CustomMergeImage/";
            File file = new File(path, fileName);
            FileOutputStream outStream = null;

            try {
                outStream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG quality setting; the stream is closed in the
                // finally block whether or not compress succeeds.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imageView_outlet.setImageDrawable(null);
                Toast.makeText(this, "Could not save Outlet Image", Toast.LENGTH_SHORT).show();
                return;
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // This absolute path is what Submit_data_Open_Outlet hands to ImageModel.saveImage.
            file_path_ot = file.getAbsolutePath();
            // The server path is the user image folder, "outlet", today's date and the file name.
            // It is sent as Outlet_Image, so it must name the same file that is uploaded.
            image_server_path_ot = user.getImageFolder() + "/" + "outlet" + "/" + SSCalendar.getCurrentDate() + "/" + fileName;

            Log.e(" Rs file_path_ot ", file_path_ot);
            Log.e(" Rs image_server_path_ot ", image_server_path_ot);

        }

    }

    /**
     * Clears both category lists, then POSTs country_id with an ApiKey header; the response is
     * parsed as a JSON array of objects holding Category_Code and Category_Name.
     */
    public void Server_Result_SP_Shop_Category() {
        Shop_Category_ID.clear();
        Shop_Category_Name.clear();
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+Ulr_SP_Shop_Category,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_SP_Shop_Category  ", Ulr_SP_Shop_Category);
                        Log.d("Rs SP_Shop_Category ", response);
                        try {
                            JSONArray jsonarty = new JSONArray(response);
                            for (int i = 0; i < jsonarty.length(); i++) {
                                JSONObject object = jsonarty.getJSONObject(i);
                                Shop_Category_ID.add(object.getString("Category_Code"));
                                Shop_Category_Name.add(  object.getString("Category_Name"));
                                // For each row the id and name reset to "" and the adapter is
                                // rebuilt; after the loop the spinner shows every row and
                                // Shop_Category_id is no longer null, and the selection callback
                                // then stores the real code.
                                Shop_Category_id = "";
                                Shop_Category_name = "";
                                SET_Category_Shop_Name();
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
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("country_id", user.getCountryId()+"");
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // A 35 s timeout with one retry and multiplier 1.0; Volley adds timeout times multiplier
        // before retrying, so the retry waits 70 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * The adapter wraps the Shop_Category_Name list itself, and the listener maps the spinner
     * position to the same index in Shop_Category_ID, so the two lists must stay aligned.
     */
    public void SET_Category_Shop_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Shop_Category_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SP_Shop_Category.setAdapter(dataAdapter);

        SP_Shop_Category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Shop_Category_name = Shop_Category_Name.get(position);
                Shop_Category_id = Shop_Category_ID.get(position);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
    /**
     * Hands the saved photo to ImageModel, packs the form into one JSON object inside a
     * one-element array, and POSTs it as the Outlet_Update_Data form field; the response then
     * drives the local database, preferences and the screen change.
     */
    public void Submit_data_Open_Outlet() {

        HashMap<String, String> params = new HashMap<>();
        ImageModel imageModel = new ImageModel(this.getContentResolver());
        // The folder given here is the same user folder, "outlet" and date prefix used in
        // image_server_path_ot, so the stored image and the Outlet_Image parameter point to the
        // same place.
        imageModel.saveImage(file_path_ot, user.getImageFolder() + "/" + "outlet" + "/" + SSCalendar.getCurrentDate());
        // Field values are sent as typed, without the trimming applied during validation.
        params.put("up_emp_id", Sr_ID.toString());
        params.put("Outlet_ID", Outlet_ID_User);
        params.put("Outlet_Name", tv1.getText().toString());
        params.put("Outlet_Name_BN", Outlet_name_BN.getText().toString());
        params.put("Route_ID", get_Route_ID.toString());
        params.put("owner_name", tv4.getText().toString());
        params.put("Mobile_No", tv5.getText().toString());
        params.put("Mobile_No_2", tv55.getText().toString());
        params.put("Location", outlet_Location.toString());
        params.put("Shop_Category_id", Shop_Category_id.toString());
        params.put("Refrigerator", CHK_Shop_Refrigerator.toString());
        params.put("ShopSining", CHK_Shop_Signing.toString());
        params.put("Outlet_Image", image_server_path_ot.toString());
        params.put("Address", tv6.getText().toString());
        params.put("Address_BN", Address_BN.getText().toString());
        params.put("country_id", user.getCountryId() + "");


        // Produces a single-element array such as [{"Outlet_ID":"12",...}], whose string form
        // becomes the only form field in getParams.
        JSONObject orderData = new JSONObject(params);
        final JSONArray orderDataList = new JSONArray().put(orderData);
        Log.e("RS  Outlet_Update Data", orderDataList.toString());
        Log.e("AAAA outlet_Location", outlet_Location.toString());
        // The progress dialog is cancelable by the user, but dismissing it does not cancel the
        // queued request.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+Ulr_Open_OutLet_Submit,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Open_OutLet", response);
                        try {
                            JSONObject jsonarty = new JSONObject(response);
                            // The server replies with a JSON object; success 1 means saved and
                            // anything else shows the server message, and both paths close the
                            // progress dialog.
                            int success = jsonarty.getInt("success");
                            String message = jsonarty.getString("message");
                            if (success == 1) {
                                Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                                // The saved outlet's fields come back from the server; a missing
                                // key throws JSONException into the catch block, skipping the
                                // database and preference writes below.
                                String Outlet_ID = jsonarty.getString("Outlet_ID");
                                String Outlet_Code = jsonarty.getString("Outlet_Code");
                                String Outlet_Name = jsonarty.getString("Outlet_Name");
                                String Outlet_Market_Name = jsonarty.getString("Outlet_Address");
                                String Owner_Name = jsonarty.getString("Owner_Name");
                                String Mobile_No = jsonarty.getString("Mobile_No");
                                String Route_Code = jsonarty.getString("outlet_serial");
                                String GEO_Latitude="",GEO_Longitude="";
                                GEO_Latitude = jsonarty.getString("geo_lat");
                                GEO_Longitude = jsonarty.getString("geo_lon");
                                // Adds the outlet to the local route table and then updates its
                                // name and address; the returned count is only logged.
                                int ii = db.Insert_Outlet_In_Route(Outlet_ID, get_Route_ID, Outlet_ID,
                                        Outlet_Name, Owner_Name, SR_Group_ID,
                                        Mobile_No, Outlet_Market_Name, Outlet_Code, Route_Code,
                                        GEO_Latitude, GEO_Longitude);
                                db.Update_OutletName(Outlet_ID, get_Route_ID, Outlet_Name, Outlet_Market_Name);
                                Log.d("Rs ii", ii+"");

                                // Stores the saved outlet under the Check_* keys, with distance
                                // "0"; commit writes synchronously and returns only after the
                                // write.
                                SharedPreferences.Editor edit = appData1.edit();
                                edit.putString("Check_OutLet_Id", Outlet_ID);
                                edit.putString("Check_Outlet_Code", Outlet_Code);
                                edit.putString("Check_Outlet_name",Outlet_Name);
                                edit.putString("Check_Outlet_Owner_Name",Owner_Name);
                                edit.putString("Check_Outlet_market_name",Outlet_Market_Name);
                                edit.putString("Check_outlet_mobile",Mobile_No);
                                edit.putString("Check_Outlet_lat",GEO_Latitude);
                                edit.putString("Outlet_Outlet_lon",GEO_Longitude);
                                edit.putString("Outlet_Outlet_distance", "0");
                                edit.commit();
                                // Leaves this screen once the local records are saved.
                                clearField();
                            } else {
                                Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Invalid server response", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the dialog closes and the error is logged with no
                        // message to the user; the form stays filled so the submit can be
                        // repeated.
                        pDialog.dismiss();

                        Log.d("login_error", error.toString());
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Outlet_Update_Data", orderDataList.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // A 90 s timeout with one retry; with multiplier 1.0 the retry waits 180 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * finish() only marks the activity to close, so the lines after it still run on this instance,
     * resetting fields and the static flags before it goes away.
     */
    void clearField() {
        finish();
        startActivity(new Intent(this, OutletCheckInFragment.class));
        tv1.setText("");
        tv55.setText("");
        outle_image = "";
        imageView_outlet.setImageBitmap(null);
        ch_refrigerator.setSelected(false);
        ch_Sining.setSelected(false);
        CHK_Shop_Refrigerator = "No";
        CHK_Shop_Signing = "No";
    }


    /**
     * Resets Outlet_ID_User, which is static, so no ID from an earlier screen survives before a
     * selection; then POSTs route_id and country_id and fills the nine parallel lists from the
     * JSON array response.
     */
    public void Server_Result_OutLet() {
        Log.d("Rs user.appCountry.getAppUrl() + Server_Result_OutLet  ", user.appCountry.getAppUrl() + Server_Result_OutLet);
        Outlet_ID_User = "";
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+Server_Result_OutLet,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Server_Result_OutLet  ", Server_Result_OutLet);
                        Log.d("Rs Server_Result_OutLet ", response);
                        try {
                            JSONArray jsonarty = new JSONArray(response);
                            // Each outlet object adds one entry to every list, which keeps all
                            // nine lists the same length and aligned by index.
                            for (int i = 0; i < jsonarty.length(); i++) {
                                JSONObject object = jsonarty.getJSONObject(i);
                                User_OutLet_ID.add(object.getString("Outlet_ID"));
                                User_OutLet_Code.add(object.getString("Outlet_Code"));
                                User_Outlet_Name.add( object.getString("Outlet_Name"));
                                Outlet_Name_BN.add( object.getString("Outlet_Name_BN"));
                                Outlet_Owner_Nmae.add(object.getString("owner_name"));
                                Outlet_Mobile.add(object.getString("Mobile_No"));
                                Mobile_No_2.add(object.getString("Mobile_No_2"));
                                Outlet_Address.add( object.getString("Address"));
                                Outlet_Address_BN.add( object.getString("Address_BN"));
                            }
                            // The spinner is bound once after the whole array is read; a parse
                            // error skips this, so the outlet spinner stays empty.
                            SET_OutLet_name();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("route_id", get_Route_ID);
                params.put("country_id", user.getCountryId()+"");
                Log.e("Rs vv params", params.toString());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        // A 35 s timeout and one retry at 70 s, the same policy as the category request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }


    /**
     * Binds the outlet names to the spinner; each selection reads the same index from the other
     * lists and overwrites the editors, so selecting another outlet discards any unsaved edits.
     */
    public void SET_OutLet_name() {

        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, User_Outlet_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Outlet.setAdapter(dataAdapter);

        spinner_Outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                Outlet_ID_User="";
                // This ID is sent as Outlet_ID by Submit_data_Open_Outlet, so it must change
                // together with the editor contents below.
                Outlet_ID_User = User_OutLet_ID.get(position);

                String Outlet_Code = User_OutLet_Code.get(position);
                String Outlet_Name = User_Outlet_Name.get(position);
                String Outlet_Name_bn = Outlet_Name_BN.get(position);
                String Outlet_Owner_Name = Outlet_Owner_Nmae.get(position);
                String Outlet_Mob = Outlet_Mobile.get(position);
                String Outlet_Mob_2 = Mobile_No_2.get(position);
                String Outlet_Add_En = Outlet_Address.get(position);
                String Outlet_Add_BN = Outlet_Address_BN.get(position);
                outlet_Code.setText(Outlet_Code);

                tv1.setText(Outlet_Name);
                Outlet_name_BN.setText(Outlet_Name_bn);
                tv4.setText(Outlet_Owner_Name);
                tv5.setText(Outlet_Mob);
                tv55.setText(Outlet_Mob_2);
                tv6.setText(Outlet_Add_En);
                Address_BN.setText(Outlet_Add_BN);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }


}
