/*
 * Lets a field user pick an existing outlet on their route, edit its details, photograph it and
 * send the update to the server with the device's current location. onCreate wires the views and
 * checkboxes, starts location tracking (after runtime permission on Android 6+), and fires two
 * POSTs: one loads the route's outlets into parallel lists behind the outlet spinner, the other
 * loads shop categories. Choosing an outlet fills the form, and the camera result saves a JPEG and
 * sets its server path. Submit validates, hands the photo to ImageModel, posts the form as JSON,
 * stores the returned outlet in preferences and closes the screen. Much of the shared state lives
 * in static fields, so it can outlive one instance of the screen.
 */
package com.ralleria.wheel.orderUAE;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
 * The activity is its own LocationListener, so the same instance is registered with both providers
 * and unregistered in onDestroy.
 */
public class OutletUpdateActivityUAE extends AppCompatActivity implements LocationListener {

    /**
     * Set to this activity in onCreate and passed to DialogManager when the settings dialog is
     * shown.
     */
    private Context context;
    Spinner spinner_Outlet, SP_Shop_Category;
    /**
     * Only some of these are bound in onCreate: tv1 is the outlet name, tv4 the owner, tv5 the
     * first mobile, tv55 the second mobile and tv6 the address, alongside the two separately named
     * fields.
     */
    public EditText tv1, Outlet_name_BN, tv2, tv3, tv4, tv5, tv55, tv6, tv7, tv8, tv9, tv10, Address_BN;

    private static final int CAMERA_REQUEST = 1880;
    /**
     * Request code that Get_Outlet_image passes to the camera and that onActivityResult matches to
     * handle the outlet photo.
     */
    private static final int CAMERA_REQUEST1 = 188;
    private static final int GPS_REQUEST = 100;
    /**
     * imageView_outlet also acts as the photo-taken flag, because validateInputField checks
     * whether it holds a drawable.
     */
    private static ImageView imageView_outlet, imageView_po;
    /**
     * Request code for the single combined permission request; onRequestPermissionsResult acts
     * only on this code.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;


    /**
     * Last known fixes from the GPS and network providers, read when tracking starts; the GPS fix
     * is used first when both exist.
     */
    public static Location gpsLocation;
    public static Location NetworkLocation;
    /**
     * Static strings shared by the callbacks: route and group ids from App_settings, the employee
     * id, checkbox states as "Yes" or "No", the selected category, and the local and server paths
     * of the outlet photo.
     */
    public static String get_Route_ID, outle_image, po_image, Shop_Category_id, Shop_Category_name,
            CHK_Shop_Refrigerator, CHK_Shop_Signing, Sr_ID, file_path_ot, image_server_path_ot,
            SR_Group_ID;

    public static TextView TextView_Location;
    /**
     * Outlet_ID_User is the id of the outlet chosen in the spinner and is "" until a choice is
     * made; outlet_Location is "latitude,longitude" text that every location update overwrites.
     */
    public static String Outlet_ID_User, outlet_Location;
    public static TextView outlet_Code;
    public static LocationManager locationManager;

    Button button_Counter;
    Button button_Verify;
    public static CheckBox ch_refrigerator, ch_Sining;

    Button btn_outlet_img, po_img_btn, button_submit_Update_outlet;

    SharedPreferences appSettings, appData;
    public User user;
    ArrayAdapter dataAdapter;
    DBHandler db;

    /**
     * Parallel lists filled from the category response; index i in each list matches position i in
     * the category spinner.
     */
    public ArrayList<String> Shop_Category_Name = new ArrayList<String>();
    public ArrayList<String> Shop_Category_ID = new ArrayList<String>();

