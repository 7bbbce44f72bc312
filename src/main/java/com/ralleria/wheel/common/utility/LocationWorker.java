package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralleria.wheel.model.GPSTrackerModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Background job that takes the last known location. It either posts the location to the server or
 * stores it locally, at most once per the user's location interval.
 */
public class LocationWorker extends Worker {

    private static final String TAG = "LocationWorker";

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private Context mContext;
    User user;
    MapPointerSetting mapPointerSetting;
    Location mLocation;
    GPSTrackerModel gpsTrackerModel;
    RequestQueue queue;
    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000;

    public LocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        mContext =context;
        user = new User(mContext);
        mapPointerSetting =  new MapPointerSetting(mContext);
        gpsTrackerModel = new GPSTrackerModel(mContext);
        queue = Volley.newRequestQueue(mContext);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "doWork: Done");
        Log.d(TAG, "onStartJob: STARTING JOB..");

        // Create the location client to start receiving updates
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        // Create the location request to start receiving updates
        LocationRequest mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequestHighAccuracy.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // This callback only calls super. It is passed to removeLocationUpdates once a fix has
        // been handled.
        mLocationCallback = new LocationCallback() {

            public void onLocationResult(LocationResult locationResult) {

                super.onLocationResult(locationResult);
            }
        };

        // getLastLocation throws SecurityException if location permission has been revoked.
        try {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            // The result is null when the device has no cached fix. In that case
                            // nothing is sent or saved, and the sync time stays unchanged.
                            if (task.isSuccessful() && task.getResult() != null) {

                                // Task completed successfully
                                mLocation = task.getResult();
                                if(user.getLocationOn()){
                                    // Seconds since the last sync. When no sync time is stored,
                                    // the getter's fixed default gives a large difference, so the
                                    // first run always syncs.
                                    long SyncIntervalSec= SSCalendar.secTimeDifference(SSCalendar.getCurrentTimeStamp(),mapPointerSetting.getSyncDatetime());
                                    // Strictly greater: an interval of 60 needs at least 61
                                    // seconds since the last sync.
                                    if (SyncIntervalSec>user.getLocationInterval()){
                                        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/v1/trackGPS",
                                                new Response.Listener<String>() {
                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.e("gps_tracking",response);
                                                    }
                                                },
                                                new Response.ErrorListener() {
                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // If the upload fails, the fix is kept locally
                                                        // through saveGPS, so the point is not lost.
                                                        gpsTrackerModel.saveGPS(user.getEmpId(), SSCalendar.getCurrentDate(),
                                                                mLocation.getLatitude(), mLocation.getLongitude(), SSCalendar.getCurrentTimeStamp(),
                                                                user.getCountryId(), user.getCompleteAddressString(mLocation.getLatitude(),mLocation.getLongitude()));
                                                    }
                                                }){
                                            @Override
                                            protected Map<String, String> getParams() {
                                                Map<String,String> params = new HashMap<String, String>();
                                                params.put("aemp_id",""+user.getEmpId());
                                                params.put("geo_lat",""+mLocation.getLatitude());
                                                params.put("geo_lon",""+mLocation.getLongitude());
                                                params.put("cont_id",""+user.getCountryId());
                                                params.put("address",user.getCompleteAddressString(mLocation.getLatitude(),mLocation.getLongitude()));
                                                params.put("date_time",""+SSCalendar.getCurrentTimeStamp());
                                                Log.e("gps_tracking",params.toString());
                                                return params;
                                            }

                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<>();
                                                headers.put("ApiKey", "YOUR_API_KEY");
                                                return headers;
                                            }
                                        };
                                        // 5000 ms timeout, one retry, backoff multiplier 1.0: at
                                        // most two attempts of 5 s each.
                                        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                                        queue.add(request);
                                        // The stored position and sync time advance as soon as the
                                        // request is queued, not on success. A failed upload
                                        // therefore still resets the interval; the error listener
                                        // saves that point locally.
                                        mapPointerSetting.setLat(""+mLocation.getLatitude());
                                        mapPointerSetting.setLon(""+mLocation.getLongitude());
                                        mapPointerSetting.setSyncDatetime(""+SSCalendar.getCurrentTimeStamp());
                                    }
                                }else{
                                    // With tracking off, fixes are still kept locally at the same
                                    // interval but are never posted.
                                    long SyncIntervalSec= SSCalendar.secTimeDifference(SSCalendar.getCurrentTimeStamp(),mapPointerSetting.getSyncDatetime());
                                    if (SyncIntervalSec>user.getLocationInterval()) {
                                        gpsTrackerModel.saveGPS(user.getEmpId(), SSCalendar.getCurrentDate(),
                                                mLocation.getLatitude(), mLocation.getLongitude(), SSCalendar.getCurrentTimeStamp(), user.getCountryId(), user.getCompleteAddressString(mLocation.getLatitude(),mLocation.getLongitude()));
                                        mapPointerSetting.setLat(""+mLocation.getLatitude());
                                        mapPointerSetting.setLon(""+mLocation.getLongitude());
                                        mapPointerSetting.setSyncDatetime(""+SSCalendar.getCurrentTimeStamp());
                                    }
                                }
                                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                            } else {
                                Log.e(TAG, "Failed to get location.");
                            }
                        }
                    });
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission." + unlikely);
        }

        try {
            mFusedLocationClient.requestLocationUpdates(mLocationRequestHighAccuracy,null);
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission. Could not request updates. " + unlikely);
        }

        return Result.success();
    }

}
