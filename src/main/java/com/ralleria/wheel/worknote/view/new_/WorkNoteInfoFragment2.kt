/*
 * Shows a work-note dashboard. It fetches daily note counts and assignment totals from the server,
 * draws the counts as a bar chart, fills three counters, and wires cards that navigate to other
 * note screens. init() sets the click listeners and calls fetchStatistics(). init() runs when the
 * view is created and again three seconds after each resume, posted on a main-looper handler that
 * onPause and the four direct navigation cards clear. One Volley queue is created on first fetch,
 * reused afterwards and stopped in onDestroy, while numMap ties chart x positions to day names for
 * the axis labels.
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
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Maths
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragWorkNoteInfoBinding
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.worknote.dialog.SelectOutletDialog
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WorkNoteInfoFragment2 : Fragment(R.layout.frag_work_note_info) {
    private lateinit var binding: FragWorkNoteInfoBinding
    private val user by lazy { User(requireContext()) }
    /**
     * Written in fetchStatistics and read by the axis formatter. Entries are overwritten per fetch
     * but never cleared, so positions from a longer earlier response stay.
     */
    var numMap: HashMap<Int, String> = HashMap()
    var volleyHelper: VolleyHelper = VolleyHelper()
    private var requestQueue: RequestQueue? = null

    /**
     * Bound to the main looper so the delayed init runs on the UI thread.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Overriding onCreateView replaces the default inflation that the constructor's layout id
        // would otherwise trigger.
        binding = FragWorkNoteInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onResume() {
        super.onResume()

        // On first display init therefore runs twice: immediately from onViewCreated and again
        // here after 3000 ms.
        handler.postDelayed({
            init()
        }, 3000)
    }

    override fun onPause() {
        super.onPause()

        // A null token removes every pending callback, dropping a refresh scheduled by onResume.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        // With the field null, a later fetchStatistics would build a fresh queue.
        requestQueue = null
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated init calls do not stack
     * handlers.
     */
    private fun init() {
        activity?.setTitle("Work Note")
        fetchStatistics()
        binding.cardAddNew.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            // Clears the shared fields so the add screen opens with no preselected outlet or user.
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
            NoteAddFragment.outlet = Outlet()
            val dialog = SelectOutletDialog("")
            dialog.show(requireActivity().supportFragmentManager, null)
            // The listener is set after show but only fires on the user's selection. The chosen
            // outlet's code becomes the "siteCode" argument.
            dialog.dialogDismissListener = {
                val bundle = Bundle().apply {
                    putString("siteCode", it.code)
                }
                Navigation.findNavController(binding.root).navigate(R.id.outletwiseNoteFragment, bundle)
            }
        }
    }

    private fun fetchStatistics() {
        // Checked before touching user, whose lazy init calls requireContext and would throw on a
        // detached fragment.
        if (activity == null) return
        if (!user.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        // Hidden again at the start of both the success and error callbacks.
        DialogManager.showProgressDialog(context)

        // The request queue is built once and reused by later calls.
        val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
        val request = volleyHelper.getData(
            ApiInterface.BASE_URL + "api/v1/noteAtt/noteDash",
            object : HashMap<String?, String?>() {
                // The anonymous HashMap subclass fills its own entries in this init block.
                init {
                    put("emp_id", "" + user.empId)
                    put("country_id", "" + user.countryId)
                }
            },
            { responce: String ->
                DialogManager.hideProgressDialog()

                try {
                    val response = JSONObject(responce)
                    // Expects receive_data holding a data array of {day_name, note_count} and a
                    // dashboard.note_assigned array. A missing key throws JSONException, handled
                    // below.
                    val object_dash = response.getJSONObject("receive_data")
                    var barList: ArrayList<BarEntry> = ArrayList()
                    // x positions start at 1980; numMap maps each position to its day name
                    var count = 1980
                    val data = object_dash.getJSONArray("data")
                    val dashboard = object_dash.getJSONObject("dashboard")

                    binding.barChart.setDrawBarShadow(false)
                    binding.barChart.setDrawValueAboveBar(true)
                    binding.barChart.setPinchZoom(false)
                    binding.barChart.setDrawGridBackground(false)
                    binding.barChart.axisRight.isEnabled = false

                    for (i in 0 until data.length()) {
                        val object_data = data.getJSONObject(i)
                        // Example: three days map to positions 1980, 1981 and 1982, with
                        // numMap[1980] holding the first day_name.
                        numMap[count] = object_data.getString("day_name")
                        barList.add(BarEntry(count.toFloat(), Maths.parseFloat(object_data.getString("note_count"))))
                        count++
                    }
                    var assigned_Data = dashboard.getJSONArray("note_assigned")
                    // Throws JSONException when note_assigned is empty.
                    var assign = assigned_Data.getJSONObject(0)
                    val own_task = assign.optString("own_task")
                    val assign_to = assign.optString("assign_to")
                    val assign_from = assign.optString("assign_from")
                    // optString gives "" for a missing key and "null" for a JSON null. In either
                    // case the TextView keeps its previous text.
                    if (!own_task.isNullOrEmpty() && !own_task.equals("null")) {
                        binding.tvToday.text = own_task
                    }
                    if (!assign_to.isNullOrEmpty() && !assign_to.equals("null")) {
                        binding.tvTo.text = assign_to
                    }
                    if (!assign_from.isNullOrEmpty() && !assign_from.equals("null")) {
                        binding.tvFrom.text = assign_from
                    }



                    val xAxis = binding.barChart.xAxis
                    xAxis.granularity = 0.8f
                    xAxis.setCenterAxisLabels(false)
                    // The value is truncated to an Int before lookup, so a label at 1981.6 shows
                    // the day stored for 1981.
                    xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
                        numMap[value.toInt()]
                    }

                    val barDataSet = BarDataSet(barList, "Note")
                    barDataSet.setColors(Color.parseColor("#4BB131"))

                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(barDataSet)

                    val data_ = BarData(dataSets)
                    // Prints bar values as whole numbers, for example 4.0 becomes "4".
                    data_.setValueFormatter(IValueFormatter { value, entry, dataSetIndex, viewPortHandler -> value.toInt().toString() })

                    binding.barChart.data = data_

                    // Set after data is assigned, because barData is that newly assigned object. A
                    // width of 0.56 leaves a 0.44 gap between neighbouring integer positions.
                    binding.barChart.barData.barWidth = 0.56f
                    // Matches the position of the first bar.
                    binding.barChart.xAxis.setAxisMinValue(1980f)
                    // Forces a redraw with the new data.
                    binding.barChart.invalidate()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Utils.showToast(context, e.message)
                    Timber.e("NOTE_INFO: fetchStatistics: " + e.message)
                }
            },
            { error: VolleyError ->
                DialogManager.hideProgressDialog()
                // Network or server failures only show a toast, leaving counters and chart
                // unchanged.
                Utils.showToast(context, error.message)
            })

        queue.add(request)
    }

    companion object {
        fun newInstance(): WorkNoteInfoFragment2 {
            val fragment = WorkNoteInfoFragment2()
            // An empty bundle is attached, and this fragment reads no arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
