/*
 * Same keys as SubmitOtpRes plus response_time, mapped by Gson; nothing here interprets the status
 * or success integers.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class UpdateDataRes(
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
