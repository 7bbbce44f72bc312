/*
 * Holds one promotion's header fields together with its modifier list (the SKUs it covers) and its
 * slab list (thresholds with discounts), and can travel in an Android Parcel.
 * isPromotionApplicable totals either cartons or delivery amount over the modifier SKUs found in a
 * sales order and checks whether that total reaches some slab's fromQty.
 * calculateDiscountPromotion then visits each modifier SKU's order line, tags it with promoId and
 * writes the same value into its order, confirm and delivery discount fields. That value is chosen
 * by qualifierCategory ("Discount" or "Value") and discountType ("amount" or "percent"). Callers
 * are expected to check applicability first, as PromotionList does.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;

/**
 * {@link Promotion} contains all the promotion field
 * and also comes with their respective setter and getter method
 * {@link PromotionModifier} & {@link PromotionSlab} is also present in this class
 * from which the modifier sku is fetched to check weather the promotion is applicable or not
 */
public class Promotion implements Parcelable {

    private String promoId;
    private String promoName;
    private String qualifierCategory;
    private String discountType;
    private String categoryGroup;
    private String qualifierOn;
    private String qualifierLine;
    private String startDate;
    private String endDate;
    /**
     * Created eagerly so a new Promotion starts with empty lists; the setters below copy into
     * these same instances rather than replacing them.
     */
    private PromotionModifierList promotionModifierList = new PromotionModifierList();
    private PromotionSlabList promotionSlabList = new PromotionSlabList();

    public  Promotion(){

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected Promotion(Parcel in) {
        promoId = in.readString();
        promoName = in.readString();
        qualifierCategory = in.readString();
        discountType = in.readString();
        categoryGroup = in.readString();
        qualifierOn = in.readString();
        qualifierLine = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        promotionModifierList = in.readParcelable(PromotionModifierList.class.getClassLoader());
        promotionSlabList = in.readParcelable(PromotionSlabList.class.getClassLoader());
    }

    /**
     * Lets Android rebuild Promotion objects and arrays from a Parcel, as PromotionList does when
     * it reads its typed list.
     */
    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoId);
        dest.writeString(promoName);
        dest.writeString(qualifierCategory);
        dest.writeString(discountType);
        dest.writeString(categoryGroup);
        dest.writeString(qualifierOn);
        dest.writeString(qualifierLine);
        dest.writeString(startDate);
        dest.writeString(endDate);
        // writeParcelable records the nested list's class name before its contents, which is what
        // lets readParcelable recreate it with the matching class loader.
        dest.writeParcelable(promotionModifierList, flags);
        dest.writeParcelable(promotionSlabList, flags);
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public PromotionModifierList getPromotionModifierList() {
        return promotionModifierList;
    }

    /**
     * Empties the held list and adds each modifier from the argument, so a reference obtained
     * earlier from getPromotionModifierList sees the new contents; the argument's own array is not
     * kept.
     */
    public void setPromotionModifierList(PromotionModifierList promotionModifierList) {
        this.promotionModifierList.clear();
        for (PromotionModifier pm: promotionModifierList.getPromotionModifierArray()) {
            this.promotionModifierList.add(pm);
        }


    }

    public PromotionSlabList getPromotionSlabList() {
        return promotionSlabList;
    }

