/*
 * Shows a trip's outlets in a list that can be narrowed by a delivery filter, a salesman and
 * search text, and sorted by distance from the current GPS fix. init() wires the list adapter, the
 * location observer and two spinners, then restores their last selections from shared preferences,
 * which lets the spinner listeners fill the list. Outlet data come from the activity-scoped
 * TripVM, except for the "Collection Left" filter, which fetches its list from the API. The field
 * outlets holds the base list on screen, and the search box filters over it without replacing it.
 * GPS tracking is started in onResume and stopped in onPause.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentOutletListDeliveryBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.OutletListAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM
import com.ralleria.wheel.order.view.MapActivity
import com.ralleria.wheel.pref.SpManager
import com.ralleria.wheel.report.model.MapData
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OutletListFragmentDelivery : Fragment() {

    private lateinit var binding: FragmentOutletListDeliveryBinding
    private var orderDao: OrderDao? = null
    /**
     * Base list currently shown; each filter replaces it, and filterItems reads it so that
     * clearing the search restores it.
     */
    var outlets = arrayListOf<DmTripWiseSROutletInfoList>()
    private lateinit var adapter: OutletListAdapter
    /**
     * Last fix from GPSTrackingService; while it is null, lists are shown without distances or
     * sorting.
     */
    private var locationG: Location? = null

    private lateinit var user: User
    private lateinit var tripVM: TripVM
    /**
     * Selected salesman id, where 0 means all salesmen; set from the arguments first and then by
     * the salesman spinner.
     */
    private var empId = 0
    var t1: Long = 0

    companion object {
        const val EMP_ID = "empId"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutletListDeliveryBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "Outlet List"

        setHasOptionsMenu(true)

        SpManager.init(requireContext())

        // Scoped to the activity, so the trip data and the selected site are shared with other
        // fragments of the same activity.
        tripVM = ViewModelProvider(requireActivity())[TripVM::class.java]

        // A missing argument gives 0, which is treated as "all salesmen".
        empId = arguments?.getInt(EMP_ID) ?: 0

        user = User(context)
        orderDao = OrderDao(context)

        // The map icon opens the map; a tap on any other view opens the invoice list, unless the
        // outlet is out of range.
        adapter = OutletListAdapter { site, view ->

            if (view.id == R.id.imgMap) {
                goToMap(site)
            } else {

                // A user distance of 0 turns the check off; with an allowed distance of 500 and a
                // site at 750, the warning shows and no navigation happens.
                if (user.distance != 0 && site.distance > user.distance) {
                    DialogManager.build(requireActivity())
                        .setContent("Outlet distance is greater than your allowed distance.")
                        .setPositiveTitle("Ok")
                        .setHeaderColor(Color.parseColor("#FF0000"))
                        .show("Warning!!", "Outlet distance is greater than your allowed distance.", "Ok", "") {
                            // OK clicked
                        }
                    return@OutletListAdapter
                }

                // Stored in the activity-scoped view model so it can be reached after navigation,
                // alongside the ids passed in the bundle.
                tripVM.selectedSite = site
                val bundle = Bundle()
                bundle.putInt("siteId", site.siteId)
                bundle.putString("tripNo", site.tripNo)

                // clear all promotion table
                orderDao!!.clearPromotionTables()

                // go to invoice list with site
                Navigation.findNavController(binding.root)
                    .navigate(R.id.navToInvoiceList, bundle)

                Log.e("indexOfFirst", "OutletListAdapter: empId: $empId")

                // Saves the current salesman so the spinner restore at the end of init() selects
                // it again next time.
                SpManager.saveSPInt("sr_emp_id", empId)
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // Bound to the view lifecycle; each fix re-sorts the list only while "All" is selected, so
        // the other filters keep their own order.
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) {
            locationG = it
            Log.e("currentLocation", "selectedItemPosition: ${binding.spnFilter.selectedItemPosition }")

            if (binding.spnFilter.selectedItemPosition == 0) {
                Log.e("currentLocation", "called1")
                showAllOutlets()
            }
        }


        // Positions 0, 1 and 2 must match the branches in the listener below and in
        // showOutletsForFilter.
        val spnList = listOf("All", "Undelivered", "Collection Left")
        val spnAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            spnList
        )
        spnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        with(binding.spnFilter) {
            adapter = spnAdapter
            prompt = "Filter"
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Each choice is saved under sp_filter_id so it can be restored after the
                    // spinners are set up.
                    if (position == 0) {
                        Log.e("currentLocation", "called5")
                        showAllOutlets()

                        // save on sp
                        SpManager.saveSPInt("sp_filter_id", position)

                    } else if (position == 1) {
                        // undelivered
                        showUndeliveredOutlets()
                        SpManager.saveSPInt("sp_filter_id", position)
                    } else {
                        fetchPendingCollectionList()

                        SpManager.saveSPInt("sp_filter_id", position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        }

        // set saved selected filter id from SP
        val filterId = SpManager.getIntValueFromPref("sp_filter_id", 0)
        // Restoring the saved position lets the listener above load the matching list once the
        // spinner reports its selection.
        binding.spnFilter.setSelection(filterId)


        // The "All" entry with empId "0" sits at position 0, so spinner positions line up with
        // srList and position 0 maps to empId 0.
        val srList = mutableListOf<DmTripWiseSROutletInfoList>()

        srList.add(
            DmTripWiseSROutletInfoList(
                empId = "0",
                empName = "All"
            )
        )

        srList.addAll(tripVM.srList)
        val empList = srList.map { it.empName }
        val empListAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            empList
        )
        empListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        with(binding.spnSr) {
            adapter = empListAdapter
            prompt = "Sales Man"
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    if (position == 0) {
                        empId = 0
                        Log.e("currentLocation", "called6")
                        showOutletsForFilter()
                    } else {
                        Log.e("currentLocation", "called7")
                        // The id is parsed with toInt, so srList entries need numeric empId
                        // strings.
                        empId = srList[position].empId.toInt()

                        Log.e("currentLocation", "empId: $empId")

                        showOutletsForFilter()
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        }


        // restore saved salesman selection from SP
        val empId = SpManager.getIntValueFromPref("sr_emp_id", 0)
        // The local empId read from preferences shadows the field; indexOfFirst gives -1 when no
        // entry matches, and the spinner then falls back to "All".
        val index = srList.indexOfFirst { it.empId.toInt() == empId }
        if (index != -1) {
            binding.spnSr.setSelection(index)
        } else {
            binding.spnSr.setSelection(0)
        }


    }

    /**
     * Wraps the single outlet in a one-element MapData list and passes it as JSON in the "data"
     * extra.
     */
    private fun goToMap(site: DmTripWiseSROutletInfoList) {
        val maps = arrayListOf<MapData>()
        val map = MapData()
        map.lat = site.siteLat
        map.lon = site.siteLon
        map.siteName = site.siteName
        map.mobile = site.empMobile
        map.siteId = site.siteId
        maps.add(map)

        val data = Gson().toJson(maps)
        val iMap = Intent(context, MapActivity::class.java)
        iMap.putExtra("data", data)
        startActivity(iMap)
    }

    /**
     * Takes all outlets or one salesman's, computes each site's distance from the last fix and
     * sorts them nearest first.
     */
    private fun showAllOutlets() {
        if (empId == 0) {
            outlets = tripVM.allOutletList
        } else {
            Log.e("tripVM", "empId: $empId")
            outlets = tripVM.getOutletList(empId)
        }

        if (locationG != null) {
            for (site in outlets) {
                site.calculateDistance(locationG!!.latitude, locationG!!.longitude)
            }
            // A list of zero or one items needs no sorting.
            if (outlets.size > 1)
                outlets.sortBy { it.distance }
        }

        adapter.setItems(outlets)

        Log.e("tripVM", "showAllOutlets: ok")
    }

    // The collection list does not depend on the salesman, so it is kept as shown.
    private fun showOutletsForFilter() {
        when (binding.spnFilter.selectedItemPosition) {
            0 -> showAllOutlets()
            1 -> showUndeliveredOutlets()
        }
    }

    /**
     * Outlets with deliveryStatus 0 count as undelivered; the result is copied into a new
     * ArrayList and is not sorted by distance.
     */
    private fun showUndeliveredOutlets() {
        if (empId == 0) {
            outlets = tripVM.allOutletList
        } else {
            Log.e("tripVM", "empId: $empId")
            outlets = tripVM.getOutletList(empId)
        }

        val filteredOutletList = outlets.filter {
            it.deliveryStatus == 0
        }
        outlets = ArrayList(filteredOutletList)
        adapter.setItems(outlets)
    }

    private fun fetchPendingCollectionList() {
        // When offline, a toast is shown and the current list stays unchanged.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        // The progress dialog is hidden in both callbacks, so every path after enqueue closes it.
        DialogManager.showProgressDialog(context)
        val api = ApiInterface.create()
        val call = api.fetchPendingCollections(
            user.userName,
            user.countryId
        )
        call.enqueue(object : Callback<List<DmTripWiseSROutletInfoList>> {
            override fun onResponse(
                call: Call<List<DmTripWiseSROutletInfoList>>,
                response: Response<List<DmTripWiseSROutletInfoList>>
            ) {
                DialogManager.hideProgressDialog()
                // A null body, for example on an error status, leaves the list as it is and only
                // shows a toast.
                if (response.body() != null) {
                    outlets = response.body() as ArrayList<DmTripWiseSROutletInfoList>
                    adapter.setItems(response.body()!!)
                } else {
                    // The context may be gone if the fragment was detached before the reply, so
                    // the toast is skipped then.
                    context?.let { Utils.showToast(it, "Failed to load collection list") }
                }
            }

            override fun onFailure(call: Call<List<DmTripWiseSROutletInfoList>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: ${t.message}")
                context?.let { Utils.showToast(it, "Failed to load collection list") }
            }

        })
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first keeps repeated calls from adding duplicate items.
        menu.clear() // clear old inflated items.
        inflater.inflate(R.menu.search_menu, menu)
        val item: MenuItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(context!!)
        item.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_IF_ROOM or
                    MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        // The SearchView is created in code and set as the action view; every text change runs
        // filterItems.
        item.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newValue: String): Boolean {
                filterItems(newValue)
                // Returning false leaves the default handling of the event in place.
                return false
            }
        })
    }

    /**
     * Names match as case-insensitive substrings, while codes match as case-sensitive substrings;
     * for example, "ab" matches the name "Abc Store", and "ab" matches a code only if it contains
     * lowercase "ab".
     */
    fun filterItems(searchItem: String) {
        if (outlets.size > 0) {
            var filterList = arrayListOf<DmTripWiseSROutletInfoList>()

            // outlets itself is never changed here, so every query filters the same base list.
            for (site in outlets) {
                if (site.siteName.lowercase(Locale.getDefault())
                        .contains(searchItem.lowercase(Locale.getDefault()))
                    || site.siteCode.contains(searchItem)
                ) {
                    filterList.add(site)
                }
            }

            adapter.setItems(filterList)

        }

        // An empty query shows the full base list again, even when outlets is empty and the loop
        // above was skipped.
        if (searchItem.isEmpty()) {
            adapter.setItems(outlets)
        }
    }


    override fun onResume() {
        super.onResume()
        context?.let {
            // Tracking runs only while the fragment is resumed, and its updates reach the observer
            // set up in init().
            GPSTrackingService.start(
                it,
                true
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here pairs with the start in onResume, so no updates arrive while the fragment
        // is paused.
        context?.let { GPSTrackingService.stop(it) }

    }
}
