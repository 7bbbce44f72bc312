/*
 * Declares a callback that receives an optional credit request response on success.
 */
package com.ralleria.wheel

import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse

interface ApproveRequestCallBack {
    fun onSuccess(getVchLocData: CashPartyCreditRequestResponse?)
}
