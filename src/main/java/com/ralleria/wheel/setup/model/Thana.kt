/*
 * Gson-mapped reply listing thanas with status fields. The nested entry class reuses the name
 * Thana, so code outside it writes Thana.Thana for one entry.
 */
package com.ralleria.wheel.setup.model

import com.google.gson.annotations.SerializedName

data class Thana(
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("thana_list")
    val thanaList: List<Thana>
) {
    /**
     * Entry keys keep the JSON spelling than_code and than_name.
     */
    data class Thana(
        @SerializedName("id")
        val id: Int,
        @SerializedName("than_code")
        val thanCode: String,
        @SerializedName("than_name")
        val thanName: String
    )
}
