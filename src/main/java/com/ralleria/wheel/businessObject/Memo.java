/*
 * Carries the data for one printable memo, so it can be passed whole between Android components as
 * a Parcelable. This covers header text, outlet, dealer and SR details as strings, a logo Bitmap,
 * the net payable amount, a printed flag, the ordered lines and the return lines. grossAmount and
 * totalDiscount are kept as strings and netPayableAmount as a double; none of them is computed
 * from the line lists here. The Parcel constructor reads fields in the order writeToParcel writes
 * them, with the two nested line lists last.
 */
package com.ralleria.wheel.businessObject;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class Memo implements Parcelable {

    private String orderId;
    /**
     * Written into the Parcel along with everything else, so the logo's pixel data travels with
     * every memo.
     */
    private Bitmap logo;
    private String title;
    private String baseName;
    private String routeName;
    private String outletName;
    private String outletAddress;
    private String outletId;
    private String outletMobile;
    private String orderDate;
    private String dealerName;
    private String dealerMobile;
    private String deliveryDate;
    /**
     * Stored as text, unlike netPayableAmount; this class does no arithmetic with it or with
     * totalDiscount.
     */
    private String grossAmount;
    private String totalDiscount;
    private double netPayableAmount;
    private String groupName;
    private String zoneId;
    private String distId;
    private String outletOwnerName;
    private String srName;
    private String srMobile;
    private String stffId;
    /**
     * Travels through the Parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean isPrinted;
    private String printOutletName;
    private String printOutletAddress;

    /**
     * Both lists start empty, so a memo built with the no-argument constructor returns non-null
     * lists. The setters and Parcel reading can replace them with any reference, null included.
     */
    MemoLineList memoLineList = new MemoLineList();
    MarketReturnLineList marketReturnLineList = new MarketReturnLineList();

    public Memo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a change on one side only would
     * misread every field after it.
     */
    protected Memo(Parcel in) {
        orderId = in.readString();
        logo = in.readParcelable(Bitmap.class.getClassLoader());
        title = in.readString();
        baseName = in.readString();
        routeName = in.readString();
        outletName = in.readString();
        outletAddress = in.readString();
        outletId = in.readString();
        outletMobile = in.readString();
        orderDate = in.readString();
        dealerName = in.readString();
        dealerMobile = in.readString();
        deliveryDate = in.readString();
        grossAmount = in.readString();
        totalDiscount = in.readString();
        netPayableAmount = in.readDouble();
        groupName = in.readString();
        zoneId = in.readString();
        distId = in.readString();
        outletOwnerName = in.readString();
        srName = in.readString();
        srMobile = in.readString();
        stffId = in.readString();
        // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        isPrinted = in.readByte() != 0;
        printOutletName = in.readString();
        printOutletAddress = in.readString();
        // The class loader lets readParcelable find each nested list's CREATOR; a list written as
        // null comes back as null.
        memoLineList = in.readParcelable(MemoLineList.class.getClassLoader());
        marketReturnLineList = in.readParcelable(MarketReturnLineList.class.getClassLoader());
    }

    public static final Creator<Memo> CREATOR = new Creator<Memo>() {
        @Override
        public Memo createFromParcel(Parcel in) {
            return new Memo(in);
        }

        @Override
        public Memo[] newArray(int size) {
            return new Memo[size];
        }
    };

    public MarketReturnLineList getMarketReturnLineList() {
        return marketReturnLineList;
    }

    /**
     * Stores the given reference, unlike MarketReturnLineList's own setter, which copies elements,
     * so the caller and this memo share one list object.
     */
    public void setMarketReturnLineList(MarketReturnLineList marketReturnLineList) {
        this.marketReturnLineList = marketReturnLineList;
    }

    public double getNetPayableAmount() {
        return netPayableAmount;
    }

    public void setNetPayableAmount(double netPayableAmount) {
        this.netPayableAmount = netPayableAmount;
    }

    public String getPrintOutletName() {
        return printOutletName;
    }

    public void setPrintOutletName(String printOutletName) {
        this.printOutletName = printOutletName;
    }

    public String getPrintOutletAddress() {
        return printOutletAddress;
    }

    public void setPrintOutletAddress(String printOutletAddress) {
        this.printOutletAddress = printOutletAddress;
    }

    public String getOutletAddress() {
        return outletAddress;
    }

    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
    }

    public String getStffId() {
        return stffId;
    }

    public void setStffId(String stffId) {
        this.stffId = stffId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public MemoLineList getMemoLineList() {
        return memoLineList;
    }

    /**
     * Stores the given reference, so the caller and this memo share the same MemoLineList.
     */
    public void setMemoLineList(MemoLineList memoLineList) {
        this.memoLineList = memoLineList;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getOutletMobile() {
        return outletMobile;
    }

    public void setOutletMobile(String outletMobile) {
        this.outletMobile = outletMobile;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerMobile() {
        return dealerMobile;
    }

    public void setDealerMobile(String dealerMobile) {
        this.dealerMobile = dealerMobile;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * Returns the same field as getNetPayableAmount.
     */
    public double getPayableAmount() {
        return netPayableAmount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getOutletOwnerName() {
        return outletOwnerName;
    }

    public void setOutletOwnerName(String outletOwnerName) {
        this.outletOwnerName = outletOwnerName;
    }

    public String getSrName() {
        return srName;
    }

    public void setSrName(String srName) {
        this.srName = srName;
    }

    public String getSrMobile() {
        return srMobile;
    }

    public void setSrMobile(String srMobile) {
        this.srMobile = srMobile;
    }

    public boolean isPrinted() {
        return isPrinted;
    }

    /**
     * The setter is named setPrinted, but it writes the isPrinted field that isPrinted() reads.
     */
    public void setPrinted(boolean printed) {
        isPrinted = printed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags on to the nested logo and line lists; the write order must stay the same as the
     * Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeParcelable(logo, flags);
        dest.writeString(title);
        dest.writeString(baseName);
        dest.writeString(routeName);
        dest.writeString(outletName);
        dest.writeString(outletAddress);
        dest.writeString(outletId);
        dest.writeString(outletMobile);
        dest.writeString(orderDate);
        dest.writeString(dealerName);
        dest.writeString(dealerMobile);
        dest.writeString(deliveryDate);
        dest.writeString(grossAmount);
        dest.writeString(totalDiscount);
        dest.writeDouble(netPayableAmount);
        dest.writeString(groupName);
        dest.writeString(zoneId);
        dest.writeString(distId);
        dest.writeString(outletOwnerName);
        dest.writeString(srName);
        dest.writeString(srMobile);
        dest.writeString(stffId);
        dest.writeByte((byte) (isPrinted ? 1 : 0));
        dest.writeString(printOutletName);
        dest.writeString(printOutletAddress);
        dest.writeParcelable(memoLineList, flags);
        dest.writeParcelable(marketReturnLineList, flags);
    }
}
