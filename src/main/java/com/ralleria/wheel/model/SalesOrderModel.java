package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.businessObject.MarketReturnList;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.StatusChangeReason;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.dashboard.model.SalesMan;

/**
 * Reads the driver's sales orders of a trip (DriverSalesOrderEntry) and writes their status
 * changes back. An order counts as done at status 11 (delivered) or 8 (not delivered, with a
 * reason); 23 is still to deliver.
 */
public class SalesOrderModel {
    ContentResolver contentResolver;

    public SalesOrderModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Every order header of the trip, without site or organization unit.
     */
    public SalesOrderList getSlesOrder(Trip trip) {
        return orders("trip_id=?", new String[]{String.valueOf(trip.getTripId())}, null);
    }

    /**
     * The orders of one salesman at one site on the trip, each with its site and organization
     * unit, as the delivery and memo screens need them.
     */
    public SalesOrderList getSlesOrderByTripSalesManSite(int tripId, String srId, int siteId) {
        OrganizationUnitList organizationUnitList = new OrganizationUnitList();
        organizationUnitList.setOrganizationUnitArray(new OrganizationUnitModel(contentResolver).organizationUnitList().getOrganizationUnitArray());
        return orders("trip_id=? AND sr_id=? AND site_id=?",
                new String[]{String.valueOf(tripId), srId, String.valueOf(siteId)}, organizationUnitList);
    }

