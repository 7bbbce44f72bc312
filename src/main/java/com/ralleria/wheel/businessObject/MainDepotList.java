/*
 * Keeps a mutable list of MainDepot objects, filled one at a time through add or all at once
 * through setMainDepotArray. It also carries the Parcelable creator so the holder can be handed
 * through Android parcels.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MainDepotList implements Parcelable {

    private ArrayList<MainDepot> mainDepotArray;

    public MainDepotList() {
        mainDepotArray = new ArrayList<>();
    }

    protected MainDepotList(Parcel in) {
        mainDepotArray = new ArrayList<>();
    }

    public static final Creator<MainDepotList> CREATOR = new Creator<MainDepotList>() {
        @Override
        public MainDepotList createFromParcel(Parcel in) {
            return new MainDepotList(in);
        }

        @Override
        public MainDepotList[] newArray(int size) {
            return new MainDepotList[size];
        }
    };

    /**
     * Returns the live list, so any change the caller makes alters this holder directly.
     */
    public ArrayList<MainDepot> getMainDepotArray() {
        return mainDepotArray;
    }

    /**
     * Clears the existing list and copies the given elements into it, so later changes to the
     * argument list do not reach this holder. The elements themselves are shared, and a null
     * argument throws after the clear has already run.
     */
    public void setMainDepotArray(ArrayList<MainDepot> mainDepotArray) {
        this.mainDepotArray.clear();
        for (MainDepot odr : mainDepotArray) {
            this.mainDepotArray.add(odr);
        }
    }

    public void add(MainDepot menu) {
        this.mainDepotArray.add(menu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
