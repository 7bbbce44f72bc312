/*
 * Holds the credit figures for one employee and site pair and sends them between Android
 * components as a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: two ints, then four doubles. availableAmount derives the spendable
 * amount from two of the stored figures.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteCreditLimit implements Parcelable {
    private int empId, siteId;
    private double creditLimit, dueAmount, orderAmount, vanCreditLimit;

    public SiteCreditLimit() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding a field means changing
     * both places the same way, or every field after it will be read from the wrong bytes.
     */
    protected SiteCreditLimit(Parcel in) {
        empId = in.readInt();
        siteId = in.readInt();
        creditLimit = in.readDouble();
        dueAmount = in.readDouble();
        orderAmount = in.readDouble();
        vanCreditLimit = in.readDouble();
    }

    /**
     * Writes empId, siteId, creditLimit, dueAmount, orderAmount and vanCreditLimit in that fixed
     * order, which the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(empId);
        dest.writeInt(siteId);
        dest.writeDouble(creditLimit);
        dest.writeDouble(dueAmount);
        dest.writeDouble(orderAmount);
        dest.writeDouble(vanCreditLimit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SiteCreditLimit> CREATOR = new Creator<SiteCreditLimit>() {
        @Override
        public SiteCreditLimit createFromParcel(Parcel in) {
            return new SiteCreditLimit(in);
        }

        @Override
        public SiteCreditLimit[] newArray(int size) {
            return new SiteCreditLimit[size];
        }
    };

    public double getVanCreditLimit() {
        return vanCreditLimit;
    }

    public void setVanCreditLimit(double vanCreditLimit) {
        this.vanCreditLimit = vanCreditLimit;
    }

    public int getEmpId() {
        return empId;
    }

    /**
     * Subtracts orderAmount from creditLimit. dueAmount and vanCreditLimit do not enter the
     * result. For example, a limit of 5000 with orders of 1200 gives 3800. If orders exceed the
     * limit the result goes negative; it is not clamped at zero.
     */
    public double availableAmount(){
        return creditLimit - orderAmount;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
