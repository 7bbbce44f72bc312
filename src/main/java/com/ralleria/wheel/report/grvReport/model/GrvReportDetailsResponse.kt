/*
 * Gson model for a list of report detail lines. The class itself extends ArrayList, so a top-level
 * JSON array parses straight into it, and each element is mapped by its snake_case keys to one
 * line item.
 */
package com.ralleria.wheel.report.grvReport.model

import com.google.gson.annotations.SerializedName

class GrvReportDetailsResponse : ArrayList<GrvReportDetailsResponse.GrvReportDetailsResponseItem>() {
    /**
     * Amount types follow the declarations: delivery and VAT are Double, while order, excise, rate
     * and quantity are Int.
     */
    data class GrvReportDetailsResponseItem(
        @SerializedName("amim_code")
        val amimCode: String,
        @SerializedName("amim_id")
        val amimId: Int,
        @SerializedName("amim_name")
        val amimName: String,
        @SerializedName("delivery_amt")
        val deliveryAmt: Double,
        @SerializedName("excise_amt")
        val exciseAmt: Int,
        @SerializedName("expire_date")
        val expireDate: String,
        @SerializedName("order_amt")
        val orderAmt: Int,
        @SerializedName("rate")
        val rate: Int,
        @SerializedName("reason")
        val reason: String,
        @SerializedName("rtdd_qnty")
        val rtddQnty: Int,
        @SerializedName("vat_amt")
        val vatAmt: Double
    )
}
