/*
 * Room table of error text rows. An id of 0 lets Room generate the key, and userLId maps to the
 * sr_id JSON key.
 */
package com.ralleria.wheel.dataStore

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Crash(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("sr_id")
    var userLId: Int = 0,
    var error: String = "",
    var sync: Int = 0
)
