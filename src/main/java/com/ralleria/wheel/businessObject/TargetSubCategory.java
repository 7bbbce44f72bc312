/*
 * Pairs a sub-category's id and name with a target value and an achievement value. It computes the
 * shortfall between the two. All four fields go through a Parcel in id, name, target, achievement
 * order.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetSubCategory implements Parcelable {
    private String subCategoryName;
    private int subCategoryId;
    private double targetValue, achievementValue;

    public TargetSubCategory() {
    }

    /**
     * Reads in the same order writeToParcel writes; the int and String precede the two doubles.
     */
    protected TargetSubCategory(Parcel in) {
        subCategoryId = in.readInt();
        subCategoryName = in.readString();
        targetValue = in.readDouble();
        achievementValue = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subCategoryId);
        dest.writeString(subCategoryName);
        dest.writeDouble(targetValue);
        dest.writeDouble(achievementValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TargetSubCategory> CREATOR = new Creator<TargetSubCategory>() {
        @Override
        public TargetSubCategory createFromParcel(Parcel in) {
            return new TargetSubCategory(in);
        }

        @Override
        public TargetSubCategory[] newArray(int size) {
            return new TargetSubCategory[size];
        }
    };

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public double getTargetValue() {
        return targetValue;
    }

    /**
     * Target minus achievement, so overachievement yields a negative value. For example, a target
     * of 100 with 120 achieved gives -20.
     */
    public double shortfall(){
        return this.targetValue - this.achievementValue;
    }

    public void setTargetValue(double targetValue) {
        this.targetValue = targetValue;
    }

    public double getAchievementValue() {
        return achievementValue;
    }

    public void setAchievementValue(double achievementValue) {
        this.achievementValue = achievementValue;
    }
}
