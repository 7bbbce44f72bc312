/*
 * Models an outlet grade with an id and a name that can be passed as a Parcelable. Equality and
 * sorting use gradeId only, and toString gives the name.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class OutletGrade implements Parcelable, Comparable<OutletGrade> {
    private int gradeId;
    private String gradeName;

    public OutletGrade() {
    }

    /**
     * Reads gradeId then gradeName, matching writeToParcel.
     */
    protected OutletGrade(Parcel in) {
        gradeId = in.readInt();
        gradeName = in.readString();
    }

    public static final Creator<OutletGrade> CREATOR = new Creator<OutletGrade>() {
        @Override
        public OutletGrade createFromParcel(Parcel in) {
            return new OutletGrade(in);
        }

        @Override
        public OutletGrade[] newArray(int size) {
            return new OutletGrade[size];
        }
    };

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Grades with the same id are equal regardless of name. Null or a non-OutletGrade gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean sameGradeId = false;
        if (o instanceof OutletGrade && this.gradeId == ((OutletGrade) o).getGradeId()) {
            sameGradeId = true;
        }
        if (o instanceof OutletGrade && sameGradeId) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return this.gradeName;
    }

    //  Orders by grade id
    @Override
    public int compareTo(OutletGrade grade) {
        // The difference of ids gives the order: 1 against 3 gives -2, so grade 1 sorts first.
        return (this.gradeId - grade.getGradeId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must stay gradeId then gradeName, as the Parcel constructor reads them.
        parcel.writeInt(gradeId);
        parcel.writeString(gradeName);
    }
}
