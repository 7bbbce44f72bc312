/*
 * Gathers one location's master, company, department, section and type choices along with its
 * code, name, coordinates, address and time. Callers fill it field by field through the setters,
 * and formValidate reads the result without changing anything.
 */
package com.ralleria.wheel.businessObject;

import android.text.TextUtils;

public class LocationDetails {

    private LocationMaster locationMaster;
    private LocationCompany locationCompany;
    private LocationDepartment locationDepartment;
    private LocationSection locationSection;
    private LocationType locationType;
    private String locdName;
    private String locdCode;
    /**
     * Stays 0 until set, and formValidate treats a latitude of exactly 0 as not yet captured.
     */
    private double lat;
    private double lon;
    private String address;
    private String dateTime;

    public LocationDetails() {
    }

    /**
     * Returns false at the first missing value. The five selections must be non-null, the code and
     * name must be non-empty (TextUtils treats null and "" alike), and lat must not be exactly 0.
     * lon, address and dateTime are not checked, so lat 23.7 with lon 0 passes. A "Select"
     * placeholder row from the list classes is a real object, so it passes the null checks.
     */
    public boolean formValidate() {
        if (locationMaster == null)
            return false;
        else if (locationCompany == null)
            return false;
        else if (locationDepartment == null)
            return false;
        else if (locationSection == null)
            return false;
        else if (locationType == null)
            return false;
        else if (TextUtils.isEmpty(locdCode))
            return false;
        else if (TextUtils.isEmpty(locdName))
            return false;
        else if(lat == 0 )
            return false;

        return true;
    }

    public LocationMaster getLocationMaster() {
        return locationMaster;
    }

    public void setLocationMaster(LocationMaster locationMaster) {
        this.locationMaster = locationMaster;
    }

    public LocationCompany getLocationCompany() {
        return locationCompany;
    }

    public void setLocationCompany(LocationCompany locationCompany) {
        this.locationCompany = locationCompany;
    }

    public LocationDepartment getLocationDepartment() {
        return locationDepartment;
    }

    public void setLocationDepartment(LocationDepartment locationDepartment) {
        this.locationDepartment = locationDepartment;
    }

    public LocationSection getLocationSection() {
        return locationSection;
    }

    public void setLocationSection(LocationSection locationSection) {
        this.locationSection = locationSection;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public String getLocdName() {
        return locdName;
    }

    public void setLocdName(String locdName) {
        this.locdName = locdName;
    }

    public String getLocdCode() {
        return locdCode;
    }

    public void setLocdCode(String locdCode) {
        this.locdCode = locdCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }



}
