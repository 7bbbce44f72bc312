/*
 * One reward-points record that Gson fills from snake_case JSON keys: an earned amount and its
 * name, a used amount and its name, a type and a timestamp.
 */
package com.ralleria.wheel.reward.`object`

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, keys missing from the JSON keep these defaults, while explicit
 * JSON nulls become null.
 */
data class RewardPoints(
    @SerializedName("earn_pid")
    val earnPid:Int? = 0,

    @SerializedName("earn_point_name")
    var earnPointName:String? = "",

    @SerializedName("earn_point")
    var earnPoint:Int? = 0,

    @SerializedName("use_pid")
    var usePid:Int? = 0,

    @SerializedName("use_point_name")
    var usePointName:String? = "",

    @SerializedName("use_point")
    var usePoint:Int? = 0,

    @SerializedName("point_type")
    var pointType:Int? = 0,

    @SerializedName("date_time")
    var dateTime:String?= "",
)
