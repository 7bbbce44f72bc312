/*
 * Holds one row of order, item, outlet or offer data as plain mutable fields, with no logic beyond
 * storage except two conversions. Each constructor fills a different subset of fields and leaves
 * the rest at Java defaults: null for strings, 0 for id and P_Qty, 0.0f for distance and false for
 * isFOC. Which getters return meaningful values therefore depends on the constructor used and on
 * any setters called afterwards. Prices, discounts and most quantities are kept as text. Only
 * P_Qty is parsed to an int at construction, and getSP_Discount substitutes "0" when its value is
 * missing.
 */
package com.ralleria.wheel.order.model;

/**
 * No equals, hashCode or toString is defined, so two instances with identical fields are still
 * unequal and hash by identity in collections.
 */
public class OrderInfoLocalDBReport {

    /**
     * Only the thirteen-argument constructor and setId assign id; every other constructor leaves
     * it at 0.
     */
    private int id;
    private String P_ID;
    private String P_Name;
    private String P_Item;
    /**
     * P_Qty is the only quantity held as an int. Two constructors parse it from text, while
     * setP_Qty takes an int directly.
     */
    private int P_Qty;
    /**
     * Rate and the other price, discount and factor fields are stored exactly as given, with no
     * check on their format, so any parsing happens wherever they are read.
     */
    private String Rate;
    private String P_Discount;
    /**
     * SP_Discount is only read through getSP_Discount, which hides null and empty values behind
     * "0".
     */
    private String SP_Discount;
    private String P_T_Price;
    private String Item_Factor;
    private String Tag_Item_ID;
    private String R_Unit;
    private String D_Unit;
    /**
     * max_buy_qty and min_buy_qyt keep their spelling in their accessor names. Only the
     * six-argument constructor or their setters fill them.
     */
    private String max_buy_qty;
    private String min_buy_qyt;
    private String free_item_code;
    private String free_item_qty;
    private String free_item_price;

    private String discount_percente;

    private String Item_Code;
    private String Item_Category;
    private String Item_Name;

    /**
     * outletId is the one outlet field set by all three outlet-aware constructors (the 8-, 9- and
     * 21-argument ones).
     */
    private String outletId;
    private String Outlet_Code;
    private String outletName;
    private String Owner_Name;
    /**
     * OutLet_Mobile_Number is filled by the 8- and 21-argument constructors. It is separate from
     * mobile, and neither is copied into the other, so code reading one getter does not see a
     * number stored in the other.
     */
    private String OutLet_Mobile_Number;
    private String Outlet_Address;
    /**
     * lat and lon stay as text. Both outlet constructors set them, but nothing here parses them.
     */
    private String lat;
    private String lon;
    /**
     * mobile is set only by the nine-argument outlet constructor or setMobile.
     */
    private String mobile;
    private String market_name;
    /**
     * distance is the only float here. It is filled by the nine-argument constructor or
     * setDistance, and stays 0.0f otherwise.
     */
    private float distance;

    private String Order_Unique_ID;
    private String SR_ID;
    private String D_ID;
    private String D_Name;
    private String Group_ID;
    /**
     * User_Location and location are independent fields: the 21-argument constructor fills
     * User_Location, while location only changes through setLocation.
     */
    private String User_Location;
    private String Route_ID;
    private String Date;
    private String Delivery_Date;
    private String Order_time;
    private String line_key;
    private String orderType;
    private String buy_item_code;
    private String skuCode;
    private String c_category;
    /**
     * isFOC defaults to false, and its accessors are named isFOC and setFOC rather than following
     * the field name.
     */
    private boolean isFOC;
    private String itemType;
    private String t_category;
    private String t_Discount;
    private String t_covered;
    private String t_Sale;
    private String location;

    /**
     * Fills only the six offer-style fields. Every id, outlet, order and item field stays at its
     * default.
     */
    public OrderInfoLocalDBReport(String max_buy_qty, String min_buy_qyt, String free_item_code, String free_item_qty, String free_item_price, String discount_percente) {
        this.max_buy_qty = max_buy_qty;
        this.min_buy_qyt = min_buy_qyt;
        this.free_item_code = free_item_code;
        this.free_item_qty = free_item_qty;
        this.free_item_price = free_item_price;
        this.discount_percente = discount_percente;
    }

