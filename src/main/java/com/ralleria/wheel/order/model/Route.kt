/*
 * Holds one route record parsed from JSON by Gson, with each property bound to the server key
 * named in its @SerializedName.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the payload leave 0 or empty text.
 */
data class Route(

    @SerializedName(value = "Route_ID")
    var id: Int = 0,

    @SerializedName(value = "Group_ID")
    var groupId: Int = 0,

    @SerializedName(value = "Base_Code")
    var baseCode: Int = 0,

    @SerializedName(value = "Route_Name")
    var name: String = "",

    @SerializedName(value = "Base_Name")
    var baseName: String = "",

    @SerializedName(value = "Day")
    var day: String = "",

    @SerializedName(value = "OU_ID")
    var organizationId: Int = 0
)
