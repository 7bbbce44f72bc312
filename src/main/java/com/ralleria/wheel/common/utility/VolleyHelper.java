/*
 * Builds a Volley POST StringRequest for a given URL that sends the caller's map as form
 * parameters and an ApiKey header and reports results to the caller's listeners. It returns the
 * request without queuing it, so the caller must add it to a RequestQueue.
 */
package com.ralleria.wheel.common.utility;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class VolleyHelper {
    public  StringRequest getData(final String url, final Map<String,String> getParams, Response.Listener<String> listener, Response.ErrorListener errorListener){
        StringRequest stringRequest=new StringRequest(Request.Method.POST,url,listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                Log.e("request_data", getParams.toString());
                Log.e("request_url", url);

                return getParams;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // A request that times out after 5000 ms is tried once more before the error listener
        // fires.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, 1, 1f));
        return stringRequest;
    }
}
