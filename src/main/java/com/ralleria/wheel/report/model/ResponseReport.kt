/*
 * Gson reads the "receive_data" JSON array into reports as Report objects.
 */
package com.ralleria.wheel.report.model

import com.google.gson.annotations.SerializedName

data class ResponseReport(@SerializedName("receive_data") val reports: List<Report>)
