/*
 * Company entry mapped by Gson, tied to a location through locationId.
 */
package com.ralleria.wheel.businessObject

import com.google.gson.annotations.SerializedName

data class LocationCompanyM(
    @SerializedName("lcmp_id")
    var id: Int = 0,

    @SerializedName("locm_id")
    var locationId: Int = 0,

    @SerializedName("lcmp_name")
    var name: String = ""
) {

    /**
     * Text rendering of the object shows only its name.
     */
    override fun toString(): String {
        return name
    }
}
