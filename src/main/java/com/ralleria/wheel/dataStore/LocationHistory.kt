/*
 * Holds one recorded location. The JSON key user_id fills empId and times_stamp fills time.
 */
package com.ralleria.wheel.dataStore

import com.google.gson.annotations.SerializedName

/**
 * sync and id carry no annotation, so Gson uses their field names as keys.
 */
data class LocationHistory(
  @SerializedName("user_id")
  var empId: Int = 0,
  @SerializedName("country_id")
  var countryId: Int = 0,
  @SerializedName("lat")
  var lat: Double = 0.0,
  @SerializedName("lon")
  var lon: Double = 0.0,
  @SerializedName("address")
  var address: String = "",
  @SerializedName("times_stamp")
  var time: String = "",
  var sync: Int = 0,
  var id: Int = 0
)
