/*
 * Holds one printable challan line with its quantity, rate, price and discount; Challan sums price
 * and discount across lines for its totals.
 */
package com.ralleria.wheel.printer

class ChallanProduct(
    var productName: String = "",
    var itemFactor: Int = 0,
    var productNameBd: String = "",
    var quantity: Int = 0,
    var rate: Double = 0.0,
    var price: Double = 0.0,
    var discount: Double = 0.0,
    var sku: String = "",
    var dealerCode: String = "",
    var dealerName: String = "",
    var columnId: String = ""
)
