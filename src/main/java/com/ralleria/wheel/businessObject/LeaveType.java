package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveType implements Parcelable, Comparable<LeaveType> {
    private int id;
    private String code;
    private String name;

    public LeaveType() {
    }

    public LeaveType(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    protected LeaveType(Parcel in) {
        id = in.readInt();
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<LeaveType> CREATOR = new Creator<LeaveType>() {
        @Override
        public LeaveType createFromParcel(Parcel in) {
            return new LeaveType(in);
        }

        @Override
        public LeaveType[] newArray(int size) {
            return new LeaveType[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //  Orders by id
    @Override
    public int compareTo(LeaveType other) {
        return Integer.compare(this.id, other.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(name);
    }
}
