/*
 * OkHttp interceptor that turns a failed response whose JSON body holds a msg array into an
 * IOException carrying the first entry. Successful responses, and failures without that shape,
 * pass through unchanged.
 */
package com.ralleria.wheel.common.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class ResponseErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        } else {
            var msg:String? = null
            try {
                // peekBody reads at most 2048 bytes without consuming the body, so a response
                // returned below can still be read by the caller.
                msg = JSONObject(response.peekBody(2048).string())
                    .getJSONArray("msg")
                    .getString(0)
            } catch (e:Exception) {

            }
            if (msg != null) {
                throw IOException(msg)
            } else {
                return response
            }
        }
    }

}
