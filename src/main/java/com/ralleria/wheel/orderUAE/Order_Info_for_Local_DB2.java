package com.ralleria.wheel.orderUAE;

/**
 * A row read from the local FOC and buy-item price tables (DBHandler.add_Show_Data_FOC and
 * Get_Buy_Item_Price), as the slab screens read it.
 */
public class Order_Info_for_Local_DB2 {
    private String Buy_Item_Code, Buy_P_Qty, Free_P_ID, Free_P_Qty, Buy_Unit_Factor, Free_Unit_Factor;
    private String Buy_Item_Category, Buy_Item_Name, Buy_Item_Price;

    /** A FOC program line: buy item and quantity, free item and quantity, and their unit factors. */
    public Order_Info_for_Local_DB2(String buyItemCode, String buyQty, String freeId, String freeQty,
                                    String buyUnitFactor, String freeUnitFactor) {
        Buy_Item_Code = buyItemCode;
        Buy_P_Qty = buyQty;
        Free_P_ID = freeId;
        Free_P_Qty = freeQty;
        Buy_Unit_Factor = buyUnitFactor;
        Free_Unit_Factor = freeUnitFactor;
    }

    /** A buy item with its category, name, unit factor and price. */
    public Order_Info_for_Local_DB2(String buyItemCode, String category, String name, String unitFactor, String price) {
        Buy_Item_Code = buyItemCode;
        Buy_Item_Category = category;
        Buy_Item_Name = name;
        Buy_Unit_Factor = unitFactor;
        Buy_Item_Price = price;
    }

    public String getBuy_Item_Code() { return Buy_Item_Code; }
    public String getBuy_P_Qty() { return Buy_P_Qty; }
    public String getFree_P_ID() { return Free_P_ID; }
    public String getFree_P_Qty() { return Free_P_Qty; }
    public String getBuy_Unit_Factor() { return Buy_Unit_Factor; }
    public String getFree_Unit_Facto() { return Free_Unit_Factor; }
    public String getBuy_Item_Category() { return Buy_Item_Category; }
    public String getBuy_Item_Name() { return Buy_Item_Name; }
    public String getBuy_Item_Price() { return Buy_Item_Price; }
}
