/*
 * Gson target that binds a response's "data" array to MapData objects.
 */
package com.ralleria.wheel.report.model

import com.google.gson.annotations.SerializedName

data class ResponseMap (@SerializedName("data") val data : List<MapData>)
