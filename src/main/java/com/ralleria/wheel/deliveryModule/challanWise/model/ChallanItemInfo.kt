/*
 * Holds one Gson-mapped product line of a challan, with order quantity, rate, price, memo count
 * and delivery status. Every field is nullable and mutable. grossAmount and
 * totalDeliveryItemQuantity have no SerializedName, so any JSON match for them uses the property
 * name.
 */
package com.ralleria.wheel.deliveryModule.challanWise.model

import com.google.gson.annotations.SerializedName

/**
 * Silences spelling warnings, for example on "Product_Catagory", which must match the JSON key
 * exactly.
 */
@Suppress("SpellCheckingInspection")
data class ChallanItemInfo(

    @SerializedName("Group_ID")
    var groupId: Int? = 0,

    @SerializedName("Dealer_ID")
    var dealerId: Int? = 0,

    @SerializedName("Product_Code")
    var productCode: Int? = 0,

    @SerializedName("Product_Item_Name")
    var productItemName: String? = "",

    @SerializedName("Product_Catagory")
    var productCategory: String? = "",

    @SerializedName("Item_Code")
    var itemCode: String? = "",

    @SerializedName("Product_Rate")
    var productRate: Double? = 0.0,

    @SerializedName("Total_Order_Item_Quantity")
    var totalOrderItemQuantity: Int? = 0,

    @SerializedName("Total_Order_Item_Price")
    var totalOrderItemPrice: Double? = 0.0,

    var grossAmount: Double? = 0.0,

    var totalDeliveryItemQuantity: Int? = 0,

    @SerializedName("Memo_Count")
    var memoCount: Int? = 0,

    @SerializedName("Delivery_Status")
    var deliveryStatus: Int? = 0,

    @SerializedName("ordm_date")
    var orderDate: String? = ""
)
