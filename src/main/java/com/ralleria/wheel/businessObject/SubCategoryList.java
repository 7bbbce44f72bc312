/*
 * Wraps a mutable list of sub-categories that travels as a Parcel using SubCategory's CREATOR.
 * Bulk replacement copies the elements into the existing list object. The getter exposes that same
 * live list.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubCategoryList implements Parcelable {
    private ArrayList<SubCategory> subCategoryArray = new ArrayList<SubCategory>();

    public SubCategoryList() {
    }

    protected SubCategoryList(Parcel in) {
        subCategoryArray = in.createTypedArrayList(SubCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(subCategoryArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubCategoryList> CREATOR = new Creator<SubCategoryList>() {
        @Override
        public SubCategoryList createFromParcel(Parcel in) {
            return new SubCategoryList(in);
        }

        @Override
        public SubCategoryList[] newArray(int size) {
            return new SubCategoryList[size];
        }
    };

    public ArrayList<SubCategory> getSubCategoryArray() { return subCategoryArray; }

    /**
     * Returns early when given this object's own list, because clearing it first would leave
     * nothing to copy and empty it. Any other list has its elements copied in order into the
     * existing list object.
     */
    public void setSubCategoryArray(ArrayList<SubCategory> subCategoryArray) {
        if (subCategoryArray == this.subCategoryArray) {
            return;
        }
        this.subCategoryArray.clear();
        for (SubCategory subCategory : subCategoryArray){
            this.subCategoryArray.add(subCategory);
        }
    }

    public void add(SubCategory subCategory) {
        subCategoryArray.add(subCategory);
    }
}
