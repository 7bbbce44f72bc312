/*
 * Holds one record of identifier, name, time, count, amount and rate fields, lets callers read and
 * replace each one through getters and setters, and moves the whole record across Android
 * component boundaries as a Parcelable. Nothing in the class derives one field from another; each
 * value is exactly what a constructor, a setter or the Parcel supplied. writeToParcel and the
 * Parcel constructor handle every field in the same fixed order, and CREATOR ties them together
 * when Android rebuilds an instance. Numeric fields start at 0 and String fields start at null
 * until set.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable contract here is met by three pieces: writeToParcel, the protected Parcel
 * constructor reached through CREATOR, and describeContents.
 */
public class SalesRepresentative implements Parcelable {


    /**
     * This field is a String, while empId and empCode are ints, so the three identifiers cannot be
     * swapped without changing the parcel types too. The four-argument constructor and
     * getStuffId/setStuffId are the only members that touch it, apart from parcelling.
     */
    private String srId;
    /**
     * Read and written through getName/setName, not through an accessor named after the field.
     */
    private String srName;
    private String shortName;
    private int orderCount;
    private int noteCount;
    private int deliveredCount;
    private String startTime;
    private String endTime;
    private int empCode;
    /**
     * This is the first value written to and read from the parcel, and getEmployId/setEmployId are
     * its accessors.
     */
    private int empId;
    /**
     * Exposed through getMobile/setMobile rather than accessors named after the field.
     */
    private String mobileNo;
    private int grvOrderCount;
    private int grvDeliveredCount;
    private double orderAmount;
    private int siteId;
    private String region;
    private int ouId;
    private double mtdOrder;
    private double mtdDelivery;
    private double lastMonthMTDDelivery;
    private double lastYearMTDDelivery;
    private double totalTarget;
    private int roleId;
    private String roleName;
    /**
     * isProductive and nonProductive are independent ints that both start at 0; the class never
     * sets one from the other, so callers must keep them consistent themselves.
     */
    private int isProductive = 0;
    private int nonProductive = 0;
    private String attendanceTime;
    private int masterRoleId;

    private String groupName;

    private String companyName;
    private int countryId;

    /**
     * These user counters start at 0 and change only through their setters or the Parcel. No code
     * here checks that onUser plus offUser, or the other pairs, add up to totalUser.
     */
    private int totalUser = 0;
    private int onUser = 0;
    private int offUser = 0;
    private int actUser = 0;
    private int inactUser = 0;
    private int pveUser = 0;
    private int nveUser = 0;
    private int levUser = 0;

    /**
     * These site and average values are stored as given. The class computes no averages, so a
     * caller that changes totalSite must also update the averages if they depend on it.
     */
    private int totalSite = 0;
    private double avgSiteSr = 0;
    private double avgSiteVisitSr =0;
    private double avgSiteMemoSr =0;

    private double avgPeSr=0;
    private double avgPeOlt=0;

    private int totalVisited = 0;
    private int totalMemo = 0;

    /**
     * These three rates are stored values. Unlike SalesRepresentativeList.getTotalStrikeRate and
     * getTotalLPC, this class never recomputes them from totalMemo, totalSite or numberItemLine.
     */
    private double totalStrikeRate = 0;
    private double totalLPC = 0;
    private double totalPE = 0;

    private int numberItemLine = 0;


    /**
     * Leaves every String null and every number at its declared default of 0, so a caller builds
     * the record field by field through the setters.
     */
    public SalesRepresentative(){

    }

    /**
     * Sets only the identifier, name and the two counts. Every other field keeps its default, so
     * for example getOrderAmount() returns 0.0 and getRegion() returns null on an object built
     * this way.
     */
    public SalesRepresentative(String stuffId, String name, int orderCount, int deliveredCount) {
        this.srId = stuffId;
        this.srName = name;
        this.orderCount = orderCount;
        this.deliveredCount = deliveredCount;
    }

