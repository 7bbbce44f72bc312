/*
 * Gson fills salesManList from the receive_data JSON key.
 */
package com.ralleria.wheel.dashboard.model

import com.google.gson.annotations.SerializedName

data class SRResponse(
    @SerializedName("receive_data")
    val salesManList: List<SalesMan>
)
