/*
 * Room table of folder name and path pairs, mapped to the folder_name and image_path JSON keys.
 * The unannotated sync field keeps its own name in JSON and starts at 0.
 */
package com.ralleria.wheel.dataStore

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Image(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("folder_name")
    var folderName: String = "",
    @SerializedName("image_path")
    var path: String = "",
    var sync: Int = 0
)
