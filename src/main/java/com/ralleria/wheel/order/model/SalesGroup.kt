/*
 * Carries one sales group's id and name, which Gson maps from the slgp_id and slgp_name keys.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

data class SalesGroup(
    @SerializedName("slgp_id")
    var salesGroupId: Int = 0,
    @SerializedName("slgp_name")
    var salesGroupName: String = ""
)
