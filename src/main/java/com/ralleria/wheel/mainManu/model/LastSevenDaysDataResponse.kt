/*
 * Gson model for a response whose data array holds one entry per day: its date, day name, day
 * serial and order amount.
 */
package com.ralleria.wheel.mainManu.model

import com.google.gson.annotations.SerializedName

data class LastSevenDaysDataResponse(
    @SerializedName("data")
    val `data`: List<Data>
) {
    data class Data(
        @SerializedName("date")
        val date: String,
        @SerializedName("day_name")
        val dayName: String,
        @SerializedName("day_sl")
        val daySl: Int,
        @SerializedName("order_amt")
        val orderAmt: Float
    )
}
