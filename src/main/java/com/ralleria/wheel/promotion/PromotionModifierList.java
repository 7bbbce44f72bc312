/*
 * Holds the modifiers of one promotion and measures a sales order against them. getOrderCTN and
 * getOrderAmount look up, for each modifier, the order line with its skuId and sum either cartons
 * or delivery amount over the lines found; Promotion compares these sums with slab thresholds.
 * isPromoSKU and filterPromoById select by SKU or by promotion id.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;

import java.util.ArrayList;

/**
 * <h1>Promotion Modifier list</h1>
 * <p>
 * {@link Promotion modifier} essentially a bridge between sku & promotion
 * {@link PromotionModifierList} contains a List of all available modifier
 * it also contains a reference to all functionality to which promotion can be applied
 *
 * <b>Note:</b> if a modifier sku is stored in {@link com.ralleria.wheel.businessObject.SalesOrder}
 * then the promotion can be applied and hence the discount is allocated accordingly
 */

public class PromotionModifierList implements Parcelable {

    ArrayList<PromotionModifier> promotionModifierArray  = new ArrayList<>();

    public PromotionModifierList(){

    }

    protected PromotionModifierList(Parcel in) {
        promotionModifierArray = in.createTypedArrayList(PromotionModifier.CREATOR);
    }

    public static final Creator<PromotionModifierList> CREATOR = new Creator<PromotionModifierList>() {
        @Override
        public PromotionModifierList createFromParcel(Parcel in) {
            return new PromotionModifierList(in);
        }

        @Override
        public PromotionModifierList[] newArray(int size) {
            return new PromotionModifierList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promotionModifierArray);
    }

    public ArrayList<PromotionModifier> getPromotionModifierArray() {
        return promotionModifierArray;
    }

    public void setPromotionModifierArray(ArrayList<PromotionModifier> promotionModifierArray) {
        // Keeps the caller's list itself rather than a copy.
        this.promotionModifierArray = promotionModifierArray;
    }

    public void add(PromotionModifier promotionModifier){
        this.promotionModifierArray.add(promotionModifier);
    }

    /**
     * Case-insensitive promoId match into a new list that shares the modifier objects.
     */
    public PromotionModifierList filterPromoById(String promoId){
        PromotionModifierList promotionModifierList = new PromotionModifierList();
        for (PromotionModifier promotionModifier: this.promotionModifierArray) {
             if (promotionModifier.getPromoId().equalsIgnoreCase(promoId)){
                 promotionModifierList.add(promotionModifier);
             }
        }
        return promotionModifierList;
    }

    /**
     * Scans every modifier without stopping early; true when any skuId equals the SKU's.
     */
    public boolean isPromoSKU(SKU sku){
        boolean isPromoSKU = false;
        for (PromotionModifier promotionModifier: this.promotionModifierArray) {
            if (promotionModifier.getSkuId() == sku.getSkuId()){
                isPromoSKU = true;
            }
        }
        return isPromoSKU;
    }


    /**
     * Each modifier whose SKU has an order line adds deliveryQty divided by that SKU's carton
     * size; the cast makes the division fractional, so 30 units with a carton size of 12 add 2.5.
     * Modifiers without a line add nothing, and a SKU listed by two modifiers is counted twice.
     */
    public double getOrderCTN(SalesOrderLineList salesOrderLineList){
        double ctn = 0;

        for (PromotionModifier promotionModifier: this.promotionModifierArray) {
            SalesOrderLine orderLine = salesOrderLineList.getSalesOrderLine(promotionModifier.getSkuId());
            if (orderLine!=null) {
                ctn = ctn + (double)orderLine.getDeliveryQty()/orderLine.getSku().getCtnSize();
                Log.e("promotionSlab modifire",((double)orderLine.getDeliveryQty()/orderLine.getSku().getCtnSize())+" /");
            }
        }

        return ctn;
    }

    /**
     * Sums getTotalDeliveryAmount of the order lines matching each modifier's skuId, e.g. lines of
     * 1200 and 800 give 2000; an empty list or no matches gives 0.
     */
    public double getOrderAmount(SalesOrderLineList salesOrderLineList){
        double amount = 0;

        for (PromotionModifier promotionModifier: this.promotionModifierArray) {
            SalesOrderLine orderLine = salesOrderLineList.getSalesOrderLine(promotionModifier.getSkuId());
            if (orderLine!=null) {
                amount = amount + orderLine.getTotalDeliveryAmount();
            }
        }

        return amount;
    }

    /**
     * Empties the held list in place; Promotion's setter relies on this to keep the same instance.
     */
    public void clear(){
        this.promotionModifierArray.clear();
    }
}
