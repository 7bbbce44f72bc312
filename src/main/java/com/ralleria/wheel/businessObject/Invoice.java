/*
 * Holds one invoice's codes, site, amounts and status as mutable fields and lets it cross Android
 * component boundaries as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Two instances count as equal when
 * their invoiceCode matches, and InvoiceList relies on that to find an invoice in its list.
 * notPaidAmount and filterInvoiceLike derive values from the stored fields without changing them.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralleria.wheel.common.utility.Maths;

public class Invoice implements Parcelable {

    /**
     * All ints default to 0 until set; InvoiceList treats transactionType 1 and 2 as two separate
     * groups and writes statusId as 7, 26 or 30.
     */
    private int ouId, empCode, siteId, outletId, tripId, transactionType, statusId, limitDay, limitType;
    /**
     * invoiceAmount is the face value; InvoiceList's collection methods set collectionAmount and
     * collectedAmount together, while notPaidAmount reads only collectionAmount.
     */
    private double invoiceAmount, collectionAmount, collectedAmount;
    private String srId, date, note, siteName, invoiceCode, invoiceType, vatInvoiceNumber;
    private Site site;
    private boolean isChecked;

    /**
     * Builds a minimal invoice; every other field stays at its default of 0, null or false.
     */
    public Invoice(String date, String invoiceCode, double invoiceAmount) {
        this.date = date;
        this.invoiceCode = invoiceCode;
        this.invoiceAmount = invoiceAmount;
    }

    public Invoice() {
    }


    /**
     * Reads fields in the same order writeToParcel writes them. A new field must go into both
     * methods at the same position, or every later value is read from the wrong slot. The boolean
     * comes back from one byte, where nonzero means true.
     */
    protected Invoice(Parcel in) {
        ouId = in.readInt();
        srId = in.readString();
        empCode = in.readInt();
        date = in.readString();
        note = in.readString();
        siteId = in.readInt();
        outletId = in.readInt();
        siteName = in.readString();
        tripId = in.readInt();
        invoiceCode = in.readString();
        vatInvoiceNumber = in.readString();
        invoiceAmount = in.readDouble();
        collectionAmount = in.readDouble();
        collectedAmount = in.readDouble();
        invoiceType = in.readString();
        transactionType = in.readInt();
        statusId = in.readInt();
        isChecked = in.readByte() != 0;
        limitType = in.readInt();
        limitDay = in.readInt();
        // Site is a nested Parcelable, so it is loaded with Site's own class loader.
        site = in.readParcelable(Site.class.getClassLoader());
    }

    /**
     * Parcel and InvoiceList's createTypedArrayList use this to rebuild invoices.
     */
    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    /**
     * Joins code, date, site id, note, VAT number, invoice type, srId and site name into one
     * string, then checks without regard to case whether it contains the text. Null fields add the
     * text "null", and a null argument throws NullPointerException. Example: with invoiceCode
     * "A12" the string starts "A12 ", so the text "a12" matches.
     */
    public boolean filterInvoiceLike(String en) {
        String invoiceDetails = invoiceCode + " " + date + "/" + siteId + "/" + note + "/" +
                vatInvoiceNumber + "/" + invoiceType + "/" + srId + "/" + siteName;
        return invoiceDetails.toLowerCase().contains(en.toLowerCase());
    }

    public String getVatInvoiceNumber() {
        return vatInvoiceNumber;
    }

    public void setVatInvoiceNumber(String vatInvoiceNumber) {
        this.vatInvoiceNumber = vatInvoiceNumber;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(int limitDay) {
        this.limitDay = limitDay;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public double getCollectedAmount() {
        return collectedAmount;
    }

    public void setCollectedAmount(double collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public int getEmpCode() {
        return empCode;
    }

    public void setEmpCode(int empCode) {
        this.empCode = empCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(double collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    /**
     * Subtracts collectionAmount from invoiceAmount and passes the difference to Maths.round with
     * 2. Example: 100 with 40 applied gives 60.
     */
    public double notPaidAmount() {
        return Maths.round(invoiceAmount - collectionAmount, 2);
    }

    /**
     * Equality depends only on invoiceCode. Invoices with the same code but different amounts are
     * equal, and TextUtils.equals also counts two null codes as equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Invoice && TextUtils.equals(this.invoiceCode, ((Invoice) obj).getInvoiceCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format that the Parcel constructor reads back, so keep both
     * in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ouId);
        dest.writeString(srId);
        dest.writeInt(empCode);
        dest.writeString(date);
        dest.writeString(note);
        dest.writeInt(siteId);
        dest.writeInt(outletId);
        dest.writeString(siteName);
        dest.writeInt(tripId);
        dest.writeString(invoiceCode);
        dest.writeString(vatInvoiceNumber);
        dest.writeDouble(invoiceAmount);
        dest.writeDouble(collectionAmount);
        dest.writeDouble(collectedAmount);
        dest.writeString(invoiceType);
        dest.writeInt(transactionType);
        dest.writeInt(statusId);
        // Written as a single byte, 1 or 0.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(limitType);
        dest.writeInt(limitDay);
        dest.writeParcelable(site, flags);
    }

}
