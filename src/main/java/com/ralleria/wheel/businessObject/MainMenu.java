/*
 * Describes one main-menu entry. It has a numeric id matching one of the constants below, a title,
 * an icon URL or icon id, a display sequence, an item count and the role codes allowed to see it.
 * Gson fills the annotated fields from the named JSON keys, while roleCode and isAcceptable are
 * set in code. Instances sort by oseq and are copied with clone, which MainMenuList.add relies on
 * to keep its own copies.
 */
package com.ralleria.wheel.businessObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainMenu implements Cloneable, Comparable<MainMenu> {

    /**
     * Menu ids compared against getId. The values are not contiguous: 4, 10 and 54 to 199 are not
     * used here, and LOG_OUT stands apart at 200.
     */
    public static final int DATA_SYNC = 0;
    public static final int ORDER = 1;
    public static final int ATTENDANCE = 2;
    public static final int ACTIVITY = 3;
    public static final int PRAN_WEB_DO = 5;
    public static final int RFL_WEB_DO = 6;
    public static final int AROUND_ME = 7;
    public static final int PLACE_AROUND = 8;
    public static final int DASHBOARD = 9;
    public static final int REPORT = 11;
    public static final int MANAGER_ORDER = 12;
    public static final int SEARCH = 13;
    public static final int ORDER_UAE = 14;
    public static final int PRE_SALES = 15;
    public static final int DM_TRIP = 16;
    public static final int VAN_SALES = 17;
    public static final int VISIT = 18;
    public static final int COLLECTION = 19;
    public static final int OUTLET = 20;
    public static final int PERSONAL_CREDIT = 21;
    public static final int PROMOTION = 22;
    public static final int PRICE_LIST = 23;
    public static final int ROUTE_PERMISSION = 24;
    public static final int VAN_DELIVERY = 25;
    public static final int OUTLET_INFO = 26;
    public static final int CHEQUE = 27;
    public static final int SPECIAL_BLOCK = 28;
    public static final int OUT_OF_STOCK = 29;
    public static final int REGISTER = 30;
    public static final int WORK_NOTE = 31;
    public static final int INVENTORY = 32;
    public static final int COUNTRY_CHANGE = 33;
    public static final int INDUSTRY_OR_WEB_URL = 34;
    public static final int PARTNER = 35;
    public static final int QR = 36;
    public static final int MQR = 37;
    public static final int OUTLET_MANAGEMENT = 38;
    public static final int PRINT = 39;
    public static final int HRIS = 40;
    public static final int DELIVERY = 41;
    public static final int TUTORIAL = 42;
    public static final int ASSET = 43;
    public static final int CATELOUGE = 44;
    public static final int CREDIT_APPROVAL = 45;
    public static final int DEPO_STOCK = 46;
    public static final int TRIP_SUMMARY_REPORT=47;
    public static final int SPACE_MANAGEMENT = 48;
    public static final int HALF_DAY_REPORT = 49;
    public static final int SURVEY = 50;

    public static final int PHONE_ORDER = 51;
    public static final int SR_SETUP=52;
    public static final int OUTLET_UPDATE=53;

    public static final int LOG_OUT = 200;

    @SerializedName("menu_name")
    private String title;

    @SerializedName("menu_id")
    private int id;

    @SerializedName("emp_id")
    private int employId;

    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * Has no SerializedName, so Gson can only fill it from a JSON key spelled like the field name
     * itself.
     */
    private int iconId;

    @SerializedName("amnu_oseq")
    private int oseq;

    private int itemCnt;
    private List<String> roleCode;
    /**
     * Set by MainMenuList.resetMenuItemAccess and read by resetMenuItem to decide which entries
     * stay in the list. It defaults to false.
     */
    private boolean isAcceptable;

    /**
     * Starts with an empty role list so add can be called straight away.
     */
    public MainMenu() {
        roleCode = new ArrayList<>();
    }

    /**
     * Keeps the given role list itself rather than a copy, so later add calls append to the
     * caller's list. Passing null makes add throw.
     */
    public MainMenu(int id, int iconId, int itemCnt, String title, List<String> roleCode) {
        new ArrayList<>();
        this.id = id;
        this.iconId = iconId;
        this.itemCnt = itemCnt;
        this.title = title;
        this.roleCode = roleCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getOseq() {
        return oseq;
    }

    public void setOseq(int oseq) {
        this.oseq = oseq;
    }

    public int getEmployId() {
        return employId;
    }

    public List<String> getRoleCode() {
        return roleCode;
    }


    public void setRoleCode(ArrayList<String> roleCode) {
        this.roleCode = roleCode;
    }

    public void add(String role) {
        this.roleCode.add(role);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAcceptable() {
        return isAcceptable;
    }

    public void setAcceptable(boolean acceptable) {
        isAcceptable = acceptable;
    }

    public int getItemCnt() {
        return itemCnt;
    }

    public void setItemCnt(int itemCnt) {
        this.itemCnt = itemCnt;
    }

    /**
     * Makes a shallow copy. The clone has its own scalar fields but shares the roleCode list, so
     * add on either object changes both. The class implements Cloneable, so the catch branch is
     * not reached in practice.
     */
    public MainMenu clone() {
        try {
            return (MainMenu) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * Orders entries by ascending oseq. For example, oseq 3 against 7 gives -4, so the entry with
     * 3 sorts first. Equal sequences return 0 and keep their relative order, because
     * Collections.sort is stable.
     */
    @Override
    public int compareTo(MainMenu other) {
        return (this.oseq - other.getOseq());
    }
}
