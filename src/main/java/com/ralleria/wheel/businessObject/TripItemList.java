/*
 * Keeps a mutable list of TripItem lines and answers selection, lookup and stock-value questions
 * by scanning it in order. getTripItemArray returns the live list, so changes made through it are
 * seen by every method here.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class TripItemList {


    ArrayList<TripItem> tripItemArray;

    public TripItemList() {
        this.tripItemArray = new ArrayList<>();
    }

    public ArrayList<TripItem> getTripItemArray() {
        return tripItemArray;
    }

    public void setTripItemArray(ArrayList<TripItem> tripItemArray) {
        // Copying first means passing this object's own list back in still works: without the
        // copy, clear would empty the source before the loop read it.
        ArrayList<TripItem> source = new ArrayList<>(tripItemArray);
        this.tripItemArray.clear();
        for (TripItem tripItem: source) {
            this.tripItemArray.add(tripItem);
        }
    }

    public void add(TripItem tripItem){
        this.tripItemArray.add(tripItem);
    }

    /**
     * Matching uses TripItem.equals, so every line with the same product code gets the new flag,
     * not only the passed instance.
     */
    public void itemSelected(TripItem tripItem, Boolean isCheck){

        for (TripItem item: this.tripItemArray) {
            if (item.equals(tripItem)){
                item.setChecked(isCheck);
            }
        }
    }

    /**
     * Returns true for an empty list.
     */
    public Boolean isAllSelected(){
        Boolean bln = true;
        for (TripItem item: this.tripItemArray) {
            if (!item.isChecked()){
                bln = false;
            }
        }
        return bln;
    }


    /**
     * Returns deliveredQty of the last line with this code, or 0 when none matches, which cannot
     * be told apart from a line with nothing delivered.
     */
    public int filterStockBySku(int productCode){
        int qty=0;
        for (TripItem item: this.tripItemArray) {
            if (item.getProductCode()==productCode){
                qty = item.getDeliveredQty();
            }
        }
        return qty;
    }

    /**
     * First positive price list id in list order, or 0 if none has one.
     */
    public int getPriceListId(){
        int retValue=0;

        for (TripItem item: this.tripItemArray) {
            if (item.getPriceListId()>0){
                retValue = item.getPriceListId();
                break;
            }
        }
        return retValue;
    }

    /**
     * Last line with this product code, or null if none matches.
     */
    public TripItem filterTripStockBySku(int productCode){
        TripItem tripItem=null;
        for (TripItem item: this.tripItemArray) {
            if (item.getProductCode()==productCode){
                tripItem = item;
            }
        }
        return tripItem;
    }

    public double getTotalStockAmount(){
        double totalStockAmount=0;
        for (TripItem item: this.tripItemArray) {
            totalStockAmount += item.stockTotalAmount();
        }
        return totalStockAmount;
    }
}
