/*
 * Mutable holder pairing a server's name with its link.
 */
package com.ralleria.wheel.login.model

data class ServerName(
    var serverName: String = "",
    var serverLink: String = ""
)
