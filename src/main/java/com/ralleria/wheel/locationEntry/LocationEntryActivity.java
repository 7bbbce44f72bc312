/*
 * Registers a location record against a scanned or typed code. The user picks a location, then a
 * company, department and section from chained spinners backed by the local DAO, plus a type,
 * while GPS updates fill in coordinates and a geocoded address. Every choice accumulates in one
 * shared LocationDetailsM instance, which the save button validates and stores locally before
 * closing the screen. Entering a second, replacement code swaps the save button for an update
 * button, which posts the old and new codes with all selected fields to the server. A check button
 * looks up the first code on the server and shows its site details, including distance from the
 * current position when one is stored.
 */
package com.ralleria.wheel.locationEntry;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.LocationCompanyM;
import com.ralleria.wheel.businessObject.LocationDetailsM;
import com.ralleria.wheel.businessObject.LocationDptM;
import com.ralleria.wheel.businessObject.LocationM;
import com.ralleria.wheel.businessObject.LocationSectionM;
import com.ralleria.wheel.businessObject.LocationTypeM;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.ScannerActivity;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.databinding.ActivityLocationEntryBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationEntryActivity extends AppCompatActivity {
    /**
     * Each spinner's listener writes its chosen id into locationDetailsM. Location, company,
     * department and section form a cascade, where each choice reloads the list of the next
     * spinner down.
     */
    private Spinner spLocation, spAcmp, spDepart, spType, spSection;
    private ActivityLocationEntryBinding binding;
    private CommonDao commonDao;
    /**
     * Single form model shared by every listener, scanner callback, GPS update and both submit
     * paths. It holds the original code and, separately, the latest (replacement) code.
     */
    private LocationDetailsM locationDetailsM;
    private ImageView btnCheck, btnScan, btnScan_Update;
    private TextView txtBarCode, txtLatLon, txtAddress, txtBarCode_Update;
    private Button btnSave, btn_Update;
    private EditText etName;

    /**
     * Last geocoded address line. It keeps its initial value until the geocoder returns at least
     * one result.
     */
    private String address = "";

    private User user;
    /**
     * locationList and locationTypeList come straight from the DAO. The other three lists are
     * long-lived objects held by their adapters, and are refilled in place.
     */
    private List<LocationM> locationList;
    private List<LocationCompanyM> locationCompList;
    private List<LocationDptM> locationDptList;
    private List<LocationSectionM> locationSecList;
    private List<LocationTypeM> locationTypeList;
    private LocationCompanySpinnerAdapter locationCompanySpinnerAdapter;
    private LocationDepartmentSpinnerAdapter locationDepartmentSpinnerAdapter;
    private LocationSectionSpinnerAdapter locationSectionSpinnerAdapter;
    /**
     * Cleared at the start of each lookup in response().
     */
    private ArrayList<String> dataRow = new ArrayList<>();
    private VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * One queue for the activity's lifetime, shared by response() and update() and stopped in
     * onDestroy.
     */
    private RequestQueue volleyQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layToolbar.toolbar);
        // The toolbar was just set as the action bar, so this is non-null here. The up arrow it
        // enables is handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Location Register");
        commonDao = new CommonDao(this);
        volleyQueue = Volley.newRequestQueue(getApplicationContext());
        locationDetailsM = new LocationDetailsM();

        user = new User(getApplicationContext());

        locationList = commonDao.getLocations();
        locationTypeList = commonDao.getLocationTypes();

        // These start empty and are filled only when the spinner one level above reports a
        // selection.
        locationCompList = new ArrayList<>();
        locationDptList = new ArrayList<>();
        locationSecList = new ArrayList<>();

        btnCheck = findViewById(R.id.btnLocation);
        txtLatLon = findViewById(R.id.txtLatLon);
        txtAddress = findViewById(R.id.txtAddress);
        btnSave = findViewById(R.id.btnSave);
        btn_Update = findViewById(R.id.btn_Update);
        // Hidden until a replacement code is entered, by the dialog or by a scan. From then on,
        // update takes the place of save.
        btn_Update.setVisibility(View.INVISIBLE);
        txtBarCode = findViewById(R.id.txtBarCode);
        txtBarCode_Update = findViewById(R.id.txtBarCode_Update);
        btnScan = findViewById(R.id.btnScan);
        btnScan_Update = findViewById(R.id.btnScan_Update);

        spType = findViewById(R.id.spType);
        spLocation = findViewById(R.id.spLocation);
        spAcmp = findViewById(R.id.spAcmp);
        spDepart = findViewById(R.id.spDepart);
        spSection = findViewById(R.id.spSection);
        etName = findViewById(R.id.etName);

        // Type and location lists are fixed for the session, so these adapters stay local and are
        // never reset.
        LocationTypeSpinnerAdapter typeAdapter = new LocationTypeSpinnerAdapter(getApplicationContext(), locationTypeList);
        LocationMasterSpinnerAdapter locationAdapter = new LocationMasterSpinnerAdapter(getApplicationContext(), locationList);

        locationCompanySpinnerAdapter = new LocationCompanySpinnerAdapter(getApplicationContext(), locationCompList);
        locationDepartmentSpinnerAdapter = new LocationDepartmentSpinnerAdapter(getApplicationContext(), locationDptList);
        locationSectionSpinnerAdapter = new LocationSectionSpinnerAdapter(getApplicationContext(), locationSecList);

        spType.setAdapter(typeAdapter);
        spLocation.setAdapter(locationAdapter);
        spAcmp.setAdapter(locationCompanySpinnerAdapter);
        spDepart.setAdapter(locationDepartmentSpinnerAdapter);
        spSection.setAdapter(locationSectionSpinnerAdapter);

        // The lookup runs only once a code has been scanned or typed; response() queries the
        // server with it.
        btnCheck.setOnClickListener(view -> {

            if (!locationDetailsM.getCode().isEmpty()) {
                response();
            } else {
                Toast.makeText(this, "Please Scan Code", Toast.LENGTH_SHORT).show();
            }
        });


        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each row view carries its model object as a tag on sptextView, so the chosen
                // item is read from the view rather than by indexing a list with position.
                LocationM selectedLoc = (LocationM) view.findViewById(R.id.sptextView).getTag();

                locationDetailsM.setLocationId(selectedLoc.getId());

                // Refilled in place rather than reassigned, because the company adapter was given
                // this list object in onCreate. Setting the adapter again, not notifyDataSetChanged,
                // makes the spinner report its first row as a new choice, so the next level reloads.
                locationCompList.clear();
                locationCompList.addAll(commonDao.getLocationCompanies(selectedLoc.getId()));

                spAcmp.setAdapter(locationCompanySpinnerAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spAcmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This fires again after spAcmp's adapter is reset by the location listener, so
                // the department data always follows the current company.
                LocationCompanyM selectedCompany = (LocationCompanyM) view.findViewById(R.id.sptextView).getTag();

                locationDetailsM.setCompanyId(selectedCompany.getId());

                // Same in-place refill as the company list. Resetting the adapter afterwards makes
                // the section level reload as well.
                locationDptList.clear();
                locationDptList.addAll(commonDao.getLocationDpts(selectedCompany.getId()));

                spDepart.setAdapter(locationDepartmentSpinnerAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spDepart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Chosen department id goes into the model before the sections for it are loaded.
                LocationDptM selectedDpt = (LocationDptM) view.findViewById(R.id.sptextView).getTag();

                locationDetailsM.setDptId(selectedDpt.getId());

                // Refilled in place because the section adapter holds this list object.
                locationSecList.clear();
                locationSecList.addAll(commonDao.getLocationSections(selectedDpt.getId()));

                spSection.setAdapter(locationSectionSpinnerAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Section is the bottom of the cascade, so nothing reloads below it.
                LocationSectionM selectedSec = (LocationSectionM) view.findViewById(R.id.sptextView).getTag();

                locationDetailsM.setSectionId(selectedSec.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Type is independent of the cascade, and no other spinner reacts to it.
                LocationTypeM selectedType = (LocationTypeM) view.findViewById(R.id.sptextView).getTag();

                locationDetailsM.setTypeId(selectedType.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The dialog is prefilled with the current code. Only status 1 applies
        // the entered text, and any other status leaves the code unchanged.
        txtBarCode.setOnClickListener(view -> {
            DialogManager.build(this).showSpecialInput(locationDetailsM.getCode(),
                    "Please input code",
                    (status, resultData) -> {

                        if (status == DialogManager.POSITIVE) {
                            locationDetailsM.setCode(resultData);
                            txtBarCode.setText(resultData);
                        }
                    });
        });

        // Entry of the replacement code. Accepting text here also shows update and hides save,
        // switching the form into replace mode. Cancelling leaves the earlier latest code and the
        // buttons as they were.
        txtBarCode_Update.setOnClickListener(view -> {
            DialogManager.build(this).showSpecialInput(locationDetailsM.getLatestCode(),
                    "Please input new code",
                    (status, resultData) -> {

                        if (status == DialogManager.POSITIVE) {
                            locationDetailsM.setLatestCode(resultData);
                            txtBarCode_Update.setText(resultData);
                            btn_Update.setVisibility(View.VISIBLE);
                            btnSave.setVisibility(View.INVISIBLE);

                        }
                    });
        });

        // Both scan buttons share one scanner screen. The two start methods differ only in where
        // they store the result.
        btnScan.setOnClickListener(view -> {
            startScan();
        });

        btnScan_Update.setOnClickListener(view -> {
            startScan_update();
        });


        // Save path needs no network. The name is read from the field, the model checks its own
        // required fields, and the record is stamped with the current time and written through the
        // local DAO before the screen closes.
        btnSave.setOnClickListener(view -> {
            locationDetailsM.setName(Utils.getText(etName));
            if (locationDetailsM.formValidate()) {
                locationDetailsM.setTime(Utils.getCurrentDateTime());
                commonDao.saveLocationDetails(locationDetailsM);
                finish();
            } else {
                Toast.makeText(this, "Please Check Required Field Missing", Toast.LENGTH_SHORT).show();
            }
        });

        // Update path runs two checks in order. First, both code views must show text (this
        // activity's formValidate). Second, the model's own required fields must be filled. Only
        // then does update() send anything over the network.
        btn_Update.setOnClickListener(view -> {
            locationDetailsM.setName(Utils.getText(etName));

            if (formValidate()){

                if (locationDetailsM.formValidate()) {
                    update();

                }
                else {
                    Toast.makeText(this, "Please Select All field  AND Type Location Name then try", Toast.LENGTH_SHORT).show();
                }

            }
            else {
                Toast.makeText(this, "Please scan both QR code then try", Toast.LENGTH_SHORT).show();
            }



        });

        // Starts GPS tracking and routes each location to onLocationChanged. Because the observer
        // is tied to this activity's lifecycle, updates arrive only while it is active, and the
        // observer is removed on destroy.
        GPSTrackingService.Companion.start(this, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(this, this::onLocationChanged);

    }


    /**
     * Sends the old code, the new code and all form fields to the update endpoint. A success value
     * of 1 shows the server message and closes the screen. Any other value shows the message and
     * keeps the form open for another try.
     */
    private void update() {

        // Checked before the connectivity test, so an empty new code is reported even when
        // offline.
        if (locationDetailsM.getLatestCode().isEmpty()) {
            Utils.showToast(this, "Please scan/input new code");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Numeric values become strings by concatenation with an empty string; for example, an id
        // of 7 is sent as "7".
        map.put("up_emp_id", "" + user.getEmpId());
        map.put("old_locd_code", locationDetailsM.getCode());
        map.put("locd_code", locationDetailsM.getLatestCode());
        map.put("country_id", "" + user.getCountryId());
        map.put("locm_id", "" + locationDetailsM.getLocationId());
        map.put("lcmp_id", "" + locationDetailsM.getCompanyId());
        map.put("ldpt_id", "" + locationDetailsM.getDptId());
        map.put("lsct_id", "" + locationDetailsM.getSectionId());
        map.put("ltyp_id", "" + locationDetailsM.getTypeId());
        map.put("locd_name", locationDetailsM.getName());
        map.put("geo_lat", "" + locationDetailsM.getLat());
        map.put("geo_lon", "" + locationDetailsM.getLon());
        map.put("geo_adrs", locationDetailsM.getAddress());
        // The time sent is the moment of the request, not the moment the codes were scanned.
        map.put("locd_time", Utils.getCurrentDateTime());

        JSONObject locationJson = new JSONObject(map);
        // The record is wrapped in a one-element array, which getParams sends as a single form
        // field.
        JSONArray locationDataList = new JSONArray()
                .put(locationJson);

        // Checked after the payload is built but before the progress dialog appears, so being
        // offline shows only a toast.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(this);

        RequestQueue queue = volleyQueue;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v1/note/updateLocation", s -> {
            // The dialog is hidden before parsing, so it closes even when the body is not valid
            // JSON.
            DialogManager.hideProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject(s);

                int success = jsonObject.getInt("success");
                String msg = jsonObject.getString("message");

                if (success == 1) {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                // A body without success or message is only logged; the screen stays open and
                // shows no toast.
                Log.e("Response Data Status:", e.getLocalizedMessage());
            }

        }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Location_QR_Update_Data", locationDataList.toString());
                return params;

            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // Added to every request made by this StringRequest.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // Allows 90 seconds per attempt with Volley's default retry count. The backoff multiplier
        // of 1.0 keeps every retry at the same timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

        queue.add(stringRequest);

    }

    /**
     * Reads the visible text of both code views, not the model. An empty original or replacement
     * code makes it false.
     */
    public boolean formValidate() {
        return !(TextUtils.isEmpty(txtBarCode.getText()) || TextUtils.isEmpty(txtBarCode_Update.getText()));
    }


    /**
     * Each GPS fix updates the coordinates in the view and the model at once. The address changes
     * only when geocoding succeeds, so after a failed lookup the model keeps the previous address
     * alongside the new coordinates.
     */
    private void onLocationChanged(@Nullable Location location) {

        if (location != null) {
            txtLatLon.setText(location.getLatitude() + "/" + location.getLongitude());
            locationDetailsM.setLat(location.getLatitude());
            locationDetailsM.setLon(location.getLongitude());

            Geocoder geocoder;

            // Asks for at most one address. An IOException from the lookup is only printed, which
            // leaves the earlier address in place.
            geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // The geocoder may find no address for this position
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0).getAddressLine(0);
                    txtAddress.setText("Address:" + address);
                    locationDetailsM.setAddress(address);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Looks up the current code on the server and shows the matching site record in a dialog. When
     * offline, it returns before any request is made. The reply must nest the record under
     * receive_data.data.
     */
    public void response() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(this);

        dataRow.clear();
        if (!locationDetailsM.getCode().isEmpty()) {


            RequestQueue requestQueue = volleyQueue;

            // VolleyHelper.getData builds the request. The params map is an anonymous HashMap
            // subclass whose initializer fills the map and then logs its contents.
            StringRequest stringRequest = volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/note/barCodeDetails", new HashMap<String, String>() {{
                put("bar_code", locationDetailsM.getCode());
                put("country_id", "" + user.getCountryId());
                Log.e("up_data", toString());
            }}, s -> {
                DialogManager.hideProgressDialog();
                try {
                    // A missing key along this path, or in the record read below, throws
                    // JSONException. That is only logged, and no dialog appears.
                    JSONObject jsonObject = new JSONObject(s).getJSONObject("receive_data").getJSONObject("data");
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View dialogLayout = inflater.inflate(R.layout.location_details_dialog, null);
                    builder.setView(dialogLayout);

                    TextView txtSiteName = dialogLayout.findViewById(R.id.txtSiteName);
                    TextView txtSiteCode = dialogLayout.findViewById(R.id.txtSiteCode);
                    TextView txtArea = dialogLayout.findViewById(R.id.txtArea);
                    TextView txtSiteAddress = dialogLayout.findViewById(R.id.txtSiteAddress);
                    TextView txtType = dialogLayout.findViewById(R.id.txtType);
                    TextView txtMobile1 = dialogLayout.findViewById(R.id.txtMobile1);
                    TextView txtMobile2 = dialogLayout.findViewById(R.id.txtMobile2);
                    TextView txtDistance = dialogLayout.findViewById(R.id.txtDistance);
                    ImageView txtDirection = dialogLayout.findViewById(R.id.txtDirection);

                    txtSiteName.setText("Name: " + jsonObject.getString("site_name"));
                    txtSiteCode.setText("Code: " + jsonObject.getString("site_code"));
                    txtArea.setText("Area : " + jsonObject.getString("location_master"));
                    txtType.setText("Type: " + jsonObject.getString("type_name"));
                    txtSiteAddress.setText("Address: " + jsonObject.getString("site_adrs"));
                    txtMobile1.setText("Mobile1: " + jsonObject.getString("site_mob1"));
                    txtMobile2.setText("Mobile2: " + jsonObject.getString("site_mob2"));

                    // A latitude of zero means no stored position. In that case the mobile numbers
                    // stay visible, and the distance and direction views keep the visibility set
                    // in the layout.
                    if (jsonObject.getDouble("lat") != 0) {
                        txtMobile1.setVisibility(View.GONE);
                        txtMobile2.setVisibility(View.GONE);
                        txtDistance.setVisibility(View.VISIBLE);
                        txtDirection.setVisibility(View.VISIBLE);

                        // The site's stored position is the start point and the current GPS fix is
                        // the end point. distanceTo returns metres, which are divided by 1000; for
                        // example, 12,400 m gives 12.4 before Maths.round is applied with 0.
                        double orLat = jsonObject.getDouble("lat");
                        double orLon = jsonObject.getDouble("lon");
                        Location startPoint = new Location("");
                        startPoint.setLatitude(orLat);
                        startPoint.setLongitude(orLon);

                        Location endPoint = new Location("");
                        endPoint.setLatitude(locationDetailsM.getLat());
                        endPoint.setLongitude(locationDetailsM.getLon());

                        txtDistance.setText("Distance: " + Maths.round(endPoint.distanceTo(startPoint) / 1000, 0) + " KM");

                        // Builds a maps URL with the current position as source and the site as
                        // destination. ACTION_VIEW lets any app that handles the URL open it.
                        txtDirection.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?saddr=" + locationDetailsM.getLat() + "," + locationDetailsM.getLon() + "&daddr=" + orLat + "," + orLon));
                                startActivity(intent);
                            }
                        });

                    }


                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.setCancelable(true);

                    // The empty listener is enough, because clicking a button of an AlertDialog
                    // dismisses it by default.
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(android.content.DialogInterface dialog, int which) {

                                }
                            });
                    alertDialog.show();
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }
            }, error -> {
                DialogManager.hideProgressDialog();
                Utils.showToast(this, error.getMessage());
            });


            requestQueue.add(stringRequest);

        }
    }


    /**
     * A tap outside the focused text field clears its focus and hides the keyboard. The event is
     * still passed to super, so the tap also reaches whatever it landed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The tap's raw coordinates are tested against the field's rectangle as filled by
                // getGlobalVisibleRect.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Launches the scanner and observes its shared response. A non-null result sets the original
     * code in both the view and the model, while null shows a retry toast.
     */
    private void startScan() {
        ScannerActivity.Companion.start(this);
        ScannerActivity.Companion.getResponse().observe(this, response -> {
            if (response != null) {
                txtBarCode.setText(response);
                locationDetailsM.setCode(response);
            } else
                Utils.showToast(this, "Scan failed. Please try again");
        });
    }

    /**
     * Uses the same scanner, but the result becomes the replacement code and switches the buttons
     * to update mode, just as the dialog path does.
     */
    private void startScan_update() {
        ScannerActivity.Companion.start(this);
        ScannerActivity.Companion.getResponse().observe(this, response -> {
            if (response != null) {
                locationDetailsM.setLatestCode(response);
                txtBarCode_Update.setText(response);
                btn_Update.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.INVISIBLE);
            } else
                Utils.showToast(this, "Scan failed. Please try again");
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers, so pending lookups or updates are not processed after the
        // screen is gone.
        volleyQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
