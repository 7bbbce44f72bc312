/*
 * Reply that Gson maps from the outlet_data key into a list of Outlet objects.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.orderUAE.model.Outlet

data class OutletResponse(@SerializedName("outlet_data") val data : List<Outlet>)
