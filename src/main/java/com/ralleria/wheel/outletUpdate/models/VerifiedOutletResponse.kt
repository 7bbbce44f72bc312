/*
 * Holds the Gson-parsed verified-outlets reply: error and message text, request and response
 * times, integer status and success codes, and the verified_list entries.
 */
package com.ralleria.wheel.outletUpdate.models

import com.google.gson.annotations.SerializedName

data class VerifiedOutletResponse(
    @SerializedName("errors")
    val errors: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("verified_list")
    val verifiedList: List<Verified>
) {
    /**
     * One verified_list entry, pairing a site_code string with a numeric site_id.
     */
    data class Verified(
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_id")
        val siteId: Int
    )
}
