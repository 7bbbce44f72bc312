/*
 * A plain mutable record that links an employee, a site and a route, with a sync value and a date.
 */
package com.ralleria.wheel.routePermission.model

data class RouteSitePermission(
    var id:Int = 0,
    var sync:Int = 0,
    var empId:Int = 0,
    var siteId:Int = 0,
    var routeId:Int = 0,
    var upEmpId:Int = 0,
    var date:String = "",
)
