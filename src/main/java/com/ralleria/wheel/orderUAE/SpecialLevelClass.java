/*
 * Holds one item's name, code, two unit values, price, carton and rate strings together with a
 * selection flag, set through the constructor or the setters. Every value is kept exactly as
 * given, without parsing or checking.
 */
package com.ralleria.wheel.orderUAE;

public class SpecialLevelClass {
    String Item_Name;
    String Item_Code;
    String Unit;
    String Unit_1;
    String Dp_Price;
    String cartoon;
    String rate;

    /**
     * Assigns the seven string values in parameter order. The selection flag starts as false, the
     * Java default for a boolean field.
     */
    public SpecialLevelClass(String item_Name, String item_Code, String unit, String unit_1, String Dp_Price, String cartoon, String rate) {
        Item_Name = item_Name;
        Item_Code = item_Code;
        Unit = unit;
        Unit_1=unit_1;
        this.Dp_Price = Dp_Price;

        this.cartoon = cartoon;
        this.rate =rate;
    }

    public String getUnit_1() {
        return Unit_1;
    }

    public void setUnit_1(String unit_1) {
        Unit_1 = unit_1;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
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

    /**
     * This is the only field not set by the constructor. It changes only through setSelected.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCartoon() {
        return cartoon;
    }

    public void setCartoon(String cartoon) {
        this.cartoon = cartoon;
    }

    /**
     * Lists all eight fields, including the selection flag and the two unit values, which makes it
     * useful in log output.
     */
    @Override
    public String toString() {
        return "SpecialLevelClass{" +
                "Item_Name='" + Item_Name + '\'' +
                ", Item_Code='" + Item_Code + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Unit_1='" + Unit_1 + '\'' +
                ", Dp_Price='" + Dp_Price + '\'' +
                ", selected=" + selected +
                ", cartoon='" + cartoon + '\'' +
                ", rate='" + rate + '\'' +
                '}';
    }
}
