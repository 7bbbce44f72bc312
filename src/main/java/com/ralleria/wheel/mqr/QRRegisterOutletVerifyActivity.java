/*
 * Shows the details of an outlet found by a scanned code, lets the user correct them, mark which
 * equipment the shop has, attach a location and a photo, and posts the update to the server.
 * onCreate reads the scanned id from the launching intent, wires the checkboxes and buttons,
 * starts location tracking either directly or after runtime permissions, then asks the server for
 * the outlet and fills the form from its reply. Submitting runs validation, a location check and a
 * connectivity check before building a single JSON record and posting it. Many values live in
 * static fields (flag strings, location, image paths, the Volley queue), so they are shared by
 * every instance of this activity and written from listeners, callbacks and the camera result.
 */
package com.ralleria.wheel.mqr;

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
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The activity registers itself with LocationManager, so its onLocationChanged receives fixes from
 * both the GPS and network providers. Those updates are removed in onDestroy.
 */
public class QRRegisterOutletVerifyActivity extends AppCompatActivity implements LocationListener {
    /**
     * Preferences file "App_settings"; onResume reads its ComesFrom_Entry_send key as a location
     * chosen elsewhere, and that value takes priority over the device fix when submitting.
     */
    SharedPreferences appData;

    /**
     * onCreate binds only tv1 (outlet name, read-only), tv4 (owner), tv5 and tv55 (two mobile
     * numbers) and tv6 (address); these, plus the two Bangla fields below, are what validation
     * checks and the update sends.
     */
    public EditText tv1, tv2, tv3, tv4, tv5, tv55, tv6, tv7, tv8, tv9, tv10;
    public EditText Outlet_name_BN, Address_BN;
    private ProgressDialog pDialog;
    /**
     * Outlet_ID_User starts as "" in onCreate and is filled from the lookup reply, then sent as
     * Outlet_ID; Sr_ID is the logged-in employee id as text and is used both in requests and in
     * photo file names.
     */
    public static String Outlet_Name, Sr_ID, Outlet_ID_User;
    ArrayAdapter dataAdapter;

    /**
     * validateInputField treats a null drawable in imageView_outlet as "no photo yet", so the
     * outlet photo gates submission.
     */
    private static ImageView imageView_outlet, imageView_po;
    private static final int CAMERA_REQUEST = 1880;
    /**
     * Request code passed by Get_Outlet_image and matched in onActivityResult to handle the outlet
     * photo.
     */
    private static final int CAMERA_REQUEST1 = 188;
    /**
     * file_path_ot first holds a bare file name and, once the photo is written, the file's
     * absolute path; Submit_data_Open_Outlet passes it to ImageModel.saveImage.
     */
    public static String po_image, outle_image, file_path_ot;
    /**
     * Server-side path of the outlet photo, built as image folder/date/outlet/file name and sent
     * as Outlet_Image.
     */
    public static String image_server_path_ot;
    public static TextView TextView_Location, outlet_Code;
    public static CheckBox ch_Sining, ch_refrigerator, ch_vc, ch_icbx, ch_df;
    /**
     * Each flag is either "Yes" or "No". The checkbox listeners keep it in step with its box, and
     * it is sent unchanged in the update.
     */
    public static String CHK_Shop_Refrigerator, CHK_Shop_Signing, CHK_Shop_icbx, CHK_Shop_df, CHK_Shop_vc;
    /**
     * Relative endpoint that is appended to the country base URL from user.appCountry.getAppUrl().
     */
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleData/MQRupdateOutletSave";
    Button btn_outlet_img, po_img_btn, button_submit_Update_outlet, button_Counter, button_Verify;
    /**
     * Latest coordinates, written by onLocationChanged.
     */
    private static Double lat, lon;
    public static Location gpsLocation, NetworkLocation;                            // Location
    /**
     * Location chosen outside this screen and read from preferences in onResume. When it is
     * non-empty it replaces outlet_Location at submit time.
     */
    private static String Get_Map_Location = "";
    /**
     * The manager is static, so onDestroy removes updates through whichever manager the most
     * recent start call assigned.
     */
    public static LocationManager locationManager;
    private static final int GPS_REQUEST = 100;
    /**
     * Location as "lat,lon". It stays null until the first fix, and while it is null with no map
     * pick, submit_Update refuses to send.
     */
    public static String outlet_Location;
    public static String SR_Group_ID, get_Route_ID;

