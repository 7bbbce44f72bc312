/*
 * Memo1 holds one printable sales memo. It carries header text for the outlet, dealer, sales rep
 * and dates, a numeric net payable amount, an optional MemoPromotion, and lists of memo lines and
 * return lines. It implements Parcelable, and the Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them. The discount methods work out a promotion discount
 * from netPayableAmount and the promotion's minimum amount and percentage, and getPayableAmount
 * subtracts that discount from the net amount.
 */
package com.ralleria.wheel.businessObject;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralleria.wheel.common.utility.Maths;

public class Memo1 implements Parcelable {

    /**
     * Key that MemoList1 compares case-insensitively when flagging memos as printed, so a memo in
     * such a list needs a non-null orderId.
     */
    private String orderId;

    //Outlet & Company details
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

    //memo summary
    private String grossAmount;
    private String totalDiscount;
    /**
     * The only amount held as a number, because the promotion discount and getPayableAmount are
     * computed from it. grossAmount and totalDiscount are kept as text exactly as set.
     */
    private double netPayableAmount;
    private String groupName;

    private String zoneId;
    private String distId;
    private String outletOwnerName;

    //company reps details
    private String srName;
    private String srMobile;
    private String stffId;
    /**
     * Sent through the parcel as one byte: 1 for true and 0 for false.
     */
    private boolean isPrinted;

    private String printOutletName;
    private String printOutletAddress;

    //memo line
    MemoLineList1 memoLineList = new MemoLineList1();

    //return line
    ReturnLineList returnLineList = new ReturnLineList();

    //memo promotion
    private MemoPromotion memoPromotion;

    public Memo1() {
    }

    /**
     * Each read must match writeToParcel position for position. Adding, removing or reordering one
     * field in only one of the two methods shifts every later value. The logo, promotion and both
     * lists go through readParcelable, so a null that was written comes back as null.
     */
    protected Memo1(Parcel in) {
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
        // Any nonzero byte decodes as true, which mirrors the 1/0 byte written below.
        isPrinted = in.readByte() != 0;
        printOutletName = in.readString();
        printOutletAddress = in.readString();
        memoPromotion = in.readParcelable(MemoPromotion.class.getClassLoader());
        memoLineList = in.readParcelable(MemoLineList.class.getClassLoader());
        returnLineList = in.readParcelable(ReturnLineList.class.getClassLoader());
    }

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
        dest.writeParcelable(memoPromotion, flags);
        dest.writeParcelable(memoLineList, flags);
        dest.writeParcelable(returnLineList, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels Memo1 through this static CREATOR, and createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<Memo1> CREATOR = new Creator<Memo1>() {
        @Override
        public Memo1 createFromParcel(Parcel in) {
            return new Memo1(in);
        }

        @Override
        public Memo1[] newArray(int size) {
            return new Memo1[size];
        }
    };

    public double getNetPayableAmount() {
        return netPayableAmount;
    }

    public void setNetPayableAmount(double netPayableAmount) {
        this.netPayableAmount = netPayableAmount;
    }

    public MemoPromotion getMemoPromotion() {
        return memoPromotion;
    }

    public void setMemoPromotion(MemoPromotion memoPromotion) {
        this.memoPromotion = memoPromotion;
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

    public ReturnLineList getReturnLineList() {
        return returnLineList;
    }

    public void setReturnLineList(ReturnLineList returnLineList) {
        this.returnLineList = returnLineList;
    }

    /**
     * Appends to the current returnLineList, so that list must be non-null, for example not
     * cleared by setReturnLineList(null).
     */
    public void addReturnLine(ReturnLine line){
        returnLineList.add(line);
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

    public MemoLineList1 getMemoLineList() {
        return memoLineList;
    }

    public void setMemoLineList(MemoLineList1 memoLineList) {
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
     * The discount applies only when a promotion exists and the net payable is strictly above its
     * minimum amount. Otherwise the method returns 0. For example, net 1200, minimum 1000 and 5
     * percent give 1200 * 5 / 100 = 60, while a net of exactly 1000 gives 0.
     */
    public double getMemoDiscout() {
        double discount = 0.0;
        if(memoPromotion != null && Double.valueOf(getNetPayableAmount()) > memoPromotion.getMinAmount()){
            discount = (Double.valueOf(getNetPayableAmount())*memoPromotion.getDiscountPercentage()/100);
        }
        return discount;
    }

    /**
     * Uses the same condition as getMemoDiscout but returns the percentage itself, formatted
     * through Maths.formatTwoDecimal. A memo that gets no discount yields the formatted 0.0. Keep
     * the two conditions identical so the printed percentage matches the amount deducted.
     */
    public String getMemoDiscountPercentage() {
        double discount = 0.0;
        if(memoPromotion != null && Double.valueOf(getNetPayableAmount()) > memoPromotion.getMinAmount()){
            discount = memoPromotion.getDiscountPercentage();
        }
        return Maths.formatTwoDecimal(discount);
    }

    /**
     * Net payable minus the promotion discount. With the example above, 1200 - 60 = 1140, and with
     * no promotion it equals netPayableAmount.
     */
    public double getPayableAmount() {
        return netPayableAmount - getMemoDiscout();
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
     * MemoList1.setPrinted and setListPrinted call this with true when order ids match.
     */
    public void setPrinted(boolean printed) {
        isPrinted = printed;
    }
}
