/*
 * Records a field worker's daily attendance. The screen tracks the device location through the
 * fused location client and the last-known provider fixes, and requires the user to take an outlet
 * photo with the camera. Each photo is saved as a JPEG in external storage. Submitting writes one
 * attendance row to the local database, queues the image, triggers an upload sync and closes the
 * screen. The work-status spinner decides the path: "Can Not Work" hands off to the leave screen,
 * "IOM" and "Leave" first post JSON to HRIS endpoints in background tasks, and any other status is
 * saved directly. Most state lives in static fields shared by the dialogs, listeners and tasks, so
 * one of the dialog builders must create the date and remark EditTexts before a task is
 * constructed.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.order.Check;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OrderAttendanceActivity extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Dates in dd/MM/yyyy form, sent as FromDate and ToDate in both HRIS requests. The dialog
     * builders set them to today and the two date listeners overwrite them, so an untouched picker
     * sends today.
     */
    public static String From_Date_Hris,To_Date_Hris;
    public static TextView TextView_Location;
    public static LocationManager MlocationManager;
    public static User user;
    /**
     * Only ever reset to 0 in onLocationChanged and printed in the submit log.
     */
    public static float distanceInMeters;
    public static Location gpsLocation, NetworkLocation, location= new Location("");
    public static String Start_Lat,Start_Lon;
    /**
     * String flag "1" or "0" sent as HALFDAY. The leave dialog's checkbox sets it, and each
     * work-status selection resets it to "0".
     */
    public static String isHalfDay_Val="0",GPS_Tracker_Status;

    /**
     * outlet_Location holds the current position as "lat,lon" and is stored with the attendance
     * row. outlet_Location_Last holds the last-known fix found by getGPS. Pinpoint_address and
     * Pinpoint_address3 come from reverse geocoding in onLocationChanged.
     */
    public static String Pinpoint_address, Pinpoint_address2, Pinpoint_address3, outlet_Location, outlet_image, outlet_Location_Last;
    public static String Attendance_Sr_ID, Attendance_Outlet_Id, Attendance_OutLet_Name, rs, f;
    /**
     * get_status holds the text of the selected work status, and submitForm branches on it.
     * get_end_time falls back to "1659" when no "end_time" preference is stored. The Start_Date,
     * End_Date and REmarks fields are rebuilt on each submit.
     */
    public static String Day_Name_get, Route_ID_get, HR_Attendance, get_status, Group_Id,
            get_send_Route_ID, Base_Code_Send, get_end_time, leave_type_name, leave_type_id,Start_Date, End_Date,  REmarks,SyncAdapter,currentVersion = "",Get_Server_Version = "";
    public static EditText  EditText_Lv_IOM_Remarks, EditText_From_Date, EditText_To_Date, EditText_Lv_Address;
    public static CheckBox isHalfDay;
    /**
     * Attendance_Sr_Code holds the employee id from User. It is sent as StaffId to HRIS and stored
     * in the attendance row.
     */
    public static int Attendance_Sr_Code, verCode ;
    public static double lat, lon;
    private int day, month, year;
    /**
     * Shared by both date pickers. Each pick overwrites it, so the next picker of either kind
     * opens on the last date chosen, not on today.
     */
    final Calendar myCalendar = Calendar.getInstance();

    public  static String tdf,UNIQUE_ID;
    Check check;
    protected Context context;
    private ProgressDialog Dialog;


    public static long minDistance =1;
    /**
     * Used in onCreate as both the normal and the fastest update interval, so the fused client is
     * asked for a fix about every 1000 ms.
     */
    public static long minTime = 1000;

    /**
     * Request code passed to the camera intent and matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST1 = 188;
    private static Button btn_take_Picture;
    private static Button btn_outlet_img_Submit;
    private static ImageView imageView_outlet;
    SharedPreferences appData;
    Spinner spinner_working_Status, spinner_working_Status_OutletName1;
    ArrayAdapter dataAdapter;
    /**
     * file_path is the local path of the last saved JPEG. image_server_path is the remote folder
     * path plus file name recorded in the database row. Both keep their previous values when a
     * save fails.
     */
    public static String file_path, image_server_path;
    public static double lat1, lon1;
    RequestQueue queue;

    private static Button btnplay;

    private static final int GPS_REQUEST = 100;
    private static final long INTERVAL = 1000; //1 sec
    private static final long FASTEST_INTERVAL = 1000;
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    /**
     * loc1 is the home position read from the Start_Lat and Start_Lon preferences; loc2 is rebuilt
     * from every location update.
     */
    Location loc1, loc2;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    private Calendar cal;
    /**
     * Backs the main spinner. SET_Work_Status appends to it, so it must be cleared before being
     * rebuilt.
     */
    public ArrayList<String> Work_Status_Name = new ArrayList<>();
    public ArrayList<String> OutLet_ID4 = new ArrayList<>();
    public ArrayList<String> Attendance_OutLet_ID = new ArrayList<>();
    public ArrayList<String> Attendance_DealerWise_Outlet_name = new ArrayList<>();
    public ArrayList<String> DealerWise_Outlet_name_Only = new ArrayList<>();
    /**
     * Reason_Id and Reason_Name are parallel lists: index i of one matches index i of the other,
     * and both are refilled by showDialog_Leave.
     */
    public ArrayList<String> Reason_Id = new ArrayList<>();
    public ArrayList<String> Reason_Name = new ArrayList<>();
    /**
     * Both endpoints are built once per activity instance from the "hris_url" preference, falling
     * back to a built-in base, with the Iom or Leave path appended.
     */
    String Ulr_hris_Iom_Send = com.ralleria.wheel.pref.SpManager.INSTANCE.getSpString("hris_url", "http://hris.example:8686/") + "api/hrisapi.svc/Iom", Ulr_hris_Leave_Send = com.ralleria.wheel.pref.SpManager.INSTANCE.getSpString("hris_url", "http://hris.example:8686/") + "api/hrisapi.svc/Leave";
    public  static  String uriPath ="https://www.demonuts.com/Demonuts/smallvideo.mp4";
    DBHandler db;
    Intent mServiceIntent;


    /**
     * Listener for the From picker. monthOfYear is zero-based and Calendar.MONTH expects the same,
     * so index 2 with day 5 is shown as "...-03-05" in the field and stored as "05/03/..." in
     * From_Date_Hris. The field keeps the yyyy-MM-dd form because the tasks parse it with that
     * pattern.
     */
    final  DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String Date_New = sdf.format(myCalendar.getTime());
            myFormat = "dd/MM/yyyy";
            sdf = new SimpleDateFormat(myFormat, Locale.US);
            From_Date_Hris = sdf.format(myCalendar.getTime());
            EditText_From_Date.setText(Date_New);
        }

    };
    /**
     * Same as the From listener, but it fills EditText_To_Date and To_Date_Hris. Both listeners
     * mutate the same myCalendar.
     */
    final  DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String Date_To = sdf.format(myCalendar.getTime());
            myFormat = "dd/MM/yyyy";
            sdf = new SimpleDateFormat(myFormat, Locale.US);
            To_Date_Hris = sdf.format(myCalendar.getTime());
            EditText_To_Date.setText(Date_To);
        }
    };


    /**
     * Returns true when either the GPS or the network provider is enabled. Both flags start true,
     * so a provider whose check throws counts as enabled. For example, GPS off plus a network
     * check that throws still gives true.
     */
    public static boolean locationServicesEnabled(Context context) {    //if location service is enabled then return true other wise false
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = true;
        boolean network_enabled = true;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            Log.e("Exception gps_enabled", "");
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Log.e("network_enabled", "Exception network_enabled");
        }
        if (gps_enabled || network_enabled) {
            return true;
        }
        return false;
    }

    /**
     * Returns 1 when the device clock uses the 24-hour format, otherwise 2.
     */
    public static int getTime(Context context) {
        return DateFormat.is24HourFormat(context) ? 1 : 2;
    }
    /**
     * Parses both strings with the given format, subtracts the times and converts the milliseconds
     * to whole days, truncating toward zero. The 1st to the 4th of the same month gives 3, the
     * same date twice gives 0, and a To date earlier than the From date gives a negative count.
     * Any parse failure is logged and yields 0.
     */
    public static  long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert((format.parse(newDate).getTime() - format.parse(oldDate).getTime()), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sets up storage, the user, the location request, the API client and the views in that order.
     * The views must exist before any location callback, because onLocationChanged writes to
     * TextView_Location. Stored route, group and home-position settings are then read, and a
     * non-zero tdf triggers the clock dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_attendance);
        db = new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        user = new User(getApplicationContext());
        // High-accuracy updates at minTime; the request is handed to the fused client in
        // onConnected.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(minTime);
        mLocationRequest.setFastestInterval(minTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        queue = Volley.newRequestQueue(OrderAttendanceActivity.this);
        // mGoogleApiClient is an instance field, so each new activity instance builds its own
        // client here.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // The settings dialog is only offered; setup continues even when location services stay
        // off.
        if (locationServicesEnabled(OrderAttendanceActivity.this) == false) {
            DialogManager dialogManager = DialogManager.build(OrderAttendanceActivity.this);
            dialogManager.showSettingsDialog();
        }
        mGoogleApiClient.connect();
        // These are static and survive earlier instances of the screen, so they are blanked before
        // the first fix is taken.
        outlet_Location = "";
        outlet_Location_Last = "";
        getGPS();
        imageView_outlet = (ImageView) findViewById(R.id.outlet_attendance_picture);
        TextView_Location = (TextView) findViewById(R.id.tvLocation);
        btn_take_Picture = (Button) findViewById(R.id.btn_attendance_take_picture);
        btn_take_Picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Get_Outlet_image();
            }
        });
        btn_outlet_img_Submit = (Button) findViewById(R.id.button_attendance_submit);
        btn_outlet_img_Submit.setTextSize(15);
        btn_outlet_img_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Rs  distanceInMeters:", distanceInMeters + "\nPinpoint_address3:" + Pinpoint_address3 + "\noutlet_Location:" + outlet_Location);
                submitForm();
            }
        });
        spinner_working_Status = (Spinner) findViewById(R.id.spinner_attendance_status);
        // The user name and employee id identify this worker in both the local row and the HRIS
        // payloads.
        Attendance_Sr_ID = user.getUserName();
        Attendance_Sr_Code = user.getEmpId();
        SET_Work_Status();
        try {
            SyncAdapter = appData.getString("SyncAdapter", "");
            // When the server reports another version, clear the app data and exit
            if (SyncAdapter.equalsIgnoreCase("1") && !Get_Server_Version.equals(currentVersion)) {
                try {
                    // commit() writes synchronously, so the flag is stored before the clear
                    // command runs and the process exits.
                    SharedPreferences.Editor editor = appData.edit();
                    editor.putString("Logout_Manually", "101");
                    editor.commit();
                    String packageName = getPackageName();
                    String command = "pm clear " + packageName;
                    Runtime.getRuntime().exec(command);
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            HR_Attendance = "";
            get_send_Route_ID = "";
            Group_Id = appData.getString("Send_SR_Group_ID", "");
            Route_ID_get = appData.getString("New_send_Route_ID", "");
            Base_Code_Send = appData.getString("Base_Code_Send", "");
            Day_Name_get = appData.getString("Day_Name_Send", "");
            get_send_Route_ID = appData.getString("New_send_Route_ID", "");
            // Every preference read here has a default, so a fresh install gets empty strings,
            // "1659" and "0".
            get_end_time = appData.getString("end_time", "1659");
            Start_Lat = appData.getString("Start_Lat", "0");
            Start_Lon = appData.getString("Start_Lon", "0");
            // The "0" defaults place the home point at 0,0. A stored value that is not a number
            // throws here, and the catch below leaves loc1 unset.
            Double SR_Home_Latitude = Double.parseDouble(Start_Lat);
            Double SR_Home_Longitude = Double.parseDouble(Start_Lon);
            loc1 = new Location("");
            loc1.setLatitude(SR_Home_Latitude);
            loc1.setLongitude(SR_Home_Longitude);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Today's day, month (zero-based) and year, captured once at creation.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // tdf is a static set outside this method. Any value other than null or "0" blocks the
        // screen with the clock dialog.
        if (tdf != null && !tdf.equalsIgnoreCase("0")) {
            Log.e("Rs SyncAdapter:", tdf);
            showDialog_Time(tdf);
        }
    }


    /**
     * Walks the running-service list and returns true at the first entry whose class name equals
     * serviceClass's name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }



    /**
     * Closes this screen; the clock dialog calls it before opening the system settings.
     */
    void changed() {

        OrderAttendanceActivity.this.finish();

    }


    /**
     * Builds a non-cancelable dialog whose body text includes sys_tdf. Its only button closes this
     * activity, then opens the system date and time settings, so the user cannot continue here
     * until the screen is reopened.
     */
    public void showDialog_Time(String sys_tdf) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        changed();
                        startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                        break;
                }
            }
        };

        AlertDialog.Builder adb = new AlertDialog.Builder(OrderAttendanceActivity.this);
        adb.setCancelable(false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        tv_title.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09b6!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(10, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#f26522"));
        tv_title.setTextSize(18);
        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);
        tv_body.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09bf\u09ad\u09be\u0987\u09b8\u09c7\u09b0 \u09a4\u09be\u09b0\u09bf\u0996\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc\n\n" +
                "\u098f\u0996\u09a8 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc: " + sys_tdf +
                "\n\n\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 (Automatic date and time)\u09b8\u09c7\u099f \u0995\u09b0\u09c1\u09a8 \u09a4\u09be\u09b0\u09aa\u09b0...\n\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u0986\u09b0\u0993 \u098f\u0995\u09ac\u09be\u09b0 \u09b8\u09bf\u0999\u09cd\u0995 \u0995\u09b0\u09c1\u09a8");

        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);
        layout.addView(tv_title);
        layout.addView(tv_body);
        adb.setView(layout);
        adb.setPositiveButton(Html.fromHtml(
                        "<b>\u09b8\u09c7\u099f\u09bf\u0982 \u098f \u09af\u09be\u09a8<b>"),
                dialogClickListener);

        adb.show();

    }


    /**
     * Walks the enabled providers from the last to the first and uses the first one that has a
     * last-known fix. It returns "lat,lon", for example "12.5,45.25", and stores the same string
     * in outlet_Location_Last. With no fix, or when location permission is missing (the
     * SecurityException is caught), it returns "".
     */
    private String getGPS() {

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        Location location = null;
        double[] gps = null;
        // Cleared first so a failed lookup does not leave an older fix in place.
        outlet_Location_Last = "";
        try {
            for (int i = providers.size() - 1; i >= 0; i--) {
                location = lm.getLastKnownLocation(providers.get(i));
                if (location != null)
                    break;
            }
            if (location != null) {
                gps = new double[2];
                gps[0] = location.getLatitude();
                gps[1] = location.getLongitude();
                outlet_Location_Last = gps[0] + "," + gps[1];
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return outlet_Location_Last;

    }

    /**
     * Refreshes the position from cached fixes right away instead of waiting for the first fused
     * update.
     */
    @Override
    public void onStart() {
        super.onStart();
        outlet_Location = getGPS();
        mGoogleApiClient.connect();
    }

    /**
     * Disconnects the client; onStart and onResume connect it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /**
     * getGPS leaves outlet_Location_Last as a string, possibly empty, which is shown as-is. With
     * no cached fix the label stays blank until onLocationChanged fills it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        outlet_Location = getGPS();
        mGoogleApiClient.connect();
        if (outlet_Location_Last != null) {
            TextView_Location.setText(outlet_Location_Last);
            outlet_Location = outlet_Location_Last;
        } else {
            TextView_Location.setText("Search Location");
            outlet_Location = "";
        }
    }

    /**
     * Checks only the GPS provider, unlike locationServicesEnabled, which also accepts the network
     * provider.
     */
    public boolean isLocationEnabled(Context context) {
        // Check whether GPS is on
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return enabled;
    }

    /**
     * Runs when the client connects. Without fine or coarse location permission it returns quietly
     * and no updates are requested on this connection.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Registers this activity as the listener, so fixes arrive in onLocationChanged at the
        // 1000 ms high-accuracy setting.
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);


    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Updates lat, lon, outlet_Location, the on-screen label and loc2 from each fix, then
     * reverse-geocodes it to a single address. The geocoder call blocks the thread delivering the
     * update. An IOException leaves the previous address strings unchanged.
     */
    @Override
    public void onLocationChanged(Location location) {

        Log.e("gps traking", location.toString());
        // Reset on every fix; nothing else in this class assigns it.
        distanceInMeters = 0;
        lat = location.getLatitude();
        lon = location.getLongitude();

        // Example: latitude 12.5 and longitude 45.25 become "12.5,45.25", the same format getGPS
        // produces, so either source can fill the stored location.
        outlet_Location = lat + "," + lon;
        TextView_Location.setText(outlet_Location);

        Log.d("Rs outlet_Location ", outlet_Location);

        // Find address

        loc2 = new Location("");
        loc2.setLatitude(location.getLatitude());
        loc2.setLongitude(location.getLongitude());
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Only the first result is used, and the addresses are left untouched when the
            // geocoder finds none.
            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                Pinpoint_address3 = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                String Phone = addresses.get(0).getPhone();
                String Premises = addresses.get(0).getPremises();
                String SubAdminArea = addresses.get(0).getSubAdminArea();
                String SubLocality = addresses.get(0).getSubLocality();
                String Thoroughfare = addresses.get(0).getThoroughfare();
                Log.d("Rs", "getAddress:  country:" + country);
                Log.d("Rs", "getAddress:  address:" + address);
                Log.d("Rs", "getAddress:  city:" + city);
                Log.d("Rs", "getAddress:  state:" + state);
                Log.d("Rs", "getAddress:  postalCode:" + postalCode);
                Log.d("Rs", "getAddress:  knownName:" + knownName);
                Log.d("Rs", "getAddress:  Phone:" + Phone);
                Log.d("Rs", "getAddress:  Premises:" + Premises);
                Log.d("Rs", "getAddress:  SubAdminArea:" + SubAdminArea);
                Log.d("Rs", "getAddress:  SubLocality:" + SubLocality);
                Log.d("Rs", "getAddress:  Thoroughfare:" + Thoroughfare);
                // Builds a multi-line address from the parts. Java string concatenation prints any
                // missing part as "null", so a result without a sub-locality has "null" on its
                // second line.
                Pinpoint_address = Thoroughfare + "\n" + SubLocality + "\n" + SubAdminArea + "-" + postalCode + "\n" + state + "\n" + country;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Requests six permissions under request code 1. Their order must match the grantResults
     * indices read in onRequestPermissionsResult.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    /**
     * For request code 1 with a non-empty result, every one of the six entries must be granted. If
     * any is denied, the handler shows a toast and closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                if (grantResults.length > 0) {
                    // Indices 0 to 5 follow the order of the array in requestPermission, so the
                    // results are expected to hold six entries.
                    boolean permission1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean permission2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean permission3 = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean permission4 = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean permission5 = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean permission6 = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    if (!(permission1 && permission2 && permission3 && permission4 && permission5 && permission6)) {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                        this.finish();
                    }
                }
                break;
        }
    }

    /**
     * True only when all six permissions from requestPermission are currently granted.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result5 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED && result4 == PackageManager.PERMISSION_GRANTED && result5 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Appends the three statuses to Work_Status_Name and binds a new adapter to the main spinner.
     * Callers rebuilding the list clear it first, as the Cancel buttons do. Android fires
     * onItemSelected for the initial position once the spinner is laid out, which sets get_status
     * to "Start Day" before the user touches it.
     */
    public void SET_Work_Status() {

        Calendar calendar = Calendar.getInstance();
        String current_Day = "yyyy-MM-dd";
        SimpleDateFormat current_Day_format = new SimpleDateFormat(current_Day);
        String get_Current_Day = current_Day_format.format(calendar.getTime());
        String current_Time = "HHmm";
        SimpleDateFormat current_Time_format = new SimpleDateFormat(current_Time);
        String get_Current_Time = current_Time_format.format(calendar.getTime());
        Work_Status_Name.add("Start Day");
        Work_Status_Name.add("Day End");
        Work_Status_Name.add("Can Not Work");

        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Work_Status_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_working_Status.setAdapter(dataAdapter);
        spinner_working_Status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                get_status = Work_Status_Name.get(position);

                // Each new selection drops any leave type and half-day flag left from an earlier
                // choice.
                leave_type_id = "";
                isHalfDay_Val="0";
                // This status does not submit here; Go_Leave opens the leave screen and finishes
                // this one.
                if (get_status.equals("Can Not Work")) {
                    Go_Leave();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }


    /**
     * Starts OrderAttendanceLeaveActivity and finishes this activity, so back navigation does not
     * return here.
     */
    void Go_Leave() {
        Intent About_Intent = new Intent(this, OrderAttendanceLeaveActivity.class);
        startActivity(About_Intent);
        finish();
    }

    /**
     * Requires an outlet photo first, then a connection checked through Check. Offline, it only
     * shows the alert, and nothing is saved or queued.
     */
    private void submitForm() {
        if (!validateInputField()) {
            return;
        }
        check = new Check(this);
        if (!check.isConnectedToInternet()) {
            Dialog();
        } else {

          // Both tasks read the dialog EditTexts when constructed, so one of the Leave or IOM
          // dialogs must have built those fields before this branch runs.
          if (get_status.equals("IOM")) {

                new AsyncTaskRunner_IOM().execute("start");
            } else if (get_status.equals("Leave")) {
                new AsyncTaskRunner_Leave().execute("start");
            } else {
                // The remark only reaches the stored row for Leave and IOM, so for other statuses
                // the row is saved with empty dates and remarks.
                Submit_Work_Status_Outlet("Not Save");
            }
        }

    }

    /**
     * Opens the picker on myCalendar's current date; the result goes to the date listener.
     */
    public void DateDialog_FromDate() {
        new DatePickerDialog(this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    private void onPopulateSet_FromDate(int year, int month, int day) {

        EditText_From_Date.setText(day + "/" + month + "/" + year);
    }

    /**
     * Opens the picker on myCalendar's current date; the result goes to the date1 listener.
     */
    public void DateDialog_ToDate() {
        new DatePickerDialog(this, date1, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    private void onPopulateSet_ToDate(int year, int month, int day) {

        EditText_To_Date.setText(day + "/" + month + "/" + year);
    }

    /**
     * Builds the IOM dialog with From and To prefilled with today and an empty reason field. It
     * replaces the static EditText fields read later by submit and the IOM task. The dialog cannot
     * be cancelled by tapping outside; Done validates the fields and Cancel rebuilds the
     * work-status spinner.
     */
    public void showDialog_Leave_IOM() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        // When From is empty, a fresh copy of this dialog is shown first and then
                        // the picker. The picker appears on top, and its listener writes into the
                        // new copy's EditText_From_Date because the static was just replaced.
                        if (EditText_From_Date.getText().toString().equals("")) {
                            Log.d("Rs Leave_IOM dddd11", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                            showDialog_Leave_IOM();
                            DateDialog_FromDate();
                        } else if (EditText_To_Date.getText().toString().equals("")) {
                            Log.d("Rs Leave_IOM dddd111", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                            showDialog_Leave_IOM_2(EditText_From_Date.getText().toString());

                        } else if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {
                            Log.d("Rs Leave_IOM dddd111", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                            Toast toast = Toast.makeText(getApplicationContext(), "Need Reason For IOM !!!!!!!!!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            showDialog_Leave_IOM();
                        } else {
                            Log.d("Rs Leave_IOM dddd", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                        }

                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        // dataAdapter is also pointed at the leave-type list by showDialog_Leave,
                        // so which list the adapter clears depends on which dialog built it last.
                        // Work_Status_Name is cleared because SET_Work_Status appends.
                        Work_Status_Name.clear();
                        dataAdapter.clear(); // Clear the adapter
                        dataAdapter.notifyDataSetChanged(); // Notify the adapter
                        SET_Work_Status();

                        break;
                }
            }
        };

        Calendar calendar = Calendar.getInstance();
        String myFormat = "yyyy-MM-dd";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        String Date_New = sdf.format(calendar.getTime());


        // Both HRIS dates start as today in dd/MM/yyyy, so an IOM submitted without touching the
        // pickers covers today only.
        To_Date_Hris = (new SimpleDateFormat("dd/MM/yyyy")).format(calendar.getTime());
        From_Date_Hris = To_Date_Hris;

        AlertDialog.Builder adb = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        adb.setCancelable(false);
        // set the text for title
        tv_title.setText("IOM Input Details!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(10, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#8c78d9"));
        tv_title.setTextSize(18);
        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);
        tv_body.setText(
                "Please Type Requirement Data");
        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);
        layout.addView(tv_title);
        layout.addView(tv_body);
        LinearLayout From_Date_layout = new LinearLayout(this);
        From_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView From_Date_tv = new TextView(this);
        From_Date_tv.setText("Select From Date: ");
        From_Date_tv.setTextColor(Color.BLUE);
        From_Date_tv.setPadding(20, 10, 5, 10);
        EditText_From_Date = new EditText(this);
        EditText_From_Date.setText(Date_New);
        EditText_From_Date.setPadding(10, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(250);
        EditText_From_Date.setHint("Click here");
        // Not focusable, so a tap reaches the click listener and opens the picker instead of a
        // keyboard.
        EditText_From_Date.setFocusable(false);
        From_Date_layout.addView(From_Date_tv);
        From_Date_layout.addView(EditText_From_Date);
        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_FromDate();
            }
        });

        LinearLayout To_Date_layout = new LinearLayout(this);
        To_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView To_Date_tv = new TextView(this);
        To_Date_tv.setText("Select To Date:     ");
        To_Date_tv.setTextColor(Color.BLUE);
        To_Date_tv.setPadding(20, 10, 5, 10);
        EditText_To_Date = new EditText(this);
        EditText_To_Date.setText(Date_New);
        EditText_To_Date.setPadding(10, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(250);
        EditText_To_Date.setHint("Click here");
        EditText_To_Date.setFocusable(false);
        To_Date_layout.addView(To_Date_tv);
        To_Date_layout.addView(EditText_To_Date);
        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });

        LinearLayout Lv_IOM_Remarks_layout = new LinearLayout(this);
        Lv_IOM_Remarks_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView Lv_IOM_Remarks_tv = new TextView(this);

        Lv_IOM_Remarks_tv.setText("IOM Reason:");
        Lv_IOM_Remarks_tv.setTextColor(Color.BLUE);
        Lv_IOM_Remarks_tv.setPadding(20, 10, 5, 10);
        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(300);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");
        Lv_IOM_Remarks_layout.addView(Lv_IOM_Remarks_tv);
        Lv_IOM_Remarks_layout.addView(EditText_Lv_IOM_Remarks);

        layout.addView(From_Date_layout);
        layout.addView(To_Date_layout);
        layout.addView(Lv_IOM_Remarks_layout);


        adb.setView(layout);

        adb.setPositiveButton(Html.fromHtml(
                "<b>Done<b>"), dialogClickListener);

        adb.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), dialogClickListener);
        adb.show();

    }

    /**
     * Second step of the IOM input. It keeps From fixed to srtD and leaves To empty with a hint.
     * It has only a Done button and cannot be cancelled by tapping outside.
     */
    public void showDialog_Leave_IOM_2(String srtD) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        // An empty To re-shows this step with the same srtD and then opens the To
                        // picker over it; the picker writes into the new step's EditText_To_Date.
                        if (EditText_To_Date.getText().toString().equals("")) {
                            Log.d("Rs Leave_IOM dddd222", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                            showDialog_Leave_IOM_2(srtD);
                            DateDialog_ToDate();


                        } else if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {

                            Toast toast = Toast.makeText(getApplicationContext(), "Need REason For Leave Or IOM !!!!!!!!!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Log.d("Rs Leave_IOM dddd222", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                            // With both dates present but no reason, control moves to the third
                            // step, which carries both dates.
                            showDialog_Leave_IOM_3(srtD, EditText_To_Date.getText().toString());

                        } else {
                            Log.d("Rs Leave_IOM dddd", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                        }

                        break;

                }
            }
        };

        AlertDialog.Builder adb = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        adb.setCancelable(false);
        // set the text for title
        tv_title.setText("Leave Or IOM InPut Details!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(10, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#8c78d9"));
        tv_title.setTextSize(18);
        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);
        tv_body.setText(
                "Please Type Requirement Data");
        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);
        layout.addView(tv_title);
        layout.addView(tv_body);
        LinearLayout From_Date_layout = new LinearLayout(this);
        From_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView From_Date_tv = new TextView(this);
        From_Date_tv.setText("Select From Date: ");
        From_Date_tv.setTextColor(Color.BLUE);
        From_Date_tv.setPadding(20, 10, 5, 10);
        EditText_From_Date = new EditText(this);
        EditText_From_Date.setPadding(0, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(165);
        EditText_From_Date.setFocusable(false);
        EditText_From_Date.setText(srtD);
        From_Date_layout.addView(From_Date_tv);
        From_Date_layout.addView(EditText_From_Date);

        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_FromDate();
            }
        });

        LinearLayout From_To_Date_layout = new LinearLayout(this);
        From_To_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView To_Date_tv = new TextView(this);
        To_Date_tv.setText("Select To Date: ");
        To_Date_tv.setTextColor(Color.BLUE);
        To_Date_tv.setPadding(20, 10, 5, 10);
        EditText_To_Date = new EditText(this);
        EditText_To_Date.setPadding(0, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(150);
        EditText_To_Date.setHint("Click here");
        EditText_To_Date.setFocusable(false);
        From_To_Date_layout.addView(To_Date_tv);
        From_To_Date_layout.addView(EditText_To_Date);
        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });

        LinearLayout Lv_IOM_Remarks_layout = new LinearLayout(this);
        Lv_IOM_Remarks_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView Lv_IOM_Remarks_tv = new TextView(this);
        Lv_IOM_Remarks_tv.setText("Type Leave/IOM Reason:");
        Lv_IOM_Remarks_tv.setTextColor(Color.BLUE);
        Lv_IOM_Remarks_tv.setPadding(20, 10, 5, 10);
        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(150);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");
        Lv_IOM_Remarks_layout.addView(Lv_IOM_Remarks_tv);
        Lv_IOM_Remarks_layout.addView(EditText_Lv_IOM_Remarks);

        layout.addView(From_Date_layout);
        layout.addView(From_To_Date_layout);
        layout.addView(Lv_IOM_Remarks_layout);

        adb.setView(layout);
        adb.setPositiveButton(Html.fromHtml(
                "<b>Done<b>"), dialogClickListener);
        adb.show();

    }

    /**
     * Third step of the IOM input. It shows StrtD and EndD and asks only for the reason, repeating
     * itself until the reason is filled in.
     */
    public void showDialog_Leave_IOM_3(String StrtD, String EndD) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {
                            Toast toast = Toast.makeText(getApplicationContext(), "Need REason For Leave Or IOM !!!!!!!!!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Log.d("Rs Leave_IOM dddd33", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                            // The re-show replaces the static EditText_Lv_IOM_Remarks, so the
                            // focus request on the next line targets the field in the new dialog.
                            showDialog_Leave_IOM_3(StrtD, EndD);
                            EditText_Lv_IOM_Remarks.requestFocus();

                        } else {
                            Log.d("Rs Leave_IOM dddd333", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                        }

                        break;

                }
            }
        };
        AlertDialog.Builder adb = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        adb.setCancelable(false);
        // set the text for title
        tv_title.setText("Leave Or IOM InPut Details!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(10, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#8c78d9"));
        tv_title.setTextSize(18);
        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);
        tv_body.setText(
                "Please Type Requirement Data");
        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);
        layout.addView(tv_title);
        layout.addView(tv_body);
        LinearLayout From_Date_layout = new LinearLayout(this);
        From_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView From_Date_tv = new TextView(this);
        From_Date_tv.setText("Select From Date: ");
        From_Date_tv.setTextColor(Color.BLUE);
        From_Date_tv.setPadding(20, 10, 5, 10);
        EditText_From_Date = new EditText(this);
        EditText_From_Date.setPadding(0, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(165);
        EditText_From_Date.setText(StrtD);
        EditText_From_Date.setFocusable(false);
        From_Date_layout.addView(From_Date_tv);
        From_Date_layout.addView(EditText_From_Date);
        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_FromDate();
            }
        });

        LinearLayout From_To_Date_layout = new LinearLayout(this);
        From_To_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView To_Date_tv = new TextView(this);
        To_Date_tv.setText("Select To Date: ");
        To_Date_tv.setTextColor(Color.BLUE);
        To_Date_tv.setPadding(20, 10, 5, 10);
        EditText_To_Date = new EditText(this);
        EditText_To_Date.setPadding(0, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(150);
        EditText_To_Date.setText(EndD);
        EditText_To_Date.setFocusable(false);
        From_To_Date_layout.addView(To_Date_tv);
        From_To_Date_layout.addView(EditText_To_Date);
        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });

        LinearLayout Lv_IOM_Remarks_layout = new LinearLayout(this);
        Lv_IOM_Remarks_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView Lv_IOM_Remarks_tv = new TextView(this);
        Lv_IOM_Remarks_tv.setText("Type Leave/IOM Reason:");
        Lv_IOM_Remarks_tv.setTextColor(Color.BLUE);
        Lv_IOM_Remarks_tv.setPadding(20, 10, 5, 10);
        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(360);
        EditText_Lv_IOM_Remarks.setHeight(300);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");
        EditText_Lv_IOM_Remarks.requestFocus();
        EditText_Lv_IOM_Remarks.setSelection(EditText_Lv_IOM_Remarks.getText().length());

        Lv_IOM_Remarks_layout.addView(Lv_IOM_Remarks_tv);
        Lv_IOM_Remarks_layout.addView(EditText_Lv_IOM_Remarks);

        layout.addView(From_Date_layout);
        layout.addView(From_To_Date_layout);
        layout.addView(Lv_IOM_Remarks_layout);

        adb.setView(layout);

        adb.setPositiveButton(Html.fromHtml(
                "<b>Done<b>"), dialogClickListener);

        adb.show();
    }

    /**
     * Returns false and moves focus to the reason field when it is empty.
     */
    private boolean validateInputField_Lv_IOM_Remarks() {
        if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {
            EditText_Lv_IOM_Remarks.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns false and moves focus to the address field when it is empty.
     */
    private boolean validateInputField_Lv_Address() {
        if (EditText_Lv_Address.getText().toString().equals("")) {
            EditText_Lv_Address.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Builds the leave dialog: dates, a leave-type spinner, the reason, an address and a half-day
     * checkbox. Done requires the reason, then the address. A failed check shows a fresh dialog
     * with newly created, empty fields, so earlier input is not carried over. Cancel rebuilds the
     * work-status spinner.
     */
    public void showDialog_Leave() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        // Validation order is reason first, then address; each failure returns
                        // before the log.
                        if (!validateInputField_Lv_IOM_Remarks()) {
                            showDialog_Leave();
                            return;
                        }

                        if (!validateInputField_Lv_Address()) {

                            showDialog_Leave();
                            return;
                        }
                          Log.d("Rs Leave_IOM dddd333", EditText_From_Date.getText().toString() + "::" + EditText_To_Date.getText().toString() + "::" + EditText_Lv_IOM_Remarks.getText().toString());
                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        Work_Status_Name.clear();
                        dataAdapter.clear(); // Clear the adapter
                        dataAdapter.notifyDataSetChanged(); // Notify the adapter
                        SET_Work_Status();
                        break;
                }
            }
        };

        // The fields show yyyy-MM-dd for parsing in AsyncTaskRunner_Leave, while the HRIS strings
        // get dd/MM/yyyy for the request body.
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String Date_New = sdf.format(calendar.getTime());
        SimpleDateFormat showFormat = new SimpleDateFormat("yyyy-MM-dd");
        String Date_Show = showFormat.format(calendar.getTime());
        From_Date_Hris = To_Date_Hris = Date_New;

        AlertDialog.Builder adb = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        adb.setCancelable(false);
        // set the text for title
        tv_title.setText("Leave Input Details!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(10, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#8c78d9"));
        tv_title.setTextSize(18);
        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);
        tv_body.setText(
                "Please Type Requirement Data");
        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);

        layout.addView(tv_title);
        layout.addView(tv_body);
        LinearLayout From_Date_layout = new LinearLayout(this);
        From_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView From_Date_tv = new TextView(this);
        From_Date_tv.setText("Select From Date: ");
        From_Date_tv.setTextColor(Color.BLUE);
        From_Date_tv.setPadding(20, 10, 5, 10);
        EditText_From_Date = new EditText(this);
        EditText_From_Date.setPadding(10, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(300);
        EditText_From_Date.setText(Date_Show);
        EditText_From_Date.setFocusable(false);
        From_Date_layout.addView(From_Date_tv);
        From_Date_layout.addView(EditText_From_Date);
        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_FromDate();
            }
        });

        LinearLayout To_Date_layout = new LinearLayout(this);
        To_Date_layout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView To_Date_tv = new TextView(this);
        To_Date_tv.setText("Select To Date:     ");
        To_Date_tv.setTextColor(Color.BLUE);
        To_Date_tv.setPadding(20, 10, 5, 10);
        EditText_To_Date = new EditText(this);
        EditText_To_Date.setPadding(10, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(300);
        EditText_To_Date.setText(Date_Show);
        EditText_To_Date.setFocusable(false);
        To_Date_layout.addView(To_Date_tv);
        To_Date_layout.addView(EditText_To_Date);
        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });
        LinearLayout Lv_Type_layout = new LinearLayout(this);
        Lv_Type_layout.setOrientation(LinearLayout.HORIZONTAL);
        Lv_Type_layout.setGravity(Gravity.LEFT);
        TextView Lv_Type_tv = new TextView(this);
        Lv_Type_tv.setText("Leave Type :");
        Lv_Type_tv.setWidth(250);
        Lv_Type_tv.setPadding(20, 0, 5, 0);
        Lv_Type_tv.setTextColor(Color.BLUE);

        // Cleared first so that reopening the dialog does not duplicate the three types.
        Reason_Name.clear();
        Reason_Id.clear();
        Reason_Name.add("Casual");
        // Each id is added right after its name to keep the two lists index-aligned.
        Reason_Id.add("2");

        Reason_Name.add("Sick Leave");
        Reason_Id.add("3");

        Reason_Name.add("Earn Leave");
        Reason_Id.add("5");


        final Spinner spinner = new Spinner(this);
        spinner.setPadding(0, 0, 20, 0);

        spinner.setBackgroundResource(R.drawable.sp_bg);
        // Reassigns the shared dataAdapter to the leave-type list, which the Cancel handlers later
        // clear.
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Reason_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Child 0 may not exist yet when the callback fires, so the cast and color change
                // sit inside a catch.
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.YELLOW);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                leave_type_name = "";
                leave_type_id = "";
                // The same index picks both values; choosing "Sick Leave" at index 1 sets
                // leave_type_id to "3".
                leave_type_name = Reason_Name.get(i);
                leave_type_id = Reason_Id.get(i);
                Log.d("Rs leave_type_name", leave_type_name);
                Log.d("Rs leave_type_id", leave_type_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Lv_Type_layout.addView(Lv_Type_tv);
        Lv_Type_layout.addView(spinner);


        LinearLayout Lv_IOM_Remarks_layout = new LinearLayout(this);
        Lv_IOM_Remarks_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView Lv_IOM_Remarks_tv = new TextView(this);
        Lv_IOM_Remarks_tv.setText("Leave Reason:   ");
        Lv_IOM_Remarks_tv.setTextColor(Color.BLUE);
        Lv_IOM_Remarks_tv.setPadding(20, 10, 5, 10);
        LinearLayout Lv_Half_Day_layout = new LinearLayout(this);
        Lv_Half_Day_layout.setOrientation(LinearLayout.HORIZONTAL);
        isHalfDay = new CheckBox(this);
        isHalfDay.setTextColor(Color.BLUE);
        isHalfDay.setPadding(20, 10, 5, 10);
        isHalfDay.setText("Is Half Day");
        // Maps the checkbox to the "1"/"0" string sent as HALFDAY and used in the day count.
        isHalfDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isHalfDay_Val = "1";
                } else{
                    isHalfDay_Val = "0";

                }
            }
        });
        Lv_Half_Day_layout.addView(isHalfDay);
        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(300);
        EditText_Lv_IOM_Remarks.setHeight(300);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");
        EditText_Lv_IOM_Remarks.requestFocus();
        EditText_Lv_IOM_Remarks.setSelection(EditText_Lv_IOM_Remarks.getText().length());

        EditText_Lv_IOM_Remarks.requestFocus();
        Lv_IOM_Remarks_layout.addView(Lv_IOM_Remarks_tv);
        Lv_IOM_Remarks_layout.addView(EditText_Lv_IOM_Remarks);

        LinearLayout Lv_Address_layout = new LinearLayout(this);
        Lv_Address_layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView Lv_Address_tv = new TextView(this);
        Lv_Address_tv.setText("Address On Leave:");
        Lv_Address_tv.setTextColor(Color.BLUE);
        Lv_Address_tv.setPadding(20, 10, 5, 10);
        EditText_Lv_Address = new EditText(this);
        EditText_Lv_Address.setPadding(0, 10, 10, 10);
        EditText_Lv_Address.setTextColor(Color.RED);
        EditText_Lv_Address.setWidth(300);
        EditText_Lv_Address.setHeight(300);
        EditText_Lv_Address.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_Address.setHint("Address On Leave");
        EditText_Lv_Address.requestFocus();
        Lv_Address_layout.addView(Lv_Address_tv);
        Lv_Address_layout.addView(EditText_Lv_Address);


        layout.addView(From_Date_layout);
        layout.addView(To_Date_layout);
        layout.addView(Lv_Type_layout);
        layout.addView(Lv_IOM_Remarks_layout);
        layout.addView(Lv_Address_layout);
        layout.addView(Lv_Half_Day_layout);

        adb.setView(layout);

        adb.setPositiveButton(Html.fromHtml(
                "<b>Done<b>"), dialogClickListener);

        adb.setNeutralButton(Html.fromHtml(
                "<b>Cancel<b>"), dialogClickListener);

        adb.show();

    }

    /**
     * Alert shown by submitForm when there is no connection; OK only dismisses it.
     */
    private void Dialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        // set the text for title
        tv_title.setText("Alert Box!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(20, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#83BB66"));
        tv_title.setTextSize(22);

        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);

        tv_body.setText("You Have Not Internet Connection!");
        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);
        layout.addView(tv_title);
        layout.addView(tv_body);

        adb.setView(layout);
        adb.setPositiveButton(Html.fromHtml(
                "<b>Ok<b>"), dialogClickListener);
        adb.show();
    }

    /**
     * The only check is that the image view holds a drawable. onActivityResult sets it and a
     * failed save clears it.
     */
    private boolean validateInputField() {
        boolean check_ = true;

        if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(getApplicationContext(), "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;

        }
        return check_;
    }


    /**
     * The capture intent carries no output file, so the camera app returns a small bitmap in the
     * "data" extra, which onActivityResult reads.
     */
    public void Get_Outlet_image() {

        if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(camera_intent, CAMERA_REQUEST1);
        } else {
            Toast.makeText(getApplicationContext(), "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
            // no camera on this device
        }
    }


    /**
     * Handles only a successful capture under CAMERA_REQUEST1. A cancelled capture keeps whatever
     * image was shown before.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            // The thumbnail is shown first and then saved; a failed save removes it again.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo);
            Save_In_Gallery(photo);
        }
    }


    /**
     * Saves the bitmap as a JPEG at quality 50 in a folder under external storage and registers it
     * with the media store. It then sets file_path and image_server_path for
     * Submit_Work_Status_Outlet.
     */
    public void Save_In_Gallery(Bitmap photo) {
        String dateTime = new SimpleDateFormat("HHmmss").format(Calendar.getInstance().getTime());
        File dire = new File(Environment.getExternalStorageDirectory(), "/MySalesOutlet/");
        if (!dire.exists()) {
            // mkdir creates only this one level, directly under the external storage root.
            dire.mkdir();
        }

        // The name is HHmmss followed by the employee id, so time 093015 and id 42 give
        // "09301542.jpg". A second save in the same second overwrites the earlier file.
        String outlet_image = dateTime + user.getEmpId() + ".jpg";
        Log.e(" Rs dateTime1 ", dateTime.toString() + "\n" + user.getEmpId());
        String NewfolderName = "/MySalesOutlet/";
        String PhotoPath_1 = Environment.getExternalStorageDirectory().getPath() + NewfolderName;
        File file = new File(PhotoPath_1, outlet_image);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            photo.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            imageView_outlet.setImageDrawable(null);
            return;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        file_path = file.getAbsolutePath();
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The date folder matches the one given to ImageModel.saveImage on submit, so the row and
        // the upload refer to the same remote location.
        image_server_path = user.getImageFolder()+"/attendance/"+ SSCalendar.getCurrentDate()+ "/" + outlet_image;

    }


    /**
     * Decodes a file into a bitmap downscaled toward width by height. A bounds-only pass reads the
     * size, and the larger ceiling ratio becomes inSampleSize. For example, 4000x3000 toward
     * 1000x500 gives width ratio 4 and height ratio 6, so 6 is used. The decoder treats the sample
     * size as a hint. The result is also written at full JPEG quality to a fixed file path.
     */
    Bitmap ShrinkBitmap(String file, int width, int height) {

        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(file, bmpFactoryOptions);

        int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight
                / (float) height);
        int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth
                / (float) width);

        // Only shrinks; an image already within the bounds keeps the default sample size and is
        // decoded at full size.
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                bmpFactoryOptions.inSampleSize = heightRatio;
            } else {
                bmpFactoryOptions.inSampleSize = widthRatio;
            }
        }
        bmpFactoryOptions.inJustDecodeBounds = false;
        bmp = BitmapFactory.decodeFile(file, bmpFactoryOptions);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        int file_size = Integer.parseInt(String.valueOf(out.toByteArray().length / 1024));
        try {
            FileOutputStream fileOut = new FileOutputStream("/sdcard/SALES_FMS_IMAGE_SAVE/IMG_attendance" + ".jpg");
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bmp;
    }


    /**
     * Collects the current timestamps and, for Leave and IOM, the dialog's dates and reason with
     * remark appended. It inserts the attendance row, hands the photo to ImageModel and triggers
     * an "up" sync. The screen then closes whether or not the insert reported success.
     */
    public void Submit_Work_Status_Outlet(String remark) {

        Calendar calendar = Calendar.getInstance();
        String current_date = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat current_date_format = new SimpleDateFormat(current_date);
        String get_Current_date = current_date_format.format(calendar.getTime());
        String current_Day = "yyyy-MM-dd";
        SimpleDateFormat current_Day_format = new SimpleDateFormat(current_Day);
        String get_Current_Day = current_Day_format.format(calendar.getTime());
        String UNIQUE_ID_get = "yyyyMMdd";
        SimpleDateFormat UNIQUE_ID_get_format = new SimpleDateFormat(UNIQUE_ID_get);
        String UNIQUE_ID_get_ = UNIQUE_ID_get_format.format(calendar.getTime());
        String Image_Name_get = "HHmmss";
        SimpleDateFormat Image_Name_get_format = new SimpleDateFormat(Image_Name_get);
        String Image_Name_get_ = Image_Name_get_format.format(calendar.getTime());
        String Month_Name_get = "MMMM";
        SimpleDateFormat Month_Name_get_format = new SimpleDateFormat(Month_Name_get);
        String Month_Name_get_ = Month_Name_get_format.format(calendar.getTime());
        String Start_Day_get_time = "yyyyMMddHHmmss";
        SimpleDateFormat Start_Day_get_time_format = new SimpleDateFormat(Start_Day_get_time);
        String Start_Day_get_time_ = Start_Day_get_time_format.format(calendar.getTime());
        long tzOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        long todayMidnightAsUTC = (calendar.getTimeInMillis() + tzOffset) % (1000 * 60 * 60 * 24);
        // Statics are blanked so values from an earlier Leave or IOM submit do not leak into a
        // plain status row.
        Start_Date="";
        End_Date="";
        REmarks="";
        UNIQUE_ID="";
        // If no dialog has built the EditTexts, reading them throws. The catch leaves the three
        // fields empty and the row is still saved.
        try {
            if (get_status.equals("Leave") || get_status.equals("IOM")) {
                Start_Date = EditText_From_Date.getText().toString();
                End_Date = EditText_To_Date.getText().toString();
                // The remark passed in is the raw server response, with quotes and trailing
                // newline. A reason "Fever" and response "OK\n" are stored as "Fever--OK\n".
                REmarks = EditText_Lv_IOM_Remarks.getText().toString()+"--"+remark;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The row combines the worker and route settings from onCreate, the photo path from
        // Save_In_Gallery, the latest location string and the selected status.
        int id = db.Insert_Attendance_Data_Table(Group_Id, Month_Name_get_,
                "" + Attendance_Sr_Code, Attendance_Outlet_Id,
                Attendance_OutLet_Name, image_server_path, outlet_Location, get_Current_date,
                get_Current_Day, get_status, Route_ID_get,
                Start_Date, End_Date, REmarks);

        // Queues the local file at file_path for upload to the same dated attendance folder used
        // in image_server_path.
        new ImageModel(getContentResolver()).saveImage(file_path , user.getImageFolder()+"/attendance/"+ SSCalendar.getCurrentDate());
        SyncUtils.TriggerRefresh("up");
        // Only a return value of 1 shows the success toast; the screen closes in every case.
        if (id == 1) {
            Toast.makeText(getApplicationContext(), "Send Attendance Successful", Toast.LENGTH_LONG).show();


        }

           Go_Mainactivity();

    }

    void Go_Mainactivity() {
        OrderAttendanceActivity.this.finish();

    }

    /**
     * Ends the whole process with System.exit(0), not just this screen.
     */
    void finish1() {

        System.exit(0);

    }

    /**
     * Shows a notice whose OK button ends the process through finish1.
     */
    public void showDialog_Alert() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        finish1();
                        break;
                }
            }
        };

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv_title = new TextView(this);
        tv_title.setText("Notice For You!");
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setCompoundDrawablePadding(20);
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_title.setPadding(10, 10, 10, 10);
        tv_title.setBackgroundColor(Color.parseColor("#f26522"));
        tv_title.setTextSize(18);
        TextView tv_body = new TextView(this);
        tv_body.setTypeface(Typeface.SERIF);
        tv_body.setText("You Have Not Any Outlet Today For Order");
        // Add colour to the textView view.
        tv_body.setTextColor(Color.parseColor("#000000"));
        tv_body.setPadding(20, 20, 20, 20);
        tv_body.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_body.setTextSize(15);
        layout.addView(tv_title);
        layout.addView(tv_body);

        adb.setView(layout);

        //set the positive button for the alert box
        adb.setPositiveButton(Html.fromHtml(
                "<b>ok<b>"), dialogClickListener);

        adb.show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    /**
     * The back menu item closes the screen; other items go to the default handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        finish();
    }



    /**
     * Sends a leave request to the HRIS Leave endpoint. The field initializers run on the UI
     * thread when the task is created, capturing the reason, address and both yyyy-MM-dd dates
     * from the static EditTexts. doInBackground posts the JSON and returns the response text or
     * null. onPostExecute runs on the UI thread and saves locally only when the response is not
     * "Failed".
     */
    private class AsyncTaskRunner_Leave extends AsyncTask<String, String, String> {
        HttpURLConnection con = null;
        BufferedReader reader;

        Calendar cal = Calendar.getInstance();
        final String Order_Date = (new SimpleDateFormat("dd/MM/yyyy")).format(cal.getTime());
        String remrks = EditText_Lv_IOM_Remarks.getText().toString();
        String Address = EditText_Lv_Address.getText().toString();
        String fd = EditText_From_Date.getText().toString();
        String td = EditText_To_Date.getText().toString();
        float dateDifference_ff, dateDifference_F;

        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = new URL(Ulr_hris_Leave_Send);
                con = (HttpURLConnection) url.openConnection();

                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");

                con.setDoOutput(true);
                con.setDoInput(true);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // fd and td are in the display form yyyy-MM-dd, which is why this pattern is used.
                // A parse failure makes the count 0.
                int dateDifference_tt = (int) getDateDiff(sdf, fd, td);
                // A half day takes half a day off the count
                if (isHalfDay_Val.equalsIgnoreCase("1")) {
                    // Fields one day apart give 1. With half day it becomes 0.5; otherwise it is
                    // sent as "1.0" because the value is a float.
                    dateDifference_ff = dateDifference_tt;
                    dateDifference_F = dateDifference_ff - 0.5f;
                } else {
                    dateDifference_F = dateDifference_tt;
                }

                JSONObject jsonParam = new JSONObject();
                jsonParam.put("Key", "YOUR_HRIS_API_KEY");
                jsonParam.put("StaffId", "" + Attendance_Sr_Code);
                // The body uses the dd/MM/yyyy strings from the listeners, not the displayed field
                // text.
                jsonParam.put("FromDate", From_Date_Hris.toString());
                jsonParam.put("ToDate", To_Date_Hris.toString());
                jsonParam.put("Reason", remrks);
                jsonParam.put("Days", "" + dateDifference_F);
                jsonParam.put("InTime", "00:00");
                jsonParam.put("OutTime", "00:00");
                jsonParam.put("LTYPEID", leave_type_id);
                jsonParam.put("HALFDAY", isHalfDay_Val);
                jsonParam.put("ADDRESSWHENLEAVE", Address);

                // The body is written and the stream closed before the response is read.
                DataOutputStream os = new DataOutputStream(con.getOutputStream());
                os.write(jsonParam.toString().getBytes("UTF-8"));
                os.flush();
                os.close();

                // HttpURLConnection throws on an error status when the input stream is opened. The
                // catch logs it and the method returns null, which onPostExecute treats as
                // "Failed".
                reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuffer buffer = new StringBuffer();
                String line;

                if (reader == null) {
                    return null;
                }
                while ((line = reader.readLine()) != null) {
                    // Each line gets a newline appended, so the result ends with "\n";
                    // onPostExecute trims before comparing.
                    buffer.append(line + "\n");
                }
                if (buffer.length() == 0) {
                    // Stream was empty. No point in parsing.
                    return null;
                }
                String JsonResponse = buffer.toString();
                Log.i("Rs MSG JsonResponse", JsonResponse);
                return JsonResponse;

            } catch (Exception e) {
                Log.v("ErrorAPP", e.toString());
            } finally {
                // Runs on every exit path, disconnecting the connection and closing the reader if
                // one was opened.
                if (con != null) {
                    con.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.e("Error closing stream", e.toString());
                    }
                }
            }
            return null;
        }


        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * A null result becomes "Failed". Quotes are stripped and the text trimmed, then compared
         * ignoring case, so a response of "\"failed\"" counts as a failure. Any other text counts
         * as success and goes, unstripped, into the stored remark.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result == null) {
                result = "Failed";
            }
            Log.i("Rs MSG  String ; ss", result);
            String unquoted = result.replace("\"", "");
            Log.i("Rs MSG  String ; z", unquoted);
            Log.i("Rs MSG  String ; str", "Failed");
            if (unquoted.trim().equalsIgnoreCase("Failed")) {
                Toast.makeText(getApplicationContext(), "Attendance Leave Submit " + unquoted, Toast.LENGTH_SHORT).show();
            }else{
                Submit_Work_Status_Outlet(result);
            }

        }
    }

    /**
     * Sends an IOM request to the HRIS Iom endpoint. Like the leave task, it captures the static
     * dialog fields at construction, but it sends no leave type, half-day flag or address. Its day
     * count is sent as a whole number, for example "1" rather than "1.0".
     */
    private class AsyncTaskRunner_IOM extends AsyncTask<String, String, String> {
        HttpURLConnection con = null;
        BufferedReader reader;
        Calendar cal = Calendar.getInstance();
        final String Order_Date = (new SimpleDateFormat("dd/MM/yyyy")).format(cal.getTime());
        String fd = EditText_From_Date.getText().toString();
        String td = EditText_To_Date.getText().toString();
        String remrks = EditText_Lv_IOM_Remarks.getText().toString();

        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = new URL(Ulr_hris_Iom_Send);
                con = (HttpURLConnection) url.openConnection();

                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");

                con.setDoOutput(true);
                con.setDoInput(true);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Same yyyy-MM-dd parse as the leave task; dates one day apart send "1", and a
                // parse failure sends "0".
                int dateDifference = (int) getDateDiff(sdf, fd, td);

                JSONObject jsonParam = new JSONObject();
                jsonParam.put("Key", "YOUR_HRIS_API_KEY");
                jsonParam.put("StaffId", "" + Attendance_Sr_Code);
                jsonParam.put("FromDate", From_Date_Hris.toString());
                jsonParam.put("ToDate", To_Date_Hris.toString());
                jsonParam.put("Reason", remrks);
                jsonParam.put("Days", "" + dateDifference);
                jsonParam.put("InTime", "00:00");
                jsonParam.put("OutTime", "00:00");
                DataOutputStream os = new DataOutputStream(con.getOutputStream());
                os.write(jsonParam.toString().getBytes("UTF-8"));
                os.flush();
                os.close();

                // An error status throws here, and the catch turns it into a null result, which is
                // shown as a failure.
                reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuffer buffer = new StringBuffer();
                String line;

                if (reader == null) {
                    return null;
                }
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                }
                if (buffer.length() == 0) {
                    // Stream was empty. No point in parsing.
                    return null;
                }
                String JsonResponse = buffer.toString();
                Log.i("Rs MSG JsonResponse jj ", JsonResponse);
                return JsonResponse;

            } catch (Exception e) {
                Log.v("ErrorAPP", e.toString());
            } finally {
                if (con != null) {
                    con.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.e("Error closing stream", e.toString());
                    }
                }
            }
            return null;
        }


        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Same rule as the leave task: a null or "Failed" response shows a toast and saves
         * nothing, and any other text is saved with the raw response as the remark.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result == null) {
                result = "Failed";
            }
            Log.i("Rs MSG ss1", result);
            String unquoted = result.replace("\"", "");
            Log.i("Rs MSG  String ; z", unquoted);
            Log.i("Rs MSG  String ; str", "Failed");
            if (unquoted.trim().equalsIgnoreCase("Failed")) {
                Toast.makeText(getApplicationContext(), "Attendance IOM Submit " + unquoted, Toast.LENGTH_SHORT).show();
            }else{
                Submit_Work_Status_Outlet(result);
            }

        }
    }

}
