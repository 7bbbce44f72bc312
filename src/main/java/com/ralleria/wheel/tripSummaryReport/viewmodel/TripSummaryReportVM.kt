/*
 * Fetches trip summary reports for the current user and a date range, publishes them through
 * LiveData, and filters the delivered list by trip number. Both LiveData fields are lateinit, so
 * init must run before anything reads them. fetchTripSummaryReports puts a new MutableLiveData in
 * tripSummaryReports on every call, so observers must attach after the call to see its result.
 */
package com.ralleria.wheel.tripSummaryReport.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.deliveryModuleUAE.model.TripSummery
import com.ralleria.wheel.tripSummaryReport.model.TripSummary

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripSummaryReportVM : ViewModel() {

    /**
     * The user singleton supplies the country, employee, user name and role ids sent with each
     * fetch.
     */
    private val user = User.getInstance()

    fun init() {
        tripSummaryReports = MutableLiveData()
        tripSummeryDetailsList = MutableLiveData()
    }

    /**
     * init creates this, but nothing in this class posts to it.
     */
    lateinit var tripSummeryDetailsList: MutableLiveData<List<TripSummery.TripSummeryItem>>
    lateinit var tripSummaryReports: MutableLiveData<List<TripSummary>>

    fun fetchTripSummaryReports(mContext: Context, startDate: String?, endDate: String?) {
        // Observers of the previous instance receive nothing from this request.
        tripSummaryReports = MutableLiveData()
        if (Utils.isConnectedToInternet(mContext)) {
            Log.d("sfdasfdate:: roleId", user.roleId.toString())
            Log.d("sfdasfdate:: empId", user.empId.toString())
            Log.d("sfdasfdate:: empCode", user.empCode.toString())
            Log.d("sfdasfdate:: countryId", user.countryId.toString())
            // Both callbacks hide the dialog, so any request that is sent closes it.
            DialogManager.showProgressDialog(mContext)
            // startDate and endDate are nullable but forced non-null here; a null throws before
            // any request is sent.
            ApiInterface.create().fetchTripSummaryReports(
                user.countryId,
                user.empId,
                user.userName.toString(),
                user.roleId,
                startDate!!,
                endDate!!
            )
                .enqueue(object : Callback<List<TripSummary>> {
                    // Failure only logs, so the LiveData keeps no value.
                    override fun onFailure(call: Call<List<TripSummary>>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Utils.log("failed ${t.message}");
                    }

                    override fun onResponse(
                        call: Call<List<TripSummary>>,
                        response: Response<List<TripSummary>>
                    ) {
                        DialogManager.hideProgressDialog()
                        // body() is null for an unsuccessful response, which, as a failure, posts
                        // nothing. postValue delivers on the main thread later, not at once.
                        response.body()?.let { tripSummaryReports.postValue(it) }
                        Log.d("fdafafafa size::::", response.body()?.size.toString())
                    }

                })


        } else {

            // Offline, no request or dialog starts and nothing is posted.
            Utils.showToast(mContext, "Please connect to internet first")
        }
    }
    /**
     * Returns a new list of the reports whose tRIPNO equals tripNo: for reports numbered A, B and
     * A with tripNo A, it holds two entries. It throws while value is still null, that is, until a
     * posted response has arrived.
     */
    fun getTripListById(tripNo: String): ArrayList<TripSummary> {
        val list = ArrayList<TripSummary>()
        list.addAll(tripSummaryReports.value!!.filter {
            it.tRIPNO == tripNo
        })
        return list
    }
}
