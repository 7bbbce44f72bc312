/*
 * Models one payment collection, with its ids, outlet and site, amounts, cheque and bank details,
 * type, status, invoices and attached images, and makes it Parcelable so it can move between
 * Android components. The Parcel constructor and writeToParcel must list the fields in the same
 * order, and nested objects go through their own Parcelable implementations. filterCollectionLike
 * supplies the text match that CollectionList.filterCollectionByText relies on. The image list is
 * not written to the parcel.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Collection implements Parcelable {
    private String collectionId;
    private String collectionCode;
    private int ouId;
    private int empId;
    private int tripId;
    private String srId;
    private String date;
    private int outletId;
    private String outletName;
    private Site site;
    private OrganizationUnit organizationUnit;
    private int siteId;
    /**
     * Amounts are held as doubles and summed by CollectionList.netTotalAmount.
     */
    private double amount;
    private double allocationAmount;
    /**
     * Plain numeric payment type, held separately from paymentTypeObj; each field is parcelled and
     * set on its own.
     */
    private int paymentType;
    private String chequeNo;
    private String chequeDate;
    private int bankId;
    private String bankName;
    private String onAccountNote;
    private CollectionType collectionType;
    private InvoiceList invoiceList;
    private int statusId;
    private String statusName;
    private PaymentType paymentTypeObj;
    private String carryingDateTime;
    private String carryingEmpName;


    /**
     * Not written by writeToParcel, so a Collection rebuilt from a Parcel starts with an empty
     * image list.
     */
    ArrayList<Image> images = new ArrayList<Image>();

    public Collection(){

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. A mismatch would shift ints,
     * doubles and strings into the wrong fields or misread the stream. Nested objects are read
     * with their own class loaders so their CREATORs can be found, and a null written by
     * writeParcelable comes back as null.
     */
    protected Collection(Parcel in) {
        collectionId = in.readString();
        collectionCode = in.readString();
        ouId = in.readInt();
        empId = in.readInt();
        tripId = in.readInt();
        srId = in.readString();
        date = in.readString();
        outletId = in.readInt();
        outletName = in.readString();
        site = in.readParcelable(Site.class.getClassLoader());
        organizationUnit = in.readParcelable(OrganizationUnit.class.getClassLoader());
        siteId = in.readInt();
        amount = in.readDouble();
        allocationAmount = in.readDouble();
        paymentType = in.readInt();
        chequeNo = in.readString();
        chequeDate = in.readString();
        bankId = in.readInt();
        bankName = in.readString();
        onAccountNote = in.readString();
        collectionType = in.readParcelable(CollectionType.class.getClassLoader());
        invoiceList = in.readParcelable(InvoiceList.class.getClassLoader());
        statusId = in.readInt();
        statusName = in.readString();
        paymentTypeObj = in.readParcelable(PaymentType.class.getClassLoader());
        carryingDateTime = in.readString();
        carryingEmpName = in.readString();
    }

    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            return new Collection(in);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collectionId);
        dest.writeString(collectionCode);
        dest.writeInt(ouId);
        dest.writeInt(empId);
        dest.writeInt(tripId);
        dest.writeString(srId);
        dest.writeString(date);
        dest.writeInt(outletId);
        dest.writeString(outletName);
        dest.writeParcelable(site, flags);
        dest.writeParcelable(organizationUnit, flags);
        dest.writeInt(siteId);
        dest.writeDouble(amount);
        dest.writeDouble(allocationAmount);
        dest.writeInt(paymentType);
        dest.writeString(chequeNo);
        dest.writeString(chequeDate);
        dest.writeInt(bankId);
        dest.writeString(bankName);
        dest.writeString(onAccountNote);
        dest.writeParcelable(collectionType, flags);
        dest.writeParcelable(invoiceList, flags);
        dest.writeInt(statusId);
        dest.writeString(statusName);
        dest.writeParcelable(paymentTypeObj, flags);
        dest.writeString(carryingDateTime);
        dest.writeString(carryingEmpName);
    }

    public String getCarryingDateTime() {
        return carryingDateTime;
    }

    public void setCarryingDateTime(String carryingDateTime) {
        this.carryingDateTime = carryingDateTime;
    }

    public String getCarryingEmpName() {
        return carryingEmpName;
    }

    public void setCarryingEmpName(String carryingEmpName) {
        this.carryingEmpName = carryingEmpName;
    }

    public String getCollectionCode() {
        return collectionCode;
    }

    public void setCollectionCode(String collectionCode) {
        this.collectionCode = collectionCode;
    }

    /**
     * Returns true when val, ignoring case, is a substring of one combined text made from the id,
     * date, site id, on-account note, SR id, cheque number and date, bank name, code and carrying
     * employee name. val must not be null. An empty val matches every collection.
     */
    public boolean filterCollectionLike(String val){
        boolean filter = false;


        // Joins the first two fields with a space and the rest with slashes, then lowercases the
        // result. A match can therefore span two fields; for example, "7/" matches a site id
        // ending in 7.
        String sitePlusDateRec = (collectionId +" "+date+"/"+siteId+"/"+onAccountNote+"/"+srId+"/"+chequeNo+"/"+chequeDate+"/"+bankName+"/"+collectionCode+"/"+carryingEmpName).toLowerCase();

        if (sitePlusDateRec.contains(val.toLowerCase())) {
            filter = true;
        }


        return filter;
    }

    public OrganizationUnit getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(OrganizationUnit organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    /**
     * Wraps each image name in double quotes, so an image named a.jpg becomes the entry "a.jpg"
     * with the quote characters included. Order follows the image list.
     */
    public ArrayList<String> getImageString() {
        ArrayList<String> images = new ArrayList<String>();
        for(Image image : this.images){
            images.add("\""+image.getName()+"\"");
        }
        return images;
    }

    /**
     * Returns the same names as getImageString but without quotes, in image-list order, as a new
     * list.
     */
    public ArrayList<String> getViewImageString() {
        ArrayList<String> images = new ArrayList<String>();
        for(Image image : this.images){
            images.add(image.getName());
        }
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        // Stores the caller's list itself, so later calls to addImage also change that list.
        this.images = images;
    }

    public void addImage(Image image){
        this.images.add(image);
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public PaymentType getPaymentTypeObj() {
        return paymentTypeObj;
    }

    public void setPaymentTypeObj(PaymentType paymentTypeObj) {
        this.paymentTypeObj = paymentTypeObj;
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

    public double getAllocationAmount() {
        return allocationAmount;
    }

    public void setAllocationAmount(double allocationAmount) {
        this.allocationAmount = allocationAmount;
    }

    public String getOnAccountNote() {
        return onAccountNote;
    }

    public void setOnAccountNote(String onAccountNote) {
        this.onAccountNote = onAccountNote;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public InvoiceList getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(InvoiceList invoiceList) {
        this.invoiceList = invoiceList;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public CollectionType getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(CollectionType collectionType) {
        this.collectionType = collectionType;
    }


}
