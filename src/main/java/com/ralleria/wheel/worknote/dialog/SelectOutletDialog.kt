/*
 * Shows a full-screen list of outlets and passes the tapped one to dialogDismissListener before
 * closing. Users with roleId 1 get outlets from local OrderDao tables. Other users get them from a
 * Volley POST, which is sent again when the first GPS fix arrives so that coordinates are
 * included. While etSearch is empty, each location update recomputes distances, drops outlets
 * beyond the user's allowed distance and re-sorts the adapter. Text typed in etSearch or in the
 * menu SearchView filters the held list by name instead.
 */
package com.ralleria.wheel.worknote.dialog

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.DialogSelectOutletBinding
import com.ralleria.wheel.order.adapter.OutletAdapter
import com.ralleria.wheel.orderUAE.model.Outlet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * searchText is fixed at construction and only shapes the network request: it picks the endpoint
 * and is sent as search_key.
 */
class SelectOutletDialog(private val searchText: String) : DialogFragment(){

    /**
     * Receives the tapped outlet just before dismiss(); if unset, tapping only closes the dialog.
     */
    var dialogDismissListener: ((Outlet) -> Unit)? = null
    private var _binding: DialogSelectOutletBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private var outletAdapter: OutletAdapter? = null
    /**
     * The full, unfiltered list from loadOutlets or the last successful response; name and
     * distance filtering build separate lists from it and never replace it.
     */
    private var outlets: List<Outlet>? = null
    private var orderDao: OrderDao? = null
    private var user: User? = null
    /**
     * Taken from the user, or, when that is 0, from the first route OrderDao returns for today's
     * weekday; only loadOutlets with moduleType 1 uses it.
     */
    private var routeId = 0

