package com.ralleria.wheel.survey.model

import com.google.gson.annotations.SerializedName

/**
 * One survey photo's server key ("folder/file.jpg"); the form sends the list as JSON in item_imge.
 */
data class Path(
    @SerializedName("path")
    val path: String
)
