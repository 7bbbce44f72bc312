package com.ralleria.wheel.orderUAE;

/**
 * Element type of the slab screens' get_Multiple_Buy_Item_ID lists. Those lists are declared but
 * never filled or read: the buy-item rows the screens do read are Order_Info_for_Local_DB2.
 */
public class Order_Info_for_Local_DB {
}