    DBHandler db;
    public User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mqr_activity_qrregister_outlet_verify);

        appData = getSharedPreferences("App_settings",
                MODE_PRIVATE);
        // User supplies the employee id, country id, base URL, image folder and connectivity check
        // used throughout the activity.
        user = new User(getApplicationContext());
        db = new DBHandler(getApplicationContext());

        TextView_Location = (TextView) findViewById(R.id.tvLocation);
        imageView_outlet = (ImageView) findViewById(R.id.outlet_picture);
        tv1 = (EditText) findViewById(R.id.edtName);
        outlet_Code = (TextView) findViewById(R.id.tvCode);

        tv1.setEnabled(false);

        Outlet_name_BN = (EditText) findViewById(R.id.edtOutletNameBn);
        tv4 = (EditText) findViewById(R.id.edtOwnerName);
        tv5 = (EditText) findViewById(R.id.edtMobile);
        tv55 = (EditText) findViewById(R.id.edtMobile2);
        tv6 = (EditText) findViewById(R.id.edtAddress);
        Address_BN = (EditText) findViewById(R.id.edtAddressBn);

        // Both ComesFrom keys are blanked on every create, so a location picked for an earlier
        // outlet is not reused; onResume then shows nothing from preferences until a new value is
        // written.
        final SharedPreferences.Editor editor_1 = appData.edit();
        editor_1.putString("ComesFrom_Entry", "");
        editor_1.putString("ComesFrom_Entry_send", "");
        editor_1.commit();

        // The launching intent must carry extras containing Scanned_outlet_id, which is the key
        // sent to the lookup at the end of onCreate.
        Bundle b = this.getIntent().getExtras();
        String scanned_outlet_id = b.getString("Scanned_outlet_id");
        Outlet_ID_User = "";

        // Concatenating with "" turns the employee id into the string form used in request params
        // and file names.
        Sr_ID = "" + user.getEmpId();

        ch_vc = (CheckBox) findViewById(R.id.checkBox_vc);
        ch_df = (CheckBox) findViewById(R.id.checkBox_df);
        ch_icbx = (CheckBox) findViewById(R.id.checkBox_icbx);
        // Defaults are set before any box can be ticked, so an unticked box is sent as "No".
        CHK_Shop_icbx = "No";
        CHK_Shop_df = "No";
        CHK_Shop_vc = "No";

        // Mirrors the box into CHK_Shop_icbx and toasts the new value. A setChecked(true) from the
        // lookup reply also lands here whenever the state actually changes, so server-set flags
        // become "Yes" too.
        ch_icbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_icbx = "Yes";
                } else {
                    CHK_Shop_icbx = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), "" + CHK_Shop_icbx, Toast.LENGTH_SHORT);
                View view = toast.getView();
                // Centers the toast with a 10-pixel vertical offset. The same pattern repeats in
                // the other four listeners.
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });
        // Same Yes/No mirroring, for CHK_Shop_df.
        ch_df.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_df = "Yes";
                } else {
                    CHK_Shop_df = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), "" + CHK_Shop_df, Toast.LENGTH_SHORT);
                View view = toast.getView();
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });
        // Same Yes/No mirroring, for CHK_Shop_vc.
        ch_vc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_vc = "Yes";
                } else {
                    CHK_Shop_vc = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), "" + CHK_Shop_vc, Toast.LENGTH_SHORT);
                View view = toast.getView();
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });


        // Default is set before the listener and before the lookup reply, which may tick the box
        // and fire the listener.
        CHK_Shop_Refrigerator = "No";
        ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
        // Keeps CHK_Shop_Refrigerator in step with its box and toasts the new value.
        ch_refrigerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Refrigerator = "Yes";
                } else {
                    CHK_Shop_Refrigerator = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), "" + CHK_Shop_Refrigerator, Toast.LENGTH_SHORT);
                View view = toast.getView();
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });

        // Default for the shop-sign flag, which is sent as ShopSining.
        CHK_Shop_Signing = "No";
        ch_Sining = (CheckBox) findViewById(R.id.checkBox_Sining);
        // Keeps CHK_Shop_Signing in step with its box and toasts the new value.
        ch_Sining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Signing = "Yes";
                } else {
                    CHK_Shop_Signing = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), "" + CHK_Shop_Signing, Toast.LENGTH_SHORT);
                View view = toast.getView();
                toast.setGravity(Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });

        button_submit_Update_outlet = (Button) findViewById(R.id.button_submit_Update_outlet);

        btn_outlet_img = (Button) findViewById(R.id.Outlet_image);
        // Opens the camera. The photo comes back through onActivityResult with CAMERA_REQUEST1.
        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Get_Outlet_image();
            }
        });

        // Submission runs through submit_Update, which decides whether the request is actually
        // sent.
        button_submit_Update_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit_Update();
            }
        });

        TextView_Location.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });

        // Get GPS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and above, location starts only once all six permissions are granted,
            // either right away or later from onRequestPermissionsResult. Older versions grant
            // them at install, so updates are requested inline with 1 ms and 0 m thresholds.
            if (checkPermission()) {
                entranceMainScreen();
            } else {
                requestPermission();
            }
        } else {

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    1, 0, this);

            // Last-known fixes give an immediate location. The GPS fix is preferred, and the
            // network fix is used only when GPS has none.
            NetworkLocation = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // check if GPS location can get
            if (gpsLocation != null) {

                double Latitude = gpsLocation.getLatitude();
                double Longitude = gpsLocation.getLongitude();

                String Lat = new Double(Latitude).toString();
                String Logt = new Double(Longitude).toString();

                Toast.makeText(this, "Mobile Location (22GPS): " + "\nLatitude: "
                                + Latitude + "\nLongitude: " + Longitude,
                        Toast.LENGTH_LONG).show();

                outlet_Location = "";
                // For example, latitude 23.8 and longitude 90.4 give "23.8,90.4".
                // onLocationChanged rebuilds the same string and also writes it to the location
                // TextView.
                outlet_Location = Lat + "," + Logt;
                onLocationChanged(gpsLocation);

            }
            // check if location can get from the network
            else if (NetworkLocation != null) {

                double Latitude = NetworkLocation.getLatitude();
                double Longitude = NetworkLocation.getLongitude();

                String Lat = new Double(Latitude).toString();
                String Logt = new Double(Longitude).toString();

                Toast.makeText(this, "Mobile Location (22NTW): " + "\nLatitude: "
                        + Latitude + "\nLongitude: " + Longitude, Toast.LENGTH_LONG).show();

                outlet_Location = "";
                outlet_Location = Lat + "," + Logt;
                onLocationChanged(NetworkLocation);

            } else {
                // With no last-known fix from either provider, the user is offered location
                // settings. The empty provider name makes the dialog title read " SETTINGS".
                Toast.makeText(this, "22 GPS nnnn", Toast.LENGTH_LONG).show();
                showSettingsAlert("");
            }
        }
        // The lookup runs whatever happened with location; it is asynchronous and fills the form
        // when the reply arrives.
        Server_Result_OutLet_Barcode(scanned_outlet_id);
    }


    @Override
    protected void onResume() {
        super.onResume();

        Get_Map_Location = "";
        Get_Map_Location = appData.getString("ComesFrom_Entry_send", "");
        if (!Get_Map_Location.equalsIgnoreCase("")) {
            TextView_Location.setText(Get_Map_Location);
        }

    }

    @Override
    protected void onDestroy() {
        // The activity is the registered listener, so updates are removed here to stop callbacks
        // after it is gone.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    private String Get_SR_Outlet_Barcode = "api/v2/OrderModuleData/MQROpenOutletCheck";
    /**
     * One queue is shared by all instances through a static field. It is created lazily with the
     * application context, so it does not keep an activity alive.
     */
    private static RequestQueue sharedQueue;

    private RequestQueue getSharedQueue() {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedQueue;
    }
    /**
     * Posts SR_ID, country_id and the scanned id as form fields and expects a JSON array of outlet
     * objects. Each element overwrites the same fields, so with several matches the last one is
     * what the form shows. An empty array only shows a toast, and a reply that is not a valid
     * array is only logged.
     */
    public void Server_Result_OutLet_Barcode(final String Bar_Outlet_Id) {
        pDialog = new ProgressDialog(QRRegisterOutletVerifyActivity.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();


        Log.e("Rs OutLet_Barcode:", Bar_Outlet_Id.toString());
        RequestQueue rQueue = getSharedQueue();

        StringRequest loginReq = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Get_SR_Outlet_Barcode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Rs Barcode res ", response);
                        // The dialog is dismissed before parsing, so it closes whether the reply
                        // parses or not.
                        pDialog.dismiss();
                        try {
                            JSONArray jsonArray_OutLet_Barcode = new JSONArray(response);
                            if (jsonArray_OutLet_Barcode.length() > 0) {
                                for (int i = 0; i < jsonArray_OutLet_Barcode.length(); i++) {
                                    JSONObject obj = jsonArray_OutLet_Barcode.getJSONObject(i);
                                    // This is the id the update later sends as Outlet_ID. If no
                                    // element arrives, it keeps the "" set in onCreate.
                                    Outlet_ID_User = obj.getString("Outlet_ID");
                                    String Outlet_code = obj.getString("Outlet_Code");
                                    Outlet_Name = obj.getString("Outlet_Name");
                                    String Outlet_Name_BN = obj.getString("Outlet_Name_Bangla");
                                    String Address = obj.getString("Outlet_Address");
                                    String Outlet_Address_BN = obj.getString("outlet_address_Bangla");
                                    String Owner_Name = obj.getString("Outlet_Owner_Name");
                                    String Mobile_1 = obj.getString("Outlet_Mobile_No");

                                    String co_refrigerator = obj.getString("refrigerator");
                                    String co_shop_sign = obj.getString("shop_sign");
                                    String co_ice_b = obj.getString("ice_box");
                                    String co_deep_f = obj.getString("deep_fridge");
                                    String co_vc = obj.getString("vc");

                                    tv1.setText(Outlet_Name);
                                    Outlet_name_BN.setText(Outlet_Name_BN);
                                    // Shows id and code joined by "--"; for example, id 45 and
                                    // code "OT9" display as "45--OT9".
                                    outlet_Code.setText(Outlet_ID_User + "--" + Outlet_code);
                                    tv4.setText(Owner_Name);
                                    tv5.setText(Mobile_1);
                                    tv6.setText(Address);
                                    Address_BN.setText(Outlet_Address_BN);

                                    // Only the text "1" (case-insensitive) ticks a box. Any other
                                    // value leaves the box as it was, and nothing here unticks a
                                    // box.
                                    if (co_refrigerator.equalsIgnoreCase("1")) {
                                        ch_refrigerator.setChecked(true);
                                    }
                                    if (co_shop_sign.equalsIgnoreCase("1")) {
                                        ch_Sining.setChecked(true);
                                    }
                                    if (co_ice_b.equalsIgnoreCase("1")) {
                                        ch_icbx.setChecked(true);
                                    }
                                    if (co_deep_f.equalsIgnoreCase("1")) {
                                        ch_df.setChecked(true);
                                    }
                                    if (co_vc.equalsIgnoreCase("1")) {
                                        ch_vc.setChecked(true);
                                    }

                                }
                            } else {
                                Toast toast = Toast.makeText(getApplicationContext(), " No Outlet Found with this code !!!", Toast.LENGTH_LONG);
                                View view = toast.getView();
                                // getView can return null, so the background colour is applied
                                // only when a view exists.
                                if (view != null) view.setBackgroundColor(Color.parseColor("#9550f5"));
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setView(view);
                                toast.show();
                            }

                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", Sr_ID);
                params.put("country_id", "" + user.getCountryId());
                params.put("Scanned_outlet_id", Bar_Outlet_Id);

                return params;
            }

            // Adds the ApiKey header to the lookup request.
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;

            }
        };
        // Waits 35 seconds with one retry before the error listener runs.
        loginReq.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        rQueue.add(loginReq);
    }
    /**
     * Packs the form, flags, location and photo path into one record and posts it. A success reply
     * closes the screen through clearField, while a failure reply keeps the form for another
     * attempt.
     */
    public void Submit_data_Open_Outlet() {
        HashMap<String, String> Outlet_Data = new HashMap<>();
        ImageModel imageModel = new ImageModel(getContentResolver());

        // Hands the local photo path and the dated outlet folder to ImageModel. The folder has the
        // same prefix as image_server_path_ot, and the two agree when capture and submit fall on
        // the same SSCalendar date.
        imageModel.saveImage(file_path_ot, user.getImageFolder() + "/"+ SSCalendar.getCurrentDate() +"/outlet");

        Outlet_Data.put("up_emp_id", Sr_ID.toString());
        Outlet_Data.put("Outlet_ID", Outlet_ID_User);
        Outlet_Data.put("Outlet_Name", tv1.getText().toString());
        Outlet_Data.put("Outlet_Name_BN", Outlet_name_BN.getText().toString());
        Outlet_Data.put("owner_name", tv4.getText().toString());
        Outlet_Data.put("Mobile_No", tv5.getText().toString());
        Outlet_Data.put("Mobile_No_2", tv55.getText().toString());
        // A location picked on another screen wins. For example, if Get_Map_Location is "" the GPS
        // string is sent; otherwise the picked value is sent and also replaces outlet_Location.
        if (Get_Map_Location.equalsIgnoreCase("")) {
            Outlet_Data.put("Location", outlet_Location.toString());
        } else {
            outlet_Location = Get_Map_Location;
            Outlet_Data.put("Location", outlet_Location.toString());
        }

        Outlet_Data.put("Refrigerator", CHK_Shop_Refrigerator.toString());
        Outlet_Data.put("ShopSining", CHK_Shop_Signing.toString());
        Outlet_Data.put("IceBox", CHK_Shop_icbx.toString());
        Outlet_Data.put("DeepFredge", CHK_Shop_df.toString());
        Outlet_Data.put("VC", CHK_Shop_vc.toString());
        Outlet_Data.put("Outlet_Image", image_server_path_ot.toString());
        Outlet_Data.put("Address", tv6.getText().toString());
        Outlet_Data.put("Address_BN", Address_BN.getText().toString());
        Outlet_Data.put("country_id", "" + user.getCountryId());

        // The single record is wrapped in a one-element array and sent as a string in the
        // Outlet_Update_Data form field.
        JSONObject jsnobjectOrder = new JSONObject(Outlet_Data);
        JSONArray Order_dataList = new JSONArray();
        Order_dataList.put(jsnobjectOrder);

        Log.e("RS  Outlet_Update Data", Order_dataList.toString());
        Log.e("AAAA outlet_Location", outlet_Location.toString());
        Log.e("Rs 456 Outlet_ID_User", Outlet_ID_User.toString());

        pDialog = new ProgressDialog(QRRegisterOutletVerifyActivity.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue rQueue = getSharedQueue();

        StringRequest loginReq = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_Open_OutLet_Submit,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Open_OutLet", response);
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            int success = jsonObj.getInt("success");
                            String message = jsonObj.getString("message");
                            // The server's message is shown in both cases. Only success == 1
                            // clears the form and closes the activity.
                            if (success == 1) {
                                Toast.makeText(getApplicationContext(), message,
                                        Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                                // Reset
                                clearField();
                            } else {
                                Toast.makeText(getApplicationContext(), message,
                                        Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Unexpected server response",
                                    Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Log.d("login_error", error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Outlet_Update_Data", Order_dataList.toString());

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;

            }
        };
        // The update gets a longer 90-second timeout with one retry.
        loginReq.setRetryPolicy(new DefaultRetryPolicy(90000, 1, 1.0f));
        rQueue.add(loginReq);
    }
    /**
     * finish() only schedules the activity to close, so the resets after it still run. The static
     * flag strings are set to "No" again anyway by the next onCreate.
     */
    void clearField() {
        finish();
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
     * Shown by submit_Update when there is no connection. The title and message are two stacked
     * TextViews, and the OK button only closes the dialog.
     */
    private void Dialog() {

        DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
            }
        };
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        LinearLayout linrl = new LinearLayout(this);
        linrl.setOrientation(LinearLayout.VERTICAL);

        TextView titleText = new TextView(this);
        titleText.setText("Alert Box!");
        titleText.setGravity(Gravity.CENTER);
        titleText.setCompoundDrawablePadding(20);
        titleText.setTextColor(Color.parseColor("#FFFFFF"));
        titleText.setPadding(20, 10, 10, 10);
        titleText.setBackgroundColor(Color.parseColor("#83BB66"));
        titleText.setTextSize(22);

        TextView titleText4 = new TextView(this);
        titleText4.setTypeface(Typeface.SERIF);
        titleText4.setText("You Have Not Internet Connection!");
        titleText4.setTextColor(Color.parseColor("#000000"));
        titleText4.setPadding(20, 20, 20, 20);
        titleText4.setBackgroundColor(Color.parseColor("#F5F5F5"));
        titleText4.setTextSize(15);

        linrl.addView(titleText);
        linrl.addView(titleText4);

        builderSingle.setView(linrl);

        builderSingle.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogOnClickListener);

        builderSingle.show();
    }

    /**
     * Checks run in a fixed order: field validation, then location, then connectivity. The first
     * failing check stops the submit without sending anything.
     */
    private void submit_Update() {
        if (!validateInputField()) {
            return;
        }

        // Blocks only when there is neither a picked location nor any device fix yet. For example,
        // if permissions were denied, outlet_Location stays null and every submit stops here.
        if (Get_Map_Location.equalsIgnoreCase("") && outlet_Location == null) {
            Toast.makeText(QRRegisterOutletVerifyActivity.this, "Location not found yet, please wait !", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!user.isConnectedToInternet()){
            Dialog();
        } else {
            Submit_data_Open_Outlet();
        }

    }

    /**
     * Checks fields top to bottom and stops at the first problem, marking that field with an error
     * and focusing it. The two Bangla fields use their own Bangla messages.
     */
    private boolean validateInputField() {
        if (tv1.getText().toString().trim().isEmpty()) {
            tv1.setError("Enter Outlet Name");
            requestFocus(tv1);
            return false;
        } else if (Outlet_name_BN.getText().toString().trim().isEmpty()) {
            Outlet_name_BN.setError("দোকানের নাম লিখুন");
            requestFocus(Outlet_name_BN);
            return false;
        } else if (tv4.getText().toString().trim().isEmpty()) {
            tv4.setError("Enter Owner Name");
            requestFocus(tv4);
            return false;
        } else if (tv5.getText().toString().trim().length() < 11) {
            tv5.setError("Enter Correct Mobile No");
            requestFocus(tv5);
            return false;
        } else if (!tv55.getText().toString().equals("") && tv55.getText().toString().trim().length() < 11) {
            tv55.setError("Enter Correct Mobile No");
            requestFocus(tv55);
            return false;
        } else if (tv6.getText().toString().trim().isEmpty()) {
            tv6.setError("Enter Address");
            requestFocus(tv6);
            return false;
        } else if (Address_BN.getText().toString().trim().isEmpty()) {
            Address_BN.setError("দোকানের ঠিকানা লিখুন");
            requestFocus(Address_BN);
            return false;
        } else if ((imageView_outlet.getDrawable() == null)) {
            Toast.makeText(QRRegisterOutletVerifyActivity.this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;

    /**
     * Asks for six permissions in a fixed order. onRequestPermissionsResult reads grantResults by
     * position in this same order.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{INTERNET, ACCESS_NETWORK_STATE, ACCESS_FINE_LOCATION, CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                if (grantResults.length > 0) {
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
                break;
        }
    }

    /**
     * Returns true only when all six permissions are currently granted.
     */
    public boolean checkPermission() {

        int permissionINTERNET = ContextCompat.checkSelfPermission(this, INTERNET);
        int permissionACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(this, ACCESS_NETWORK_STATE);
        int permissionACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        int permissionCAMERA = ContextCompat.checkSelfPermission(this, CAMERA);
        int permissionREAD_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int permissionWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);

        return permissionINTERNET == PackageManager.PERMISSION_GRANTED
                && permissionACCESS_NETWORK_STATE == PackageManager.PERMISSION_GRANTED
                && permissionACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED
                && permissionCAMERA == PackageManager.PERMISSION_GRANTED
                && permissionREAD_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED
                && permissionWRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Non-cancelable settings prompt with a single SETTINGS button, so the dialog is dismissed
     * only by going to location settings.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(QRRegisterOutletVerifyActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);

        // Setting Dialog Title
        alertDialog.setTitle("GPS SETTINGS");

        // Setting Dialog Message
        alertDialog
                .setMessage("GPS is not enabled! Want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("SETTINGS",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        QRRegisterOutletVerifyActivity.this.startActivityForResult(intent, GPS_REQUEST);
                    }
                });

        alertDialog.setCancelable(false);
        // Showing Alert Message
        alertDialog.show();
    }

    @SuppressLint("MissingPermission")
    private void entranceMainScreen() {
        // Get GPS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkPermission()) {
                //  Get GPS
                try {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 20000, 10, this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20000, 10, this);

                    // As in onCreate, the GPS last-known fix is preferred over the network one.
                    // Either is pushed through onLocationChanged so the screen shows a location
                    // before the first live update.
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    //check if GPS location can get
                    if (gpsLocation != null) {

                        double Latitude = gpsLocation.getLatitude();
                        double Longitude = gpsLocation.getLongitude();

                        String Lat = new Double(Latitude).toString();
                        String Logt = new Double(Longitude).toString();
                        outlet_Location = "";
                        outlet_Location = Lat + "," + Logt;
                        onLocationChanged(gpsLocation);

                    } // check if location can get from the network
                    else if (NetworkLocation != null) {

                        double Latitude = NetworkLocation.getLatitude();
                        double Longitude = NetworkLocation.getLongitude();

                        String Lat = new Double(Latitude).toString();
                        String Logt = new Double(Longitude).toString();

                        outlet_Location = "";
                        outlet_Location = Lat + "," + Logt;

                        onLocationChanged(NetworkLocation);

                    } else {
                        showSettingsAlert();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                requestPermission();
            }


        } else {

            // Below Android 6.0, the same start-up runs without a permission check, using the 1 ms
            // and 0 m thresholds.
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            //check if GPS location can get
            if (gpsLocation != null) {

                double Latitude = gpsLocation.getLatitude();
                double Longitude = gpsLocation.getLongitude();

                String Lat = new Double(Latitude).toString();
                String Logt = new Double(Longitude).toString();
                outlet_Location = "";
                outlet_Location = Lat + "," + Logt;
                onLocationChanged(gpsLocation);

            } // check if location can get from the network
            else if (NetworkLocation != null) {

                double Latitude = NetworkLocation.getLatitude();
                double Longitude = NetworkLocation.getLongitude();

                String Lat = new Double(Latitude).toString();
                String Logt = new Double(Longitude).toString();

                outlet_Location = "";
                outlet_Location = Lat + "," + Logt;

                onLocationChanged(NetworkLocation);

            } else {
                showSettingsAlert();
            }

        }
    }

    @Override
    public void onLocationChanged(Location location) {

        lat = location.getLatitude();
        lon = location.getLongitude();

        outlet_Location = "";
        // String.valueOf on the doubles gives, for example, 23.81 and 90.41 as "23.81,90.41".
        outlet_Location = String.valueOf(location.getLatitude())+ "," + String.valueOf(location.getLongitude());
        TextView_Location.setText(outlet_Location);

        Log.e("Rs Update MQR  ", "Latitude:" + location.getLatitude() + ", Longitude:" + location.getLongitude());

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

    /**
     * Cancelable variant of the settings prompt with a Cancel button. Settings is opened with
     * startActivity, so no result comes back.
     */
    public void showSettingsAlert(String provider) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                QRRegisterOutletVerifyActivity.this);
        alertDialog.setTitle(provider + " SETTINGS");
        alertDialog.setMessage(provider + " is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                QRRegisterOutletVerifyActivity.this.startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();

    }

    /**
     * Without EXTRA_OUTPUT on the intent, the camera app returns only a small thumbnail Bitmap in
     * the "data" extra, and that thumbnail is what gets saved.
     */
    public void Get_Outlet_image() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, CAMERA_REQUEST1);
        } else {
            Toast.makeText(
                    QRRegisterOutletVerifyActivity.this,
                    "This device doesn't have a Camera",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_po.setImageBitmap(photo);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            po_image = Base64.encodeToString(baos.toByteArray(),
                    Base64.DEFAULT);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File destination = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "/.sss" + File.separator);
            destination.mkdir();
            File f = new File(destination, "po_img.jpg");
            try {
                destination.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The outlet photo must arrive here before submit can pass validation. When the file is
        // saved, this branch fills the image view and sets both file_path_ot and image_server_path_ot.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            // The thumbnail from the "data" extra is shown right away, so the image view is filled
            // even if saving fails below.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo);
            Calendar cal = Calendar.getInstance();
            // The file name is the capture time as HHmmss, then Sr_ID, then "ot.jpg"; for example,
            // 14:05:09 with Sr_ID "77" gives "14050977ot.jpg". A second capture in the same second
            // reuses the name and overwrites the file.
            SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
            String dateTime = sdf.format(Calendar.getInstance().getTime());

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String currDate = sdf1.format(cal.getTime());
            //***********Outlet File Path

            File folder = new File(getExternalFilesDir(null), "/CustomMergeImage/");
            // mkdir creates only this last folder, inside the app-specific external files
            // directory.
            if (!folder.exists()) {
                folder.mkdir();
            }

            file_path_ot = dateTime.toString() + Sr_ID.toString() + "ot" +  ".jpg";

            Log.e(" Rs dateTime1 ", dateTime.toString()+"\n"+Sr_ID.toString());
            Log.e(" Rs currDate ", currDate.toString()+"\n"+Sr_ID.toString());

            String extStorageDirectory = getExternalFilesDir(null) + "/CustomMergeImage/";
            File file_ot = new File(extStorageDirectory, file_path_ot);
            OutputStream outStream = null;

            // Writes the thumbnail as a JPEG at quality 100. On failure the image view is cleared
            // so validation blocks submit, and the return leaves both paths unchanged.
            try {
                outStream = new FileOutputStream(file_ot);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                imageView_outlet.setImageDrawable(null);
                Toast.makeText(QRRegisterOutletVerifyActivity.this, "Could not save Outlet Image !", Toast.LENGTH_SHORT).show();
                return;
            }

            // The path becomes absolute, and the server path reuses only the file name after the
            // last '/'. For example, ".../CustomMergeImage/14050977ot.jpg" gives image
            // folder/date/outlet/14050977ot.jpg.
            file_path_ot = file_ot.getAbsolutePath();
            image_server_path_ot = "";
            image_server_path_ot = user.getImageFolder() + "/"+ SSCalendar.getCurrentDate()+"/outlet" + "/" + file_path_ot.substring(file_path_ot.lastIndexOf('/') + 1, file_path_ot.length());

            Log.e(" Rs file_path_ot ", file_path_ot);
            Log.e(" Rs image_server_path_ot ", image_server_path_ot);
        }

    }
}
