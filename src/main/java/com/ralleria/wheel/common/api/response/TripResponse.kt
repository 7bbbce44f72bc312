/*
 * Holds a trip payload that Gson fills from JSON: the trip's status and number, its outlet list
 * under "data", one pending outlet under "collection", and the trip's items.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.order.model.Product

/**
 * The status field has no SerializedName annotation, so Gson matches it to a JSON key named
 * status.
 */
data class TripResponse(
    var status: Int = 0,
    @SerializedName("trip_status")
    var tripStatus: Int = 0,
    @SerializedName("trip_no")
    var tripNo: String = "",
    @SerializedName("data")
    var tripList: ArrayList<DmTripWiseSROutletInfoList>,
    @SerializedName("collection")
    var pendingSite: DmTripWiseSROutletInfoList,
    @SerializedName("trip_item_data")
    var products: ArrayList<Product>
)
