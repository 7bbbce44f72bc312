/*
 * Holds a mutable list of Region objects. setRegionArray clears it and copies in the elements of
 * the given list, add and clear change it in place, and the getter exposes the live list.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Iterator;

public class RegionList {
    private ArrayList<Region> regionArray=new ArrayList<Region>();

    public ArrayList<Region> getRegionArray() {
        return regionArray;
    }

    public void setRegionArray(ArrayList<Region> regionArray) {
        this.regionArray.clear();
        Iterator iterator=regionArray.iterator();
        while (iterator.hasNext()!=false)
            this.regionArray.add((Region)iterator.next());
    }

    public void add(Region region){
        this.regionArray.add(region);
    }

    public void clear(){
        this.regionArray.clear();
    }
}
