/*
 * Appends one location history row per saveGPS call through the resolver taken from the Context,
 * and every row starts with is_synced 0.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.MapPointerSetting;

public class GPSTrackerModel {
    ContentResolver contentResolver;
    MapPointerSetting mapPointerSetting;

    public GPSTrackerModel(Context context) {
        contentResolver = context.getContentResolver();
        mapPointerSetting = new MapPointerSetting(context);
    }

    /**
     * Date and timestamp come from the caller separately and are stored as given, timeStamp under
     * times_stamp and empId under user_id.
     */
    public void saveGPS(int empId, String date, double latitude, double longitude,
                        String timeStamp, int countryId, String address) {
        ContentValues values = new ContentValues();
        values.put("user_id", empId);
        values.put("date", date);
        values.put("lat", latitude);
        values.put("lon", longitude);
        values.put("country_id", countryId);
        values.put("times_stamp", timeStamp);
        values.put("address", address);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.LocationHistoryEntry.CONTENT_URI, values);

    }

}
