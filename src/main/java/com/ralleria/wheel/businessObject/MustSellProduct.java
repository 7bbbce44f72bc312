/*
 * Describes one product line within a must-sell campaign: ids, SKU name and object, quantity,
 * carton and site-count targets against achievements, and a status. It is Parcelable, and the
 * Parcel constructor reads the ten fields in the exact order writeToParcel writes them. A status
 * of 0 is what MustSellProductList.allStatusSet treats as unset.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MustSellProduct implements Parcelable {
    /**
     * 0 is the unset state. MustSellProductList.setStatusId overwrites it, and allStatusSet counts
     * any remaining 0 as pending.
     */
    private int statusId = 0;
    private int mspId;
    private int skuId;
    private String skuName;
    private int qty;
    private int targetSiteCount;
    private int achiveSiteCount;
    /**
     * Carton figures are doubles so fractional cartons are allowed, for example a target of 2.5
     * against an achieved 1.0.
     */
    private double targetCtn;
    private double achiveCtn;
    private SKU sku;

    public MustSellProduct() {

    }

    /**
     * Field order here differs from declaration order (targetCtn and achiveCtn come before qty,
     * and statusId before sku). It must stay identical to writeToParcel or values land in the
     * wrong fields.
     */
    protected MustSellProduct(Parcel in) {
        mspId = in.readInt();
        skuId = in.readInt();
        skuName = in.readString();
        targetCtn = in.readDouble();
        achiveCtn = in.readDouble();
        qty = in.readInt();
        statusId = in.readInt();
        // The nested SKU needs its class loader and is read between statusId and the two site
        // counts.
        sku = in.readParcelable(SKU.class.getClassLoader());
        targetSiteCount = in.readInt();
        achiveSiteCount = in.readInt();
    }

    public static final Creator<MustSellProduct> CREATOR = new Creator<MustSellProduct>() {
        @Override
        public MustSellProduct createFromParcel(Parcel in) {
            return new MustSellProduct(in);
        }

        @Override
        public MustSellProduct[] newArray(int size) {
            return new MustSellProduct[size];
        }
    };

    public int getTargetSiteCount() {
        return targetSiteCount;
    }

    public void setTargetSiteCount(int targetSiteCount) {
        this.targetSiteCount = targetSiteCount;
    }

    public int getAchiveSiteCount() {
        return achiveSiteCount;
    }

    public void setAchiveSiteCount(int achiveSiteCount) {
        this.achiveSiteCount = achiveSiteCount;
    }

    public double getTargetCtn() {
        return targetCtn;
    }

    public void setTargetCtn(double targetCtn) {
        this.targetCtn = targetCtn;
    }

    public double getAchiveCtn() {
        return achiveCtn;
    }

    public void setAchiveCtn(double achiveCtn) {
        this.achiveCtn = achiveCtn;
    }

    public SKU getSku() {
        return sku;
    }

    public void setSku(SKU sku) {
        this.sku = sku;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getMspId() {
        return mspId;
    }

    public void setMspId(int mspId) {
        this.mspId = mspId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is mspId, skuId, skuName, targetCtn, achiveCtn, qty, statusId, sku,
        // targetSiteCount, achiveSiteCount.
        parcel.writeInt(mspId);
        parcel.writeInt(skuId);
        parcel.writeString(skuName);
        parcel.writeDouble(targetCtn);
        parcel.writeDouble(achiveCtn);
        parcel.writeInt(qty);
        parcel.writeInt(statusId);
        parcel.writeParcelable(sku, i);
        parcel.writeInt(targetSiteCount);
        parcel.writeInt(achiveSiteCount);
    }
}
