/*
 * Gson mapping of a VAT number regeneration reply; success is an integer flag, not a Boolean.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

data class RegenerateVatNoResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int,
    @SerializedName("vatNumber")
    val vatNumber: String
)
