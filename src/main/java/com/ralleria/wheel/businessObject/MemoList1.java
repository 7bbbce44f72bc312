/*
 * MemoList1 holds an ArrayList of Memo1, parcels it as a typed list, and sets Memo1's printed flag
 * for memos whose order id matches a given memo or any memo in another MemoList1.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MemoList1 implements Parcelable {
    private ArrayList<Memo1> memoArray = new ArrayList<>();

    public MemoList1() {
    }

    protected MemoList1(Parcel in) {
        // Pairs with writeTypedList below, and Memo1.CREATOR rebuilds each memo.
        memoArray = in.createTypedArrayList(Memo1.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(memoArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemoList1> CREATOR = new Creator<MemoList1>() {
        @Override
        public MemoList1 createFromParcel(Parcel in) {
            return new MemoList1(in);
        }

        @Override
        public MemoList1[] newArray(int size) {
            return new MemoList1[size];
        }
    };

    public ArrayList<Memo1> getMemoArray() {
        return memoArray;
    }

    public void setMemoArray(ArrayList<Memo1> memoArray) {
        this.memoArray = memoArray;
    }

    public void add(Memo1 memo){
        memoArray.add(memo);
    }

    /**
     * Matching ignores case, so "A1" matches "a1". Every matching memo is flagged, duplicates
     * included. Memos in this list need non-null order ids or the comparison throws.
     */
    public void setPrinted(Memo1 memo){
        for(Memo1 m : this.memoArray){
            if(m.getOrderId().equalsIgnoreCase(memo.getOrderId())){
                m.setPrinted(true);
            }
        }
    }

    /**
     * Nested loop over both lists, so the cost is this size times ml's size. Flags are only ever
     * set to true here, never cleared.
     */
    public void setListPrinted(MemoList1 ml){
        for(Memo1 m : this.memoArray){
            for(Memo1 printed : ml.getMemoArray()){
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
