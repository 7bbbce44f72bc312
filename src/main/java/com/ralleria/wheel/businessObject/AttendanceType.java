package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Attendance punch type (start day / day end). typeId is what the attendance row stores;
 * name is the label shown.
 */
public class AttendanceType implements Parcelable, Comparable<AttendanceType> {
    private int typeId;
    private String name;
    private String code;

    public AttendanceType() {
    }

    public AttendanceType(int typeId, String name, String code) {
        this.typeId = typeId;
        this.name = name;
        this.code = code;
    }

    protected AttendanceType(Parcel in) {
        typeId = in.readInt();
        name = in.readString();
        code = in.readString();
    }

    public static final Creator<AttendanceType> CREATOR = new Creator<AttendanceType>() {
        @Override
        public AttendanceType createFromParcel(Parcel in) {
            return new AttendanceType(in);
        }

        @Override
        public AttendanceType[] newArray(int size) {
            return new AttendanceType[size];
        }
    };

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    //  Orders by id
    @Override
    public int compareTo(AttendanceType other) {
        return Integer.compare(this.typeId, other.typeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeId);
        dest.writeString(name);
        dest.writeString(code);
    }
}
