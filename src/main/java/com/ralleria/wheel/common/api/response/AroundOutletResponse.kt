/*
 * Gson model for an outlet list that sits one level down in the reply.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.orderUAE.model.Outlet

data class AroundOutletResponse(
    @SerializedName("OutletBank_Table") val outletBankTable: OutletBankTable
) {
    /**
     * Holds the "data" array nested inside "OutletBank_Table".
     */
    data class OutletBankTable(@SerializedName("data") val data: List<Outlet>)
}
