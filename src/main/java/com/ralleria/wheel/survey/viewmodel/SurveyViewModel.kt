/*
 * Loads survey data from the API for a screen and sends a filled survey form back to it:
 * countries, survey items and nearby outlets are each fetched by country. Every method follows the
 * same path. It replaces its LiveData with a fresh instance and stops with a toast when offline.
 * Otherwise it shows the shared progress dialog and queues an asynchronous Retrofit call. When the
 * call ends, it hides the dialog and either posts the response body or logs the failure. Because
 * the field is replaced on each call, an observer must read it after calling the method and
 * observe the new instance.
 */
package com.ralleria.wheel.survey.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.AroundOutletResponse
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.survey.model.CountryRes
import com.ralleria.wheel.survey.model.SubmitSurveyResponse
import com.ralleria.wheel.survey.model.SurveyItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SurveyViewModel : ViewModel() {
    
    /**
     * All four fields are lateinit and are assigned only at the start of the matching method, so
     * reading one before that method has run throws.
     */
    lateinit var submitDataRes: MutableLiveData<SubmitSurveyResponse>
    lateinit var itemList: MutableLiveData<SurveyItem>
    lateinit var outletList: MutableLiveData<AroundOutletResponse>
    lateinit var countryList: MutableLiveData<CountryRes>
    
    fun fetchCountryList(context: Context?, countryId: Int) {
        // This is assigned before the connectivity check, so even when offline the field exists
        // but never receives a value.
        countryList = MutableLiveData()
        
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchCountryList(countryId).enqueue(object : Callback<CountryRes> {
            override fun onResponse(call: Call<CountryRes>, response: Response<CountryRes>) {
                DialogManager.hideProgressDialog()
                // body() is null for a non-success HTTP status, so observers can receive null;
                // such responses arrive here, not in onFailure.
                countryList.postValue(response.body())
            }
            
            // This runs only when no response was obtained, such as after a network error, and the
            // LiveData gets no value in that case.
            override fun onFailure(call: Call<CountryRes>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
            }
        })
    }
    
    fun fetchSurveyItemList(context: Context?, countryId: Int) {
        itemList = MutableLiveData()
        
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchSurveyItems(countryId).enqueue(object : Callback<SurveyItem> {
            override fun onResponse(call: Call<SurveyItem>, response: Response<SurveyItem>) {
                DialogManager.hideProgressDialog()
                itemList.postValue(response.body())
                // The safe calls mean a null body or list logs null instead of throwing.
                Timber.e("asfjaljflasfafa:: #succ: " + response.body()?.itemList?.size)
                
            }
            
            override fun onFailure(call: Call<SurveyItem>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                Timber.e("asfjaljflasfafa:: #error: " + t.localizedMessage)
                
            }
        })
    }

    fun fetchAroundOutlets(context: Context?, countryId: Int, lat: Double, lon: Double) {
        outletList = MutableLiveData()
        
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        
        DialogManager.showProgressDialog(context)
        // The coordinates are passed through unchanged with countryId, and nothing here checks
        // their range.
        ApiInterface.create().fetchAroundOutlets(countryId, lat, lon).enqueue(object : Callback<AroundOutletResponse> {
            override fun onResponse(call: Call<AroundOutletResponse>, response: Response<AroundOutletResponse>) {
                DialogManager.hideProgressDialog()
                outletList.postValue(response.body())
                
                Timber.e("asfjaljflasfafa:: #outlet around vm size: " + response.body()?.outletBankTable?.data?.size)
            }
            
            override fun onFailure(call: Call<AroundOutletResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
    
                Timber.e("asfjaljflasfafa:: #error: " + t.localizedMessage)
            }
        })
    }
    
    fun submitSurveyFormData(context: Context?, params: Map<String, Any?>) {
        submitDataRes = MutableLiveData()
        
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        
        DialogManager.showProgressDialog(context)
        // The cast to Map<String, Any> is unchecked at runtime because of generic erasure, so any
        // null values in params are passed on as they are.
        ApiInterface.create().submitSurveyForm(params as Map<String, Any>).enqueue(object : Callback<SubmitSurveyResponse> {
            override fun onResponse(call: Call<SubmitSurveyResponse>, response: Response<SubmitSurveyResponse>) {
                DialogManager.hideProgressDialog()
                submitDataRes.postValue(response.body())
            }
        
            override fun onFailure(call: Call<SubmitSurveyResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                Timber.d("submitparamsdata:: #response localizedMessage: ${t.localizedMessage}")
                // Unlike the other three methods, a failure here also shows a toast with the error
                // message, using the context passed in.
                Toast.makeText(context, "Error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
    
}
