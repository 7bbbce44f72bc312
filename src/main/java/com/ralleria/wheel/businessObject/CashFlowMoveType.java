/*
 * Describes one kind of cash movement in an account, identified by cashMoveId and marked by
 * cashTypeId, and can be sent through a Parcel. CashFlowMoveTypeList splits on cashTypeId: value 1
 * goes into its In list and value 2 into its Out list.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class CashFlowMoveType implements Parcelable {


    private int accountId;
    private int cashMoveId;
    /**
     * Only 1 and 2 are picked up by CashFlowMoveTypeList's filters; any other value appears in
     * neither filtered list.
     */
    private int cashTypeId;
    private String cashMoveName;

    public static final Creator<CashFlowMoveType> CREATOR = new Creator<CashFlowMoveType>() {
        @Override
        public CashFlowMoveType createFromParcel(Parcel in) {
            return new CashFlowMoveType(in);
        }

        @Override
        public CashFlowMoveType[] newArray(int size) {
            return new CashFlowMoveType[size];
        }
    };

    public CashFlowMoveType() {
    }

    /**
     * The Parcel order is accountId, cashMoveId, cashMoveName, cashTypeId, which differs from the
     * field declaration order. writeToParcel must keep this exact sequence.
     */
    protected CashFlowMoveType(Parcel in) {
        accountId = in.readInt();
        cashMoveId = in.readInt();
        cashMoveName = in.readString();
        cashTypeId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeInt(cashMoveId);
        dest.writeString(cashMoveName);
        dest.writeInt(cashTypeId);
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getCashMoveId() {
        return cashMoveId;
    }

    public void setCashMoveId(int cashMoveId) {
        this.cashMoveId = cashMoveId;
    }

    public int getCashTypeId() {
        return cashTypeId;
    }

    public void setCashTypeId(int cashTypeId) {
        this.cashTypeId = cashTypeId;
    }

    public String getCashMoveName() {
        return cashMoveName;
    }

    public void setCashMoveName(String cashMoveName) {
        this.cashMoveName = cashMoveName;
    }
}
