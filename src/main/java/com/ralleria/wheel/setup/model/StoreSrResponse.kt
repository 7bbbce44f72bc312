/*
 * Gson-mapped reply to storing an SR, giving status and success codes, a message, the raw time
 * strings, and errors delivered as a single String.
 */
package com.ralleria.wheel.setup.model

import com.google.gson.annotations.SerializedName

data class StoreSrResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("errors")
    val errors : String
)
