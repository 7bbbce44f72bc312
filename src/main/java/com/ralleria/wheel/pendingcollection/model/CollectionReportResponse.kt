/*
 * Holds a collection report mapped from JSON by Gson: an optional list of per-site rows and two
 * nullable totals. It also carries the DiffUtil callback that the list adapter uses to compare
 * rows.
 */
package com.ralleria.wheel.pendingcollection.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class CollectionReportResponse(
    @SerializedName("collectionLists")
    val collectionLists: List<CollectionLists>?,
    @SerializedName("totalCollection")
    val totalCollection: Double?,
    @SerializedName("totalDepositHo")
    val totalDepositHo: Double?
) {
    data class CollectionLists(
        @SerializedName("collectionAmount")
        val collectionAmount: Double,
        @SerializedName("dueAmount")
        val dueAmount: Double,
        @SerializedName("siteCode")
        val siteCode: String,
        @SerializedName("siteName")
        val siteName: String
    )

    companion object {
        /**
         * Rows count as the same item when their siteCode matches. Their contents are compared
         * with data-class equals over all four fields, so a row for the same site where only
         * dueAmount changed is rebound, even though dueAmount is not displayed.
         */
        val DIFFER_COLLECTION_REPORT = object : DiffUtil.ItemCallback<CollectionLists>() {
            override fun areItemsTheSame(
                oldItem: CollectionLists,
                newItem: CollectionLists
            ): Boolean = oldItem.siteCode == newItem.siteCode

            override fun areContentsTheSame(
                oldItem: CollectionLists,
                newItem: CollectionLists
            ): Boolean = oldItem == newItem
        }
    }
}
