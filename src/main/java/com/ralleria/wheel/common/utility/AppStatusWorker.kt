package com.ralleria.wheel.common.utility

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.Response

/**
 * Asks the server whether this user may keep using the app (api/v3/app_status, with the stored
 * login) and publishes the answer in status: success 0 with force_status 1 = restricted,
 * 2 = log out, 3 = wipe; any other answer lets the home screen go on with its daily download.
 * Each start has a new status, so the screen that started a check sees only that check's answer.
 */
class AppStatusWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    private val answer = status

    override fun doWork(): Result {
        val user = User(applicationContext)
        return try {
            val response = ApiInterface.create().checkStatus(user.userName ?: "", user.userPassword ?: "",
                user.deviceImei ?: "", Build.MODEL, user.userToken ?: "", user.hrisStatus, 313).execute()
            val body = response.body() ?: return Result.retry()
            answer.postValue(body)
            Result.success()
        } catch (e: Exception) {
            Utils.log("app status: " + e.message)
            Result.retry()
        }
    }

    companion object {
        var status = MutableLiveData<Response>()
            private set

        fun start(activity: Activity) {
            status = MutableLiveData()
            val request = OneTimeWorkRequestBuilder<AppStatusWorker>().build()
            WorkManager.getInstance(activity.applicationContext)
                .enqueueUniqueWork("app_status", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
