/*
 * Shows field points on a Google map, filtered by a region, zone and base that the user picks in a
 * popup. On start the activity requests the user's regions. Picking a region fetches its zones,
 * picking a real zone fetches its bases, and OK posts the three selections to fetch the points.
 * generateMap then draws these as coloured pins or labelled icons. All requests share one lazily
 * created Volley queue, and each response runs on the main thread, where it updates the shared
 * lists and notifies their spinner adapters. Tapping a marker's info window opens an option dialog
 * whose buttons act on the MapPointer stored in that marker's tag.
 */
package com.ralleria.wheel.visit;

import android.app.AlertDialog;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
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
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.Region;
import com.ralleria.wheel.businessObject.RegionList;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.Zone;
import com.ralleria.wheel.businessObject.ZoneList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.SiteModel;
import com.ralleria.wheel.newSite.SiteVerifyActivity;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;
import com.ralleria.wheel.report.SROutletActivity;
import com.ralleria.wheel.report.SrReportActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the map-ready callback and the info window click listener. The click listener is
 * only attached in onMapReady, so info window taps can arrive only after the map exists.
 */
public class LiveOutletActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {
/**
 * Holds the points from the latest live-outlet load. It is cleared before each request, and
 * generateMap reads it to place one marker per entry.
 */
MapPointerList mapPointerList = new MapPointerList();
    /**
     * Filled by dataRegion and never cleared. It has no placeholder row, so when the popup opens
     * the spinner's initial selection is already a real region, and that selection triggers a zone
     * fetch.
     */
    RegionList regionList=new RegionList();
    /**
     * Always starts with an id-0 "Select Zone" placeholder. dataZone rebuilds the list around that
     * placeholder on every request and every accepted response.
     */
    ZoneList zoneList=new ZoneList();
    ZoneSpinnerAdapter zoneSpinnerAdapter;
    BaseList baseList=new BaseList();
    BaseSpinnerAdapter baseSpinnerAdapter;
    RegionSpinnerAdapter regionSpinnerAdapter;
    /**
     * Supplies the app URL prefix and the employee fields that the requests post.
     */
    User user;
    private ClusterManager<MapPointer> mClusterManager;
    /**
     * Only response() shows this dialog, but the error listener of every request cancels it.
     */
    private ProgressDialog progressDialog;
    /**
     * Wraps the content resolver. The Reset Auto action uses it to reset a site's location.
     */
    SiteModel siteModel;
    /**
     * Hold the current spinner selections and are replaced by the row tags in the listeners. Until
     * the user picks something, the requests send these default objects.
     */
    Region region=new Region();
    Zone zone=new Zone();
    Base base=new Base();

    /**
     * Stays null until onMapReady runs. While it is null, generateMap returns without drawing
     * anything.
     */
    GoogleMap googleMap;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Builds the UI and the shared adapters, starts the asynchronous map load, and requests the
     * regions last. The popup is inflated fresh on each FAB click but reuses the same three
     * adapters, so data fetched earlier shows up again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_outlet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Outlet Location");

        progressDialog = new ProgressDialog(LiveOutletActivity.this);
        progressDialog.setMessage("Please Wait");
        // Because the dialog is cancelable, the user can dismiss the wait dialog with back while
        // the point list is still loading.
        progressDialog.setCancelable(true);
        user=new User(getApplicationContext());
        // The zone listener checks for id 0 before fetching bases. The base placeholder is only a
        // label row and is never tested.
        zoneList.add(new Zone(0,"","Select Zone"));
        baseList.add(new Base(0,"","Select Base"));
        siteModel=new SiteModel(this.getContentResolver());
        // The adapters are built once over the lists' arrays. Later list changes become visible
        // only when the fetch callbacks call notifyDataSetChanged.
        regionSpinnerAdapter =new RegionSpinnerAdapter(getApplicationContext(),regionList.getRegionArray());
        zoneSpinnerAdapter=new ZoneSpinnerAdapter(getApplicationContext(),zoneList.getZoneArray());
        baseSpinnerAdapter =new BaseSpinnerAdapter(getApplicationContext(),baseList.getBaseArray());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Map readiness is asynchronous, so googleMap stays null until onMapReady. A point load
        // that finishes before then draws nothing.
        mapFragment.getMapAsync(this);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //region zone base selections
                View view1 = LayoutInflater.from(LiveOutletActivity.this).inflate(R.layout.popup_region_zone_base_selection, null);

