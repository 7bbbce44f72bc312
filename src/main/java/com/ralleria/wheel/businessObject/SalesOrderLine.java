/*
 * Holds one product line of a sales order: the SKU, quantities for the order, confirm and delivery
 * stages, three discount kinds per stage, and stored amounts. Implements Parcelable, so the Parcel
 * constructor and writeToParcel must read and write the same fields in the same order. Derived
 * amounts chain together: netAmount adds the stored delivery amount, the SKU's gst value taken as
 * excise duty, and vatAmount, which is a percentage of those two. Carton and piece splits divide
 * quantities by the SKU's carton size. Equality and hashing use only the SKU id.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.Utils;

public class SalesOrderLine implements Parcelable {

    private int id;
    private SKU sku;
    private double rate;
    private double ctnPrice;
    /**
     * Quantities are counted in single pieces; ctn()/pcs() and orderCtn()/orderPcs() split them
     * into whole cartons plus leftover pieces.
     */
    private int orderQty;
    private int confirmQty;
    private int deliveryQty;
    private double discountRatio;

    /**
     * Nine discounts: default, special and foc, each for the order, confirm and delivery stages.
     * Only the three delivery values feed totalDiscount, totalDisocunt and getGSTRate; the rest
     * are just stored and parcelled.
     */
    private double defOrderDiscount;
    private double defConfirmDiscount;
    private double defDeliveryDiscount;
    private double spOrderDiscount;
    private double spConfirmDiscount;
    private double spDeliveryDiscount;
    private double focConfirmDiscount;
    private double focOrderDiscount;
    private double focDeliveryDiscount;

    private double defaultDiscountPercentage;

    public double getDefaultDiscountPercentage() {
        return defaultDiscountPercentage;
    }

    public void setDefaultDiscountPercentage(double defaultDiscountPercentage) {
        this.defaultDiscountPercentage = defaultDiscountPercentage;
    }

    /**
     * Returned unchanged by totalAmountWithDisc, so it is the base for vatAmount, netAmount and
     * getGSTRate.
     */
    private double totalDeliveryAmount;

    private double totalOrderAmount;
    private boolean stockAvailable = false;
    private String promoRef;
    private boolean isSalesOrderLine;
    private boolean isSelected;
    private String orderId;

    private int orderTypeId;

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    /**
     * Plain stored value; the netAmount() method computes its own result and neither reads nor
     * writes this field.
     */
    private double netAmount;
    private double Total_Item_Price;

    public SalesOrderLine() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one side must
     * go at the same position in the other, or every later value is read from the wrong slot.
     */
    protected SalesOrderLine(Parcel in) {
        id = in.readInt();
        sku = in.readParcelable(SKU.class.getClassLoader());
        rate = in.readDouble();
        ctnPrice = in.readDouble();
        orderQty = in.readInt();
        confirmQty = in.readInt();
        deliveryQty = in.readInt();
        discountRatio = in.readDouble();
        defOrderDiscount = in.readDouble();
        defConfirmDiscount = in.readDouble();
        defDeliveryDiscount = in.readDouble();
        spOrderDiscount = in.readDouble();
        spConfirmDiscount = in.readDouble();
        spDeliveryDiscount = in.readDouble();
        focConfirmDiscount = in.readDouble();
        focOrderDiscount = in.readDouble();
        focDeliveryDiscount = in.readDouble();
        totalDeliveryAmount = in.readDouble();
        totalOrderAmount = in.readDouble();
        // Booleans travel as single bytes, so any non-zero byte reads back as true.
        stockAvailable = in.readByte() != 0;
        promoRef = in.readString();
        isSalesOrderLine = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        orderId = in.readString();
        netAmount = in.readDouble();
        Total_Item_Price = in.readDouble();
        orderTypeId = in.readInt();
        defaultDiscountPercentage = in.readDouble();
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<SalesOrderLine> CREATOR = new Creator<SalesOrderLine>() {
        @Override
        public SalesOrderLine createFromParcel(Parcel in) {
            return new SalesOrderLine(in);
        }

        @Override
        public SalesOrderLine[] newArray(int size) {
            return new SalesOrderLine[size];
        }
    };

    public double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public double getTotal_Item_Price() {
        return Total_Item_Price;
    }

    public void setTotal_Item_Price(double total_Item_Price) {
        Total_Item_Price = total_Item_Price;
    }

    public double getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(double discountRatio) {
        this.discountRatio = discountRatio;
    }

    /**
     * Adds excise duty to the delivery amount, then takes the SKU's vat as a percent. Example:
     * amount 1000, gst 50, vat 5 gives (1050 * 5) / 100 = 52.5. Needs a non-null sku.
     */
    public double vatAmount() {
        return ((totalAmountWithDisc() + exciseDuty()) * sku.getVat()) / 100;
    }

    /**
     * Returns the SKU's vat value itself rather than a percentage of any amount, so
     * netAmountPreviewInvoice adds this raw value.
     */
    public double vatAmountForPreviewInvoice() {
        return getSku().getVat();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSalesOrderLine() {
        return isSalesOrderLine;
    }

    public void setSalesOrderLine(boolean salesOrderLine) {
        isSalesOrderLine = salesOrderLine;
    }

    public double getCtnPrice() {
        return ctnPrice;
    }

    public void setCtnPrice(double ctnPrice) {
        this.ctnPrice = ctnPrice;
    }

    public int getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

    public double getDefOrderDiscount() {
        return defOrderDiscount;
    }

    public void setDefOrderDiscount(double defOrderDiscount) {
        this.defOrderDiscount = defOrderDiscount;
    }

    public double getSpOrderDiscount() {
        return spOrderDiscount;
    }

    public void setSpOrderDiscount(double spOrderDiscount) {
        this.spOrderDiscount = spOrderDiscount;
    }

    public double getFocOrderDiscount() {
        return focOrderDiscount;
    }

    public void setFocOrderDiscount(double focOrderDiscount) {
        this.focOrderDiscount = focOrderDiscount;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public String getPromoRef() {
        return promoRef;
    }

    public void setPromoRef(String promoRef) {
        this.promoRef = promoRef;
    }

    public boolean isStockAvailable() {
        return stockAvailable;
    }

    public void setStockAvailable(boolean stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public SKU getSku() {
        return sku;
    }

    public void setSku(SKU sku) {
        this.sku = sku;
    }

    public double getRate() {
        return rate;
    }

    /** Per-carton price rebuilt from the delivered amount, excise duty and discounts. */
    public double getGSTRate() {

        // A zero rate returns 0.0 at once without dividing. Otherwise deliveryQty is the divisor;
        // as this is double division, a zero quantity yields infinity or NaN instead of an
        // exception.
        if (rate != 0.0) {

            // Adds back excise duty and the delivery discounts to get a per-piece price, then
            // scales it to a carton. Example: amount 900, gst 30, discounts 70, 20 pieces, carton
            // size 10 gives (1000 / 20) * 10 = 500.
            final double amounAfterDiscount_AndExciseDuty = (totalAmountWithDisc() + exciseDuty() + totalDisocunt()) / deliveryQty;
            return amounAfterDiscount_AndExciseDuty * sku.getCtnSize();
        }
        else {
            return 0.0;
        }
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Integer division. Example: 25 pieces with carton size 12 gives ctn 2, pcs 1 and totalCtn
     * about 2.083. A carton size of 0 throws ArithmeticException here and in pcs, but gives
     * infinity in totalCtn.
     */
    public int ctn() {
        return deliveryQty / sku.getCtnSize();
    }

    public double totalCtn() {
        return (double) deliveryQty / (double) sku.getCtnSize();
    }


    public int pcs() {
        return deliveryQty % sku.getCtnSize();
    }

    public int orderCtn() {
        return orderQty / sku.getCtnSize();
    }

    public int orderPcs() {
        return orderQty % sku.getCtnSize();
    }

    /**
     * Splits the SKU's target quantity into cartons and pieces the same way as the delivery and
     * order quantities.
     */
    public int targetCtn() {
        return sku.getTargetValue().getTargetQty() / sku.getCtnSize();
    }

    public int targetPcs() {
        return sku.getTargetValue().getTargetQty() % sku.getCtnSize();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getDefConfirmDiscount() {
        return defConfirmDiscount;
    }

    public void setDefConfirmDiscount(double defConfirmDiscount) {
        this.defConfirmDiscount = defConfirmDiscount;
    }

    public double getSpConfirmDiscount() {
        return spConfirmDiscount;
    }

    public void setSpConfirmDiscount(double spConfirmDiscount) {
        this.spConfirmDiscount = spConfirmDiscount;
    }

    public double getFocConfirmDiscount() {
        return focConfirmDiscount;
    }

    public void setFocConfirmDiscount(double focConfirmDiscount) {
        this.focConfirmDiscount = focConfirmDiscount;
    }

    public int getConfirmQty() {
        return confirmQty;
    }

    public void setConfirmQty(int confirmQty) {
        this.confirmQty = confirmQty;
    }

    public int getDeliveryQty() {
        return deliveryQty;
    }

    public void setDeliveryQty(int deliveryQty) {
        this.deliveryQty = deliveryQty;
    }

    public double getDefDeliveryDiscount() {
        return defDeliveryDiscount;
    }

    public void setDefDeliveryDiscount(double defDeliveryDiscount) {
        this.defDeliveryDiscount = defDeliveryDiscount;
    }

    public double getSpDeliveryDiscount() {
        return spDeliveryDiscount;
    }

    public void setSpDeliveryDiscount(double spDeliveryDiscount) {
        this.spDeliveryDiscount = spDeliveryDiscount;
    }

    public double getFocDeliveryDiscount() {
        return focDeliveryDiscount;
    }

    /**
     * Sums the same three delivery discounts as totalDisocunt, through the getters instead of the
     * fields.
     */
    public double totalDiscount() {
        return getFocDeliveryDiscount() + getDefDeliveryDiscount() + getSpDeliveryDiscount();
    }

    public void setFocDeliveryDiscount(double focDeliveryDiscount) {
        this.focDeliveryDiscount = focDeliveryDiscount;
    }

    /**
     * Java picks this overload for int arguments; the value is widened into the same double field.
     */
    public void setFocDeliveryDiscount(int focDeliveryDiscount) {
        this.focDeliveryDiscount = focDeliveryDiscount;
    }

    public double getTotalDeliveryAmount() {
        return totalDeliveryAmount;
    }

    public void setTotalDeliveryAmount(double totalDeliveryAmount) {
        this.totalDeliveryAmount = totalDeliveryAmount;
    }

    public double totalDisocunt() {
        return defDeliveryDiscount + focDeliveryDiscount + spDeliveryDiscount;
    }

    public double totalAmountWithDisc() {
        return totalDeliveryAmount;
    }

    /**
     * Formats the sum with the price formatter and parses it back, so the result keeps only the
     * precision that format shows.
     */
    public double netAmount() {
        double netTotalAmount = (totalAmountWithDisc()
                + exciseDuty()
                + vatAmount());
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(netTotalAmount));

    }

    /**
     * Logs each term at error level under one tag on every call. The sum adds the raw vat value,
     * not a percentage.
     */
    public double netAmountPreviewInvoice() {

       double netTotalAmount = (totalAmountWithDisc()
                + exciseDutyPreviewInvoice()
                + vatAmountForPreviewInvoice());

       Log.e("error11mm", "netTotalAmount: " + totalAmountWithDisc());
        Log.e("error11mm", "exciseDutyPreviewInvoice: " + exciseDutyPreviewInvoice());
        Log.e("error11mm", "vatAmountForPreviewInvoice: " + vatAmountForPreviewInvoice());
       return netTotalAmount;

    }

    /**
     * Delegates to netAmount, so it is already formatted and has no separate fraction logic.
     */
    public double netFractionAmount() {
        return netAmount();
    }

    public double netFractionAmountPreviewInvoice() {
        return netAmountPreviewInvoice();
    }

    /**
     * Takes the part of the net amount that Maths.roundFraction removes. netAmount() is evaluated
     * twice, recomputing the whole chain each time.
     */
    public double fraction() {
        return netAmount() - Maths.roundFraction(netAmount());
    }

    /**
     * Both the invoice and preview paths use the SKU's gst value as the excise duty.
     */
    public double exciseDuty() {
        return exciseDutyPreviewInvoice();
    }

    public double exciseDutyPreviewInvoice() {
        return getSku().getGst();
    }

    public boolean skuExist(int skuId) {
        return skuId == getSku().getSkuId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeParcelable(sku, flags);
        dest.writeDouble(rate);
        dest.writeDouble(ctnPrice);
        dest.writeInt(orderQty);
        dest.writeInt(confirmQty);
        dest.writeInt(deliveryQty);
        dest.writeDouble(discountRatio);

        dest.writeDouble(defOrderDiscount);
        dest.writeDouble(defConfirmDiscount);
        dest.writeDouble(defDeliveryDiscount);

        dest.writeDouble(spOrderDiscount);
        dest.writeDouble(spConfirmDiscount);
        dest.writeDouble(spDeliveryDiscount);

        dest.writeDouble(focConfirmDiscount);
        dest.writeDouble(focOrderDiscount);
        dest.writeDouble(focDeliveryDiscount);

        dest.writeDouble(totalDeliveryAmount);
        dest.writeDouble(totalOrderAmount);

        dest.writeByte((byte) (stockAvailable ? 1 : 0));
        dest.writeString(promoRef);
        dest.writeByte((byte) (isSalesOrderLine ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(orderId);
        dest.writeDouble(netAmount);
        dest.writeDouble(Total_Item_Price);
        dest.writeInt(orderTypeId);
        dest.writeDouble(defaultDiscountPercentage);
    }


    @Override
    public boolean equals(Object other) {
        // Two lines are equal when their SKU ids match, whatever their quantities or order. Both
        // this line and the other need a non-null sku.
        return ((other instanceof SalesOrderLine) && (sku.getSkuId() == ((SalesOrderLine) other).getSku().getSkuId()));
    }

    @Override
    public int hashCode() {
        // Hashes the SKU id's string form to stay consistent with equals; with no sku it falls
        // back to the identity hash, so lines for one SKU collapse into one entry in hash-based
        // sets.
        return sku == null ? super.hashCode() : String.valueOf(sku.getSkuId()).hashCode();
    }

    /**
     * Joins subcategory, SKU id, SKU name and order type id with no separators, then does a
     * case-insensitive substring test. A query can therefore match across the join, such as the
     * end of the name plus the order type digits. A null query throws.
     */
    public boolean filterLike(String query) {

        String text = sku.getSubCategoryName()
                + sku.getSkuId()
                + sku.getSkuName()
                + orderTypeId;
        return text.toLowerCase().contains(query.toLowerCase());
    }


    /**
     * Shows only the order id, which is null until setOrderId is called.
     */
    public String toString() {
        return orderId;
    }

}
