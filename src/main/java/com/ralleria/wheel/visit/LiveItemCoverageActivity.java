/*
 * Shows item-coverage outlets as red and green markers on a Google map, filtered by category,
 * sub-category, SKUs, region, channel, user, colour and a date range. onCreate builds spinner
 * adapters over the activity's list fields, asks for the map, and starts four POST requests that
 * fill the category, region, channel and user lists. The floating button opens a filter dialog in
 * which picking a category loads sub-categories (dataZone) and picking a sub-category loads SKUs
 * (dataBase). OK calls response, which posts the shared filter fields, fills mapPointerList and
 * hands it to generateMap. Tapping a marker's info window opens an action dialog, and every
 * request shares one lazily created Volley queue that onDestroy stops.
 */
package com.ralleria.wheel.visit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerListener;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Base;
import com.ralleria.wheel.businessObject.BaseList;
import com.ralleria.wheel.businessObject.Category;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.Region;
import com.ralleria.wheel.businessObject.RegionList;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SubCategory;
import com.ralleria.wheel.businessObject.Zone;
import com.ralleria.wheel.businessObject.ZoneList;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.SiteModel;
import com.ralleria.wheel.newSite.SiteVerifyActivity;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;
import com.ralleria.wheel.report.SROutletActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own map-ready callback and info-window listener; onMapReady registers it for
 * info-window clicks, so onInfoWindowClick can only run once a map exists.
 */
public class LiveItemCoverageActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener{
    /**
     * Shown by response while the marker list loads and cancelled on each of its outcomes; the
     * list loaders' error listeners cancel it as well.
     */
    private ProgressDialog progressDialog;
    /**
     * Built over regionList, which dataCategory fills with SKU categories; the filter dialog's
     * spRegion uses it.
     */
    RegionSpinnerAdapter regionSpinnerAdapter;
    /**
     * Built over regionListOr, the regions from dataRegion, for spRegionOr.
     */
    RegionSpinnerAdapter regionSpinnerAdapterOr;
    RegionSpinnerAdapter redOrGreenSpinnerAdapter;
    RegionSpinnerAdapter channelListAdapter;
    RegionSpinnerAdapter spEmployeeListAdapter;
    ZoneSpinnerAdapter zoneSpinnerAdapter;
    BaseSpinnerAdapter baseSpinnerAdapter;
    /**
     * Sites from the last response call; response clears it before posting, and generateMap draws
     * one marker per entry.
     */
    MapPointerList mapPointerList=new MapPointerList();
    /**
     * Fixed colour filter built in onCreate; the chosen row's id is sent as red_green.
     */
    RegionList redOrGreenList=new RegionList();
    /**
     * Filled by dataCategory with SKU categories stored as Region objects, each coded by its
     * category_id text.
     */
    RegionList regionList=new RegionList();
    /**
     * Regions from dataRegion, after a Select Region row with id 0.
     */
    RegionList regionListOr=new RegionList();
    /**
     * Channels from dataChannel, after a Select Channel row with id 0.
     */
    RegionList channelList=new RegionList();
    /**
     * Users from dataEmployee; each row's code holds the user_name, which response sends as sr_id.
     */
    RegionList employeeList=new RegionList();
    /**
     * Sub-categories; dataZone empties it and restarts it with a Select Sub Category row (id 0) on
     * every category selection.
     */
    ZoneList zoneList=new ZoneList();
    /**
     * SKUs for the single-choice adapter, rebuilt by dataBase on each real sub-category selection.
     */
    BaseList baseList=new BaseList();
    /**
     * Only its id is used: set by the category spinner and sent as category_id by both dataZone
     * and response.
     */
    Category category=new Category();
    /**
     * Id and name of the chosen sub-category, set by spZone; the id is sent by dataBase and
     * response.
     */
    SubCategory subCategory=new SubCategory();
    Base base=new Base();
    User user;
    /**
     * Range sent by response as yyyy-MM-dd strings; every opening of the filter dialog resets both
     * to their defaults.
     */
    String startDate="",endDate="";
    /**
     * Ids of the SKUs ticked in the multi-select spinner, rebuilt by its listener and sent by
     * response in list text form.
     */
    ArrayList<Long> skuArray = new ArrayList<>();
    /**
     * The field is final, so dataBase clears and refills the same list object that the filter
     * dialog passes to setItems.
     */
    final List<KeyPairBoolData> skuKeyPairList = new ArrayList<>();
    SiteModel siteModel;
    /**
     * Null until onMapReady; response passes it to generateMap, which returns at once while it is
     * still null.
     */
    GoogleMap googleMapm;

