/*
 * Response body with a message, a request time, a site_mobile string, and the integer flags status
 * and success. Unlike the other responses it has no response time.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class SendVerificationCodeRes(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("site_mobile")
    val siteMobile: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int
)
