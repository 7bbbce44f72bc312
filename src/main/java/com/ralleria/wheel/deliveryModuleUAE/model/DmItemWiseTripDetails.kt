/*
 * Holds one item row of trip details, filled by Gson from the JSON keys in @SerializedName; every
 * field is nullable and keeps its default when its key is absent.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

data class DmItemWiseTripDetails(
    @SerializedName("Type")
    var type: Int? = 0,
    @SerializedName("AMIM_ID")
    var itemId: Int? = 0,
    @SerializedName("AMIM_CODE")
    var itemCode: String? = "",
    @SerializedName("amim_name")
    var itemName: String? = "",
    @SerializedName("INV_QNTY")
    var inventoryQty: Int? = 0,
    @SerializedName("DELV_QNTY")
    var deliveryQty: Int? = 0,
    @SerializedName("Avail_Qty")
    var availableQty: Int? = 0,
)
