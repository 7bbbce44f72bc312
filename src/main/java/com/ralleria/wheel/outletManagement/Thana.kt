/*
 * Holds a thana id and name, read by Gson from "than_name".
 */
package com.ralleria.wheel.outletManagement

import com.google.gson.annotations.SerializedName

data class Thana(
    var id: String = "",
    @SerializedName("than_name") var name: String = ""
)
