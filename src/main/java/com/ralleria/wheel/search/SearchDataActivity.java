/*
 * Runs a search screen with two tabs, User and Outlet, and fills a RecyclerView adapter from
 * searchRowList. Rows come from a typed-text search, from a code scanned with ZXing, or, on the
 * Outlet tab with no text, from a list of outlets near the device's last reported location. Typing
 * also filters the loaded list locally. Tapping a row opens a dialog whose buttons lead to a call,
 * a map, a history screen or a report screen, chosen by the row's type id and the signed-in user's
 * role id. The shared state is selectedTabName, searchText, myLocation (fed by a GPS LiveData) and
 * a lazily created Volley queue that onDestroy stops.
 */
package com.ralleria.wheel.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SearchRow;
import com.ralleria.wheel.businessObject.SearchRowList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.ActivitySearchDataBinding;
import com.ralleria.wheel.features.globalDashboard.GlobalDashboardActivity;
import com.ralleria.wheel.locationEntry.LocationReportDetailsActivity;
import com.ralleria.wheel.order.view.MapActivity;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;
import com.ralleria.wheel.report.SrReportActivity;
import com.ralleria.wheel.report.model.MapData;
import com.ralleria.wheel.search.model.ResponseSearch;
import com.ralleria.wheel.visit.UserHistoryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchDataActivity extends AppCompatActivity {
    private ActivitySearchDataBinding binding;
    private SearchAdapter searchAdapter;
    private User user;
    private EditText svSearchText;
    /**
     * searchText mirrors the search box on every change and is read by searchAction;
     * selectedTabName holds "User" or "Outlet" and is sent as search_type.
     */
    private String searchText = "", selectedTabName;
    /**
     * searchRowList holds the rows of the latest server response and is the source that the text
     * filter narrows; searchRowListTemp is set from it after each successful load.
     */
    private SearchRowList searchRowList = new SearchRowList();
    private SearchRowList searchRowListTemp = new SearchRowList();
    private VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Stays null until the GPS LiveData first emits, so the outlet-around search and the distance
     * values depend on at least one location update having arrived.
     */
    private Location myLocation;
    /**
     * Created on first use by getQueue and stopped and cleared in onDestroy.
     */
    private RequestQueue volleyQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchDataBinding.inflate(getLayoutInflater());
        init();
    }

    private void init() {
        setContentView(binding.getRoot());
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        setSupportActionBar(binding.layToolbar.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Search");

        user = new User(getApplicationContext());

        ImageView btnSearch = findViewById(R.id.btnSearch);
        Button btnScan = findViewById(R.id.btnScan);
        svSearchText = findViewById(R.id.svSearchText);

        TabLayout tabLayout = findViewById(R.id.tabLayout);

        // Add tabs to the TabLayout
        tabLayout.addTab(tabLayout.newTab().setText("User"));
        tabLayout.addTab(tabLayout.newTab().setText("Outlet"));

        // The listener is attached after both tabs are added, so it fires only on later tab
        // changes, and each change runs a new search for the newly selected tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0)
                    selectedTabName = "User";
                else
                    selectedTabName = "Outlet";
                searchAction();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sets the initial tab by hand because the listener has not reported the first tab. With
        // searchText still empty and the tab set to User, the searchAction call here only shows
        // the "Please Enter Text" toast.
        selectedTabName = "User";
        searchAction();

        // The adapter reports the clicked view id: the call icon dials directly, and any other
        // click opens the option dialog.
        searchAdapter = new SearchAdapter((row, id) -> {
            if (id == R.id.ivCall) {
                CallManager.show(this, row.getMobile());
            } else
                onItemClick(row);
        });
        binding.lvSiteList.setLayoutManager(new LinearLayoutManager(this));
        binding.lvSiteList.setAdapter(searchAdapter);

        // Filters rows that are already loaded without a new request; only the search button, a
        // tab change or a scan query the server.
        svSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full loaded list. Otherwise the rows are narrowed with
                // the list's own text filter.
                if (TextUtils.isEmpty(s.toString())) {
                    searchText = "";
                    searchAdapter.setList(searchRowList.getSearchRowArray());
                } else {
                    searchText = s.toString();
                    searchAdapter.setList(searchRowList.filterSearchRowByText(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSearch.setOnClickListener(v -> {
            searchAction();
        });

        btnScan.setOnClickListener(v -> {
            startScan();
        });

        // LiveData observed with this activity as owner delivers locations only while the activity
        // is started, and the observer only stores the location.
        GPSTrackingService.Companion.getCurrentLocation()
                .observe(this, this::loadOutletsByLocation);
    }

    /**
     * With text present, it searches by keyword on the current tab. With no text, only the Outlet
     * tab can search, and then only by location.
     */
    private void searchAction() {
        if (!searchText.isEmpty()) {
            Utils.hideKeyboard(this, binding.svSearchText);
            fetchData(searchText, "");
        } else {
            if (selectedTabName.equals("Outlet")) {
                if (myLocation != null) {
                    Utils.hideKeyboard(this, binding.svSearchText);
                    fetchAroundOutlets();
                } else {
                    Utils.showToast(this, "Empty location");
                }
            } else
                Utils.showToast(getApplicationContext(), "Please Enter Text");
        }
    }

    private void loadOutletsByLocation(Location location) {
        myLocation = location;
    }

    /**
     * Builds a one-off dialog from the map pointer option layout. Each click handler dismisses the
     * dialog first, then acts on the captured row.
     */
    public void onItemClick(SearchRow model) {
        LayoutInflater inflater = LayoutInflater.from(SearchDataActivity.this);
        View view = inflater.inflate(R.layout.map_pointer_option, null);
        Button btnCall = (Button) view.findViewById(R.id.btnCall);
        Button btnWhatsApp = (Button) view.findViewById(R.id.btnWhatsApp);
        Button btnReport = (Button) view.findViewById(R.id.btnReport);
        Button btnReport1 = (Button) view.findViewById(R.id.btnReport1);
        Button btnOutlet = (Button) view.findViewById(R.id.btnOutlet);
        Button btnHideFromMap = (Button) view.findViewById(R.id.btnHideFromMap);
        Button btnResetLocation = (Button) view.findViewById(R.id.btnResetLocation);
        Button btnDayPointer = (Button) view.findViewById(R.id.btnDayPointer);
        Button btnAroundHim = (Button) view.findViewById(R.id.btnAroundHim);
        Button btnClose = (Button) view.findViewById(R.id.btnClose);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setTitle(model.getTrnName());
        AlertDialog dialog = builder.create();
        // A touch outside the dialog closes it, the same as pressing btnClose.
        dialog.setCanceledOnTouchOutside(true);

        // Only Call, Day Pointer, Close and one report button stay visible. Which report button
        // shows depends on the tab that was selected when the row was clicked.
        btnCall.setVisibility(View.VISIBLE);
        btnOutlet.setVisibility(View.GONE);
        btnHideFromMap.setVisibility(View.GONE);
        btnResetLocation.setVisibility(View.GONE);
        btnAroundHim.setVisibility(View.GONE);
        btnWhatsApp.setVisibility(View.GONE);

        if (selectedTabName.equals("User")) {
            btnReport.setVisibility(View.GONE);
            btnReport1.setVisibility(View.VISIBLE);
        } else {
            btnReport1.setVisibility(View.GONE);
            btnReport.setVisibility(View.VISIBLE);
        }

        // Converts the row into a SalesMan payload. A row with type id 3, which fetchAroundOutlets
        // gives every outlet it loads, opens the map with a single point; any other type opens the
        // user history screen.
        btnDayPointer.setOnClickListener(view1 -> {
            dialog.dismiss();

            SalesMan data = new SalesMan();
            data.setStuffId(model.getTrnCode());
            data.setName(model.getTrnName());
            // Both employee id and employee code take the row's trn id; the trn code goes into the
            // stuff id instead.
            data.setEmployId(model.getTrnId());
            data.setEmployCode(model.getTrnId());
            data.setRoleId(model.getTypeId());
            data.setMobile(model.getMobile());
            data.setAttendanceTime("");
            data.setRoleName("");

            if (model.getTypeId() == 3) {
                List<MapData> mapData = new ArrayList<>();
                MapData modelData = new MapData();
                modelData.setLat(model.getGeoLat());
                modelData.setLon(model.getGeoLon());
                modelData.setSiteName(model.getTrnName());
                modelData.setMobile(model.getMobile());
                modelData.setSiteId(model.getTrnId());

                mapData.add(modelData);
                Gson gson = new Gson();
                // MapActivity receives a JSON array even for one outlet, so the extra holds a
                // one-element list.
                final String jsonList = gson.toJson(mapData);
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("data", jsonList);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, UserHistoryActivity.class);
                intent.putExtra("data", data.toJson());
                startActivity(intent);
            }
        });

        btnHideFromMap.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        // Outlet-tab report button: the role id copied from the row's type id picks the screen.
        // Here the site fields are set in addition to the person fields.
        btnReport.setOnClickListener(view1 -> {
            dialog.dismiss();
            SalesMan data = new SalesMan();
            data.setStuffId(model.getTrnCode());
            data.setName(model.getTrnName());
            data.setEmployId(model.getTrnId());
            data.setEmployCode(model.getTrnId());
            data.setRoleId(model.getTypeId());
            data.setMobile(model.getMobile());
            data.setSiteId(model.getTrnId());
            data.setSiteCode(model.getTrnCode());
            data.setSiteName(model.getTrnName());
            data.setCountryId(user.getCountryId());
            Site site = new Site();
            Log.e("getRoleId", "onItemClick: " + data.getRoleId());
            switch (data.getRoleId()) {
                case 1:
                    //Sr Role
                    Intent intent = new Intent(getApplicationContext(), SrReportActivity.class);
                    intent.putExtra("data", data.toJson());
                    startActivity(intent);
                    break;

                // For a role-2 row, the signed-in user's role id must be strictly greater. For
                // example, a user with role 3 opens the dashboard, while a user with role 2 gets
                // "Permission denied".
                case 2:
                    if (user.getRoleId() > data.getRoleId()) {
                        Intent intents = new Intent(getApplicationContext(), GlobalDashboardActivity.class);
                        intents.putExtra("data", data.toJson());
                        startActivity(intents);
                    } else {
                        Utils.showToast(getApplicationContext(), "Permission denied");
                    }
                    break;

                // Role 4 passes a Site extra under the key "site" instead of the SalesMan JSON
                // that the other cases pass.
                case 4:
                    site = new Site();
                    site.setSiteId(model.getTrnId());
                    site.setSiteName(model.getTrnName());
                    site.setSiteCode(model.getTrnCode());
                    intent = new Intent(getApplicationContext(), LocationReportDetailsActivity.class);
                    intent.putExtra("site", site);
                    startActivity(intent);
                    break;
                // Role 3 and any unlisted role fall through to the outlet report screen.
                case 3:
                default:
                    //Other Role
                    intent = new Intent(getApplicationContext(), OutletReportDetailsActivity.class);
                    intent.putExtra("data", data.toJson());
                    startActivity(intent);
                    break;
            }
        });

        // User-tab report button. Any type id above 1 needs a user role strictly greater than it:
        // a type-5 row with a role-4 user is denied. A type id of 1 or lower always opens the SR
        // report.
        btnReport1.setOnClickListener(view1 -> {
            dialog.dismiss();
            SalesMan data = new SalesMan();
            data.setStuffId(model.getTrnCode());
            data.setName(model.getTrnName());
            data.setEmployId(model.getTrnId());
            data.setEmployCode(model.getTrnId());
            data.setRoleId(model.getTypeId());
            data.setMobile(model.getMobile());
            data.setCountryId(user.getCountryId());
            Log.e("ROLE_ID", "user: " + user.getRoleId());
            Log.e("ROLE_ID", "sales: " + data.getRoleId());
            if (data.getRoleId() > 1) {
                if (user.getRoleId() > data.getRoleId()) {
                    Intent intents = new Intent(getApplicationContext(), GlobalDashboardActivity.class);
                    intents.putExtra("data", data.toJson());
                    startActivity(intents);
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intents = new Intent(getApplicationContext(), SrReportActivity.class);
                intents.putExtra("data", data.toJson());
                startActivity(intents);
            }
        });

        // The number is trimmed before dialing here, while the call icon in the list passes it
        // untrimmed.
        btnCall.setOnClickListener(view1 -> {
            dialog.dismiss();
            CallManager.show(SearchDataActivity.this, model.getMobile().trim());

        });

        btnHideFromMap.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        btnClose.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The scanner's result comes back through onActivityResult, where
     * IntentIntegrator.parseActivityResult recognises it.
     */
    private void startScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.initiateScan();
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into one int
     * array. A 640 by 480 image gives 307200 entries, and the array feeds the ZXing luminance
     * source.
     */
    void scanQRImage(Bitmap bMap) {
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        // HybridBinarizer converts the luminance values to black and white, and MultiFormatReader
        // then tries each barcode format it supports.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new MultiFormatReader();
        try {
            // ZXing throws when no code can be found or read, and that case becomes the "Image Not
            // Clear" toast.
            reader.decode(bitmap);
        } catch (Exception e) {
            Utils.showToast(this, "Image Not Clear");
        }
    }

    /**
     * Loads outlets near myLocation for the Outlet tab and replaces the list with them, nearest
     * first. Each distance is shown in metres.
     */
    void fetchAroundOutlets() {

        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }

        // The progress dialog is hidden at the start of both callbacks, so it closes whether the
        // request succeeds or fails.
        DialogManager.showProgressDialog(this);
        RequestQueue queue = getQueue();
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/orderModuleData/aroundOutlet",
                response -> {
                    DialogManager.hideProgressDialog();
                        try {
                            JSONObject queryResult = new JSONObject(response);
                            // Expects the outlets under OutletBank_Table.data. A missing key
                            // throws JSONException, which is only logged, and the previous list
                            // stays because the clear comes after parsing.
                            JSONObject outletListObj = queryResult.getJSONObject("OutletBank_Table");
                            JSONArray jsonArray = outletListObj.getJSONArray("data");
                            // Gson maps the array into Outlet objects, and each one is copied
                            // field by field into a SearchRow.
                            final List<Outlet> outletArrayList = Arrays.asList(new Gson().fromJson(jsonArray.toString(), Outlet[].class));
                            searchRowList.clear();
                            for(Outlet model : outletArrayList){
                                SearchRow row = new SearchRow();
                                row.setTrnId(model.getId());
                                row.setTrnCode(model.getCode());
                                row.setAddress(model.getOutletAddress());
                                row.setTrnName(model.getName());
                                row.setOwner(model.getOwner());
                                row.setMobile(model.getMobile());
                                row.setGeoLat(model.getLat());
                                row.setGeoLon(model.getLon());
                                // Stores the distance text in the type name column so the adapter
                                // can show it; calculateDistance returns 0.0 when no location is
                                // known.
                                row.setTypeName(Utils.getDigitFigure(calculateDistance(row.getGeoLat(), row.getGeoLon()), 2));
                                // Type id 3 marks the row as an outlet, which the day pointer
                                // button uses to open the map instead of the history screen.
                                row.setTypeId(3);

                                searchRowList.add(row);
                            }
                            // Sorts ascending by the numeric distance text. The " M" suffix is
                            // appended only after this sort, so the comparator still parses the
                            // bare numbers.
                            Collections.sort(searchRowList.getSearchRowArray(), (lhs, rhs) -> {
                                Double d1 = Utils.parseDouble(lhs.getTypeName());
                                Double d2 = Utils.parseDouble(rhs.getTypeName());
                                return d1.compareTo(d2);
                            });
                            for(SearchRow row : searchRowList.getSearchRowArray())
                                row.setTypeName(row.getTypeName() + " M");
                            // The adapter is updated only here, on a successful parse. The search
                            // box filter then works on this outlet list.
                            searchRowListTemp.setSearchRowArray(searchRowList.getSearchRowArray());
                            searchAdapter.setList(searchRowList.getSearchRowArray());
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                }, exception -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(this, exception.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Country id is always sent. The coordinates are added only when a location is
                // known at the moment Volley asks for the parameters.
                Map<String, String> params = new HashMap<String, String>();
                params.put("country_id", "" + user.getCountryId());
                if (myLocation != null) {
                    params.put("geo_lat", +myLocation.getLatitude() + "");
                    params.put("geo_lon", +myLocation.getLongitude() + "");
                }
                Utils.log("PARA:::::::::::: " + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // Allows 35 seconds per attempt, with Volley's default retry count and backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    /**
     * Returns the straight-line distance in metres from the given point to myLocation, or 0.0
     * before any location has arrived.
     */
    public double calculateDistance(double latitude, double longitude) {
        Location startPoint = new Location("");
        startPoint.setLatitude(latitude);
        startPoint.setLongitude(longitude);

        Location endPoint = new Location("");
        if(myLocation == null)
            return 0.0;
        endPoint.setLatitude(myLocation.getLatitude());
        endPoint.setLongitude(myLocation.getLongitude());

        // Location.distanceTo returns a float in metres, which is widened to double.
        return startPoint.distanceTo(endPoint);
    }

    /**
     * Clears both lists before the request is sent. The adapter is refreshed only in the success
     * callback, and on a network error nothing is set on it. scan_code is "" except for a scanned
     * code, which is sent with an empty keyword.
     */
    void fetchData(String keyword, String scan_code) {

        // Without a connection, the method returns before the lists are cleared, so the current
        // results stay on screen.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(this);
        searchRowListTemp.clear();
        searchRowList.clear();

        Map<String, String> map = new HashMap<String, String>();
        // The selected tab is sent as the search type, so the server decides whether users or
        // outlets are matched.
        map.put("search_type", selectedTabName);
        map.put("scan_code", scan_code);
        map.put("search_text", keyword);
        map.put("country_id", user.getCountryId() + "");
        Utils.log("PARAM: " + map);
        RequestQueue requestQueue = getQueue();
        StringRequest stringRequest = volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/search/searchDataList_New", map, response -> {
            Log.e("SEARCH", "fetchData: " + response);
            DialogManager.hideProgressDialog();
            Gson gson;
            gson = new Gson();
            try {
                ResponseSearch responseSearch;
                // Rows are read from receive_data. A JSONException stops the loop, and only the
                // rows added before the failure are kept.
                JSONObject jsonObject = new JSONObject(response);
                JSONObject receiveObject = jsonObject.getJSONObject("receive_data");
                responseSearch = gson.fromJson(receiveObject.toString(), ResponseSearch.class);
                List<SearchRow> list = responseSearch.getData();
                for (SearchRow row : list) {
                    // On the Outlet tab the server's type name is replaced by the distance to the
                    // device. On the User tab it is shown as the server sent it.
                    if(selectedTabName.equalsIgnoreCase("Outlet")) {
                        row.setTypeName(Utils.getDigitFigure(calculateDistance(row.getGeoLat(), row.getGeoLon()), 2));
                    }
                    row.setTypeId(row.getTypeId());
                    searchRowList.add(row);
                }

            } catch (JSONException ex) {
                Log.e("Response Data Status:", ex.toString());
            }

            // The metre suffix is added only for outlet results, matching the text written in the
            // loop above.
            if (selectedTabName.equalsIgnoreCase("Outlet"))
                for(SearchRow row : searchRowList.getSearchRowArray())
                    row.setTypeName(row.getTypeName() + " M");
            searchRowListTemp.setSearchRowArray(searchRowList.getSearchRowArray());
            searchAdapter.setList(searchRowList.getSearchRowArray());
            // Also reached after a parse failure with no rows added, so a malformed response shows
            // this toast as well.
            if (searchRowList.getSearchRowArray().size() == 0) {
                Utils.showToast(this, "No matching record found");
            } else {
                int size = searchRowList.getSearchRowArray().size();
                if (size == 1) {

                } else {

                }
            }
        }, err -> {
            // On a network error, the cleared lists are not pushed to the adapter, so the adapter
            // keeps the old rows while the lists behind the filter are empty.
            Log.e("down_data", err.toString());
            DialogManager.hideProgressDialog();
            Utils.showToast(getApplicationContext(), err.toString());
        });

        requestQueue.add(stringRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for request codes that did not come from IntentIntegrator, and then the
        // call is passed to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            String contents = result.getContents();
            // Null contents means the scanner closed without a code.
            if (contents == null) {
                Toast.makeText(SearchDataActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                svSearchText.requestFocus();
                // A scanned code is searched with an empty keyword, on the tab that is currently
                // selected.
                fetchData("", contents);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Checked separately from the scanner result. On RESULT_OK the image at the returned Uri
        // is loaded and passed to scanQRImage; an IOException is only printed.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Uri imgUri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);
                    scanQRImage(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar up arrow enabled in init.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location tracking while the screen is not in the foreground; onResume starts it
        // again.
        GPSTrackingService.Companion.stop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts tracking on each resume, so myLocation can be refreshed after the user returns
        // to the screen.
        GPSTrackingService.Companion.start(this, true);
    }

    /**
     * Creates one queue on first use and reuses it for both search requests, using the application
     * context.
     */
    private RequestQueue getQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return volleyQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping halts the queue's dispatchers, and clearing the field makes any later getQueue
        // call create a new queue.
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
    }
}
