/*
 * Holds the data for the special block order screens. init creates four LiveData: pending orders
 * and their details, and approved orders and their details. Each is seeded with an empty list. The
 * pending and approved fetches each post a pair of lists, and the pending and approved fetches
 * also copy balance, budget and spend from the response. Available balance is not stored here; the
 * raw body is handed to a caller-supplied callback instead. Cancel reasons and their ids are read
 * from the local database, which also needs init to have run.
 */
package com.ralleria.wheel.specialBlockOrder.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.specialBlockOrder.model.BlockOrder
import com.ralleria.wheel.specialBlockOrder.model.BlockOrderDetails
import com.ralleria.wheel.specialBlockOrder.model.BlockOrderResponse
import com.ralleria.wheel.specialBlockOrder.model.SpecialBlockBalanceResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialBlockOrderVM : ViewModel() {
    var pendingBlockOrderLD: MutableLiveData<List<BlockOrder.Data>>? = null
    var pendingBlockOrderDetailsLD: MutableLiveData<List<BlockOrderDetails.Data>>? = null
    var approvedBlockOrderLD: MutableLiveData<List<BlockOrder.Data>>? = null
    var approvedBlockOrderDetailsLD: MutableLiveData<List<BlockOrderDetails.Data>>? = null
    var balance:Double?=0.0
    var budget:Double?=0.0
    var spend:Double?=0.0
    private var db: DBHandler? = null
    var selectedInvoice: BlockOrder.Data? = null

    /**
     * Calling init again replaces every LiveData object, so observers attached to the old
     * instances stop getting updates. postValue delivers the empty lists on the main thread later,
     * not at once.
     */
    fun init(context: Context?) {
        db = DBHandler(context)
        pendingBlockOrderLD = MutableLiveData()
        pendingBlockOrderLD!!.postValue(ArrayList())
        pendingBlockOrderDetailsLD = MutableLiveData()
        pendingBlockOrderDetailsLD!!.postValue(ArrayList())
        approvedBlockOrderLD = MutableLiveData()
        approvedBlockOrderLD!!.postValue(ArrayList())
        approvedBlockOrderDetailsLD = MutableLiveData()
        approvedBlockOrderDetailsLD!!.postValue(ArrayList())
    }
    fun setBalance(balance:Double){
        this.balance=balance
    }
    // Non-null view of the stored balance
    fun getBalance():Double{
        return balance!!
    }
    fun setBudget(budget:Double){
        this.budget=budget
    }
    fun getBudget():Double{
        return budget!!
    }
    fun setSpend(spend:Double){
        this.spend=spend
    }
    fun getSpend():Double{
        return spend!!
    }

    /**
     * The callback runs only when a response arrives, even if its body is null. When offline or on
     * failure it is never called, so the caller must not wait on it.
     */
    fun fetchAvailableBalance(
        context: Context?, callback: CheckBalanceCallBack
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // Unlike the other fetches, the employee id comes from the current User instance and not
        // from a parameter.
        ApiInterface.create().fetchSpecialBlockAvailableBalance(
            User.getInstance().empId,User.getInstance().countryId
        ).enqueue(object : Callback<SpecialBlockBalanceResponse> {
            override fun onResponse(
                call: Call<SpecialBlockBalanceResponse>,
                response: Response<SpecialBlockBalanceResponse>
            ) {
                DialogManager.hideProgressDialog()
                callback.onSuccess(response.body())

            }
            override fun onFailure(call: Call<SpecialBlockBalanceResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }
    /**
     * Posts the order list and its details together, so observers of both always see the same
     * response.
     */
    fun fetchPendingOrderSpecialBlock(context: Context?,empId:String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchPendingSpecialBlock(
            empId,User.getInstance().countryId
        ).enqueue(object : Callback<BlockOrderResponse> {
            override fun onResponse(
                call: Call<BlockOrderResponse>,
                response: Response<BlockOrderResponse>
            ) {
                DialogManager.hideProgressDialog()
                // Empty when the body or its nested data is missing, so observers never get null.
                pendingBlockOrderLD!!.postValue(response.body()?.blockOrder?.data ?: emptyList())
                pendingBlockOrderDetailsLD!!.postValue(response.body()?.blockOrderDetails?.data ?: emptyList())
                // The figures are copied as sent, with no derivation as in the hierarchy view
                // model. A zero balance leaves the earlier figures unchanged.
                if (response.body() != null && response.body()!!.balance != 0.0) {
                    setBalance(response.body()!!.balance)
                    setBudget(response.body()!!.budget)
                    setSpend(response.body()!!.spend)
                }
            }
            override fun onFailure(call: Call<BlockOrderResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("fetchSpecialBlock" + t.message)
            }
        })
    }
    fun fetchApprovedOrderSpecialBlock(
        context: Context?,
        date: String,
        empId:String
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // empId must be a numeric string, since toInt throws NumberFormatException otherwise.
        ApiInterface.create().fetchApprovedSpecialBlock(
            empId.toInt(),
            date,
            User.getInstance().countryId
        ).enqueue(object : Callback<BlockOrderResponse> {
                override fun onResponse(
                    call: Call<BlockOrderResponse>,
                    response: Response<BlockOrderResponse>
                ) {
                    DialogManager.hideProgressDialog()

                    // Empty when the body or its nested data is missing, as in the pending fetch.
                    approvedBlockOrderLD!!.postValue(response.body()?.blockOrder?.data ?: emptyList())
                    approvedBlockOrderDetailsLD!!.postValue(response.body()?.blockOrderDetails?.data ?: emptyList())
                    // Pending and approved fetches write the same three fields, so whichever
                    // response arrives last sets the stored figures.
                    if (response.body() != null && response.body()!!.balance != 0.0) {
                        setBalance(response.body()!!.balance)
                        setBudget(response.body()!!.budget)
                        setSpend(response.body()!!.spend)
                    }
                }
                // On failure the lists posted earlier, or the empty seeds from init, stay in
                // place.
                override fun onFailure(call: Call<BlockOrderResponse>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("fetchSpecialBlock" + t.message)
                }
            })
    }

    /**
     * If init has not run, db is null and the cast throws. It also throws if the returned list is
     * not an ArrayList.
     */
    fun fetchCancelReason(): ArrayList<String> {
        return db?.GetOrderCancelReasonList() as ArrayList<String>
    }

    /**
     * Read by its own database call and cast the same way as the reason list, with the same need
     * for init.
     */
    fun fetchCancelReasonId(): ArrayList<String> {
        return db?.GetOrderCancelReasonIdList() as ArrayList<String>
    }

}
