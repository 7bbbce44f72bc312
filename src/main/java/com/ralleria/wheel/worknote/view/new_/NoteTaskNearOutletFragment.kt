/*
 * Lets the user pick an outlet near their position and hands it back to the note-adding screen.
 * Outlets come from the local database for the current route when the role id is 1, and otherwise
 * from a server POST sent once the first GPS fix arrives. Every location update and every
 * keystroke in the toolbar search box go through filterOutlets. It narrows the held list by name
 * and asks the adapter to order it by distance from the latest position. Tapping a row stores the
 * outlet in NoteAddFragment's shared field and pops the back stack, and GPS tracking runs only
 * between onResume and onPause.
 */
package com.ralleria.wheel.worknote.view.new_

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
import com.android.volley.VolleyError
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

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class NoteTaskNearOutletFragment : Fragment() {

    private var binding: NoteTaskNearOutletListBinding? = null
    private var outletAdapter: OutletAdapter? = null
    private var orderDao: OrderDao? = null
    private var routeId = 0
    /**
     * Full unfiltered list from either source, which filterOutlets always reads, so clearing the
     * search brings every outlet back.
     */
    private var outlets: List<Outlet>? = null
    private var user: User? = null
    private var myLocation: Location? = null
    /**
     * Last search text, reapplied on each location update so the filter survives a new fix.
     */
    private var searchQuery = ""
    /**
     * Read from the fragment arguments on first use; when non-empty it switches fetchOutlets to
     * the search endpoint and adds search_key to the params.
     */
    private val searchText: String? by lazy { arguments?.getString("Search_text") }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NoteTaskNearOutletListBinding.inflate(inflater, container, false)
        init()
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the start call in onResume, so location updates stop while the fragment is
        // paused.
        GPSTrackingService.stop(requireContext())
    }

    override fun onResume() {
        super.onResume()
        GPSTrackingService.start(requireContext(), true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.back, menu)
        // Clearing after inflating drops the inflated back items, so only the Search item added
        // next remains.
        menu.clear()
        val menuItem = menu.add("Search")
        menuItem.setIcon(R.drawable.sr)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        val searchView = SearchView(requireContext())
        // The query text view inside SearchView has no public getter, so its id is looked up by
        // resource name to set the hint and text colour.
        val searchTextView = searchView.findViewById<TextView>(
            searchView.context.resources.getIdentifier(
                "android:id/search_src_text",
                null,
                null
            )
        )
        searchTextView.setHint("Search by Name ...")
        searchTextView.setTextColor(resources.getColor(R.color.white))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Returning false leaves submit to the default handling; filtering already happens
                // on each text change.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                filterOutlets(s)
                return true
            }
        })
        menuItem.setActionView(searchView)
    }

    private fun init() {
        if (activity != null)
            requireActivity().title = "Outlets"
        user = User(context)
        orderDao = OrderDao(context)
        val calendar = Calendar.getInstance()
        // Locale.ENGLISH gives the weekday name, e.g. "Monday", whatever the device language, and
        // that name is the key passed to getRoutes.
        val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val day = dateFormat.format(calendar.time)
        routeId = user!!.getRouteId()
        // With no stored route, falls back to the first route for today; if today has none,
        // routeId stays 0.
        if (routeId == 0 && orderDao!!.getRoutes(day).size > 0) routeId =
            orderDao!!.getRoutes(day)[0].id
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        outletAdapter = OutletAdapter(context)
        { outlet: Outlet, _ ->
            NoteAddFragment.outlet = outlet
            // The choice goes back through a static field on NoteAddFragment, and popping the back
            // stack returns to that screen.
            Navigation.findNavController(binding!!.root).popBackStack()
        }
        binding!!.recyclerView.adapter = outletAdapter


        // Users with role id 1 see their route's outlets from the local database at once, while
        // others wait for a location fix.
        if (user!!.getRoleId() == 1)
            loadOutlets()
        GPSTrackingService.currentLocation
            .observe(viewLifecycleOwner)
            { location: Location? ->
                // The first location fix triggers the server fetch for non-role-1 users
                if (myLocation == null && user!!.getRoleId() != 1)
                {
                    // Storing the fix before fetchOutlets lets getParams send geo_lat and geo_lon,
                    // and because myLocation is then non-null the fetch runs only on the first
                    // fix.
                    myLocation = location
                    fetchOutlets()
                }
                myLocation = location
                // Re-sorts by distance from the new fix while keeping the active search.
                filterOutlets(searchQuery)
            }
    }

    private fun filterOutlets(searchItem: String) {
        searchQuery = searchItem
        val list = ArrayList<Outlet>()
        // Case-insensitive substring match, e.g. "mart" matches "City Mart"; a null outlets list
        // yields no matches.
        for (outlet in outlets.orEmpty()) {
            val text = outlet.name.lowercase(Locale.getDefault())
                .contains(searchItem.lowercase(Locale.getDefault()))
            if (text)
                list.add(outlet)
        }
        // An empty query matches every name, so the held list is passed on directly.
        if (searchItem.isEmpty())
            outletAdapter!!.sortByLocation(
                outlets,
                myLocation
            )
        else
            outletAdapter!!.sortByLocation(list, myLocation)
    }

    private fun loadOutlets() {
        outlets = orderDao!!.getOutletsByRoute(routeId)
        outletAdapter!!.sortByLocation(outlets, myLocation)
        // The count shows the size of the full list, not of any filtered view.
        binding!!.tvCount.text = "Outlets: " + outlets?.size
    }

    fun fetchOutlets() {
        // No request is made offline, and the current list stays as it was.
        if (!user!!.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        var url = user!!.appCountry.appUrl
        url += if (!searchText.isNullOrEmpty())
            "api/v2/orderModuleData/aroundOutletSearch"
        else
            "api/v2/orderModuleData/aroundOutlet"

        DialogManager.showProgressDialog(context)
        val queue = Volley.newRequestQueue(context)
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                DialogManager.hideProgressDialog()
                // A new queue is made on every call and stopped once its single response or error
                // arrives.
                queue.stop()
                try {
                    // Expects a body shaped like {"OutletBank_Table":{"data":[...]}}; a JSON parse
                    // failure is only logged and leaves the previous list in place.
                    var jsonArray = JSONObject(response!!).getJSONObject("OutletBank_Table")
                        .getJSONArray("data")
                    outlets =
                        Gson().fromJson(jsonArray.toString(), Array<Outlet>::class.java).asList()
                    outletAdapter!!.sortByLocation(outlets, myLocation)
                    binding!!.tvCount.text = "Outlets: " + outlets?.size
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage)
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                DialogManager.hideProgressDialog()
                // On error only the dialog and queue are closed, and the list and count are
                // unchanged.
                queue.stop()
            }) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // country_id is always sent, and coordinates are added in both branches only when
                // a fix exists.
                params["country_id"] = "" + user!!.getCountryId()
                if (!searchText.isNullOrEmpty()) {
                    params["search_key"] = searchText!!
                    if (myLocation != null) {
                        params["geo_lat"] = "" + myLocation!!.latitude
                        params["geo_lon"] = "" + myLocation!!.longitude
                    }
                } else if (myLocation != null) {
                    params["geo_lat"] = "" + myLocation!!.latitude
                    params["geo_lon"] = "" + myLocation!!.longitude
                }
                Utils.log("PARAM: $params")
                return params
            }
        }
        // Each attempt may take up to 35 seconds, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        queue.add(stringRequest)
    }
}
