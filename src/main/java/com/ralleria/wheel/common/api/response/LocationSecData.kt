/*
 * Wraps the LocationSectionM records of a reply in one field named data.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.businessObject.LocationSectionM

data class LocationSecData (val data : List<LocationSectionM>)
