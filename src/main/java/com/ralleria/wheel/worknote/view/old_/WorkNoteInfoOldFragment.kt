/*
 * Shows a work-note dashboard: a bar chart of note counts per day, three assignment counts, and
 * cards that open the add-note and report screens. Data comes from the noteDash endpoint, loaded
 * once with a progress dialog when the view is created and again quietly one second after each
 * resume. Both loads share the lazily created requestQueue and fill numMap, which maps each bar's
 * x position to the day name the axis formatter shows. Pending refreshes are dropped in onPause,
 * queued requests are cancelled with the view, and the queue is stopped and released in onDestroy.
 */
package com.ralleria.wheel.worknote.view.old_

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Maths
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragWorkNoteInfoBinding
import com.zalritia.viewbindingktx.viewBinding
import org.json.JSONException
import org.json.JSONObject

class WorkNoteInfoOldFragment : Fragment(R.layout.frag_work_note_info) {

    /**
     * Lazy because requireContext only works once the fragment is attached; first read happens
     * inside a fetch.
     */
    private val user by lazy { User(requireContext()) }

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding: FragWorkNoteInfoBinding by viewBinding(FragWorkNoteInfoBinding::bind)


    /**
     * Keys are chart x positions starting at 1980; each fetch overwrites keys by position rather
     * than clearing the map.
     */
    var numMap : HashMap<Int,String> = HashMap()
    var volleyHelper = VolleyHelper()
    /**
     * Created on first fetch and reused by both fetch methods until onDestroy nulls it.
     */
    private var requestQueue: RequestQueue? = null

