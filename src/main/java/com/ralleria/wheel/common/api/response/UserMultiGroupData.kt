/*
 * Wraps the sales groups that Gson reads from a response's salesGroups key.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.businessObject.SalesGroup

data class UserMultiGroupData(
    @SerializedName("salesGroups")
    val salesGroup: List<SalesGroup>,
)
