/*
 * Reads credit-blocked sales orders and their lines, and writes back confirmed quantities,
 * discounts, status changes and cancellations through a ContentResolver. creditBlockOrder lists
 * order headers sorted by date descending, and creditBlockOrderLine loads the lines for one order
 * id. A caller edits the delivery fields of those lines and passes the list to
 * updateSalesOrderLine, which writes each line back keyed by column_id. salesOrderStatusChange and
 * salesOrderCancel update the header rows for the same order id, and each write marks the changed
 * rows is_synced 0.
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

public class CreditBlockOrderModel {
    ContentResolver contentResolver;

    public CreditBlockOrderModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public SalesOrderList creditBlockOrder() {
        SalesOrderList order_list = new SalesOrderList();
        // The trailing comma after ou_id is legal Java and adds no element, so indexes 0 to 9 map
        // to these ten columns in order.
        String[] colunm = {"sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "date",
                "order_amount",
                "sr_name",
                "due_amount",
                "ou_id",};
        // The date column is sorted descending, so the latest stored dates come first.
        Cursor cursor = contentResolver.query(DataContract.CreditBlockOrderEntry.CONTENT_URI, colunm, null, null,
                "date" + " DESC");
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
                salesOrder.setOuId(cursor.getInt(9));

                order_list.add(salesOrder);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return order_list;

    }

    /**
     * Quantity and each discount set both the order and the confirm variant from the same column;
     * for example, order_qty fills both OrderQty and ConfirmQty. The delivery fields come from the
     * confirm_* columns, so a loaded line holds the ordered values alongside the last stored
     * confirmation.
     */
    public SalesOrderLineList creditBlockOrderLine(SalesOrder salesOrder) {
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
        SalesOrderLine salesOrderLine;
        SKU sku;
        String[] colunm = {"product_id",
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
                "column_id",
                "confirm_promo_discount",
                "confirm_default_discount",
                "total_confirm_amount"};
        Cursor cursor = contentResolver.query(DataContract.CreditBlockOrderLineEntry.CONTENT_URI, colunm,
                "order_id" + "='" + salesOrder.getOrderId() + "'",
                null, null);
        if (cursor.moveToFirst()) {
            do {

                sku = new SKU();
                salesOrderLine = new SalesOrderLine();
                sku.setSkuId(cursor.getInt(0));
                sku.setSkuName(cursor.getString(1));
                // ctn_size sits at index 9 and is read into the SKU together with the id and name,
                // not into the line.
                sku.setCtnSize(cursor.getInt(9));
                salesOrderLine.setSku(sku);
                salesOrderLine.setOrderQty(cursor.getInt(2));
                salesOrderLine.setConfirmQty(cursor.getInt(2));
                salesOrderLine.setRate(cursor.getDouble(3));
                salesOrderLine.setDefOrderDiscount(cursor.getDouble(4));
                salesOrderLine.setDefConfirmDiscount(cursor.getDouble(4));
                salesOrderLine.setFocOrderDiscount(cursor.getDouble(5));
                salesOrderLine.setFocConfirmDiscount(cursor.getDouble(5));
                salesOrderLine.setSpOrderDiscount(cursor.getDouble(6));
                salesOrderLine.setSpConfirmDiscount(cursor.getDouble(6));
                salesOrderLine.setPromoRef(cursor.getString(7));
                salesOrderLine.setTotalOrderAmount(cursor.getDouble(8));
                salesOrderLine.setDeliveryQty(cursor.getInt(10));
                salesOrderLine.setSpDeliveryDiscount(cursor.getDouble(11));
                salesOrderLine.setCtnPrice(cursor.getDouble(12));
                // column_id at index 13 becomes the line id, which updateSalesOrderLine later uses
                // as its update key.
                salesOrderLine.setId(cursor.getInt(13));
                salesOrderLine.setFocDeliveryDiscount(cursor.getDouble(14));
                salesOrderLine.setDefDeliveryDiscount(cursor.getDouble(15));
                salesOrderLine.setTotalDeliveryAmount(cursor.getDouble(16));
                salesOrderLineList.add(salesOrderLine);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return salesOrderLineList;

    }

    /**
     * Writes each line's delivery-side values into the confirm_* columns, the same columns
     * creditBlockOrderLine reads delivery values from, so an edited line reloads with its edits.
     * Each line makes one update matched on column_id unquoted; id 42 gives column_id=42.
     */
    public void updateSalesOrderLine(SalesOrderLineList salesOrderLineList) {
        ContentValues values;
        for (SalesOrderLine salesOrderLine : salesOrderLineList.getSalesOrderLineArray()) {
            values = new ContentValues();
            values.put("confirm_qty", salesOrderLine.getDeliveryQty());
            values.put("confirm_default_discount",
                    salesOrderLine.getDefDeliveryDiscount());
            values.put("confirm_promo_discount",
                    salesOrderLine.getFocDeliveryDiscount());
            values.put("confirm_discount",
                    salesOrderLine.getSpDeliveryDiscount());
            values.put("total_confirm_amount",
                    salesOrderLine.getTotalDeliveryAmount());
            values.put("is_synced", 0);
            contentResolver.update(DataContract.CreditBlockOrderLineEntry.CONTENT_URI, values,
                    "column_id" + "=" + salesOrderLine.getId(), null);

        }
    }

    /**
     * Stores the new status, the discount total as special_amount, the net total and svId on every
     * header row carrying this order id.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int statusId, double totalDiscountAmount,
                                       double totalAmount, int svId) {
        ContentValues values = new ContentValues();
        values.put("status_id", statusId);
        values.put("special_amount", totalDiscountAmount);
        values.put("net_amount", totalAmount);
        values.put("sv_id", svId);
        values.put("is_synced", 0);
        contentResolver.update(DataContract.CreditBlockOrderEntry.CONTENT_URI, values,
                "order_id" + "='" + salesOrder.getOrderId() + "'", null);

    }

    public void salesOrderCancel(SalesOrder salesOrder, int cancelReason) {
        ContentValues values = new ContentValues();
        // A cancel always writes status_id 18 together with the given reason code, whatever status
        // the caller's SalesOrder holds.
        values.put("status_id", 18);
        values.put("cancel_reason", cancelReason);
        values.put("is_synced", 0);
        contentResolver.update(DataContract.CreditBlockOrderEntry.CONTENT_URI, values,
                "order_id" + "='" + salesOrder.getOrderId() + "'", null);

    }
}
