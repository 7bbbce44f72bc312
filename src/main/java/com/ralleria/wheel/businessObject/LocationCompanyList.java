/*
 * Keeps a list of LocationCompany whose first row is a "Select" placeholder with every id set to
 * 0. The constructor adds that row and clear adds it again.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class LocationCompanyList {

    private ArrayList<LocationCompany> locationCompanyArray = new ArrayList<LocationCompany>();

    public LocationCompanyList() {
        addRow();
    }

    public void addRow() {
        LocationCompany locationCompany = new LocationCompany();
        locationCompany.setId(0);
        locationCompany.setOid(0);
        locationCompany.setMid(0);
        locationCompany.setName("Select");

        this.locationCompanyArray.add(locationCompany);
    }

    public ArrayList<LocationCompany> getLocationCompanyArray() {
        return locationCompanyArray;
    }

    /**
     * This calls the list's own clear rather than this class's clear, so the placeholder is
     * dropped unless the given list contains one.
     */
    public void setLocationCompanyArray(ArrayList<LocationCompany> locationCompanyArray) {
        this.locationCompanyArray.clear();

        for (LocationCompany c : locationCompanyArray) {
            this.locationCompanyArray.add(c);
        }
    }

    public void add(LocationCompany locationCompany) {
        this.locationCompanyArray.add(locationCompany);
    }

    /**
     * Re-adds the placeholder so the list is never left empty.
     */
    public void clear() {
        this.locationCompanyArray.clear();
        addRow();
    }

}
