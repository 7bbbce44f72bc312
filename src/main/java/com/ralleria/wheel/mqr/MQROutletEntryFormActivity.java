/*
 * Runs a screen that registers a shop outlet against a scanned QR code and posts it to a server. A
 * scan result is routed by scanType: a new code fills the code label and unlocks the name field,
 * an existing code is looked up on the server to prefill name, mobile and two flags, and a verify
 * scan offers to open another screen. Market and category spinners and an opened-outlet counter
 * are filled from server replies, the photo is saved as a JPEG in app storage, and the location
 * comes from GPS or network fixes or from a map value left in SharedPreferences. submitForm
 * validates all of this before Submit_data_Open_Outlet hands the image to ImageModel and posts one
 * JSON record, and a success restarts the screen. Much of the form state sits in static fields,
 * which the next instance resets in onCreate.
 */
package com.ralleria.wheel.mqr;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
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
import androidx.appcompat.widget.Toolbar;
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
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.order.Check;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own LocationListener: onCreate or entranceMainScreen registers it with both
 * the GPS and network providers, each fix lands in onLocationChanged, and onDestroy removes it
 * again.
 */
public class MQROutletEntryFormActivity extends AppCompatActivity implements LocationListener {

    /**
     * OUTLET_CODE takes the code from a new-outlet scan, and Old_Outlet_Code takes the code of an
     * outlet found by an existing-outlet scan. An empty Old_Outlet_Code tells
     * Submit_data_Open_Outlet to send the label text as both codes. Both are static and outlive
     * the activity, so onCreate sets them back to empty.
     */
    public static String OUTLET_CODE,Old_Outlet_Code;
     Spinner sp_District, sp_Thana, sp_Market, SP_Shop_Category, SP_Shop_SUB_Category;
    /**
     * Only tv1 (outlet name) and tv55 (second mobile number) are bound in onCreate, and those two
     * are the ones validated and posted.
     */
    public EditText tv1,tv2, tv3,tv4, tv5, tv6, tv7, tv8, tv9, tv10,tv55,Outlet_name_BN,Address_BN;
    /**
     * Static, so the location callbacks, onResume and the scan handlers all write the same views;
     * onCreate rebinds them for each new instance.
     */
    public static TextView outlet_Code, TextView_Location;
    public static Button button_Scan_New,button_Scan_Exist, button_ck_location;
    Button btn_sub, button_Counter, button_Verify;
     /**
      * Each checkbox mirrors its state into a matching CHK_Shop_* string through its listener, and
      * those strings, not the boxes, are what gets posted.
      */
     public static CheckBox ch_icbx, ch_df, ch_vc, ch_refrigerator, ch_Sining;
    /**
     * Shared form state. District, thana, ward and SR group values are copied from
     * SharedPreferences in onCreate, with an empty string for a missing key, and Ward_Code_Send is
     * the filter sent with the market request. Market_id/Market_name and
     * Shop_Category_id/Shop_Category_name are set only by the spinner listeners, so Market_id
     * stays null until a market row is selected. The CHK_Shop_* values hold "Yes" or "No" and are
     * posted verbatim.
     */
    public static String Sr_ID,District_id, District_name, Thana_id, Thana_name, Ward_Code_Send, Ward_Name_Send,  SR_Group_ID, Shop_Category_id,
            Shop_Category_name,Market_id, Market_name, outlet_Location, CHK_Shop_Refrigerator, CHK_Shop_Signing,
            CHK_Shop_df, CHK_Shop_icbx, CHK_Shop_vc;
    public static String New_Outlet_ID, get_Route_ID;

    /**
     * imageView_outlet doubles as the record of whether a photo was taken: validateInputField
     * refuses to submit while its drawable is null, and a failed save clears it.
     */
    private static ImageView imageView_outlet,imageView_po ;
    ImageView btn_outlet_img;
    /**
     * file_path_ot is the absolute path of the saved JPEG on the device. image_server_path_ot is
     * the remote path posted as Outlet_Image, built from the user's image folder, the current date
     * and the same file name.
     */
    public static String file_path_ot,image_server_path_ot,outle_image,po_image;

    /**
     * Market_Name and Market_ID are parallel lists: the spinner position indexes both, and index 0
     * is the placeholder row with id "0".
     */
    public ArrayList<String> Market_Name = new ArrayList<>();
    public ArrayList<String> Market_ID = new ArrayList<>();
    /**
     * Categories use the same parallel layout: a position picks name and code together, with the
     * placeholder "Select Category Name" and code "0" at index 0.
     */
    public ArrayList<String> Shop_Category_Name = new ArrayList<>();
    public ArrayList<String> Shop_Category_ID = new ArrayList<>();
    /**
     * Tells onActivityResult which scan started: 1 for a new outlet code, 2 for verify, 3 for an
     * existing outlet. Each start method sets it just before launching the scanner.
     */
    int scanType;
    ArrayAdapter dataAdapter;
    /**
     * Holds the "App_settings" preferences, which carry the area codes read in onCreate and the
     * map location read in onResume.
     */
    SharedPreferences appData;
    Button po_img_btn;
    /**
     * One field serves every progress dialog, so each request that shows one replaces the
     * reference kept for the previous one.
     */
    private ProgressDialog pDialog;
    /**
     * Paths are relative and are appended to user.appCountry.getAppUrl() when each request is
     * built; this one returns the market list for a ward.
     */
    private String Ulr_Find_District = "api/v2/orderModuleData/market";
    private String Ulr_SP_Shop_Category = "api/v2/OrderModuleData/MQRoutletCategory";
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleData/MQROutletSave";
    /**
     * Returns the opened-outlet count shown on button_Counter.
     */
    private String Ulr_Opened_Outlet_Qty = "api/v2/OrderModuleData/MQROpenOutletCount";
    public static int rest_trg;
    public static String Outlet_ID_User1;
    Check check;
    DBHandler db;
    public User user;
    // Location
    public static Location gpsLocation, NetworkLocation;
    /**
     * Static so onDestroy can unregister this activity; it is assigned only where location updates
     * are requested.
     */
    public static LocationManager locationManager;
    /**
     * Location text another screen leaves under the preference key ComesFrom_Entry_send. onCreate
     * clears that key and onResume reads it back, and on submit a non-empty value wins over the
     * device fix.
     */
    private static String Get_Map_Location="";
    /**
     * Latest coordinates, overwritten by each fix in onLocationChanged; the string form used for
     * submit lives in outlet_Location.
     */
    private static Double lat, lon;
    private static final int CAMERA_REQUEST = 1880;
    /**
     * Request code for the outlet photo.
     */
    private static final int CAMERA_REQUEST1 = 188;
    /**
     * Request code for the location settings screen opened from showSettingsAlert.
     * onActivityResult has no branch for it, so coming back from settings relies only on the
     * updates already registered.
     */
    private static final int GPS_REQUEST = 100;