    /**
     * Reads each value back in exactly the position and type writeToParcel used. If one int were
     * read where a double was written, every later field would be misread, so a new field must be
     * added at the same position in both methods. For example, empId comes first here because it
     * is written first.
     */
    protected SalesRepresentative(Parcel in) {
        empId = in.readInt();
        srId = in.readString();
        srName = in.readString();
        shortName = in.readString();
        orderCount = in.readInt();
        noteCount = in.readInt();
        deliveredCount = in.readInt();
        grvOrderCount = in.readInt();
        grvDeliveredCount = in.readInt();
        mobileNo = in.readString();
        orderAmount = in.readDouble();
        mtdOrder = in.readDouble();
        mtdDelivery = in.readDouble();
        lastMonthMTDDelivery = in.readDouble();
        lastYearMTDDelivery = in.readDouble();
        totalTarget = in.readDouble();
        startTime = in.readString();
        endTime = in.readString();
        region = in.readString();
        empCode = in.readInt();
        siteId = in.readInt();
        ouId = in.readInt();
        roleId = in.readInt();
        masterRoleId = in.readInt();
        roleName = in.readString();
        isProductive = in.readInt();
        nonProductive = in.readInt();
        attendanceTime = in.readString();
        groupName = in.readString();
        companyName = in.readString();
        countryId = in.readInt();

        totalUser = in.readInt();
        onUser = in.readInt();
        offUser = in.readInt();
        actUser = in.readInt();
        inactUser = in.readInt();
        pveUser = in.readInt();
        nveUser = in.readInt();
        levUser = in.readInt();

        totalSite = in.readInt();
        avgSiteSr = in.readDouble();
        avgSiteVisitSr = in.readDouble();
        avgSiteMemoSr = in.readDouble();

        avgPeSr = in.readDouble();
        avgPeOlt = in.readDouble();

        totalVisited = in.readInt();
        totalMemo = in.readInt();

        totalStrikeRate = in.readDouble();
        totalLPC = in.readDouble();
        totalPE = in.readDouble();

        numberItemLine = in.readInt();


    }

    /**
     * Android looks up this public static final CREATOR field when it rebuilds the object, for
     * instance when SalesSummary calls readParcelable with this class's loader.
     */
    public static final Creator<SalesRepresentative> CREATOR = new Creator<SalesRepresentative>() {
        @Override
        public SalesRepresentative createFromParcel(Parcel in) {
            return new SalesRepresentative(in);
        }

        @Override
        public SalesRepresentative[] newArray(int size) {
            return new SalesRepresentative[size];
        }
    };

    public int getLevUser() {
        return levUser;
    }

