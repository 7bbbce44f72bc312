/*
 * Records one cash movement: the account, move type and source it belongs to, when it happened, a
 * free-text note, its cash type id and its amount. It is a mutable bean that can be passed through
 * a Parcel. The Parcel constructor and writeToParcel handle the seven fields in the same order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class CashFlowMovement implements Parcelable {


    /**
     * These three hold ids that share names with fields of CashFlowAccount, CashFlowMoveType and
     * CashFlowSource; nothing here checks that they refer to existing entries.
     */
    private int accountId;
    private int cashMoveId;
    private int cashSourceId;
    /**
     * The date is a plain string with no parsing or format check here.
     */
    private String date;
    private String Note;
    private int cashTypeId;
    /**
     * The amount is a double, so decimal sums can pick up binary rounding error; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    private double amount;

    public static final Creator<CashFlowMovement> CREATOR = new Creator<CashFlowMovement>() {
        @Override
        public CashFlowMovement createFromParcel(Parcel in) {
            return new CashFlowMovement(in);
        }

        @Override
        public CashFlowMovement[] newArray(int size) {
            return new CashFlowMovement[size];
        }
    };

    public CashFlowMovement() {
    }

    /**
     * Reads the ints, strings and double in the order writeToParcel writes them; a reorder on one
     * side makes later values decode as the wrong fields.
     */
    protected CashFlowMovement(Parcel in) {
        accountId = in.readInt();
        cashMoveId = in.readInt();
        cashSourceId = in.readInt();
        date = in.readString();
        Note = in.readString();
        cashTypeId = in.readInt();
        amount = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeInt(cashMoveId);
        dest.writeInt(cashSourceId);
        dest.writeString(date);
        dest.writeString(Note);
        dest.writeInt(cashTypeId);
        dest.writeDouble(amount);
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

    public int getCashSourceId() {
        return cashSourceId;
    }

    public void setCashSourceId(int cashSourceId) {
        this.cashSourceId = cashSourceId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public int getCashTypeId() {
        return cashTypeId;
    }

    public void setCashTypeId(int cashTypeId) {
        this.cashTypeId = cashTypeId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
