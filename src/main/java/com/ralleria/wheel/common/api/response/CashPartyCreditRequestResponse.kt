/*
 * Credit-request reply with no SerializedName, so JSON keys must match the property names.
 */
package com.ralleria.wheel.common.api.response

data class CashPartyCreditRequestResponse(
    var success: Int = 0,
    var message: String,
    var collectionAmount: Double = 0.0
)
