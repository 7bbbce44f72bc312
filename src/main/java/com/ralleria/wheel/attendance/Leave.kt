/*
 * Holds one leave record that Gson converts to and from JSON, renaming its snake_case keys to
 * camelCase properties.
 */
package com.ralleria.wheel.attendance

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class gets a no-argument constructor, and JSON fields that
 * are absent keep these zero or empty values.
 */
data class Leave(
    var id: Int = 0,
    var sync: Int = 0,
    @SerializedName("emp_id") var empId: Int = 0,
    @SerializedName("created_by") var createdBy: Int = 0,
    @SerializedName("day_count") var dayCount: Double = 0.0,
    @SerializedName("is_half_day") var isHalfDay: Int = 0,
    @SerializedName("leave_id") var leaveId: String = "",
    @SerializedName("from_date") var fromDate: String = "",
    @SerializedName("to_date") var toDate: String = "",
    @SerializedName("start_time") var startTime: String = "",
    @SerializedName("end_time") var endTime: String = "",
    var reason: String = "",
    var address: String = "",
)
