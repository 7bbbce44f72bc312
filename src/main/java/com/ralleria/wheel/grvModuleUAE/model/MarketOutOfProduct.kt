/*
 * Gson maps the JSON "productList" array into a list of Product objects.
 */
package com.ralleria.wheel.grvModuleUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.Product

data class MarketOutOfProduct(
    @SerializedName("productList")
    val productList: List<Product>
)
