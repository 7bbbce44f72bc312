/*
 * Holds an outlet, dealer, user, two product lists, money totals, date and id strings and a
 * printed flag in one mutable data class, with no behaviour beyond Kotlin's generated equals,
 * hashCode, toString and copy.
 */
package com.ralleria.wheel.printer

import com.ralleria.wheel.grvModule.model.GrvOrderProduct
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.order.model.Distribution
import com.ralleria.wheel.order.model.OrderProduct
import com.ralleria.wheel.orderUAE.model.Outlet

/**
 * Every property has a default, so MemoModel() builds an empty instance for callers to fill; no
 * total is derived here, so payableAmount stays 0.0 unless set.
 */
data class MemoModel(var outlet : Outlet ?=null,
                     var orderProducts: MutableList<OrderProduct>?=null,
                     var grvProducts: MutableList<GrvOrderProduct>?=null,
                     var dealer: Distribution?=null,
                     var totalAmount : Double = 0.0,
                     var gst : Double = 0.0,
                     var vat : Double = 0.0,
                     var totalDiscount : Double = 0.0,
                     var payableAmount: Double = 0.0,
                     var sr: SimpleUser?=null,
                     var orderDate : String = "",
                     var deliveryDate : String = "",
                     var orderId: String = "",
                     var title: String = "",
                     var subTitle: String = "",
                     var isPrinted: Boolean = false)