    /**
     * Builds an outlet-only row. The phone number goes into OutLet_Mobile_Number, not mobile, and
     * distance stays 0.0f. Overload resolution separates this from the nine-argument version by
     * the extra float parameter.
     */
    public OrderInfoLocalDBReport(String outletId, String outletCode, String outletName, String outletOwnerName, String outletMobileNumber, String outletAddress, String outletLatitude, String outletLongitude) {
        this.outletId = outletId;
        this.Outlet_Code = outletCode;
        this.outletName = outletName;
        this.Owner_Name = outletOwnerName;
        this.OutLet_Mobile_Number = outletMobileNumber;
        this.Outlet_Address = outletAddress;
        this.lat = outletLatitude;
        this.lon = outletLongitude;

    }

    /**
     * p_Qty arrives as text and is parsed at once. For example, "5" becomes 5, while "5.0", " 5",
     * "" or null throw NumberFormatException, so no object is built. Arguments are all strings
     * after id, so swapping two of them still compiles and silently fills the wrong fields.
     */
    public OrderInfoLocalDBReport(int id, String p_ID, String p_Name, String p_Item, String p_Qty, String rate, String p_Discount, String spDiscount, String p_T_Price, String item_Factor, String Tag_Item_ID, String r_Unit, String d_Unit) {
        this.id = id;
        this.P_ID = p_ID;
        this.P_Name = p_Name;
        this.P_Item = p_Item;
        this.P_Qty = Integer.parseInt(p_Qty);
        this.Rate = rate;
        this.P_Discount = p_Discount;
        this.SP_Discount = spDiscount;
        this.P_T_Price = p_T_Price;
        this.Item_Factor = item_Factor;
        this.Tag_Item_ID = Tag_Item_ID;
        this.R_Unit = r_Unit;
        this.D_Unit = d_Unit;
    }

    /**
     * item_Factor is the fifth argument, ahead of r_Unit and d_Unit, even though it is assigned
     * last. Callers must pass it in that position because all seven parameters are strings.
     */
    public OrderInfoLocalDBReport(String item_Code, String item_Category, String item_Name, String rate, String item_Factor, String r_Unit, String d_Unit) {

        Item_Code = item_Code;
        Item_Category = item_Category;
        Item_Name = item_Name;
        Rate = rate;
        R_Unit = r_Unit;
        D_Unit = d_Unit;
        Item_Factor = item_Factor;
    }


    /**
     * Builds a full order line, parsing p_Qty the same way as the thirteen-argument constructor,
     * so non-integer text throws NumberFormatException. SP_Discount, Outlet_Code and id are not
     * filled, so getSP_Discount returns "0" and getId returns 0 for these rows.
     */
    public OrderInfoLocalDBReport(String order_Unique_ID, String SR_Id, String d_Id, String d_Name, String outletId, String outletName, String outLet_Mobile_Number, String p_ID, String p_Name, String p_Item, String p_Qty, String rate, String p_Discount, String group_ID, String p_T_Price, String user_Location, String route_ID, String date, String delivery_Date, String order_time, String line_key) {
        Order_Unique_ID = order_Unique_ID;
        SR_ID = SR_Id;
        D_ID = d_Id;
        D_Name = d_Name;
        this.outletId = outletId;
        this.outletName = outletName;
        OutLet_Mobile_Number = outLet_Mobile_Number;
        P_ID = p_ID;
        P_Name = p_Name;
        P_Item = p_Item;
        P_Qty = Integer.parseInt(p_Qty);
        Rate = rate;
        P_Discount = p_Discount;

        Group_ID = group_ID;
        P_T_Price = p_T_Price;
        User_Location = user_Location;
        Route_ID = route_ID;
        Date = date;
        Delivery_Date = delivery_Date;
        Order_time = order_time;
        this.line_key = line_key;
    }

