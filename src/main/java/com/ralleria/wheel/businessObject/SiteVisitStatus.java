/*
 * Holds a visit status as an id and a display name. Identity, hashing and sort order all come from
 * the id alone, so two statuses with the same id but different names count as equal and sort
 * together. toString yields the name, and both fields go through a Parcel in id-then-name order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteVisitStatus implements Parcelable,Comparable<SiteVisitStatus> {
    private String statusName;
    private int statusId;

    public SiteVisitStatus() {
    }

    /**
     * Reads statusId before statusName, matching the write order in writeToParcel.
     */
    protected SiteVisitStatus(Parcel in) {
        statusId = in.readInt();
        statusName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusId);
        dest.writeString(statusName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SiteVisitStatus> CREATOR = new Creator<SiteVisitStatus>() {
        @Override
        public SiteVisitStatus createFromParcel(Parcel in) {
            return new SiteVisitStatus(in);
        }

        @Override
        public SiteVisitStatus[] newArray(int size) {
            return new SiteVisitStatus[size];
        }
    };

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Returns the bare name, which may be null if it was never set.
     */
    @Override
    public String toString(){
        return this.statusName;
    }

    /**
     * Equality uses statusId only, which keeps it consistent with hashCode and compareTo.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof SiteVisitStatus) && (this.statusId == ((SiteVisitStatus)obj).getStatusId());
    }

    @Override
    public int hashCode() {
        return statusId;
    }

    /**
     * Subtracts ids to get the order; for example, ids 3 and 7 give -4, so 3 sorts first.
     */
    @Override
    public int compareTo(SiteVisitStatus siteVisitStatus) {
        return (this.statusId - siteVisitStatus.getStatusId());
    }
}