    /**
     * Chosen region; response sends its code, not its id, as region_id.
     */
    Region region=new Region();
    /**
     * Chosen colour; only its id is set by the spinner and sent.
     */
    Region redGreen=new Region();
    /**
     * Chosen channel; replaced by the tagged spinner row on each selection, and its id is sent as
     * channel_id.
     */
    Region channel=new Region();
    /**
     * Chosen user; replaced by the spinner row on selection, and its code (the user_name) is sent
     * as sr_id.
     */
    Region employee=new Region();
    private ClusterManager<MapPointer> mClusterManager;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Creates the queue on the first call and returns the same one afterwards, so every request
     * here shares one queue; building it from the application context keeps the queue from holding
     * a reference to this activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_item_covarage);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Item Location");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        // The user can dismiss the progress dialog with back; response still cancels it when its
        // reply or error arrives.
        progressDialog.setCancelable(true);
        user=new User(getApplicationContext());
        // Placeholder rows with id 0 give these spinners an entry before any request answers;
        // dataZone and dataBase later replace them with their own placeholders.
        zoneList.add(new Zone(0,"","Select Zone"));
        baseList.add(new Base(0,"","Select Base"));

        // SiteModel works through the content resolver; only the Reset Auto action uses it.
        siteModel=new SiteModel(getContentResolver());

        // Id 0 is the Select Color row, 1 is Red and 2 is Green; the chosen id goes out unchanged
        // as red_green.
        redOrGreenList.add(new Region(0,"","Select Color"));
        redOrGreenList.add(new Region(1,"","Red"));
        redOrGreenList.add(new Region(2,"","Green"));
        redOrGreenSpinnerAdapter=new RegionSpinnerAdapter(getApplicationContext(),redOrGreenList.getRegionArray());

        // Adapters are made once over the list arrays; the loaders add to the lists and then
        // notify the matching adapter, and every filter dialog reuses these adapters, so loaded
        // lists survive between openings.
        regionSpinnerAdapter=new RegionSpinnerAdapter(getApplicationContext(),regionList.getRegionArray());
        regionSpinnerAdapterOr=new RegionSpinnerAdapter(getApplicationContext(),regionListOr.getRegionArray());
        channelListAdapter=new RegionSpinnerAdapter(getApplicationContext(),channelList.getRegionArray());
        spEmployeeListAdapter=new RegionSpinnerAdapter(getApplicationContext(),employeeList.getRegionArray());
        zoneSpinnerAdapter=new ZoneSpinnerAdapter(getApplicationContext(),zoneList.getZoneArray());
        baseSpinnerAdapter=new BaseSpinnerAdapter(getApplicationContext(),baseList.getBaseArray());
        // The map arrives later through onMapReady; until then googleMapm stays null and
        // generateMap does nothing.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // Each tap inflates a fresh filter dialog; its spinners reuse the shared adapters and are
        // pre-set from the ids chosen last time.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater layoutInflater = LayoutInflater.from(LiveItemCoverageActivity.this);
                View promptView = layoutInflater.inflate(R.layout.popup_item_coverage_selection, null);

                final Spinner spRedGreen = promptView.findViewById(R.id.spRedOrGreen);
                final Spinner spRegion = promptView.findViewById(R.id.spRegionId);
                final Spinner spRegionOr = promptView.findViewById(R.id.spRegionIdOr);
                final Spinner spChannel = promptView.findViewById(R.id.spChannel);
                final SearchableSpinner spEmployee = promptView.findViewById(R.id.spEmployee);
                final Spinner spZone=promptView.findViewById(R.id.spZoneId);
                MultiSpinnerSearch spBase=promptView.findViewById(R.id.spBaseId);
                // Hands the current SKU rows to the multi-select spinner; for example rows 12
                // ticked, 40 unticked and 55 ticked leave skuArray as [12, 55].
                spBase.setItems(skuKeyPairList, new MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(List<KeyPairBoolData> items) {
                        // items holds the full current selection, so rebuild the list
                        skuArray.clear();
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                skuArray.add(items.get(i).getId());
                            }
                        }
                    }
                });
                spRedGreen.setAdapter(redOrGreenSpinnerAdapter);
                // Each index helper returns the position of the row whose id matches the stored
                // id, or 0 when none does, so a filter that was never set opens on its first row.
                spRedGreen.setSelection(getRedGreenIndex(spRedGreen,redGreen.getId()));
                spRegion.setAdapter(regionSpinnerAdapter);
                spRegion.setSelection(getCategoryIndex(spRegion,category.getId()));
                spRegionOr.setAdapter(regionSpinnerAdapterOr);
                spRegionOr.setSelection(getRegionIndex(spRegionOr,region.getId()));
                spChannel.setAdapter(channelListAdapter);
                spChannel.setSelection(getChannelIndex(spChannel,channel.getId()));
                spEmployee.setAdapter(spEmployeeListAdapter);
                spEmployee.setSelection(getChannelIndex(spEmployee,employee.getId()));
                spZone.setAdapter(zoneSpinnerAdapter);
                spZone.setSelection(getSubCategoryIndex(spZone,subCategory.getId()));

                TextView txtFromDate=promptView.findViewById(R.id.txtFromDate);
                final TextView txtEndDate=promptView.findViewById(R.id.txtEndDate);
                // Picker state for the end date; the picker opens on it, and edate updates it.
                final Calendar end = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener edate = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so it goes straight into
                        // set; the MM pattern prints it one-based, turning 0 into 01, and
                        // Locale.US keeps the digits ASCII.
                        end.set(Calendar.YEAR, year);
                        end.set(Calendar.MONTH, monthOfYear);
                        end.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String myFormat = "yyyy-MM-dd";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        String formattedDate=sdf.format(end.getTime());
                        txtEndDate.setText(sdf.format(end.getTime()));
                        endDate=formattedDate;

                    }
                };
                // Reset on every opening: the end date is today's date from SSCalendar, and the
                // text view shows the same string the request will send.
                endDate=SSCalendar.getCurrentDate();
                txtEndDate.setText(SSCalendar.getCurrentDate());
                txtEndDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(LiveItemCoverageActivity.this, edate, end
                                .get(Calendar.YEAR), end.get(Calendar.MONTH),
                                end.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
                // Picker state for the start date, updated by sdate.
                final Calendar start = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener sdate = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        start.set(Calendar.YEAR, year);
                        start.set(Calendar.MONTH, monthOfYear);
                        start.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String myFormat = "yyyy-MM-dd";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        String formattedDate=sdf.format(start.getTime());
                        txtFromDate.setText(sdf.format(start.getTime()));
                        startDate=formattedDate;

                    }
                };
                // Default start comes from SSCalendar.dateByMinusDayMonth on today's date with 7;
                // the field and the text view get the same value.
                startDate=SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(),7);
                txtFromDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(),7));
                txtFromDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(LiveItemCoverageActivity.this, sdate, start
                                .get(Calendar.YEAR), start.get(Calendar.MONTH),
                                start.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LiveItemCoverageActivity.this);
                alertDialogBuilder.setView(promptView);


                // Each spinner row view carries its item in the tag of its sptextView child; every
                // listener below reads the selection from that tag rather than from the position.
                spRedGreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        View vi = view.findViewById(R.id.sptextView);
                        Region region=(Region)vi.getTag();
                        redGreen.setId(region.getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Spinners also report the selection they start with, so this runs when the dialog
                // opens as well as on user changes, each time emptying and reloading the
                // sub-category list for the current category.
                spRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        View vi = view.findViewById(R.id.sptextView);
                        Region region=(Region)vi.getTag();
                        // Only the id is copied into the shared category, which dataZone's
                        // getParams reads when Volley builds the request body.
                        category.setId(region.getId());
                        dataZone(user.appCountry.getAppUrl()+"mobile_api/index.php/api/SKU/skuSubCategoryList");

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spRegionOr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        View vi = view.findViewById(R.id.sptextView);
                        // The whole row object is kept because response sends region.getCode() as
                        // region_id.
                        region=(Region)vi.getTag();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        View vi = view.findViewById(R.id.sptextView);
                        // The whole row is kept; response reads its id as channel_id.
                        channel=(Region)vi.getTag();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        View vi = view.findViewById(R.id.sptextView);
                        // The row's code is the user_name that dataEmployee stored, sent by
                        // response as sr_id.
                        employee=(Region)vi.getTag();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        View vi = view.findViewById(R.id.sptextView);
                        Zone zone=(Zone)vi.getTag();
                        subCategory.setId(zone.getId());
                        subCategory.setName(zone.getName());
                        // Id 0 is the placeholder row that dataZone puts first, so choosing it
                        // sends no SKU request and keeps the previous SKU lists and skuArray.
                        if(zone.getId()!=0) {
                            dataBase(user.appCountry.getAppUrl() + "mobile_api/index.php/api/SKU/itemList");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Only OK sends the search; dismissing the dialog another way sends nothing but
                // leaves the spinner choices in the fields for the next opening.
                alertDialogBuilder
                        .setCancelable(true)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        // The request reads every filter field when Volley builds
                                        // its body, after this dialog has closed.
                                        response(user.appCountry.getAppUrl() + "mobile_api/index.php/api/VisitMap/liveOutletItem");



                                    }
                                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();



            }
        });
        // The four lists load side by side on the shared queue; replies can arrive in any order,
        // and each reply only touches its own list and adapter.
        dataCategory(user.appCountry.getAppUrl()+"mobile_api/index.php/api/SKU/skuCategoryList");
        dataRegion(user.appCountry.getAppUrl()+"mobile_api/index.php/api/OutletReport/empRegionList");
        dataChannel(user.appCountry.getAppUrl()+"mobile_api/index.php/api/OutletReport/channelList");
        dataEmployee(user.appCountry.getAppUrl()+"mobile_api/index.php/api/VisitMap/employeeList");
    }
    /**
     * Reloads sub-categories for category.getId(): the list is reduced to one Select Sub Category
     * row (id 0) before the request, then each data row becomes a Zone whose code is the
     * sub_category_id text, e.g. id 7 gives Zone(7, "7", name).
     */
    public void dataZone(String url){
        zoneList.clear();
        zoneList.add(new Zone(0,"","Select Sub Category"));
        RequestQueue queue = getRequestQueue();
        StringRequest sr = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    // The reply is an object whose tbld_sub_category entry holds a data array; a
                    // missing key or field throws JSONException, and rows parsed before it stay in
                    // the list.
                    JSONObject body_json = user_json.getJSONObject("tbld_sub_category");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject object = data_array.getJSONObject(i);
                        zoneList.add(new Zone(object.getInt("sub_category_id"),object.getString("sub_category_id"),object.getString("sub_category_name")));
                    }



                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }

                // Runs after a successful parse and after a parse failure, so the spinner shows
                // whatever rows made it in.
                zoneSpinnerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                // On a network failure zoneList keeps only its placeholder row.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                // category_id is read from the shared field at send time, so it is the category
                // chosen when the request leaves.
                params.put("category_id",""+category.getId());
                params.put("user_name", ""+user.getUserName());
                params.put("emp_id",""+user.getEmpId());

                Log.e("emp_data", params.toString());
                return params;
            }

        };
        // Each attempt may take up to 35000 ms, with Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMapm=googleMap;
        googleMap.setOnInfoWindowClickListener(this);

    }
    /**
     * Scans every row and keeps the last whose id equals the given id, returning 0 when none
     * match; with ids [0, 1, 2] and id 2 it returns 2, and with id 5 it returns 0, the Select
     * Color row.
     */
    private int getRedGreenIndex(Spinner spinner, int myString){
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            Region region=(Region)spinner.getItemAtPosition(i);
            if (myString==region.getId()){
                index = i;
            }
        }
        return index;
    }
    /**
     * Same scan over the category rows, read as Region objects; dataCategory adds no placeholder,
     * so a miss selects the first category.
     */
    private int getCategoryIndex(Spinner spinner, int myString){
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            Region region=(Region)spinner.getItemAtPosition(i);
            if (myString==region.getId()){
                index = i;
            }
        }
        return index;
    }
    /**
     * Same scan over the region rows; a miss lands on the Select Region row at 0.
     */
    private int getRegionIndex(Spinner spinner, int myString){
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            Region region=(Region)spinner.getItemAtPosition(i);
            if (myString==region.getId()){
                index = i;
            }
        }
        return index;
    }
    /**
     * Used for both the channel and the user spinner, since both hold Region rows.
     */
    private int getChannelIndex(Spinner spinner, int myString){
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            Region region=(Region)spinner.getItemAtPosition(i);
            if (myString==region.getId()){
                index = i;
            }
        }
        return index;
    }
    /**
     * Same scan, but the rows are Zone objects from zoneList; a miss selects the placeholder row
     * at position 0.
     */
    private int getSubCategoryIndex(Spinner spinner, int myString){
        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            Zone zone=(Zone)spinner.getItemAtPosition(i);
            if (myString==zone.getId()){
                index = i;
            }
        }
        return index;
    }
    /**
     * Redraws from mapPointerList: clears every marker, installs MapPointerAdapter for info
     * windows, then adds one marker per pointer, stored as the marker tag for onInfoWindowClick;
     * an empty list just leaves the map cleared.
     */
    public void generateMap(GoogleMap googleMap){
        if (googleMap == null) return; // the list can land before onMapReady
        googleMap.clear();
        int mapCount=0;

        googleMap.setInfoWindowAdapter(new MapPointerAdapter(getApplicationContext()));
        for(MapPointer pointer:mapPointerList.getMapPointerArray()){
            LatLng center = new LatLng(pointer.getLat(),pointer.getLon());
            MarkerOptions markerOptions=new MarkerOptions();
            // Type comes from response: 1 when the row's type had a value, 0 when it read as null;
            // 1 draws green and anything else red.
            if(pointer.getType()==1) {
                markerOptions.position(center).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            }else {
                markerOptions.position(center).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            }
            // mapCount counts markers already added, so the camera moves only once, to zoom 8 on
            // the first pointer in the list.
            if(mapCount==0) {
                googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(pointer.getLat(),pointer.getLon()), 8));
            }
            markerOptions.title(pointer.getSiteName());
            Marker marker = googleMap.addMarker(markerOptions);
            marker.setTitle(pointer.getSiteName());
            // onInfoWindowClick reads this tag back as a MapPointer to build its action dialog.
            marker.setTag(pointer);
            mapCount++;

        }
    }
    /**
     * Renders lay_marker with the given drawable and label into a Bitmap through IconGenerator;
     * the background is set to null so only the inflated view is drawn.
     */
    public Bitmap getMarkerIconWithLabel(String label, int drawable){
        IconGenerator iconFactory = new IconGenerator(getApplicationContext());
        View markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lay_marker, null);
        ImageView img = markerView.findViewById(R.id.img_marker);
        TextView txt = markerView.findViewById(R.id.tv_label);
        img.setImageResource(drawable);
        txt.setText(label);
        iconFactory.setContentView(markerView);
        iconFactory.setBackground(null);
        return iconFactory.makeIcon(label);
    }
    /**
     * Appends a Select Region row (id 0) and then one Region per returned row, with region_code as
     * its code; the list is not cleared first, and onCreate is its caller here.
     */
    public void dataRegion(String url){
        RequestQueue queue= getRequestQueue();

        regionListOr.add(new Region(0,"","Select Region"));
        StringRequest sr = new StringRequest(Request.Method.POST,url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    // Every list loader expects the same shape: an object under its own table key
                    // holding a data array of rows.
                    JSONObject body_json = user_json.getJSONObject("tbld_region");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject object = data_array.getJSONObject(i);
                        regionListOr.add(new Region(object.getInt("region_id"),object.getString("region_code"),object.getString("region_name")));
                    }



                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }
                // Notified after success or a parse failure; rows added before a bad one stay.
                regionSpinnerAdapterOr.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                // The list loaders all send the same three values of the signed-in user:
                // user_name, emp_code and role_id.
                params.put("user_name", ""+user.getUserName());
                params.put("emp_code",""+user.getEmpCode());
                params.put("role_id",""+user.getRoleId());

                Log.e("emp_data", params.toString());
                return params;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }
    /**
     * Same pattern as dataRegion: a Select Channel row (id 0) and then one Region per row of
     * tbld_channel, coded by channel_code.
     */
    public void dataChannel(String url){
        RequestQueue queue= getRequestQueue();

        channelList.add(new Region(0,"","Select Channel"));
        StringRequest sr = new StringRequest(Request.Method.POST,url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    JSONObject body_json = user_json.getJSONObject("tbld_channel");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject object = data_array.getJSONObject(i);
                        channelList.add(new Region(object.getInt("channel_id"),object.getString("channel_code"),object.getString("channel_name")));
                    }



                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }
                channelListAdapter.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_name", ""+user.getUserName());
                params.put("emp_code",""+user.getEmpCode());
                params.put("role_id",""+user.getRoleId());

                Log.e("emp_data", params.toString());
                return params;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }
    /**
     * Same pattern for users: a Select User row (id 0), then one Region per row of tbld_employee
     * with emp_id as id, user_name as code and emp_name as name.
     */
    public void dataEmployee(String url){
        RequestQueue queue= getRequestQueue();

        employeeList.add(new Region(0,"","Select User"));
        StringRequest sr = new StringRequest(Request.Method.POST,url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    JSONObject body_json = user_json.getJSONObject("tbld_employee");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject object = data_array.getJSONObject(i);
                        // The user_name stored as code is what response later sends as sr_id.
                        employeeList.add(new Region(object.getInt("emp_id"),object.getString("user_name"),object.getString("emp_name")));
                    }



                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }
                spEmployeeListAdapter.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_name", ""+user.getUserName());
                params.put("emp_code",""+user.getEmpCode());
                params.put("role_id",""+user.getRoleId());

                Log.e("emp_data", params.toString());
                return params;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }
    /**
     * Fills regionList with one Region per row of tbld_category, using the category_id text as
     * code; no placeholder row is added, so the list holds only server categories.
     */
    public void dataCategory(String url){
        RequestQueue queue= getRequestQueue();

        StringRequest sr = new StringRequest(Request.Method.POST,url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    JSONObject body_json = user_json.getJSONObject("tbld_category");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject object = data_array.getJSONObject(i);
                        regionList.add(new Region(object.getInt("category_id"),object.getString("category_id"),object.getString("category_name")));
                    }



                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }
                regionSpinnerAdapter.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_name", ""+user.getUserName());
                params.put("emp_code",""+user.getEmpCode());
                params.put("role_id",""+user.getRoleId());

                Log.e("emp_data", params.toString());
                return params;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }
    /**
     * Clears both SKU lists before the request, so the spinners are empty while loading. skuArray
     * is cleared too, so ids picked under an earlier sub-category are not sent.
     */
    public void dataBase(String url){
        // The single-choice list gets a Select SKU row with id 0 first; the multi-select list gets
        // no placeholder.
        baseList.clear();
        baseList.add(new Base(0,"","Select SKU"));
        skuKeyPairList.clear();
        skuArray.clear();
        RequestQueue queue = getRequestQueue();
        StringRequest sr = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    JSONObject body_json = user_json.getJSONObject("tbld_sku");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {

                        JSONObject object = data_array.getJSONObject(i);
                        // Each SKU goes into both lists, a Base row for baseSpinnerAdapter and a
                        // KeyPairBoolData row for the multi-select spinner, both keyed by the same
                        // sku_id.
                        baseList.add(new Base(object.getInt("sku_id"),object.getString("sku_id"),object.getString("sku_name")));
                        KeyPairBoolData h = new KeyPairBoolData();
                        h.setId(object.getInt("sku_id"));
                        h.setName(object.getString("sku_name"));
                        // Every SKU starts unticked after a reload, matching the cleared
                        // skuArray.
                        h.setSelected(false);
                        skuKeyPairList.add(h);
                    }



                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }

                baseSpinnerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                // The sub-category id is read at send time, so it matches the spZone selection
                // that started this request.
                params.put("sub_category_id",""+subCategory.getId());
                params.put("user_name", ""+user.getUserName());
                params.put("emp_id",""+user.getEmpId());

                Log.e("emp_data", params.toString());
                return params;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }
    /**
     * Clears the pointers before the request, but the map keeps its old markers until the reply is
     * parsed; a failed parse clears them too. No retry policy is set here, so Volley's default timeout applies.
     */
    public void response(String localUrl){
        RequestQueue queue = getRequestQueue();
        Log.e("responseDataUrl",localUrl);
        // Shown before the request; the success, parse-failure and network-failure paths below
        // each cancel it.
        progressDialog.show();
        mapPointerList.clear();
        StringRequest sr = new StringRequest(Request.Method.POST,localUrl, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("responseData", response);

                try {
                    JSONObject user_json = new JSONObject(response);
                    // The reply carries its sites under receive_data.data, one row per marker.
                    JSONObject body_json = user_json.getJSONObject("receive_data");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {
                        JSONObject jsonObject = data_array.getJSONObject(i);
                        MapPointer mapPointer = new MapPointer();

                        mapPointer.setSiteId(jsonObject.getInt("site_id"));
                        mapPointer.setSiteName(jsonObject.getString("site_name"));
                        mapPointer.setMobile(jsonObject.getString("mobile"));
                        // lat and lon are read as doubles and used unchanged as the marker
                        // position.
                        mapPointer.setLat(jsonObject.getDouble("lat"));
                        mapPointer.setLon(jsonObject.getDouble("lon"));
                        mapPointer.setRegionName(jsonObject.getString("region_name"));
                        mapPointer.setZoneName(jsonObject.getString("zone_name"));
                        mapPointer.setBaseName(jsonObject.getString("base_name"));
                        mapPointer.setEmpName(jsonObject.getString("emp_name"));
                        mapPointer.setSvName(jsonObject.getString("sv_name"));
                        mapPointer.setDistDif(jsonObject.getDouble("dist_dif"));
                        mapPointer.setTimeDif(jsonObject.getDouble("time_dif"));
                        // org.json's getString returns the text null for a JSON null, so rows
                        // without a type become 0 (red, counted as R) and every other value
                        // becomes 1 (green, counted as G).
                        mapPointer.setType(jsonObject.getString("type").equalsIgnoreCase("null")?0:1);
                        mapPointer.setLastTime(jsonObject.getString("last_time"));
                        // These fields are not in the reply and are set to empty strings.
                        mapPointer.setGroupName("");
                        mapPointer.setBu("");
                        mapPointer.setTypeName("");
                        mapPointer.setRoleName("");
                        mapPointer.setIsVerified(jsonObject.getInt("is_verified"));
                        mapPointer.setUserName(jsonObject.getString("user_name"));
                        mapPointer.setEmpId(jsonObject.getInt("emp_id"));
                        mapPointer.setEmpCode(jsonObject.getInt("emp_code"));
                        mapPointer.setRoleId(jsonObject.getInt("role_id"));
                        mapPointer.setChannelId(jsonObject.getInt("channel_id"));

                        mapPointerList.add(mapPointer);
                    }
                    // An empty result only shows a toast and keeps the previous title, while
                    // generateMap below still clears the map.
                    if(mapPointerList.getMapPointerArray().size()==0){
                        Toast.makeText(LiveItemCoverageActivity.this,"No Item Found",Toast.LENGTH_SHORT).show();
                    }else {
                        // Title gives green + red = total, e.g. 3 type-1 and 2 type-0 pointers
                        // give " G+R=T 3+2=5".
                        setTitle(" G+R=T "+mapPointerList.countByType(1)+"+"+mapPointerList.countByType(0)+"="+mapPointerList.getMapPointerArray().size());
                    }
                    generateMap(googleMapm);
                    progressDialog.cancel();


                } catch (JSONException jse) {

                    // On a malformed reply the partly filled list is dropped and the map redrawn
                    // empty, so no half result is shown.
                    Log.e("Response Data Status:", jse.getLocalizedMessage());
                    mapPointerList.clear();
                    generateMap(googleMapm);
                    progressDialog.cancel();
                    Toast.makeText(LiveItemCoverageActivity.this,"Could not load items",Toast.LENGTH_SHORT).show();

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                // A network failure only closes the progress dialog; no toast is shown.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();

                // Both dates are the yyyy-MM-dd strings set by the filter dialog.
                params.put("start_date", ""+startDate);
                params.put("end_date", ""+endDate);
                params.put("emp_id",""+user.getEmpId());
                // The user's code (user_name), not the id, goes out as sr_id; region_id below
                // likewise uses the region code.
                params.put("sr_id",""+employee.getCode());
                params.put("channel_id",""+channel.getId());
                params.put("red_green",""+redGreen.getId());
                params.put("region_id",""+region.getCode());
                params.put("category_id",""+category.getId());
                params.put("sub_category_id",""+subCategory.getId());
                // Sent in ArrayList text form, e.g. ids 12 and 55 give "[12, 55]" and no ticked
                // SKU gives "[]".
                params.put("sku_ids",""+skuArray.toString());



                Log.e("data", params.toString());
                return params;
            }

        };
        queue.add(sr);
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // Set by generateMap; every marker drawn there carries its MapPointer.
        final MapPointer selectedPointer=(MapPointer)marker.getTag();

        LayoutInflater layoutInflater = LayoutInflater.from(LiveItemCoverageActivity.this);
        View promptView = layoutInflater.inflate(R.layout.map_pointer_option, null);
        Button btnReport=promptView.findViewById(R.id.btnReport);
        Button btnOutlet=promptView.findViewById(R.id.btnOutlet);
        Button btnHideFromMap=promptView.findViewById(R.id.btnHideFromMap);
        Button btnResetLocation=promptView.findViewById(R.id.btnResetLocation);
        Button btnDayPointer=promptView.findViewById(R.id.btnDayPointer);
        Button btnAroundHim=promptView.findViewById(R.id.btnAroundHim);
        Button btnClose=promptView.findViewById(R.id.btnClose);
        // A new options dialog is built on each tap, titled with the site name.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LiveItemCoverageActivity.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setTitle(selectedPointer.getSiteName());
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        // Opens the outlet report details, passing the pointer's Site as the "site" extra.
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if(selectedPointer.getType()==0){

                    Intent intent=new Intent(LiveItemCoverageActivity.this, OutletReportDetailsActivity.class);
                    intent.putExtra("site", selectedPointer.getSite());
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(LiveItemCoverageActivity.this, OutletReportDetailsActivity.class);
                    intent.putExtra("site", selectedPointer.getSite());
                    startActivity(intent);
                }

            }
        });
        btnOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (selectedPointer.getType() == 0) {

                    Intent intent = new Intent(LiveItemCoverageActivity.this, OutletReportDetailsActivity.class);
                    intent.putExtra("site", selectedPointer.getSite());
                    startActivity(intent);

                } else {
                    // Only role ids 2, 8 and 1 get the outlet list; any other role sees a toast.
                    if (selectedPointer.getRoleId() == 2 || selectedPointer.getRoleId() == 8 || selectedPointer.getRoleId() == 1) {
                        // Builds a SalesRepresentative from the pointer's identity and region,
                        // with zero figures and blank texts, for SROutletActivity.
                        SalesRepresentative salesRepresentative = new SalesRepresentative();
                        salesRepresentative.setStuffId(selectedPointer.getUserName());
                        salesRepresentative.setEmployId(selectedPointer.getEmpId());
                        salesRepresentative.setEmpCode(selectedPointer.getEmpCode());
                        salesRepresentative.setRoleId(selectedPointer.getRoleId());
                        salesRepresentative.setName(selectedPointer.getSiteName());
                        salesRepresentative.setMobile("");
                        salesRepresentative.setOrderAmount(0);
                        salesRepresentative.setTotalTarget(0);
                        salesRepresentative.setMtdOrder(0);
                        salesRepresentative.setMtdDelivery(0);
                        salesRepresentative.setLastMonthMTDDelivery(0);
                        salesRepresentative.setLastYearMTDDelivery(0);
                        salesRepresentative.setAttendanceTime("");
                        salesRepresentative.setRegion(selectedPointer.getRegionName());
                        salesRepresentative.setRoleName("");
                        Intent intent = new Intent(getApplicationContext(), SROutletActivity.class);
                        intent.putExtra("salesRepresentative", salesRepresentative);
                        startActivity(intent);
                    } else {

                        Toast.makeText(LiveItemCoverageActivity.this, "Report Not available", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
        // Builds the same kind of SalesRepresentative, named with the pointer's employee name, and
        // opens VisitUserMapHistoryActivity.
        btnDayPointer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(selectedPointer.getUserName());
                salesRepresentative.setEmployId(selectedPointer.getEmpId());
                salesRepresentative.setEmpCode(selectedPointer.getEmpCode());
                salesRepresentative.setRoleId(selectedPointer.getRoleId());
                salesRepresentative.setName(selectedPointer.getEmpName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0);
                salesRepresentative.setTotalTarget(0);
                salesRepresentative.setMtdOrder(0);
                salesRepresentative.setMtdDelivery(0);
                salesRepresentative.setLastMonthMTDDelivery(0);
                salesRepresentative.setLastYearMTDDelivery(0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(selectedPointer.getRegionName());
                salesRepresentative.setRoleName("");

                Intent intent = new Intent(getApplicationContext(), VisitUserMapHistoryActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });
        // Around Him, Outlet and Day Pointer are hidden here, so the dialog shows Report, Hide
        // From Map, Reset Location and Close.
        btnAroundHim.setVisibility(View.GONE);
        btnOutlet.setVisibility(View.GONE);
        btnDayPointer.setVisibility(View.GONE);
        if(selectedPointer.getType()!=0){
            btnOutlet.setVisibility(View.GONE);
            btnDayPointer.setVisibility(View.GONE);
        }

        btnHideFromMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides only this marker; the next generateMap call redraws every pointer,
                // including this one.
                marker.setVisible(false);
                alertDialog.dismiss();
            }
        });
        btnResetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation dialog with three choices; the options dialog stays open behind it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LiveItemCoverageActivity.this);
                alertDialogBuilder.setTitle("Are you Sure Reset Location?");
                AlertDialog alertDialog_ = alertDialogBuilder.create();
                alertDialog_.setCancelable(true);
                // Reset Now fetches the site record and opens SiteVerifyActivity with it; the
                // marker is hidden and the options dialog closed at once, before the reply
                // arrives.
                alertDialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Reset Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        marker.setVisible(false);
                        responseOutletVerify(user.appCountry.getAppUrl() + "mobile_api/index.php/api/VisitMap/outletInfo", selectedPointer);
                        alertDialog.dismiss();
                    }
                });
                // NO closes only the confirmation dialog.
                alertDialog_.setButton(DialogInterface.BUTTON_NEUTRAL, "NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) { }
                });
                // Reset Auto writes the reset locally through SiteModel with the signed-in user's
                // emp id, then calls SyncUtils.TriggerRefresh with "up".
                alertDialog_.setButton(DialogInterface.BUTTON_POSITIVE, "Reset Auto", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        siteModel.siteLocationReset(selectedPointer,user.getEmpId());
                        SyncUtils.TriggerRefresh("up");
                        marker.setVisible(false);
                        alertDialog.dismiss();
                    }
                });
                alertDialog_.show();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marker.hideInfoWindow();
                // A new dialog is built on the next info-window tap, so this one is dismissed.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Posts site_id and builds one Site from the reply; each data row overwrites the same Site, so
     * the last row wins, and an empty array passes a Site with no fields set.
     */
    public void responseOutletVerify(String localUrl, final MapPointer mapPointer){
        RequestQueue queue = getRequestQueue();

        StringRequest sr = new StringRequest(Request.Method.POST,localUrl, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("responseData", response);
                Site site=new Site();
                try {
                    JSONObject user_json = new JSONObject(response);
                    JSONObject body_json = user_json.getJSONObject("receive_data");

                    JSONArray data_array = body_json.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {
                        JSONObject jsonObject = data_array.getJSONObject(i);
                        site.setSiteId(jsonObject.getInt("site_id"));
                        site.setSiteName(jsonObject.getString("site_name"));
                        site.setOwnerMobile(jsonObject.getString("mobile"));
                        site.setAddress(jsonObject.getString("address"));
                        site.setOwnerName(jsonObject.getString("owner_name"));
                        site.setHouseNo(jsonObject.getString("house_no"));
                        site.setVatTrnNumber(jsonObject.getString("vat_trn"));
                    }
                    // SiteVerifyActivity starts only when the whole reply parses; a JSONException
                    // just logs.
                    Intent intent=new Intent(getApplicationContext(), SiteVerifyActivity.class);
                    intent.putExtra("site", site);
                    startActivity(intent);

                } catch (JSONException jse) {

                    Log.e("Response Data Status:", jse.getLocalizedMessage());

                }





            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("site_id",""+mapPointer.getSiteId());


                Log.e("data", params.toString());
                return params;
            }

        };
        // No retry policy is set, so Volley's default timeout applies.
        queue.add(sr);

    }
    @Override
    protected void onDestroy() {
        // Stopping the queue keeps queued requests from being dispatched after the activity is
        // gone; the check only matters if getRequestQueue was never called.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The back menu item closes the activity.
        if(id == R.id.back)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
