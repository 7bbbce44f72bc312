/*
 * Models a challan for printing and derives its totals from its product lines on each read rather
 * than storing them.
 */
package com.ralleria.wheel.printer

data class Challan(
    var title: String = "",
    var dealerCode: String = "",
    var srName: String = "",
    var products: List<ChallanProduct>? = null,
    var orderDate: String = "",
    var deliveryDate: String = ""
){
    /**
     * A null or empty product list gives 0.0; for example, prices 10.5 and 4.5 sum to 15.0.
     */
    val totalAmount: Double
        get() {
            var sum = 0.0
            products?.forEach { sum += it.price }
            return sum
        }
    val totalDiscount: Double
        get() {
            var sum = 0.0
            products?.forEach { sum += it.discount }
            return sum
        }
}
