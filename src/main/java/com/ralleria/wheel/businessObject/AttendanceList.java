/*
 * Keeps an in-memory list of Attendance records that callers refill, append to or clear. It
 * derives two views from that list: a role-filtered subset, and a check for whether any record has
 * attendance type id 1.
 */
package com.ralleria.wheel.businessObject;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AttendanceList {

    private ArrayList<Attendance> attendanceArray = new ArrayList<Attendance>();
    private ArrayList<Attendance> filterdAttendanceArray = new ArrayList<Attendance>();

    public ArrayList<Attendance> getAttendanceArray() {
        // Serialises the whole list to JSON with Gson and logs it at error level on every call,
        // then returns the live list.
        Log.e("getAttendanceArray", "getAttendanceArray: " + new Gson().toJson(attendanceArray));
        return attendanceArray;
    }

    public ArrayList<Attendance> getFilteredAttendanceArray(int role) {
        // Reuses one backing list, so each call empties the list returned by the previous call.
        filterdAttendanceArray.clear();
        for (Attendance attendance:attendanceArray
             ) {
            if(attendance.getRoleId() == role){
                filterdAttendanceArray.add(attendance);
            }
        }
        return filterdAttendanceArray;
    }

    public void setAttendanceArray(ArrayList<Attendance> attendanceArray) {
        this.attendanceArray.clear();
        for (Attendance attendance : attendanceArray) {
            this.attendanceArray.add(attendance);
        }
    }

    public void add(Attendance attendance) {
        attendanceArray.add(attendance);
    }

    public void clear() {
        attendanceArray.clear();
    }

    /**
     * Returns true when no record has type id 1, including for an empty list. Each record needs a
     * non-null AttendanceType, or the loop throws.
     */
    public boolean isFirstAtt() {
        boolean first = true;
        for (Attendance attendance : attendanceArray) {
            if (attendance.getAttendanceType().getTypeId() == 1) {
                first = false;
                break;
            }
        }
        return first;
    }
}
