/*
 * Holds one shop category read from JSON, its code and name mapped by Gson field names.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

data class ShopCategory(@SerializedName("Category_Code")
                      val categoryCode: Int,
                    @SerializedName("Category_Name")
                      val categoryName: String)
