/*
 * Maps a JSON response through Gson @SerializedName keys into two half objects of identical shape,
 * an outlet count nested under rout_outlet, and a response time kept as raw text.
 */
package com.ralleria.wheel.halfDay.model

import com.google.gson.annotations.SerializedName

data class DayData(
    @SerializedName("first_half")
    val firstHalf: FirstHalf,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("rout_outlet")
    val routOutlet: RoutOutlet,
    @SerializedName("second_half")
    val secondHalf: SecondHalf,
) {
    /**
     * FirstHalf and SecondHalf repeat the same three keys, and their visit fields stay strings, so
     * callers must parse them before doing any arithmetic.
     */
    data class FirstHalf(
        @SerializedName("T_AMT")
        val tAMT: Double,
        @SerializedName("VISITED_NON")
        val vISITEDNON: String,
        @SerializedName("VISITED_PRO")
        val vISITEDPRO: String
    )

    data class RoutOutlet(
        @SerializedName("t_outlet")
        val tOutlet: Int
    )

    data class SecondHalf(
        @SerializedName("T_AMT")
        val tAMT: Double,
        @SerializedName("VISITED_NON")
        val vISITEDNON: String,
        @SerializedName("VISITED_PRO")
        val vISITEDPRO: String
    )
}
