/*
 * Item record holding a code, a numeric id and a name, which Gson reads from the item_code,
 * item_id and item_name keys.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class GiftItem(
    @SerializedName("item_code")
    val itemCode: String,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_name")
    val itemName: String
)
