/*
 * Gson model of one reward offer, flattening fields from kpim, kpid, ktyp and kfit prefixed JSON
 * keys into a single object.
 */
package com.ralleria.wheel.reward.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson uses it, and
 * absent keys keep 0 or "", while explicit JSON nulls still become null.
 */
data class RewardOffer(
    @SerializedName("kpim_id")
    var kpiMasterId: Int? = 0,
    @SerializedName("kpim_code")
    var kpiMasterCode: String? = "",
    @SerializedName("kpim_name")
    var kpiMasterName: String? = "",
    @SerializedName("kpid_maxp")
    var kpiMaxPoint: Int? = 0,
    @SerializedName("kpid_minp")
    var kpiMinPoint: Int? = 0,
    @SerializedName("kpid_fqty")
    var kpiFreeQty: Int? = 0,
    @SerializedName("kpid_disp")
    var kpiDiscountPercentage: Int? = 0,
    @SerializedName("kpid_disa")
    var kpiDiscountAmount: Int? = 0,
    @SerializedName("ktyp_id")
    var kpiType: Int? = 0,
    @SerializedName("ktyp_name")
    var kpiTypeName: String? = "",
    @SerializedName("kfit_id")
    var freeItemId: Int? = 0,
    @SerializedName("kfit_code")
    var freeItemCode: String? = "",
    @SerializedName("kfit_name")
    var freeItemName: String? = "",
    @SerializedName("kfit_pont")
    var freeItemPont: Int? = 0

)
