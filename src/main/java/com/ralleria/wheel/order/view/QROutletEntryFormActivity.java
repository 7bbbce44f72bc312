/*
 * Drives a form that registers a retail outlet against a scanned QR code, with a market, a shop
 * category, a photo and a GPS position. On start it queues three server lookups (shop categories,
 * the count of outlets already opened, markets) on one shared Volley queue, and it subscribes to
 * GPS updates for the location string. Three scan buttons each set scanType before launching the
 * ZXing scanner, and onActivityResult uses that value to route the scanned text. Camera results
 * are saved as JPEG files and remembered as a local path plus a server path. submitForm runs its
 * checks in order, and only then does Submit_data_Open_Outlet post the form and, on success,
 * relaunch the screen.
 */
package com.ralleria.wheel.order.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.ActivityQroutletEntryFormBinding;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.order.Check;

import java.io.File;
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
 * Form state lives in fields rather than views. These are the picked market and category ids, the
 * Yes/No checkbox strings, the GPS string and the two image paths. Callbacks fill them in whatever
 * order events arrive, and submitForm and Submit_data_Open_Outlet read them.
 */
public class QROutletEntryFormActivity extends AppCompatActivity {

    /**
     * These views are looked up with findViewById, while the market and category pickers, the
     * toolbar and the image button are reached through binding.
     */
    TextView TextView_Location, outlet_Code;
    EditText tv1, tv55;
    Button button_Check, btn_sub, button_Counter, button_Scan, button_Verify;
    CheckBox ch_refrigerator, ch_Sining;

    ActivityQroutletEntryFormBinding binding;

    /**
     * Parallel lists: index i of Market_Name and Market_ID describe the same market because
     * Server_Result_District appends to both together, and SET_Market_Name reads both at the
     * clicked position.
     */
    private ArrayList<String> Market_Name = new ArrayList<>();
    private ArrayList<String> Market_ID = new ArrayList<>();
    /**
     * Parallel lists like the market pair, filled row by row in Server_Result_SP_Shop_Category and
     * read by index in SET_Category_Shop_Name.
     */
    private ArrayList<String> Shop_Category_Name = new ArrayList<>();
    private ArrayList<String> Shop_Category_ID = new ArrayList<>();
    /**
     * Shared by both pickers; each SET_ method replaces it with a fresh adapter over its own name
     * list.
     */
    private ArrayAdapter dataAdapter;

    /**
     * Set just before each scan is launched: 1 checks whether a code is already used, 2 offers the
     * verify screen, and 3 (or any other value) fills the outlet code.
     */
    private int scanType;

    /**
     * Relative paths; each request prefixes them with user.appCountry.getAppUrl().
     */
    private String Ulr_Find_District = "api/v2/orderModuleData/market";
    private String Ulr_SP_Shop_Category = "api/v2/OrderModuleData/outletCategory";
    private String Ulr_Open_OutLet_Submit = "api/v2/OrderModuleData/QROutletSave";
    private String Ulr_Opened_Outlet_Qty = "api/v2/OrderModuleData/QROpenOutletCount";
    private String Get_SR_Outlet_Barcode = "api/v2/OrderModuleData/QROpenOutletCheck";
    /**
     * file_path_ot is the saved JPEG on the device and image_server_path_ot is the path sent to
     * the server. Both are set only after a photo is written successfully.
     */
    private String file_path_ot, image_server_path_ot;
    private SharedPreferences appData;
    /**
     * The two CHK_ strings hold "Yes" or "No". outlet_Location stays null until the first GPS fix,
     * and submitForm refuses to send while it is null.
     */
    private String Sr_ID, Ward_Code_Send, Market_name, Market_id, Shop_Category_id, CHK_Shop_Refrigerator, CHK_Shop_Signing, outlet_Location;
    // **** Android Image Capture***** //
    private static final int CAMERA_REQUEST1 = 188;
    /**
     * Its drawable doubles as the "photo taken" flag that validateInputField checks.
     */
    private ImageView imageView_outlet;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    private User user;
    private Check check;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Sets up views and listeners first, then starts the server loads and GPS. The loads must come
     * after Sr_ID and Ward_Code_Send are read, because their request parameters use those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQroutletEntryFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        setTitle("Outlet Entry");
        binding.spnMarket.getRoot().setHint("Market");
        binding.spnCategory.getRoot().setHint("Shop Category");

