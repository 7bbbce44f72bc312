/*
 * Gson-mapped model for adding work notes: an id plus an optional list of notes, where each note
 * names a user and the users assigned to it. The companion DiffUtil callback lets list adapters
 * match items by id and detect content changes through data-class equality.
 */
package com.ralleria.wheel.worknote.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class WorkNoteAddModel(
    val id: Int,
    @SerializedName("collectionLists") val workNoteList: List<WorkNote>? = ArrayList()
) {
    /**
     * Builds a placeholder with id -1 and a null list, not the empty list that the primary
     * constructor's default would give.
     */
    constructor() : this(-1, null)

    data class WorkNote(
        @SerializedName("assignedUsers") val assignedUsersList: List<AssignedUser>?,
        @SerializedName("userId") val userId: String,
        @SerializedName("userName") val userName: String
    )

    data class AssignedUser(
        @SerializedName("userId") val userId: String,
        @SerializedName("userName") val userName: String
    )

    companion object {
        val DIFFER_COLLECTION_NOTES_ADD = object : DiffUtil.ItemCallback<WorkNoteAddModel>() {
            override fun areItemsTheSame(
                oldItem: WorkNoteAddModel,
                newItem: WorkNoteAddModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WorkNoteAddModel,
                newItem: WorkNoteAddModel
            ): Boolean {
                // Contents are compared by all fields, so any field change counts as
                // different.
                return oldItem == newItem
            }
        }
    }
}
