/*
 * Represents one source of cash in an account, with its id, name and current balance, and can be
 * passed through a Parcel. Fields travel in the order accountId, cashSourceId, cashSourceName,
 * balance. The Parcel constructor and writeToParcel (placed below the accessors) both use this
 * order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class CashFlowSource implements Parcelable {

    private int accountId;
    private int cashSourceId;
    /**
     * The balance is a double that this class only stores, with no arithmetic or check on it here;
     * it is 0.0 until set.
     */
    private double balance;
    private String cashSourceName;

    public static final Creator<CashFlowSource> CREATOR = new Creator<CashFlowSource>() {
        @Override
        public CashFlowSource createFromParcel(Parcel in) {
            return new CashFlowSource(in);
        }

        @Override
        public CashFlowSource[] newArray(int size) {
            return new CashFlowSource[size];
        }
    };

    public CashFlowSource() {
    }

    /**
     * Reads the name before the balance, unlike the field declaration order; writeToParcel must
     * follow this same sequence.
     */
    protected CashFlowSource(Parcel in) {
        accountId = in.readInt();
        cashSourceId = in.readInt();
        cashSourceName = in.readString();
        balance = in.readDouble();
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getCashSourceId() {
        return cashSourceId;
    }

    public void setCashSourceId(int cashSourceId) {
        this.cashSourceId = cashSourceId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCashSourceName() {
        return cashSourceName;
    }

    public void setCashSourceName(String cashSourceName) {
        this.cashSourceName = cashSourceName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeInt(cashSourceId);
        dest.writeString(cashSourceName);
        dest.writeDouble(balance);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
