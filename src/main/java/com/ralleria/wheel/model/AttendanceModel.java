/*
 * Writes attendance punches, leave requests, IOM and FL records and leave note images as new rows
 * through a ContentResolver, each row flagged is_synced 0. It also reads back one employee's
 * attendance types for the current date. Each save method copies fields from a business object
 * into a ContentValues and makes one insert into the matching DataContract URI. saveLeave calls
 * saveLeaveImage first, so the image rows keyed by the leave id are inserted before the leave row
 * itself.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Attendance;
import com.ralleria.wheel.businessObject.AttendanceList;
import com.ralleria.wheel.businessObject.AttendanceType;
import com.ralleria.wheel.businessObject.IOMData;
import com.ralleria.wheel.businessObject.Image;
import com.ralleria.wheel.businessObject.LeaveData;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;

public class AttendanceModel {
    /**
     * Resolver supplied by the caller; every read and write in this class goes through it.
     */
    ContentResolver contentResolver;

    public AttendanceModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public void saveAttendance(Attendance attendance) {
        ContentValues values = new ContentValues();
        values.put("emp_id", attendance.getEmployee().getEmpId());
        // site_id and distance are always stored as 0 here, whatever the attendance object holds.
        values.put("site_id", 0);
        values.put("attendance_type",
                attendance.getAttendanceType().getTypeId());
        values.put("date_time", attendance.getDateTime());
        values.put("lat", attendance.getSsLocation().getLatitude());
        values.put("lon", attendance.getSsLocation().getLongitude());
        values.put("distance", 0);
        values.put("image", attendance.getAttendanceImage());
        // is_synced 0 marks the new row as not yet sent; every insert in these models sets the
        // same flag.
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.AttendanceEntry.CONTENT_URI, values);

    }

    public void saveLeave(LeaveData leave) {
        ContentValues values = new ContentValues();
        values.put("leave_id", leave.getLeaveId());
        values.put("emp_id", leave.getEmpId());
        values.put("from_date", leave.getFromDate());
        values.put("to_date", leave.getToDate());
        values.put("day_count", leave.getDayCount());
        values.put("leave_type", leave.getLeaveType().getCode());
        // The boolean is stored through ContentValues' Boolean overload.
        values.put("is_half_day", leave.isHalfDay());
        values.put("start_time", leave.getStartTime());
        values.put("end_time", leave.getEndTime());
        values.put("reason", leave.getReason());
        values.put("address", leave.getAddress());
        values.put("is_synced", 0);
        // Runs before the leave insert, so the note image rows exist even if the leave insert does
        // not go through.
        saveLeaveImage(leave);
        contentResolver.insert(DataContract.LeaveEntry.CONTENT_URI, values);

    }

    public void saveIOMData(IOMData iomData) {
        ContentValues values = new ContentValues();
        values.put("iom_id", iomData.getIomId());
        values.put("emp_id", iomData.getEmpId());
        values.put("from_date", iomData.getFromDate());
        values.put("to_date", iomData.getToDate());
        values.put("day_count", iomData.getDayCount());
        values.put("start_time", iomData.getStartTime());
        values.put("end_time", iomData.getEndTime());
        values.put("reason", iomData.getReason());
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.IOMEntry.CONTENT_URI, values);
    }

    /**
     * Uses the same columns and mapping as saveIOMData; only the target URI differs, FLEntry
     * instead of IOMEntry, so both tables get rows shaped from an IOMData.
     */
    public void saveFLData(IOMData iomData) {
        ContentValues values = new ContentValues();
        values.put("iom_id", iomData.getIomId());
        values.put("emp_id", iomData.getEmpId());
        values.put("from_date", iomData.getFromDate());
        values.put("to_date", iomData.getToDate());
        values.put("day_count", iomData.getDayCount());
        values.put("start_time", iomData.getStartTime());
        values.put("end_time", iomData.getEndTime());
        values.put("reason", iomData.getReason());
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.FLEntry.CONTENT_URI, values);
    }

    /**
     * Inserts one row per note image, holding only the leave id and the image name; an empty image
     * list inserts nothing.
     */
    public void saveLeaveImage(LeaveData leave) {
        ContentValues values;
        for (Image image : leave.getNoteImages()) {
            values = new ContentValues();
            values.put("leave_id", leave.getLeaveId());
            values.put("image_name", image.getName());
            contentResolver.insert(DataContract.LeaveImageEntry.CONTENT_URI, values);
        }
    }

    /**
     * Selects this employee's rows whose date_time falls on SSCalendar.getCurrentDate(); with
     * empId 7 and a current date D the selection reads date(date_time)='D' and emp_id=7. Only the
     * type id at index 2 is copied into each Attendance.
     */
    public AttendanceList getAttendanceList(int empId) {
        AttendanceList attendanceList = new AttendanceList();
        Attendance attendance;
        AttendanceType attendanceType;
        String[] column = {"emp_id",
                "date_time",
                "attendance_type"};
        Cursor cursor = contentResolver.query(DataContract.AttendanceEntry.CONTENT_URI, column,
                "date(" + "date_time" + ")='" + SSCalendar.getCurrentDate()
                        + "' and " + "emp_id" + "=" + empId, null,
                "emp_id" + " ASC");
        // moveToFirst returns false when no row matches, and the list is then returned empty.
        if (cursor.moveToFirst()) {
            do {
                attendance = new Attendance();
                attendanceType = new AttendanceType();
                attendanceType.setTypeId(cursor.getInt(2));
                attendance.setAttendanceType(attendanceType);
                attendanceList.add(attendance);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return attendanceList;
    }

}
