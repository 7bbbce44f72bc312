/*
 * Parcelable record that links one SKU, by integer skuId, to a promotion by promoId, with modifier
 * identifiers and an order slab status carried as strings. PromotionModifierList matches skuId
 * against SKUs and order lines; the other fields are only stored and parcelled here.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link PromotionModifier} / Modifier can also be say as SKU itself
 * To which the promotion is been setup
 */
public class PromotionModifier implements Parcelable {

    private String promoId;
    /**
     * Compared with SKU.getSkuId() and used to look up order lines in PromotionModifierList.
     */
    private int skuId;
    private String proModifierId;
    private String proModifierIdSl;
    private String orderSlabStatus;

    public PromotionModifier(){

    }

    /**
     * Reads in the order writeToParcel writes, with skuId as the single int after promoId; a
     * mismatch would misread every later field.
     */
    protected PromotionModifier(Parcel in) {
        promoId = in.readString();
        skuId = in.readInt();
        proModifierId = in.readString();
        proModifierIdSl = in.readString();
        orderSlabStatus = in.readString();
    }

    /**
     * Used by PromotionModifierList through createTypedArrayList to rebuild each element.
     */
    public static final Creator<PromotionModifier> CREATOR = new Creator<PromotionModifier>() {
        @Override
        public PromotionModifier createFromParcel(Parcel in) {
            return new PromotionModifier(in);
        }

        @Override
        public PromotionModifier[] newArray(int size) {
            return new PromotionModifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoId);
        dest.writeInt(skuId);
        dest.writeString(proModifierId);
        dest.writeString(proModifierIdSl);
        dest.writeString(orderSlabStatus);
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getProModifierId() {
        return proModifierId;
    }

    public void setProModifierId(String proModifierId) {
        this.proModifierId = proModifierId;
    }

    public String getProModifierIdSl() {
        return proModifierIdSl;
    }

    public void setProModifierIdSl(String proModifierIdSl) {
        this.proModifierIdSl = proModifierIdSl;
    }

    public String getOrderSlabStatus() {
        return orderSlabStatus;
    }

    public void setOrderSlabStatus(String orderSlabStatus) {
        this.orderSlabStatus = orderSlabStatus;
    }
}
