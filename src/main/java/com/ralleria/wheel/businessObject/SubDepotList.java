/*
 * Holds SubDepot objects in a mutable list with append and bulk replacement. The getter and setter
 * named for main depots read and replace this same sub-depot list. The class implements Parcelable
 * with a CREATOR so it can be placed in a Parcel.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubDepotList implements Parcelable {
    private ArrayList<SubDepot> subDepotArray = new ArrayList<SubDepot>();

    public SubDepotList() {
    }

    protected SubDepotList(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SubDepotList> CREATOR = new Creator<SubDepotList>() {
        @Override
        public SubDepotList createFromParcel(Parcel in) {
            return new SubDepotList(in);
        }

        @Override
        public SubDepotList[] newArray(int size) {
            return new SubDepotList[size];
        }
    };

    public ArrayList<SubDepot> getMainDepotArray() {
        return subDepotArray;
    }

    /**
     * Clears the existing list and copies the given elements into it, so references obtained from
     * the getter stay current.
     */
    public void setMainDepotArray(ArrayList<SubDepot> subDepotArray) {
        this.subDepotArray.clear();
        for (SubDepot mainDepot : subDepotArray){
            this.subDepotArray.add(mainDepot);
        }
    }

    public void add(SubDepot subDepot) {
        subDepotArray.add(subDepot);
    }
}
