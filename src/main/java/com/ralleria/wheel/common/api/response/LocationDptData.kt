/*
 * Wraps the LocationDptM records of a reply in one field named data.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.businessObject.LocationDptM

data class LocationDptData (val data : List<LocationDptM>)
