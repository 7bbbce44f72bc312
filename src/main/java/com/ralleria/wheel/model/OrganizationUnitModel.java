/*
 * Reads all organization units in ascending ou_id order and returns them as an
 * OrganizationUnitList with VAT, excise, mobile and email details filled in; an empty table gives
 * an empty list.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.OrganizationUnit;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.common.db.DataContract;

public class OrganizationUnitModel {
    ContentResolver contentResolver;

    public OrganizationUnitModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public OrganizationUnitList organizationUnitList() {
        OrganizationUnitList organizationUnits = new OrganizationUnitList();
        String[] projection = {
                "ou_id",
                "ou_name",
                "vat_number",
                "exice_number",
                "mobile_no",
                "email"
        };
        // No selection is given, so every row is returned, sorted by ou_id.
        Cursor cursor = contentResolver.query(DataContract.OrganizationUnitEntry.CONTENT_URI, projection, null, null, "ou_id ASC");
        if (cursor.moveToFirst()) {
            do {
                // Id and name go through the constructor; the column exice_number is stored with
                // setExciseNumber.
                OrganizationUnit organizationUnit = new OrganizationUnit(cursor.getInt(0), cursor.getString(1));
                organizationUnit.setVatNumber(cursor.getString(2));
                organizationUnit.setExciseNumber(cursor.getString(3));
                organizationUnit.setMobileNo(cursor.getString(4));
                organizationUnit.setEmail(cursor.getString(5));
                organizationUnits.add(organizationUnit);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return organizationUnits;
    }

}
