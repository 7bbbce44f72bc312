/*
 * Holds two leader profile lists, keyed in JSON by their field names.
 */
package com.ralleria.wheel.common.api.response

import com.ralleria.wheel.leaderBoard.model.LeaderProfile

data class UserProgressiveData(
    val superManager: List<LeaderProfile>,
    val superHero: List<LeaderProfile>
)
