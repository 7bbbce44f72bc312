/*
 * Holds the recent-orders reply. Gson fills one ReceiveData per order from the receive_data array,
 * taking its date, amount, order and site fields, sr_info and status.
 */
package com.ralleria.wheel.orderUAE.lastFiveOrder.model

import com.google.gson.annotations.SerializedName

data class LastFiveOrderResponse(
    @SerializedName("receive_data")
    val receiveData: List<ReceiveData>
) {
    /**
     * The status property is bound to the JSON key spelled stasus, so it is filled only when the
     * reply uses that exact key.
     */
    data class ReceiveData(
        @SerializedName("Date")
        val date: String,
        @SerializedName("ORDER_AMT")
        val oRDERAMT: Double,
        @SerializedName("ordm_ornm")
        val ordmOrnm: String,
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("sr_info")
        val srInfo: String,
        @SerializedName("stasus")
        val status: String
    )
}
