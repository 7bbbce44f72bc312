/*
 * Holds one item of an Sr info response as Gson reads it, taking each property from the JSON key
 * named in its SerializedName annotation.
 */
package com.ralleria.wheel.orderManagersModule.model

import com.google.gson.annotations.SerializedName

data class SrInfoResponseItem(
    @SerializedName("Sr_Code") val srCode: String,
    @SerializedName("Sr_id") val srId: Int,
    @SerializedName("Sr_Mobile") val srMobile: String,
    @SerializedName("Sr_Name") val srName: String,
    @SerializedName("role_id") val roleId: Int
)
