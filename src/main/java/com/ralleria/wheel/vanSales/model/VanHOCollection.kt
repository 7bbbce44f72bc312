/*
 * Gson maps a trip's head-office collection totals: collection, delivery, head-office and hand
 * amounts plus the trip number.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName

/**
 * The 0.0 defaults apply to direct constructor calls; the trip number has no default and must be
 * passed.
 */
data class VanHOCollection (
    @SerializedName("COLLECTION_AMNT")
    val collectionAmount: Double = 0.0,

    @SerializedName("DELV_AMNT")
    val deliveryAmount: Double = 0.0,

    @SerializedName("HO_COLLECTION_AMNT")
    val hoCollectionAmount: Double = 0.0,

    @SerializedName("Hand_COLLECTION_AMNT")
    val handCOLLECTIONAMNT: Double = 0.0,

    @SerializedName("TRIP_NO")
    val tRIPNO: String
)
