/*
 * Wraps a mutable list of SalesGroup objects that callers fill with add, or replace as a whole
 * through setSalesGroupArray, which copies into the existing list.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class SalesGroupList {
    ArrayList<SalesGroup> salesGroupArray = new ArrayList<SalesGroup>();

    public ArrayList<SalesGroup> getSalesGroupArray() {
        return salesGroupArray;
    }

    public void setSalesGroupArray(ArrayList<SalesGroup> salesGroupArray) {
        // Passing the backing list itself returns early, because clearing it first would empty the
        // source before the copy loop reads it.
        if (this.salesGroupArray == salesGroupArray)
            return;
        this.salesGroupArray.clear();
        for (SalesGroup salesGroup : salesGroupArray)
            this.salesGroupArray.add(salesGroup);
    }


    public void add(SalesGroup salesGroup) {

        this.salesGroupArray.add(salesGroup);

    }

    public void clear() {
        salesGroupArray.clear();
    }
}
