/*
 * Holds one outlet stop on a delivery trip as read from JSON, plus distance and status, which Gson
 * maps by field name because they have no SerializedName. calculateDistance fills distance, so it
 * stays 0.0 until called.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import android.location.Location

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults.
 */
data class DmTripWiseSROutletInfoList(
    @SerializedName(value = "slgp_id") var salesGroupId: Int = 0,
    @SerializedName(value = "SITE_ID") var siteId: Int = 0,
    @SerializedName(value = "SITE_CODE") var siteCode: String = "",
    @SerializedName(value = "site_name") var siteName: String = "",
    @SerializedName(value = "geo_lat") var siteLat: Double = 0.0,
    @SerializedName(value = "geo_lon") var siteLon: Double = 0.0,
    @SerializedName(value = "TRIP_NO") var tripNo: String = "",
    @SerializedName(value = "AEMP_USNM") var staffId: String = "",
    @SerializedName(value = "emp_id")var empId: String = "0",
    @SerializedName(value = "aemp_name") var empName: String = "",
    @SerializedName(value = "aemp_mobile") var empMobile: String = "",
    @SerializedName(value = "total") var total: Int = 0,
    @SerializedName(value = "delivered") var delivered: Int = 0,
    @SerializedName(value = "p_type_id") var partyType: Int = 0,  // party type code
    @SerializedName(value = "deliveryStatus") var deliveryStatus: Int = 0,
    var distance:Double=0.0, // dm distance
    var status:Int=0
){
    // Distance in metres from the given origin to this outlet
    fun calculateDistance(originLat:Double, originLon:Double){
        // Both Location objects exist only to call distanceTo and carry just a latitude and
        // longitude.
        val startPoint=Location("").apply {
            latitude=originLat
            longitude=originLon
        }
        val endPoint = Location("").apply {
            latitude = siteLat
            longitude = siteLon
        }
         // distanceTo returns a Float, widened here. If geo_lat and geo_lon were absent, the
         // distance is measured to 0.0, 0.0.
         distance = startPoint.distanceTo(endPoint).toDouble()

    }
}
