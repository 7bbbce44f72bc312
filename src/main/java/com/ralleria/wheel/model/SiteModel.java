/*
 * Reads and writes site records through a ContentResolver, using table URIs from DataContract.
 * getSiteListByTrip builds a Site list for one trip from a grouped view. The other methods each
 * insert or update rows built from business objects. saveSiteVisited is the main write path: it
 * stores a visit history row, then marks the site visited in both route tables through
 * siteStatusChange and siteStatusChangeVan. Each insert puts 0 into is_synced, while the two
 * visited updates leave is_synced alone.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.SiteVisitStatus;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;

public class SiteModel {

    /**
     * Shared by all methods; it is set once in the constructor and never reassigned in this class.
     */
    ContentResolver contentResolver;

    public SiteModel(ContentResolver contentResolver){
        this.contentResolver = contentResolver;
    }

    /**
     * Returns an empty list when the trip has no rows. Rows are ordered by the upper-cased site
     * name, so letter case does not change the order.
     */
    public SiteList getSiteListByTrip(Trip trip) {
        SiteList siteList = new SiteList();
        // Cursor column position. Each getter call advances it, so the reads below must follow the
        // projection order exactly, and it is reset to 0 after each row.
        int index = 0;
        String[] projection = {
                "site_id",
                "site_name",
                "status_id",
                "status",
                "outlet_id",
                "ou_id",
                "trip_id",
                "collection_type",
                "lat",
                "lon"
        };
        String selection = "trip_id" + "=" + trip.getTripId();
        String sort = "UPPER(site_name) ASC";

        Cursor cursor = contentResolver.query(DataContract.DriverSalesOrderEntry.CONTENT_GROUP_BY_SITE_URI, projection, selection, null, sort);
        if (cursor.moveToFirst()) {
            do {
                // Java evaluates constructor arguments left to right, so this call reads columns 0
                // to 3 in order: site_id, site_name, status_id and status. The two trailing zeros
                // are passed as given.
                Site site = new Site(cursor.getInt(index++), cursor.getString(index++), cursor.getInt(index++), cursor.getString(index++), 0, 0);
                site.setOutletId(cursor.getInt(index++));
                site.setOuId(cursor.getInt(index++));
                site.setTripId(cursor.getInt(index++));
                site.setCollectionType(cursor.getString(index++));

                // Latitude comes from column 8 and longitude from column 9, matching the argument
                // order of the SSLocation constructor.
                site.setLocation(new SSLocation(cursor.getDouble(index++), cursor.getDouble(index++)));

                index = 0;
                siteList.add(site);
            } while (cursor.moveToNext());
        }
        // The cursor is closed on both the empty and the non-empty path before the list is
        // returned.
        cursor.close();

        return siteList;
    }

    /**
     * Logs one visit, then flags the site as visited. The history row is inserted first, so it is
     * stored even if the later updates match no route rows.
     */
    public void saveSiteVisited(Site site, SalesMan salesMan, SiteVisitStatus siteVisitStatus) {

        ContentValues siteVisitHistory = new ContentValues();

        siteVisitHistory.put("site_id",site.getSiteId());
        siteVisitHistory.put("visit_status_id",siteVisitStatus.getStatusId());
        siteVisitHistory.put("emp_id",salesMan.getEmployId());
        siteVisitHistory.put("date",SSCalendar.getCurrentDate());
        siteVisitHistory.put("start_time",site.getStartTime());
        siteVisitHistory.put("end_time",site.getEndTime());
        // Derived from the same two values written to start_time and end_time above, with the end
        // time passed to SSCalendar before the start time.
        siteVisitHistory.put("spend_time",SSCalendar.secTimeDifference(site.getEndTime(),site.getStartTime()));
        // Uses getCurrentLocation(), which is a different getter from the getLocation() used by
        // getSiteListByTrip and newSite.
        siteVisitHistory.put("lat",site.getCurrentLocation().getLatitude());
        siteVisitHistory.put("lon",site.getCurrentLocation().getLongitude());
        siteVisitHistory.put("distance",site.getCurrentLocation().getDistance());
        siteVisitHistory.put("is_synced",0);

        contentResolver.insert(DataContract.SiteVisitHistoryEntry.CONTENT_URI,siteVisitHistory);

        siteStatusChange(site);
        siteStatusChangeVan(site);

    }

    /**
     * Sets visited to 1 on every RouteSiteEntry row whose site_id matches. The id is compared as a
     * quoted string, and is_synced is not touched.
     */
    public void siteStatusChange(Site site){

        ContentValues update = new ContentValues();
        update.put("visited",1);
        contentResolver.update(DataContract.RouteSiteEntry.CONTENT_URI, update,"site_id"+"='"+site.getSiteId()+"'",null);

    }

    /**
     * Same update as siteStatusChange, applied to the van route table.
     */
    public void siteStatusChangeVan(Site site){

        ContentValues update = new ContentValues();
        update.put("visited",1);
        contentResolver.update(DataContract.VanRouteSiteEntry.CONTENT_URI, update,"site_id"+"='"+site.getSiteId()+"'",null);

    }

    /**
     * Inserts a permission row only when the site is already marked visited; for an unvisited site
     * it does nothing.
     */
    public void sitePermission(Site site, String empId, String routeId){

        if (site.isVisited()){

            ContentValues permission = new ContentValues();

            permission.put("site_id", site.getSiteId());
            permission.put("emp_id", empId);
            permission.put("route_id", routeId);
            permission.put("date", SSCalendar.getCurrentDate());
            permission.put("is_synced",0);

            contentResolver.insert(DataContract.SrRouteSiteVisitEntry.CONTENT_URI,permission);

        }

    }

    /**
     * Writes one row per SKU with a positive stock quantity. Zero and negative quantities are
     * skipped, so a list where every quantity is zero inserts nothing.
     */
    public void siteStock(SKUList stock, Site site){
        for (SKU sku : stock.getSkuArray()){

            if (sku.getStockQty() > 0) {

                ContentValues stockUpdate = new ContentValues();

                stockUpdate.put("site_id", site.getSiteId());
                stockUpdate.put("sku_id", sku.getSkuId());
                stockUpdate.put("qty", sku.getStockQty());
                stockUpdate.put("date", SSCalendar.getCurrentDate());
                stockUpdate.put("is_synced", 0);

                contentResolver.insert(DataContract.SiteStockEntry.CONTENT_URI, stockUpdate);

            }

        }
    }

    /**
     * Logs the verified flag, then inserts a row into the unverified table only when the site is
     * currently verified.
     */
    public void siteUnverified(Site site, String empId){

        Utils.log(site.isVerified()+" ++++++++++++++++");

        if (site.isVerified()){

            ContentValues unverified = new ContentValues();

            unverified.put("site_id",site.getSiteId());
            unverified.put("date",SSCalendar.getCurrentDate());
            unverified.put("emp_id",empId);
            unverified.put("is_synced",0);

            contentResolver.insert(DataContract.SiteUnverifiedEntry.CONTENT_URI,unverified);

        }

    }

    /**
     * Inserts into the same table as siteUnverified but with no condition. The site id is taken
     * from a MapPointer and the employee id is passed as an int.
     */
    public void siteLocationReset(MapPointer siteId, int empId){

            ContentValues unverified = new ContentValues();

            unverified.put("site_id",siteId.getSiteId());
            unverified.put("date",SSCalendar.getCurrentDate());
            unverified.put("emp_id",empId);
            unverified.put("is_synced",0);

            contentResolver.insert(DataContract.SiteUnverifiedEntry.CONTENT_URI,unverified);



    }

    /**
     * Stores a site created on the device. route_id receives the route code, and lat and lon come
     * from getLocation().
     */
    public void newSite(Site site, User user){
        ContentValues newstore = new ContentValues();
        newstore.put("route_id",site.getSiteRoute().getRouteCode());
        newstore.put("base_id",site.getBase().getId());
        newstore.put("site_name",site.getSiteName());
        newstore.put("address",site.getAddress());
        newstore.put("owner_name",site.getOwnerName());
        newstore.put("mobile_1",site.getOwnerMobile());
        newstore.put("site_image",site.getSiteImage());
        newstore.put("lat",site.getLocation().getLatitude());
        newstore.put("lon",site.getLocation().getLongitude());
        newstore.put("is_synced",0);

        contentResolver.insert(DataContract.NewSiteEntry.CONTENT_URI,newstore);
    }

}
