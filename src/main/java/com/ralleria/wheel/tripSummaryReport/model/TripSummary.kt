/*
 * Holds one trip summary, with each property mapped to a JSON key through Gson's SerializedName.
 * It also supplies the DiffUtil callback that both adapters pass to AsyncListDiffer.
 */
package com.ralleria.wheel.tripSummaryReport.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class TripSummary(
    @SerializedName("Cash_amt")
    val cashAmt: Double,
    @SerializedName("challan_amt")
    val challanAmt: Double,
    @SerializedName("Cheque_amt")
    val chequeAmt: Double,
    @SerializedName("coll_amt")
    val collAmt: Double,
    @SerializedName("crdt_amt")
    val crdtAmt: Double,
    @SerializedName("DELIVERY_STATUS")
    val dELIVERYSTATUS: String,
    @SerializedName("delv_amt")
    val delvAmt: Double,
    @SerializedName("ORDM_ORNM")
    val oRDMORNM: String,
    @SerializedName("Online_amt")
    val onlineAmt: Double,
    @SerializedName("retn_amt")
    val retnAmt: Double,
    @SerializedName("site_code")
    val siteCode: String,
    @SerializedName("site_name")
    val siteName: String,
    @SerializedName("sr_code")
    val srCode: String,
    @SerializedName("sr_name")
    val srName: String,
    @SerializedName("TRIP_NO")
    val tRIPNO: String,
    @SerializedName("Trn_No")
    val trnNo: String,
) {
    companion object {
        val DIFFER_TRIP_SUMMARY_REPORT_LIST: DiffUtil.ItemCallback<TripSummary> = object : DiffUtil.ItemCallback<TripSummary>() {

            // Identity is full data-class equality. Two summaries with the same tRIPNO but delvAmt
            // 10.0 versus 12.5 count as different items, so the old row is removed and a new one
            // inserted rather than rebound. Fully equal duplicates count as one item.
            override fun areItemsTheSame(
                oldItem: TripSummary,
                newItem: TripSummary
            ): Boolean {
                return (oldItem == newItem)
            }

            // DiffUtil calls this only for pairs already judged the same item, so here it always
            // returns true. Rows are never reported as changed, only as moved, inserted or
            // removed.
            override fun areContentsTheSame(
                oldItem: TripSummary,
                newItem: TripSummary
            ): Boolean {
                return (oldItem == newItem)
            }

        }

    }
}
