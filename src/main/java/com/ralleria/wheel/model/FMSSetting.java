package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

public class FMSSetting {
    ContentResolver contentResolver;

    public FMSSetting(Context context) {
        contentResolver = context.getContentResolver();
    }

    /**
     * Falls back to the current timestamp when no created_time row exists. If several such rows
     * exist, the last one read wins.
     */
    public String getCreatedTime() {
        String createdTime = SSCalendar.getCurrentTimeStamp();
        String[] column = {"code",
                "times_stamp"};
        Cursor cursor = contentResolver.query(DataContract.FMSSystemSetting.CONTENT_URI, column,
                "code" + "='created_time'", null, null);
        if (cursor.moveToFirst()) {
            do {
                createdTime = cursor.getString(1);
            } while (cursor.moveToNext());
        }

        return createdTime;
    }
}
