/*
 * Mutable order totals; every field defaults to zero so callers can add into them.
 */
package com.ralleria.wheel.order.model

data class OrderInfo(
    var gross: Double = 0.0,
    var gst: Double = 0.0,
    var vat: Double = 0.0,
    var discount: Double = 0.0,
    var payable: Double = 0.0,
    var qty: Int = 0
)
