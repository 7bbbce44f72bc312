/*
 * Maps rows of the van route site table into Site objects in three ways: one site by id, all
 * sites, and the sites whose date equals today's date and whose route id is not empty. Each method
 * reads columns by position, so the order of each projection has to match its setter calls. The
 * wider projections add verification, productivity, credit, location and price list fields.
 * Integer flag columns become booleans that are true only for the value 1.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

public class VanRouteModel {
    ContentResolver contentResolver;

    public VanRouteModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public Site getVanSite(int siteId) {
        Site site = new Site();
        final String[] PROJECTION = new String[]{"site_id",
                "outlet_id",
                "site_name",
                "owner_name",
                "owner_mobile",
                "address",
                "visited",
                "pay_mode",
                "order_amount",
                "house_no",
                "route_id"};


        // site_id is compared as a quoted string. If several rows match, each overwrites the same
        // Site, so the last one wins; with no match an empty new Site is returned.
        Cursor cursor = contentResolver.query(DataContract.VanRouteSiteEntry.CONTENT_URI, PROJECTION, "site_id='" + siteId + "'", null, null);

        if (cursor.moveToFirst()) {
            do {
                site.setSiteId(cursor.getInt(0));
                site.setOutletId(cursor.getInt(1));
                site.setSiteName(cursor.getString(2));
                site.setOwnerName(cursor.getString(3));
                site.setOwnerMobile(cursor.getString(4));
                site.setAddress(cursor.getString(5));
                site.setVisited(cursor.getInt(6) == 1 ? true : false);
                // pay_mode is stored as the collection type, and order_amount as the last visit
                // value.
                site.setCollectionType(cursor.getString(7));
                site.setLastVisit(cursor.getString(8));
                site.setHouseNo(cursor.getString(9));
                site.setRoute(cursor.getString(10));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return site;
    }

    public SiteList getVanSite() {
        SiteList sites = new SiteList();
        final String[] PROJECTION = new String[]{"site_id",
                "outlet_id",
                "site_name",
                "owner_name",
                "owner_mobile",
                "address",
                "visited",
                "pay_mode",
                "order_amount",
                "house_no",
                "route_id",
                "is_verified",
                "is_productive"};


        // There is no selection, so sites of every date and route are returned, unlike
        // getVanTodaySite.
        Cursor cursor = contentResolver.query(DataContract.VanRouteSiteEntry.CONTENT_URI, PROJECTION, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                Site site = new Site();
                site.setSiteId(cursor.getInt(0));
                site.setOutletId(cursor.getInt(1));
                site.setSiteName(cursor.getString(2));
                site.setOwnerName(cursor.getString(3));
                site.setOwnerMobile(cursor.getString(4));
                site.setAddress(cursor.getString(5));
                site.setVisited(cursor.getInt(6) == 1 ? true : false);
                site.setCollectionType(cursor.getString(7));
                site.setLastVisit(cursor.getString(8));
                site.setHouseNo(cursor.getString(9));
                site.setRoute(cursor.getString(10));
                // A flag of 1 becomes true; 0 or any other value becomes false.
                site.setVerified(cursor.getInt(11) == 1 ? true : false);
                site.setProductive(cursor.getInt(12) == 1 ? true : false);


                sites.add(site);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sites;
    }
    public SiteList getVanTodaySite() {
        SiteList sites = new SiteList();
        final String[] PROJECTION = new String[]{"site_id",
                "outlet_id",
                "site_name",
                "owner_name",
                "owner_mobile",
                "address",
                "visited",
                "pay_mode",
                "order_amount",
               "house_no",
                "route_id",
                "site_trn",
                "must_sell_id",
                "credit_limit",
                "due_amount",
                "pre_order_amount",
                "overdue",
                "lat",
                "lon",
                "is_verified",
                "is_productive",
                "price_list_id"};


        // Today's date comes from SSCalendar.getCurrentDate and must be in the same string form as
        // the stored date column for rows to match. Sites with an empty route_id are left out.
        Cursor cursor = contentResolver.query(DataContract.VanRouteSiteEntry.CONTENT_URI, PROJECTION, "date='" + SSCalendar.getCurrentDate() + "' and " +
                "route_id!=''", null,null);

        if (cursor.moveToFirst()) {
            do {
                Site site = new Site();
                site.setSiteId(cursor.getInt(0));
                site.setOutletId(cursor.getInt(1));
                site.setSiteName(cursor.getString(2));
                site.setOwnerName(cursor.getString(3));
                site.setOwnerMobile(cursor.getString(4));
                site.setAddress(cursor.getString(5));
                site.setVisited(cursor.getInt(6) == 1 ? true : false);
                site.setCollectionType(cursor.getString(7));
                site.setLastVisit(cursor.getString(8));
                site.setHouseNo(cursor.getString(9));
                site.setRoute(cursor.getString(10));
                site.setVatTrnNumber(cursor.getString(11));
                site.setMustSellId(cursor.getInt(12));
                site.setCreditLimit(cursor.getDouble(13));
                // Here setOrderAmount receives pre_order_amount, while order_amount still goes to
                // setLastVisit, as in the other two methods.
                site.setDueAmount(cursor.getDouble(14));
                site.setOrderAmount(cursor.getDouble(15));
                site.setOverDue(cursor.getDouble(16));
                // lat and lon become the site's stored location, which is separate from the
                // current location written by salesOrderStatusChange.
                site.setLocation(new SSLocation(cursor.getDouble(17), cursor.getDouble(18)));
                site.setVerified(cursor.getInt(19) == 1 ? true : false);
                site.setProductive(cursor.getInt(20) == 1 ? true : false);
                // price_list_id is read as a string, not an integer.
                site.setPriceListId(cursor.getString(21));


                sites.add(site);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sites;
    }
}
