/*
 * Models a reply that nests one balance two levels deep, reached as receiveData.data.balance from
 * the receive_data and data keys.
 */
package com.ralleria.wheel.specialBlockOrder.model

import com.google.gson.annotations.SerializedName

data class SpecialBlockBalanceResponse(
    @SerializedName("receive_data")
    val `receiveData`: ReceiveData
) {
    data class ReceiveData(
        @SerializedName("action")
        val action: String,
        @SerializedName("data")
        val `data`: Data
    ) {
        data class Data(
            @SerializedName("balance")
            val balance: Double
        )
    }
}
