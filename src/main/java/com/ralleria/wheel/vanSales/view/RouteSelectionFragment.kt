/*
 * Leads the user through a chain of dependent choices before an order session. The choices are a
 * weekday, then a route read from the local database for that day, then a depot, a sub-depot and a
 * sales group, each loaded from the server. Each selection writes its choice into the shared User
 * object and starts loading the next level, so picking a day cascades down to a sales-group
 * request. The Next button downloads outlets once a sub-depot is set, replaces the local outlet
 * table with them and navigates on. The three server lookups share one lazily built Volley queue,
 * which onDestroy stops.
 */
package com.ralleria.wheel.vanSales.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.AttendanceList
import com.ralleria.wheel.common.api.ApiInterface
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
import com.ralleria.wheel.orderUAE.model.Outlet

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RouteSelectionFragment : Fragment() {
    private var dataAdapter: ArrayAdapter<*>? = null
    /**
     * Day names in the order the day spinner shows them, so a spinner position indexes this list
     * directly.
     */
    private val weeklyDayNames = ArrayList<String>()
    /**
     * Routes for the chosen day, read from OrderDao; null or empty means the route spinner gets no
     * entries and the chain stops there.
     */
    private var routes: List<Route>? = ArrayList()
    /**
     * Depots from the last non-empty depot response, in the same order as the depot spinner's
     * names.
     */
    private val distributions: MutableList<Distribution> = ArrayList()
    /**
     * Sub-depots from the last non-empty sub-depot response, index-aligned with the sub-depot
     * spinner and with companyIds.
     */
    private val subDistributions: MutableList<Distribution> = ArrayList()
    private val salesGroups: MutableList<SalesGroup> = ArrayList()
    /**
     * The ou_id of each sub-depot, kept at the same index as its entry in subDistributions so
     * selectSubDealer can read both with one position.
     */
    private val companyIds: MutableList<String> = ArrayList()
    private val attendanceList = AttendanceList()
    private var weekName: String? = null
    private var selectedRoute: Route? = null
    private var selectedDistributor: Distribution? = null
    /**
     * Being non-null is the only condition the Next button checks before fetching outlets;
     * selectDay clears it again.
     */
    private var selectedSubDistributor: Distribution? = null
    private var selectedSalesGroup: SalesGroup? = null
    private var attendanceModel: AttendanceModel? = null
    private var mContext: Context? = null
    private lateinit var orderDao: OrderDao
    private lateinit var user: User
    private var _binding: ActivityRouteOUBaseBinding? = null
    /**
     * Created on the first server lookup and reused by the depot, sub-depot and sales-group
     * requests.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so every view access depends on
     * inflation having happened first.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must exist before init runs, because init writes hints and status text
        // straight into its views.
        _binding = ActivityRouteOUBaseBinding.inflate(layoutInflater, container, false)

        init()
        return binding.root
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatchers, and clearing the field means any later lookup
        // would build a new queue instead of reusing a stopped one.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun init() {
        if (activity != null) {
            activity?.setTitle("Route Selection")
        }

        // user and orderDao are built here from the fragment's context, and every later step reads
        // them, so nothing else may run before init.
        mContext = context
        user = User(mContext)
        orderDao = OrderDao(mContext)

        binding.spnDay.hint = "Day"
        binding.spnRoute.hint = "Route"
        binding.spnDepo.hint = "Depo"
        binding.spnSubDepo.hint = "Sub Depo"
        binding.spnSalesGroup.hint = "Sales Group"

        // The online label is set once here and is not refreshed if connectivity changes while the
        // screen is open.
        if (user.isConnectedToInternet) {
            binding.tvOnlineStatus.text = "On Line"
        } else {
            binding.tvOnlineStatus.text = "Off Line"
        }

        // Seeds companyId and groupId from the local database; selectSubDealer and
        // selectSalesGroup later overwrite them with the server-chosen values.
        user.companyId = orderDao!!.companyId
        user.groupId = orderDao!!.groupId
        attendanceModel = AttendanceModel(mContext!!.contentResolver)
        // Copies the employee's attendance entries from the local attendance store into
        // attendanceList.
        attendanceList.attendanceArray = attendanceModel!!.getAttendanceList(user.empId).attendanceArray

        binding.btnNext.setOnClickListener(View.OnClickListener{
            // Taps are ignored until a sub-depot has been picked. Changing the day resets the
            // sub-depot, so Next stays inactive until the chain is completed again.
            if (selectedSubDistributor != null) {
                fetchOutlets()
            }
        })
        // Runs last because preselecting the first day starts the route, depot, sub-depot and
        // sales-group cascade.
        prepareDaySpn()
    }

    private fun fetchOutlets() {
        // The connectivity check comes before the progress dialog, so an offline tap shows only
        // the toast.
        if (!Utils.isConnectedToInternet(mContext)) {
            Utils.showToast(mContext, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(mContext)
        // Every argument comes from values the selection chain stored on User: routeId from
        // selectRoute and companyId from selectSubDealer. getSLGP is passed as User provides it.
        ApiInterface.create()
            .fetchOutletsUae(
                user.empId,
                user.countryId,
                user.routeId,
                user.companyId,
                user.getSLGP()
            )
            .enqueue(object : Callback<List<Outlet>?> {
                override fun onResponse(
                    call: Call<List<Outlet>?>,
                    response: Response<List<Outlet>?>
                ) {
                    // The dialog is hidden first on every response. An unsuccessful response or a
                    // null body then ends here with no toast and no change to stored data.
                    DialogManager.hideProgressDialog()
                    if (response.isSuccessful && response.body() != null) {
                        val outlets: List<Outlet> = response.body()!!
                        if (outlets.isNotEmpty()) {
                            // The outlet table is emptied only when the server returned at least
                            // one outlet, so it afterwards holds exactly this response; an empty
                            // list leaves the old rows in place.
                            orderDao!!.clearTable("outlet")
                            for (outlet in outlets) {
                                orderDao!!.insertOutlet(outlet)
                            }
                            // Navigation happens only after all outlets are inserted, so the next
                            // screen can read them from the local table.
                            Navigation.findNavController(binding.root)
                                .navigate(R.id.navToAroundMeOutlets)
                        } else {
                            Utils.showToast(mContext, "No outlet found!")
                        }
                    }
                }

                override fun onFailure(
                    call: Call<List<Outlet>?>,
                    t: Throwable
                ) {
                    DialogManager.hideProgressDialog()
                    // Transport failures show the throwable's own message as the toast text.
                    Utils.showToast(mContext, t.message)
                }
            })
    }

    private fun prepareDaySpn() {
        val currentDate = Calendar.getInstance().time
        // Locale.ENGLISH keeps the formatted name in English whatever the device language is, so
        // it matches the string cases in the when block below.
        val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val dayName = sdf.format(currentDate.time)
        weeklyDayNames.add(dayName)
        // Today comes first, followed by the remaining days of the week
        if (user.routeOpenBlock == 0) {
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
            }
        }

        binding.spnDay.setItem(weeklyDayNames)
        binding.spnDay.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectDay(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // The list always has at least today's name, so today is preselected and its routes can
        // load without user input.
        if (weeklyDayNames.size > 0) {
            binding.spnDay.setSelection(0)
        }
    }

    private fun selectDay(pos: Int) {
        binding.tvDay.text = weeklyDayNames[pos]
        weekName = weeklyDayNames[pos]
        // Routes come from the local database keyed by the day name, not from the server, so this
        // step works offline.
        routes = orderDao!!.getRoutes(weekName)
        user.routeDay = weekName
        // Drops the previous day's route and sub-depot before the route list is rebuilt.
        selectedRoute = null
        selectedSubDistributor = null
        // Rebuilding the route spinner re-selects its first route, which starts the depot request
        // again for the new day.
        prepareRouteSpinner()
    }

    fun prepareRouteSpinner() {
        val names: MutableList<String?> = ArrayList()
        // A null result and an empty result both show the same toast and give the spinner an empty
        // list, so no route is selected and no depot request is made.
        if (routes != null) {
            if (routes!!.isNotEmpty()) {
                for (route in routes!!) {
                    // Names are added in the same order as routes, so the spinner position passed
                    // to selectRoute indexes routes directly.
                    names.add(route.name)
                }
            } else {
                Utils.showToast(mContext, "There is no route for today!!")
            }
        } else {
            Utils.showToast(mContext, "There is no route for today!!")
        }

        binding.spnRoute.setItem(names)
        binding.spnRoute.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectRoute(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        if (names.size > 0) {
            binding.spnRoute.setSelection(0)
        }
    }

    private fun selectRoute(pos: Int) {
        // pos comes from the route spinner, whose names were built from routes in order.
        selectedRoute = routes!![pos]
        user.routeId = selectedRoute!!.id
        user.routeName = selectedRoute!!.name
        // The depot request sends only employee and country, so its result does not depend on the
        // route; it is still re-requested on every route selection.
        fetchDealers()
    }

    private fun fetchDealers() {
        DialogManager.showProgressDialog(mContext)
        // The Volley request queue is created on first use and reused afterwards.
        val asyncRequestQueue = requestQueue ?: Volley.newRequestQueue(mContext).also { requestQueue = it }
        // The endpoint is the country's base URL with a fixed path appended, so appUrl must end
        // with a path separator.
        val call_api = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSRDPO"
        val postRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, call_api,
                com.android.volley.Response.Listener { response ->
                    try {
                        // Hiding the dialog first means it closes even when parsing below throws.
                        DialogManager.hideProgressDialog()
                        val jsonArray = JSONArray(response)
                        // Only a non-empty array replaces the list. An empty one shows a toast and
                        // leaves the previous depots and spinner entries as they were.
                        if (jsonArray.length() > 0) {
                            distributions.clear()
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                val individualObjects = jsonArray.getJSONObject(i)
                                val distribution = Distribution()
                                // Each object needs an integer depot_id and a depot_name; a
                                // missing key throws JSONException, which is only logged. mobile
                                // is not filled from this response.
                                distribution.dealerId = individualObjects.getInt("depot_id")
                                distribution.dealerName = individualObjects.getString("depot_name")
                                distributions.add(distribution)
                            }
                            prepareDealerSpinner()
                        } else {
                            Utils.showToast(mContext, "You Have No Depo Today !")
                        }
                    } catch (e: JSONException) {
                        // A malformed body or a missing key ends the cascade here with only a log
                        // line; the user sees no message.
                        Log.d("Response Data Status:", e.localizedMessage)
                    }
                },
                com.android.volley.Response.ErrorListener { error ->
                    Log.d("login_error", error.toString())
                    DialogManager.hideProgressDialog()
                    Utils.showToast(mContext, "Could not load depots, please try again")
                }) {
                override fun getParams(): Map<String, String> {
                    // For a POST, Volley form-encodes this map as the request body; prefixing with
                    // "" turns each value into a String.
                    val parameters: MutableMap<String, String> = HashMap()
                    parameters["emp_id"] = "" + user.empId
                    parameters["country_id"] = "" + user.countryId
                    Log.e("Rs params:", parameters.toString())
                    return parameters
                }

                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }
            }
        // Each attempt gets a 35000 ms timeout, with Volley's default retry count and backoff
        // multiplier.
        postRequest.setRetryPolicy(DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ))
        asyncRequestQueue.add(postRequest)
    }

    private fun prepareDealerSpinner() {
        val names: MutableList<String?> = ArrayList()
        // names mirrors distributions one to one, so the spinner position passed to selectDealer
        // indexes distributions.
        for (distributor in distributions) {
            names.add(distributor.dealerName)
        }
        binding.spnDepo.setItem(names)
        binding.spnDepo.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectDealer(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        if (names.size > 0) {
            binding.spnDepo.setSelection(0)
        }
    }

    private fun selectDealer(pos: Int) {
        selectedDistributor = distributions[pos]
        // The depot's id, name and mobile are copied onto User, where later steps and other
        // screens can read them.
        user.dealerId = selectedDistributor!!.dealerId
        user.dealerName = selectedDistributor!!.dealerName
        user.dealerMobile = selectedDistributor!!.mobile
        // Each depot selection reloads the sub-depots for that depot.
        fetchSubDealers()
    }

    private fun fetchSubDealers() {
        DialogManager.showProgressDialog(mContext)
        val asyncRequestQueue = requestQueue ?: Volley.newRequestQueue(mContext).also { requestQueue = it }
        val call_api = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSRSUBDPO"
        val postRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, call_api,
                com.android.volley.Response.Listener { response ->
                    try {
                        DialogManager.hideProgressDialog()
                        val jsonArray = JSONArray(response)
                        if (jsonArray.length() > 0) {
                            // Both parallel lists are cleared together so their indices keep
                            // matching the new response.
                            subDistributions.clear()
                            companyIds.clear()
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                val individualObjects = jsonArray.getJSONObject(i)
                                val distribution = Distribution()
                                // ou_id is read as a string and parsed to an int only when a
                                // sub-depot is selected.
                                val companyId = individualObjects.getString("ou_id")
                                companyIds.add(companyId)
                                distribution.dealerId = individualObjects.getInt("depot_id")
                                // The sub-depot's display name comes from dsp_name, not depot_name
                                // as in the depot response.
                                distribution.dealerName = individualObjects.getString("dsp_name")
                                subDistributions.add(distribution)
                            }
                            prepareSubDealerSpinner()
                        } else {
                            // An empty response leaves the earlier sub-depots, company ids and
                            // spinner entries in place.
                            Utils.showToast(mContext, "No Sub-DPO / OU Under This DPO !")
                        }
                    } catch (e: JSONException) {
                        Log.d("Response Data Status:", e.localizedMessage)
                    }
                },
                com.android.volley.Response.ErrorListener { error ->
                    Log.d("login_error", error.toString())
                    DialogManager.hideProgressDialog()
                    Utils.showToast(mContext, "Could not load sub-depots, please try again")
                }) {
                override fun getParams(): Map<String, String> {
                    val parameters: MutableMap<String, String> = HashMap()
                    // getParams runs when Volley builds the body, so it reads selectedDistributor
                    // at send time rather than when the request was queued.
                    parameters["dpo_id"] = "" + selectedDistributor!!.dealerId
                    parameters["emp_id"] = "" + user.empId
                    parameters["country_id"] = "" + user.countryId
                    Log.e("Rs params:", parameters.toString())
                    return parameters
                }

                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }
            }
        postRequest.setRetryPolicy(DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ))
        asyncRequestQueue.add(postRequest)
    }

    private fun prepareSubDealerSpinner() {
        val names: MutableList<String?> = ArrayList()
        // names mirrors subDistributions, so a spinner position indexes both subDistributions and
        // companyIds.
        for (distributor in subDistributions) {
            names.add(distributor.dealerName)
        }
        binding.spnSubDepo.setItem(names)
        binding.spnSubDepo.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectSubDealer(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        if (names.size > 0) {
            binding.spnSubDepo.setSelection(0)
        }
    }

    private fun selectSubDealer(pos: Int) {
        // Setting this enables the Next button, because fetchOutlets is gated only on it.
        selectedSubDistributor = subDistributions[pos]
        // Replaces the companyId taken from the local database in init with this sub-depot's
        // ou_id, which fetchOutlets then sends.
        user.companyId = Utils.parseInt(companyIds[pos])
        user.subDealerId = selectedSubDistributor!!.dealerId
        user.subDealerName = selectedSubDistributor!!.dealerName
        user.subDealerMobile = selectedDistributor!!.mobile
        // Records today's date as the route date at the moment the sub-depot is chosen.
        user.routeDate = SSCalendar.getCurrentDate()
        // Each sub-depot selection reloads the sales groups.
        fetchSalesGroup()
    }

    private fun fetchSalesGroup() {
        DialogManager.showProgressDialog(mContext)
        val asyncRequestQueue = requestQueue ?: Volley.newRequestQueue(mContext).also { requestQueue = it }
        // Sales groups are requested with employee and country only, so the list does not depend
        // on the chosen sub-depot.
        val call_api = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSrSalesGroup"
        val postRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, call_api,
                com.android.volley.Response.Listener { response ->
                    try {
                        DialogManager.hideProgressDialog()
                        val jsonArray = JSONArray(response)
                        if (jsonArray.length() > 0) {
                            // Only a non-empty response replaces the list; an empty one leaves the
                            // earlier groups and spinner entries in place.
                            salesGroups.clear()
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                val individualObjects = jsonArray.getJSONObject(i)
                                val salesGroup = SalesGroup()
                                // Each object must carry an integer slgp_id and a slgp_name;
                                // otherwise JSONException is logged and the spinner is not
                                // rebuilt.
                                salesGroup.salesGroupId = individualObjects.getInt("slgp_id")
                                salesGroup.salesGroupName = individualObjects.getString("slgp_name")
                                salesGroups.add(salesGroup)
                            }
                            prepareSalesGroupSpinner()
                        } else {
                            Utils.showToast(mContext, "No Sales Group !")
                        }
                    } catch (e: JSONException) {
                        Log.d("Response Data Status:", e.localizedMessage)
                    }
                },
                com.android.volley.Response.ErrorListener { error ->
                    Log.d("salesGroup_error", error.toString())
                    DialogManager.hideProgressDialog()
                    Utils.showToast(mContext, "Could not load sales groups, please try again")
                }) {
                override fun getParams(): Map<String, String> {
                    val parameters: MutableMap<String, String> = HashMap()
                    parameters["emp_id"] = "" + user.empId
                    parameters["country_id"] = "" + user.countryId
                    Log.e("Rs params salesGroup :", parameters.toString())
                    return parameters
                }

                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }
            }
        postRequest.setRetryPolicy(DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ))
        asyncRequestQueue.add(postRequest)
    }

    private fun prepareSalesGroupSpinner() {
        val names: MutableList<String?> = ArrayList()
        // names mirrors salesGroups, so the spinner position passed to selectSalesGroup indexes
        // salesGroups.
        for (salesGroup in salesGroups) {
            names.add(salesGroup.salesGroupName)
        }
        binding.spnSalesGroup.setItem(names)
        binding.spnSalesGroup.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectSalesGroup(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        if (names.size > 0) {
            binding.spnSalesGroup.setSelection(0)
        }
    }

    private fun selectSalesGroup(pos: Int) {
        selectedSalesGroup = salesGroups[pos]
        // Overwrites the groupId seeded from the local database in init. The Next button does not
        // wait for this step.
        user.groupId = selectedSalesGroup!!.salesGroupId
    }

}
