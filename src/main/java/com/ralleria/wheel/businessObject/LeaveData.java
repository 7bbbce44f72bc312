/*
 * Carries one leave request (dates, times, day count, leave type, reason, address and status) plus
 * a list of attached images, and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same twelve fields in the same order. noteImages is not
 * among them, so a rebuilt instance holds the empty list from the field initializer. Images are
 * appended through add or replaced wholesale through setNoteImages.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LeaveData implements Parcelable {
    private String leaveId, fromDate, toDate, startTime, endTime, reason, address;
    private int empId, statusId;
    private double dayCount;
    private boolean isHalfDay;
    private LeaveType leaveType;
    /**
     * Starts as an empty list, so add works on a fresh instance; after setNoteImages(null), add
     * throws NullPointerException.
     */
    ArrayList<Image> noteImages = new ArrayList<>();

    public LeaveData() {
    }


    /**
     * The read order must match writeToParcel exactly. leaveType is a nested Parcelable loaded
     * with its own class loader, and isHalfDay comes from one byte where nonzero means true.
     */
    protected LeaveData(Parcel in) {
        leaveId = in.readString();
        empId = in.readInt();
        fromDate = in.readString();
        toDate = in.readString();
        dayCount = in.readDouble();
        leaveType = in.readParcelable(LeaveType.class.getClassLoader());
        isHalfDay = in.readByte() != 0;
        startTime = in.readString();
        endTime = in.readString();
        reason = in.readString();
        address = in.readString();
        statusId = in.readInt();
    }

    /**
     * Android uses this to rebuild LeaveData instances and arrays from a Parcel.
     */
    public static final Creator<LeaveData> CREATOR = new Creator<LeaveData>() {
        @Override
        public LeaveData createFromParcel(Parcel in) {
            return new LeaveData(in);
        }

        @Override
        public LeaveData[] newArray(int size) {
            return new LeaveData[size];
        }
    };

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public double getDayCount() {
        return dayCount;
    }

    public void setDayCount(double dayCount) {
        this.dayCount = dayCount;
    }

    public LeaveType getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(LeaveType leaveType) {
        this.leaveType = leaveType;
    }

    public boolean isHalfDay() {
        return isHalfDay;
    }

    public void setHalfDay(boolean halfDay) {
        isHalfDay = halfDay;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ArrayList<Image> getNoteImages() {
        return noteImages;
    }

    /**
     * Stores the caller's list itself, so later changes made to it show up here.
     */
    public void setNoteImages(ArrayList<Image> noteImages) {
        this.noteImages = noteImages;
    }

    public void add(Image image) {
        this.noteImages.add(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. A field added here must go at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeInt(empId);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeDouble(dayCount);
        // Passes the caller's flags on to the nested LeaveType.
        dest.writeParcelable(leaveType, flags);
        dest.writeByte((byte) (isHalfDay ? 1 : 0));
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(reason);
        dest.writeString(address);
        dest.writeInt(statusId);
    }
}
