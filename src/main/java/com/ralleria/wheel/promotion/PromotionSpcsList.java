/*
 * Keeps a Parcelable list of PromotionSpcs pairs and answers two questions about it: which entries
 * belong to one site, and whether a promotion id appears at all. The models build one list per
 * query and use promotionExist to decide which promotion rows to keep.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PromotionSpcsList implements Parcelable {

    public static final Creator<PromotionSpcsList> CREATOR = new Creator<PromotionSpcsList>() {
        @Override
        public PromotionSpcsList createFromParcel(Parcel in) {
            return new PromotionSpcsList(in);
        }

        @Override
        public PromotionSpcsList[] newArray(int size) {
            return new PromotionSpcsList[size];
        }
    };
    ArrayList<PromotionSpcs> promotionSpcsArray = new ArrayList<>();

    public PromotionSpcsList() {
    }

    protected PromotionSpcsList(Parcel in) {
        promotionSpcsArray = in.createTypedArrayList(PromotionSpcs.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promotionSpcsArray);
    }

    public ArrayList<PromotionSpcs> getPromotionSpcsArray() {
        return promotionSpcsArray;
    }

    public void setPromotionSpcsArray(ArrayList<PromotionSpcs> promotionSpcsArray) {
        this.promotionSpcsArray = promotionSpcsArray;
    }

    public void add(PromotionSpcs promotionSpcs) {
        this.promotionSpcsArray.add(promotionSpcs);
    }

    /**
     * Matches the site id exactly as an int; the new list shares the same entry objects and is
     * empty when nothing matches.
     */
    public PromotionSpcsList filterPromoBySiteId(int siteId) {
        PromotionSpcsList promotionSpcsList = new PromotionSpcsList();
        for (PromotionSpcs promotionSPCS : this.promotionSpcsArray) {
            if (promotionSPCS.getSiteId() == siteId) promotionSpcsList.add(promotionSPCS);
        }
        return promotionSpcsList;
    }
    /**
     * Returns true when any entry's promo id equals the input, ignoring case, so "P10" matches
     * "p10". An empty list gives false, and a null input gives false because equalsIgnoreCase
     * returns false for null.
     */
    public boolean promotionExist(String promoInputId){
        boolean flag = false;
        for (PromotionSpcs promotionspcs : this.promotionSpcsArray) {
            if (promotionspcs.getPromoId().equalsIgnoreCase(promoInputId)) flag = true;
        }
        return flag;
    }

    public void clear() {
        this.promotionSpcsArray.clear();
    }
}