                // Each click inflates a new popup. Its spinners are bound to the activity's shared
                // adapters, so the region, zone and base lists fetched earlier reappear.
                Spinner spinnerRegion= view1.findViewById(R.id.spRegionId);
                Spinner spinnerZone = view1.findViewById(R.id.spZoneId);
                Spinner spinnerBase = view1.findViewById(R.id.spBaseId);
                spinnerRegion.setAdapter(regionSpinnerAdapter);
                spinnerZone.setAdapter(zoneSpinnerAdapter);
                spinnerBase.setAdapter(baseSpinnerAdapter);
                TextView txtTitle=view1.findViewById(R.id.txtNoteTitle);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LiveOutletActivity.this);
                alertDialogBuilder.setView(view1);
                // Spinner calls this for its initial selection when the popup is laid out. If
                // regions have already loaded, just opening the popup sends a zone request for the
                // first region.
                spinnerRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The selected Region is taken from the tag on the sptextView inside the
                        // selected row view.
                        region= (Region) view.findViewById(R.id.sptextView).getTag();
                        // dataZone clears the zone list and ignores any response for a region that
                        // is no longer selected.
                        dataZone(user.appCountry.getAppUrl()+"mobile_api/index.php/api/OutletReport/zoneList");

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spinnerZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        zone= (Zone) view.findViewById(R.id.sptextView).getTag();
                        // Skips the base fetch for the id-0 "Select Zone" placeholder. This
                        // includes the initial selection when the popup opens, since position 0 is
                        // the placeholder.
                        if (zone.getId()!=0) {
                            dataBase(user.appCountry.getAppUrl() + "mobile_api/index.php/api/OutletReport/baseList");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spinnerBase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                       // Only records the base. Nothing is fetched until OK is pressed.
                       base= (Base) view.findViewById(R.id.sptextView).getTag();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // OK posts the current region, zone and base to load the points. Closing the popup
                // any other way leaves the current markers untouched.
                alertDialogBuilder
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                               response(user.appCountry.getAppUrl() + "mobile_api/index.php/api/VisitMap/liveOutlet");
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });


        // Regions are requested once per activity. The popup shows whatever has arrived by the
        // time the FAB is tapped.
        dataRegion(user.appCountry.getAppUrl()+"mobile_api/index.php/api/OutletReport/empRegionList");

    }


    /**
     * Stores the map for later draws and routes info window taps to onInfoWindowClick.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        map.setOnInfoWindowClickListener(this);
    }
/**
 * Redraws every point. It clears the map, then adds one marker per MapPointer, picks the icon by
 * type, and tags the marker with its pointer so onInfoWindowClick can recover it. Example: a
 * type-0 point with channel 1 gets a green default pin, and with channel 2 an orange one. A type-2
 * point gets a labelled map_icon_sr bitmap, and an unlisted type such as 5 gets map_icon_yellow.
 */
