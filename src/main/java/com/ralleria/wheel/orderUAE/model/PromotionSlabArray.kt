/*
 * Gson wrapper that reads the "data" array of a response into PromoSlab objects.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.dataStore.PromoSlab

data class PromotionSlabArray(
    @SerializedName(value = "data")
    var slabs: List<PromoSlab>
)
