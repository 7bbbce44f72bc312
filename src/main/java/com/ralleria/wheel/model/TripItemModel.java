/*
 * Reads and updates trip item rows through a ContentResolver, with one table per view: picker trip
 * details, driver trip details, van stock, van Grv stock and driver Grv details. Each read method
 * queries by trip id, maps every cursor row to a TripItem in projection order, and returns an
 * empty list when nothing matches. For deliveries, productDelivered reads the current delivered
 * quantity with productStock and adds to it. pickerVerify stores picker-confirmed quantities keyed
 * by column_id.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripItem;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.common.db.DataContract;

public class TripItemModel {

    /**
     * Shared resolver, set once by the constructor.
     */
    ContentResolver contentResolver;

    public TripItemModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Reads picker trip rows for one trip. The ten columns are passed to the TripItem constructor
     * in projection order, because Java evaluates arguments left to right.
     */
    public TripItemList getTripDetails(Trip tripList){
        TripItemList tripItemList = new TripItemList();
        int index = 0;
        String[] projection = {
                "column_id",
                "trip_id",
                "product_code",
                "product_name",
                "pack_size",
                "issued_pcs",
                "confirm_qty",
                "delivered_qty",
                "status_id",
                "status"
        };
        String selection = "trip_id" + "=" + tripList.getTripId();

        Cursor cursor = contentResolver.query(DataContract.PickerTripDetailsEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {

                TripItem tripItem = new TripItem(cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getString(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getString(index++));
                // Reset so the next row starts again at column 0.
                index = 0;
                tripItemList.add(tripItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tripItemList;
    }


    /**
     * Same mapping as getTripDetails, but it reads the driver trip table and takes a plain trip
     * id.
     */
    public TripItemList getDriverTripDetails(int tripId){
        TripItemList tripItemList = new TripItemList();
        int index = 0;
        String[] projection = {
                "column_id",
                "trip_id",
                "product_code",
                "product_name",
                "pack_size",
                "issued_pcs",
                "confirm_qty",
                "delivered_qty",
                "status_id",
                "status"
        };
        String selection = "trip_id" + "=" + tripId;

        Cursor cursor = contentResolver.query(DataContract.DriverTripDetailsEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {

                TripItem tripItem = new TripItem(cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getString(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getInt(index++), cursor.getString(index++));
                index = 0;
                tripItemList.add(tripItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tripItemList;
    }

    //Get Van Stock

    public TripItemList getVanStock(int tripId) {
        // Reads van stock rows for one trip. The reads start at column 1 and run through
        // price_list_id at column 7, seven setters in all.
        TripItemList tripItemList = new TripItemList();
        // column_id (column 0) is not read
        int index = 1;

        String[] projection = {
                "column_id",
                "trip_id",
                "sku_id",
                "sku_name",
                "ctn_size",
                "confirm_qty",
                "delivered_qty",
                "price_list_id"
        };

        String selection = "trip_id" + "=" + tripId;

        Cursor cursor = contentResolver.query(DataContract.VanStockEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {

                TripItem tripItem = new TripItem();
                tripItem.setTripId(cursor.getInt(index++));
                // sku_id is stored as the product code and sku_name as the product name, so van
                // stock items use the same fields as trip detail items.
                tripItem.setProductCode(cursor.getInt(index++));
                tripItem.setProductName(cursor.getString(index++));
                tripItem.setPackSize(cursor.getInt(index++));
                tripItem.setConfirmQty(cursor.getInt(index++));
                tripItem.setDeliveredQty(cursor.getInt(index++));
                tripItem.setPriceListId(cursor.getInt(index++));
                // Reset to 1, not 0, so column_id is skipped again on the next row.
                index = 1;
                tripItemList.add(tripItem);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return tripItemList;
    }

    /**
     * Same as getVanStock but on the Grv stock table and without price_list_id, so the price list
     * id is not set here.
     */
    public TripItemList getVanGrvStock(int tripId) {
        TripItemList tripItemList = new TripItemList();
        // column_id (column 0) is not read
        int index = 1;

        String[] projection = {
                "column_id",
                "trip_id",
                "sku_id",
                "sku_name",
                "ctn_size",
                "confirm_qty",
                "delivered_qty",
        };

        String selection = "trip_id" + "=" + tripId;

        Cursor cursor = contentResolver.query(DataContract.VanGrvStockEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {

                TripItem tripItem = new TripItem();
                tripItem.setTripId(cursor.getInt(index++));
                tripItem.setProductCode(cursor.getInt(index++));
                tripItem.setProductName(cursor.getString(index++));
                tripItem.setPackSize(cursor.getInt(index++));
                tripItem.setConfirmQty(cursor.getInt(index++));
                tripItem.setDeliveredQty(cursor.getInt(index++));
                index = 1;
                tripItemList.add(tripItem);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return tripItemList;
    }

    //GetDriverOrderGrvDetails...

    public TripItemList getDriverTripGrvDetails(int tripId) {
        // Reads driver Grv rows for one trip. Unlike the other readers, it uses setters for all
        // eleven columns, including column_id.
        TripItemList tripItemList = new TripItemList();
        int index = 0;
        String[] projections = {
                "column_id",
                "trip_id",
                "product_code",
                "product_name",
                "pack_size",
                "issued_pcs",
                "collected_qty",
                "status_id",
                "status",
                "return_type",
                "return_type_name"
        };
        String selection = "trip_id" + "=" + tripId;
        Cursor cursor = contentResolver.query(DataContract.DriverTripGrvDetailsEntry.CONTENT_URI, projections, selection, null, null);

        if (cursor.moveToFirst()) {
            do {
                TripItem tripItem = new TripItem();
                tripItem.setColumnId(cursor.getInt(index++));
                tripItem.setTripId(cursor.getInt(index++));
                tripItem.setProductCode(cursor.getInt(index++));
                tripItem.setProductName(cursor.getString(index++));
                tripItem.setPackSize(cursor.getInt(index++));
                tripItem.setIssuedPcs(cursor.getInt(index++));
                // collected_qty at position 6 is stored through setConfirmQty, so callers find the
                // collected quantity in the confirm quantity field.
                tripItem.setConfirmQty(cursor.getInt(index++));
                tripItem.setStatusId(cursor.getInt(index++));
                tripItem.setStatusName(cursor.getString(index++));
                tripItem.setReturnType(cursor.getInt(index++));
                tripItem.setReturnTypeName(cursor.getString(index++));
                index = 0;
                tripItemList.add(tripItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tripItemList;

    }



    /**
     * Adds qty to the stored delivered quantity. For example, with 5 already delivered and qty 3,
     * it writes 8. A negative qty lowers the stored value.
     */
    public void productDelivered(int tripId, int productCode, int qty){
        ContentValues delivery = new ContentValues();
        delivery.put("delivered_qty",productStock(tripId, productCode)+qty);
        // Updates every row for that trip and product code, which are the same rows productStock
        // read.
        contentResolver.update(DataContract.DriverTripDetailsEntry.CONTENT_URI, delivery, "trip_id" + "="+ tripId + " AND " + "product_code" + "=" + productCode, null);
    }

    /**
     * Returns the delivered quantity for one trip and product, or 0 when no row matches. If
     * several rows match, the value from the last row read is returned.
     */
    public int productStock(int tripId, int productCode){
        int stock = 0;
        String[] projection = {
                "delivered_qty",
        };
        String selection = "trip_id" + "=" + tripId + " AND " + "product_code" + "=" + productCode;

        Cursor cursor = contentResolver.query(DataContract.DriverTripDetailsEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {
                stock = cursor.getInt(0);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return stock;
    }

    /**
     * Saves the confirmed quantity of each item to the picker table, one update per item keyed by
     * its column id. An empty list writes nothing.
     */
    public void pickerVerify(TripItemList tripItemList){

        for (TripItem tripItem: tripItemList.getTripItemArray()){
            ContentValues update = new ContentValues();

            update.put("confirm_qty", tripItem.getConfirmQty());
            update.put("is_synced", 0);

            contentResolver.update(DataContract.PickerTripDetailsEntry.CONTENT_URI, update, "column_id" + "=" + tripItem.getColumnId(), null);

        }
    }
}
