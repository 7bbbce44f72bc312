/*
 * Describes a sub-depot by id, name and organisation-unit id, with an optional link to its
 * MainDepot. It is sent through a Parcel with the depot written first as a nested Parcelable. The
 * two-argument constructor sets only the ids, leaving the name and the depot null.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SubDepot implements Parcelable {
    private MainDepot mainDepot;
    private String subDepotName;
    private int subDepotId, ouId;

    public SubDepot() {
    }

    public SubDepot(int subDepotId, int ouId) {
        this.subDepotId = subDepotId;
        this.ouId = ouId;
    }

    /**
     * Field order must match writeToParcel. MainDepot's class loader is passed so the nested
     * Parcelable can be rebuilt. A null depot written by writeParcelable reads back as null.
     */
    protected SubDepot(Parcel in) {
        mainDepot = in.readParcelable(MainDepot.class.getClassLoader());
        subDepotId = in.readInt();
        subDepotName = in.readString();
        ouId = in.readInt();
    }

    /**
     * Writes mainDepot as a nested Parcelable, passing flags through, then the id, name and ouId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mainDepot, flags);
        dest.writeInt(subDepotId);
        dest.writeString(subDepotName);
        dest.writeInt(ouId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubDepot> CREATOR = new Creator<SubDepot>() {
        @Override
        public SubDepot createFromParcel(Parcel in) {
            return new SubDepot(in);
        }

        @Override
        public SubDepot[] newArray(int size) {
            return new SubDepot[size];
        }
    };

    public MainDepot getMainDepot() {
        return mainDepot;
    }

    public void setMainDepot(MainDepot mainDepot) {
        this.mainDepot = mainDepot;
    }

    public int getSubDepotId() {
        return subDepotId;
    }

    public void setSubDepotId(int subDepotId) {
        this.subDepotId = subDepotId;
    }

    public String getSubDepotName() {
        return subDepotName;
    }

    public void setSubDepotName(String subDepotName) {
        this.subDepotName = subDepotName;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }
}
