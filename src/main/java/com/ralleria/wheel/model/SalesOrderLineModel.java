/*
 * Loads and saves the delivery figures of a driver sales order's lines. salesOrderLines reads an
 * order's rows, sorted by product id, into SalesOrderLine objects that each carry a partly filled
 * SKU. updateSalesOrderLine walks a line list and, for each line, first reports the delivered
 * quantity to TripItemModel for the order's trip and then writes the line's delivery amounts,
 * discounts, taxes and rounding back to its row, keyed by order_line_id. The only state is the
 * resolver and the TripItemModel the constructor builds on it.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.common.db.DataContract;

public class SalesOrderLineModel {

    ContentResolver contentResolver;
    /**
     * Built by the constructor on the same resolver; used only to record delivered quantities per
     * trip.
     */
    TripItemModel tripItemModel;

    public SalesOrderLineModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        tripItemModel = new TripItemModel(contentResolver);
    }

    /**
     * Returns the lines whose order_id equals the order's id, sorted by product_id ascending; no
     * rows give an empty list.
     */
    public SalesOrderLineList salesOrderLines(SalesOrder order) {
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
        // Indexes used below follow this order: 0 to 2 and 15 to 16 go into the SKU, 3 to 14 into
        // the line; order_line_id at 13 is the key later used for updates.
        String[] projection = {
                "product_id",
                "product_name",
                "ctn_size",
                "unit_price",
                "delivary_qty",
                "total_delivered_amount",
                "def_discount_delivery",
                "delivery_discount",
                "promo_discount_delivery",
                "confirm_qty",
                "def_discount_confirm",
                "confirm_discount",
                "promo_discount_confirm",
                "order_line_id",
                "promo_ref",
                "gst",
                "vat",
        };

        String where = "order_id='" + order.getOrderId() + "'";
        String sortOrder = "product_id ASC";
        Cursor c = contentResolver.query(DataContract.DriverSalesOrderLineEntry.CONTENT_URI, projection, where, null ,sortOrder);
        if (c.moveToFirst()) {
            do {
                // Only id, name, carton size, GST and VAT are set on this SKU; its other fields
                // keep their defaults.
                SKU sku = new SKU();
                sku.setSkuId(c.getInt(0));
                sku.setSkuName(c.getString(1));
                sku.setCtnSize(c.getInt(2));
                sku.setGst(c.getDouble(15));
                sku.setVat(c.getDouble(16));

                SalesOrderLine salesOrderLine = new SalesOrderLine();
                salesOrderLine.setSku(sku);
                salesOrderLine.setRate(c.getDouble(3));
                salesOrderLine.setDeliveryQty(c.getInt(4));
                salesOrderLine.setTotalDeliveryAmount(c.getDouble(5));
                // Discount columns map in threes for both delivery and confirm: def_discount_* to
                // the Def setter, delivery_/confirm_discount to the Sp setter, and
                // promo_discount_* to the Foc setter; the update below writes the delivery ones
                // back to the same columns.
                salesOrderLine.setDefDeliveryDiscount(c.getDouble(6));
                salesOrderLine.setSpDeliveryDiscount(c.getDouble(7));
                salesOrderLine.setFocDeliveryDiscount(c.getDouble(8));
                salesOrderLine.setConfirmQty(c.getInt(9));
                salesOrderLine.setDefConfirmDiscount(c.getDouble(10));
                salesOrderLine.setSpConfirmDiscount(c.getDouble(11));
                salesOrderLine.setFocConfirmDiscount(c.getDouble(12));
                salesOrderLine.setId(c.getInt(13));
                salesOrderLine.setPromoRef(c.getString(14));
                salesOrderLineList.add(salesOrderLine);
            } while (c.moveToNext());
        }
        c.close();

        return salesOrderLineList;
    }

    /**
     * For each line in the list, records the delivered quantity against the order's trip and then
     * updates that line's row; an empty list does nothing.
     */
    public void updateSalesOrderLine(SalesOrder order, SalesOrderLineList salesOrderLineList) {

        for (SalesOrderLine salesOrderLine : salesOrderLineList.getSalesOrderLineArray()) {

            // The trip call is made before the row update, and the two are separate calls rather
            // than one transaction.
            tripItemModel.productDelivered(order.getTripId(), salesOrderLine.getSku().getSkuId(), salesOrderLine.getDeliveryQty());
            ContentValues contentValues = new ContentValues();
            contentValues.put("delivary_qty", salesOrderLine.getDeliveryQty());
            contentValues.put("def_discount_delivery", salesOrderLine.getDefDeliveryDiscount());
            contentValues.put("promo_discount_delivery", salesOrderLine.getFocDeliveryDiscount());
            contentValues.put("delivery_discount", salesOrderLine.getSpDeliveryDiscount());
            contentValues.put("total_delivered_amount", salesOrderLine.getTotalDeliveryAmount());
            // Per-piece price is the carton rate divided by the carton size in double arithmetic,
            // e.g. 240.0 / 24 gives 10.0; a carton size of 0 yields Infinity instead of throwing.
            contentValues.put("pcs_price", (salesOrderLine.getRate() / salesOrderLine.getSku().getCtnSize()));
            contentValues.put("total_discount", salesOrderLine.totalDisocunt());
            contentValues.put("total_gst", salesOrderLine.exciseDuty());
            contentValues.put("total_vat", salesOrderLine.vatAmount());
            // round_amount holds the gap between netAmount() and netFractionAmount(), and
            // net_amount stores netFractionAmount() itself.
            contentValues.put("round_amount", (salesOrderLine.netAmount() - salesOrderLine.netFractionAmount()));
            contentValues.put("net_amount", salesOrderLine.netFractionAmount());
            // Every updated row is marked unsynced.
            contentValues.put("is_synced", 0);
            // The numeric line id is written unquoted, so only the row with that order_line_id is
            // updated.
            String where = "order_line_id=" + salesOrderLine.getId();
            contentResolver.update(DataContract.DriverSalesOrderLineEntry.CONTENT_URI, contentValues, where, null);
        }
    }

}
