/*
 * Gson reads a JSON response that holds status fields and an item_list array into this class. It
 * turns each array element into an Item.
 */
package com.ralleria.wheel.survey.model

import com.google.gson.annotations.SerializedName

data class SurveyItem(
    @SerializedName("item_list")
    val itemList: List<Item>,
    @SerializedName("message")
    val message: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("response_time")
    val responseTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Int
) {
    /**
     * Each entry pairs its item_name with a class_id and class_name, and also carries a survey_id.
     */
    data class Item(
        @SerializedName("class_id")
        val classId: Int,
        @SerializedName("class_name")
        val className: String,
        @SerializedName("item_name")
        val itemName: String,
        @SerializedName("survey_id")
        val surveyId: Int
    )
}
