/*
 * Location entry mapped by Gson from the locm_id and locm_name keys.
 */
package com.ralleria.wheel.businessObject

import com.google.gson.annotations.SerializedName

data class LocationM(
    @SerializedName("locm_id")
    var id: Int = 0,
    @SerializedName("locm_name")
    var name: String = ""
) {

    /**
     * Text rendering shows only the name.
     */
    override fun toString(): String {
        return name
    }
}
