package com.ralleria.wheel.report.model

/**
 * One point shown on a map: an outlet (site*, mobile, status) or a person (emp*, user, role, last
 * seen), at lat/lon. MapActivity receives a JSON list of these under the "data" extra.
 */
class MapData {
    var lat: Double = 0.0
    var lon: Double = 0.0
    var siteId: Int = 0
    var siteName: String? = null
    var mobile: String? = null
    var status: String? = null
    var userName: String? = null
    var empId: Int = 0
    var empCode: Int = 0
    var empName: String? = null
    var regionName: String? = null
    var svName: String? = null
    var roleId: Int = 0
    var distDif: Int = 0
    var timeDif: Double = 0.0
    var lastTime: String? = null
}
