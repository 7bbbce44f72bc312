/*
 * Shows the list of people under a manager, fetched from the server by POST, and lets the user
 * either open the order flow for one entry or drill down one level. `init` sets up the toolbar and
 * an adapter whose click callback does one of two things. It can store the chosen srId in `User`,
 * run `FetchAllData.start`, and then launch `OrderNavActivity` with order_type 2. Otherwise it
 * reloads the list using the tapped entry's srId and roleId. `getManagerSrList` shows a progress
 * dialog, posts form parameters through a lazily created Volley queue, parses the JSON array reply
 * with Gson and hands the items to the adapter. The queue is stopped in `onDestroy`.
 */
package com.ralleria.wheel.orderManagersModule.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.common.api.FetchAllData
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityManagerOrderSrListBinding
import com.ralleria.wheel.order.view.OrderNavActivity
import com.ralleria.wheel.orderManagersModule.adapter.SrListOfManagerUnderAdapter
import com.ralleria.wheel.orderManagersModule.model.SrInfoResponseItem

class ManagerOrderSRListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityManagerOrderSrListBinding
    private lateinit var adapter: SrListOfManagerUnderAdapter
    private lateinit var items: List<SrInfoResponseItem>
    private lateinit var context: Context
    /**
     * Both are built on first use, after the activity has a context, and every getManagerSrList
     * call shares the one queue.
     */
    private val user by lazy { User(this) }
    private val requestQueue by lazy { Volley.newRequestQueue(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManagerOrderSrListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // The application context goes to the adapter, layout manager and toasts, while `this` is
        // still passed where an Activity is needed (progress dialog, FetchAllData, startActivity).
        context = applicationContext

        setSupportActionBar(binding.layToolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = "Manager Order"

        adapter = SrListOfManagerUnderAdapter(context) { srInfo ->

            // Role 1 is a sales rep: load its data and open the order screen; otherwise drill down
            if (srInfo != null && srInfo.roleId == 1) {
                user.setSrId(srInfo.srId)

                // The order screen opens only in FetchAllData's completion callback, so it starts
                // after data for this srId has been loaded.
                FetchAllData.start(this, srInfo.srId) {
                    val intent = Intent(this, OrderNavActivity::class.java)
                    intent.putExtra("order_type", 2)
                    startActivity(intent)
                }

            } else {
                // Drilling down reuses the same request and adapter and replaces the list in
                // place, keeping no stack of earlier levels, so the Up button finishes the
                // activity rather than going back a level.
                getManagerSrList(srInfo!!.srId.toString(), srInfo.roleId.toString())
            }
        }

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The first load uses the logged-in user's own empId and roleId.
        getManagerSrList(user.empId.toString(), user.roleId.toString())
    }

    private fun getManagerSrList(empId: String, roleId: String) {
        DialogManager.showProgressDialog(this)
        val requestUrl = "${user.appCountry.appUrl}api/v2/ManagersOrderModuleData/GetManagersSR"

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            requestUrl,
            Response.Listener { response ->
                Log.e("MANAGER_SR", response.toString())
                val gson = Gson()
                DialogManager.hideProgressDialog()
                // A reply of exactly "[]" (any case) only shows a toast, so the previous items,
                // count text and no-data label stay as they were.
                if (!response.equals("[]", ignoreCase = true)) {
                    // Gson parses into an array that is spread into a List; for example, a reply
                    // holding three objects gives items.size 3 and the text "Total Qty:3".
                    items = listOf(*gson.fromJson(response, Array<SrInfoResponseItem>::class.java))
                    adapter.setItems(items)
                    binding.tvOutletCount.text = "Total Qty:${items.size}"
                    binding.tvNoData.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    Utils.showToast(context, "Data Not Showing..")
                }
            },
            Response.ErrorListener {
                // The dialog is hidden on both the success and error paths, so a failed request
                // does not leave it on screen.
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Could not load list. Please try again.")
            }) {

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }

            // These are sent as form fields, with the country taken from User rather than from the
            // caller.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["MG_EmpId"] = empId
                params["country_id"] = "" + user.countryId
                params["role_id"] = roleId
                Log.e("MANAGER_SR", "getParams: $params")
                return params
            }
        }

        // Timeout is 35000 ms with one retry, and a backoff multiplier of 1.0 keeps the retry's
        // timeout at 35000 ms too.
        stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
        requestQueue.add(stringRequest)
    }

    override fun onDestroy() {
        // Stopping the queue means no further queued requests are dispatched once the activity is
        // gone.
        requestQueue.stop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
