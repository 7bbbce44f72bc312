/*
 * Loads the sub note types for a note type id in the current user's country and publishes them
 * through subNotes. init must be called first to create the lateinit LiveData that onResponse
 * writes to. While offline, a toast is shown and no request is made.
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
import com.ralleria.wheel.worknote.model.SubNoteTypes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubNoteVM: ViewModel() {
    lateinit var subNotes : MutableLiveData<List<SubNoteTypes.SubNote?>?>
    fun init(){
        subNotes = MutableLiveData()

    }
    fun fetchSubNoteTypes(context: Context?, ntypeId: Int) {
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().getSubNoteTypes(User.getInstance().countryId, ntypeId)
            .enqueue(object : Callback<SubNoteTypes> {
                override fun onResponse(call: Call<SubNoteTypes>, response: Response<SubNoteTypes>) {
                    DialogManager.hideProgressDialog()
                    // The list is null when the body or its field is missing, and each element may
                    // also be null.
                    subNotes.postValue(response.body()?.subNotes)

                }

                // Nothing is posted on failure; the progress dialog is hidden and the message is
                // logged.
                override fun onFailure(call: Call<SubNoteTypes>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: ${t.message}")
                    Log.d("subnotes_err: ", t.message.toString())
                }
            })
    }
}
