/*
 * Represents one outlet in a QR-verify list: identity, contact and coordinate strings plus an
 * integer distance that changes only through setOutlet_distance or a parcel. The parcel
 * constructor and writeToParcel carry the same nine values in the same order. Text search covers
 * id, code, name, owner and mobile, but not address or distance. compareTo ranks every pair as
 * equal.
 */
package com.ralleria.wheel.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QROutletVerifyDataRowPojo implements Parcelable, Comparable<QROutletVerifyDataRowPojo> {

    private String outlet_id;
    private String outlet_code;
    private String outlet_name;
    private String outlet_owner;
    private String outlet_mobile;
    private String outlet_address;
    private String outlet_lat;
    private String outlet_lon;

    private int Outlet_distance;

    /**
     * Reads must mirror writeToParcel exactly in order and count, or later fields pick up the
     * wrong values.
     */
    protected QROutletVerifyDataRowPojo(Parcel in) {
        outlet_id = in.readString();
        outlet_code = in.readString();
        outlet_name = in.readString();
        outlet_owner = in.readString();
        outlet_mobile = in.readString();
        outlet_address = in.readString();
        outlet_lat = in.readString();
        outlet_lon = in.readString();
        Outlet_distance = in.readInt();
    }

    public static final Creator<QROutletVerifyDataRowPojo> CREATOR = new Creator<QROutletVerifyDataRowPojo>() {
        @Override
        public QROutletVerifyDataRowPojo createFromParcel(Parcel in) {
            return new QROutletVerifyDataRowPojo(in);
        }

        @Override
        public QROutletVerifyDataRowPojo[] newArray(int size) {
            return new QROutletVerifyDataRowPojo[size];
        }
    };


    public int getOutlet_distance() {
        return Outlet_distance;
    }

    public void setOutlet_distance(int outlet_distance) {
        Outlet_distance = outlet_distance;
    }


    public QROutletVerifyDataRowPojo() {
    }

    public String getOutlet_id() {
        return outlet_id;
    }

    public void setOutlet_id(String outlet_id) {
        this.outlet_id = outlet_id;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getOutlet_name() {
        return outlet_name;
    }

    public void setOutlet_name(String outlet_name) {
        this.outlet_name = outlet_name;
    }

    public String getOutlet_owner() {
        return outlet_owner;
    }

    public void setOutlet_owner(String outlet_owner) {
        this.outlet_owner = outlet_owner;
    }

    public String getOutlet_mobile() {
        return outlet_mobile;
    }

    public void setOutlet_mobile(String outlet_mobile) {
        this.outlet_mobile = outlet_mobile;
    }

    public String getOutlet_address() {
        return outlet_address;
    }

    public void setOutlet_address(String outlet_address) {
        this.outlet_address = outlet_address;
    }

    public String getOutlet_lat() {
        return outlet_lat;
    }

    public void setOutlet_lat(String outlet_lat) {
        this.outlet_lat = outlet_lat;
    }

    public String getOutlet_lon() {
        return outlet_lon;
    }

    public void setOutlet_lon(String outlet_lon) {
        this.outlet_lon = outlet_lon;
    }

    public static Creator<QROutletVerifyDataRowPojo> getCREATOR() {
        return CREATOR;
    }

    public boolean filterSearchRowLike(String searchText) {

        // Fields are joined without separators, so a query can span two of them; for example,
        // owner "ab" followed by mobile "12" matches "b1". A null field appears as "null".
        String match = this.outlet_id + this.outlet_code + this.outlet_name + this.outlet_owner + this.outlet_mobile;
        match = match.toLowerCase();
        // Both sides are lowercased for case-insensitive matching. Empty searchText matches every
        // row, and null throws NullPointerException.
        searchText = searchText.toLowerCase();

        return (match.contains(searchText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(outlet_id);
        parcel.writeString(outlet_code);
        parcel.writeString(outlet_name);
        parcel.writeString(outlet_owner);
        parcel.writeString(outlet_mobile);
        parcel.writeString(outlet_address);
        parcel.writeString(outlet_lat);
        parcel.writeString(outlet_lon);
        // The distance is the last value written, matching the last read in the parcel
        // constructor.
        parcel.writeInt(Outlet_distance);
    }


    @Override
    public int compareTo(QROutletVerifyDataRowPojo o) {
        return 0;
    }
}
