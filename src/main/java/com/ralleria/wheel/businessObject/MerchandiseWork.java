/*
 * Holds one merchandising work record (note id, employee and site ids, date, text, work type,
 * status, the site and two image collections) and lets it travel between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must be edited together. Only the string list noteImageArray crosses the parcel. The
 * Image list noteImages is filled through add or setNoteImages and comes back empty after
 * unparceling.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MerchandiseWork implements Parcelable {
    private String noteId;
    private int siteId;
    private int empId;
    private String date;
    private String text;
    private MerchandiseWorkType merchandiseWorkType;
    /**
     * Starts empty and grows through add. writeToParcel leaves it out, so a copy rebuilt by
     * CREATOR holds an empty list here.
     */
    ArrayList<Image> noteImages = new ArrayList<>();
    /**
     * This is the image collection that survives parceling, written as a string list.
     */
    ArrayList<String> noteImageArray = new ArrayList<>();
    private Site site;
    private int statusId;

    public MerchandiseWork() {

    }

    /**
     * Reads in the same sequence writeToParcel writes: noteId, empId, date, text, work type, image
     * strings, site, siteId, statusId. Reading siteId right after noteId, where it is declared,
     * would shift every later value.
     */
    protected MerchandiseWork(Parcel in) {
        noteId = in.readString();
        empId = in.readInt();
        date = in.readString();
        text = in.readString();
        // Nested Parcelables need their class loader to be rebuilt, and a null written by
        // writeParcelable comes back as null.
        merchandiseWorkType = in.readParcelable(MerchandiseWorkType.class.getClassLoader());
        noteImageArray = in.createStringArrayList();
        site = in.readParcelable(Site.class.getClassLoader());
        siteId = in.readInt();
        statusId = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MerchandiseWork> CREATOR = new Creator<MerchandiseWork>() {
        @Override
        public MerchandiseWork createFromParcel(Parcel in) {
            return new MerchandiseWork(in);
        }

        @Override
        public MerchandiseWork[] newArray(int size) {
            return new MerchandiseWork[size];
        }
    };

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MerchandiseWorkType getMerchandiseWorkType() {
        return merchandiseWorkType;
    }

    public void setMerchandiseWorkType(MerchandiseWorkType merchandiseWorkType) {
        this.merchandiseWorkType = merchandiseWorkType;
    }

    public ArrayList<Image> getNoteImages() {
        return noteImages;
    }

    public void setNoteImages(ArrayList<Image> noteImages) {
        this.noteImages = noteImages;
    }

    public ArrayList<String> getNoteImageArray() {
        return noteImageArray;
    }

    public void setNoteImageArray(ArrayList<String> noteImageArray) {
        this.noteImageArray = noteImageArray;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    /**
     * Appends to noteImages only and leaves noteImageArray untouched.
     */
    public void add(Image image) {
        noteImages.add(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(noteId);
        parcel.writeInt(empId);
        parcel.writeString(date);
        parcel.writeString(text);
        parcel.writeParcelable(merchandiseWorkType, i);
        parcel.writeStringList(noteImageArray);
        parcel.writeParcelable(site, i);
        // siteId goes after site, not after noteId, to match the Parcel constructor.
        parcel.writeInt(siteId);
        parcel.writeInt(statusId);
    }
}
