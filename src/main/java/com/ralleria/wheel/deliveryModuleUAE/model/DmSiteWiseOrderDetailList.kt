/*
 * Holds one order row of a site within a trip, filled by Gson, plus the order list whose amounts
 * getTotalPayableAmount adds up.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

data class DmSiteWiseOrderDetailList(
    @SerializedName("tpm_id")
    var id: Int? = 0,
    @SerializedName("Type")
    var type: Int? = 0,
    @SerializedName("Status")
    var status: String? = "",
    @SerializedName("ORDM_ORNM")
    var orderId: String? = "",
    @SerializedName("site_code")
    var siteCode: String? = "",
    @SerializedName("site_name")
    var siteName: String? = "",
    var invoiceNo: String = "",
    var tripCode: String = "",
    var siteId: Int = 0,
    @SerializedName("slgp_id")
    var salesGroupId: Int = 0,
    @SerializedName("coll_status")
    var collectionStatus: Int = 0
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @SerializedName("orderIdLists")
    var orderLists: List<OrderList>? = null

    /**
     * orderLists must be set first, or this throws; an empty list gives 0.0, and amounts 10.5 and
     * 4.5 give 15.0.
     */
    fun getTotalPayableAmount(): Double {
        var sum = 0.0
        orderLists!!.forEach { item ->
            sum += item.totalOrderAmount
        }
        return sum
    }
}
