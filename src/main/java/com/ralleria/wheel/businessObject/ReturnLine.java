package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A returned item line printed on a memo.
 */
public class ReturnLine implements Parcelable {
    private String itemName;
    private String qty;
    private String rate;
    private String reason;

    public ReturnLine() {
    }

    protected ReturnLine(Parcel in) {
        itemName = in.readString();
        qty = in.readString();
        rate = in.readString();
        reason = in.readString();
    }

    public static final Creator<ReturnLine> CREATOR = new Creator<ReturnLine>() {
        @Override
        public ReturnLine createFromParcel(Parcel in) {
            return new ReturnLine(in);
        }

        @Override
        public ReturnLine[] newArray(int size) {
            return new ReturnLine[size];
        }
    };

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeString(qty);
        dest.writeString(rate);
        dest.writeString(reason);
    }
}
