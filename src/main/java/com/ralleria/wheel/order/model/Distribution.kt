/*
 * Describes a dealer read from or written to JSON by Gson, with capitalised keys such as Dealer_ID
 * mapped onto camel-case properties.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep their defaults of 0 or an empty string.
 */
public data class Distribution( @SerializedName("Dealer_ID")var dealerId:Int = 0 ,
                         @SerializedName("Dealer_Name")var dealerName:String = "",
                         @SerializedName("Base_Code")var baseCode:Int = 0,
                         @SerializedName("Group_ID")var groupId:Int = 0,
                         @SerializedName("Base_Name")var baseName:String = "",
                         @SerializedName("Address")var address : String = "",
                         @SerializedName("Mobile_No")var mobile :String = "")
