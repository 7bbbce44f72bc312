/*
 * Reads point-of-sale sites and the items listed for one site from content-provider tables, and
 * records stock entries as new rows. Each read method opens a cursor, copies its rows in order
 * into a fresh list, closes the cursor and returns the list. The insert sets is_synced to 0 on the
 * new row.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.common.db.DataContract;

public class InventoryModel {
    /**
     * Set once in the constructor and used by every query and insert here.
     */
    ContentResolver contentResolver;

    public InventoryModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public SiteList getPosSiteList(){
        SiteList siteList = new SiteList();

        // The order of these names fixes the cursor indexes read below: 0 is SITE_ID, 1 SITE_NAME,
        // 2 ADDRESS, 3 MOBILE.
        String[] projection = { "SITE_ID", "SITE_NAME",
                "ADDRESS", "MOBILE"};

        Cursor cursor = contentResolver.query(
                DataContract.POSSiteEntry.CONTENT_URI, projection, null, null, null);

        // moveToFirst returns false on an empty result, so the do-while body runs only when a row
        // exists, and an empty table gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                Site site = new Site();
                site.setSiteCode(cursor.getString(0));
                site.setSiteName(cursor.getString(1));
                site.setAddress(cursor.getString(2));
                // The MOBILE column is stored through setMobile2.
                site.setMobile2(cursor.getString(3));
                siteList.add(site);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return siteList;
    }


    public SKUList getPosSkuList(String siteCode){
        SKUList skuList = new SKUList();

        String[] projection = { "ITEM_ID", "ITEM_NAME",
                "BAR_CODE"};

        // The site code is bound as the argument for SITE_ID=?, so only that site's items are
        // read.
        Cursor cursor = contentResolver.query(
                DataContract.POSSKUEntry.CONTENT_URI, projection, "SITE_ID=?", new String[]{String.valueOf(siteCode)}, null);

        if (cursor.moveToFirst()) {
            do {
                SKU posSKU = new SKU();
                posSKU.setSkuCode(cursor.getString(0));
                posSKU.setSkuName(cursor.getString(1));
                posSKU.setSkuBarCode(cursor.getString(2));
                skuList.add(posSKU);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return skuList;
    }

    public void saveStock(String depoId, String productId, String qnty, String bqty,
                          String remarks, String dataSource, String columnId, String euser){
        ContentValues contentValues = new ContentValues();
        contentValues.put("DEPOT_ID", depoId);
        contentValues.put("ITEM_ID", productId);
        contentValues.put("QNTY", qnty);
        contentValues.put("BQTY", bqty);
        contentValues.put("REMARKS", remarks);
        contentValues.put("DATA_SOURCE", dataSource);
        contentValues.put("COLUMN_ID", columnId);
        contentValues.put("EUSER", euser);
        // Zero marks the new stock row as not yet uploaded.
        contentValues.put("is_synced", 0);
        contentResolver.insert(DataContract.POSSKUStockEntry.CONTENT_URI, contentValues);
    }
}
