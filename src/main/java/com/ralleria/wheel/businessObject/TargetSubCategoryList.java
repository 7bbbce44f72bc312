/*
 * Holds target sub-category entries in a list that can be appended to or replaced.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class TargetSubCategoryList {
    ArrayList<TargetSubCategory> targetSubCategoryArray = new ArrayList<TargetSubCategory>();

    public ArrayList<TargetSubCategory> getTargetSubCategoryArray() {
        return targetSubCategoryArray;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so both sides see later edits.
     */
    public void setTargetSubCategoryArray(ArrayList<TargetSubCategory> targetSubCategoryArray) {
        this.targetSubCategoryArray = targetSubCategoryArray;
    }

    public void add(TargetSubCategory targetSubCategory){
        this.targetSubCategoryArray.add(targetSubCategory);
    }
}