    /**
     * The trailing float parameter is what tells this overload apart from the eight-string outlet
     * constructor. It stores the phone number in mobile, fills market_name and distance, and
     * leaves Outlet_Address and OutLet_Mobile_Number null.
     */
    public OrderInfoLocalDBReport(String outletId, String outletCode, String outletName, String outletOwnerName,
                                  String mobile, String marketName, String lat, String lon, float distance) {
        this.outletId = outletId;
        this.Outlet_Code = outletCode;
        this.outletName = outletName;
        this.Owner_Name = outletOwnerName;
        this.mobile = mobile;
        market_name = marketName;
        this.lat = lat;
        this.lon = lon;

        this.distance = distance;
    }


    public String getT_Sale() {
        return t_Sale;
    }

    public void setT_Sale(String t_Sale) {
        this.t_Sale = t_Sale;
    }

    public String getT_covered() {
        return t_covered;
    }

    public void setT_covered(String t_covered) {
        this.t_covered = t_covered;
    }

    public String getT_Discount() {
        return t_Discount;
    }

    public void setT_Discount(String t_Discount) {
        this.t_Discount = t_Discount;
    }

    public String getT_category() {
        return t_category;
    }

    public void setT_category(String t_category) {
        this.t_category = t_category;
    }

    public String getSR_ID() {
        return SR_ID;
    }

    public void setSR_ID(String SR_ID) {
        this.SR_ID = SR_ID;
    }

    public String getD_ID() {
        return D_ID;
    }

    public void setD_ID(String d_ID) {
        D_ID = d_ID;
    }

    public String getD_Name() {
        return D_Name;
    }

