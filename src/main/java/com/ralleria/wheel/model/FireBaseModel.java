/*
 * Stores an employee id and a token as a new unsynced row through a ContentResolver.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.ralleria.wheel.common.db.DataContract;

public class FireBaseModel {
    ContentResolver contentResolver;

    public FireBaseModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Each call inserts a fresh row; nothing here replaces an earlier token stored for the same
     * employee.
     */
    public void saveToken(int empId, String token) {
        ContentValues values = new ContentValues();
        values.put("aemp_id", empId);
        values.put("eftm_tokn", token);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.FirebaseTokenEntry.CONTENT_URI, values);
    }
}
