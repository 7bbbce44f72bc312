/*
 * Reads van pre-orders, their order lines and per-trip van stock from the content provider, and
 * writes delivery results back. getSaleOrder loads every pre-order with its site and organization
 * unit, salesOrderLines loads the lines of one order, and getVanTripStockDetails loads the stock
 * rows of one trip. On the write side, updateSalesOrderLine first adds each line's delivery
 * quantity to the van stock row for the same trip and SKU through productDelivered and
 * productStock, then stores the line's delivery figures. salesOrderStatusChange records the
 * order's status and the site's current position.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.TripItem;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.common.db.DataContract;

public class VanPreOrderDeliveryModel {
    ContentResolver contentResolver;
    OrganizationUnitModel organizationUnitModel;

    public VanPreOrderDeliveryModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        organizationUnitModel=new OrganizationUnitModel(contentResolver);
    }

    public SalesOrderList getSaleOrder() {
        SalesOrderList orders = new SalesOrderList();
        OrganizationUnitList organizationUnitList=new OrganizationUnitList();
        // Organization units are loaded once before the cursor loop, so each row only looks up its
        // unit in memory by ou_id instead of running another query.
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());


        final String[] PROJECTION = new String[]{"sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "status",
                "trip_id",
                "ou_id",
                "order_date",
                "lat",
                "lon",
                "outlet_id"};


        // There is no selection, so every pre-order row in the table is returned regardless of
        // trip or status.
        Cursor cursor = contentResolver.query(DataContract.VanPreOrderEntry.CONTENT_URI, PROJECTION, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // The site is rebuilt from the same row: the site_id, site_name and outlet_id
                // columns, plus lat and lon at positions 9 and 10 as its stored location.
                Site site=new Site();
                site.setSiteId(cursor.getInt(2));
                site.setSiteName(cursor.getString(3));
                site.setOutletId(cursor.getInt(11));
                site.setLocation(new SSLocation(cursor.getDouble(9), cursor.getDouble(10)));

                SalesOrder salesOrder =new SalesOrder(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getInt(4),
                       cursor.getString(5),
                        cursor.getInt(6),
                        cursor.getInt(7));

                salesOrder.setSite(site);
                salesOrder.setDate(cursor.getString(8));
                // filterWithId is given ou_id (column 7), the same value passed as the last
                // constructor argument.
                salesOrder.setOrganizationUnit(organizationUnitList.filterWithId(cursor.getInt(7)));
                orders.add(salesOrder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return orders;
    }
    public SalesOrderLineList salesOrderLines(SalesOrder order) {
        SalesOrderLineList orderLines=new SalesOrderLineList();
        final String[] PROJECTION = new String[]{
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
                "vat"
                };

        // order_id is bound as a selection argument, and rows come back sorted by product_id
        // ascending, so the lines keep a stable product order.
        Cursor cursor = contentResolver.query(DataContract.VanPreOrderLineEntry.CONTENT_URI, PROJECTION, "order_id=?", new String[]{String.valueOf(order.getOrderId())}, "product_id ASC");

        if (cursor.moveToFirst()) {
            do {
                SKU sku=new SKU();
                sku.setSkuId(cursor.getInt(0));
                sku.setSkuName(cursor.getString(1));
                sku.setCtnSize(cursor.getInt(2));
                // gst and vat are kept on the SKU, not on the line, and are read from the last two
                // projection positions.
                sku.setGst(cursor.getDouble(15));
                sku.setVat(cursor.getDouble(16));


                SalesOrderLine salesOrderLine=new SalesOrderLine();
                salesOrderLine.setSku(sku);
                salesOrderLine.setRate(cursor.getDouble(3));
                salesOrderLine.setDeliveryQty(cursor.getInt(4));
                salesOrderLine.setTotalDeliveryAmount(cursor.getDouble(5));
                salesOrderLine.setDefDeliveryDiscount(cursor.getDouble(6));
                salesOrderLine.setSpDeliveryDiscount(cursor.getDouble(7));
                salesOrderLine.setFocDeliveryDiscount(cursor.getDouble(8));
                salesOrderLine.setConfirmQty(cursor.getInt(9));
                salesOrderLine.setDefConfirmDiscount(cursor.getDouble(10));
                salesOrderLine.setSpConfirmDiscount(cursor.getDouble(11));
                salesOrderLine.setFocConfirmDiscount(cursor.getDouble(12));
                // order_line_id is stored as the line id; updateSalesOrderLine later uses it as
                // the key when writing the line back.
                salesOrderLine.setId(cursor.getInt(13));
                salesOrderLine.setPromoRef(cursor.getString(14));
                orderLines.add(salesOrderLine);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return orderLines;
    }
    public TripItemList getVanTripStockDetails(int tripId){
        TripItemList tripItems=new TripItemList();
        final String[] PROJECTION = new String[]{"column_id",
                "trip_id",
                "sku_id",
                "sku_name",
                "ctn_size",
                "confirm_qty",
                "confirm_qty",
                "delivered_qty",
               };

        Cursor cursor = contentResolver.query(DataContract.VanStockEntry.CONTENT_URI, PROJECTION, "trip_id="+tripId, null, null);

        if (cursor.moveToFirst()) {
            do {
                // Positions 5 and 6 both read confirm_qty, so two constructor arguments receive
                // the same value; the last two arguments are fixed at 0 and an empty string.
                TripItem tripItem=new TripItem(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getInt(6),
                        cursor.getInt(7),0,"");
                tripItems.add(tripItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tripItems;
    }
    /**
     * The site must carry a current location, because lat, lon and distance are taken from
     * getCurrentLocation rather than from the stored location that getSaleOrder reads. The row is
     * matched on order_id, and is_synced is set to 0.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int statusId) {
        ContentValues values = new ContentValues();
        values.put("status_id", statusId);
        values.put("trip_id", salesOrder.getTripId());
        values.put("lat", salesOrder.getSite().getCurrentLocation().getLatitude());
        values.put("lon", salesOrder.getSite().getCurrentLocation().getLongitude());
        values.put("distance", salesOrder.getSite().getCurrentLocation().getDistance());
        values.put("is_synced",0);
        contentResolver.update(DataContract.VanPreOrderEntry.CONTENT_URI, values, "order_id=?", new String[]{String.valueOf(salesOrder.getOrderId())});
    }
    public void updateSalesOrderLine(SalesOrder order, SalesOrderLineList salesOrderLines) {
        for (SalesOrderLine salesOrderLine : salesOrderLines.getSalesOrderLineArray()) {
            // Stock is credited before the line row is written, and the credit is cumulative, so
            // calling this again with the same lines adds their delivery quantities to
            // delivered_qty a second time.
            productDelivered(order.getTripId(),salesOrderLine.getSku().getSkuId(),salesOrderLine.getDeliveryQty());
            ContentValues values = new ContentValues();
            values.put("delivary_qty", salesOrderLine.getDeliveryQty());
            values.put("def_discount_delivery", salesOrderLine.getDefDeliveryDiscount());
            values.put("promo_discount_delivery", salesOrderLine.getFocDeliveryDiscount());
            values.put("delivery_discount", salesOrderLine.getSpDeliveryDiscount());
            values.put("total_delivered_amount", salesOrderLine.getTotalDeliveryAmount());
            // The per-piece price is the carton rate divided by the carton size; for example, a
            // rate of 120 with a carton size of 12 stores 10.
            values.put("pcs_price", salesOrderLine.getRate()/salesOrderLine.getSku().getCtnSize());
            values.put("total_discount", salesOrderLine.totalDisocunt());
            values.put("total_gst", salesOrderLine.exciseDuty());
            values.put("total_vat", salesOrderLine.vatAmount());
            // round_amount keeps the difference between netAmount and netFractionAmount; for
            // example, 10.75 and 10.5 store 0.25. net_amount stores netFractionAmount itself.
            values.put("round_amount", salesOrderLine.netAmount()-salesOrderLine.netFractionAmount());
            values.put("net_amount", salesOrderLine.netFractionAmount());
            values.put("trip_id", order.getTripId());
            values.put("is_synced",0);
            contentResolver.update(DataContract.VanPreOrderLineEntry.CONTENT_URI, values, "order_line_id=" + salesOrderLine.getId(), null);
        }
    }
    // Adds the delivered quantity to the quantity already delivered for this trip and SKU
    public void productDelivered(int tripId,int skuId,int deliveredQty){
        ContentValues values = new ContentValues();
        // Read then write: productStock reads the current delivered_qty and the sum is written
        // back, so 5 already delivered plus 3 stores 8. With no matching stock row, the update
        // changes nothing.
        values.put("delivered_qty", productStock(tripId,skuId)+deliveredQty);
        contentResolver.update(DataContract.VanStockEntry.CONTENT_URI, values, "trip_id=" + tripId + " AND sku_id=" + skuId, null);
    }
    public int productStock(int tripId,int skuId){
        int skuQty=0;
        final String[] PROJECTION = new String[]{
                "delivered_qty"};
        Cursor cursor = contentResolver.query(DataContract.VanStockEntry.CONTENT_URI, PROJECTION, "trip_id=" + tripId + " AND sku_id=" + skuId, null, null);

        // If several rows match, the loop keeps the last row's value; with no match the result
        // stays 0.
        if (cursor.moveToFirst()) {
            do {
                skuQty=cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return skuQty;
    }
}
