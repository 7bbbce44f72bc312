/*
 * Shows a map of people around a centre point. The people come from a server within a chosen
 * radius and can be filtered by company, group and role codes. The centre is the MapPointer passed
 * in the starting intent, and a fused location listener moves it only when that pointer's type is
 * -1. Distance and filter choices are kept in MapPointerSetting: each dialog writes to it and
 * calls response() to refetch, and response() refills mapPointerList and redraws the markers
 * through generateMap(). Each marker carries a MapData tag, which onInfoWindowClick() reads to
 * offer call, chat, report and history actions, and all network calls share one lazily built
 * Volley queue.
 */
package com.ralleria.wheel.myMaps;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.ui.IconGenerator;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.MasterRole;
import com.ralleria.wheel.businessObject.MasterRoleList;
import com.ralleria.wheel.businessObject.Obj;
import com.ralleria.wheel.businessObject.ObjList;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.ActivityAroundMeBinding;
import com.ralleria.wheel.features.globalDashboard.GlobalDashboardActivity;
import com.ralleria.wheel.features.globalDashboard1.GlobalDashboard1Activity;
import com.ralleria.wheel.globalSRReport.GlobalSrReportActivity;
import com.ralleria.wheel.model.SiteModel;
import com.ralleria.wheel.report.SrReportActivity;
import com.ralleria.wheel.report.model.MapData;
import com.ralleria.wheel.visit.MapPointerAdapter;
import com.ralleria.wheel.visit.ObjAdapter;
import com.ralleria.wheel.visit.UserHistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own map-ready callback, location listener, API client callbacks and
 * info-window listener, so it registers itself in onCreate(), onMapReady() and
 * startLocationUpdates().
 */
public class AroundMeActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnInfoWindowClickListener {

    private ActivityAroundMeBinding binding;

    /**
     * Both intervals are in milliseconds: updates are asked for every 10 000 ms and accepted no
     * faster than every 5 000 ms.
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    /**
     * Stays null until onMapReady() runs. generateMap() checks for null, but the dialog handlers
     * call animateCamera() on it directly, so they assume the map is ready.
     */
    GoogleMap googleMapm;
    /**
     * Holds the people from the last aroundMe reply. response() clears this same instance and its
     * success callback refills it, and masterRoleListAdapter shares the instance.
     */
    MapPointerList mapPointerList = new MapPointerList();
    MapPointerSetting mapPointerSetting;
    /**
     * This is the search centre. It starts as a blank MapPointer and onCreate() replaces it with
     * the "mapPointer" intent extra when extras exist. Its emp_id, lat and lon go out with every
     * aroundMe request.
     */
    MapPointer mapPointer = new MapPointer();
    SiteModel siteModel;
    ObjAdapter companyAdapter, groupAdapter, roleAdapter;
    /**
     * These lists back the spinners in showFilter(). Each list, once filled, starts with an "ALL"
     * entry whose code is empty, so an empty saved code selects that entry.
     */
    ObjList companyList = new ObjList(), groupList = new ObjList(), roleList = new ObjList();
    MasterRoleListAdapter masterRoleListAdapter;
    MasterRoleList masterRoleList = new MasterRoleList();
    User user;

    VolleyHelper volleyHelper = new VolleyHelper();
    private RequestQueue requestQueue;
    /**
     * Set once in onCreate() from whether the chat app's package is installed. It only decides
     * whether the chat button is forced visible in the marker dialog.
     */
    boolean app_installed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAroundMeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.layToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Holds the distance, the filter codes and the last location, which every dialog and
        // request reads.
        mapPointerSetting = new MapPointerSetting(getApplicationContext());
        user = new User(getApplicationContext());

        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is what turns into false below.
        PackageManager pm = getPackageManager();

        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        // Tapping the toolbar opens a one-field dialog for the search radius in kilometres,
        // prefilled with the saved distance.
        binding.layToolbar.toolbar.setOnClickListener(v -> {
            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.location_distance_input, null);
            EditText etDistance = promptsView.findViewById(R.id.etDistance);
            etDistance.setText(mapPointerSetting.getDistance() + "");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);
            alertDialogBuilder.setTitle("Please Enter Distance Km");

