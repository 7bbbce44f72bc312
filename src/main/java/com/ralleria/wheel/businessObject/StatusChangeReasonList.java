/*
 * Holds a list of status change reasons, with append and bulk replacement.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class StatusChangeReasonList {
    private ArrayList<StatusChangeReason> statusChangeReasonArray = new ArrayList<StatusChangeReason>();

    public ArrayList<StatusChangeReason> getStatusChangeReasonArray() {
        return statusChangeReasonArray;
    }

    /**
     * Stores the caller's list itself, so later changes by either side are shared, and a null
     * argument makes add fail.
     */
    public void setStatusChangeReasonArray(ArrayList<StatusChangeReason> statusChangeReasonArray) {
        this.statusChangeReasonArray = statusChangeReasonArray;
    }

    public void add(StatusChangeReason statusChangeReason) {
        statusChangeReasonArray.add(statusChangeReason);
    }
}
