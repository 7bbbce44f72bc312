/*
 * Holds one item's default discount, which Gson reads from the JSON keys named in the annotations.
 * Every field has a fallback value.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName

data class DefaultDiscount(
    @SerializedName("column_id") var columnId: String = "",
    @SerializedName("Item_Id") var productId: Int = 0,
    @SerializedName("Item_Code") var skuCode: String = "",
    @SerializedName("Item_Default_Dis") var defaultDiscount: Double = 0.0,
)
