/*
 * Result callback: onSuccess receives a RegenerateVatNoResponse, while onFailed receives an error
 * message string.
 */
package com.ralleria.wheel.deliveryModuleUAE

import com.ralleria.wheel.deliveryModuleUAE.model.RegenerateVatNoResponse

interface RegenerateInvoiceNoCallback {
    fun onSuccess(data: RegenerateVatNoResponse)
    fun onFailed(errorMessage: String)
}
