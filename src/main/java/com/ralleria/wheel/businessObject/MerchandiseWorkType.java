package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchandiseWorkType implements Parcelable, Comparable<MerchandiseWorkType> {
    private int id;
    private String name;
    private String code;

    public MerchandiseWorkType() {
    }

    protected MerchandiseWorkType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
    }

    public static final Creator<MerchandiseWorkType> CREATOR = new Creator<MerchandiseWorkType>() {
        @Override
        public MerchandiseWorkType createFromParcel(Parcel in) {
            return new MerchandiseWorkType(in);
        }

        @Override
        public MerchandiseWorkType[] newArray(int size) {
            return new MerchandiseWorkType[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    //  Orders by id
    @Override
    public int compareTo(MerchandiseWorkType other) {
        return Integer.compare(this.id, other.id);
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
