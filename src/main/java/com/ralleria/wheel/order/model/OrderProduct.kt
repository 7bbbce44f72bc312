/*
 * Pairs an optional Order with an optional Product plus picking flags, and derives a line price
 * from them; totalPrice is 0.0 whenever either side is null.
 */
package com.ralleria.wheel.order.model

import com.ralleria.wheel.dataStore.Order

data class OrderProduct (
    var order: Order? = null,
    var product: Product? = null,
    var focInfo: FocInfo? = null,
    var isPicked: Boolean = false,
    var isSpecialPicked: Boolean = false,
    var isFocConfirm: Boolean = false
) {
    val totalPrice: Double get() {
        return product?.let { product ->
            order?.let { order ->
                if (order.totalPrice > 0){
                    // Normal orders charge every unit: a price of 10.0 and a quantity of 3 give
                    // 30.0.
                    if(!order.isSpecialPromo) {
                        return product.price * order.quantity
                    } else {
                        // Special promo units are not charged; never go below zero
                        val qty = (order.quantity - order.specialPromoQty).let {
                            it.takeIf {
                                it >= 0
                            } ?: 0
                        }
                        return product.price * qty
                    }
                }
                // An order whose totalPrice is zero or negative contributes nothing.
                return 0.0
            }
        } ?: 0.0
    }
}
