/*
 * Reads pre-sales and route data from DataContract URIs and writes pre-sales and market return
 * orders back through the same ContentResolver. Each read method builds a column projection,
 * queries one URI, walks the cursor from moveToFirst with a do/while loop, maps columns by
 * position into business objects, closes the cursor and returns the collection, so a query with no
 * rows gives an empty collection. The two insert entry points write a header row first and then
 * call their line-list method, which writes one row per line under the header's id. Several
 * queries filter on SSCalendar's current date or day name, so their results follow the device
 * clock.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.DayName;
import com.ralleria.wheel.businessObject.DayNameList;
import com.ralleria.wheel.businessObject.MainDepot;
import com.ralleria.wheel.businessObject.MainDepotList;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.Price;
import com.ralleria.wheel.businessObject.PriceList;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.SubCategory;
import com.ralleria.wheel.businessObject.SubCategoryList;
import com.ralleria.wheel.businessObject.SubDepot;
import com.ralleria.wheel.businessObject.SubDepotList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

public class PreSalesModel {
    /**
     * Shared by every query and insert in this class; it is set once by the constructor.
     */
    ContentResolver contentResolver;

    public PreSalesModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Loads the pre-sales sites for today in ascending site_id. Cursor indexes follow the
     * projection order, so inserting or reordering a projected column shifts every positional getX
     * call below.
     */
    public SiteList getPreSalesSiteList() {
        SiteList siteList = new SiteList();
        // In SQL, DISTINCT before the first column applies to the whole set of listed columns, not
        // to site_id alone, so two rows with the same site_id but any other differing column both
        // come back.
        String[] projection = {
                "DISTINCT site_id",
                "outlet_id",
                "site_name",
                "owner_name",
                "owner_mobile",
                "address",
                "visited",
                "is_verified",
                "pay_mode",
                "house_no",
                "site_trn",
                "must_sell_id",
                "credit_limit",
                "due_amount",
                "pre_order_amount",
                "overdue",
                "date",
                "lat",
                "lon",
                "route_id",
                "price_list_id",
                "order_amount",
                "is_productive"
        };

        // The date filter is a text equality, so only rows whose stored date has exactly the
        // format getCurrentDate() returns will match.
        String selection = "date='" + SSCalendar.getCurrentDate() + "'";
        Cursor routeSiteCursor = contentResolver.query(DataContract.PreRouteSiteEntry.CONTENT_URI, projection, selection, null,
                "site_id ASC");

        if (routeSiteCursor.moveToFirst()) {
            do {
                Site site = new Site();
                site.setSiteId(routeSiteCursor.getInt(0));
                site.setOutletId(routeSiteCursor.getInt(1));
                site.setSiteName(routeSiteCursor.getString(2));
                site.setOwnerName(routeSiteCursor.getString(3));
                site.setOwnerMobile(routeSiteCursor.getString(4));
                site.setAddress(routeSiteCursor.getString(5));
                // The visited, is_verified and is_productive flags become true only when the
                // column holds 1; 0 or any other number gives false.
                site.setVisited(routeSiteCursor.getInt(6) == 1);
                site.setVerified(routeSiteCursor.getInt(7) == 1);
                site.setCollectionType(routeSiteCursor.getString(8));
                site.setLastVisit(routeSiteCursor.getString(21));
                site.setTodayOrderAmount(routeSiteCursor.getDouble(21));
                site.setHouseNo(routeSiteCursor.getString(9));
                site.setVatTrnNumber(routeSiteCursor.getString(10));
                site.setMustSellId(routeSiteCursor.getInt(11));
                site.setCreditLimit(routeSiteCursor.getDouble(12));
                site.setDueAmount(routeSiteCursor.getDouble(13));
                site.setOrderAmount(routeSiteCursor.getDouble(14));
                site.setOverDue(routeSiteCursor.getDouble(15));
                // The stored position is built from lat (17) and lon (18), while the current
                // location starts at 0.0, 0.0 as a separate object; the insert methods later read
                // latitude, longitude and distance from that current location, not from the stored
                // one.
                site.setLocation(new SSLocation(routeSiteCursor.getDouble(17), routeSiteCursor.getDouble(18)));
                site.setPriceListId(routeSiteCursor.getString(20));
                site.setCurrentLocation(new SSLocation(0.0, 0.0));
                site.setRoute(routeSiteCursor.getString(19));
                site.setProductive(routeSiteCursor.getInt(22) == 1);
                siteList.add(site);
            } while (routeSiteCursor.moveToNext());
        }
        routeSiteCursor.close();
        return siteList;
    }

    /**
     * Lists each distinct day_name in the route-site table; every DayName is created with id 0, so
     * only the name tells entries apart.
     */
    public DayNameList dayNameList() {
        DayNameList dayNameList = new DayNameList();
        String[] projectionDayName = {
                "DISTINCT day_name"
        };
        Cursor routeCursorDayName = contentResolver.query(DataContract.RouteSiteEntry.CONTENT_URI, projectionDayName, null, null, null);
        if (routeCursorDayName.moveToFirst()) {
            do {
                DayName dayName = new DayName(0, routeCursorDayName.getString(0));
                dayNameList.add(dayName);
            } while (routeCursorDayName.moveToNext());
        }
        routeCursorDayName.close();
        return dayNameList;
    }

    /**
     * Finds today's route by matching day_name to SSCalendar.dayName() and skipping rows with an
     * empty route_name. The loop writes into the same Route on every row, so with several matches
     * the last row read wins, and with no match the Route comes back as freshly constructed.
     */
    public Route getRoute() {
        Route route = new Route();
        String[] projectionRoute = {
                "DISTINCT route_id",
                "route_name"
        };
        Cursor routeCursor = contentResolver.query(DataContract.RouteSiteEntry.CONTENT_URI, projectionRoute,
                "day_name='" + SSCalendar.dayName() + "' and route_name!=''", null, null);
        if (routeCursor.moveToFirst()) {
            do {
                route.setRouteId(routeCursor.getInt(0));
                route.setRouteName(routeCursor.getString(1));
            } while (routeCursor.moveToNext());
        }
        routeCursor.close();
        return route;
    }

    /**
     * Same single-route lookup as getRoute but against the pre-sales route table, filling
     * routeCode instead of routeId and with no filter on empty names; again the last matching row
     * wins.
     */
    public Route getPreRoute() {
        Route route = new Route();
        String[] routeProjection = {
                "DISTINCT route_code",
                "route_name",
        };

        String selection = "day_name='" + SSCalendar.dayName() + "'";
        Cursor routeCursor = contentResolver.query(DataContract.PreSalesRouteEntry.CONTENT_URI, routeProjection, selection, null, null);
        if (routeCursor.moveToFirst()) {
            do {
                route.setRouteCode(routeCursor.getString(0));
                route.setRouteName(routeCursor.getString(1));
            } while (routeCursor.moveToNext());
        }
        routeCursor.close();
        return route;
    }

    /**
     * Loads the sites of the given route in seq_no order by matching the route_id column against
     * route.getRouteCode(). It reads fewer columns than getPreSalesSiteList, so credit limit, due
     * amounts, locations and price list are not set on these Site objects.
     */
    public SiteList getSiteList(Route route) {
        SiteList siteList = new SiteList();
        String[] projection = {
                "site_id",
                "outlet_id",
                "site_name",
                "owner_name",
                "owner_mobile",
                "address",
                "visited",
                "pay_mode",
                "order_amount",
                "house_no",
                "site_trn",
                "must_sell_id",
        };
        Cursor routeSiteCursor = contentResolver.query(DataContract.RouteSiteEntry.CONTENT_URI, projection,
                "route_id='" + route.getRouteCode() + "'", null, "seq_no ASC");

        if (routeSiteCursor.moveToFirst()) {
            do {
                Site site = new Site();
                site.setSiteId(routeSiteCursor.getInt(0));
                site.setOutletId(routeSiteCursor.getInt(1));
                site.setSiteName(routeSiteCursor.getString(2));
                site.setOwnerName(routeSiteCursor.getString(3));
                site.setOwnerMobile(routeSiteCursor.getString(4));
                site.setAddress(routeSiteCursor.getString(5));
                site.setVisited(routeSiteCursor.getInt(6) == 1);
                site.setCollectionType(routeSiteCursor.getString(7));
                site.setLastVisit(routeSiteCursor.getString(8));
                site.setHouseNo(routeSiteCursor.getString(9));
                site.setVatTrnNumber(routeSiteCursor.getString(10));
                site.setMustSellId(routeSiteCursor.getInt(11));
                siteList.add(site);
            } while (routeSiteCursor.moveToNext());
        }
        routeSiteCursor.close();
        return siteList;
    }

    /**
     * Lists main depots from the depot/sub-depot table, sorted by visibility descending so higher
     * visibility values come first.
     */
    public MainDepotList getMainDepotList() {
        MainDepotList mainDepotList = new MainDepotList();
        String[] projection = {
                "DISTINCT depot_id",
                "depot_name"
        };
        Cursor depotSubDepotCursor = contentResolver.query(DataContract.PreSalesDepotSubDepotEntry.CONTENT_URI, projection,
                null, null, "visibility DESC");

        if (depotSubDepotCursor.moveToFirst()) {
            do {
                MainDepot mainDepot = new MainDepot();
                mainDepot.setDepotId(depotSubDepotCursor.getInt(0));
                mainDepot.setDepotName(depotSubDepotCursor.getString(1));
                mainDepotList.add(mainDepot);
            } while (depotSubDepotCursor.moveToNext());
        }
        depotSubDepotCursor.close();
        return mainDepotList;
    }

    /**
     * Lists the sub-depots of one main depot, filtered by its depot id and sorted by visibility
     * descending; each SubDepot keeps its ou_id, which the insert methods later write as ou_id on
     * order and return headers.
     */
    public SubDepotList getSubDepotList(MainDepot mainDepot) {
        SubDepotList subDepotList = new SubDepotList();
        String[] projection = {
                "DISTINCT dsp_id",
                "dsp_name",
                "ou_id"
        };

        Cursor depotSubDepotCursor = contentResolver.query(DataContract.PreSalesDepotSubDepotEntry.CONTENT_URI, projection,
                "depot_id='" + (mainDepot.getDepotId()) + "'", null, "visibility DESC");

        if (depotSubDepotCursor.moveToFirst()) {
            do {
                SubDepot subDepot = new SubDepot();
                subDepot.setSubDepotId(depotSubDepotCursor.getInt(0));
                subDepot.setSubDepotName(depotSubDepotCursor.getString(1));
                subDepot.setOuId(depotSubDepotCursor.getInt(2));
                subDepotList.add(subDepot);
            } while (depotSubDepotCursor.moveToNext());
        }
        depotSubDepotCursor.close();
        return subDepotList;
    }

    /**
     * Lists price lists as distinct price_id and price_name pairs, sorted by price_id descending;
     * ids are kept as Strings.
     */
    public PriceList getPriceList() {
        PriceList priceList = new PriceList();
        String[] projection = {
                "DISTINCT price_id",
                "price_name"
        };
        Cursor priceListCursor = contentResolver.query(DataContract.PrePriceListEntry.CONTENT_URI, projection,
                null, null, "price_id DESC");

        if (priceListCursor.moveToFirst()) {
            do {
                Price price = new Price();
                price.setPriceId(priceListCursor.getString(0));
                price.setPriceName(priceListCursor.getString(1));
                priceList.add(price);
            } while (priceListCursor.moveToNext());
        }
        priceListCursor.close();
        return priceList;
    }

    /**
     * Returns the SKUs listed as out of stock for one depot; only skuId is set on each SKU.
     */
    public SKUList getOutOfStockSkuList(int depotId) {
        SKUList skuList = new SKUList();
        String[] projection = {
                "item_id",
        };

        Cursor outOfStockCursor = contentResolver.query(DataContract.OutOfStock.CONTENT_URI, projection,
                "depot_id='" + depotId + "'", null, null);

        if (outOfStockCursor.moveToFirst()) {
            do {
                SKU sku = new SKU();
                sku.setSkuId(outOfStockCursor.getInt(0));
                skuList.add(sku);
            } while (outOfStockCursor.moveToNext());
        }
        outOfStockCursor.close();
        return skuList;
    }

    /**
     * Loads every SKU row of one price list in sku_id order. price_id (index 0) is projected only
     * for the filter and is not read back, so the other columns map from index 1 onward.
     */
    public SKUList getPriceDetailsList(Price price) {

        SKUList skuList = new SKUList();
        String[] projection = {
                "price_id",
                "sku_id",
                "sku_name",
                "ctn_size",
                "ctn_price",
                "grv_ctn_price",
                "sub_category_id",
                "sub_category_name",
                "vat",
                "gst",
                "status_id",
                "out_of_stock",
                "group_id",
                "sku_code"
        };
        Cursor priceListCursor = contentResolver.query(DataContract.PrePriceListEntry.CONTENT_URI, projection,
                "price_id='" + price.getPriceId() + "'", null,
                "sku_id ASC");

        if (priceListCursor.moveToFirst()) {
            do {
                SKU sku = new SKU();
                sku.setSkuId(priceListCursor.getInt(1));
                sku.setSkuName(priceListCursor.getString(2));
                sku.setCtnSize(priceListCursor.getInt(3));
                sku.setCtnPrice(priceListCursor.getDouble(4));
                sku.setGrvPrice(priceListCursor.getDouble(5));
                // Adding an int to a String concatenates, so sku_id 105 and name "Cola" give the
                // search text "105Cola".
                sku.setSearchText(priceListCursor.getInt(1) + priceListCursor.getString(2));
                sku.setSubCategoryId(priceListCursor.getInt(6));
                sku.setSubCategoryName(priceListCursor.getString(7));
                sku.setVat(priceListCursor.getDouble(8));
                sku.setGst(priceListCursor.getDouble(9));
                // Orderable starts true, and each later check can only turn it off: a status_id of
                // 0 or an out_of_stock of 1 makes it false. For example, status 1 with
                // out_of_stock 0 stays true, while status 1 with out_of_stock 1 ends false.
                sku.setOrderAble(true);
                sku.setGroupId(priceListCursor.getInt(12));
                if (priceListCursor.getInt(10) == 0) {
                    sku.setOrderAble(false);
                }
                if (priceListCursor.getInt(11) == 1) {
                    sku.setOrderAble(false);
                }
                sku.setSkuCode(priceListCursor.getString(13));
                skuList.add(sku);
            } while (priceListCursor.moveToNext());
        }
        priceListCursor.close();
        return skuList;
    }

    /**
     * Lists sub-categories from the grouped out-of-stock URI for one price list, keeping rows with
     * status_id 1, out_of_stock 0 and a null item_id, sorted by name. The grouping comes from the
     * URI, not from this selection.
     */
    public SubCategoryList getPreSubCategoryPriceList(String priceListId, int depotId) {
        SubCategoryList subCategoryList = new SubCategoryList();
        String[] projection = {
                "sub_category_id",
                "sub_category_name"
        };
        Cursor priceListCursor = contentResolver.query(DataContract.PrePriceListEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY_OUT_OF_STOCK, projection,
                "status_id='1' AND out_of_stock='0' AND price_id='" + priceListId + "' AND item_id is null", null,
                "sub_category_name ASC");
        if (priceListCursor.moveToFirst()) {
            do {
                SubCategory subCategory = new SubCategory();
                subCategory.setId(priceListCursor.getInt(0));
                subCategory.setName(priceListCursor.getString(1));
                subCategoryList.add(subCategory);
            } while (priceListCursor.moveToNext());
        }
        priceListCursor.close();
        return subCategoryList;
    }

    /**
     * Lists sub-categories from the grouped URI with no selection at all, sorted by name, so every
     * sub-category the provider groups is returned.
     */
    public SubCategoryList getPreSubCategoryPriceListOrderAble() {
        SubCategoryList subCategoryList = new SubCategoryList();
        String[] projection = {
                "sub_category_id",
                "sub_category_name"
        };
        Cursor priceListCursor = contentResolver.query(DataContract.PrePriceListEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY, projection,
                null, null, "sub_category_name ASC");

        if (priceListCursor.moveToFirst()) {
            do {
                SubCategory subCategory = new SubCategory();
                subCategory.setId(priceListCursor.getInt(0));
                subCategory.setName(priceListCursor.getString(1));
                subCategoryList.add(subCategory);
            } while (priceListCursor.moveToNext());
        }
        priceListCursor.close();
        return subCategoryList;
    }

    /**
     * Writes the order header and then its lines, both keyed by salesOrderID, which is stored as
     * both column_id and order_id. The getter chains require the sales representative, sub-depot,
     * site, site route, current location, must-sell and line list all to be non-null; a null one
     * throws a NullPointerException before anything is inserted.
     */
    public void insertPreSalesOrder(SalesOrder salesOrder) {
        ContentValues values = new ContentValues();
        values.put("column_id", salesOrder.getSalesOrderID());
        values.put("order_id", salesOrder.getSalesOrderID());
        values.put("emp_id", salesOrder.getSalesRepresentative().getEmployId());
        values.put("depo_id", salesOrder.getSubDepot().getSubDepotId());
        values.put("price_list_id", salesOrder.getSite().getPriceListId());
        values.put("group_id", salesOrder.getSalesOrderLineList().getGroupId());
        values.put("mspm_id", salesOrder.getMustSell().getMustSellId());
        // New headers start with trip_id 0 and is_synced 0, and the order's status id is written
        // both to status_id and to block_status_id.
        values.put("trip_id", 0);
        values.put("order_date", SSCalendar.getCurrentDate());
        values.put("sr_id", salesOrder.getSalesRepresentative().getStuffId());
        values.put("sr_name", salesOrder.getSalesRepresentative().getName());
        values.put("site_id", salesOrder.getSite().getSiteId());
        values.put("ou_id", salesOrder.getSubDepot().getOuId());
        values.put("collection_type", salesOrder.getSite().getCollectionType());
        // Position and distance come from the site's current location, set at order time, not from
        // the site's stored location.
        values.put("lat", salesOrder.getSite().getCurrentLocation().getLatitude());
        values.put("lon", salesOrder.getSite().getCurrentLocation().getLongitude());
        values.put("distance", salesOrder.getSite().getCurrentLocation().getDistance());
        values.put("status_id", salesOrder.getStatusId());
        values.put("route_id", salesOrder.getSite().getSiteRoute().getRouteId());
        values.put("block_status_id", salesOrder.getStatusId());
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.PreSalesOrderEntry.CONTENT_URI, values);
        insertPreSalesOrderLineList(salesOrder);
    }


    public void insertPreSalesOrderLineList(SalesOrder salesOrder) {
        // Writes one row per SalesOrderLine, all under the header's order id; an empty line array
        // inserts no line rows.
        for (SalesOrderLine salesOrderLine : salesOrder.getSalesOrderLineList().getSalesOrderLineArray()) {
            ContentValues values = new ContentValues();
            values.put("order_id", salesOrder.getSalesOrderID());
            values.put("product_id", salesOrderLine.getSku().getSkuId());
            values.put("product_name", salesOrderLine.getSku().getSkuName());
            values.put("promo_ref", salesOrderLine.getPromoRef());
            values.put("is_order_line", salesOrderLine.isSalesOrderLine() ? 1 : 0);
            values.put("ctn_size", salesOrderLine.getSku().getCtnSize());
            values.put("unit_price", salesOrderLine.getSku().getCtnPrice());
            values.put("ctn_price", salesOrderLine.getSku().getCtnPrice());
            // At creation, the confirmed and delivered quantities and amounts are set equal to the
            // ordered ones, so later stages start from the ordered values.
            values.put("order_qty", salesOrderLine.getOrderQty());
            values.put("confirm_qty", salesOrderLine.getOrderQty());
            values.put("delivary_qty", salesOrderLine.getOrderQty());
            values.put("total_order_amount", salesOrderLine.getTotalOrderAmount());
            values.put("total_confirmed_amount", salesOrderLine.getTotalOrderAmount());
            values.put("total_delivered_amount", salesOrderLine.getTotalOrderAmount());
            values.put("def_discount_order", salesOrderLine.getDefOrderDiscount());
            values.put("def_discount_confirm", salesOrderLine.getDefConfirmDiscount());
            values.put("def_discount_delivery", salesOrderLine.getDefDeliveryDiscount());
            values.put("promo_discount_order", salesOrderLine.getFocOrderDiscount());
            values.put("promo_discount_confirm", salesOrderLine.getFocConfirmDiscount());
            values.put("promo_discount_delivery", salesOrderLine.getFocDeliveryDiscount());
            values.put("promo_ref", salesOrderLine.getPromoRef());
            values.put("order_discount", salesOrderLine.getSpOrderDiscount());
            values.put("confirm_discount", salesOrderLine.getSpConfirmDiscount());
            values.put("delivery_discount", salesOrderLine.getSpDeliveryDiscount());
            values.put("gst", salesOrderLine.getSku().getGst());
            values.put("vat", salesOrderLine.getSku().getVat());
            values.put("total_discount", salesOrderLine.totalDiscount());
            values.put("total_gst", salesOrderLine.exciseDuty());
            values.put("total_vat", salesOrderLine.vatAmount());
            // round_amount is netAmount() minus netFractionAmount(); for example, 100.37 and
            // 100.25 store 0.12, while net_amount keeps 100.25.
            values.put("round_amount", (salesOrderLine.netAmount()) - (salesOrderLine.netFractionAmount()));
            values.put("net_amount", salesOrderLine.netFractionAmount());
            // The piece price is the carton price divided by the carton size; for example, a
            // carton price of 120.0 with a size of 24 gives 5.0.
            values.put("pcs_price", (salesOrderLine.getSku().getCtnPrice() / salesOrderLine.getSku().getCtnSize()));
            values.put("is_synced", 0);
            contentResolver.insert(DataContract.PreSalesOrderLineEntry.CONTENT_URI, values);
        }
    }

    /**
     * Writes a market return header keyed by the return's id, which is stored as both column_id
     * and return_id, and then writes its lines. Unlike the order header, a site with no route is
     * allowed here and stores route_id 0.
     */
    public void insertPreReturnOrder(SalesOrder salesOrder) {
        ContentValues values = new ContentValues();
        values.put("column_id", salesOrder.getMarketReturn().getReturnId());
        values.put("return_id", salesOrder.getMarketReturn().getReturnId());
        values.put("depo_id", salesOrder.getSubDepot().getSubDepotId());
        values.put("trip_id", 0);
        values.put("date", SSCalendar.getCurrentDate());
        values.put("emp_id", salesOrder.getSalesRepresentative().getEmployId());
        values.put("sr_id", salesOrder.getSalesRepresentative().getStuffId());
        values.put("sr_name", salesOrder.getSalesRepresentative().getName());
        values.put("site_id", salesOrder.getSite().getSiteId());
        values.put("site_name", salesOrder.getSite().getSiteName());
        values.put("vat_trn", salesOrder.getSite().getVatTrnNumber());
        values.put("ou_id", salesOrder.getSubDepot().getOuId());
        values.put("lat", salesOrder.getSite().getCurrentLocation().getLatitude());
        values.put("lon", salesOrder.getSite().getCurrentLocation().getLongitude());
        values.put("distance", salesOrder.getSite().getCurrentLocation().getDistance());
        values.put("status_id", salesOrder.getStatusId());
        // The party's own GRV number and date are copied from the MarketReturn as given.
        values.put("party_grv_number", salesOrder.getMarketReturn().getGrvNumber());
        values.put("party_grv_date", salesOrder.getMarketReturn().getGrvDate());
        values.put("route_id", salesOrder.getSite().getSiteRoute() != null ? salesOrder.getSite().getSiteRoute().getRouteId() : 0);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.PreReturnOrderEntry.CONTENT_URI, values);
        insertPreReturnOrderLineList(salesOrder);
    }

    public void insertPreReturnOrderLineList(SalesOrder salesOrder) {

        // Writes one row per return line under the header's return id; an empty line list inserts
        // nothing.
        for (MarketReturnLine returnLine : salesOrder.getMarketReturn().getMarketReturnLineList().getMarketReturnLineArray()) {
            ContentValues values = new ContentValues();
            values.put("return_id", salesOrder.getMarketReturn().getReturnId());
            values.put("product_id", returnLine.getProductId());
            values.put("product_name", returnLine.getProductName());
            values.put("ctn_size", returnLine.getCtnSize());
            values.put("unit_price", returnLine.getCtnPrice());
            values.put("ctn_price", returnLine.getCtnPrice());
            // The ordered quantity is stored as quantity_returned, alongside separate delivered
            // quantities and amounts taken from the same line.
            values.put("quantity_returned", returnLine.getQtyOrdered());
            values.put("quantity_delivered", returnLine.getQtyDelivered());
            values.put("total_amount", returnLine.getTotalAmount());
            values.put("total_amount_delivered", returnLine.getTotalAmountDelivered());
            values.put("reason_id", returnLine.getReturnReason().getId());
            values.put("retrun_type", returnLine.getReturnType());
            values.put("discount_ratio", returnLine.getDiscountRatio());
            values.put("order_ref_no", returnLine.getVatRefNo());

            values.put("gst", returnLine.getGst());
            values.put("vat", returnLine.getVat());
            values.put("expiry_date", returnLine.getExpireDate());
            // total_discount takes the line's delivery discount amount, and round_amount and
            // net_amount come from the line's fraction and rounded-total helpers rather than being
            // computed here.
            values.put("total_discount", returnLine.deliveryDiscountAmount());
            values.put("total_gst", returnLine.exciseDuty());
            values.put("total_vat", returnLine.vatAmount());
            values.put("round_amount", returnLine.fraction());
            values.put("net_amount", returnLine.totalAmountWithRoundFraction());
            // The piece price is the carton price over the carton size, as in the order lines; for
            // example, 60.0 for a carton of 12 gives 5.0.
            values.put("pcs_price", (returnLine.getCtnPrice() / returnLine.getCtnSize()));
            values.put("is_synced", 0);

            contentResolver.insert(DataContract.PreReturnOrderLineEntry.CONTENT_URI, values);
        }
    }

}
