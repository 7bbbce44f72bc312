/*
 * Holds AttendanceType entries in one reusable list. setAttendanceTypeArray refills it by copying
 * elements, so references obtained from getAttendanceTypeArray stay valid and see the new
 * contents.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class AttendanceTypeList {

    ArrayList<AttendanceType> attendanceTypeArray = new ArrayList<AttendanceType>();

    public ArrayList<AttendanceType> getAttendanceTypeArray() {
        return attendanceTypeArray;
    }

    public void setAttendanceTypeArray(ArrayList<AttendanceType> attendanceTypeArray) {
        this.attendanceTypeArray.clear();
        for (AttendanceType attendanceType : attendanceTypeArray) {
            this.attendanceTypeArray.add(attendanceType);
        }
    }

    public void add(AttendanceType attendanceType) {
        attendanceTypeArray.add(attendanceType);
    }

    public void sortById() {
        // Sorts in place by AttendanceType's own compareTo; ties keep their relative order because
        // Collections.sort is stable.
        Collections.sort(attendanceTypeArray);
    }

    public void clear() {
        attendanceTypeArray.clear();
    }
}
