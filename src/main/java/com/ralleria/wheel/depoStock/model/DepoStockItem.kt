/*
 * Holds one stock row that Gson reads from JSON keys; DepoInfoFragment groups these rows by
 * dlrmCode, and DepoWiseStockFragment searches them by amimName and amimCode.
 */
package com.ralleria.wheel.depoStock.model

import com.google.gson.annotations.SerializedName

data class DepoStockItem(
    @SerializedName("amim_code")
    val amimCode: String,
    @SerializedName("amim_name")
    val amimName: String,
    @SerializedName("DEPOT_B")
    val depotb: Int,
    @SerializedName("dlrm_code")
    val dlrmCode: String,
    @SerializedName("dlrm_name")
    val dlrmName: String,
    @SerializedName("factor")
    val factor: Int
)
