/*
 * Carries the server's reply to a permission post: a message and an integer success code.
 */
package com.ralleria.wheel.routeSitePermission.model

import com.google.gson.annotations.SerializedName

data class SitePermissionPostRes(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
)
