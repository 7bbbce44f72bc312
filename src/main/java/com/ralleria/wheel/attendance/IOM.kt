package com.ralleria.wheel.attendance

/**
 * An IOM (out-of-office) request as kept in the iom table until it is uploaded (sync 0 = pending).
 * Dates and times stay unparsed strings.
 */
data class IOM(
    var id: Int = 0,
    var sync: Int = 0,
    var iomId: String = "",
    var fromDate: String = "",
    var toDate: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var dayCount: Double = 0.0,
    var reason: String = "",
)
