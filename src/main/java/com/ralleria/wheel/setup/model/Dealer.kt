/*
 * Maps a dealer-list response for Gson, where status fields and timing strings wrap a list of
 * nested entries with a code, id and name.
 */
package com.ralleria.wheel.setup.model

import com.google.gson.annotations.SerializedName

data class Dealer(
    @SerializedName("dealar_list")
    val dealarList: List<Dealar>,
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
) {
    data class Dealar(
        @SerializedName("dlrm_code")
        val dlrmCode: String,
        @SerializedName("dlrm_id")
        val dlrmId: Int,
        @SerializedName("dlrm_name")
        val dlrmName: String
    )
}
