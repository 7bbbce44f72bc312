/*
 * Reads a top-level JSON array of district entries directly as one list type.
 */
package com.ralleria.wheel.setup.model

import com.google.gson.annotations.SerializedName

class District : ArrayList<District.DistrictItem>(){
    data class DistrictItem(
        @SerializedName("district_code")
        val districtCode: Int,
        @SerializedName("district_name")
        val districtName: String
    )
}
