/*
 * Gson-mapped response that carries base, dealer, route and thana lists alongside status and
 * timing fields. Each list element is a nested data class, and @SerializedName binds each property
 * to its JSON key. That lets the Kotlin names differ from the wire spelling.
 */
package com.ralleria.wheel.setup.model

import com.google.gson.annotations.SerializedName

/**
 * requestTime and responseTime stay raw strings, and status and success are separate Int fields,
 * with no parsing or combining done here.
 */
data class SetupSrDetailsRes(
    @SerializedName("base_list")
    val baseList: List<Base>,
    @SerializedName("dealar_list")
    val dealarList: List<Dealar>,
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("route_list")
    val routeList: List<Route>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("thana_list")
    val thanaList: List<Thana>
) {
    data class Base(
        @SerializedName("base_code")
        val baseCode: String,
        @SerializedName("base_id")
        val baseId: Int,
        @SerializedName("base_name")
        val baseName: String
    )

    /**
     * This class has the same code, id and name shape as Base, with the id as an Int and the code
     * as a String.
     */
    data class Dealar(
        @SerializedName("dlrm_code")
        val dlrmCode: String,
        @SerializedName("dlrm_id")
        val dlrmId: Int,
        @SerializedName("dlrm_name")
        val dlrmName: String
    )

    /**
     * rplnDay is kept as a String next to the route's code, id and name.
     */
    data class Route(
        @SerializedName("rout_code")
        val routCode: String,
        @SerializedName("rout_id")
        val routId: Int,
        @SerializedName("rout_name")
        val routName: String,
        @SerializedName("rpln_day")
        val rplnDay: String
    )

    /**
     * Each Thana row flattens two code, id and name triples, dsct and than, into one object.
     */
    data class Thana(
        @SerializedName("dsct_code")
        val dsctCode: String,
        @SerializedName("dsct_id")
        val dsctId: Int,
        @SerializedName("dsct_name")
        val dsctName: String,
        @SerializedName("than_code")
        val thanCode: String,
        @SerializedName("than_id")
        val thanId: Int,
        @SerializedName("than_name")
        val thanName: String
    )
}
