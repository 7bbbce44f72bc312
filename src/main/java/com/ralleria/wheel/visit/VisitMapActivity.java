/*
 * Shows a map centred on one point passed in the intent, draws that point's surroundings as
 * returned by the server, and offers actions for any tapped marker. onCreate reads the point,
 * starts async map loading and the Google API client, and calls response(). response() posts the
 * point's coordinates to the aroundList endpoint, refills mapPointerList from the JSON reply and
 * redraws through generateMap. onMapReady also calls generateMap, so the markers appear whether
 * the reply or the map arrives first. Fused location fixes are written to MapPointerSetting.
 * onInfoWindowClick builds a dialog whose buttons open report, outlet or history screens, or hide
 * or reset the marker.
 */
package com.ralleria.wheel.visit;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.ui.IconGenerator;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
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

public class VisitMapActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnInfoWindowClickListener {


    /**
     * Connected in onStart and disconnected in onStop; location updates are requested only while
     * it is connected.
     */
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * Desired update interval of 10,000 ms; FASTEST_INTERVAL below caps delivery at one fix per
     * 5,000 ms.
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    /**
     * Null until onMapReady runs; generateMap returns early while it is null.
     */
    GoogleMap googleMapm;


    /**
     * Holds the last device fix (lat, lon, datetime) and the search distance sent by response();
     * generateMap compares the stored datetime with now.
     */
    MapPointerSetting mapPointerSetting;
    SiteModel siteModel;
    User user;
    private ProgressDialog progressDialog;
    /**
     * Points drawn as markers by generateMap; response() empties it before each request and
     * refills it from the reply.
     */
    MapPointerList mapPointerList = new MapPointerList();
    private Circle circle;


    private int locationChange = 0;
    /**
     * Centre of the map, of the drawn circle and of the around query; replaced by the "mapPointer"
     * intent extra when extras exist.
     */
    MapPointer mapPointer = new MapPointer();

    VolleyHelper volleyHelper = new VolleyHelper();
    private Marker marker;
    /**
     * Created on the first response() call, reused by later calls and stopped in onDestroy.
     */
    private RequestQueue aroundRequestQueue;

    /**
     * Sets up helpers and the progress dialog, reads the centre point, prompts for GPS, builds the
     * location client, starts map loading and fires the first around request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_map);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mapPointerSetting = new MapPointerSetting(getApplicationContext());

        siteModel = new SiteModel(this.getContentResolver());
        user = new User(this.getApplicationContext());
        // Built here because response(), called at the end of onCreate, shows it straight away.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        if (getIntent().getExtras() != null) {
            mapPointer = getIntent().getExtras().getParcelable("mapPointer");
        }

        setTitle(mapPointer.getSiteName());
        mapPointerList.add(mapPointer);

        // Only prompts; setup continues whether or not GPS is on.
        if (!isLocationEnabled(getApplicationContext())) {
            showSettingsAlert();
        }
        // Must run before the client connects, because onConnected passes mLocationRequest to
        // requestLocationUpdates.
        createLocationRequest();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        // getMapAsync calls onMapReady later; until then googleMapm stays null.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // Redraws the current list at once, then re-fetches; the new reply redraws again.
        // Recentres at zoom 18 only once the map exists.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapPointer != null) {

                    generateMap(googleMapm);
                    response();
                    if (googleMapm != null) {
                        googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapPointer.getLat(), mapPointer.getLon()), 18));
                    }
                } else {
                    Toast.makeText(VisitMapActivity.this, "GPS Device Not Working", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The reply may come before or after onMapReady; generateMap's null check covers the
        // earlier case, and onMapReady draws whatever the list holds by then.
        response();

    }

    /**
     * Keeps the map, routes info-window taps to onInfoWindowClick, draws the current list and
     * zooms to level 18 on the centre point.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMapm = googleMap;
        googleMapm.setOnInfoWindowClickListener(this);
        generateMap(googleMapm);
        googleMapm.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapPointer.getLat(), mapPointer.getLon()), 18));
    }


    /**
     * Inflates lay_marker, fills its image and label, and lets IconGenerator render that view into
     * a bitmap. The background is cleared so only the layout itself is drawn.
     */
    public Bitmap getMarkerIconWithLabel(String label, int icon) {

        IconGenerator iconFactory = new IconGenerator(getApplicationContext());

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getApplicationContext());
        View rowView = inflater.inflate(R.layout.lay_marker, null);
        ImageView plateImageView = rowView.findViewById(R.id.img_marker);
        TextView textTv = rowView.findViewById(R.id.tv_label);
        plateImageView.setImageResource(icon);
        textTv.setText(label);

