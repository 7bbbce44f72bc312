/*
 * Holds the cash sources of an account and can pass the whole list through a Parcel, with each
 * element handled by CashFlowSource's own parcel code.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CashFlowSourceList implements Parcelable {

    private ArrayList<CashFlowSource> cashFlowSourceArray = new ArrayList<CashFlowSource>();

    public static final Creator<CashFlowSourceList> CREATOR = new Creator<CashFlowSourceList>() {
        @Override
        public CashFlowSourceList createFromParcel(Parcel in) {
            return new CashFlowSourceList(in);
        }

        @Override
        public CashFlowSourceList[] newArray(int size) {
            return new CashFlowSourceList[size];
        }
    };

    public CashFlowSourceList() {
    }

    protected CashFlowSourceList(Parcel in) {
        // Rebuilds the elements with CashFlowSource.CREATOR in the order writeTypedList wrote
        // them.
        cashFlowSourceArray = in.createTypedArrayList(CashFlowSource.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cashFlowSourceArray);
    }

    public ArrayList<CashFlowSource> getCashFlowSourceArray() {
        return cashFlowSourceArray;
    }

    public void setCashFlowSourceArray(ArrayList<CashFlowSource> cashFlowSourceArray) {

        // Empties the stored list and copies elements in rather than swapping the reference, so a
        // list obtained earlier from the getter shows the new contents.
        this.cashFlowSourceArray.clear();

        for(CashFlowSource cashFlowSource: cashFlowSourceArray){

            this.cashFlowSourceArray.add(cashFlowSource);

        }
    }

    public void add(CashFlowSource cashFlowSource){
        cashFlowSourceArray.add(cashFlowSource);
    }
}