public void generateMap(GoogleMap map){
    if (map == null) return; // the list can land before onMapReady
    // Clearing also removes markers hidden with Hide From Map, so those points come back on the
    // next draw.
    map.clear();
    map.setInfoWindowAdapter(new MapPointerAdapter(getApplicationContext()));

    int i=0;
    for (MapPointer mapPointer:mapPointerList.getMapPointerArray()){
        LatLng latLng=new LatLng(mapPointer.getLat(),mapPointer.getLon());
        MarkerOptions markerOptions=new MarkerOptions();
        // Type 0 points use tinted default pins: channel 1 is green and any other channel is
        // orange. Every other type gets a bitmap icon labelled with the site name.
        if (mapPointer.getType()==0){
            if (mapPointer.getChannelId()==1){
                markerOptions.position(latLng).icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            }else{
                markerOptions.position(latLng).icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
            }
        }else if (mapPointer.getType()==1){
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_sv)));
        }else if (mapPointer.getType()==2){
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_sr)));
        }else if (mapPointer.getType()==3){
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_dm)));
        }else if (mapPointer.getType()==8){
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_vs)));
        }else if (mapPointer.getType()==9){
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_sm)));
        }else if (mapPointer.getType()==12){
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_md)));
        }else{
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel (mapPointer.getSiteName(),R.drawable.map_icon_yellow)));
        }

        // Only the first point moves the camera, zooming to level 10 on it. The view is not fitted
        // to the other points, and an empty list leaves the camera where it was.
        if (i==0){googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapPointer.getLat(), mapPointer.getLon()), 10f));}
        markerOptions.title(mapPointer.getSiteName());
        Marker marker = map.addMarker(markerOptions);
        marker.setTitle(mapPointer.getSiteName());
        // The tag links the marker back to its MapPointer for onInfoWindowClick.
        marker.setTag(mapPointer);
        i++;
    }
}
    /**
     * Renders a marker bitmap from the lay_marker layout using the given drawable and label text.
     * Each call creates a new IconGenerator and inflates a new view, so every labelled marker
     * costs one inflate and one render.
     */
    public Bitmap getMarkerIconWithLabel(String label,int resource) {
        IconGenerator iconGenerator = new IconGenerator(getApplicationContext());

        // Inflate the custom marker layout
        View markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lay_marker, null);
        ImageView im = markerView.findViewById(R.id.img_marker);
        TextView tv = markerView.findViewById(R.id.tv_label);

        im.setImageResource(resource);
        tv.setText(label);

        // Set the layout and generate the bitmap
        iconGenerator.setContentView(markerView);
        iconGenerator.setBackground(null); // Optional for transparent background

        return iconGenerator.makeIcon(label); // Generate the bitmap for this marker
    }

    /**
     * Posts the user's name, employee code and role id, then appends each tbld_region.data row to
     * regionList. The list is not cleared first, which works because onCreate is the only caller.
     */
    public void dataRegion(String link){
        RequestQueue queue= getRequestQueue();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, link,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONObject("tbld_region").getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject row = dataArray.getJSONObject(i);
                                regionList.add(new Region(row.getInt("region_id"),row.getString("region_code"),row.getString("region_name")));
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        // Called outside the try, so if parsing fails midway the rows added before
                        // the failure still appear in the spinner.
                        regionSpinnerAdapter.notifyDataSetChanged();

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure does nothing else, so the region spinner simply stays
                        // empty.
                        progressDialog.cancel();
                    }
                }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("user_name", "" + user.getUserName());
                param.put("emp_code", "" + user.getEmpCode());
                param.put("role_id", "" + user.getRoleId());
                Log.e("emp_data", param.toString());
                return param;
            }
        };
        // Sets a 35-second timeout with Volley's default retry count and backoff. The point load
        // in response() and the outlet lookup set no policy and use Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(stringRequest);
    }
    /**
     * Resets the zone list to its placeholder and requests the zones of the selected region.
     * requestRegion captures the Region object held at call time, so the response can tell whether
     * the selection has changed since.
     */
    public void dataZone(String link){
        // The list is emptied now, but the adapter is only notified when a response is accepted.
        zoneList.clear();
        zoneList.add(new Zone(0,"","Select Zone"));
        final Region requestRegion = region;
        RequestQueue queue= getRequestQueue();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, link,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info",response);
                        try {
                            // Identity check against the Region held when the request was made.
                            // Example: picking region A and then B sends two requests. If A's
                            // answer arrives after B was picked, requestRegion (A) differs from
                            // region (B), and the method returns before touching the list or
                            // notifying the adapter.
                            if (requestRegion != region) return;
                            // Rebuilding the list here keeps it free of duplicates when two
                            // responses for the same region object both pass the check.
                            zoneList.clear();
                            zoneList.add(new Zone(0,"","Select Zone"));
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONObject("tbld_zone").getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject row = dataArray.getJSONObject(i);
                                zoneList.add(new Zone(row.getInt("zone_id"),row.getString("zone_code"),row.getString("zone_name")));
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        zoneSpinnerAdapter.notifyDataSetChanged();

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                // getParams runs when Volley sends the request, so it reads the region field at
                // that moment, not requestRegion.
                param.put("region_code", "" + region.getCode());
                param.put("user_name", "" + user.getUserName());
                param.put("emp_id", "" + user.getEmpId());
                Log.e("emp_data", param.toString());
                return param;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(stringRequest);
    }
    /**
     * Resets the base list to its placeholder and requests the bases of the current zone. Unlike
     * dataZone it has no staleness check, so each response appends to whatever the list holds when
     * it arrives.
     */
    public void dataBase(String link){
        baseList.clear();
        baseList.add(new Base(0,"","Select Base"));
        RequestQueue queue= getRequestQueue();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, link,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONObject("tbld_base").getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject row = dataArray.getJSONObject(i);
                                baseList.add(new Base(row.getInt("base_id"),row.getString("base_code"),row.getString("base_name")));
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        baseSpinnerAdapter.notifyDataSetChanged();

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                // zone is read when the request is sent. The zone listener only calls this method
                // for a zone with a non-zero id.
                param.put("zone_code", "" + zone.getCode());
                param.put("user_name", "" + user.getUserName());
                param.put("emp_id", "" + user.getEmpId());
                Log.e("emp_data", param.toString());
                return param;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(stringRequest);
    }
    /**
     * Loads the points for the current selection, shows the wait dialog until the answer arrives,
     * then fills mapPointerList and redraws the map. The list is cleared before sending, so while
     * the request runs it is empty but the old markers stay on the map.
     */
    public void response(String link){
        RequestQueue queue= getRequestQueue();
        Log.e("responseDataUrl",link);
        mapPointerList.clear();
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, link,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("responseData",response);
                        // Cancelled before parsing, so the dialog closes even when the body is not
                        // valid JSON.
                        progressDialog.cancel();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Every field uses a strict getter, so a row missing any key throws
                            // and sends control to the catch.
                            JSONArray dataArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject row = dataArray.getJSONObject(i);
                                MapPointer mapPointer=new MapPointer();
                                mapPointer.setSiteId(row.getInt("site_id"));
                                mapPointer.setSiteName(row.getString("site_name"));
                                mapPointer.setMobile(row.getString("mobile"));
                                mapPointer.setLat(row.getDouble("lat"));
                                mapPointer.setLon(row.getDouble("lon"));
                                mapPointer.setRegionName(row.getString("region_name"));
                                mapPointer.setZoneName(row.getString("zone_name"));
                                mapPointer.setBaseName(row.getString("base_name"));
                                mapPointer.setEmpName(row.getString("emp_name"));
                                mapPointer.setSvName(row.getString("sv_name"));
                                mapPointer.setDistDif(row.getDouble("dist_dif"));
                                mapPointer.setTimeDif(row.getDouble("time_dif"));
                                mapPointer.setType(row.getInt("type"));
                                mapPointer.setLastTime(row.getString("last_time"));
                                // Fields that this response does not carry are set to empty
                                // strings.
                                mapPointer.setGroupName("");
                                mapPointer.setBu("");
                                mapPointer.setTypeName("");
                                mapPointer.setRoleName("");
                                mapPointer.setIsVerified(row.getInt("is_verified"));
                                mapPointer.setUserName(row.getString("user_name"));
                                mapPointer.setEmpId(row.getInt("emp_id"));
                                mapPointer.setEmpCode(row.getInt("emp_code"));
                                mapPointer.setRoleId(row.getInt("role_id"));
                                mapPointer.setChannelId(row.getInt("channel_id"));

                                mapPointerList.add(mapPointer);
                            }
                            // An empty result still reaches generateMap below, which clears the
                            // map. In that case the title keeps its previous text.
                            if (mapPointerList.getMapPointerArray().size()==0) {
                                Toast.makeText(LiveOutletActivity.this, "No Item Found", Toast.LENGTH_SHORT).show();
                            }else{
                                setTitle(" Shop Count = "+mapPointerList.getMapPointerArray().size());
                            }
                            // Parsing errors skip this call; the catch below drops the entries
                            // parsed before the error and clears the map instead.
                            generateMap(googleMap);

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            mapPointerList.clear();
                            generateMap(googleMap);
                            Toast.makeText(LiveOutletActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                        }


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure only the dialog closes. The list stays empty but
                        // the map is not redrawn, so the previous markers remain visible.
                        progressDialog.cancel();
                    }
                }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("emp_id", "" + user.getEmpId());
                // The *_id keys carry the selections' codes, read when Volley builds the request
                // body.
                param.put("region_id", "" + region.getCode());
                param.put("zone_id", "" + zone.getCode());
                param.put("base_id", "" + base.getCode());
                Log.e("data", param.toString());
                return param;
            }
        };

        queue.add(stringRequest);
    }

    /**
     * Builds an option dialog for the MapPointer behind the tapped marker. All buttons are wired
     * first, then some are hidden by type. Outlets (type 0) keep Report, Hide, Reset Location and
     * Close. Other types keep Report, Outlet, Day Pointer, Hide and Close. Around Him is always
     * hidden.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // generateMap sets this tag on every marker it adds, so each marker on this map carries a
        // MapPointer.
        MapPointer mapPointer= (MapPointer) marker.getTag();
        View optionView= LayoutInflater.from(LiveOutletActivity.this).inflate(R.layout.map_pointer_option,null);
        Button btnReport=(Button)optionView.findViewById(R.id.btnReport);
        Button btnOutlet=(Button)optionView.findViewById(R.id.btnOutlet);
        Button btnHideFromMap=(Button)optionView.findViewById(R.id.btnHideFromMap);
        Button btnResetLocation=(Button)optionView.findViewById(R.id.btnResetLocation);
        Button btnDayPointer=(Button)optionView.findViewById(R.id.btnDayPointer);
        Button btnAroundHim=(Button)optionView.findViewById(R.id.btnAroundHim);
        Button btnClose=(Button)optionView.findViewById(R.id.btnClose);
        AlertDialog.Builder optionBuilder=new AlertDialog.Builder(LiveOutletActivity.this);
        optionBuilder.setView(optionView);
        optionBuilder.setTitle(mapPointer.getSiteName());
        // Created before the listeners so they can dismiss it. The local is effectively final,
        // which lets the inner classes use it.
        AlertDialog optionDialog=optionBuilder.create();
        optionDialog.setCanceledOnTouchOutside(true);
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Outlets open their report from the pointer's Site. Other points get an SR report
                // only for role ids 1, 2 and 8, and any other role gets a "Report Not available"
                // toast.
                if (mapPointer.getType() == 0) {
                    Intent intent = new Intent(LiveOutletActivity.this, OutletReportDetailsActivity.class);
                    intent.putExtra("site", mapPointer.getSite());
                    startActivity(intent);
                } else if (mapPointer.getRoleId() == 2 || mapPointer.getRoleId() == 8 || mapPointer.getRoleId() == 1) {
                    // Only the identity fields, name and region come from the pointer. The numeric
                    // figures are set to 0 and the remaining text fields to empty strings.
                    SalesRepresentative salesRepresentative = new SalesRepresentative();
                    salesRepresentative.setStuffId(mapPointer.getUserName());
                    salesRepresentative.setEmployId(mapPointer.getEmpId());
                    salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                    salesRepresentative.setRoleId(mapPointer.getRoleId());
                    // Here the name is the point's site name, whereas Day Pointer uses the
                    // employee name.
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

                    Toast.makeText(LiveOutletActivity.this, "Report Not available", Toast.LENGTH_SHORT).show();

                }

            }



        });

        btnOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Routes the same way as Report, except that role ids 1, 2 and 8 open
                // SROutletActivity.
                if (mapPointer.getType() == 0) {
                    Intent intent = new Intent(LiveOutletActivity.this, OutletReportDetailsActivity.class);
                    intent.putExtra("site", mapPointer.getSite());
                    startActivity(intent);
                } else if (mapPointer.getRoleId() == 2 || mapPointer.getRoleId() == 8 || mapPointer.getRoleId() == 1) {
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

                    Toast.makeText(LiveOutletActivity.this, "Report Not available", Toast.LENGTH_SHORT).show();

                }

            }
        });

        btnDayPointer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Opens the day history for any non-outlet point regardless of role, since this
                // button is hidden for type 0.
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

                Intent intent = new Intent(getApplicationContext(), VisitUserMapHistoryActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);
            }
        });

        btnAroundHim.setVisibility(View.GONE);

        if (mapPointer.getType()==0) {btnOutlet.setVisibility(View.GONE); btnDayPointer.setVisibility(View.GONE);}
        if (mapPointer.getType()!=0) {btnResetLocation.setVisibility(View.GONE);}

        btnHideFromMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding only affects this marker object. The next generateMap clears the map, and
                // the point reappears.
                marker.setVisible(false);
                optionDialog.dismiss();
            }
        });

        btnResetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation with three choices. Reset Now fetches the outlet details
                // and opens verification, NO only closes, and Reset Auto resets the location
                // through SiteModel.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LiveOutletActivity.this);

                alertDialogBuilder.setTitle("Are you Sure Reset Location?");
                AlertDialog resetDialog = alertDialogBuilder.create();
                resetDialog.setCancelable(true);
                resetDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Reset Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {

                        // The marker is hidden at once, before the outlet info request finishes or
                        // fails. The option dialog is dismissed right after the request is queued.
                        marker.setVisible(false);
                        responseOutletVerify(user.appCountry.getAppUrl() + "mobile_api/index.php/api/VisitMap/outletInfo", mapPointer);
                        optionDialog.dismiss();

                    }
                });

                resetDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                });


                resetDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Reset Auto", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {

                        // The reset goes through the local SiteModel with the current user's
                        // employee id, then SyncUtils.TriggerRefresh is called with "up". This
                        // activity sends no Volley request for it.
                        siteModel.siteLocationReset(mapPointer,user.getEmpId());
                        SyncUtils.TriggerRefresh("up");
                        marker.setVisible(false);
                        optionDialog.dismiss();
                    }
                });
                resetDialog.show();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close also hides the info window, which Hide From Map does not need because it
                // makes the marker itself invisible.
                marker.hideInfoWindow();
                optionDialog.dismiss();
            }
        });

        optionDialog.show();
    }

    /**
     * Fetches the details of the pointer's site and opens SiteVerifyActivity with them. Every row
     * overwrites the same Site, so with several rows the last one wins. An empty data array still
     * sends an unfilled Site, while a parse error only logs and opens nothing.
     */
    public void responseOutletVerify(String link, MapPointer mapPointer) {
        RequestQueue queue= getRequestQueue();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, link,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("responseData",response);

                        Site site=new Site();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONObject("receive_data").getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject row = dataArray.getJSONObject(i);
                                site.setSiteId(row.getInt("site_id"));
                                site.setSiteName(row.getString("site_name"));
                                site.setOwnerMobile(row.getString("mobile"));
                                site.setAddress(row.getString("address"));
                                site.setOwnerName(row.getString("owner_name"));
                                site.setHouseNo(row.getString("house_no"));
                                site.setVatTrnNumber(row.getString("vat_trn"));
                            }
                            Intent intent = new Intent(getApplicationContext(), SiteVerifyActivity.class);
                            intent.putExtra("site", site);
                            startActivity(intent);
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // This request never shows the progress dialog, so a network failure
                        // leaves nothing visible.
                        progressDialog.cancel();
                    }
                }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("site_id", "" + mapPointer.getSiteId());
                Log.e("data", param.toString());
                return param;
            }
        };

        // No retry policy is set, so Volley's default timeout and retry count apply.
        queue.add(stringRequest);
    }


    /**
     * Lazily creates the single queue shared by every request in this activity. It uses the
     * application context, so the queue does not hold a reference to the activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers, so requests still waiting in it are not
        // processed after the activity is destroyed.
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

        // The back item from R.menu.back just finishes the activity.
        if (id == R.id.back) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
