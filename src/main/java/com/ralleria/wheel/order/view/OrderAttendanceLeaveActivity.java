/*
 * Records an employee's Leave or IOM request together with a camera photo and the device's
 * position, then sends it to an HRIS web service and saves a matching attendance row locally. The
 * user picks a type in the main spinner, which opens a form dialog. Each form dialog writes into
 * shared static EditTexts and date strings. The Take Picture button fills the image view, and the
 * image must be present before Submit does anything. Submit checks connectivity and starts the
 * Leave or IOM AsyncTask, which posts JSON off the UI thread. Any reply other than "Failed" goes
 * to Submit_Work_Status_Outlet, which inserts the database row, queues the image, triggers an
 * upload sync and returns to the main menu. Location comes both from last-known provider fixes and
 * from fused updates delivered to this activity.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.ralleria.wheel.mainManu.MainMenuActivity;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.order.Check;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

/**
 * The activity is its own fused-location listener and GoogleApiClient callback target, so
 * onConnected and onLocationChanged below are invoked on it directly. Most working state is held
 * in public static fields that the dialogs, lifecycle methods and async tasks all read and
 * overwrite.
 */
public class OrderAttendanceLeaveActivity extends AppCompatActivity implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    /**
     * outlet_Location holds the current position as "lat,lon" text and is the location value
     * stored in the attendance row. get_end_time is loaded from preferences with "1659" as the
     * default. SyncAdapter is the preference flag read in onCreate to decide whether to wipe app
     * data.
     */
    public static String
            outlet_Location, outlet_Location_Last, Pinpoint_address2,
            get_end_time,
            get_send_Route_ID,
            GPS_Tracker_Status,
            SyncAdapter;


    public static String uriPath = "https://www.demonuts.com/Demonuts/smallvideo.mp4";
    /**
     * distanceInMeters is reset to 0 on each location update and is only read by the Submit
     * button's log line.
     */
    public static LocationManager MlocationManager;
    public static float distanceInMeters;

    /**
     * Reports location as available when either the GPS or the network provider is enabled. Each
     * flag starts as true, so a provider whose check throws counts as enabled. For example, GPS
     * off and network on returns true, and only both off returns false.
     */
    @SuppressLint("LogNotTimber")
    public static boolean locationServicesEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(LOCATION_SERVICE);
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
        return gps_enabled || network_enabled;
    }


    /**
     * When this is non-null and not "0", onCreate shows the device-clock warning dialog with this
     * value inserted into the message.
     */
    public static String tdf;

    public static String Route_ID_get;
    public static String Attendance_OutLet_Name;
    public static String rs;
    public static String outlet_image;


    private static final long INTERVAL = 1000;
    private static final long FASTEST_INTERVAL = 1000;

    /**
     * minTime, in milliseconds, is used as both the normal and the fastest interval of the fused
     * location request, which asks for roughly one fix per second.
     */
    public static long minDistance = 1;
    public static long minTime = 1000;

    private ProgressDialog Dialog;
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;


    /**
     * Request code passed by requestPermission and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    private static final int GPS_REQUEST = 100;
    public static Location gpsLocation;
    public static Location NetworkLocation;
    Intent mServiceIntent;


    public static Location location = new Location("");
    /**
     * A new Check is created on each submit and used only to test internet connectivity.
     */
    Check check;
    public static String Group_Id;
    public static String REmarks;
    public static String image_server_path;
    public static String file_path;
    public static String HR_Attendance;
    public static String Base_Code_Send;
    public static String Attendance_Outlet_Id;
    public static String Day_Name_get;
    public static String Attendance_Sr_ID;
    /**
     * Dates in dd/MM/yyyy form that go into the HRIS JSON as ToDate and FromDate. Each form dialog
     * sets both to today when it is opened, and the date pickers overwrite them. They are kept
     * separately from the yyyy-MM-dd text shown in the date fields.
     */
    public static String To_Date_Hris;
    public static String From_Date_Hris;
    public static String End_Date;
    public static String Start_Date;
    public static String Pinpoint_address3;
    public static String Pinpoint_address;
    public static String get_status;
    public static String f;
    /**
     * Cleared at the start of each local save.
     */
    public static String UNIQUE_ID;

    /**
     * Latitude and longitude of the latest fused fix, written by onLocationChanged.
     */
    public static double lat, lon;
    public static double lat1, lon1;

    /**
     * loc1 is built in onCreate from the saved start coordinates. loc2 is rebuilt from each new
     * fused fix.
     */
    Location loc1;
    Location loc2;

    public static String Start_Lon;
    public static String Start_Lat;

    /**
     * This static field is replaced by a fresh EditText every time a Leave or IOM dialog is built.
     * As a result, the picker listeners and the async tasks always read and write the field of the
     * most recently built dialog.
     */
    public static EditText EditText_From_Date;

    /**
     * One calendar is shared by both pickers. After a From date is picked, the To picker opens on
     * that same day, and the reverse also holds.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Formats the picked day twice. The yyyy-MM-dd text goes into the visible field, where the
     * async tasks later parse it to count days. The dd/MM/yyyy text goes to From_Date_Hris for the
     * JSON. monthOfYear is zero-based, so index 2 prints as "03" in both formats.
     */
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.US);
            String formatted_date = dateFormat.format(myCalendar.getTime());


            SimpleDateFormat dateFormat_Hris = new SimpleDateFormat(
                    "dd/MM/yyyy", Locale.US);
            From_Date_Hris = dateFormat_Hris.format(myCalendar.getTime());

            EditText_From_Date.setText(formatted_date);
        }
    };

    public static EditText EditText_To_Date;

    /**
     * Mirror of the From-date listener for the To date. It fills EditText_To_Date with yyyy-MM-dd
     * text and To_Date_Hris with dd/MM/yyyy text.
     */
    final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.US);
            String formatted_date = dateFormat.format(myCalendar.getTime());


            SimpleDateFormat dateFormat_Hris = new SimpleDateFormat(
                    "dd/MM/yyyy", Locale.US);
            To_Date_Hris = dateFormat_Hris.format(myCalendar.getTime());

            EditText_To_Date.setText(formatted_date);

        }
    };


    /**
     * Backs the main type spinner. Position 0 is the "Select Type" placeholder, and positions 1
     * and 2 open the Leave and IOM dialogs. The list is cleared and refilled whenever a dialog is
     * cancelled.
     */
    public ArrayList<String> Work_Status_Name = new ArrayList<String>();


    /**
     * Request code for the camera intent, checked in onActivityResult so that other results are
     * ignored.
     */
    private static final int CAMERA_REQUEST1 = 188;

    /**
     * Whether this view holds a drawable is the only precondition that validateInputField checks
     * before submitting. Save_In_Gallery clears it again if writing the photo fails.
     */
    private static ImageView imageView_outlet;
    private static Button btn_take_Picture;
    private static Button btn_outlet_img_Submit;
    private static Button btnplay;
    Spinner spinner_working_Status;


    protected Context context;


    public ArrayList<String> OutLet_ID4 = new ArrayList<String>();
    public ArrayList<String> Attendance_OutLet_ID = new ArrayList<String>();
    public ArrayList<String> Attendance_DealerWise_Outlet_name = new ArrayList<String>();
    public ArrayList<String> DealerWise_Outlet_name_Only = new ArrayList<String>();
    /**
     * Reason_Name and Reason_Id are parallel lists: the name at index i is shown in the leave-type
     * spinner, and the id at the same index is sent as LTYPEID.
     */
    public ArrayList<String> Reason_Id = new ArrayList<String>();
    public ArrayList<String> Reason_Name = new ArrayList<String>();

    /**
     * leave_type_id is cleared on every main-spinner selection and then set by the leave-type
     * spinner. The Leave JSON sends it as LTYPEID.
     */
    public static String leave_type_id, leave_type_name;


    private static final String tag = "Rs";// common code for filter log cat window.
    /**
     * Shows the current position as "lat,lon" text. It is updated by onResume and by each fused
     * location fix.
     */
    public static TextView TextView_Location;//Location show text view .

    /**
     * Starts as the main spinner's adapter, but showDialog_Leave reassigns it to the leave-type
     * adapter. After that, calls through this field reach the leave-type adapter rather than the
     * main spinner's.
     */
    ArrayAdapter dataAdapter;
    RequestQueue queue;

    /**
     * Both endpoint URLs are built once, when the activity instance is constructed. Each uses the
     * "hris_url" preference, or a built-in default base, followed by the fixed service path, so
     * changing the preference only affects activities created afterwards.
     */
    String Ulr_hris_Iom_Send = com.ralleria.wheel.pref.SpManager.INSTANCE.getSpString("hris_url", "http://hris.example:8686/") + "api/hrisapi.svc/Iom";
    String Ulr_hris_Leave_Send = com.ralleria.wheel.pref.SpManager.INSTANCE.getSpString("hris_url", "http://hris.example:8686/") + "api/hrisapi.svc/Leave";

    /**
     * onCreate compares these two strings when the SyncAdapter preference is "1". A mismatch wipes
     * the app's data and exits the process.
     */
    public static String Get_Server_Version = "", currentVersion = "";
    public static int verCode;


    /**
     * Supplies the employee id, used as the staff id and in image names, and the image folder used
     * for server paths.
     */
    public static User user;
    DBHandler db;

    Spinner spinner_working_Status_OutletName1;


    /**
     * Private preference store named "App_settings". It holds the saved group, route, base code,
     * day name, end time and start coordinates read in onCreate.
     */
    SharedPreferences appData;


    /**
     * Sets up the database, preferences, fused location request and API client, and warns when
     * location services are off. It also reads the cached last-known position, wires the buttons
     * and the type spinner, and loads the saved route and start settings. Finally it captures
     * today's date and shows the clock warning when tdf asks for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_attendance_leave);


        db = new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        user = new User(getApplicationContext());


        // Uses minTime (1000 ms) as both the interval and the fastest interval, at high accuracy,
        // so onLocationChanged can run about once per second.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(minTime); // Update location every second
        mLocationRequest.setFastestInterval(minTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        queue = Volley.newRequestQueue(this);


        // The activity registers itself for both the connection callbacks and the failure
        // callback. A successful connection therefore leads to onConnected, which starts the
        // location updates.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }


        // The settings dialog is shown only when both the GPS and the network providers are off.
        // Setup continues either way.
        if (!locationServicesEnabled(OrderAttendanceLeaveActivity.this)) {
            DialogManager.build(OrderAttendanceLeaveActivity.this).showSettingsDialog();
        }


        mGoogleApiClient.connect();


        // Both location strings are cleared first, so an empty string means no fix yet. getGPS
        // then fills outlet_Location_Last from any provider's cached fix.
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
                                                         // Logs the distance, geocoded address and location
                                                         // text before validation. The values are only logged
                                                         // and do not affect whether submitForm proceeds.
                                                         Log.d("Rs  distanceInMeters:", distanceInMeters + "\nPinpoint_address3:" + Pinpoint_address3 + "\noutlet_Location:" + outlet_Location);
                                                         submitForm();
                                                     }
                                                 }
        );


        spinner_working_Status = (Spinner) findViewById(R.id.spinner_attendance_status);
        // The employee id is turned into a string by concatenating it with "". The result is sent
        // as StaffId and stored in the attendance row.
        Attendance_Sr_ID = user.getEmpId() + "";


        // Must run after spinner_working_Status is looked up above, because it attaches the
        // adapter and the selection listener to that spinner.
        SET_Work_Status();


        //===================================================================================
        try {
            // clear the app data when the server version differs, then read saved settings
            SyncAdapter = appData.getString("SyncAdapter", "");

            // When SyncAdapter is "1" and the two version strings differ, Logout_Manually is set
            // to "101" with commit(). commit writes synchronously, so the value is on disk before
            // the shell command clears the package data and System.exit ends the process.
            if (SyncAdapter.equalsIgnoreCase("1")) {
                if (!Get_Server_Version.equals(currentVersion)) {
                    try {
                        SharedPreferences.Editor editor_app = appData.edit();
                        editor_app.putString("Logout_Manually", "101");
                        editor_app.commit();


                        String packageName = getPackageName();
                        Runtime runtime = Runtime.getRuntime();
                        runtime.exec("pm clear " + packageName);
                        System.exit(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            // Clears the route value before it is reloaded from preferences a few lines below.
            HR_Attendance = "";

            get_send_Route_ID = "";


            Group_Id = appData.getString("Send_SR_Group_ID", "");
            Route_ID_get = appData.getString("New_send_Route_ID", "");

            Base_Code_Send = appData.getString("Base_Code_Send", "");

            Day_Name_get = appData.getString("Day_Name_Send", "");

            get_send_Route_ID = appData.getString("New_send_Route_ID", "");


            // The end time defaults to "1659" when no value has been saved.
            get_end_time = appData.getString("end_time", "1659");


            // The defaults of "0" make a fresh install resolve to latitude and longitude 0,0. A
            // saved value that is not numeric makes parseDouble throw. The outer catch then skips
            // the rest of the block and leaves loc1 null.
            Start_Lat = appData.getString("Start_Lat", "0");
            Start_Lon = appData.getString("Start_Lon", "0");


            Double lat_start_new = Double.parseDouble(Start_Lat);
            Double lon_start_new = Double.parseDouble(Start_Lon);


            loc1 = new Location("");
            loc1.setLatitude(lat_start_new);
            loc1.setLongitude(lon_start_new);


        } catch (Exception e) {
            e.printStackTrace();
        }
        //===================================================================================


        cal = Calendar.getInstance();
        // Captures today's day, month and year. The month from Calendar is zero-based.
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);


        // tdf is checked for null before equalsIgnoreCase is called on it. The warning appears
        // only for a non-null value other than "0".
        if (tdf != null) {
            if (!tdf.equalsIgnoreCase("0")) {
                Log.e("Rs SyncAdapter:", tdf);
                showDialog_Time(tdf);
            }
        }

    }


    /**
     * Scans every running service that the system reports and compares each one's class name with
     * the requested class. It returns true on the first match and false when nothing matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }

    /**
     * Closes this activity. The clock-warning dialog calls it just before opening the system date
     * settings.
     */
    void changed() {
        finish();
    }

    /**
     * Shows a non-cancellable notice whose title and message are fixed Unicode-escaped strings,
     * with S_Tdf inserted into the message. The single positive button closes this activity and
     * opens the system date and time settings screen.
     */
    public void showDialog_Time(String S_Tdf) {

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


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // With cancel disabled, Back and outside taps do not dismiss the notice, so the positive
        // button is the only way out.
        builder.setCancelable(false);

        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);
        T_V_TItle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09b6!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(10, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#f26522"));
        T_V_TItle.setTextSize(18);

        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09bf\u09ad\u09be\u0987\u09b8\u09c7\u09b0 \u09a4\u09be\u09b0\u09bf\u0996\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc" + "\n\n" + "\u098f\u0996\u09a8 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc: " + S_Tdf + "\n\n" + "\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 (Automatic date and time)\u09b8\u09c7\u099f \u0995\u09b0\u09c1\u09a8 \u09a4\u09be\u09b0\u09aa\u09b0...\n" +
                "\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u0986\u09b0\u0993 \u098f\u0995\u09ac\u09be\u09b0 \u09b8\u09bf\u0999\u09cd\u0995 \u0995\u09b0\u09c1\u09a8");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);

        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);

        builder.setView(linearLayout);

        builder.setPositiveButton(Html.fromHtml("<b>\u09b8\u09c7\u099f\u09bf\u0982 \u098f \u09af\u09be\u09a8<b>"), dialogClickListener);

        builder.show();
    }


    /**
     * Walks the enabled providers from the end of the list to the front and takes the first cached
     * fix found. No new fix is requested. The result is "lat,lon" text, for example "1.5,2.25",
     * stored in outlet_Location_Last and returned. When no provider has a fix, or permission is
     * missing and a SecurityException is caught, the result is an empty string.
     */
    private String getGPS() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        Location location = null;

        outlet_Location_Last = "";
        try {
            for (int i = providers.size() - 1; i >= 0; i--) {
                location = lm.getLastKnownLocation(providers.get(i));
                if (location != null) break;
            }
            if (location != null) {
                double[] gps = new double[2];
                gps[0] = location.getLatitude();
                gps[1] = location.getLongitude();
                outlet_Location_Last = gps[0] + "," + gps[1];

            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return outlet_Location_Last;

    }


    @Override
    public void onStart() {
        super.onStart();

        outlet_Location = getGPS();

        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }


    @Override
    protected void onResume() {
        // outlet_Location_Last was just set by getGPS, so the label shows the cached "lat,lon", or
        // an empty string when no provider had a fix. That text is copied into outlet_Location.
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
     * Unlike locationServicesEnabled, this checks only the GPS provider. A device with only
     * network location enabled gets false here.
     */
    public boolean isLocationEnabled(Context context) {

        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);


    }


    @Override
    public void onConnected(Bundle bundle) {
        // Fused updates are requested only when at least one of the fine or coarse location
        // permissions is already granted. Otherwise the method returns without starting updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Registers this activity as the listener, so each fix arrives in onLocationChanged at the
        // interval set in onCreate.
        LocationServices.FusedLocationApi
                .requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }


    /**
     * A suspended connection is not handled, so updates stay off until the next connect from
     * onStart or onResume.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Connection failures are not handled. Location then falls back to the cached fix that getGPS
     * reads.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    @Override
    public void onLocationChanged(Location location) {
        Log.e("gps traking", location.toString());

        // Reset to 0 on every fix, so any reader sees 0 unless something else writes the field
        // between updates.
        distanceInMeters = 0.0f;

        lat = location.getLatitude();
        lon = location.getLongitude();

        outlet_Location = lat + "," + lon;
        TextView_Location.setText(outlet_Location);
        Log.d("Rs outlet_Location ", outlet_Location);

        loc2 = new Location("");
        loc2.setLatitude(lat);
        loc2.setLongitude(lon);

        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());


        try {
            // Asks for at most one address. When the lookup throws IOException, for example with
            // no network or no geocoder backend, the exception is caught and both Pinpoint fields
            // keep their previous values.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);


            if (addresses != null && addresses.size() > 0) {

                String address = addresses.get(0).getAddressLine(0);
                // The first address line becomes Pinpoint_address3, which the Submit button logs.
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


                Log.d(tag, "getAddress:  country:" + country);
                Log.d(tag, "getAddress:  address:" + address);
                Log.d(tag, "getAddress:  city:" + city);
                Log.d(tag, "getAddress:  state:" + state);
                Log.d(tag, "getAddress:  postalCode:" + postalCode);
                Log.d(tag, "getAddress:  knownName:" + knownName);
                Log.d(tag, "getAddress:  Phone:" + Phone);
                Log.d(tag, "getAddress:  Premises:" + Premises);
                Log.d(tag, "getAddress:  SubAdminArea:" + SubAdminArea);
                Log.d(tag, "getAddress:  SubLocality:" + SubLocality);
                Log.d(tag, "getAddress:  Thoroughfare:" + Thoroughfare);


                // Joins five address parts with newlines and a hyphen. String concatenation turns
                // a missing part into the text "null". For example, a null postal code gives
                // "SubAdminArea-null" on that line.
                Pinpoint_address = Thoroughfare + "\n" + SubLocality + "\n" + SubAdminArea + "-" + postalCode
                        + "\n" + state + "\n" + country;

            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for six permissions in a fixed order. onRequestPermissionsResult reads the grant
     * results by that same index order, so adding or reordering entries here must be mirrored
     * there.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                // Indexes 0 to 5 follow the order of the array in requestPermission. If any one of
                // the six is denied, the activity shows "Permission Denied" and finishes.
                if (grantResults.length > 0) {
                    boolean ACCESS_INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean CAMERA = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean READ_EXTERNAL_STORAGE = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[5] == PackageManager.PERMISSION_GRANTED;

                    if (!(ACCESS_INTERNET && ACCESS_NETWORK_STATE && ACCESS_FINE_LOCATION && CAMERA && READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;
        }
    }


    /**
     * Returns true only when all six permissions requested above are granted. One missing
     * permission makes the whole result false.
     */
    public boolean checkPermission() {
        int Access_Internet = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int Access_Network_State = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int Access_Fine_Location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int Camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int Read_External_Storage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int Write_External_Storage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return Access_Internet == PackageManager.PERMISSION_GRANTED
                && Access_Network_State == PackageManager.PERMISSION_GRANTED
                && Access_Fine_Location == PackageManager.PERMISSION_GRANTED
                && Camera == PackageManager.PERMISSION_GRANTED
                && Read_External_Storage == PackageManager.PERMISSION_GRANTED
                && Write_External_Storage == PackageManager.PERMISSION_GRANTED;
    }


    //=============================================================================================

    public static EditText EditText_Lv_IOM_Remarks;
    /**
     * EditText_Lv_Address and isHalfDay are rebuilt by showDialog_Leave. isHalfDay_Val holds "1"
     * or "0" as a string and is sent as HALFDAY.
     */
    public static EditText EditText_Lv_Address;
    public static CheckBox isHalfDay;
    private int year;
    private int month;
    private int day;
    private Calendar cal;
    /**
     * Reset to "0" on every main-spinner selection. The half-day checkbox listener sets it to "1"
     * or "0".
     */
    public static String isHalfDay_Val = "0";

    /**
     * Returns 1 when the device clock uses the 24-hour format and 2 for the 12-hour format.
     */
    public static int getTime(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            // 24 hour format
            return 1;
        } else {
            // 12 hour format
            return 2;
        }
    }

    /**
     * Parses both dates with the given format, subtracts the times in milliseconds and converts to
     * whole days, truncating toward zero. A range from the 1st to the 3rd of a month gives 2, so
     * the start day is not counted. A span shortened to 47 hours by a clock change gives 1. Any
     * parse failure, including empty text, returns 0.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Fills the main spinner with three fixed entries and routes each selection by its text.
     * Spinner delivers a selection callback for position 0 when it is first laid out, so
     * get_status becomes "Select Type" before the user touches anything. Each selection also
     * clears the leave type and the half-day flag.
     */
    public void SET_Work_Status() {
        Calendar now = Calendar.getInstance();

        String Order_Status_Save_Date = new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
        String Order_Status_Save_Time = new SimpleDateFormat("HHmm").format(now.getTime());

        // The list is appended to, not replaced. Callers clear it first, so it stays at three
        // entries.
        Work_Status_Name.add("Select Type");
        Work_Status_Name.add("Leave");
        Work_Status_Name.add("IOM");

        dataAdapter = new ArrayAdapter(OrderAttendanceLeaveActivity.this, android.R.layout.simple_spinner_item, Work_Status_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_working_Status.setAdapter(dataAdapter);
        spinner_working_Status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                get_status = Work_Status_Name.get(position);
                leave_type_id = "";
                isHalfDay_Val = "0";


                if (get_status.equals("Leave")) {

                    showDialog_Leave();

                }

                if (get_status.equals("IOM")) {

                    showDialog_Leave_IOM();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }


    /**
     * Checks that a photo is present, then checks connectivity. When offline, only the alert is
     * shown and nothing is saved or sent. When online, IOM and Leave go to their HTTP tasks. Any
     * other status, such as "Select Type", is saved locally straight away with the remark suffix
     * "Not Save" and no HRIS call.
     */
    private void submitForm() {
        if (!validateInputField()) {
            return;
        }

        check = new Check(OrderAttendanceLeaveActivity.this);

        if (!check.isConnectedToInternet()) {
            Dialog();
        } else {
            if (get_status.equals("IOM")) {
                new AsyncTaskRunner_IOM().execute("start");
            } else {
                if (get_status.equals("Leave")) {
                    new AsyncTaskRunner_Leave().execute("start");
                } else {
                    Submit_Work_Status_Outlet("Not Save");
                }
            }
        }

    }


    //==============================================/leave Dialog==============================================================

    public void DateDialog_FromDate() {

        // Opens the picker at whatever day myCalendar currently holds. The choice is delivered to
        // the date listener, which fills the From field and From_Date_Hris.
        new DatePickerDialog(OrderAttendanceLeaveActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Builds "day/month/year" text without zero padding and writes the month exactly as passed in.
     */
    @SuppressWarnings("deprecation")
    private void onPopulateSet_FromDate(int year, int month, int day) {


        EditText_From_Date.setText(new StringBuilder().append(day).append(
                "/").append(month).append("/").append(year));

    }

    public void DateDialog_ToDate() {

        // Opens the To picker. It shares myCalendar with the From picker, so it starts on the last
        // day picked in either one.
        new DatePickerDialog(OrderAttendanceLeaveActivity.this, date1, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @SuppressWarnings("deprecation")
    private void onPopulateSet_ToDate(int year, int month, int day) {

        EditText_To_Date.setText(new StringBuilder().append(day).append(
                "/").append(month).append("/").append(year));

    }


    //=============================================================================================
    public void showDialog_Leave_IOM() {


        // A button click dismisses the dialog, so each failing check reopens a dialog to keep the
        // form on screen. Empty From reopens this form and the From picker. Empty To moves to the
        // second-stage dialog with the From text kept. Empty reason shows a toast and reopens this
        // form. When all are filled, it only logs; sending happens later from the Submit button.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        if (EditText_From_Date.getText().toString().equals("")) {

                            Log.d("Rs Leave_IOM dddd11",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                            // Rebuilding first makes the new From field the one the picker
                            // listener writes into, because the static field is reassigned during
                            // the rebuild.
                            showDialog_Leave_IOM();

                            DateDialog_FromDate();

                        } else if (EditText_To_Date.getText().toString().equals("")) {

                            Log.d("Rs Leave_IOM dddd111",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());


                            showDialog_Leave_IOM_2(EditText_From_Date.getText().toString());


                        } else if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {


                            Log.d("Rs Leave_IOM dddd111",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                            Toast toast = Toast
                                    .makeText(
                                            getApplicationContext(),
                                            "Need Reason For IOM" + " !!!!!!!!!",
                                            Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();


                            // The rebuilt form starts over with today's dates in both fields and
                            // in both HRIS date strings. Dates picked earlier are replaced.
                            showDialog_Leave_IOM();


                        } else {

                            Log.d("Rs Leave_IOM dddd",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());
                        }

                        break;

                    // Cancel clears the status list and the adapter, then SET_Work_Status adds the
                    // three entries again and reattaches a new adapter and listener. The spinner
                    // shows "Select Type" again.
                    case DialogInterface.BUTTON_NEUTRAL:
                        Work_Status_Name.clear();
                        dataAdapter.clear();
                        dataAdapter.notifyDataSetChanged();
                        SET_Work_Status();

                        break;
                }
            }
        };

        //==============================================

        Calendar now = Calendar.getInstance();

        // The visible fields use yyyy-MM-dd, which the async tasks parse for the day count. The
        // HRIS strings use dd/MM/yyyy. Both are set to today so that a form submitted without
        // touching the pickers still carries dates.
        String cd_date = new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());

        From_Date_Hris = new SimpleDateFormat("dd/MM/yyyy").format(now.getTime());
        To_Date_Hris = From_Date_Hris;


        // Uses the platform's Material light alert theme for the IOM form dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);


        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);

        builder.setCancelable(false);

        T_V_TItle.setText("IOM Input Details!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(10, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#8c78d9"));
        T_V_TItle.setTextSize(18);


        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("Please Type Requirement Data");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);


        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);


        //==============================
        LinearLayout linearLayout_report = new LinearLayout(this);
        linearLayout_report.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text = new TextView(this);
        report_text.setText("Select From Date: ");
        report_text.setTextColor(Color.BLUE);
        report_text.setPadding(20, 10, 5, 10);


        EditText_From_Date = new EditText(this);
        EditText_From_Date.setText(cd_date);
        EditText_From_Date.setPadding(10, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(250);
        EditText_From_Date.setHint("Click here");
        // The date fields are not focusable, so tapping opens the picker instead of the keyboard.
        // This keeps the text in the yyyy-MM-dd form that getDateDiff expects.
        EditText_From_Date.setFocusable(false);

        linearLayout_report.addView(report_text);
        linearLayout_report.addView(EditText_From_Date);

        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DateDialog_FromDate();


            }
        });


        //==============================
        LinearLayout linearLayout_report2 = new LinearLayout(this);
        linearLayout_report2.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text2 = new TextView(this);
        report_text2.setText("Select To Date:     ");
        report_text2.setTextColor(Color.BLUE);
        report_text2.setPadding(20, 10, 5, 10);


        EditText_To_Date = new EditText(this);
        EditText_To_Date.setText(cd_date);
        EditText_To_Date.setPadding(10, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(250);
        EditText_To_Date.setHint("Click here");
        EditText_To_Date.setFocusable(false);

        linearLayout_report2.addView(report_text2);
        linearLayout_report2.addView(EditText_To_Date);

        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DateDialog_ToDate();

            }
        });


        //==============================
        LinearLayout linearLayout_report3 = new LinearLayout(this);
        linearLayout_report3.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text3 = new TextView(this);
        report_text3.setText("IOM Reason:");
        report_text3.setTextColor(Color.BLUE);
        report_text3.setPadding(20, 10, 5, 10);


        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(300);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");


        linearLayout_report3.addView(report_text3);
        linearLayout_report3.addView(EditText_Lv_IOM_Remarks);


        linearLayout.addView(linearLayout_report);
        linearLayout.addView(linearLayout_report2);
        linearLayout.addView(linearLayout_report3);


        builder.setView(linearLayout);

        builder.setPositiveButton(Html.fromHtml("<b>Done<b>"), dialogClickListener);

        // Cancel is the neutral button, so the same click listener handles it through the
        // BUTTON_NEUTRAL case.
        builder.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), dialogClickListener);

        builder.show();

    }


    /**
     * Second stage of the IOM flow, reached when the To date was empty. It shows the carried From
     * text, an empty To field and a fresh reason field, with only a Done button. Empty To reopens
     * this stage and the To picker. Empty reason moves to the third stage with both dates filled.
     * Otherwise it only logs.
     */
    public void showDialog_Leave_IOM_2(final String srtD) {


        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:


                        if (EditText_To_Date.getText().toString().equals("")) {

                            Log.d("Rs Leave_IOM dddd222",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                            // The rebuild comes before the picker call so that the picker writes
                            // into the new dialog's To field.
                            showDialog_Leave_IOM_2(srtD);
                            DateDialog_ToDate();

                        } else if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {

                            Toast toast = Toast
                                    .makeText(
                                            getApplicationContext(),
                                            "Need REason For Leave Or IOM" + " !!!!!!!!!",
                                            Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            Log.d("Rs Leave_IOM dddd222",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                            showDialog_Leave_IOM_3(srtD, EditText_To_Date.getText().toString());

                        } else {

                            Log.d("Rs Leave_IOM dddd",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                        }

                        break;

                }
            }
        };

        //==============================================

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);


        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);

        builder.setCancelable(false);

        T_V_TItle.setText("Leave Or IOM InPut Details!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(10, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#8c78d9"));
        T_V_TItle.setTextSize(18);


        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("Please Type Requirement Data");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);


        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);


        //==============================
        LinearLayout linearLayout_report = new LinearLayout(this);
        linearLayout_report.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text = new TextView(this);
        report_text.setText("Select From Date: ");
        report_text.setTextColor(Color.BLUE);
        report_text.setPadding(20, 10, 5, 10);


        EditText_From_Date = new EditText(this);
        EditText_From_Date.setPadding(0, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(165);
        EditText_From_Date.setFocusable(false);

        // srtD is the yyyy-MM-dd text from the previous stage. From_Date_Hris is not touched here,
        // so the JSON keeps the earlier value.
        EditText_From_Date.setText(srtD);

        linearLayout_report.addView(report_text);
        linearLayout_report.addView(EditText_From_Date);

        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DateDialog_FromDate();
            }
        });


        //==============================
        LinearLayout linearLayout_report2 = new LinearLayout(this);
        linearLayout_report2.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text2 = new TextView(this);
        report_text2.setText("Select To Date: ");
        report_text2.setTextColor(Color.BLUE);
        report_text2.setPadding(20, 10, 5, 10);


        EditText_To_Date = new EditText(this);
        EditText_To_Date.setPadding(0, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(150);
        EditText_To_Date.setHint("Click here");
        EditText_To_Date.setFocusable(false);

        linearLayout_report2.addView(report_text2);
        linearLayout_report2.addView(EditText_To_Date);

        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });


        //==============================
        LinearLayout linearLayout_report3 = new LinearLayout(this);
        linearLayout_report3.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text3 = new TextView(this);
        report_text3.setText("Type Leave/IOM Reason:");
        report_text3.setTextColor(Color.BLUE);
        report_text3.setPadding(20, 10, 5, 10);


        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(150);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");


        linearLayout_report3.addView(report_text3);
        linearLayout_report3.addView(EditText_Lv_IOM_Remarks);


        linearLayout.addView(linearLayout_report);
        linearLayout.addView(linearLayout_report2);
        linearLayout.addView(linearLayout_report3);


        builder.setView(linearLayout);

        builder.setPositiveButton(Html.fromHtml("<b>Done<b>"), dialogClickListener);

        builder.show();

    }


    /**
     * Third stage, with both dates already chosen. It loops on Done until the reason is non-empty,
     * rebuilding itself with the same date texts each time. There is no Cancel button, so Done is
     * the only way to leave this stage.
     */
    public void showDialog_Leave_IOM_3(String StrtD, String EndD) {


        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:


                        if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {

                            Toast toast = Toast
                                    .makeText(
                                            getApplicationContext(),
                                            "Need REason For Leave Or IOM" + " !!!!!!!!!",
                                            Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();


                            Log.d("Rs Leave_IOM dddd33",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                            showDialog_Leave_IOM_3(StrtD, EndD);

                            // Calling showDialog_Leave_IOM_3 just above reassigned the static
                            // field, so this focus request reaches the new dialog's reason field.
                            EditText_Lv_IOM_Remarks.requestFocus();

                        } else {

                            Log.d("Rs Leave_IOM dddd333",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                        }

                        break;
                }
            }
        };

        //==============================================

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);


        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);

        builder.setCancelable(false);

        T_V_TItle.setText("Leave Or IOM InPut Details!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(10, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#8c78d9"));
        T_V_TItle.setTextSize(18);


        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("Please Type Requirement Data");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);


        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);


        //==============================
        LinearLayout linearLayout_report = new LinearLayout(this);
        linearLayout_report.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text = new TextView(this);
        report_text.setText("Select From Date: ");
        report_text.setTextColor(Color.BLUE);
        report_text.setPadding(20, 10, 5, 10);


        EditText_From_Date = new EditText(this);
        EditText_From_Date.setPadding(0, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(165);

        EditText_From_Date.setText(StrtD);
        EditText_From_Date.setFocusable(false);

        linearLayout_report.addView(report_text);
        linearLayout_report.addView(EditText_From_Date);

        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DateDialog_FromDate();
            }
        });


        //==============================
        LinearLayout linearLayout_report2 = new LinearLayout(this);
        linearLayout_report2.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text2 = new TextView(this);
        report_text2.setText("Select To Date: ");
        report_text2.setTextColor(Color.BLUE);
        report_text2.setPadding(20, 10, 5, 10);


        EditText_To_Date = new EditText(this);
        EditText_To_Date.setPadding(0, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(150);
        EditText_To_Date.setText(EndD);
        EditText_To_Date.setFocusable(false);

        linearLayout_report2.addView(report_text2);
        linearLayout_report2.addView(EditText_To_Date);

        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });


        //==============================
        LinearLayout linearLayout_report3 = new LinearLayout(this);
        linearLayout_report3.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text3 = new TextView(this);
        report_text3.setText("Type Leave/IOM Reason:");
        report_text3.setTextColor(Color.BLUE);
        report_text3.setPadding(20, 10, 5, 10);


        EditText_Lv_IOM_Remarks = new EditText(this);
        EditText_Lv_IOM_Remarks.setPadding(0, 10, 10, 10);
        EditText_Lv_IOM_Remarks.setTextColor(Color.RED);
        EditText_Lv_IOM_Remarks.setWidth(360);
        // Sets the reason field's width and height in pixels, giving a larger typing area than the
        // earlier stages.
        EditText_Lv_IOM_Remarks.setHeight(300);
        EditText_Lv_IOM_Remarks.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_IOM_Remarks.setHint("Type Reason");
        EditText_Lv_IOM_Remarks.requestFocus();

        // The new field is empty here, so the cursor is placed at position 0.
        EditText_Lv_IOM_Remarks.setSelection(EditText_Lv_IOM_Remarks.getText().length());
        linearLayout_report3.addView(report_text3);
        linearLayout_report3.addView(EditText_Lv_IOM_Remarks);


        linearLayout.addView(linearLayout_report);
        linearLayout.addView(linearLayout_report2);
        linearLayout.addView(linearLayout_report3);


        builder.setView(linearLayout);

        builder.setPositiveButton(Html.fromHtml("<b>Done<b>"), dialogClickListener);

        builder.show();

    }


    //=============================================================================================
    //=============================================================================================


    private boolean validateInputField_Lv_IOM_Remarks() {
        // Only an exactly empty string fails. A reason made only of spaces passes. On failure the
        // field is focused before the caller rebuilds the dialog.
        if (EditText_Lv_IOM_Remarks.getText().toString().equals("")) {
            EditText_Lv_IOM_Remarks.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same empty-text rule as the reason check, applied to the leave address field.
     */
    private boolean validateInputField_Lv_Address() {
        if (EditText_Lv_Address.getText().toString().equals("")) {
            EditText_Lv_Address.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Builds the Leave form: From and To dates, a leave-type spinner, a reason, an address on
     * leave and a half-day checkbox. Done reopens a fresh form while the reason or address is
     * empty. Otherwise it only logs, and sending waits for the Submit button. Cancel resets the
     * main spinner the same way the IOM form does.
     */
    public void showDialog_Leave() {


        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:


                        if (!validateInputField_Lv_IOM_Remarks()) {
                            // return and break behave the same here, because nothing follows the
                            // switch in onClick.
                            showDialog_Leave();
                            return;

                        } else if (!validateInputField_Lv_Address()) {
                            showDialog_Leave();
                            return;

                        } else {

                            Log.d("Rs Leave_IOM dddd333",
                                    EditText_From_Date.getText().toString()
                                            + "::" + EditText_To_Date.getText().toString() + "::"
                                            + EditText_Lv_IOM_Remarks.getText().toString());

                        }

                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        Work_Status_Name.clear();
                        dataAdapter.clear();
                        dataAdapter.notifyDataSetChanged();
                        SET_Work_Status();

                        break;
                }
            }
        };

        //==============================================

        Calendar now = Calendar.getInstance();

        // Both HRIS date strings are reset to today each time the form is built, including
        // rebuilds after a failed check.
        String cd_date_hris = new SimpleDateFormat("dd/MM/yyyy").format(now.getTime());
        String cd_date = new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());

        From_Date_Hris = cd_date_hris;
        To_Date_Hris = cd_date_hris;


        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);


        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);

        builder.setCancelable(false);

        T_V_TItle.setText("Leave Input Details!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(10, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#8c78d9"));
        T_V_TItle.setTextSize(18);


        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("Please Type Requirement Data");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);


        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);


        //==============================
        LinearLayout linearLayout_report = new LinearLayout(this);
        linearLayout_report.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text = new TextView(this);
        report_text.setText("Select From Date: ");
        report_text.setTextColor(Color.BLUE);
        report_text.setPadding(20, 10, 5, 10);


        EditText_From_Date = new EditText(this);
        EditText_From_Date.setText(cd_date);
        EditText_From_Date.setPadding(10, 10, 10, 10);
        EditText_From_Date.setTextColor(Color.RED);
        EditText_From_Date.setWidth(300);
        EditText_From_Date.setFocusable(false);

        linearLayout_report.addView(report_text);
        linearLayout_report.addView(EditText_From_Date);

        EditText_From_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_FromDate();
            }
        });


        //==============================
        LinearLayout linearLayout_report_date2 = new LinearLayout(this);
        linearLayout_report_date2.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text_date2 = new TextView(this);
        report_text_date2.setText("Select To Date:     ");
        report_text_date2.setTextColor(Color.BLUE);
        report_text_date2.setPadding(20, 10, 5, 10);


        EditText_To_Date = new EditText(this);
        EditText_To_Date.setText(cd_date);
        EditText_To_Date.setPadding(10, 10, 10, 10);
        EditText_To_Date.setTextColor(Color.RED);
        EditText_To_Date.setWidth(300);
        EditText_To_Date.setFocusable(false);


        //==============================

        linearLayout_report_date2.addView(report_text_date2);
        linearLayout_report_date2.addView(EditText_To_Date);

        EditText_To_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_ToDate();
            }
        });


        //==============================
        //==============================
        LinearLayout linearLayout_report_Leave_name = new LinearLayout(this);
        linearLayout_report_Leave_name.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_report_Leave_name.setGravity(Gravity.LEFT);


        TextView report_text_leave_name = new TextView(this);
        report_text_leave_name.setText("Leave Type :");
        report_text_leave_name.setWidth(250);
        report_text_leave_name.setPadding(20, 0, 5, 0);
        report_text_leave_name.setTextColor(Color.BLUE);


        // The lists are cleared before refilling, so reopening the form does not duplicate
        // entries. Names and ids are paired by index: Casual is "2", Sick Leave is "3" and Earn
        // Leave is "5".
        Reason_Name.clear();
        Reason_Id.clear();

        Reason_Name.add("Casual");
        Reason_Id.add("2");
        Reason_Name.add("Sick Leave");
        Reason_Id.add("3");
        Reason_Name.add("Earn Leave");
        Reason_Id.add("5");

        final Spinner spinner = new Spinner(this);
        spinner.setPadding(0, 0, 20, 0);
        spinner.setBackgroundResource(R.drawable.sp_bg);

        // Reassigns the shared dataAdapter field to this leave-type adapter.
        dataAdapter = new ArrayAdapter(OrderAttendanceLeaveActivity.this,
                android.R.layout.simple_spinner_item, Reason_Name);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Spinner delivers a callback for position 0 when first laid out. After the main spinner
        // has cleared leave_type_id, this sets it to "2" for Casual without any user input, and
        // later picks replace it.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view,
                                       int position, long id) {

                // Colours the selected item's text yellow. When no child view exists yet, the null
                // cast throws, and the catch lets the id update below still run.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.YELLOW);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                leave_type_name = "";
                leave_type_id = "";

                leave_type_name = Reason_Name.get(position);

                leave_type_id = Reason_Id.get(position);


                Log.d("Rs leave_type_name", leave_type_name);

                Log.d("Rs leave_type_id", leave_type_id);


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        linearLayout_report_Leave_name.addView(report_text_leave_name);
        linearLayout_report_Leave_name.addView(spinner);

        //==============================
        //==============================
        //==============================
        LinearLayout linearLayout_report3 = new LinearLayout(this);
        linearLayout_report3.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text3 = new TextView(this);
        report_text3.setText("Leave Reason:   ");
        report_text3.setTextColor(Color.BLUE);
        report_text3.setPadding(20, 10, 5, 10);


        LinearLayout linearLayout_report3_CH = new LinearLayout(this);
        linearLayout_report3_CH.setOrientation(LinearLayout.HORIZONTAL);


        isHalfDay = new CheckBox(this);
        isHalfDay.setTextColor(Color.BLUE);
        isHalfDay.setPadding(20, 10, 5, 10);
        isHalfDay.setText("Is Half Day");
        // Mirrors the checkbox into isHalfDay_Val as "1" or "0". The Leave task reads this to
        // subtract half a day and sends it as HALFDAY.
        isHalfDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isHalfDay_Val = "1";

                } else {
                    isHalfDay_Val = "0";
                }
            }
        });

        linearLayout_report3_CH.addView(isHalfDay);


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


        linearLayout_report3.addView(report_text3);
        linearLayout_report3.addView(EditText_Lv_IOM_Remarks);



        //==============================
        LinearLayout linearLayout_report4 = new LinearLayout(this);
        linearLayout_report4.setOrientation(LinearLayout.HORIZONTAL);

        TextView report_text4 = new TextView(this);
        report_text4.setText("Address On Leave:");
        report_text4.setTextColor(Color.BLUE);
        report_text4.setPadding(20, 10, 5, 10);


        EditText_Lv_Address = new EditText(this);
        EditText_Lv_Address.setPadding(0, 10, 10, 10);
        EditText_Lv_Address.setTextColor(Color.RED);
        EditText_Lv_Address.setWidth(300);
        EditText_Lv_Address.setHeight(300);
        EditText_Lv_Address.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText_Lv_Address.setHint("Address On Leave");
        EditText_Lv_Address.requestFocus();

        linearLayout_report4.addView(report_text4);
        linearLayout_report4.addView(EditText_Lv_Address);


        // Sets the on-screen order of the form rows: From date, To date, leave type, reason,
        // address, then the half-day checkbox.
        linearLayout.addView(linearLayout_report);
        linearLayout.addView(linearLayout_report_date2);
        linearLayout.addView(linearLayout_report_Leave_name);
        linearLayout.addView(linearLayout_report3);
        linearLayout.addView(linearLayout_report4);
        linearLayout.addView(linearLayout_report3_CH);


        builder.setView(linearLayout);

        builder.setPositiveButton(Html.fromHtml("<b>Done<b>"), dialogClickListener);

        builder.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), dialogClickListener);

        builder.show();

    }





    /**
     * Shown when submitForm finds no internet connection. Its Ok button only dismisses the alert,
     * and nothing is queued for a later retry.
     */
    private void Dialog() {


        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        break;


                }
            }
        };


        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);
        T_V_TItle.setText("Alert Box!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(20, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#83BB66"));
        T_V_TItle.setTextSize(22);


        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("You Have Not Internet Connection!");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);

        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);

        builder.setView(linearLayout);


        builder.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogClickListener);

        builder.show();


    }


    /**
     * The only check run before submission is that a photo is displayed. Dates, type and reason
     * are not re-checked here.
     */
    private boolean validateInputField() {

        if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(getApplicationContext(), "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Launches the camera app only if the device reports a camera feature. No output file is
     * supplied, so the camera returns a small thumbnail bitmap in the "data" extra, which
     * onActivityResult reads.
     */
    public void Get_Outlet_image() {

        ////Make sure have a camera Of Course..
        if (getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            //I have a cam

            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


            startActivityForResult(camera_intent, CAMERA_REQUEST1);//capture image

        } else {
            //No cam on this device. Let the user know
            Toast.makeText(getApplicationContext(),
                    "This device doesn't have a Camera",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the thumbnail from the camera app, shows it and saves it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this request code is handled. Cancelling the camera leaves
        // any previous photo in place.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

            imageView_outlet.setImageBitmap(thumbnail);

            Save_In_Gallery(thumbnail);

        }
    }


    /**
     * Names the file from the current HHmmss time followed by the employee id. For example,
     * 14:05:09 with id 42 gives "14050942.jpg". It writes the photo as JPEG at quality 50 into the
     * MyAttan folder on external storage, then registers it with MediaStore. It records the local
     * path in the static file_path and builds image_server_path from the image folder, today's
     * date and the file name.
     */
    public void Save_In_Gallery(Bitmap bitmap) {

        String TimeStamp = new SimpleDateFormat("HHmmss").format(Calendar.getInstance().getTime());

        File myDir = new File(Environment.getExternalStorageDirectory(), "/MyAttan/");
        // mkdir creates only the last folder level, which is enough because the external storage
        // root already exists.
        if (!myDir.exists())
            myDir.mkdir();


        // This local variable shadows the static outlet_image, so the static field is not changed
        // here.
        String outlet_image = TimeStamp + user.getEmpId() + ".jpg";

        Log.e(" Rs dateTime1 ", TimeStamp.toString() + "\n" + user.getEmpId());

        // This local file_path also shadows the static field, which is why the absolute path is
        // later stored through this.file_path.
        String file_path = Environment.getExternalStorageDirectory().getPath() + "/MyAttan/";
        File dest = new File(file_path, outlet_image);


        try {
            FileOutputStream out = new FileOutputStream(dest);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();

        } catch (IOException e) {
            // On a write failure the preview is cleared, so validateInputField blocks submission
            // until a new photo is taken.
            e.printStackTrace();
            imageView_outlet.setImageDrawable(null);
            Toast.makeText(getApplicationContext(), "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return;
        }

        this.file_path = dest.getAbsolutePath();

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATA, dest.getAbsolutePath());

        getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // The server path is folder/date/attendance/name. It is saved in the attendance row, while
        // the photo itself is queued separately by ImageModel.
        image_server_path = user.getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/attendance/" + outlet_image;
    }


    //Image compress code==========================================================================


    Bitmap ShrinkBitmap(String file, int width, int height) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);
        int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight / (float) height);
        int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) width);

        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                bmpFactoryOptions.inSampleSize = heightRatio;
            } else {
                bmpFactoryOptions.inSampleSize = widthRatio;
            }
        }

        bmpFactoryOptions.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        int size = imageBytes.length / 1024;

        try {
            // save it to the sd card
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream("/sdcard/" + "APP_FMS_IMAGE_SAVE" + "/IMG_attendance" + ".jpg"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    /**
     * Builds several timestamps and copies the dialog's dates and reason when the status is Leave
     * or IOM. It inserts one attendance row, queues the photo for upload, triggers an upward sync,
     * shows a toast when the insert returns 1, and returns to the main menu whatever the insert
     * returned. REMARKS_CHECK is either the raw HRIS reply or "Not Save".
     */
    public void Submit_Work_Status_Outlet(String REMARKS_CHECK) {

        //====================
        Calendar now = Calendar.getInstance();

        String Order_Status_Save_Date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.getTime());
        String P_today = new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());


        String Order_Status_Save_Date_GPS = new SimpleDateFormat("yyyyMMdd").format(now.getTime());
        String HrMn_F_02 = new SimpleDateFormat("HHmmss").format(now.getTime());
        String myFormat = new SimpleDateFormat("MMMM").format(now.getTime());

        String Order_Status_Save_Date_File_Name = new SimpleDateFormat("yyyyMMddHHmmss").format(now.getTime());

        // Adds the zone and daylight-saving offsets to the UTC time, then takes the remainder of a
        // day in milliseconds to get local time since midnight. For example, 09:30 local gives
        // 34,200,000.
        long offset = now.get(Calendar.ZONE_OFFSET) +
                now.get(Calendar.DST_OFFSET);
        long sinceMidnight = (now.getTimeInMillis() + offset) %
                (24 * 60 * 60 * 1000);


        try {

            // The three values are cleared first, so a status other than Leave or IOM stores empty
            // dates and an empty remark.
            Start_Date = "";
            End_Date = "";
            REmarks = "";

            UNIQUE_ID = "";


            if (get_status.equals("Leave") || get_status.equals("IOM")) {
                Start_Date = EditText_From_Date.getText().toString();
                End_Date = EditText_To_Date.getText().toString();
                // The reason and the suffix are joined with "--". A reason "fever" with the reply
                // passed straight from the Leave task gives "fever--" followed by that reply text,
                // including any quotes and the trailing newline the reader added.
                REmarks = EditText_Lv_IOM_Remarks.getText().toString() + "--" + REMARKS_CHECK;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The arguments are passed in the order the database method defines. The returned value is
        // treated as success only when it equals 1.
        int check = db.Insert_Attendance_Data_Table(Group_Id, myFormat, Attendance_Sr_ID,
                Attendance_Outlet_Id, Attendance_OutLet_Name, image_server_path,
                outlet_Location, Order_Status_Save_Date, P_today,
                get_status, Route_ID_get, Start_Date, End_Date, REmarks);


        // Queues the saved photo at file_path for the attendance folder under today's date. The
        // sync trigger on the next line starts the upload side.
        new ImageModel(getContentResolver()).saveImage(file_path, user.getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/attendance");
        SyncUtils.TriggerRefresh("up");

        if (check == 1) {

            Toast.makeText(getApplicationContext(), "Send Attendance Successful", Toast.LENGTH_LONG).show();
        }

        Go_Mainactivity();
    }


    /**
     * Opens the main menu and finishes this activity, so Back from the menu does not return to
     * this form.
     */
    void Go_Mainactivity() {
        Intent in = new Intent(OrderAttendanceLeaveActivity.this, MainMenuActivity.class);
        startActivity(in);
        finish();
    }

    /**
     * Ends the whole process. It is reached only from the Ok button of showDialog_Alert.
     */
    void finish1() {
        System.exit(0);
    }

    /**
     * Non-cancellable-looking notice whose Ok button calls finish1 and exits the process instead
     * of just closing the dialog.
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


        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView T_V_TItle = new TextView(this);
        T_V_TItle.setText("Notice For You!");
        T_V_TItle.setGravity(Gravity.CENTER);
        T_V_TItle.setCompoundDrawablePadding(20);
        T_V_TItle.setTextColor(Color.parseColor("#FFFFFF"));
        T_V_TItle.setPadding(10, 10, 10, 10);
        T_V_TItle.setBackgroundColor(Color.parseColor("#f26522"));
        T_V_TItle.setTextSize(18);


        TextView T_V_Messages = new TextView(this);
        T_V_Messages.setTypeface(Typeface.SERIF);

        T_V_Messages.setText("You Have Not Any Outlet Today For Order");
        T_V_Messages.setTextColor(Color.parseColor("#000000"));
        T_V_Messages.setPadding(20, 20, 20, 20);
        T_V_Messages.setBackgroundColor(Color.parseColor("#F5F5F5"));
        T_V_Messages.setTextSize(15);

        linearLayout.addView(T_V_TItle);
        linearLayout.addView(T_V_Messages);

        builder.setView(linearLayout);


        builder.setPositiveButton(Html.fromHtml("<b>ok<b>"), dialogClickListener);

        builder.show();


    }


    //For Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the back menu. onOptionsItemSelected maps its item to finish().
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

    /**
     * Back closes the activity directly without calling the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * The field initialisers below run when the task is constructed in submitForm on the UI
     * thread. They take a snapshot of the reason, address and yyyy-MM-dd date texts there, so
     * doInBackground never touches the views from its worker thread.
     */
    @SuppressLint("LongLogTag")
    private class AsyncTaskRunner_Leave extends AsyncTask<String, String, String> {

        Calendar cal = Calendar.getInstance();

        final String Order_Date = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
        String remrks = EditText_Lv_IOM_Remarks.getText().toString();
        String Address = EditText_Lv_Address.getText().toString();

        String fd = EditText_From_Date.getText().toString();
        String td = EditText_To_Date.getText().toString();
        float dateDifference_ff;
        float dateDifference_F;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection con = null;
            BufferedReader reader = null;


            try {
                //create data to post
                URL url = new URL(Ulr_hris_Leave_Send);
                con = (HttpURLConnection) url.openConnection();
                //Request post
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");
                con.setDoOutput(true);
                con.setDoInput(true);

                // The day count excludes the start day. From the 1st to the 3rd gives 2, which is
                // sent as "2.0", or as "1.5" when the half-day flag is "1".
                int dateDifference = (int) OrderAttendanceLeaveActivity.getDateDiff(new SimpleDateFormat("yyyy-MM-dd", Locale.US), fd, td);

                if (isHalfDay_Val.equalsIgnoreCase("1")) {
                    dateDifference_ff = (float) (dateDifference);
                    dateDifference_F = dateDifference_ff - (float) 0.5;
                } else {
                    dateDifference_F = (float) (dateDifference);
                }


                // The request body uses the dd/MM/yyyy HRIS date strings, not the field text. Days
                // is the float count formatted by concatenation, and both InTime and OutTime are
                // fixed at "00:00".
                JSONObject jsonParam_India = new JSONObject();
                jsonParam_India.put("Key", "YOUR_HRIS_API_KEY");
                jsonParam_India.put("StaffId", Attendance_Sr_ID);
                jsonParam_India.put("FromDate", From_Date_Hris.toString());
                jsonParam_India.put("ToDate", To_Date_Hris.toString());
                jsonParam_India.put("Reason", remrks);
                jsonParam_India.put("Days", dateDifference_F + "");
                jsonParam_India.put("InTime", "00:00");
                jsonParam_India.put("OutTime", "00:00");
                jsonParam_India.put("LTYPEID", leave_type_id);
                jsonParam_India.put("HALFDAY", isHalfDay_Val);
                jsonParam_India.put("ADDRESSWHENLEAVE", Address);

                // log the request without the api key
                JSONObject jsonLog = new JSONObject(jsonParam_India.toString());
                jsonLog.remove("Key");
                Log.i("Rs JSON", jsonLog.toString());

                //Send the JSON data
                DataOutputStream os = new DataOutputStream(con.getOutputStream());
                // The body is sent as UTF-8 bytes to match the charset declared in the
                // Content-Type header.
                os.write(jsonParam_India.toString().getBytes("UTF-8"));

                os.flush();
                os.close();
                // Get JSON data
                InputStream stream = con.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                // readLine drops line endings and each line is appended with "\n", so a non-empty
                // reply always ends in a newline. The trim in onPostExecute removes it before
                // comparing.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                }

                // An empty reply body returns null, which is reported the same way as a network
                // error.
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

                // Runs on success and on failure. It closes the connection and the reader and logs
                // any error from the close.
                if (con != null) {
                    con.disconnect();
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {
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
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the UI thread. A null result means a network error, an HTTP error status or
            // an empty reply, and nothing is saved locally.
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Attendance Leave Submit Failed", Toast.LENGTH_SHORT).show();
                return;
            }

            Log.i("Rs MSG  String ; ss", result);
            // Quotes are stripped before comparing, so a JSON string reply such as "\"Failed\""
            // plus a newline becomes Failed after trim and matches, case-insensitively. Any other
            // reply counts as accepted.
            String unquoted = result.replace("\"", "");
            Log.i("Rs MSG  String ; z", unquoted);

            String failed = "Failed";

            Log.i("Rs MSG  String ; str", failed);
            if (unquoted.trim().equalsIgnoreCase(failed)) {

                Toast.makeText(getApplicationContext(), "Attendance Leave Submit " + unquoted, Toast.LENGTH_SHORT).show();

            } else {
                // The raw reply, not the stripped text, is passed on and becomes the suffix of the
                // stored remark.
                Submit_Work_Status_Outlet(result);
            }

        }

    }


    //=============================================================================================
    @SuppressLint("LongLogTag")
    private class AsyncTaskRunner_IOM extends AsyncTask<String, String, String> {


        /**
         * The IOM task works like the Leave task but sends no leave type, half-day flag or
         * address. Its fields likewise take a snapshot of the reason and date texts on the UI
         * thread when the task is created.
         */
        Calendar cal = Calendar.getInstance();

        final String Order_Date = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());


        String remrks = EditText_Lv_IOM_Remarks.getText().toString();

        String fd = EditText_From_Date.getText().toString();
        String td = EditText_To_Date.getText().toString();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection con = null;
            BufferedReader reader = null;


            try {
                //create data to post
                URL url = new URL(Ulr_hris_Iom_Send);
                con = (HttpURLConnection) url.openConnection();
                //Request post
                con.setRequestMethod("POST");

                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");
                con.setDoOutput(true);
                con.setDoInput(true);

                // Days is sent as a whole number here, for example "2" from the 1st to the 3rd,
                // with no half-day adjustment.
                int dateDifference = (int) OrderAttendanceLeaveActivity.getDateDiff(new SimpleDateFormat("yyyy-MM-dd", Locale.US), fd, td);

                JSONObject jsonParam_India = new JSONObject();
                // Same request fields as the Leave body up to OutTime. Key is put first and
                // removed only from the logged copy below.
                jsonParam_India.put("Key", "YOUR_HRIS_API_KEY");
                jsonParam_India.put("StaffId", Attendance_Sr_ID);
                jsonParam_India.put("FromDate", From_Date_Hris.toString());
                jsonParam_India.put("ToDate", To_Date_Hris.toString());
                jsonParam_India.put("Reason", remrks);
                jsonParam_India.put("Days", dateDifference + "");
                jsonParam_India.put("InTime", "00:00");
                jsonParam_India.put("OutTime", "00:00");


                // log the request without the api key
                JSONObject jsonLog = new JSONObject(jsonParam_India.toString());
                jsonLog.remove("Key");
                Log.i("Rs JSON", jsonLog.toString());

                //Send the JSON data
                DataOutputStream os = new DataOutputStream(con.getOutputStream());
                os.write(jsonParam_India.toString().getBytes("UTF-8"));

                os.flush();
                os.close();
                // Get JSON data
                InputStream stream = con.getInputStream();
                // Reads the reply the same way as the Leave task: each line is followed by "\n",
                // and an empty body returns null.
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer = new StringBuffer();
                String line = "";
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
                    } catch (final IOException e) {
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
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null result shows the IOM failure toast and skips the local save. A stripped reply
            // equal to Failed shows that text. Anything else is stored by
            // Submit_Work_Status_Outlet with the raw reply appended to the remark.
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Attendance IOM Submit Failed", Toast.LENGTH_SHORT).show();
                return;
            }

            Log.i("Rs MSG ss1", result);
            String unquoted = result.replace("\"", "");
            Log.i("Rs MSG  String ; z", unquoted);

            String failed = "Failed";

            Log.i("Rs MSG  String ; str", failed);
            if (unquoted.trim().equalsIgnoreCase(failed)) {

                Toast.makeText(getApplicationContext(), "Attendance IOM Submit " + unquoted, Toast.LENGTH_SHORT).show();


            } else {

                Submit_Work_Status_Outlet(result);
            }

        }

    }


}
