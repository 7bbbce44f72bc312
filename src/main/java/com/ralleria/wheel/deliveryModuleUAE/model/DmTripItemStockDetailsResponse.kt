/*
 * Models the server's stock-detail response for a trip as a list of item rows, each row carrying
 * the quantities, factor and rate Gson reads from the JSON by the keys given in each
 * SerializedName.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson parse a top-level JSON array straight into this type, one element
 * per row.
 */
class DmTripItemStockDetailsResponse : ArrayList<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem>(){
    /**
     * Each key must match the JSON exactly, including its mixed case.
     */
    data class DmTripItemStockDetailsResponseItem(
        @SerializedName("amin_snme")
        var aminSnme: String,
        @SerializedName("DELV_QNTY")
        var DELVQNTY: Int,
        @SerializedName("factor")
        var factor: Int,
        @SerializedName("GRV_B")
        var GRVB: Int,
        @SerializedName("GRV_G")
        var GRVG: Int,
        @SerializedName("INV_QTY")
        var INVQTY: Int,
        @SerializedName("item_code")
        var itemCode: String,
        @SerializedName("item_id")
        var itemId: Int,
        @SerializedName("rate")
        var rate: Double,
        @SerializedName("tSTK_QTY")
        var TSTKQTY: Int
    )
}
