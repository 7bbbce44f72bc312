package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnReason implements Parcelable {
    private int id;
    private String name;

    public ReturnReason(int id, String name) {
        this.id = id;
        this.name = name;
    }

    protected ReturnReason(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<ReturnReason> CREATOR = new Creator<ReturnReason>() {
        @Override
        public ReturnReason createFromParcel(Parcel in) {
            return new ReturnReason(in);
        }

        @Override
        public ReturnReason[] newArray(int size) {
            return new ReturnReason[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
