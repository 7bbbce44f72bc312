/*
 * Loads the SR, base, district, thana, dealer and route data from the server through Retrofit and
 * publishes each reply in its own LiveData. Every fetch method follows one path: it replaces its
 * LiveData with a fresh instance, stops with a toast when offline, shows the progress dialog,
 * enqueues the call and hides the dialog in both callbacks. Only a non-null body is posted;
 * failures log, and two of them also show a toast. Callers therefore have to invoke a fetch before
 * observing its LiveData, and must observe the instance that call leaves behind.
 */
package com.ralleria.wheel.setup.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.setup.model.Dealer
import com.ralleria.wheel.setup.model.District
import com.ralleria.wheel.setup.model.Route
import com.ralleria.wheel.setup.model.SetupSrDetailsRes
import com.ralleria.wheel.setup.model.SrBaseResponse
import com.ralleria.wheel.setup.model.StoreSrResponse
import com.ralleria.wheel.setup.model.Thana
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SetupViewModel : ViewModel() {
    /**
     * Supplies countryId and empId to fetchDealer, fetchRoute, fetchSetupSrDetails and
     * storeSrDetails. fetchSrBaseList and fetchDistrict take these values from their caller
     * instead.
     */
    private val user = User.getInstance()
    val currentState = MutableLiveData<Int>()
    /**
     * Each of these fields is reassigned to a new MutableLiveData at the start of its fetch. An
     * observer attached before that call watches a discarded instance and never gets the reply,
     * and reading a field before its first fetch throws UninitializedPropertyAccessException.
     */
    lateinit var srBaseRes: MutableLiveData<SrBaseResponse>
    lateinit var routeRes: MutableLiveData<Route>
    lateinit var districtRes: MutableLiveData<District>
    lateinit var thanaRes: MutableLiveData<Thana>
    lateinit var dealerRes: MutableLiveData<Dealer>
    lateinit var srDetails: MutableLiveData<SetupSrDetailsRes>
    lateinit var storeSrRes: MutableLiveData<StoreSrResponse>

    /**
     * Posts one body that carries both baseList and srList. Unlike most fetches here, empId and
     * countryId come from the caller rather than the User singleton.
     */
    fun fetchSrBaseList(context: Context?, empId: Int, countryId: Int) {
        // The LiveData is created before the connectivity check, so when offline the caller still
        // finds a fresh LiveData that simply never receives a value.
        srBaseRes = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        // The dialog is shown once per call and hidden in whichever callback runs, so every path
        // after this line has to reach hideProgressDialog.
        DialogManager.showProgressDialog(context)
        // enqueue returns at once and runs the request asynchronously. The callbacks read
        // srBaseRes when the reply arrives, so if fetchSrBaseList is called again before then, the
        // earlier reply lands in the newer LiveData.
        ApiInterface.create().fetchSrAndBaseList(empId, countryId)
            .enqueue(object : Callback<SrBaseResponse> {
                override fun onResponse(call: Call<SrBaseResponse>, response: Response<SrBaseResponse>) {
                    DialogManager.hideProgressDialog()
                    // Retrofit's body() is null for a non-2xx response; that, as a failure, posts
                    // nothing, here and in the other fetches.
                    response.body()?.let { srBaseRes.postValue(it) }
                    Timber.e("asfjaljflasfafa:: #succ base: ${response.body()?.baseList?.size}")
                    Timber.e("asfjaljflasfafa:: #succ sr: ${response.body()?.srList?.size}")
                }

                // A failure hides the dialog, logs and shows a toast. Nothing is posted:
                // SetupFormFragment's observer reads baseList from every value, so null would crash it.
                override fun onFailure(call: Call<SrBaseResponse>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.showToast(context, "Could not load the SR list")
                    Utils.log("failed " + t.message)
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Loads the districts of one country. The District body is posted as a whole, and its size is
     * what gets logged.
     */
    fun fetchDistrict(context: Context?, countryId: Int) {
        districtRes = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchDistrict(countryId)
            .enqueue(object : Callback<District> {
                override fun onResponse(call: Call<District>, response: Response<District>) {
                    DialogManager.hideProgressDialog()
                    response.body()?.let { districtRes.postValue(it) }
                    Timber.e("asfjaljflasfafa:: #succ dist: ${response.body()?.size}")
                }

                // Unlike fetchSrBaseList and storeSrDetails, this failure shows no toast, so the
                // user only sees the dialog close with no data. fetchThana, fetchDealer,
                // fetchRoute and fetchSetupSrDetails behave the same way.
                override fun onFailure(call: Call<District>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Takes a country id and a district code, and posts the Thana body, whose thanaList size is
     * logged.
     */
    fun fetchThana(context: Context?, countId: Int, distCode: Int) {
        thanaRes = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchThana(countId, distCode)
            .enqueue(object : Callback<Thana> {
                override fun onResponse(call: Call<Thana>, response: Response<Thana>) {
                    DialogManager.hideProgressDialog()
                    response.body()?.let { thanaRes.postValue(it) }
                    Timber.e("asfjaljflasfafa:: #succ thana: ${response.body()?.thanaList?.size}")
                }

                override fun onFailure(call: Call<Thana>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Only baseId comes from the caller. Country and employee come from the User singleton, so
     * User must already hold them when this runs.
     */
    fun fetchDealer(context: Context?, baseId: Int) {
        dealerRes = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchDealer(user.countryId, user.empId, baseId)
            .enqueue(object : Callback<Dealer> {
                override fun onResponse(call: Call<Dealer>, response: Response<Dealer>) {
                    DialogManager.hideProgressDialog()
                    response.body()?.let { dealerRes.postValue(it) }
                    Timber.e("asfjaljflasfafa:: #succ dealer: ${response.body()?.dealarList?.size}")
                }

                override fun onFailure(call: Call<Dealer>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Narrows the routes by both base and SR id. The success log reuses the dealer label, so route
     * counts appear under that tag.
     */
    fun fetchRoute(context: Context?, baseId: Int, srId: Int) {
        routeRes = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchRoute(user.countryId, user.empId, baseId, srId)
            .enqueue(object : Callback<Route> {
                override fun onResponse(call: Call<Route>, response: Response<Route>) {
                    DialogManager.hideProgressDialog()
                    response.body()?.let { routeRes.postValue(it) }
                    Timber.e("asfjaljflasfafa:: #succ dealer: ${response.body()?.routeList?.size}")
                }

                override fun onFailure(call: Call<Route>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Fetches the stored setup of one SR. The success log serialises the whole body with toJson,
     * so it prints every field of the reply.
     */
    fun fetchSetupSrDetails(context: Context?, srId: Int) {
        srDetails = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchSetupSrDetails(user.countryId, user.empId, srId)
            .enqueue(object : Callback<SetupSrDetailsRes> {
                override fun onResponse(call: Call<SetupSrDetailsRes>, response: Response<SetupSrDetailsRes>) {
                    DialogManager.hideProgressDialog()
                    response.body()?.let { srDetails.postValue(it) }
                    Timber.e("asfjaljflasfafa:: #succ sr details: ${response.body()?.toJson()}")
                }

                override fun onFailure(call: Call<SetupSrDetailsRes>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Sends the chosen thanas, dealers and routes for sr_id. The lists are typed Any and passed
     * unchanged to ApiInterface.storeSrDetails, and only routeList is required to be non-null.
     */
    fun storeSrDetails(context: Context?, thanaList: Any?, dealerList: Any?, routeList: Any, sr_id: Int) {
        storeSrRes = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create().storeSrDetails(user.countryId, user.empId, thanaList, dealerList, routeList, sr_id)
            .enqueue(object : Callback<StoreSrResponse> {
                override fun onResponse(call: Call<StoreSrResponse>, response: Response<StoreSrResponse>) {
                    DialogManager.hideProgressDialog()
                    // As in the other fetches, nothing is posted when the server answers with an
                    // error status.
                    response.body()?.let { storeSrRes.postValue(it) }
                    Timber.e("asfjaljflasfafssa:: #succ sr details: ${response.body()?.toJson()}")
                }

                // A failure shows a toast, so the user learns that the store did not happen. Nothing
                // is posted: the observer reads message from every value, so null would crash it.
                override fun onFailure(call: Call<StoreSrResponse>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.showToast(context, "SR setup was not saved, please try again")
                    Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
                }
            })
    }

}
