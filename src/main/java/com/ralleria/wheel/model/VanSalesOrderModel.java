/*
 * Reads and writes van sales orders, load requests and their lines through an Android
 * ContentResolver, and prepares unsynced orders for upload. insertVanSalesOrder writes a header
 * row and then each line, and adds every line's quantity to the trip's van stock delivered_qty
 * first. insertLoadRequest writes the load-request tables the same way but leaves stock alone.
 * Every insert here sets is_synced to 0: getSalesOrder gathers unsynced van order headers with
 * their lines as JSON, and updateSynced sets the flag to 1 after upload. Readers map cursor
 * columns by position, so a projection and its getter indices must change together.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One resolver serves every query and write here, and an OrganizationUnitModel built on that same
 * resolver supplies the units attached in getSiteOrderByTrip.
 */
public class VanSalesOrderModel {

    /**
     * Shared by every method; set once in the constructor and never replaced.
     */
    ContentResolver contentResolver;
    /**
     * Only getSiteOrderByTrip uses this, to fetch the full organization unit list once per call.
     */
    OrganizationUnitModel organizationUnitModel;

    public VanSalesOrderModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        organizationUnitModel = new OrganizationUnitModel(contentResolver);
    }

    /**
     * Reads load-request order headers for one trip from the VanLoadSalesOrder table, oldest
     * order_date first. Positions 0 to 7 feed the SalesOrder constructor in projection order and
     * position 8 feeds setDate. The result is an empty list when no row matches, and no
     * organization unit is attached, unlike getSiteOrderByTrip.
     */
    public SalesOrderList vanLoadSalesOrderList(Trip trip) {
        SalesOrderList salesOrdersList = new SalesOrderList();
        String[] projection = new String[]{

                "sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "status",
                "trip_id",
                "ou_id",
                "order_date",

        };
        Cursor c = contentResolver.query(
                DataContract.VanLoadSalesOrderEntry.CONTENT_URI,
                projection,
                "trip_id='" + trip.getTripId() + "'",
                null,
                "order_date ASC"
        );
        // moveToFirst returns false on an empty cursor, so the do/while body runs only when there
        // is at least one row.
        if (c.moveToFirst()) {
            do {
                SalesOrder salesOrder = new SalesOrder(
                        c.getString(0),
                        c.getString(1),
                        c.getInt(2),
                        c.getString(3),
                        c.getInt(4),
                        c.getString(5),
                        c.getInt(6),
                        c.getInt(7)
                );
                salesOrder.setDate(c.getString(8));
                salesOrdersList.add(salesOrder);

            } while (c.moveToNext());
        }
        // The cursor is closed only after the loop has copied every row into SalesOrder objects,
        // because none of them keeps a reference to it.
        c.close();

        return salesOrdersList;
    }

    /**
     * Reads van sales order headers for one trip and site from the VanSalesOrder table and
     * attaches to each order the organization unit whose id matches its ou_id. The sort order is
     * null, so rows come back in the provider's default order.
     */
    public SalesOrderList getSiteOrderByTrip(int trip_id, int site_id){
        SalesOrderList salesOrdersList = new SalesOrderList();
        // The unit list is fetched once before the query, so each row needs only a lookup in
        // memory and not another provider query.
        OrganizationUnitList organizationUnitList = new OrganizationUnitList();
        organizationUnitList.setOrganizationUnitArray(
                organizationUnitModel.organizationUnitList().getOrganizationUnitArray()
        );
        String[] projection = new String[]{
                "sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "status",
                "trip_id",
                "ou_id",
                "order_date"
        };
        Cursor c = contentResolver.query(
                DataContract.VanSalesOrderEntry.CONTENT_URI,
                projection,
                "trip_id=" + trip_id + " AND site_id='" + site_id + "'",
                null,
                null
        );
        if (c.moveToFirst()) {
            do {
                SalesOrder salesOrder = new SalesOrder(
                        c.getString(0),
                        c.getString(1),
                        c.getInt(2),
                        c.getString(3),
                        c.getInt(4),
                        c.getString(5),
                        c.getInt(6),
                        c.getInt(7)
                );
                salesOrder.setDate(c.getString(8));
                // Column 7 is ou_id; it is used twice, as the last constructor argument and as the
                // key for filterWithId.
                salesOrder.setOrganizationUnit(organizationUnitList.filterWithId(c.getInt(7)));
                salesOrdersList.add(salesOrder);
            } while (c.moveToNext());
        }
        c.close();
        return salesOrdersList;
    }

    /**
     * Reads the lines of a van sales order from the VanSalesOrderLine table, sorted by product_id.
     * Each row becomes a SKU with id, name, carton size, gst and vat, wrapped in a SalesOrderLine
     * that carries the delivery and confirm figures. The delivery_discount and confirm_discount
     * columns go to the Sp setters, the promo_discount columns to the Foc setters, and the
     * def_discount columns to the Def setters.
     */
    public SalesOrderLineList getVanSalesOrderLines(SalesOrder salesOrder) {
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
        String[] projection = new String[]{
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
                "column_id",
                "promo_ref",
                "gst",
                "vat"
        };
        Cursor c = contentResolver.query(
                DataContract.VanSalesOrderLineEntry.CONTENT_URI,
                projection,
                "order_id='" + salesOrder.getOrderId() + "'",
                null,
                "product_id ASC"
        );
        if (c.moveToFirst()) {
            do {
                SKU sku = new SKU();
                sku.setSkuId(c.getInt(0));
                sku.setSkuName(c.getString(1));
                sku.setCtnSize(c.getInt(2));
                // gst and vat sit at positions 15 and 16, at the end of the projection, so
                // inserting a column earlier in the array shifts these indices.
                sku.setGst(c.getDouble(15));
                sku.setVat(c.getDouble(16));

                SalesOrderLine salesOrderLine = new SalesOrderLine();
                salesOrderLine.setSku(sku);
                // The stored unit_price becomes the line's rate. For van lines
                // insertVanSalesOrderLineList writes the carton price into unit_price, so this
                // rate is per carton.
                salesOrderLine.setRate(c.getDouble(3));
                salesOrderLine.setDeliveryQty(c.getInt(4));
                salesOrderLine.setTotalDeliveryAmount(c.getDouble(5));
                salesOrderLine.setDefDeliveryDiscount(c.getDouble(6));
                salesOrderLine.setSpDeliveryDiscount(c.getDouble(7));
                salesOrderLine.setFocDeliveryDiscount(c.getDouble(8));

                salesOrderLine.setConfirmQty(c.getInt(9));
                salesOrderLine.setDefConfirmDiscount(c.getDouble(10));
                salesOrderLine.setSpConfirmDiscount(c.getDouble(11));
                salesOrderLine.setFocConfirmDiscount(c.getDouble(12));

                // column_id is read with getInt to become the line id, which works only while the
                // stored value is numeric.
                salesOrderLine.setId(c.getInt(13));
                salesOrderLine.setPromoRef(c.getString(14));
                salesOrderLineList.add(salesOrderLine);
            } while (c.moveToNext());
        }
        c.close();
        return salesOrderLineList;
    }

    /**
     * Has the same mapping as getVanSalesOrderLines but reads the load-request line table with no
     * sort order. The projection ends at gst (position 15), so the SKU built here never has setVat
     * called.
     */
    public SalesOrderLineList salesOrderLines(SalesOrder salesOrder) {
        SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
        String[] projection = new String[]{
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
                "column_id",
                "promo_ref",
                "gst",
        };
        Cursor c = contentResolver.query(
                DataContract.VanLoadSalesOrderLineEntry.CONTENT_URI,
                projection,
                "order_id='" + salesOrder.getOrderId() + "'",
                null,
                null
        );
        if (c.moveToFirst()) {
            do {
                SKU sku = new SKU();
                sku.setSkuId(c.getInt(0));
                sku.setSkuName(c.getString(1));
                sku.setCtnSize(c.getInt(2));
                sku.setGst(c.getDouble(15));

                SalesOrderLine salesOrderLine = new SalesOrderLine();
                salesOrderLine.setSku(sku);
                salesOrderLine.setRate(c.getDouble(3));
                salesOrderLine.setDeliveryQty(c.getInt(4));
                salesOrderLine.setTotalDeliveryAmount(c.getDouble(5));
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
     * Sets a load-request order's status and resets its location fields to the placeholders
     * insertLoadRequest writes (lat 0, lon 0, distance -1). It also sets is_synced back to 0 so
     * the changed row is marked unsynced again.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int status_id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status_id", status_id);
        contentValues.put("lat", 0);
        contentValues.put("lon", 0);
        contentValues.put("distance", -1);
        contentValues.put("is_synced", 0);
        contentResolver.update(
                DataContract.VanLoadSalesOrderEntry.CONTENT_URI,
                contentValues,
                "order_id='" + salesOrder.getOrderId() + "'",
                null
        );
    }


    /**
     * Writes one van sales order header to the VanSalesOrder table and then its lines. column_id
     * and order_id both take getSalesOrderID, so the lines, which are keyed by order_id, join back
     * to this row. order_date is the device's current date at insert time and not a date taken
     * from the order. The SalesOrder must have its site, current location, trip, representative,
     * must-sell entry and line list set, since each is dereferenced.
     */
    public void insertVanSalesOrder(SalesOrder salesOrder) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("column_id", salesOrder.getSalesOrderID());
        contentValues.put("order_id", salesOrder.getSalesOrderID());
        contentValues.put("price_list_id", salesOrder.getSite().getPriceListId());
        contentValues.put("group_id", salesOrder.getSalesOrderLineList().getGroupId());
        contentValues.put("mspm_id", salesOrder.getMustSell().getMustSellId());
        contentValues.put("depo_id", salesOrder.getTrip().getDepotId());
        contentValues.put("trip_id", salesOrder.getTrip().getTripId());
        contentValues.put("order_date", SSCalendar.getCurrentDate());
        contentValues.put("sr_id", salesOrder.getSalesRepresentative().getStuffId());
        contentValues.put("sr_name", salesOrder.getSalesRepresentative().getName());
        contentValues.put("site_id", salesOrder.getSite().getSiteId());
        contentValues.put("ou_id", salesOrder.getTrip().getCompanyId());
        contentValues.put("collection_type", salesOrder.getSite().getCollectionType());
        contentValues.put("lat", salesOrder.getSite().getCurrentLocation().getLatitude());
        contentValues.put("lon", salesOrder.getSite().getCurrentLocation().getLongitude());
        contentValues.put("distance", salesOrder.getSite().getCurrentLocation().getDistance());
        contentValues.put("status_id", salesOrder.getStatusId());
        // Concatenating with an empty string stores route_id as the text form of whatever getRoute
        // returns.
        contentValues.put("route_id", "" + salesOrder.getSite().getRoute());
        contentValues.put("block_status_id", salesOrder.getBlockStatusId());
        contentValues.put("emp_id", salesOrder.getSalesRepresentative().getEmployId());
        contentValues.put("is_synced", 0);
        contentResolver.insert(DataContract.VanSalesOrderEntry.CONTENT_URI, contentValues);

        // Lines go in only after the header; this call also raises van stock for each line.
        insertVanSalesOrderLineList(salesOrder);
    }

    /**
     * Writes a load-request header to the VanLoadSalesOrder table and then its lines. The site id
     * comes from the sales representative and not from a site object. collection_type is fixed to
     * Credit, status to 1 and Active, and location to the placeholders 0, 0 and -1.
     */
    public void insertLoadRequest(SalesOrder salesOrder) {
        ContentValues contentValues = new ContentValues();
        // Load requests reuse the order id with a "1" suffix as their own id and token
        contentValues.put("column_id", salesOrder.getSalesOrderID()+"1");
        contentValues.put("token", salesOrder.getSalesOrderID()+"1");
        contentValues.put("order_id", salesOrder.getSalesOrderID());
        contentValues.put("depo_id", salesOrder.getTrip().getDepotId());
        contentValues.put("trip_id", salesOrder.getTrip().getTripId());
        contentValues.put("emp_id", salesOrder.getSalesRepresentative().getEmployId());
        contentValues.put("order_date", SSCalendar.getCurrentDate());

        contentValues.put("sr_id", salesOrder.getSalesRepresentative().getStuffId());
        contentValues.put("sr_name", salesOrder.getSalesRepresentative().getName());
        contentValues.put("site_id", salesOrder.getSalesRepresentative().getSiteId());
        contentValues.put("ou_id", salesOrder.getTrip().getCompanyId());
        contentValues.put("collection_type", "Credit");
        contentValues.put("lat", 0);
        contentValues.put("lon", 0);
        contentValues.put("distance", -1);
        contentValues.put("status_id", 1);
        contentValues.put("status", "Active");
        contentValues.put("is_synced", 0);
        contentResolver.insert(DataContract.VanLoadSalesOrderEntry.CONTENT_URI, contentValues);

        // This writes load-request lines, which, unlike insertVanSalesOrderLineList, do not change
        // van stock.
        insertSalesOrderLineList(salesOrder);
    }

    /**
     * For each line, first adds its order quantity to the trip's van stock and then inserts the
     * line row. Order, confirm and delivery quantities all take the order quantity, and the three
     * total amounts all take getTotalOrderAmount. The three default discounts are written as zero.
     * unit_price and ctn_price both hold the carton price.
     */
    public void insertVanSalesOrderLineList(SalesOrder salesOrder) {
        for (SalesOrderLine salesOrderLine : salesOrder.getSalesOrderLineList().getSalesOrderLineArray()) {
            productDelivered(
                    salesOrder.getTrip().getTripId(),
                    salesOrderLine.getSku().getSkuId(),
                    salesOrderLine.getOrderQty()
            );

            ContentValues contentValues = new ContentValues();
            contentValues.put("order_id", salesOrder.getSalesOrderID());
            contentValues.put("product_id", salesOrderLine.getSku().getSkuId());
            contentValues.put("product_name", salesOrderLine.getSku().getSkuName());
            contentValues.put("promo_ref", salesOrderLine.getPromoRef());
            contentValues.put("is_order_line", salesOrderLine.isSalesOrderLine() ? 1 : 0);
            contentValues.put("ctn_size", salesOrderLine.getSku().getCtnSize());
            contentValues.put("unit_price", salesOrderLine.getSku().getCtnPrice());
            contentValues.put("ctn_price", salesOrderLine.getSku().getCtnPrice());
            contentValues.put("order_qty", salesOrderLine.getOrderQty());
            contentValues.put("confirm_qty", salesOrderLine.getOrderQty());
            contentValues.put("delivary_qty", salesOrderLine.getOrderQty());
            contentValues.put("total_order_amount", salesOrderLine.getTotalOrderAmount());
            contentValues.put("total_confirmed_amount", salesOrderLine.getTotalOrderAmount());
            contentValues.put("total_delivered_amount", salesOrderLine.getTotalOrderAmount());
            // The literal 00 is just the int value zero.
            contentValues.put("def_discount_order", 00);
            contentValues.put("def_discount_confirm", 00);
            contentValues.put("def_discount_delivery", 00);
            contentValues.put("promo_discount_order", salesOrderLine.getFocOrderDiscount());
            contentValues.put("promo_discount_confirm", salesOrderLine.getFocConfirmDiscount());
            contentValues.put("promo_discount_delivery", salesOrderLine.getFocDeliveryDiscount());
            // promo_ref was already put above with the same value; ContentValues keeps one value
            // per key, so this second put changes nothing.
            contentValues.put("promo_ref", salesOrderLine.getPromoRef());
            contentValues.put("order_discount", salesOrderLine.getSpOrderDiscount());
            contentValues.put("confirm_discount", salesOrderLine.getSpConfirmDiscount());
            contentValues.put("delivery_discount", salesOrderLine.getSpDeliveryDiscount());
            contentValues.put("gst", salesOrderLine.getSku().getGst());
            contentValues.put("vat", salesOrderLine.getSku().getVat());
            contentValues.put("total_discount", salesOrderLine.totalDiscount());
            // total_gst is filled from exciseDuty().
            contentValues.put("total_gst", salesOrderLine.exciseDuty());
            contentValues.put("total_vat", salesOrderLine.vatAmount());
            // round_amount is the gap between netAmount and netFractionAmount, while net_amount
            // stores netFractionAmount itself. For example, a netAmount of 101.0 and a
            // netFractionAmount of 100.6 store 0.4 and 100.6.
            contentValues.put("round_amount", salesOrderLine.netAmount()-salesOrderLine.netFractionAmount());
            contentValues.put("net_amount", salesOrderLine.netFractionAmount());
            // pcs_price is the carton price spread over the carton size; a price of 240 with a
            // carton size of 24 gives 10.
            contentValues.put("pcs_price", salesOrderLine.getSku().getCtnPrice() / salesOrderLine.getSku().getCtnSize());
            contentValues.put("is_synced", 0);
            contentResolver.insert(DataContract.VanSalesOrderLineEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Does a read-modify-write on van stock: reads the current delivered_qty through productStock,
     * adds order_qty and writes the sum back to the rows for this trip and SKU. A stored 5 plus an
     * order of 3 writes 8. If productStock finds no row, the sum starts from 0.
     */
    public void productDelivered(int trip_id, int sku_id, int order_qty) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("delivered_qty", productStock(trip_id, sku_id) + order_qty);
        contentResolver.update(
                DataContract.VanStockEntry.CONTENT_URI,
                contentValues,
                "trip_id=" + trip_id + " AND sku_id=" + sku_id,
                null);
    }

    /**
     * Returns delivered_qty for a trip and SKU, or 0 when no row matches. If several rows match,
     * the loop overwrites the value each time, so the last row returned wins.
     */
    public int productStock(int trip_id, int sku_id) {
        int delivered_qty = 0;

        String[] projection = new String[]{
                "delivered_qty"
        };
        Cursor c = contentResolver.query(
                DataContract.VanStockEntry.CONTENT_URI,
                projection,
                "trip_id=" + trip_id + " AND sku_id=" + sku_id,
                null,
                null
        );

        if (c.moveToFirst()) {
            do {
                delivered_qty = c.getInt(0);
            } while (c.moveToNext());
        }

        c.close();
        return delivered_qty;
    }

    /**
     * Writes load-request lines to the VanLoadSalesOrderLine table. column_id and token join the
     * order id, a literal 1 and the SKU id, so order 1005 with SKU 12 gives 1005112. The confirmed
     * amount and all discounts are zero, and only the order quantity and delivered amount come
     * from the line.
     */
    public void insertSalesOrderLineList(SalesOrder salesOrder) {
        for (SalesOrderLine salesOrderLine : salesOrder.getSalesOrderLineList().getSalesOrderLineArray()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("column_id", salesOrder.getSalesOrderID()+"1"+salesOrderLine.getSku().getSkuId());
            contentValues.put("token", salesOrder.getSalesOrderID()+"1"+salesOrderLine.getSku().getSkuId());
            contentValues.put("order_id", salesOrder.getSalesOrderID());
            contentValues.put("product_id", salesOrderLine.getSku().getSkuId());
            contentValues.put("product_name", salesOrderLine.getSku().getSkuName());
            contentValues.put("promo_ref", salesOrderLine.getPromoRef());
            contentValues.put("ctn_size", salesOrderLine.getSku().getCtnSize());
            // Unlike the van line table, unit_price here is the per-piece price: carton price
            // divided by carton size.
            contentValues.put("unit_price", salesOrderLine.getSku().getCtnPrice() / salesOrderLine.getSku().getCtnSize());
            contentValues.put("order_qty", salesOrderLine.getOrderQty());
            contentValues.put("confirm_qty", salesOrderLine.getOrderQty());
            contentValues.put("delivary_qty", salesOrderLine.getOrderQty());
            contentValues.put("total_confirmed_amount",0);
            contentValues.put("total_delivered_amount", salesOrderLine.getTotalOrderAmount());
            contentValues.put("def_discount_confirm", 0);
            contentValues.put("def_discount_delivery", 0);
            contentValues.put("promo_discount_confirm", 0);
            contentValues.put("promo_discount_delivery", 0);
            // This second put of promo_ref replaces the value put above, so the stored promo_ref
            // is the empty string.
            contentValues.put("promo_ref", "");
            contentValues.put("confirm_discount", 0);
            contentValues.put("delivery_discount", 0);
            contentValues.put("gst", salesOrderLine.getSku().getGst());
            contentValues.put("vat", salesOrderLine.getSku().getVat());
            contentValues.put("is_synced", 0);
            contentResolver.insert(DataContract.VanLoadSalesOrderLineEntry.CONTENT_URI, contentValues);
        }
    }


    /**
     * Builds one list of name-value pairs per unsynced van sales order header, read from the
     * VanSalesOrder table. Each list also carries a SalesOrderLine pair that holds the order's
     * lines as JSON array text from getSalesOrderLines, matched by order_id. Every column is read
     * with getString, so numbers arrive as their text form and a null column gives a null value.
     */
    public ArrayList<ArrayList<NameValuePair>> getSalesOrder() {
        ArrayList<ArrayList<NameValuePair>> arrayLists = new ArrayList<>();
        String[] projection = new String[]{

                "order_id",
                "column_id",
                "token",
                "ou_id",
                "trip_id",
                "depo_id",
                "order_date",
                "sr_id",
                "sr_name",
                "site_id",
                "collection_type",
                "outlet_id",
                "site_name",
                "status_id",
                "status",
                "lat",
                "lon",
                "distance",
                "reason_id",
                "is_synced",
                "block_status_id",
                "route_id",
        };

        Cursor c = contentResolver.query(
                DataContract.VanSalesOrderEntry.CONTENT_URI,
                projection,
                "is_synced='0'",
                null,
                null
        );

        if (c.moveToFirst()) {
            do {
                ArrayList<NameValuePair> nameValuePairsList = new ArrayList<NameValuePair>();
                nameValuePairsList.add(new BasicNameValuePair("order_id", c.getString(0)));
                nameValuePairsList.add(new BasicNameValuePair("column_id", c.getString(1)));
                nameValuePairsList.add(new BasicNameValuePair("token", c.getString(2)));
                nameValuePairsList.add(new BasicNameValuePair("ou_id", c.getString(3)));
                nameValuePairsList.add(new BasicNameValuePair("trip_id", c.getString(4)));
                nameValuePairsList.add(new BasicNameValuePair("depo_id", c.getString(5)));
                nameValuePairsList.add(new BasicNameValuePair("order_date", c.getString(6)));
                nameValuePairsList.add(new BasicNameValuePair("sr_id", c.getString(7)));
                nameValuePairsList.add(new BasicNameValuePair("sr_name", c.getString(8)));
                nameValuePairsList.add(new BasicNameValuePair("site_id", c.getString(9)));
                nameValuePairsList.add(new BasicNameValuePair("collection_type", c.getString(10)));
                nameValuePairsList.add(new BasicNameValuePair("outlet_id", c.getString(11)));
                nameValuePairsList.add(new BasicNameValuePair("site_name", c.getString(12)));
                nameValuePairsList.add(new BasicNameValuePair("status_id", c.getString(13)));
                nameValuePairsList.add(new BasicNameValuePair("status", c.getString(14)));
                nameValuePairsList.add(new BasicNameValuePair("lat", c.getString(15)));
                nameValuePairsList.add(new BasicNameValuePair("lon", c.getString(16)));
                nameValuePairsList.add(new BasicNameValuePair("distance", c.getString(17)));
                nameValuePairsList.add(new BasicNameValuePair("reason_id", c.getString(18)));
                nameValuePairsList.add(new BasicNameValuePair("is_synced", c.getString(19)));
                nameValuePairsList.add(new BasicNameValuePair("block_status_id", c.getString(20)));
                nameValuePairsList.add(new BasicNameValuePair("route_id", c.getString(21)));


                // Column 0 is order_id; the lines are looked up by it. The Log call below runs the
                // same line query a second time to print the JSON.
                nameValuePairsList.add(new BasicNameValuePair("SalesOrderLine",
                        getSalesOrderLines(c.getString(0)).toString()));
                Log.e("SalesOrderLine",
                        getSalesOrderLines(c.getString(0)).toString());
                arrayLists.add(nameValuePairsList);
            } while (c.moveToNext());
        }
        c.close();
        return arrayLists;
    }

    /**
     * Returns the lines of one van sales order as a JSON array, one object per row, with every
     * column read as a string under its column name. getSalesOrder embeds the array's text form in
     * the upload.
     */
    public JSONArray getSalesOrderLines(String order_id) {
        JSONArray jsonArray = new JSONArray();
        String[] projection = new String[]{

                "column_id",
                "token",
                "trip_id",
                "order_id",
                "product_id",
                "product_name",
                "ctn_size",
                "unit_price",
                "order_qty",
                "confirm_qty",
                "delivary_qty",
                "def_discount_order",
                "def_discount_confirm",
                "def_discount_delivery",
                "order_discount",
                "confirm_discount",
                "delivery_discount",
                "promo_discount_order",
                "promo_discount_confirm",
                "promo_discount_delivery",
                "total_order_amount",
                "total_confirmed_amount",
                "promo_ref",
                "gst",
                "is_order_line",
                "is_synced",
                "ctn_price",
                "total_delivered_amount",
                "vat",
                "total_discount",
                "total_gst",
                "total_vat",
                "round_amount",
                "net_amount",
                "pcs_price",
        };

        Cursor c = contentResolver.query(
                DataContract.VanSalesOrderLineEntry.CONTENT_URI,
                projection,
                "order_id='" + order_id + "'",
                null,
                null
        );

        if (c.moveToFirst()) {
            do {
                HashMap<String, String> stringStringHashMap = new HashMap<String, String>();

                stringStringHashMap.put("column_id", c.getString(0));
                stringStringHashMap.put("token", c.getString(1));
                stringStringHashMap.put("trip_id", c.getString(2));
                stringStringHashMap.put("order_id", c.getString(3));
                stringStringHashMap.put("product_id", c.getString(4));
                stringStringHashMap.put("product_name", c.getString(5));
                stringStringHashMap.put("ctn_size", c.getString(6));
                stringStringHashMap.put("unit_price", c.getString(7));
                stringStringHashMap.put("order_qty", c.getString(8));
                stringStringHashMap.put("confirm_qty", c.getString(9));
                stringStringHashMap.put("delivary_qty", c.getString(10));
                stringStringHashMap.put("def_discount_order", c.getString(11));
                stringStringHashMap.put("def_discount_confirm", c.getString(12));
                stringStringHashMap.put("def_discount_delivery", c.getString(13));
                stringStringHashMap.put("order_discount", c.getString(14));
                stringStringHashMap.put("confirm_discount", c.getString(15));
                stringStringHashMap.put("delivery_discount", c.getString(16));
                stringStringHashMap.put("promo_discount_order", c.getString(17));
                stringStringHashMap.put("promo_discount_confirm", c.getString(18));
                stringStringHashMap.put("promo_discount_delivery", c.getString(19));
                stringStringHashMap.put("total_order_amount", c.getString(20));
                stringStringHashMap.put("total_confirmed_amount", c.getString(21));
                stringStringHashMap.put("promo_ref", c.getString(22));
                stringStringHashMap.put("gst", c.getString(23));
                stringStringHashMap.put("is_order_line", c.getString(24));
                stringStringHashMap.put("is_synced", c.getString(25));
                stringStringHashMap.put("ctn_price", c.getString(26));
                stringStringHashMap.put("total_delivered_amount", c.getString(27));
                stringStringHashMap.put("vat", c.getString(28));
                stringStringHashMap.put("total_discount", c.getString(29));
                stringStringHashMap.put("total_gst", c.getString(30));
                stringStringHashMap.put("total_vat", c.getString(31));
                stringStringHashMap.put("round_amount", c.getString(32));
                stringStringHashMap.put("net_amount", c.getString(33));
                stringStringHashMap.put("pcs_price", c.getString(34));

                // JSONObject is built from a HashMap, so key order in the output follows the map's
                // iteration and not the projection.
                jsonArray.put(new JSONObject(stringStringHashMap));
            } while (c.moveToNext());
        }
        c.close();
        return jsonArray;
    }

    /**
     * Sets is_synced to 1 on the van sales order header with this order_id, so getSalesOrder
     * leaves it out of the next batch. Only the header table is touched; line rows keep their own
     * is_synced value.
     */
    public void updateSynced(String order_id) {
        Log.e("server_columnId", order_id);
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_synced", 1);
        contentResolver.update(
                DataContract.VanSalesOrderEntry.CONTENT_URI,
                contentValues,
                "order_id='" + order_id + "'",
                null);
    }

    /**
     * Same as updateSynced, but on the VanOrder table.
     */
    public void updateVanOrderSynced(String order_id) {
        Log.e("server_columnId", order_id);
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_synced", 1);
        contentResolver.update(
                DataContract.VanOrderEntry.CONTENT_URI,
                contentValues,
                "order_id='" + order_id + "'",
                null);
    }

    /**
     * Adds order_amount to the due_amount of today's route-site row for the site, but only where
     * route_id is not empty. It reads the current amount through getOrderAmount with the same
     * filter, so the read and the write hit the same rows. For example, a due of 150.0 plus an
     * order of 50.0 writes 200.0, and with no matching row the sum starts from 0.00.
     */
    public void updatePreOrderAmount(int site_id, double order_amount) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("due_amount", getOrderAmount(site_id) + order_amount);
        contentResolver.update(
                DataContract.VanRouteSiteEntry.CONTENT_URI,
                contentValues,
                "date='" + SSCalendar.getCurrentDate() + "' and " +
                        "route_id!='' and " +
                        "site_id='" + site_id + "'",
                null);
    }

    /**
     * Returns due_amount from today's route-site row for the site, or 0.00 when none matches. The
     * date filter matches only rows stored in the format SSCalendar.getCurrentDate returns.
     * site_id is projected at position 0 but only position 1 is read, and with several matching
     * rows the last one wins.
     */
    public double getOrderAmount(int site_id) {
        double order_amount = 0.00;
        String[] projection = new String[]{
                "site_id",
                "due_amount",
        };
        Cursor c = contentResolver.query(
                DataContract.VanRouteSiteEntry.CONTENT_URI,
                projection,
                "date='" + SSCalendar.getCurrentDate() + "' and " +
                        "route_id!='' and " +
                        "site_id='" + site_id + "'",
                null,
                null
        );
        if (c.moveToFirst()) {
            do {
                order_amount = c.getDouble(1);
            } while (c.moveToNext());
        }
        c.close();
        return order_amount;
    }
}
