/*
 * Keeps a list of LocationDepartment whose first row is a "Select" placeholder with oid and mid
 * set to 0. The constructor adds that row and clear adds it again.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class LocationDepartmentList {

    private ArrayList<LocationDepartment> locationDepartmentArray = new ArrayList<LocationDepartment>();

    public LocationDepartmentList() {
        addRow();
    }

    public void addRow() {
        LocationDepartment locationDepartment = new LocationDepartment();
        locationDepartment.setOid(0);
        locationDepartment.setName("Select");
        locationDepartment.setMid(0);

        this.locationDepartmentArray.add(locationDepartment);
    }

    public ArrayList<LocationDepartment> getLocationDepartmentArray() {
        return locationDepartmentArray;
    }

    /**
     * This calls the list's own clear rather than this class's clear, so the placeholder is
     * dropped unless the given list contains one.
     */
    public void setLocationDepartmentArray(ArrayList<LocationDepartment> locationDepartmentArray) {
        this.locationDepartmentArray.clear();

        for (LocationDepartment c : locationDepartmentArray) {
            this.locationDepartmentArray.add(c);
        }
    }

    public void add(LocationDepartment locationDepartment) {
        this.locationDepartmentArray.add(locationDepartment);
    }

    /**
     * Re-adds the placeholder so the list is never left empty.
     */
    public void clear() {
        this.locationDepartmentArray.clear();
        addRow();
    }

}
