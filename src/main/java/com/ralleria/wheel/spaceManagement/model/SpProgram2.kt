/*
 * Holds a JSON reply whose "sp_program" array lists programs, each with its own gift and item
 * lists, which Gson builds into nested data classes. Each property takes its JSON key from
 * @SerializedName, so renaming a property leaves the mapping unchanged, while the annotation
 * strings must match the payload.
 */
package com.ralleria.wheel.spaceManagement.model

import com.google.gson.annotations.SerializedName

/**
 * The request and response times, like the program dates below, stay plain strings and nothing
 * here parses them.
 */
data class SpProgram2(
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("sp_program")
    val spProgram: List<SpProgram>,
    @SerializedName("status")
    val status: Int
) {
    data class SpProgram(
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("gift_amnt")
        val giftAmnt: Int,
        @SerializedName("gift_item")
        val giftItem: List<GiftItem>,
        @SerializedName("spcm_code")
        val spcmCode: String,
        @SerializedName("spcm_id")
        val spcmId: Int,
        @SerializedName("spcm_item")
        val spcmItem: List<SpcmItem>,
        @SerializedName("spcm_name")
        val spcmName: String,
        @SerializedName("start_date")
        val startDate: String
    ) {
        /**
         * GiftItem and SpcmItem have the same three keyed fields but are separate types, so one
         * list cannot be assigned to the other without mapping.
         */
        data class GiftItem(
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_name")
            val itemName: String
        )

        data class SpcmItem(
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_name")
            val itemName: String
        )
    }
}
