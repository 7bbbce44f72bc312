/*
 * Gson model for a response holding two arrays: balance entries and per-site collection details
 * reused from the collection module.
 */
package com.ralleria.wheel.personalCredit.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData

data class PersonalInvoiceResponse2(
    @SerializedName("balance")
    val balance: List<Balance?>,
    @SerializedName("data")
    val `data`: List<SiteWiseCollectionDetailsData?>
) {
    /**
     * Both lists allow null elements, so readers must handle null Balance and detail entries.
     */
    data class Balance(
        @SerializedName("spbm_amnt")
        val spbmAmnt: Double,
        @SerializedName("spbm_avil")
        val spbmAvil: Double,
        @SerializedName("spbm_limt")
        val spbmLimt: Double
    )
}
