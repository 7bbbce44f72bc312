/*
 * Gson model for a list of credit invoice rows; extending ArrayList lets a top-level JSON array
 * deserialize straight into this type.
 */
package com.ralleria.wheel.personalCredit.model

import com.google.gson.annotations.SerializedName

class InvoiceResponse : ArrayList<InvoiceResponse.InvoiceResponseItem>() {
    /**
     * isSelected and collAmount have no JSON key and are mutable, so they hold selection and
     * entered amounts set in the app.
     */
    data class InvoiceResponseItem(
        @SerializedName("credit_date")
        val creditDate: String,
        @SerializedName("ordm_ornm")
        val ordmOrnm: String,
        @SerializedName("sapr_amnt")
        val saprAmnt: Double,
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_id")
        val siteId: Int,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("slgp_id")
        val slgpId: Int,
        var isSelected: Boolean = true,
        var collAmount: Double = 0.0,
    )
}
