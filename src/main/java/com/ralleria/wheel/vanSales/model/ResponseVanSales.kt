/*
 * Holds a success flag and the van's products; success binds by its own field name.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.Product

data class ResponseVanSales(
    val success: Int,

    @SerializedName("van_items")
    val vanItems: List<Product>
)
