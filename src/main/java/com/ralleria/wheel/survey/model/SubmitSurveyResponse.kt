/*
 * Gson builds this flat response from JSON, matching each key to the snake_case name given in its
 * SerializedName annotation. No nested objects are read.
 */
package com.ralleria.wheel.survey.model

import com.google.gson.annotations.SerializedName

data class SubmitSurveyResponse(
    @SerializedName("error")
    val error: String,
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
