/*
 * MemoList holds an ArrayList of Memo, parcels it as a typed list, and marks memos as printed by
 * matching order ids against a single memo or another MemoList.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MemoList implements Parcelable {
    private ArrayList<Memo> memoArray = new ArrayList<>();

    public MemoList() {
    }

    protected MemoList(Parcel in) {
        // Pairs with writeTypedList below, and Memo.CREATOR rebuilds each memo.
        memoArray = in.createTypedArrayList(Memo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(memoArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemoList> CREATOR = new Creator<MemoList>() {
        @Override
        public MemoList createFromParcel(Parcel in) {
            return new MemoList(in);
        }

        @Override
        public MemoList[] newArray(int size) {
            return new MemoList[size];
        }
    };

    public ArrayList<Memo> getMemoArray() {
        return memoArray;
    }

    public void setMemoArray(ArrayList<Memo> memoArray) {
        this.memoArray = memoArray;
    }

    public void add(Memo memo){
        memoArray.add(memo);
    }

    /**
     * Compares order ids with equalsIgnoreCase, so "A1" matches "a1". Every matching memo is
     * flagged, duplicates included, and no match changes nothing. Each memo in this list must have
     * a non-null order id.
     */
    public void setPrinted(Memo memo){
        for(Memo m : this.memoArray){
            if(m.getOrderId().equalsIgnoreCase(memo.getOrderId())){
                m.setPrinted(true);
            }
        }
    }

    /**
     * Checks every pair across both lists, so the work grows with the product of their sizes. It
     * only sets the flag to true and never clears it.
     */
    public void setListPrinted(MemoList ml){
        for(Memo m : this.memoArray){
            for(Memo printed : ml.getMemoArray()){
                if(m.getOrderId().equalsIgnoreCase(printed.getOrderId())){
                    m.setPrinted(true);
                }
            }
        }
    }

    public void clear(){
        this.memoArray.clear();
    }
}
