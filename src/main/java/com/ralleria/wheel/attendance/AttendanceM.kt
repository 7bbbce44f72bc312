package com.ralleria.wheel.attendance

/**
 * One attendance punch as kept in the attendance table until it is uploaded (sync 0 = pending).
 * type is the AttendanceType id; time is the punch time stamp; image is the selfie's
 * folder/file name.
 */
data class AttendanceM(
    var id: Int = 0,
    var sync: Int = 0,
    var employId: Int = 0,
    var type: Int = 0,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var time: String = "",
    var image: String = "",
    var location: String = "",
)
