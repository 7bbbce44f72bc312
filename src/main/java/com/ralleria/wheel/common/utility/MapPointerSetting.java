package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over the "MapPointerSetting.xml" preferences. The location worker and other components
 * read and write it. Every value is stored as a string, and callers parse it.
 */
public class MapPointerSetting {
    public static final String LAT = "lat";
    public static final String DIS_TYPE = "dis_type";
    public static final String ROLE_NAME = "role_name";
    public static final String LON = "lon";
    public static final String DISTANCE = "distance";
    public static final String REGION_NAME = "region_name";
    public static final String ZONE_NAME = "zone_name";
    public static final String COMPANY_NAME = "company_name";
    public static final String BU_NAME = "bu_name";
    public static final String BASE_NAME = "base_name";
    public static final String GROUP_NAME = "group_name";
    Context context;
    /**
     * One editor is reused for every setter. Each setter commits at once, so a write is persisted
     * before the setter returns, and it blocks the calling thread.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedpreferences;
    public static final String DATETIME = "date_time";
    public static final String SYNC_DATE_TIME = "sync_date_time";

    public MapPointerSetting(Context context) {
        this.context = context;
        // MODE_MULTI_PROCESS asks the platform to reload the file when it is opened in another
        // process.
        sharedpreferences = context.getSharedPreferences("MapPointerSetting.xml", Context.MODE_MULTI_PROCESS);
        editor = sharedpreferences.edit();
    }
    public String getLat() {
        // "0" when unset, so a missing coordinate parses as 0.0 rather than failing.
        return sharedpreferences.getString(LAT, "0");
    }
    public void setLat(String lat) {
        editor.putString(LAT, lat);
        editor.commit();
    }
    public String getDisType() {
        return sharedpreferences.getString(DIS_TYPE, "");
    }
    public void setDisType(String disType) {
        editor.putString(DIS_TYPE, disType);
        editor.commit();
    }
    public String getRoleName() {
        return sharedpreferences.getString(ROLE_NAME, "");
    }
    public void setRoleName(String roleName) {
        editor.putString(ROLE_NAME, roleName);
        editor.commit();
    }
    public String getLon() {
        return sharedpreferences.getString(LON, "0");
    }
    public void setLon(String lon) {
        editor.putString(LON, lon);
        editor.commit();
    }
    public String getDistance() {
        // Defaults to "5" when no distance has been saved.
        return sharedpreferences.getString(DISTANCE, "5");
    }
    public void setDistance(String distance) {
        editor.putString(DISTANCE, distance);
        editor.commit();
    }
    public String getDatetime() {
        return sharedpreferences.getString(DATETIME, "2019-06-25 23:32:00");
    }
    public void setDatetime(String datetime) {
        editor.putString(DATETIME, datetime);
        editor.commit();
    }
    public String getSyncDatetime() {
        // The fixed default timestamp is far in the past. Elapsed-time checks against it therefore
        // always exceed any sync interval until a real time is stored.
        return sharedpreferences.getString(SYNC_DATE_TIME, "2019-06-25 23:32:00");
    }
    public void setSyncDatetime(String datetime) {
        editor.putString(SYNC_DATE_TIME, datetime);
        editor.commit();
    }
    public String getBuName() {
        return sharedpreferences.getString(BU_NAME, "");
    }
    public void setBuName(String buName) {
        editor.putString(BU_NAME, buName);
        editor.commit();
    }
    public String getGroupName() {
        return sharedpreferences.getString(GROUP_NAME, "");
    }
    public void setGroupName(String groupName) {
        editor.putString(GROUP_NAME, groupName);
        editor.commit();
    }
    public String getRegionName() {
        return sharedpreferences.getString(REGION_NAME, "");
    }
    public void setRegionName(String regionName) {
        editor.putString(REGION_NAME, regionName);
        editor.commit();
    }
    public String getBaseName() {
        return sharedpreferences.getString(BASE_NAME, "");
    }
    public void setBaseName(String baseName) {
        editor.putString(BASE_NAME, baseName);
        editor.commit();
    }
    public String getZoneName() {
        return sharedpreferences.getString(ZONE_NAME, "");
    }
    public void setZoneName(String zoneName) {
        editor.putString(ZONE_NAME, zoneName);
        editor.commit();
    }
    public String getCompanyName() {
        return sharedpreferences.getString(COMPANY_NAME, "");
    }
    public void setCompanyName(String companyName) {
        editor.putString(COMPANY_NAME, companyName);
        editor.commit();
    }

}
