/*
 * Data classes that Gson fills from a JSON response holding a status, a message, request and
 * response times, and a list of requested outlets. Each outlet nests its gift items, one request
 * item and its spcm items. Each @SerializedName string picks the JSON key that is read, so
 * renaming a Kotlin property leaves parsing unchanged but editing an annotation string does not.
 * The companion inside RequestedOutlet gives a DiffUtil callback for diffing lists of outlets,
 * such as in a RecyclerView adapter.
 */
package com.ralleria.wheel.spaceManagement.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

/**
 * Top-level response. requestedOutlet carries the payload, and both times stay as raw strings with
 * no parsing.
 */
data class ApprovedOutlet(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("requested_outlet")
    val requestedOutlet: List<RequestedOutlet>,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int
) {
    /**
     * One outlet row. Its generated equals compares every property, including the nested lists
     * element by element, and the differ below relies on that.
     */
    data class RequestedOutlet(
        @SerializedName("account_type")
        val accountType: String,
        @SerializedName("apr_item_code")
        val aprItemCode: String,
        @SerializedName("apr_item_id")
        val aprItemId: String,
        @SerializedName("apr_item_name")
        val aprItemName: String,
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("geo_lat")
        val geoLat: Double,
        @SerializedName("geo_lon")
        val geoLon: Double,
        @SerializedName("gift_amnt")
        val giftAmnt: Int,
        @SerializedName("gift_item")
        val giftItem: List<GiftItem>,
        @SerializedName("id")
        val id: Int,
        @SerializedName("lfcl_id")
        val lfclId: Int,
        @SerializedName("lfcl_name")
        val lfclName: String,
        @SerializedName("request_amnt")
        val requestAmnt: Int,
        @SerializedName("request_item")
        val requestItem: RequestItem,
        @SerializedName("role_id")
        val roleId: Int,
        @SerializedName("site_adrs")
        val siteAdrs: String,
        @SerializedName("site_adrs_bn")
        val siteAdrsBn: String,
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_imge")
        val siteImge: String,
        @SerializedName("site_mob1")
        val siteMob1: String,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("site_name_bn")
        val siteNameBn: String,
        @SerializedName("site_owner")
        val siteOwner: String,
        @SerializedName("spcm_code")
        val spcmCode: String,
        @SerializedName("spcm_id")
        val spcmId: Int,
        @SerializedName("spcm_item")
        val spcmItem: List<SpcmItem>,
        @SerializedName("spcm_name")
        val spcmName: String,
        @SerializedName("start_date")
        val startDate: String
    ) {
        // GiftItem, RequestItem and SpcmItem read the same three keys but are separate classes, so
        // equal values held in two different classes never compare equal.
        data class GiftItem(
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_name")
            val itemName: String
        )

        data class RequestItem(
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_name")
            val itemName: String
        )

        data class SpcmItem(
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_name")
            val itemName: String
        )

        // Reached as ApprovedOutlet.RequestedOutlet.DIFFER_SP_APPROVED_OUTLET, because the
        // companion belongs to the nested class.
        companion object {
            val DIFFER_SP_APPROVED_OUTLET = object : DiffUtil.ItemCallback<RequestedOutlet>() {
                override fun areItemsTheSame(
                    oldItem: RequestedOutlet,
                    newItem: RequestedOutlet
                ): Boolean {
                    // Identity is full structural equality. If only requestAmnt changes, for
                    // example from 100 to 150, DiffUtil sees a removal and an insertion, not an
                    // update of the same row.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: RequestedOutlet,
                    newItem: RequestedOutlet
                ): Boolean {
                    // DiffUtil calls this only for pairs that passed areItemsTheSame, so here it
                    // returns true whenever it is reached.
                    return oldItem == newItem
                }

            }
        }
    }
}
