/*
 * Carries one market return: who raised it, its site, trip, status, VAT and GRV details, and its
 * line items. It moves between Android components as a Parcelable, so the Parcel constructor and
 * writeToParcel must keep the same field order. generateReturnOrderID builds returnId from srId
 * and the current time, so srId should be set before it is called.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MarketReturn implements Parcelable {

    private int returnOrderId;
    private int ouId;
    /**
     * Stored apart from tripId: setTrip does not update tripId, and setTripId does not update
     * trip.
     */
    private Trip trip;
    private SalesMan salesMan;
    private int tripId;
    private String date;
    private String deliveryDate;
    private String returnId;
    private String localReturnId;
    /**
     * Defaults to an empty string, so generateReturnOrderID yields an id starting with "R" rather
     * than the text "null" when no id was set.
     */
    private String srId = "";
    private String srName;
    private int siteId;
    private int returnType;
    private int stockType;
    private String siteName;
    private int statusId;
    private String status;
    private String vatTRN;
    private String vatNumber;
    /**
     * Starts as an empty line list so lines can be added without a null check. The Parcel
     * constructor replaces it with whatever was written, which is null if null was written.
     */
    private MarketReturnLineList marketReturnLineList = new MarketReturnLineList();
    /**
     * Stored apart from ouId; neither setter updates the other.
     */
    private OrganizationUnit organizationUnit;
    private String grvNumber;
    private String grvDate;

    public MarketReturn() {
    }

    /**
     * The order here must match writeToParcel item for item: returnOrderId, trip, tripId, the date
     * and id strings, site, status, vatTRN, ouId, the two type ints, the line list, the
     * organization unit, vatNumber, then the two GRV strings. A new field must go at the same
     * position on both sides.
     */
    protected MarketReturn(Parcel in) {
        returnOrderId = in.readInt();
        trip = in.readParcelable(Trip.class.getClassLoader());
        tripId = in.readInt();
        date = in.readString();
        deliveryDate = in.readString();
        returnId = in.readString();
        localReturnId = in.readString();
        srId = in.readString();
        srName = in.readString();
        siteId = in.readInt();
        siteName = in.readString();
        statusId = in.readInt();
        status = in.readString();
        vatTRN = in.readString();
        ouId = in.readInt();
        returnType = in.readInt();
        stockType = in.readInt();
        // Passes the line list's class loader so the nested Parcelable class can be resolved when
        // reading it back.
        marketReturnLineList = in.readParcelable(MarketReturnLineList.class.getClassLoader());
        organizationUnit = in.readParcelable(OrganizationUnit.class.getClassLoader());
        vatNumber = in.readString();
        grvNumber = in.readString();
        grvDate = in.readString();
    }

    public static final Creator<MarketReturn> CREATOR = new Creator<MarketReturn>() {
        @Override
        public MarketReturn createFromParcel(Parcel in) {
            return new MarketReturn(in);
        }

        @Override
        public MarketReturn[] newArray(int size) {
            return new MarketReturn[size];
        }
    };

    /**
     * Nested Parcelables are written with the same flags passed in. A null trip, line list or
     * organization unit is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(returnOrderId);
        dest.writeParcelable(trip, flags);
        dest.writeInt(tripId);
        dest.writeString(date);
        dest.writeString(deliveryDate);
        dest.writeString(returnId);
        dest.writeString(localReturnId);
        dest.writeString(srId);
        dest.writeString(srName);
        dest.writeInt(siteId);
        dest.writeString(siteName);
        dest.writeInt(statusId);
        dest.writeString(status);
        dest.writeString(vatTRN);
        dest.writeInt(ouId);
        dest.writeInt(returnType);
        dest.writeInt(stockType);
        dest.writeParcelable(marketReturnLineList, flags);
        dest.writeParcelable(organizationUnit, flags);
        dest.writeString(vatNumber);
        dest.writeString(grvNumber);
        dest.writeString(grvDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGrvNumber() {
        return grvNumber;
    }

    public void setGrvNumber(String grvNumber) {
        this.grvNumber = grvNumber;
    }

    public String getGrvDate() {
        return grvDate;
    }

    public void setGrvDate(String grvDate) {
        this.grvDate = grvDate;
    }

    public String getLocalReturnId() {
        return localReturnId;
    }

    public void setLocalReturnId(String localReturnId) {
        this.localReturnId = localReturnId;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    /**
     * The getter and setter are named for the sales representative but read and write the salesMan
     * field.
     */
    public SalesMan getSalesRepresentative() {
        return salesMan;
    }

    public void setSalesRepresentative(SalesMan salesMan) {
        this.salesMan = salesMan;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    /**
     * Builds srId + "R" + SSCalendar.year() + the current time as MMddHHmmss. That time part is
     * ten digits: month, day, 24-hour hour, minute and second, in the device's default time zone.
     * At 14:05:09, for example, the last six digits are 140509. Two calls within the same second
     * give the same id.
     */
    public void generateReturnOrderID() {
        SimpleDateFormat sdfOrderId = new SimpleDateFormat("MMddHHmmss");
        String orderIdSubString = sdfOrderId.format(new Date());
        this.returnId = this.srId + "R" + SSCalendar.year() + orderIdSubString;
    }

    public int getReturnOrderId() {
        return returnOrderId;
    }

    public void setReturnOrderId(int returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public String getVatTRN() {
        return vatTRN;
    }

    public void setVatTRN(String vatTRN) {
        this.vatTRN = vatTRN;
    }

    public MarketReturnLineList getMarketReturnLineList() {
        return marketReturnLineList;
    }

    public void setMarketReturnLineList(MarketReturnLineList marketReturnLineList) {
        this.marketReturnLineList = marketReturnLineList;
    }

    public OrganizationUnit getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(OrganizationUnit organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public String getSrName() {
        return srName;
    }

    public void setSrName(String srName) {
        this.srName = srName;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
