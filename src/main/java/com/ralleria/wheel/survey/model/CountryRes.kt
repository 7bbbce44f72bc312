/*
 * Gson maps a JSON object with a receive_data key into these nested classes, ending in a list of
 * id and cont_name pairs.
 */
package com.ralleria.wheel.survey.model

import com.google.gson.annotations.SerializedName

data class CountryRes(
    @SerializedName("receive_data")
    val receiveData: ReceiveData
) {
    data class ReceiveData(
        @SerializedName("action")
        val action: Int,
        @SerializedName("data")
        val `data`: List<Data>
    ) {
        /**
         * Gson can leave these non-null fields null when a JSON key is absent.
         */
        data class Data(
            @SerializedName("cont_name")
            val contName: String,
            @SerializedName("id")
            val id: Int
        )
    }
}
