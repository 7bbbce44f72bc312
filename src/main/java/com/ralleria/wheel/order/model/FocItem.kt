/*
 * Gson builds each promotion record from JSON, linking a bought item code and its min/max buy
 * quantities to a free item code, quantity, price, discount percentage and end date.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

data class FocItem (
    @SerializedName("promo_id")
    val promoId: Int,
    @SerializedName("buy_item_code")
    val buyItemCode: Int,
    @SerializedName("max_buy_qty")
    val maxBuyQty: Int,
    @SerializedName("min_buy_qyt")
    val minBuyQty: Int,
    @SerializedName("free_item_code")
    val freeItemCode: Int,
    @SerializedName("free_item_qty")
    val freeItemQty: Int,
    @SerializedName("free_item_price")
    val freeItemPrice: Double,
    @SerializedName("discount_percente")
    val discountPercentage: Double,
    @SerializedName("end_date")
    val endDate: String
)
