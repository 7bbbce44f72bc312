/*
 * Models a note type with id, name and code, read from JSON by Gson under the keys type_id, name
 * and code, and passed between components as a Parcelable. Two note types are equal when their ids
 * match, whatever their names or codes, and they sort by ascending id. toString returns the name,
 * so anything that renders the object as text shows the name.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoteType implements Parcelable, Comparable<NoteType> {

    @SerializedName("type_id")
    private int typeId;
    @SerializedName("name")
    private String noteName;
    @SerializedName("code")
    private String noteCode;

    public NoteType() {
    }

    /**
     * Leaves noteCode null.
     */
    public NoteType(int typeId, String noteName) {
        this.typeId = typeId;
        this.noteName = noteName;
    }

    /**
     * Reads typeId, noteName and noteCode in the same order writeToParcel writes them.
     */
    protected NoteType(Parcel in) {
        typeId = in.readInt();
        noteName = in.readString();
        noteCode = in.readString();
    }

    public static final Creator<NoteType> CREATOR = new Creator<NoteType>() {
        @Override
        public NoteType createFromParcel(Parcel in) {
            return new NoteType(in);
        }

        @Override
        public NoteType[] newArray(int size) {
            return new NoteType[size];
        }
    };

    public String getNoteCode() {
        return noteCode;
    }

    public void setNoteCode(String noteCode) {
        this.noteCode = noteCode;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int id) {
        this.typeId = id;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    /**
     * Compares typeId only, so (2, "Visit") equals (2, "Call"). Any non-NoteType, including null,
     * gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean sameTypeId = false;
        if (o instanceof NoteType && this.typeId == ((NoteType) o).getTypeId()) {
            sameTypeId = true;
        }
        if (o instanceof NoteType && sameTypeId) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return noteName;
    }

    //  Orders by type id
    @Override
    public int compareTo(NoteType noteType) {
        // The sign of the id difference sets the order: ids 3 and 7 give -4, so 3 sorts first.
        return (this.typeId - noteType.getTypeId());
    }

    private static int isMeera(int[] tempArray) {
        int meera = 0;
        int notMeera = 0;
        for (int index = 0; index < tempArray.length; index++) {
            if (tempArray[index] == 1) {
                meera++;
            }
            if (tempArray[index] == 9) {
                notMeera++;
            }
        }
        return (meera > 0 && notMeera > 0) ? 1 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(typeId);
        parcel.writeString(noteName);
        parcel.writeString(noteCode);
    }
}
