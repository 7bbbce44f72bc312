/*
 * Lists outlets for the signed-in user and lets them be searched by name, kept sorted by distance
 * and replaced from the server. The list starts from the local route data and can be replaced by
 * outlets near the first GPS fix or by outlets in a thana picked in a dialog. Every Volley call
 * goes through one queue that is created on first use and stopped in onDestroy. The search text is
 * stored so that location updates can re-apply it. A separate path adds an outlet to the route
 * through a Retrofit request, and another imports it into the local database.
 */
package com.ralleria.wheel.outletManagementUAE

import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.Global
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils.isConnectedToInternet
import com.ralleria.wheel.common.utility.Utils.log
import com.ralleria.wheel.common.utility.Utils.parseDouble
import com.ralleria.wheel.common.utility.Utils.parseInt
import com.ralleria.wheel.common.utility.Utils.showToast
import com.ralleria.wheel.databinding.DialogDownloadOutletBinding
import com.ralleria.wheel.databinding.FragmentOutletSearchUaeBinding
import com.ralleria.wheel.order.adapter.OutletAdapter
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.outletManagement.Thana
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

class OutletSearchUaeFragment : Fragment() {
    /**
     * Built on first access from the fragment's context, so it must not be read before the
     * fragment is attached.
     */
    private val user by lazy { User(context) }
    var db: DBHandler? = null
    /**
     * Holds all loaded outlets; the adapter shows either this list or a filtered copy. init sets
     * an empty list, then loadOutlets replaces it with the route outlets.
     */
    private var outlets: MutableList<Outlet>? = null
    private var orderDao: OrderDao? = null
    /**
     * Set only by the first non-null fix in onLocationChanged; fetchAroundOutlets sends its
     * coordinates.
     */
    private var myLocation: Location? = null
    private var outletAdapter: OutletAdapter? = null
    private var binding: FragmentOutletSearchUaeBinding? = null
    private var thanaList: List<Thana>? = null
    /**
     * Id of the thana chosen in the download dialog; it survives between dialog openings, so an
     * earlier choice still counts on submit.
     */
    private var thanaId: String? = null
    /**
     * Time in milliseconds of the last outlet-by-thana response. It starts at 0, so the first
     * download is never throttled.
     */
    private var lastDownload: Long = 0
    private var queue: RequestQueue? = null
    /**
     * Last text typed in the search view; re-applied after a location change re-sorts the list.
     */
    private var searchQuery: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init and loadOutlets both use binding, so the inflate must come first.
        binding = FragmentOutletSearchUaeBinding.inflate(inflater, container, false)
        init()
        loadOutlets()
        return binding!!.getRoot()
    }

    /**
     * Stopping and clearing the queue means that a later sharedQueue call builds a new one.
     */
    override fun onDestroy() {
        queue?.stop()
        queue = null
        super.onDestroy()
    }

    /**
     * Volley queue shared by saveOutlet and all three fetch methods. It is tied to the application
     * context so it does not hold the fragment's context.
     */
    private fun sharedQueue(): RequestQueue =
        queue ?: Volley.newRequestQueue(requireContext().applicationContext).also { queue = it }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.back, menu)
        // The menu is cleared right after being inflated, so the menu resource adds nothing and
        // only the Search item below is shown.
        menu.clear()
        val sr = menu.add("Search")
        sr.setIcon(R.drawable.sr)
        sr.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        val sv = SearchView(requireContext())
        // The search view's own text field is found by its platform id so its hint and text colour
        // can be set.
        val searchEditId = sv.context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        val searchTextView = sv.findViewById<View>(searchEditId) as TextView
        searchTextView.hint = "Search by Name ..."
        searchTextView.setTextColor(resources.getColor(R.color.white))
        // Returning false keeps the default close behaviour.
        sv.setOnCloseListener { false }
        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filters on every keystroke, so the list is filtered while the user types and not
            // only on submit.
            override fun onQueryTextChange(searchItem: String): Boolean {
                filterOutlets(searchItem)

                return true
            }

            // Returning false lets the search view handle submit itself; filtering has already
            // been done on each change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        sr.setActionView(sv)
    }

    fun init() {
        // Needed so onCreateOptionsMenu is called to add the search item.
        setHasOptionsMenu(true)
        db = DBHandler(requireContext())
        outlets = ArrayList<Outlet>()
        orderDao = OrderDao(requireContext())
        binding!!.list.layoutManager = LinearLayoutManager(requireContext())
        // A row tap opens the editor only when the user's outlet permission value is 9; any other
        // value shows a refusal toast.
        outletAdapter = OutletAdapter(requireActivity()) { outlet: Outlet, _ ->
            if (User.getInstance().getOut_Veri_Permission() == 9) {
                EditOutletActivity.Companion.start(requireContext(), outlet)
            } else {
                showToast(requireContext(), "You have no permission for outlet update!")
            }
        }

        binding!!.list.setAdapter(outletAdapter)
        // Started here so the thana list is usually loaded before the user opens the download
        // dialog.
        fetchThanaList()
        binding!!.fabRefresh.setOnClickListener { view: View? ->
            showDialog()
        }
        // The fragment observes the service's shared location LiveData for the view's lifetime;
        // each new fix goes to onLocationChanged.
        GPSTrackingService.start(requireContext(), false)
        val liveLocation = GPSTrackingService.currentLocation
        liveLocation.observe(viewLifecycleOwner) { location: Location? ->
            onLocationChanged(
                location
            )
        }
    }


    /**
     * Checks the local route for the outlet code first, and only asks for confirmation and sends
     * the add request when it is not there yet.
     */
    private fun onOutletClick(outlet: Outlet) {
        if (orderDao!!.isOutletInRoute(outlet.code, user.routeId)) showToast(
            context,
            "This outlet is added already"
        )
        else {
            DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Do you want to add " + outlet.name + "?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show { action: Int ->
                    if (action == DialogManager.POSITIVE) {
                        sendRequestToAddOutlet(outlet.code)
                    }
                }
        }
    }

    /**
     * Sends a request for the outlet to be added to the user's route, stamped with today's date.
     * Nothing is changed locally; the server message is only shown as a toast.
     */
    private fun sendRequestToAddOutlet(outletCode: String) {
        if (!isConnectedToInternet(context)) {
            showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create()
            .sendAddInRoutePermissionRequest(
                user.countryId,
                user.empId.toString(),
                user.routeId.toString(),
                outletCode,
                user.empId.toString(),
                SSCalendar.getCurrentDate()
            )
            .enqueue(object : Callback<CommonResponse?> {
                override fun onResponse(
                    call: Call<CommonResponse?>,
                    response: Response<CommonResponse?>
                ) {
                    DialogManager.hideProgressDialog()
                    // An empty body shows no message, but the progress dialog has already been
                    // hidden.
                    if (response.body() != null) showToast(
                        context,
                        response.body()!!.message.toString()
                    )
                }

                // On a network failure the error is only logged, so the user sees the progress
                // dialog close without a message.
                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                    log("ERR " + t.message)
                    DialogManager.hideProgressDialog()
                }
            })
    }

    /**
     * Imports an outlet by code on the server, and on success stores the returned outlet in the
     * local database under the user's current route.
     */
    fun saveOutlet(outletCode: String) {
        if (!user.isConnectedToInternet) {
            showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()

        val saveOutletUrl =
            user.appCountry.getAppUrl() + "api/orderModuleData/censusOutletImport"

        val stringRequest =
            object : StringRequest(Request.Method.POST, saveOutletUrl, Listener { response ->
                Log.e("saveOutlet", "response: $response")
                // Hidden before parsing, so both the success and error branches leave the dialog
                // closed.
                DialogManager.hideProgressDialog()
                try {
                    val jObj = JSONObject(response)
                    val success = jObj.getInt("success")
                    val message = jObj.getString("message")
                    if (success == 1) {
                        val outletId = jObj.getString("Outlet_ID")
                        val outletCode = jObj.getString("Outlet_Code")
                        val outletName = jObj.getString("Outlet_Name")
                        val outletAddress = jObj.getString("Outlet_Address")
                        val ownerName = jObj.getString("Owner_Name")
                        val mobileNo = jObj.getString("Mobile_No")
                        // The value is thrown away, but getString still throws when the key is
                        // missing, which sends the response to the catch block without saving.
                        jObj.getString("outlet_serial")
                        val geoLat = jObj.getString("geo_lat")
                        val geoLon = jObj.getString("geo_lon")
                        val outlet = Outlet()
                        outlet.id = parseInt(outletId)
                        outlet.code = outletCode
                        outlet.name = outletName
                        outlet.outletAddress = (outletAddress)
                        outlet.owner = ownerName
                        outlet.mobile = mobileNo
                        // Coordinates come back as strings and are converted with parseDouble
                        // before they are stored on the outlet.
                        outlet.lat = parseDouble(geoLat)
                        outlet.lon = parseDouble(geoLon)
                        // The outlet is tied to the user's current route, not to a route from the
                        // response.
                        outlet.routeId = user.routeId
                        orderDao!!.insertOutlet(outlet)
                        showToast(context, message)
                    } else {
                        showToast(context, message)
                    }
                } catch (e: Exception) {
                    Log.e("saveOutlet:", "error: catch: " + e.localizedMessage)
                    DialogManager.hideProgressDialog()
                }
            }, ErrorListener { error: VolleyError ->
                DialogManager.hideProgressDialog()
                showToast(context, error.message)
                Log.d("saveOutlet:", "error: " + error.localizedMessage)
            }) {
                // Sent as form fields in the POST body; the ids are turned into strings.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap<String, String>()
                    params["up_emp_id"] = user.empId.toString() + ""
                    params["route_id"] = user.routeId.toString() + ""
                    params["site_code"] = outletCode
                    params["country_id"] = user.countryId.toString() + ""

                    Log.d("saveOutlet params", params.toString())
                    return params
                }
            }

        // 35 s timeout with one retry and backoff 1: Volley adds timeout × 1 after a timeout, so
        // the retry waits 70 s, up to about 105 s in all.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(35000, 1, 1f))
        requestQueue.add(stringRequest)
    }

    /**
     * Case-insensitive substring match on the name in the default locale. For example, "mart"
     * matches "Super Mart" and "MARTIN STORE". An empty query shows the full list itself, not a
     * copy.
     */
    fun filterOutlets(searchItem: String) {
        searchQuery = searchItem
        val matches = java.util.ArrayList<Outlet>()
        for (o in outlets!!) {
            if (o.name.lowercase(Locale.getDefault())
                    .contains(searchItem.lowercase(Locale.getDefault()))
            ) matches.add(o)
        }
        // The matches are always built, but an empty query shows the full list instead.
        if (searchItem.length == 0) outletAdapter!!.setOutlets(outlets!!)
        else outletAdapter!!.setOutlets(matches)
        // The count shows the full size for an empty query and the match count otherwise.
        binding!!.tvOutletCount.text =
            "Outlets :" + if (searchItem.length == 0) outlets!!.size else matches.size
    }

    /**
     * The first fix is only stored, and triggers the nearby fetch when the role id is not 1 and no
     * outlets are loaded. Later fixes re-sort by the new location without changing myLocation, so
     * nearby fetches keep using the first fix.
     */
    fun onLocationChanged(location: Location?) {
        if (location == null) return
        if (myLocation == null) {
            myLocation = location
            // loadOutlets has usually filled the list from the route by then, so in that case the
            // nearby fetch is skipped.
            if (user.getRoleId() != 1 && outlets!!.isEmpty()) fetchAroundOutlets()
            return
        }
        outletAdapter!!.sortByLocation(outlets, location)
        // Re-applies the stored search so the shown list follows the new sort order.
        if (null != outlets) filterOutlets(searchQuery)
    }

    /**
     * Opens the thana picker that starts a download by thana. It is refused for 20 s after the
     * last download response, and while the thana list is not loaded.
     */
    fun showDialog() {
        val diff = System.currentTimeMillis() - lastDownload
        // toSeconds rounds down. For example, 19,999 ms gives 19 and is refused, while 20,000 ms
        // gives 20 and is allowed.
        if (TimeUnit.MILLISECONDS.toSeconds(diff) < 20) {
            showToast(context, "Please wait for 20 seconds")
            return
        }
        if (thanaList == null) {
            showToast(context, "Thana list is not loaded yet")
            // Asks for the list again, so the next tap can open the dialog.
            fetchThanaList()
            return
        }

        val dialogBinding =
            DialogDownloadOutletBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.getRoot())


        dialogBinding.spnThan.root.hint = "Thana"

        // Names are added in thana-list order, so a spinner position matches the same index in
        // thanaList.
        val list: MutableList<String?> = ArrayList<String?>()
        for (thana in thanaList!!) {
            list.add(thana.name)
        }


        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.row_spinner,
            list as List<Any?>
        )

        dialogBinding.spnThan.autoComTv.setAdapter(adapter as ArrayAdapter<String?>?)
        dialogBinding.spnThan.autoComTv.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, l: Long ->
            thanaId = thanaList!!.get(
                position
            ).id
        }

        dialog.show()
        // Submit needs a thana chosen now or in an earlier dialog; the dialog closes before the
        // download starts.
        dialogBinding.btnSubmit.setOnClickListener { view: View? ->
            if (thanaId == null) {
                showToast(context, "Please select a thana")
                return@setOnClickListener
            }
            dialog.dismiss()
            fetchOutlets(thanaId)
        }

        dialogBinding.btnCancel.setOnClickListener { view: View? -> dialog.dismiss() }
    }

    /**
     * Replaces the outlet list with outlets near myLocation. It needs an internet connection and a
     * first location fix, otherwise it stops with a toast.
     */
    fun fetchAroundOutlets() {
        if (!user.isConnectedToInternet) {
            showToast(context, "Please connect to internet first")
            return
        }
        if (null == myLocation) {
            showToast(context, "No location found!")
            return
        }

        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()
        val url = user.appCountry.getAppUrl() + "api/v2/orderModuleData/aroundOutlet"

        val request = object : StringRequest(Request.Method.POST, url, Listener { data: String? ->
            log(data)
            DialogManager.hideProgressDialog()
            val gson = Gson()
            try {
                outlets!!.clear()
                // Expects {"OutletBank_Table":{"data":[...]}}. The list is cleared before parsing,
                // so a malformed response leaves it empty, and that is shown with a message.
                val jsonObject = JSONObject(data).getJSONObject("OutletBank_Table")
                val ja = jsonObject.getJSONArray("data")
                outlets!!.addAll(
                    gson.fromJson(
                        ja.toString(),
                        Array<Outlet>::class.java
                    ).toList()
                )
                // The same list object is shared through Global, so later clears and adds here are
                // seen there too.
                Global.tmpOutlets = outlets
                // Sorts by the latest LiveData value, which can differ from the myLocation that
                // was sent.
                outletAdapter!!.sortByLocation(outlets, GPSTrackingService.currentLocation.value)
                // The search is not re-applied here; the count shows the whole list.
                binding!!.tvOutletCount.text = "Outlets: " + outlets!!.size
            } catch (e: Exception) {
                Log.e("aroundOutlet catch", e.toString())
                // Refreshes the adapter with the now-cleared list so stale rows are not left on
                // screen.
                filterOutlets(searchQuery)
                showToast(context, "Could not read the nearby outlets")
            }
        }, ErrorListener { vError: VolleyError ->
            DialogManager.hideProgressDialog()
            showToast(context, vError.message)
        }) {
            override fun getParams(): MutableMap<String?, String?> {
                val params = HashMap<String?, String?>()
                params["country_id"] = user.countryId.toString() + ""
                // myLocation was checked for null before the request was queued, and it is never
                // set back to null.
                params["geo_lat"] = myLocation!!.getLatitude().toString() + ""
                params["geo_lon"] = myLocation!!.getLongitude().toString() + ""
                log("+++++++++++++$params")
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        request.setRetryPolicy(DefaultRetryPolicy(35000, 1, 1f))
        requestQueue.add(request)
    }

    /**
     * Loads the thanas linked to the employee. The response body must be a bare JSON array of
     * thanas. Unlike the other fetches it does not check the connection first; a failure shows the
     * Volley error message.
     */
    fun fetchThanaList() {
        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()
        val url = user.appCountry.getAppUrl() + "api/v2/OrderModuleData/SrThanalinklist"

        val request = object : StringRequest(Request.Method.POST, url, Listener { data: String? ->
            DialogManager.hideProgressDialog()
            val gson = Gson()
            val thanas = gson.fromJson(data, Array<Thana>::class.java)
            // Once set, showDialog can open the picker.
            thanaList = thanas.toList()
        }, ErrorListener { vError: VolleyError ->
            DialogManager.hideProgressDialog()
            showToast(context, vError.message)
        }) {
            override fun getParams(): MutableMap<String?, String?> {
                val params = HashMap<String?, String?>()
                params["emp_id"] = user.empId.toString() + ""
                params["country_id"] = user.countryId.toString() + ""
                return params
            }

            override fun getHeaders(): MutableMap<String?, String?> {
                val headers = HashMap<String?, String?>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        request.setRetryPolicy(DefaultRetryPolicy(35000, 1, 1f))
        requestQueue.add(request)
    }

    /**
     * Replaces the outlet list with the outlets of the chosen thana. The response has the same
     * OutletBank_Table shape as the nearby fetch.
     */
    fun fetchOutlets(thanaId: String?) {
        if (!user.isConnectedToInternet) {
            showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        val requestQueue = sharedQueue()
        val OUTLET_BY_THANA_URL =
            user.appCountry.getAppUrl() + "api/v2/OrderModuleData/outletsByThana"

        val request = object : StringRequest(Request.Method.POST, OUTLET_BY_THANA_URL, Listener { data ->
            lastDownload = System.currentTimeMillis()
            DialogManager.hideProgressDialog()
            val gson = Gson()
            Log.e("OutletSearch response", Gson().toJson(data))
            try {
                // Cleared before parsing, so a malformed response leaves an empty list.
                outlets!!.clear()
                val jsonObject = JSONObject(data).getJSONObject("OutletBank_Table")
                val ja = jsonObject.getJSONArray("data")
                outlets!!.addAll(
                    gson.fromJson(ja.toString(), Array<Outlet>::class.java).toList()
                )
                // Shares the new list through Global, the same way the nearby fetch does.
                Global.tmpOutlets = outlets
                // The current search is not re-applied, so the adapter shows the whole sorted
                // list.
                outletAdapter!!.sortByLocation(outlets, GPSTrackingService.currentLocation.value)
                binding!!.tvOutletCount.text = "Outlets: " + outlets!!.size
            } catch (e: Exception) {
                Log.e("OutletSearch catch", e.message!!)
                showToast(context, e.message)
            }
        }, ErrorListener { vError ->
            DialogManager.hideProgressDialog()
            Log.e("OutletSearch error", vError.toString())
            showToast(context, vError.message)
        }) {
            override fun getParams(): MutableMap<String?, String?> {
                val params = HashMap<String?, String?>()
                params["emp_id"] = user.empId.toString() + ""
                params["emp_role_id"] = user.roleId.toString() + ""
                // showDialog only calls this with a non-null id; a null would be sent as the text
                // "null".
                params["than_id"] = thanaId + ""
                params["country_id"] = user.countryId.toString() + ""
                Log.e("OutletSearch", "params: $params")
                return params
            }

            override fun getHeaders(): MutableMap<String?, String?> {
                val headers = HashMap<String?, String?>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        // The same 35 s timeout with one retry as the other requests.
        request.setRetryPolicy(DefaultRetryPolicy(35000, 1, 1f))
        requestQueue.add(request)
    }

    /**
     * Replaces the empty list from init with the stored route outlets, then sorts them by the last
     * known location, which may not be set yet.
     */
    private fun loadOutlets() {
        outlets = orderDao!!.getOutletsByRouteForModule2()
        outletAdapter!!.sortByLocation(outlets, GPSTrackingService.currentLocation.value)
        binding!!.tvOutletCount.text = "Outlets: " + outlets!!.size
    }
}
