/*
 * Holds one item line of an outlet's delivery invoice. Gson fills the fields marked with
 * SerializedName from those JSON keys, including the ordered quantity, prices, discounts,
 * promotion id, coordinates and stock. The fields without the annotation keep the delivery-side
 * state: the delivered quantity and amount, the buy limits, the free-item details and the FOC
 * flags.
 */
package com.ralleria.wheel.deliveryModule.outletWise.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.FocInfo

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. With it, Gson
 * keeps these defaults for any keys the JSON lacks. isFocConfirm starts true while the other flags
 * start false, and promoId starts as the string "0". The generated equals and hashCode cover every
 * mutable property. Changing an item after adding it to a hash-based collection therefore makes it
 * hard to find again.
 */
data class DeliveryInvoiceWiseItem(
    @SerializedName("Group_Id") var groupId: Int?=0,
    @SerializedName("Dealer_Id") var dealerId: Int?=0,
    @SerializedName("Route_Id") var routeId: Int?=0,
    @SerializedName("Item_Id") var itemId: Int?=0,
    @SerializedName("Item_Code") var itemCode:String?="",
    @SerializedName("Item_Name") var itemName:String?="",
    @SerializedName("Order_Qty") var orderQty:Int?=0,
    @SerializedName("Item_Factor") var itemFactor:Int?=0,
    @SerializedName("Unit_Price") var unitPrice:Double?=0.0,
    @SerializedName("Promotional_Discount") var promotionalDiscount:Double?=0.0,
    @SerializedName("Special_Discount") var specialDiscount:Double?=0.0,
    @SerializedName("prom_id") var promoId:String?="0",
    @SerializedName("Order_Amt") var orderAmount:Double?=0.0,
    @SerializedName("geo_lat") var geoLat: String?="" ,
    @SerializedName("geo_lon") var geoLon: String?=""  ,
    @SerializedName("Item_Stock_B_Qty") var itemStockQty:String?="",

    var outletId:String?="",
    var orderId:String?="",
    var deliveryAmount:Double?=0.0,
    var maxBuyQty:String?="",
    var minBuyQty:String?="",
    var freeItemName:String?="",
    var freeItemCode:String?="",
    var freeItemQty:String?="",
    var freeItemPrice:String?="",
    var discountPercent:String?="",
    var deliveryQty:Int?=0,
    var isFOC: Boolean? = false,
    var isFreeItem: Boolean? = false,
    var isFocConfirm: Boolean? = true,
    var focInfo: FocInfo? = null,
    var tagId:Int=0
)
