/*
 * Gson model of a status reply that lists apps, with request and response times kept as strings.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

data class FakeGpsRes(
    @SerializedName("fake_gps_apks") val fakeGpsApks: List<FakeGpsApk>,
    @SerializedName("message") val message: String,
    @SerializedName("request_time") val requestTime: String,
    @SerializedName("response_time") val responseTime: String,
    @SerializedName("status") val status: Int
) {
    /**
     * One listed app, given by its name and a URL, both plain strings.
     */
    data class FakeGpsApk(
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    )
}
