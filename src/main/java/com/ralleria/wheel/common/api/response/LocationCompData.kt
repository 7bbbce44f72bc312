/*
 * Wraps the LocationCompanyM records of a reply in one field named data.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.businessObject.LocationCompanyM

data class LocationCompData (val data : List<LocationCompanyM>)
