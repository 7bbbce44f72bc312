/*
 * Reads and writes outlet (site) data through one ContentResolver. Lookup methods load routes for
 * an employee, outlet categories, grades and visit statuses. getSiteList joins sites to one route
 * and resolves each site's category and grade from lists it loads first. The save methods insert
 * rows with is_synced 0 into the new-site, verify and visit-history tables, and a saved visit also
 * marks the site visited in three route-site tables. updateSite edits the site table in place and
 * sets is_verified.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Base;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.OutletCategory;
import com.ralleria.wheel.businessObject.OutletCategoryList;
import com.ralleria.wheel.businessObject.OutletGrade;
import com.ralleria.wheel.businessObject.OutletGradeList;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.RouteList;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.SiteVisitStatus;
import com.ralleria.wheel.businessObject.SiteVisitStatusList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

public class OutletDataModel {
    ContentResolver contentResolver;
    /**
     * Set only by getSiteList, which reloads both lists on each call and then uses them to map ids
     * to objects.
     */
    OutletCategoryList outletCategoryList;
    OutletGradeList outletGradeList;

    public OutletDataModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Returns every route mapped to the employee, each with its base and day name read from the
     * same row.
     */
    public RouteList routeList(Employee employee) {
        RouteList routeList = new RouteList();
        String[] projection = {
                "route_id",
                "route_name",
                "base_id",
                "base_name",
                "day"
        };
        // The employee id is concatenated into the selection, so emp_id 5 gives the filter
        // "emp_id=5".
        Cursor cursor = contentResolver.query(DataContract.RouteEntry.CONTENT_URI, projection, "emp_id=" + employee.getEmpId(), null, null);
        if (cursor.moveToFirst()) {
            do {
                Route route = new Route();
                route.setRouteId(cursor.getInt(0));
                route.setRouteName(cursor.getString(1));
                // The base is built from columns 2 and 3 of the route row, not loaded from a
                // separate table.
                Base base = new Base();
                base.setId(cursor.getInt(2));
                base.setName(cursor.getString(3));
                route.setBase(base);
                route.setDayName(cursor.getString(4));
                routeList.add(route);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return routeList;
    }

    /**
     * Returns all outlet categories in the order the provider gives them.
     */
    public OutletCategoryList outletCategory() {
        // This local list shadows the field of the same name; the field is set only when
        // getSiteList assigns the result.
        OutletCategoryList outletCategoryList = new OutletCategoryList();
        String[] projection = {
                "category_id",
                "category_name"
        };
        Cursor cursor = contentResolver.query(DataContract.OutletCategoryEntry.CONTENT_URI, projection, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                OutletCategory outletCategory = new OutletCategory();
                outletCategory.setCategoryId(cursor.getInt(0));
                outletCategory.setCategoryName(cursor.getString(1));
                outletCategoryList.add(outletCategory);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return outletCategoryList;
    }

    /**
     * Returns all outlet grades, read the same way as the categories.
     */
    public OutletGradeList outletGrade() {
        OutletGradeList outletGradeList = new OutletGradeList();
        String[] projection = {
                "grade_id",
                "grade_name"
        };
        Cursor cursor = contentResolver.query(DataContract.OutletGradeEntry.CONTENT_URI, projection, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                OutletGrade outletGrade = new OutletGrade();
                outletGrade.setGradeId(cursor.getInt(0));
                outletGrade.setGradeName(cursor.getString(1));
                outletGradeList.add(outletGrade);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return outletGradeList;
    }

    /**
     * Returns all site visit statuses; saveSiteVisited stores the chosen one's status_id.
     */
    public SiteVisitStatusList siteVisitStatusList() {
        SiteVisitStatusList siteVisitStatusList = new SiteVisitStatusList();
        String[] projection = {
                "status_id",
                "status_name"
        };
        Cursor cursor = contentResolver.query(DataContract.SiteVisitStatusEntry.CONTENT_URI, projection, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                SiteVisitStatus siteVisitStatus = new SiteVisitStatus();
                siteVisitStatus.setStatusId(cursor.getInt(0));
                siteVisitStatus.setStatusName(cursor.getString(1));
                siteVisitStatusList.add(siteVisitStatus);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return siteVisitStatusList;
    }

    /**
     * Inserts a new outlet into the new-site table. The route, base, category, grade and location
     * objects must all be set on the site, since each one is dereferenced here.
     */
    public void saveSite(Site site) {
        ContentValues values = new ContentValues();
        // Route id and base id both come from the site's route, so the base stored is the route's
        // base.
        values.put("route_id", site.getSiteRoute().getRouteId());
        values.put("base_id", site.getSiteRoute().getBase().getId());
        values.put("site_name", site.getSiteName());
        values.put("site_ln_name", site.getSiteLnName());
        values.put("address", site.getAddress());
        values.put("ln_address", site.getLnAddress());
        values.put("map_address", site.getMapAddress());
        values.put("owner_name", site.getOwnerName());
        values.put("owner_ln_name", site.getOwnerLnName());
        values.put("mobile_1", site.getOwnerMobile());
        values.put("mobile_2", site.getMobile2());
        values.put("category_id", site.getOutletCategory().getCategoryId());
        values.put("grade_id", site.getOutletGrade().getGradeId());
        values.put("site_image", site.getSiteImage());
        values.put("lat", site.getLocation().getLatitude());
        values.put("lon", site.getLocation().getLongitude());
        // The keys are written exactly as the table expects, e.g. site_emal for the email.
        values.put("site_emal", site.getEmail());
        values.put("site_reg", site.getRegNo());
        values.put("site_hsno", site.getHouseNo());
        values.put("site_vtrn", site.getVatTrnNumber());
        values.put("mktm_id", site.getMarketId());
        // is_synced 0 marks the row as not yet sent.
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.NewSiteEntry.CONTENT_URI, values);

    }

    /**
     * Inserts a verify row holding only the site id and its location, with verify_type_id 1.
     */
    public void saveVerify(Site site) {
        ContentValues values = new ContentValues();
        values.put("site_id", site.getSiteId());
        values.put("lat", site.getLocation().getLatitude());
        values.put("lon", site.getLocation().getLongitude());
        values.put("verify_type_id", 1);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.SiteVerifyEntry.CONTENT_URI, values);
    }

    /**
     * Inserts a verify row with the site's full edited details and verify_type_id 0, into the same
     * table that saveVerify writes; the type id tells the two kinds of row apart.
     */
    public void saveSiteVerified(Site site) {
        ContentValues values = new ContentValues();
        values.put("site_id", site.getSiteId());
        values.put("site_ln_name", site.getSiteLnName());
        values.put("address", site.getAddress());
        values.put("ln_address", site.getLnAddress());
        values.put("map_address", site.getMapAddress());
        values.put("owner_name", site.getOwnerName());
        values.put("owner_ln_name", site.getOwnerLnName());
        values.put("mobile_1", site.getOwnerMobile());
        values.put("mobile_2", site.getMobile2());
        values.put("site_image", site.getSiteImage());
        values.put("lat", site.getLocation().getLatitude());
        values.put("lon", site.getLocation().getLongitude());
        values.put("site_emal", site.getEmail());
        values.put("site_reg", site.getRegNo());
        values.put("site_hsno", site.getHouseNo());
        values.put("site_vtrn", site.getVatTrnNumber());
        values.put("verify_type_id", 0);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.SiteVerifyEntry.CONTENT_URI, values);

    }

    /**
     * Records one visit in the visit history, then marks the site visited in the route-site
     * tables. The site's start time, end time and current location must be set before this call.
     */
    public void saveSiteVisited(Site site, Employee employee, SiteVisitStatus siteVisitStatus) {
        ContentValues values = new ContentValues();
        values.put("site_id", site.getSiteId());
        values.put("visit_status_id", siteVisitStatus.getStatusId());
        values.put("emp_id", employee.getEmpId());
        values.put("date", SSCalendar.getCurrentDate());
        values.put("start_time", site.getStartTime());
        values.put("end_time", site.getEndTime());
        // spend_time is whatever SSCalendar.secTimeDifference returns for the end and start times,
        // passed in that order.
        values.put("spend_time", SSCalendar.secTimeDifference(site.getEndTime(), site.getStartTime()));
        // The visit is stored with the current location captured during the visit, not the site's
        // saved location.
        values.put("lat", site.getCurrentLocation().getLatitude());
        values.put("lon", site.getCurrentLocation().getLongitude());
        values.put("distance", site.getCurrentLocation().getDistance());
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.SiteVisitHistoryEntry.CONTENT_URI, values);
        // Runs after the insert, so the history row is written even though the status change comes
        // second.
        siteStatusChange(site);
    }

    /**
     * Writes visited = 1 and the site's productive flag into the route-site, pre-route-site and
     * van-route-site tables, each matched by site_id. The same pair of values is written to each
     * table, so all three stay in step for that site.
     */
    public void siteStatusChange(Site site) {
        ContentValues valuesRouteSite = new ContentValues();
        valuesRouteSite.put("visited", 1);
        valuesRouteSite.put("is_productive", site.isProductive());
        // The site id is placed in quotes inside the selection, e.g. site_id='31'.
        contentResolver.update(DataContract.RouteSiteEntry.CONTENT_URI, valuesRouteSite, "site_id='" + site.getSiteId() + "'", null);

        ContentValues valuesPreRouteSite = new ContentValues();
        valuesPreRouteSite.put("visited", 1);
        valuesPreRouteSite.put("is_productive", site.isProductive());
        contentResolver.update(DataContract.PreRouteSiteEntry.CONTENT_URI, valuesPreRouteSite, "site_id='" + site.getSiteId() + "'", null);

        ContentValues valuesVanRouteSite = new ContentValues();
        valuesVanRouteSite.put("visited", 1);
        valuesVanRouteSite.put("is_productive", site.isProductive());
        contentResolver.update(DataContract.VanRouteSiteEntry.CONTENT_URI, valuesVanRouteSite, "site_id='" + site.getSiteId() + "'", null);
    }

    /**
     * Updates the site's own row in place with the edited details and location and sets
     * is_verified to 1; no is_synced flag is written here.
     */
    public void updateSite(Site site) {
        ContentValues values = new ContentValues();
        values.put("site_name", site.getSiteName());
        values.put("site_ln_name", site.getSiteLnName());
        values.put("address", site.getAddress());
        values.put("ln_address", site.getLnAddress());
        values.put("owner_name", site.getOwnerName());
        // This table uses the key ln_owner_name, the same column getSiteList reads back as the
        // owner's local-language name.
        values.put("ln_owner_name", site.getOwnerLnName());
        values.put("mobile_1", site.getOwnerMobile());
        values.put("mobile_2", site.getMobile2());
        values.put("category_id", site.getOutletCategory().getCategoryId());
        values.put("grade_id", site.getOutletGrade().getGradeId());
        values.put("site_image", site.getSiteImage());
        values.put("lat", site.getLocation().getLatitude());
        values.put("lon", site.getLocation().getLongitude());
        // getSiteList reads this column back and turns the 1 into true through setVerified.
        values.put("is_verified", 1);
        contentResolver.update(DataContract.SiteEntry.CONTENT_URI, values, "site_id='" + site.getSiteId() + "'", null);

    }

    /**
     * Returns the sites mapped to one route, with category and grade resolved to objects. It
     * reloads both lookup lists first, so each call sees the current tables.
     */
    public SiteList getSiteList(Route route) {
        SiteList siteList = new SiteList();
        outletCategoryList = outletCategory();
        outletGradeList = outletGrade();
        // Columns are qualified with the table name because the route-mapping URI queries sites
        // joined with the mapping table; the index of each entry is the index read below.
        String[] projection = {
                "tbld_site.site_id",
                "tbld_site.site_name",
                "tbld_site.site_ln_name",
                "tbld_site.address",
                "tbld_site.ln_address",
                "tbld_site.owner_name",
                "tbld_site.ln_owner_name",
                "tbld_site.mobile_1",
                "tbld_site.mobile_2",
                "tbld_site.is_verified",
                "tbld_site.lat",
                "tbld_site.lon",
                "tbld_site.category_id",
                "tbld_site.grade_id",
                "tbld_site.zip_code",
                "tbld_site.map_address",

        };
        // The filter uses the mapping table's route_id, so only sites mapped to this route are
        // returned.
        Cursor cursor = contentResolver.query(DataContract.RouteSiteMappingEntry.CONTENT_URI_BY_ROUTE, projection, "tblt_route_site_mapping.route_id='" + route.getRouteId() + "'", null, null);
        if (cursor.moveToFirst()) {
            do {
                Site site = new Site();
                site.setSiteId(cursor.getInt(0));
                site.setSiteName(cursor.getString(1));
                site.setSiteLnName(cursor.getString(2));
                site.setAddress(cursor.getString(3));
                site.setLnAddress(cursor.getString(4));
                site.setOwnerName(cursor.getString(5));
                site.setOwnerLnName(cursor.getString(6));
                site.setOwnerMobile(cursor.getString(7));
                site.setMobile2(cursor.getString(8));
                // Only the stored value 1 means verified; 0 or any other value gives false.
                site.setVerified(cursor.getInt(9) == 1);
                site.setLocation(new SSLocation(cursor.getDouble(10), cursor.getDouble(11)));
                // Current location starts at 0.0, 0.0 for every loaded site; saveSiteVisited later
                // reads latitude, longitude and distance from this object.
                site.setCurrentLocation(new SSLocation(0.0, 0.0));
                // filterWithId maps the stored category id to an entry of the list loaded at the
                // start of this call; grade is mapped the same way on the next line.
                site.setOutletCategory(outletCategoryList.filterWithId(cursor.getInt(12)));
                site.setOutletGrade(outletGradeList.filterWithId(cursor.getInt(13)));
                site.setZipCode(cursor.getString(14));
                site.setMapAddress(cursor.getString(15));
                siteList.add(site);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return siteList;
    }

}
