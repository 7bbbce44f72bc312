/*
 * Gson model wrapping the FocItem list found under the "foc_data" key.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.FocItem

data class FocResponse(
    @SerializedName("foc_data") val data: List<FocItem>
)
