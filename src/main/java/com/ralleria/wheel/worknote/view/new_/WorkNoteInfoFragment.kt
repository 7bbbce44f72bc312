/*
 * Shows a work-note dashboard: a bar chart of note counts per day, three counters (own tasks,
 * assigned to, assigned from), and cards that navigate to the add, report, to/from list and
 * outlet-wise screens. init runs when the view is created and again three seconds after each
 * resume. Each run re-wires the card listeners and asks NoteViewModel for the dashboard, whose
 * LiveData observer rebuilds the chart and counters. The main-thread handler holds only that
 * delayed refresh; onPause and the navigation clicks clear it. fetchStatistics is a separate
 * Volley path that parses the same dashboard JSON by hand and draws the chart the same way.
 */
package com.ralleria.wheel.worknote.view.new_

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Maths
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragWorkNoteInfoBinding
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.worknote.dialog.SelectOutletDialog
import com.ralleria.wheel.worknote.model.NoteDashResponse
import com.ralleria.wheel.worknote.viewmodel.NoteViewModel
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WorkNoteInfoFragment : Fragment(R.layout.frag_work_note_info) {

    private lateinit var binding: FragWorkNoteInfoBinding

    /**
     * Scoped to this fragment and created on first use, so each call to init reaches the same
     * noteDash LiveData.
     */
    private val noteViewModel: NoteViewModel by lazy {  ViewModelProvider(this).get(NoteViewModel::class.java) }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val user: User by lazy { User(requireContext()) }

    /**
     * Keys are chart x values (1980 upward) and values are day names; each rebuild overwrites keys
     * but never removes them, and the axis formatter reads this map.
     */
    var numMap: HashMap<Int, String> = HashMap<Int, String>()
    var volleyHelper = VolleyHelper()
    /**
     * Bound to the main looper, so the delayed init runs on the UI thread where binding may be
     * touched.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater rather than the parameter; binding must
        // be set here before init reads it in onViewCreated.
        binding = FragWorkNoteInfoBinding.inflate(layoutInflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // On first open this runs in addition to onViewCreated, so the dashboard is requested
        // again three seconds later.
        handler.postDelayed({
            init()
        }, 3000)
    }
    override fun onPause() {
        super.onPause()
        // A null token matches every pending callback, so the delayed init is dropped once the
        // fragment pauses.
        handler.removeCallbacksAndMessages(null)
    }

    private fun init() {

        activity?.let {
            requireActivity().title = "Work Note"
        }
        // Each call adds another observer on noteDash tied to the view lifecycle, so repeated init
        // calls stack observers.
        setupNoteDataObserver()

        binding.cardAddNew.setOnClickListener {
            // Cancels the pending refresh so it cannot fire while navigating away.
            handler.removeCallbacksAndMessages(null)
            // Resets the outlet and assigned user stored on NoteAddFragment's companion before
            // opening the add screen.
            NoteAddFragment.outlet = null
            NoteAddFragment.assignedUser = null
            Navigation.findNavController(binding.root).navigate(R.id.noteAddFragment)
        }
        binding.cardReport.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            Navigation.findNavController(binding.root).navigate(R.id.workReportFragment)
        }
        binding.cardTo.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            findNavController().navigate(R.id.action_workNoteInfoFragment_to_toNoteListFragment)
        }
        binding.cardFrom.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            findNavController().navigate(R.id.action_workNoteInfoFragment_to_fromNoteListFragment)
        }
        binding.outletWiseCardReport.setOnClickListener {
            // Puts a fresh Outlet into NoteAddFragment.outlet, then opens the picker; the chosen
            // outlet's code goes to outletwiseNoteFragment as the "siteCode" argument.
            NoteAddFragment.outlet = Outlet()
            val dialog = SelectOutletDialog("")
            dialog.show(requireActivity().supportFragmentManager, null)
            dialog.dialogDismissListener = { outlet ->

                val bundle = Bundle()
                bundle.putString("siteCode", outlet.code)

                Navigation.findNavController(binding.root).navigate(R.id.outletwiseNoteFragment, bundle)
            }

        }

    }


    private fun setupNoteDataObserver() {
        // Starts the fetch first; the result arrives later through the noteDash observer below.
        noteViewModel.fetchNoteDashBoardData(requireContext())


        noteViewModel.noteDash.observe(viewLifecycleOwner, {
            // Any exception, such as the !! on a null value or an empty noteAssigned list, is
            // logged, and the earlier chart and counters stay as they were.
            try {

                val _data: List<NoteDashResponse.ReceiveData.Data> = it!!.receiveData.data
                val _dashboard: NoteDashResponse.ReceiveData.Dashboard = it!!.receiveData.dashboard

                Timber.e("userArray: #data: ${toJson(_data)}")
                Timber.e("userArray: #dashboard: ${toJson(_dashboard)}")

                binding.barChart.setDrawBarShadow(false)
                binding.barChart.setDrawValueAboveBar(true)
                binding.barChart.setPinchZoom(false)
                binding.barChart.setDrawGridBackground(false)
                binding.barChart.getAxisRight().setEnabled(false)

                // Bars are placed at x = 1980, 1981, ...; numMap turns each x back into its day name
                var year = 1980
                // Example: three days give entries (1980, c0), (1981, c1), (1982, c2), and numMap
                // maps 1980, 1981 and 1982 to those days' names.
                val entries = ArrayList<BarEntry>()
                for (i in _data.indices) {

                    val d = _data[i]
                    numMap[year] = d.dayName
                    // noteCount is turned into a string before parsing, so the parse works
                    // whatever type the model uses for it.
                    val note_count = Maths.parseFloat(d.noteCount.toString())
                    entries.add(BarEntry(year.toFloat(), note_count))
                    year += 1
                }


                // Only the first noteAssigned element is read; an empty list throws, and the catch
                // below handles it.
                val info = _dashboard.noteAssigned[0]
                val today = info.ownTask.toString()
                // A null field becomes the text "null" through toString, so this check skips both
                // null and empty and keeps the previous text.
                if (today != "null" && today != "") {
                    binding.tvToday.text = today
                }
                val to = info.assignTo.toString()
                if (to != "null" && to != "") {
                    binding.tvTo.text = to
                }
                val from = info.assignFrom.toString()
                if (from != "" && from != "null") {
                    binding.tvFrom.text = from
                }
                val xAxis: XAxis = binding.barChart.getXAxis()
                xAxis.granularity = 0.8f
                xAxis.setCenterAxisLabels(false)
                // The value is cut to an Int before lookup, so a label at 1980.8 shows 1980's day,
                // and a key missing from numMap gives null.
                xAxis.valueFormatter = IAxisValueFormatter { value, axis -> numMap[value.toInt()] }
                val dataSet = BarDataSet(entries, "Note")
                dataSet.setColors(*intArrayOf(Color.parseColor("#4BB131")))
                val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
                dataSets.add(dataSet)
                val data = BarData(dataSets)
                // Prints each count as a whole number above its bar.
                data.setValueFormatter(IValueFormatter { value, _, _, _ -> value.toInt().toString() })
                binding.barChart.setData(data)
                // A width of 0.56 of the one-unit spacing between days leaves a gap between
                // neighbouring bars.
                binding.barChart.getBarData().barWidth = 0.56f
                // Starts the axis at 1980, the x of the first bar.
                binding.barChart.getXAxis().setAxisMinValue(1980f)
                binding.barChart.invalidate()

            } catch (ex: Exception) {
                Timber.e("NOTE_INFO: fetchStatistics: ${ex.message}")
            }
        })
    }

    private fun fetchStatistics() {
        // Stops without a request when detached or offline; the offline case shows a toast.
        if (activity == null) return
        if (!user.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        // Builds a new request queue on every call instead of reusing one.
        val mRequestQueue = Volley.newRequestQueue(context)
        val mStringRequest: StringRequest =
            volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/noteAtt/noteDash", object : HashMap<String?, String?>() {
                init {
                    put("emp_id", "" + user.empId)
                    put("country_id", "" + user.countryId)
                }
            }, Response.Listener { response: String? ->
                DialogManager.hideProgressDialog()
                try {
                    // Expects receive_data to hold a "data" array of day_name/note_count objects
                    // and a "dashboard" object with a note_assigned array.
                    val _data = JSONObject(response).getJSONObject("receive_data")
                    val data = _data.getJSONArray("data")
                    val dashboard = _data.getJSONObject("dashboard")

                    binding.barChart.setDrawBarShadow(false)
                    binding.barChart.setDrawValueAboveBar(true)
                    binding.barChart.setPinchZoom(false)
                    binding.barChart.setDrawGridBackground(false)
                    binding.barChart.getAxisRight().setEnabled(false)

                    // Same x scheme as the observer: day i sits at 1980 + i, and numMap gets that
                    // day's name.
                    var year = 1980
                    val entries = ArrayList<BarEntry>()
                    for (i in 0 until data.length()) {

                        val d = data.getJSONObject(i)
                        numMap[year] = d.getString("day_name")
                        val note_count = Maths.parseFloat(d.getString("note_count"))
                        entries.add(BarEntry(year.toFloat(), note_count))
                        year += 1
                    }


                    val a_arr= dashboard.getJSONArray("note_assigned")
                    val info = a_arr.getJSONObject(0)
                    // optString gives an empty string for a missing key and "null" for a JSON
                    // null, and the check below skips both.
                    val today = info.optString("own_task")
                    if (today?.isNotEmpty() == true && today != "null") {
                        binding.tvToday.text = today
                    }
                    val to = info.optString("assign_to")
                    if (to?.isNotEmpty() == true && to != "null") {
                        binding.tvTo.text = to
                    }
                    val from = info.optString("assign_from")
                    if (from?.isNotEmpty() == true && from != "null") {
                        binding.tvFrom.text = from
                    }
                    val xAxis: XAxis = binding.barChart.getXAxis()
                    xAxis.granularity = 0.8f
                    xAxis.setCenterAxisLabels(false)
                    // Replaces any formatter set earlier; both paths read the shared numMap, so
                    // the newest data decides the labels.
                    xAxis.valueFormatter = IAxisValueFormatter { value, axis -> numMap[value.toInt()] }



                    val dataSet = BarDataSet(entries, "Note")
                    dataSet.setColors(*intArrayOf(Color.parseColor("#4BB131")))
                    val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
                    dataSets.add(dataSet)

                    val barData = BarData(dataSets)
                    barData.setValueFormatter(IValueFormatter { value, _, _, _ ->
                        (value.toInt()).toString()
                    })
                    binding.barChart.setData(barData)
                    // Same bar width and axis start as the observer path.
                    binding.barChart.getBarData().setBarWidth(0.56f)
                    binding.barChart.getXAxis().setAxisMinValue(1980f)
                    binding.barChart.invalidate()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Utils.showToast(context, e.message)
                    Timber.e("NOTE_INFO: fetchStatistics: ${e.message}")
                }
            }, Response.ErrorListener { error: VolleyError ->
                Utils.showToast(
                    context,
                    error.message
                )
            })
        mRequestQueue.add(mStringRequest)

    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() =
            WorkNoteInfoFragment().apply {
                arguments = Bundle()
            }
    }

}
