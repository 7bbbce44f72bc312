/*
 * Holds one ordered product line, with Gson JSON names for its id, quantity and unit price.
 */
package com.ralleria.wheel.vanSales

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("order_qty") val orderQty : Int,
    @SerializedName("unit_price") val unitPrice : Double
)
