/*
 * Holds a list of Obj entries and can append a fixed set of three stock-movement choices.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class ObjList {
    ArrayList<Obj> objectArray = new ArrayList<>();

    public ArrayList<Obj> getObjectArray() {
        return objectArray;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setObjectArray(ArrayList<Obj> objectArray) {
        this.objectArray = objectArray;
    }

    public void add(Obj obj) {
        objectArray.add(obj);
    }

    /**
     * Appends three fixed entries with leading numbers 3, 5 and 4, in that order. Nothing checks
     * for existing entries, so calling it twice adds six.
     */
    public void addStockMoveType() {
        objectArray.add(new Obj(3, "Return Damage Items To Warehouse",
                "Return Damage Items To Warehouse"));
        objectArray.add(new Obj(5, "Return Good Items To Warehouse",
                "Return Good Items To Warehouse"));
        objectArray.add(new Obj(4, "Transfer Good Items To Van Stock",
                "Transfer Good Items To Van Stock"));
    }

    public void clear() {
        objectArray.clear();
    }
}
