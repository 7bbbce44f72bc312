/*
 * Models a JSON array of trip rows. Gson can read the array straight into this ArrayList subclass,
 * and each row carries its amounts, delivery status, site and sales codes. The nested DiffUtil
 * callback lets a RecyclerView adapter compare old and new rows when the list is replaced.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

class TripSummery : ArrayList<TripSummery.TripSummeryItem>(){
    data class TripSummeryItem(
        @SerializedName("challan_amt")
        val challanAmt: Double,
        @SerializedName("coll_amt")
        val collAmt: Double,
        @SerializedName("crdt_amt")
        val crdtAmt: Double,
        @SerializedName("DELIVERY_STATUS")
        val DELIVERYSTATUS: Int,
        @SerializedName("delv_amt")
        val delvAmt: Double,
        @SerializedName("ORDM_ORNM")
        val ORDMORNM: String,
        @SerializedName("retn_amt")
        val retnAmt: Double,
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("sr_code")
        val srCode: String,
        @SerializedName("sr_name")
        val srName: String
    ) {
        companion object{
            val DIFFER_TRIP_LIST = object : DiffUtil.ItemCallback<TripSummeryItem>() {
                // Identity uses full data-class equality. A row with any changed field therefore
                // counts as removed and re-inserted, not updated in place, and areContentsTheSame
                // only ever sees rows that are already equal.
                override fun areItemsTheSame(oldItem: TripSummeryItem, newItem: TripSummeryItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: TripSummeryItem, newItem: TripSummeryItem): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
