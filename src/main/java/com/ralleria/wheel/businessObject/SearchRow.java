/*
 * Describes one search result that Gson fills from the JSON keys named in the SerializedName
 * annotations and that can travel between Android components as a Parcelable. Rows order
 * themselves by trnId, and filterSearchRowLike lets a caller keep only the rows whose text
 * contains a search string.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchRow implements Parcelable, Comparable<SearchRow> {

    /**
     * trnId is the sort key used by compareTo and the first piece of the text searched by
     * filterSearchRowLike.
     */
    @SerializedName("trn_id")
    private int trnId;
    @SerializedName("trn_name")
    private String trnName;
    @SerializedName("owner")
    private String owner;
    @SerializedName("trn_code")
    private String trnCode;
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("Outlet_Address")
    private String address;

    @SerializedName("lat")
    private double geoLat;

    @SerializedName("lon")
    private double geoLon;

    @SerializedName("type_id")
    private int typeId;

    @SerializedName("type_name")
    private String typeName;


    public int getTrnId() {
        return trnId;
    }

    public void setTrnId(int trnId) {
        this.trnId = trnId;
    }

    public String getTrnName() {
        return trnName;
    }

    public void setTrnName(String trnName) {
        this.trnName = trnName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTrnCode() {
        return trnCode;
    }

    public void setTrnCode(String trnCode) {
        this.trnCode = trnCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public SearchRow() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with address last even though
     * it is declared earlier; moving one read without the matching write shifts every later field.
     */
    protected SearchRow(Parcel in) {
        this.trnId = in.readInt();
        this.trnName = in.readString();
        this.owner = in.readString();
        this.trnCode = in.readString();
        this.mobile = in.readString();
        this.geoLat = in.readDouble();
        this.geoLon = in.readDouble();
        this.typeId = in.readInt();
        this.typeName = in.readString();
        this.address = in.readString();

    }

    public static final Parcelable.Creator<SearchRow> CREATOR = new Parcelable.Creator<SearchRow>() {
        public SearchRow createFromParcel(Parcel in) {
            return new SearchRow(in);
        }

        public SearchRow[] newArray(int size) {
            return new SearchRow[size];
        }
    };

    /**
     * Gives access to the same static CREATOR that Android uses to rebuild rows from a Parcel.
     */
    public static Parcelable.Creator<SearchRow> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(trnId);
        parcel.writeString(trnName);
        parcel.writeString(owner);
        parcel.writeString(trnCode);
        parcel.writeString(mobile);
        parcel.writeDouble(geoLat);
        parcel.writeDouble(geoLon);
        parcel.writeInt(typeId);
        parcel.writeString(typeName);
        parcel.writeString(address);
    }

    /**
     * Joins trnId, trnName, mobile, trnCode and typeName into one string and tests for the filter
     * as a case-insensitive substring; owner and address are not searched. Null fields become the
     * text "null", a null filter throws, and an empty filter matches every row. For trnId 12,
     * trnName "Alpha" and mobile "555", the text starts "12alpha555", so "2al" matches across
     * field boundaries.
     */
    public boolean filterSearchRowLike(String filter) {

        String allText = trnId
                + trnName
                + mobile
                + trnCode
                + typeName;
        return allText.toLowerCase().contains(filter.toLowerCase());
    }

    /**
     * Negative when this row's id is smaller and zero for equal ids; ids whose difference exceeds
     * the int range wrap around and flip the sign.
     */
    @Override
    public int compareTo(SearchRow searchRow) {
        return this.trnId - searchRow.getTrnId();
    }
}
