/*
 * Adds a setError extension on nullable String whose body does nothing.
 */
package com.ralleria.wheel.orderUAE.view

fun String?.setError(s: String) { }
