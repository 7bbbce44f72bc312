/*
 * Builds printable cash memos and a challan summary for one order date by querying a
 * ContentResolver and copying cursor columns, by position, into business objects. memoListBySR
 * reads one row per memo from the grouped memo URI and, for each, calls memoLine, memoReturnLine
 * and memoPromotion to attach that order's item lines, the outlet's returns on the same date and
 * the zone promotion whose date range covers it. getChallan reads an aggregated header row and
 * then attaches getChallanLine's product rows for the same date. Each method opens its own cursor
 * and closes it before returning; the only shared state is the resolver given to the constructor.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Challan;
import com.ralleria.wheel.businessObject.ChallanLine;
import com.ralleria.wheel.businessObject.ChallanLineList;
import com.ralleria.wheel.businessObject.Memo1;
import com.ralleria.wheel.businessObject.MemoLine1;
import com.ralleria.wheel.businessObject.MemoLineList1;
import com.ralleria.wheel.businessObject.MemoList1;
import com.ralleria.wheel.businessObject.MemoPromotion;
import com.ralleria.wheel.businessObject.ReturnLine;
import com.ralleria.wheel.businessObject.ReturnLineList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.Maths;

public class Printer {

    /**
     * Set once by the constructor; every query in this class goes through it.
     */
    ContentResolver contentResolver;

    public Printer(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Returns one Memo1 per row of the grouped memo query for orderDate, each filled with its
     * lines, returns and promotion; no matching rows give an empty list.
     */
    public MemoList1 memoListBySR(String srId, String orderDate) {
        MemoList1 memoList1 = new MemoList1();
        // The position of each name here fixes the cursor index read below (0 to 21), so inserting
        // or reordering a column shifts every later getString/getDouble index. The SUM expressions
        // come back as ordinary columns at 14 and 15.
        String[] projection = {
                "order_id",
                "dealer_id",
                "dealer_name",
                "group_name",
                "outlet_name",
                "outlet_address",
                "route_name",
                "zone_code",
                "base_name",
                "dealer_mobile",
                "outlet_owner",
                "outlet_mobile",
                "order_date",
                "delivery_date",
                "SUM(total_price)",
                "SUM(discount)",
                "outlet_id",
                "sr_id",
                "sr_name",
                "sr_mobile",
                "print_outlet_name",
                "print_outlet_address"
        };
        // orderDate is placed inside quotes in the selection text, so it must match the stored
        // order_date string exactly.
        String where = "order_date = '" + orderDate + "'";
        Cursor c = contentResolver.query(DataContract.TodaysMemoEntry.CONTENT_URI_GROUP_BY, projection, where, null, null);
        // moveToFirst is false for an empty cursor, so the loop body is skipped and the empty list
        // is returned.
        if (c.moveToFirst()) {
            do {
                Memo1 memo = new Memo1();
                memo.setTitle("Cash Memo");
                memo.setOrderId(c.getString(0));
                memo.setDistId(c.getString(1));
                memo.setDealerName(c.getString(2));
                memo.setGroupName(c.getString(3));
                memo.setOutletName(c.getString(4));
                memo.setOutletAddress(c.getString(5));
                memo.setRouteName(c.getString(6));
                memo.setZoneId(c.getString(7));
                memo.setBaseName(c.getString(8));
                memo.setDealerMobile(c.getString(9));
                memo.setOutletOwnerName(c.getString(10));
                memo.setOutletMobile(c.getString(11));
                memo.setOrderDate(c.getString(12));
                memo.setDeliveryDate(c.getString(13));
                // Gross and discount are read as doubles so net can be computed before formatting;
                // only gross and discount are passed through Maths.formatPrice.
                double sumOfItemPrice = c.getDouble(14);
                double sumOfItemDiscount = c.getDouble(15);
                memo.setGrossAmount(Maths.formatPrice(sumOfItemPrice));
                memo.setTotalDiscount(Maths.formatPrice(sumOfItemDiscount));
                // Net payable is the raw difference, e.g. a price sum of 1250.5 and a discount sum
                // of 50.5 give 1200.0.
                double netPayableMount = sumOfItemPrice - sumOfItemDiscount;
                memo.setNetPayableAmount(netPayableMount);
                memo.setOutletId(c.getString(16));
                memo.setStffId(c.getString(17));
                memo.setSrName(c.getString(18));
                memo.setSrMobile(c.getString(19));
                memo.setPrintOutletName(c.getString(20));
                memo.setPrintOutletAddress(c.getString(21));
                // These child lookups use values already set from this row (order id, outlet id,
                // date, zone), so they must come after the setters above; each runs its own query
                // while the outer cursor is still open.
                memo.setMemoLineList(memoLine(memo.getOrderId()));
                memo.setReturnLineList(memoReturnLine(memo.getOutletId(), memo.getOrderDate()));
                memo.setMemoPromotion(memoPromotion(memo.getZoneId(), memo.getOrderDate()));
                memoList1.add(memo);
            } while (c.moveToNext());
        }
        c.close();
        return memoList1;
    }

    /**
     * Returns the item lines whose order_id equals memoNo; no sort order is passed, so lines come
     * in the provider's default order.
     */
    public MemoLineList1 memoLine(String memoNo) {
        MemoLineList1 memoLineList = new MemoLineList1();

        // Indexes 0 to 6 below follow this order; total_price becomes the line amount.
        String[] projection = {
                "product_code",
                "product_name",
                "quantity",
                "rate",
                "discount",
                "total_price",
                "sku_print_name"
        };
        String where = "order_id = '" + memoNo + "'";
        Cursor c = contentResolver.query(DataContract.TodaysMemoEntry.CONTENT_URI, projection,
                where, null, null);
        if (c.moveToFirst()) {
            do {
                MemoLine1 memoLine = new MemoLine1();
                memoLine.setItem_code(c.getString(0));
                memoLine.setItemName(c.getString(1));
                memoLine.setQty(c.getString(2));
                memoLine.setRate(c.getString(3));
                memoLine.setDiscount(c.getString(4));
                memoLine.setAmount(c.getString(5));
                memoLine.setSkuPrintName(c.getString(6));
                memoLineList.add(memoLine);
            } while (c.moveToNext());
        }

        c.close();
        return memoLineList;
    }

    /**
     * Copies each matching row into the same object, so when several promotions match, the last
     * row read wins; with no match, the freshly constructed MemoPromotion is returned, not null.
     */
    public MemoPromotion memoPromotion(String zoneId, String today) {
        MemoPromotion memoPromotion = new MemoPromotion();
        String[] projection = {
                "zone_id",
                "min_amount",
                "discount_percentage",
                "start_date",
                "end_date",
        };
        // Both values are inserted as quoted literals; the BETWEEN test compares the date string
        // against start_date and end_date, so it relies on those columns comparing correctly
        // against that text.
        String where = "zone_id = '" + zoneId + "' and '" + today + "' between start_date and end_date";

        Cursor c = contentResolver.query(DataContract.MemoPromotionEntry.CONTENT_URI, projection, where, null, null);
        if (c.moveToFirst()) {
            do {
                memoPromotion.setZoneId(c.getString(0));
                memoPromotion.setMinAmount(c.getDouble(1));
                memoPromotion.setDiscountPercentage(c.getDouble(2));
                memoPromotion.setStartDate(c.getString(3));
                memoPromotion.setEndDate(c.getString(4));
            } while (c.moveToNext());
        }
        c.close();
        return memoPromotion;
    }

    /**
     * Returns the return lines recorded for one outlet on one date; all values, including quantity
     * and rate, are copied as strings.
     */
    public ReturnLineList memoReturnLine(String outletId, String orderDate) {
        ReturnLineList returnLineList = new ReturnLineList();
        String[] projection = {
                "product_name",
                "quantity",
                "rate",
                "reasion"
        };
        String where = "outlet_id = '" + outletId + "'" + " and " + "order_date = '" + orderDate + "'";
        Cursor c = contentResolver.query(DataContract.TodaysReturnMemoEntry.CONTENT_URI, projection, where, null, null);
        if (c.moveToFirst()) {
            do {
                ReturnLine returnLine = new ReturnLine();
                returnLine.setItemName(c.getString(0));
                returnLine.setQty(c.getString(1));
                returnLine.setRate(c.getString(2));
                returnLine.setReason(c.getString(3));
                returnLineList.add(returnLine);
            } while (c.moveToNext());
        }
        c.close();
        return returnLineList;
    }

    /**
     * Fills the challan header from the aggregated query; if several rows come back the last one
     * wins, and with none the title and header fields stay unset while the line list is still
     * attached.
     */
    public Challan getChallan(String orderDate) {
        Challan challan = new Challan();
        // Indexes 0 to 6 below follow this order; the two SUM columns are read as strings, unlike
        // the doubles used for memos.
        String[] projection = {
                "route_name",
                "dealer_id",
                "sr_id",
                "order_date",
                "delivery_date",
                "SUM(discount)",
                "SUM(price)"
        };
        String where = "order_date = '" + orderDate + "'";

        Cursor c = contentResolver.query(DataContract.TodaysChallanEntry.CONTENT_URI, projection, where, null, null);
        if (c.moveToFirst()) {
            do {
                challan.setTitle("Challan Summary");
                challan.setRouteName(c.getString(0));
                challan.setDistId(c.getString(1));
                challan.setSrId(c.getString(2));
                challan.setOrderDate(c.getString(3));
                challan.setDeliveryDate(c.getString(4));
                challan.setTotalDisAmount(c.getString(5));
                challan.setTotalAmount(c.getString(6));
            } while (c.moveToNext());
        }
        c.close();
        // Lines are fetched after the header cursor is closed, with the same date, so header and
        // lines cover the same challan rows.
        challan.setChallanLineList(getChallanLine(orderDate));
        return challan;
    }

    /**
     * Returns every challan row for orderDate as a separate line; the price column becomes the
     * line amount.
     */
    public ChallanLineList getChallanLine(String orderDate) {
        ChallanLineList challanLineList = new ChallanLineList();
        String[] projection = {
                "product_name",
                "quantity",
                "rate",
                "price",
                "discount",
                "sku_print_name"
        };
        String where = "order_date = '" + orderDate + "'";
        // Sorting by product name in ascending order sets the printed line order.
        String order = "product_name ASC";
        Cursor c = contentResolver.query(DataContract.TodaysChallanEntry.CONTENT_URI, projection, where, null, order);
        if (c.moveToFirst()) {
            do {
                ChallanLine challanLine = new ChallanLine();
                challanLine.setProductName(c.getString(0));
                challanLine.setQty(c.getString(1));
                challanLine.setRate(c.getString(2));
                challanLine.setAmount(c.getString(3));
                challanLine.setDiscount(c.getString(4));
                challanLine.setSkuPrintName(c.getString(5));
                challanLineList.add(challanLine);
            } while (c.moveToNext());
        }

        c.close();
        return challanLineList;
    }


}
