/*
 * Holds one challan line as six strings (product name, quantity, rate, discount, amount and print
 * name) and lets it cross Android component boundaries as a Parcelable. The Parcel constructor
 * reads the fields back in the same order writeToParcel writes them. No value is parsed or
 * checked, so any numeric meaning of qty, rate or amount is left to callers.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class ChallanLine  implements Parcelable {
    private String productName;



    private String qty;
    private String rate;
    private String discount;
    private String amount;
    private String skuPrintName;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public ChallanLine(){

    }

    /**
     * Must read in exactly the order writeToParcel writes: productName, qty, rate, discount,
     * amount, skuPrintName. Changing the order on either side shifts every later value into the
     * wrong field.
     */
    protected ChallanLine(Parcel in) {
        productName = in.readString();
        qty = in.readString();
        rate = in.readString();
        discount = in.readString();
        amount = in.readString();
        skuPrintName = in.readString();
    }

    /**
     * Android calls this to rebuild lines from a Parcel, including when ChallanLineList unparcels
     * its list through createTypedArrayList.
     */
    public static final Creator<ChallanLine> CREATOR = new Creator<ChallanLine>() {
        @Override
        public ChallanLine createFromParcel(Parcel in) {
            return new ChallanLine(in);
        }

        @Override
        public ChallanLine[] newArray(int size) {
            return new ChallanLine[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(qty);
        dest.writeString(rate);
        dest.writeString(discount);
        dest.writeString(amount);
        dest.writeString(skuPrintName);
    }

    public String getSkuPrintName() {
        return skuPrintName;
    }

    public void setSkuPrintName(String skuPrintName) {
        this.skuPrintName = skuPrintName;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
