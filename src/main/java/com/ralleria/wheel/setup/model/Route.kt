/*
 * Maps a route-list response for Gson. A wrapper with status, success, message and timing strings
 * holds route entries, and each entry gives a route's code, id, name, day, ownership and assigned
 * user.
 */
package com.ralleria.wheel.setup.model

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("route_list")
    val routeList: List<Route_2>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int
) {
    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields
     * missing from the JSON keep these zero or empty values.
     */
    data class Route_2(
        @SerializedName("assigned_user_id")
        val assignedUserId: Int =0,
        @SerializedName("assigned_user_name")
        val assignedUserName: String ="",
        @SerializedName("assigned_user_staff_id")
        val assignedUserStaffId: String ="",
        @SerializedName("cusr_day")
        val cusrDay: String ="",
        @SerializedName("is_assigned")
        val isAssigned: Int =0,
        @SerializedName("is_own")
        val isOwn: Int =0,
        @SerializedName("rout_code")
        val routCode: String ="",
        @SerializedName("rout_id")
        val routId: Int =0,
        @SerializedName("rout_name")
        val routName: String =""
    ) {
        // Printed under the label "Route" rather than the class name
        override fun toString(): String {
            // This string is written out by hand, so a field added to the constructor will not
            // appear here until it is also added to this string.
            return "Route(assignedUserId=$assignedUserId, assignedUserName=$assignedUserName, " +
                    "assignedUserStaffId=$assignedUserStaffId, cusrDay=$cusrDay, isAssigned=$isAssigned, " +
                    "isOwn=$isOwn, routCode=$routCode, routId=$routId, routName=$routName)"
        }
    }
}
