package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Elements are com.ralleria.wheel.order.model.Reason, not this package's Reason.
 */
data class ReasonArray(
    @SerializedName(value = "data")
    var reasons: List<com.ralleria.wheel.order.model.Reason>
)
