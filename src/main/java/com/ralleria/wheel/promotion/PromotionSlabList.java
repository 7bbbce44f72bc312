/*
 * Holds an ordered, mutable list of PromotionSlab objects that can be sent through an Android
 * Parcel, with helpers to append, find by equals, remove, sort and pull out the slabs of one
 * promotion. Callers share the backing list, because the getter returns it and the array setter
 * adopts the caller's own list.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

public class PromotionSlabList implements Parcelable {

    public static final Creator<PromotionSlabList> CREATOR = new Creator<PromotionSlabList>() {
        @Override
        public PromotionSlabList createFromParcel(Parcel in) {
            return new PromotionSlabList(in);
        }

        @Override
        public PromotionSlabList[] newArray(int size) {
            return new PromotionSlabList[size];
        }
    };
    /**
     * Starts empty so add and the append setter work on a new instance; the Parcel constructor
     * replaces it with the list read back.
     */
    ArrayList<PromotionSlab> promotionSlabArray = new ArrayList<>();

    public PromotionSlabList() {
    }


    /**
     * Must read exactly what writeToParcel wrote, which is one typed list of slabs.
     */
    protected PromotionSlabList(Parcel in) {
        promotionSlabArray = in.createTypedArrayList(PromotionSlab.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promotionSlabArray);
    }

    public ArrayList<PromotionSlab> getPromotionSlabArray() {
        return promotionSlabArray;
    }

    public void setPromotionSlabArray(ArrayList<PromotionSlab> promotionSlabArray) {
        this.promotionSlabArray = promotionSlabArray;
    }

    /**
     * Appends each element to the current list instead of replacing it, so two calls with two
     * slabs each leave four.
     */
    public void setPromotionSlabList(ArrayList<PromotionSlab> promotionSlab) {
        for (PromotionSlab o : promotionSlab) {
            this.promotionSlabArray.add(o);
        }
    }

    public void add(PromotionSlab promotionSlab) {
        this.promotionSlabArray.add(promotionSlab);
    }

    /**
     * Builds a new list that holds the same slab objects whose promo id matches, ignoring case; it
     * is empty when none match.
     */
    public PromotionSlabList filterPromoById(String promoId) {
        PromotionSlabList promoSlabList = new PromotionSlabList();
        for (PromotionSlab promotionSlab : this.promotionSlabArray) {
            if (promotionSlab.getPromoId().equalsIgnoreCase(promoId)) promoSlabList.add(promotionSlab);
        }
        return promoSlabList;
    }

    public void clear(){
        this.promotionSlabArray.clear();
    }

    /**
     * Removes only the first slab that equals the argument and does nothing when none does.
     */
    public void remove(PromotionSlab promotionSlab){
        int index = this.indexOf(promotionSlab);
        if(index != -1)this.removeByIndex(index);
    }

    public int indexOf(PromotionSlab promotionSlab) {
        for (int i = 0; i < promotionSlabArray.size(); i++) {
            if (promotionSlabArray.get(i).equals(promotionSlab)) return i;
        }
        return -1;
    }

    /**
     * ArrayList.remove throws IndexOutOfBoundsException for an index outside zero to size minus
     * one.
     */
    public void removeByIndex(int index){
        this.promotionSlabArray.remove(index);
    }

    public Boolean contains(PromotionSlab promotionSlab){
        return this.indexOf(promotionSlab) != -1;
    }

    /**
     * Sorts in place by PromotionSlab's own compareTo ordering.
     */
    public void sortByQty(){
        Collections.sort(this.promotionSlabArray);
    }

}
