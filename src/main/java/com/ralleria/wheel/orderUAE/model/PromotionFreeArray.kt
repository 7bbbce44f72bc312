/*
 * Gson wrapper that reads the "data" array of a response into PromoFreeItem objects.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.dataStore.PromoFreeItem

data class PromotionFreeArray(
    @SerializedName(value = "data")
    var freeItems: List<PromoFreeItem>
)
