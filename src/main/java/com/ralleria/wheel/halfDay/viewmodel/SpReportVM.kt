/*
 * Loads the half-day and cumulative reports through Retrofit and exposes each result as LiveData.
 * Each fetch first checks the connection, shows a progress dialog, and enqueues an asynchronous
 * call whose callback hides the dialog. Each fetch also replaces its LiveData field before sending
 * the request, so callers must observe the field after calling fetch. On failure, the user sees a
 * toast and the LiveData gets no value. Employee, country, route and slgp values come from the
 * User singleton.
 */
package com.ralleria.wheel.halfDay.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.halfDay.model.CumulativeData.CumulativeDataItem
import com.ralleria.wheel.halfDay.model.DayData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpReportVM : ViewModel() {

    /**
     * This is lateinit, so reading it before init or fetchCumulativeData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cumulativeData: MutableLiveData<List<CumulativeDataItem>>
    lateinit var dayData: MutableLiveData<DayData>

    private val user = User.getInstance()

    fun init() {
        dayData = MutableLiveData()
        cumulativeData = MutableLiveData()
    }

    fun fetchDayWiseData(context: Context) {
        // A fresh object is created on every call, so observers of the previous dayData stop
        // receiving updates.
        dayData = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            // Returning here leaves dayData without a value and shows no dialog, so observers are
            // never called.
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchDayWiseData(user.empId,user.countryId,user.routeId).enqueue(object : Callback<DayData>{
            override fun onResponse(call: Call<DayData>, response: Response<DayData>) {
                DialogManager.hideProgressDialog()
                // For a non-successful HTTP response, body() is null, and that null is what gets
                // posted.
                dayData.postValue(response.body())
            }

            override fun onFailure(call: Call<DayData>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Failed to load data, please try again")
            }

        })
    }

    fun fetchCumulativeData(context: Context,companyId: Int) {
        cumulativeData = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)


        // Unlike the other arguments, companyId comes from the caller rather than from User.
        ApiInterface.create().fetchCumulativeData(user.empId,user.countryId,companyId,user.slgp).enqueue(object : Callback<List<CumulativeDataItem>>{
            override fun onResponse(call: Call<List<CumulativeDataItem>>, response: Response<List<CumulativeDataItem>>) {
                DialogManager.hideProgressDialog()
                cumulativeData.postValue(response.body())
            }

            override fun onFailure(call: Call<List<CumulativeDataItem>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.localizedMessage}")
                Utils.showToast(context, "Failed to load data, please try again")
            }

        })
    }
}
