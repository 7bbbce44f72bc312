/*
 * Pairs a site id with a route id, both mutable.
 */
package com.ralleria.wheel.routeSitePermission.model

data class RouteSiteId(
    var site_id: Int,
    var route_id: Int
)
