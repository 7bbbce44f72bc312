/*
 * Gson model for a list of report summary records. Extending ArrayList lets a top-level JSON array
 * parse directly into it, with each record carrying dates, party number, reason, amounts, site and
 * status.
 */
package com.ralleria.wheel.report.grvReport.model

import com.google.gson.annotations.SerializedName

class GrvReportResponse : ArrayList<GrvReportResponse.GrvReportResponseItem>() {
    /**
     * Some properties are renamed from their keys, for example order_amt becomes orderAmount.
     */
    data class GrvReportResponseItem(
        @SerializedName("grv_date")
        val grvDate: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("order_date")
        val orderDate: String,
        @SerializedName("party_grv_no")
        val partyGrvNo: String,
        @SerializedName("reason")
        val reason: String,
        @SerializedName("order_amt")
        val orderAmount : Double,
        @SerializedName("delivery_amt")
        val deliveryAmount: Double,
        @SerializedName("rtan_rtnm")
        val rtanRtnm: String,
        @SerializedName("site_id")
        val siteId: Int,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("status")
        val status: String
    )

}
