/*
 * Gson fills this from a JSON reply that holds message and status strings.
 */
package com.ralleria.wheel.attendance.model

import com.google.gson.annotations.SerializedName

data class IomApplyResponse(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String
)
