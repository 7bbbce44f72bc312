/*
 * Section entry mapped by Gson, tied to a department through dptId.
 */
package com.ralleria.wheel.businessObject

import com.google.gson.annotations.SerializedName

data class LocationSectionM(
    @SerializedName("lsct_id")
    var id: Int = 0,

    @SerializedName("ldpt_id")
    var dptId: Int = 0,

    @SerializedName("lsct_name")
    var name: String = ""
) {

    /**
     * Text rendering shows only the name.
     */
    override fun toString(): String {
        return name
    }
}
