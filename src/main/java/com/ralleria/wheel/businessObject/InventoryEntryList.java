/*
 * Keeps an in-memory list of InventoryEntry objects that callers fill with add or
 * setInventoryEntryArray and empty with clear.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class InventoryEntryList {
    ArrayList<InventoryEntry> inventoryEntryArray = new ArrayList<InventoryEntry>();

    public ArrayList<InventoryEntry> getInventoryEntryArray() {
        return inventoryEntryArray;
    }

    public void setInventoryEntryArray(ArrayList<InventoryEntry> inventoryEntryArray) {
        // Clears and copies into the existing list, so references from getInventoryEntryArray see
        // the new entries.
        this.inventoryEntryArray.clear();
        for(InventoryEntry inventoryEntry:inventoryEntryArray){
            this.inventoryEntryArray.add(inventoryEntry);
        }
    }

    public void add(InventoryEntry inventoryEntry){
        this.inventoryEntryArray.add(inventoryEntry);
    }

    public void clear(){
        inventoryEntryArray.clear();
    }
}
