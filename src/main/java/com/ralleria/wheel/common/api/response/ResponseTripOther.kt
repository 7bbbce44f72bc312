/*
 * Reply holding one trip number as a string, taken from the trip_number key.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

data class ResponseTripOther (@SerializedName("trip_number") val tripNumber: String)
