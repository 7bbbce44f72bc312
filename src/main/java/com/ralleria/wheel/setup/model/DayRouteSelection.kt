/*
 * Mutable record pairing a day name, a route string and an isAssigned integer.
 */
package com.ralleria.wheel.setup.model

data class DayRouteSelection(var dayName:String,var route:String,var isAssigned:Int)
