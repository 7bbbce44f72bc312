/*
 * Stores and reads the must-sell data tied to a sales order. mustSellProductList builds the
 * product list for one must-sell id and attaches the matching SKU to each product.
 * saveMustSellStock writes one header row and then one line row per product, all sharing the
 * order's local_msps_id. getMustSellStock reads every header whose is_synced is 0 and packs each
 * one, with its lines nested as a JSON string, into name-value pairs. updateSynced then sets
 * is_synced to 1 for a header, so getMustSellStock no longer returns it.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.ralleria.wheel.businessObject.MustSellProduct;
import com.ralleria.wheel.businessObject.MustSellProductList;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class MustSellModel {
    ContentResolver contentResolver;
    /**
     * SKUModel built on the same resolver; mustSellProductList uses it to look up the full SKU
     * objects.
     */
    SKUModel skuModel;

    public MustSellModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        this.skuModel = new SKUModel(contentResolver);

    }

    /**
     * Returns every product row stored for the given must-sell id, each with its SKU attached and
     * its status set; if no rows match, the list comes back empty.
     */
    public MustSellProductList mustSellProductList(int mspId) {
        SKUList skuList = new SKUList();
        MustSellProductList mustSellProductList = new MustSellProductList();
        // Loads the whole SKU list once before the loop, so each row then needs only an in-memory
        // lookup by id instead of its own query.
        skuList.setSkuArray(skuModel.getSkuList().getSkuArray());
        String[] projection = {"msp_id",
                "sku_id",
                "sku_name",
                "qty"

        };
        // The id is concatenated straight into the selection, so msp_id=12 becomes the filter
        // "msp_id=12".
        Cursor cursor = contentResolver.query(DataContract.MustSellEntry.CONTENT_URI, projection, "msp_id=" + mspId, null, null);
        if (cursor.moveToFirst()) {
            do {
                MustSellProduct mustSellProduct = new MustSellProduct();
                mustSellProduct.setMspId(cursor.getInt(0));
                mustSellProduct.setSkuId(cursor.getInt(1));
                mustSellProduct.setSkuName(cursor.getString(2));
                mustSellProduct.setQty(cursor.getInt(3));
                // Column 1 is sku_id, so a row with sku_id 40 gets whatever getSkuById(40) returns
                // from the list loaded above.
                mustSellProduct.setSku(skuList.getSkuById(cursor.getInt(1)));
                // Every product read here starts with status id 2; saveMustSellStockLine later
                // stores this value as stock_status_id.
                mustSellProduct.setStatusId(2);
                mustSellProductList.add(mustSellProduct);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mustSellProductList;
    }

    /**
     * Writes the header row first and then the lines. Header and lines are joined only through the
     * must-sell's local_msps_id, so that id must be set on salesOrder.getMustSell() before this
     * call.
     */
    public void saveMustSellStock(SalesOrder salesOrder) {
        ContentValues values = new ContentValues();
        values.put("msp_id", salesOrder.getMustSell().getMustSellId());
        values.put("local_msps_id", salesOrder.getMustSell().getLocalMSPSId());
        values.put("local_order_id", salesOrder.getSalesOrderID());
        values.put("site_id", salesOrder.getSite().getSiteId());
        values.put("site_name", salesOrder.getSite().getSiteName());
        // The date is stamped when the row is saved, not taken from the order.
        values.put("date", SSCalendar.getCurrentDate());
        values.put("sr_id", salesOrder.getSalesRepresentative().getStuffId());
        // is_synced 0 puts the row in the set that getMustSellStock reads; updateSynced sets it to
        // 1.
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.MustSellStockEntry.CONTENT_URI, values);
        saveMustSellStockLine(salesOrder);
    }

    /**
     * Inserts one line row for each product of the order's must-sell list, so an empty list
     * inserts nothing.
     */
    public void saveMustSellStockLine(SalesOrder salesOrder) {
        for (MustSellProduct mustSellProduct : salesOrder.getMustSell().getMustSellProductList().getMustSellProductArray()) {
            ContentValues values = new ContentValues();
            // Each line repeats the header's local_msps_id; getMustSellStockLine finds lines by
            // this value.
            values.put("local_msps_id", salesOrder.getMustSell().getLocalMSPSId());
            values.put("sku_id", mustSellProduct.getSkuId());
            values.put("sku_name", mustSellProduct.getSkuName());
            values.put("qty", mustSellProduct.getQty());
            values.put("stock_status_id", mustSellProduct.getStatusId());
            values.put("is_synced", 0);
            contentResolver.insert(DataContract.MustSellStockLineEntry.CONTENT_URI, values);

        }

    }

    /**
     * Builds one list of name-value pairs per header row whose is_synced is 0, in the projection's
     * order, with the header's lines appended as one extra pair.
     */
    public ArrayList<ArrayList<NameValuePair>> getMustSellStock() {
        ArrayList<ArrayList<NameValuePair>> mustSellStockList = new ArrayList<ArrayList<NameValuePair>>();
        String[] projection = {
                "local_msps_id",
                "local_order_id",
                "date",
                "site_id",
                "site_name",
                "sr_id",
                "status_id",
                "msp_id"
        };

        // The filter compares against the text '0', matching the 0 that saveMustSellStock writes.
        Cursor cursor = contentResolver.query(DataContract.MustSellStockEntry.CONTENT_URI, projection, "is_synced='0'", null, null);
        if (cursor.moveToFirst()) {
            do {
                ArrayList<NameValuePair> mustSellStock = new ArrayList<NameValuePair>();
                mustSellStock.add(new BasicNameValuePair("local_msps_id", cursor.getString(0)));
                mustSellStock.add(new BasicNameValuePair("local_order_id", cursor.getString(1)));
                mustSellStock.add(new BasicNameValuePair("date", cursor.getString(2)));
                mustSellStock.add(new BasicNameValuePair("site_id", cursor.getString(3)));
                mustSellStock.add(new BasicNameValuePair("site_name", cursor.getString(4)));
                mustSellStock.add(new BasicNameValuePair("sr_id", cursor.getString(5)));
                mustSellStock.add(new BasicNameValuePair("status_id", cursor.getString(6)));
                mustSellStock.add(new BasicNameValuePair("msp_id", cursor.getString(7)));
                // Column 0 is local_msps_id, so a header with local_msps_id "7" and two lines gets
                // a mustSellStockLine value holding a JSON array of two objects.
                mustSellStock.add(new BasicNameValuePair("mustSellStockLine", getMustSellStockLine(cursor.getString(0)).toString()));
                Log.e("mustSellStockLine", getMustSellStockLine(cursor.getString(0)).toString());
                mustSellStockList.add(mustSellStock);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mustSellStockList;
    }

    /**
     * Returns the lines of one header as a JSON array with one object per row, or an empty array
     * when none match.
     */
    public JSONArray getMustSellStockLine(String mspsId) {
        JSONArray jsonArray = new JSONArray();
        String[] projection = {
                "local_msps_id",
                "sku_id",
                "sku_name",
                "qty",
                "stock_status_id"
        };
        Cursor cursor = contentResolver.query(DataContract.MustSellStockLineEntry.CONTENT_URI, projection, "local_msps_id=?", new String[]{String.valueOf(mspsId)}, null);
        if (cursor.moveToFirst()) {
            do {
                // Every value is read with getString, so the JSON holds strings only: a qty of 5
                // is sent as "5", not as a number.
                Map<String, String> stringMap = new HashMap<String, String>();
                stringMap.put("local_msps_id", cursor.getString(0));
                stringMap.put("sku_id", cursor.getString(1));
                stringMap.put("sku_name", cursor.getString(2));
                stringMap.put("qty", cursor.getString(3));
                stringMap.put("stock_status_id", cursor.getString(4));
                JSONObject jsonObject = new JSONObject(stringMap);
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Sets is_synced to 1 on the header whose local_msps_id equals the given value, so
     * getMustSellStock skips it afterwards. The line rows keep their own is_synced value.
     */
    public void updateSynced(String server_column_id) {
        Log.e("server_columnId", server_column_id);
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        contentResolver.update(DataContract.MustSellStockEntry.CONTENT_URI, values, "local_msps_id=?", new String[]{String.valueOf(server_column_id)});
    }

}
