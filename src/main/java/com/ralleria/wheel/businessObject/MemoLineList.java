/*
 * MemoLineList wraps an ArrayList of MemoLine, parcels it as a typed list, and sums the lines'
 * amount and discount text as doubles to give totals and a net figure.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MemoLineList implements Parcelable {
    private ArrayList<MemoLine> memoLineArray = new ArrayList<>();

    public MemoLineList() {
    }

    protected MemoLineList(Parcel in) {
        // Pairs with writeTypedList below, and MemoLine.CREATOR rebuilds each element.
        memoLineArray = in.createTypedArrayList(MemoLine.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(memoLineArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemoLineList> CREATOR = new Creator<MemoLineList>() {
        @Override
        public MemoLineList createFromParcel(Parcel in) {
            return new MemoLineList(in);
        }

        @Override
        public MemoLineList[] newArray(int size) {
            return new MemoLineList[size];
        }
    };

    public ArrayList<MemoLine> getMemoLineArray() {
        return memoLineArray;
    }

    public void setMemoLineArray(ArrayList<MemoLine> memoLineArray) {
        this.memoLineArray = memoLineArray;
    }

    public void add(MemoLine line) {
        this.memoLineArray.add(line);
    }

    /**
     * Parses each line's amount with Double.valueOf and adds it up. An empty list gives 0, and a
     * null or non-numeric amount throws.
     */
    public Double totalAmount(){
        Double amount = 0d;
        for(MemoLine line : memoLineArray){
            amount += Double.valueOf(line.getAmount());
        }

        return amount;
    }

    /**
     * Same as totalAmount, but over each line's discount text.
     */
    public Double totalDiscount(){
        Double discount = 0d;
        for(MemoLine line : memoLineArray){
            discount += Double.valueOf(line.getDiscount());
        }

        return discount;
    }

    /**
     * Example: amounts 100 and 50 with discounts 10 and 0 give 150 - 10 = 140. Each call parses
     * every line twice, once per total.
     */
    public Double netAmount(){
        return totalAmount() - totalDiscount();
    }
}
