/*
 * Gson maps a van details response onto this class, grouping trip, dealer, site and head-office
 * collection sections.
 */
package com.ralleria.wheel.vanSales.model

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must handle any missing key.
 */
data class ResponseVanDetails(
    @SerializedName("success")
    val success: Int,

    @SerializedName("van_trip_details")
    val tripDetails: VanTrip?,

    @SerializedName("van_dpo_ou")
    val dealers: List<Dealer>?,

    @SerializedName("van_site_details")
    val siteDetails: SiteDetails?,

    @SerializedName("van_HO_collection")
    val vanHOCollection: VanHOCollection?
)
