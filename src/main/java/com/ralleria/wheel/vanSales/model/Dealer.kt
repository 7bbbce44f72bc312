/*
 * Holds one dealer record that Gson maps from JSON keys unlike its property names.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName

data class Dealer(
    @SerializedName("dlrm_id")
    val id: Int,
    @SerializedName("dlrm_name")
    val name: String,
    @SerializedName("ou_id")
    val companyId: Int
)
