/*
 * Gson model for one outlet order: four fields map to JSON keys through SerializedName, parentId
 * carries no annotation, and every field defaults to zero or empty.
 */
package com.ralleria.wheel.deliveryModule.outletWise.model

import com.google.gson.annotations.SerializedName

data class DeliveryOutletWiseInfo(
    @SerializedName(value = "OutLet_ID")
    var outletId: Int? = 0,
    @SerializedName(value = "OutLet_Name")
    var outletName: String? = "",
    var parentId: Int? = 0,
    @SerializedName(value = "Order_ID")
    var orderId: Int? = 0,
    @SerializedName(value = "Order_Code")
    var orderCode: String? = "",
)
