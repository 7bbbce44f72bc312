/*
 * Shows a site's last five orders and, when one is tapped, fetches that order's lines and shows
 * them in a popup. On view creation, initialize sets the title, marks the activity-scoped view
 * model, attaches the order adapter and calls fetchData, which fills that adapter from a Retrofit
 * call. orderCancel sends the cancel form through Volley and then calls fetchData again to reload
 * the list. Every network path checks connectivity first and shows the shared progress dialog,
 * then hides it in both the success and failure callbacks.
 */
package com.ralleria.wheel.orderUAE.lastFiveOrder

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentLastFiveOrderReportUaeBinding
import com.ralleria.wheel.orderUAE.lastFiveOrder.adapter.LastFiveOrderAdapter
import com.ralleria.wheel.orderUAE.lastFiveOrder.adapter.LastFiveOrderDetailsAdapter
import com.ralleria.wheel.orderUAE.lastFiveOrder.model.LastFiveORderDetailsResponse
import com.ralleria.wheel.orderUAE.lastFiveOrder.model.LastFiveOrderResponse
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel
import com.zalritia.viewbindingktx.viewBinding
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LastFiveOrderReportUaeFragment : Fragment(R.layout.fragment_last_five_order_report_uae) {
    var orderCancelReason: OrderCancelReason? = null
    /**
     * Replaced with a new adapter each time an order's details arrive, so it only ever holds the
     * most recently opened order.
     */
    var orderDetailsReportAdapter: LastFiveOrderDetailsAdapter? = null
    private var viewModel: OrderUaeViewModel? = null
    var volleyHelper: VolleyHelper = VolleyHelper()
    val myCalendar = Calendar.getInstance()
    /**
     * Lazily fetched singleton that supplies the country, employee and role ids and the base URL
     * for every request here.
     */
    internal val user: User by lazy { User.getInstance() }
    private val binding: FragmentLastFiveOrderReportUaeBinding by viewBinding(FragmentLastFiveOrderReportUaeBinding::bind)

    // Tapping an order loads its lines and shows them in a popup
    private val siteWiseOrderAdapter: LastFiveOrderAdapter by lazy {
        // The lambda gets the tapped order as it, and its ordmOrnm value is used as the key for
        // the detail request.
        LastFiveOrderAdapter {
            // A new popup view is inflated for each tap, so each dialog gets its own view.
            val view = LayoutInflater.from(requireContext().applicationContext).inflate(R.layout.popup_order_line_details, null)
            val builder = AlertDialog.Builder(activity)
            val lvOrderLineList = view.findViewById<RecyclerView>(R.id.lvOrderLineList)
            // The connectivity check runs before the progress dialog is shown, so returning early
            // leaves no dialog to hide.
            if (!Utils.isConnectedToInternet(context)) {
                Utils.showToast(context, "Please connect to internet first")
                return@LastFiveOrderAdapter
            }
            DialogManager.showProgressDialog(context)
            ApiInterface.create().fetchLastFiveOrderDetails(user.countryId, it.ordmOrnm)
                .enqueue(object : Callback<LastFiveORderDetailsResponse> {
                    override fun onResponse(
                        call: Call<LastFiveORderDetailsResponse>,
                        response: Response<LastFiveORderDetailsResponse>
                    ) {
                        DialogManager.hideProgressDialog()
                        // The isAdded check stops requireContext from throwing when the response
                        // arrives after the fragment has been detached.
                        if (response.body() != null && isAdded) {
                            val receiveData = response.body()!!.receiveData
                            orderDetailsReportAdapter = LastFiveOrderDetailsAdapter(receiveData)
                            lvOrderLineList.layoutManager = LinearLayoutManager(requireContext())
                            lvOrderLineList.adapter = orderDetailsReportAdapter

                            builder.setView(view)
                            builder.setCancelable(false)
                                .setPositiveButton("OK") { dialog: DialogInterface?, which: Int -> }
                            val dialog = builder.create()
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.show()
                        }
                    }

                    // On failure the error is only logged and no popup is shown.
                    override fun onFailure(call: Call<LastFiveORderDetailsResponse>, t: Throwable) {
                        Utils.log("ERR " + t.message)
                        DialogManager.hideProgressDialog()
                    }
                })
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        if (activity != null) {
            requireActivity().title = "Last 5 Orders"
        }
        // The view model is scoped to the activity, so the state value written here can be seen by
        // other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity())[OrderUaeViewModel::class.java]
        viewModel?.state = 121

        // The adapter is attached before fetchData runs, so the items set in the callback go into
        // a list that is already on screen.
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrderList.adapter = siteWiseOrderAdapter
        fetchData()
    }

    /**
     * This is null only when the fragment has no arguments. getInt returns 0 for a missing key,
     * and fetchData also sends 0 when siteId is null.
     */
    private val siteId: Int? by lazy {
        arguments?.getInt("siteId")
    }

    private fun fetchData() {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchLastFiveOrder(
            user.countryId,
            siteId ?: 0
        )
            .enqueue(object : Callback<LastFiveOrderResponse?> {
                override fun onResponse(
                    call: Call<LastFiveOrderResponse?>,
                    response: Response<LastFiveOrderResponse?>
                ) {
                    DialogManager.hideProgressDialog()
                    // A null body leaves the current list unchanged. Retrofit returns a null body
                    // for non-success HTTP codes.
                    if (response.body() != null) {
                        siteWiseOrderAdapter.setItems(response.body()!!.receiveData)
                    }
                }

                override fun onFailure(call: Call<LastFiveOrderResponse?>, t: Throwable) {
                    Utils.log("ERR56774 " + t.message)
                    DialogManager.hideProgressDialog()
                }
            })
    }

    /**
     * typeOrder picks the endpoint. For example, 2 posts to appUrl + "api/v1/preGrvOrderCancel",
     * and any other value, such as 1, posts to appUrl + "api/v1/preOrderCancel".
     */
    private fun orderCancel(reasonId: Int, orderId: String, typeOrder: Int) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        var path: String? = null
        path = if (typeOrder == 2)
            "api/v1/preGrvOrderCancel"
        else
            "api/v1/preOrderCancel"
        Timber.e("Link:: " + user.appCountry.appUrl + path)
        DialogManager.showProgressDialog(context)
        val queue = Volley.newRequestQueue(context)
        val request =
            volleyHelper.getData(user.appCountry.appUrl + path, object : HashMap<String?, String?>() {
                init {
                    put("order_id", orderId)
                    put("emp_id", "" + user.empId)
                    put("role_id", "" + user.roleId)
                    put("reason_id", "" + reasonId)
                    put("country_id", "" + user.countryId)
                    Log.e("up_data", this.toString())
                }
            },
                { response ->
                    DialogManager.hideProgressDialog()
                    try {
                        // The response should be a JSON object with a receive_data string, which
                        // is shown as a toast. A parse failure is only logged, and fetchData still
                        // runs afterward to refresh the list.
                        val jsonObject = JSONObject(response)
                        Toast.makeText(context, jsonObject.getString("receive_data"), Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        Timber.e("OrderDetailsReport:: " + e.message)
                    }
                    fetchData()
                },
                { volleyError: VolleyError? ->
                    DialogManager.hideProgressDialog()
                    // A toast appears only when the Volley error has a message, so errors without
                    // one give no feedback.
                    if (volleyError?.message != null) Utils.showToast(context, volleyError.message)
                })
        // A new request queue is created for each cancel call.
        queue.add(request)
    }
}
