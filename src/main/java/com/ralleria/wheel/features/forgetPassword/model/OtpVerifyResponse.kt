/*
 * Gson maps the JSON reply to an OTP check into a message, an integer success flag and a token.
 */
package com.ralleria.wheel.features.forgetPassword.model

import com.google.gson.annotations.SerializedName

data class OtpVerifyResponse(
   @SerializedName("message")  var message : String,
   @SerializedName("success")  var success : Int,
   @SerializedName("token")  var token : String
                            )
