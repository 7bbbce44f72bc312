/*
 * Holds one returned product line and derives its money figures from the delivered quantity and
 * delivered amount; it can also be passed between Android components as a Parcelable. The amount
 * chain starts from totalAmountDelivered, subtracts deliveryDiscountAmount, adds exciseDuty, then
 * applies VAT to that subtotal. Every derived figure is recomputed from the current fields on each
 * call, so a setter change shows up at once in vatAmount, totalAmountWithVat and fraction. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketReturnLine implements Parcelable {

    private int id;
    private int tripId;
    private SKU sku;
    private String returnId;
    private String expireDate;
    private int returnType;
    private int productId;
    private String productName;
    private int ctnSize;
    private double ctnPrice;
    private int qtyOrdered;
    private int qtyDelivered;
    private double totalAmount;
    private double totalAmountDelivered;
    private double gst;
    private double vat;
    private String vatRefNo;
    private double discountRatio;
    private ReturnReason returnReason;

    public MarketReturnLine() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering or adding a field on
     * only one side would shift every later value.
     */
    protected MarketReturnLine(Parcel in) {
        id = in.readInt();
        tripId = in.readInt();
        sku = in.readParcelable(SKU.class.getClassLoader());
        returnId = in.readString();
        expireDate = in.readString();
        returnType = in.readInt();
        productId = in.readInt();
        productName = in.readString();
        ctnSize = in.readInt();
        ctnPrice = in.readDouble();
        qtyOrdered = in.readInt();
        qtyDelivered = in.readInt();
        totalAmount = in.readDouble();
        totalAmountDelivered = in.readDouble();
        gst = in.readDouble();
        vat = in.readDouble();
        vatRefNo = in.readString();
        discountRatio = in.readDouble();
        returnReason = in.readParcelable(ReturnReason.class.getClassLoader());
    }

    /**
     * Parcelable needs this CREATOR; MarketReturnLineList also passes it to createTypedArrayList
     * to rebuild its lines.
     */
    public static final Creator<MarketReturnLine> CREATOR = new Creator<MarketReturnLine>() {
        @Override
        public MarketReturnLine createFromParcel(Parcel in) {
            return new MarketReturnLine(in);
        }

        @Override
        public MarketReturnLine[] newArray(int size) {
            return new MarketReturnLine[size];
        }
    };

    public SKU getSku() {
        return sku;
    }

    public void setSku(SKU sku) {
        this.sku = sku;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public ReturnReason getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(ReturnReason returnReason) {
        this.returnReason = returnReason;
    }

    public double getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(double discountRatio) {
        this.discountRatio = discountRatio;
    }

    /**
     * discountRatio is applied per delivered unit, not as a percentage: a ratio of 0.5 with 10
     * delivered units gives 5.0.
     */
    public double deliveryDiscountAmount() {
        return discountRatio * qtyDelivered;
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

    public String getVatRefNo() {
        return vatRefNo;
    }

    public void setVatRefNo(String vatRefNo) {
        this.vatRefNo = vatRefNo;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Uses integer division to count whole cartons: with ctnSize 12 and qtyDelivered 30 this gives
     * 2. A ctnSize of 0 throws ArithmeticException.
     */
    public int ctn() {
        return qtyDelivered/ctnSize;
    }

    /**
     * Gives the loose pieces left after whole cartons: 30 % 12 gives 6. A ctnSize of 0 throws
     * ArithmeticException here as well.
     */
    public int pcs() {
        return qtyDelivered%ctnSize;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCtnSize() {
        return ctnSize;
    }

    public void setCtnSize(int ctnSize) {
        this.ctnSize = ctnSize;
    }

    public double getCtnPrice() {
        return ctnPrice;
    }

    /**
     * Finds the per-unit delivered amount including excise, then scales it to one carton; the
     * discount is not subtracted. Example: totalAmountDelivered 100 with gst 5 gives excise 5, and
     * 105 / 10 units × ctnSize 12 gives 126.0. The zero check avoids dividing by qtyDelivered.
     */
    public double getGSTRate() {
        if(qtyDelivered != 0) {
            return ((totalAmountDelivered+exciseDuty())/qtyDelivered) * ctnSize;
        } else return 0.0;
    }


    public void setCtnPrice(double ctnPrice) {
        this.ctnPrice = ctnPrice;
    }

    public int getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(int qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public int getQtyDelivered() {
        return qtyDelivered;
    }

    public void setQtyDelivered(int qtyDelivered) {
        this.qtyDelivered = qtyDelivered;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmountDelivered() {
        return totalAmountDelivered;
    }

    public void setTotalAmountDelivered(double totalAmountDelivered) {
        this.totalAmountDelivered = totalAmountDelivered;
    }

    /**
     * Treats gst as a percentage of the delivered amount taken before the discount: 200 with gst 5
     * gives 10.0.
     */
    public double exciseDuty() {
        return (totalAmountDelivered*gst) / 100;
    }

    /**
     * Example: 200 delivered, minus a discount of 5, plus excise of 10, gives 205.0.
     */
    public double totalAmountWithExcise() {
        return totalAmountDelivered - deliveryDiscountAmount() + exciseDuty();
    }

    /**
     * VAT is charged on the subtotal that already includes excise, so excise is taxed too: 205 ×
     * 10 / 100 gives 20.5.
     */
    public double vatAmount() {
        return ((totalAmountWithExcise()) * vat) / 100;
    }

    public double totalAmountWithVat() {
        return totalAmountWithExcise() + vatAmount();
    }

    /**
     * Returns totalAmountWithVat as it is, with no rounding applied here.
     */
    public double totalAmountWithRoundFraction() {
        return totalAmountWithVat();
    }

    /**
     * Subtracts totalAmountWithRoundFraction from the VAT total;
     * MarketReturnLineList.totalFraction sums this value over all lines.
     */
    public double fraction() {
        return totalAmountWithVat() - totalAmountWithRoundFraction();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sku and returnReason as nested parcelables and passes flags on to them; the write
     * order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tripId);
        dest.writeParcelable(sku, flags);
        dest.writeString(returnId);
        dest.writeString(expireDate);
        dest.writeInt(returnType);
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeInt(ctnSize);
        dest.writeDouble(ctnPrice);
        dest.writeInt(qtyOrdered);
        dest.writeInt(qtyDelivered);
        dest.writeDouble(totalAmount);
        dest.writeDouble(totalAmountDelivered);
        dest.writeDouble(gst);
        dest.writeDouble(vat);
        dest.writeString(vatRefNo);
        dest.writeDouble(discountRatio);
        dest.writeParcelable(returnReason, flags);
    }
}
