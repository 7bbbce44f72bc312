/*
 * Holds one salesperson's or one site's dashboard figures as plain fields, which Gson fills from
 * JSON and toJson turns back into JSON. Most fields carry a SerializedName that maps a short or
 * snake_case JSON key onto a longer Java name, while the rest use their own field name as the key.
 * Getters and setters read and write the fields with no checks, so any value from the JSON or a
 * caller is kept as is. SrListRecyclerAdapter reads the name, role, monthly and total figures,
 * mobile and productive value from here.
 */
package com.ralleria.wheel.dashboard.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SalesMan {
    /**
     * Role codes from 1 to 9, for comparison with the roleId or masterRoleId values; nothing in
     * this class checks that a stored id is one of them.
     */
    public static final int ROLE_SR = 1;
    public static final int ROLE_TSM = 2;
    public static final int ROLE_DSM = 3;
    public static final int ROLE_ASM = 4;
    public static final int ROLE_HOS = 5;
    public static final int ROLE_BUH = 6;
    public static final int ROLE_MD = 7;
    public static final int ROLE_CEO = 8;
    public static final int ROLE_MIS = 9;

    /**
     * The JSON key differs from the field name, so renaming the field keeps parsing intact, but
     * changing the annotation's string stops the value from being read. The same holds for every
     * annotated field below.
     */
    @SerializedName("pveSr")
    private int pveUser;

    @SerializedName("ape")
    private double avgPE;

    @SerializedName("inactSr")
    private int inactiveUser;

    @SerializedName("levSr")
    private int levUser;

    @SerializedName("nveSr")
    private int nveUser;

    /**
     * Has no SerializedName, so Gson reads and writes it under the exact key siteId; renaming the
     * field changes the JSON key too.
     */
    private int siteId;

    private String siteName;

    @SerializedName("actSr")
    private int actUser;

    private String siteCode;

    @SerializedName("lpc")
    private double totalLPC;

    @SerializedName("pe")
    private double totalPE;

    @SerializedName("strike_rate")
    private double totalStrike;

    @SerializedName("mSite")
    private int totalMemo;

    /**
     * Returns null when the JSON had no todayTarget key, because the field is a boxed Double; a
     * caller that unboxes it to a double would then throw.
     */
    public Double getTodayTarget() {
        return todayTarget;
    }

    public void setTodayTarget(Double todayTarget) {
        this.todayTarget = todayTarget;
    }

    /**
     * Boxed rather than primitive, so an absent value stays null instead of becoming 0.0; it is
     * the only numeric field in the class that can be null.
     */
    private Double todayTarget;

    /**
     * Signed status read from is_productive. Above zero, zero and below zero each get their own
     * colour in SrListRecyclerAdapter, and a missing key leaves it at 0, which shows as
     * non-productive.
     */
    @SerializedName("is_productive")
    private int productive;

    @SerializedName("ape_per_olt")
    private double avgPeOlt;

    @SerializedName("onSr")
    private int onUser;

    /**
     * Whole-number fields like this one need an integral JSON number: Gson rejects a value such as
     * 12.5 for an int field, and a missing key leaves it at 0.
     */
    @SerializedName("emp_id")
    private int employId;

    private String attendanceTime;

    @SerializedName("emp_code")
    private int employCode;

    @SerializedName("country_id")
    private int countryId;

    private String region;

    @SerializedName("aMemo")
    private double avgSiteVisitMemo;

    @SerializedName("tSr")
    private int totalUser;

    /**
     * Feeds the T.O. figure in the adapter, while target, monthlyOrder and monthlyDelivery feed
     * T.A., M.O. and M.D.; all four default to 0.0 when their key is missing.
     */
    @SerializedName("order_amount")
    private double totalOrder;

    @SerializedName("master_role_id")
    private int masterRoleId;

    private int ouId;

    /**
     * This count and the three other count fields below have no SerializedName, so they map to
     * keys with their exact field names; the adapter reads none of them.
     */
    private int deliveredCount;

    @SerializedName("mtd_total_delivery")
    private double monthlyDelivery;

    @SerializedName("sr_name")
    private String name;

    @SerializedName("numberItemLine")
    private int itemLineNum;

    /**
     * A String, unlike employId and the other ids, so comparisons must use equals rather than ==.
     */
    @SerializedName("sr_id")
    private String stuffId;

    @SerializedName("offSr")
    private int offUser;

    @SerializedName("aSite")
    private double avgSite;

    private int grvDeliveredCount;

    private int orderCount;

    private int grvOrderCount;

    @SerializedName("slgp_name")
    private String groupName;

    /**
     * Passed straight to CallManager.show by the adapter's call icon; it is null if the sr_mobile
     * key is absent.
     */
    @SerializedName("sr_mobile")
    private String mobile;

    @SerializedName("total_target")
    private double target;

    @SerializedName("aVisit")
    private double avgSiteVisit;

    @SerializedName("mtd_total_sales")
    private double monthlyOrder;

    @SerializedName("tSite")
    private int totalSite;

    @SerializedName("vSite")
    private int totalVisited;

    /**
     * Builds a new Gson on each call and maps the JSON keys onto the fields above. Keys with no
     * matching field are ignored, and fields whose key is missing keep their Java defaults (0, 0.0
     * or null).
     */
    public static SalesMan fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, SalesMan.class);
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getStuffId() {
        return stuffId;
    }

    public void setStuffId(String stuffId) {
        this.stuffId = stuffId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Shown in parentheses after the name in each adapter row; a missing role_name prints as null
     * there.
     */
    @SerializedName("role_name")
    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Expected to hold one of the ROLE_ codes at the top of the class, though the setter stores
     * any int.
     */
    @SerializedName("role_id")
    private int roleId;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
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

    public int getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }

    public double getAvgSite() {
        return avgSite;
    }

    public void setAvgSite(double avgSite) {
        this.avgSite = avgSite;
    }

    public double getAvgSiteVisit() {
        return avgSiteVisit;
    }

    public void setAvgSiteVisit(double avgSiteVisit) {
        this.avgSiteVisit = avgSiteVisit;
    }

    public double getAvgSiteVisitMemo() {
        return avgSiteVisitMemo;
    }

    public void setAvgSiteVisitMemo(double avgSiteVisitMemo) {
        this.avgSiteVisitMemo = avgSiteVisitMemo;
    }

    public double getAvgPE() {
        return avgPE;
    }

    public void setAvgPE(double avgPE) {
        this.avgPE = avgPE;
    }

    public double getAvgPeOlt() {
        return avgPeOlt;
    }

    public void setAvgPeOlt(double avgPeOlt) {
        this.avgPeOlt = avgPeOlt;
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

    public int getInactiveUser() {
        return inactiveUser;
    }

    public void setInactiveUser(int inactiveUser) {
        this.inactiveUser = inactiveUser;
    }

    public int getPveUser() {
        return pveUser;
    }

    public void setPveUser(int pveUser) {
        this.pveUser = pveUser;
    }

    public int getLevUser() {
        return levUser;
    }

    public void setLevUser(int levUser) {
        this.levUser = levUser;
    }

    public int getNveUser() {
        return nveUser;
    }

    public void setNveUser(int nveUser) {
        this.nveUser = nveUser;
    }

    public double getTotalStrike() {
        return totalStrike;
    }

    public void setTotalStrike(double totalStrike) {
        this.totalStrike = totalStrike;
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

    public int getItemLineNum() {
        return itemLineNum;
    }

    public void setItemLineNum(int itemLineNum) {
        this.itemLineNum = itemLineNum;
    }

    public int getEmployId() {
        return employId;
    }

    public void setEmployId(int employId) {
        this.employId = employId;
    }

    public int getEmployCode() {
        return employCode;
    }

    public void setEmployCode(int employCode) {
        this.employCode = employCode;
    }

    public double getMonthlyOrder() {
        return monthlyOrder;
    }

    public void setMonthlyOrder(double monthlyOrder) {
        this.monthlyOrder = monthlyOrder;
    }

    public double getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    public double getMonthlyDelivery() {
        return monthlyDelivery;
    }

    public void setMonthlyDelivery(double monthlyDelivery) {
        this.monthlyDelivery = monthlyDelivery;
    }

    public double getTarget() {
        return target;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getProductive() {
        return productive;
    }

    public void setProductive(int productive) {
        this.productive = productive;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMasterRoleId() {
        return masterRoleId;
    }

    public void setMasterRoleId(int masterRoleId) {
        this.masterRoleId = masterRoleId;
    }

    public int getOuId() {
        return ouId;
    }

    public void setOuId(int ouId) {
        this.ouId = ouId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getGrvDeliveredCount() {
        return grvDeliveredCount;
    }

    public void setGrvDeliveredCount(int grvDeliveredCount) {
        this.grvDeliveredCount = grvDeliveredCount;
    }

    public int getGrvOrderCount() {
        return grvOrderCount;
    }

    public void setGrvOrderCount(int grvOrderCount) {
        this.grvOrderCount = grvOrderCount;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Writes the fields back out under their SerializedName keys, so fromJson can read the output
     * again. By default Gson leaves out null fields, such as an unset todayTarget or name.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
