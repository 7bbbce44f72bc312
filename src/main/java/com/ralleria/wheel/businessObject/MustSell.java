/*
 * Carries one must-sell campaign (id, local id, name, saved flag, start and end dates and its
 * product list) and makes it Parcelable so it can be passed between Android components. The saved
 * flag is a nullable Boolean packed into a single byte with three values, so null survives the
 * trip. Reading and writing follow the same field order, including the nested MustSellProductList.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MustSell implements Parcelable {
    private int mustSellId;
    private String localMSPSId;
    private String mustSellName;
    /**
     * Starts as false rather than null, but the setter and parcel reading can both make it null.
     */
    private Boolean saved = false;
    private String startDate;
    private String endDate;
    /**
     * Starts as an empty list, so the getter returns a usable object before anything is set.
     */
    MustSellProductList mustSellProductList = new MustSellProductList();

    public MustSell() {

    }

    protected MustSell(Parcel in) {
        mustSellId = in.readInt();
        localMSPSId = in.readString();
        mustSellName = in.readString();
        // Byte 0 means null, 1 means true, and any other value, normally 2, means false. For
        // example, a saved flag of false is written as 2 and read back as false.
        byte tmpSaved = in.readByte();
        saved = tmpSaved == 0 ? null : tmpSaved == 1;
        startDate = in.readString();
        endDate = in.readString();
        // Rebuilt through MustSellProductList's own Parcel constructor.
        mustSellProductList = in.readParcelable(MustSellProductList.class.getClassLoader());
    }

    public static final Creator<MustSell> CREATOR = new Creator<MustSell>() {
        @Override
        public MustSell createFromParcel(Parcel in) {
            return new MustSell(in);
        }

        @Override
        public MustSell[] newArray(int size) {
            return new MustSell[size];
        }
    };

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public String getLocalMSPSId() {
        return localMSPSId;
    }

    public void setLocalMSPSId(String localMSPSId) {
        this.localMSPSId = localMSPSId;
    }

    public MustSellProductList getMustSellProductList() {
        return mustSellProductList;
    }

    public void setMustSellProductList(MustSellProductList mustSellProductList) {
        this.mustSellProductList = mustSellProductList;
    }

    public int getMustSellId() {
        return mustSellId;
    }

    public void setMustSellId(int mustSellId) {
        this.mustSellId = mustSellId;
    }

    public String getMustSellName() {
        return mustSellName;
    }

    public void setMustSellName(String mustSellName) {
        this.mustSellName = mustSellName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mustSellId);
        parcel.writeString(localMSPSId);
        parcel.writeString(mustSellName);
        // Encodes null as 0, true as 1 and false as 2, mirroring the decoding in the Parcel
        // constructor.
        parcel.writeByte((byte) (saved == null ? 0 : saved ? 1 : 2));
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeParcelable(mustSellProductList, i);
    }
}
