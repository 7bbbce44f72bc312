/*
 * Records one error entry per call through a ContentResolver, stamped with the current time from
 * SSCalendar and marked unsynced.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

public class ErrorModel {
    ContentResolver contentResolver;

    public ErrorModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public void errorLogTracker(com.ralleria.wheel.businessObject.Error error) {
        ContentValues values = new ContentValues();
        values.put("error", error.getError());
        values.put("sr_id", error.getSrId());
        values.put("timestamp", SSCalendar.getCurrentTimeStamp());
        // apk_type is always written as 2 here; it is not taken from the error object.
        values.put("apk_type", 2);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.ErrorLoggerEntry.CONTENT_URI, values);
    }
}
