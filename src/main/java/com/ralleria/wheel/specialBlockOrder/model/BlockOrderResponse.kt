/*
 * Models the full block order reply: budget figures plus the order header and its lines, with
 * budget read from total_budget and spend from budget_spend.
 */
package com.ralleria.wheel.specialBlockOrder.model

import com.google.gson.annotations.SerializedName

data class BlockOrderResponse(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("total_budget")
    val budget: Double,
    @SerializedName("budget_spend")
    val spend: Double,
    @SerializedName("tblt_block_order")
    val blockOrder: BlockOrder,
    @SerializedName("tblt_block_order_line")
    val blockOrderDetails: BlockOrderDetails
)
