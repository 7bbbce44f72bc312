package com.ralleria.wheel.vanSales.view

// No-op.
internal fun String.setError(s: String) {

}
