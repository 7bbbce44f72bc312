/*
 * Gson-mapped reply holding a message, a request time and two separate integer codes, status and
 * success.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class SubmitOtpRes(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int
)
