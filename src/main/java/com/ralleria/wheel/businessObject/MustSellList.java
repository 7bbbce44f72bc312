/*
 * Wraps a list of must-sell campaigns in insertion order.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class MustSellList {
    ArrayList<MustSell> mustSellArray = new ArrayList<>();

    public ArrayList<MustSell> getMustSellArray() {
        return mustSellArray;
    }

    /**
     * Keeps the caller's list itself, so changes made through either reference are shared.
     */
    public void setMustSellArray(ArrayList<MustSell> mustSellArray) {
        this.mustSellArray = mustSellArray;
    }

    public void add(MustSell mustSell) {
        mustSellArray.add(mustSell);
    }
}
