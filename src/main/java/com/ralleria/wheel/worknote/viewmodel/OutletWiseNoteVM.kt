/*
 * Fetches the note report for one site code in the current user's country and publishes its nested
 * data list through noteList. init must run before fetchOutletWiseNoteReport, because noteList is
 * lateinit and the response callback writes to it. The fetch shows a progress dialog, and either
 * callback hides it.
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
import com.ralleria.wheel.worknote.model.OutletWiseNoteModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OutletWiseNoteVM : ViewModel(){

    var state = 0
    lateinit var noteList : MutableLiveData<List<OutletWiseNoteModel.ReceiveData.Data>?>
    fun init(){
        noteList = MutableLiveData()
    }

    fun fetchOutletWiseNoteReport(context: Context?, siteCode: String){
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().getOutletWiseNoteReport(User.getInstance().countryId, siteCode)
            .enqueue(object : Callback<OutletWiseNoteModel?> {
                override fun onResponse(call: Call<OutletWiseNoteModel?>, response: Response<OutletWiseNoteModel?>) {
                    DialogManager.hideProgressDialog()
                    // A missing body, receiveData or data collapses to null, and observers receive
                    // that null as is.
                    noteList.postValue(response.body()?.receiveData?.data)

                }

                // A failure posts nothing, so observers keep their previous value and the failure
                // is only logged.
                override fun onFailure(call: Call<OutletWiseNoteModel?>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: ${t.localizedMessage}")
                    t.localizedMessage?.let { Log.d("outletwise_note_data: ", it) }
                }
            })
    }
}
