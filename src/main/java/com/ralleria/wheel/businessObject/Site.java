/*
 * Carries the data for one site: identity codes, owner and contact details, visit and order
 * counters, credit figures, stored and current positions, and nested objects such as route, trip,
 * zone and base. The siteId alone decides equality, hash code and sort order. The Parcel
 * constructor and writeToParcel move the fields through an Android Parcel in one shared order, so
 * both must change together. Helper methods derive a credit balance, a distance to the current
 * position with a text form, a text-search match and a check that required fields are filled.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralleria.wheel.common.utility.Maths;

/**
 * Because equality, hashing and ordering rest on siteId alone, two Site objects with the same id
 * behave as the same element in sets, maps and sorted lists whatever their other fields hold.
 */
public class Site implements Parcelable, Comparable<Site> {
    private int outletId;
    private int siteId;
    private String siteCode;

    private int ouId;
    private int tripId;
    private String siteName;
    private String siteLnName;
    private String ownerName;
    private String ownerLnName;
    private String ownerMobile;
    private String mobile2;
    private int statusId;
    private String status;
    private int orderCount;
    private int deliveredCount;
    private int deliveredOrderCount;
    private String collectionType;
    private int grvOrderCount;
    private int grvDeliveryCount;
    private boolean collectionStatus;
    private String srId;
    private String route;
    private Route siteRoute;
    private boolean isVerified;
    private boolean isVisited;
    private boolean isProductive;
    private String lastVisit;
    private String address;
    private String lnAddress;
    /**
     * Starts as an empty SSLocation so locationDistance and distanceText can run on a Site built
     * by any constructor here without a null check; a Site rebuilt from a Parcel holds whatever
     * was written there, which may be null.
     */
    private SSLocation location = new SSLocation();
    /**
     * distanceText treats a latitude and longitude of both 0 in this field as no position yet.
     */
    private SSLocation currentLocation = new SSLocation();
    private String siteImage;
    private String ownerImage;
    private String houseNo;
    private Trip trip;
    private String vatTrnNumber;
    private int mustSellId;
    /**
     * creditLimit, dueAmount and orderAmount together feed creditBalance; overDue and
     * todayOrderAmount are not part of that sum.
     */
    private double creditLimit;
    private double dueAmount;
    private double orderAmount;
    private double overDue;
    private boolean isChecked;
    private boolean isChecked2;
    private OutletCategory outletCategory;
    private OutletGrade outletGrade;
    private String startTime;
    private String endTime;
    private String zipCode;
    private String mapAddress;
    /**
     * This is the platform android.graphics.Region, not a type from this package; it is
     * Parcelable, which lets writeToParcel pass it through writeParcelable like the other nested
     * objects.
     */
    private android.graphics.Region region;
    private Zone zone;
    private Base base;
    private double todayOrderAmount;
    private String priceListId;
    private String email;
    private String regNo;
    private int marketId;
    private int paymentType;

    private SalesGroup salesGroup;


    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public double getTodayOrderAmount() {
        return todayOrderAmount;
    }

    public void setTodayOrderAmount(double todayOrderAmount) {
        this.todayOrderAmount = todayOrderAmount;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public android.graphics.Region getRegion() {
        return region;
    }

    public void setRegion(android.graphics.Region region) {
        this.region = region;
    }

    public Zone getZone() {
        return zone;
    }

    public void setZone(Zone zone) {
        this.zone = zone;
    }

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public SalesGroup getSalesGroup() {
        return salesGroup;
    }

    public void setSalesGroup(SalesGroup salesGroup) {
        this.salesGroup = salesGroup;
    }

    /**
     * Sets only the six given fields; every other number stays 0, strings and nested objects stay
     * null, booleans stay false, and the two location fields start empty.
     */
    public Site(int siteId, String siteName, int statusId, String status, int orderCount, int deliveredCount) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.statusId = statusId;
        this.status = status;
        this.orderCount = orderCount;
        this.deliveredCount = deliveredCount;
    }

