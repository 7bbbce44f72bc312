/*
 * Gson-mapped record that links an image to a note; the JSON key image_name fills path.
 */
package com.ralleria.wheel.businessObject

import com.google.gson.annotations.SerializedName

data class NoteImage(

    var id: Int = 0,

    @SerializedName("note_id")
    var noteId: String = "",

    @SerializedName("image_name")
    var path: String = "",

    )
