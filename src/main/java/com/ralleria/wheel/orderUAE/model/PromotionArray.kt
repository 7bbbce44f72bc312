/*
 * Wraps the Promotion list that Gson reads from a response's "data" key.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.dataStore.Promotion

data class PromotionArray(@SerializedName("data") var promotions: List<Promotion>)
