/*
 * Wraps the MspItem list that Gson reads from a response's "data" key.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.order.model.MspItem

data class MSPArray(@SerializedName("data") var mspItems: List<MspItem>)
