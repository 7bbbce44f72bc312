package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentType implements Parcelable {
    private int id;
    private String name;
    private String code;

    public PaymentType(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    protected PaymentType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
    }

    public static final Creator<PaymentType> CREATOR = new Creator<PaymentType>() {
        @Override
        public PaymentType createFromParcel(Parcel in) {
            return new PaymentType(in);
        }

        @Override
        public PaymentType[] newArray(int size) {
            return new PaymentType[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
    }
}
