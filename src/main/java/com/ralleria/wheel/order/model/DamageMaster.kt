/*
 * Holds one damage record exchanged as JSON through Gson, where each annotation binds a JSON key
 * to a property whose name may differ, such as depo_id to dealerId or return_id to uId.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave 0, 0.0, an empty string or, for uId alone,
 * null, while sync has no annotation and is matched by its own name.
 */
public data class DamageMaster(
    @SerializedName("ID") var id: Int = 0,
    @SerializedName("return_id") var uId: String? = null,
    @SerializedName("ou_id") var organizationId: Int = 0,
    @SerializedName("depo_id") var dealerId: Int = 0,
    @SerializedName("group_id") var groupId: Int = 0,
    @SerializedName("date") var date: String = "",
    @SerializedName("up_emp_id") var upEmpId: Int = 0,
    @SerializedName("emp_id") var empId: Int = 0,
    @SerializedName("route_id") var routeId: Int = 0,
    @SerializedName("site_id") var siteId: Int = 0,
    @SerializedName("site_code") var siteCode: String = "",
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lon") var lon: Double = 0.0,
    @SerializedName("distance") var distance: Double = 0.0,
    @SerializedName("price_list") var priceList: Int = 0,
    @SerializedName("party_grv_number") var grvNumber: Int = 0,
    @SerializedName("party_grv_date") var grvDate: String = "",
    @SerializedName("country_id") var countryId: Int = 0,
    var sync: Int = 0
)