    /**
     * Nine parallel lists with one entry per outlet, in the order of the server array, read by
     * spinner position in SET_OutLet_name; onCreate clears them and Server_Result_OutLet only
     * appends.
     */
    public ArrayList<String> User_OutLet_ID = new ArrayList<String>();
    public ArrayList<String> User_OutLet_Code = new ArrayList<String>();
    public ArrayList<String> User_Outlet_Name = new ArrayList<String>();
    public ArrayList<String> Outlet_Name_BN = new ArrayList<String>();
    public ArrayList<String> Outlet_Owner_Nmae = new ArrayList<String>();
    public ArrayList<String> Outlet_Mobile = new ArrayList<String>();
    public ArrayList<String> Mobile_No_2 = new ArrayList<String>();
    public ArrayList<String> Outlet_Address = new ArrayList<String>();
    public ArrayList<String> Outlet_Address_BN = new ArrayList<String>();

    /**
     * Endpoint paths, each appended to the country base URL taken from user.appCountry when a
     * request is built.
     */
    private String Ulr_SP_Shop_Category = "api/v2/OrderModuleData/outletCategory";
    private String Server_Result_OutLet="api/v2/OrderModuleDataUAE/updateOutlet";
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleDataUAE/updateOutletSave";
    private ProgressDialog pDialog;
    /**
     * Created on the first submit and reused by later submits; stopped in onDestroy so its
     * dispatcher threads end with the activity.
     */
    private RequestQueue submitQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_update_uae);

        context= OutletUpdateActivityUAE.this;
        // App_settings supplies the route and SR group ids read below and receives the updated
        // outlet's details after a successful submit.
        appSettings = getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        user = new User(getApplicationContext());
        db=new DBHandler(getApplicationContext());

        TextView_Location = (TextView) findViewById(R.id.tvLocation);

        imageView_outlet = (ImageView) findViewById(R.id.outlet_picture);

        tv1 = (EditText) findViewById(R.id.edtName);
        outlet_Code = (TextView) findViewById(R.id.tvCode);
        Outlet_name_BN = (EditText) findViewById(R.id.edtOutletNameBn);
        tv4 = (EditText) findViewById(R.id.edtOwnerName);
        tv5 = (EditText) findViewById(R.id.edtMobile);
        tv55 = (EditText) findViewById(R.id.edtMobile2);
        tv6 = (EditText) findViewById(R.id.edtAddress);
        Address_BN = (EditText) findViewById(R.id.edtAddressBn);

        spinner_Outlet = (Spinner) findViewById(R.id.sp_Outlet);
        SP_Shop_Category = (Spinner) findViewById(R.id.sp_Category_Shop);
        // Falls back to "" when no route was stored, and that empty value is still sent as
        // route_id.
        get_Route_ID = appSettings.getString("New_send_Route_ID", "");
        // Employee id as text; besides being posted as up_emp_id it becomes part of the photo file
        // name.
        Sr_ID = "" + user.getEmpId();
        SR_Group_ID = appSettings.getString("Send_SR_Group_ID", "");

        // The outlet lists start empty because the outlet response handler only appends to them.
        User_OutLet_ID.clear();
        User_OutLet_Code.clear();
        User_Outlet_Name.clear();
        Outlet_Name_BN.clear();
        Outlet_Owner_Nmae.clear();
        Outlet_Mobile.clear();
        Mobile_No_2.clear();
        Outlet_Address.clear();
        Outlet_Address_BN.clear();

        // Value sent when the box is never touched; the listener keeps it in step with the box and
        // shows the new value in a centred toast.
        CHK_Shop_Refrigerator = "No";
        ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
        ch_refrigerator
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(
                            CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            CHK_Shop_Refrigerator = "Yes";
                        } else {
                            CHK_Shop_Refrigerator = "No";
                        }
                        Toast toast = Toast.makeText(
                                getApplicationContext(),
                                CHK_Shop_Refrigerator, Toast.LENGTH_SHORT);

                        View view = toast.getView();
                        toast.setGravity(Gravity.CENTER
                                | Gravity.CENTER, 0, 10);
                        toast.setView(view);
                        toast.show();
                    }
                });

        // Same pattern as the refrigerator box: defaults to "No" and follows the checkbox through
        // its listener.
        CHK_Shop_Signing = "No";
        ch_Sining = (CheckBox) findViewById(R.id.checkBox_Sining);
        ch_Sining
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(
                            CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            CHK_Shop_Signing = "Yes";
                        } else {
                            CHK_Shop_Signing = "No";
                        }
                        Toast toast = Toast.makeText(
                                getApplicationContext(),
                                CHK_Shop_Signing, Toast.LENGTH_SHORT);

                        View view = toast.getView();
                        toast.setGravity(Gravity.CENTER
                                | Gravity.CENTER, 0, 10);
                        toast.setView(view);
                        toast.show();
                    }
                });

        button_submit_Update_outlet = (Button) findViewById(R.id.button_submit_Update_outlet);

        btn_outlet_img = (Button) findViewById(R.id.Outlet_image);
        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Get_Outlet_image();
            }

        });

        // Submission first passes validation and a connectivity check before any network call is
        // made.
        button_submit_Update_outlet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submit_Update();
            }

        });

        //-----------------------GPS Start------------------------------------------

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6+ location tracking starts only when all six permissions are already
            // granted; otherwise the permission result callback calls entranceMainScreen later.
            if (checkPermission()) {
                entranceMainScreen();
            } else {
                requestPermission();
            }
        } else {
            // Below Android 6 permissions are granted at install time, so updates are requested
            // directly.
            locationManager = (LocationManager) this
                    .getSystemService(Context.LOCATION_SERVICE);
            // A minimum time of 1 ms and distance of 0 ask for every fix; each fix calls
            // onLocationChanged and replaces outlet_Location, so whichever provider reported last
            // wins.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // A cached GPS fix is preferred over a network one; latitude 25.2 and longitude 55.27
            // become the string "25.2,55.27".
            if (gpsLocation != null) {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                Double GPSLatitude = new Double(latitude);
                Double GPSLongitude = new Double(longitude);

                String GPS_Latitude = GPSLatitude.toString();
                String GPS_Longitude = GPSLongitude.toString();

                Toast.makeText(this, "Mobile Location (22GPS): \nLatitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                outlet_Location = "";
                outlet_Location = GPS_Latitude + "," + GPS_Longitude;
                // Publishes the cached fix at once so the location text is filled before the first
                // live update arrives.
                onLocationChanged(gpsLocation);

            } else if (NetworkLocation != null) {
                double latitude = NetworkLocation.getLatitude();
                double longitude = NetworkLocation.getLongitude();

                Double GPSLatitude = new Double(latitude);
                Double GPSLongitude = new Double(longitude);

                String GPS_Latitude = GPSLatitude.toString();
                String GPS_Longitude = GPSLongitude.toString();

                Toast.makeText(this, "Mobile Location (22NTW): \nLatitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                outlet_Location = "";
                outlet_Location = GPS_Latitude + "," + GPS_Longitude;
                onLocationChanged(NetworkLocation);
            } else {
                // With no cached fix from either provider the settings dialog is shown, and
                // outlet_Location keeps its previous value until a live update comes in.
                DialogManager.build(context).showSettingsDialog();
            }
        }

        //-----------------------GPS Finish------------------------------------------
        Server_Result_OutLet();
        // Both loads run at the same time on separate queues, so their responses may arrive in
        // either order.
        Server_Result_SP_Shop_Category();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so fixes stop being delivered to a destroyed activity;
        // locationManager is still null when tracking never started.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // Stops only the submit queue; the two load requests use their own queues created per
        // call.
        if (submitQueue != null) {
            submitQueue.stop();
        }
        super.onDestroy();
    }

    private void submit_Update() {
        // The order is field checks, then connectivity, then submit; a failed check returns before
        // any dialog or request appears.
        if (!validateInputField()) {
            return;
        }

        if (!user.isConnectedToInternet()) {
            DialogManager.build(context).showSettingsDialog();
            return;
        }

        Submit_data_Open_Outlet();
    }

    private boolean validateInputField() {
        // Checks stop at the first failing field, which gets an error and focus, so only one error
        // shows at a time.
        if (tv1.getText().toString().trim().isEmpty()) {
            tv1.setError("Enter Outlet Name");
            requestFocus(tv1);
            return false;
        }

        if (Outlet_name_BN.getText().toString().trim().isEmpty()) {
            // The Bangla outlet name is required like the English one, with its error text in the
            // same script as the field.
            Outlet_name_BN.setError("দোকানের নাম লিখুন");
            requestFocus(Outlet_name_BN);
            return false;
        }

        if (tv4.getText().toString().trim().isEmpty()) {
            tv4.setError("Enter Owner Name");
            requestFocus(tv4);
            return false;
        }

        // A trimmed length under 11 fails: "0501234567" has 10 characters and is rejected, while
        // any longer text passes with no other format check.
        if (tv5.getText().toString().trim().length() < 11) {
            tv5.setError("Enter Correct Mobile No");
            requestFocus(tv5);
            return false;
        }

        // The second number is optional: exactly "" passes, but any other text is measured after
        // trimming, so "   " fails with a trimmed length of 0.
        if (!(tv55.getText().toString().equals("")) && (tv55.getText().toString().trim().length() < 11)) {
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

        // Photo presence is judged by the view's drawable, which onActivityResult clears when
        // saving fails, so an unsaved photo cannot pass.
        if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(OutletUpdateActivityUAE.this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A null location means no fix has been recorded yet; the user is asked to wait for one.
        if (outlet_Location == null) {
            Toast.makeText(OutletUpdateActivityUAE.this, "Location not found yet, please wait !", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Null until a category response has been parsed, since the response handler sets it to ""
        // and the spinner selection sets the real code.
        if (Shop_Category_id == null) {
            Toast.makeText(OutletUpdateActivityUAE.this, "Shop categories not loaded yet !", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Moves focus to the field and, only when focus was taken, asks the window to show the soft
     * keyboard.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Asks for all six permissions at once; the results come back in this array order, which the
     * index checks in onRequestPermissionsResult follow.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only when every one of the six results is granted; any denial shows a
        // toast and leaves tracking off, so validation keeps reporting no location.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS && grantResults.length > 0) {
            boolean INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean ACCESS_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            boolean CAMERA = grantResults[3] == PackageManager.PERMISSION_GRANTED;
            boolean READ_EXTERNAL_STORAGE = grantResults[4] == PackageManager.PERMISSION_GRANTED;
            boolean WRITE_EXTERNAL_STORAGE = grantResults[5] == PackageManager.PERMISSION_GRANTED;

            if (INTERNET && ACCESS_NETWORK_STATE && ACCESS_FINE_LOCATION && CAMERA && READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE) {
                entranceMainScreen();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true only when all six permissions are currently granted.
     */
    public boolean checkPermission() {
        int INTERNET = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        int ACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int CAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return INTERNET == PackageManager.PERMISSION_GRANTED &&
                ACCESS_NETWORK_STATE == PackageManager.PERMISSION_GRANTED &&
                ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED &&
                CAMERA == PackageManager.PERMISSION_GRANTED &&
                READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED &&
                WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs from onCreate when permissions are already granted and after a successful permission
     * result; on Android 6+ it rechecks and asks again if anything is missing.
     */
    private void entranceMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                // Any exception from the location calls is only logged, which leaves tracking off
                // and outlet_Location unchanged.
                try {
                    locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsLocation != null) {
                        double latitude = gpsLocation.getLatitude();
                        double longitude = gpsLocation.getLongitude();
                        Double GPSLatitude = new Double(latitude);
                        Double GPSLongitude = new Double(longitude);
                        String GPS_Latitude = GPSLatitude.toString();
                        String GPS_Longitude = GPSLongitude.toString();
                        outlet_Location = "";
                        outlet_Location = GPS_Latitude + "," + GPS_Longitude;
                        // Shows the cached GPS fix at once instead of waiting for the next live
                        // update.
                        onLocationChanged(gpsLocation);
                    } else if (NetworkLocation != null) {
                        double latitude = NetworkLocation.getLatitude();
                        double longitude = NetworkLocation.getLongitude();
                        Double GPSLatitude = new Double(latitude);
                        Double GPSLongitude = new Double(longitude);
                        String GPS_Latitude = GPSLatitude.toString();
                        String GPS_Longitude = GPSLongitude.toString();
                        outlet_Location = "";
                        outlet_Location = GPS_Latitude + "," + GPS_Longitude;
                        // Network fix used only when no cached GPS fix exists.
                        onLocationChanged(NetworkLocation);
                    } else {
                        DialogManager.build(context).showSettingsDialog();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                requestPermission();
            }
        } else {
            // The pre-Android 6 branch repeats onCreate's steps: register both providers, then use
            // a cached GPS fix, else a network fix, else the settings dialog.
            locationManager = (LocationManager) this
                    .getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (gpsLocation != null) {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                Double GPSLatitude = new Double(latitude);
                Double GPSLongitude = new Double(longitude);
                String GPS_Latitude = GPSLatitude.toString();
                String GPS_Longitude = GPSLongitude.toString();
                outlet_Location = "";
                outlet_Location = GPS_Latitude + "," + GPS_Longitude;
                onLocationChanged(gpsLocation);
            } else if (NetworkLocation != null) {
                double latitude = NetworkLocation.getLatitude();
                double longitude = NetworkLocation.getLongitude();
                Double GPSLatitude = new Double(latitude);
                Double GPSLongitude = new Double(longitude);
                String GPS_Latitude = GPSLatitude.toString();
                String GPS_Longitude = GPSLongitude.toString();
                outlet_Location = "";
                outlet_Location = GPS_Latitude + "," + GPS_Longitude;
                onLocationChanged(NetworkLocation);
            } else {
                DialogManager.build(context).showSettingsDialog();
            }
        }
    }

    /**
     * Each live or cached fix rebuilds the "latitude,longitude" string and shows it, so 25.2048
     * and 55.2708 display as "25.2048,55.2708".
     */
    public void onLocationChanged(Location location) {
        outlet_Location = location.getLatitude() + "," + location.getLongitude();
        TextView_Location.setText(outlet_Location);
    }

    /**
     * Provider enable, disable and status events are only logged; outlet_Location keeps its last
     * value.
     */
    public void onProviderDisabled(String provider) {
        Log.d("Latitude", "disable");
    }

    public void onProviderEnabled(String provider) {
        Log.d("Latitude", "enable");
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d("Latitude", "status");
    }

    /**
     * Launches the system camera without an output file, so the result carries a small bitmap in
     * the "data" extra rather than a full-size image.
     */
    public void Get_Outlet_image() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraintent, CAMERA_REQUEST1);
        } else {
            Toast.makeText(this, "This device doesn't have a Camera",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each branch acts only on RESULT_OK, so a cancelled capture leaves the earlier photo and
     * paths in place.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(0, 0, data);

        if (requestCode == CAMERA_REQUEST
                && resultCode == Activity.RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_po.setImageBitmap(photo);

            ByteArrayOutputStream byte_flatform = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, byte_flatform);
            byte[] byte_arr = byte_flatform.toByteArray();
            po_image = Base64.encodeToString(byte_arr, 0);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            File folder = new File(Environment.getExternalStorageDirectory() +
                    java.io.File.separator + "/.sss" + java.io.File.separator);

            folder.mkdir();

            File file = new File(folder, "po_img.jpg");
            try {
                folder.createNewFile();
                FileOutputStream fo = new FileOutputStream(file);
                fo.write(byteArray);
                fo.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Outlet photo branch: shows the bitmap, saves it as a JPEG under the app's external files
        // folder and records its local and server paths.
        if (requestCode == CAMERA_REQUEST1
                && resultCode == Activity.RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo);
            Calendar c = Calendar.getInstance();
            // HHmmss time stamp used in the file name; the yyyy-MM-dd date below is only logged.
            SimpleDateFormat df = new SimpleDateFormat("HHmmss");
            String dateTime = df.format(Calendar.getInstance().getTime());

            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currDate = yearFormat.format(c.getTime());


            // App-specific external folder, created on first use.
            File folder = new File(getExternalFilesDir(null),
                    "/CustomMergeImage/");
            if (!folder.exists()) {
                folder.mkdir();
            }

            // For a shot at 14:05:09 with Sr_ID "42" the name is "14050942ot.jpg"; two shots in
            // the same second share a name and the later one overwrites the file.
            String file_path_ot1 = dateTime + Sr_ID + "ot.jpg";

            Log.e(" Rs dateTime1 ", dateTime.toString() + "\n" + Sr_ID);
            Log.e(" Rs currDate ", currDate.toString() + "\n" + Sr_ID);

            String imageDirPath = getExternalFilesDir(null) + "/CustomMergeImage/";
            File file = new File(imageDirPath, file_path_ot1);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                // Writes the bitmap at full JPEG quality straight into the file.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing the view makes validation fail until a photo is saved, so no path to a
                // missing file is submitted.
                imageView_outlet.setImageDrawable(null);
                Toast.makeText(this, "Could not save Outlet Image", Toast.LENGTH_SHORT).show();
                return;
            }

            // file_path_ot is the local file handed to ImageModel at submit; image_server_path_ot
            // is sent as Outlet_Image, for example folder "img" gives "img/<current
            // date>/outlet/14050942ot.jpg".
            file_path_ot = file.getAbsolutePath();
            image_server_path_ot = user.getImageFolder()+"/" + SSCalendar.getCurrentDate() + "/outlet/" + file_path_ot1;
        }

    }

    /**
     * Clears both category lists first, so a repeated call replaces the categories instead of
     * appending duplicates.
     */
    public void Server_Result_SP_Shop_Category() {

        Shop_Category_ID.clear();
        Shop_Category_Name.clear();

        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_SP_Shop_Category,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs SP_Shop_Category ", response);
                        try {
                            JSONArray jsonarray = new JSONArray(response);

                            // Each item appends its code and name at the same index, keeping the
                            // two lists aligned with spinner positions.
                            for (int i = 0; i < jsonarray.length(); i++) {

                                JSONObject jsonobject = jsonarray.getJSONObject(i);

                                Shop_Category_ID.add(jsonobject.getString("Category_Code"));
                                Shop_Category_Name.add(jsonobject.getString("Category_Name"));

                                // Setting "" lets validation pass once at least one category has
                                // arrived; the spinner listener then puts the chosen entry's code
                                // and name here. An empty array leaves both values as they were.
                                Shop_Category_id = "";
                                Shop_Category_name = "";

                                // Rebuilds the adapter over the growing name list for each item,
                                // so after the loop the spinner shows every category.
                                SET_Category_Shop_Name();
                            }

                        } catch (JSONException e) {
                            // A parse error is only logged; entries appended before the error
                            // remain, and submit stays blocked while Shop_Category_id is null.
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are only logged after the retry policy gives up; the
                        // category spinner stays empty.
                        Log.d("login_error", error.toString());
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("country_id",""+user.getCountryId());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // 35-second initial timeout with Volley's default retry count and backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Binds the spinner to the live name list; a selection copies the code and name at the same
     * position into the static fields that submit sends.
     */
    public void SET_Category_Shop_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Shop_Category_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SP_Shop_Category.setAdapter(dataAdapter);
        SP_Shop_Category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int i, long l) {
                Shop_Category_name = Shop_Category_Name.get(i);
                Shop_Category_id = Shop_Category_ID.get(i);
            }

            public void onNothingSelected(AdapterView<?> parentView) { }

        });

    }

    //---------------------------------------Submission Start-------------------------------------------------------
    public void Submit_data_Open_Outlet() {
        // Collects every form value under the keys the update endpoint reads.
        HashMap<String, String> postData = new HashMap<String, String>();

        // The photo is handed to ImageModel with the same remote folder that image_server_path_ot
        // was built from, before the form is posted, so Outlet_Image names the stored file.
        new ImageModel(getContentResolver())
                .saveImage(file_path_ot, user.getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/outlet");

        postData.put("up_emp_id", Sr_ID.toString());
        // "" if no outlet was picked from the spinner yet.
        postData.put("Outlet_ID",Outlet_ID_User);
        postData.put("Outlet_Name", tv1.getText().toString());
        postData.put("Outlet_Name_BN", Outlet_name_BN.getText().toString());
        postData.put("Route_ID", get_Route_ID.toString());
        postData.put("owner_name", tv4.getText().toString());
        postData.put("Mobile_No", tv5.getText().toString());
        postData.put("Mobile_No_2", tv55.getText().toString());
        // validateInputField has already ensured outlet_Location and Shop_Category_id are
        // non-null, so these toString calls have values to read.
        postData.put("Location", outlet_Location.toString());
        postData.put("Shop_Category_id", Shop_Category_id.toString());
        postData.put("Refrigerator", CHK_Shop_Refrigerator.toString());
        postData.put("ShopSining", CHK_Shop_Signing.toString());
        // Set by the same successful photo save that the drawable check in validation relies on.
        postData.put("Outlet_Image", image_server_path_ot.toString());
        postData.put("Address", tv6.getText().toString());
        postData.put("Address_BN", Address_BN.getText().toString());
        postData.put("country_id",""+user.getCountryId());

        // The single object is wrapped in a one-element array and sent as text in the form field
        // Outlet_Update_Data.
        JSONObject postdataSubmit = new JSONObject(postData);
        final JSONArray Order_dataList = new JSONArray().put(postdataSubmit);

        Log.e("RS  Outlet_Update Data", Order_dataList.toString());
        Log.e("AAAA outlet_Location", outlet_Location.toString());

        // Cancelable progress dialog; every outcome (success, server message, parse error, network
        // error) dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);

        pDialog.show();

        // Reuses the queue across submits so onDestroy can stop it.
        if (submitQueue == null) {
            submitQueue = Volley.newRequestQueue(this);
        }
        RequestQueue queue = submitQueue;
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Open_OutLet_Submit,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Open_OutLet", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only success == 1 counts as success; any other value shows the
                            // server message and keeps the form for another try.
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");
                            if (success == 1) {
                                Toast.makeText(OutletUpdateActivityUAE.this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                                String Outlet_ID=jsonObject.getString("Outlet_ID");
                                String Outlet_Code=jsonObject.getString("Outlet_Code");
                                String Outlet_Name=jsonObject.getString("Outlet_Name");
                                String Outlet_Address=jsonObject.getString("Outlet_Address");
                                String owner_name=jsonObject.getString("Owner_Name");
                                String Mobile_No=jsonObject.getString("Mobile_No");
                                String outlet_serial=jsonObject.getString("outlet_serial");
                                String geo_lat=jsonObject.getString("geo_lat");
                                String geo_lon=jsonObject.getString("geo_lon");

                                // Saves the returned outlet as the current checked outlet, with
                                // its distance reset to "0"; commit writes synchronously before
                                // the screen closes.
                                SharedPreferences.Editor editor = appSettings.edit();
                                editor.putString("Check_OutLet_Id",Outlet_ID);
                                editor.putString("Check_Outlet_Code", Outlet_Code);
                                editor.putString("Check_Outlet_name", Outlet_Name);
                                editor.putString("Check_Outlet_Owner_Name", owner_name);
                                editor.putString("Check_Outlet_market_name", Outlet_Address);
                                editor.putString("Check_outlet_mobile", Mobile_No);
                                editor.putString("Check_Outlet_lat", geo_lat);
                                editor.putString("Outlet_Outlet_lon", geo_lon);
                                editor.putString("Outlet_Outlet_distance", "0");
                                editor.commit();

                                // clearField closes this screen after the saved details are
                                // written.
                                clearField();

                            }
                            else {
                                Toast.makeText(OutletUpdateActivityUAE.this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // Non-JSON text or a missing key lands here and shows a generic toast
                            // instead of the server message.
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog.dismiss();
                            Toast.makeText(OutletUpdateActivityUAE.this.getApplicationContext(), "Invalid server response", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure dismisses the dialog and only logs the error, leaving
                        // the form as it was.
                        OutletUpdateActivityUAE.this.pDialog.dismiss();
                        Log.d("login_error", error.toString());
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The JSON array built above is the only form field in the body.
                params.put("Outlet_Update_Data", Order_dataList.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // 90-second initial timeout for the submit, longer than the 35 seconds used for the loads.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Requests an "up" sync, finishes the activity, then resets the photo view and the static
     * photo and checkbox values.
     */
    void clearField() {
        SyncUtils.TriggerRefresh("up");
        this.finish();
        tv1.setText("");
        tv55.setText("");
        outle_image = "";
        imageView_outlet.setImageBitmap(null);
        ch_refrigerator.setSelected(false);
        ch_Sining.setSelected(false);

        CHK_Shop_Refrigerator = "No";
        CHK_Shop_Signing = "No";
    }

    //---------------------------------------Submission End-------------------------------
    public void Server_Result_OutLet() {
        // Clears the static selected id, which otherwise carries over from an earlier instance,
        // until the user picks an outlet here.
        Outlet_ID_User = "";
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Server_Result_OutLet,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Each outlet appends one entry to all nine lists; any missing key
                            // throws and ends parsing before the spinner is built.
                            JSONArray jsonarray = new JSONArray(response);

                            for (int i = 0; i < jsonarray.length(); i++) {

                                JSONObject jsonobject = jsonarray.getJSONObject(i);

                                User_OutLet_ID.add(jsonobject.getString("Outlet_ID"));
                                User_OutLet_Code.add(jsonobject.getString("Outlet_Code"));
                                User_Outlet_Name.add(jsonobject.getString("Outlet_Name"));
                                Outlet_Name_BN.add(jsonobject.getString("Outlet_Name_BN"));
                                Outlet_Owner_Nmae.add(jsonobject.getString("owner_name"));
                                Outlet_Mobile.add(jsonobject.getString("Mobile_No"));
                                Mobile_No_2.add(jsonobject.getString("Mobile_No_2"));
                                Outlet_Address.add(jsonobject.getString("Address"));
                                Outlet_Address_BN.add(jsonobject.getString("Address_BN"));
                            }

                            // The spinner is built once, after every outlet has been added.
                            SET_OutLet_name();

                        } catch (JSONException e) {
                            // A parse error is only logged, so the outlet spinner stays empty and
                            // the form keeps whatever the user typed.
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
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The route from App_settings limits the response to that route's outlets.
                params.put("route_id", get_Route_ID);
                params.put("country_id",""+user.getCountryId());

                Log.e("Rs vv params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // Same 35-second timeout and default retries as the category load.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Binds the outlet names to the spinner; a selection copies every detail at that position into
     * the form.
     */
    public void SET_OutLet_name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, User_Outlet_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Outlet.setAdapter(dataAdapter);
        spinner_Outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int i, long l) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                // Sets the id that submit sends as Outlet_ID for the chosen position.
                Outlet_ID_User = "";
                Outlet_ID_User = User_OutLet_ID.get(i);

                // Reads all nine lists at the same index i, which stays in range only while they
                // were filled together.
                String s_Outlet_Code = User_OutLet_Code.get(i);
                String s_Outlet_Name = User_Outlet_Name.get(i);
                String s_Oultet_Name_BM = Outlet_Name_BN.get(i);
                String s_Outlet_Owner = Outlet_Owner_Nmae.get(i);
                String s_OutLet_tv55 = Outlet_Mobile.get(i);
                String s_Mobile_No_2 = Mobile_No_2.get(i);
                String s_Outlet_Address = Outlet_Address.get(i);
                String s_Outlet_Address_BN = Outlet_Address_BN.get(i);

                // Overwrites every form field, so edits made for a previously chosen outlet are
                // lost when another is picked.
                outlet_Code.setText(s_Outlet_Code);
                tv1.setText(s_Outlet_Name);
                Outlet_name_BN.setText(s_Oultet_Name_BM);
                tv4.setText(s_Outlet_Owner);
                tv5.setText(s_OutLet_tv55);
                tv55.setText(s_Mobile_No_2);
                tv6.setText(s_Outlet_Address);
                Address_BN.setText(s_Outlet_Address_BN);

            }

            public void onNothingSelected(AdapterView<?> parentView) { }

        });
    }

}
