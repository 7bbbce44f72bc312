package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Collection type (cash, cheque, ...) with the cheque details entered for it. The bank is
 * not written to the parcel.
 */
public class CollectionType implements Parcelable {
    private int id;
    private String name;
    private String chequeNo;
    private String chequeDate;
    private Bank bank = null;

    public CollectionType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    protected CollectionType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        chequeNo = in.readString();
        chequeDate = in.readString();
    }

    public static final Creator<CollectionType> CREATOR = new Creator<CollectionType>() {
        @Override
        public CollectionType createFromParcel(Parcel in) {
            return new CollectionType(in);
        }

        @Override
        public CollectionType[] newArray(int size) {
            return new CollectionType[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(chequeNo);
        dest.writeString(chequeDate);
    }
}
