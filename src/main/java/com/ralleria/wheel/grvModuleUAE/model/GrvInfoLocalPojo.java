/*
 * Holds one GRV line as plain strings: product id, category, item name, quantity, factor, rate,
 * damage type and reason with its id, total price, order reference number, discount ratio, VAT and
 * GST percent. Each field has a getter and setter that store and return the value unchanged, with
 * no parsing or checks. The constructor fills all fourteen fields at once.
 */
package com.ralleria.wheel.grvModuleUAE.model;

/**
 * Every value is kept as a String, so any caller doing arithmetic on quantity, rate or percentages
 * must parse them itself.
 */
public class GrvInfoLocalPojo {

    private String P_ID;
    private String Item_Category;
    private String P_Item;
    private String P_Qty;
    /**
     * Kept apart from P_Qty, so the quantity and the factor travel as two separate strings.
     */
    private String P_Factor;
    private String Rate;
    private String damage_type;
    private String damage_reason;
    private String P_T_Price;
    /**
     * Stored next to damage_reason so a reason's text and its id can be carried together.
     */
    private String Damage_reason_id;
    private String  Order_Ref_No;
    private String discount_ratio;
    private String vat_percent;
    private String gst_percent;

    public String getP_ID() {
        return P_ID;
    }

    public void setP_ID(String P_ID) {
        this.P_ID = P_ID;
    }

    public String getP_Item() {
        return P_Item;
    }

    public void setP_Item(String p_Item) {
        P_Item = p_Item;
    }

    public String getItem_Category() {
        return Item_Category;
    }

    public void setItem_Category(String item_Category) {
        Item_Category = item_Category;
    }

    public String getP_Qty() {
        return P_Qty;
    }

    public void setP_Qty(String p_Qty) {
        P_Qty = p_Qty;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getDamage_type() {
        return damage_type;
    }

    public void setDamage_type(String damage_type) {
        this.damage_type = damage_type;
    }

    public String getDamage_reason() {
        return damage_reason;
    }

    public void setDamage_reason(String damage_reason) {
        this.damage_reason = damage_reason;
    }

    public String getP_T_Price() {
        return P_T_Price;
    }

    public void setP_T_Price(String p_T_Price) {
        P_T_Price = p_T_Price;
    }

    public String getP_Factor() {
        return P_Factor;
    }

    public void setP_Factor(String p_Factor) {
        P_Factor = p_Factor;
    }

    public String getDamage_reason_id() {
        return Damage_reason_id;
    }

    public void setDamage_reason_id(String damage_reason_id) {
        Damage_reason_id = damage_reason_id;
    }

    public String getOrder_Ref_No() {
        return Order_Ref_No;
    }

    public void setOrder_Ref_No(String order_Ref_No) {
        Order_Ref_No = order_Ref_No;
    }

    public String getDiscount_ratio() {
        return discount_ratio;
    }

    public void setDiscount_ratio(String discount_ratio) {
        this.discount_ratio = discount_ratio;
    }

    public String getVat_percent() {
        return vat_percent;
    }

    public void setVat_percent(String vat_percent) {
        this.vat_percent = vat_percent;
    }

    public String getGst_percent() {
        return gst_percent;
    }

    public void setGst_percent(String gst_percent) {
        this.gst_percent = gst_percent;
    }

    /**
     * The parameter order puts rate before p_Factor, unlike the field order, and the ref_No
     * argument is stored in Order_Ref_No, so callers must pass arguments in this signature's
     * order. Because this constructor is declared, Java gives the class no no-argument
     * constructor, and every caller must supply all fourteen values.
     */
    public GrvInfoLocalPojo(String p_ID, String item_Category, String p_Item, String p_Qty, String rate, String p_Factor, String damage_type, String damage_reason, String p_T_Price, String damage_reason_id, String ref_No, String discount_ratio, String vat_percent, String gst_percent) {
        P_ID = p_ID;
        Item_Category = item_Category;
        P_Item = p_Item;
        P_Qty = p_Qty;
        P_Factor = p_Factor;
        Rate = rate;
        this.damage_type = damage_type;
        this.damage_reason = damage_reason;
        P_T_Price = p_T_Price;
        Damage_reason_id = damage_reason_id;
        Order_Ref_No = ref_No;
        this.discount_ratio = discount_ratio;
        this.vat_percent = vat_percent;
        this.gst_percent = gst_percent;
    }
}
