/*
 * Gson model of a dashboard reply, where the top-level receive_data object carries an action
 * string, a dashboard summary and a list of per-day rows, with each JSON key mapped to its Kotlin
 * property by @SerializedName.
 */
package com.ralleria.wheel.worknote.model

import com.google.gson.annotations.SerializedName

data class NoteDashResponse(
    @SerializedName("receive_data")
    val receiveData: ReceiveData
) {
    data class ReceiveData(
        @SerializedName("action")
        val action: String,

        @SerializedName("dashboard")
        val dashboard: Dashboard,

        @SerializedName("data")
        val data: List<Data>
    ) {
        /**
         * Groups the note_month and note_today counters with the note_assigned list of assignment
         * counts.
         */
        data class Dashboard(
            @SerializedName("note_assigned")
            val noteAssigned: List<NoteAssigned>,

            @SerializedName("note_month")
            val noteMonth: Int,

            @SerializedName("note_today")
            val noteToday: Int
        ) {
            data class NoteAssigned(
                @SerializedName("assign_from")
                val assignFrom: Int,

                @SerializedName("assign_to")
                val assignTo: Int,

                @SerializedName("own_task")
                val ownTask: Int
            )
        }

        /**
         * Each day row keeps date and day_name as raw strings and day_sl and note_count as
         * integers.
         */
        data class Data(
            @SerializedName("date")
            val date: String,

            @SerializedName("day_name")
            val dayName: String,

            @SerializedName("day_sl")
            val daySl: Int,

            @SerializedName("note_count")
            val noteCount: Int
        )
    }
}
