/*
 * Holds one asset's id, name, existence flag and images, with the JSON key Gson maps to each
 * field; only assetImages can be reassigned.
 */
package com.ralleria.wheel.assetModule.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.businessObject.Image

data class AssetItem(
    @SerializedName("assetId")
    val assetId: Int,
    @SerializedName("assetImages")
    var assetImages: MutableList<Image>,
    @SerializedName("assetName")
    val assetName: String,
    @SerializedName("isExist")
    val isExist: Int
)
