/*
 * Models the lines of a block order as Gson reads them: an action string and a list of per-product
 * Data entries, each holding order and confirmed quantities, carton and unit prices, several
 * discounts and a total amount.
 */
package com.ralleria.wheel.specialBlockOrder.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their SerializedName keys, so renaming a Kotlin property leaves the JSON
 * keys unchanged.
 */
data class BlockOrderDetails(
    @SerializedName("action")
    val action: String,
    @SerializedName("data")
    val `data`: List<Data>
) {
    /**
     * The Confirm_qty key must match its capital C exactly; confirmDiscount is the only var, so it
     * can change after parsing.
     */
    data class Data(
        @SerializedName("column_id")
        val columnId: Int,
        @SerializedName("confirm_discount")
        var confirmDiscount: Double,
        @SerializedName("Confirm_qty")
        val confirmQty: Int,
        @SerializedName("ctn_price")
        val ctnPrice: Double,
        @SerializedName("ctn_size")
        val ctnSize: Int,
        @SerializedName("default_discount")
        val defaultDiscount: Double,
        @SerializedName("discount")
        val discount: Double,
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("order_qty")
        val orderQty: Int,
        @SerializedName("product_id")
        val productId: Int,
        @SerializedName("product_name")
        val productName: String,
        @SerializedName("promo_discount")
        val promoDiscount: Double,
        @SerializedName("promo_ref")
        val promoRef: Int,
        @SerializedName("total_amount")
        val totalAmount: Double,
        @SerializedName("unit_price")
        val unitPrice: Double
    )
}
