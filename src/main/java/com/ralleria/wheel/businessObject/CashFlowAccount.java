/*
 * Represents one cash flow account with an id, a name, and its lists of move types and sources,
 * and can be passed through a Parcel. Only the id and name travel through the Parcel. An instance
 * rebuilt by CREATOR therefore has null lists, and callers must set them again after unparcelling.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class CashFlowAccount implements Parcelable {

    private int accountId;
    private String accountName;
    /**
     * Both lists are null until set, because the default constructor creates neither.
     */
    private CashFlowMoveTypeList cashFlowMoveTypeList;
    private CashFlowSourceList cashFlowSourceList;

    public static final Creator<CashFlowAccount> CREATOR = new Creator<CashFlowAccount>() {
        @Override
        public CashFlowAccount createFromParcel(Parcel in) {
            return new CashFlowAccount(in);
        }

        @Override
        public CashFlowAccount[] newArray(int size) {
            return new CashFlowAccount[size];
        }
    };

    public CashFlowAccount() {
    }

    // The move type and source lists are not parcelled.
    protected CashFlowAccount(Parcel in) {
        // Reads the id before the name, matching writeToParcel; changing the order on one side
        // corrupts every instance read.
        accountId = in.readInt();
        accountName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeString(accountName);
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public CashFlowMoveTypeList getCashFlowMoveTypeList() {
        return cashFlowMoveTypeList;
    }

    public void setCashFlowMoveTypeList(CashFlowMoveTypeList cashFlowMoveTypeList) {
        this.cashFlowMoveTypeList = cashFlowMoveTypeList;
    }

    public CashFlowSourceList getCashFlowSourceList() {
        return cashFlowSourceList;
    }

    public void setCashFlowSourceList(CashFlowSourceList cashFlowSourceList) {
        this.cashFlowSourceList = cashFlowSourceList;
    }

}