    /**
     * Same as the six-argument constructor, plus paymentType, which otherwise is set only through
     * setPaymentType or the Parcel.
     */
    public Site(int siteId, String siteName, int statusId, String status, int orderCount, int deliveredCount,
                int paymentType) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.statusId = statusId;
        this.status = status;
        this.orderCount = orderCount;
        this.deliveredCount = deliveredCount;
        this.paymentType = paymentType;
    }

    public boolean isProductive() {
        return isProductive;
    }

    public void setProductive(boolean productive) {
        isProductive = productive;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        isVisited = visited;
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

    public boolean isChecked2() {
        return isChecked2;
    }

    public void setChecked2(boolean checked2) {
        isChecked2 = checked2;
    }

    public String getSiteLnName() {
        return siteLnName;
    }

    public void setSiteLnName(String siteLnName) {
        this.siteLnName = siteLnName;
    }

    public String getOwnerLnName() {
        return ownerLnName;
    }

    public void setOwnerLnName(String ownerLnName) {
        this.ownerLnName = ownerLnName;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getLnAddress() {
        return lnAddress;
    }

    public void setLnAddress(String lnAddress) {
        this.lnAddress = lnAddress;
    }

    public OutletCategory getOutletCategory() {
        return outletCategory;
    }

    public void setOutletCategory(OutletCategory outletCategory) {
        this.outletCategory = outletCategory;
    }

    public OutletGrade getOutletGrade() {
        return outletGrade;
    }

    public void setOutletGrade(OutletGrade outletGrade) {
        this.outletGrade = outletGrade;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    /**
     * Subtracts the current order amount and the due amount from the credit limit; for a limit of
     * 5000, an order of 1200 and 800 due, the balance is 3000, and the result goes negative once
     * orders and dues together pass the limit.
     */
    public double creditBalance() {
        return this.creditLimit - this.orderAmount - this.dueAmount;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getOverDue() {
        return overDue;
    }

    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    public int getMustSellId() {
        return mustSellId;
    }

    public void setMustSellId(int mustSellId) {
        this.mustSellId = mustSellId;
    }

    public String getVatTrnNumber() {
        return vatTrnNumber;
    }

    public void setVatTrnNumber(String vatTrnNumber) {
        this.vatTrnNumber = vatTrnNumber;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public SSLocation getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(SSLocation currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getSiteImage() {
        return siteImage;
    }

    public void setSiteImage(String siteImage) {
        this.siteImage = siteImage;
    }

    public String getOwnerImage() {
        return ownerImage;
    }

    public void setOwnerImage(String ownerImage) {
        this.ownerImage = ownerImage;
    }

    public SSLocation getLocation() {
        return location;
    }

    public void setLocation(SSLocation location) {
        this.location = location;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public Route getSiteRoute() {
        return siteRoute;
    }

    public void setSiteRoute(Route siteRoute) {
        this.siteRoute = siteRoute;
    }

    public int getDeliveredOrderCount() {
        return deliveredOrderCount;
    }

    public void setDeliveredOrderCount(int deliveredOrderCount) {
        this.deliveredOrderCount = deliveredOrderCount;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String owner) {
        this.ownerName = owner;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public boolean isCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(boolean collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getGrvOrderCount() {
        return grvOrderCount;
    }

    public void setGrvOrderCount(int grvOrderCount) {
        this.grvOrderCount = grvOrderCount;
    }

    public int getGrvDeliveryCount() {
        return grvDeliveryCount;
    }

    public void setGrvDeliveryCount(int grvDeliveryCount) {
        this.grvDeliveryCount = grvDeliveryCount;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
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

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    /**
     * Leaves every field at its default except the two locations, which start as empty SSLocation
     * objects.
     */
    public Site() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it, so adding, removing or moving
     * a field means changing both methods at the same position, or every later value is read from
     * the wrong slot.
     */
    protected Site(Parcel in) {
        this.outletId = in.readInt();
        this.siteId = in.readInt();
        this.siteCode = in.readString();
        this.ouId = in.readInt();
        this.tripId = in.readInt();
        this.siteName = in.readString();
        this.siteLnName = in.readString();
        this.ownerName = in.readString();
        this.ownerLnName = in.readString();
        this.ownerMobile = in.readString();
        this.mobile2 = in.readString();
        this.statusId = in.readInt();
        this.status = in.readString();
        this.orderCount = in.readInt();
        this.deliveredCount = in.readInt();
        this.deliveredOrderCount = in.readInt();
        this.collectionType = in.readString();
        this.grvOrderCount = in.readInt();
        this.grvDeliveryCount = in.readInt();
        // Booleans travel as single bytes, so any non-zero byte reads back as true.
        this.collectionStatus = in.readByte() != 0;
        this.srId = in.readString();
        this.route = in.readString();
        // Nested objects are read with their own class loader so Android can find the concrete
        // class; a null written by writeParcelable reads back as null.
        this.siteRoute = in.readParcelable(Route.class.getClassLoader());
        this.isVerified = in.readByte() != 0;
        this.isVisited = in.readByte() != 0;
        this.isProductive = in.readByte() != 0;
        this.lastVisit = in.readString();
        this.address = in.readString();
        this.lnAddress = in.readString();
        this.location = in.readParcelable(SSLocation.class.getClassLoader());
        this.currentLocation = in.readParcelable(SSLocation.class.getClassLoader());
        this.siteImage = in.readString();
        this.ownerImage = in.readString();
        this.houseNo = in.readString();
        this.trip = in.readParcelable(Trip.class.getClassLoader());
        this.vatTrnNumber = in.readString();
        this.mustSellId = in.readInt();
        this.creditLimit = in.readDouble();
        this.dueAmount = in.readDouble();
        this.orderAmount = in.readDouble();
        this.overDue = in.readDouble();
        this.isChecked = in.readByte() != 0;
        this.isChecked2 = in.readByte() != 0;
        this.outletCategory = in.readParcelable(OutletCategory.class.getClassLoader());
        this.outletGrade = in.readParcelable(OutletGrade.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.zipCode = in.readString();
        this.mapAddress = in.readString();
        this.region = in.readParcelable(android.graphics.Region.class.getClassLoader());
        this.zone = in.readParcelable(Zone.class.getClassLoader());
        this.base = in.readParcelable(Base.class.getClassLoader());
        this.todayOrderAmount = in.readDouble();
        this.priceListId = in.readString();
        this.email = in.readString();
        this.regNo = in.readString();
        this.marketId = in.readInt();
        this.paymentType = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(outletId);
        dest.writeInt(siteId);
        dest.writeString(siteCode);
        dest.writeInt(ouId);
        dest.writeInt(tripId);
        dest.writeString(siteName);
        dest.writeString(siteLnName);
        dest.writeString(ownerName);
        dest.writeString(ownerLnName);
        dest.writeString(ownerMobile);
        dest.writeString(mobile2);
        dest.writeInt(statusId);
        dest.writeString(status);
        dest.writeInt(orderCount);
        dest.writeInt(deliveredCount);
        dest.writeInt(deliveredOrderCount);
        dest.writeString(collectionType);
        dest.writeInt(grvOrderCount);
        dest.writeInt(grvDeliveryCount);
        // Each boolean becomes one byte, 1 for true and 0 for false, matching the non-zero test
        // used when reading.
        dest.writeByte((byte) (collectionStatus ? 1 : 0));
        dest.writeString(srId);
        dest.writeString(route);
        dest.writeParcelable(siteRoute, flags);
        dest.writeByte((byte) (isVerified ? 1 : 0));
        dest.writeByte((byte) (isVisited ? 1 : 0));
        dest.writeByte((byte) (isProductive ? 1 : 0));
        dest.writeString(lastVisit);
        dest.writeString(address);
        dest.writeString(lnAddress);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(currentLocation, flags);
        dest.writeString(siteImage);
        dest.writeString(ownerImage);
        dest.writeString(houseNo);
        dest.writeParcelable(trip, flags);
        dest.writeString(vatTrnNumber);
        dest.writeInt(mustSellId);
        dest.writeDouble(creditLimit);
        dest.writeDouble(dueAmount);
        dest.writeDouble(orderAmount);
        dest.writeDouble(overDue);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isChecked2 ? 1 : 0));
        dest.writeParcelable(outletCategory, flags);
        dest.writeParcelable(outletGrade, flags);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(zipCode);
        dest.writeString(mapAddress);
        dest.writeParcelable(region, flags);
        dest.writeParcelable(zone, flags);
        dest.writeParcelable(base, flags);
        dest.writeDouble(todayOrderAmount);
        dest.writeString(priceListId);
        dest.writeString(email);
        dest.writeString(regNo);
        dest.writeInt(marketId);
        dest.writeInt(paymentType);
    }

    /**
     * Android calls createFromParcel to rebuild a Site through the protected Parcel constructor,
     * and newArray to size arrays of them.
     */
    public static final Creator<Site> CREATOR = new Creator<Site>() {
        @Override
        public Site createFromParcel(Parcel in) {
            return new Site(in);
        }

        @Override
        public Site[] newArray(int size) {
            return new Site[size];
        }
    };

    /**
     * Joins siteId, siteCode, siteName and address into one lowercased string and checks whether
     * it contains the lowercased filter; owner fields, siteLnName and lnAddress are not searched.
     * For siteId 7, siteCode "A1", siteName "Corner" and address "Main St", the text is
     * "7a1cornermain st", so "corner" and "1cor" both match. Null fields appear as "null", an
     * empty filter matches everything, and a null filter throws.
     */
    public boolean filterSiteNameLike(String filter) {

        // The int siteId followed by the String siteCode makes this string concatenation rather
        // than addition, so the id's digits lead the text.
        String allText = this.siteId
                + siteCode
                + siteName
                + address;

        return allText.toLowerCase().contains(filter.toLowerCase());
    }

    /**
     * True only when siteName, ownerName, address, ownerMobile and siteImage are each neither null
     * nor empty and marketId is not 0; TextUtils.isEmpty treats null and "" alike, so a string of
     * spaces still passes. Other fields such as email, zipCode or location are not checked.
     */
    public boolean formValidate() {
        return !(TextUtils.isEmpty(this.siteName) || TextUtils.isEmpty(this.ownerName) ||
                TextUtils.isEmpty(this.address) || TextUtils.isEmpty(this.ownerMobile) ||
                TextUtils.isEmpty(this.siteImage) || this.marketId == 0);

    }

    /**
     * Measures from the stored location to the current one through SSLocation.distance; only when
     * all four coordinates are 0 does it return the fixed 999999999, which, read in the meters
     * that distanceText attaches, exceeds any distance on Earth. If just one of the two positions
     * is at 0,0, the distance is still computed from that point.
     */
    public double locationDistance() {
        // With no known coordinates at all, report a very large distance
        if (this.location.getLongitude() == 0 && this.location.getLatitude() == 0 &&
                this.currentLocation.getLatitude() == 0 && this.currentLocation.getLongitude() == 0) {
            return 999999999;
        } else {

            // The current position is passed as the value of its getLocation, not as the
            // SSLocation itself.
            double distance = this.location.distance(getCurrentLocation().getLocation());

            return distance;
        }
    }

    /**
     * Unlike locationDistance, this looks only at the current position: it returns "Searching"
     * while that position is 0,0, and otherwise the distance passed through Maths.round with 2 and
     * followed by " Meters".
     */
    public String distanceText() {
        // Both coordinates must be 0 for "Searching", so a position with latitude 0 but a non-zero
        // longitude still counts as known.
        if (this.currentLocation.getLatitude() == 0 && this.currentLocation.getLongitude() == 0) {
            return "Searching";
        } else {
            double distance = this.location.distance(getCurrentLocation().getLocation());

            return Maths.round(distance, 2) + " Meters";
        }
    }

    /**
     * Two Sites are equal when their siteId matches, even if names, counts or locations differ;
     * anything that is not a Site, including null, is never equal.
     */
    @Override
    public boolean equals(Object obj) {

        return obj instanceof Site && this.siteId == ((Site) obj).getSiteId()
                ;
    }

    /**
     * Returns siteId itself, so equal Sites always share a hash code, as equals requires.
     */
    @Override
    public int hashCode() {
        return siteId;
    }

    /**
     * Returns the site name, which is null when it was never set.
     */
    @Override
    public String toString() {
        return this.siteName;
    }

    /**
     * Orders by ascending siteId and returns 0 exactly when equals is true; ids whose difference
     * exceeds the int range wrap around and flip the sign.
     */
    @Override
    public int compareTo(Site site) {
        return this.siteId - site.getSiteId();
    }

    /**
     * paymentType is the last value in the Parcel layout on both the reading and the writing side.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
