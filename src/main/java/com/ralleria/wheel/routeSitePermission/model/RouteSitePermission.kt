/*
 * Holds one route and site permission row that Gson fills from snake_case JSON keys, plus a local
 * isChecked flag that the list toggles. Its companion object supplies the DiffUtil callback the
 * adapter uses.
 */
package com.ralleria.wheel.routeSitePermission.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class RouteSitePermission(
    @SerializedName("aemp_name")
    val aempName: String = "",
    @SerializedName("aemp_usnm")
    val aempUsnm: String = "",
    @SerializedName("emp_id")
    val empId: Int = 0,
    @SerializedName("ovpm_date")
    val ovpmDate: String = "",
    @SerializedName("rout_code")
    val routCode: String = "",
    @SerializedName("rpln_day")
    val day: String = "",
    @SerializedName("rout_id")
    val routId: Int = 0,
    @SerializedName("rout_name")
    val routName: String = "",
    @SerializedName("site_code")
    val siteCode: String = "",
    @SerializedName("site_id")
    val siteId: Int = 0,
    @SerializedName("site_name")
    val siteName: String = "",
    var isChecked: Boolean = false
) {
    companion object {
        /**
         * Both checks use data-class equality over every constructor field, including isChecked.
         * So two rows that differ only in checkbox state count as different items, not as one
         * updated item.
         */
        val DIFFER_ROUTE_PERMISSIONS = object : DiffUtil.ItemCallback<RouteSitePermission>() {
            override fun areItemsTheSame(
                oldItem: RouteSitePermission,
                newItem: RouteSitePermission
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RouteSitePermission,
                newItem: RouteSitePermission
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
