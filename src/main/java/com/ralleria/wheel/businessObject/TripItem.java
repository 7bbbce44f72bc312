/*
 * Holds one product line of a trip's stock, with quantities kept in single pieces and converted to
 * cartons of packSize pieces. The carton and piece helpers split a piece count by integer division
 * and remainder, and stockTotalAmount prices the undelivered quantity at ctnPrice per carton.
 * Equality and hashing look only at productCode, which TripItemList relies on when it toggles
 * selection. The Parcel constructor and writeToParcel share one field order so the item survives
 * being passed between components.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class TripItem implements Parcelable {

    private int columnId;
    private int tripId;
    private int productCode;
    private String productName;
    private int packSize;
    private int issuedPcs;
    private int confirmQty;
    private int deliveredQty;
    private int statusId;
    private String statusName;
    /**
     * Selection flag toggled through TripItemList; it goes into the Parcel as a single byte, 1 for
     * true and 0 for false.
     */
    private boolean isChecked;
    private int returnType;
    private String returnTypeName;
    private double ctnPrice;
    private int priceListId;
    private int depoId;

    public TripItem() {
    }

    public TripItem(int columnId, int tripId, int productCode, String productName, int packSize, int issuedPcs, int confirmQty, int deliveredQty, int statusId, String statusName) {
        this.columnId = columnId;
        this.tripId = tripId;
        this.productCode = productCode;
        this.productName = productName;
        this.packSize = packSize;
        this.issuedPcs = issuedPcs;
        this.confirmQty = confirmQty;
        this.deliveredQty = deliveredQty;
        this.statusId = statusId;
        this.statusName = statusName;
    }



    /**
     * Order must match writeToParcel exactly: columnId, depoId, tripId and the return type come
     * first, then product and quantity values, then status, the checked byte, price and price
     * list. Reading one value out of place shifts all that follow.
     */
    protected TripItem(Parcel in) {
        columnId = in.readInt();
        depoId = in.readInt();
        tripId = in.readInt();
        returnType = in.readInt();
        returnTypeName = in.readString();
        productCode = in.readInt();
        productName = in.readString();
        packSize = in.readInt();
        issuedPcs = in.readInt();
        confirmQty = in.readInt();
        deliveredQty = in.readInt();
        statusId = in.readInt();
        statusName = in.readString();
        isChecked = in.readByte() != 0;
        ctnPrice = in.readDouble();
        priceListId= in.readInt();
    }

    public static final Creator<TripItem> CREATOR = new Creator<TripItem>() {
        @Override
        public TripItem createFromParcel(Parcel in) {
            return new TripItem(in);
        }

        @Override
        public TripItem[] newArray(int size) {
            return new TripItem[size];
        }
    };

    public int getPriceListId() {
        return priceListId;
    }

    public void setPriceListId(int priceListId) {
        this.priceListId = priceListId;
    }

    public double getCtnPrice() {
        return ctnPrice;
    }

    public void setCtnPrice(double ctnPrice) {
        this.ctnPrice = ctnPrice;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getReturnTypeName() {
        return returnTypeName;
    }

    public void setReturnTypeName(String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    /**
     * Undelivered whole cartons: with confirmQty 50, deliveredQty 15 and packSize 12, (50 - 15) /
     * 12 = 2. A packSize of zero throws ArithmeticException, and if more is delivered than
     * confirmed the result truncates toward zero, so -5 / 12 gives 0.
     */
    public int stockCtn(){
        return (confirmQty - deliveredQty)/packSize;
    }

    /**
     * Casting confirmQty to double makes the division fractional, so part cartons are priced too:
     * 35 pieces at packSize 12 and ctnPrice 24 give 35 / 12 * 24 = 70.0. A packSize of zero does
     * not throw here but yields Infinity or NaN.
     */
    public double stockTotalAmount(){
        return (((double) confirmQty - deliveredQty)/packSize)*ctnPrice;
    }

    /**
     * Loose pieces left after the whole cartons of stockCtn: 35 % 12 = 11. The sign follows the
     * difference, so delivering 5 pieces more than confirmed gives -5.
     */
    public int stockPcs(){
        return (confirmQty - deliveredQty)%packSize;
    }

    public int issuedCtn(){

        return issuedPcs/packSize;
    }

    public int getDepoId() {
        return depoId;
    }

    public void setDepoId(int depoId) {
        this.depoId = depoId;
    }

    /**
     * Unlike getIssuedPcs, which returns the raw field, this returns only the pieces left after
     * whole cartons, e.g. 30 issued at packSize 12 give 30 / 12 = 2 cartons from issuedCtn and 30
     * % 12 = 6 here.
     */
    public int issuedPcs(){

        return issuedPcs%packSize;
    }

    /**
     * confirmCtn and confirmPcs split confirmQty the same way: 50 at packSize 12 gives 4 cartons
     * and 2 pieces.
     */
    public int confirmCtn(){

        return confirmQty/packSize;
    }

    public int confirmPcs(){

        return confirmQty%packSize;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public int getProductCode() {
        return productCode;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPackSize() {
        return packSize;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    public int getIssuedPcs() {
        return issuedPcs;
    }

    public void setIssuedPcs(int issuedPcs) {
        this.issuedPcs = issuedPcs;
    }

    public int getConfirmQty() {
        return confirmQty;
    }

    public void setConfirmQty(int confirmQty) {
        this.confirmQty = confirmQty;
    }

    public int getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(int deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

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


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(columnId);
        parcel.writeInt(depoId);
        parcel.writeInt(tripId);
        parcel.writeInt(returnType);
        parcel.writeString(returnTypeName);
        parcel.writeInt(productCode);
        parcel.writeString(productName);
        parcel.writeInt(packSize);
        parcel.writeInt(issuedPcs);
        parcel.writeInt(confirmQty);
        parcel.writeInt(deliveredQty);
        parcel.writeInt(statusId);
        parcel.writeString(statusName);
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeDouble(ctnPrice);
        parcel.writeInt(priceListId);
    }

    /**
     * Two items are equal when their product codes match, whatever their quantities, status or
     * trip, so list lookups and hash sets treat every line of one product as the same item;
     * hashCode returns productCode to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TripItem && this.productCode == ((TripItem)o).getProductCode();
    }

    @Override
    public int hashCode() {
        return productCode;
    }
}
