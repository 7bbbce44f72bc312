/*
 * Mutable Gson model of one route's report figures. Every property has a default, so Kotlin emits
 * a no-argument constructor, and fields missing from the JSON keep their defaults when Gson uses
 * it.
 */
package com.ralleria.wheel.report.model

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property names, such as site_count for outletCount and totalAchive for
 * totalAchieved, so the keys must match what the server sends.
 */
data class Report(
    @SerializedName("route_name")
    var routeName: String = "",

    @SerializedName("site_count")
    var outletCount: Int = 0,

    @SerializedName("memo_count")
    var memoCount: Int = 0,

    @SerializedName("not_order")
    var notOrder: Int = 0,

    @SerializedName("pending")
    var pending: Int = 0,

    @SerializedName("strikeRate")
    var strikeRate: Double = 0.0,

    @SerializedName("totalLine")
    var totalLine: Int = 0,

    @SerializedName("lineParCall")
    var linePerCall: Double = 0.0,

    @SerializedName("todaysTarget")
    var todayTarget: Double = 0.0,

    @SerializedName("todaysOrder")
    var todayOrder: Double = 0.0,

    @SerializedName("totalTarget")
    var totalTarget: Double = 0.0,

    @SerializedName("totalAchive")
    var totalAchieved: Double = 0.0,

    @SerializedName("totalDelivery")
    var totalDelivery: Double = 0.0,

    @SerializedName("time_gen")
    var timeGen: String = ""
)
