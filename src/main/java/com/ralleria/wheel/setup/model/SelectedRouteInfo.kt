/*
 * Mutable holder pairing a day name with route, status and rplu ids.
 */
package com.ralleria.wheel.setup.model

data class SelectedRouteInfo(
    var day_name: String,
    var rout_id: Int,
    var status: Int,
    var rplu_id: Int,

)
