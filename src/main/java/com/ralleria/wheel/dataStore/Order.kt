/*
 * Holds one order line: quantities, product, promotion links, discounts, taxes and dates. Every
 * field defaults to zero, empty or null.
 */
package com.ralleria.wheel.dataStore

data class Order(
  var id: Int = 0,
  var uId: String = "",
  var ctn: Int = 0,
  var pcs: Int = 0,
  var quantity: Int = 0,
  var productId: Int = 0,
  var promoRef: Int = 0,
  var tagId: Int = 0,
  var tagIdList: List<Int>? = null,
  var tagOrderIdList: List<Int>? = null,
  var promoDisc: Double = 0.0,
  var specialDisc: Double = 0.0,
  var defaultDisc: Double = 0.0,
  var totalPrice: Double = 0.0,
  var gst: Double = 0.0,
  var vat: Double = 0.0,
  var createdAt: String = "",
  var deliveryDate: String = "",
  var tvat: Double = 0.0,
  var isSpecialPromo: Boolean = false,
  var specialPromoQty: Int = 0
) {
  /**
   * Recomputes the sum of the three discount amounts on each read. For example, promo 5.0, special
   * 2.0 and default 1.0 give 8.0.
   */
  val totalDiscount: Double
    get() = promoDisc + specialDisc + defaultDisc
}
