/*
 * Adapts the Retrofit reply to the regenerate-VAT-number request into RegenerateInvoiceNoCallback,
 * so every outcome ends in exactly one onSuccess or onFailed call.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.deliveryModuleUAE.RegenerateInvoiceNoCallback
import com.ralleria.wheel.deliveryModuleUAE.model.RegenerateVatNoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegenerateInvoiceNoRetrofitCallback(private val callback: RegenerateInvoiceNoCallback) :
    Callback<RegenerateVatNoResponse> {

    override fun onResponse(
        call: Call<RegenerateVatNoResponse>,
        response: Response<RegenerateVatNoResponse>
    ) {
        // Retrofit gives a null body for non-2xx replies, so HTTP errors also report the
        // null-response reason; a body counts as success only when success equals 1, otherwise its
        // message is passed on.
        val response = response.body()
        if (response != null) {
            if (response.success == 1)
                callback.onSuccess(response)
            else
                callback.onFailed(response.message)
        } else
            callback.onFailed("Couldn't generate Invoice No [Reason: Null Response]")
    }

    override fun onFailure(call: Call<RegenerateVatNoResponse>, t: Throwable) {
        // The progress dialog is hidden here only; onResponse leaves that to the callback.
        DialogManager.hideProgressDialog()
        Utils.log("failed: " + t.message)
        // A throwable with a null message is reported with a generic reason.
        callback.onFailed(t.message ?: "Couldn't generate Invoice No [Reason: Network Failure]")
    }
}
