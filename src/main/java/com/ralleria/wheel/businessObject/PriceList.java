/*
 * Wraps a list of Price items so the whole list can be sent through an Android Parcel as one
 * object. writeToParcel writes the list with writeTypedList, and the Parcel constructor rebuilds
 * it with Price's CREATOR, so Price must itself be Parcelable.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class PriceList implements Parcelable {
    private ArrayList<Price> priceArray = new ArrayList<Price>();

    public PriceList() {

    }

    protected PriceList(Parcel in) {
        // Replaces the initial empty list with a new one created from the parcel, using
        // Price.CREATOR to build each element.
        priceArray = in.createTypedArrayList(Price.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(priceArray);
    }

    public static final Creator<PriceList> CREATOR = new Creator<PriceList>() {
        @Override
        public PriceList createFromParcel(Parcel in) {
            return new PriceList(in);
        }

        @Override
        public PriceList[] newArray(int size) {
            return new PriceList[size];
        }
    };

    public ArrayList<Price> getPriceArray() {
        return priceArray;
    }

    public void setPriceArray(ArrayList<Price> priceArray) {
        // Copies the elements into the existing list instead of storing the argument, so a list
        // reference obtained earlier from getPriceArray stays the same object.
        this.priceArray.clear();
        Iterator iterator = priceArray.iterator();
        while (iterator.hasNext() != false)
            this.priceArray.add((Price) iterator.next());
    }

    public void add(Price price) {
        this.priceArray.add(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
