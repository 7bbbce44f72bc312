/*
 * Gson-parsed row mapping JSON keys MSP_ID, MSP_Item_ID and MSP_Item_Qty to id, productId and
 * quantity.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

data class MspItem (
    @SerializedName("MSP_ID")
    val id: Int,
    @SerializedName("MSP_Item_ID")
    val productId: Int,
    @SerializedName("MSP_Item_Qty")
    val quantity: Int
)
