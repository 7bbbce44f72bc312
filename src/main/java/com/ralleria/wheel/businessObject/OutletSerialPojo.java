/*
 * Carries an outlet's serial number with its id, code and name, and implements Parcelable so it
 * can be passed through an Android Parcel. writeToParcel writes the four fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class OutletSerialPojo implements Parcelable {
    private int serial;
    private String outlet_id;
    private String outlet_code;
    private String outlet_name;

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getOutlet_id() {
        return outlet_id;
    }

    public void setOutlet_id(String outlet_id) {
        this.outlet_id = outlet_id;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getOutlet_name() {
        return outlet_name;
    }

    public void setOutlet_name(String outlet_name) {
        this.outlet_name = outlet_name;
    }

    /**
     * Returns the same CREATOR instance the Parcelable machinery uses.
     */
    public static Creator<OutletSerialPojo> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<OutletSerialPojo> CREATOR = new Creator<OutletSerialPojo>() {
        @Override
        public OutletSerialPojo createFromParcel(Parcel in) {
            return new OutletSerialPojo(in);
        }

        @Override
        public OutletSerialPojo[] newArray(int size) {
            return new OutletSerialPojo[size];
        }
    };

    public OutletSerialPojo() {

    }

    /**
     * Read order must stay in step with writeToParcel: serial as an int, then id, code and name as
     * strings. Reordering either side would put values into the wrong fields.
     */
    protected OutletSerialPojo(Parcel in) {
        serial = in.readInt();
        outlet_id = in.readString();
        outlet_code = in.readString();
        outlet_name = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serial);
        dest.writeString(outlet_id);
        dest.writeString(outlet_code);
        dest.writeString(outlet_name);
    }
}
