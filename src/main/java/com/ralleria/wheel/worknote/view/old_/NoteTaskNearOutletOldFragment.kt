/*
 * Lets the user pick an outlet from a list ordered by distance, then passes the chosen outlet to
 * NoteAddOldFragment through its outlet field and pops back. When roleId is 1, the outlets come
 * from the local database for the route. Otherwise they come from a POST to the server, sent once
 * the first GPS fix arrives. Location updates and search keystrokes both re-sort the shared
 * outlets list through the adapter's sortByLocation, and searchQuery keeps the current filter so
 * later fixes respect it.
 */
package com.ralleria.wheel.worknote.view.old_

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.NoteTaskNearOutletListBinding
import com.ralleria.wheel.order.adapter.OutletAdapter
import com.ralleria.wheel.orderUAE.model.Outlet
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class NoteTaskNearOutletOldFragment : Fragment() {
    private var binding: NoteTaskNearOutletListBinding? = null
    /**
     * Holds the full, unfiltered list; filtering never replaces it and only hands a subset to the
     * adapter.
     */
    private var outlets: List<Outlet>? = null
    private var user: User? = null
    /**
     * Null until the first location fix; for users whose roleId is not 1, that null marks the
     * server fetch as not yet sent.
     */
    private var myLocation: Location? = null
    private var searchQuery = ""
    private var routeId = 0
    private var outletAdapter: OutletAdapter? = null
    private var orderDao: OrderDao? = null
    /**
     * Read from fragment arguments; a non-empty value switches the request to the search endpoint
     * and adds search_key.
     */
    private val searchText by lazy {
        arguments?.getString("Search_text")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NoteTaskNearOutletListBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called and the search action never appears.
        setHasOptionsMenu(true)
        init()
        return binding!!.root
    }

    /**
     * Tracking stops on pause and restarts in onResume, so location updates, and any first-fix
     * fetch, only happen while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        GPSTrackingService.stop(requireContext())
    }

    override fun onResume() {
        super.onResume()
        GPSTrackingService.start(requireContext(),true)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.back, menu)
        // The back menu inflated just above is cleared here, so only the search item added below
        // remains.
        menu?.clear()
        val searchItem = menu.add("Search")
        searchItem.setIcon(R.drawable.sr)
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        val searchView = SearchView(requireContext())
        // Looks up the SearchView's internal text field by its platform resource name so its hint
        // and text colour can be set.
        val searchEditText = searchView.findViewById<TextView>(
            searchView.context.resources
                .getIdentifier("android:id/search_src_text", null, null)
        )
        searchEditText.hint = "Search by Name ..."
        searchEditText.setTextColor(resources.getColor(R.color.white))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling; filtering already happens on
            // each change.
            override fun onQueryTextSubmit(searchItem: String): Boolean {
                return false
            }

            override fun onQueryTextChange(searchItem: String): Boolean {
                filterOutlets(searchItem)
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
        val date = calendar.time
        // Full English weekday name such as "Monday", used to look up today's routes when the user
        // has no route of their own.
        val weekDay = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.time)
        routeId = user!!.routeId
        // A stored routeId of 0 falls back to the first route for today's weekday; if there is
        // none, routeId stays 0.
        if(routeId==0){
            if (orderDao!!.getRoutes(weekDay).isNotEmpty()){
                routeId = orderDao!!.getRoutes(weekDay)[0].id
            }
        }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // Tapping an outlet stores it in a static field of NoteAddOldFragment and pops back, so
        // that screen reads it on return.
        outletAdapter = OutletAdapter(context) { outlet: Outlet, _ ->
            NoteAddOldFragment.outlet = outlet
            val navController = Navigation.findNavController(binding!!.root)
            navController.popBackStack()
        }

        binding!!.recyclerView.adapter = outletAdapter
        // Users with roleId 1 get their route's outlets from the local database at once; others
        // wait for a location fix.
        if(user!!.roleId==1) loadOutlets()

        // The first location fix triggers the online fetch for users not served from the local route
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner){ location ->
            if(myLocation==null && user!!.roleId!=1){
                myLocation = location
                fetchOutlets()
            }
            // Every later fix re-sorts the current list, under the current search, by distance.
            myLocation = location
            filterOutlets(searchQuery)
        }
    }


    /**
     * Matching is a case-insensitive substring test on the name, so "cafe" matches "Blue Cafe". An
     * empty query sends the whole list to the adapter rather than the filtered copy.
     */
    private fun filterOutlets(searchItem: String) {
        searchQuery = searchItem
        val filteredList = ArrayList<Outlet>()
        // Before outlets are loaded or fetched there is nothing to filter.
        for (outlet in outlets.orEmpty()) {
            if (outlet.name.lowercase(Locale.getDefault())
                    .contains(searchItem.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(outlet)
            }
        }
        if (searchItem.isEmpty()) {
            outletAdapter!!.sortByLocation(outlets,myLocation)
        } else {
            outletAdapter!!.sortByLocation(filteredList,myLocation)
        }
    }

    private fun loadOutlets() {
        // Uses the routeId resolved in init, which may still be 0.
        outlets = orderDao!!.getOutletsByRoute(routeId)
        outletAdapter!!.sortByLocation(outlets,myLocation)
        binding!!.tvCount.text = "Outlets: ${outlets?.size}"
    }

    /**
     * Shows a toast and returns when offline. Otherwise it POSTs to the country's base URL plus
     * the chosen endpoint, and a progress dialog stays up until success or error.
     */
    fun fetchOutlets() {
        if (!user!!.isConnectedToInternet) {
            Utils.showToast(context,"Please connect to internet first")
            return
        }
        val routeName = if(!searchText.isNullOrEmpty()){
            "api/v2/orderModuleData/aroundOutletSearch"
        }else{
            "api/v2/orderModuleData/aroundOutlet"
        }

        DialogManager.showProgressDialog(context)
        // Each call creates a new queue, and both listeners stop it after the single response.
        val requestQueue = Volley.newRequestQueue(context)
        val url = user!!.appCountry.appUrl + routeName
        val stringRequest: StringRequest = object : StringRequest(Method.POST, url, Response.Listener { response ->
            DialogManager.hideProgressDialog()
            requestQueue.stop()
            try {
                val jsonObject = JSONObject(response)
                // Expects the outlets under OutletBank_Table.data; a missing key or malformed JSON
                // is only logged, and the previous list stays.
                val outletBank = jsonObject.getJSONObject("OutletBank_Table")
                val data = outletBank.getJSONArray("data")
                val filteredOutlets =
                    Gson().fromJson(data.toString(), Array<Outlet>::class.java)
                // Replaces outlets with the server result without reapplying the search filter;
                // the filter returns on the next fix or keystroke.
                outlets = filteredOutlets.toList()
                outletAdapter!!.sortByLocation(outlets,myLocation)
                binding!!.tvCount.text = "Outlets: ${outlets?.size}"
            } catch (e: JSONException) {
                Log.d("Response Data Status:", e.localizedMessage)
            }
        }, Response.ErrorListener { error ->
            DialogManager.hideProgressDialog()
            requestQueue.stop()
        }) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
            // country_id is always sent. geo_lat and geo_lon are sent only when a fix exists, and
            // search_key only for non-empty searchText; a search for "abc" with a fix sends all
            // four.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["country_id"] = "" + user!!.countryId
                if(!searchText.isNullOrEmpty()){
                    params["search_key"] = searchText!!
                    if(myLocation!=null){
                        params["geo_lat"] = "" + myLocation!!.latitude
                        params["geo_lon"] = "" + myLocation!!.longitude
                    }
                }else if(myLocation!=null){
                    params["geo_lat"] = "" + myLocation!!.latitude
                    params["geo_lon"] = "" + myLocation!!.longitude
                }
                Utils.log("PARAM: $params")
                return params
            }
        }
        // Sets a 35-second timeout with one retry; the backoff multiplier of 1 gives the retry
        // that same timeout.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            35000,
            1,
            1f)
        requestQueue.add(stringRequest)
    }
}
