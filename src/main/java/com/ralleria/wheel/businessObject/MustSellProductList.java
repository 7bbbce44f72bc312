/*
 * Holds the products of one must-sell campaign and lets callers mark a product's status by
 * matching its mspId and skuId. It also reports whether every product has a non-zero status. The
 * list is Parcelable as a typed list, so MustSell can embed it in its own parcel.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MustSellProductList implements Parcelable {
    private ArrayList<MustSellProduct> mustSellProductArray = new ArrayList<>();

    public MustSellProductList() {

    }

    protected MustSellProductList(Parcel in) {
        // createTypedArrayList rebuilds each element with MustSellProduct.CREATOR, mirroring
        // writeTypedList in writeToParcel.
        mustSellProductArray = in.createTypedArrayList(MustSellProduct.CREATOR);
    }

    public static final Creator<MustSellProductList> CREATOR = new Creator<MustSellProductList>() {
        @Override
        public MustSellProductList createFromParcel(Parcel in) {
            return new MustSellProductList(in);
        }

        @Override
        public MustSellProductList[] newArray(int size) {
            return new MustSellProductList[size];
        }
    };

    public ArrayList<MustSellProduct> getMustSellProductArray() {
        return mustSellProductArray;
    }

    public void setMustSellProductArray(ArrayList<MustSellProduct> mustSellProductArray) {
        this.mustSellProductArray = mustSellProductArray;
    }

    public void add(MustSellProduct mustSellProduct) {
        mustSellProductArray.add(mustSellProduct);
    }

    /**
     * Matches on both mspId and skuId and updates every element that matches, not just the first.
     * The argument is only read for its two ids.
     */
    public void setStatusId(MustSellProduct mustSellProduct, int statusId) {
        for (MustSellProduct tempMustSellProduct : mustSellProductArray) {
            if (tempMustSellProduct.getMspId() == mustSellProduct.getMspId()
                    && tempMustSellProduct.getSkuId() == mustSellProduct.getSkuId()) {
                tempMustSellProduct.setStatusId(statusId);
            }
        }
    }

    /**
     * Returns true for an empty list. A single product still at status 0 makes the result false,
     * though the loop keeps scanning the rest.
     */
    public boolean allStatusSet() {
        boolean allStatusSet = true;
        for (MustSellProduct mustSellProduct : mustSellProductArray) {
            if (mustSellProduct.getStatusId() == 0) {
                allStatusSet = false;
            }
        }
        return allStatusSet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mustSellProductArray);
    }
}
