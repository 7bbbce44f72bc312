/*
 * Runs fetchProducts(1, 1) synchronously inside a WorkManager worker. It returns Result.success
 * for a successful HTTP status and Result.failure otherwise.
 */
package com.ralleria.wheel.common.api

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralleria.wheel.common.db.dao.OrderDao

class ProductWorker(context: Context, par: WorkerParameters) : Worker(context, par) {
    override fun doWork(): Result {
        val apiResponse = ApiInterface.create().fetchProducts(1, 1).execute()
        return if (apiResponse.isSuccessful) {
            val dao = OrderDao(applicationContext)
            // A successful response with a null body or null data throws NullPointerException
            // here.
            apiResponse.body()?.data!!.forEach { it ->

            }
            Result.success()
        } else {
            Result.failure()
        }
    }
}
