package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Memo-level promotion: discountPercentage off when the memo amount is above minAmount.
 */
public class MemoPromotion implements Parcelable {
    private String zoneId;
    private double minAmount;
    private double discountPercentage;
    private String startDate;
    private String endDate;

    public MemoPromotion() {
    }

    protected MemoPromotion(Parcel in) {
        zoneId = in.readString();
        minAmount = in.readDouble();
        discountPercentage = in.readDouble();
        startDate = in.readString();
        endDate = in.readString();
    }

    public static final Creator<MemoPromotion> CREATOR = new Creator<MemoPromotion>() {
        @Override
        public MemoPromotion createFromParcel(Parcel in) {
            return new MemoPromotion(in);
        }

        @Override
        public MemoPromotion[] newArray(int size) {
            return new MemoPromotion[size];
        }
    };

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zoneId);
        dest.writeDouble(minAmount);
        dest.writeDouble(discountPercentage);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }
}
