/*
 * Holds the move types of an account, can pass the whole list through a Parcel, and splits it by
 * cashTypeId. setCashFlowMoveTypeArray empties the one stored list and copies elements in. The two
 * filter methods each build a new list and leave the stored one untouched.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CashFlowMoveTypeList implements Parcelable {

    private ArrayList<CashFlowMoveType> cashFlowMoveTypeArray = new ArrayList<CashFlowMoveType>();

    public static final Creator<CashFlowMoveTypeList> CREATOR = new Creator<CashFlowMoveTypeList>() {
        @Override
        public CashFlowMoveTypeList createFromParcel(Parcel in) {
            return new CashFlowMoveTypeList(in);
        }

        @Override
        public CashFlowMoveTypeList[] newArray(int size) {
            return new CashFlowMoveTypeList[size];
        }
    };

    public CashFlowMoveTypeList() {
    }

    protected CashFlowMoveTypeList(Parcel in) {
        // Elements are rebuilt by CashFlowMoveType.CREATOR, matching the writeTypedList call
        // below.
        cashFlowMoveTypeArray = in.createTypedArrayList(CashFlowMoveType.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cashFlowMoveTypeArray);
    }

    public ArrayList<CashFlowMoveType> getCashFlowMoveTypeArray() {
        return cashFlowMoveTypeArray;
    }

    public void setCashFlowMoveTypeArray(ArrayList<CashFlowMoveType> cashFlowMoveTypeArray) {

        this.cashFlowMoveTypeArray.clear();

        for(CashFlowMoveType cashFlowMoveType:cashFlowMoveTypeArray){
            this.cashFlowMoveTypeArray.add(cashFlowMoveType);
        }
    }

    public void add(CashFlowMoveType cashFlowMoveType){
        cashFlowMoveTypeArray.add(cashFlowMoveType);
    }

    /**
     * Selects entries whose cashTypeId is 1 and keeps their order; for stored type ids 1, 2, 1, 3
     * it returns the first and third entries.
     */
    public  ArrayList<CashFlowMoveType> getCashFlowMoveInTypeArray(){

        ArrayList<CashFlowMoveType> cashFlowMoveTypeArrayIn = new ArrayList<CashFlowMoveType>();

        for(CashFlowMoveType cashFlowMoveType: cashFlowMoveTypeArray){

            if(cashFlowMoveType.getCashTypeId() == 1)
                cashFlowMoveTypeArrayIn.add(cashFlowMoveType);

        }

        return cashFlowMoveTypeArrayIn;
    }

    /**
     * Selects entries whose cashTypeId is 2; for type ids 1, 2, 1, 3 it returns only the second
     * entry, and the entry with 3 appears in neither result.
     */
    public  ArrayList<CashFlowMoveType> getCashFlowMoveOutTypeArray(){

        ArrayList<CashFlowMoveType> cashFlowMoveTypeArrayOut = new ArrayList<CashFlowMoveType>();

        for(CashFlowMoveType cashFlowMoveType: cashFlowMoveTypeArray){

            if(cashFlowMoveType.getCashTypeId() == 2)
                cashFlowMoveTypeArrayOut.add(cashFlowMoveType);

        }

        return cashFlowMoveTypeArrayOut;
    }

}
