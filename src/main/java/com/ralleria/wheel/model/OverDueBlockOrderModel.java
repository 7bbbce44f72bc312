/*
 * Loads orders that have status 14 from the overdue-block tables, together with their lines, and
 * writes edits back to them. overDueBlockOrder returns the headers newest first, and
 * overDueBlockOrderLine returns one order's lines with each stored row id. updateSalesOrderLine
 * uses that id to save edited quantities and discounts. salesOrderStatusChange and
 * salesOrderCancel then change the header's status, and either change takes the order out of later
 * overDueBlockOrder results unless the new status is 14 again. Every write sets is_synced to 0.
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

public class OverDueBlockOrderModel {
    ContentResolver contentResolver;

    public OverDueBlockOrderModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Returns the headers whose status_id is 14, sorted by the date column in descending order.
     */
    public SalesOrderList overDueBlockOrder() {
        SalesOrderList overDueBlockOrderList = new SalesOrderList();
        String[] projection = {
                "sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "date",
                "order_amount",
                "sr_name",
                "due_amount"

        };
        // The sort works on the stored date values, so newest-first holds only as far as those
        // values sort in date order.
        Cursor cursor = contentResolver.query(DataContract.OverDueBlockOrderEntry.CONTENT_URI, projection, "status_id=14", null, "date DESC");
        if (cursor.moveToFirst()) {
            do {
                SalesOrder salesOrder = new SalesOrder();
                salesOrder.setSrId(cursor.getString(0));
                salesOrder.setOrderId(cursor.getString(1));
                salesOrder.setSiteId(cursor.getInt(2));
                salesOrder.setSiteName(cursor.getString(3));
                salesOrder.setStatusId(cursor.getInt(4));
                salesOrder.setDate(cursor.getString(5));
                salesOrder.setOrderAmount(cursor.getDouble(6));
                salesOrder.setSrName(cursor.getString(7));
                salesOrder.setDueAmount(cursor.getDouble(8));
                overDueBlockOrderList.add(salesOrder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return overDueBlockOrderList;
    }

    /**
     * Returns the lines of the given order, matched by order_id; an order with no lines gives an
     * empty list.
     */
    public SalesOrderLineList overDueBlockOrderLine(SalesOrder salesOrder) {
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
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
                "confirm_qty",
                "confirm_discount",
                "ctn_price",
                "column_id"

        };
        Cursor cursor = contentResolver.query(DataContract.OverDueBlockOrderLineEntry.CONTENT_URI, projection, "order_id=?", new String[]{String.valueOf(salesOrder.getOrderId())}, null);
        if (cursor.moveToFirst()) {
            do {
                SalesOrderLine salesOrderLine = new SalesOrderLine();
                SKU sku = new SKU();
                sku.setSkuId(cursor.getInt(0));
                sku.setSkuName(cursor.getString(1));
                // Carton size is column 9 and is stored on the SKU, not on the line.
                sku.setCtnSize(cursor.getInt(9));
                salesOrderLine.setSku(sku);
                salesOrderLine.setOrderQty(cursor.getInt(2));
                salesOrderLine.setRate(cursor.getDouble(3));
                salesOrderLine.setDefOrderDiscount(cursor.getDouble(4));
                // The columns map to differently named fields: promo_discount becomes the FOC
                // order discount and discount becomes the special order discount.
                salesOrderLine.setFocOrderDiscount(cursor.getDouble(5));
                salesOrderLine.setSpOrderDiscount(cursor.getDouble(6));
                salesOrderLine.setPromoRef(cursor.getString(7));
                salesOrderLine.setTotalOrderAmount(cursor.getDouble(8));
                salesOrderLine.setConfirmQty(cursor.getInt(10));
                salesOrderLine.setSpConfirmDiscount(cursor.getDouble(11));
                salesOrderLine.setCtnPrice(cursor.getDouble(12));
                // column_id is kept as the line id; updateSalesOrderLine uses it to find the same
                // row again.
                salesOrderLine.setId(cursor.getInt(13));
                salesOrderLineList.add(salesOrderLine);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return salesOrderLineList;
    }

    /**
     * Writes each line's order quantity and special discount back to its row, matched by the
     * column_id loaded in overDueBlockOrderLine. Other fields changed on a line are not saved.
     */
    public void updateSalesOrderLine(SalesOrderLineList salesOrderLineList) {
        for (SalesOrderLine salesOrderLine : salesOrderLineList.getSalesOrderLineArray()) {
            ContentValues values = new ContentValues();
            values.put("order_qty", salesOrderLine.getOrderQty());
            // The special order discount goes back into the discount column, the column it was
            // read from.
            values.put("discount", salesOrderLine.getSpOrderDiscount());
            values.put("is_synced", 0);
            // The id is concatenated into the selection, so a line with id 88 updates only where
            // column_id=88.
            contentResolver.update(DataContract.OverDueBlockOrderLineEntry.CONTENT_URI, values, "column_id=" + salesOrderLine.getId(), null);
        }

    }

    /**
     * Sets the given status, special amount, net amount and supervisor id on the order's header
     * row. Any status other than 14 means overDueBlockOrder no longer returns the order.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int orderStatus, double specialAmount, double netOrderAmount, String supVisorId) {
        ContentValues values = new ContentValues();
        values.put("status_id", orderStatus);
        values.put("special_amount", specialAmount);
        values.put("net_amount", netOrderAmount);
        values.put("sv_id", supVisorId);
        values.put("is_synced", 0);
        // The order is matched by order_id as text, the same way its lines are matched.
        contentResolver.update(DataContract.OverDueBlockOrderEntry.CONTENT_URI, values, "order_id=?", new String[]{String.valueOf(salesOrder.getOrderId())});
    }

    /**
     * Cancels the order by setting its status to 18 and storing the given reason code; its lines
     * are not changed.
     */
    public void salesOrderCancel(SalesOrder salesOrder, int reason) {
        ContentValues values = new ContentValues();
        values.put("status_id", 18);
        values.put("cancel_reason", reason);
        values.put("is_synced", 0);
        contentResolver.update(DataContract.OverDueBlockOrderEntry.CONTENT_URI, values, "order_id=?", new String[]{String.valueOf(salesOrder.getOrderId())});
    }

}
