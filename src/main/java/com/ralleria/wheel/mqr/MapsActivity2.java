/*
 * Shows an outlet's stored position and the device's current fix on a Google map, and can post a
 * confirmed coordinate for that outlet to a server. onCreate reads the outlet's id, name and
 * coordinates from the launching intent into static fields and asks for the map. onMapReady builds
 * a GoogleApiClient when fine location is granted, onConnected requests fused location updates,
 * and onLocationChanged draws both markers from the first fix and then stops updates. The floating
 * button redraws the same markers on demand. The confirm dialog checks connectivity before calling
 * Submit_data_Open_Outlet, which posts with Volley and finishes the activity when the server
 * reports success.
 */
package com.ralleria.wheel.mqr;

import android.Manifest;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own map callback, location listener and Play services connection callback, so every
 * callback below arrives on this one activity instance.
 */
public class MapsActivity2 extends FragmentActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set only in onMapReady; onLocationChanged relies on it being non-null, which holds because
     * the API client that delivers locations is built in onMapReady, after this assignment.
     */
    private GoogleMap mMap;
    Location mLastLocation;
    Marker mCurrLocationMarker;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    SharedPreferences appData;
    public static User user;
    /**
     * Relative endpoint path, appended to the base URL from user.appCountry when the update
     * request is built.
     */
    private String Ulr_UpdateOutletLocationFromMap = "api/v2/OrderModuleData/MQRUpdateOutletLocationFromMap";
    private ProgressDialog pDialog;
    /**
     * Employee id as a string, sent as up_emp_id in the update request.
     */
    public static String SR_ID;
    /**
     * markerO is the outlet marker and markerC the current-position marker; both are removed and
     * rebuilt on every redraw, so at most one of each is on the map.
     */
    private Marker markerO, markerC;
    /**
     * These fields are static, so their values outlive this instance and are overwritten by the
     * next onCreate.
     */
    private static String Get_Outlet_ID_F;
    private static String Get_OutLet_Name;
    private static String ComesFrom_Entry;
    /**
     * Outlet coordinates parsed from the intent extras; they are used for the green marker and as
     * the camera target of the floating button.
     */
    private static Double lat_1;
    private static Double lon_1;
    /**
     * Last device fix, written in onLocationChanged; both stay null until the first fix arrives,
     * which is why the floating button checks them before adding the cyan marker.
     */
    private static Double lat;
    private static Double lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the user helper and preferences, starts the asynchronous map load, then reads the
        // outlet extras.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maps2);

        user = new User(getApplicationContext());
        SR_ID = "" + user.getEmpId();
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        // Get a handle to the fragment and register the callback.
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later on the main thread, so the map is not usable yet when the
        // extras are read below.
        mapFragment.getMapAsync(this);



        // The intent must carry extras whose Get_geo_lat and Get_geo_lon are numeric strings:
        // parseDouble throws NumberFormatException on text such as "abc" and NullPointerException
        // on null, so onCreate would fail.
        Bundle bundle = getIntent().getExtras();
        String Get_geo_lat = bundle.getString("Get_geo_lat");
        String Get_geo_lon = bundle.getString("Get_geo_lon");
        Get_OutLet_Name = bundle.getString("Get_OutLet_Name_F");
        Get_Outlet_ID_F = bundle.getString("Get_Outlet_ID_F");
        ComesFrom_Entry = bundle.getString("ComesFrom_Entry");
        lat_1 = Double.parseDouble(Get_geo_lat);
        lon_1 = Double.parseDouble(Get_geo_lon);

         // The button redraws the markers and zooms to the outlet, for example after the user has
         // panned away.
         FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Requests the map again instead of using mMap; if the map is already loaded the
                // callback simply runs with the same GoogleMap.
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        // clear() removes every marker from the map; the remove-and-null steps
                        // below also drop the stale references so the fields match what is drawn.
                        googleMap.clear();

                        if(markerO != null){
                            markerO.remove();
                            markerO = null;
                        }
                        if(markerC != null){
                            markerC.remove();
                            markerC=null;
                        }


                        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        markerO = googleMap.addMarker(new MarkerOptions().position(new LatLng(lat_1, lon_1)).title("Outlet Name: "+Get_OutLet_Name).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                        // The current-position marker is added only after a fix has arrived;
                        // before that only the outlet marker is shown.
                        if (lat != null && lon != null) {
                            markerC = googleMap.addMarker(new MarkerOptions().position(new LatLng(lat , lon)).title("Your Current Point here").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN)));
                        }
                        // Zoom 19 centres closely on the outlet, while onLocationChanged uses 17
                        // centred on the device.
                        googleMap.animateCamera( CameraUpdateFactory.newLatLngZoom(new LatLng(lat_1, lon_1), 19f) );


                    }
                });


            }
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // From API 23 location permission is granted at run time, so the client and the
        // my-location layer are enabled only if ACCESS_FINE_LOCATION is already granted; nothing
        // here requests it. Below API 23 the permission is granted at install, so both start
        // unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Asks the user to confirm saving latCh/lonCh as the outlet's location; on Yes it shows
     * Dialog_Net when there is no connection, otherwise it calls Submit_data_Open_Outlet with the
     * same two values.
     */
    private void New_Outlet_Dialog(final Double latCh, final Double lonCh)
    {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked

                        if(!user.isConnectedToInternet()) {
                            Dialog_Net();
                        }else {
                            Submit_data_Open_Outlet(latCh, lonCh);
                        }

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        // The dialog body is built from a LinearLayout holding a coloured title TextView over a
        // message TextView, the same layout used by take_Location and Dialog_Net.
        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity2.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Create a new TextView
        TextView Title_Dialog  = new TextView(this);
        Title_Dialog.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");
        Title_Dialog.setGravity(Gravity.CENTER);
        Title_Dialog.setCompoundDrawablePadding(20);
        Title_Dialog.setTextColor(Color.parseColor("#FFFFFF"));
        Title_Dialog.setPadding(20, 10, 10, 10);
        Title_Dialog.setBackgroundColor(Color.parseColor("#ff0000"));
        Title_Dialog.setTextSize(22);

        TextView tv_Dialog  = new TextView(this);
        tv_Dialog.setTypeface(Typeface.SERIF);
        // Message shows the outlet name and the coordinate pair exactly as Double.toString renders
        // them, for example 23.78,90.41.
        tv_Dialog.setText("Do you want to update this '"+ Get_OutLet_Name +"' outlet Location: "+latCh +","+lonCh +" ????" );
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        builder.setNeutralButton(Html.fromHtml("<b>Cancel <b>"), dialogClickListener);
        tv_Dialog.setTextColor(Color.parseColor("#000000"));
        tv_Dialog.setPadding(20, 20, 20, 20);
        tv_Dialog.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_Dialog.setTextSize(15);


        // Add the TextView to the layout
        layout.addView(Title_Dialog);
        layout.addView(tv_Dialog);

        // Set the layout to the dialog
        builder.setView(layout);

        // Display the alert dialog on the interface
        builder.show();


    }

    /**
     * Confirmation dialog whose Yes button closes the activity through finish().
     */
    private void take_Location()
    {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        finish();

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity2.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Create a new TextView
        TextView Title_Dialog  = new TextView(this);

        Title_Dialog.setText("Location Alert !");
        Title_Dialog.setGravity(Gravity.CENTER);
        Title_Dialog.setCompoundDrawablePadding(20);
        Title_Dialog.setTextColor(Color.parseColor("#FFFFFF"));
        Title_Dialog.setPadding(20, 10, 10, 10);
        Title_Dialog.setBackgroundColor(Color.parseColor("#ff0000"));
        Title_Dialog.setTextSize(22);

        TextView tv_Dialog  = new TextView(this);
        tv_Dialog.setTypeface(Typeface.SERIF);
        tv_Dialog.setText("Location Take Success ???");

        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        builder.setNeutralButton(Html.fromHtml("<b>No <b>"), dialogClickListener);
        tv_Dialog.setTextColor(Color.parseColor("#000000"));
        tv_Dialog.setPadding(20, 20, 20, 20);
        tv_Dialog.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_Dialog.setTextSize(15);


        // Add the TextView to the layout
        layout.addView(Title_Dialog);
        layout.addView(tv_Dialog);
        // Set the layout to the dialog
        builder.setView(layout);
        // Display the alert dialog on the interface
        builder.show();


    }

    /**
     * Shows a notice with a single positive button; it cannot be dismissed by back or outside
     * touch, so that button is the only way to close it.
     */
    private void Dialog_Net()
    {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity2.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        // Without this the dialog could be dismissed by the back key or a touch outside it.
        builder.setCancelable(false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Create a new TextView
        TextView Title_Dialog  = new TextView(this);
        Title_Dialog.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");
        Title_Dialog.setGravity(Gravity.CENTER);
        Title_Dialog.setCompoundDrawablePadding(20);
        Title_Dialog.setTextColor(Color.parseColor("#FFFFFF"));
        Title_Dialog.setPadding(20, 10, 10, 10);
        Title_Dialog.setBackgroundColor(Color.parseColor("#8ec63f"));
        Title_Dialog.setTextSize(22);

        TextView tv_Dialog  = new TextView(this);
        tv_Dialog.setTypeface(Typeface.SERIF);
        tv_Dialog.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u0993 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987 !!!!\n\u09b0\u09c1\u099f\u09c7 \u0986\u0989\u099f\u09b2\u09c7\u099f \u09b8\u09c7\u099f \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8" );
        builder.setPositiveButton(Html.fromHtml("<b>\u09a0\u09bf\u0995 \u0986\u099b\u09c7<b>"), dialogClickListener);
        tv_Dialog.setTextColor(Color.parseColor("#000000"));
        tv_Dialog.setPadding(20, 20, 20, 20);
        tv_Dialog.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv_Dialog.setTextSize(15);


        // Add the TextView to the layout
        layout.addView(Title_Dialog);
        layout.addView(tv_Dialog);

        // Set the layout to the dialog
        builder.setView(layout);

        // Display the alert dialog on the interface
        builder.show();

    }



    /**
     * Connects asynchronously; onConnected or onConnectionFailed is called on this activity when
     * the attempt completes.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }


    @Override
    public void onConnected(Bundle bundle) {
        // Balanced power accuracy is requested; interval values are in milliseconds. Since
        // onLocationChanged removes the listener after its first call, in practice only one fix is
        // delivered per connection.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(20000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // requestLocationUpdates needs the location permission, so it is checked again here even
        // though the client is only built after the same check in onMapReady.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Updates are removed only while connected because the fused API calls need a connected
     * client; disconnect is then called in every case to release the client.
     */
    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }



    /**
     * Handles the first fix: stores it, clears the map, redraws the outlet marker in green and the
     * device marker in cyan, moves the camera to the device, then stops further updates.
     */
    @Override //LocationListener
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        mMap.clear();
        if(markerO != null){
            markerO.remove();
            markerO = null;
        }
        if(markerC != null){
            markerC.remove();
            markerC=null;
        }



        //Place current Lat/Lng
        lat = location.getLatitude();
        // Writes the static lat/lon that the floating button reads to decide whether to draw the
        // current-position marker.
        lon = location.getLongitude();



         markerO = mMap.addMarker(new MarkerOptions().position(new LatLng(lat_1, lon_1)).title(Get_OutLet_Name).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
         markerC = mMap.addMarker(new MarkerOptions().position(new LatLng(lat , lon)).title("Your Current Point 11").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN)));
        // Camera targets the device position, not the outlet, at zoom 17.
        mMap.animateCamera( CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17f) );

        // Only one location update is needed
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, this);
        }

    }

