package com.ralleria.wheel.mqr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One opened outlet of the MQR report, as the map draws it. Every value is kept as the String the
 * server sent. Parcelable, because the report hands the list to MapsActivity under "mylist".
 */
public class MQROutletDataPojo implements Parcelable {

    private String outlet_lat;
    private String outlet_lon;
    private String outlet_name;
    private String outlet_code;

    public MQROutletDataPojo() {
    }

    protected MQROutletDataPojo(Parcel in) {
        outlet_lat = in.readString();
        outlet_lon = in.readString();
        outlet_name = in.readString();
        outlet_code = in.readString();
    }

    public static final Creator<MQROutletDataPojo> CREATOR = new Creator<MQROutletDataPojo>() {
        @Override
        public MQROutletDataPojo createFromParcel(Parcel in) {
            return new MQROutletDataPojo(in);
        }

        @Override
        public MQROutletDataPojo[] newArray(int size) {
            return new MQROutletDataPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outlet_lat);
        dest.writeString(outlet_lon);
        dest.writeString(outlet_name);
        dest.writeString(outlet_code);
    }

    public String getOutlet_lat() {
        return outlet_lat;
    }

    public void setOutlet_lat(String outlet_lat) {
        this.outlet_lat = outlet_lat;
    }

    public String getOutlet_lon() {
        return outlet_lon;
    }

    public void setOutlet_lon(String outlet_lon) {
        this.outlet_lon = outlet_lon;
    }

    public String getOutlet_name() {
        return outlet_name;
    }

    public void setOutlet_name(String outlet_name) {
        this.outlet_name = outlet_name;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }
}
