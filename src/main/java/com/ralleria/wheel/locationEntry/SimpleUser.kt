package com.ralleria.wheel.locationEntry

// Data Model
data class SimpleUser(
    var empId: Int = 0,
    var staffId: String = "",
    var name: String = "",
    var mobile: String = "",
    var routeName: String = "",
    var zoneCode: String = "",
    var countryName: String = "",
    var groupName: String = "",
    var image: String = "",
    var designation: String = "",
    var status: Int = 0,
    var createdAt: String = "",
    var selectionCount: Int = 0

)
