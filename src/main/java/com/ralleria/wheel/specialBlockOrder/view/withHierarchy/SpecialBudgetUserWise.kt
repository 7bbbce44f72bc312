/*
 * Gson model of the special-budget response: the caller's own and team budget figures plus the
 * users directly below them. Top-level own budgets are Double, while team totals and every
 * per-user budget are Int.
 */
package com.ralleria.wheel.specialBlockOrder.view.withHierarchy

import com.google.gson.annotations.SerializedName

data class SpecialBudgetUserWise(
    @SerializedName("message")
    val message: String,
    @SerializedName("own_available_budget")
    val ownAvailableBudget: Double,
    @SerializedName("own_budget")
    val ownBudget: Double,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("success")
    val success: Int,
    @SerializedName("team_available_budget")
    val teamAvailableBudget: Int,
    @SerializedName("team_budget")
    val teamBudget: Int,
    @SerializedName("under_user")
    val underUser: List<UnderUser>
) {
    /**
     * roleId decides navigation in the hierarchy list: a role above 2 drills down, any other opens
     * the order screen.
     */
    data class UnderUser(
        @SerializedName("aemp_name")
        val aempName: String,
        @SerializedName("aemp_id")
        val aempId: String,
        @SerializedName("aemp_usnm")
        val aempUsnm: String,
        @SerializedName("aemp_role_id")
        val roleId: Int,
        @SerializedName("own_available_budget")
        val ownAvailableBudget: Int,
        @SerializedName("own_budget")
        val ownBudget: Int
    )
}
