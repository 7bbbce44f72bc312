/*
 * Holds one site's order record as Gson parses it, with a nested list of OrderIdLists entries
 * under the orderIdLists key. Each property is bound to its JSON key through SerializedName, so a
 * Kotlin property can be renamed without changing the key it reads.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Reason, no property has a default value, and every property is a read-only val.
 */
data class SiteWiseOrderDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderIdLists")
    val orderIdLists: List<OrderIdLists>,
    @SerializedName("ordm_amt")
    val ordmAmt: Double,
    @SerializedName("ordm_date")
    val ordmDate: String,
    @SerializedName("ordm_ornm")
    val ordmOrnm: String,
    @SerializedName("sales_amt")
    val salesAmt: Double,
    @SerializedName("site_code")
    val siteCode: String,
    @SerializedName("site_name")
    val siteName: String,
    @SerializedName("status_id")
    val statusId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("type_order")
    val typeOrder: Int
) {
    /**
     * Element type of orderIdLists; it also carries an ordm_ornm key, the same key the parent
     * reads into ordmOrnm.
     */
    data class OrderIdLists(
        @SerializedName("amim_code")
        val amimCode: String,
        @SerializedName("amim_id")
        val amimId: Int,
        @SerializedName("amim_name")
        val amimName: String,
        @SerializedName("amt")
        val amt: Double,
        @SerializedName("ordd_dfdo")
        val orddDfdo: Double,
        @SerializedName("ordd_opds")
        val orddOpds: Double,
        @SerializedName("ordd_spdo")
        val orddSpdo: Double,
        @SerializedName("ordm_ornm")
        val ordmOrnm: String,
        @SerializedName("qty")
        val qty: Double
    )
}
