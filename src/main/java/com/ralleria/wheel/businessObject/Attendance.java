/*
 * Holds one attendance record for an employee as a mutable bean that Android can pass between
 * components through a Parcel. The record covers type, times, route, location, status, reasons and
 * images. The Parcel constructor and writeToParcel handle the same fields in the same order.
 * CREATOR rebuilds an instance by calling that constructor. AttendanceList filters these records
 * by roleId and inspects their AttendanceType.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Attendance implements Parcelable {

    /**
     * Date and time values are kept as plain strings with no parsing or format check here, so
     * callers decide the format.
     */
    private String dateTime;
    private AttendanceType attendanceType;
    private String attendanceImage;
    private Employee employee;
    /**
     * Several fields share one declaration; route id and route name are parcelled id first, then
     * name.
     */
    private String date,rout_name,rout_id;
    private String startTime, endTime;
    private SSLocation ssLocation;
    private String status;
    /**
     * An int that stays 0 until set, so an unset value cannot be told apart from an id of 0.
     */
    private int processStatusId;
    private String processStatus;
    private String leaveReason;
    private String iomReason,holidayReason;
    private String offDay;
    private String UserName, Name;
    private String picture;
    /**
     * A new instance starts with an empty list; the setter and the Parcel constructor replace it,
     * and the latter yields null if a null list was written.
     */
    ArrayList<String> attendanceImageArray = new ArrayList<String>();
    /**
     * AttendanceList.getFilteredAttendanceArray compares this value to select the records for one
     * role.
     */
    private int roleId;
    /**
     * Coordinates default to 0.0 when never set, so 0.0 cannot be told apart from a missing
     * position.
     */
    private double geoLat;
    private double geoLon;

    public String getRout_name() {
        return rout_name;
    }

    public void setRout_name(String rout_name) {
        this.rout_name = rout_name;
    }

    public String getRout_id() {
        return rout_id;
    }

    public void setRout_id(String rout_id) {
        this.rout_id = rout_id;
    }

    /**
     * Android looks up this public static field by name to unparcel instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Attendance> CREATOR = new Creator<Attendance>() {
        @Override
        public Attendance createFromParcel(Parcel in) {
            return new Attendance(in);
        }

        @Override
        public Attendance[] newArray(int size) {
            return new Attendance[size];
        }
    };


    public Attendance() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other shifts every later read. Nested objects get
     * their own class loaders because readParcelable instantiates them by class name.
     */
    protected Attendance(Parcel in) {
        dateTime = in.readString();
        attendanceType = in.readParcelable(AttendanceType.class.getClassLoader());
        attendanceImage = in.readString();
        employee = in.readParcelable(Employee.class.getClassLoader());
        date = in.readString();
        rout_id = in.readString();

        rout_name = in.readString();

        startTime = in.readString();
        endTime = in.readString();
        ssLocation = in.readParcelable(SSLocation.class.getClassLoader());
        status = in.readString();

        processStatusId = in.readInt();
        processStatus = in.readString();
        leaveReason = in.readString();
        iomReason = in.readString();
        holidayReason = in.readString();
        offDay = in.readString();
        UserName = in.readString();
        Name = in.readString();
        picture = in.readString();
        attendanceImageArray = in.createStringArrayList();
        roleId = in.readInt();
        geoLat = in.readDouble();
        geoLon = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nested Parcelable is written with its class name, so a null attendanceType, employee or
     * ssLocation is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateTime);
        dest.writeParcelable(attendanceType, flags);
        dest.writeString(attendanceImage);
        dest.writeParcelable(employee, flags);
        dest.writeString(date);
        dest.writeString(rout_id);
        dest.writeString(rout_name);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeParcelable(ssLocation, flags);
        dest.writeString(status);

        dest.writeInt(processStatusId);
        dest.writeString(processStatus);
        dest.writeString(leaveReason);
        dest.writeString(iomReason);
        dest.writeString(holidayReason);
        dest.writeString(offDay);
        dest.writeString(UserName);
        dest.writeString(Name);
        dest.writeString(picture);
        dest.writeStringList(attendanceImageArray);
        dest.writeInt(roleId);
        dest.writeDouble(geoLat);
        dest.writeDouble(geoLon);
    }

    /**
     * Returns the live list, so additions made by callers change this record directly.
     */
    public ArrayList<String> getAttendanceImageArray() {
        return attendanceImageArray;
    }

    /**
     * Stores the caller's list by reference rather than copying it, unlike the copying setters of
     * the list classes in this package.
     */
    public void setAttendanceImageArray(ArrayList<String> attendanceImageArray) {
        this.attendanceImageArray = attendanceImageArray;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHolidayReason() {
        return holidayReason;
    }

    public void setHolidayReason(String holidayReason) {
        this.holidayReason = holidayReason;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getOffDay() {
        return offDay;
    }

    public void setOffDay(String offDay) {
        this.offDay = offDay;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getIomReason() {
        return iomReason;
    }

    public void setIomReason(String iomReason) {
        this.iomReason = iomReason;
    }

    public int getProcessStatusId() {
        return processStatusId;
    }

    public void setProcessStatusId(int processStatusId) {
        this.processStatusId = processStatusId;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SSLocation getSsLocation() {
        return ssLocation;
    }

    public void setSsLocation(SSLocation ssLocation) {
        this.ssLocation = ssLocation;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public AttendanceType getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(AttendanceType attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getAttendanceImage() {
        return attendanceImage;
    }

    public void setAttendanceImage(String attendanceImage) {
        this.attendanceImage = attendanceImage;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public double getGeoLat() {
        return geoLat;
    }

    public void setGeoLat(double geoLat) {
        this.geoLat = geoLat;
    }

    public double getGeoLon() {
        return geoLon;
    }

    public void setGeoLon(double geoLon) {
        this.geoLon = geoLon;
    }
}