//////  Method For Saved Outlet's Location start /////////////////////////////////
    public void Submit_data_Open_Outlet(final Double lat, final Double lon) {

        // A new progress dialog is created per call; it is dismissed in every response path,
        // including JSON errors and network errors.
        pDialog = new ProgressDialog(MapsActivity2.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // A separate request queue is created for this single request and stopped once a response
        // or error arrives.
        final RequestQueue queue = Volley.newRequestQueue(MapsActivity2.this);

        // POST request to the base URL plus the endpoint path; the body is form-encoded from
        // getParams below.
        StringRequest strReq = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_UpdateOutletLocationFromMap, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Open_OutLet", response);
                        queue.stop();

                        try {
                            JSONObject jsonRootObject = new JSONObject(response);
                            // The reply must be a JSON object with an integer success and a string
                            // message; a missing key or non-JSON body throws JSONException and
                            // falls into the catch below.
                            int success = jsonRootObject.getInt("success");
                            String message = jsonRootObject.getString("message");
                            // Only success == 1 closes the activity; any other value shows the
                            // server message and leaves the map open so the user can try again.
                            if (success == 1) {

                                //Display response message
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
                            Toast.makeText(getApplicationContext(), "Unexpected server response", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss(); //close
                queue.stop();
                Log.d("login_error", error.toString());
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // Inside this anonymous class lat and lon are the method parameters, which shadow
                // the static fields, so the coordinates sent are the ones passed in, not the
                // latest fix.
                params.put("Outlet_Code", Get_Outlet_ID_F.toString());
                params.put("up_emp_id", SR_ID.toString());
                params.put("latitude", lat.toString());
                params.put("longitude", lon.toString());
                // Concatenating with an empty string converts the country id to its decimal string
                // form.
                params.put("country_id", user.getCountryId()+"");

                Log.e("Rs params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }

        };

        // The socket timeout is 90000 milliseconds; Volley's default retry count and backoff
        // multiplier apply on top, so a retried request can wait longer in total.
        int socketTimeout = 90000;//90 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        // Adding the request to the queue starts it; the listeners above run later on the main
        // thread.
        queue.add(strReq);


    }

}
