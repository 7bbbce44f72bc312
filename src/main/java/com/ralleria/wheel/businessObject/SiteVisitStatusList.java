/*
 * Keeps an ordered, mutable list of visit statuses that can be replaced in bulk, appended to, and
 * sorted by status id. The getter returns the live list.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class SiteVisitStatusList {
    private ArrayList<SiteVisitStatus> siteVisitStatusArray = new ArrayList<SiteVisitStatus>();

    public ArrayList<SiteVisitStatus> getSiteVisitStatusArray() {
        return siteVisitStatusArray;
    }

    /**
     * Copies the input before clearing, so passing this object's own list back in keeps its
     * elements instead of emptying them.
     */
    public void setSiteVisitStatusArray(ArrayList<SiteVisitStatus> siteVisitStatusArray) {
        ArrayList<SiteVisitStatus> source = new ArrayList<SiteVisitStatus>(siteVisitStatusArray);
        this.siteVisitStatusArray.clear();
        for (SiteVisitStatus siteVisitStatus : source){
            this.siteVisitStatusArray.add(siteVisitStatus);
        }
    }

    public void add(SiteVisitStatus siteVisitStatus) {
        siteVisitStatusArray.add(siteVisitStatus);
    }

    /**
     * Sorts by SiteVisitStatus.compareTo, which orders ascending by statusId.
     */
    public void sortById() {
        Collections.sort(siteVisitStatusArray);
    }
}
