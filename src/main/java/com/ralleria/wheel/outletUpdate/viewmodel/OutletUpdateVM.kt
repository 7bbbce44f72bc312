/*
 * Runs the outlet-update screen's network requests and exposes each result as LiveData for the UI
 * to observe. Every request method follows the same path. It replaces its LiveData property with a
 * fresh instance and stops with a toast when there is no connection. Otherwise it shows the
 * progress dialog, enqueues a Retrofit call, and hides the dialog in both callbacks before
 * posting. Because the property is replaced on each call, observers must subscribe after calling
 * the method. The shop-category request also refills two parallel lists that the UI can read
 * directly.
 */
package com.ralleria.wheel.outletUpdate.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.AroundOutletResponse
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.outletUpdate.models.ResendOtpResponse
import com.ralleria.wheel.outletUpdate.models.SubmitDataResponse
import com.ralleria.wheel.outletUpdate.models.SubmitOtpResponse
import com.ralleria.wheel.outletUpdate.models.VerifiedOutletResponse
import com.ralleria.wheel.spaceManagement.model.ShopCategory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class OutletUpdateVM : ViewModel() {
    /**
     * Each of these lateinit properties is assigned only inside its own request method, so reading
     * one before that method has run throws UninitializedPropertyAccessException.
     */
    lateinit var outletList: MutableLiveData<AroundOutletResponse>
    lateinit var shopCategoryList: MutableLiveData<List<ShopCategory>>
    lateinit var submitDataResponse: MutableLiveData<SubmitDataResponse>
    lateinit var resendOtpResponse: MutableLiveData<ResendOtpResponse>
    lateinit var submitOtpResponse: MutableLiveData<SubmitOtpResponse>
    lateinit var verifiedOutlets: MutableLiveData<VerifiedOutletResponse>
    /**
     * Shared singleton, read at request time for the country id and, for verified outlets, the
     * employee id.
     */
    private val user = User.getInstance()

    /**
     * Kept index-aligned with categoryIds: position i in both lists comes from the same
     * ShopCategory.
     */
    val categoryNames = mutableListOf<String>()
    val categoryIds = mutableListOf<Int>()

    fun fetchAroundOutlets(context: Context?, countryId: Int, lat: Double, lon: Double) {
        // A new LiveData is made even when the connectivity check below returns early, and in that
        // case the fresh instance never receives a value.
        outletList = MutableLiveData()
        // The callback posts to this captured instance, so a late response from an earlier call
        // cannot land in a LiveData created by a later call. The other methods read their property
        // only when the response arrives.
        val target = outletList

        // The dialog is shown only after this check passes, so the early return leaves no dialog
        // to hide.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val call = ApiInterface.create().fetchAroundOutlets(countryId, lat, lon)
        call.enqueue(object : Callback<AroundOutletResponse> {
            override fun onResponse(
                call: Call<AroundOutletResponse>,
                response: Response<AroundOutletResponse>
            ) {
                DialogManager.hideProgressDialog()
                // Retrofit gives a null body for non-2xx responses, and postValue passes that null
                // on to observers.
                target.postValue(response.body())
                Timber.e("asfjaljflasfafa:: #outlet around vm size: ${response.body()?.outletBankTable?.data?.size}")
            }

            // A transport failure posts nothing, so observers of this LiveData receive no value at
            // all.
            override fun onFailure(call: Call<AroundOutletResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                Timber.e("asfjaljflasfafa:: #error: ${t.localizedMessage}")
            }
        })
    }

    fun fetchShopCategories(context: Context?) {
        shopCategoryList = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val call = ApiInterface.create().fetchShopCategory(user.countryId)
        call.enqueue(object : Callback<List<ShopCategory>> {
            override fun onResponse(
                call: Call<List<ShopCategory>>,
                response: Response<List<ShopCategory>>
            ) {
                DialogManager.hideProgressDialog()
                if (response.body() != null) {
                    // Clearing first keeps repeated calls from appending duplicates. With a null
                    // body neither list is touched, and the previous categories remain.
                    categoryNames.clear()
                    categoryIds.clear()
                    // For a body of three categories, both lists end with three entries, and
                    // categoryNames[1] names the category whose code is categoryIds[1].
                    for (i in 0 until response.body()!!.size) {
                        categoryNames.add(response.body()!![i].categoryName)
                        categoryIds.add(response.body()!![i].categoryCode)
                    }
                    // Posted after both lists are filled, so an observer reacting to this value
                    // finds the lists already current.
                    shopCategoryList.postValue(response.body())
                }
                Log.d("space_programs size::", "${response.body()?.size}")
            }

            // A failure leaves the lists and shopCategoryList unchanged and posts nothing.
            override fun onFailure(call: Call<List<ShopCategory>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
            }
        })
    }

    fun submitFormData(context: Context?, params: Map<String, Any>) {
        submitDataResponse = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val call = ApiInterface.create().submitOutletUpdateFormData(params)
        call.enqueue(object : Callback<SubmitDataResponse> {
            override fun onResponse(
                call: Call<SubmitDataResponse>,
                response: Response<SubmitDataResponse>
            ) {
                DialogManager.hideProgressDialog()
                // The value is null on a non-2xx response. A failure posts a refusal (line id 0)
                // with its message.
                submitDataResponse.postValue(response.body())
                Timber.e("OutletUpdateVMDATA:: VM submit msg#, ${response.body()?.toJson()}")
            }

            override fun onFailure(call: Call<SubmitDataResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                submitDataResponse.postValue(SubmitDataResponse(0, "Something went wrong!", "", "", 0, 0))
            }
        })
    }

    fun sendVerificationCode(context: Context?, line_id: Int) {
        resendOtpResponse = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val call =
            ApiInterface.create().sendOtpOutletUpdate(user.countryId, line_id)
        call.enqueue(object : Callback<ResendOtpResponse> {
            override fun onResponse(
                call: Call<ResendOtpResponse>,
                response: Response<ResendOtpResponse>
            ) {
                DialogManager.hideProgressDialog()
                // A non-2xx reply posts null here, while a transport failure below posts a
                // fallback object, so observers must handle both cases.
                resendOtpResponse.postValue(response.body())
                Timber.e("OutletUpdateVMDATA:: VM send code#, ${response.body()?.toJson()}")
            }

            override fun onFailure(call: Call<ResendOtpResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                // The fallback carries the message "Something went wrong!" with empty strings and
                // zeros in its other fields.
                resendOtpResponse.postValue(ResendOtpResponse("", "Something went wrong!", "", "", 0, 0))
            }
        })
    }

    fun submitOtpForOutletUpdate(context: Context?, line_id: Int, otp: String) {
        submitOtpResponse = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // The OTP string is sent exactly as passed in; no trimming or length check happens here.
        val call =
            ApiInterface.create().submitOtpForOutletUpdate(user.countryId, line_id, otp)
        call.enqueue(object : Callback<SubmitOtpResponse> {
            override fun onResponse(
                call: Call<SubmitOtpResponse>,
                response: Response<SubmitOtpResponse>
            ) {
                DialogManager.hideProgressDialog()
                // As with the send-code request, a non-2xx reply posts null rather than a fallback
                // object.
                submitOtpResponse.postValue(response.body())
                Timber.e("OutletUpdateVMDATA:: VM submit otp res msg#, ${response.body()?.message}")
            }

            override fun onFailure(call: Call<SubmitOtpResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                // Uses the same fallback shape as the send-code failure, so the UI can show its
                // message the same way.
                submitOtpResponse.postValue(SubmitOtpResponse("", "Something went wrong!", "", "", 0, 0))
            }
        })
    }

    fun getVerifiedOutlets(context: Context?) {
        verifiedOutlets = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // Both ids come from whatever values the user singleton holds at the moment this method is
        // called.
        val call = ApiInterface.create().getVerifiedOutlets(user.empId, user.countryId)
        call.enqueue(object : Callback<VerifiedOutletResponse> {
            override fun onResponse(
                call: Call<VerifiedOutletResponse>,
                response: Response<VerifiedOutletResponse>
            ) {
                DialogManager.hideProgressDialog()
                verifiedOutlets.postValue(response.body())
                Timber.e("OutletUpdateVMDATA:: Verified#, ${response.body()?.toJson()}")
            }

            // As with the around-outlets request, a failure posts nothing, and verifiedOutlets
            // stays without a value.
            override fun onFailure(call: Call<VerifiedOutletResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
            }
        })
    }

}