    public void setLevUser(int levUser) {
        this.levUser = levUser;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(empId);
        parcel.writeString(srId);
        parcel.writeString(srName);
        parcel.writeString(shortName);
        parcel.writeInt(orderCount);
        parcel.writeInt(noteCount);
        parcel.writeInt(deliveredCount);
        parcel.writeInt(grvOrderCount);
        parcel.writeInt(grvDeliveredCount);
        parcel.writeString(mobileNo);
        parcel.writeDouble(orderAmount);
        parcel.writeDouble(mtdOrder);
        parcel.writeDouble(mtdDelivery);
        parcel.writeDouble(lastMonthMTDDelivery);
        parcel.writeDouble(lastYearMTDDelivery);
        parcel.writeDouble(totalTarget);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(region);
        parcel.writeInt(empCode);
        parcel.writeInt(siteId);
        parcel.writeInt(ouId);
        parcel.writeInt(roleId);
        parcel.writeInt(masterRoleId);
        parcel.writeString(roleName);
        parcel.writeInt(isProductive);
        parcel.writeInt(nonProductive);
        parcel.writeString(attendanceTime);
        parcel.writeString(groupName);
        parcel.writeString(companyName);
        parcel.writeInt(countryId);

        parcel.writeInt(totalUser);
        parcel.writeInt(onUser);
        parcel.writeInt(offUser);
        parcel.writeInt(actUser);
        parcel.writeInt(inactUser);
        parcel.writeInt(pveUser);
        parcel.writeInt(nveUser);
        parcel.writeInt(levUser);

        parcel.writeInt(totalSite);
        parcel.writeDouble(avgSiteSr);
        parcel.writeDouble(avgSiteVisitSr);
        parcel.writeDouble(avgSiteMemoSr);

        parcel.writeDouble(avgPeSr);
        parcel.writeDouble(avgPeOlt);

        parcel.writeInt(totalVisited);
        parcel.writeInt(totalMemo);

        parcel.writeDouble(totalStrikeRate);
        parcel.writeDouble(totalLPC);
        parcel.writeDouble(totalPE);

        parcel.writeInt(numberItemLine);


    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAvgPeOlt() {
        return avgPeOlt;
    }

    public void setAvgPeOlt(double avgPeOlt) {
        this.avgPeOlt = avgPeOlt;
    }

    public double getAvgSiteVisitSr() {
        return avgSiteVisitSr;
    }

    public void setAvgSiteVisitSr(double avgSiteVisitSr) {
        this.avgSiteVisitSr = avgSiteVisitSr;
    }

    public double getAvgSiteMemoSr() {
        return avgSiteMemoSr;
    }

    public void setAvgSiteMemoSr(double avgSiteMemoSr) {
        this.avgSiteMemoSr = avgSiteMemoSr;
    }

    public double getAvgPeSr() {
        return avgPeSr;
    }

    public void setAvgPeSr(double avgPeSr) {
        this.avgPeSr = avgPeSr;
    }

    public int getNumberItemLine() {
        return numberItemLine;
    }

    public void setNumberItemLine(int numberItemLine) {
        this.numberItemLine = numberItemLine;
    }

    public double getTotalLPC() {
        return totalLPC;
    }

    public void setTotalLPC(double totalLPC) {
        this.totalLPC = totalLPC;
    }

    public double getTotalPE() {
        return totalPE;
    }

    public void setTotalPE(double totalPE) {
        this.totalPE = totalPE;
    }

    public double getAvgSiteSr() {
        return avgSiteSr;
    }

    public void setAvgSiteSr(double avgSiteSr) {
        this.avgSiteSr = avgSiteSr;
    }

    public int getTotalSite() {
        return totalSite;
    }

    public void setTotalSite(int totalSite) {
        this.totalSite = totalSite;
    }

    public int getTotalVisited() {
        return totalVisited;
    }

    public void setTotalVisited(int totalVisited) {
        this.totalVisited = totalVisited;
    }

    public int getTotalMemo() {
        return totalMemo;
    }

    public void setTotalMemo(int totalMemo) {
        this.totalMemo = totalMemo;
    }

    public double getTotalStrikeRate() {
        return totalStrikeRate;
    }

    public void setTotalStrikeRate(double totalStrikeRate) {
        this.totalStrikeRate = totalStrikeRate;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }

    public int getOnUser() {
        return onUser;
    }

    public void setOnUser(int onUser) {
        this.onUser = onUser;
    }

    public int getOffUser() {
        return offUser;
    }

    public void setOffUser(int offUser) {
        this.offUser = offUser;
    }

    public int getActUser() {
        return actUser;
    }

    public void setActUser(int actUser) {
        this.actUser = actUser;
    }

    public int getInactUser() {
        return inactUser;
    }

    public void setInactUser(int inactUser) {
        this.inactUser = inactUser;
    }

    public int getPveUser() {
        return pveUser;
    }

    public void setPveUser(int pveUser) {
        this.pveUser = pveUser;
    }

    public int getNveUser() {
        return nveUser;
    }

    public void setNveUser(int nveUser) {
        this.nveUser = nveUser;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getNonProductive() {
        return nonProductive;
    }

    public void setNonProductive(int nonProductive) {
        this.nonProductive = nonProductive;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public int getMasterRoleId() {
        return masterRoleId;
    }

    public void setMasterRoleId(int masterRoleId) {
        this.masterRoleId = masterRoleId;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public int getIsProductive() {
        return isProductive;
    }

    public void setIsProductive(int isProductive) {
        this.isProductive = isProductive;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getLastMonthMTDDelivery() {
        return lastMonthMTDDelivery;
    }

    public void setLastMonthMTDDelivery(double lastMonthMTDDelivery) {
        this.lastMonthMTDDelivery = lastMonthMTDDelivery;
    }

    public double getLastYearMTDDelivery() {
        return lastYearMTDDelivery;
    }

    public void setLastYearMTDDelivery(double lastYearMTDDelivery) {
        this.lastYearMTDDelivery = lastYearMTDDelivery;
    }

    public double getTotalTarget() {
        return totalTarget;
    }

    public void setTotalTarget(double totalTarget) {
        this.totalTarget = totalTarget;
    }

    public double getMtdOrder() {
        return mtdOrder;
    }

    public void setMtdOrder(double mtdOrder) {
        this.mtdOrder = mtdOrder;
    }

    public double getMtdDelivery() {
        return mtdDelivery;
    }

    public void setMtdDelivery(double mtdDelivery) {
        this.mtdDelivery = mtdDelivery;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * These accessors use the name EmployId but read and write the empId field.
     */
    public int getEmployId() {
        return empId;
    }

    public void setEmployId(int employId) {
        this.empId = employId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }

    /**
     * empCode is stored as an int, separately from empId, and both are written to the parcel.
     */
    public int getEmpCode() {
        return empCode;
    }

    public void setEmpCode(int empCode) {
        this.empCode = empCode;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Maps to mobileNo, which is written to the parcel as a String and can be null.
     */
    public String getMobile() {
        return mobileNo;
    }

    public void setMobile(String mobile) {
        this.mobileNo = mobile;
    }

    public int getGrvOrderCount() {
        return grvOrderCount;
    }

    public void setGrvOrderCount(int grvOrderCount) {
        this.grvOrderCount = grvOrderCount;
    }

    public int getGrvDeliveredCount() {
        return grvDeliveredCount;
    }

    public void setGrvDeliveredCount(int grvDeliveredCount) {
        this.grvDeliveredCount = grvDeliveredCount;
    }

    /**
     * StuffId accessors read and write srId, which is the same field the four-argument constructor
     * fills from its stuffId parameter.
     */
    public String getStuffId() {
        return srId;
    }

    public void setStuffId(String stuffId) {
        this.srId = stuffId;
    }

    /**
     * Maps to srName. This is the only public way to change the name after construction.
     */
    public String getName() {
        return srName;
    }

    public void setName(String name) {
        this.srName = name;
    }

    /**
     * orderCount and deliveredCount are the only two counts the four-argument constructor sets.
     * Their GRV counterparts are separate fields with their own setters.
     */
    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }
}