            alertDialogBuilder.setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Any text that Maths.isNumeric rejects keeps this 5 km default. The value is
                    // stored as a string from a double, so 3 becomes "3.0" and 2.5 becomes "2.5".
                    double distance = 5;
                    if (Maths.isNumeric(etDistance.getText().toString())) {
                        distance = Double.parseDouble(etDistance.getText().toString().isEmpty() ? "0" : etDistance.getText().toString());
                    }
                    mapPointerSetting.setDistance(distance + "");
                    // The refetch is asynchronous, so the camera animation below runs at once on
                    // the old markers, centred on mapPointer and zoomed for the new distance.
                    response();
                    googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(mapPointer.getLat(), mapPointer.getLon()), calculateZoomLevel(mapPointerSetting.getDistance())));

                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        });

        // These three requests are asynchronous. The queue delivers their replies on the main
        // thread after onCreate() returns, so the adapters built just below already exist when the
        // callbacks call notifyDataSetChanged().
        filterRoleTypeData();
        filterAcmpData();
        filterSlgpData();
        this.companyAdapter = new ObjAdapter(this.getApplicationContext(), this.companyList.getObjectArray());
        this.groupAdapter = new ObjAdapter(this.getApplicationContext(), this.groupList.getObjectArray());
        this.roleAdapter = new ObjAdapter(this.getApplicationContext(), this.roleList.getObjectArray());
        // The adapter receives mapPointerList along with the role array. Because response()
        // refills that same list object instead of replacing it, the adapter sees each new result
        // set.
        this.masterRoleListAdapter = new MasterRoleListAdapter(this.getApplicationContext(), this.masterRoleList.getMasterRoleArray(), mapPointerList);

        siteModel = new SiteModel(getContentResolver());
        showLevel();

        // Without extras, mapPointer stays the blank default, and the first aroundMe request goes
        // out with the values a fresh MapPointer holds.
        if (getIntent().getExtras() != null) {
            mapPointer = (MapPointer) getIntent().getExtras().getParcelable("mapPointer");
        }
        // The site name is the title only until the first aroundMe reply replaces it with the user
        // count.
        setTitle(mapPointer.getSiteName());
        // The settings dialog is only offered; setup goes on whether or not location is turned on.
        if (!Utils.isLocationEnabled(getApplicationContext())) {
            DialogManager dialogManager = DialogManager.build(this);
            dialogManager.showSettingsDialog();
        }
        createLocationRequest();
        // The client is built here but connected in onStart(), and location updates begin only
        // from onConnected().
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // getMapAsync() calls onMapReady() later, so a fast reply can reach generateMap() while
        // googleMapm is still null.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);

        FloatingActionButton fabPreviousPO = this.findViewById(R.id.fab);
        fabPreviousPO.setOnClickListener(v -> showFilter());
        FloatingActionButton fabPreviousPOTotal = this.findViewById(R.id.fab1);
        fabPreviousPOTotal.setOnClickListener(v -> showTotal());
        // First fetch of people around the centre, using the saved distance and filter codes.
        response();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this activity; any other item is passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Turns a radius in km into a zoom level for the current screen width. The visible span is
     * taken as three times the radius in metres, and a non-numeric distance falls back to 15 000
     * m, the same as 5 km. Starting at level 1, the loop halves the metres-per-pixel figure and
     * raises the level until screen width times that figure fits the span. Example: "5" gives 15
     * 000 m. On a 1080-pixel screen, 1080 × 156542.98 is about 169 million, and fourteen halvings
     * bring it to about 10 319, so the level is 15.
     */
    private int calculateZoomLevel(String distance) {

        double widthInPixels;
        int zoomLevel = 1;
        double zoomArea = 15000;
        if (Maths.isNumeric(distance)) {
            zoomArea = Double.valueOf(distance) * 1000 * 3;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthInPixels = displayMetrics.widthPixels;
        double mpp = 156542.984375;
        // A larger distance or a narrower screen ends the loop sooner, which gives a lower, wider
        // zoom level.
        while ((widthInPixels * mpp) > zoomArea) {
            mpp = mpp / 2.00;
            zoomLevel++;
        }
        Log.i("MapZoom", "zoom level = " + zoomLevel);

        return zoomLevel;
    }

    private void showLevel() {
        if (!mapPointerSetting.getBuName().equalsIgnoreCase("") || !mapPointerSetting.getCompanyName().equalsIgnoreCase("") || !mapPointerSetting.getGroupName().equalsIgnoreCase("") || !mapPointerSetting.getRoleName().equalsIgnoreCase("")) {
            ArrayList<String> stringsArrayList = new ArrayList<String>();
            if (!mapPointerSetting.getBuName().equalsIgnoreCase("")) {
                stringsArrayList.add(mapPointerSetting.getBuName());
            }
            if (!mapPointerSetting.getCompanyName().equalsIgnoreCase("")) {
                stringsArrayList.add(mapPointerSetting.getCompanyName());
            }
            if (!mapPointerSetting.getGroupName().equalsIgnoreCase("")) {
                stringsArrayList.add(mapPointerSetting.getGroupName());
            }
            if (!mapPointerSetting.getRoleName().equalsIgnoreCase("")) {
                stringsArrayList.add(mapPointerSetting.getRoleName());
            }
        }
    }

    /**
     * Lists the master roles in a dialog. Tapping one makes its code the role filter and refetches
     * around the same centre.
     */
    private void showTotal() {
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.popup_distribution_type_total, null);
        ListView listView = promptsView.findViewById(R.id.txtTotalTypeList);
        listView.setAdapter(masterRoleListAdapter);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptsView);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
                // generateMap() first redraws the current list. response() then clears and refills
                // it and redraws again when the reply arrives.
                alertDialog.dismiss();
                generateMap(googleMapm);
                TextView textView = view.findViewById(R.id.sptextView);
                // The clicked row's MasterRole is read from the tag on its sptextView, and its
                // code, not its name, is saved as the role filter.
                MasterRole masterRole = (MasterRole) textView.getTag();
                mapPointerSetting.setRoleName(masterRole.getCode());
                showLevel();
                response();
                googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mapPointer.getLat(), mapPointer.getLon()), calculateZoomLevel(mapPointerSetting.getDistance())));
            }
        });
        alertDialog.show();
    }

    /**
     * Filter dialog with company, group and role spinners and a distance field, all preset from
     * MapPointerSetting.
     */
    private void showFilter() {
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.popup_location_filter_selection, null);
        EditText etDistance = promptsView.findViewById(R.id.etDistance);
        Spinner spCompanyName = promptsView.findViewById(R.id.spCompanyName);
        Spinner spGroupName = promptsView.findViewById(R.id.spGroupName);
        Spinner spRoleName = promptsView.findViewById(R.id.spRoleName);

        spCompanyName.setAdapter(companyAdapter);
        // getIndex() maps each saved code back to a spinner position, so reopening the dialog
        // shows the earlier choices.
        spCompanyName.setSelection(getIndex(spCompanyName, mapPointerSetting.getCompanyName()));
        spGroupName.setAdapter(groupAdapter);
        spGroupName.setSelection(getIndex(spGroupName, mapPointerSetting.getGroupName()));
        spRoleName.setAdapter(roleAdapter);
        spRoleName.setSelection(getIndex(spRoleName, mapPointerSetting.getRoleName()));
        etDistance.setText(mapPointerSetting.getDistance() + "");

        // Each spinner listener writes its code into MapPointerSetting as soon as an item is
        // selected. A choice therefore stays saved even if the dialog is cancelled, and only OK
        // triggers a refetch.
        spCompanyName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                TextView textView = v.findViewById(R.id.sptextView);
                Obj obj = (Obj) textView.getTag();
                mapPointerSetting.setCompanyName(obj.getCode() + "");
                // A new company reloads the group choices through filterSlgpData(), which reads
                // the company code just saved.
                filterSlgpData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spGroupName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                TextView textView = v.findViewById(R.id.sptextView);
                Obj obj = (Obj) textView.getTag();
                mapPointerSetting.setGroupName(obj.getCode() + "");

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spRoleName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                TextView textView = v.findViewById(R.id.sptextView);
                Obj obj = (Obj) textView.getTag();
                mapPointerSetting.setRoleName(obj.getCode() + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Distance parsing matches the toolbar dialog: non-numeric text keeps 5 km.
                // Redrawing first shows the old markers until the new reply replaces them.
                generateMap(googleMapm);
                double distance = 5;
                if (Maths.isNumeric(etDistance.getText().toString())) {
                    distance = Double.parseDouble(etDistance.getText().toString().isEmpty() ? "0" : etDistance.getText().toString());
                }
                mapPointerSetting.setDistance(distance + "");
                showLevel();
                response();
                googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mapPointer.getLat(), mapPointer.getLon()), calculateZoomLevel(mapPointerSetting.getDistance())));

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on, generateMap() and the camera calls have a map to draw on, and info-window
        // taps go to onInfoWindowClick().
        googleMapm = googleMap;
        googleMapm.setOnInfoWindowClickListener(this);
        // Draws whatever mapPointerList holds now, which is nothing if the first aroundMe reply
        // has not arrived yet.
        generateMap(googleMap);
        googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(mapPointer.getLat(), mapPointer.getLon()), calculateZoomLevel(mapPointerSetting.getDistance())));
    }
    /**
     * Builds a marker bitmap from lay_marker. The role icon is tinted by the time value, the label
     * goes into tv_label, and IconGenerator renders the whole view.
     */
    public Bitmap getMarkerIconWithLabel(String label, int iconId, double time) {
        IconGenerator iconGen = new IconGenerator(getApplicationContext());

        View markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lay_marker, null);
        ImageView img_marker = (ImageView) markerView.findViewById(R.id.img_marker);
        TextView tv_label = markerView.findViewById(R.id.tv_label);

        img_marker.setImageResource(iconId);

        // Tint by time difference: under 20 green, 20 to 60 yellow, over 60 gray
        if (60 >= time && time >= 20) {
            img_marker.setColorFilter(Color.parseColor("#f7f30c"), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        // The boundaries 20 and 60 both fall in the yellow band. The three ranges do not overlap,
        // so at most one filter is applied, and a NaN time matches none and leaves the icon
        // untinted.
        if (time > 60) {
            img_marker.setColorFilter(Color.parseColor("#848785"), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        if (time < 20) {
            img_marker.setColorFilter(Color.parseColor("#4BB131"), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        tv_label.setText(label);

        iconGen.setContentView(markerView);
        // A null background drops the generator's default bubble, so only the inflated view is
        // drawn.
        iconGen.setBackground(null);

        return iconGen.makeIcon(label);
    }

    /**
     * Each item's code is concatenated with "" before comparing, so a null code compares as the
     * text "null".
     */
    private int getIndex(Spinner spinner, String code) {
        int index = 0;
        // Matching is by getCode and ignores case. When several items match, the last one wins.
        // With no match the index is 0, which is the "ALL" entry in these lists.
        for (int i = 0; i < spinner.getCount(); i++) {
            Obj Obj = ((Obj) spinner.getItemAtPosition(i));
            if ((Obj.getCode() + "").equalsIgnoreCase(code)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Rebuilds every marker from mapPointerList. It clears the map, installs MapPointerAdapter for
     * info windows, then adds one tagged marker per pointer.
     */
    public void generateMap(GoogleMap googleMap) {
        if (googleMap == null) return; // the list can land before onMapReady, or with no map at all
        // clear() removes all markers, including ones hidden from the dialog, so a hidden marker
        // comes back on the next redraw.
        googleMap.clear();

        googleMap.setInfoWindowAdapter(new MapPointerAdapter(getApplicationContext()));
        // This loop variable shadows the mapPointer field, so the search centre is not changed
        // here.
        for (MapPointer mapPointer : mapPointerList.getMapPointerArray()) {
            MapData mapData = new MapData();
            mapData.setUserName(mapPointer.getUserName());
            mapData.setSiteName(mapPointer.getSiteName());
            mapData.setSiteId(mapPointer.getSiteId());
            mapData.setMobile(mapPointer.getMobile());
            mapData.setEmpId(mapPointer.getEmpId());
            mapData.setEmpCode(mapPointer.getEmpCode());
            mapData.setEmpName(mapPointer.getEmpName());
            mapData.setRegionName(mapPointer.getRegionName());
            mapData.setSvName(mapPointer.getSvName());
            // The cast truncates, so a distance difference of 3.9 is stored as 3.
            mapData.setDistDif((int)mapPointer.getDistDif());
            mapData.setTimeDif(mapPointer.getTimeDif());
            mapData.setLastTime(mapPointer.getLastTime());
            mapData.setLat(mapPointer.getLat());
            mapData.setLon(mapPointer.getLon());
            mapData.setRoleId(mapPointer.getRoleId());
            // Creating a marker
            LatLng latLng = new LatLng(mapData.getLat(), mapData.getLon());
            MarkerOptions markerOptions = new MarkerOptions();
            // Role ids 1 to 5 each get their own drawable, and any other id, 0 included, uses
            // ic_pran. The time difference picks the tint in getMarkerIconWithLabel().
            if (mapData.getRoleId() == 1) {
                markerOptions
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapData.getSiteName(), R.drawable.ic_pran_sr, mapData.getTimeDif())));
            } else if (mapData.getRoleId() == 2) {
                markerOptions
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapData.getSiteName(), R.drawable.ic_pran_tsm, mapData.getTimeDif())));
            } else if (mapData.getRoleId() == 3) {
                markerOptions
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapData.getSiteName(), R.drawable.ic_dsm, mapData.getTimeDif())));
            } else if (mapData.getRoleId() == 4) {
                markerOptions
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapData.getSiteName(), R.drawable.ic_agm, mapData.getTimeDif())));
            } else if (mapData.getRoleId() == 5) {
                markerOptions
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapData.getSiteName(), R.drawable.ic_pran_hos, mapData.getTimeDif())));
            } else {
                markerOptions
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapData.getSiteName(), R.drawable.ic_pran, mapData.getTimeDif())));
            }

            markerOptions.title(mapData.getSiteName());
            // Placing the marker on the map
            Marker m = googleMap.addMarker(markerOptions);
            m.setTitle(mapData.getSiteName());
            // onInfoWindowClick() casts this tag back to MapData to build its dialog.
            m.setTag(mapData);
        }
    }

    /**
     * Creating location request object
     */
    protected void createLocationRequest() {
        // Asks for high accuracy with the 10 s and 5 s intervals declared at the top of the class.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Starting the location updates
     */
    protected void startLocationUpdates() {
        // Updates start if either fine or coarse location is granted. With neither, this returns
        // quietly, and no permission is requested here.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // onResume() can call this before the client has connected, and the check keeps
        // requestLocationUpdates off an unconnected client.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // connect() leads to onConnected(), which starts location updates. onStop() disconnects,
        // which ends them until the next onStart().
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        // The queue exists only after a request has been made. Stopping it ends pending Volley
        // work when the activity is destroyed.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    private RequestQueue getRequestQueue() {
        // Created on first use and then reused by all four request methods.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the client is usually still connecting, so updates then start from
        // onConnected() instead.
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix is saved to MapPointerSetting with a timestamp. The search centre follows the
        // fix only when mapPointer's type is -1, and the map is neither refetched nor moved here.
        mapPointerSetting.setLat(location.getLatitude() + "");
        mapPointerSetting.setLon(location.getLongitude() + "");
        mapPointerSetting.setDatetime(SSCalendar.getCurrentTimeStamp());
        if (mapPointer.getType() == -1) {
            mapPointer.setLat(location.getLatitude());
            mapPointer.setLon(location.getLongitude());
        }
        Log.e("location", location.toString());
    }

    /**
     * Fetches the people around mapPointer from api/v1/map/aroundMe and redraws the map. With no
     * internet it shows a toast and sends nothing, which leaves the current list and markers in
     * place.
     */
    public void response() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        // Cleared before sending, so the list is empty until the reply arrives, and any redraw in
        // between shows no markers.
        this.mapPointerList.clear();
        RequestQueue queue = getRequestQueue();
        String postUrl = user.appCountry.getAppUrl() + "api/v1/map/aroundMe";
        // Inside this double-brace initializer, this is the map itself, so the log line prints the
        // parameters being sent. Every value is concatenated with "", so a null setting is sent as
        // the text "null".
        final HashMap<String, String> map = new HashMap<String, String>() {{
            put("emp_id", mapPointer.getEmpId() + "");
            put("lat", mapPointer.getLat() + "");
            put("lon", mapPointer.getLon() + "");
            put("distance", mapPointerSetting.getDistance() + "");
            put("group_name", mapPointerSetting.getGroupName() + "");
            put("role_name", mapPointerSetting.getRoleName() + "");
            put("company_name", mapPointerSetting.getCompanyName() + "");
            put("country_id", user.getCountryId() + "");
            Log.e("up_data", this.toString());
        }};
        queue.add(volleyHelper.getData(postUrl, map,
                successRes -> {
                    // The lambdas keep the activity as this, so this.mapPointerList below is the
                    // field. The MapPointer built in the loop is local and shadows the field.
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject jsonObj = new JSONObject(successRes);
                        JSONObject receiveData = jsonObj.getJSONObject("receive_data");
                        JSONArray dataArray = receiveData.getJSONArray("data");
                        // A missing key or a wrong type throws JSONException and stops the loop.
                        // Rows already added stay in the list, and the map is not redrawn nor the
                        // title updated.
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject dataObj = dataArray.getJSONObject(index);
                            MapPointer mapPointer = new MapPointer();
                            mapPointer.setSiteId(dataObj.getInt("site_id"));
                            mapPointer.setSiteName(dataObj.getString("site_name"));
                            mapPointer.setMobile(dataObj.getString("mobile"));
                            mapPointer.setLat(dataObj.getDouble("lat"));
                            mapPointer.setLon(dataObj.getDouble("lon"));
                            mapPointer.setRegionName(dataObj.getString("region_name"));
                            mapPointer.setZoneName(dataObj.getString("zone_name"));
                            mapPointer.setBaseName(dataObj.getString("base_name"));
                            mapPointer.setEmpName(dataObj.getString("emp_name"));
                            mapPointer.setSvName(dataObj.getString("sv_name"));
                            mapPointer.setDistDif(dataObj.getDouble("dist_dif"));
                            mapPointer.setTimeDif(dataObj.getDouble("time_dif"));
                            mapPointer.setType(dataObj.getInt("type"));
                            mapPointer.setLastTime(dataObj.getString("last_time"));
                            mapPointer.setIsVerified(dataObj.getInt("is_verified"));
                            mapPointer.setUserName(dataObj.getString("user_name"));
                            mapPointer.setEmpId(dataObj.getInt("emp_id"));
                            mapPointer.setEmpCode(dataObj.getInt("emp_code"));
                            mapPointer.setRoleId(dataObj.getInt("role_id"));
                            mapPointer.setChannelId(dataObj.getInt("channel_id"));
                            // A JSON null read as a string comes back as the text "null", which is
                            // stored as an empty group name.
                            mapPointer.setGroupName(dataObj.getString("group_name").equalsIgnoreCase("null") ? "" : dataObj.getString("group_name"));
                            mapPointer.setRoleName(dataObj.getString("role_name"));
                            mapPointer.setTypeName(dataObj.getString("role_name"));
                            this.mapPointerList.add(mapPointer);
                        }
                        generateMap(googleMapm);
                        // For example, 12 rows with distance "5.0" give the title "Total User
                        // 12/5.0Km".
                        setTitle("Total User "+ this.mapPointerList.getMapPointerArray().size()+"/"+mapPointerSetting.getDistance()+ "Km");
                    } catch (JSONException e) {
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                    }

                },
                errorRes -> {
                    DialogManager.hideProgressDialog();
                    // Both callbacks hide the progress dialog, so it does not stay on screen after
                    // a failure.
                    Utils.showToast(this, errorRes.getMessage());
                }));
    }

    /**
     * Loads the company choices for the filter spinner, sending the saved company code and the
     * country id.
     */
    public void filterAcmpData() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        RequestQueue queue = getRequestQueue();
        String postUrl = user.appCountry.getAppUrl() + "api/v1/map/filterAcmpData";
        final HashMap<String, String> map = new HashMap<String, String>() {{
            put("company_name", mapPointerSetting.getCompanyName() + "");
            put("country_id", user.getCountryId() + "");
            Log.e("up_data", this.toString());
        }};
        queue.add(volleyHelper.getData(postUrl, map,
                successRes -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject jsonObj = new JSONObject(successRes);
                        JSONObject receiveData = jsonObj.getJSONObject("company_list");
                        JSONArray dataArray = receiveData.getJSONArray("data");
                        // The list is cleared only after the reply's list object parses. It is
                        // then rebuilt with "ALL" first, so getIndex() falls back to it, followed
                        // by one Obj per id, acmp_name and acmp_code.
                        companyList.clear();
                        companyList.add(new Obj(0, "ALL", ""));
                        for (int index = 0; index < dataArray.length(); index++) {

                            JSONObject dataObj = dataArray.getJSONObject(index);
                            companyList.add(new Obj(dataObj.getInt("id"), dataObj.getString("acmp_name"), dataObj.getString("acmp_code")));
                        }
                    } catch (JSONException e) {
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                    }
                    // The adapters are refreshed even when parsing failed, so the spinner shows
                    // whatever the list holds.
                    this.companyAdapter.notifyDataSetChanged();
                    this.roleAdapter.notifyDataSetChanged();
                },
                errorRes -> {
                    Utils.showToast(this, errorRes.getMessage());
                    DialogManager.hideProgressDialog();
                }));
    }

    /**
     * Loads the sales-group choices for the saved company code; showFilter() calls this again
     * whenever the company spinner changes.
     */
    public void filterSlgpData() {

        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        RequestQueue queue = getRequestQueue();
        String postUrl = user.appCountry.getAppUrl() + "api/v1/map/filterSlgpData";
        final HashMap<String, String> map = new HashMap<String, String>() {{
            put("company_name", mapPointerSetting.getCompanyName() + "");
            put("country_id", user.getCountryId() + "");
            Log.e("up_data", this.toString());
        }};
        queue.add(volleyHelper.getData(postUrl, map,
                successRes -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject jsonObj = new JSONObject(successRes);
                        JSONObject receiveData = jsonObj.getJSONObject("group_list");
                        JSONArray dataArray = receiveData.getJSONArray("data");
                        // Same shape as the company list: "ALL" with an empty code first, then one
                        // Obj per id, slgp_name and slgp_code.
                        groupList.clear();
                        groupList.add(new Obj(0, "ALL", ""));
                        for (int index = 0; index < dataArray.length(); index++) {

                            JSONObject dataObj = dataArray.getJSONObject(index);
                            groupList.add(new Obj(dataObj.getInt("id"), dataObj.getString("slgp_name"), dataObj.getString("slgp_code")));
                        }
                    } catch (JSONException e) {
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                    }
                    this.groupAdapter.notifyDataSetChanged();
                    this.roleAdapter.notifyDataSetChanged();
                },
                errorRes -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(this, errorRes.getMessage());
                }));
    }

    /**
     * Loads the roles once from onCreate(). Each role goes both into masterRoleList for the totals
     * dialog and into roleList for the filter spinner.
     */
    public void filterRoleTypeData() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        // The company and group lists are emptied up front, and their own requests refill them
        // with an "ALL" entry.
        this.companyList.clear();
        this.groupList.clear();
        RequestQueue queue = getRequestQueue();
        String postUrl = user.appCountry.getAppUrl() + "api/v1/map/filterRoleData";
        final HashMap<String, String> map = new HashMap<String, String>() {{
            put("country_id", user.getCountryId() + "");
            Log.e("up_data", this.toString());
        }};
        queue.add(volleyHelper.getData(postUrl, map,
                successRes -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject jsonObj = new JSONObject(successRes);
                        JSONObject receiveData = jsonObj.getJSONObject("role_list");
                        JSONArray dataArray = receiveData.getJSONArray("data");
                        // Neither roleList nor masterRoleList is cleared first, so each call
                        // appends to what is already there, and only roleList gets the "ALL"
                        // entry.
                        this.roleList.add(new Obj(0, "ALL", ""));
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject dataObj = dataArray.getJSONObject(index);
                            this.masterRoleList.add(new MasterRole(dataObj.getInt("id"), dataObj.getString("role_name"), dataObj.getString("role_code")));
                            this.roleList.add(new Obj(dataObj.getInt("id"), dataObj.getString("role_name"), dataObj.getString("role_code")));
                        }
                    } catch (JSONException e) {
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                    }
                    this.companyAdapter.notifyDataSetChanged();
                    this.groupAdapter.notifyDataSetChanged();
                    this.roleAdapter.notifyDataSetChanged();
                },
                errorRes -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(this, errorRes.getMessage());
                }));
    }

    /**
     * Opens an action dialog for the tapped marker's info window, using the MapData stored in the
     * marker's tag.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        MapData mapData = (MapData) marker.getTag();

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptsView = layoutInflater.inflate(R.layout.map_pointer_option, null);
        Button btnCall = promptsView.findViewById(R.id.btnCall);
        Button btnWhatsApp = promptsView.findViewById(R.id.btnWhatsApp);
        Button btnReport = promptsView.findViewById(R.id.btnReport);
        Button btnReport1 = promptsView.findViewById(R.id.btnReport1);
        Button btnOutlet = promptsView.findViewById(R.id.btnOutlet);
        Button btnHideFromMap = promptsView.findViewById(R.id.btnHideFromMap);
        Button btnResetLocation = promptsView.findViewById(R.id.btnResetLocation);
        Button btnDayPointer = promptsView.findViewById(R.id.btnDayPointer);
        Button btnAroundHim = promptsView.findViewById(R.id.btnAroundHim);
        Button btnClose = promptsView.findViewById(R.id.btnClose);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setTitle(mapData.getSiteName());
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        // Call is shown by default, while outlet, reset-location and around-him are hidden. The
        // chat button is forced visible only when the chat app is installed; otherwise it keeps
        // the layout's visibility.
        btnCall.setVisibility(View.VISIBLE);
        btnOutlet.setVisibility(View.GONE);
        if (app_installed) {
            btnWhatsApp.setVisibility(View.VISIBLE);
        }
        btnResetLocation.setVisibility(View.GONE);
        btnAroundHim.setVisibility(View.GONE);
        // Opens UserHistoryActivity with the person as SalesMan JSON. setName runs twice, so the
        // site name, not the user name, is what gets sent.
        btnDayPointer.setOnClickListener(v -> {
            alertDialog.dismiss();
            SalesMan salesMan = new SalesMan();
            salesMan.setStuffId(mapData.getUserName());
            salesMan.setName(mapData.getUserName());
            salesMan.setEmployId(mapData.getEmpId());
            salesMan.setEmployCode(mapData.getEmpCode());
            salesMan.setRoleId(mapData.getRoleId());
            salesMan.setName(mapData.getSiteName());
            salesMan.setMobile(mapData.getMobile());
            salesMan.setAttendanceTime("");
            salesMan.setRegion(mapData.getRegionName());
            salesMan.setRoleName("");
            Intent intent = new Intent(getApplicationContext(), UserHistoryActivity.class);
            intent.putExtra("data", salesMan.toJson());
            startActivity(intent);
        });
        btnHideFromMap.setOnClickListener(v -> {
            // The marker stays hidden only until the next generateMap(), which clears and re-adds
            // every marker.
            marker.setVisible(false);
            alertDialog.dismiss();
        });
        btnReport.setOnClickListener(v -> {
            SalesMan salesMan = new SalesMan();
            salesMan.setStuffId(mapData.getUserName());
            salesMan.setName(mapData.getEmpName());
            salesMan.setEmployId(mapData.getEmpId());
            salesMan.setEmployCode(mapData.getEmpCode());
            salesMan.setRoleId(mapData.getRoleId());
            salesMan.setMobile(mapData.getMobile());
            salesMan.setRegion(mapData.getRegionName());
            salesMan.setRoleName("");
            salesMan.setCountryId(user.getCountryId());
            // Role 1 always opens SrReportActivity. Higher roles need the signed-in user's role id
            // to be strictly greater: a role 3 user can open a role 2 marker, but a role 3 marker
            // gives "Permission Denied". This button leaves the dialog open.
            if (mapData.getRoleId() > 1) {
                if (user.getRoleId() > mapData.getRoleId()) {
                    Intent intent = new Intent(getApplicationContext(), GlobalDashboardActivity.class);
                    intent.putExtra("data", salesMan.toJson());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), SrReportActivity.class);
                intent.putExtra("data", salesMan.toJson());
                startActivity(intent);
            }
        });
        // Same role rule as the report button, but it opens GlobalDashboard1Activity or
        // GlobalSrReportActivity and sends an empty mobile number.
        btnReport1.setOnClickListener(v -> {
            SalesMan salesMan = new SalesMan();
            salesMan.setStuffId(mapData.getUserName());
            salesMan.setName(mapData.getEmpName());
            salesMan.setEmployId(mapData.getEmpId());
            salesMan.setEmployCode(mapData.getEmpCode());
            salesMan.setRoleId(mapData.getRoleId());
            salesMan.setMobile("");
            salesMan.setRegion(mapData.getRegionName());
            salesMan.setRoleName("");
            salesMan.setCountryId(user.getCountryId());
            if (mapData.getRoleId() > 1) {
                if (user.getRoleId() > mapData.getRoleId()) {
                    Intent intent = new Intent(getApplicationContext(), GlobalDashboard1Activity.class);
                    intent.putExtra("data", salesMan.toJson());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), GlobalSrReportActivity.class);
                intent.putExtra("data", salesMan.toJson());
                startActivity(intent);
            }
        });
        btnCall.setOnClickListener(v -> {
            alertDialog.dismiss();
            // ACTION_CALL places the call directly, without the dialer asking for confirmation.
            String number = "tel:" + mapData.getMobile().trim();
            Intent mIntent = new Intent(Intent.ACTION_CALL);
            mIntent.setData(Uri.parse(number));
            // The dialog is already dismissed at this point. Without CALL_PHONE permission the tap
            // ends silently and no call is placed.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(mIntent);
        });
        // A trimmed mobile shorter than 10 characters hides both call and chat, which overrides
        // the visibility set above.
        if (mapData.getMobile().trim().length() < 10) {
            btnWhatsApp.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
        }
        btnWhatsApp.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Opens the chat app's conversation screen by its component name, passing the number
            // in the jid extra.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // Dashes, plus signs and spaces are removed first. A 10-digit number then gains three leading
            // digits and an 11-digit number gains two, so both end up as 13 digits. Other lengths
            // are sent unchanged.
            String number = mapData.getMobile().trim().replace("-", "").replace("+", "").replace(" ", "");
            if (number.length() == 10) {
                number = "880" + number;
            } else if (number.length() == 11) {
                number = "88" + number;
            }
            sendIntent.putExtra("jid", number + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        });
        btnClose.setOnClickListener(v -> {
            // Hides the marker's info window as well as closing the dialog; the other buttons
            // leave the info window open.
            marker.hideInfoWindow();
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

}