        iconFactory.setContentView(rowView);
        iconFactory.setBackground(null);
        return iconFactory.makeIcon(label);
    }


    /**
     * clear() removes the previous circle and every marker before redrawing. A 10 m circle marks
     * the centre. Its fill is half-transparent green when SSCalendar.minTimeDifference between the
     * stored fix time and now falls in -2..2; otherwise it is half-transparent slate blue. For
     * example, a difference of 1 gives green and 3 gives slate blue.
     */
    public void generateMap(GoogleMap googleMap) {
        if (googleMap == null) return; // the list can land before onMapReady, or with no map at all
        googleMap.clear();
        Marker marker;


        if (SSCalendar.minTimeDifference(mapPointerSetting.getDatetime(), SSCalendar.getCurrentTimeStamp()) <= 2 && SSCalendar.minTimeDifference(mapPointerSetting.getDatetime(), SSCalendar.getCurrentTimeStamp()) >= -2) {
            circle = googleMap.addCircle(new CircleOptions()
                    .center(new LatLng(mapPointer.getLat(), mapPointer.getLon()))
                    .radius(10)
                    .strokeWidth(2)
                    .strokeColor(Color.GREEN)
                    .fillColor(Color.argb(128, 51, 153, 51))
                    .clickable(true));
        } else {
            circle = googleMap.addCircle(new CircleOptions()
                    .center(new LatLng(mapPointer.getLat(), mapPointer.getLon()))
                    .radius(10)
                    .strokeWidth(2)
                    .strokeColor(Color.GREEN)
                    .fillColor(Color.argb(128, 102, 102, 153))
                    .clickable(true));

        }
        // A fresh MapPointerAdapter is installed on every redraw to render the info windows.
        googleMap.setInfoWindowAdapter(new MapPointerAdapter(getApplicationContext()));
        // Icon choice per point: type 0 uses a default pin, green for channel 1 and orange for any
        // other channel. Types 1 to 5 each get their own drawable labelled with the site name. Any
        // other type gets map_icon_yellow with the label.
        for (MapPointer mapPointer : mapPointerList.getMapPointerArray()) {
            LatLng latLng = new LatLng(mapPointer.getLat(), mapPointer.getLon());
            MarkerOptions markerOptions = new MarkerOptions();
            if (mapPointer.getType() == 0) {
                if (mapPointer.getChannelId() == 1) {
                    markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                } else {
                    markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));

                }

            } else if (mapPointer.getType() == 1) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_sr)));
            } else if (mapPointer.getType() == 2) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_tsm)));
            } else if (mapPointer.getType() == 3) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_rm)));
            } else if (mapPointer.getType() == 4) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_hos)));
            } else if (mapPointer.getType() == 5) {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.ic_pm)));
            } else {
                markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(mapPointer.getSiteName(), R.drawable.map_icon_yellow)));

            }

            markerOptions.title(mapPointer.getSiteName());
            marker = googleMap.addMarker(markerOptions);
            marker.setTitle(mapPointer.getSiteName());
            // The tag carries the whole MapPointer, so onInfoWindowClick can read back the point
            // behind a tapped marker. The loop variable shadows the mapPointer field here.
            marker.setTag(mapPointer);


        }


    }

    /**
     * Requests high-accuracy fixes roughly every 10 s and at most every 5 s.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Checks only the GPS provider, so a device with only network location on reports false. Any
     * exception from the lookup also counts as disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            gps_enabled = false;
        }

        return gps_enabled;
    }

    /**
     * Back and outside taps can't dismiss this dialog. Settings opens the system location settings
     * screen, and Cancel just closes the dialog.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(VisitMapActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS Settings");

        // Setting Dialog Message
        alertDialog.setMessage("This app wants to turn on your device’s GPS:");

        alertDialog.setCancelable(false);
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                createLocationRequest();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.create().show();
    }

    /**
     * Returns silently when neither fine nor coarse location is granted; no permission is
     * requested here. Called from onConnected and onResume, and it requests only while the client
     * is connected.
     */
    protected void startLocationUpdates() {
        // Permission Required
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Paired with onStop; each later connect reaches onConnected, which requests updates again.
     */
    @Override
    public void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }

    /**
     * Disconnecting ends the fused location updates until the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /**
     * Stops the shared around queue so it processes no further requests once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (aroundRequestQueue != null) {
            aroundRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Re-requests updates when returning to the screen while still connected; on a fresh start,
     * onConnected does it instead.
     */
    @Override
    public void onResume() {
        super.onResume();

        //Google API Connected
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Stores the fix as strings along with the current timestamp; that timestamp later decides the
     * circle colour in generateMap. A centre point of type -1 follows the device, so the next
     * fetch or FAB press uses these coordinates.
     */
    @Override
    public void onLocationChanged(Location location) {

        mapPointerSetting.setLat("" + location.getLatitude());
        mapPointerSetting.setLon("" + location.getLongitude());
        mapPointerSetting.setDatetime(SSCalendar.getCurrentTimeStamp());

        if (mapPointer.getType() == -1) {
            mapPointer.setLat(location.getLatitude());
            mapPointer.setLon(location.getLongitude());
        }

        Log.e("location", location.toString());
    }

    /**
     * Fetches points around mapPointer within the distance stored in MapPointerSetting and redraws
     * the map. The list is cleared before the request, so a redraw before the reply shows no
     * markers. One RequestQueue is created on the first call and reused after that.
     */
    public void response() {


        mapPointerList.clear();
        progressDialog.show();
        if (aroundRequestQueue == null) {
            aroundRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        RequestQueue volleyRequestQueue = aroundRequestQueue;
        // The base URL comes from the user's country settings.
        String url = user.appCountry.getAppUrl() + "api/v1/map/aroundList";

        // The anonymous HashMap's initializer fills the form fields, and every value is turned
        // into a string. Its Log call prints the map itself, since this refers to the map.
        StringRequest stringRequest = volleyHelper.getData(url,
                new HashMap<String, String>() {
                    {
                        put("emp_id", "" + user.getEmpId());
                        put("lat", "" + mapPointer.getLat());
                        put("lon", "" + mapPointer.getLon());
                        put("distance", "" + mapPointerSetting.getDistance());
                        put("country_id", "" + user.getCountryId());

                        Log.e("up_data", this.toString());

                    }
                },
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responseData) {
                        Log.e("down_data", responseData);
                        // The dialog is closed before parsing, so a malformed reply still
                        // dismisses it.
                        progressDialog.cancel();

                        try {
                            // Expects {"receive_data":{"data":[...]}}. A missing key or wrong type
                            // throws JSONException and leaves the loop. Points parsed before the
                            // failure stay in the list but aren't drawn, because generateMap is
                            // skipped until the next redraw.
                            JSONObject jsonObject = new JSONObject(responseData);
                            JSONObject receiveDataJsonObject = jsonObject.getJSONObject("receive_data");
                            JSONArray saleRepresentativeJsonArray = receiveDataJsonObject.getJSONArray("data");

                            for (int i = 0; i < saleRepresentativeJsonArray.length(); i++) {
                                JSONObject dataJSONObject = saleRepresentativeJsonArray.getJSONObject(i);

                                MapPointer mapPointer = new MapPointer();
                                mapPointer.setSiteId(dataJSONObject.getInt("site_id"));
                                mapPointer.setSiteName(dataJSONObject.getString("site_name"));
                                mapPointer.setMobile(dataJSONObject.getString("mobile"));
                                mapPointer.setLat(dataJSONObject.getDouble("lat"));
                                mapPointer.setLon(dataJSONObject.getDouble("lon"));
                                mapPointer.setRegionName(dataJSONObject.getString("region_name"));
                                mapPointer.setZoneName(dataJSONObject.getString("zone_name"));
                                mapPointer.setBaseName(dataJSONObject.getString("base_name"));
                                mapPointer.setEmpName(dataJSONObject.getString("emp_name"));
                                mapPointer.setSvName(dataJSONObject.getString("sv_name"));
                                mapPointer.setDistDif(dataJSONObject.getDouble("dist_dif"));
                                mapPointer.setTimeDif(dataJSONObject.getDouble("time_dif"));
                                mapPointer.setType(dataJSONObject.getInt("type"));
                                mapPointer.setLastTime(dataJSONObject.getString("last_time"));
                                // The reply carries no value for these fields, so they are set to
                                // empty strings.
                                mapPointer.setGroupName("");
                                mapPointer.setBu("");
                                mapPointer.setTypeName("");
                                mapPointer.setRoleName("");
                                mapPointer.setIsVerified(dataJSONObject.getInt("is_verified"));

                                mapPointer.setUserName(dataJSONObject.getString("user_name"));
                                mapPointer.setEmpId(dataJSONObject.getInt("emp_id"));
                                mapPointer.setEmpCode(dataJSONObject.getInt("emp_code"));
                                mapPointer.setRoleId(dataJSONObject.getInt("role_id"));
                                mapPointer.setChannelId(dataJSONObject.getInt("channel_id"));

                                mapPointerList.add(mapPointer);

                            }
                            // If the map isn't ready yet this returns at once, and onMapReady
                            // draws the filled list later.
                            generateMap(googleMapm);


                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("down_data", error.toString());
                        progressDialog.cancel();
                        Toast.makeText(VisitMapActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                    }
                });

        // Drops any earlier around request from this activity that is still pending, so an older
        // reply can't refill the list after this one. The new request is tagged so the next call
        // can cancel it the same way.
        volleyRequestQueue.cancelAll(this);
        stringRequest.setTag(this);
        volleyRequestQueue.add(stringRequest);
    }

    /**
     * Posts site_id to the given URL on a new queue, fills one Site from the reply and opens
     * SiteVerifyActivity with it. A failed request closes the progress dialog and opens nothing.
     */
    public void responseOutletVerify(String url, MapPointer mapPointer) {
        RequestQueue volleyRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responseData) {
                        Log.e("responseData", responseData);
                        // A single Site is reused, so each element of the data array overwrites
                        // the previous one and the last element wins.
                        Site site = new Site();
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            JSONObject receiveDataJsonObject = jsonObject.getJSONObject("receive_data");
                            JSONArray responceListArray = receiveDataJsonObject.getJSONArray("data");
                            for (int i = 0; i < responceListArray.length(); i++) {

                                JSONObject dataJSONObject = responceListArray.getJSONObject(i);
                                site.setSiteId(dataJSONObject.getInt("site_id"));
                                site.setSiteName(dataJSONObject.getString("site_name"));
                                site.setOwnerMobile(dataJSONObject.getString("mobile"));
                                site.setAddress(dataJSONObject.getString("address"));
                                site.setOwnerName(dataJSONObject.getString("owner_name"));
                                site.setHouseNo(dataJSONObject.getString("house_no"));
                                site.setVatTrnNumber(dataJSONObject.getString("vat_trn"));


                            }


                            // Runs even when the array is empty, passing a Site with no fields
                            // set.
                            Intent intent = new Intent(getApplicationContext(), SiteVerifyActivity.class);
                            intent.putExtra("site", site);
                            startActivity(intent);


                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressDialog.cancel();
                    }
                }) {


            // Volley sends this map as the form body of the POST.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> data = new HashMap<>();
                data.put("site_id", "" + mapPointer.getSiteId());
                Log.e("data", data.toString());
                return data;
            }
        };

        volleyRequestQueue.add(stringRequest);
    }

    /**
     * Reads the MapPointer stored in the marker's tag by generateMap and builds an options dialog
     * for it.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        final MapPointer mapPointer = (MapPointer) marker.getTag();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.map_pointer_option, null);

        Button btnReport = (Button) view.findViewById(R.id.btnReport);
        Button btnOutlet = (Button) view.findViewById(R.id.btnOutlet);
        Button btnHideFromMap = (Button) view.findViewById(R.id.btnHideFromMap);
        Button btnResetLocation = (Button) view.findViewById(R.id.btnResetLocation);
        Button btnDayPointer = (Button) view.findViewById(R.id.btnDayPointer);
        Button btnAroundHim = (Button) view.findViewById(R.id.btnAroundHim);
        Button btnClose = (Button) view.findViewById(R.id.btnClose);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setTitle(mapPointer.getSiteName());
        // A new dialog is built on every tap, and the buttons dismiss it.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);


        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Type 0 opens the outlet details for the point's site. Every other type opens
                // SrReportActivity with a SalesRepresentative built from the point, named after
                // the site name, with no mobile and zeroed amounts.
                if (mapPointer.getType() == 0) {
                    Intent intent = new Intent(VisitMapActivity.this, OutletReportDetailsActivity.class);
                    intent.putExtra("site", mapPointer.getSite());
                    startActivity(intent);

                } else {
                    SalesRepresentative salesRepresentative = new SalesRepresentative();

                    salesRepresentative.setStuffId(mapPointer.getUserName());
                    salesRepresentative.setEmployId(mapPointer.getEmpId());
                    salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                    salesRepresentative.setRoleId(mapPointer.getRoleId());
                    salesRepresentative.setName(mapPointer.getSiteName());
                    salesRepresentative.setMobile("");
                    salesRepresentative.setOrderAmount(0.0);
                    salesRepresentative.setTotalTarget(0.0);

                    salesRepresentative.setMtdOrder(0.0);
                    salesRepresentative.setMtdDelivery(0.0);
                    salesRepresentative.setLastMonthMTDDelivery(0.0);
                    salesRepresentative.setLastYearMTDDelivery(0.0);
                    salesRepresentative.setAttendanceTime("");
                    salesRepresentative.setRegion(mapPointer.getRegionName());
                    salesRepresentative.setRoleName("");
                    salesRepresentative.setCountryId(user.getCountryId());
                    Intent intent = new Intent(getApplicationContext(), SrReportActivity.class);
                    intent.putExtra("salesRepresentative", salesRepresentative);
                    startActivity(intent);
                }
            }


        });


        btnOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Acts only for non-zero types; for type 0 this button is hidden further down
                // anyway.
                if (mapPointer.getType() != 0) {
                    SalesRepresentative salesRepresentative = new SalesRepresentative();

                    salesRepresentative.setStuffId(mapPointer.getUserName());
                    salesRepresentative.setEmployId(mapPointer.getEmpId());
                    salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                    salesRepresentative.setRoleId(mapPointer.getRoleId());
                    salesRepresentative.setName(mapPointer.getSiteName());
                    salesRepresentative.setMobile("");
                    salesRepresentative.setOrderAmount(0.0);
                    salesRepresentative.setTotalTarget(0.0);

                    salesRepresentative.setMtdOrder(0.0);
                    salesRepresentative.setMtdDelivery(0.0);
                    salesRepresentative.setLastMonthMTDDelivery(0.0);
                    salesRepresentative.setLastYearMTDDelivery(0.0);
                    salesRepresentative.setAttendanceTime("");
                    salesRepresentative.setRegion(mapPointer.getRegionName());
                    salesRepresentative.setRoleName("");
                    salesRepresentative.setCountryId(user.getCountryId());

                    Intent intent = new Intent(getApplicationContext(), SROutletActivity.class);
                    intent.putExtra("salesRepresentative", salesRepresentative);
                    startActivity(intent);
                }

            }
        });
        // Builds the same SalesRepresentative as the other buttons but takes its name from
        // getEmpName, then opens VisitUserMapHistoryActivity.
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
                salesRepresentative.setOrderAmount(0.0);
                salesRepresentative.setTotalTarget(0.0);

                salesRepresentative.setMtdOrder(0.0);
                salesRepresentative.setMtdDelivery(0.0);
                salesRepresentative.setLastMonthMTDDelivery(0.0);
                salesRepresentative.setLastYearMTDDelivery(0.0);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");
                salesRepresentative.setCountryId(user.getCountryId());

                Intent intent = new Intent(getApplicationContext(), VisitUserMapHistoryActivity.class);
                intent.putExtra("salesRepresentative", salesRepresentative);
                startActivity(intent);


            }
        });

        // The around-him button is hidden for every point.
        btnAroundHim.setVisibility(View.GONE);

        // For type 0, the visible buttons are Report, Hide, Reset and Close; for any other type,
        // Report, Outlet, Hide, Day Pointer and Close.
        if (mapPointer.getType() == 0) {
            btnDayPointer.setVisibility(View.GONE);
            btnOutlet.setVisibility(View.GONE);
        }

        if (mapPointer.getType() != 0) {
            btnResetLocation.setVisibility(View.GONE);
        }


        btnHideFromMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only this marker. The next generateMap call clears the map and redraws
                // every marker, so it shows again.
                marker.setVisible(false);

                alertDialog.dismiss();
            }
        });

        btnResetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation has a NO button that does nothing beyond closing, and a Reset
                // Auto button.
                AlertDialog.Builder builder = new AlertDialog.Builder(VisitMapActivity.this);
                builder.setTitle("Are you Sure Reset Location?");
                AlertDialog helpDialog = builder.create();
                helpDialog.setCancelable(true);


                helpDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                helpDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Reset Auto", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes the reset through SiteModel for the current employee, triggers a
                        // sync with "up", then hides the marker and closes the options dialog.
                        siteModel.siteLocationReset(mapPointer, user.getEmpId());
                        SyncUtils.TriggerRefresh("up");
                        marker.setVisible(false);

                        alertDialog.dismiss();
                    }
                });
                helpDialog.show();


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
     * Inflates the back menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The back item closes this screen; any other item goes to the default handling.
        if (id == R.id.back) {
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
