/*
 * Models a response whose "receive_data" key holds a list of ReceiveData records, each filled by
 * Gson from snake_case JSON keys. ReceiveData carries a DiffUtil callback that list adapters use
 * to compare an old list with a new one.
 */
package com.ralleria.wheel.orderUAE.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class Npro(
    @SerializedName("receive_data")
    val receiveData: List<ReceiveData>
) {
    data class ReceiveData(
        @SerializedName("date")
        val date: String,
        @SerializedName("npro_note")
        val nproNote: String,
        @SerializedName("site_code")
        val siteCode: String,
        @SerializedName("site_name")
        val siteName: String,
        @SerializedName("slgp_name")
        val slgpName: String,
        @SerializedName("sr_info")
        val srInfo: String,
        @SerializedName("visit_distance")
        val visitDistance: Double
    ) {
        companion object{
            val DIFFER_NPRO_DATA_LIST = object : DiffUtil.ItemCallback<ReceiveData>(){
                override fun areItemsTheSame(
                    oldItem: ReceiveData,
                    newItem: ReceiveData
                ): Boolean {
                    // Item identity uses full data-class equality. Any changed field makes
                    // DiffUtil treat the row as removed and re-inserted rather than updated, so
                    // areContentsTheSame is reached only for equal records.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ReceiveData,
                    newItem: ReceiveData
                ): Boolean {
                    return oldItem == newItem
                }

            }
        }
    }
}
