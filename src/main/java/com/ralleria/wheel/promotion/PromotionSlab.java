/*
 * One threshold row of a promotion: Gson's SerializedName maps JSON keys to fields, the row can be
 * parcelled, and rows order themselves by fromQty. Promotion reads fromQty as the threshold and
 * discount as the value to grant. The other quantities, amounts, units and identifiers are only
 * held and transferred here.
 */
package com.ralleria.wheel.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Natural ordering is by fromQty, ascending.
 */
public class PromotionSlab implements Parcelable, Comparable<PromotionSlab>{

    @SerializedName("promo_id")
    private String promoId;

    @SerializedName("promo_slab_text")
    private String promoSlabText;

    /**
     * The threshold Promotion compares with either a carton total or an order amount, and also the
     * divisor in its per-step value discount.
     */
    @SerializedName("from_qty")
    private int fromQty;

    @SerializedName("to_qty")
    private int toQty;

    @SerializedName("unit")
    private String unit;

    @SerializedName("unit_factor")
    private int unitFactor;

    @SerializedName("from_amnt")
    private double fromAmnt;

    @SerializedName("to_amnt")
    private double toAmnt;

    @SerializedName("qty")
    private int qty;

    @SerializedName("given_unit")
    private String givenUnit;

    @SerializedName("given_unit_factor")
    private int givenUnitFactor;

    /**
     * Read by Promotion as a per-carton amount, a per-step amount or a percentage, depending on
     * qualifierCategory and discountType.
     */
    @SerializedName("discount")
    private double discount;

    @SerializedName("pro_modifier_id")
    private String proModifierId;

    @SerializedName("pro_modifier_id_sl")
    private String proModifierIdSl;

    /**
     * Filled from JSON only; the parcel carries the other fourteen fields but not this one, so it
     * is null on a slab rebuilt from a Parcel.
     */
    @SerializedName("column_id")
    private String columnId;


    public PromotionSlab(){

    }

    /**
     * Reads in the order writeToParcel writes; ints, doubles and strings must line up exactly or
     * every later field is misread.
     */
    protected PromotionSlab(Parcel in) {
        promoId = in.readString();
        promoSlabText = in.readString();
        fromQty = in.readInt();
        toQty = in.readInt();
        unit = in.readString();
        unitFactor = in.readInt();
        fromAmnt = in.readDouble();
        toAmnt = in.readDouble();
        qty = in.readInt();
        givenUnit = in.readString();
        givenUnitFactor = in.readInt();
        discount = in.readDouble();
        proModifierId = in.readString();
        proModifierIdSl = in.readString();
    }

    /**
     * Rebuilds single slabs and slab arrays from a Parcel.
     */
    public static final Creator<PromotionSlab> CREATOR = new Creator<PromotionSlab>() {
        @Override
        public PromotionSlab createFromParcel(Parcel in) {
            return new PromotionSlab(in);
        }

        @Override
        public PromotionSlab[] newArray(int size) {
            return new PromotionSlab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoId);
        dest.writeString(promoSlabText);
        dest.writeInt(fromQty);
        dest.writeInt(toQty);
        dest.writeString(unit);
        dest.writeInt(unitFactor);
        dest.writeDouble(fromAmnt);
        dest.writeDouble(toAmnt);
        dest.writeInt(qty);
        dest.writeString(givenUnit);
        dest.writeInt(givenUnitFactor);
        dest.writeDouble(discount);
        dest.writeString(proModifierId);
        dest.writeString(proModifierIdSl);
    }

    public String getPromoSlabText() {
        return promoSlabText;
    }

    public void setPromoSlabText(String promoSlabText) {
        this.promoSlabText = promoSlabText;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public int getFromQty() {
        return fromQty;
    }

    public void setFromQty(int fromQty) {
        this.fromQty = fromQty;
    }

    public int getToQty() {
        return toQty;
    }

    public void setToQty(int toQty) {
        this.toQty = toQty;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitFactor() {
        return unitFactor;
    }

    public void setUnitFactor(int unitFactor) {
        this.unitFactor = unitFactor;
    }

    public double getFromAmnt() {
        return fromAmnt;
    }

    public void setFromAmnt(double fromAmnt) {
        this.fromAmnt = fromAmnt;
    }

    public double getToAmnt() {
        return toAmnt;
    }

    public void setToAmnt(double toAmnt) {
        this.toAmnt = toAmnt;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getGivenUnit() {
        return givenUnit;
    }

    public void setGivenUnit(String givenUnit) {
        this.givenUnit = givenUnit;
    }

    public int getGivenUnitFactor() {
        return givenUnitFactor;
    }

    public void setGivenUnitFactor(int givenUnitFactor) {
        this.givenUnitFactor = givenUnitFactor;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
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

    @Override
    public int compareTo(PromotionSlab o) {
        return this.fromQty  -o.getFromQty();
    }
}
