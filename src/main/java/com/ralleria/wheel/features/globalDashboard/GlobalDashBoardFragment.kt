/*
 * Shows a dashboard for the SalesMan passed as JSON in the fragment arguments. It posts that
 * record's ids and a date to the GlobalDashBoardData5 endpoint, sums the counters of every
 * returned row, and writes them, with order and target figures, into the bound views and two
 * stacked bar charts. The date comes from SessionDashHistory, which both date pickers update
 * before fetchData runs again. The txtAsOf picker also sets isAsOfClicked, which switches the
 * request to a month-start-to-date range and makes calculateWorkingDays set workingDays; a nonzero
 * workingDays turns the shown totals into per-day integer averages. The cards replace
 * R.id.container with detail fragments built from the same SalesMan and session date.
 */
package com.ralleria.wheel.features.globalDashboard

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.extension.roundTo
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Maths
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SessionDashHistory
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.dashboard.model.SalesMan
import com.ralleria.wheel.databinding.FragmentGlobalDashBoardBinding
import com.ralleria.wheel.features.globalDashboard1.Global1SrListFragment as GlobalSrListFragment
import com.ralleria.wheel.report.SrReportActivity
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import kotlin.math.roundToInt
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GlobalDashBoardFragment : Fragment() {
    private var user: User? = null
    /**
     * Divisor for the per-day figures in the fetchData reply. The value 0 is both the initial
     * value and what a plain date pick resets it to, and it means the sums are shown as they are.
     * Only calculateWorkingDays sets it to anything else.
     */
    var workingDays = 0
    /**
     * Builds the request that fetchData adds to its queue.
     */
    private val volleyHelper = VolleyHelper()
    private var salesMan: SalesMan? = null
    private val sessionDashHistory: SessionDashHistory = SessionDashHistory()
    private var startDate: String? = null
    /**
     * Set by whichever view opened the date picker, just before the dialog shows. The shared
     * listener and fetchData read it to tell the as-of range from a single date.
     */
    private var isAsOfClicked = false
    var label = HashMap<Int, String>()
    private var selectedDate: String? = null
    /**
     * Number of one-week steps from the first of the current month to the picked date, as counted
     * by numberOfWeeks in calculateWorkingDays.
     */
    var weeksOfMonth: Int = 0

    /**
     * Null until onCreateView inflates it. Every access uses !!, so nothing that touches it may
     * run before that.
     */
    private var binding: FragmentGlobalDashBoardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the SalesMan that newInstance stored as JSON under "data". init and fetchData use
        // salesMan with !!, so the fragment needs that argument.
        if (arguments != null) {
            salesMan =
                SalesMan.fromJson(
                    requireArguments().getString("data")
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGlobalDashBoardBinding.inflate(inflater)
        // init must come first: it creates user and loads startDate, and fetchData dereferences
        // user at once.
        init()
        fetchData()
        return binding!!.root
    }

    private fun init() {
        if (activity != null) activity!!.setTitle(salesMan!!.name)
        // Records this SalesMan in the shared SessionDashHistory, whose date is the one every
        // fetch and every detail fragment uses.
        SessionDashHistory.add(salesMan)
        user = User(activity!!.applicationContext)
        val myCalendar = Calendar.getInstance()
        // Shared by both pickers. It stores the pick in myCalendar so the next dialog opens on it,
        // and writes the formatted date to the view and to SessionDashHistory, which fetchData
        // reads. It then sets workingDays and refetches. calculateWorkingDays parses startDate,
        // which is why the assignments come before it.
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar[year, monthOfYear] = dayOfMonth
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth)
                selectedDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth)
                binding!!.txtdate.setText(startDate)
                Log.d("DATE_DATA", "date: $startDate")
                SessionDashHistory.setDate(startDate)
                if (isAsOfClicked) calculateWorkingDays(dayOfMonth) else workingDays = 0
                fetchData()
            }
        // On first show, the view and startDate take whatever date SessionDashHistory already
        // holds.
        binding!!.txtdate.setText(SessionDashHistory.getDate())
        startDate = SessionDashHistory.getDate()
        binding!!.tvSrName.setOnClickListener {
            val intent = Intent(context, SrReportActivity::class.java)
            intent.putExtra("data", salesMan!!.toJson())
            startActivity(intent)
        }
        binding!!.txtdate.setOnClickListener(View.OnClickListener {
            // Plain date mode: the listener will reset workingDays to 0, and fetchData will send a
            // single date.
            isAsOfClicked = false

            DatePickerDialog(
                context!!, date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        })

        binding!!.txtAsOf.setOnClickListener(View.OnClickListener {
            // As-of mode: the same listener computes workingDays, and fetchData sends a range from
            // the first of the current month to the picked date.
            isAsOfClicked = true

            DatePickerDialog(
                context!!, date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        })

        // Each card swaps the container's fragment for a detail view of the same SalesMan at the
        // session date. addToBackStack lets Back return here, which rebuilds this view and so
        // fetches again.
        binding!!.cardSR.setOnClickListener(View.OnClickListener {
            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                GlobalSrListFragment.newInstance(salesMan, SessionDashHistory.getDate())
            )
                .addToBackStack(null)
            transaction.commit()
        })

        binding!!.cardNonProductive.setOnClickListener(View.OnClickListener {
            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                NonProductiveFragment.newInstance(salesMan, SessionDashHistory.getDate())
            ).addToBackStack(null)
            transaction.commit()
        })

        binding!!.cardProductive.setOnClickListener(View.OnClickListener {
            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                ProductiveFragment.newInstance(salesMan, SessionDashHistory.getDate())
            ).addToBackStack(null)
            transaction.commit()
        })

        binding!!.cardOutletDetails.setOnClickListener(View.OnClickListener {
            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                SiteVisitFragment.newInstance(salesMan, SessionDashHistory.getDate())
            )
                .addToBackStack(null)
            transaction.commit()
        })

        binding!!.cardOutletAvg.setOnClickListener(View.OnClickListener {
            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                SiteVisitSrAvgFragment.newInstance(salesMan, SessionDashHistory.getDate())
            )
                .addToBackStack(null)
            transaction.commit()
        })
    }

    /**
     * Sets workingDays to the picked day of the month minus the number of week steps between the
     * first of today's month and the picked date. Example: picking the 15th steps from the 1st to
     * the 8th and then to the 15th, so weeksOfMonth is 2 and workingDays is 13.
     */
    private fun calculateWorkingDays(dayOfMonth: Int) {
        val someZuluDate: LocalDate = LocalDate.now()
        // The range starts at the first of the month of the device's current date, whatever month
        // was picked.
        val startDate1: LocalDate = someZuluDate.withDayOfMonth(1)


        val formatter = SimpleDateFormat("yyyy-MM-dd")

        val defaultZoneId = ZoneId.systemDefault()

        val d1: Date = Date.from(startDate1.atStartOfDay(defaultZoneId).toInstant())
        // startDate must be in yyyy-MM-dd form; SimpleDateFormat.parse throws ParseException on
        // text it can't read.
        val d2: Date = formatter.parse(startDate!!)

        weeksOfMonth = numberOfWeeks(d1, d2)
        Timber.d("weeks: $weeksOfMonth")
        Timber.d("dayOfMonth: $dayOfMonth")
        workingDays = dayOfMonth - weeksOfMonth
        Timber.d("dayOfMonth: workingDays $workingDays")
    }

    /**
     * Posts one request for the session date and fills the whole screen from the reply. When
     * offline it only shows a toast and returns. Each call creates its own queue, which both
     * listeners stop once the reply or error arrives.
     */
    fun fetchData() {
        if (!user!!.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val requestQueue = Volley.newRequestQueue(activity)
        requestQueue.add(volleyHelper.getData(
            user!!.appCountry
                .appUrl + "api/v1/g_dashboard/GlobalDashBoardData5", object : HashMap<String?, String?>() {
                // The anonymous HashMap subclass fills its params in an init block, so
                // isAsOfClicked and the session date are read at the moment fetchData runs.
                init {
                    if (isAsOfClicked) {
                        val someZuluDate: LocalDate = LocalDate.now()
                        // LocalDate.toString gives ISO yyyy-MM-dd text, so start_date is always
                        // the first of the current month in that form.
                        val startDate: LocalDate = someZuluDate.withDayOfMonth(1)
                        put("emp_id", "${salesMan!!.employId}")
                        put("start_date", startDate.toString())
                        put("end_date", SessionDashHistory.getDate())
                        put("role_id", "${salesMan!!.roleId}")
                        put("country_id", "${salesMan!!.countryId}")
                        Log.d("daffffafaf", "dayOfMonthStr: %start_date: $startDate")
                        Log.d("daffffafaf", "dayOfMonthStr: %end_date: ${SessionDashHistory.getDate()}")
                        Log.e("params", "fetchData: ${salesMan!!.employId}")
                    } else {
                        put("emp_id", "${salesMan!!.employId}")
                        put("date", SessionDashHistory.getDate())
                        put("role_id", "${salesMan!!.roleId}")
                        put("country_id", "${salesMan!!.countryId}")
                        Log.d("daffffafaf", "dayOfMonthStr: %date: ${SessionDashHistory.getDate()}")
                        Log.e("params", "fetchData: ${salesMan!!.employId}")
                    }
                }
            }, Response.Listener { response ->
                Log.e("ASOF", "fetchData: $response")
                DialogManager.hideProgressDialog()
                requestQueue.stop()
                // The reply can arrive after the fragment is detached. requireContext in the chart
                // methods would then throw, so the reply is dropped.
                if (!isAdded) return@Listener
                try {
                    val jsonObject = JSONObject(response)
                    val dataArray = jsonObject.getJSONArray("receive_data")
                    val len = dataArray.length()
                    var TScheduleCall = 0
                    var strikeRateScore = 0.0
                    var lineParCall = 0.0
                    var avgVOltSr = 0
                    var avgVeOltSr = 0
                    var TOltSr = 0
                    var TPesr = 0
                    var presentSr = 0
                    var actSr = 0
                    var pvSr = 0
                    var offSr = 0
                    var inactSr = 0
                    var nveSr = 0
                    var levSr = 0
                    var visit = 0
                    var mem = 0
                    // Counters are summed over all rows. The texts and charts set inside the loop
                    // are overwritten on each pass, so with several rows they show the last row.
                    for (i in 0 until len) {
                        val jsonObject1 =
                            dataArray.getJSONObject(i)
                        binding!!.tvTotalSr.text = jsonObject1.getString("totalSr")
                        val rowOnSr = jsonObject1.getString("onSr")
                        // These fields are read as strings and go through toInt, so each must hold
                        // integer text; a NumberFormatException is not one the JSONException
                        // handler below catches.
                        presentSr += rowOnSr.toInt()
                        val rowActSr = jsonObject1.getString("actSr")
                        actSr += rowActSr.toInt()
                        val rowPvSr = jsonObject1.getString("pvSr")
                        pvSr += rowPvSr.toInt()
                        val rowOffSr = jsonObject1.getString("offSr")
                        offSr += rowOffSr.toInt()
                        val rowInactSr = jsonObject1.getString("inactSr")
                        inactSr += rowInactSr.toInt()
                        val rowNveSr = jsonObject1.getString("nveSr")
                        nveSr += rowNveSr.toInt()
                        val rowLevSr = jsonObject1.getString("levSr")
                        levSr += rowLevSr.toInt()

                        // visit counts the row's productive plus non-productive memos; mem counts
                        // productive ones only.
                        visit += (jsonObject1.getInt("productiveMemo")
                                + jsonObject1.getInt("nonProductiveMemo"))
                        val rowProductiveMemo = jsonObject1.getString("productiveMemo")
                        mem += rowProductiveMemo.toInt()

                        val rowStrikeRate = jsonObject1.getString("strikeRate")
                        // strikeRate values are summed as they are. The shown figure is this sum,
                        // or the sum over workingDays, rounded to two places.
                        strikeRateScore += rowStrikeRate.toDouble()

                        // A JSON null comes back from getString as the text "null". Such a row
                        // adds nothing to the running total.
                        if (jsonObject1.getString("lineParCall") != "null") {
                            val rowLineParCall = jsonObject1.optString("lineParCall")
                            lineParCall += rowLineParCall.toDouble()
                        }

                        // Each of these five totals adds an integer quotient from
                        // Maths.dividedByInt per row, so any rounding happens per row, before
                        // summing.
                        TScheduleCall += Maths
                            .dividedByInt(
                                jsonObject1.getInt("totalScheduleCall").toDouble(), jsonObject1.getInt("totalSr").toDouble()
                            )

                        avgVOltSr += Maths
                            .dividedByInt((jsonObject1.getInt("productiveMemo") + jsonObject1.getInt("nonProductiveMemo")).toDouble(), jsonObject1.getInt("actSr").toDouble())

                        avgVeOltSr += Maths
                            .dividedByInt(jsonObject1.getInt("productiveMemo").toDouble(), jsonObject1.getInt("actSr").toDouble())

                        // getInt truncates a fractional totalOrderAmount before it is scaled by
                        // 1000. This total divides it by actSr, and the next one divides it by
                        // productiveMemo.
                        TPesr += Maths
                            .dividedByInt((jsonObject1.getInt("totalOrderAmount") * 1000).toDouble(), jsonObject1.getInt("actSr").toDouble())

                        TOltSr += Maths
                            .dividedByInt(
                                (jsonObject1.getInt("totalOrderAmount") * 1000).toDouble(), jsonObject1.getInt("productiveMemo").toDouble()
                            )

                        binding!!.tvTotalSite.text = jsonObject1.getString("totalScheduleCall")
                        binding!!.txtUpdatedAt.text = SSCalendar.getDateTime(jsonObject1.getString("updated_at"))
                        val deliveredAmount = jsonObject1.getDouble("totalOrderAmount")
                        val delivery = jsonObject1.getDouble("mtd_total_sales")
                        val monthlyTarget = jsonObject1.getDouble("totalTargetAmount")
                        val deliveryTillToday = jsonObject1.getDouble("mtd_total_delivery")
                        val totalVisits = jsonObject1.getDouble("totalScheduleCall")
                        val productiveMemo = jsonObject1.getDouble("productiveMemo")

                        // The daily target is the monthly target divided by 26; for example, 2600
                        // gives 100.
                        val todayTarget = monthlyTarget / 26
                        // percentage is 7% of the order amount and minPercentage the remaining
                        // 93%. For example, 1000 gives 70 and 930, and that reduced figure is what
                        // the today chart and updateOrder get.
                        val percentage = 7 * deliveredAmount / 100
                        val minPercentage = deliveredAmount - percentage
                        Log.d("TODAY_ORDER", "ROW_PRICE: $deliveredAmount")
                        Log.d("TODAY_ORDER", "percentage: $percentage")
                        Log.d("TODAY_ORDER", "7_PERCENT: $minPercentage")
                        barChartToday(todayTarget, minPercentage)
                        // The monthly chart on barChart2 compares mtd_total_sales with the monthly
                        // target.
                        barChartMonthly(monthlyTarget, delivery)

                        binding!!.tvTodayTarget
                            .text = Html.fromHtml("Today target: <b>${roundTo(todayTarget, 2)} </b>")

                        binding!!.tvTodayOrder
                            .text = Html.fromHtml("Today order: <b>${roundTo(deliveredAmount, 2)} </b>")

                        binding!!.tvMonthlyOrder
                            .text = Html.fromHtml("Monthly order: <b>${roundTo(delivery, 2)} </b>")

                        binding!!.tvMonthlyTarget
                            .text = Html.fromHtml("Monthly target: <b>${roundTo(monthlyTarget, 2)} </b>")

                        updateOrder(todayTarget.toInt(), minPercentage.toInt())
                        updateMemo(totalVisits.toInt(), productiveMemo.toInt())
                        updateVisit(totalVisits.toInt(), visit)
                        updateDelivery(monthlyTarget.toInt(), deliveryTillToday.toInt())
                        val valueSet1 = ArrayList<BarEntry>()
                        // Setting data on barChart here replaces the stacked data barChartToday
                        // set a few lines earlier, so barChartToday runs again at the end of this
                        // pass to draw the percent bar.
                        val v1 = BarEntry(
                            0f,
                            Maths.parseFloat(jsonObject1.getString("totalTargetAmount")) / 26
                        )
                        valueSet1.add(v1)
                        val vE2 = BarEntry(
                            1f,
                            Maths.parseFloat(jsonObject1.getString("totalOrderAmount"))
                        )
                        valueSet1.add(vE2)
                        val barDataSet1 = BarDataSet(valueSet1, "Target VS Order")
                        barDataSet1.setColors(
                            Color.rgb(
                                193, 37, 82
                            ), Color.parseColor("#228B22")
                        )
                        val barData = BarData(barDataSet1)
                        val xaxis = binding!!.barChart.xAxis
                        xaxis.setCenterAxisLabels(true)
                        binding!!.barChart.data = barData
                        binding!!.barChart.invalidate()
                        val leftAxis = binding!!.barChart.axisLeft
                        val rightAxis = binding!!.barChart.axisRight
                        leftAxis.axisMinimum = 0f
                        leftAxis.granularity = 1f
                        // With force set to true, exactly 11 labels are spread evenly over each
                        // axis range.
                        leftAxis.setLabelCount(11, true)
                        rightAxis.axisMinimum = 0f
                        rightAxis.granularity = 1f
                        rightAxis.setLabelCount(11, true)
                        val xAxisLabel = ArrayList<Any?>()
                        label[0] = "Target"
                        label[1] = "Order"
                        val position = XAxis.XAxisPosition.BOTTOM_INSIDE
                        xaxis.position = position
                        xaxis.setDrawGridLines(false)
                        barChartToday(todayTarget, minPercentage)
                    }
                    // workingDays is 0 on first load or after a plain date pick, so the sums are
                    // shown directly. Strike rate example: 3.14159 becomes 314.159, rounds to 314
                    // and shows as 3.14.
                    if (workingDays == 0) {
                        binding!!.tvPresent.text = presentSr.toString()
                        binding!!.tvActSr.text = actSr.toString()
                        binding!!.tvProductiveSr.text = pvSr.toString()
                        binding!!.tvOFF.text = offSr.toString()
                        binding!!.tvInActSr.text = inactSr.toString()
                        binding!!.tvNveSr.text = nveSr.toString()
                        binding!!.tvlvSr.text = levSr.toString()
                        binding!!.tvVisited.text = visit.toString()
                        binding!!.tvMemo.text = mem.toString()
                        val ratio = (strikeRateScore * 100).roundToInt() / 100.0
                        binding!!.tvStrikeRate.text = ratio.toString()
                        Timber.d("fsadfa:: strike rate: $ratio")
                        Timber.d("fsadfa:: workingDays: $workingDays}")
                        Timber.d("fsadfa:: strike rate avg: ${ratio / workingDays}")
                        Timber.d("fsadfa:: lineParCall: $lineParCall")
                        binding!!.tvLpc.text = lineParCall.roundToInt().toString()
                        binding!!.txtAOltSR.text = "$TScheduleCall"
                        binding!!.txtAVOltSR.text = "$avgVOltSr"
                        binding!!.txtAVeOltSR.text = "$avgVeOltSr"
                        binding!!.txtAPESR.text = "$TPesr"
                        binding!!.txtAPEOlt.text = "$TOltSr"
                    } else {
                        // Per-day averages use Int division, which truncates: 27 present over 13
                        // working days shows 2.
                        binding!!.tvPresent.text = (presentSr / workingDays).toString()
                        binding!!.tvActSr.text = (actSr / workingDays).toString()
                        binding!!.tvProductiveSr.text = (pvSr / workingDays).toString()
                        binding!!.tvOFF.text = (offSr / workingDays).toString()
                        binding!!.tvInActSr.text = (inactSr / workingDays).toString()
                        binding!!.tvNveSr.text = (nveSr / workingDays).toString()
                        binding!!.tvlvSr.text = (levSr / workingDays).toString()
                        binding!!.tvVisited.text = (visit / workingDays).toString()
                        binding!!.tvMemo.text = (mem / workingDays).toString()

                        // The strike rate is divided as a Double before the two-place rounding;
                        // for example, 39.0 over 13 gives 3.0.
                        val ratio = ((strikeRateScore / workingDays) * 100).roundToInt() / 100.0
                        binding!!.tvStrikeRate.text = ratio.toString()
                        Timber.d("fsadfa:: strike rate: $strikeRateScore")
                        Timber.d("fsadfa:: workingDays: $workingDays")
                        Timber.d("fsadfa:: strike rate avg: ${strikeRateScore / workingDays}")

                        binding!!.tvLpc.text = roundDecimals(lineParCall / workingDays).toString()
                        binding!!.txtAOltSR.text = "${TScheduleCall / workingDays}"
                        binding!!.txtAVOltSR.text = "${avgVOltSr / workingDays}"
                        binding!!.txtAVeOltSR.text = "${avgVeOltSr / workingDays}"
                        binding!!.txtAPESR.text = "${TPesr / workingDays}"
                        binding!!.txtAPEOlt.text = "${TOltSr / workingDays}"
                    }
                } catch (e: JSONException) {
                    // Only JSONException is handled here, such as a missing receive_data array or
                    // field; its message is shown as a toast.
                    Utils.showToast(context, e.message)
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                requestQueue.stop()
                if (isAdded) Utils.showToast(context, error.message)
            }
        )
        )
    }

    private fun updateDelivery(target: Int, achieved: Int) {
        Timber.e("updateDelivery: target: $target")
        Timber.e("updateDelivery: achieved: $achieved")

        // A target of 0 or less yields 0 instead of a division; 50 of 200 gives 25.
        val achievedInPercent =
            if (target > 0) (achieved.toFloat() / target.toFloat() * 100).toInt() else 0
        Timber.e("updateDelivery: achievedInPercent: $achievedInPercent")
    }

    private fun updateVisit(target: Int, achieved: Int) {

    }

    private fun updateMemo(target: Int, achieved: Int) {

    }

    /**
     * Draws one stacked bar at x 0 on barChart. The first segment, in primaryColor, is the order
     * as a whole percent of the target; then comes a 100 segment in red when the target is
     * positive. Example: target 100 and order 93 give segments 93 and 100. Both axes are fixed to
     * 0 to 100, only the right axis shows labels, and the empty custom legend list leaves no
     * legend entries.
     */
    private fun barChartToday(todayTarget: Double, todayOrder: Double) {

        val red = requireContext().resources.getColor(R.color.red)
        val primaryColor = requireContext().resources.getColor(R.color.colorPrimary)

        val values: ArrayList<BarEntry> = ArrayList()
        values.add(
            BarEntry(
                6f * 0,
                floatArrayOf(
                    (todayOrder / todayTarget.toFloat() * 100).toInt().toFloat(),
                    if (todayTarget > 0) 100f else 0f
                ),
            )
        )

        // set data
        val bds = BarDataSet(values, "")
        bds.setDrawIcons(false)

        bds.setColors(
            primaryColor, red
        )

        val bd = BarData(bds)

        bd.setValueTextSize(10f)
        bd.barWidth = 1f
        binding!!.barChart.data = bd


        val legend = binding!!.barChart.legend

        legend.xEntrySpace = 50f

        val list = arrayListOf<LegendEntry>()

        legend.setCustom(list.toTypedArray())

        binding!!.barChart.xAxis.setDrawGridLines(false)

        binding!!.barChart.axisRight.setDrawLabels(true)
        binding!!.barChart.axisLeft.setDrawLabels(false)
        binding!!.barChart.xAxis.setDrawLabels(false)

        binding!!.barChart.axisLeft.axisMinimum = 0f
        binding!!.barChart.axisLeft.axisMaximum = 100f

        binding!!.barChart.axisRight.axisMinimum = 0f
        binding!!.barChart.axisRight.axisMaximum = 100f

        binding!!.barChart.description = null
        binding!!.barChart.setPinchZoom(false)

        binding!!.barChart.setDrawGridBackground(false)

        binding!!.barChart.invalidate()
    }

    /**
     * Same layout as barChartToday, but on barChart2 with a 3f bar width and a third, zero-height
     * segment. The first segment is mtd_total_sales as a whole percent of the monthly target; for
     * example, 1500 of 3000 gives 50.
     */
    private fun barChartMonthly(monthlyTarget: Double, monthlyOrder: Double) {

        val red = requireContext().resources.getColor(R.color.red)
        val primaryColor = requireContext().resources.getColor(R.color.colorPrimary)

        val values: ArrayList<BarEntry> = ArrayList()
        values.add(
            BarEntry(
                6f * 0,
                floatArrayOf(
                    (monthlyOrder / monthlyTarget.toFloat() * 100).toInt().toFloat(),
                    if (monthlyTarget > 0.0) 100f else 0f,
                    0f
                )
            )
        )

        // set data
        val bds = BarDataSet(values, "")
        bds.setDrawIcons(false)

        bds.setColors(
            primaryColor, red
        )

        val bd = BarData(bds)

        bd.setValueTextSize(10f)
        bd.barWidth = 3f
        binding!!.barChart2.data = bd


        val legend = binding!!.barChart2.legend

        legend.xEntrySpace = 50f

        val list = arrayListOf<LegendEntry>()

        legend.setCustom(list.toTypedArray())

        binding!!.barChart2.xAxis.setDrawGridLines(false)

        binding!!.barChart2.axisRight.setDrawLabels(true)
        binding!!.barChart2.axisLeft.setDrawLabels(false)
        binding!!.barChart2.xAxis.setDrawLabels(false)
        binding!!.barChart2.axisLeft.axisMinimum = 0f
        binding!!.barChart2.axisLeft.axisMaximum = 100f

        binding!!.barChart2.axisRight.axisMinimum = 0f
        binding!!.barChart2.axisRight.axisMaximum = 100f

        binding!!.barChart2.description = null
        binding!!.barChart2.setPinchZoom(false)

        binding!!.barChart2.setDrawGridBackground(false)

        binding!!.barChart2.invalidate()
    }

    /**
     * Counts how many one-week steps from start it takes to reach or pass end, which is the week
     * count rounded up. It returns 0 when start is not before end. A null start leaves the
     * calendar at the current time.
     */
    private fun numberOfWeeks(start: Date?, end: Date): Int {
        val cal = GregorianCalendar()
        if (start != null) {
            cal.time = start
        }
        var numWeeks = 0
        while (cal.time.before(end)) {
            // add another week
            cal.add(Calendar.WEEK_OF_YEAR, 1)
            numWeeks++
        }
        return numWeeks
    }

    fun updateOrder(target: Int, achieved: Int) {

    }

    companion object {
        @JvmStatic
        fun newInstance(salesMan: SalesMan): GlobalDashBoardFragment {
            val fragment = GlobalDashBoardFragment()
            val args = Bundle()
            args.putString("data", salesMan.toJson())
            fragment.arguments = args
            return fragment
        }
    }
}
