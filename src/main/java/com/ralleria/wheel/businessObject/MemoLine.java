/*
 * MemoLine is one line of a memo, with item code, name, quantity, rate, discount, amount and print
 * name all stored as text. It implements Parcelable, writing and reading its seven fields in the
 * same order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MemoLine implements Parcelable {
    private String item_code;
    private String itemName;
    /**
     * All numeric values stay as text. MemoLineList parses amount and discount with Double.valueOf
     * when totalling, so those two must hold numeric text. Null or non-numeric text makes the
     * totals throw.
     */
    private String qty;
    private String rate;
    private String discount;
    private String amount;
    private String skuPrintName;

    public MemoLine() {
    }

    /**
     * The reads follow writeToParcel field for field. Reordering either method without the other
     * mixes up the values, for example qty with rate.
     */
    protected MemoLine(Parcel in) {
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
     * Used by Android and by MemoLineList.createTypedArrayList to rebuild lines from a parcel.
     */
    public static final Creator<MemoLine> CREATOR = new Creator<MemoLine>() {
        @Override
        public MemoLine createFromParcel(Parcel in) {
            return new MemoLine(in);
        }

        @Override
        public MemoLine[] newArray(int size) {
            return new MemoLine[size];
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
