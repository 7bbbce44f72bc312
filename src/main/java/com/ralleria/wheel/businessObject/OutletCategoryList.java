/*
 * Holds outlet categories, sorts them by ascending id and finds one by id.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class OutletCategoryList {
    private ArrayList<OutletCategory> outletCategoryArray = new ArrayList<>();

    public ArrayList<OutletCategory> getOutletCategoryArray() {
        return outletCategoryArray;
    }

    /**
     * Copies the elements into the existing list rather than keeping the caller's list.
     */
    public void setOutletCategoryArray(ArrayList<OutletCategory> outletCategoryArrayList) {
        outletCategoryArray.clear();
        for (OutletCategory outletCategory : outletCategoryArrayList) {
            outletCategoryArray.add(outletCategory);
        }
    }

    public void add(OutletCategory outletCategory) {
        outletCategoryArray.add(outletCategory);
    }

    public void sortById() {
        Collections.sort(outletCategoryArray);
    }

    /**
     * Keeps scanning after a hit, so the last category with that id is returned. With no match it
     * returns a new OutletCategory whose id is 0 and name is null, never null itself.
     */
    public OutletCategory filterWithId(int categoryId) {
        OutletCategory category = new OutletCategory();
        for (OutletCategory tempOutletCategory : outletCategoryArray) {
            if (tempOutletCategory.getCategoryId() == categoryId) {
                category = tempOutletCategory;
            }
        }
        return category;
    }
}
