/*
 * Carries one discount id string and makes it Parcelable so it can be passed between Android
 * components; the single field is written and read back as a string.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultDiscount implements Parcelable {
    private String discountId;

    public DefaultDiscount(){

    }

    /**
     * Reads the one string that writeToParcel writes; a null id is read back as null.
     */
    protected DefaultDiscount(Parcel in) {
        discountId = in.readString();
    }

    public static final Creator<DefaultDiscount> CREATOR = new Creator<DefaultDiscount>() {
        @Override
        public DefaultDiscount createFromParcel(Parcel in) {
            return new DefaultDiscount(in);
        }

        @Override
        public DefaultDiscount[] newArray(int size) {
            return new DefaultDiscount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discountId);
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

}