        // Ward_Code_Send comes from the "App_settings" preferences, and an empty string is sent
        // when it is absent.
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        this.user = new User(getApplicationContext());


        button_Scan = findViewById(R.id.button_Scan);
        button_Check = findViewById(R.id.button_Check);
        imageView_outlet = findViewById(R.id.outlet_picture);

        TextView_Location = findViewById(R.id.tvLocation);
        outlet_Code = findViewById(R.id.tvCode);
        tv1 = findViewById(R.id.edtName);
        // The name field stays disabled until a type-3 scan fills the outlet code and enables it.
        tv1.setHint("Scan First");
        tv1.setEnabled(false);
        tv55 = findViewById(R.id.edtMobile2);


        // Starts as "No" to match the unchecked box; the listener below keeps the string in step
        // with the box.
        CHK_Shop_Refrigerator = "No";
        ch_refrigerator = findViewById(R.id.checkBox_Refrigerator);
        ch_refrigerator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Refrigerator = "Yes";
                } else {
                    CHK_Shop_Refrigerator = "No";
                }
            }
        });

        // Same Yes/No scheme as the refrigerator box, kept in CHK_Shop_Signing.
        CHK_Shop_Signing = "No";
        ch_Sining = findViewById(R.id.checkBox_Sining);
        ch_Sining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    CHK_Shop_Signing = "Yes";
                } else {
                    CHK_Shop_Signing = "No";
                }
            }
        });


        btn_sub = findViewById(R.id.button_submit_new_outlet);
        btn_sub.setOnClickListener(view -> submitForm());

        button_Check.setOnClickListener(view -> startScan_1());

        button_Counter = findViewById(R.id.button_Counter);
        // Shows "0" until Server_Result_Opened_Outlet_Qty replaces it with the server's figure.
        button_Counter.setText("0");
        button_Counter.setOnClickListener(view -> {
        });

        button_Verify = findViewById(R.id.button_Verify);
        button_Verify.setOnClickListener(view -> startScan());


        button_Scan.setOnClickListener(view -> {
            startScan_get_ID();
        });

        binding.OutletImage.setOnClickListener(view -> Get_Outlet_image());

        // The three requests are queued in this order, but their responses may arrive in any
        // order. Sr_ID is the employee id as text, for example 57 becomes "57".
        try {
            Sr_ID = user.getEmpId() + "";
            Ward_Code_Send = appData.getString("Ward_Code_Send", "");
            Server_Result_SP_Shop_Category();
            Server_Result_Opened_Outlet_Qty();
            // The lists are emptied before the fetch because Server_Result_District only appends
            // to them.
            Market_ID.clear();
            Market_Name.clear();
            Server_Result_District();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each location update is formatted as "lat,lng", for example latitude 23.81 and longitude
        // 90.41 give "23.81,90.41", shown on screen and later sent as Location.
        GPSTrackingService.Companion.start(QROutletEntryFormActivity.this, false);

        GPSTrackingService.Companion.getCurrentLocation().observe(this, location -> {
            outlet_Location = location.getLatitude() + "," + location.getLongitude();
            TextView_Location.setText(outlet_Location);
        });
        // If device location services are off, a settings dialog is shown; otherwise the observer
        // above has nothing to report.
        if (!Utils.isLocationEnabled(QROutletEntryFormActivity.this)) {
            DialogManager.build(this).showSettingsDialog();
        }

    } // End onCreate()

    /**
     * Posts SR_ID and country_id and writes the server's opened-outlet count onto button_Counter.
     */
    public void Server_Result_Opened_Outlet_Qty() {

        // Offline, it returns before any request, so the counter keeps its current text.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(QROutletEntryFormActivity.this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(QROutletEntryFormActivity.this);
        //creating a string request to send request to the url
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Opened_Outlet_Qty,
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        String Open_Outlet_Qty = "";
                        JSONArray JA = new JSONArray(response);
                        // When several rows come back, the loop keeps only the last row's value.
                        // For example [{"Open_Outlet_Qty":"12"}] shows "12".
                        if (JA.length() > 0) {
                            for (int i = 0; i < JA.length(); i++) {
                                JSONObject json = JA.getJSONObject(i);
                                Open_Outlet_Qty = json.getString("Open_Outlet_Qty");
                            }
                            button_Counter.setText(Open_Outlet_Qty);
                        } else {
                            button_Counter.setText("0");
                            Toast.makeText(getApplicationContext(), "No Data Found!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, so the counter keeps its previous text.
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(QROutletEntryFormActivity.this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", Sr_ID);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "<API_KEY>"); // add headers <key,value>
                return headers;
            }
        };
        // 35000 ms timeout with Volley's default single retry; a multiplier of 1 doubles the
        // timeout, so the retry waits 70000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        queue.add(stringRequest);
    }


    /**
     * Launches the system camera with request code CAMERA_REQUEST1; the photo comes back through
     * onActivityResult.
     */
    public void Get_Outlet_image() {
        PackageManager packageManager = getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST1);
        } else {
            Toast.makeText(this, "This device doesn't have a Camera", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for request codes that are not the scanner's, so camera
        // results skip the scan branch and reach the camera block below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A null content means the scan was backed out of, whatever scanType is.
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                // Routes the scanned text by the scanType set by whichever scan button started the
                // scanner.
                if (scanType == 1) {
                    Server_Result_OutLet_Barcode(result.getContents());
                } else if (scanType == 2) {
                    Dialog_Verify(result.getContents());
                } else {
                    // The default path for type 3: the code becomes the outlet code and the name
                    // field is unlocked and focused for typing.
                    outlet_Code.setText(result.getContents());
                    tv1.setEnabled(true);
                    tv1.setHint("Outlet Name");
                    tv1.requestFocus();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }

        // **** Outlet Camera*****//
        if (requestCode == CAMERA_REQUEST1 && resultCode == Activity.RESULT_OK) {
            // Without an output URI the camera returns only a small thumbnail Bitmap in the "data"
            // extra, and that thumbnail is what gets saved.
            Bitmap photo = (Bitmap) intent.getExtras().get("data");
            imageView_outlet.setImageBitmap(photo);
            //***** Image Name Make **//
            Calendar c = Calendar.getInstance();
            // Time of day as HHmmss, used to make the file name unique per second for this user.
            @SuppressLint("SimpleDateFormat")
            String Hour = new SimpleDateFormat("HHmmss").format(Calendar.getInstance().getTime());
            @SuppressLint("SimpleDateFormat")
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            // mkdir creates only the last level, inside the app's own external files dir.
            File dir = new File(getExternalFilesDir(null), "/CustomMergeImage/");
            if (!dir.exists()) {
                dir.mkdir();
            }
            // For example Hour "142305" and Sr_ID "57" give "14230557ot.jpg".
            String imageName = Hour + Sr_ID + "ot.jpg";
            String file_path = getExternalFilesDir(null) + "/CustomMergeImage/";
            File imageFile = new File(file_path, imageName);
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                // On a write failure the preview is cleared so validateInputField blocks
                // submission, and the method returns before either path is updated.
                e.printStackTrace();
                imageView_outlet.setImageDrawable(null);
                Toast.makeText(this, "Image could not be saved !", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set only after the file is fully written and closed.
            file_path_ot = imageFile.getAbsolutePath();
            // Mirrors the folder passed to ImageModel in Submit_data_Open_Outlet: image folder,
            // "/", current date, "/outlet/", file name.
            image_server_path_ot = user.getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/outlet/" + imageName;

        }


    }

    //*******************//
    private void startScan_get_ID() {
        // Type 3: the next scan result fills the outlet code field.
        scanType = 3;
        IntentIntegrator integrator = new IntentIntegrator(QROutletEntryFormActivity.this);
        integrator.initiateScan();
    }

    private void startScan() {
        // Type 2: the next scan result leads to the verify confirmation.
        scanType = 2;
        IntentIntegrator integrator = new IntentIntegrator(QROutletEntryFormActivity.this);
        integrator.initiateScan();
    }


    /**
     * The checks run in order and the first failure stops the submit: market, category, typed
     * fields and photo, then location, then connectivity.
     */
    private void submitForm() {
        if (!validate_sp_Market()) {
            return;
        }

        if (!validateCategory()) {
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

        // A Check object is built for each submit and used only for its connectivity test.
        check = new Check(QROutletEntryFormActivity.this);

        if (!check.isConnectedToInternet()) {
            DialogManager.build(this).showSettingsDialog();
        } else {
            // The button is disabled so a second tap cannot post twice; the response and error
            // handlers re-enable it.
            btn_sub.setEnabled(false);
            Submit_data_Open_Outlet();
        }
    }


    /**
     * Hands the captured file to ImageModel, then posts every form value as one JSON object
     * wrapped in a one-element array.
     */
    public void Submit_data_Open_Outlet() {
        ImageModel imageModel = new ImageModel(getContentResolver());
        // The folder given here matches the directory part of image_server_path_ot.
        imageModel.saveImage(file_path_ot, user.getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/outlet");

        Map<String, String> params = new HashMap<>();
        // Every value is converted with toString, so each of these fields must already be set;
        // submitForm's checks cover the market, category and location.
        params.put("up_emp_id", Sr_ID.toString());
        params.put("Market_ID", Market_id.toString());
        params.put("Market_Name", Market_name.toString());
        params.put("Outlet_Code", outlet_Code.getText().toString());
        params.put("Outlet_Name", tv1.getText().toString());
        params.put("Mobile_No_2", tv55.getText().toString());
        params.put("Location", outlet_Location.toString());
        params.put("Shop_Category_id", Shop_Category_id.toString());
        params.put("Refrigerator", CHK_Shop_Refrigerator.toString());
        params.put("ShopSining", CHK_Shop_Signing.toString());
        params.put("Outlet_Image", image_server_path_ot.toString());
        params.put("country_id", user.getCountryId() + "");

        // The map becomes a JSON object, the array holds just that one object, and the array
        // travels as the single form field data_Open_New_Outlet.
        JSONObject productInfo_Object = new JSONObject(params);
        JSONArray Order_productList = new JSONArray();
        Order_productList.put(productInfo_Object);

        if (!user.isConnectedToInternet()) {
            Utils.showToast(QROutletEntryFormActivity.this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(QROutletEntryFormActivity.this);
        //creating a string request to send request to the url
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Open_OutLet_Submit,
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.getInt("success");

                        // The server's message is shown for both success and failure.
                        Utils.showToast(QROutletEntryFormActivity.this, jsonObject.getString("message"));

                        // Only success == 1 resets the form through clearField; any other status
                        // leaves the entries in place for another try.
                        if (status == 1) {
                            clearField();
                            btn_sub.setEnabled(true);
                        } else {
                            btn_sub.setEnabled(true);
                        }

                    } catch (JSONException e) {
                        // An unparsable body re-enables the button and tells the user to retry.
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                        btn_sub.setEnabled(true);
                        Utils.showToast(QROutletEntryFormActivity.this, "Unexpected server response, please try again");
                    }
                }, error -> {
            DialogManager.hideProgressDialog();
            btn_sub.setEnabled(true);
            Utils.showToast(QROutletEntryFormActivity.this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("data_Open_New_Outlet", Order_productList.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "<API_KEY>"); // add headers <key,value>
                return headers;
            }
        };
        // Longer than the lookups: 90000 ms, and the single retry doubles it to 180000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(90000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        queue.add(stringRequest);
    }


    /**
     * Runs after a successful save. It triggers a sync refresh, finishes this screen, starts a new
     * instance, then resets the fields and reloads the counter.
     */
    void clearField() {
        SyncUtils.TriggerRefresh();
        finish();
        // The new instance starts from onCreate, so it reloads the lists, the counter and GPS
        // itself.
        startActivity(new Intent(QROutletEntryFormActivity.this, QROutletEntryFormActivity.class));
        tv1.setText("");
        outlet_Code.setText("");
        tv55.setText("");
        imageView_outlet.setImageBitmap(null);
        ch_refrigerator.setSelected(false);
        ch_Sining.setSelected(false);
        // The Yes/No strings are reset directly to "No" alongside the box calls above.
        CHK_Shop_Refrigerator = "No";
        CHK_Shop_Signing = "No";
        Server_Result_Opened_Outlet_Qty();
    }


    /**
     * Passes only once a market has been picked from the list; otherwise it opens the market
     * dropdown to prompt a choice.
     */
    private boolean validate_sp_Market() {
        if (Market_id == null || Market_id.isEmpty()) {
            binding.spnMarket.autoComTv.showDropDown();
            return false;
        }
        return true;
    }

    /**
     * Same rule for the category: the id is set only by picking from the list, and the list's
     * reload resets it to "".
     */
    private boolean validateCategory() {
        if (Shop_Category_id == null || Shop_Category_id.isEmpty()) {
            binding.spnCategory.autoComTv.showDropDown();
            return false;
        }
        return true;
    }

    /**
     * The name must be non-blank. The second mobile number may be left empty, but if given its
     * trimmed length must be at least 11; for example "0171234567" (10 characters) is rejected. A
     * photo must be present.
     */
    private boolean validateInputField() {
        if (tv1.getText().toString().trim().isEmpty()) {
            tv1.setError("Enter Outlet Name");
            requestFocus(tv1);
            return false;
        } else if (!tv55.getText().toString().equals("") && tv55.getText().toString().trim().length() < 11) {
            tv55.setError("Enter Correct Mobile No");
            requestFocus(tv55);
            return false;
        } else if (imageView_outlet.getDrawable() == null) {
            Toast.makeText(this, "Please take Outlet Image !", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * If the view takes focus, the soft keyboard is asked to stay visible so the user can correct
     * the flagged field.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
//////////////////////////////////////////////////////////////////////////

    public void Server_Result_OutLet_Barcode(String Bar_Outlet_Id) {
        // Posts the scanned code as Scanned_outlet_id and tells the user whether an outlet already
        // uses it.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(QROutletEntryFormActivity.this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(QROutletEntryFormActivity.this);
        //creating a string request to send request to the url
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Get_SR_Outlet_Barcode,
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        //converting the string to json array object
                        JSONArray JA = new JSONArray(response);
                        // Each returned row produces its own dialog naming the outlet; an empty
                        // array means the code is unused.
                        if (JA.length() > 0) {
                            for (int i = 0; i < JA.length(); i++) {
                                JSONObject json = JA.getJSONObject(i);
                                String Outlet_ID = json.getString("Outlet_ID");
                                String Outlet_Name = json.getString("Outlet_Name");
                                // For an example code X1 used by outlet "Corner Shop" the text
                                // reads "QRCode *X1*" then "Used in *Corner Shop* Outlet".
                                String p_qrCode = "QRCode *" + Bar_Outlet_Id + "*\nUsed in *" + Outlet_Name + "* Outlet";
                                Dialog_After_Scan_Barcode(p_qrCode);
                            }
                        } else {
                            String p_qrCode = "QRCode *" + Bar_Outlet_Id + "* Not Used";
                            Dialog_After_Scan_Barcode(p_qrCode);
                        }

                    } catch (JSONException e) {
                        // A parse failure is only logged, so no dialog appears.
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(QROutletEntryFormActivity.this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", Sr_ID);
                params.put("country_id", user.getCountryId() + "");
                params.put("Scanned_outlet_id", Bar_Outlet_Id);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "<API_KEY>"); // add headers <key,value>
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        queue.add(stringRequest);
    }


    /**
     * Shows the built message with the question "Do you want to scan?" and Yes/No buttons.
     */
    private void Dialog_After_Scan_Barcode(String p_outlet_id) {
        DialogManager.build(this)
                .setTitle("Confirmation")
                .setContent(p_outlet_id + "\nDo you want to scan?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(status -> {

                });
    }

    private void Dialog_Verify(String p_outlet_id) {
        // The scanned text is placed inside the question, for example "Do you want to verify X1
        // outlet?".
        DialogManager.build(this)
                .setTitle("Confirmation")
                .setContent("Do you want to verify " + p_outlet_id + " outlet?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(status -> {
                    if (status == DialogManager.POSITIVE) {
                        // Only the positive answer opens the verify screen, carrying
                        // the scanned code as Scanned_outlet_id.
                        Intent blink = new Intent(getApplicationContext(), QRRegisterOutletVerifyActivity.class);
                        blink.putExtra("Scanned_outlet_id", p_outlet_id);
                        startActivity(blink);
                    }
                });
    }

    private void startScan_1() {
        // Type 1: the next scan result is checked against the server with
        // Server_Result_OutLet_Barcode.
        scanType = 1;
        IntentIntegrator integrator = new IntentIntegrator(QROutletEntryFormActivity.this);
        integrator.initiateScan();
    }


    /**
     * Asks for six permissions in one request; the order of this array fixes the result indices
     * read in onRequestPermissionsResult.
     */
    public void requestPermission() { //Permisssion Access
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                if (grantResults.length > 0) {
                    // Indices 0 to 5 follow the order of the array in requestPermission, so that
                    // order and these indices must change together.
                    boolean INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean CAMERA = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean READ_EXTERNAL_STORAGE = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    // A single toast covers any denied permission; nothing more happens when all
                    // six are granted.
                    if (INTERNET && ACCESS_NETWORK_STATE && ACCESS_FINE_LOCATION && CAMERA && READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE) {
                        //nothing just go next line code
                    } else {
                        Toast.makeText(QROutletEntryFormActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * True only when all six permissions from requestPermission are already granted.
     */
    public boolean checkPermission() {
        int permission_Internet = ContextCompat.checkSelfPermission(QROutletEntryFormActivity.this, android.Manifest.permission.INTERNET);
        int permission_ACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(QROutletEntryFormActivity.this, android.Manifest.permission.ACCESS_NETWORK_STATE);
        int permission_ACCESS_LOCATION = ContextCompat.checkSelfPermission(QROutletEntryFormActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int permission_CAMERA = ContextCompat.checkSelfPermission(QROutletEntryFormActivity.this, android.Manifest.permission.CAMERA);
        int permission_READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(QROutletEntryFormActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int permission_WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(QROutletEntryFormActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return permission_Internet == PackageManager.PERMISSION_GRANTED && permission_ACCESS_NETWORK_STATE == PackageManager.PERMISSION_GRANTED && permission_ACCESS_LOCATION == PackageManager.PERMISSION_GRANTED && permission_CAMERA == PackageManager.PERMISSION_GRANTED && permission_READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED && permission_WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Posts country_id and rebuilds the category picker from the reply.
     */
    public void Server_Result_SP_Shop_Category() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(QROutletEntryFormActivity.this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(QROutletEntryFormActivity.this);
        // The lists are cleared here before the request, while the market lists are cleared by the
        // caller.
        Shop_Category_ID.clear();
        Shop_Category_Name.clear();

        //creating a string request to send request to the url
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_SP_Shop_Category,
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        //converting the string to json array object
                        JSONArray JA = new JSONArray(response);
                        for (int i = 0; i < JA.length(); i++) {
                            JSONObject json = JA.getJSONObject(i);
                            Shop_Category_ID.add(json.getString("Category_Code"));
                            Shop_Category_Name.add(json.getString("Category_Name"));
                            // The chosen id is reset on each load so an earlier pick cannot
                            // survive a reload.
                            Shop_Category_id = "";
                            // The adapter is rebuilt after each row, so the picker ends up showing
                            // the full list once the loop ends.
                            SET_Category_Shop_Name();
                        }

                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(QROutletEntryFormActivity.this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "<API_KEY>"); // add headers <key,value>
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        queue.add(stringRequest);
    }

    ////---- SET Shop Category In Spin -----//
    public void SET_Category_Shop_Name() {
        // Wraps Shop_Category_Name in a new adapter and attaches it to the category picker.
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Shop_Category_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnCategory.autoComTv.setAdapter(dataAdapter);
        // The clicked position indexes Shop_Category_ID, which stays aligned with the names
        // because both are appended together.
        binding.spnCategory.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            Shop_Category_id = Shop_Category_ID.get(position);
        });


    }


    /**
     * Posts Ward_Code_Send and country_id and fills the market picker from the reply.
     */
    public void Server_Result_District() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(QROutletEntryFormActivity.this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(QROutletEntryFormActivity.this);

        //creating a string request to send request to the url
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Find_District,
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        //converting the string to json array object
                        JSONArray JA = new JSONArray(response);
                        if (JA.length() > 0) {
                            for (int i = 0; i < JA.length(); i++) {
                                JSONObject json = JA.getJSONObject(i);
                                Market_ID.add(json.getString("market_id"));
                                Market_Name.add(json.getString("market_name"));
                                // As with categories, the picker is rebuilt after each appended
                                // row.
                                SET_Market_Name();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "No Data Found!", Toast.LENGTH_SHORT).show();
                            // An empty reply empties both lists and attaches an empty adapter, so
                            // no market can be picked and validate_sp_Market keeps failing.
                            Market_ID.clear();
                            Market_Name.clear();
                            SET_Market_Name();
                        }

                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(QROutletEntryFormActivity.this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Ward_Code_Send", Ward_Code_Send);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "<API_KEY>"); // add headers <key,value>
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        queue.add(stringRequest);
    }

    ////---- SET Market In Spin -----//
    public void SET_Market_Name() {
        // Wraps Market_Name in a new adapter and attaches it to the market picker.
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Market_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnMarket.autoComTv.setAdapter(dataAdapter);
        // Picking an item sets both the name and the id at the same position; Market_id is what
        // validate_sp_Market tests.
        binding.spnMarket.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            Market_name = Market_Name.get(position);
            Market_id = Market_ID.get(position);
        });
    }


    /**
     * The queue is created once, with the application context, and every request in this screen
     * shares it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not processed after the
        // screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
