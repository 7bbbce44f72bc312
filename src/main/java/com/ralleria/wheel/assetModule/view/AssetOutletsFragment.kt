/*
 * Lists outlets and opens the asset entry screen for the one tapped, passing its id as "siteId".
 * Users with roleId 1 load their day's route from the local OrderDao and filter it in memory. All
 * other users wait for a first GPS fix, then fetch nearby outlets from the server, and each search
 * keystroke sends a new query. GPSTrackingService runs only between onResume and onPause, and its
 * location LiveData updates myLocation. Every change to outlets or location goes through
 * sortByLocation on the adapter, and shared fields hold the state between callbacks: outlets,
 * myLocation and searchItem.
 */
package com.ralleria.wheel.assetModule.view

import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.assetModule.adapter.OutletListAdapter
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.AroundOutletResponse
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentAssetOutletsBinding
import com.ralleria.wheel.orderUAE.model.Outlet
import com.zalritia.viewbindingktx.viewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AssetOutletsFragment : Fragment(R.layout.fragment_asset_outlets) {
    private val binding by viewBinding(FragmentAssetOutletsBinding::bind)

    private var user: User? = null
    private var orderDao: OrderDao? = null
    private var outletAdapter: OutletListAdapter? = null
    private var routeId = 0
    /**
     * Holds the current unfiltered source, either the route outlets from the database or the last
     * server result.
     */
    private var outlets: List<Outlet>? = null
    /**
     * Stays null until the first GPS fix arrives, and fetchOutlets dereferences it.
     */
    private var myLocation: Location? = null
    /**
     * Holds the last text typed by users without roleId 1. When it is empty, fetchOutlets uses the
     * nearby endpoint instead of the search endpoint.
     */
    private var searchItem = ""

    private var navController: NavController? = null

    /**
     * This is called only because init calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.back,menu)
        // Clearing the menu drops the items just inflated from R.menu.back, so only the search
        // menu remains.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)

        val item = menu.findItem(R.id.action_search)
        // The SearchView is created in code and set as the action view, so its listener is
        // attached here and not in the menu XML.
        val searchView = SearchView(requireContext())
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        item.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Role 1 filters the route list already loaded from the local database. Other
                // roles query the server with the typed text on every change once a location is known.
                if (user!!.roleId == 1) filterOutlets(newText)
                else {
                    searchItem = newText
                    if (myLocation != null) fetchOutlets()
                }
                return false
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onPause() {
        super.onPause()
        GPSTrackingService.stop(requireContext())
    }

    override fun onResume() {
        super.onResume()
        GPSTrackingService.start(requireContext(),true)
        // The controller is looked up on every resume, and the click lambda uses a safe call, so a
        // tap before this point does nothing.
        navController = Navigation.findNavController(binding.root)

    }

    fun init() {
        if (activity != null) {
            requireActivity().title = "Outlets"
        }
        setHasOptionsMenu(true)
        user = User(context)
        orderDao = OrderDao(context)

        val currentTime = Calendar.getInstance().time
        // The weekday is formatted in English, for example "Monday", whatever the device locale,
        // and is the key passed to getRoutes.
        val day = SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentTime)
        routeId = user!!.routeId
        // A routeId of 0 falls back to the first of today's routes, so if today's routes are [7,
        // 9], routeId becomes 7. With no routes for today it stays 0.
        if (routeId == 0 && orderDao!!.getRoutes(day).size > 0) {
            routeId = orderDao!!.getRoutes(day)[0].id
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        outletAdapter = OutletListAdapter(context) { outlet, _ ->
            navController?.navigate(R.id.navToOutletsAssetEntry,
                bundleOf("siteId" to outlet.id)
            )
        }

        binding.recycler.adapter = outletAdapter

        // Route users load at once from the database, while other users wait for the location
        // observer to trigger the first fetch.
        if (user!!.roleId == 1) {
            loadOutlets()
        }

        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) { location ->
            if (myLocation == null && user!!.roleId != 1) {
                myLocation = location
                fetchOutlets()
            }else{
                myLocation = location
            }
            // Every fix re-sorts whatever outlets are currently held, including a null list before
            // any load.
            outletAdapter!!.sortByLocation(outlets, myLocation)
        }

    }


    private fun filterOutlets(searchItem: String) {
        val filteredOutlets: MutableList<Outlet> = ArrayList()
        // The filter keeps outlets whose name contains the query, ignoring case, so "mart" matches
        // "Blue Mart".
        for (outlet in outlets!!) {
            if (outlet.name.lowercase(Locale.getDefault()).contains(searchItem.lowercase(
                    Locale.getDefault()
                ))
            ) {
                filteredOutlets.add(outlet)
            }
        }
        // An empty query shows the full route list again.
        if (searchItem.isNotEmpty())
            outletAdapter!!.sortByLocation(filteredOutlets, myLocation)
        else
            outletAdapter!!.sortByLocation(outlets, myLocation)
    }


    private fun loadOutlets() {
        outlets = orderDao!!.getOutletsByRoute(routeId)
        outletAdapter!!.sortByLocation(outlets, myLocation)
        binding.tvCount.text = "Outlets: ${outlets?.size}"
    }



    fun fetchOutlets() {
        if (!user!!.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        // Each call shows its own progress dialog, and each response or failure hides it.
        if (searchItem.isEmpty()) {
            ApiInterface.create()
                .fetchAroundOutlets(user!!.countryId,myLocation!!.latitude,myLocation!!.longitude)
                .enqueue(object : Callback<AroundOutletResponse> {
                    override fun onResponse(call: Call<AroundOutletResponse>, response: Response<AroundOutletResponse>) {
                        DialogManager.hideProgressDialog()
                        // If the user has started typing while the nearby request was in flight,
                        // its result is dropped so it cannot overwrite the search results.
                        if (searchItem.isNotEmpty()) return
                        outlets = response.body()?.outletBankTable?.data
                        outletAdapter!!.sortByLocation(outlets, myLocation)
                        binding.tvCount.text = "Outlets: ${outlets?.size}"
                    }

                    override fun onFailure(call: Call<AroundOutletResponse>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Utils.log("failed: ${t.message}")
                    }
                })
        } else{
            // The term is captured so the response can be checked against the latest text. For
            // example, a reply for "ab" that arrives after the user typed "abc" is ignored at the
            // check below.
            val term = searchItem
            ApiInterface.create().fetchAroundOutletSearch(user!!.countryId, myLocation!!.latitude, myLocation!!.longitude, searchItem)
                .enqueue(object : Callback<AroundOutletResponse>
                {
                    override fun onResponse(call: Call<AroundOutletResponse>, response: Response<AroundOutletResponse>) {
                        DialogManager.hideProgressDialog()
                        if (term != searchItem) return
                        outlets = response.body()?.outletBankTable?.data
                        outletAdapter!!.sortByLocation(outlets, myLocation)
                        binding.tvCount.text = "Outlets: ${outlets?.size}"
                    }

                    override fun onFailure(call: Call<AroundOutletResponse>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Utils.log("failed: ${t.message}")
                    }
                })
        }
    }




}
