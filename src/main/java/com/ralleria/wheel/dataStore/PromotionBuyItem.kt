/*
 * Links one product and modifier id to a promotion through promoId, as read from JSON by Gson.
 */
package com.ralleria.wheel.dataStore

import com.google.gson.annotations.SerializedName

data class PromotionBuyItem(
    @SerializedName("column_id") var columnId: String = "",
    @SerializedName("promo_id") var promoId: Int = 0,
    @SerializedName("product_id") var productId: Int = 0,
    @SerializedName("pro_modifier_id") var promoModifierId: Int = 0
)
