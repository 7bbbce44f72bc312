/*
 * Holds a mutable list of LocationType with no placeholder row. setLocationTypeArray copies
 * elements into the existing list, so a list obtained from getLocationTypeArray stays current.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class LocationTypeList {

    private ArrayList<LocationType> locationTypeArray = new ArrayList<LocationType>();

    public ArrayList<LocationType> getLocationTypeArray() {
        return locationTypeArray;
    }

    public void setLocationTypeArray(ArrayList<LocationType> locationTypeArray) {
        this.locationTypeArray.clear();

        for (LocationType c : locationTypeArray) {
            this.locationTypeArray.add(c);
        }
    }

    public void add(LocationType locationType) {
        this.locationTypeArray.add(locationType);
    }

    public void clear() {
        this.locationTypeArray.clear();
    }

}
