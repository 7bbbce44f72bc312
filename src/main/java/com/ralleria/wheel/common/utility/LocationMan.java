package com.ralleria.wheel.common.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Requests one coarse, low-power location fix and passes it to the given listener.
 */
public class LocationMan {

    private LocationListener listener;
    private Context context;
    private static LocationMan locationMan;
    private OnUpdateListener onUpdateListener;

    public interface OnUpdateListener{
        void onUpdate(Location location);
    }



    /**
     * The permission lint is suppressed, so the caller must hold location permission before
     * calling init.
     */
    @SuppressLint("MissingPermission")
    private LocationMan(Context context,LocationMan.OnUpdateListener onUpdateListener){
        this.context = context;
        this.onUpdateListener = onUpdateListener;
        listener = location -> {
            onUpdateListener.onUpdate(location);
        };
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(true);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
        // A null looper delivers the callback on the calling thread's looper, so this must run on
        // a thread that has a Looper.
        manager.requestSingleUpdate(criteria,listener,null);
    }

    /**
     * Each call replaces the stored instance and requests another single fix.
     */
    public static void init(Context context,LocationMan.OnUpdateListener onUpdateListener){
       locationMan = new LocationMan(context,onUpdateListener);
    }

}
