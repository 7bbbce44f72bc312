/*
 * Holds a mutable list of LocationMaster. setLocationMasterArray copies elements into the existing
 * list, so a list obtained from getLocationMasterArray stays current; passing that same list
 * leaves it empty.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class LocationMasterList {

    private ArrayList<LocationMaster> locationMasterArray = new ArrayList<LocationMaster>();

    public ArrayList<LocationMaster> getLocationMasterArray() {
        return locationMasterArray;
    }

    public void setLocationMasterArray(ArrayList<LocationMaster> locationMasterArray) {
        this.locationMasterArray.clear();

        for (LocationMaster c : locationMasterArray) {
            this.locationMasterArray.add(c);
        }
    }

    public void add(LocationMaster locationMaster) {
        this.locationMasterArray.add(locationMaster);
    }

    public void clear() {
        this.locationMasterArray.clear();
    }

}
