/*
 * Holds a user name paired with a status string.
 */
package com.ralleria.wheel.worknote.model

data class AssignedUser(
    val userName: String,
    val status: String
)
