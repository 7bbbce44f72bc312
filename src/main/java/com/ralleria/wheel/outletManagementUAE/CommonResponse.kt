/*
 * Holds a parsed reply that carries only a message and an integer success value.
 */
package com.ralleria.wheel.outletManagementUAE

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
)
