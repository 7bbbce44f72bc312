/*
 * Pairs a menu id with its link, which Gson reads from menu_id and menu_link.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

data class WebUrl(
    @SerializedName("menu_id")
    var menuId: Int = 0,
    @SerializedName("menu_link")
    var menuLink: String = ""
)
