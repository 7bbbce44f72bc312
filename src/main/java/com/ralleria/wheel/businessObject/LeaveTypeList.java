/*
 * Holds a mutable list of LeaveType that can be filled, cleared or sorted in place.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class LeaveTypeList {

    private ArrayList<LeaveType> leaveTypeArray = new ArrayList<LeaveType>();

    public ArrayList<LeaveType> getLeaveTypeArray() {
        return leaveTypeArray;
    }

    public void setLeaveTypeArray(ArrayList<LeaveType> leaveTypeArray) {
        this.leaveTypeArray.clear();

        for (LeaveType c : leaveTypeArray) {
            this.leaveTypeArray.add(c);
        }
    }

    public void add(LeaveType leaveType) {
        this.leaveTypeArray.add(leaveType);
    }

    public void clear() {
        this.leaveTypeArray.clear();
    }

    /**
     * Sorts in place using LeaveType's compareTo, which Collections.sort requires; a null element
     * throws NullPointerException.
     */
    public void sortById() {
        Collections.sort(leaveTypeArray);
    }

}
