/*
 * Keeps an in-memory list of DistributorType items that callers fill with add or
 * setDistributorTypeArray and empty with clear.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class DistributorTypeList {

    ArrayList<DistributorType> distributorTypeArray = new ArrayList<DistributorType>();

    public ArrayList<DistributorType> getDistributorTypeArray() {
        return distributorTypeArray;
    }

    public void setDistributorTypeArray(ArrayList<DistributorType> distributorTypeArray) {
        // Clears and refills the held list instead of storing the argument, so earlier getter
        // results keep tracking the contents.
        this.distributorTypeArray.clear();
        for(DistributorType distributorType:distributorTypeArray){
            this.distributorTypeArray.add(distributorType);
        }
    }

    public void add(DistributorType item){
        distributorTypeArray.add(item);
    }

    public void clear(){
        distributorTypeArray.clear();
    }}
