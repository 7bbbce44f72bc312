/*
 * Gson maps one ordered item into this record: order code and id, quantity, rate, GST and VAT
 * percentages, and discount ratio.
 */
package com.ralleria.wheel.grvModuleUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and any missing JSON key
 * keeps its default.
 */
data class ItemOrderHistory(
    @SerializedName("ORDER_Code") var orderCode: String = "",
    @SerializedName("ORDER_Id") var orderId: String = "",
    @SerializedName("Product_order_qty") var orderQty: Int = 0,
    @SerializedName("Rate") var price: Double = 0.0,
    @SerializedName("Gst_percent") var gstPercent: Double = 0.0,
    @SerializedName("vat_percent") var vatPercent: Double = 0.0,
    @SerializedName("Discount_Ratio") var discountRatio: Double = 0.0
)
