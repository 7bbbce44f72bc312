/*
 * Department entry mapped by Gson, tied to a company through companyId.
 */
package com.ralleria.wheel.businessObject

import com.google.gson.annotations.SerializedName

data class LocationDptM(
    @SerializedName("ldpt_id")
    var id: Int = 0,

    @SerializedName("lcmp_id")
    var companyId: Int = 0,

    @SerializedName("ldpt_name")
    var name: String = ""
) {

    /**
     * Text rendering shows only the name.
     */
    override fun toString(): String {
        return name
    }
}
