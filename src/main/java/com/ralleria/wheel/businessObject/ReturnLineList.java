/*
 * Carries a list of ReturnLine items through an Android Parcel, writing them with writeTypedList
 * and rebuilding them with ReturnLine.CREATOR. It extends MarketReturnLineList, but its own parcel
 * methods handle only the returnLineArray field.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReturnLineList extends MarketReturnLineList implements Parcelable {

    private ArrayList<ReturnLine> returnLineArray = new ArrayList<ReturnLine>();

    public ReturnLineList() {

    }

    /**
     * Builds a fresh list from the parcel, with elements in the order writeToParcel wrote them.
     */
    protected ReturnLineList(Parcel in) {
        returnLineArray = in.createTypedArrayList(ReturnLine.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(returnLineArray);
    }

    public static final Creator<ReturnLineList> CREATOR = new Creator<ReturnLineList>() {
        @Override
        public ReturnLineList createFromParcel(Parcel in) {
            return new ReturnLineList(in);
        }

        @Override
        public ReturnLineList[] newArray(int size) {
            return new ReturnLineList[size];
        }
    };

    public ArrayList<ReturnLine> getReturnLineArray() {
        return returnLineArray;
    }

    public void setReturnLineArray(ArrayList<ReturnLine> returnLineArray) {
        // Stores the caller's list itself, not a copy. Later changes to that list show up here,
        // and the previous list is dropped.
        this.returnLineArray = returnLineArray;
    }

    public void add(ReturnLine returnLine) {
        this.returnLineArray.add(returnLine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
