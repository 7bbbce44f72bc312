/*
 * Keeps an in-memory list of IOMData items that callers fill with add or setIomDataArray and empty
 * with clear.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class IOMDataList {
    private ArrayList<IOMData> iomDataArray = new ArrayList<IOMData>();

    public ArrayList<IOMData> getIomDataArray() {
        return iomDataArray;
    }

    public void setIomDataArray(ArrayList<IOMData> iomDataArray) {
        // Clears and refills the list in place, so references from the getter stay current.
        this.iomDataArray.clear();
        for(IOMData iomData:iomDataArray){
            this.iomDataArray.add(iomData);
        }
    }

    public void add(IOMData iomData){
        this.iomDataArray.add(iomData);
    }

    public void clear(){
        iomDataArray.clear();
    }
}
