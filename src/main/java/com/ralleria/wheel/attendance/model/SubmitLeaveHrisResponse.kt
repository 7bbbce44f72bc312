/*
 * Gson reads a JSON reply with message, oid and status strings into this, and every key matches
 * its property name.
 */
package com.ralleria.wheel.attendance.model

import com.google.gson.annotations.SerializedName

data class SubmitLeaveHrisResponse(
    @SerializedName("message") val message: String,
    @SerializedName("oid") val oid: String,
    @SerializedName("status") val status: String
)
