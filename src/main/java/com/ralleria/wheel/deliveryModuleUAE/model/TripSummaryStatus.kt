/*
 * Holds three trip totals (collection, delivery and invoice amounts), which Gson fills from JSON
 * keys of the same names.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

data class TripSummaryStatus(
    @SerializedName("totalCollectionAmount")
    val totalCollectionAmount: Double,
    @SerializedName("totalDeliveryAmount")
    val totalDeliveryAmount: Double,
    @SerializedName("totalInvoiceAmount")
    val totalInvoiceAmount: Double
)
