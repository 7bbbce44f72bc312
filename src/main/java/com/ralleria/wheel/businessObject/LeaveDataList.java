/*
 * Holds a mutable list of LeaveData. setLeaveDataArray copies into the same list object, so a list
 * obtained from getLeaveDataArray stays current.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class LeaveDataList {

    private ArrayList<LeaveData> leaveDataArray = new ArrayList<LeaveData>();

    public ArrayList<LeaveData> getLeaveDataArray() {
        return leaveDataArray;
    }

    public void setLeaveDataArray(ArrayList<LeaveData> leaveDataArray) {
        this.leaveDataArray.clear();

        for (LeaveData c : leaveDataArray) {
            this.leaveDataArray.add(c);
        }
    }

    public void add(LeaveData leaveData) {
        this.leaveDataArray.add(leaveData);
    }

    public void clear() {
        this.leaveDataArray.clear();
    }

}
