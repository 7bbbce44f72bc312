/*
 * Pairs a promotion id with a site id and lets the pair pass through an Android Parcel;
 * PromotionSpcsList and the models use these pairs to test which promotions a site carries.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionSpcs implements Parcelable {

    public static final Creator<PromotionSpcs> CREATOR = new Creator<PromotionSpcs>() {
        @Override
        public PromotionSpcs createFromParcel(Parcel in) {
            return new PromotionSpcs(in);
        }

        @Override
        public PromotionSpcs[] newArray(int size) {
            return new PromotionSpcs[size];
        }
    };
    private String promoId;
    private int siteId;

    public PromotionSpcs() {
    }

    /**
     * Reads the string and then the int, in the order writeToParcel writes them; changing the
     * order on either side would misread both fields.
     */
    protected PromotionSpcs(Parcel in) {
        promoId = in.readString();
        siteId=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoId);
        dest.writeInt(siteId);
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