    /**
     * Null until the first location update, and that null check is what triggers the one extra
     * fetch for non-role-1 users.
     */
    private var myLocation: Location? = null
    /**
     * Created lazily in fetchOutlets and reused; onDestroy stops it and clears the reference, so a
     * later fetch would build a new queue.
     */
    private var requestQueue: RequestQueue? = null

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        requestQueue = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A no-title fullscreen theme makes the dialog cover the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        // init() reads views from binding, so inflation has to come first.
        _binding = DialogSelectOutletBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Location tracking runs only while the dialog is resumed, so no distance updates arrive
        // while it is paused.
        GPSTrackingService.stop(requireContext())
    }

    override fun onResume() {
        super.onResume()
        GPSTrackingService.start(requireContext(), true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.back, menu)
        // Clearing right after inflating discards the entries from R.menu.back, leaving only the
        // search item built below.
        menu.clear()

        val searchItem = menu.add("Search")
        searchItem.setIcon(R.drawable.sr)
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        val searchView = SearchView(requireContext())
        // Access the search TextView directly and set the hint
        val searchEditText = searchView.findViewById<View>(searchView.context.resources.getIdentifier("android:id/search_src_text", null, null)) as TextView


            searchEditText.hint = "Search by Name ..."
            searchEditText.setTextColor(resources.getColor(R.color.white))



        // OnQueryTextListener for handling search queries
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; filtering already
            // happens on every change.
            override fun onQueryTextSubmit(query: String): Boolean {
                // Handle search button press
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Handle text changes
                filterOutlets(newText)
                return true
            }
        })

        searchItem.actionView = searchView

    }

    private fun init() {
        if (activity != null) {
            requireActivity().title = "Outlets"
        }
        user = User(context)
        orderDao = OrderDao(context)
        val calendar = Calendar.getInstance()
        val time = calendar.time
        // "EEEE" with Locale.ENGLISH yields the full English weekday name, such as "Monday",
        // whatever the device language; getRoutes is queried with it.
        val simpleDateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        var day = simpleDateFormat.format(time.getTime())
        // Copies user.routeId into routeId and falls back only on 0; if getRoutes returns nothing
        // for today, routeId stays 0.
        if (user!!.routeId.also { routeId = it } == 0) {
            if (orderDao!!.getRoutes(day).size > 0) {
                routeId = orderDao!!.getRoutes(day)[0].id
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        outletAdapter = OutletAdapter(
            context
        ) { obj: Outlet?, b: Boolean ->
            if (obj != null) {
                // The Boolean argument is ignored; a null outlet neither notifies nor closes.
                dialogDismissListener?.invoke(obj!!)
                dismiss()
            }

        }
        binding.recyclerView.adapter = outletAdapter
        // Role 1 reads local data once; every other role goes to the network immediately, before
        // any location is known.
        if (user!!.roleId == 1) {
            loadOutlets()
        } else {
            fetchOutlets()
        }
        GPSTrackingService.currentLocation!!.observe(
            viewLifecycleOwner,
            { location: Location? ->
                if (binding.etSearch.text.toString().length == 0) {
                    // On the first fix only, non-role-1 users fetch again. myLocation is set
                    // before fetchOutlets runs because getParams reads it to add geo_lat and
                    // geo_lon.
                    if(myLocation == null){
                        if(user!!.roleId!=1){
                            myLocation = location
                            fetchOutlets()
                        }
                    }
                    myLocation = location
                    val list = ArrayList<Outlet>()
                    val allowedDistance: Int? = user?.distance
                    Timber.e("allowedDistance: $allowedDistance")
                    if (outlets != null && !outlets!!.isEmpty()) {

                        for (outlet in outlets!!) {


                            outlet.calculateDistance(location!!.latitude, location.longitude)
                            // With allowedDistance 500, an outlet at 320 is kept and one at 800
                            // dropped; allowedDistance 0 keeps every outlet.
                            if (outlet.distance <= allowedDistance!! || allowedDistance == 0) {
                                list.add(outlet)
                            }
                        }
                    }
                    // The adapter receives only the kept outlets while outlets still holds all of
                    // them; tvCount shows the kept count.
                    outletAdapter!!.sortByLocation(list,myLocation)
                    binding.tvCount.text = "Outlet: " + list.size
                }
            }
        )
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Applies the same name filter as the menu SearchView, on every keystroke.
                filterOutlets(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Case-insensitive substring match on name, so "mar" matches "Al Mariah". Returns without
     * touching the adapter when outlets is null; empty text restores the whole list, ignoring the
     * distance limit.
     */
    private fun filterOutlets(newText: String) {
        val filteredList: MutableList<Outlet?> = java.util.ArrayList()

        for (`object` in outlets ?: return) {
            if (`object`.name.lowercase(Locale.getDefault())
                    .contains(newText.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(`object`)
            }
        }



        if (newText.length > 0) {

            outletAdapter!!.sortByLocation(filteredList,myLocation)
        } else {
            outletAdapter!!.sortByLocation(outlets, myLocation)
        }

    }

    private fun loadOutlets() {
        val user = user
        // moduleType 1 reads by routeId; any other module type, or a null user, reads
        // outletsByRouteForModule2 without using routeId.
        outlets = if (user != null && user.moduleType == 1) {
            orderDao!!.getOutletsByRoute(routeId)
        } else {
            orderDao!!.outletsByRouteForModule2
        }
        if (outlets != null && outlets!!.isNotEmpty()) {
            gone(binding.tvError)
        } else {
            if (user!!.roleId == 1) {
                binding.tvError.text = "Please go to order and load outlet first!!"
                show(binding.tvError)
            }
        }
    }






    /**
     * Without a connection it only shows a toast. Otherwise it shows a progress dialog, POSTs form
     * params and, on success, replaces outlets with the parsed OutletBank_Table.data array and
     * re-sorts it by myLocation.
     */
    fun fetchOutlets() {
        if (!user!!.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        // The search endpoint needs at least 3 characters; "ab" uses the nearby endpoint but is
        // still sent as search_key.
        var url = if(searchText.length>=3)"api/v2/orderModuleData/aroundOutletSearch" else "api/v2/orderModuleData/aroundOutlet"
        DialogManager.showProgressDialog(context)
        val requestQueue = this.requestQueue ?: Volley.newRequestQueue(context).also { this.requestQueue = it }
        val request: StringRequest = object : StringRequest(
            Request.Method.POST, user!!.appCountry.appUrl + url,
            Response.Listener<String?> {

                // The progress dialog is hidden first on both success and error, so a parse
                // failure does not leave it showing.
                DialogManager.hideProgressDialog()
                Log.e("NOTE_OUTLET",  "fetchOutlets: " + it)
                try {
                    val jsonObject = JSONObject(it)
                    val data = jsonObject.getJSONObject("OutletBank_Table")
                        .getJSONArray("data")
                    val newOutlet = Gson().fromJson(data.toString(), Array<Outlet>::class.java)
                    // This list is not distance-filtered until the next location update reaches
                    // the observer.
                    outlets = listOf(*newOutlet)
                    outletAdapter!!.sortByLocation(outlets,myLocation)
                    binding.tvCount.setText("Outlets: " + outlets?.size)

                } catch (e: JSONException) {
                    // On a JSON error the failure is logged, and the previous outlets and adapter
                    // contents stay as they were.
                    Log.e("NOTE_OUTLET",  "error catch: " + e.localizedMessage)

                }

            }, Response.ErrorListener {
                DialogManager.hideProgressDialog()
                Log.e("NOTE_OUTLET",  "error: " + it?.message)
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["country_id"] = "" + user!!.countryId
                if (searchText.isNotEmpty()) {
                    params["search_key"] = "" + searchText
                }
                if (myLocation != null) {
                    myLocation.let {
                        params["geo_lat"] = "" + it!!.latitude
                        params["geo_lon"] = "" + it.longitude
                    }
                }



                Utils.log("PARAM: $params")
                return params
            }
        }
        // Each attempt may take up to 35000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(request)

    }


}