    /**
     * Looks up an outlet already registered under a scanned code.
     */
    private String Get_SR_Outlet_Barcode= "api/v2/OrderModuleData/QROpenOutletCheck";

    /**
     * A single queue for the process, shared by every instance of this screen, so requests sent by
     * a finished instance can still complete.
     */
    private static RequestQueue requestQueue;

    /**
     * Creates the queue on first use with the application context, so the static reference does
     * not hold on to an activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    // ---------Permission----------------
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mqr_activity_qroutlet_entry_form);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull fails at once if no action bar exists after setSupportActionBar; the up
        // arrow it enables is handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Outlet Registration From");

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        user=new User(getApplicationContext());
        db = new DBHandler(getApplicationContext());

        // Both map-location keys are blanked on every fresh start so onResume cannot pick up a
        // location left from an earlier form; commit writes to storage before returning.
        SharedPreferences.Editor editor = appData.edit();
        editor.putString("ComesFrom_Entry", "");
        editor.putString("ComesFrom_Entry_send", "");
        editor.commit();

        button_Scan_New=(Button)findViewById(R.id.button_Scan_New);
        button_Scan_Exist=(Button)findViewById(R.id.button_Scan_Exist);

        button_ck_location=(Button)findViewById(R.id.btn_ck_location);

        imageView_outlet = (ImageView) findViewById(R.id.outlet_picture);

        sp_Market = (Spinner) findViewById(R.id.sp_Market);
        SP_Shop_Category = (Spinner) findViewById(R.id.sp_Category_Shop);

        TextView_Location = (TextView) findViewById(R.id.tvLocation);
        outlet_Code = (TextView) findViewById(R.id.tvCode);
        tv1 = (EditText) findViewById(R.id.edtName);
        // The name stays disabled until a scan: a new-outlet scan enables and clears it, and an
        // existing-outlet lookup fills it and disables it again.
        tv1.setHint("Scan First");
        tv1.setEnabled(false);

        tv55 = (EditText) findViewById(R.id.edtMobile2);
        // Flag defaults match the unchecked boxes, because a checkbox listener fires only when the
        // checked state changes.
        CHK_Shop_Refrigerator="No";

        //-------------------------------------
        OUTLET_CODE = "";
        // Static, so without this reset a lookup from an earlier instance would carry its code
        // into this form's submission.
        Old_Outlet_Code = "";

         ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
         ch_vc = (CheckBox) findViewById(R.id.checkBox_vc);
         ch_df = (CheckBox) findViewById(R.id.checkBox_df);
         ch_icbx = (CheckBox) findViewById(R.id.checkBox_icbx);

        CHK_Shop_icbx = "No";
        CHK_Shop_df = "No";
        CHK_Shop_vc = "No";

        // These listeners keep the string flags in step with the boxes. The scan handlers set the
        // boxes with setChecked, which goes through these listeners whenever the state actually
        // changes.
        ch_icbx.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_icbx = "Yes";
                }
                else {
                    CHK_Shop_icbx = "No";
                }
            }
        }));
        ch_df.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_df = "Yes";
                }
                else {
                    CHK_Shop_df = "No";
                }
            }
        }));
        ch_vc.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_vc = "Yes";
                }
                else {
                    CHK_Shop_vc = "No";
                }
            }
        }));

        ch_refrigerator.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Refrigerator = "Yes";
                }
                else {
                    CHK_Shop_Refrigerator = "No";
                }
            }
        }));

        // Signage flag, with the same Yes/No scheme as the other boxes.
        CHK_Shop_Signing="No";
         ch_Sining = (CheckBox) findViewById(R.id.checkBox_Sining);
        ch_Sining.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Signing = "Yes";
                }
                else {
                    CHK_Shop_Signing = "No";
                }
            }
        }));

        btn_sub = (Button) findViewById(R.id.button_submit_new_outlet);
        // All validation and the network check happen in submitForm; nothing is posted from here
        // directly.
        btn_sub.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                submitForm();
            }
        });

        // Tapping the location text has no effect; the text is written only by onLocationChanged
        // and onResume.
        TextView_Location.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        // New-outlet scan: sets scanType 1, so the result fills the code label.
        button_Scan_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan_get_New_ID();
            }
        });
        // Existing-outlet scan: sets scanType 3, so the result is looked up on the server.
        button_Scan_Exist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan_Exist();
            }
        });

        button_Counter = (Button) findViewById(R.id.button_Counter);
        // Shows "0" until Server_Result_Opened_Outlet_Qty replaces it with the server count;
        // tapping it does nothing.
        button_Counter.setText("0");
        button_Counter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });

        // This button opens the opened-outlet report screen; it does not check the location.
        button_ck_location.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in = new Intent(MQROutletEntryFormActivity.this.getApplication(), OpenedNewOutletQtyReport.class);
                startActivity(in);
            }
        });

        button_Verify = (Button) findViewById(R.id.button_Verify);
        button_Verify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Verify scan: sets scanType 2, so the result goes to Dialog_Verify.
                startScan();
            }
        });

        btn_outlet_img = (ImageView) findViewById(R.id.Outlet_image);
        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starts the camera; the result is saved in onActivityResult under
                // CAMERA_REQUEST1.
                Get_Outlet_image();
            }
        });

        try {
            // Concatenating with "" turns the employee id into the string sent as SR_ID and used
            // in photo file names.
            Sr_ID = user.getEmpId() + "";
            // The area values come from preferences written elsewhere; a missing key yields "", so
            // Ward_Code_Send may be posted empty.
            SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
            District_id = appData.getString("District_Code_Send", "");
            District_name = appData.getString("District_Name_Send", "");
            Thana_id = appData.getString("Thana_Code_Send", "");
            Thana_name = appData.getString("Thana_Name_Send", "");
            Ward_Code_Send = appData.getString("Ward_Code_Send", "");
            Ward_Name_Send = appData.getString("Ward_Name_Send", "");
            Log.d("Rs Ward_Code_Send", Ward_Code_Send.toString());
            Log.d("Rs Ward_Name_Send", Ward_Name_Send.toString());

            // The three requests run in parallel on a shared queue, so their callbacks may arrive
            // in any order.
            Server_Result_SP_Shop_Category();
            // The counter reply writes button_Counter, which is bound earlier in onCreate, so this
            // call must stay after that lookup.
            Server_Result_Opened_Outlet_Qty();

            // The market reply appends its placeholder and rows to these lists, so they are
            // emptied first to avoid a second placeholder.
            Market_ID.clear();
            Market_Name.clear();
            // Shows the progress dialog that the market reply dismisses.
            Server_Result_District();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From Android 6.0 on, location needs a runtime permission. entranceMainScreen runs only
        // when all six requested permissions are granted; otherwise the request dialog is shown,
        // and its result calls entranceMainScreen. Earlier versions grant at install time and set
        // up location inline below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                entranceMainScreen();
            }
            else {
                requestPermission(); // Code for permission
            }
        }
        else {
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            // A minimum time of 1 ms and a distance of 0 ask for every fix each provider produces.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            // The last known fixes give a value at once, before any update arrives; GPS is
            // preferred and network is the fallback.
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                lat = gpsLocation.getLatitude();
                lon = gpsLocation.getLongitude();
                String latitude = new Double(lat).toString();
                String longitude = new Double(lon).toString();
                Toast.makeText(MQROutletEntryFormActivity.this,"Mobile Location (22GPS): \nLatitude: " + lat + "\nLongitude: " + lon, Toast.LENGTH_LONG).show();
                outlet_Location = "";
                outlet_Location = latitude + "," + longitude;
                // onLocationChanged builds the same string again and also shows it in
                // TextView_Location.
                onLocationChanged(gpsLocation);
            }
            else if (NetworkLocation != null) {
                lat = NetworkLocation.getLatitude();
                lon = NetworkLocation.getLongitude();
                String latitude = new Double(lat).toString();
                String longitude = new Double(lon).toString();
                Toast.makeText(MQROutletEntryFormActivity.this,"Mobile Location (22NTW): \nLatitude: " + lat + "\nLongitude: " + lon, Toast.LENGTH_LONG).show();
                outlet_Location = "";
                outlet_Location = latitude + "," + longitude;
                onLocationChanged(NetworkLocation);
            }
            else {
                Toast.makeText(MQROutletEntryFormActivity.this,"22 GPS nnnn",Toast.LENGTH_LONG).show();
                // With no cached fix from either provider the user is sent toward location
                // settings, while the registered updates still fill outlet_Location once a fix
                // arrives.
                showSettingsAlert();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        Get_Map_Location="";
        // Runs after onCreate and again whenever the user comes back from another screen, so a map
        // location chosen there appears here. An empty value leaves the current text, which may be
        // a device fix.
        Get_Map_Location = appData.getString("ComesFrom_Entry_send", "");
        if ((Get_Map_Location).equalsIgnoreCase("")) {

        }
        else {
            TextView_Location.setText(Get_Map_Location);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops updates to this listener; locationManager is null when location was never set up,
        // for example while permission is still missing.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Fetches how many outlets this SR has opened. The reply is a JSON array and the loop keeps
     * the Open_Outlet_Qty of the last element, so
     * [{"Open_Outlet_Qty":"3"},{"Open_Outlet_Qty":"5"}] shows 5. An empty array shows 0 with a
     * toast, and a network or parse error is only logged, leaving the previous text.
     */
    public void Server_Result_Opened_Outlet_Qty(){
        RequestQueue queue = getRequestQueue();
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Opened_Outlet_Qty, new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.d("Rs Opened_Outlet_Qty", response);
                try {
                    String Get_Open_Outlet_Qty="";
                    JSONObject Object;
                    JSONArray Array = new JSONArray(response);
                    if (Array.length() > 0) {
                        for (int i = 0; i < Array.length(); i++)
                        {
                            Object = Array.getJSONObject(i);
                            Get_Open_Outlet_Qty =Object.getString("Open_Outlet_Qty");
                        }
                        button_Counter.setText(Get_Open_Outlet_Qty);
                    }
                    else
                        {
                        button_Counter.setText("0");
                        Toast.makeText(MQROutletEntryFormActivity.this.getApplicationContext(), "No Data Found!", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
            }
        }) {
            // Volley sends these as form fields of the POST body.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", Sr_ID);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        // Allows 35 s per attempt with Volley's default retry count and a backoff multiplier of
        // one, so the single retry waits up to 70 s.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(MyStringRequest);
    }

    // OutLet Image Get------------------Start---------------------//
    public void Get_Outlet_image() {
        // Asks the camera app for a picture without EXTRA_OUTPUT, so the result comes back only as
        // a small bitmap in the "data" extra, which onActivityResult saves. A device without the
        // camera feature gets a toast instead.
        if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST1);
        }
        else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }
    // End---------------- OutLet Image Get-------------------//

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns non-null only for the scanner's own request code, which is how scan results are
        // told apart from camera and settings results.
        IntentResult Result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (Result != null) {
            // A scan closed without reading a code has null contents.
            if (Result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            }
            else {
                String MY_RESULT = Result.getContents();
                // New code: the label and OUTLET_CODE take it and the other inputs are reset.
                // Unchecking the boxes fires their listeners, which set the Yes/No flags back to
                // "No". Old_Outlet_Code is not touched here.
                if (scanType == 1) {//get New outlet ID
                    outlet_Code.setText(MY_RESULT);
                    OUTLET_CODE = MY_RESULT;

                    tv1.setEnabled(true);
                    tv1.setText("");
                    tv1.setHint("Outlet Name");
                    // Focus goes to the name field with the cursor at its end, so typing can start
                    // at once.
                    tv1.requestFocus();
                    tv1.setSelection(tv1.getText().length());

                    tv55.setText("");
                    ch_refrigerator.setChecked(false);
                    ch_Sining.setChecked(false);
                    ch_icbx.setChecked(false);
                    ch_df.setChecked(false);
                    ch_vc.setChecked(false);

                }
                else if (scanType == 2) {//Verify outlet
                    // Verify only asks for confirmation; nothing in this form changes.
                    Dialog_Verify(MY_RESULT);
                }
                else if (scanType == 3) {//Get_SR_Outlet_Barcode
                    // Existing outlet: the server lookup fills the form from the stored record.
                    Server_Result_OutLet_Barcode(MY_RESULT);
                }
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // The photo branch runs whether or not the scan branch above matched: parseActivityResult
        // yields null for non-scan request codes, so a camera result falls through to here.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {

            // Only the thumbnail from the "data" extra is available; it is shown at once, before
            // it is saved.
            Bitmap allBitmap = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(allBitmap);

            Calendar c = Calendar.getInstance();
            // The file name uses only hour, minute and second, so two photos by the same SR in the
            // same second write to the same file. currDate is only logged.
            @SuppressLint("SimpleDateFormat") String dateTime1 = new SimpleDateFormat("HHmmss").format(Calendar.getInstance().getTime());
            @SuppressLint("SimpleDateFormat") String currDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

            // Files go under the app-specific external directory; mkdir creates only this one
            // level below it.
            File mediaStorageDir = new File(getExternalFilesDir(null), "/CustomMergeImage/");

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();

            }
            // For a photo taken at 14:30:05 by SR 1234, the name is "1430051234ot.jpg".
            String imageFileName = dateTime1 + Sr_ID + "ot.jpg";
            Log.e(" Rs dateTime1 ", dateTime1.toString() + "\n" + Sr_ID);
            Log.e(" Rs currDate ", currDate.toString() + "\n" + Sr_ID);
            String fileName = getExternalFilesDir(null) + "/CustomMergeImage/";

            //  Save outlet image On SD Card--------------- start-----------//
            File file = new File(fileName, imageFileName);
            // Saves as JPEG at quality 100. If writing fails, the preview is cleared so validation
            // asks for a new photo, and the early return leaves both paths from any earlier photo
            // unchanged.
            try {
                FileOutputStream out = new FileOutputStream(file);
                allBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
                imageView_outlet.setImageDrawable(null);
                Toast.makeText(this, "Image could not be saved !", Toast.LENGTH_SHORT).show();
                return;
            }
            //-------------------------------End-----------------------------.

            file_path_ot = file.getAbsolutePath();
            // With image folder F and the file above, this is "F/<current
            // date>/outlet/1430051234ot.jpg". Submit_data_Open_Outlet passes the same folder
            // string, without the file name, to ImageModel.saveImage.
            image_server_path_ot = user.getImageFolder() +"/"+SSCalendar.getCurrentDate() + "/outlet/" + imageFileName;
            Log.e(" Rs file_path_ot ", file_path_ot);
        }
    }

    /**
     * The three scan start methods differ only in scanType, which must be set before initiateScan
     * because onActivityResult reads it when the result comes back.
     */
    private void startScan_get_New_ID() {
        scanType = 1;
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.initiateScan();
    }

    private void startScan() {
        scanType = 2;
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.initiateScan();
    }

    /**
     * Validating form
     */
    private void submitForm() {
        // Checks run in order and the first failure stops the submit: market placeholder, whether
        // a market was chosen at all, category placeholder, name/mobile/photo, then location, and
        // connectivity last.
        if (!validate_sp_Market()) {
            return;
        }
        // Covers an empty market list: getSelectedItem is then null, so the placeholder check
        // passes, but when no market was ever selected Market_id is still null.
        if (!validate_sp_Market1()) {
            Toast.makeText(this, "No Market Select !!!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!validate_sp_otcg()) {
            return;
        }
        if (!validateInputField()) {
            return;
        }
        // Either a device fix (outlet_Location) or a map location (Get_Map_Location) is enough.
        if (outlet_Location == null && (Get_Map_Location).equalsIgnoreCase("")) {
            Toast.makeText(this, "Location not found !", Toast.LENGTH_SHORT).show();
            return;
        }
        // When offline, only the alert is shown; the form stays filled and nothing is stored for
        // later.
        check = new Check(this);
        if (!check.isConnectedToInternet()) {
            Dialog();
        }
        else {
            // The button is disabled before sending so a second tap cannot post the same outlet
            // twice. It is re-enabled when the reply arrives or the request fails.
            btn_sub.setEnabled(false);
            Submit_data_Open_Outlet();
        }
    }

    /**
     * Builds one record from the form and the static fields and posts it as a one-element JSON
     * array. The image goes to ImageModel first, under the same folder string that
     * image_server_path_ot starts with.
     */
    public void Submit_data_Open_Outlet() {
        ImageModel imageModel = new ImageModel(getContentResolver());
        imageModel.saveImage(file_path_ot, user.getImageFolder()+"/"+SSCalendar.getCurrentDate()+"/outlet");

        HashMap<String, String> data_Con_Acc = new HashMap<String, String>();
        data_Con_Acc.put("up_emp_id", Sr_ID.toString());
        data_Con_Acc.put("Market_ID", Market_id.toString());
        data_Con_Acc.put("Market_Name", Market_name.toString());

        // Example: an existing-outlet scan sets Old_Outlet_Code to A12, and a later new scan sets
        // the label to Q77, so the record carries Outlet_Code Q77 and Outlet_Old_Code A12. With no
        // existing-outlet scan, both fields carry the label text.
        if((Old_Outlet_Code).equalsIgnoreCase(""))
        {
            data_Con_Acc.put("Outlet_Code", outlet_Code.getText().toString());
            data_Con_Acc.put("Outlet_Old_Code",outlet_Code.getText().toString());

        }
        else
        {
            data_Con_Acc.put("Outlet_Code",outlet_Code.getText().toString());
            data_Con_Acc.put("Outlet_Old_Code",Old_Outlet_Code);
        }

        data_Con_Acc.put("Outlet_Name", tv1.getText().toString());
        data_Con_Acc.put("Mobile_No_2", tv55.getText().toString());

        // A map location replaces the device fix and is copied into outlet_Location, so the log
        // below shows what was sent.
        if ((Get_Map_Location).equalsIgnoreCase(""))
        {
            data_Con_Acc.put("Location", outlet_Location.toString());
        }
        else
        {
            outlet_Location=Get_Map_Location;
            data_Con_Acc.put("Location", outlet_Location.toString());
        }
        // Category and market ids come from the spinner listeners; the placeholder checks in
        // submitForm keep the "0" rows from being sent.
        data_Con_Acc.put("Shop_Category_id", Shop_Category_id.toString());
        data_Con_Acc.put("Refrigerator", CHK_Shop_Refrigerator.toString());
        data_Con_Acc.put("ShopSining", CHK_Shop_Signing.toString());

        data_Con_Acc.put("IceBox", CHK_Shop_icbx.toString());
        data_Con_Acc.put("DeepFredge", CHK_Shop_df.toString());
        data_Con_Acc.put("VC", CHK_Shop_vc.toString());

        data_Con_Acc.put("Outlet_Image", image_server_path_ot.toString());
        data_Con_Acc.put("country_id", user.getCountryId()+ "");

        // JSONObject copies the map's string pairs, and the array wrapper gives the shape sent in
        // the data_Open_New_Outlet field.
        JSONObject order_data = new JSONObject(data_Con_Acc);
        final JSONArray Order_dataList = new JSONArray().put(order_data);

        Log.e("AAAA damageList", Order_dataList.toString());
        Log.e("AAAA outlet_Location",  outlet_Location.toString());
        {
            // Cancelable: dismissing it does not stop the request, and the callbacks still dismiss
            // it and re-enable the button.
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Sending Request..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

            RequestQueue queue = getRequestQueue();
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Open_OutLet_Submit, new Response.Listener<String>() {
                public void onResponse(String response) {
                    Log.d("Rs Open_OutLet", response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // The reply is an object with an integer success and a message. A value of
                        // 1 shows the message and restarts the form through clearField; any other
                        // value keeps the form so the user can retry.
                        int S_status = object.getInt("success");
                        String message = object.getString("message");
                        if (S_status == 1) {

                            Toast toast = Toast.makeText(MQROutletEntryFormActivity.this.getApplicationContext(), message, Toast.LENGTH_LONG);
                            View view = toast.getView();
                            if (view != null) view.setBackgroundColor(Color.parseColor("#9550f5")); // a text toast has no view from Android 11
                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                            toast.setView(view);
                            toast.show();
                            pDialog.dismiss();
                            clearField();
                            btn_sub.setEnabled(true);
                        }
                        else {
                            btn_sub.setEnabled(true);
                            Toast toast = Toast.makeText(MQROutletEntryFormActivity.this.getApplicationContext(), message, Toast.LENGTH_LONG);
                            View view = toast.getView();
                            if (view != null) view.setBackgroundColor(Color.parseColor("#9550f5"));
                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                            toast.setView(view);
                            toast.show();
                            pDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                        pDialog.dismiss();
                        btn_sub.setEnabled(true);
                        Toast.makeText(MQROutletEntryFormActivity.this.getApplicationContext(), "Unexpected server response!", Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                // Network failures are only logged; the button and dialog are reset so the user
                // can send again.
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    btn_sub.setEnabled(true);
                    Log.d("login_error", error.toString());
                }
            }) {
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // The whole record travels as one JSON string in a single form field.
                    params.put("data_Open_New_Outlet", Order_dataList.toString());
                    Log.e("Rs params", params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;
                }
            };
            // A longer timeout than the lookups: 90 s for the first attempt and up to 180 s for
            // the default single retry.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(90000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(MyStringRequest);

    }

    // Clean all inputFiled after data upload---------------//
    void clearField() {

        // Asks SyncUtils to refresh, then replaces this activity with a fresh instance of itself,
        // whose onCreate resets the static code fields and reloads the spinners and counter. The
        // resets after finish act on this finishing instance and on static fields the new instance
        // shares.
        SyncUtils.TriggerRefresh();//for Opened new
        finish();
        Intent in = new Intent(MQROutletEntryFormActivity.this, MQROutletEntryFormActivity.class);
        startActivity(in);

        tv1.setText("");
        outlet_Code.setText("");

        tv55.setText("");
        outle_image="";

        imageView_outlet.setImageBitmap(null);
        ch_refrigerator.setSelected(false);
        ch_Sining.setSelected(false);

        // These static flags are shared with the new instance, whose onCreate also sets them to
        // "No".
        CHK_Shop_Refrigerator = "No";
        CHK_Shop_Signing = "No";

        // This reply writes the finishing instance's button; the new instance requests its own
        // count in onCreate.
        Server_Result_Opened_Outlet_Qty();
    }
    //----------------------------------------------------------------//

    // Validate shop category selection==================Start===================//
    private boolean validate_sp_otcg() {
        // The placeholder row counts as no choice, so the dropdown is opened for the user and
        // submit stops. The reference comparison matches because the placeholder is added from the
        // same string literal.
        if (SP_Shop_Category.getSelectedItem() == "Select Category Name") {
            SP_Shop_Category.performClick();
            return false;
        }
        return true;
    }
    // End----------Validate shop category selection==========================//

    // Validate Market selection==================Start===================//
    private boolean validate_sp_Market() {
        // Same placeholder rule for markets: the "Select Market Name" row opens the dropdown and
        // stops submit.
        if (sp_Market.getSelectedItem() == "Select Market Name") {
            sp_Market.performClick();
            return false;
        }
        return true;
    }
    // End----------Validate Market selection==========================//

    // Validate Market selection==================Start===================//
    private boolean validate_sp_Market1() {
        // Market_id is null until the market spinner's listener has run.
        if (Market_id ==null) {
            sp_Market.performClick();
            return false;
        }
        return true;
    }
    // End----------Validate Market selection==========================//

    // Input field validate method==================Start===================//
    private boolean validateInputField() {
        // A name made only of spaces counts as empty.
        if (tv1.getText().toString().trim().isEmpty()) {
            tv1.setError("Enter Outlet Name");
            requestFocus(tv1);
            return false;
        }
        else if (!(tv55.getText().toString().equals("")) && tv55.getText().toString().trim().length() < 11) {
            tv55.setError("Enter Correct Mobile No");
            requestFocus(tv55);
            return false;
        }

        else if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(this, "Please take Outlet Image !",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    // End----------Input field validate method--------------//

    // when error found on editText field then Focous will go that field

    private void requestFocus(View view) {
        // The keyboard is raised only when the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * A plain offline alert with a custom title and message view. Its OK listener is empty, and
     * the dialog closes on the button by default.
     */
    private void Dialog() {
        DialogInterface.OnClickListener Click_Dialog;
        Click_Dialog = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        };
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView Title = new TextView(this);
        Title.setText("Alert Box!");
        Title.setGravity(Gravity.CENTER);
        Title.setCompoundDrawablePadding(20);
        Title.setTextColor(Color.parseColor("#FFFFFF"));
        Title.setPadding(20, 10, 10, 10);
        Title.setBackgroundColor(Color.parseColor("#83BB66"));
        Title.setTextSize(22);
        final TextView Message = new TextView(this);
        Message.setTypeface(Typeface.SERIF);
        Message.setText("You Have Not Internet Connection!");
        Message.setTextColor(Color.parseColor("#000000"));
        Message.setPadding(20, 20, 20, 20);
        Message.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Message.setTextSize(15);
        layout.addView(Title);
        layout.addView(Message);
        dialog.setView(layout);
        String positiveText = "Ok";
        // Html.fromHtml renders the button label in bold.
        dialog.setPositiveButton(Html.fromHtml("<b>" + positiveText + "<b>"), Click_Dialog);
        dialog.show();
    }

    /**
     * Looks up a scanned code among registered outlets. A non-empty array prefills the form from
     * each element in turn, so the last one wins. An empty array shows a dialog saying the code is
     * not used and leaves the form as it was. The progress dialog is closed after the reply is
     * parsed.
     */
    public void Server_Result_OutLet_Barcode(final String Bar_Outlet_Id){

        pDialog=new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue queue = getRequestQueue();
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+Get_SR_Outlet_Barcode, new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.d("Rs Barcode res ", response);
                try {
                    JSONObject Object;
                    JSONArray Array = new JSONArray(response);
                    if(Array.length() > 0){
                        String Outlet_Code,Outlet_Name,Outlet_Mobile_No,Refrigerator,Shop_Sign;

                        for(int i=0;i<Array.length();i++) {
                            Object = Array.getJSONObject(i);
                            Object.getString("Outlet_ID");
                            Outlet_Code = Object.getString("Outlet_Code");
                            Outlet_Name = Object.getString("Outlet_Name");
                            Outlet_Mobile_No = Object.getString("Outlet_Mobile_No");
                            Refrigerator = Object.getString("refrigerator");
                            Shop_Sign = Object.getString("shop_sign");

                            // An existing outlet fills the name and locks it, and records
                            // Old_Outlet_Code so submit sends both codes. Checkboxes are checked
                            // here for "1" and cleared otherwise.
                            tv1.setText(Outlet_Name);
                            tv1.setSelection(tv1.getText().length());
                            tv1.setEnabled(false);
                            Old_Outlet_Code=Outlet_Code;
                            tv55.setText(Outlet_Mobile_No);

                            ch_refrigerator.setChecked((Refrigerator).equalsIgnoreCase("1"));
                            ch_Sining.setChecked((Shop_Sign).equalsIgnoreCase("1"));

                        }
                    }
                    else{
                        // scan QR code found no OUtlet
                        Dialog_After_Scan_Barcode("QRCode *"+Bar_Outlet_Id+"* Not Used",Bar_Outlet_Id);
                    }
                    pDialog.dismiss();
                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("SR_ID",Sr_ID);
                params.put("country_id", user.getCountryId()+ "");
                // The scanned text goes as Scanned_outlet_id, together with the SR and country.
                params.put("Scanned_outlet_id",Bar_Outlet_Id);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(MyStringRequest);
    }


    // My outlet----------------Dialog_After_Scan_Barcode----------//
    private void Dialog_After_Scan_Barcode(String Confirmation_Msg, final String Scan_outlet_id1) {
        DialogInterface.OnClickListener Click_Dialog;
        Click_Dialog = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        };
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView Title = new TextView(this);
        Title.setText("Alert Box!");
        Title.setGravity(Gravity.CENTER);
        Title.setCompoundDrawablePadding(20);
        Title.setTextColor(Color.parseColor("#FFFFFF"));
        Title.setPadding(20, 10, 10, 10);
        Title.setBackgroundColor(Color.parseColor("#83BB66"));
        Title.setTextSize(22);

        final TextView Message = new TextView(this);
        Message.setTypeface(Typeface.SERIF);
        Message.setText("Scan QRCode Result !!!");
        Message.setTextColor(Color.parseColor("#000000"));
        Message.setPadding(20, 20, 20, 20);
        Message.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Message.setTextSize(15);

        final TextView Confirmation_Msg1 = new TextView(this);
        Confirmation_Msg1.setTypeface(Typeface.SERIF);
        Confirmation_Msg1.setText(Confirmation_Msg);
        Confirmation_Msg1.setTextColor(Color.parseColor("#ce00ce"));
        Confirmation_Msg1.setPadding(20, 20, 20, 20);
        Confirmation_Msg1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Confirmation_Msg1.setTextSize(15);

        layout.addView(Title);
        layout.addView(Message);
        layout.addView(Confirmation_Msg1);

        dialog.setView(layout);
        String positiveText = "Ok";
        dialog.setPositiveButton(Html.fromHtml("<b>" + positiveText + "<b>"), Click_Dialog);
        dialog.show();

    }
    // Eng--------------Dialog_After_Scan_Barcode-----------------//

    private void Dialog_Verify(final String Scan_outlet_id) {
        DialogInterface.OnClickListener Click_Dialog;
        Click_Dialog = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                switch (whichButton) {
                    case -1: // Yes
                        Intent in = new Intent(getApplicationContext(), QRRegisterOutletVerifyActivity.class);
                        in.putExtra("Scanned_outlet_id",Scan_outlet_id );
                        startActivity(in);
                        break;
                    case -2: //no
                        Toast.makeText(MQROutletEntryFormActivity.this.getBaseContext(), "Thank you for keep in touch with us!", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView Title = new TextView(this);
        Title.setText("Alert Box!");
        Title.setGravity(Gravity.CENTER);
        Title.setCompoundDrawablePadding(20);
        Title.setTextColor(Color.parseColor("#FFFFFF"));
        Title.setPadding(20, 10, 10, 10);
        Title.setBackgroundColor(Color.parseColor("#83BB66"));
        Title.setTextSize(22);

        final TextView Message = new TextView(this);
        Message.setTypeface(Typeface.SERIF);
        Message.setText("Do You wan to verify '" + Scan_outlet_id + "' outlet????");
        Message.setTextColor(Color.parseColor("#000000"));
        Message.setPadding(20, 20, 20, 20);
        Message.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Message.setTextSize(15);


        layout.addView(Title);
        layout.addView(Message);
        dialog.setView(layout);
        String positiveText = "Yes";
        String negativeText = "No";
        dialog.setPositiveButton(Html.fromHtml("<b>" + positiveText + "<b>"), Click_Dialog);
        dialog.setNegativeButton(Html.fromHtml("<b>" + negativeText + "<b>"), Click_Dialog);
        dialog.show();
    }


    private void startScan_Exist() {
        // Existing-outlet scan: scanType 3 sends the result to Server_Result_OutLet_Barcode.
        scanType = 3;
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.initiateScan();
    }


    // ---Permission start-----------------//
    public void requestPermission() {
        // The array order matters: onRequestPermissionsResult reads grantResults by position, 0 to
        // 5, in this order.
        ActivityCompat.requestPermissions(MQROutletEntryFormActivity.this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                // An interrupted request reports an empty array and is ignored. Any denial among
                // the six shows a toast, and location is not set up.
                if (grantResults.length > 0) {
                    boolean INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean CAMERA = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean READ_EXTERNAL_STORAGE = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    // entranceMainScreen checks the permissions again before touching
                    // LocationManager.
                    if (INTERNET && ACCESS_NETWORK_STATE && ACCESS_FINE_LOCATION && CAMERA && READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE) {
                        // user have granted
                        entranceMainScreen();
                    }
                    else {
                        Toast.makeText(MQROutletEntryFormActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                        // always rejected the permission
                    }
                }
                break;
            }
        }
    }

    /**
     * True only when every one of the six permissions requested above is already granted.
     */
    public boolean checkPermission() {
        int 	INTERNET = ContextCompat.checkSelfPermission(MQROutletEntryFormActivity.this,
                Manifest.permission.INTERNET);
        int 	ACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(MQROutletEntryFormActivity.this,
                Manifest.permission.ACCESS_NETWORK_STATE);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(MQROutletEntryFormActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int Camera = ContextCompat.checkSelfPermission(MQROutletEntryFormActivity.this,
                Manifest.permission.CAMERA);
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(MQROutletEntryFormActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(MQROutletEntryFormActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return INTERNET == PackageManager.PERMISSION_GRANTED
                && ACCESS_NETWORK_STATE == PackageManager.PERMISSION_GRANTED
                && ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED
                && Camera == PackageManager.PERMISSION_GRANTED
                && READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED
                && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;
    }

    //Seetings
    public void showSettingsAlert() {
        // Not cancelable, and SETTINGS is its only button, so the dialog stays until the user goes
        // to settings. Location updates are registered before this is shown, so a fix arriving
        // after the user turns on GPS still reaches onLocationChanged.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this,android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setTitle("GPS SETTINGS");
        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,GPS_REQUEST);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Sets up location: registers for every fix from both providers, takes the last known GPS fix,
     * or else the network one, as a starting value, and asks the user to open settings when
     * neither exists. Exceptions, including a SecurityException, are printed and leave location
     * unset. Without permission, the request dialog is shown instead.
     */
    private void entranceMainScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                try {
                    locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    if (gpsLocation != null) {
                        // These local lat/lon shadow the static fields; onLocationChanged sets the
                        // static ones.
                        double lat = gpsLocation.getLatitude();
                        double lon = gpsLocation.getLongitude();
                        String latitude = Double.toString(lat);
                        String longitude = Double.toString(lon);
                        outlet_Location="";
                        outlet_Location = latitude + "," + longitude;
                        onLocationChanged(gpsLocation);
                    }
                    else if (NetworkLocation != null) {
                        double lat = NetworkLocation.getLatitude();
                        double lon = NetworkLocation.getLongitude();
                        String latitude = Double.toString(lat);
                        String longitude = Double.toString(lon);
                        outlet_Location = "";
                        outlet_Location = latitude + "," + longitude;
                        onLocationChanged(NetworkLocation);
                    } else {
                        showSettingsAlert();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                requestPermission(); // Code for permission
            }
        }
        else {
            // The pre-6.0 path takes the same steps without the permission check.
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                double lat = gpsLocation.getLatitude();
                double lon = gpsLocation.getLongitude();
                String latitude = Double.toString(lat);
                String longitude = Double.toString(lon);
                outlet_Location = "";
                outlet_Location = latitude + "," + longitude;
                onLocationChanged(gpsLocation);
            }
            else if (NetworkLocation != null) {
                double lat = NetworkLocation.getLatitude();
                double lon = NetworkLocation.getLongitude();
                String latitude = Double.toString(lat);
                String longitude = Double.toString(lon);
                outlet_Location = "";
                outlet_Location = latitude + "," + longitude;
                onLocationChanged(NetworkLocation);
            } else {
                showSettingsAlert();
            }
        }
    }

    //----------------------//
    @Override
    public void onLocationChanged(Location loc) {
        // Each fix overwrites outlet_Location as "lat,lon" (12.5 and 45.25 give "12.5,45.25") and
        // shows it, replacing any map location onResume put in the text. Submit still prefers the
        // map value, because it reads Get_Map_Location.
        lat = loc.getLatitude();
        lon = loc.getLongitude();
        outlet_Location="";
        outlet_Location = loc.getLatitude() + "," + loc.getLongitude();
        TextView_Location.setText(outlet_Location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Provider on/off and status changes are only logged; they do not clear the last location.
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
     * A variant that names the provider in its title and message, opens settings without waiting
     * for a result, and has a Cancel button that closes it.
     */
    public void showSettingsAlert(String provider) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(provider + " SETTINGS");
        alertDialog.setMessage(provider + " is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        // On pressing the cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }
    //-------------Location end -----------//

    // Shop Category call start ----------------------//
    public void Server_Result_SP_Shop_Category() {
        // Loads shop categories for the country. The lists are emptied first because the reply
        // appends a placeholder and one row per element. The adapter is rebuilt inside the loop,
        // so the final pass holds every row; an empty array never reaches SET_Category_Shop_Name,
        // and the spinner gets no adapter. Each pass also resets the chosen category to empty
        // strings.
        Shop_Category_ID.clear();
        Shop_Category_Name.clear();
        RequestQueue queue = getRequestQueue();
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_SP_Shop_Category, new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.d("Rs SP_Shop_Category ", response);
                try {
                    // The placeholder goes in first so it takes index 0 in both lists.
                    Shop_Category_ID.add("0");
                    Shop_Category_Name.add("Select Category Name");

                    JSONArray Array = new JSONArray(response);
                    JSONObject Object;

                    for (int i = 0; i < Array.length(); i++) {
                        Object = Array.getJSONObject(i);
                        Shop_Category_ID.add(Object.getString("Category_Code"));
                        Shop_Category_Name.add(Object.getString("Category_Name"));
                        Shop_Category_id = "";
                        Shop_Category_name = "";
                        SET_Category_Shop_Name();
                    }
                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("country_id", user.getCountryId()+ "");
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(MyStringRequest);
    }

    // SET_Category_Shop------Start----------
    public void SET_Category_Shop_Name() {
        // The adapter wraps the list itself, and the listener reads both lists by position, so
        // position 2 gives the second server category's name and code, because index 0 is the
        // placeholder.
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Shop_Category_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SP_Shop_Category.setAdapter(dataAdapter);
        SP_Shop_Category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Shop_Category_id = "";
                Shop_Category_name = "";
                Shop_Category_name = Shop_Category_Name.get(position);
                Shop_Category_id = Shop_Category_ID.get(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    //------------Category_OutLet-----End--------------------------------------------

    // find Market Start --- Server Result Fetch --------//
    public void Server_Result_District() {
        // Loads markets for the ward in Ward_Code_Send. The placeholder is added first, then each
        // element, and the adapter is rebuilt and the dialog dismissed on every pass. An empty
        // array clears both lists, placeholder included, and sets an empty adapter, so no market
        // can be chosen and submitForm stops at the Market_id check. Network and parse errors are
        // only logged.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue queue = getRequestQueue();
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Find_District, new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.d("Rs District res ", response);

                try {
                    JSONObject Object;
                    JSONArray Array = new JSONArray(response);
                    Market_Name.add("Select Market Name");
                    Market_ID.add("0");

                    if (Array.length() > 0) {
                        for (int i = 0; i < Array.length(); i++) {
                            Object = Array.getJSONObject(i);
                            Market_ID.add(Object.getString("market_id"));
                            Market_Name.add(Object.getString("market_name"));
                            SET_Market_Name();
                            pDialog.dismiss();
                        }
                    }
                    else {
                        Toast.makeText(MQROutletEntryFormActivity.this.getApplicationContext(), "No Data Found!", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                        Market_ID.clear();
                        Market_Name.clear();
                        SET_Market_Name();
                    }

                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Ward_Code_Send was read from preferences in onCreate before this request was
                // queued, so it is already set when getParams runs.
                params.put("Ward_Code_Send", Ward_Code_Send);
                params.put("country_id", user.getCountryId()+ "");
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(MyStringRequest);
    }
    // End--- find Market Start --------//

    // SET Market Name by Add Name to Spinner--------//
    public void SET_Market_Name() {
        // Uses the same position-indexed pattern as categories. Selecting the placeholder row sets
        // Market_id to "0", and validate_sp_Market rejects it through the name check.
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Market_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Market.setAdapter(dataAdapter);

        sp_Market.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Market_id="";
                Market_name="";
                Market_name = Market_Name.get(position);
                Market_id = Market_ID.get(position);
                Log.e(" Rs Market_name ", "Market_name >" + Market_name);
                Log.e(" Rs Market_id ", "Market_id >" + Market_id);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    //---------------------------------------------//
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow finishes the screen; every item, handled or not, returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }
}
