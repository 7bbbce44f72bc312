/*
 * Gson model for a GRV report response, mapping JSON keys onto Kotlin properties through
 * @SerializedName. The top-level object holds an action string and a list of Data entries. Each
 * entry carries order and delivery totals, dates, site and status, plus its own nested list of
 * ReturnLine items.
 */
package com.ralleria.wheel.report.grvReport.model

import com.google.gson.annotations.SerializedName

/**
 * Outer envelope: the "data" array is read element by element into Data objects.
 */
data class GrvReportResponseWithDetails(
    @SerializedName("action")
    val action: String,
    @SerializedName("data")
    val data: List<Data>
) {
    /**
     * One report entry. Its amounts sit beside per-line amounts in returnLine, and nothing here
     * sums or checks them against each other. Dates stay as raw JSON strings, with no parsing.
     */
    data class Data(
        @SerializedName("delivery_amt")
        val deliveryAmt: Double,
        @SerializedName("grv_date")
        val grvDate: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("order_amt")
        val orderAmt: Double,
        @SerializedName("order_date")
        val orderDate: String,
        @SerializedName("party_grv_no")
        val partyGrvNo: String,
        @SerializedName("reason")
        val reason: String,
        @SerializedName("returnLine")
        val returnLine: List<ReturnLine>,
        @SerializedName("rtan_rtnm")
        val rtanRtnm: String,
        @SerializedName("site_id")
        val siteId: Int,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("status")
        val status: String
    ) {
        /**
         * One returned item. rtddQnty and factor are Int, while the rate and money fields are
         * Double.
         */
        data class ReturnLine(
            @SerializedName("amim_code")
            val amimCode: String,
            @SerializedName("amim_id")
            val amimId: Int,
            @SerializedName("amim_name")
            val amimName: String,
            @SerializedName("delivery_amt")
            val deliveryAmt: Double,
            @SerializedName("excise_amt")
            val exciseAmt: Double,
            @SerializedName("expire_date")
            val expireDate: String,
            @SerializedName("order_amt")
            val orderAmt: Double,
            @SerializedName("rate")
            val rate: Double,
            @SerializedName("reason")
            val reason: String,
            @SerializedName("rtdd_qnty")
            val rtddQnty: Int,
            @SerializedName("factor")
            val factor: Int,
            @SerializedName("vat_amt")
            val vatAmt: Double
        )
    }
}
