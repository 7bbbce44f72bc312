/*
 * Wraps the LocationTypeM records of a reply in one field named data.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.businessObject.LocationTypeM

data class LocationTypeData (val data : List<LocationTypeM>)
