/*
 * Wraps the list of default discounts that Gson reads from a response's "data" key.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName

data class DiscountArray(@SerializedName("data") var defaultDiscounts: List<DefaultDiscount>)
