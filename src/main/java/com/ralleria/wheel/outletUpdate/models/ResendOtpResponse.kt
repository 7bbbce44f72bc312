/*
 * Holds the Gson-parsed reply to an OTP resend call: error and message text, request and response
 * times, and integer status and success codes.
 */
package com.ralleria.wheel.outletUpdate.models

import com.google.gson.annotations.SerializedName

data class ResendOtpResponse(
    @SerializedName("errors")
    val errors: String,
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
