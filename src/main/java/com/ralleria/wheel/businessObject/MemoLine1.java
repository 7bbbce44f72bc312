/*
 * MemoLine1 is a memo line like MemoLine, with text fields for code, name, quantity, rate,
 * discount, amount and print name, plus a productFactor value. It is parcelled by writing and
 * reading the seven fields from item_code to skuPrintName in the same order. MemoLineList1 totals
 * its amount and discount.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MemoLine1 implements Parcelable {
    /**
     * Set and read only through its accessors, and not among the values written to or read from
     * the parcel below.
     */
    private String productFactor;
    private String item_code;
    private String itemName;
    private String qty;
    private String rate;
    private String discount;
    /**
     * MemoLineList1 parses this and discount with Double.valueOf, so they must hold numeric text.
     * Null or non-numeric text makes the totals throw.
     */
    private String amount;
    private String skuPrintName;

    public String getProductFactor() {
        return productFactor;
    }

    public void setProductFactor(String productFactor) {
        this.productFactor = productFactor;
    }

    public MemoLine1() {
    }

    /**
     * The read order must match writeToParcel exactly. A mismatch silently shifts values between
     * fields.
     */
    protected MemoLine1(Parcel in) {
        item_code = in.readString();
        itemName = in.readString();
        qty = in.readString();
        rate = in.readString();
        discount = in.readString();
        amount = in.readString();
        skuPrintName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(item_code);
        dest.writeString(itemName);
        dest.writeString(qty);
        dest.writeString(rate);
        dest.writeString(discount);
        dest.writeString(amount);
        dest.writeString(skuPrintName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android and by MemoLineList1.createTypedArrayList to rebuild each line.
     */
    public static final Creator<MemoLine1> CREATOR = new Creator<MemoLine1>() {
        @Override
        public MemoLine1 createFromParcel(Parcel in) {
            return new MemoLine1(in);
        }

        @Override
        public MemoLine1[] newArray(int size) {
            return new MemoLine1[size];
        }
    };

    public String getSkuPrintName() {
        return skuPrintName;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public void setSkuPrintName(String skuPrintName) {
        this.skuPrintName = skuPrintName;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
