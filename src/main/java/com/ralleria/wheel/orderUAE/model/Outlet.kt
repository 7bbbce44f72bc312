/*
 * Holds one outlet record as Gson maps it to and from JSON, with each `@SerializedName` key bound
 * to a Kotlin property. Instances are built by `fromJson` and written back by `toJson`. The
 * `DiffUtil` callback lets a `RecyclerView` adapter compare outlet lists. `calculateDistance` is
 * the only method that changes state, and it writes the mutable `distance` field, which then takes
 * part in equality, diffing and serialization.
 */
package com.ralleria.wheel.orderUAE.model

import android.location.Location
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Outlet(
    @SerializedName("Outlet_ID")
    var id: Int = 0,

    @SerializedName("Route_ID")
    var routeId: Int = 0,

    @SerializedName("Outlet_Code")
    var code: String = "",

    @SerializedName("Owner_Name")
    var owner: String = "",

    @SerializedName("Outlet_Name")
    var name: String = "",

    @SerializedName("Outlet_Name_Bn")
    var nameBn: String = "",

    @SerializedName("address")
    var address: String = "",

    @SerializedName("Outlet_Address")
    var outletAddress: String = "",

    @SerializedName("Outlet_Address_Bn")
    var addressBn: String = "",

    @SerializedName("Outlet_imge_ln")
    var image: String = "",

    @SerializedName("Mobile_No")
    var mobile: String = "",

    @SerializedName("geo_lat")
    var lat: Double = 0.0,

    @SerializedName("geo_lon")
    var lon: Double = 0.0,

    @SerializedName("payment_type")
    var paymentType: Int = 0,

    @SerializedName("Site_Limit")
    var siteLimit: Double = 0.0,

    @SerializedName("Site_overdue")
    var siteOverDue: Double = 0.0,

    @SerializedName("Site_Order_Expire_Day")
    var siteOrderExpireDay: Int = 0,

    @SerializedName("Site_Balance")
    var siteBalance: Double = 0.0,

    @SerializedName("avail")
    var avail: Double = 0.0,

    @SerializedName("Site_Discount_ID")
    var siteDiscountId: Int = 0,

    @SerializedName("VAT_TRN")
    var vatTRN: String = "",

    @SerializedName("trn")
    var trn: String = "",

    @SerializedName("shop_category_id")
    var shopCategoryId: String = "",

    @SerializedName("nationality")
    var nationalityId: String = "",

    @SerializedName("Channel")
    var channel: String = "",

    @SerializedName("Sub_Channel")
    var subChannel: String = "",

    var status: String = "",

    @SerializedName("refrigerator")
    var refrigerator: Int = 0,

    @SerializedName("shop_sign")
    var specialBlock: Int = 0,

    @SerializedName("vat_no")
    var vatNo: String = "",

    @SerializedName("excise_no")
    var exciseNo: String = "",

    @SerializedName("customer_trn")
    var customerTrn: String = "",

    @SerializedName("TRIP_NO")
    var tripNo: String = "",

    @SerializedName("vat_invoice")
    var vatInvoice: String = "",

    @SerializedName("delivery_schedule")
    var deliverySchedule: String? = null,

    @SerializedName("is_credit")
    var isCredit: Int = 0,

    var orderStatusCode: Int = 0,

    var shopSign: Int = 0,

    var hasRoute: Boolean = false,

    var distance: Double = 0.0,

    var isTempOutlet: Boolean = false
) {
    companion object {
        val DIFFER_OUTLET: DiffUtil.ItemCallback<Outlet> = object : DiffUtil.ItemCallback<Outlet>() {
            // Both checks use full data-class equality, so an outlet whose fields changed, even
            // just `distance`, is treated as a different item rather than the same item with
            // updated contents.
            override fun areItemsTheSame(oldItem: Outlet, newItem: Outlet): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Outlet, newItem: Outlet): Boolean {
                return oldItem == newItem
            }
        }
        /**
         * Every constructor parameter has a default, so Kotlin provides a no-argument constructor.
         * Gson can then create the object, and JSON keys that are absent keep these defaults.
         */
        fun fromJson(data: String) : Outlet {
            return Gson().fromJson(data, Outlet::class.java)
        }

        const val PRODUCTIVE = "Productive"
        const val NON_PRODUCTIVE = "Non_Productive"
    }

    // Computes the straight-line distance from the given origin to this outlet's `lat`/`lon` and
    // stores it in `distance` instead of returning it. Call it again whenever the origin changes.
    fun calculateDistance(originLat: Double, originLon: Double) {
        val start = Location("")
        start.latitude = originLat
        start.longitude = originLon

        val end = Location("")
        end.latitude = this.lat
        end.longitude = this.lon

        // `distanceTo` returns metres as a `Float`, which is widened here to `Double`.
        this.distance = start.distanceTo(end).toDouble()
    }

    // Serializes every property, including the locally set `distance` and `hasRoute`, so
    // `fromJson` on the output restores those values as well.
    fun toJson() : String = Gson().toJson(this)
}
