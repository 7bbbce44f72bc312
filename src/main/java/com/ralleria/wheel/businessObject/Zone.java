package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class Zone implements Parcelable {
    private int id;
    private String code;
    private String name;

    public Zone() {
    }

    public Zone(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    protected Zone(Parcel in) {
        id = in.readInt();
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<Zone> CREATOR = new Creator<Zone>() {
        @Override
        public Zone createFromParcel(Parcel in) {
            return new Zone(in);
        }

        @Override
        public Zone[] newArray(int size) {
            return new Zone[size];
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Case-insensitive match of the text against the name or the code.
     */
    public boolean filterZoneLike(String text) {
        text = text.toLowerCase();
        return (name != null && name.toLowerCase().contains(text)) ||
                (code != null && code.toLowerCase().contains(text));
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
