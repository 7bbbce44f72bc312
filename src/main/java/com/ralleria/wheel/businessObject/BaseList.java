/*
 * Holds Base entries and offers a text search over them. filterBaseText asks each entry's
 * filterBaseLike whether it matches and collects the entries that do.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class BaseList {

    private ArrayList<Base> baseArray = new ArrayList<Base>();

    public ArrayList<Base> getBaseArray() {
        return baseArray;
    }

    public void setBaseArray(ArrayList<Base> baseArray) {
        this.baseArray.clear();
        for(Base base:baseArray){
            this.baseArray.add(base);
        }
    }

    public void add(Base base){
        baseArray.add(base);
    }

    public ArrayList<Base> filterBaseText(String text){
        // Builds a fresh list on each call, so the stored list is left unchanged and a search with
        // no match yields an empty list.
        ArrayList<Base> baseResult = new ArrayList<Base>();

        for(Base baseIterator : baseArray){
            if(baseIterator.filterBaseLike(text)){
                baseResult.add(baseIterator);
            }
        }

        return baseResult;
    }

    public void clear(){
        baseArray.clear();
    }


}
