/*
 * Gson maps a flat JSON response into these fields. They match SubmitSurveyResponse, except that
 * the key read here is errors, not error.
 */
package com.ralleria.wheel.survey.model

import com.google.gson.annotations.SerializedName

data class tst(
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
