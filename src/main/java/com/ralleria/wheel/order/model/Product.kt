/*
 * Holds one product record parsed from JSON by Gson, with each annotated property bound to the
 * server key in its @SerializedName instead of its Kotlin name. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor and keys missing from the payload keep their
 * defaults; minOrderQty and isSpecialDis stay 1.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the trailing unannotated properties by their own names. Like all properties here,
 * they take part in the generated equals, hashCode and copy.
 */
data class Product(

    @SerializedName(value = "Item_Id")
    var id: Int = 0,

    @SerializedName(value = "Item_Code")
    var skuCode: String = "",

    @SerializedName(value = "amim_imgl")
    var imgLarge: String = "",

    @SerializedName(value = "amim_imic")
    var imgShort: String = "",

    @SerializedName(value = "Category_Name")
    var category: String = "",

    @SerializedName(value = "Item_Name")
    var name: String = "",

    @SerializedName(value = "Item_Rate")
    var price: Double = 0.00,

    @SerializedName(value = "Grv_Item_Price")
    var grvPrice: Double = 0.00,

    @SerializedName(value = "Item_Price_List")
    var itemPriceListId: Int = 0,

    @SerializedName(value = "Grv_Item_Price_List")
    var grvItemPriceListId: Int = 0,

    @SerializedName(value = "R_Unit")
    var retailUnit: Int = 0,

    @SerializedName(value = "min_oqty")
    var minOrderQty: Int = 1,

    @SerializedName(value = "D_Unit")
    var dealerUnit: Int = 0,

    @SerializedName(value = "Item_Factor")
    var itemFactor: Int = 0,

    @SerializedName(value = "Item_vat")
    var vatPercent: Double = 0.00,

    @SerializedName(value = "Item_gst")
    var gstPercent: Double = 0.00,

    @SerializedName(value = "Stock_Qty")
    var stockQty: Int = 0,

    @SerializedName(value = "t_amt")
    var totalAmount: Double = 0.00,

    @SerializedName(value = "is_special_dis")
    var isSpecialDis: Int = 1,

    var defaultDiscountPercent: Double = 0.00,
    var sortingIndex: Int = 0,
    var isFoc: Boolean = false,
    var isSpecialPromo: Boolean = false,
    var specialPromoQty: Int = 0,
    var promoId: Int = 0,
    var focPromoId: Int = 0


)
