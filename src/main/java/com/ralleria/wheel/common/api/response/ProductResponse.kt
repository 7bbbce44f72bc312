/*
 * Reply carrying Product items, which Gson reads from the product_info_data JSON key.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.Product

data class ProductResponse (@SerializedName("product_info_data") val data: List<Product>)