    public void setD_Name(String d_Name) {
        D_Name = d_Name;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Returns 0.0f for rows built by any constructor other than the nine-argument outlet one,
     * unless setDistance was called.
     */
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getOutLet_Mobile_Number() {
        return OutLet_Mobile_Number;
    }

    public void setOutLet_Mobile_Number(String outLet_Mobile_Number) {
        OutLet_Mobile_Number = outLet_Mobile_Number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getP_ID() {
        return P_ID;
    }

    public void setP_ID(String p_ID) {
        P_ID = p_ID;
    }

    public String getP_Name() {
        return P_Name;
    }

    public void setP_Name(String p_Name) {
        P_Name = p_Name;
    }

    public String getItem_Category() {
        return Item_Category;
    }

    public void setItem_Category(String item_Category) {
        Item_Category = item_Category;
    }

    public String getP_Item() {
        return P_Item;
    }

    public void setP_Item(String p_Item) {
        P_Item = p_Item;
    }

    /**
     * Returns 0 when the row came from a constructor that does not parse a quantity.
     */
    public int getP_Qty() {
        return P_Qty;
    }

    /**
     * Stores the int unchanged, so negative or zero values are accepted here. Only the
     * constructors go through Integer.parseInt.
     */
    public void setP_Qty(int p_Qty) {
        P_Qty = p_Qty;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getP_Discount() {
        return P_Discount;
    }

    public void setP_Discount(String p_Discount) {
        P_Discount = p_Discount;
    }

    public String getGroup_ID() {
        return Group_ID;
    }

    public void setGroup_ID(String group_ID) {
        Group_ID = group_ID;
    }

    public String getP_T_Price() {
        return P_T_Price;
    }

    public void setP_T_Price(String p_T_Price) {
        P_T_Price = p_T_Price;
    }

    public String getItem_Factor() {
        return Item_Factor;
    }

    public void setItem_Factor(String item_Factor) {
        Item_Factor = item_Factor;
    }

    public String getTag_Item_ID() {
        return Tag_Item_ID;
    }

    public void setTag_Item_ID(String tag_Item_ID) {
        Tag_Item_ID = tag_Item_ID;
    }

    public String getR_Unit() {
        return R_Unit;
    }

    public void setR_Unit(String r_Unit) {
        R_Unit = r_Unit;
    }

    public String getD_Unit() {
        return D_Unit;
    }

    public void setD_Unit(String d_Unit) {
        D_Unit = d_Unit;
    }

    public String getUser_Location() {
        return User_Location;
    }

    public void setUser_Location(String user_Location) {
        User_Location = user_Location;
    }

    public String getRoute_ID() {
        return Route_ID;
    }

    public void setRoute_ID(String route_ID) {
        Route_ID = route_ID;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDelivery_Date() {
        return Delivery_Date;
    }

    public void setDelivery_Date(String delivery_Date) {
        Delivery_Date = delivery_Date;
    }

    public String getOrder_time() {
        return Order_time;
    }

    public void setOrder_time(String order_time) {
        Order_time = order_time;
    }

    public String getLine_key() {
        return line_key;
    }

    public void setLine_key(String line_key) {
        this.line_key = line_key;
    }

    public String getBuy_item_code() {
        return buy_item_code;
    }

    public void setBuy_item_code(String buy_item_code) {
        this.buy_item_code = buy_item_code;
    }

    public String getMax_buy_qty() {
        return max_buy_qty;
    }

    public void setMax_buy_qty(String max_buy_qty) {
        this.max_buy_qty = max_buy_qty;
    }

    public String getMin_buy_qyt() {
        return min_buy_qyt;
    }

    public void setMin_buy_qyt(String min_buy_qyt) {
        this.min_buy_qyt = min_buy_qyt;
    }

    public String getFree_item_code() {
        return free_item_code;
    }

    public void setFree_item_code(String free_item_code) {
        this.free_item_code = free_item_code;
    }

    public String getFree_item_qty() {
        return free_item_qty;
    }

    public void setFree_item_qty(String free_item_qty) {
        this.free_item_qty = free_item_qty;
    }

    public String getFree_item_price() {
        return free_item_price;
    }

    public void setFree_item_price(String free_item_price) {
        this.free_item_price = free_item_price;
    }

    public String getDiscount_percente() {
        return discount_percente;
    }

    public void setDiscount_percente(String discount_percente) {
        this.discount_percente = discount_percente;
    }

    public String getItem_Name() {
        return Item_Name;
    }

    public void setItem_Name(String item_Name) {
        Item_Name = item_Name;
    }

    public String getC_category() {
        return c_category;
    }

    public void setC_category(String c_category) {
        this.c_category = c_category;
    }

    public String getOrder_Unique_ID() {
        return Order_Unique_ID;
    }

    public void setOrder_Unique_ID(String order_Unique_ID) {
        Order_Unique_ID = order_Unique_ID;
    }

    public String getOutlet_Code() {
        return Outlet_Code;
    }

    public void setOutlet_Code(String outlet_Code) {
        Outlet_Code = outlet_Code;
    }

    public String getOwner_Name() {
        return Owner_Name;
    }

    public void setOwner_Name(String owner_Name) {
        Owner_Name = owner_Name;
    }

    public String getOutlet_Address() {
        return Outlet_Address;
    }

    public void setOutlet_Address(String outlet_Address) {
        Outlet_Address = outlet_Address;
    }

    public String getItem_Code() {
        return Item_Code;
    }

    public void setItem_Code(String item_Code) {
        Item_Code = item_Code;
    }

    /**
     * Reports the isFOC field, which only setFOC changes, since no constructor sets it.
     */
    public boolean isFOC() {
        return isFOC;
    }

    public void setFOC(boolean FOC) {
        isFOC = FOC;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves every field at its default. Callers fill what they need through setters, and
     * getSP_Discount still yields "0" until SP_Discount is set.
     */
    public OrderInfoLocalDBReport() {
    }

    /**
     * A null or empty SP_Discount reads as "0". Any other text, including " " or "abc", is
     * returned unchanged. For example, null gives "0", "" gives "0", and "2.5" gives "2.5".
     */
    public String getSP_Discount() {
        if (SP_Discount != null && !SP_Discount.isEmpty()) {
            return SP_Discount;
        } else {
            return "0";
        }
    }

    /**
     * Stores the raw value, so an empty string is kept as empty but read back as "0" by the
     * getter.
     */
    public void setSP_Discount(String SP_Discount) {
        this.SP_Discount = SP_Discount;
    }
}
