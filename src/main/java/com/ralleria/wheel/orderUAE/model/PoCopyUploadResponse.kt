/*
 * Extends ArrayList so Gson can read a top-level JSON array straight into it, one item per
 * element.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName

class PoCopyUploadResponse : ArrayList<PoCopyUploadResponse.PocoopyUploadResponseItem>(){
    data class PocoopyUploadResponseItem(
        @SerializedName("ordm_ornm")
        var ordmOrnm: String,
        @SerializedName("ordm_time")
        var ordmTime: String
    )
}
