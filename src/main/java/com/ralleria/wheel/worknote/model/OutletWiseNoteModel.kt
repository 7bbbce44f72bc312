/*
 * Holds a notes response that Gson maps from JSON through the SerializedName keys. A wrapper holds
 * receive_data, which holds an untyped action value and the list of note rows. Each row carries
 * its own DiffUtil callback, so a RecyclerView list adapter can diff successive lists by note id
 * and then by full equality.
 */
package com.ralleria.wheel.worknote.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class OutletWiseNoteModel(
    @SerializedName("receive_data")
    val receiveData: ReceiveData
) {
    /**
     * Because action is typed Any, Gson fills it with whatever JSON value arrives, so callers must
     * check its runtime type before using it.
     */
    data class ReceiveData(
        @SerializedName("action")
        val action: Any,
        @SerializedName("data")
        val data: List<Data>
    ) {
        /**
         * Only assignTo and imageName are declared nullable, but Gson does not enforce Kotlin
         * nullability, so a JSON null in any other key still lands here.
         */
        data class Data(
            @SerializedName("assign_from")
            val assignFrom: Int,
            @SerializedName("assign_from_emp")
            val assignFromEmp: String,
            @SerializedName("assign_status")
            var assignStatus: String,
            @SerializedName("assign_to")
            val assignTo: String?,
            @SerializedName("assign_to_emp")
            var assignToEmp: String,
            @SerializedName("date_time")
            val dateTime: String,
            @SerializedName("emp_id")
            val empId: Int,
            @SerializedName("emp_name")
            val empName: String,
            @SerializedName("image_name")
            val imageName: String?,
            @SerializedName("note")
            val note: String,
            @SerializedName("note_id")
            val noteId: Int,

            @SerializedName("site_id")
            val siteId: String,
            @SerializedName("site_name")
            val siteName: String,
            @SerializedName("status_id")
            val statusId: Int,
            @SerializedName("status_name")
            val statusName: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("type_id")
            val typeId: Int,
            @SerializedName("type_name")
            val typeName: String,
            @SerializedName("assigned_users")
            var assignedUsers: MutableList<AssignedUser> = mutableListOf()

        ) {
            companion object {
                /**
                 * Items are matched by note id, and contents use data-class equality over every
                 * constructor property, so a changed field makes DiffUtil rebind the row in place.
                 */
                val DIFFER_NOTES = object :
                    DiffUtil.ItemCallback<Data>() {
                    // Two rows with the same noteId count as one item, whatever their other fields
                    // hold.
                    override fun areItemsTheSame(oldItem: Data,
                                                 newItem: Data) =
                        oldItem.noteId == newItem.noteId
                    override fun
                            // If assignStatus, assignToEmp or assignedUsers are changed on an
                            // instance that sits in both the old and new lists, this compares the
                            // object with itself and returns true, so the row is only rebound when
                            // a changed copy is submitted.
                            areContentsTheSame(oldItem: Data,
                                               newItem: Data) =
                        oldItem == newItem
                }
            }
        }
    }
}
