/*
 * Top-level location reply: Gson maps each of five fixed JSON keys onto its own typed wrapper.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves its property null despite
 * the non-null type.
 */
data class LocationDataResponse (
    @SerializedName("tm_locm") val locationData: LocationData,
    @SerializedName("tm_lcmp") val companyData: LocationCompData,
    @SerializedName("tm_ldpt") val departmentData: LocationDptData,
    @SerializedName("tm_lsct") val sectionData: LocationSecData,
    @SerializedName("tm_ltyp") val typeData: LocationTypeData)
