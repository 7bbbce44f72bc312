/*
 * Plain holder for one order line's eight text fields, read and written through getters and
 * setters. DataHelper builds one of these from each row of tbl_info using the eight-argument
 * constructor. When inserting, it reads each getter back into the column of the same name. Every
 * value, including position and the quantities, is kept as a String.
 */
package com.ralleria.wheel.orderUAE;

public class BuildingInfo {
    String position;
    String Item_Name;
    String Item_Code;
    String Unit;
    String Dp_Price;
    String cartoon;
    String rate;
    String pics;

    /**
     * Leaves every field null until the setters are called.
     */
    public BuildingInfo() {

    }

    /**
     * Arguments come in the order position, name, code, unit, price, cartoon, rate, pics. Swapping
     * two of these String arguments still compiles but stores the values in the wrong fields.
     */
    public BuildingInfo(String position, String item_Name, String item_Code, String unit, String dp_Price, String cartoon, String rate,String pics) {
        this.position = position;
        Item_Name = item_Name;
        Item_Code = item_Code;
        Unit = unit;
        Dp_Price = dp_Price;
        this.cartoon = cartoon;
        this.rate = rate;
        this.pics = pics;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getItem_Name() {
        return Item_Name;
    }

    public void setItem_Name(String item_Name) {
        Item_Name = item_Name;
    }

    public String getItem_Code() {
        return Item_Code;
    }

    public void setItem_Code(String item_Code) {
        Item_Code = item_Code;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getDp_Price() {
        return Dp_Price;
    }

    public void setDp_Price(String dp_Price) {
        Dp_Price = dp_Price;
    }

    public String getCartoon() {
        return cartoon;
    }

    public void setCartoon(String cartoon) {
        this.cartoon = cartoon;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        // The text leaves out rate and pics, so two objects that differ only in those fields print
        // the same.
        return "BuildingInfo{" +
                "position='" + position + '\'' +
                ", Item_Name='" + Item_Name + '\'' +
                ", Item_Code='" + Item_Code + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Dp_Price='" + Dp_Price + '\'' +
                ", cartoon='" + cartoon + '\'' +
                '}';
    }
}
