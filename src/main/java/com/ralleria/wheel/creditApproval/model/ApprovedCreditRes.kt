/*
 * Holds a Gson-parsed response made of a balance and a list of line items. Each field is read from
 * the JSON key named in its SerializedName annotation, so renaming a Kotlin property leaves the
 * mapping unchanged.
 */
package com.ralleria.wheel.creditApproval.model

import com.google.gson.annotations.SerializedName

data class ApprovedCreditRes(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("items")
    val items: List<Item>
) {
    /**
     * The date property takes the cpcr_cdat key as a raw string, and nothing here parses it.
     */
    data class Item(
        @SerializedName("aprv_amt")
        val aprvAmt: Double,
        @SerializedName("cpcr_id")
        val cpcrId: Int,
        @SerializedName("ordm_amnt")
        val ordmAmnt: Double,
        @SerializedName("ordm_ornm")
        val ordmOrnm: String,
        @SerializedName("scol_amnt")
        val scolAmnt: Double,
        @SerializedName("site_id")
        val siteId: Int,
        @SerializedName("site_mob")
        val siteMob: String,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("sreq_amnt")
        val sreqAmnt: Double,
        @SerializedName("cpcr_cdat")
        val date: String
    )
}
