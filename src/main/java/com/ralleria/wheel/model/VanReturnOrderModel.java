/*
 * Stores and reads van return orders and van stock-move orders through an Android ContentResolver,
 * using header and line tables named in DataContract. Screen reads return typed MarketReturn and
 * MarketReturnLine objects filtered by trip, and for returns also by site, with each header's
 * organization unit looked up from OrganizationUnitModel. Upload reads pick headers whose
 * is_synced is 0 and turn each into name-value pairs, with its lines embedded as a JSON array
 * string. Inserts write a header row and then one row per line, all with is_synced 0; updateSynced
 * and updateStocmMoveSynced later set it to 1 by return_id, so the next upload read skips them.
 * Inserting a stock move with status 11 also raises delivered_qty in the GRV stock table through
 * productStock and productDelivered.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.businessObject.MarketReturnList;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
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

public class VanReturnOrderModel {

    /**
     * Every query, insert and update in this class goes through this resolver; it is set once in
     * the constructor.
     */
    ContentResolver contentResolver;
    /**
     * Supplies the organization units attached to each header built by the two trip-based readers.
     */
    OrganizationUnitModel organizationUnitModel;

    /**
     * The OrganizationUnitModel is built over the same resolver, so units and orders are read from
     * the same provider.
     */
    public VanReturnOrderModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        organizationUnitModel = new OrganizationUnitModel(contentResolver);
    }

    /**
     * Returns the return-order headers for one trip and site, or an empty list when no row
     * matches. The organization units are loaded once before the query, and each row's ou_id is
     * matched against them.
     */
    public MarketReturnList getVanReturnOrder(int tripId, int siteId) {
        OrganizationUnitList organizationUnitList = new OrganizationUnitList();
        // Loading the units here, outside the cursor loop, means each row's lookup reuses one list
        // instead of querying per row.
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());

        MarketReturnList marketReturnList = new MarketReturnList();

        MarketReturn marketReturn;

        // The order of this array fixes the cursor indexes read below: index 6 is ou_id, read
        // twice, and index 10 is column_id.
        String[] projection = {
                "sr_id",
                "site_id",
                "site_name",
                "status_id",
                "status",
                "trip_id",
                "ou_id",
                "date",
                "return_id",
                "vat_trn",
                "column_id"
        };

        // Both ids are ints, so the quoted values are plain digits; for example, tripId 12 and
        // siteId 7 give trip_id='12' AND site_id = '7'.
        String  where = "trip_id='" + tripId + "' AND site_id = '" + siteId + "'";



        // A null sort order leaves the row order to the provider.
        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanReturnOrderEntry.CONTENT_URI, projection, where, null, sortOrder);

        // On an empty cursor moveToFirst returns false, the loop is skipped and the empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                marketReturn = new MarketReturn();

                marketReturn.setSrId(cursor.getString(0));
                marketReturn.setSiteId(cursor.getInt(1));
                marketReturn.setSiteName(cursor.getString(2));
                marketReturn.setStatusId(cursor.getInt(3));
                marketReturn.setStatus(cursor.getString(4));
                marketReturn.setTripId(cursor.getInt(5));
                marketReturn.setOuId(cursor.getInt(6));
                marketReturn.setDate(cursor.getString(7));
                marketReturn.setReturnId(cursor.getString(8));
                marketReturn.setVatTRN(cursor.getString(9));
                // column_id is read as an int into the return order id, while return_id at index 8
                // stays a string.
                marketReturn.setReturnOrderId(cursor.getInt(10));
                // Attaches the unit that matches this row's ou_id, from the list loaded at the
                // start of the call.
                marketReturn.setOrganizationUnit(organizationUnitList.filterWithId(cursor.getInt(6)));

                marketReturnList.add(marketReturn);

            } while (cursor.moveToNext());
        }
        // Reached on both the empty and the non-empty path, so the cursor is released either way
        // unless a getter throws first.
        cursor.close();

        return marketReturnList;
    }

    /**
     * Maps rows like getVanReturnOrder does, but reads the stock-move header table and filters by
     * trip only, so rows for every site on the trip come back.
     */
    public MarketReturnList getVanStockMoveOrder(int tripId) {
        OrganizationUnitList organizationUnitList = new OrganizationUnitList();
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());
        MarketReturnList marketReturnList = new MarketReturnList();
        MarketReturn marketReturn;

        String[] projection = {
                "sr_id",
                "site_id",
                "site_name",
                "status_id",
                "status",
                "trip_id",
                "ou_id",
                "date",
                "return_id",
                "vat_trn",
                "column_id"
        };


        // tripId is an int, so the quoted value is only digits, for example trip_id='12'.
        String  where = "trip_id='" + tripId + "'";

        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanStockMoveEntry.CONTENT_URI, projection, where, null, sortOrder);

        if (cursor.moveToFirst()) {
            do {

                marketReturn = new MarketReturn();
                marketReturn.setSrId(cursor.getString(0));
                marketReturn.setSiteId(cursor.getInt(1));
                marketReturn.setSiteName(cursor.getString(2));
                marketReturn.setStatusId(cursor.getInt(3));
                marketReturn.setStatus(cursor.getString(4));
                marketReturn.setTripId(cursor.getInt(5));
                marketReturn.setOuId(cursor.getInt(6));
                marketReturn.setDate(cursor.getString(7));
                marketReturn.setReturnId(cursor.getString(8));
                marketReturn.setVatTRN(cursor.getString(9));
                marketReturn.setReturnOrderId(cursor.getInt(10));
                // The same ou_id as index 6 above is used to pick the organization unit.
                marketReturn.setOrganizationUnit(organizationUnitList.filterWithId(cursor.getInt(6)));


                marketReturnList.add(marketReturn);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return marketReturnList;
    }

    /**
     * Reads the lines of one stock move whose return_id equals the header's return id. The value
     * is bound through whereArgs rather than built into the text.
     */
    public MarketReturnLineList getVanStockMoveLine(MarketReturn marketReturn) {
        MarketReturnLineList returnLineList = new MarketReturnLineList();
        MarketReturnLine returnLine;

        // The column names do not match the setters one to one: unit_price goes to the carton
        // price, quantity_returned to the ordered quantity, and order_ref_no to the VAT reference
        // number.
        String[] projection = {
                "return_id",
                "product_id",
                "product_name",
                "ctn_size",
                "unit_price",
                "quantity_returned",
                "quantity_delivered",
                "total_amount",
                "total_amount_delivered",
                "retrun_type",
                "gst",
                "vat",
                "order_ref_no",
                "discount_ratio"
        };

        String  where = "return_id=?";
        String[] whereArgs = {String.valueOf(marketReturn.getReturnId())};

        String sortOrder = null;

        // An empty result leaves returnLineList empty; callers get a list, never null, from this
        // method.
        Cursor cursor = contentResolver.query(DataContract.VanStockMoveLineEntry.CONTENT_URI, projection, where, whereArgs, sortOrder);

        if (cursor.moveToFirst()) {
            do {

                returnLine = new MarketReturnLine();

                returnLine.setReturnId(cursor.getString(0));
                returnLine.setProductId(cursor.getInt(1));
                returnLine.setProductName(cursor.getString(2));
                returnLine.setCtnSize(cursor.getInt(3));
                returnLine.setCtnPrice(cursor.getDouble(4));
                returnLine.setQtyOrdered(cursor.getInt(5));
                returnLine.setQtyDelivered(cursor.getInt(6));
                returnLine.setTotalAmount(cursor.getDouble(7));
                returnLine.setTotalAmountDelivered(cursor.getDouble(8));
                returnLine.setReturnType(cursor.getInt(9));
                returnLine.setGst(cursor.getDouble(10));
                returnLine.setVat(cursor.getDouble(11));
                returnLine.setVatRefNo(cursor.getString(12));
                returnLine.setDiscountRatio(cursor.getDouble(13));

                returnLineList.add(returnLine);


            } while (cursor.moveToNext());
        }
        cursor.close();

        return returnLineList;
    }


    /**
     * Mirrors getVanStockMoveLine against the return-order line table with the same
     * column-to-setter mapping, so a change to one mapping should be made in both.
     */
    public MarketReturnLineList getVanReturnOrderLine(MarketReturn marketReturn) {
        MarketReturnLineList returnLineList = new MarketReturnLineList();
        MarketReturnLine returnLine;

        String[] projection = {
                "return_id",
                "product_id",
                "product_name",
                "ctn_size",
                "unit_price",
                "quantity_returned",
                "quantity_delivered",
                "total_amount",
                "total_amount_delivered",
                "retrun_type",
                "gst",
                "vat",
                "order_ref_no",
                "discount_ratio"
        };

        String  where = "return_id=?";
        // The header's return id is passed as a bound argument, so a return id holding quotes
        // needs no escaping.
        String[] whereArgs = {String.valueOf(marketReturn.getReturnId())};

        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanReturnOrderLineEntry.CONTENT_URI, projection, where, whereArgs, sortOrder);

        if (cursor.moveToFirst()) {
            do {

                returnLine = new MarketReturnLine();

                returnLine.setReturnId(cursor.getString(0));
                returnLine.setProductId(cursor.getInt(1));
                returnLine.setProductName(cursor.getString(2));
                returnLine.setCtnSize(cursor.getInt(3));
                returnLine.setCtnPrice(cursor.getDouble(4));
                returnLine.setQtyOrdered(cursor.getInt(5));
                returnLine.setQtyDelivered(cursor.getInt(6));
                returnLine.setTotalAmount(cursor.getDouble(7));
                returnLine.setTotalAmountDelivered(cursor.getDouble(8));
                returnLine.setReturnType(cursor.getInt(9));
                returnLine.setGst(cursor.getDouble(10));
                returnLine.setVat(cursor.getDouble(11));
                returnLine.setVatRefNo(cursor.getString(12));
                returnLine.setDiscountRatio(cursor.getDouble(13));

                returnLineList.add(returnLine);


            } while (cursor.moveToNext());
        }
        cursor.close();

        return returnLineList;
    }

    /**
     * A read-modify-write on the GRV stock row for this trip and product: the current
     * delivered_qty is read, soldQuantity is added, and the sum is written back. For example, 40
     * stored plus 5 gives 45. If no row exists, productStock gives 0 and the update matches no
     * row, so nothing is stored.
     */
    public void productDelivered(int tripId, int productId, int soldQuantity) {
        ContentValues cv = new ContentValues();
        int stock = productStock(tripId, productId);
        stock = stock + soldQuantity;
        cv.put("delivered_qty", stock);
        // The int ids are joined straight into the selection, for example trip_id=12 AND
        // sku_id=301.
        contentResolver.update(DataContract.VanGrvStockEntry.CONTENT_URI, cv, "trip_id=" + tripId
                + " AND sku_id=" + productId, null);
    }

    /**
     * Returns delivered_qty for the trip and product, or 0 when no row matches.
     */
    public int productStock(int tripId, int productId) {
        int tripStock = 0;

        String[] projection = {
                "delivered_qty"
        };

        final String where = "trip_id=" + tripId
                + " AND sku_id=" + productId;

        String sortOrder = null;

        Cursor cursor = contentResolver.query(
                DataContract.VanGrvStockEntry.CONTENT_URI,
                projection,
                where,
                null,
                sortOrder
        );

        if (cursor.moveToFirst()) {
            do {

                // Each pass overwrites tripStock, so if several rows match, the one the provider
                // returns last wins.
                tripStock = cursor.getInt(0); // Delivery Quantity

            } while (cursor.moveToNext());
        }
        cursor.close();

        return tripStock;
    }

    /**
     * Writes one return-order header built from a SalesOrder and then its lines. The order's
     * market return, trip, sales representative and site, including its current location, must all
     * be non-null, because each is dereferenced here.
     */
    public void insertVanReturnOrder(SalesOrder salesOrder) {

        ContentValues cv = new ContentValues();
        // column_id and return_id both get the return id, so a sync confirmation keyed by either
        // value matches return_id in updateSynced.
        cv.put("column_id", salesOrder.getMarketReturn().getReturnId());
        cv.put("return_id", salesOrder.getMarketReturn().getReturnId());
        cv.put("depo_id", salesOrder.getTrip().getDepotId());
        cv.put("trip_id", salesOrder.getTrip().getTripId());
        // The stored date is the device's current date at insert time, not a date taken from the
        // order.
        cv.put("date", SSCalendar.getCurrentDate());
        cv.put("emp_id", salesOrder.getSalesRepresentative().getEmployId());
        cv.put("sr_id", salesOrder.getSalesRepresentative().getStuffId());
        cv.put("sr_name", salesOrder.getSalesRepresentative().getName());
        cv.put("site_id", salesOrder.getSite().getSiteId());
        cv.put("site_name", salesOrder.getSite().getSiteName());
        cv.put("vat_trn", salesOrder.getSite().getVatTrnNumber());
        cv.put("ou_id", salesOrder.getTrip().getCompanyId());
        cv.put("lat", salesOrder.getSite().getCurrentLocation().getLatitude());
        cv.put("lon", salesOrder.getSite().getCurrentLocation().getLongitude());
        cv.put("distance", salesOrder.getSite().getCurrentLocation().getDistance());
        cv.put("route_id", salesOrder.getSite().getRoute());
        cv.put("status_id", salesOrder.getStatusId());
        // 0 marks the header as pending, so the no-argument getVanReturnOrder picks it up for
        // upload.
        cv.put("is_synced", 0);

        contentResolver.insert(DataContract.VanReturnOrderEntry.CONTENT_URI, cv);

        // The header and its lines go in through separate inserts with no transaction around them,
        // and the lines are written after the header.
        insertVanReturnOrderLineList(salesOrder);

    }

    /**
     * Inserts one row per return line, each keyed by the order's return id rather than any id on
     * the line. An empty line array inserts nothing.
     */
    public void insertVanReturnOrderLineList(SalesOrder salesOrder) {
        MarketReturnLine returnLine;
        for (int orderPosition = 0; orderPosition < salesOrder.getMarketReturn().getMarketReturnLineList().getMarketReturnLineArray().size(); orderPosition++) {
            returnLine = salesOrder.getMarketReturn().getMarketReturnLineList().getMarketReturnLineArray().get(orderPosition);
            ContentValues cv = new ContentValues();
            cv.put("return_id", salesOrder.getMarketReturn().getReturnId());
            cv.put("product_id", returnLine.getProductId());
            cv.put("product_name", returnLine.getProductName());
            cv.put("ctn_size", returnLine.getCtnSize());
            cv.put("unit_price", returnLine.getCtnPrice());
            // unit_price and ctn_price both store the carton price.
            cv.put("ctn_price", returnLine.getCtnPrice());
            cv.put("quantity_returned", returnLine.getQtyOrdered());
            cv.put("quantity_delivered", returnLine.getQtyDelivered());
            cv.put("total_amount", returnLine.getTotalAmount());
            cv.put("total_amount_delivered", returnLine.getTotalAmountDelivered());
            // Each line needs a return reason, because its id is read without a null check.
            cv.put("reason_id", returnLine.getReturnReason().getId());
            cv.put("retrun_type", returnLine.getReturnType());
            cv.put("discount_ratio", returnLine.getDiscountRatio());
            cv.put("order_ref_no", returnLine.getVatRefNo());
            cv.put("gst", returnLine.getGst());
            cv.put("vat", returnLine.getVat());
            cv.put("expiry_date", returnLine.getExpireDate());
            // The discount, duty, VAT, rounding and net amounts are computed by MarketReturnLine
            // at insert time and stored, so getVanReturnOrderLines uploads these stored values as
            // they are.
            cv.put("total_discount", returnLine.deliveryDiscountAmount());
            cv.put("total_gst", returnLine.exciseDuty());
            cv.put("total_vat", returnLine.vatAmount());
            cv.put("round_amount", returnLine.fraction());
            cv.put("net_amount", returnLine.totalAmountWithRoundFraction());
            // Piece price is carton price divided by carton size; for example, 120.0 over 12 gives
            // 10.0.
            cv.put("pcs_price",returnLine.getCtnPrice()/returnLine.getCtnSize());

            cv.put("is_synced", 0);

            contentResolver.insert(DataContract.VanReturnOrderLineEntry.CONTENT_URI, cv);
        }
    }

    /**
     * Writes one stock-move header and then its lines. No location is recorded: lat and lon are 0,
     * distance is -1, and vat_trn and status are empty strings.
     */
    public void insertStockMoveOrder(MarketReturn marketReturn) {

        ContentValues cv = new ContentValues();
        cv.put("column_id", marketReturn.getReturnId());
        // token, column_id and return_id all hold the return id, and getVanStockMoveOrder sends
        // all three.
        cv.put("token", marketReturn.getReturnId());
        cv.put("return_id", marketReturn.getReturnId());
        cv.put("depo_id", marketReturn.getTrip().getDepotId());
        cv.put("trip_id", marketReturn.getTrip().getTripId());
        cv.put("date", SSCalendar.getCurrentDate());
        cv.put("emp_id", marketReturn.getSalesRepresentative().getEmployId());
        cv.put("sr_id", marketReturn.getSalesRepresentative().getStuffId());
        cv.put("sr_name", marketReturn.getSalesRepresentative().getName());
        cv.put("site_id", marketReturn.getSiteId());
        // site_name is filled from the sales representative's name, while site_id comes from the
        // return itself.
        cv.put("site_name", marketReturn.getSalesRepresentative().getName());
        cv.put("vat_trn", "");
        cv.put("ou_id", marketReturn.getTrip().getCompanyId());
        cv.put("lat", 0);
        cv.put("lon", 0);
        cv.put("distance", -1);
        // ContentValues.put with a key already present replaces its value, so trip_id is still one
        // column with the same value.
        cv.put("trip_id", marketReturn.getTrip().getTripId());
        cv.put("status_id", marketReturn.getStatusId());
        cv.put("status", "");
        cv.put("is_synced", 0);

        // return_type and stock_type are written only for stock moves, and only
        // getVanStockMoveOrder reads them back for upload.
        cv.put("return_type", marketReturn.getReturnType());
        cv.put("stock_type", marketReturn.getStockType());

        contentResolver.insert(DataContract.VanStockMoveEntry.CONTENT_URI, cv);

        insertStockMoveLineList(marketReturn);

    }

    /**
     * For each line, the GRV stock is adjusted first when the move's status id is 11, and then the
     * line row is inserted. Other statuses insert lines without touching stock.
     */
    public void insertStockMoveLineList(MarketReturn stockMoveOrder) {


        for (MarketReturnLine returnLine : stockMoveOrder.getMarketReturnLineList().getMarketReturnLineArray()) {

            if(stockMoveOrder.getStatusId() == 11){
                // The line's ordered quantity is added to delivered_qty for this trip and product;
                // for example, 40 stored plus 6 ordered gives 46.
                productDelivered(stockMoveOrder.getTrip().getTripId(), returnLine.getProductId(), returnLine.getQtyOrdered());
            }

            ContentValues cv = new ContentValues();
            // The return id is set from a cursor string, so with a String id + joins left to
            // right: return id "R5", product 101 and quantity 3 give "R51013". Two lines with the
            // same product and quantity in one move get the same key.
            cv.put("column_id", stockMoveOrder.getReturnId() + returnLine.getProductId() + returnLine.getQtyOrdered());
            cv.put("token", stockMoveOrder.getReturnId() + returnLine.getProductId() + returnLine.getQtyOrdered());
            cv.put("return_id", stockMoveOrder.getReturnId());
            cv.put("product_id", returnLine.getProductId());
            cv.put("product_name", returnLine.getProductName());
            cv.put("ctn_size", returnLine.getCtnSize());
            cv.put("unit_price", returnLine.getCtnPrice());
            cv.put("ctn_price", returnLine.getCtnPrice());
            cv.put("quantity_returned", returnLine.getQtyOrdered());
            cv.put("quantity_delivered", returnLine.getQtyDelivered());
            cv.put("total_amount", returnLine.getTotalAmount());
            cv.put("total_amount_delivered", returnLine.getTotalAmountDelivered());
            // Stock-move lines carry no return reason, so reason_id is fixed at 0.
            cv.put("reason_id", 0);
            cv.put("retrun_type", returnLine.getReturnType());
            cv.put("discount_ratio", returnLine.getDiscountRatio());
            cv.put("order_ref_no", returnLine.getVatRefNo());
            cv.put("gst", returnLine.getGst());
            cv.put("vat", returnLine.getVat());
            cv.put("expiry_date", returnLine.getExpireDate());

            cv.put("is_synced", 0);

            contentResolver.insert(DataContract.VanStockMoveLineEntry.CONTENT_URI, cv);
        }
    }

    /**
     * Builds the upload payload for return orders: one list of name-value pairs for each header
     * not yet marked synced. Every column is read with getString, so numbers travel as text.
     */
    public ArrayList<ArrayList<NameValuePair>> getVanReturnOrder() {
        ArrayList<ArrayList<NameValuePair>> order_entries = new ArrayList<>();
        ArrayList<NameValuePair> order_value;

        String[] projection = {
                "return_id", // 0
                "column_id", // 1
                "token", // 2
                "ou_id", // 3
                "trip_id", // 4
                "depo_id", // 5
                "date", // 6
                "sr_id", // 7
                "sr_name", // 8
                "site_id", // 9
                "site_name", // 10
                "status_id", // 11
                "status", // 12
                "lat", // 13
                "lon", // 14
                "distance", // 15
                "vat_trn", // 16
                "is_synced" // 17

        };

        // Selects headers whose is_synced is still 0, meaning updateSynced has not yet been called
        // for them.
        final String where = "is_synced='0'";

        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanReturnOrderEntry.CONTENT_URI, projection, where, null, sortOrder);
        if (cursor.moveToFirst()) {
            do {

                order_value = new ArrayList<>();
                order_value.add(new BasicNameValuePair("return_id", cursor.getString(0))); // 0
                order_value.add(new BasicNameValuePair("column_id", cursor.getString(1))); // 1
                order_value.add(new BasicNameValuePair("token", cursor.getString(2))); // 2
                order_value.add(new BasicNameValuePair("ou_id", cursor.getString(3))); // 3
                order_value.add(new BasicNameValuePair("trip_id", cursor.getString(4))); // 4
                order_value.add(new BasicNameValuePair("depo_id", cursor.getString(5))); // 5
                order_value.add(new BasicNameValuePair("date", cursor.getString(6))); // 6
                order_value.add(new BasicNameValuePair("sr_id", cursor.getString(7))); // 7
                order_value.add(new BasicNameValuePair("sr_name", cursor.getString(8))); // 8
                order_value.add(new BasicNameValuePair("site_id", cursor.getString(9))); // 9
                order_value.add(new BasicNameValuePair("site_name", cursor.getString(10))); // 10
                order_value.add(new BasicNameValuePair("status_id", cursor.getString(11))); // 11
                order_value.add(new BasicNameValuePair("status", cursor.getString(12))); // 12
                order_value.add(new BasicNameValuePair("lat", cursor.getString(13))); // 13
                order_value.add(new BasicNameValuePair("lon", cursor.getString(14))); // 14
                order_value.add(new BasicNameValuePair("distance", cursor.getString(15))); // 15
                order_value.add(new BasicNameValuePair("vat_trn", cursor.getString(16))); // 16
                order_value.add(new BasicNameValuePair("is_synced", cursor.getString(17))); // 17
                // The lines are found through the header's return_id at index 0 and sent as the
                // text of a JSON array under one key.
                order_value.add(new BasicNameValuePair("ReturnOrderLine", getVanReturnOrderLines(cursor.getString(0)).toString()));
                // The log call runs the line query a second time for the same return id.
                Log.e("ReturnOrderLine", getVanReturnOrderLines(cursor.getString(0)).toString());
                order_entries.add(order_value);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return order_entries;
    }

    /**
     * Turns each return-order line row into a JSONObject whose keys are the column names, with
     * every value read as a string. Because the map is a HashMap, key order inside each object is
     * not fixed. An unknown return id gives an empty array.
     */
    public JSONArray getVanReturnOrderLines(String return_id) {

        JSONArray order_line_entries = new JSONArray();
        JSONObject order_line_value;

        String[] projection = {
                "return_id", // 0
                "product_id", // 1
                "product_name", // 2
                "ctn_size", // 3
                "unit_price", // 4
                "ctn_price", // 5
                "retrun_type", // 6
                "reason_id", // 7
                "quantity_returned", // 8
                "quantity_delivered", // 9
                "total_amount", // 10
                "total_amount_delivered", // 11
                "gst", // 12
                "vat", // 13
                "discount_ratio", // 14
                "order_ref_no", // 15
                "is_synced", // 16
                "expiry_date", // 17
                "total_discount", // 18
                "total_gst", // 19
                "total_vat", // 20
                "round_amount", // 21
                "net_amount", // 22
                "pcs_price" // 23

        };

        final String where = "return_id=?";
        // String.valueOf on a String argument leaves the same text, which is then bound to the
        // placeholder.
        String[] whereArgs = {String.valueOf(return_id)};

        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanReturnOrderLineEntry.CONTENT_URI, projection, where, whereArgs, sortOrder);

        if (cursor.moveToFirst()) {
            do {

                // A new map for each row keeps the values of one line out of the next line's
                // object.
                Map<String, String> order_line = new HashMap<>();
                order_line.put("return_id", cursor.getString(0));
                order_line.put("product_id", cursor.getString(1));
                order_line.put("product_name", cursor.getString(2));
                order_line.put("ctn_size", cursor.getString(3));
                order_line.put("unit_price", cursor.getString(4));
                order_line.put("ctn_price", cursor.getString(5));
                order_line.put("retrun_type", cursor.getString(6));
                order_line.put("reason_id", cursor.getString(7));
                order_line.put("quantity_returned", cursor.getString(8));
                order_line.put("quantity_delivered", cursor.getString(9));
                order_line.put("total_amount", cursor.getString(10));
                order_line.put("total_amount_delivered", cursor.getString(11));
                order_line.put("gst", cursor.getString(12));
                order_line.put("vat", cursor.getString(13));
                order_line.put("discount_ratio", cursor.getString(14));
                order_line.put("order_ref_no", cursor.getString(15));
                order_line.put("is_synced", cursor.getString(16));
                order_line.put("expiry_date", cursor.getString(17));
                order_line.put("total_discount", cursor.getString(18));
                order_line.put("total_gst", cursor.getString(19));
                order_line.put("total_vat", cursor.getString(20));
                order_line.put("round_amount", cursor.getString(21));
                order_line.put("net_amount", cursor.getString(22));
                order_line.put("pcs_price", cursor.getString(23));

                order_line_value = new JSONObject(order_line);
                order_line_entries.put(order_line_value);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return order_line_entries;
    }


    /**
     * Builds the stock-move upload like the no-argument getVanReturnOrder, adding return_type and
     * stock_type. The lines come from the stock-move line table but use the same ReturnOrderLine
     * key.
     */
    public ArrayList<ArrayList<NameValuePair>> getVanStockMoveOrder() {
        ArrayList<ArrayList<NameValuePair>> order_entries = new ArrayList<>();
        ArrayList<NameValuePair> order_value;

        String[] projection = {
                "return_id", // 0
                "column_id", // 1
                "token", // 2
                "ou_id", // 3
                "trip_id", // 4
                "depo_id", // 5
                "date", // 6
                "sr_id", // 7
                "sr_name", // 8
                "site_id", // 9
                "site_name", // 10
                "status_id", // 11
                "status", // 12
                "lat", // 13
                "lon", // 14
                "distance", // 15
                "vat_trn", // 16
                "is_synced", // 17
                "return_type", // 18
                "stock_type" // 19
        };

        // Picks stock-move headers not yet marked by updateStocmMoveSynced.
        final String where = "is_synced='0'";

        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanStockMoveEntry.CONTENT_URI, projection, where, null, sortOrder);
        if (cursor.moveToFirst()) {
            do {

                order_value = new ArrayList<>();
                order_value.add(new BasicNameValuePair("return_id", cursor.getString(0))); // 0
                order_value.add(new BasicNameValuePair("column_id", cursor.getString(1))); // 1
                order_value.add(new BasicNameValuePair("token", cursor.getString(2))); // 2
                order_value.add(new BasicNameValuePair("ou_id", cursor.getString(3))); // 3
                order_value.add(new BasicNameValuePair("trip_id", cursor.getString(4))); // 4
                order_value.add(new BasicNameValuePair("depo_id", cursor.getString(5))); // 5
                order_value.add(new BasicNameValuePair("date", cursor.getString(6))); // 6
                order_value.add(new BasicNameValuePair("sr_id", cursor.getString(7))); // 7
                order_value.add(new BasicNameValuePair("sr_name", cursor.getString(8))); // 8
                order_value.add(new BasicNameValuePair("site_id", cursor.getString(9))); // 9
                order_value.add(new BasicNameValuePair("site_name", cursor.getString(10))); // 10
                order_value.add(new BasicNameValuePair("status_id", cursor.getString(11))); // 11
                order_value.add(new BasicNameValuePair("status", cursor.getString(12))); // 12
                order_value.add(new BasicNameValuePair("lat", cursor.getString(13))); // 13
                order_value.add(new BasicNameValuePair("lon", cursor.getString(14))); // 14
                order_value.add(new BasicNameValuePair("distance", cursor.getString(15))); // 15
                order_value.add(new BasicNameValuePair("vat_trn", cursor.getString(16))); // 16
                order_value.add(new BasicNameValuePair("is_synced", cursor.getString(17))); // 17
                order_value.add(new BasicNameValuePair("return_type", cursor.getString(18))); // 18
                order_value.add(new BasicNameValuePair("stock_type", cursor.getString(19))); // 19
                // Lines are matched by the header's return_id at index 0; the log line below
                // queries them again.
                order_value.add(new BasicNameValuePair("ReturnOrderLine", getVanStockMoveLines(cursor.getString(0)).toString()));
                Log.e("ReturnOrderLine", getVanStockMoveLines(cursor.getString(0)).toString());
                order_entries.add(order_value);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return order_entries;
    }

    /**
     * Serialises the stock-move lines for one return id. There are 18 columns, without the totals,
     * rounding and piece price that return-order lines carry, because insertStockMoveLineList does
     * not write those columns.
     */
    public JSONArray getVanStockMoveLines(String return_id) {

        JSONArray order_line_entries = new JSONArray();
        JSONObject order_line_value;

        String[] projection = {
                "return_id", // 0
                "product_id", // 1
                "product_name", // 2
                "ctn_size", // 3
                "unit_price", // 4
                "ctn_price", // 5
                "retrun_type", // 6
                "reason_id", // 7
                "quantity_returned", // 8
                "quantity_delivered", // 9
                "total_amount", // 10
                "total_amount_delivered", // 11
                "gst", // 12
                "vat", // 13
                "discount_ratio", // 14
                "order_ref_no", // 15
                "is_synced", // 16
                "expiry_date" // 17
        };

        final String where = "return_id=?";
        // The return id is bound as a placeholder argument, as in getVanReturnOrderLines.
        String[] whereArgs = {String.valueOf(return_id)};

        String sortOrder = null;

        Cursor cursor = contentResolver.query(DataContract.VanStockMoveLineEntry.CONTENT_URI, projection, where, whereArgs, sortOrder);

        if (cursor.moveToFirst()) {
            do {

                Map<String, String> order_line = new HashMap<>();
                order_line.put("return_id", cursor.getString(0));
                order_line.put("product_id", cursor.getString(1));
                order_line.put("product_name", cursor.getString(2));
                order_line.put("ctn_size", cursor.getString(3));
                order_line.put("unit_price", cursor.getString(4));
                order_line.put("ctn_price", cursor.getString(5));
                order_line.put("retrun_type", cursor.getString(6));
                order_line.put("reason_id", cursor.getString(7));
                order_line.put("quantity_returned", cursor.getString(8));
                order_line.put("quantity_delivered", cursor.getString(9));
                order_line.put("total_amount", cursor.getString(10));
                order_line.put("total_amount_delivered", cursor.getString(11));
                order_line.put("gst", cursor.getString(12));
                order_line.put("vat", cursor.getString(13));
                order_line.put("discount_ratio", cursor.getString(14));
                order_line.put("order_ref_no", cursor.getString(15));
                order_line.put("is_synced", cursor.getString(16));
                order_line.put("expiry_date", cursor.getString(17));

                order_line_value = new JSONObject(order_line);
                order_line_entries.put(order_line_value);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return order_line_entries;
    }

    /**
     * Marks the return-order header with this return_id as synced. Rows in the return-order line
     * table are not updated here, unlike in updateStocmMoveSynced.
     */
    public void updateSynced(String column_id) {
        Log.e("server_columnId", column_id);

        ContentValues cv = new ContentValues();
        cv.put("is_synced", 1);
        // The value is compared with return_id; because inserts set column_id to the same value,
        // passing either one matches.
        contentResolver.update(DataContract.VanReturnOrderEntry.CONTENT_URI, cv, "return_id=?", new String[]{String.valueOf(column_id)});
    }

    /**
     * Marks a stock-move header and all of its lines as synced, both matched by return_id.
     */
    public void updateStocmMoveSynced(String column_id) {
        Log.e("server_columnId", column_id);

        ContentValues cv = new ContentValues();
        cv.put("is_synced", 1);
        contentResolver.update(DataContract.VanStockMoveEntry.CONTENT_URI, cv, "return_id=?", new String[]{String.valueOf(column_id)});
        // Lines are matched by the shared return_id, not by their own column_id, so every line of
        // the move is updated in one call.
        contentResolver.update(DataContract.VanStockMoveLineEntry.CONTENT_URI, cv, "return_id=?", new String[]{String.valueOf(column_id)});
    }

}
