/*
 * Shows a trip's sites on a Google map and redraws them, joined by a polyline, in the order
 * siteList.shortByDistance gives for a chosen reference site. onCreate reads the trip from the
 * launching intent, loads its sites through SalesOrderModel into a spinner and asks for the map
 * asynchronously; onMapReady then draws from a fixed starting coordinate. The reference changes in
 * two ways: picking a site in the spinner, or pressing the floating button, which uses the latest
 * fused-location fix kept in ssLocation. The API client connects in onStart and disconnects in
 * onStop, and updates start only once it is connected and a location permission is held.
 */
package com.ralleria.wheel.tripEot;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.model.SalesOrderModel;

import java.util.ArrayList;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback,LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    /**
     * Built by createLocationRequest before the API client exists, so it is ready when onConnected
     * asks for updates.
     */
    LocationRequest mLocationRequest;
    /**
     * Requested update interval in milliseconds: 1000 * 10 = 10 seconds; the fastest accepted rate
     * below is half of that, 5 seconds.
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    GoogleApiClient mGoogleApiClient;
    GoogleMap mGoogleMap;
    /**
     * Sites of the trip, filled once in onCreate; each redraw asks it again for an ordering
     * relative to the current reference site.
     */
    SiteList siteList = new SiteList();
    Trip trip;

    SalesOrderModel salesOrderModel;
    private int locationChange = 0;
    /**
     * Reference point named "Current Location"; onMapReady and the floating button replace its
     * location, and onLocationChanged measures each new fix against it.
     */
    Site site= new Site();
    /**
     * Latest fix from onLocationChanged; it stays null until the first update arrives, and while
     * null the floating button only shows a toast.
     */
    SSLocation ssLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        final Spinner spSiteList = findViewById(R.id.spSiteList);

        // Without extras the trip stays null and is still passed to getSiteListByTripMap below.
        if (getIntent().getExtras() != null) {
            trip = getIntent().getExtras().getParcelable("trip");
        }

        site.setSiteName("Current Location");
        // Only the GPS provider is checked; when it is off the user is offered the system
        // settings, but setup continues either way.
        if (!isLocationEnabled(getApplicationContext())) {
            showSettingsAlert();
        }
        createLocationRequest();

        // Callbacks come back to this activity: onConnected starts updates, while suspension and
        // failure do nothing.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        salesOrderModel = new SalesOrderModel(getContentResolver());

        siteList.setSiteArray(salesOrderModel.getSiteListByTripMap(trip).getSiteArray());

        spSiteList.setAdapter(new SiteSpAdapter(getApplicationContext(), siteList.getSiteArray()));
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously, so mGoogleMap stays null until onMapReady.
        mapFragment.getMapAsync(this);

        spSiteList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView sptextView = (TextView) view.findViewById(R.id.sptextView);
                // The site comes from the tag SiteSpAdapter sets on the row's TextView, not from
                // the adapter position; this local shadows the site field.
                Site site= (Site) sptextView.getTag();
                // Selections made before onMapReady are dropped; the map then draws from the fixed
                // start point instead.
                if(mGoogleMap != null) {
                    generateMap(mGoogleMap, site);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ssLocation != null){
                    // Moves the shared reference site to the last fix and zeroes its stored
                    // distance, so its own marker reads 0; later fixes are then measured from this
                    // point.
                    site.setLocation(ssLocation);
                    site.getLocation().setDistance(0.0);
                    generateMap(mGoogleMap, site);
                }
                else{
                    Toast.makeText(MapsActivity.this, "GPS Device Not Working", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // A fixed coordinate pair serves as the first reference before any GPS fix is known; the
        // camera then zooms to it at level 10.
        site.setLocation(new SSLocation(24.4635992, 55.3298698));
        generateMap(googleMap, site);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(site.getLocation().getLatitude(), site.getLocation().getLongitude()), 10.0f));
    }

    /**
     * Clears the map and redraws each site in the order shortByDistance returns: index 0 gets a
     * yellow marker, an index equal to the site-list size gets red, and the rest green, each
     * titled with its formatted distance and name. For example, if three sites come back as A, B,
     * C from a three-site list, A is yellow and B and C green, since index 3 is never reached. A
     * polyline then joins the points in that order.
     */
    public void generateMap(GoogleMap googleMap, Site site){
        googleMap.clear();
        int i =0;
        // One slot more than the site list holds; slots are filled in sorted order from index 0.
        LatLng[] latLngs = new LatLng[siteList.getSiteArray().size()+1];
        ArrayList<Site> shortSiteListByDistance = siteList.shortByDistance(site);
        for(int t = 0; t< shortSiteListByDistance.size(); t++){
            latLngs[t] = new LatLng(shortSiteListByDistance.get(t).getLocation().getLatitude(), shortSiteListByDistance.get(t).getLocation().getLongitude());
        }
        // shortByDistance is called again rather than reusing the list above, so markers and
        // polyline match only if it gives the same order for the same site.
        for(Site site1: siteList.shortByDistance(site)){
            if(i ==0){
                googleMap.addMarker(new MarkerOptions().position(new LatLng(site1.getLocation().getLatitude(), site1.getLocation().getLongitude())).title(Maths.formatPrice(site1.getLocation().getDistance()) + " Meter / "+site1.getSiteName()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
            }
            else if(i== siteList.getSiteArray().size()) {
                googleMap.addMarker(new MarkerOptions().position(new LatLng(site1.getLocation().getLatitude(), site1.getLocation().getLongitude())).title(Maths.formatPrice(site1.getLocation().getDistance()) + " Meter / "+site1.getSiteName()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            }
            else{
                googleMap.addMarker(new MarkerOptions().position(new LatLng(site1.getLocation().getLatitude(), site1.getLocation().getLongitude())).title(Maths.formatPrice(site1.getLocation().getDistance()) + " Meter / "+site1.getSiteName()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
            i++;
        }
        googleMap.addPolyline(new PolylineOptions()
                .clickable(true)
                .add(
                        latLngs
                        ));
    }


    /**
     * High-accuracy updates every 10 seconds, no faster than every 5; the settings dialog rebuilds
     * this request too.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Returns false when the GPS provider is off or when the query throws, so any failure reads as
     * disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled;
    }

    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                MapsActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS Settings");

        // Setting Dialog Message
        alertDialog
                .setMessage("This app wants to turn on your device\u2019s GPS:");

        // Back and outside taps cannot dismiss the dialog, so the user must pick Settings or
        // Cancel.
        alertDialog.setCancelable(false);
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        createLocationRequest();
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        // On pressing cancel button
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.create().show();
    }

    /**
     * Returns quietly unless fine or coarse location permission is already granted; nothing here
     * asks for it. Updates arrive in onLocationChanged.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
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
        // On first start the client is not connected yet, so onConnected requests updates instead;
        // this covers a return to an already connected client.
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Stores the fix with the value SSLocation.distance gives against the reference site's
        // location; after the floating button sets the reference to fix A, a later fix B carries
        // its distance from A.
        ssLocation = new SSLocation(location.getLatitude(), location.getLongitude(), site.getLocation().distance(location));
    }
}
