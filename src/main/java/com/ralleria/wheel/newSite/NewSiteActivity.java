/*
 * Screen for recording a new outlet on the route passed in the intent. It builds one Site from the
 * form fields, the spinner picks, a camera photo and the fused location, then saves it through
 * OutletDataModel and starts an upload sync. The district, thana, ward and market spinners form a
 * cascade: picking an entry with a nonzero id fetches the next level over Volley through one
 * shared request queue. Location comes from a GoogleApiClient that connects in onStart, asks for
 * updates once connected, and puts each fix on the site. Ward and market ids are written to
 * SessionSetting so the market list and pick come back the next time the screen opens.
 */
package com.ralleria.wheel.newSite;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.Obj;
import com.ralleria.wheel.businessObject.ObjList;
import com.ralleria.wheel.businessObject.OutletCategory;
import com.ralleria.wheel.businessObject.OutletCategoryList;
import com.ralleria.wheel.businessObject.OutletGrade;
import com.ralleria.wheel.businessObject.OutletGradeList;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.camera.CameraActivity;
import com.ralleria.wheel.common.utility.SessionSetting;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.MasterDataModel;
import com.ralleria.wheel.model.OutletDataModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own fused-location listener and Google API client callback target, so location
 * fixes and connection events come back into this activity.
 */
