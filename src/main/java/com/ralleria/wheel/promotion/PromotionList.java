/*
 * Holds the full set of promotions, answers which of them cover a given SKU or id, checks that
 * promotion references on order lines still exist, and drives discount calculation for a whole
 * sales order. calculateDiscountPromotion clears old promotion discounts from the order, then lets
 * each applicable promotion write its own, in list order. The list is Parcelable as a typed list
 * of Promotion.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;

import java.util.ArrayList;

/**
 * {@link PromotionList} is a compilation of all the promotion
 *
 * All the promotion are check weather there {@link PromotionModifier} is added to {@link
 * com.ralleria.wheel.businessObject.SalesOrderLine}
 * or not, the discount is applied accordingly by {@link Promotion}
 *
 */
public class PromotionList implements Parcelable {

    ArrayList<Promotion> promotionArray = new ArrayList<>();

    public PromotionList(){

    }

    /**
     * Must mirror the single writeTypedList call in writeToParcel.
     */
    protected PromotionList(Parcel in) {
        promotionArray = in.createTypedArrayList(Promotion.CREATOR);
    }

    public static final Creator<PromotionList> CREATOR = new Creator<PromotionList>() {
        @Override
        public PromotionList createFromParcel(Parcel in) {
            return new PromotionList(in);
        }

        @Override
        public PromotionList[] newArray(int size) {
            return new PromotionList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promotionArray);
    }

    public ArrayList<Promotion> getPromotionArray() {
        return promotionArray;
    }

    /**
     * Keeps the caller's list itself, so later changes through either reference are shared.
     */
    public void setPromotionArray(ArrayList<Promotion> promotionArray) {
        this.promotionArray = promotionArray;
    }

    public void add(Promotion promotion){
        this.promotionArray.add(promotion);
    }

    public boolean isPromotionSku(SKU sku){
        for (Promotion pr: this.promotionArray) {
            if (pr.isPromoSKU(sku)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list that shares the same Promotion objects; it is empty when no promotion
     * covers the SKU.
     */
    public PromotionList promotionBySku(SKU sku){
        PromotionList promotionList = new PromotionList();
        for (Promotion pr: this.promotionArray) {
            if (pr.isPromoSKU(sku)){
                promotionList.add(pr);
            }
        }
        return promotionList;
    }

    /**
     * Case-insensitive match on promoId; returns the first match, or null when none match.
     */
    public Promotion promotionById(String promoId){
        for (Promotion pr: this.promotionArray) {
            if (pr.getPromoId().equalsIgnoreCase(promoId)){
                return pr;
            }
        }
        return null;
    }

    /**
     * A promoRef of "0" means the line carries no promotion and is skipped. The result is false
     * when any other reference has no matching promotion here, and true for an empty line list.
     */
    public boolean promotionSynced(SalesOrderLineList ol){
        boolean promotionSynced = true;
        for (SalesOrderLine orderLine: ol.getSalesOrderLineArray()) {
            if (!orderLine.getPromoRef().equalsIgnoreCase("0")){
                if (this.promotionById(orderLine.getPromoRef()) == null){
                    promotionSynced = false;
                }
            }
        }
        return promotionSynced;
    }

    public PromotionSlabList promotionSlabBySku(){
        PromotionSlabList pSl = new PromotionSlabList();
        for (Promotion pr: this.promotionArray) {
            // Hands each promotion's slab array to the same result object in turn, in list order.
            pSl.setPromotionSlabList(pr.getPromotionSlabList().getPromotionSlabArray());
        }
        return pSl;
    }

    public void calculateDiscountPromotion(SalesOrder salesOrder){

        // Runs before any promotion writes, so each pass starts from the order as
        // removePromoDiscount leaves it rather than from earlier results.
        salesOrder.getSalesOrderLineList().removePromoDiscount();

        // A later promotion covering the same SKU overwrites the promoRef and discount fields that
        // an earlier one set.
        for (Promotion pr: this.promotionArray) {
            if(pr.isPromotionApplicable(salesOrder)){
                pr.calculateDiscountPromotion(salesOrder);
            }
        }

    }
}
