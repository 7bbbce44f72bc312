/*
 * Holds one leaderboard entry; every field is nullable, and position defaults to 0.
 */
package com.ralleria.wheel.leaderBoard.model

data class LeaderProfile(
    var staffId: String? = null,
    var position: Int? = 0,
    var name: String? = null,
    var zone: String? =  null,
    var image: String? =  null,
)
