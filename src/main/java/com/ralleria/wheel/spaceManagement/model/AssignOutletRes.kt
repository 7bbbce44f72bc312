/*
 * Response body with a message, request and response times, and an integer status. Gson fills each
 * field from the JSON key in its SerializedName, so those strings must match the server keys.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class AssignOutletRes(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int
)
