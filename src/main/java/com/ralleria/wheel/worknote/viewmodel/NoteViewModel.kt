/*
 * Loads the note dashboard for the current user's employee and country ids and hands it to
 * observers through a LiveData. fetchNoteDashBoardData checks connectivity, shows a progress
 * dialog and enqueues an asynchronous call. Both callbacks hide the dialog and post to noteDash:
 * the body on a response, null on a failure.
 */
package com.ralleria.wheel.worknote.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.worknote.model.NoteDashResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoteViewModel: ViewModel() {

    var state = 0
    lateinit var noteDash : MutableLiveData<NoteDashResponse?>
    fun init(){
        noteDash = MutableLiveData()
    }

    fun fetchNoteDashBoardData(context: Context?){
        // A fresh LiveData is created on every call, even when offline, so observers must attach
        // to noteDash after this call; any observer attached earlier stays on the replaced
        // instance.
        noteDash = MutableLiveData()
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchNoteDashBoardData(User.getInstance().empId, User.getInstance().countryId)
            .enqueue(object : Callback<NoteDashResponse?> {
                override fun onResponse(call: Call<NoteDashResponse?>, response: Response<NoteDashResponse?>) {
                    DialogManager.hideProgressDialog()
                    // postValue delivers the value on the main thread; body() is null for non-2xx
                    // responses, so observers can get null here too.
                    noteDash.postValue(response.body())
                }

                // Null is posted on failure, so observers can receive null.
                override fun onFailure(call: Call<NoteDashResponse?>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    noteDash.postValue(null)
                    Utils.log("failed: ${t.localizedMessage}")
                    t.localizedMessage?.let { Log.d("outletwise_note_data: ", it) }
                }
            })
    }

}
