/*
 * Holds Zone entries and returns those that pass Zone.filterZoneLike for a given text as a new
 * list in their original order, leaving the stored list unchanged.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class ZoneList {

    private ArrayList<Zone> zoneArray;

    public ZoneList() {
        this.zoneArray = new ArrayList<>();
    }

    public ArrayList<Zone> getZoneArray() {
        return zoneArray;
    }

    /**
     * Replaces the contents of the existing list rather than the reference, so a list obtained
     * earlier from getZoneArray sees the new entries.
     */
    public void setZoneArray(ArrayList<Zone> zoneArray) {
        this.zoneArray.clear();
        for (Zone zone: zoneArray) {
            this.zoneArray.add(zone);
        }
    }

    public ArrayList<Zone> filterZoneText(String zoneText){
        ArrayList<Zone> filteredzoneArray = new ArrayList<>();
        for (Zone zone: this.zoneArray) {
            if (zone.filterZoneLike(zoneText)){
                filteredzoneArray.add(zone);
            }
        }
        return filteredzoneArray;
    }

    public void  add(Zone zone){
        this.zoneArray.add(zone);
    }

    public void clear(){
        this.zoneArray.clear();
    }



}
