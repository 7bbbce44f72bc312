/*
 * Plain holder, without Gson annotations, for quantity limits, free-item details and a discount
 * percent.
 */
package com.ralleria.wheel.order.model

public data class FocInfo(var maxBuyQtn:Int=0,var minBuyQtn:Int=0,var freeItemId:Int=0,
                          var freeItemQtn:Int=0,var freeItemName:String="",var freeItemPrice:Double=0.0,var discountPercent:Int = 0)
