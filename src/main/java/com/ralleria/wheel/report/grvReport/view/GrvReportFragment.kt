/*
 * Lists GRV report entries for the employee from User over a chosen date range, and shows each
 * entry's return lines in a popup. newInstance stores a SalesMan as JSON in the arguments, and
 * onCreate reads it back. onCreateView then runs init before fetchData, because fetchData writes
 * into the binding and into the adapter that init creates. init also sets the default range: seven
 * days ago to today. The two date pickers change startDate or endDate and refetch only while the
 * range stays within the limit; every successful fetch replaces the shared grvReportList, and the
 * adapter is then notified.
 */
package com.ralleria.wheel.report.grvReport.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dashboard.model.SalesMan
import com.ralleria.wheel.databinding.FragmentGrvReportBinding
import com.ralleria.wheel.report.grvReport.adapter.GrvReportAdapter
import com.ralleria.wheel.report.grvReport.adapter.GrvReportDetailsAdapter
import com.ralleria.wheel.report.grvReport.model.GrvReportResponseWithDetails
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrvReportFragment : Fragment() {

    /**
     * Nullable because it is set in onCreateView; every later use asserts non-null, so it must not
     * be touched before inflation.
     */
    private var binding: FragmentGrvReportBinding? = null
    private var salesMan: SalesMan? = null
    private var grvReportAdapter: GrvReportAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * This same list instance is handed to GrvReportAdapter, so fetchData changes it in place
     * rather than replacing it.
     */
    private val grvReportList: MutableList<GrvReportResponseWithDetails.Data> by lazy { mutableListOf() }
    private var startDate = ""
    private var endDate = ""
    private var user: User? = null

    companion object {
        @JvmStatic
        fun newInstance(salesMan: SalesMan): GrvReportFragment {
            val args = Bundle().apply {
                // SalesMan travels as a JSON string under the "data" key; onCreate decodes it with
                // SalesMan.fromJson.
                putString("data", salesMan.toJson())
            }
            return GrvReportFragment().apply {
                arguments = args
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            salesMan = SalesMan.fromJson(requireArguments().getString("data"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGrvReportBinding.inflate(inflater, container, false)
        init();
        fetchData();
        return binding!!.root
    }

    private fun init() {
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Please Wait")
        // salesMan is asserted non-null here, so the fragment needs to be created through
        // newInstance so that the "data" argument exists.
        requireActivity().title = salesMan!!.stuffId + "- Order"
        progressDialog!!.setCancelable(true)
        user = User.getInstance();

        // Both ends start as today; startDate is replaced further down with the date seven days
        // earlier.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        binding!!.lvOrderSummaryList.layoutManager = LinearLayoutManager(context)

        val selectedCal = Calendar.getInstance()

        val dateEndSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth)

                binding!!.btnEndDate.text = endDate
                // The range is checked after endDate is already stored and shown; a difference of
                // 30 gives 31 and fetches, while 31 gives 32 and only shows a toast, leaving the
                // out-of-range dates in place.
                val totalDay = SSCalendar.dayDifference(endDate,startDate)+1
                if (totalDay>31){
                    Utils.showToast(activity,"Please Select Date Difference Max 30 Days !!!!")
                }else{
                    fetchData()
                }
            }

        binding!!.btnEndDate.text = SSCalendar.getCurrentDate()
        binding!!.btnEndDate.setOnClickListener {
            // selectedCal is captured once, so the picker always opens on the day the view was
            // built, not on the last picked end date.
            DatePickerDialog(
                requireContext(),
                dateEndSetListener,
                selectedCal[Calendar.YEAR],
                selectedCal[Calendar.MONTH],
                selectedCal[Calendar.DAY_OF_MONTH]
            ).show()
        }

        val startCal = Calendar.getInstance()

        val dateStartSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth)

                binding!!.btnStartDate.text = startDate
                // Same limit as the end picker, computed with the newly picked startDate and the
                // current endDate.
                val totalDay = SSCalendar.dayDifference(endDate,startDate)+1
                if (totalDay>31){
                    Utils.showToast(activity,"Please Select Date Difference Max 30 Days !!!!")
                }else{
                    fetchData()
                }
            }
        // Gives the default start in yyyy-MM-dd form; for example, if today is the 10th, cal
        // becomes the 3rd of the same month.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -7)
        startDate = df.format(cal.time).toString()

        binding!!.btnStartDate.text = startDate
        binding!!.btnStartDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateStartSetListener,
                startCal[Calendar.YEAR],
                startCal[Calendar.MONTH],
                startCal[Calendar.DAY_OF_MONTH]
            ).show()
        }


        // The click callback receives the tapped entry and lists its returnLine rows in a popup
        // dialog.
        grvReportAdapter = GrvReportAdapter(grvReportList) {
            val inflater = LayoutInflater.from(activity!!.applicationContext)
            val view = inflater.inflate(R.layout.popup_grv_line, null)
            val lvLine = view.findViewById<ListView>(R.id.lvOrderLineList)
            val alertDialog = AlertDialog.Builder(activity)
            lvLine.adapter = GrvReportDetailsAdapter(context, it.returnLine)
            alertDialog.setView(view)
            // The OK handler is empty; the dialog only closes.
            alertDialog.setCancelable(false).setPositiveButton(
                "OK"
            ) { dialog, id ->
            }


            val topAlert = alertDialog.create()
            // Lets a tap outside the popup close it as well.
            topAlert.setCanceledOnTouchOutside(true)
            topAlert.show()
        }

        binding!!.lvOrderSummaryList.adapter = grvReportAdapter
    }


    fun fetchData() {

        val user = User.getInstance()
        DialogManager.showProgressDialog(context)
        // Sends the employee and country IDs with the current range strings; "" + turns each date
        // into a String.
        val call = ApiInterface.create().fetchGrvReport(user.empId, user.countryId, "" + startDate, "" + endDate)
        call.enqueue(object : Callback<GrvReportResponseWithDetails> {
            override fun onResponse(call: Call<GrvReportResponseWithDetails>, response: Response<GrvReportResponseWithDetails>) {
                DialogManager.hideProgressDialog()
                if (response.isSuccessful) {
                    val grvReportsResponse = response.body()
                    // Replace the rows of the previous date range
                    grvReportList.clear()
                    // A successful response with an empty body leaves the list empty, so the
                    // no-data label appears.
                    if (grvReportsResponse!=null){
                        grvReportList.addAll(grvReportsResponse.data)
                    }

                    // Exactly one of the no-data label and the count is visible; for 3 rows the
                    // count reads "Total: 3".
                    binding!!.tvNoData.visibility = if (grvReportList.size > 0) View.GONE else View.VISIBLE
                    binding!!.tvCount.visibility = if (grvReportList.size > 0) View.VISIBLE else View.GONE
                    binding!!.tvCount.text = "Total: ${grvReportList.size}"

                    grvReportAdapter!!.notifyDataSetChanged()
                }
            }


            // On failure, or on an unsuccessful response above, the list and views keep their
            // previous contents; only the progress dialog is hidden.
            override fun onFailure(call: Call<GrvReportResponseWithDetails>, t: Throwable) {
                Utils.log("ERR ${t.message}")
                DialogManager.hideProgressDialog()
            }
        })
    }
}
