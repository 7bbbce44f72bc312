/*
 * Holds the Gson-parsed reply to a data submission: the returned line_id, a message, request and
 * response times, and integer status and success codes.
 */
package com.ralleria.wheel.outletUpdate.models

import com.google.gson.annotations.SerializedName

data class SubmitDataResponse(
    @SerializedName("line_id")
    val lineId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int
)
