/*
 * Holds the parsed reply to an outlet entry; Gson maps the code, id, message and success JSON
 * keys.
 */
package com.ralleria.wheel.outletManagement.model

import com.google.gson.annotations.SerializedName

data class OutletEntryResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
)
