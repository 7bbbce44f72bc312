/*
 * Loads block orders and their lines from two sets of tables, one plain and one van, and writes
 * approval edits back to them. The methods fit a flow in which a caller lists orders with
 * specialBlockOrder or vanSpecialBlockOrder, loads one order's lines with the matching line
 * method, and saves edited quantities and discounts with the matching update method. The caller
 * then sets the order status. Lines are keyed by column_id, which is read into each line's id and
 * then used as the update key. Orders are keyed by order_id as a quoted string. The status writes
 * change the same columns that the list methods filter on, so they move orders out of those lists.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.common.db.DataContract;

public class SpecialBlockOrderModel {

    ContentResolver contentResolver;

    public SpecialBlockOrderModel(ContentResolver contentResolver){
        this.contentResolver = contentResolver;
    }

    /**
     * Returns orders whose status_id is 17, sorted by the date column in descending order. It
     * returns an empty list when none match.
     */
    public SalesOrderList specialBlockOrder() {
        SalesOrderList orderList = new SalesOrderList();
        // Cursor column position. Each getter advances it and it is reset to 0 per row, so the
        // reads must follow the projection order.
        int index = 0;
        String[] projection = {
                "sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "date",
                "order_amount",
                "sr_name",
        };

        String selection = "status_id" + "=" + 17;
        String sort = "date" + " DESC";

        Cursor cursor = contentResolver.query(DataContract.BlockOrderEntry.CONTENT_URI,projection,selection,null,sort);
        if (cursor.moveToFirst()){
            do {
                SalesOrder salesOrder = new SalesOrder();
                salesOrder.setSrId(cursor.getString(index++));
                salesOrder.setOrderId(cursor.getString(index++));
                salesOrder.setSiteId(cursor.getInt(index++));
                salesOrder.setSiteName(cursor.getString(index++));
                salesOrder.setStatusId(cursor.getInt(index++));
                salesOrder.setDate(cursor.getString(index++));
                salesOrder.setOrderAmount(cursor.getDouble(index++));
                salesOrder.setSrName(cursor.getString(index++));

                index = 0;

                orderList.add(salesOrder);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return orderList;
    }

    /**
     * Lists van block orders whose approve_status is 0, sorted by date in descending order.
     * vanSalesOrderStatusChange writes approve_status, so any non-zero status drops an order from
     * this list.
     */
    public SalesOrderList vanSpecialBlockOrder() {
        SalesOrderList orderList = new SalesOrderList();
        int index = 0;
        String[] projection = {
                "sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "date",
                "order_amount",
                "sr_name",
                "ou_id",
                "trip_id"
        };

        String selection = "approve_status" + "=" + 0;
        String sort = "date" + " DESC";

        Cursor cursor = contentResolver.query(DataContract.VanBlockSalesOrderEntry.CONTENT_URI, projection, selection, null, sort);
        if (cursor.moveToFirst()){
            do {
                SalesOrder salesOrder = new SalesOrder();
                salesOrder.setSrId(cursor.getString(index++));
                salesOrder.setOrderId(cursor.getString(index++));
                salesOrder.setSiteId(cursor.getInt(index++));
                salesOrder.setSiteName(cursor.getString(index++));
                salesOrder.setStatusId(cursor.getInt(index++));
                salesOrder.setDate(cursor.getString(index++));
                salesOrder.setOrderAmount(cursor.getDouble(index++));
                salesOrder.setSrName(cursor.getString(index++));
                // ou_id and trip_id are the extra columns at positions 8 and 9; the non-van list
                // does not select them.
                salesOrder.setOuId(cursor.getInt(index++));
                salesOrder.setTripId(cursor.getInt(index++));

                index = 0;

                orderList.add(salesOrder);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return orderList;
    }

    /**
     * Loads the lines of one van block order, matched on order_id as a quoted string. Returns an
     * empty list when the order has no lines.
     */
    public SalesOrderLineList vanSpecialBlockOrderLine(SalesOrder salesOrder){
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
        int index = 0;
        String[] projection = {
                "product_id",
                "product_name",
                "order_qty",
                "unit_price",
                "default_discount",
                "promo_discount",
                "discount",
                "promo_ref",
                "total_amount",
                "ctn_size",
                "Confirm_qty",
                "confirm_discount",
                "ctn_price",
                "column_id",
        };

        String selection = "order_id" + "=" + "'"+salesOrder.getOrderId()+"'";

        Cursor cursor = contentResolver.query(DataContract.VanBlockSalesOrderLineEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {
                SalesOrderLine salesOrderLine = new SalesOrderLine();
                SKU sku = new SKU();
                sku.setSkuId(cursor.getInt(index++));
                sku.setSkuName(cursor.getString(index++));
                // ctn_size is read by its fixed position 9, out of sequence, so index is not moved
                // here. If the projection changes, this literal must change with it.
                sku.setCtnSize(cursor.getInt(9));
                salesOrderLine.setSku(sku);
                // index is 2 at this point, so order_qty is read next.
                salesOrderLine.setOrderQty(cursor.getInt(index++));
                salesOrderLine.setRate(cursor.getDouble(index++));
                salesOrderLine.setDefOrderDiscount(cursor.getDouble(index++));
                salesOrderLine.setFocOrderDiscount(cursor.getDouble(index++));
                // The discount column goes into the special order discount, the same field that
                // updateVanBlockSalesOrderLine writes back to discount.
                salesOrderLine.setSpOrderDiscount(cursor.getDouble(index++));
                salesOrderLine.setPromoRef(cursor.getString(index++));
                // After total_amount is read, index is 9. The skip below moves it to 10, so
                // Confirm_qty is read next.
                salesOrderLine.setTotalOrderAmount(cursor.getDouble(index++));
                // ctn_size was already read into the SKU
                index++;
                salesOrderLine.setConfirmQty(cursor.getInt(index++));
                salesOrderLine.setSpConfirmDiscount(cursor.getDouble(index++));
                salesOrderLine.setCtnPrice(cursor.getDouble(index++));
                // column_id at position 13 becomes the line id, which is the key the update
                // methods match on.
                salesOrderLine.setId(cursor.getInt(index++));

                index = 0;

                salesOrderLineList.add(salesOrderLine);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return salesOrderLineList;

    }

    /**
     * Reads the same columns in the same way as vanSpecialBlockOrderLine, but from the non-van
     * line table.
     */
    public SalesOrderLineList specialBlockOrderLine(SalesOrder salesOrder){
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
        int index = 0;
        String[] projection = {
                "product_id",
                "product_name",
                "order_qty",
                "unit_price",
                "default_discount",
                "promo_discount",
                "discount",
                "promo_ref",
                "total_amount",
                "ctn_size",
                "Confirm_qty",
                "confirm_discount",
                "ctn_price",
                "column_id",
                };
        String selection = "order_id" + "=" + "'"+salesOrder.getOrderId()+"'";

        Cursor cursor = contentResolver.query(DataContract.BlockOrderLineEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()){
            do {
                SalesOrderLine salesOrderLine = new SalesOrderLine();
                SKU sku = new SKU();
                sku.setSkuId(cursor.getInt(index++));
                sku.setSkuName(cursor.getString(index++));
                // This fixed position 9 is kept in step with the index skip below.
                sku.setCtnSize(cursor.getInt(9));
                salesOrderLine.setSku(sku);
                salesOrderLine.setOrderQty(cursor.getInt(index++));
                salesOrderLine.setRate(cursor.getDouble(index++));
                salesOrderLine.setDefOrderDiscount(cursor.getDouble(index++));
                salesOrderLine.setFocOrderDiscount(cursor.getDouble(index++));
                salesOrderLine.setSpOrderDiscount(cursor.getDouble(index++));
                salesOrderLine.setPromoRef(cursor.getString(index++));
                salesOrderLine.setTotalOrderAmount(cursor.getDouble(index++));
                // ctn_size was already read into the SKU
                index++;
                salesOrderLine.setConfirmQty(cursor.getInt(index++));
                salesOrderLine.setSpConfirmDiscount(cursor.getDouble(index++));
                salesOrderLine.setCtnPrice(cursor.getDouble(index++));
                salesOrderLine.setId(cursor.getInt(index++));

                index = 0;

                salesOrderLineList.add(salesOrderLine);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return salesOrderLineList;

    }

    /**
     * Writes back the quantity and special discount of each line, one update per line matched on
     * column_id. An empty list does nothing. Rows are found only when the line ids were read by
     * specialBlockOrderLine from the same table.
     */
    public void updateSalesOrderLine(SalesOrderLineList salesOrderLineList){

        for (SalesOrderLine salesOrderLine: salesOrderLineList.getSalesOrderLineArray()){
            ContentValues update = new ContentValues();
            update.put("order_qty",salesOrderLine.getOrderQty());
            update.put("discount",salesOrderLine.getSpOrderDiscount());
            update.put("is_synced",0);

            contentResolver.update(DataContract.BlockOrderLineEntry.CONTENT_URI, update, "column_id" + "=" + salesOrderLine.getId(), null);
        }
    }

    /**
     * Van counterpart of updateSalesOrderLine. It is keyed the same way but writes to the van line
     * table.
     */
    public void updateVanBlockSalesOrderLine(SalesOrderLineList salesOrderLineList){

        for (SalesOrderLine salesOrderLine: salesOrderLineList.getSalesOrderLineArray()){
            ContentValues update = new ContentValues();
            update.put("order_qty",salesOrderLine.getOrderQty());
            update.put("discount",salesOrderLine.getSpOrderDiscount());
            update.put("is_synced",0);

            contentResolver.update(DataContract.VanBlockSalesOrderLineEntry.CONTENT_URI, update, "column_id" + "=" + salesOrderLine.getId(), null);
        }
    }

    /**
     * Sets the order status and amounts. divDiscount is written to net_amount and spMode to sv_id,
     * as given. Any statusId other than 17 removes the order from specialBlockOrder.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int statusId, double spDiscount, double divDiscount, int spMode){
        ContentValues update = new ContentValues();
        update.put("status_id", statusId);
        update.put("special_amount", spDiscount);
        update.put("net_amount", divDiscount);
        update.put("sv_id", spMode);
        update.put("is_synced", 0);
        contentResolver.update(DataContract.BlockOrderEntry.CONTENT_URI, update, "order_id" + "='" + salesOrder.getOrderId() + "'", null);
    }

    /**
     * Van counterpart that writes approve_status instead of status_id, and also writes sa into
     * discrepancy_amount. A non-zero statusId takes the order out of vanSpecialBlockOrder.
     */
    public void vanSalesOrderStatusChange(SalesOrder salesOrder, int statusId, double spDiscount, double divDiscount, int spMode, double sa){
        ContentValues update = new ContentValues();
        update.put("approve_status", statusId);
        update.put("special_amount", spDiscount);
        update.put("net_amount", divDiscount);
        update.put("sv_id", spMode);
        update.put("discrepancy_amount", sa);
        update.put("is_synced", 0);
        contentResolver.update(DataContract.VanBlockSalesOrderEntry.CONTENT_URI, update, "order_id" + "='" + salesOrder.getOrderId() + "'", null);
    }

    /**
     * Sets status_id to 18 and stores the reason id. Because specialBlockOrder lists only status
     * 17, the order no longer appears there.
     */
    public void salesOrderCancel(SalesOrder order, int reasonId) {
        ContentValues update = new ContentValues();
        update.put("status_id", 18);
        update.put("cancel_reason", reasonId);
        update.put("is_synced", 0);
        contentResolver.update(DataContract.BlockOrderEntry.CONTENT_URI, update, "order_id" + "='" + order.getOrderId() + "'", null);
    }

}
