/*
 * Carries the header of an order request for one site, which Gson maps through the annotated keys.
 * Its lines travel in orderLine as one String, not as a typed list.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves the JSON unchanged, because only the annotation values set the keys.
 * Some keys, such as ACMP_CODE, WH_ID and V_NAME, are upper-case and must match exactly. distance
 * is a String, while lat and lon are Double.
 */
data class RequestOrder (
    @SerializedName("site_id")
    val siteId: Int,
    @SerializedName("site_name")
    val siteName: String,
    @SerializedName("site_code")
    val siteCode: String,
    @SerializedName("site_mob")
    val siteMobile: String,
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("emp_id")
    val empId: Int,
    @SerializedName("up_emp_id")
    val upEmpId: Int,
    @SerializedName("emp_code")
    val empCode: String,
    @SerializedName("ACMP_CODE")
    val ibsCompanyId: String,
    @SerializedName("WH_ID")
    val wireHouseId: String,
    @SerializedName("depo_id")
    val depoId: Int,
    @SerializedName("route_id")
    val routeId: Int,
    @SerializedName("V_NAME")
    val vehicle: String,
    @SerializedName("trip_id")
    val tripId: Int,
    @SerializedName("trip_code")
    val tripCode: String,
    @SerializedName("slgp_id")
    val slgpId: Int,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("price_list_id")
    val priceListId: Int,
    @SerializedName("mspm_id")
    val mspId: Int,
    @SerializedName("order_date")
    val orderDate: String,
    @SerializedName("line_data")
    val orderLine: String,
)
