/*
 * Room table storing token strings, and inserts with id 0 get generated keys.
 */
package com.ralleria.wheel.dataStore

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FBToken(
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0,
    var token : String = "",
)
