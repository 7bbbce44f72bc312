/*
 * Describes a sellable item with its identity, carton size, prices, tax rates, quantity limits and
 * stock, category, images, discount, ordering flag, price name, company and an optional
 * TargetValue. It can be sent through an Android Parcel, cloned, sorted and matched by skuId, and
 * searched by text across its name, id, code, carton size and bar code. getNetAmount derives a
 * carton price with GST and VAT applied on top of ctnPrice.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SKU implements Parcelable, Comparable<SKU>, Cloneable {

    private int skuId;

    private String skuName;

    private int ctnSize;

    private String skuCode;

    private String skuBarCode;

    private int groupId;

    /**
     * Used by getNetAmount as a percentage of ctnPrice.
     */
    private double gst;

    /**
     * Used by getNetAmount as a percentage of the GST-inclusive amount.
     */
    private double vat;

    /**
     * Base price from which getNetAmount starts.
     */
    private double ctnPrice;

    private double grvPrice;

    private double mrpPrice;

    private int defaultQty;

    private int MaxQty;

    private int minQty;

    private int stockQty;

    private int badQty;

    private String searchText;

    private int subCategoryId;

    private String subCategoryName;

    private String skuImage;

    private String skuIcon;

    private double discountParentage;

    private String discountId;

    private boolean orderAble;
    /**
     * Starts at 0 and is carried through parcels.
     */
    private int matchPriority = 0;
    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel unchanged.
     */
    private TargetValue targetValue;
    private String priceName;
    private int companyId;

    public SKU() {

    }

    /**
     * Leaves every other field at its default: 0 for numbers, null for strings and the
     * TargetValue, and false for orderAble.
     */
    public SKU(int skuId, String skuName, int ctnSize) {
        this.skuId = skuId;
        this.skuName = skuName;
        this.ctnSize = ctnSize;
    }

    /**
     * Read order must match writeToParcel field for field. A change on one side without the other
     * shifts every later value into the wrong field.
     */
    protected SKU(Parcel in) {
        skuId = in.readInt();
        skuCode = in.readString();
        skuBarCode = in.readString();
        skuName = in.readString();
        ctnSize = in.readInt();
        groupId = in.readInt();
        gst = in.readDouble();
        vat = in.readDouble();
        ctnPrice = in.readDouble();
        grvPrice = in.readDouble();
        mrpPrice = in.readDouble();
        defaultQty = in.readInt();
        MaxQty = in.readInt();
        minQty = in.readInt();
        stockQty = in.readInt();
        badQty = in.readInt();
        searchText = in.readString();
        matchPriority = in.readInt();
        subCategoryId = in.readInt();
        subCategoryName = in.readString();
        skuImage = in.readString();
        skuIcon = in.readString();
        discountParentage = in.readDouble();
        discountId = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        orderAble = in.readByte() != 0;
        priceName = in.readString();
        // TargetValue's class loader is needed to rebuild the nested object, which may be null.
        targetValue = in.readParcelable(TargetValue.class.getClassLoader());
        companyId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(skuId);
        dest.writeString(skuCode);
        dest.writeString(skuBarCode);
        dest.writeString(skuName);
        dest.writeInt(ctnSize);
        dest.writeInt(groupId);
        dest.writeDouble(gst);
        dest.writeDouble(vat);
        dest.writeDouble(ctnPrice);
        dest.writeDouble(grvPrice);
        dest.writeDouble(mrpPrice);
        dest.writeInt(defaultQty);
        dest.writeInt(MaxQty);
        dest.writeInt(minQty);
        dest.writeInt(stockQty);
        dest.writeInt(badQty);
        dest.writeString(searchText);
        dest.writeInt(matchPriority);
        dest.writeInt(subCategoryId);
        dest.writeString(subCategoryName);
        dest.writeString(skuImage);
        dest.writeString(skuIcon);
        dest.writeDouble(discountParentage);
        dest.writeString(discountId);
        dest.writeByte((byte) (orderAble ? 1 : 0));
        dest.writeString(priceName);
        dest.writeParcelable(targetValue, flags);
        dest.writeInt(companyId);
    }

    public static final Creator<SKU> CREATOR = new Creator<SKU>() {
        @Override
        public SKU createFromParcel(Parcel in) {
            return new SKU(in);
        }

        @Override
        public SKU[] newArray(int size) {
            return new SKU[size];
        }
    };

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    // GST is added to the carton price first, VAT is then applied on the GST-inclusive amount.
    public double getNetAmount() {
        // Example: ctnPrice 100, gst 10 and vat 5 give 100 + 10 = 110, then 110 + 5.5 = 115.5.
        // With both rates at 0 the result is ctnPrice.
        double netAmount = this.ctnPrice + (this.ctnPrice * this.gst / 100);
        netAmount = netAmount + (netAmount * this.vat / 100);
        return netAmount;
    }

    /**
     * Unlike the three-argument constructor, this one leaves skuId at 0. That matters because
     * equals, hashCode and compareTo use only skuId.
     */
    public SKU(String skuName, int ctnSize) {
        this.skuName = skuName;
        this.ctnSize = ctnSize;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public double getMrpPrice() {
        return mrpPrice;
    }

    public void setMrpPrice(double mrpPrice) {
        this.mrpPrice = mrpPrice;
    }

    public double getDiscountParentage() {
        return discountParentage;
    }

    public void setDiscountParentage(double discountParentage) {
        this.discountParentage = discountParentage;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public boolean isOrderAble() {
        return orderAble;
    }

    public void setOrderAble(boolean orderAble) {
        this.orderAble = orderAble;
    }

    public String getSkuBarCode() {
        return skuBarCode;
    }

    public void setSkuBarCode(String skuBarCode) {
        this.skuBarCode = skuBarCode;
    }

    public int getBadQty() {
        return badQty;
    }

    public void setBadQty(int badQty) {
        this.badQty = badQty;
    }

    public String getSkuIcon() {
        return skuIcon;
    }

    public void setSkuIcon(String skuIcon) {
        this.skuIcon = skuIcon;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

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

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public int getMatchPriority() {
        return matchPriority;
    }

    public void setMatchPriority(int matchPriority) {
        this.matchPriority = matchPriority;
    }

    public int getStockQty() {
        return stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(int defaultQty) {
        this.defaultQty = defaultQty;
    }

    public int getMaxQty() {
        return MaxQty;
    }

    public void setMaxQty(int maxQty) {
        MaxQty = maxQty;
    }

    public int getMinQty() {
        return minQty;
    }

    public void setMinQty(int minQty) {
        this.minQty = minQty;
    }

    public double getCtnPrice() {
        return ctnPrice;
    }

    public void setCtnPrice(double ctnPrice) {
        this.ctnPrice = ctnPrice;
    }

    public double getGrvPrice() {
        return grvPrice;
    }

    public void setGrvPrice(double grvPrice) {
        this.grvPrice = grvPrice;
    }

    public TargetValue getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(TargetValue targetValue) {
        this.targetValue = targetValue;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getCtnSize() {
        return ctnSize;
    }

    public void setCtnSize(int ctnSize) {
        this.ctnSize = ctnSize;
    }

    public double getGst() {
        return gst;
    }

    public void setGst(double gst) {
        this.gst = gst;
    }

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    /**
     * Joins name, id, code and carton size with no separator and lower-cases both sides. Name
     * "Cola", id 12, code "C1" and size 24 give "cola12c124", so a search can match across field
     * boundaries, as "a1" does here. Null string fields appear as "null", and a null search text
     * throws NullPointerException.
     */
    public boolean filterSKULike(String searchtext) {
        String totalFields = this.skuName + this.skuId + this.skuCode + this.ctnSize;
        totalFields = totalFields.toLowerCase();
        searchtext = searchtext.toLowerCase();

        return totalFields.contains(searchtext);
    }

    @Override
    public SKU clone() {
        try {
            // Object.clone makes a shallow copy, so the copy shares the TargetValue and string
            // references with the original. Because SKU implements Cloneable the exception is not
            // expected; if it does occur, it is printed and rethrown unchecked.
            return (SKU) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    public boolean filterSKUNameLike(String searchTxt) {
        // Builds "code id name/size barcode", for example "C1 12 Cola/24 5012", so a search can
        // use the name/size form such as "cola/24". The bar code takes part here but not in
        // filterSKULike.
        String TotalFields = this.skuCode + " " + this.skuId + " " + this.skuName + "/" + this.ctnSize + " " + this.skuBarCode;
        TotalFields = TotalFields.toLowerCase();
        searchTxt = searchTxt.toLowerCase();

        return TotalFields.contains(searchTxt);
    }

    /**
     * Two SKUs are equal when their skuId values match, whatever their other fields. hashCode
     * returns skuId, so equal objects hash alike in sets and maps; null or another type gives
     * false.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SKU && this.skuId == ((SKU) obj).getSkuId())
            return true;
        else
            return false;
    }

    @Override
    public int hashCode() {
        return skuId;
    }

    @Override
    public int compareTo(SKU other) {
        // Orders by ascending skuId and returns a negative, zero or positive result; for example,
        // 5 compared with 9 returns -4.
        return ((this.skuId - other.getSkuId()));
    }

    public String toString() {
        // Example: name "Cola", id 12 and code "C1" give "Cola-12C1", with no separator between id
        // and code.
        return this.skuName + "-" + this.skuId + this.skuCode;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
