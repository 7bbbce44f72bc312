/*
 * Gson model of a reply carrying a message and an integer success flag.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("message") var message: String,
    @SerializedName("success") var success: Int
)
