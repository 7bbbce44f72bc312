/*
 * Holds one pending credit request for an order. Gson fills it from JSON by the serialized key
 * names, and because every field has a default, a missing key leaves zero or an empty string.
 */
package com.ralleria.wheel.creditApproval

import com.google.gson.annotations.SerializedName

data class ApprovalItem(
    @SerializedName("cpcr_id")
    var id: Int = 0,
    @SerializedName("site_id")
    var outletId:Int = 0,
    @SerializedName("site_name")
    var outletName: String = "",
    @SerializedName("site_mob")
    var outletMobile: String = "",
    @SerializedName("ordm_ornm")
    var orderId: String = "",
    @SerializedName("ordm_amnt")
    var orderAmount: Double =  0.0,
    @SerializedName("req_amt")
    var reqAmount: Double =  0.0,
    @SerializedName("cpcr_cdat")
    var date: String = ""
)
