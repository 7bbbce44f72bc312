/*
 * Maps a promotion's free-product row from JSON. pro_modifier_id fills promoModifierId, and
 * column_id stays a string.
 */
package com.ralleria.wheel.dataStore

import com.google.gson.annotations.SerializedName

data class PromoFreeItem(
  @SerializedName("column_id")
  var columnId: String = "",
  @SerializedName("promo_id")
  var promoId: Int = 0,
  @SerializedName("product_id")
  var productId: Int = 0,
  @SerializedName("pro_modifier_id")
  var promoModifierId: Int = 0
)
