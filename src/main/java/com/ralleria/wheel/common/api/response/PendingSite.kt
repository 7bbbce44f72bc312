/*
 * Holds one integer site id, compared by value because it is a data class.
 */
package com.ralleria.wheel.common.api.response

data class PendingSite(val siteId: Int)
