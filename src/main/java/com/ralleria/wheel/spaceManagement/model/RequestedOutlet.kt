/*
 * Gson-mapped model of a requested-outlet response: an envelope with status and timing fields
 * wraps a list of outlets, and each outlet holds site, category and action fields plus its gift
 * items. A DiffUtil callback on the outlet type lets RecyclerView adapters compare outlet lists by
 * structural equality.
 */
package com.ralleria.wheel.spaceManagement.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class RequestedOutlet(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("requested_outlet")
    val requestedOutlets: List<Outlets>,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int
) {
    /**
     * Only id, giftAmnt, reqstAmnt and giftItems are non-nullable, so code reading the other
     * fields must handle null. Gson maps JSON keys through the SerializedName strings, so Kotlin
     * properties can be renamed but those strings cannot; mblNoType, for example, reads
     * "account_type".
     */
    data class Outlets(
        @SerializedName("acceptActv")
        val acceptActv: String?,
        @SerializedName("cancelActv")
        val cancelActv: String?,
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("geo_lat")
        val geoLat: Double?,
        @SerializedName("geo_lon")
        val geoLon: Double?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("gift_amnt")
        val giftAmnt: Int,
        @SerializedName("request_amnt")
        val reqstAmnt: Int,
        @SerializedName("gift_item")
        val giftItems: List<GiftItem>,
        @SerializedName("lfcl_id")
        val lfclId: Int?,
        @SerializedName("lfcl_name")
        val lfclName: String?,
        @SerializedName("rejectActv")
        val rejectActv: String?,
        @SerializedName("role_id")
        val roleId: Int?,
        @SerializedName("site_adrs")
        val siteAdrs: String?,
        @SerializedName("site_owner")
        val siteOwner: String?,
        @SerializedName("site_adrs_bn")
        val siteAdrsBn: String?,
        @SerializedName("site_code")
        val siteCode: String?,
        @SerializedName("site_imge")
        val siteImge: String?,
        @SerializedName("site_mob1")
        val siteMob1: String?,
        @SerializedName("site_name")
        val siteName: String?,
        @SerializedName("site_name_bn")
        val siteNameBn: String?,
        @SerializedName("spcm_code")
        val spcmCode: String?,
        @SerializedName("spcm_name")
        val spcmName: String?,
        @SerializedName("verifyActv")
        val verifyActv: String?,
        @SerializedName("account_type")
        val mblNoType: String?,
        @SerializedName("apr_item_name")
        val selectedItemName: String?
    ) {
        // As a data class nested in Outlets' giftItems list, any change to a gift item's code, id,
        // name or quantity makes its parent outlet unequal.
        data class GiftItem(
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_name")
            val itemName: String,
            @SerializedName("gift_quantity")
            val giftQty: Int
        )

        companion object {
            val DIFFER_SP_REQUESTED_OUTLET: DiffUtil.ItemCallback<Outlets> = object : DiffUtil.ItemCallback<Outlets>() {
                override fun areItemsTheSame(oldItem: Outlets, newItem: Outlets): Boolean {
                    // Data-class equality compares every constructor property, including the
                    // giftItems list, so an outlet whose quantity changed from 2 to 3 is treated
                    // as a different item, shown as a removal plus an insertion.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Outlets, newItem: Outlets): Boolean {
                    // DiffUtil calls this only for pairs already judged the same item, and with
                    // the same equality check it then returns true.
                    return oldItem == newItem
                }
            }
        }
    }
}
