/*
 * Collects SalesSummary entries in one list and totals their invoice amounts; the list object is
 * created once per instance and only its contents are replaced or cleared.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalesSummaryList implements Parcelable {
    ArrayList<SalesSummary> orderArray = new ArrayList<>();

    public SalesSummaryList() {
    }

    /**
     * Returns the live list rather than a copy, so adding to or clearing the result changes this
     * object.
     */
    public ArrayList<SalesSummary> getOrderArray() {
        return orderArray;
    }

    /**
     * Copies each element into the existing list instead of keeping the caller's list, so later
     * changes to the argument do not show up here; the list is cleared first, so a null argument
     * leaves it empty before the loop throws.
     */
    public void setOrderArray(ArrayList<SalesSummary> orderArray) {
        this.orderArray.clear();
        for (SalesSummary salesSummary :
                orderArray) {
            this.orderArray.add(salesSummary);
        }
    }

    public void clear() {

        orderArray.clear();
    }

    public void add(SalesSummary salesSummary) {
        orderArray.add(salesSummary);

    }

    /**
     * Sums getInvoiceAmount over every entry, giving 0 for an empty list; for example, entries of
     * 100.5 and 49.5 give 150.0.
     */
    public double orderNetAmount() {
        double netAmount = 0;
        for (SalesSummary salesSummary :
                orderArray) {
            netAmount += salesSummary.getInvoiceAmount();
        }
        return netAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SalesSummaryList(Parcel in) {
    }

    public static final Creator<SalesSummaryList> CREATOR = new Creator<SalesSummaryList>() {
        @Override
        public SalesSummaryList createFromParcel(Parcel in) {
            return new SalesSummaryList(in);
        }

        @Override
        public SalesSummaryList[] newArray(int size) {
            return new SalesSummaryList[size];
        }
    };
}