public class NewSiteActivity extends NavigationDrawerActivity implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    Employee employee;
    /**
     * Preferred gap between location updates in milliseconds: 1000 * 10 = 10 seconds.
     */
    private static final long INTERVAL = 1000 * 10;
    /**
     * Lower bound on the gap between updates: 1000 * 5 = 5 seconds, even when other clients get
     * fixes more often.
     */
    private static final long FASTEST_INTERVAL = 1000 * 5;
    EditText etOutletNameEnglish,
            etOutletNameBangla,
            etOutletAddressEnglish,
            etOutletAddressBangla,
            etOutletOwnerEnglish,
            etOutletOwnerBangla, etEmailCode, etOutletMobile1, etOutletMobile2, etRegNo, etMakaniNo, etVatNo;

    TextView txtLatLon, txtAddressOnMap;
    Spinner spMarket;
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    private ProgressDialog progressDialog;
    User user;
    SessionSetting sessionSetting;
    Route route;
    Location location;
    /**
     * Raised by one on every location callback, including a null location.
     */
    private int locationChange = 0;
    /**
     * Sent to CameraActivity and overwritten from its result, so the next capture asks for the
     * camera that was used last.
     */
    int camera_id = 0;
    /**
     * The outlet being built. The route is set in onCreate, category, grade and market by the
     * spinners, location by each fix, the image by the camera result, and the text fields only
     * when Save is pressed.
     */
    Site site = new Site();
    OutletGradeList outletGradeList = new OutletGradeList();
    OutletCategoryList outletCategoryList = new OutletCategoryList();
    ImageView ivImage;
    /**
     * First geocoded address line of the latest fix. It stays empty until the geocoder returns an
     * address and is copied onto the site at save.
     */
    String addressOnMap = "";
    OutletDataModel outletDataModel;
    MasterDataModel masterDataModel;
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Back the four location spinners. The adapters are built over each list's getObjectArray()
     * and are notified after the lists change.
     */
    ObjList district = new ObjList();
    ObjList thana = new ObjList();
    ObjList ward = new ObjList();
    ObjList market = new ObjList();
    ObjAdapter districtAdapter, thanaAdapter, wardAdapter, marketAdapter;
    /**
     * Created lazily by getSharedRequestQueue and stopped in onDestroy.
     */
    private RequestQueue sharedRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_site);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("New Outlet");
        // The route must come in the intent extras, because onCreate reads its base and name
        // further down.
        if (getIntent().getExtras() != null) {
            employee = getIntent().getExtras().getParcelable("employee");
            route = getIntent().getExtras().getParcelable("route");
            site.setSiteRoute(route);
        }
        user = new User(getApplicationContext());
        sessionSetting = new SessionSetting(getApplicationContext());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        masterDataModel = new MasterDataModel(getContentResolver());
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();

        // A disabled GPS only brings up the settings dialog. The screen still finishes setting up,
        // and Save waits until a fix arrives.
        if (!isLocationEnabled(getApplicationContext())) {
            showSettingsAlert();
        }
        createLocationRequest();

        // The client is only built here. onStart connects it, and onConnected then asks for
        // updates.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Index 0 of each list is a "Select" entry with id 0. The selection listeners ignore id 0,
        // so the spinner's first automatic selection does not start a fetch. The market list gets
        // its placeholder inside marketResponse.
        district.add(new Obj(0, "Select", ""));
        thana.add(new Obj(0, "Select", ""));
        ward.add(new Obj(0, "Select", ""));

        Spinner spOutletCategory = findViewById(R.id.spOutletCategory);
        Spinner spOutletGrade = findViewById(R.id.spOutletGrade);
        Spinner spDistrict = findViewById(R.id.spDistrict);
        Spinner spThana = findViewById(R.id.spThana);
        Spinner spWard = findViewById(R.id.spWard);
        spMarket = findViewById(R.id.spMarket);
        TextView txtBaseName = findViewById(R.id.txtBaseName);
        TextView txtRouteName = findViewById(R.id.txtRouteName);

        etOutletNameEnglish = findViewById(R.id.etOutletNameEnglish);
        etOutletNameBangla = findViewById(R.id.etOutletNameBangla);
        etOutletAddressEnglish = findViewById(R.id.etOutletAddressEnglish);
        etOutletAddressBangla = findViewById(R.id.etOutletAddressBangla);
        etOutletOwnerEnglish = findViewById(R.id.etOutletOwnerEnglish);
        etOutletOwnerBangla = findViewById(R.id.etOutletOwnerBangla);
        txtAddressOnMap = findViewById(R.id.txtAddressOnMap);
        etEmailCode = findViewById(R.id.etEmailCode);
        etOutletMobile1 = findViewById(R.id.etOutletMobile1);
        etOutletMobile2 = findViewById(R.id.etOutletMobile2);
        etRegNo = findViewById(R.id.etRegNo);
        etMakaniNo = findViewById(R.id.etMakaniNo);
        etVatNo = findViewById(R.id.etVatNo);
        txtLatLon = findViewById(R.id.txtLatLon);
        ImageView imageBtn = findViewById(R.id.imageBtn);
        Button btnSave = findViewById(R.id.btnSave);
        ivImage = findViewById(R.id.ivImage);

        //Data Model
        outletDataModel = new OutletDataModel(getContentResolver());

        txtBaseName.setText(route.getBase().getName());
        txtRouteName.setText(route.getRouteName());

        // Categories and grades come from the local content provider and are sorted by id, so the
        // spinner order does not depend on storage order.
        outletCategoryList.setOutletCategoryArray(outletDataModel.outletCategory().getOutletCategoryArray());
        outletCategoryList.sortById();
        outletGradeList.setOutletGradeArray(outletDataModel.outletGrade().getOutletGradeArray());
        outletGradeList.sortById();

        CategorySpinnerAdapter customSpinnerCategoryAdapter = new CategorySpinnerAdapter(
                getApplicationContext(),
                outletCategoryList.getOutletCategoryArray());
        GradeSpinnerAdapter customSpinnerGradeAdapter = new GradeSpinnerAdapter(
                getApplicationContext(),
                outletGradeList.getOutletGradeArray());

        districtAdapter = new ObjAdapter(getApplicationContext(), district.getObjectArray());
        thanaAdapter = new ObjAdapter(getApplicationContext(), thana.getObjectArray());
        wardAdapter = new ObjAdapter(getApplicationContext(), ward.getObjectArray());
        marketAdapter = new ObjAdapter(getApplicationContext(), market.getObjectArray());

        spOutletCategory.setAdapter(customSpinnerCategoryAdapter);
        spOutletGrade.setAdapter(customSpinnerGradeAdapter);
        spDistrict.setAdapter(districtAdapter);
        spThana.setAdapter(thanaAdapter);
        spWard.setAdapter(wardAdapter);
        spMarket.setAdapter(marketAdapter);

        spOutletCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // The picked object is read from the tag on the row's sptextView, so
                // CategorySpinnerAdapter must put the OutletCategory there.
                OutletCategory outletCategory = (OutletCategory) v.findViewById(R.id.sptextView).getTag();
                site.setOutletCategory(outletCategory);
            }

            @Override
            public void onNothingSelected(AdapterView adapter) {
            }
        });

        spOutletGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // GradeSpinnerAdapter must tag each row's sptextView with its OutletGrade for this
                // cast to work.
                OutletGrade outletGrade = (OutletGrade) v.findViewById(R.id.sptextView).getTag();
                site.setOutletGrade(outletGrade);
            }

            @Override
            public void onNothingSelected(AdapterView adapter) {
            }
        });

        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                Obj obj = (Obj) v.findViewById(R.id.sptextView).getTag();
                // Only the thana list is rebuilt here. The ward and market lists keep their
                // entries until a thana or ward is picked.
                if (obj.getId() != 0) {
                    thanaResponse(obj.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapter) {
            }
        });

        spThana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                Obj obj = (Obj) v.findViewById(R.id.sptextView).getTag();
                // Picking a thana reloads the ward list from the server. The "Select" row (id 0)
                // is skipped.
                if (obj.getId() != 0) {
                    wardResponse(obj.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapter) {
            }
        });

        spWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                Obj obj = (Obj) v.findViewById(R.id.sptextView).getTag();
                if (obj.getId() != 0) {
                    // The ward id goes to the session so the next opening of this screen can load
                    // its markets without the cascade.
                    marketResponse(obj.getId());
                    sessionSetting.setWardId(obj.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapter) {
            }
        });

        spMarket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                Obj obj = (Obj) v.findViewById(R.id.sptextView).getTag();
                if (obj.getId() != 0) {
                    // The session keeps the market id for reselection in marketResponse, and the
                    // site keeps it for the save.
                    sessionSetting.setMarketId(obj.getId());
                    site.setMarketId(obj.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapter) {
            }
        });

        imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CameraActivity.class);
                intent.putExtra("camera_id", camera_id);
                intent.putExtra("folderName", "site_image");
                // Request code 34 is the value onActivityResult checks to recognise this capture.
                startActivityForResult(intent, 34);
            }
        });
        // The district list loads every time the screen opens. If a ward was stored in an earlier
        // session, its markets load at once, even though the ward spinner still shows "Select".
        districtResponse();
        if (sessionSetting.getWardId() != 0)
            marketResponse(sessionSetting.getWardId());

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save goes ahead only when the site has a location, which onLocationChanged sets
                // from the first fix. Until then only a toast is shown.
                if (site.getLocation() != null) {
                    site.setSiteName(etOutletNameEnglish.getText().toString());
                    site.setSiteLnName(etOutletNameBangla.getText().toString());
                    site.setAddress(etOutletAddressEnglish.getText().toString());
                    site.setLnAddress(etOutletAddressBangla.getText().toString());
                    site.setOwnerName(etOutletOwnerEnglish.getText().toString());
                    site.setOwnerLnName(etOutletOwnerBangla.getText().toString());
                    site.setOwnerMobile(etOutletMobile1.getText().toString());
                    site.setMobile2(etOutletMobile2.getText().toString());
                    site.setMapAddress(addressOnMap);
                    site.setEmail(etEmailCode.getText().toString());
                    site.setRegNo(etRegNo.getText().toString());
                    site.setHouseNo(etMakaniNo.getText().toString());
                    site.setVatTrnNumber(etVatNo.getText().toString());

                    // When validation fails, the four fields below are flagged only if they are
                    // empty. Any other rule inside formValidate gets the toast alone.
                    if (site.formValidate()) {
                        // Stores the site locally, asks the sync adapter for an upload pass
                        // ("up"), and closes the screen.
                        outletDataModel.saveSite(site);
                        SyncUtils.TriggerRefresh("up");
                        finish();
                    } else {
                        if (TextUtils.isEmpty(etOutletNameEnglish.getText())) {
                            etOutletNameEnglish.setError("Required");
                        }
                        if (TextUtils.isEmpty(etOutletAddressEnglish.getText())) {
                            etOutletAddressEnglish.setError("Required");
                        }
                        if (TextUtils.isEmpty(etOutletOwnerEnglish.getText())) {
                            etOutletOwnerEnglish.setError("Required");
                        }
                        if (TextUtils.isEmpty(etOutletMobile1.getText())) {
                            etOutletMobile1.setError("Required");
                        }
                        Toast.makeText(NewSiteActivity.this, "Please Fill the Mandatory Fields", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(NewSiteActivity.this, "Searching for GPS Location", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads districts for the user's country. The reply must hold receive_data.data, an array of
     * objects with name, id and code, and each one is appended after the "Select" entry. The list
     * is not cleared first, so this should run only once. onCreate is its only caller.
     */
    public void districtResponse() {
        progressDialog.show();
        RequestQueue requestQueue = getSharedRequestQueue();
        // The request is built by VolleyHelper.getData from the country base URL plus the endpoint
        // path, with country_id as its one parameter.
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/site/district", new HashMap<String, String>() {{
            put("country_id", user.getCountryId() + "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                // The progress dialog is cancelled on every outcome: success, parse error and
                // network error.
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        Obj item = new Obj();
                        item.setName(obj.getString("name"));
                        item.setId(obj.getInt("id"));
                        item.setCode(obj.getString("code"));
                        district.add(item);
                    }
                    // Redraws the spinner so the entries that were just added appear.
                    districtAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }));
    }


    /**
     * Rebuilds the thana list for district id. It is emptied and given back its "Select" entry
     * before the request, so thanas from an earlier district never mix with the new ones.
     */
    public void thanaResponse(int id) {
        progressDialog.show();
        thana.clear();
        thana.add(new Obj(0, "Select", ""));
        RequestQueue requestQueue = getSharedRequestQueue();
        // Both district_id and country_id go with the request. The id is captured from the
        // argument of this call.
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/site/thana", new HashMap<String, String>() {{
            put("district_id", id + "");
            put("country_id", user.getCountryId() + "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        Obj item = new Obj();
                        item.setName(obj.getString("name"));
                        item.setId(obj.getInt("id"));
                        item.setCode(obj.getString("code"));
                        thana.add(item);
                    }
                    thanaAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Same pattern as thanaResponse, one level down: the ward list is reset to "Select" and then
     * filled from the reply for the given thana.
     */
    public void wardResponse(int id) {
        progressDialog.show();
        ward.clear();
        ward.add(new Obj(0, "Select", ""));
        RequestQueue requestQueue = getSharedRequestQueue();
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/site/ward", new HashMap<String, String>() {{
            put("thana_id", id + "");
            put("country_id", user.getCountryId() + "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        Obj item = new Obj();
                        item.setName(obj.getString("name"));
                        item.setId(obj.getInt("id"));
                        item.setCode(obj.getString("code"));
                        ward.add(item);
                    }
                    wardAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Rebuilds the market list for ward id. It also resets the site's market id to 0, so a market
     * from the earlier ward is never saved with the new one.
     */
    public void marketResponse(int id) {
        progressDialog.show();
        market.clear();
        market.add(new Obj(0, "Select", ""));
        site.setMarketId(0);
        RequestQueue requestQueue = getSharedRequestQueue();
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/site/market", new HashMap<String, String>() {{
            put("ward_id", id + "");
            put("country_id", user.getCountryId() + "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        Obj item = new Obj();
                        item.setName(obj.getString("name"));
                        item.setId(obj.getInt("id"));
                        item.setCode(obj.getString("code"));
                        market.add(item);
                    }
                    marketAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Restores the stored market after the list loads. For example, with a stored id
                // of 17 and rows [Select(0), A(12), B(17)], getMarketIndex gives 2 and B is
                // selected. If the id is not in the list, index 0 is used and the site's market id
                // stays 0.
                if (sessionSetting.getMarketId() != 0) {
                    spMarket.setSelection(getMarketIndex(spMarket));
                    // The spinner reports no pick when the restored row is the one it already
                    // showed, so the site takes the restored market here.
                    site.setMarketId(((Obj) spMarket.getItemAtPosition(getMarketIndex(spMarket))).getId());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Scans every row for the id stored in the session. If several rows match, the last one wins,
     * and 0 (the "Select" row) is returned when none does.
     */
    private int getMarketIndex(Spinner spinner) {
        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            Obj item = (Obj) spinner.getItemAtPosition(i);
            if (sessionSetting.getMarketId() == item.getId()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * One queue serves all four location fetches, so the stop in onDestroy reaches every pending
     * request.
     */
    private RequestQueue getSharedRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps replies from arriving after the activity is gone.
        if (sharedRequestQueue != null) {
            sharedRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connection is tied to the visible lifetime. onStop disconnects, which also ends the
        // location updates.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();

        mGoogleApiClient.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first launch the client is not connected yet, so onConnected starts the updates. This
        // path covers resuming while still connected, for example after the camera or the settings
        // screen.
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    /**
     * Each fix replaces the site's location and the shown "lat/lon" text, then reverse-geocodes
     * that point for the map address. A null location changes nothing except the counter.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (location != null) {
            this.location = location;
            txtLatLon.setText(location.getLatitude() + "/" + location.getLongitude());
            site.setLocation(new SSLocation(location.getLatitude(), location.getLongitude()));
            Geocoder gcd = new Geocoder(this, Locale.getDefault());
            List<Address> addresses;
            try {
                // Asks for at most one address. An IOException, such as no network, is only
                // printed, and the earlier address text and addressOnMap stay as they were.
                addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    String zip = addresses.get(0).getPostalCode();
                    addressOnMap = address;
                    txtAddressOnMap.setText("Address:" + address + " Zip Code:" + zip);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        locationChange++;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Builds the request from INTERVAL and FASTEST_INTERVAL at high accuracy. It is called again
     * from the settings dialog, which replaces the request object.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Checks only the GPS provider. Network location alone gives false, and any exception from the
     * check also gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled;
    }

    /**
     * Cannot be dismissed by tapping outside. "Settings" opens the system location settings,
     * "Cancel" just closes the dialog, and in both cases the activity keeps running.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("GPS Settings");

        alertDialog
                .setMessage("This app wants to turn on your device\u2019s GPS:");

        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        createLocationRequest();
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
        alertDialog.create().show();
    }

    /**
     * Returns quietly unless fine or coarse location permission is already granted. Nothing here
     * asks for permission, so without it no fix arrives and Save keeps showing the GPS toast.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);
    }

    /**
     * Tapping outside the focused text field clears its focus and hides the keyboard. The touch is
     * still passed on, so the tapped view gets it as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String imageName = extras.getString("imageName");
            String folderName = extras.getString("folderName");
            camera_id = extras.getInt("camera_id");

            if (imageName.length() > 0) {
                // The path is rebuilt from the folder and the file name. For example, imageName
                // "/storage/x/site_image/img_1.jpg" with folderName "site_image" gives
                // "site_image/img_1.jpg", while the full path is used to decode the preview.
                site.setSiteImage(folderName + "/" + imageName.substring(imageName.lastIndexOf("/") + 1, imageName.length()));
                Bitmap myBitmap = BitmapFactory.decodeFile(imageName);
                ivImage.setImageBitmap(myBitmap);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    /**
     * The back menu item closes the screen without saving. Other items go to the drawer base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
