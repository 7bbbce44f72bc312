/*
 * Describes one product line of an order, which Gson maps to and from JSON using the snake_case
 * keys in the annotations.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName

/**
 * Totals such as gst, vat, totalDiscount, totalAmount and payable are stored exactly as given, and
 * nothing here derives them from qty, rate, factor or the discount fields.
 */
data class OrderLine(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("promo_discount")
    val promoDiscount: Double,
    @SerializedName("sp_discount")
    val spDiscount: Double,
    @SerializedName("df_discount")
    val defDiscount: Double,
    @SerializedName("factor")
    val factor: Double,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("gst_percent")
    val gstPercent: Double,
    @SerializedName("vat_percent")
    val vatPercent: Double,
    @SerializedName("total_gst")
    val gst: Double,
    @SerializedName("total_vat")
    val vat: Double,
    @SerializedName("total_discount")
    val totalDiscount: Double,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("net_amount")
    val payable: Double
)
