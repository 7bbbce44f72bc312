/*
 * Keeps a list of LocationSection whose first row is a "Select" placeholder with oid and mid set
 * to 0. The constructor adds that row and clear adds it again.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class LocationSectionList {

    private ArrayList<LocationSection> locationSectionArray = new ArrayList<LocationSection>();

    public LocationSectionList() {
        addRow();
    }

    public ArrayList<LocationSection> getLocationSectionArray() {
        return locationSectionArray;
    }

    /**
     * This calls the list's own clear rather than this class's clear, so the placeholder is
     * dropped unless the given list contains one.
     */
    public void setLocationSectionArray(ArrayList<LocationSection> locationSectionArray) {
        this.locationSectionArray.clear();

        for (LocationSection c : locationSectionArray) {
            this.locationSectionArray.add(c);
        }
    }

    public void add(LocationSection locationSection) {
        this.locationSectionArray.add(locationSection);
    }

    public void clear() {
        this.locationSectionArray.clear();
        addRow();
    }

    public void addRow() {
        LocationSection locationSection = new LocationSection();
        locationSection.setOid(0);
        locationSection.setName("Select");
        locationSection.setMid(0);
        this.locationSectionArray.add(locationSection);
    }

}
