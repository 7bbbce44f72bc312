/*
 * Wraps the search rows returned under the JSON key data.
 */
package com.ralleria.wheel.search.model

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.businessObject.SearchRow

data class ResponseSearch(
        @SerializedName("data") val data: List<SearchRow>
)
