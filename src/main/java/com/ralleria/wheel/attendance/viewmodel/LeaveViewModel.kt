/*
 * Sends a leave file with a staff id and API key as one multipart request and exposes the reply
 * through a LiveData. Each upload checks connectivity, shows a progress dialog and enqueues the
 * call. It hides the dialog before posting a value.
 */
package com.ralleria.wheel.attendance.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.attendance.model.LeaveRequestResponse
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LeaveViewModel : ViewModel() {

    /**
     * Lateinit, so reading it before init or uploadLeaveFile has run throws.
     */
    lateinit var uploadFileResponse: MutableLiveData<LeaveRequestResponse>

    fun init() {
        this.uploadFileResponse = MutableLiveData()
    }

    fun uploadLeaveFile(
        context: Context, file: MultipartBody.Part,
        staffIdRequestBody: RequestBody, apiKeyRequestBody: RequestBody
    ) {
        // A new instance replaces the old one on every upload, so observers must attach to this
        // field after the call to see its result.
        this.uploadFileResponse = MutableLiveData()
        // When offline, nothing is sent or posted.
        if (Utils.isConnectedToInternet(context)) {
            DialogManager.showProgressDialog(context)

            ApiInterface.createHRIS().uploadLeaveFile(apiKeyRequestBody, file, staffIdRequestBody)
                .enqueue(object : Callback<LeaveRequestResponse> {

                    override fun onResponse(
                        call: Call<LeaveRequestResponse>,
                        response: Response<LeaveRequestResponse>
                    ) {
                        DialogManager.hideProgressDialog()
                        // Retrofit gives a null body for non-success status codes, so null can
                        // arrive here too, not only on failure.
                        uploadFileResponse.postValue(response.body())
                    }

                    // On failure null is posted, so observers still receive a value.
                    override fun onFailure(call: Call<LeaveRequestResponse>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Timber.e("error: ${t.localizedMessage}")
                        uploadFileResponse.postValue(null)
                    }
                })

        } else Utils.showToast(context, "Please connect to internet first")
    }
}
