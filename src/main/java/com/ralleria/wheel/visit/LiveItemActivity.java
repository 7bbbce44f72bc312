/*
 * Shows the points returned by the liveItem endpoint as markers on a Google map, filtered through
 * a dialog of category, region, sub-category, SKU and date choices. onCreate loads the category
 * and region lists and asks for the map. The floating button builds the filter dialog, whose
 * spinner listeners chain dataZone and dataBase to fill the dependent lists, and its OK button
 * calls response to fetch the points. The chosen ids, dates and SKU ids live in activity fields
 * that each request's getParams reads when Volley sends it. response fills mapPointerList, and
 * generateMap turns it into markers tagged with their MapPointer, which onInfoWindowClick reads to
 * offer reports, history, hiding or a location reset. All requests go through one lazily created
 * Volley queue that onDestroy stops.
 */
package com.ralleria.wheel.visit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import com.ralleria.wheel.report.SrReportActivity;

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

public class LiveItemActivity extends AppCompatActivity
        implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Points from the last response() call; cleared when a new request starts, and read by
     * generateMap to draw the markers.
     */
    MapPointerList mapPointerList = new MapPointerList();
    /**
     * Backs the category spinner: dataCategory fills it with Region objects built from category
     * rows, after a "Select Category" row with id 0.
     */
    RegionList regionList = new RegionList();
    /**
     * Backs the region spinner; dataRegion fills it once, after its "Select Region" row with id 0.
     */
    RegionList regionListOr = new RegionList();
    RegionSpinnerAdapter regionSpinnerAdapter;
    RegionSpinnerAdapter regionSpinnerAdapterOr;
    SiteModel siteModel;

    /**
     * Sub-category rows as Zone objects. The first row is always a placeholder with id 0, which
     * the sub-category spinner's listener skips when loading SKUs.
     */
    ZoneList zoneList = new ZoneList();
    /**
     * SKU rows for baseSpinnerAdapter; dataBase resets it to a "Select SKU" placeholder and then
     * adds the rows received.
     */
    BaseList baseList = new BaseList();

    ZoneSpinnerAdapter zoneSpinnerAdapter;
    BaseSpinnerAdapter baseSpinnerAdapter;

    /**
     * Only the id is used: the category spinner's listener stores the picked row's id here, and
     * dataZone and response send it as category_id.
     */
    Category category = new Category();
    /**
     * Holds the picked sub-category's id and name; dataBase and response send the id as
     * sub_category_id.
     */
    SubCategory subCategory = new SubCategory();
    Base base = new Base();

    /**
     * Dates as yyyy-MM-dd text, reset to defaults each time the filter dialog opens and changed by
     * its date pickers; response sends them as start_date and end_date.
     */
    String startDate = "", endDate = "";
    /**
     * Ids of the checked SKUs. dataBase empties it together with listArray0, so choosing another
     * sub-category drops the earlier picks.
     */
    ArrayList<Long> skuArray = new ArrayList<>();

    /**
     * Items for the SKU multi-select. The field is final, so dataBase clears and refills this same
     * list object instead of assigning a new one.
     */
    final List<KeyPairBoolData> listArray0 = new ArrayList<>();

    User user;

    /**
     * Shown only by response(); every error listener in this class cancels it, including those of
     * requests that never show it.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until onMapReady runs; generateMap returns early while it is null.
     */
    GoogleMap googleMapm;

    private ClusterManager<MapPointer> mClusterManager;

    /**
     * The whole Region row picked in the region spinner; response sends its code, not its id, as
     * region_id.
     */
    Region region = new Region();

    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_item);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // After a non-empty response the title is replaced by the point count.
        setTitle("Item Location");

        // One dialog instance is reused for every response() call.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        user = new User(getApplicationContext());

        // Placeholders with id 0, so the sub-category and SKU spinners show a prompt before any
        // list is loaded.
        zoneList.add(new Zone(0, "", "Select Zone"));
        baseList.add(new Base(0, "", "Select Base"));

        siteModel = new SiteModel(getContentResolver());
        // Each adapter is built once over its list. Later loads only clear or add to these list
        // objects and then call notifyDataSetChanged; no new list is ever assigned to these
        // fields.
        regionSpinnerAdapter =
                new RegionSpinnerAdapter(getApplicationContext(), regionList.getRegionArray());
        regionSpinnerAdapterOr =
                new RegionSpinnerAdapter(getApplicationContext(), regionListOr.getRegionArray());
        zoneSpinnerAdapter =
                new ZoneSpinnerAdapter(getApplicationContext(), zoneList.getZoneArray());
        baseSpinnerAdapter =
                new BaseSpinnerAdapter(getApplicationContext(), baseList.getBaseArray());
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called later, so googleMapm may still be null when the first lists arrive.
        mapFragment.getMapAsync(this);

        FloatingActionButton fab = findViewById(R.id.fab);
        // Builds a new filter dialog on each click. The spinners reuse the activity's adapters,
        // and their previous choices are restored from the category, region and subCategory
        // fields.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(LiveItemActivity.this);
                final View popupView = inflater.inflate(
                        R.layout.popup_category_sub_category_sku_selection, null);
                final Spinner spinner = popupView.findViewById(R.id.spRegionId);
                final Spinner spinner3 = popupView.findViewById(R.id.spRegionIdOr);
                final Spinner spinner2 = popupView.findViewById(R.id.spZoneId);
                MultiSpinnerSearch multiSpinnerSearch = popupView.findViewById(R.id.spBaseId);
                multiSpinnerSearch.setItems(listArray0, new MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(List<KeyPairBoolData> list) {
                        // skuArray is refilled with the ids of all checked SKUs, which response()
                        // sends as sku_ids.
                        skuArray.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelected()) {
                                skuArray.add(list.get(i).getId());
                            }
                        }
                    }
                });

                spinner.setAdapter(regionSpinnerAdapter);
                // getCategoryIndex maps the stored category id back to a position, so reopening
                // the dialog shows the last pick; an id not in the list falls back to position 0,
                // the placeholder.
                spinner.setSelection(getCategoryIndex(spinner, category.getId()));
                spinner3.setAdapter(regionSpinnerAdapterOr);
                spinner3.setSelection(getRegionIndex(spinner3, region.getId()));

                spinner2.setAdapter(zoneSpinnerAdapter);
                spinner2.setSelection(getSubCategoryIndex(spinner2, subCategory.getId()));

                final TextView txtFromDate = popupView.findViewById(R.id.txtFromDate);
                final TextView txtEndDate = popupView.findViewById(R.id.txtEndDate);

                final Calendar myCalendar = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener date =
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // Calendar months are zero-based, as is monthOfYear from the
                                // picker, so the value is passed straight in. Locale.US keeps the
                                // formatted digits ASCII whatever the device locale.
                                myCalendar.set(Calendar.YEAR, year);
                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                String myFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                String formattedDate = sdf.format(myCalendar.getTime());
                                txtEndDate.setText(formattedDate);
                                endDate = formattedDate;
                            }
                        };
                // Each opening resets the end date to today and the start date to what
                // SSCalendar.dateByMinusDayMonth returns for today and 7, overwriting dates picked
                // in an earlier dialog.
                endDate = SSCalendar.getCurrentDate();
                txtEndDate.setText(SSCalendar.getCurrentDate());
                txtEndDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on myCalendar, which starts at the current time and
                        // then follows the last end date picked in this dialog.
                        new DatePickerDialog(LiveItemActivity.this, date,
                                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                final Calendar myCalendar1 = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener date1 =
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                myCalendar1.set(Calendar.YEAR, year);
                                myCalendar1.set(Calendar.MONTH, monthOfYear);
                                myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                String myFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                String formattedDate = sdf.format(myCalendar1.getTime());
                                txtFromDate.setText(formattedDate);
                                startDate = formattedDate;
                            }
                        };
                startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
                txtFromDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
                txtFromDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // myCalendar1 also starts at the current time, so until a date is picked
                        // here the picker opens on today rather than on the default start date
                        // shown in txtFromDate.
                        new DatePickerDialog(LiveItemActivity.this, date1,
                                myCalendar1.get(Calendar.YEAR), myCalendar1.get(Calendar.MONTH),
                                myCalendar1.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                AlertDialog.Builder alert = new AlertDialog.Builder(LiveItemActivity.this);
                alert.setView(popupView);

                // Android delivers onItemSelected for a spinner's initial selection too, so
                // opening the dialog can already run these listeners and their requests.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        // The row's tag holds the Region shown in it, and only its id is kept in
                        // category. dataZone runs for every pick, the placeholder with id 0
                        // included.
                        Region regionLocal =
                                (Region) view.findViewById(R.id.sptextView).getTag();
                        category.setId(regionLocal.getId());
                        dataZone(user.appCountry.getAppUrl() + "mobile_api/index.php/api/SKU" +
                                "/skuSubCategoryList");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        // Stores the whole Region and also reloads the sub-category list, which
                        // dataZone does with the current category id, not the region.
                        region =
                                (Region) view.findViewById(R.id.sptextView).getTag();
                        dataZone(user.appCountry.getAppUrl() + "mobile_api/index.php/api/SKU" +
                                "/skuSubCategoryList");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        // Picking the placeholder records id 0 but loads no SKUs, so the SKU list
                        // and picks from the previous sub-category stay as they were.
                        Zone zone =
                                (Zone) view.findViewById(R.id.sptextView).getTag();
                        subCategory.setId(zone.getId());
                        subCategory.setName(zone.getName());
                        if (zone.getId() != 0) {
                            dataBase(
                                    user.appCountry.getAppUrl() + "mobile_api/index.php/api/SKU" +
                                            "/itemList");
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // Only OK sends the query; closing the dialog otherwise keeps the choices in the
                // fields for the next opening.
                alert.setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                response(user.appCountry.getAppUrl() +
                                        "mobile_api/index.php/api/VisitMap/liveItem");
                            }
                        });

                AlertDialog alertDialog = alert.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });
        // The category and region lists load once here, before any dialog; a dialog opened earlier
        // shows only the placeholders until the responses call notifyDataSetChanged.
        dataCategory(user.appCountry.getAppUrl() + "mobile_api/index.php/api/SKU/skuCategoryList");
        dataRegion(user.appCountry.getAppUrl() + "mobile_api/index.php/api/OutletReport" +
                "/empRegionList");
    }

    /**
     * Loads the sub-categories of the current category id into zoneList. The list is reset to its
     * placeholder both before sending and again in onResponse, so when calls overlap, as when the
     * category and region spinners both fire, each response replaces the rows instead of appending
     * to the previous one's.
     */
    public void dataZone(String urlExt) {
        zoneList.clear();

        zoneList.add(new Zone(0, "", "Select Sub Category"));

        RequestQueue requestQueue = getRequestQueue();

        final StringRequest objectRequest = new StringRequest(Request.Method.POST, urlExt,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        zoneList.clear();
                        zoneList.add(new Zone(0, "", "Select Sub Category"));
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONObject jsonObject0 = jsonResponse.getJSONObject("tbld_sub_category");
                            JSONArray jsonArray = jsonObject0.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject =
                                        jsonArray.getJSONObject(i);
                                // sub_category_id is used both as the numeric id and as the code
                                // string.
                                zoneList.add(new Zone(jsonObject.getInt("sub_category_id")
                                        , jsonObject.getString("sub_category_id"),
                                        jsonObject.getString("sub_category_name")));
                            }
                        } catch (JSONException e) {
                            // A malformed reply keeps the rows parsed before the error, and the
                            // adapter is still notified below so they are shown.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        zoneSpinnerAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request leaves zoneList as it was reset before sending; only the
                // progress dialog is cancelled.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body, so category.getId() is
                // read at send time, after the listener has stored the new id.
                Map<String, String> map;
                map = new HashMap<>();
                map.put("category_id", "" + category.getId());
                map.put("user_name", "" + user.getUserName());
                map.put("emp_id", "" + user.getEmpId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };

        // 35 s timeout, at most one retry, backoff multiplier 1.0; dataRegion, dataCategory and
        // dataBase use the same policy.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                1, 1.0f));
        requestQueue.add(objectRequest);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Makes this activity the info-window click listener, so tapping a marker's info window
        // runs onInfoWindowClick.
        googleMapm = googleMap;
        googleMap.setOnInfoWindowClickListener(this);
    }

    /**
     * Returns the position of the last spinner item whose Region id equals the given id, or 0 if
     * none does. For items with ids 0, 5 and 7, id 7 gives 2 and id 9 gives 0, the placeholder
     * row. Every item must be a Region for the cast to succeed.
     */
    private int getCategoryIndex(Spinner spinner, int category) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (category == ((Region) spinner.getItemAtPosition(i)).getId()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Same search as getCategoryIndex, used for the region spinner; both spinners hold Region
     * items.
     */
    private int getRegionIndex(Spinner spinner, int region) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (region == ((Region) spinner.getItemAtPosition(i)).getId()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Same search over Zone items for the sub-category spinner; the stored id 0, or an id no
     * longer in the list, selects position 0.
     */
    private int getSubCategoryIndex(Spinner spinner, int subCategory) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (subCategory == ((Zone) spinner.getItemAtPosition(i)).getId()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Redraws every point in mapPointerList. The map is cleared first, so markers hidden through
     * the options dialog come back, and an empty list leaves an empty map without moving the
     * camera.
     */
    public void generateMap(GoogleMap googleMap) {
        if (googleMap == null) return; // the list can land before onMapReady
        int pos = 0;
        googleMap.clear();
        googleMap.setInfoWindowAdapter(new MapPointerAdapter(getApplicationContext()));

        for (MapPointer mapPointer : mapPointerList.getMapPointerArray()) {
            LatLng sites = new LatLng(mapPointer.getLat(), mapPointer.getLon());

            MarkerOptions markerOptions = new MarkerOptions();

            // The type selects the icon. Type 0 uses a default pin, green for channel 1 and orange
            // otherwise; types 1, 2, 3, 8, 9 and 12 each get their own drawable labelled with the
            // site name, and any other type the yellow one. A type 0 point on channel 4 gets an
            // orange pin, a type 5 point the yellow labelled icon.
            if (mapPointer.getType() == 0) {
                if (mapPointer.getChannelId() == 1) {
                    markerOptions.position(sites).icon(BitmapDescriptorFactory.
                            defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                } else {
                    markerOptions.position(sites).icon(BitmapDescriptorFactory.
                            defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                }
            } else if (mapPointer.getType() == 1) {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_sv)));

            } else if (mapPointer.getType() == 2) {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_sr)));
            } else if (mapPointer.getType() == 3) {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_dm)));
            } else if (mapPointer.getType() == 8) {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_vs)));
            } else if (mapPointer.getType() == 9) {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_sm)));
            } else if (mapPointer.getType() == 12) {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_md)));
            } else {
                markerOptions.position(sites).icon(BitmapDescriptorFactory.
                        fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(),
                                R.drawable.map_icon_yellow)));
            }
            // Only the first point moves the camera, to zoom 8 on its position; this goes through
            // googleMapm, which is also the map both callers pass in.
            if (pos == 0)
                googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mapPointer.getLat(), mapPointer.getLon()), 8));
            pos += 1;
            markerOptions.title(mapPointer.getSiteName());
            Marker marker = googleMap.addMarker(markerOptions);
            marker.setTitle(mapPointer.getSiteName());

            // onInfoWindowClick reads the MapPointer back from this tag.
            marker.setTag(mapPointer);
        }

    }

    /**
     * Renders lay_marker, with the given drawable and label, into a bitmap through IconGenerator;
     * a new generator and view are made for every marker.
     */
    public Bitmap getMarkerIconWithLabel(String label, int icon) {
        IconGenerator iconGenerator = new IconGenerator(getApplicationContext());

        // Inflate the custom marker view layout
        LayoutInflater inflater;
        inflater = LayoutInflater.from(getApplicationContext());
        View markerView = inflater.inflate(R.layout.lay_marker, null);

        ImageView markerImage = markerView.findViewById(R.id.img_marker);
        TextView markerLabel = markerView.findViewById(R.id.tv_label);

        // Set the marker image and label
        markerImage.setImageResource(icon);
        markerLabel.setText(label);

        // Set the custom view as the marker content
        iconGenerator.setContentView(markerView);
        // With no background, nothing is drawn behind the inflated view.
        iconGenerator.setBackground(null);

        // Generate the icon and return it
        return iconGenerator.makeIcon(label);
    }

    /**
     * Loads the user's regions into regionListOr for the region spinner. It appends the
     * placeholder without clearing the list first, so a second call would add a second placeholder
     * and repeat the rows; onCreate is its only caller.
     */
    public void dataRegion(String url) {
        RequestQueue requestQueue = getRequestQueue();
        regionListOr.add(new Region(0, "", "Select Region"));
        final StringRequest objectRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONObject jsonObject0 = jsonResponse.getJSONObject("tbld_region");
                            JSONArray jsonArray = jsonObject0.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject =
                                        jsonArray.getJSONObject(i);
                                // region_code becomes the Region code that response later sends as
                                // region_id.
                                regionListOr.add(new Region(jsonObject.getInt("region_id"),
                                        jsonObject.getString("region_code"),
                                        jsonObject.getString("region_name")));
                            }
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        regionSpinnerAdapterOr.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map;
                map = new HashMap<>();
                // Sends user name, employee code and role id, while dataZone and dataBase send
                // emp_id instead.
                map.put("user_name", "" + user.getUserName());
                map.put("emp_code", "" + user.getEmpCode());
                map.put("role_id", "" + user.getRoleId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                1, 1.0f));
        requestQueue.add(objectRequest);
    }

    /**
     * Loads categories into regionList for the category spinner, as Region objects. Like
     * dataRegion it appends its placeholder without clearing, and onCreate is its only caller.
     */
    public void dataCategory(String urlExt) {
        RequestQueue requestQueue = getRequestQueue();
        regionList.add(new Region(0, "", "Select Category"));
        final StringRequest objectRequest = new StringRequest(Request.Method.POST, urlExt,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONObject jsonObject0 = jsonResponse.getJSONObject("tbld_category");
                            JSONArray jsonArray = jsonObject0.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject =
                                        jsonArray.getJSONObject(i);
                                // category_id serves as both the numeric id and the code string of
                                // the Region.
                                regionList.add(new Region(jsonObject.getInt("category_id"),
                                        jsonObject.getString("category_id"),
                                        jsonObject.getString("category_name")));
                            }
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        regionSpinnerAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map;
                map = new HashMap<>();
                map.put("user_name", "" + user.getUserName());
                map.put("emp_code", "" + user.getEmpCode());
                map.put("role_id", "" + user.getRoleId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                1, 1.0f));
        requestQueue.add(objectRequest);
    }

    /**
     * Loads the SKUs of the current sub-category. Before sending it resets baseList to its
     * placeholder and empties listArray0 and skuArray, so SKUs checked for an earlier sub-category
     * are not sent. Each row goes into baseList and also, unchecked, into listArray0 for the
     * multi-select.
     */
    public void dataBase(String urlExt) {

        baseList.clear();

        baseList.add(new Base(0, "", "Select SKU"));

        listArray0.clear();
        skuArray.clear();
        RequestQueue requestQueue = getRequestQueue();

        final StringRequest objectRequest = new StringRequest(Request.Method.POST, urlExt,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONObject jsonObject0 = jsonResponse.getJSONObject("tbld_sku");
                            JSONArray jsonArray = jsonObject0.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject =
                                        jsonArray.getJSONObject(i);
                                baseList.add(new Base(jsonObject.getInt("sku_id")
                                        , jsonObject.getString("sku_id"),
                                        jsonObject.getString("sku_name")));

                                // The multi-select listener copies this id into skuArray, which
                                // holds Long values, so the int from sku_id is widened.
                                final KeyPairBoolData h = new KeyPairBoolData();
                                h.setId(jsonObject.getInt("sku_id"));
                                h.setName(jsonObject.getString("sku_name"));
                                h.setSelected(false);
                                listArray0.add(h);

                            }
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        baseSpinnerAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map;
                map = new HashMap<>();
                map.put("sub_category_id", "" + subCategory.getId());
                map.put("user_name", "" + user.getUserName());
                map.put("emp_id", "" + user.getEmpId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };

        objectRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                1, 1.0f));
        requestQueue.add(objectRequest);
    }

    /**
     * Fetches the points for the current filter and redraws the map. mapPointerList is cleared
     * before sending, so it is already empty while the request runs.
     */
    public void response(String urlExt) {

        RequestQueue requestQueue = getRequestQueue();
        Log.e("responseDataUrl", urlExt);
        // Closed after the redraw, also when parsing fails, or by the error listener. It was made
        // cancelable in onCreate so the user can dismiss it.
        progressDialog.show();
        mapPointerList.clear();

        final StringRequest objectRequest = new StringRequest(Request.Method.POST, urlExt,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("responseData", response);
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONObject jsonObject0 = jsonResponse.getJSONObject("receive_data");
                            JSONArray jsonArray = jsonObject0.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject =
                                        jsonArray.getJSONObject(i);
                                // Every key read below must be present with a usable type; a
                                // missing one throws JSONException and sends the whole reply to
                                // the catch block. Group, BU, type name and role name are not read
                                // from the reply and are set empty.
                                MapPointer mapPointer = new MapPointer();
                                mapPointer.setSiteId(jsonObject.getInt("site_id"));
                                mapPointer.setSiteName(jsonObject.getString("site_name"));
                                mapPointer.setMobile(jsonObject.getString("mobile"));
                                mapPointer.setLat(jsonObject.getDouble("lat"));
                                mapPointer.setLon(jsonObject.getDouble("lon"));
                                mapPointer.setRegionName(jsonObject.getString("region_name"));
                                mapPointer.setZoneName(jsonObject.getString("zone_name"));
                                mapPointer.setBaseName(jsonObject.getString("base_name"));
                                mapPointer.setEmpName(jsonObject.getString("emp_name"));
                                mapPointer.setSvName(jsonObject.getString("sv_name"));
                                mapPointer.setDistDif(jsonObject.getDouble("dist_dif"));
                                mapPointer.setTimeDif(jsonObject.getDouble("time_dif"));
                                // type picks the marker icon in generateMap and which option
                                // buttons onInfoWindowClick shows; channel_id picks the pin colour
                                // for type 0; role_id decides which reports open.
                                mapPointer.setType(jsonObject.getInt("type"));
                                mapPointer.setLastTime(jsonObject.getString("last_time"));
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
                            // An empty result only shows a toast and leaves the previous title; a
                            // non-empty one puts the count in the title, such as " Shop Count =
                            // 12" for 12 rows.
                            if (mapPointerList.getMapPointerArray().size() == 0) {
                                Toast.makeText(LiveItemActivity.this, "No Item Found",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                setTitle(
                                        " Shop Count = " + mapPointerList.getMapPointerArray().size());
                            }
                            // Called for empty results too, so the markers of the previous query
                            // are removed.
                            generateMap(googleMapm);
                            progressDialog.cancel();
                        } catch (JSONException e) {
                            // A JSONException on any row skips the title. Rows parsed before it
                            // are dropped, the map is cleared and the progress dialog closed.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            mapPointerList.clear();
                            generateMap(googleMapm);
                            progressDialog.cancel();
                            Toast.makeText(LiveItemActivity.this, "Data could not be loaded",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the list stays empty from the clear above, but the
                // old markers stay on the map because generateMap is not called.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map;
                map = new HashMap<>();
                // All filter values are read at send time. sku_ids is the list's toString, for
                // example "[12, 15]" for two checked SKUs or "[]" for none; region_id carries the
                // region code, not its numeric id.
                map.put("start_date", "" + startDate);
                map.put("end_date", "" + endDate);
                map.put("emp_id", "" + user.getEmpId());
                map.put("region_id", "" + region.getCode());
                map.put("category_id", "" + category.getId());
                map.put("sub_category_id", "" + subCategory.getId());
                map.put("sku_ids", "" + skuArray.toString());
                Log.e("data", map.toString());
                return map;
            }
        };
        // No retry policy is set here, so Volley's default applies, unlike the list requests.
        requestQueue.add(objectRequest);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Opens an options dialog for the tapped marker, using the MapPointer that generateMap
        // stored as its tag.
        MapPointer mapPointer = (MapPointer) marker.getTag();
        LayoutInflater inflater;
        inflater = LayoutInflater.from(this);
        final View popupView = inflater.inflate(R.layout.map_pointer_option, null);
        Button btnReport = popupView.findViewById(R.id.btnReport);
        Button btnOutlet = popupView.findViewById(R.id.btnOutlet);
        Button btnHideFromMap = popupView.findViewById(R.id.btnHideFromMap);
        Button btnResetLocation = popupView.findViewById(R.id.btnResetLocation);
        Button btnDayPointer = popupView.findViewById(R.id.btnDayPointer);
        Button btnAroundHim = popupView.findViewById(R.id.btnAroundHim);
        Button btnClose = popupView.findViewById(R.id.btnClose);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(popupView);

        alert.setTitle(mapPointer.getSiteName());

        final AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(true);

        // Type 0 points open the outlet report for mapPointer.getSite(). Other points open the SR
        // report only for role ids 1, 2 and 8; any other role gets a toast.
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                if (mapPointer.getType() == 0) {
                    Intent intent = new Intent(LiveItemActivity.this,
                            OutletReportDetailsActivity.class);
                    intent.putExtra("site", mapPointer.getSite());
                    startActivity(intent);
                } else if (mapPointer.getRoleId() == 2 || mapPointer.getRoleId() == 8 ||
                        mapPointer.getRoleId() == 1) {

                    // Only identity fields, region and site name come from the pointer; sales
                    // figures are zero and mobile, attendance time and role name are empty.
                    SalesRepresentative salesRepresentative = new SalesRepresentative();
                    salesRepresentative.setStuffId(mapPointer.getUserName());
                    salesRepresentative.setEmployId(mapPointer.getEmpId());
                    salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                    salesRepresentative.setRoleId(mapPointer.getRoleId());
                    salesRepresentative.setName(mapPointer.getSiteName());
                    salesRepresentative.setMobile("");
                    salesRepresentative.setOrderAmount(0);
                    salesRepresentative.setTotalTarget(0);
                    salesRepresentative.setMtdOrder(0);
                    salesRepresentative.setMtdDelivery(0);
                    salesRepresentative.setLastMonthMTDDelivery(0);
                    salesRepresentative.setLastYearMTDDelivery(0);
                    salesRepresentative.setAttendanceTime("");
                    salesRepresentative.setRegion(mapPointer.getRegionName());
                    salesRepresentative.setRoleName("");

                    Intent intent = new Intent(getApplicationContext(), SrReportActivity.class);
                    intent.putExtra("salesRepresentative", salesRepresentative);
                    startActivity(intent);
                } else {
                    Toast.makeText(LiveItemActivity.this, "Report Not available",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same role check as btnReport, but the non-outlet case opens SROutletActivity.
        btnOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (mapPointer.getType() == 0) {
                    Intent intent = new Intent(LiveItemActivity.this,
                            OutletReportDetailsActivity.class);
                    intent.putExtra("site", mapPointer.getSite());
                    startActivity(intent);
                } else if (mapPointer.getRoleId() == 2 || mapPointer.getRoleId() == 8 ||
                        mapPointer.getRoleId() == 1) {

                    SalesRepresentative salesRepresentative = new SalesRepresentative();
                    salesRepresentative.setStuffId(mapPointer.getUserName());
                    salesRepresentative.setEmployId(mapPointer.getEmpId());
                    salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                    salesRepresentative.setRoleId(mapPointer.getRoleId());
                    salesRepresentative.setName(mapPointer.getSiteName());
                    salesRepresentative.setMobile("");
                    salesRepresentative.setOrderAmount(0);
                    salesRepresentative.setTotalTarget(0);
                    salesRepresentative.setMtdOrder(0);
                    salesRepresentative.setMtdDelivery(0);
                    salesRepresentative.setLastMonthMTDDelivery(0);
                    salesRepresentative.setLastYearMTDDelivery(0);
                    salesRepresentative.setAttendanceTime("");
                    salesRepresentative.setRegion(mapPointer.getRegionName());
                    salesRepresentative.setRoleName("");

                    Intent intent = new Intent(getApplicationContext(), SROutletActivity.class);
                    intent.putExtra("salesRepresentative", salesRepresentative);
                    startActivity(intent);
                } else {
                    Toast.makeText(LiveItemActivity.this, "Report Not available",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // No type or role check here, and the name passed is the employee name, where the report
        // buttons pass the site name; the button is hidden for type 0 points.
        btnDayPointer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                salesRepresentative.setName(mapPointer.getEmpName());
                salesRepresentative.setMobile("");

                salesRepresentative.setOrderAmount(0);
                salesRepresentative.setTotalTarget(0);
                salesRepresentative.setMtdOrder(0);
                salesRepresentative.setMtdDelivery(0);
                salesRepresentative.setLastMonthMTDDelivery(0);
                salesRepresentative.setLastYearMTDDelivery(0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");

                Intent intent =
                        new Intent(getApplicationContext(), VisitUserMapHistoryActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });


        // btnAroundHim is always hidden. Type 0 points keep Report, Hide, Reset Location and
        // Close; other types keep Report, Outlet, Hide, Day Pointer and Close.
        btnAroundHim.setVisibility(View.GONE);
        if (mapPointer.getType() == 0) {
            btnOutlet.setVisibility(View.GONE);
            btnDayPointer.setVisibility(View.GONE);
        }
        if (mapPointer.getType() != 0) {
            btnResetLocation.setVisibility(View.GONE);
        }
        // Hiding lasts only until the next generateMap, which clears the map and adds every point
        // again as a visible marker.
        btnHideFromMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marker.setVisible(false);
                alertDialog.dismiss();
            }
        });
        // Asks for confirmation with three buttons: "Reset Now" fetches the outlet details and
        // opens SiteVerifyActivity, "Reset Auto" resets the location through siteModel and
        // triggers a sync, and "NO" only closes the confirmation.
        btnResetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder =
                        new AlertDialog.Builder(LiveItemActivity.this);
                alertDialogBuilder.setTitle("Are you Sure Reset Location?");
                AlertDialog resetDialog = alertDialogBuilder.create();
                resetDialog.setCancelable(true);
                resetDialog.setButton(Dialog.BUTTON_NEGATIVE, "Reset Now",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The marker is hidden before the request returns and stays hidden
                                // even if it fails, until the next redraw.
                                marker.setVisible(false);
                                responseOutletVerify(user.appCountry.getAppUrl() +
                                        "mobile_api/index.php/api/VisitMap/outletInfo", mapPointer);
                                alertDialog.dismiss();
                            }
                        });
                resetDialog.setButton(Dialog.BUTTON_NEUTRAL, "NO",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                resetDialog.setButton(Dialog.BUTTON_POSITIVE, "Reset Auto",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The reset is written through siteModel and then a sync is
                                // triggered with "up"; the marker and options dialog close at once
                                // without waiting for it.
                                siteModel.siteLocationReset(mapPointer, user.getEmpId());
                                SyncUtils.TriggerRefresh("up");
                                marker.setVisible(false);
                                alertDialog.dismiss();
                            }
                        });
                resetDialog.show();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also closes the marker's info window, which the other buttons leave open.
                marker.hideInfoWindow();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Fetches the details of one site by site_id and opens SiteVerifyActivity with them. A
     * JSONException skips the activity start and only logs; a network error only cancels the
     * progress dialog.
     */
    public void responseOutletVerify(String urlExt, MapPointer mapPointer) {

        RequestQueue requestQueue = getRequestQueue();

        final StringRequest objectRequest = new StringRequest(Request.Method.POST, urlExt,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("responseData", response);
                        Site site = new Site();
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONObject jsonObject0 = jsonResponse.getJSONObject("receive_data");
                            JSONArray jsonArray = jsonObject0.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject =
                                        jsonArray.getJSONObject(i);
                                // Each row overwrites the same Site, so with several rows the last
                                // one wins, and with no rows an empty Site is still passed on.
                                site.setSiteId(jsonObject.getInt("site_id"));
                                site.setSiteName(jsonObject.getString("site_name"));
                                site.setOwnerMobile(jsonObject.getString("mobile"));
                                site.setAddress(jsonObject.getString("address"));
                                site.setOwnerName(jsonObject.getString("owner_name"));
                                site.setHouseNo(jsonObject.getString("house_no"));
                                site.setVatTrnNumber(jsonObject.getString("vat_trn"));
                            }
                            Intent intent = new Intent(getApplicationContext(),
                                    SiteVerifyActivity.class);
                            intent.putExtra("site", site);
                            startActivity(intent);
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map;
                map = new HashMap<>();
                map.put("site_id", "" + mapPointer.getSiteId());
                Log.e("data", map.toString());
                return map;
            }
        };
        requestQueue.add(objectRequest);
    }

    /**
     * Creates the queue on the application context the first time and returns that same queue
     * afterwards, so every request of this activity shares it.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers, so requests still waiting are not run after the
        // activity is gone; the null check covers an activity that never sent a request.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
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

        // The back item closes the activity; other items go to the default handling.
        if (id == R.id.back) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
