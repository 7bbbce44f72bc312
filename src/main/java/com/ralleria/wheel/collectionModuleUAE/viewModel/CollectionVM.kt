/*
 * Holds the collection screen's state and sends a cash-collection approval request to the server
 * in the background, handing the reply to a caller-supplied callback. It also reads the bank list
 * from the local database through a DAO that the view model creates from a context.
 */
package com.ralleria.wheel.collectionModuleUAE.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.ApproveRequestCallBack
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollectionVM: ViewModel() {


    var tripNo = ""
    var state = 0
    var isCollected = false

    /**
     * Stays null until init runs, and banksList dereferences it with !!, so init must be called
     * before the list is read.
     */
    private var commonDao:CommonDao? = null
    /**
     * The user singleton is fetched once, when the view model is built, but its country and
     * employee IDs are read each time a request is sent.
     */
    private val user = User.getInstance()

    fun init(context: Context) {
        commonDao = CommonDao(context)
    }
    fun fetchApprovedRequest(
        context: Context?,
        invoiceAmount: Double,
        requestAmount: Double,
        inputAmount: Double,
        invoiceCode: String,
        srId: Int,
        siteId: Int,
        creditCollectionDate:String,
        callback:ApproveRequestCallBack
    ) {
        // With no connection the method returns after the toast, without showing the progress
        // dialog or calling the callback.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context,"Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // The country and employee IDs come from the user and the rest from the arguments, in the
        // order shown. Both result handlers hide the dialog shown just above.
        val call = ApiInterface.create().fetchCashCollectionApproved(
            user.countryId,
            user.empId,
            srId, siteId, invoiceCode, invoiceAmount,requestAmount, inputAmount, creditCollectionDate
        );

        call.enqueue(object : Callback<CashPartyCreditRequestResponse> {
            override fun onResponse(call: Call<CashPartyCreditRequestResponse?>, response: Response<CashPartyCreditRequestResponse?>) {
                DialogManager.hideProgressDialog()
                // Every HTTP reply arrives here, including error statuses. Retrofit gives a null
                // body for a non-2xx reply, and that null is passed to the callback unchanged.
                callback.onSuccess(response.body())
            }

            // A network failure is logged and shown to the user. The callback is not called:
            // both callers read the reply's success code with !!.
            override fun onFailure(call: Call<CashPartyCreditRequestResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                Utils.showToast(context, "Request failed, please try again")
            }
        })

    }
    val banksList: List<Bank> get() {
        return commonDao!!.getBankList()
    }
}
