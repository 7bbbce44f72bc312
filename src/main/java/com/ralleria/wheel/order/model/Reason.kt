/*
 * Gson record for one reason; every property has a default, so a JSON object that lacks a key
 * leaves that property at its default.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName(value = "Reason_id")
    var id:Int=0,
    @SerializedName(value = "column_id")
    var columnId:String ="",
    @SerializedName(value = "token")
    var token:String = "",
    @SerializedName(value = "Reason_Name")
    var name:String = ""
)
