/*
 * Wraps the LocationM records of a reply in one field named data.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.businessObject.LocationM

data class LocationData (val data : List<LocationM>)
