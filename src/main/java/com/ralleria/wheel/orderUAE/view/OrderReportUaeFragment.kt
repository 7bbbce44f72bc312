/*
 * Shows a per-site order report for a date range and lets some users cancel an order from it. int_
 * binds the list, sets both date buttons to today and loads that range through fetchData, a
 * Retrofit call whose result fills siteWiseOrderAdapter. Each date pick rewrites its own button
 * and reloads from the texts of both buttons. Tapping a row opens its order lines; for qualifying
 * users and statuses, a reason dialog leads to orderCancel, a Volley request that reloads the list
 * afterwards. Both pickers share myCalendar, and onDestroy cancels Volley requests still pending.
 */
package com.ralleria.wheel.orderUAE.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.creditBlock.OrderCancelReasonSpinnerAdapter
import com.ralleria.wheel.databinding.FragmentOrderReportUaeBinding
import com.ralleria.wheel.orderUAE.adapter.OrderDetailsReportAdapter
import com.ralleria.wheel.orderUAE.adapter.SiteWiseOrderAdapter
import com.ralleria.wheel.orderUAE.model.SiteWiseOrderDetails
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel
import com.zalritia.viewbindingktx.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class OrderReportUaeFragment : Fragment(R.layout.fragment_order_report_uae) {

    private val binding by viewBinding(FragmentOrderReportUaeBinding::bind)

    /**
     * Assigned in int_ from the activity-scoped provider, so any fragment of the same activity
     * sees the same instance and its selectedOutlet.
     */
    private var viewModel: OrderUaeViewModel? = null

    private var orderDetailsReportAdapter: OrderDetailsReportAdapter? = null

    /**
     * Set by the reason spinner and read by the reason dialog's Ok button; it is not cleared
     * between dialogs, so it keeps the last reason picked.
     */
    var orderCancelReason: OrderCancelReason? = null

    /**
     * Built lazily, on first use in int_; its click lambda receives the tapped
     * SiteWiseOrderDetails and builds the dialogs from it.
     */
    private val siteWiseOrderAdapter by lazy {

        SiteWiseOrderAdapter { item ->

            val inflater = LayoutInflater.from(this@OrderReportUaeFragment.requireContext().applicationContext)
            val layout = inflater.inflate(R.layout.popup_order_line_details, null)
            val dialogBuilder = AlertDialog.Builder(this@OrderReportUaeFragment.activity)
            // A new adapter is made for each tap and replaces the field, so the field always holds
            // the lines of the last tapped row.
            orderDetailsReportAdapter = OrderDetailsReportAdapter(item.orderIdLists)
            layout.findViewById<RecyclerView>(R.id.lvOrderLineList).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = orderDetailsReportAdapter
            }
            dialogBuilder.setView(layout)
            dialogBuilder.setCancelable(false).setPositiveButton("OK") { _, _ ->
            }

            // Only when both the user check and the status check pass does the dialog get a Cancel
            // Order button; otherwise it shows just OK. The button has to be added before create()
            // below.
            if (user.moduleType != 1 && user.roleId == 1) {
                if (item.statusId == 1 || item.statusId == 9 || item.statusId == 14 || item.statusId == 17) {
                    dialogBuilder.setCancelable(false).setNegativeButton("Cancel Order") { _, _ ->
                        val cancelReasonView = LayoutInflater.from(this@OrderReportUaeFragment.activity)
                            .inflate(R.layout.order_cancel_reason_spinner, null)
                        val orderCancelReasonBuilder =
                            AlertDialog.Builder(this@OrderReportUaeFragment.activity)
                        val sp_cancel_reason = cancelReasonView.findViewById(R.id.spCancelReason) as Spinner
                        sp_cancel_reason.adapter = OrderCancelReasonSpinnerAdapter(
                            this@OrderReportUaeFragment.context,
                            CommonDao(this@OrderReportUaeFragment.requireContext()).getOrderCancelReasons()
                        )
                        sp_cancel_reason.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    adapterView: AdapterView<*>?,
                                    view: View,
                                    i: Int,
                                    l: Long
                                ) {
                                    // The chosen reason is taken from the tag on the row view's
                                    // sptextView rather than from the position i, so it depends on
                                    // the spinner adapter tagging each row with its
                                    // OrderCancelReason.
                                    orderCancelReason = view.findViewById<View>(R.id.sptextView).tag as OrderCancelReason
                                }

                                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                            }
                        orderCancelReasonBuilder.setView(cancelReasonView)
                        orderCancelReasonBuilder.setCancelable(false).setPositiveButton(
                            "Ok"
                        ) { _, _ ->
                            if (orderCancelReason!!.id != -1) {
                                // Passes the row's order number and order type so that orderCancel
                                // can pick its endpoint.
                                this.orderCancel(
                                    orderCancelReason!!.id,
                                    item.ordmOrnm,
                                    item.typeOrder
                                )
                            } else Toast.makeText(
                                context,
                                "Please Select Reason",
                                Toast.LENGTH_SHORT
                            ).show()
                        }.setNegativeButton("Cancel") { _, _ ->
                        }
                        val alertCancelReason = orderCancelReasonBuilder.create()
                        alertCancelReason.setCanceledOnTouchOutside(true)
                        alertCancelReason.show()
                    }
                }
            }
            val alertDialog = dialogBuilder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
        }
    }

    var volleyHelper = VolleyHelper()
    private var requestQueue: RequestQueue? = null
    /**
     * Starts at the current time and is shared by both pickers, so each picker opens on whichever
     * date was picked last, start or end.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    internal val user by lazy { User.getInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)
        int_()
    }

    override fun onDestroy() {
        // Cancelled requests are not delivered, so no reply reaches the detached fragment.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        // After stop the queue is dropped, so a later orderCancel call would build a new one.
        requestQueue = null
        super.onDestroy()
    }

    private fun int_() {
        activity?.title = "Order Report Status"
        viewModel = ViewModelProvider(requireActivity())[OrderUaeViewModel::class.java]
        // Stores 121 in the shared view model's state before anything loads.
        viewModel?.state = 121

        binding.rvOrderList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvOrderList.adapter = siteWiseOrderAdapter

        binding.holderFromTo.btnStartDate.text = SSCalendar.getCurrentDate()
        binding.holderFromTo.btnEndDate.text = SSCalendar.getCurrentDate()

        binding.holderFromTo.btnStartDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                fromDate,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        binding.holderFromTo.btnEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                toDate,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // The first load covers the current date only, using that date for both ends.
        fetchData(SSCalendar.getCurrentDate(), SSCalendar.getCurrentDate())
    }


    private fun fetchData(fromDate: String, toDate: String) {

        Timber.e("OrderDetailsReport:: $fromDate $toDate")

        // Returns before the progress dialog is shown, so there is nothing to hide on this path.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val api = ApiInterface.create().fetchSiteWiseOrderDetails(
            user.countryId,
            user.empId,
            viewModel?.selectedOutlet?.id ?: 0,
            user.groupId,
            fromDate,
            toDate
        )

        api.enqueue(object : Callback<List<SiteWiseOrderDetails>> {
            override fun onResponse(
                call: Call<List<SiteWiseOrderDetails>>,
                response: Response<List<SiteWiseOrderDetails>>
            ) {
                // The progress dialog is hidden on both the response and the failure path, so
                // neither outcome leaves it on screen.
                DialogManager.hideProgressDialog()
                // Retrofit gives a null body for non-success responses, so in that case the list
                // keeps its previous items.
                response.body()?.let { siteWise ->
                    siteWiseOrderAdapter.setItems(siteWise)
                }
            }

            override fun onFailure(call: Call<List<SiteWiseOrderDetails>>, t: Throwable) {
                Utils.log("ERR ${t.message}")
                DialogManager.hideProgressDialog()
            }
        })
    }


    /**
     * Sends the cancel request with the user's ids and the chosen reason, shows the server's
     * reply, then reloads the report for the dates currently shown.
     */
    private fun orderCancel(reasonId: Int, orderId: String, typeOrder: Int) {
        if (!user.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        // Type 2 orders are GRV orders and use their own cancel endpoint
        val path = if (typeOrder == 2) "api/v1/preGrvOrderCancel" else "api/v1/preOrderCancel"
        Timber.e("Link:: ${user.appCountry.appUrl + path}")
        DialogManager.showProgressDialog(context)

        // The queue is created on the first cancel and reused afterwards; keeping it in the field
        // lets onDestroy cancel what is still pending.
        val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
        queue.add(
            volleyHelper.getData(
                user.appCountry.appUrl + path, object : HashMap<String, String>() {
                    init {
                        put("order_id", orderId)
                        put("emp_id", user.empId.toString())
                        put("role_id", user.roleId.toString())
                        put("reason_id", reasonId.toString())
                        put("country_id", user.countryId.toString())
                        Log.e("up_data", toString())
                    }
                },
                { response ->
                    DialogManager.hideProgressDialog()
                    try {
                        // The reply must be a JSON object with a string receive_data. If it is
                        // not, the JSONException is only logged and no toast appears, but the
                        // reload below still runs.
                        val receiveData = JSONObject(response).getString("receive_data")
                        Toast.makeText(context, receiveData, Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                       Timber.e("OrderDetailsReport:: ${e.message}")
                    }
                    // The view check keeps binding from being read after the fragment's view is
                    // gone. The reload uses the button texts, so the user's chosen range is kept.
                    if (view != null) this.fetchData(binding.holderFromTo.btnStartDate.text.toString(),binding.holderFromTo.btnEndDate.text.toString())
                },
                { error ->
                    DialogManager.hideProgressDialog()
                    // On failure the progress dialog is hidden and a toast shows only if the error
                    // carries a message.
                    if (error != null) {
                        error.message?.let { Utils.showToast(context, it) }
                    }
                })
        )
    }

    /**
     * Reads both button texts, so a change to either date reloads the whole displayed range.
     */
    private fun getData() {
        fetchData(
            "${binding.holderFromTo.btnStartDate.text}",
            "${binding.holderFromTo.btnEndDate.text}"
        )
    }

    //----------------------date------------
    val fromDate =
        OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
            myCalendar[Calendar.YEAR] = year
            // DatePicker months are 0-based, like Calendar.MONTH, so they are stored unchanged.
            // For example, month = 2 with dayOfMonth = 5 formats as yyyy-03-05.
            myCalendar[Calendar.MONTH] = month
            // Only year, month and day are set, so the time of day left in myCalendar does not
            // affect the formatted text.
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            val selectedDate = sdf.format(myCalendar.time)
            // Only the start button changes here; getData then takes the end date from its own
            // button.
            binding.holderFromTo.btnStartDate.text = selectedDate

            getData()
        }
    /**
     * Mirrors fromDate but writes the end button, and it updates the same myCalendar, so the next
     * start picker opens on this date.
     */
    val toDate = OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = month
        myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val selectedDate = sdf.format(myCalendar.time)
        binding.holderFromTo.btnEndDate.text = selectedDate

        // Reloads with the start date already shown and this new end date.
        getData()
    }

    //----------------------end-------------
}
