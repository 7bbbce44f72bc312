/*
 * Drives a chain of spinners that narrows a journey plan: day, then route, then depo, then sub
 * depo, then sales group, with each choice writing its ids and names into the shared User object.
 * Day names and routes come from the local OrderDao. Depos, sub depos and sales groups come from
 * Volley POST requests sent through one lazily created queue, which onDestroy stops. Each
 * selection handler resets or replaces the state below it and starts the next load, and that
 * load's response rebuilds the following spinner and selects its first entry. The Next button
 * navigates only after a sub depo is chosen, and with no attendance record the screen opens
 * AttendanceActivity instead.
 */
package com.ralleria.wheel.orderUAE.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.attendance.AttendanceActivity
import com.ralleria.wheel.businessObject.AttendanceList
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityRouteOUBaseBinding
import com.ralleria.wheel.model.AttendanceModel
import com.ralleria.wheel.order.model.Distribution
import com.ralleria.wheel.order.model.Route
import com.ralleria.wheel.order.model.SalesGroup
import org.json.JSONArray
import org.json.JSONException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class RouteSelectionFragment : Fragment() {

    /**
     * Built in init from the content resolver, and used once to read the employee's attendance
     * records.
     */
    private var attendanceModel: AttendanceModel? = null
    private lateinit var user: User
    /**
     * This private field hides the Fragment's own context property. It caches getContext() in
     * init, and every later toast, dialog, DAO and queue call uses this cached value.
     */
    private var context: Context? = null
    private var db: DBHandler? = null
    private var selectedSalesGroup: SalesGroup? = null
    private var selectedDistributor: Distribution? = null
    /**
     * Acts as the gate for the Next button. selectDay clears it, so after a day change the user
     * must reach a sub depo again before navigating.
     */
    private var selectedSubDistributor: Distribution? = null
    private var weekName: String? = null
    /**
     * Routes for the chosen day, in the same order as the route spinner's items, so a spinner
     * position indexes straight into this list.
     */
    private var routes: List<Route>? = ArrayList()
    private var selectedRoute: Route? = null
    private var dataAdapter: ArrayAdapter<*>? = null
    private lateinit var binding: ActivityRouteOUBaseBinding
    private lateinit var dao: OrderDao
    /**
     * Depos from the last non-empty GetSRDPO response; the depo spinner's positions map onto this
     * list.
     */
    private val distributions: MutableList<Distribution> = ArrayList()
    /**
     * Sub depos from the last non-empty GetSRSUBDPO response, filled in the same loop as
     * companyIds.
     */
    private val subDistributions: MutableList<Distribution> = ArrayList()
    private val salesGroups: MutableList<SalesGroup> = ArrayList()
    private val weeklyDayNames = ArrayList<String>()
    /**
     * A parallel list to subDistributions. Entry i holds the ou_id string of sub depo i, and
     * selectSubDealer relies on the two lists sharing indices.
     */
    private val companyIds: MutableList<String> = ArrayList()
    private val attendanceList = AttendanceList()
    /**
     * Null until the first request and again after onDestroy. Only sharedQueue creates it.
     */
    private var queue: RequestQueue? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before init runs, because init writes hints and status text into
        // it straight away.
        binding = ActivityRouteOUBaseBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    /**
     * Creates the queue on first use from the cached context, so it must only be called after init
     * has set that field. After onDestroy nulls the queue, the next call builds a new one.
     */
    private fun sharedQueue(): RequestQueue {
        if (queue == null) queue = Volley.newRequestQueue(context)
        return queue!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the queue keeps queued requests from running after the fragment is destroyed.
        // Nulling it makes sharedQueue start fresh.
        queue?.stop()
        queue = null
    }

    private fun init() {
        if (activity != null)
            activity?.let {
                it.title = "Journey Plan"
            }

        // Everything below depends on this cached context: User, DBHandler, OrderDao, the
        // attendance model and the Volley queue.
        context = getContext()
        user = User(context)
        db = DBHandler(context)
        dao = OrderDao(context)

        binding.spnDay.setHint("Day")
        binding.spnRoute.setHint("Route")
        binding.spnDepo.setHint("Depo")
        binding.spnSubDepo.setHint("Sub Depo")
        binding.spnSalesGroup.setHint("Sales Group")

        // The label reflects connectivity only at the moment the view is created. It is not
        // updated later.
        if (user.isConnectedToInternet) {
            binding.tvOnlineStatus.text = "On Line"
        } else {
            binding.tvOnlineStatus.text = "Off Line"
        }
        // Default ids from local storage. selectSubDealer later overwrites companyId, and
        // selectSalesGroup overwrites groupId.
        user.companyId = dao.getCompanyId()
        user.groupId = dao.getGroupId()
        attendanceModel = AttendanceModel(context!!.contentResolver)
        attendanceList.attendanceArray = attendanceModel!!.getAttendanceList(user.empId).attendanceArray
        // With no attendance rows, the Next button is never wired and the day spinner is never
        // filled, so none of the cascade runs on this screen.
        if (attendanceList.attendanceArray.size == 0) {
            startActivity(Intent(context, AttendanceActivity::class.java))
        } else {
            // Taps before a sub depo has been selected do nothing.
            binding.btnNext.setOnClickListener {
                if (selectedSubDistributor != null) {
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.navToAroundMeOutlets)
                }
            }
            // Filling the day spinner is what starts the whole selection chain.
            prepareDaySpn()
        }
    }

    // Today comes first; unless route choice is blocked, the other week days follow.
    private fun prepareDaySpn() {
        val calendar: Date = Calendar.getInstance().time
        // The English locale keeps the day names matching the literal strings in the when branches
        // below, and the strings passed to dao.getRoutes, whatever the device language.
        val formatter: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val dayName: String = formatter.format(calendar.time)
        weeklyDayNames.clear()
        weeklyDayNames.add(dayName)
        // Only routeOpenBlock 0 opens the full week. Example: on a Wednesday with 0 the list is
        // Wednesday, Saturday, Sunday, Monday, Tuesday, Thursday, Friday. With any other value it
        // is only Wednesday.
        if (user.routeOpenBlock == 0 && dayName != null) {
            when (dayName) {
                "Saturday" -> {
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Sunday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Monday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Tuesday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Wednesday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Thursday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Friday")
                }
                "Friday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                }
                else -> {}
            }
        }
        binding.spnDay.setItem(weeklyDayNames)
        // The listener is attached before setSelection, so the initial selection can reach
        // selectDay.
        binding.spnDay.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectDay(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (weeklyDayNames.size > 0) {
            binding.spnDay.setSelection(0)
        }
    }

    /**
     * position indexes weeklyDayNames, whose order matches the items given to spnDay.
     */
    private fun selectDay(position: Int) {
        binding.tvDay.text = weeklyDayNames[position]
        weekName = weeklyDayNames[position]
        // Routes for the chosen day come from the local database, not the network.
        routes = dao.getRoutes(weekName)
        user.routeDay = weekName
        // Clearing the route and sub depo blocks Next until the new day's chain reaches a sub depo
        // again. Depo and sales group state stays as it was until the next responses replace it.
        selectedRoute = null
        selectedSubDistributor = null
        prepareRouteSpinner()
    }

    /**
     * When routes is null or empty, a toast is shown and the spinner gets an empty list. With no
     * entry selected, no request is sent.
     */
    fun prepareRouteSpinner() {
        val routeNameList = ArrayList<String?>()
        if (routes != null) {
            if (!routes!!.isEmpty()) {
                for (route in routes!!) {
                    routeNameList.add(route.name)
                }
            } else {
                Utils.showToast(context, "There is no route for today!!")
            }
        } else {
            Utils.showToast(context, "There is no route for today!!")
        }

        binding.spnRoute.setItem(routeNameList)
        binding.spnRoute.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectRoute(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (routeNameList.size > 0) {
            binding.spnRoute.setSelection(0)
        }
    }

    private fun selectRoute(position: Int) {
        // Safe to index because routeNameList was built from routes in the same order. Example:
        // position 2 is the third route returned by getRoutes.
        selectedRoute = routes!![position]
        user.routeId = selectedRoute!!.id
        user.routeName = selectedRoute!!.name

        // Every route change reloads depos, even though the request body carries only emp_id and
        // country_id.
        fetchDealers()
    }

    private fun fetchDealers() {
        // Each response and error callback hides this dialog. The success callback hides it before
        // parsing, so a JSONException still leaves no dialog on screen.
        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSRDPO"
        val stringRequest = object : StringRequest(
            Method.POST, url,
            { response ->
                try {
                    DialogManager.hideProgressDialog()
                    Utils.log(response + " fetchDealers")
                    val dataObj = JSONArray(response)
                    // On an empty array the old distributions list and depo spinner are left
                    // unchanged, and only a toast is shown.
                    if (dataObj.length() > 0) {
                        // Clearing only after a non-empty response means a new list fully replaces
                        // the old one, so spinner positions stay aligned with distributions.
                        distributions.clear()
                        val arraySize = dataObj.length()
                        for (i in 0 until arraySize) {
                            val obj = dataObj.getJSONObject(i)
                            val distribution = Distribution()
                            // Any missing depot_id or depot_name key throws JSONException. That
                            // aborts the rest of the loop, and only a log line records it.
                            distribution.dealerId = obj.getInt("depot_id")
                            distribution.dealerName = obj.getString("depot_name")

                            distributions.add(distribution)
                        }
                        prepareDealerSpinner()
                    } else {
                        Utils.showToast(context, "You Have No Depo Today !")
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage)
                }

            },
            { error: VolleyError ->
                Log.d("login_error", error.toString())
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Could not load data, please try again")
            }) {
            // Volley reads these params when it builds the request body, so the user fields are
            // taken at send time.
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> =
                    HashMap()
                map["emp_id"] = "" + user.empId
                map["country_id"] = "" + user.countryId
                Log.e("Rs params fetch delear:", map.toString())
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        // Each attempt may wait 35000 ms before timing out, and Volley's default retry count and
        // backoff multiplier apply on top of that.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(stringRequest)
    }

    /**
     * Rebuilds the depo spinner from distributions. The spinner's order is the order of the
     * response array.
     */
    private fun prepareDealerSpinner() {
        val dealerNameList = ArrayList<String?>()
        for (distribution in distributions) {
            dealerNameList.add(distribution.dealerName)
        }
        binding.spnDepo.setItem(dealerNameList)
        binding.spnDepo.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectDealer(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (dealerNameList.size > 0) {
            binding.spnDepo.setSelection(0)
        }
    }

    private fun selectDealer(position: Int) {
        // distributions is cleared and refilled before this spinner is rebuilt, so position still
        // matches.
        selectedDistributor = distributions[position]
        user.dealerId = selectedDistributor!!.dealerId
        Log.e("selectedDistributor", "selectDealer: " + selectedDistributor!!.dealerId)
        user.dealerName = selectedDistributor!!.dealerName
        // The dealer mobile is copied from the Distribution, but fetchDealers never sets it from
        // the response.
        user.dealerMobile = selectedDistributor!!.mobile
        // Choosing a depo always starts a sub depo load for that depo.
        fetchSubDealers()
    }

    private fun fetchSubDealers() {
        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSRSUBDPO"
        val stringRequest = object : StringRequest(
            Method.POST, url,
            { response ->
                try {
                    DialogManager.hideProgressDialog()
                    Utils.log(response + " fetchSubDealers")
                    val dataObj = JSONArray(response)
                    if (dataObj.length() > 0) {
                        // Both parallel lists are cleared together, so index i keeps pairing sub
                        // depo i with its ou_id.
                        subDistributions.clear()
                        companyIds.clear()
                        val arraySize = dataObj.length()
                        for (i in 0 until arraySize) {
                            val obj = dataObj.getJSONObject(i)
                            val distribution = Distribution()
                            // ou_id is read before the Distribution fields. If a later key is
                            // missing in the same object, companyIds gains one more entry than
                            // subDistributions, and then the loop stops.
                            companyIds.add(obj.getString("ou_id"))
                            distribution.dealerId = obj.getInt("depot_id")
                            // The sub depo's display name comes from dsp_name, not depot_name.
                            distribution.dealerName = obj.getString("dsp_name")
                            subDistributions.add(distribution)
                        }
                        prepareSubDealerSpinner()
                    } else {
                        Utils.showToast(context, "No Sub-DPO / OU Under This DPO !")
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage)
                }

            },
            { error: VolleyError ->
                Log.d("login_error", error.toString())
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Could not load data, please try again")
            }) {
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> =
                    HashMap()
                // Uses the depo selected when the body is built. That is the one that triggered
                // this request unless another depo was picked in between.
                map["dpo_id"] = "" + selectedDistributor!!.dealerId
                map["emp_id"] = "" + user.empId
                map["country_id"] = "" + user.countryId
                Log.e("Rs params SubDealer :", map.toString())
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(stringRequest)
    }

    /**
     * Mirrors prepareDealerSpinner, but works on subDistributions and spnSubDepo.
     */
    private fun prepareSubDealerSpinner() {
        val dealerNameList = ArrayList<String?>()
        for (distribution in subDistributions) {
            dealerNameList.add(distribution.dealerName)
        }
        binding.spnSubDepo.setItem(dealerNameList)
        binding.spnSubDepo.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectSubDealer(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (dealerNameList.size > 0) {
            binding.spnSubDepo.setSelection(0)
        }
    }

    private fun selectSubDealer(position: Int) {
        // Setting this field is what enables the Next button.
        selectedSubDistributor = subDistributions[position]
        // Company id comes from the ou_id at the same index, replacing the value read from the DAO
        // in init.
        user.companyId = Utils.parseInt(companyIds[position])
        user.subDealerId = selectedSubDistributor!!.dealerId
        user.subDealerName = selectedSubDistributor!!.dealerName
        user.subDealerMobile = selectedSubDistributor!!.mobile
        // The route date is always the current date, whichever week day was selected in the day
        // spinner.
        user.routeDate = SSCalendar.getCurrentDate()
        // A sales group load starts on every sub depo change, but the request depends only on the
        // employee and country.
        fetchSalesGroup()
    }

    private fun fetchSalesGroup() {
        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSrSalesGroup"
        val stringRequest = object : StringRequest(
            Method.POST, url,
            { response ->
                try {
                    DialogManager.hideProgressDialog()
                    val dataObj = JSONArray(response)
                    if (dataObj.length() > 0) {
                        // As with depos, an empty response leaves the previous sales groups and
                        // spinner in place.
                        salesGroups.clear()
                        val arraySize = dataObj.length()
                        for (i in 0 until arraySize) {
                            val obj = dataObj.getJSONObject(i)
                            val salesGroup = SalesGroup()
                            // slgp_id and slgp_name must be present in each object, or parsing
                            // stops with only a log line.
                            salesGroup.salesGroupId = obj.getInt("slgp_id")
                            salesGroup.salesGroupName = obj.getString("slgp_name")

                            salesGroups.add(salesGroup)
                        }
                        prepareSalesGroupSpinner()
                    } else {
                        Utils.showToast(context, "No Sales Group !")
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage)
                }

            },
            { error: VolleyError ->
                Log.d("salesGroup_error", error.toString())
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Could not load data, please try again")
            }) {
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> =
                    HashMap()
                map["emp_id"] = "" + user.empId
                map["country_id"] = "" + user.countryId
                Log.e("Rs params salesGroup :", map.toString())
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(stringRequest)
    }

    /**
     * Rebuilds spnSalesGroup from salesGroups in response order and selects the first group when
     * there is one.
     */
    private fun prepareSalesGroupSpinner() {
        val groupNameList = ArrayList<String?>()
        for (salesGroup in salesGroups) {
            groupNameList.add(salesGroup.salesGroupName)
        }
        binding.spnSalesGroup.setItem(groupNameList)
        binding.spnSalesGroup.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectSalesGroup(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (groupNameList.size > 0) {
            binding.spnSalesGroup.setSelection(0)
        }
    }

    /**
     * This is the end of the chain and starts no further request. It only replaces user.groupId,
     * which init first took from the DAO.
     */
    private fun selectSalesGroup(position: Int) {
        selectedSalesGroup = salesGroups[position]
        user.groupId = selectedSalesGroup!!.salesGroupId
    }
}
