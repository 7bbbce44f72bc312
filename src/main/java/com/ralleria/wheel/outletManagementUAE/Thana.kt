/*
 * Holds one thana's id and name; Gson reads the name from "than_name".
 */
package com.ralleria.wheel.outletManagementUAE

import com.google.gson.annotations.SerializedName

data class Thana(
    var id: String = "",
    @SerializedName("than_name")
    var name: String = ""
)
