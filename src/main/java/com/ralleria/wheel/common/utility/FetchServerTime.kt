package com.ralleria.wheel.common.utility

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.order.Config
import com.ralleria.wheel.pref.SpManager
import org.json.JSONObject

/**
 * Asks the server for its time (POST base_url + Config.API_TIME_OWN, answer
 * {"server_time":"yyyy-MM-dd HH:mm:ss"}) and keeps it as User.lastServerTime, which the
 * attendance and order screens compare with the phone's clock.
 */
class FetchServerTime {
    companion object {
        private var requestQueue: RequestQueue? = null

        @Synchronized
        private fun queue(context: Context): RequestQueue =
            requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }

        /** callback gets true once the time is stored, false when there is none; it runs on the main thread. */
        fun fetch(context: Context, callback: (Boolean) -> Unit) {
            val baseUrl = SpManager.getSPString(SpManager.SP_BASE_URL)
            if (baseUrl.isEmpty()) {
                callback(false)
                return
            }
            val request = StringRequest(Request.Method.POST, baseUrl + Config.API_TIME_OWN,
                { response ->
                    val time = try {
                        JSONObject(response).optString("server_time")
                    } catch (e: Exception) {
                        ""
                    }
                    if (time.isNotEmpty()) User.getInstance().lastServerTime = time
                    callback(time.isNotEmpty())
                },
                { error ->
                    Log.e("FetchServerTime", "fetch: ${error.message}")
                    callback(false)
                })
            queue(context).add(request)
        }
    }
}