    companion object {
        /**
         * Attaches an empty argument Bundle; the fragment reads no arguments.
         */
        fun newInstance(): WorkNoteInfoOldFragment {
            val fragment = WorkNoteInfoOldFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread, where the chart and
     * text views can be touched.
     */
    private val handler: Handler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()


    }
    override fun onResume() {
        super.onResume()

        // Each resume schedules one silent reload after 1000 ms; onPause removes it if the
        // fragment leaves sooner.
        handler.postDelayed({
            fetchStatisticsAgain()
        }, 1000)

    }
    override fun onPause() {
        super.onPause()
        // A null token removes every callback and message on this handler, including the pending
        // refresh.
        handler.removeCallbacksAndMessages(null)
    }
    override fun onDestroyView() {
        // The filter matches every request, so in-flight calls are cancelled and Volley skips
        // their listeners, which would otherwise touch the binding after the view is gone.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        super.onDestroyView()
    }
    override fun onDestroy() {
        requestQueue?.stop()
        // Cleared so a fetch on a later lifecycle would build a fresh queue instead of using the
        // stopped one.
        requestQueue = null
        super.onDestroy()
    }

    private fun init() {
        if(activity != null){
            requireActivity().setTitle("Work Note")
        }
        fetchStatistics()
        binding.cardAddNew.setOnClickListener {
            // Both companion fields are set to null before each navigation to the add screen.
            NoteAddOldFragment.outlet = null
            NoteAddOldFragment.assignedUser = null
            binding.root.let { root -> Navigation.findNavController(root).navigate(R.id.noteAddFragment) }

        }
        binding.cardReport.setOnClickListener {
            binding.root.let { root -> Navigation.findNavController(root).navigate(R.id.workReportFragment) }
        }
        binding.cardTo.setOnClickListener { }
        binding.cardFrom.setOnClickListener { }
    }

    /**
     * Full load used on view creation: shows a progress dialog, hides it on success or error, and
     * fills the chart and the three counts.
     */
    private fun fetchStatistics(){
        if(activity == null) return
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // Reuses the shared queue or creates one and stores it for later fetches and lifecycle
        // cleanup.
        val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
        queue.add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/noteAtt/noteDash", object : HashMap<String, String>() {
            init {
                put("emp_id", user.empId.toString() + "")
                put("country_id", user.countryId.toString() + "")
                Log.e("up_data", toString())
            }
        }, { response ->
            DialogManager.hideProgressDialog()

            try {
                val jsonObjectRoot = JSONObject(response)
                val jsonObject = jsonObjectRoot.getJSONObject("receive_data")
                val barData = jsonObject.getJSONArray("data")
                val assignedData = jsonObject.getJSONObject("dashboard")

                binding.barChart.setDrawBarShadow(false)
                binding.barChart.setDrawValueAboveBar(true)
                binding.barChart.setPinchZoom(false)

                binding.barChart.setDrawGridBackground(false)
                binding.barChart.getAxisRight().setEnabled(false)

                //Must be ascending order
                val entries: MutableList<BarEntry> = ArrayList()
                // The first day gets x = 1980 and each next day one more, e.g. three days give x
                // 1980, 1981 and 1982, with numMap[1981] holding the second day_name; entries stay
                // in ascending x as the chart needs.
                var startPoint = 1980;
                run {
                    var i = 0
                    val l = barData.length()
                    while (i < l) {
                        val dayObject = barData.getJSONObject(i)

                        numMap[startPoint] = dayObject.getString("day_name");
                        entries.add(
                            BarEntry(
                                startPoint.toFloat(),
                                Maths.parseFloat(dayObject.getString("note_count"))
                            )
                        )
                        startPoint++;
                        i++
                    }
                }

                val assignedArray = assignedData.getJSONArray("note_assigned")
                // Only the first element is read; an empty array throws JSONException, which the
                // catch below only prints, leaving chart styling applied but no new data set.
                val objectThing = assignedArray.getJSONObject(0)

                val own_task = objectThing.optString("own_task")
                // optString gives "" for a missing key and the text "null" for a JSON null, so
                // both are skipped and the view keeps its previous text.
                if(!own_task.isNullOrEmpty() && own_task != "null"){
                    binding.tvToday.setText(own_task)
                }
                val assigned_to = objectThing.optString("assign_to")
                if(!assigned_to.isNullOrEmpty() && assigned_to != "null"){
                    binding.tvTo.setText(assigned_to)
                }
                val assigned_from = objectThing.optString("assign_from")
                if(!assigned_from.isNullOrEmpty() && assigned_from != "null"){
                    binding.tvFrom.setText(assigned_from)
                }


                val xAxis: XAxis = binding.barChart.getXAxis()
                // A granularity below 1 lets labels fall on every integer x, so each bar can get
                // its own day label.
                xAxis.setGranularity(0.8f)
                xAxis.setCenterAxisLabels(false)

                xAxis.setValueFormatter(object : ValueFormatter() {
                    // value.toInt() truncates, so 1981.7 reads numMap[1981]; positions with no
                    // stored day label show an empty string.
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                        numMap[value.toInt()] ?: ""
                })

                val barDataSet = BarDataSet(entries, "Note")
                barDataSet.setColors(Color.parseColor("#4BB131"))
                val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)

                val data = BarData(dataSets)
                binding.barChart.setData(data)

                // Width is in x units: 0.56 per bar leaves a 0.44 gap between neighbouring bars
                // one unit apart.
                binding.barChart.getBarData().setBarWidth(0.56f)
                // Starts the axis at the first bar's x so the chart does not extend left of 1980.
                binding.barChart.getXAxis().setAxisMinValue(1980f)

                binding.barChart.invalidate()


        }  catch (e: JSONException) {
            // The dialog was already hidden at the top of the listener, so a parse failure leaves
            // no spinner and shows no message.
            e.printStackTrace()
        }

        }, { error ->
            DialogManager.hideProgressDialog()
            // Network or server errors are shown as a toast with Volley's message, after the
            // dialog is hidden.
            Utils.showToast(context, error.message)
        }))

    }

    /**
     * Same request and chart filling as fetchStatistics, but with no progress dialog, so the
     * resume refresh updates the screen without blocking it.
     */
    private fun fetchStatisticsAgain(){
        if(activity == null) return
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
        queue.add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/noteAtt/noteDash", object : HashMap<String, String>() {
            init {
                put("emp_id", user.empId.toString() + "")
                put("country_id", user.countryId.toString() + "")
                Log.e("up_data", toString())
            }
        }, { response ->


            try {
                val jsonObjectRoot = JSONObject(response)
                val jsonObject = jsonObjectRoot.getJSONObject("receive_data")
                val barData = jsonObject.getJSONArray("data")
                val assignedData = jsonObject.getJSONObject("dashboard")

                binding.barChart.setDrawBarShadow(false)
                binding.barChart.setDrawValueAboveBar(true)
                binding.barChart.setPinchZoom(false)

                binding.barChart.setDrawGridBackground(false)
                binding.barChart.getAxisRight().setEnabled(false)

                //Must be ascending order
                val entries: MutableList<BarEntry> = ArrayList()
                var startPoint = 1980;
                run {
                    var i = 0
                    val l = barData.length()
                    while (i < l) {
                        val dayObject = barData.getJSONObject(i)

                        // Same positions as the first load, so a refresh with the same day count
                        // replaces labels in place.
                        numMap[startPoint] = dayObject.getString("day_name");
                        entries.add(
                            BarEntry(
                                startPoint.toFloat(),
                                Maths.parseFloat(dayObject.getString("note_count"))
                            )
                        )
                        startPoint++;
                        i++
                    }
                }

                val assignedArray = assignedData.getJSONArray("note_assigned")
                val objectThing = assignedArray.getJSONObject(0)

                val own_task = objectThing.optString("own_task")
                if(!own_task.isNullOrEmpty() && own_task != "null"){
                    binding.tvToday.setText(own_task)
                }
                val assigned_to = objectThing.optString("assign_to")
                if(!assigned_to.isNullOrEmpty() && assigned_to != "null"){
                    binding.tvTo.setText(assigned_to)
                }
                val assigned_from = objectThing.optString("assign_from")
                if(!assigned_from.isNullOrEmpty() && assigned_from != "null"){
                    binding.tvFrom.setText(assigned_from)
                }


                val xAxis: XAxis = binding.barChart.getXAxis()
                xAxis.setGranularity(0.8f)
                xAxis.setCenterAxisLabels(false)

                xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                        numMap[value.toInt()] ?: ""
                })

                val barDataSet = BarDataSet(entries, "Note")
                barDataSet.setColors(Color.parseColor("#4BB131"))
                val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)

                val data = BarData(dataSets)
                binding.barChart.setData(data)

                binding.barChart.getBarData().setBarWidth(0.56f)
                // Kept equal to the starting x of 1980 used for the refreshed entries.
                binding.barChart.getXAxis().setAxisMinValue(1980f)

                binding.barChart.invalidate()


            }  catch (e: JSONException) {
                // A malformed refresh response leaves the chart and counts from the previous
                // successful load.
                e.printStackTrace()
            }

        }, { error ->
            Utils.showToast(context, error.message)
        }))

    }

}
