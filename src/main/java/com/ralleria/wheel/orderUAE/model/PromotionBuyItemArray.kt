/*
 * Gson wrapper that reads the "data" array of a response into PromotionBuyItem objects.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.dataStore.PromotionBuyItem

data class PromotionBuyItemArray(
    @SerializedName(value = "data")
    var promotionBuyItems: List<PromotionBuyItem>
)
