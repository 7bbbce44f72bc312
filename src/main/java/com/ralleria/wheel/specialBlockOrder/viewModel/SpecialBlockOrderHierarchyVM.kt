/*
 * Loads the special budget for an employee and role in the user's country and publishes the result
 * to observers. Call init first, because it creates the LiveData and the database handler. The
 * fetch checks connectivity, shows a progress dialog and enqueues a Retrofit call. Both outcomes
 * hide the dialog. A successful body is posted to observers and also copied into balance, budget
 * and spend.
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
import com.ralleria.wheel.specialBlockOrder.view.withHierarchy.SpecialBudgetUserWise

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialBlockOrderHierarchyVM : ViewModel() {

    /**
     * Null until init runs; the response handler dereferences it with !!, so a response arriving
     * before init would throw.
     */
    var specialBudgetOrderLD: MutableLiveData<SpecialBudgetUserWise>? = null
    private var db: DBHandler? = null
    var selectedInvoice: BlockOrder.Data? = null

    /**
     * These three figures start at 0.0 and change only when a response carries a non-zero
     * ownBudget. They are public nullable vars, so assigning null directly makes the matching
     * getter throw.
     */
    var balance: Double? = 0.0
    var budget: Double? = 0.0
    var spend: Double? = 0.0
    fun init(context: Context?) {
        db = DBHandler(context)
        specialBudgetOrderLD = MutableLiveData()
    }

    fun setBalance(balance: Double) {
        this.balance = balance
    }

    // Non-null view of the stored balance
    fun getBalance(): Double {
        return balance!!
    }

    fun setBudget(budget: Double) {
        this.budget = budget
    }

    fun getBudget(): Double {
        return budget!!
    }

    fun setSpend(spend: Double) {
        this.spend = spend
    }

    fun getSpend(): Double {
        return spend!!
    }



    /**
     * roleId and empId are sent as given, and the country comes from the current User instance.
     */
    fun fetchHierarchyOrderSpecialBlock(
        context: Context?,
        empId: String,
        roleId:Int
    ) {
        // When offline the method returns before the dialog is shown, so nothing is left to hide
        // and no request is made.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchSpecialBudget(
            empId,roleId,User.getInstance().countryId
        ).enqueue(object : Callback<SpecialBudgetUserWise> {
                override fun onResponse(
                    call: Call<SpecialBudgetUserWise>,
                    response: Response<SpecialBudgetUserWise>
                ) {
                    DialogManager.hideProgressDialog()

                    // Only a non-null body is posted to observers.
                    response.body()?.let { specialBudgetOrderLD!!.postValue(it) }
                    // A zero ownBudget counts as no data, and the earlier figures are kept. For
                    // example, ownBudget 1000 and ownAvailableBudget 400 give balance 1000, budget
                    // 400 and spend 1000 - 400 = 600.
                    if (response.body() != null && response.body()!!.ownBudget != 0.0) {
                        setBalance(response.body()!!.ownBudget)
                        setBudget(response.body()!!.ownAvailableBudget)
                        setSpend(response.body()!!.ownBudget - response.body()!!.ownAvailableBudget)
                    }
                }
                // A failure only logs, so observers get no new value and the three figures keep
                // their previous values.
                override fun onFailure(call: Call<SpecialBudgetUserWise>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("fetchSpecialBlock" + t.message)
                }
            })
    }




}
