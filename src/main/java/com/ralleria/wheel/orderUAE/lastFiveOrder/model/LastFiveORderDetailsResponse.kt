/*
 * Holds the order-details reply as Gson parses it. Each SerializedName ties a JSON key to a
 * property, so the receive_data array becomes a list of ReceiveData lines.
 */
package com.ralleria.wheel.orderUAE.lastFiveOrder.model

import com.google.gson.annotations.SerializedName

data class LastFiveORderDetailsResponse(
    @SerializedName("receive_data")
    val receiveData: List<ReceiveData>
) {
    /**
     * Holds one order line. The JSON keys ordd_opds, ordd_spdo and ordd_dfdo map to
     * promotionalDiscount, specialDiscount and defaultDiscount, the names
     * LastFiveOrderDetailsAdapter reads when it subtracts them from ORDER_AMT.
     */
    data class ReceiveData(
        @SerializedName("amim_code")
        val amimCode: String,
        @SerializedName("amim_name")
        val amimName: String,
        @SerializedName("Date")
        val date: String,
        @SerializedName("ORDER_AMT")
        val oRDERAMT: Double,
        @SerializedName("ordd_qnty")
        val orddQnty: Int,
        @SerializedName("ordd_uprc")
        val orddUprc: Double,
        @SerializedName("ordm_ornm")
        val ordmOrnm: String,
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("ordd_opds")
        val promotionalDiscount: Double,

        @SerializedName("ordd_spdo")
        val specialDiscount: Double,

        @SerializedName("ordd_dfdo")
        val defaultDiscount: Double
    )
}
