/*
 * Keeps an ordered list of merchandise work types that callers fill by add or by copying in
 * another list, and sorts it in place by the types' natural ordering.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class MerchandiseWorkTypeList {
    private ArrayList<MerchandiseWorkType> merchandiseWorkTypeArray = new ArrayList<>();

    public ArrayList<MerchandiseWorkType> getMerchandiseWorkTypeArray() {
        return merchandiseWorkTypeArray;
    }

    /**
     * Copies the elements into the list it already holds instead of keeping the caller's list, so
     * later changes to the argument don't show here.
     */
    public void setMerchandiseWorkTypeArray(ArrayList<MerchandiseWorkType> merchandiseWorkTypeArrayList) {
        merchandiseWorkTypeArray.clear();
        for (MerchandiseWorkType merchandiseWorkType : merchandiseWorkTypeArrayList) {
            merchandiseWorkTypeArray.add(merchandiseWorkType);
        }
    }

    public void add(MerchandiseWorkType merchandiseWorkType) {
        merchandiseWorkTypeArray.add(merchandiseWorkType);
    }

    /**
     * Relies on MerchandiseWorkType's compareTo, so the order is whatever that method defines.
     */
    public void sortById() {
        Collections.sort(merchandiseWorkTypeArray);
    }
}
