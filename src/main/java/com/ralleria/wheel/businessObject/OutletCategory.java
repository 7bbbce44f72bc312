/*
 * Models an outlet category with an id and a name that can be passed between Android components as
 * a Parcelable. Equality and ordering both use the id alone, and toString returns the name for
 * display.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class OutletCategory implements Parcelable, Comparable<OutletCategory> {
    private int categoryId;
    private String categoryName;

    public OutletCategory() {
    }

    /**
     * Reads categoryId then categoryName, the order writeToParcel writes them.
     */
    protected OutletCategory(Parcel in) {
        categoryId = in.readInt();
        categoryName = in.readString();
    }

    public static final Creator<OutletCategory> CREATOR = new Creator<OutletCategory>() {
        @Override
        public OutletCategory createFromParcel(Parcel in) {
            return new OutletCategory(in);
        }

        @Override
        public OutletCategory[] newArray(int size) {
            return new OutletCategory[size];
        }
    };

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Only categoryId is compared, so two categories with id 4 but different names are equal. Null
     * or another type gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean sameCategoryId = false;
        if (o instanceof OutletCategory && this.categoryId == ((OutletCategory) o).getCategoryId()) {
            sameCategoryId = true;
        }
        if (o instanceof OutletCategory && sameCategoryId) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return this.categoryName;
    }

    //  Orders by category id
    @Override
    public int compareTo(OutletCategory category) {
        // The sign of the difference sets the order: id 2 against id 5 gives -3, so 2 comes first.
        return (this.categoryId - category.getCategoryId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(categoryId);
        parcel.writeString(categoryName);
    }
}
