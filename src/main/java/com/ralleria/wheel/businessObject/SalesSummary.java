/*
 * Carries one summary record: date and name text, memo quantities, three color and quantity pairs,
 * a visit string, an lpc value, invoice and total amounts, and an optional nested
 * SalesRepresentative. It is passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the fields in one shared order, and the nested representative goes
 * through its own CREATOR. getSr_memo_qty is the only derived value. salesOrderLineList is not
 * part of the parcel.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesSummary implements Parcelable {

    private String date;
    private String srName;
    private String srId;
    private int memo_qty;
    /**
     * getSr_memo_qty subtracts this value from memo_qty, so it is treated as a part of that total.
     */
    private int manager_memo_qty;

    private String green_color;
    private String gold_color;
    private String red_color;

    private int green_qty;
    private int gold_qty;
    private int red_qty;

    private String visit_out;
    /**
     * Stored as a primitive double, so getlpc boxes it and setlpc unboxes its argument.
     */
    private double lpc;

    private SalesRepresentative salesRepresentative;
    /**
     * Starts as a new instance, so getSalesOrderLineList stays non-null until
     * setSalesOrderLineList(null) is called. It is not written to the parcel, so a rebuilt summary
     * gets a fresh instance from this initializer instead of the one it held before.
     */
    private SalesOrderLineList salesOrderLineList = new SalesOrderLineList();

    private double invoiceAmount;
    private double totalAmount;

    public int getMemo_qty() {
        return memo_qty;
    }

    public void setMemo_qty(int memo_qty) {
        this.memo_qty = memo_qty;
    }

    public String getVisit_out() {
        return visit_out;
    }

    public void setVisit_out(String visit_out) {
        this.visit_out = visit_out;
    }

    public Double getlpc() {
        return lpc;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setlpc(Double lpc) {
        this.lpc = lpc;
    }

    public int getGreen_qty() {
        return green_qty;
    }

    public void setGreen_qty(int green_qty) {
        this.green_qty = green_qty;
    }

    public int getGold_qty() {
        return gold_qty;
    }

    public void setGold_qty(int gold_qty) {
        this.gold_qty = gold_qty;
    }

    public int getRed_qty() {
        return red_qty;
    }

    public void setRed_qty(int red_qty) {
        this.red_qty = red_qty;
    }

    public String getGreen_color() {
        return green_color;
    }

    public void setGreen_color(String green_color) {
        this.green_color = green_color;
    }

    public String getGold_color() {
        return gold_color;
    }

    public void setGold_color(String gold_color) {
        this.gold_color = gold_color;
    }

    public String getRed_color() {
        return red_color;
    }

    public void setRed_color(String red_color) {
        this.red_color = red_color;
    }

    public int getManager_memo_qty() {
        return manager_memo_qty;
    }

    public void setManager_memo_qty(int manager_memo_qty) {
        this.manager_memo_qty = manager_memo_qty;
    }

    /**
     * Returns memo_qty minus manager_memo_qty; for example, 10 memos with 3 manager memos gives 7.
     * The result is negative when manager_memo_qty is larger, because nothing here checks the two
     * values against each other.
     */
    public int getSr_memo_qty() {
        return memo_qty - manager_memo_qty;
    }

    public SalesSummary() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. The nested representative is
     * rebuilt with SalesRepresentative's class loader, so its CREATOR can be found, and it comes
     * back as null if null was written. Nothing is read for salesOrderLineList, which keeps its
     * initializer value.
     */
    protected SalesSummary(Parcel in) {
        date = in.readString();
        srId = in.readString();
        srName = in.readString();

        green_color = in.readString();
        gold_color = in.readString();
        red_color = in.readString();
        memo_qty = in.readInt();
        manager_memo_qty = in.readInt();
        green_qty = in.readInt();
        gold_qty = in.readInt();
        red_qty = in.readInt();

        visit_out = in.readString();
        lpc = in.readDouble();
        salesRepresentative = in.readParcelable(SalesRepresentative.class.getClassLoader());

        invoiceAmount = in.readDouble();
        totalAmount = in.readDouble();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(srId);
        dest.writeString(srName);

        dest.writeString(green_color);
        dest.writeString(gold_color);
        dest.writeString(red_color);
        dest.writeInt(memo_qty);
        dest.writeInt(manager_memo_qty);
        dest.writeInt(green_qty);
        dest.writeInt(gold_qty);
        dest.writeInt(red_qty);

        dest.writeString(visit_out);
        dest.writeDouble(lpc);
        // writeParcelable records the class name, or a null marker, before the object's own
        // fields, and it passes flags on to SalesRepresentative.writeToParcel.
        dest.writeParcelable(salesRepresentative, flags);

        dest.writeDouble(invoiceAmount);
        dest.writeDouble(totalAmount);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to rebuild summaries, including each one's nested
     * SalesRepresentative, from a Parcel.
     */
    public static final Creator<SalesSummary> CREATOR = new Creator<SalesSummary>() {
        @Override
        public SalesSummary createFromParcel(Parcel in) {
            return new SalesSummary(in);
        }

        @Override
        public SalesSummary[] newArray(int size) {
            return new SalesSummary[size];
        }
    };

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public SalesOrderLineList getSalesOrderLineList() {
        return salesOrderLineList;
    }

    public void setSalesOrderLineList(SalesOrderLineList salesOrderLineList) {
        this.salesOrderLineList = salesOrderLineList;
    }

    public SalesRepresentative getSalesRepresentative() {
        return salesRepresentative;
    }

    public void setSalesRepresentative(SalesRepresentative salesRepresentative) {
        this.salesRepresentative = salesRepresentative;
    }

    public String getSrName() {
        return srName;
    }

    public void setSrName(String srName) {
        this.srName = srName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
