/*
 * Mirrors SpProgram2.SpProgram.SpcmItem field for field, yet is a separate type; nothing here
 * converts between them.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class SpcmItem(
    @SerializedName("item_code")
    val itemCode: String,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_name")
    val itemName: String
)
