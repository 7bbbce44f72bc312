/*
 * Gson fills this from a JSON reply with docName, message and status, whose keys match the
 * property names exactly.
 */
package com.ralleria.wheel.attendance.model

import com.google.gson.annotations.SerializedName

data class LeaveRequestResponse(
    @SerializedName("docName") val docName: String,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String
)
