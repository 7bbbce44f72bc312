/*
 * Holds one location entry's fields, each defaulting to zero or empty, with a completeness check.
 */
package com.ralleria.wheel.businessObject

data class LocationDetailsM(
    var id: Int = 0,
    var locationId: Int = 0,
    var companyId: Int = 0,
    var dptId: Int = 0,
    var sectionId: Int = 0,
    var typeId: Int = 0,
    var name: String = "",
    var code: String = "",
    var latestCode: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var address: String = "",
    var time: String = "",
    var sync: Int = 0
) {

    /**
     * True only if all five parent ids are positive, name, code and address are non-empty, and lat
     * and lon are nonzero. The id, latestCode, time and sync fields go unchecked, so a default
     * object fails.
     */
    fun formValidate(): Boolean {
        return this.locationId > 0 && this.companyId > 0 && this.dptId > 0 &&
                this.sectionId > 0 && this.typeId > 0 && this.name.isNotEmpty() &&
                this.code.isNotEmpty() && this.lat != 0.0 && this.lon != 0.0 &&
                this.address.isNotEmpty()
    }
}
