/*
 * Represents a phone book entry with an id, name, code and a flag telling a group from a single
 * entry. It can travel through an Android Parcel and answers case-insensitive substring searches
 * over its id, name and code. PhoneBookList builds its user, group and search lists from these
 * entries.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneBook implements Parcelable {
    private int phoneBookId;
    private String phoneBookName;
    private String phoneBookCode;
    private boolean isGroup;

    public PhoneBook() {

    }

    protected PhoneBook(Parcel in) {
        phoneBookId = in.readInt();
        phoneBookName = in.readString();
        phoneBookCode = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads as true.
        isGroup = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(phoneBookId);
        dest.writeString(phoneBookName);
        dest.writeString(phoneBookCode);
        dest.writeByte((byte) (isGroup ? 1 : 0));
    }

    public static final Creator<PhoneBook> CREATOR = new Creator<PhoneBook>() {
        @Override
        public PhoneBook createFromParcel(Parcel in) {
            return new PhoneBook(in);
        }

        @Override
        public PhoneBook[] newArray(int size) {
            return new PhoneBook[size];
        }
    };

    public int getPhoneBookId() {
        return phoneBookId;
    }

    public void setPhoneBookId(int phoneBookId) {
        this.phoneBookId = phoneBookId;
    }

    public String getPhoneBookName() {
        return phoneBookName;
    }

    public void setPhoneBookName(String phoneBookName) {
        this.phoneBookName = phoneBookName;
    }

    public String getPhoneBookCode() {
        return phoneBookCode;
    }

    public void setPhoneBookCode(String phoneBookCode) {
        this.phoneBookCode = phoneBookCode;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    /**
     * Joins id, name and code with no separator and lower-cases both sides. So id 7, name "Sales"
     * and code "SL" give "7salessl", and a search for "7s" or "LESS" matches. A null name or code
     * becomes "null" in the joined text, and a null search text throws NullPointerException.
     */
    public boolean filterBookLike(String searchtext) {
        String totalFields = this.phoneBookId + this.phoneBookName + this.phoneBookCode;
        totalFields = totalFields.toLowerCase();
        searchtext = searchtext.toLowerCase();

        return totalFields.contains(searchtext);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
