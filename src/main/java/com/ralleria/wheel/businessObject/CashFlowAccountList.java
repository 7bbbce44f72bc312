/*
 * Wraps a list of CashFlowAccount so the whole collection can cross a Parcel in one piece.
 * writeTypedList and createTypedArrayList delegate each element to CashFlowAccount's own parcel
 * code, so the move type and source lists of every account are dropped on the way.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CashFlowAccountList implements Parcelable {

/**
 * Starts empty; setCashFlowAccountArray empties it and copies the given elements in, keeping this
 * same list object.
 */
private ArrayList<CashFlowAccount> cashFlowAccountArray = new ArrayList<CashFlowAccount>();

    public static final Creator<CashFlowAccountList> CREATOR = new Creator<CashFlowAccountList>() {
        @Override
        public CashFlowAccountList createFromParcel(Parcel in) {
            return new CashFlowAccountList(in);
        }

        @Override
        public CashFlowAccountList[] newArray(int size) {
            return new CashFlowAccountList[size];
        }
    };

    public CashFlowAccountList() {
    }

    protected CashFlowAccountList(Parcel in) {
        // Replaces the initial empty list with one built by CashFlowAccount.CREATOR. The typed
        // list carries no class names, so both sides must agree on the element type.
        cashFlowAccountArray = in.createTypedArrayList(CashFlowAccount.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cashFlowAccountArray);
    }

    public ArrayList<CashFlowAccount> getCashFlowAccountArray() {
        return cashFlowAccountArray;
    }

    public void setCashFlowAccountArray(ArrayList<CashFlowAccount> cashFlowAccountArray) {
        this.cashFlowAccountArray.clear();
        for (CashFlowAccount cashFlowAccount : cashFlowAccountArray) {
            this.cashFlowAccountArray.add(cashFlowAccount);
        }
    }

    public void add(CashFlowAccount cashFlowAccount) {
        cashFlowAccountArray.add(cashFlowAccount);
    }
}
