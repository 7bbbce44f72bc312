/*
 * Keeps an ordered list of OutletSerialPojo rows. setOutletListArray replaces the contents with
 * the elements of another list, add and clear change it in place, and updateSerial writes one
 * serial number onto every row. getOutletListArray returns the live list, not a copy.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Iterator;

public class OutletSerialList {

    ArrayList<OutletSerialPojo> OutletListArray = new ArrayList<OutletSerialPojo>();

    public ArrayList<OutletSerialPojo> getOutletListArray() {
        return OutletListArray;
    }

    public void setOutletListArray(ArrayList<OutletSerialPojo> outletListArray) {
       // Clearing before copying drops the old rows, and the passed list object is not stored,
       // only its elements.
       this.OutletListArray.clear();
        Iterator iterator = outletListArray.iterator();
        while (iterator.hasNext() != false)
            this.OutletListArray.add((OutletSerialPojo) iterator.next());
    }

    public void add(OutletSerialPojo outletSerialPojo) {
        OutletListArray.add(outletSerialPojo);
    }

    public void clear(){
        OutletListArray.clear();
    }

    /**
     * Every row gets the same value; for example updateSerial(3) on three rows leaves all three
     * with serial 3, and an empty list is left unchanged.
     */
    public void updateSerial(int val) {
        Iterator iterator = OutletListArray.iterator();
        while (iterator.hasNext() != false)
        {
            OutletSerialPojo outletSerialPojo = (OutletSerialPojo) iterator.next();
            outletSerialPojo.setSerial(val);
        }
    }
}
