/*
 * Holds one target entry: an id, a name, a target quantity, a target value and an achievement
 * value. It computes the value shortfall and sends all five fields through a Parcel. targetQty is
 * written last, after the two doubles, and the Parcel constructor reads it last to match.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetValue implements Parcelable {
    private String Name;
    private int Id, targetQty;
    private double targetValue, achievementValue;

    public TargetValue() {
    }

    /**
     * Order is id, name, targetValue, achievementValue, then targetQty, mirroring writeToParcel.
     * Reordering either side corrupts every field after the change.
     */
    protected TargetValue(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        targetValue = in.readDouble();
        achievementValue = in.readDouble();
        targetQty = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeDouble(targetValue);
        dest.writeDouble(achievementValue);
        dest.writeInt(targetQty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TargetValue> CREATOR = new Creator<TargetValue>() {
        @Override
        public TargetValue createFromParcel(Parcel in) {
            return new TargetValue(in);
        }

        @Override
        public TargetValue[] newArray(int size) {
            return new TargetValue[size];
        }
    };

    public int getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(int targetQty) {
        this.targetQty = targetQty;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public double getTargetValue() {
        return targetValue;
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

    /**
     * Target value minus achievement value; targetQty is not involved. A target of 500 with 650
     * achieved gives -150.
     */
    public double shortfall(){
        return this.targetValue - this.achievementValue;
    }
}
