/*
 * Holds one trip's header values and moves them between Android components as a Parcel. The Parcel
 * constructor and writeToParcel read and write the same twelve values in one fixed order, with the
 * site credit limit nested last as its own Parcelable, and CREATOR hands the Parcel constructor to
 * the platform. The six-argument constructor fills only identity, date, vehicle and status, so
 * counts, depot and company stay zero and the credit limit stays null until their setters run.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class Trip implements Parcelable{


    private int tripId;
    private String driverName;
    private String date;
    private int tripCode;
    private String vehicleName;
    private int statusId;
    private int orderCount;
    private int pendingOrderCount;
    private int grvCount;
    private int depotId;
    private int companyId;
    /**
     * Nested Parcelable object that may stay null, since neither plain constructor sets it;
     * writeParcelable records a null marker that readParcelable turns back into null.
     */
    private SiteCreditLimit siteCreditLimit;



    public Trip(int tripId, String driverName, String date, int tripCode,
                String vehicleName, int statusId) {
        this.tripId = tripId;
        this.driverName = driverName;
        this.date = date;
        this.tripCode = tripCode;
        this.vehicleName = vehicleName;
        this.statusId = statusId;
        
    }

    public Trip() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Here orderCount and pendingOrderCount come
     * before statusId, unlike the field order, so any new field must go at the same position in
     * both methods or every later value is read shifted.
     */
    protected Trip(Parcel in) {
        tripId = in.readInt();
        driverName = in.readString();
        date = in.readString();
        tripCode = in.readInt();
        vehicleName = in.readString();
        orderCount = in.readInt();
        pendingOrderCount = in.readInt();
        statusId = in.readInt();
        grvCount = in.readInt();
        depotId = in.readInt();
        companyId= in.readInt();
        // The SiteCreditLimit class loader is passed so the nested object's class can be found
        // when it is rebuilt; the cast relies on the writer having stored that type.
        siteCreditLimit =(SiteCreditLimit) in.readParcelable(SiteCreditLimit.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static field: the platform calls createFromParcel to rebuild
     * a Trip and newArray to size arrays of them.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public SiteCreditLimit getSiteCreditLimit() {
        return siteCreditLimit;
    }

    public void setSiteCreditLimit(SiteCreditLimit siteCreditLimit) {
        this.siteCreditLimit = siteCreditLimit;
    }

    public int getDepotId() {
        return depotId;
    }

    public void setDepotId(int depotId) {
        this.depotId = depotId;
    }

    public int getGrvCount() {
        return grvCount;
    }

    public void setGrvCount(int grvCount) {
        this.grvCount = grvCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getPendingOrderCount() {
        return pendingOrderCount;
    }

    public void setPendingOrderCount(int pendingOrderCount) {
        this.pendingOrderCount = pendingOrderCount;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTripCode() {
        return tripCode;
    }

    public void setTripCode(int tripCode) {
        this.tripCode = tripCode;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }


    /**
     * Zero means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(tripId);
        parcel.writeString(driverName);
        parcel.writeString(date);
        parcel.writeInt(tripCode);
        parcel.writeString(vehicleName);
        parcel.writeInt(orderCount);
        parcel.writeInt(pendingOrderCount);
        parcel.writeInt(statusId);
        parcel.writeInt(grvCount);
        parcel.writeInt(depotId);
        parcel.writeInt(companyId);
        // The caller's flags are handed on unchanged to the nested object.
        parcel.writeParcelable(siteCreditLimit, i);
    }
}
