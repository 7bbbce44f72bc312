/*
 * Shows a list of outlets on a Google map next to the device's position, and can post a chosen
 * location for an outlet to the server. onCreate reads the outlet list from the launching intent
 * and asks for the map. onMapReady then, if location permission is granted, builds a
 * GoogleApiClient, and its onConnected callback requests fused location updates. The first fix in
 * onLocationChanged draws green outlet markers and a cyan current-point marker, centres the camera
 * on the user and cancels further updates; the floating button draws the same markers but centres
 * on an outlet. Static fields carry the latest fix, the last outlet read and the marker handles
 * between these callbacks, and Submit_data_Open_Outlet sends coordinates with a Volley POST,
 * closing the activity when the server reports success.
 */
package com.ralleria.wheel.mqr;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the map-ready callback, the location listener and both GoogleApiClient
 * callbacks, which is why `this` is passed to getMapAsync, to the client builder and to
 * requestLocationUpdates.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    Location mLastLocation;
    Marker mCurrLocationMarker;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * Filled in onCreate from the "mylist" intent extra and read by both marker loops. Each
     * entry's latitude and longitude are strings, and Double.parseDouble throws
     * NumberFormatException if one is not numeric.
     */
    private static ArrayList<MQROutletDataPojo> myList;

    /**
     * Overwritten for every outlet in each marker loop, so after a loop these hold the last
     * entry's name and code; New_Outlet_Dialog shows that name in its message.
     */
    private static String Get_OutLet_Name;
    private static String Get_Outlet_Code;
    /**
     * lat and lon hold the device fix and stay null until onLocationChanged runs; lat_1 and lon_1
     * hold the coordinates of the last outlet parsed.
     */
    private static Double lat, lon, lat_1, lon_1;
    /**
     * markerO keeps only the most recently added outlet marker; the earlier outlet markers are
     * only removed through GoogleMap.clear().
     */
    private static Marker markerC, markerO;


    public static User user;
    SharedPreferences appData;
    /**
     * Employee id from User turned into a string by concatenation; it is sent as up_emp_id in the
     * update request.
     */
    public static String SR_ID;

    /**
     * Relative path that is appended to the country-specific base URL from
     * user.appCountry.getAppUrl().
     */
    private String Ulr_UpdateOutletLocationFromMap = "api/v2/OrderModuleData/MQRUpdateOutletLocationFromMap";
    private static String ComesFrom_Entry;

    private ProgressDialog pDialog;
    private RequestQueue requestQueue;
    /**
     * Set in onMapReady and used by onLocationChanged. The location client is only built after the
     * map is ready, so the map is set before the first fix arrives.
     */
    private static GoogleMap mMap;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps2);
        user = new User(getApplicationContext());
        SR_ID = user.getEmpId() + "";

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);

        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Leads to onMapReady, which is where the location client gets started.
        mapFragment.getMapAsync(this);
        myList = getIntent().getParcelableArrayListExtra("mylist");
        Log.e("Rs TAG", "got myList:" + myList);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press fetches the map through a new callback and redraws every marker,
                // centring on an outlet instead of on the user.
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(final GoogleMap googleMap) {

                        // clear() also removes markers drawn by onLocationChanged; the explicit
                        // remove calls below then reset the stored handles to null.
                        googleMap.clear();

                        if (markerO != null) {
                            markerO.remove();
                            markerO = null;
                        }
                        if (markerC != null) {
                            markerC.remove();
                            markerC = null;
                        }

                        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

                        // For example, with three outlets three green markers are drawn, and
                        // markerO, lat_1 and lon_1 end up referring to the third one.
                        for (int i = 0; i < myList.size(); i++) {

                            MQROutletDataPojo mqrOutletDataPojo = myList.get(i);
                            String outLat = mqrOutletDataPojo.getOutlet_lat();
                            String outLon = mqrOutletDataPojo.getOutlet_lon();

                            Get_OutLet_Name = mqrOutletDataPojo.getOutlet_name();
                            Get_Outlet_Code = mqrOutletDataPojo.getOutlet_code();

                            lat_1 = Double.parseDouble(outLat);
                            lon_1 = Double.parseDouble(outLon);

                            Log.e("Rs TAG", "state:" + mqrOutletDataPojo.getOutlet_code());

                            markerO = googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(lat_1, lon_1))
                                    .title("Outlet Name: " + Get_Outlet_Code + "-" + Get_OutLet_Name)
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                        }

                        // lat and lon are only set in onLocationChanged, so the current-point
                        // marker is only drawn once a location fix has arrived.
                        if (lat != null && lon != null) {
                            markerC = googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(lat, lon))
                                    .title("Your Current Point here")
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN)));
                        }

                        // Zoom 19 on the last outlet in the list, closer than the zoom of 17 that
                        // onLocationChanged uses on the user's position.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat_1, lon_1), 19));


                    }

                });

            }

        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        // Runtime permission checks only exist from API 23. Below that the permission is granted
        // at install, so the client is built directly. On API 23 and up without the permission, no
        // client is built and no location marker appears.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);

        }


    }


    /**
     * Asks for confirmation before posting the given coordinates. Yes checks connectivity first:
     * when offline it shows Dialog_Net instead of sending anything.
     */
    private void New_Outlet_Dialog(final Double lati, final Double longi) {


        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        if (!user.isConnectedToInternet()) {
                            Dialog_Net();
                        } else {
                            Submit_data_Open_Outlet(lati, longi);


                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:

                        break;

                }

            }

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(this);

        tv.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");

        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#ff0000"));
        tv.setTextSize(22);
        TextView tvv = new TextView(this);
        tvv.setTypeface(Typeface.SERIF);

        tvv.setText("Do you want to update this '" + Get_OutLet_Name + "' outlet Location: " + lati + "," + longi + " ????");
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        // Registered as the neutral button, which matches no case in the listener's switch, so a
        // press only closes the dialog.
        builder.setNeutralButton(Html.fromHtml("<b>Cancel <b>"), dialogClickListener);
        tvv.setTextColor(Color.parseColor("#000000"));
        tvv.setPadding(20, 20, 20, 20);
        tvv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tvv.setTextSize(15);


        layout.addView(tv);
        layout.addView(tvv);

        builder.setView(layout);
        builder.show();
    }


    /**
     * Confirmation dialog whose Yes button finishes the activity; the neutral No button only
     * closes the dialog.
     */
    private void take_Location() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        finish();


                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;

                }

            }

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(this);

        tv.setText("Location Alert !");

        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#ff0000"));
        tv.setTextSize(22);
        TextView tvv = new TextView(this);
        tvv.setTypeface(Typeface.SERIF);

        tvv.setText("Location Take Success ???");
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        builder.setNeutralButton(Html.fromHtml("<b>No <b>"), dialogClickListener);


        tvv.setTextColor(Color.parseColor("#000000"));
        tvv.setPadding(20, 20, 20, 20);
        tvv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tvv.setTextSize(15);


        layout.addView(tv);
        layout.addView(tvv);

        builder.setView(layout);
        builder.show();
    }


    /**
     * Notice shown when the Yes button in New_Outlet_Dialog is pressed without an internet
     * connection. Its only button has no action beyond closing the dialog.
     */
    private void Dialog_Net() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        break;
                }

            }

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false);  // back button hide
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(this);

        tv.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");

        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#8ec63f"));
        tv.setTextSize(22);


        TextView tvv = new TextView(this);
        tvv.setTypeface(Typeface.SERIF);


        tvv.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u0993 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987 !!!!\n" +
                "\u09b0\u09c1\u099f\u09c7 \u0986\u0989\u099f\u09b2\u09c7\u099f \u09b8\u09c7\u099f \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8");

        tvv.setTextColor(Color.parseColor("#000000"));
        tvv.setPadding(20, 20, 20, 20);
        tvv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tvv.setTextSize(15);


        layout.addView(tv);
        layout.addView(tvv);

        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>\u09a0\u09bf\u0995 \u0986\u099b\u09c7<b>"), dialogClickListener);

        builder.show();
    }

    /**
     * The activity receives both connection callbacks. connect() returns at once, and the result
     * arrives later in onConnected or onConnectionFailed.
     */
    @SuppressLint({"WrongViewCast", "AppCompatCustomView"})


    protected synchronized void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mLocationRequest = new LocationRequest();
        // Interval of 10000 ms and fastest interval of 20000 ms. In practice only the first update
        // matters, because onLocationChanged cancels the updates after one fix.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(20000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Permission is checked again because requestLocationUpdates needs it. If it was revoked
        // meanwhile, no updates are requested and no markers are drawn until the floating button
        // is pressed.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Stops location updates and the Volley queue before the activity goes away. updates are
     * removed only while the client is connected, because the fused API needs a connected client.
     */
    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Nothing is done here, so after a suspension no new fix is requested.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failed connection is ignored as well; the outlets can still be drawn with the floating
     * button.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Runs once per request cycle. It redraws the outlets and the user's position from scratch,
     * then unregisters itself.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();

        }

        // Clears every marker on the map, including those drawn by the floating button, so no
        // duplicates build up.
        mMap.clear();
        if (markerO != null) {
            markerO.remove();
            markerO = null;
        }
        if (markerC != null) {
            markerC.remove();
            markerC = null;
        }
        // Storing the fix in the static lat and lon lets the floating button's redraw show the
        // current-point marker later.
        lat = location.getLatitude();
        lon = location.getLongitude();

        for (int i = 0; i < myList.size(); i++) {

            MQROutletDataPojo mqrOutletDataPojo = myList.get(i);
            String outLat = mqrOutletDataPojo.getOutlet_lat();
            String outLon = mqrOutletDataPojo.getOutlet_lon();

            Get_OutLet_Name = mqrOutletDataPojo.getOutlet_name();
            Get_Outlet_Code = mqrOutletDataPojo.getOutlet_code();

            lat_1 = Double.parseDouble(outLat);
            lon_1 = Double.parseDouble(outLon);

            Log.e("Rs TAG", "state:" + mqrOutletDataPojo.getOutlet_code());

            markerO = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat_1, lon_1))
                    .title("Outlet Name: " + Get_Outlet_Code + "-" + Get_OutLet_Name)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        }

        markerC = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lon))
                .title("Your Current Point 11")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN)));

        // Centres on the device fix at zoom 17.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));


        // Removing the updates after the first fix makes location a one-shot; later redraws come
        // only from the floating button.
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

    }


    /**
     * Posts the coordinates as form parameters, showing a progress dialog until a response or an
     * error comes back. On success the activity finishes.
     */
    public void Submit_data_Open_Outlet(final Double finalLat, final Double finalLon) {

        pDialog = new ProgressDialog(MapsActivity.this);

        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        // The dialog can be cancelled, but cancelling it does not cancel the request, which still
        // runs and may finish the activity.
        pDialog.setCancelable(true);
        pDialog.show();

        // The request queue is created on the first submit and reused afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // The full URL is the base URL from user.appCountry followed by the relative path in
        // Ulr_UpdateOutletLocationFromMap.
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_UpdateOutletLocationFromMap,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Open_OutLet", response);

                        try {
                            JSONObject jObjData = new JSONObject(response);

                            // getInt and getString throw JSONException when a key is missing or
                            // has the wrong type; the catch below then shows "Update failed".
                            int success = jObjData.getInt("success");
                            final String message = jObjData.getString("message");

                            // Only success == 1 counts as success. Any other value shows the
                            // server's message and leaves the activity open so the user can try
                            // again.
                            if (success == 1) {

                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                                finish();

                            } else {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update failed", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network or HTTP errors only close the progress dialog and log the error; the
                    // user gets no toast.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        pDialog.dismiss();
                        Log.d("login_error", volleyError.toString());

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("up_emp_id", SR_ID.toString());
                params.put("latitude", finalLat.toString());
                params.put("longitude", finalLon.toString());
                // Concatenating with an empty string turns the country id into its text form.
                params.put("country_id", user.getCountryId() + "");

                Log.e("Rs params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }

        };
        // Uses a 90000 ms initial timeout with Volley's default retry count. Each retry's timeout
        // grows by the default backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request runs on Volley's worker threads, and the listeners above are called on the
        // main thread.
        requestQueue.add(postRequest);

    }
}
