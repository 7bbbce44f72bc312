/*
 * Status reply; only forceStatus is renamed, while success and message match their JSON keys.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

data class Response (val success: Int, @SerializedName("force_status") val forceStatus: Int, val message: String)
