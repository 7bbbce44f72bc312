/*
 * Shows the stored details of an outlet picked by a scanned QR code, lets the user correct them,
 * take an outlet photo and record the device location, then posts the update to the server.
 * onCreate wires the views and checkbox listeners, starts location tracking and posts the scanned
 * id from the launching intent to the outlet-check endpoint, whose reply fills the form and sets
 * Outlet_ID_User. The save button runs submit_Update, then validateInputField, then an internet
 * check, then Submit_data_Open_Outlet. That last step reads the form together with static state
 * written elsewhere: outlet_Location from the location code, the Yes/No flags from the checkboxes,
 * and the image paths from onActivityResult. Because most of this state is static, it is shared by
 * every instance of the activity and outlives each one.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.annotation.TargetApi;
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
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.ImageModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own LocationListener, so the same onLocationChanged handles both the
 * last-known fixes read at start and the live updates from the GPS and network providers.
 */
public class QRRegisterOutletVerifyActivity extends AppCompatActivity implements LocationListener {

    private ProgressDialog pDialog;
    private static ImageView imageView_outlet, imageView_po;
    /**
     * Request code for the outlet photo started by Get_Outlet_image; onActivityResult matches it
     * to store the picture and set both image paths.
     */
    private static final int CAMERA_REQUEST1 = 188;
    /**
     * Request code of the onActivityResult branch that fills imageView_po, po_image and the
     * .sss/po_img.jpg file.
     */
    private static final int CAMERA_REQUEST = 1880;
    /**
     * Both endpoint paths are relative; each request prepends user.appCountry.getAppUrl() when it
     * builds its URL.
     */
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleData/updateOutletSave";
    private String  Get_SR_Outlet_Barcode = "api/v2/OrderModuleData/QROpenOutletCheck";
    Button btn_outlet_img, po_img_btn, button_Verify, button_submit_Update_outlet, button_Counter;
    /**
     * Sr_ID is the employee id as text, Outlet_ID_User comes from the lookup reply, and
     * outlet_Location is "lat,lng", or null until a fix arrives. file_path_ot is the local photo
     * file and image_server_path_ot is the path sent to the server.
     */
    public static String Sr_ID, Outlet_ID_User, outlet_Location, po_image, outle_image, file_path_ot, image_server_path_ot, get_Route_ID, SR_Group_ID;
    /**
     * Hold "Yes" or "No". The checkbox listeners keep them in step with the boxes, and the submit
     * payload sends them as they are.
     */
    public static String CHK_Shop_Refrigerator, CHK_Shop_Signing;
    public static Location gpsLocation;
    public static Location NetworkLocation;
    public static TextView outlet_Code, TextView_Location;
    public EditText tv1, tv5, tv55, tv6, Address_BN, Outlet_name_BN, tv4, tv2, tv3, tv7, tv8, tv9, tv10;
    public static CheckBox ch_refrigerator, ch_Sining;
    ArrayAdapter dataAdapter;
    SharedPreferences appData1;
    SharedPreferences appData;
    /**
     * Request code for opening the system location settings; onActivityResult has no branch for
     * it, so a new fix arrives only through the already registered location updates.
     */
    private static final int GPS_REQUEST = 100;
    public static LocationManager locationManager;
    /**
     * Request code that ties the six-permission request to its branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    DBHandler  db;
    public User user;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; the lookup and the submit
     * requests share it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrregister_outlet_verify);
        ////////////////
        appData1 = getSharedPreferences("App_settings", MODE_PRIVATE);
        /////////////////
        user=new User(getApplicationContext());
        db=new DBHandler(getApplicationContext());
        ///////////////////////////
        TextView_Location = (TextView) findViewById(R.id.tvLocation);
        imageView_outlet = (ImageView) findViewById(R.id.outlet_picture);
        tv1 = (EditText) findViewById(R.id.edtName);
        outlet_Code = (TextView) findViewById(R.id.tvCode);
        // The English name field is read-only, so its text can only come from the lookup reply. If
        // no outlet was found it stays empty and validateInputField rejects the save.
        tv1.setEnabled(false);
        Outlet_name_BN = (EditText) findViewById(R.id.edtOutletNameBn);
        tv4 = (EditText) findViewById(R.id.edtOwnerName);
        tv5 = (EditText) findViewById(R.id.edtMobile);
        tv55 = (EditText) findViewById(R.id.edtMobile2);
        tv6 = (EditText) findViewById(R.id.edtAddress);
        Address_BN = (EditText) findViewById(R.id.edtAddressBn);
        // Prefixing "" turns the employee id into a String. Both requests send this value: as
        // SR_ID in the lookup and as up_emp_id in the update.
        Sr_ID = "" +user.getEmpId();
        // Null means no location yet. validateInputField refuses to save until a last-known fix or
        // a location callback has filled it.
        outlet_Location = null;
        ///////////////////

        CHK_Shop_Refrigerator = "No";
        ch_refrigerator = (CheckBox) findViewById(R.id.checkBox_Refrigerator);
        ch_refrigerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires both on user taps and on setChecked from the lookup reply, so a toast
                // showing the new value appears in both cases.
                if (isChecked) {
                    CHK_Shop_Refrigerator = "Yes";
                } else {
                    CHK_Shop_Refrigerator = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), CHK_Shop_Refrigerator, Toast.LENGTH_SHORT);
                View view = toast.getView();
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });
//////////////////////////////////////////
        CHK_Shop_Signing = "No";
        ch_Sining = (CheckBox) findViewById(R.id.checkBox_Sining);
        ch_Sining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same handling as the refrigerator box, but for the shop-sign flag.
                if (isChecked) {
                    CHK_Shop_Signing = "Yes";
                } else {
                    CHK_Shop_Signing = "No";
                }
                Toast toast = Toast.makeText(getApplicationContext(), CHK_Shop_Signing, Toast.LENGTH_SHORT);
                View view = toast.getView();
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 10);
                toast.setView(view);
                toast.show();
            }
        });
        /////////////Button
        button_submit_Update_outlet = (Button) findViewById(R.id.button_submit_Update_outlet);
        btn_outlet_img = (Button) findViewById(R.id.Outlet_image);

        //////////////Button Camera Outlet

        btn_outlet_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Get_Outlet_image();
            }
        });

        //******* Save Button
        button_submit_Update_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit_Update();
            }
        });


        //******* Time Location Get **********//
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                entranceMainScreen();
            } else {
                requestPermission();
            }
        } else {
            ///for location GPS check
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // A minimum time of 1 ms and a distance of 0 ask for every update each provider
            // produces. Each update overwrites outlet_Location through onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0,this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0,this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A GPS fix is preferred. A network fix is used only when GPS has none, and when both
            // are missing a settings dialog asks the user to enable location.
            if (gpsLocation == null) {
                if (NetworkLocation == null) {
                    DialogManager.build(this).showSettingsDialog();
                } else {
                    double Nwlatitude = NetworkLocation.getLatitude();
                    double Nwlogitude = NetworkLocation.getLongitude();
                    String nwLati = new Double(Nwlatitude).toString();
                    String nwLogi = new Double(Nwlogitude).toString();
                    Toast.makeText(this, "Mobile Location (22NTW): \n" + "Latitude: " + Nwlatitude + "\nLongitude: " + Nwlogitude, Toast.LENGTH_LONG).show();
                    outlet_Location = "";
                    outlet_Location = nwLati + "," + nwLogi;
                    // gpsLocation is known to be null here, so the ternary always passes the
                    // network fix, and onLocationChanged also shows it in the location text view.
                    onLocationChanged((gpsLocation == null) ? NetworkLocation : gpsLocation);
                }
            } else {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                String nwLati = new Double(latitude).toString();
                String nwLogi = new Double(longitude).toString();
                Toast.makeText(this, "Mobile Location (22GPS): \n" + "Latitude: " + latitude + "\nLongitude: " + longitude, Toast.LENGTH_LONG).show();
                outlet_Location = "";
                outlet_Location = nwLati + "," + nwLogi;
                onLocationChanged(gpsLocation);
            }
        }
       /// Barcode Response Load
        Server_Result_OutLet_Barcode(getIntent().getExtras().getString("Scanned_outlet_id"));
    }

    /**
     * Builds the Volley queue once from the application context and reuses it for every later
     * request made by this activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads, so requests still pending are no longer
        // sent to this destroyed activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        // Unregisters this activity from both providers. Without it the location manager would
        // keep calling onLocationChanged on a destroyed screen.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

///////////////// Get Response After Bar Code Scan
public void Server_Result_OutLet_Barcode(String Bar_Outlet_Id){
    pDialog = new ProgressDialog(this);
    pDialog.setMessage("Sending Request..");
    pDialog.setIndeterminate(false);
    // The dialog can be dismissed with back, but the request keeps running and its listener calls
    // dismiss again when the reply arrives.
    pDialog.setCancelable(true);
    pDialog.show();
    // Calling toString on a null id throws here, before any request is built.
    Log.e("Rs OutLet_Barcode:",Bar_Outlet_Id.toString());
        final String URL_OL_info = user.appCountry.getAppUrl() + Get_SR_Outlet_Barcode;
        RequestQueue JoinUs = getRequestQueue();
        StringRequest Login_Request = new StringRequest(Request.Method.POST, URL_OL_info,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String res) {
                        Log.e("Rs Barcode res ", res);
                        pDialog.dismiss();
                        try {
                            JSONArray jsonArray = new JSONArray(res);
                            if(jsonArray.length()>0){
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Outlet_ID_User= jsonObject.getString("Outlet_ID");
                                    String Rs_Outlet_Code= jsonObject.getString("Outlet_Code");
                                    String Rs_Outlet_Name= jsonObject.getString("Outlet_Name");
                                    String Rs_Outlet_Name_BN= jsonObject.getString("Outlet_Name_Bangla");
                                    String Rs_Outlet_Address= jsonObject.getString("Outlet_Address");
                                    String Rs_Outlet_Address_BN= jsonObject.getString("outlet_address_Bangla");
                                    String Rs_Outlet_Owner_Name= jsonObject.getString("Outlet_Owner_Name");
                                    String Rs_Outlet_Mobile_No= jsonObject.getString("Outlet_Mobile_No");
                                    String Rs_refrigerator= jsonObject.getString("refrigerator");
                                    String Rs_shop_sign= jsonObject.getString("shop_sign");

                                    tv1.setText(Rs_Outlet_Name);
                                    Outlet_name_BN.setText(Rs_Outlet_Name_BN);
                                    // The code label shows both identifiers, for example id 57 and
                                    // code "A12" become "57--A12".
                                    outlet_Code.setText(Outlet_ID_User+"--"+Rs_Outlet_Code);
                                    tv4.setText(Rs_Outlet_Owner_Name);
                                    tv5.setText(Rs_Outlet_Mobile_No);
                                    tv6.setText(Rs_Outlet_Address);
                                    Address_BN.setText(Rs_Outlet_Address_BN);
                                    // Only a value of "1" ticks a box; no value unticks it.
                                    // Ticking runs the listener, which sets the matching flag to
                                    // "Yes".
                                    if (Rs_refrigerator.equalsIgnoreCase("1")){
                                        ch_refrigerator.setChecked(true);
                                    }
                                    if(Rs_shop_sign.equalsIgnoreCase("1")){
                                        ch_Sining.setChecked(true);
                                    }
                                }
                            }else{
                                Toast toast = Toast.makeText(getApplicationContext(), " No Outlet Found with this code !!!", Toast.LENGTH_LONG);
                                View view = toast.getView();
                                // Toast.getView can return null for text toasts on newer Android
                                // versions, so the background colour is applied only when a view
                                // exists.
                                if (view != null) view.setBackgroundColor(Color.parseColor("#9550f5"));
                                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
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
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Could not load outlet, please try again", Toast.LENGTH_LONG).show();
                Log.d("login_error", error.toString());
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", Sr_ID);
                params.put("country_id", user.getCountryId()+"");
                params.put("Scanned_outlet_id", Bar_Outlet_Id);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("ApiKey", "YOUR_API_KEY");
                return header;
            }
        };
        // Sets a 35 s timeout with Volley's default single retry and backoff multiplier of 1. The
        // retry's timeout therefore grows to 35000 + 35000 × 1 = 70000 ms before the error
        // listener runs.
        Login_Request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        JoinUs.add(Login_Request);

    }


    ///////////////// Submit Outlet Open Function
    public void Submit_data_Open_Outlet() {
        HashMap<String, String> map = new HashMap<>();
        ImageModel imageModel = new ImageModel(getContentResolver());
        // The destination folder, imageFolder/date/outlet, is the same prefix that
        // onActivityResult put in image_server_path_ot. The sent path then names the file saved
        // here, as long as the date has not changed between capture and submit.
        imageModel.saveImage(file_path_ot, user.getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/outlet");
        map.put("up_emp_id", Sr_ID.toString());
///////////////// Open OutLET Data
        map.put("Outlet_ID",Outlet_ID_User);//Outlet_ID
        map.put("Outlet_Name",tv1.getText().toString());//Outlet_Name
        map.put("Outlet_Name_BN",Outlet_name_BN.getText().toString());//Outlet_Name_BN
        map.put("owner_name",tv4.getText().toString());//owner_name
        map.put("Mobile_No",tv5.getText().toString());//Mobile_No
        map.put("Mobile_No_2",tv55.getText().toString());//Mobile_No_2
        map.put("Location",outlet_Location.toString());//Location lat & lng
        // Sent as the "Yes"/"No" strings kept by the checkbox listeners, not as the "1" form the
        // lookup reply uses.
        map.put("Refrigerator",CHK_Shop_Refrigerator.toString());//Refrigerator Y/N
        map.put("ShopSining",CHK_Shop_Signing.toString());///ShopSining Y/N
        map.put("Outlet_Image",image_server_path_ot.toString());//Outlet_Image
        map.put("Address",tv6.getText().toString());//Address
        map.put("Address_BN",Address_BN.getText().toString());//Address_BN
        map.put("country_id",user.getCountryId()+"");//country_id
////////////////////////////////////////////////////////////////////////!
        JSONObject jsonObject_Order_dataList = new JSONObject(map);

        JSONArray Order_dataList = new JSONArray();
        Order_dataList.put(jsonObject_Order_dataList);
        Log.e("RS  Outlet_Update Data", Order_dataList.toString());
        Log.e("AAAA outlet_Location",outlet_Location.toString());
        Log.e("Rs 456 Outlet_ID_User",Outlet_ID_User.toString());
        /////////////////////
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
         pDialog.show();////
        String URL_OutLet = user.appCountry.getAppUrl() + Ulr_Open_OutLet_Submit;
        RequestQueue JoinUs = getRequestQueue();
        StringRequest Login_Request = new StringRequest(Request.Method.POST, URL_OutLet,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String res) {
                        Log.d("Rs Open_OutLet", res);
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // A reply with success equal to 1 shows the server's message and
                            // closes the screen through clearField. Any other value shows the
                            // message and leaves the form in place for another try.
                            int getsucc = jsonObject.getInt("success");
                            String getmesg = jsonObject.getString("message");
                            if (getsucc == 1) {
                                Toast.makeText(getApplicationContext(), getmesg, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                                clearField();
                            } else {
                                Toast.makeText(getApplicationContext(), getmesg, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Unexpected server response, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure closes the dialog and only writes a log entry, so the
                // user sees no message.
                pDialog.dismiss();
                Log.d("login_error", error.toString());
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The whole array is serialised into the single form field Outlet_Update_Data
                // rather than sent as separate parameters.
                params.put("Outlet_Update_Data", Order_dataList.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("ApiKey", "YOUR_API_KEY");
                return header;
            }
        };
        // Gives a 90 s timeout; with the default single retry and multiplier of 1, the retry waits
        // up to 180000 ms.
        Login_Request.setRetryPolicy(new DefaultRetryPolicy(90000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        JoinUs.add(Login_Request);

    }

    /**
     * Runs after a successful save. finish() ends the screen, and the lines after it put the
     * static photo string and Yes/No flags back to their defaults, since static fields outlive
     * this instance.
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
    /////////////// Shows an alert when there is no internet connection
    private void Dialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView titlText = new TextView(this);
        titlText.setText("Alert Box!");
        titlText.setGravity(Gravity.CENTER);
        titlText.setCompoundDrawablePadding(20);
        titlText.setTextColor(Color.parseColor("#FFFFFF"));
        titlText.setPadding(20, 10, 10, 10);
        titlText.setBackgroundColor(Color.parseColor("#83BB66"));
        titlText.setTextSize(22);
        ////
        TextView txtdetails = new TextView(this);
        txtdetails.setTypeface(Typeface.SERIF);
        txtdetails.setText("You Have Not Internet Connection!");
        txtdetails.setTextColor(Color.parseColor("#000000"));
        txtdetails.setPadding(20, 20, 20, 20);
        txtdetails.setBackgroundColor(Color.parseColor("#F5F5F5"));
        txtdetails.setTextSize(15);

        linearLayout.addView(titlText);
        linearLayout.addView(txtdetails);

        builder.setView(linearLayout);
        // Html.fromHtml renders the button label in bold.
        builder.setPositiveButton(Html.fromHtml("<b>" + "Ok" + "<b>"), dialogClickListener);
        builder.show();
    }

    /**
     * Order matters: the form is checked first, then connectivity, and only then is the request
     * built. A failed check returns at once with the error already shown on the first bad field.
     */
    private void submit_Update() {
        if (!validateInputField()) {

            return;
        } else {
            boolean check = user.isConnectedToInternet();
            if (check == false)
            {

                Dialog();
            }
            else
            {
                Submit_data_Open_Outlet();
            }
        }
    }


    /**
     * Tests the fields top to bottom and stops at the first failure, marking that field and
     * focusing it. True means every text field, the photo and the location are present.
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
        } else if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        } else if (outlet_Location == null) {
            Toast.makeText(this, "Location not found yet, please wait !", Toast.LENGTH_SHORT).show();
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
////////Location Request
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:

                // The result arrays are empty when the request was interrupted, and then nothing
                // is done. Otherwise positions 0 to 5 follow the order used in requestPermission.
                if (grantResults.length > 0) {
                    boolean INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean CAMERA = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean READ_EXTERNAL_STORAGE = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[5] == PackageManager.PERMISSION_GRANTED;

                    // Location tracking starts only when all six permissions are granted. Any
                    // denial just shows a toast, which leaves outlet_Location null and blocks the
                    // save.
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
     * True only when all six permissions from requestPermission are currently granted; one missing
     * permission makes it false.
     */
    public boolean checkPermission() {
        int INTERNET = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        int ACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int CAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        return INTERNET == PackageManager.PERMISSION_GRANTED
                && ACCESS_NETWORK_STATE == PackageManager.PERMISSION_GRANTED
                && ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED
                && CAMERA == PackageManager.PERMISSION_GRANTED
                && READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED
                && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The dialog cannot be cancelled. Its only button opens the system location settings, using
     * the unhandled GPS_REQUEST code.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);

        alertDialog.setTitle("GPS SETTINGS");
        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, GPS_REQUEST);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Starts location tracking by the same steps as onCreate's pre-M branch, but without toasts
     * and with showSettingsAlert as the fallback. On M and later it checks permissions again and
     * wraps the calls in a catch-all, so a failing location call is only printed.
     */
    private void entranceMainScreen() {

        //checking for marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Checking manifest permission and requesting it if not granted
            if (checkPermission()) {
                try {
                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0,this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0,this);
                    NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsLocation == null) {
                        if (NetworkLocation == null) {
                            // Neither provider has a cached fix, so the user is sent to the
                            // settings. The listeners are already registered and will fill
                            // outlet_Location once a provider starts reporting.
                            showSettingsAlert();
                        } else {
                            double Nwlatitude = NetworkLocation.getLatitude();
                            double Nwlogitude = NetworkLocation.getLongitude();
                            String nwLati = new Double(Nwlatitude).toString();
                            String nwLogi = new Double(Nwlogitude).toString();
                            outlet_Location = "";
                            outlet_Location = nwLati + "," + nwLogi;
                            // As in onCreate, gpsLocation is null on this path, so the network fix
                            // is what gets displayed.
                            onLocationChanged((gpsLocation == null) ? NetworkLocation : gpsLocation);
                        }
                    } else {
                        double latitude = gpsLocation.getLatitude();
                        double longitude = gpsLocation.getLongitude();
                        String nwLati = new Double(latitude).toString();
                        String nwLogi = new Double(longitude).toString();
                        outlet_Location = "";
                        outlet_Location = nwLati + "," + nwLogi;
                        onLocationChanged(gpsLocation);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
               // Reached only when permissions were revoked between the caller's check and this
               // one; the request restarts the grant flow.
               requestPermission();
            }


        }

        //checking for lower os of marshmallow
        else {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0,this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0,this);
            NetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation == null) {
                if (NetworkLocation == null) {
                    showSettingsAlert();
                } else {
                    double Nwlatitude = NetworkLocation.getLatitude();
                    double Nwlogitude = NetworkLocation.getLongitude();
                    String nwLati = new Double(Nwlatitude).toString();
                    String nwLogi = new Double(Nwlogitude).toString();
                    outlet_Location = "";
                    outlet_Location = nwLati + "," + nwLogi;
                    onLocationChanged((gpsLocation == null) ? NetworkLocation : gpsLocation);
                }
            } else {
                double latitude = gpsLocation.getLatitude();
                double longitude = gpsLocation.getLongitude();
                String nwLati = new Double(latitude).toString();
                String nwLogi = new Double(longitude).toString();
                outlet_Location = "";
                outlet_Location = nwLati + "," + nwLogi;
                onLocationChanged(gpsLocation);
            }

        }

    }


    /**
     * Every fix overwrites the stored location with latitude and longitude joined by a comma. A
     * fix at 12.5, 45.25 becomes "12.5,45.25", which is shown on screen and later sent as
     * Location.
     */
    @Override
    public void onLocationChanged(Location location) {
        outlet_Location = location.getLatitude() + "," + location.getLongitude();

        TextView_Location.setText(outlet_Location);
    }


    @Override
    public void onProviderDisabled(String provider) {
        // Provider and status changes are only logged; tracking continues with whichever provider
        // keeps reporting.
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




    //////////////////////////////////////
    ////////////// Outlet Image******//////////////////////////////////////////////////////******
    public void Get_Outlet_image() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Open default camera
            Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(in, CAMERA_REQUEST1);
        } else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The two request-code checks are separate if statements; each runs only for its own code
        // and a successful result.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imageView_po.setImageBitmap(photo);


            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is compressed twice at full quality: once into the Base64 string
            // po_image, and once into bytes written to the fixed file po_img.jpg, which each
            // capture overwrites.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] imageByte = stream.toByteArray();
            po_image = Base64.encodeToString(imageByte, Base64.DEFAULT);


            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // mkdir creates only the last directory level and reports failure through a return
            // value that is ignored here.
            File path = new File(Environment.getExternalStorageDirectory() + File.separator + "/.sss" + File.separator);
            path.mkdir();

            String fileName = "po_img.jpg";
            File destination = new File(path, fileName);

            try {
                path.createNewFile();
                // A failed write is only printed, so po_image may hold a photo that was never
                // written to the file.
                FileOutputStream fos = new FileOutputStream(destination);
                fos.write(bytes.toByteArray());
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {


            // This thumbnail is what the form shows and what validateInputField treats as proof
            // that a photo was taken.
            Bitmap photo_bn = (Bitmap) data.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo_bn);

//file maker for outlet
            Calendar c = Calendar.getInstance();
            // The file name is built from the time of day alone. At 14:05:09 with Sr_ID "42" it
            // becomes "14050942ot.jpg", so two captures in the same second, or at the same time on
            // different days, write to the same file.
            String Outlet_dateformat = "HHmmss";
            SimpleDateFormat outlet_df = new SimpleDateFormat(Outlet_dateformat);
            String formattedDate_Out = outlet_df.format(Calendar.getInstance().getTime());
            new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

            // The folder is created only when missing; the file write below fails if it still does
            // not exist.
            File dir = new File(Environment.getExternalStorageDirectory(), "/" + "CustomMergeImage" + "/");
            if (!dir.exists()) {
                dir.mkdir();
            }

            String outlet_file = formattedDate_Out + Sr_ID + "ot" + ".jpg";
            String outlet_imagePath1 = Environment.getExternalStorageDirectory().getPath() + "/CustomMergeImage/";

            File ext = new File(outlet_imagePath1, outlet_file);
            try {
                FileOutputStream oa = new FileOutputStream(ext);
                photo_bn.compress(Bitmap.CompressFormat.JPEG, 100, oa);
                oa.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // file_path_ot is the local source that Submit_data_Open_Outlet passes to
            // ImageModel.saveImage. image_server_path_ot is the matching server path sent as
            // Outlet_Image. Both end in the same outlet_file name.
            file_path_ot = ext.getAbsolutePath();
            image_server_path_ot =user.getImageFolder()+"/" + SSCalendar.getCurrentDate()+ "/outlet/" + outlet_file;

        }
    }
}
