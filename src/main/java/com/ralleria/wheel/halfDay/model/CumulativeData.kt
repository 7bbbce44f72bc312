/*
 * Models one JSON array of outlet records for Gson, with each property mapped through its
 * SerializedName key. The outer class extends ArrayList, so a response body can be deserialized
 * straight into it as a list of items. Each item holds an outlet's identity, location, credit
 * figures and visit status. The item's companion supplies the DiffUtil callback that the adapter's
 * list differ uses to compare old and new lists.
 */
package com.ralleria.wheel.halfDay.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

class CumulativeData : ArrayList<CumulativeData.CumulativeDataItem>() {
    /**
     * Gson fills these fields by reflection, so a key missing from the JSON can leave a field null
     * even though its Kotlin type is non-null. Memo count and order amount arrive as strings and
     * are shown unchanged.
     */
    data class CumulativeDataItem(
        @SerializedName("avail")
        val avail: Double,
        @SerializedName("Channel")
        val channel: String,
        @SerializedName("delivery_schedule")
        val deliverySchedule: String,
        @SerializedName("geo_lat")
        val geoLat: Double,
        @SerializedName("geo_lon")
        val geoLon: Double,
        @SerializedName("Group_ID")
        val groupID: Int,
        @SerializedName("Memo_count")
        val memoCount: String,
        @SerializedName("Mobile_No")
        val mobileNo: String,
        @SerializedName("Order_amt")
        val orderAmt: String,
        @SerializedName("Outlet_Address")
        val outletAddress: String,
        @SerializedName("Outlet_Code")
        val outletCode: String,
        @SerializedName("Outlet_ID")
        val outletID: Int,
        @SerializedName("Outlet_Name")
        val outletName: String,
        @SerializedName("outlet_serial")
        val outletSerial: Int,
        @SerializedName("Owner_Name")
        val ownerName: String,
        @SerializedName("payment_type")
        val paymentType: Int,
        @SerializedName("Site_Balance")
        val siteBalance: Double,
        @SerializedName("Site_Discount_ID")
        val siteDiscountID: String,
        @SerializedName("Site_Limit")
        val siteLimit: Double,
        @SerializedName("Site_Order_Expire_Day")
        val siteOrderExpireDay: Int,
        @SerializedName("Site_overdue")
        val siteOverdue: Double,
        @SerializedName("Sub_Channel")
        val subChannel: String,
        @SerializedName("VAT_TRN")
        val vATTRN: String,
        @SerializedName("visit_status")
        val visitStatus: String,
        @SerializedName("visit_type")
        val visitType: String
    ){
        companion object {
            val DIFFER_CUMULATIVE_DATA = object : DiffUtil.ItemCallback<CumulativeDataItem>() {
                // Identity uses full data-class equality, so if any field changes, for example
                // visitStatus going from "Not Visited" to "Visited" for the same outletID, the
                // diff removes the old row and inserts a new one instead of updating it.
                override fun areItemsTheSame(
                    oldItem: CumulativeDataItem,
                    newItem: CumulativeDataItem
                ) = oldItem == newItem

                // DiffUtil calls this only after areItemsTheSame returned true, and that already
                // required full equality, so here it always returns true.
                override fun areContentsTheSame(
                    oldItem: CumulativeDataItem,
                    newItem: CumulativeDataItem
                ) = oldItem == newItem
            }
        }
    }
}