    /**
     * Same copy-in approach as setPromotionModifierList, applied to slabs.
     */
    public void setPromotionSlabList(PromotionSlabList promotionSlabList) {
        this.promotionSlabList.clear();
        for (PromotionSlab pl: promotionSlabList.getPromotionSlabArray()) {
            this.promotionSlabList.add(pl);
        }
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getQualifierCategory() {
        return qualifierCategory;
    }

    public void setQualifierCategory(String qualifierCategory) {
        this.qualifierCategory = qualifierCategory;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getCategoryGroup() {
        return categoryGroup;
    }

    public void setCategoryGroup(String categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    public String getQualifierOn() {
        return qualifierOn;
    }

    public void setQualifierOn(String qualifierOn) {
        this.qualifierOn = qualifierOn;
    }

    public String getQualifierLine() {
        return qualifierLine;
    }

    public void setQualifierLine(String qualifierLine) {
        this.qualifierLine = qualifierLine;
    }

    /**
     * True when any modifier of this promotion has the SKU's skuId.
     */
    public boolean isPromoSKU(SKU sku){
       return promotionModifierList.isPromoSKU(sku);
    }

    /**
     * For "Discount" it totals cartons of the modifier SKUs in the order, and for "Value" it
     * totals their delivery amount; the category is compared case-insensitively. It returns true
     * at the first slab whose fromQty that total reaches, e.g. 2.5 cartons with slabs at 2 and 5
     * gives true on the 2 slab. Any other category, or an empty slab list, gives false.
     */
    public boolean isPromotionApplicable(SalesOrder salesOrder){

        if (qualifierCategory.equalsIgnoreCase("Discount")){
            // The order total does not depend on the slab, so sorting only changes which slab is
            // seen first; the result is true if any slab is met.
            this.promotionSlabList.sortByQty();
            for (PromotionSlab pl: this.promotionSlabList.getPromotionSlabArray()) {
                Log.e("promotionSlab modifire",pl.getFromQty()+" /"+this.promotionModifierList.getOrderCTN(salesOrder.getSalesOrderLineList()));
                if (this.promotionModifierList.getOrderCTN(salesOrder.getSalesOrderLineList()) >=
                        pl.getFromQty()) {
                    return true;
                }
            }

        } else if (qualifierCategory.equalsIgnoreCase("Value")){
            this.promotionSlabList.sortByQty();
            for (PromotionSlab pl: this.promotionSlabList.getPromotionSlabArray()) {
                // In this branch the order amount is compared with fromQty, the same slab field
                // the carton branch uses.
                Log.e("promotionSlab modifire",pl.getFromQty()+" /"+this.promotionModifierList.getOrderAmount(salesOrder.getSalesOrderLineList()));
                if (this.promotionModifierList.getOrderAmount(salesOrder.getSalesOrderLineList()) >=
                        pl.getFromQty()) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Assumes isPromotionApplicable was checked; each modifier SKU that has a line in the order is
     * tagged with promoId even when no slab turns out to be met.
     */
    public void calculateDiscountPromotion(SalesOrder salesOrder){
        for (PromotionModifier pm: this.promotionModifierList.getPromotionModifierArray()) {
            SalesOrderLine modifierOrderLine = salesOrder.getSalesOrderLineList()
                    .getSalesOrderLine(pm.getSkuId());
            if (modifierOrderLine != null) {
                modifierOrderLine.setPromoRef(this.promoId);
                // Slabs are visited in sorted order, and every slab whose fromQty the carton total
                // reaches overwrites the line's three discount fields, so the last qualifying slab
                // visited decides the discount.
                if (qualifierCategory.equalsIgnoreCase("Discount")) {
                    this.promotionSlabList.sortByQty();
                    for (PromotionSlab pl : this.promotionSlabList.getPromotionSlabArray()) {
                        Log.e("promotionSlab modifire",pl.getFromQty()+" /"+this.promotionModifierList.getOrderCTN(salesOrder.getSalesOrderLineList()));
                        if (this.promotionModifierList.getOrderCTN(salesOrder.getSalesOrderLineList()) >=
                                pl.getFromQty()) {
                            if (this.discountType.equalsIgnoreCase("amount")) {
                                // Amount per carton: the line's own carton count times the slab
                                // discount, e.g. 3.5 cartons at a discount of 20 gives 70 in each
                                // of the three fields.
                                double value = modifierOrderLine.totalCtn();
                                modifierOrderLine.setFocOrderDiscount(value * pl.getDiscount());
                                modifierOrderLine.setFocConfirmDiscount(value * pl.getDiscount());
                                modifierOrderLine.setFocDeliveryDiscount(value * pl.getDiscount());
                            }
                            if (this.discountType.equalsIgnoreCase("percent")) {
                                // Percent of the line's delivery amount, e.g. 2000 at a discount
                                // of 5 gives 100.
                                double disamount = modifierOrderLine.getTotalDeliveryAmount() * pl.getDiscount()/100;
                                modifierOrderLine.setFocOrderDiscount(disamount);
                                modifierOrderLine.setFocConfirmDiscount(disamount);
                                modifierOrderLine.setFocDeliveryDiscount(disamount);
                                Log.e("promotionSlab disamount",disamount+""+modifierOrderLine.getTotalDeliveryAmount());
                            }
                        }
                    }
                } else if (qualifierCategory.equalsIgnoreCase("Value")) {
                    this.promotionSlabList.sortByQty();
                    for (PromotionSlab pl : this.promotionSlabList.getPromotionSlabArray()) {
                        Log.e("promotionSlab modifire",pl.getFromQty()+" /"+this.promotionModifierList.getOrderAmount(salesOrder.getSalesOrderLineList()));
                        if (this.promotionModifierList.getOrderAmount(salesOrder.getSalesOrderLineList()) >=
                                pl.getFromQty()) {
                            if (this.discountType.equalsIgnoreCase("amount")) {
                                // whole slab steps reached by the line amount
                                int value = (int)modifierOrderLine.getTotalDeliveryAmount();
                                modifierOrderLine.setFocOrderDiscount(value/pl.getFromQty() * pl.getDiscount());
                                modifierOrderLine.setFocConfirmDiscount(value/pl.getFromQty() * pl.getDiscount());
                                modifierOrderLine.setFocDeliveryDiscount(value/pl.getFromQty() * pl.getDiscount());
                            }
                            if (this.discountType.equalsIgnoreCase("percent")) {
                                // Same percent rule as the carton branch, applied to this line's
                                // delivery amount alone.
                                double disamount = modifierOrderLine.getTotalDeliveryAmount() * pl.getDiscount()/100;
                                modifierOrderLine.setFocOrderDiscount(disamount);
                                modifierOrderLine.setFocConfirmDiscount(disamount);
                                modifierOrderLine.setFocDeliveryDiscount(disamount);
                                Log.e("promotionSlab disamount",disamount+""+modifierOrderLine.getTotalDeliveryAmount());
                            }
                        }
                    }
                }
            }
        }
    }
}
