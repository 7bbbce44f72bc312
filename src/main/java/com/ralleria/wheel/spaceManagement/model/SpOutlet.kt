/*
 * Models one outlet record read from JSON through Gson field names, carrying coordinates, contact
 * details and site credit figures plus a mutable distance. Callers fill distance by calling
 * calculateOutletDistance with an origin point; it measures straight-line meters from that origin
 * to the outlet's geoLat/geoLon with Android's Location. Until that call, distance keeps its 0.0
 * default. The companion DiffUtil callback lets a list adapter diff outlet lists using the
 * data-class equality generated from the constructor fields.
 */
package com.ralleria.wheel.spaceManagement.model

import android.location.Location
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class SpOutlet(@SerializedName("avail")
                      val avail: Int,
                    @SerializedName("Channel")
                      val channel: String,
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
                      val siteBalance: Int,
                    @SerializedName("Site_Discount_ID")
                      val siteDiscountID: String,
                    @SerializedName("Site_Limit")
                      val siteLimit: Int,
                    @SerializedName("Site_Order_Expire_Day")
                      val siteOrderExpireDay: Int,
                    @SerializedName("Site_overdue")
                      val siteOverdue: Double,
                    @SerializedName("Sub_Channel")
                      val subChannel: String,
                    @SerializedName("VAT_TRN")
                      val vATTRN: String,
                      var distance: Double = 0.0
                      ) {
    // Overwrites distance in place rather than returning it, so the object changes after it has
    // been built. Calling it again with a new origin replaces the earlier value.
    fun calculateOutletDistance(originLat: Double, originLon: Double) {
        val originLocation = Location("")
        originLocation.latitude = originLat
        originLocation.longitude = originLon

        val outletLocation = Location("")
        outletLocation.latitude = geoLat
        outletLocation.longitude = geoLon

        // distanceTo returns meters as a Float. An outlet at exactly the origin coordinates yields
        // 0.0.
        val distanceInMeters = originLocation.distanceTo(outletLocation)
        distance = distanceInMeters.toDouble()
    }

    companion object {
        /**
         * Both checks use the same data-class equality, so a difference in any field, distance
         * included, counts as a different item. DiffUtil then reports a removal and an insertion
         * rather than an in-place change.
         */
        val DIFFER_SP_OUTLET = object : DiffUtil.ItemCallback<SpOutlet>() {
            override fun areItemsTheSame(oldItem: SpOutlet, newItem: SpOutlet): Boolean {
                return oldItem == newItem
            }
            // Runs only for pairs that areItemsTheSame already matched. With identical checks it
            // always returns true here.
            override fun areContentsTheSame(oldItem: SpOutlet, newItem: SpOutlet): Boolean {
                return oldItem == newItem
            }
        }
    }
}
