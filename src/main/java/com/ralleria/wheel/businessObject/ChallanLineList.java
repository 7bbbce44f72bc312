/*
 * Wraps a list of ChallanLine objects so the whole set can be passed as one Parcelable.
 * writeToParcel writes the list as a typed list, and the Parcel constructor rebuilds it element by
 * element with ChallanLine.CREATOR.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ChallanLineList implements Parcelable {
    ArrayList<ChallanLine> challanLineArray =  new ArrayList<ChallanLine>();

    public ChallanLineList(){

    }
    protected ChallanLineList(Parcel in) {
        // Replaces the empty starting list with the one rebuilt from the parcel, so
        // ChallanLine.CREATOR must match the format ChallanLine writes.
        challanLineArray = in.createTypedArrayList(ChallanLine.CREATOR);
    }

    public static final Creator<ChallanLineList> CREATOR = new Creator<ChallanLineList>() {
        @Override
        public ChallanLineList createFromParcel(Parcel in) {
            return new ChallanLineList(in);
        }

        @Override
        public ChallanLineList[] newArray(int size) {
            return new ChallanLineList[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(challanLineArray);
    }

    public ArrayList<ChallanLine> getChallanLineArray() {
        return challanLineArray;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes either side makes,
     * including add, affect both.
     */
    public void setChallanLineArray(ArrayList<ChallanLine> challanLineArray) {
        this.challanLineArray = challanLineArray;
    }

    public void add(ChallanLine challanLine){
        challanLineArray.add(challanLine);
    }
}
