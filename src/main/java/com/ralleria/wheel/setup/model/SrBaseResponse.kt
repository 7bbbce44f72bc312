/*
 * Gson-mapped payload of one server reply that carries a list of bases and a list of SR entries,
 * plus status fields. The companion's DiffUtil callback lets a RecyclerView adapter diff lists of
 * the nested Sr entries, which compare by every field because they are data classes.
 */
package com.ralleria.wheel.setup.model

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

data class SrBaseResponse(
    @SerializedName("base_list")
    val baseList: List<Base>,
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("sr_list")
    val srList: List<Sr>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int
) {
    data class Base(
        @SerializedName("base_code")
        val baseCode: String,
        @SerializedName("base_name")
        val baseName: String,
        @SerializedName("base_id")
        val id: Int
    )

    /**
     * isPending stays a String exactly as sent, so callers compare its text rather than treat it
     * as a Boolean.
     */
    data class Sr(
        @SerializedName("aemp_name")
        val aempName: String,
        @SerializedName("aemp_usnm")
        val aempUsnm: String,
        @SerializedName("sr_id")
        val id: Int,
        @SerializedName("role_id")
        val roleId: Int,
        @SerializedName("role_name")
        val roleName: String,
        @SerializedName("slgp_code")
        val slgpCode: String,
        @SerializedName("slgp_id")
        val slgpId: Int,
        @SerializedName("slgp_name")
        val slgpName: String,
        @SerializedName("zone_code")
        val zoneCode: String,
        @SerializedName("zone_id")
        val zoneId: Int,
        @SerializedName("zone_name")
        val zoneName: String,
        @SerializedName("is_pending")
        val isPending: String
    )
    companion object{

        val DIFFER_PENDING_SR = object : DiffUtil.ItemCallback<Sr>() {
            // Identity uses full equality, so an Sr with any changed field counts as a different
            // item. DiffUtil then reports a removal plus an insertion, and areContentsTheSame only
            // runs for equal items, where it is always true.
            override fun areItemsTheSame(oldItem: Sr, newItem: Sr) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Sr, newItem: Sr) = oldItem == newItem
        }
    }
}
