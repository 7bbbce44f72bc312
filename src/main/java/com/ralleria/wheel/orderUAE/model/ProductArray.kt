/*
 * Wraps the Product list read from a response's "data" key. The list is empty unless set.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.Product

data class ProductArray(
    @SerializedName("data")
    val products: List<Product> = emptyList()
)
