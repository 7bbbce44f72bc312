/*
 * Asks the user whether to register a scanned outlet code as a new outlet. If they agree and
 * location services are on, it posts the code to the server and saves the outlet the server
 * returns. start stores the context in a companion field that every later step reads, so it must
 * run before anything else. The dialog's positive answer leads to addOutletToServer. Its Volley
 * listeners hide the progress dialog and stop the queue, then either show the server message in a
 * toast or build an Outlet from the response and insert it through OrderDao.
 */
package com.ralleria.wheel.common.utility

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.orderUAE.model.Outlet
import org.json.JSONObject
import java.util.HashMap

class OutletEntryManager {
    companion object {
        /**
         * Shared by the dialog, toasts, queue and DAO, and overwritten on every start, so a later
         * call uses the newest context.
         */
        private lateinit var context: Context

        fun start(context: Context, code: String) {
            this.context = context
            showOutletDialog(code)
        }

        /** If outlets scanned is not valid us this dialog to receive user input */
        private fun showOutletDialog(code: String) {
            DialogManager.build(context)
                .setTitle("Information")
                .setContent("This outlet is not exist. Do you want to include?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show { action ->
                    if (action == DialogManager.POSITIVE) {
                        // Only POSITIVE continues; without location services the settings dialog
                        // is shown and nothing is sent.
                        if (!Utils.isLocationEnabled(context)) {
                            DialogManager.build(context).showSettingsDialog()
                        } else {
                            addOutletToServer(code)
                        }
                    }
                }
        }

        /** Add Scanned invalid outlet to server **/
        private fun addOutletToServer(outletCode: String) {
            // When offline the user gets only a toast: no progress dialog, queue or request is
            // created.
            if (!Utils.isConnectedToInternet(context)) {
                Utils.showToast(context, "Please connect to internet first")
                return
            }

            DialogManager.showProgressDialog(context)
            // Each call makes its own queue, which both listeners stop once the reply or error
            // arrives.
            val queue = Volley.newRequestQueue(context)
            // The path is appended directly, so appUrl must supply any separator before "api".
            val postUrl = User.getInstance().appCountry.appUrl + "api/orderModuleData/censusOutletImport"

            val responseListener = Response.Listener<String> { response ->
                DialogManager.hideProgressDialog()
                queue.stop()
                try {
                    val rowObject = JSONObject(response)
                    val status = Utils.getJsonInt(rowObject, "success")
                    val message = Utils.getJsonString(rowObject, "message")
                    // A missing success field, or any value other than 1 (for example 0), counts
                    // as failure: the server message is shown and nothing is stored.
                    if (status == null || status != 1) {
                        Utils.showToast(context, message)
                    } else {
                        // Outlet fields are read from the same top-level object as success and
                        // message, but routeId comes from the current user rather than the
                        // response.
                        val outlet = Outlet().apply {
                            id = Utils.getJsonInt(rowObject, "Outlet_ID")
                            code = Utils.getJsonString(rowObject, "Outlet_Code")
                            name = Utils.getJsonString(rowObject, "Outlet_Name")
                            outletAddress = Utils.getJsonString(rowObject, "Outlet_Address")
                            owner = Utils.getJsonString(rowObject, "Owner_Name")
                            mobile = Utils.getJsonString(rowObject, "Mobile_No")
                            lat = Utils.getJsonDouble(rowObject, "geo_lat")
                            lon = Utils.getJsonDouble(rowObject, "geo_lon")
                            routeId = User.getInstance().routeId
                        }

                        OrderDao(context).insertOutlet(outlet)
                        Utils.showToast(context, message)
                    }
                } catch (e: Exception) {
                    // A reply that isn't valid JSON is only logged; the progress dialog is already
                    // hidden and the user sees no message.
                    Log.d("Response Data Status:", e.localizedMessage)
                }
            }

            val error = Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                queue.stop()
                Log.d("login_error", error.toString())
                // Covers network errors and timeouts, including the case where the retry below
                // runs out.
                Utils.showToast(context, "Could not add outlet. Please try again")
            }

            val stringRequest = object : StringRequest(Request.Method.POST, postUrl, responseListener, error) {
                // Volley form-encodes this map into the POST body.
                override fun getParams(): Map<String, String>? {
                    val hashMap = HashMap<String, String>()
                    hashMap["up_emp_id"] = "${User.getInstance().empId}"
                    hashMap["route_id"] = "${User.getInstance().routeId}"
                    hashMap["site_code"] = "$outletCode"
                    hashMap["country_id"] = "${User.getInstance().countryId}"
                    Log.d("Rs params", hashMap.toString())
                    return hashMap
                }
            }

            // Initial timeout of 35000 ms, one retry, backoff multiplier 1.0, so the retry also
            // waits 35 s and the error listener can fire after about 70 s.
            stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
            queue.add(stringRequest)
        }
    }
}
