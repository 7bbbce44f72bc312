/*
 * Callback through which a balance fetch hands back its response body, possibly null.
 */
package com.ralleria.wheel.specialBlockOrder.viewModel

import com.ralleria.wheel.specialBlockOrder.model.SpecialBlockBalanceResponse

interface CheckBalanceCallBack {

    fun onSuccess(getData: SpecialBlockBalanceResponse?)
}
