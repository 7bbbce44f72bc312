/*
 * Gson model for an upload result, where the column_id key fills id, plus a success code and a
 * message.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

data class UploadResponse(
    @SerializedName("column_id")
    var id: Int = 0,
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
)
