package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SubCategory implements Parcelable {
    private int id;
    private String name;
    private String image;
    private String imageIcon;
    private int skuCount;

    public SubCategory() {
    }

    protected SubCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        imageIcon = in.readString();
        skuCount = in.readInt();
    }

    public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
        @Override
        public SubCategory createFromParcel(Parcel in) {
            return new SubCategory(in);
        }

        @Override
        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(imageIcon);
        dest.writeInt(skuCount);
    }
}
