/*
 * Gson model pairing a column id with an image string, both defaulting empty.
 */
package com.ralleria.wheel.promotionGallery.`object`

import com.google.gson.annotations.SerializedName

data class PromoGallery(
    @SerializedName("column_id")
    var columnId: String = "",
    @SerializedName("image")
    var image: String = ""
)