    private SalesOrderList orders(String selection, String[] selectionArgs, OrganizationUnitList organizationUnitList) {
        SalesOrderList salesOrderList = new SalesOrderList();
        String[] projection = {
                "sr_id",
                "order_id",
                "site_id",
                "site_name",
                "status_id",
                "status",
                "trip_id",
                "ou_id",
                "order_date",
                "sr_name",
                "site_trn",
                "outlet_id",
                "collection_type",
                "lat",
                "lon"
        };
        Cursor cursor = contentResolver.query(DataContract.DriverSalesOrderEntry.CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor.moveToFirst()) {
            do {
                SalesOrder salesOrder = new SalesOrder(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3),
                        cursor.getInt(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7));
                salesOrder.setDate(cursor.getString(8));
                salesOrder.setSrName(cursor.getString(9));
                if (organizationUnitList != null) {
                    Site site = new Site(cursor.getInt(2), cursor.getString(3), 0, "", 0, 0);
                    site.setVatTrnNumber(cursor.getString(10));
                    site.setOutletId(cursor.getInt(11));
                    site.setOuId(cursor.getInt(7));
                    site.setTripId(cursor.getInt(6));
                    site.setCollectionType(cursor.getString(12));
                    site.setLocation(new SSLocation(cursor.getDouble(13), cursor.getDouble(14)));
                    salesOrder.setSite(site);
                    salesOrder.setOrganizationUnit(organizationUnitList.filterWithId(cursor.getInt(7)));
                }
                salesOrderList.add(salesOrder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return salesOrderList;
    }

    /**
     * Stores the new status and marks the order unsynced so the upload sends it again.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int statusId) {
        ContentValues values = new ContentValues();
        values.put("status_id", statusId);
        values.put("is_synced", 0);
        contentResolver.update(DataContract.DriverSalesOrderEntry.CONTENT_URI, values, "order_id=?", new String[]{salesOrder.getOrderId()});
    }

    /**
     * Same as the two-argument version, and also stores the reason id.
     */
    public void salesOrderStatusChange(SalesOrder salesOrder, int statusId, StatusChangeReason statusChangeReason) {
        ContentValues values = new ContentValues();
        values.put("status_id", statusId);
        values.put("reason_id", statusChangeReason.getId());
        values.put("is_synced", 0);
        contentResolver.update(DataContract.DriverSalesOrderEntry.CONTENT_URI, values, "order_id=?", new String[]{salesOrder.getOrderId()});
    }

    /**
     * One salesman per sr_id on the trip, with his order and return counts: done orders and
     * returns are those at status 11 or 8.
     */
    public SalesRepresentativeList tripSalesMan(Trip trip) {
        SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
        SalesOrderList orders = getSlesOrder(trip);
        MarketReturnList returns = new MarketReturnModel(contentResolver).getReturnOrder(trip);
        String[] projection = {"sr_id", "sr_name"};
        Cursor cursor = contentResolver.query(DataContract.DriverSalesOrderEntry.CONTENT_GROUP_BY_SR_URI, projection,
                "trip_id=?", new String[]{String.valueOf(trip.getTripId())}, "sr_name ASC");
        if (cursor.moveToFirst()) {
            do {
                String srId = cursor.getString(0);
                SalesMan salesMan = new SalesMan();
                salesMan.setStuffId(srId);
                salesMan.setName(cursor.getString(1));
                salesMan.setOrderCount(orders.filterOrderCountBySr(srId));
                salesMan.setDeliveredCount(orders.filterOrderCountByStatusId(srId, 11) + orders.filterOrderCountByStatusId(srId, 8));
                salesMan.setGrvOrderCount(returns.filterReturnOrderCountBySrIdStatusId(srId, 0));
                salesMan.setGrvDeliveredCount(returns.filterReturnOrderCountBySrIdStatusId(srId, 11) + returns.filterReturnOrderCountBySrIdStatusId(srId, 8));
                salesRepresentativeList.add(salesMan);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return salesRepresentativeList;
    }

    /**
     * The trip's sites, one per site, by name.
     */
    public SiteList getSiteListByTrip(Trip trip) {
        return new SiteModel(contentResolver).getSiteListByTrip(trip);
    }

    /**
     * The trip's sites with their stored location, for the map.
     */
    public SiteList getSiteListByTripMap(Trip trip) {
        return getSiteListByTrip(trip);
    }

    /**
     * One entry per salesman and site on the trip, with the order, return and collection state
     * the end-of-trip list shows.
     */
    public SiteList getSiteListByTripStatus(Trip trip) {
        SiteList siteList = new SiteList();
        SalesOrderList orders = getSlesOrder(trip);
        MarketReturnList returns = new MarketReturnModel(contentResolver).getReturnOrder(trip);
        CollectionList collections = new CollectionModel(contentResolver).collectionList(trip);
        String[] projection = {"site_id", "site_name", "sr_id", "collection_type", "outlet_id", "ou_id"};
        Cursor cursor = contentResolver.query(DataContract.DriverSalesOrderEntry.CONTENT_GROUP_BY_SR_SITE_URI, projection,
                "trip_id=?", new String[]{String.valueOf(trip.getTripId())}, "UPPER(site_name) ASC");
        if (cursor.moveToFirst()) {
            do {
                int siteId = cursor.getInt(0);
                String srId = cursor.getString(2);
                int delivered = orders.filterOrderCountBySrSiteStatus(srId, siteId, 11);
                Site site = new Site(siteId, cursor.getString(1), 0, "", orders.filterOrderCountBySrSite(srId, siteId),
                        delivered + orders.filterOrderCountBySrSiteStatus(srId, siteId, 8));
                site.setSrId(srId);
                site.setCollectionType(cursor.getString(3));
                site.setOutletId(cursor.getInt(4));
                site.setOuId(cursor.getInt(5));
                site.setTripId(trip.getTripId());
                site.setDeliveredOrderCount(delivered);
                site.setGrvOrderCount(returns.filterReturnOrderCountBySrSiteStatusId(srId, siteId, 0));
                site.setGrvDeliveryCount(returns.filterReturnOrderCountBySrSiteStatusId(srId, siteId, 11)
                        + returns.filterReturnOrderCountBySrSiteStatusId(srId, siteId, 8));
                site.setCollectionStatus(collections.isOutletCollection(site, srId));
                siteList.add(site);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return siteList;
    }
}
