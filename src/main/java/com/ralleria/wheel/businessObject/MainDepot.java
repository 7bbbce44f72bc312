/*
 * Holds one depot's numeric id and name, and passes it between Android components as a Parcelable
 * by writing and reading the two fields in the same order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MainDepot implements Parcelable {

    private int depotId;
    private String depotName;

    public MainDepot() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, int first and then string. Changing
     * one side without the other shifts every later value.
     */
    protected MainDepot(Parcel in) {
        depotId = in.readInt();
        depotName = in.readString();
    }

    public static final Creator<MainDepot> CREATOR = new Creator<MainDepot>() {
        @Override
        public MainDepot createFromParcel(Parcel in) {
            return new MainDepot(in);
        }

        @Override
        public MainDepot[] newArray(int size) {
            return new MainDepot[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(depotId);
        dest.writeString(depotName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDepotId() {
        return depotId;
    }

    public void setDepotId(int depotId) {
        this.depotId = depotId;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }
}
