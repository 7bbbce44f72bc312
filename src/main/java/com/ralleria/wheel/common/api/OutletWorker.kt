/*
 * Downloads outlets with the fixed arguments 34752 and 2 inside a WorkManager worker. Each
 * returned item is stored through OrderDao with one insertOutlet call per element.
 */
package com.ralleria.wheel.common.api

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralleria.wheel.common.db.dao.OrderDao

class OutletWorker(context: Context, par: WorkerParameters) : Worker(context, par) {
    override fun doWork(): Result {
        val apiResponse = ApiInterface.create().fetchOutlets(34752, 2).execute()
        return if (apiResponse.isSuccessful) {
            val dao = OrderDao(applicationContext)
            // A null body or null data throws from doWork. An empty list inserts nothing and still
            // succeeds.
            apiResponse.body()?.data!!.forEach {
                dao.insertOutlet(it)
            }
            Result.success()
        } else {
            Result.failure()
        }
    }
}
