/*
 * Holds one mutable name, defaulting to empty so a no-argument constructor exists.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

data class SimpleData(
    var name: String = ""
)
