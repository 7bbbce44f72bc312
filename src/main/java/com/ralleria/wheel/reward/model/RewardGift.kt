/*
 * Gson model of a free item, with fields read from keys prefixed kfit_.
 */
package com.ralleria.wheel.reward.model

import com.google.gson.annotations.SerializedName

/**
 * The id field has no SerializedName, so Gson matches the JSON key id; quantity stays a String.
 */
data class RewardGift(
    var id: Int? = 0,
    @SerializedName("kfit_code")
    var kpiFreeItemCode: String? = "",
    @SerializedName("kfit_name")
    var kpiFreeItemName: String? = "",
    @SerializedName("kfit_iqty")
    var kpiFreeItemQty: String? = "",
    @SerializedName("kfit_pont")
    var kpiFreeItemPoint: Int? = 0

)
