/*
 * Maps a JSON array of load requests straight to one typed list for Gson, by extending ArrayList
 * of the nested item type.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName

class VanTripLoadRequestDetails : ArrayList<VanTripLoadRequestDetails.VanTripLoadRequestDetailsItem>(){

    /**
     * Each field is a var, so an item can be changed after parsing.
     */
    data class VanTripLoadRequestDetailsItem(
            @SerializedName("status")
            var status: String,
            @SerializedName("request_code")
            var requestCode: String,
            @SerializedName("request_date")
            var requestDate: String,
            @SerializedName("request_id")
            var requestId: Int
    )
}
