/*
 * Reads every bank row through a ContentResolver, ordered by bank_id ascending, and returns the
 * rows as a BankList of id and name pairs.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Bank;
import com.ralleria.wheel.businessObject.BankList;
import com.ralleria.wheel.common.db.DataContract;

public class BankModel {
    ContentResolver contentResolver;

    public BankModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public BankList getBankList() {
        BankList list = new BankList();
        String[] coloum = {"bank_id", "bank_name"};
        Cursor cursor = contentResolver.query(DataContract.BankEntry.CONTENT_URI, coloum, null, null,
                "bank_id" + " ASC");
        if (cursor.moveToFirst()) {
            do {
                // Column indexes follow the projection order: 0 is bank_id and 1 is bank_name.
                Bank bank = new Bank(cursor.getInt(0), cursor.getString(1));
                list.add(bank);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }
}
