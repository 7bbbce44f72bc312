/*
 * Runs two asynchronous Retrofit requests, each keyed by the current user's employee and country
 * IDs. Each request posts its response body to its own LiveData, which fragments observe.
 * `postValue` works from any thread. On failure the call only logs the error and the LiveData
 * keeps its previous value. A non-success response has a null body, so null is posted and
 * observers must handle it.
 */
package com.ralleria.wheel.creditApproval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.creditApproval.model.ApprovedCreditRes
import com.ralleria.wheel.creditApproval.model.ResponseCredit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CreditApprovalVM: ViewModel() {

  /**
   * Holds the pending approval list that `fetchApprovalList` posts.
   */
  var responseCredit = MutableLiveData<ResponseCredit>()
  /**
   * Observed by `ApprovedFragment`; `fetchApprovedList` fills it.
   */
  var approvedCredits = MutableLiveData<ApprovedCreditRes>()
  fun fetchApprovalList() {
    val webService = ApiInterface.create()
    webService.fetchApprovalList(
      User.getInstance().empId, User.getInstance().countryId
    ).enqueue(object : Callback<ResponseCredit> {
      override fun onResponse(call: Call<ResponseCredit>, response: Response<ResponseCredit>) {
        responseCredit.postValue(response.body())
      }

      override fun onFailure(call: Call<ResponseCredit>, t: Throwable) {
        Utils.log("Failed: " + t.message)
      }
    })
  }

  fun fetchApprovedList() {
    val webService = ApiInterface.create()
    webService.fetchApprovedList(
      User.getInstance().empId, User.getInstance().countryId
    ).enqueue(object : Callback<ApprovedCreditRes> {
      override fun onResponse(
        call: Call<ApprovedCreditRes>,
        response: Response<ApprovedCreditRes>
      ) {
        approvedCredits.postValue(response.body())
        // Uses safe calls, so a null body logs "null" instead of throwing.
        Timber.e("approvedcreditdata:: #approved: ${response.body()?.items?.size}")
        Timber.e("approvedcreditdata:: #approved: ${response.body().toString()}")
      }

      override fun onFailure(call: Call<ApprovedCreditRes>, t: Throwable) {
        Utils.log("Failed: " + t.message)
      }
    })
  }

}
