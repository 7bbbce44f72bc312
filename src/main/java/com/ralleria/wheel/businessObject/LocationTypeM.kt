/*
 * Location type entry mapped by Gson from ltyp_id and ltyp_name.
 */
package com.ralleria.wheel.businessObject

import com.google.gson.annotations.SerializedName

data class LocationTypeM(
    @SerializedName("ltyp_id")
    var id: Int = 0,

    @SerializedName("ltyp_name")
    var name: String = ""
){

    /**
     * Text rendering shows only the name.
     */
    override fun toString(): String {
        return name
    }
}
