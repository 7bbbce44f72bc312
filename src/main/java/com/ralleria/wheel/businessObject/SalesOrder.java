/*
 * Holds one sales order for a site: header data, its order lines, an attached market return,
 * promotions, and the related trip and depot objects. The order is passed between Android
 * components as a Parcelable, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Once site and salesRepresentative are set, the order builds invoices
 * from its line totals. It also generates order and return ids from the representative's id and
 * the current time. getInvoice returns one sale invoice, while getInvoiceList returns zero to two
 * invoices, one for the lines and one for the market return.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.promotion.PromotionList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SalesOrder implements Parcelable {
    private int ouId;
    private String date, deliveryDate, srId, srName, srNumber, orderId, localOrderId;
    private Site site;
    private SalesMan salesRepresentative;
    /**
     * SiteId and SiteName are kept apart from site. The invoice methods read site.getSiteId(), not
     * SiteId, so the two can differ if only one is set.
     */
    private int tripId, SiteId;
    private String SiteName;
    private int statusId, blockStatusId;
    private String status;
    private double totalAmount, orderAmount, invoiceAmount, deliveryAmount, dueAmount;
    private Trip trip;
    private OrganizationUnit organizationUnit;
    /**
     * The lines, return, must-sell and promotions start empty rather than null, so the invoice
     * methods can read their sizes without null checks. skuList, site, trip and the other objects
     * start null.
     */
    private SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    MarketReturn marketReturn = new MarketReturn();
    private String vatNumber;
    private MustSell mustSell = new MustSell();
    private PromotionList promotionList = new PromotionList();
    private SubDepot subDepot;
    private SKUList skuList;
    private int typeId;
    private String depo;
    private int isManagerMemo;

    public SalesOrder() {
    }

    /**
     * Sets only the summary fields. site and salesRepresentative stay null, so getInvoice,
     * getInvoiceList and the id generators throw NullPointerException until both are set.
     */
    public SalesOrder(String srId, String orderId, int siteId, String siteName, int statusId, String status, int tripId, int ouId) {
        this.srId = srId;
        this.orderId = orderId;
        this.SiteId = siteId;
        this.SiteName = siteName;
        this.statusId = statusId;
        this.status = status;
        this.tripId = tripId;
        this.ouId = ouId;
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel. A new
     * field has to go in the same position in both methods, or every later field is read from the
     * wrong bytes.
     */
    protected SalesOrder(Parcel in) {
        ouId = in.readInt();
        date = in.readString();
        deliveryDate = in.readString();
        srId = in.readString();
        srName = in.readString();
        srNumber = in.readString();
        orderId = in.readString();
        localOrderId = in.readString();
        site = in.readParcelable(Site.class.getClassLoader());
        salesRepresentative = in.readParcelable(SalesMan.class.getClassLoader());
        tripId = in.readInt();
        SiteId = in.readInt();
        SiteName = in.readString();
        statusId = in.readInt();
        blockStatusId = in.readInt();
        status = in.readString();
        totalAmount = in.readDouble();
        orderAmount = in.readDouble();
        invoiceAmount = in.readDouble();
        deliveryAmount = in.readDouble();
        dueAmount = in.readDouble();
        trip = in.readParcelable(Trip.class.getClassLoader());
        organizationUnit = in.readParcelable(OrganizationUnit.class.getClassLoader());
        salesOrderLineList = in.readParcelable(SalesOrderLineList.class.getClassLoader());
        marketReturn = in.readParcelable(MarketReturn.class.getClassLoader());
        vatNumber = in.readString();
        mustSell = in.readParcelable(MustSell.class.getClassLoader());
        promotionList = in.readParcelable(PromotionList.class.getClassLoader());
        subDepot = in.readParcelable(SubDepot.class.getClassLoader());
        skuList = in.readParcelable(SKUList.class.getClassLoader());
        typeId = in.readInt();
        depo = in.readString();
        isManagerMemo = in.readInt();
    }

    /**
     * Android uses this to rebuild orders from a Parcel through the protected constructor.
     */
    public static final Creator<SalesOrder> CREATOR = new Creator<SalesOrder>() {
        @Override
        public SalesOrder createFromParcel(Parcel in) {
            return new SalesOrder(in);
        }

        @Override
        public SalesOrder[] newArray(int size) {
            return new SalesOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ouId);
        parcel.writeString(date);
        parcel.writeString(deliveryDate);
        parcel.writeString(srId);
        parcel.writeString(srName);
        parcel.writeString(srNumber);
        parcel.writeString(orderId);
        parcel.writeString(localOrderId);
        // writeParcelable writes a null marker for an unset object such as skuList, and
        // readParcelable turns that marker back into null.
        parcel.writeParcelable(site, i);
        parcel.writeParcelable((Parcelable) salesRepresentative, i);
        parcel.writeInt(tripId);
        parcel.writeInt(SiteId);
        parcel.writeString(SiteName);
        parcel.writeInt(statusId);
        parcel.writeInt(blockStatusId);
        parcel.writeString(status);
        parcel.writeDouble(totalAmount);
        parcel.writeDouble(orderAmount);
        parcel.writeDouble(invoiceAmount);
        parcel.writeDouble(deliveryAmount);
        parcel.writeDouble(dueAmount);
        parcel.writeParcelable(trip, i);
        parcel.writeParcelable(organizationUnit, i);
        parcel.writeParcelable(salesOrderLineList, i);
        parcel.writeParcelable(marketReturn, i);
        parcel.writeString(vatNumber);
        parcel.writeParcelable(mustSell, i);
        parcel.writeParcelable(promotionList, i);
        parcel.writeParcelable(subDepot, i);
        parcel.writeParcelable(skuList, i);
        parcel.writeInt(typeId);
        parcel.writeString(depo);
        parcel.writeInt(isManagerMemo);
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public int getIsManagerMemo() {
        return isManagerMemo;
    }

    public void setIsManagerMemo(int isManagerMemo) {
        this.isManagerMemo = isManagerMemo;
    }

    public PromotionList getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(PromotionList promotionList) {
        this.promotionList = promotionList;
    }

    public MustSell getMustSell() {
        return mustSell;
    }

    public void setMustSell(MustSell mustSell) {
        this.mustSell = mustSell;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public MarketReturn getMarketReturn() {
        return marketReturn;
    }

    public void setMarketReturn(MarketReturn marketReturn) {
        this.marketReturn = marketReturn;
    }

    public String getSrNumber() {
        return srNumber;
    }

    public void setSrNumber(String srNumber) {
        this.srNumber = srNumber;
    }

    public Invoice getInvoice() {
        Invoice mInvoice = new Invoice();
        mInvoice.setDate(SSCalendar.getCurrentDate());
        mInvoice.setInvoiceCode(orderId);
        // The invoice amount is the net line amount plus excise duty plus VAT: 100 + 5 + 15 gives
        // 120. The same total is set as the collected amount, so the two are equal.
        mInvoice.setInvoiceAmount(salesOrderLineList.netAmount() + getSalesOrderLineList().totalExciseDuty() + getSalesOrderLineList().totalVatAmount());
        mInvoice.setCollectedAmount(salesOrderLineList.netAmount() + getSalesOrderLineList().totalExciseDuty() + getSalesOrderLineList().totalVatAmount());
        mInvoice.setTransactionType(1);
        // The site and representative ids come from the site and salesRepresentative objects, not
        // from the SiteId and srId fields.
        mInvoice.setSiteId(site.getSiteId());
        mInvoice.setSrId(salesRepresentative.getStuffId());
        return mInvoice;
    }

    /**
     * Builds one invoice for each non-empty part. The order lines give a type 1 invoice keyed by
     * orderId, and the market return gives a type 2 invoice keyed by its return id; with neither,
     * the list is empty. Amounts come from netAmountFraction with the user's country round digit,
     * and excise and VAT are not added on top as in getInvoice.
     */
    public InvoiceList getInvoiceList(User mUser) {
        InvoiceList invoiceList = new InvoiceList();
        if (salesOrderLineList.getSalesOrderLineArray().size() > 0) {
            Invoice mInvoice = new Invoice();
            mInvoice.setDate(SSCalendar.getCurrentDate());
            mInvoice.setInvoiceCode(orderId);
            mInvoice.setInvoiceAmount(salesOrderLineList.netAmountFraction(mUser.appCountry.getRoundDigit()));
            mInvoice.setCollectedAmount(salesOrderLineList.netAmountFraction(mUser.appCountry.getRoundDigit()));
            mInvoice.setTransactionType(1);
            mInvoice.setSiteId(site.getSiteId());
            mInvoice.setSrId(salesRepresentative.getStuffId());
            mInvoice.setStatusId(26);
            invoiceList.add(mInvoice);
        }

        // The return invoice does not depend on the sale invoice, so an order with only returns
        // still yields one invoice.
        if (marketReturn.getMarketReturnLineList().getMarketReturnLineArray().size() > 0) {
            Invoice returnInvoice = new Invoice();
            returnInvoice.setDate(SSCalendar.getCurrentDate());
            returnInvoice.setInvoiceCode(getMarketReturn().getReturnId());
            returnInvoice.setInvoiceAmount(getMarketReturn().getMarketReturnLineList().netAmountFraction(mUser.appCountry.getRoundDigit()));
            returnInvoice.setCollectedAmount(getMarketReturn().getMarketReturnLineList().netAmountFraction(mUser.appCountry.getRoundDigit()));
            returnInvoice.setTransactionType(2);
            returnInvoice.setSiteId(site.getSiteId());
            returnInvoice.setSrId(salesRepresentative.getStuffId());
            returnInvoice.setStatusId(26);
            invoiceList.add(returnInvoice);
        }
        return invoiceList;
    }

    public OrganizationUnit getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(OrganizationUnit organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    /**
     * The order id is the representative's stuff id, the letter O, SSCalendar.year(), then ten
     * digits for the current month, day, hour, minute and second. With one-second resolution, two
     * orders generated for the same representative within the same second get the same id.
     */
    public void generateSalesOrderID() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("MMddHHmmss");
        String id = timeFormat.format(new Date());
        orderId = salesRepresentative.getStuffId() + "O" + SSCalendar.year() + id;
    }

    /**
     * Builds the return id the same way, with R instead of O, and stores it on the market return,
     * leaving orderId unchanged.
     */
    public void generateReturnOrderID() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("MMddHHmmss");
        String id = timeFormat.format(new Date());
        getMarketReturn().setReturnId(salesRepresentative.getStuffId() + "R" + SSCalendar.year() + id);
    }

    /**
     * Returns the same value as getOrderId.
     */
    public String getSalesOrderID() {
        return orderId;
    }

    public SalesOrderLineList getSalesOrderLineList() {
        return salesOrderLineList;
    }

    public void setSalesOrderLineList(SalesOrderLineList salesOrderLineList) {
        this.salesOrderLineList = salesOrderLineList;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }


    public void setSalesRepresentative(SalesMan salesRepresentative) {
        this.salesRepresentative = salesRepresentative;
    }

    public SalesMan getSalesRepresentative() {
        return salesRepresentative;
    }

    public String getSrName() {
        return srName;
    }

    public void setSrName(String srName) {
        this.srName = srName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    /**
     * Matches, ignoring case, against status, site name, date and order id joined without
     * separators, so the text can span two fields: status Open and site Shop give "openshop",
     * which contains "nsh". A null field is joined as the word null.
     */
    public boolean filterOrderIdLike(String filterText) {
        String filterLabel = status + SiteName + date + orderId;
        return filterLabel.toLowerCase().contains(filterText.toLowerCase());
    }

    public int getBlockStatusId() {
        return blockStatusId;
    }

    public void setBlockStatusId(int blockStatusId) {
        this.blockStatusId = blockStatusId;
    }

    public SubDepot getSubDepot() {
        return subDepot;
    }

    public void setSubDepot(SubDepot subDepot) {
        this.subDepot = subDepot;
    }

    public SKUList getSkuList() {
        return skuList;
    }

    public void setSkuList(SKUList skuList) {
        this.skuList = skuList;
    }

    public String getDepo() {
        return depo;
    }

    public void setDepo(String depo) {
        this.depo = depo;
    }

    /**
     * Reads the same field as getIsManagerMemo; setManagerMemo and setIsManagerMemo likewise both
     * write it.
     */
    public int isManagerMemo() {
        return isManagerMemo;
    }

    public void setManagerMemo(int managerMemo) {
        isManagerMemo = managerMemo;
    }
}
