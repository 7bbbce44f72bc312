/*
 * Holds the outlet list that Gson builds from a response, each outlet carrying coordinates, codes
 * and names and addresses in two forms. A caller fills each outlet's mutable distance by calling
 * calculateOutletDistance with an origin point. The companion DiffUtil callback lets list adapters
 * compare outlets.
 */
package com.ralleria.wheel.spaceManagement.model

import android.location.Location
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class SpOutletBd(
    @SerializedName("outlet_data")
    val outletData: List<OutletData>
) {
    data class OutletData(
        @SerializedName("column_id")
        val columnId: String,
        @SerializedName("geo_lat")
        val geoLat: Double,
        @SerializedName("geo_lon")
        val geoLon: Double,
        @SerializedName("Group_ID")
        val groupID: Int,
        @SerializedName("Mobile_No")
        val mobileNo: String,
        @SerializedName("Outlet_Address")
        val outletAddress: String,
        @SerializedName("Outlet_Address_Bn")
        val outletAddressBn: String,
        @SerializedName("Outlet_Code")
        val outletCode: String,
        @SerializedName("Outlet_ID")
        val outletID: Int,
        @SerializedName("Outlet_Name")
        val outletName: String,
        @SerializedName("Outlet_Name_Bn")
        val outletNameBn: String,
        @SerializedName("outlet_serial")
        val outletSerial: Int,
        @SerializedName("Owner_Name")
        val ownerName: String,
        @SerializedName("Route_ID")
        val routeID: Int,
        var distance: Double = 0.0
    ) {
        /**
         * Puts the origin and the outlet into two Location objects and stores their distance in
         * metres, widened from Float, so it must be called again whenever the origin moves.
         */
        fun calculateOutletDistance(originLat: Double, originLon: Double){
            val origin = Location("")
            origin.latitude = originLat
            origin.longitude = originLon

            val outlet = Location("")
            outlet.latitude = this.geoLat
            outlet.longitude = this.geoLon

            this.distance = origin.distanceTo(outlet).toDouble()
        }

        companion object {
            val DIFFER_SP_OUTLET: DiffUtil.ItemCallback<OutletData> =
                object : DiffUtil.ItemCallback<OutletData>() {
                    // Both checks use data-class equality, which includes distance as a
                    // constructor property, so an outlet whose distance was recalculated to a new
                    // value compares as a different item.
                    override fun areItemsTheSame(
                        oldItem: OutletData,
                        newItem: OutletData,
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: OutletData,
                        newItem: OutletData,
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
        }
    }
}
