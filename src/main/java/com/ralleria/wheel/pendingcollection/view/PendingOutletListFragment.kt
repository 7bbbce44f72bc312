/*
 * Shows shops with pending collections from an activity-scoped PendingCollectionVM, filtered by
 * salesman and search text and sorted by distance from the latest GPS fix. Each tripListLD
 * emission rebuilds the salesman spinner and observes the location LiveData. Each fix reloads the
 * list for the current empId unless a search is active. Tapping the map icon opens MapActivity
 * with a one-marker JSON list. Tapping elsewhere stores the item as selectedSite and launches
 * ManualInvoiceCollectionActivity, and an OK result marks that site's status as 1. GPS tracking is
 * started in onResume and stopped in onPause.
 */
package com.ralleria.wheel.pendingcollection.view

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.databinding.FragmentPendingOutletListBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.OutletListAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.order.view.MapActivity
import com.ralleria.wheel.pendingcollection.viewmodel.PendingCollectionVM
import com.ralleria.wheel.report.model.MapData
import java.util.Locale

class PendingOutletListFragment : Fragment() {
    companion object {
        const val EMP_ID = "empId"
    }

    private lateinit var binding: FragmentPendingOutletListBinding
    private lateinit var tripVM: PendingCollectionVM
    private lateinit var adapter: OutletListAdapter

    var isSearching: Boolean = false
    var outlets: ArrayList<DmTripWiseSROutletInfoList> = ArrayList()
    /**
     * Registered as a field initializer, so registration happens before the fragment is created.
     * The result handler changes selectedSite, which is the same object the adapter holds, so
     * notifyDataSetChanged redraws that row with its new status.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                tripVM.selectedSite.status = 1
                adapter.notifyDataSetChanged()
            }
        }
    /**
     * Latest fix, kept so a spinner change can re-sort at once without waiting for the next
     * update. It is null until the first fix arrives, and then the list keeps the view model's
     * order.
     */
    var locationG: Location? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPendingOutletListBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        context?.let { GPSTrackingService.start(it, true) }
    }

    override fun onPause() {
        super.onPause()
        context?.let { GPSTrackingService.stop(it) }
    }

    /**
     * 0 means all salesmen. It starts from the fragment arguments and is then overwritten by the
     * spinner selection.
     */
    private var empId = 0

    private fun init() {
        activity?.setTitle("Pending Shops")
        setHasOptionsMenu(true)

        // Scoped to the activity, so selectedSite and the lists are shared with any other fragment
        // that asks this activity for the same view model.
        tripVM = ViewModelProvider(requireActivity())[PendingCollectionVM::class.java]
         empId = arguments?.getInt(EMP_ID) ?: 0
        Log.e("empId", "init: $empId")
        // The fetch starts before the observer below is attached. LiveData still delivers its
        // latest value to an observer that attaches later.
        context?.let { tripVM.fetchPendingCollection(it) }

        val item =
            OutletListAdapter.OnItemClickListener { item_, view: View ->
                if (view.id == R.id.imgMap) {
                    goToMap(item_)
                } else {
                    tripVM.selectedSite = item_
                  val intent = Intent(requireActivity(),ManualInvoiceCollectionActivity::class.java)
                    intent.putExtra("siteId", item_.siteId)
                    intent.putExtra("siteCode", item_.siteCode)
                    intent.putExtra("partyType", item_.partyType)
                    intent.putExtra("slgpId", item_.salesGroupId)
                    resultLauncher.launch(intent)
                }
            }

        adapter = OutletListAdapter(item)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        val tripListLD = tripVM.tripListLD
        // Each emission rebuilds the spinner and calls setOutlets again.
        tripListLD.observe(viewLifecycleOwner) {
            setUpSrSpinner()
            setOutlets()
        }

        binding.cvMoneyInHand.setOnClickListener {
            findNavController().navigate(R.id.action_outletListFragment_to_cashInHandFragment)
        }

        binding.cvDepositedMoney.setOnClickListener {
            findNavController().navigate(R.id.action_outletListFragment_to_dateWiseCollectionReportFragment)
        }
    }

    private fun setOutlets() {
        val currentLocation = GPSTrackingService.currentLocation
        // Every fix updates locationG. While a search is active, the list is not reloaded, so the
        // filtered rows stay on screen.
        currentLocation.observe(viewLifecycleOwner) { location: Location ->

            locationG = location
            if (!isSearching) {
                loadOutletsByLocation(location)
            }
        }
    }

    private fun setUpSrSpinner() {

        val srList = tripVM.srList

        Log.e("srList", "init: " + srList.toJson())
        var list = srList.map { it.empName }
        // "All" is placed first, so spinner position p maps to srList[p - 1]. For example,
        // position 2 selects srList[1].
        list = listOf("All") + list

        binding.spnSr.setHint("Sales Man")
        binding.spnSr.setItem(list)
        binding.spnSr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View, position: Int, id: Long
            ) {
                // Position 0 is the "All" entry
                if (position == 0) {
                    empId = 0
                    loadOutletsByLocation(locationG)
                } else {
                    empId = srList[position - 1].empId.toInt()
                    loadOutletsByLocation(locationG)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnSr.setSelection(0)
    }

    private fun goToMap(it: DmTripWiseSROutletInfoList) {
        // MapActivity receives a JSON array under "data", here always holding a single marker.
        val markers = ArrayList<MapData>()

        val mapData = MapData()
        mapData.lat = it.siteLat
        mapData.lon = it.siteLon
        mapData.siteName = it.siteName
        mapData.mobile = it.empMobile
        mapData.siteId = it.siteId
        markers.add(mapData)

        val strMarker = Gson().toJson(markers)
        val intent = Intent(context, MapActivity::class.java)
        intent.putExtra("data", strMarker)
        startActivity(intent)
    }

    private fun loadOutletsByLocation(location: Location?) {
        // Replaces the outlets field that filterItems searches, so a salesman change also changes
        // the search scope.
        outlets = tripVM.getOutletList(empId)
        Log.e("empId", "loadOutletsByLocation: " + Gson().toJson(outlets))
        // Each item's distance is computed from this fix, then the list is sorted nearest first.
        // Without a fix, the view model's order is kept.
        if (location != null) {
            outlets.forEach {
                it.calculateDistance(
                    location.latitude, location.longitude
                )
            }
            if (outlets.size > 1) {
                outlets.sortBy { it.distance }
            }
        }
        adapter.setItems(outlets)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or other fragments before the search menu is
        // inflated.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The SearchView is built in code and set as the action view, so any view declared in the
        // menu XML is replaced.
        val searchView = SearchView(context!!)
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on every text change instead.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText) // Call filterItems with the search query
                return false
            }
        })
    }

    /**
     * The site name is matched case-insensitively under the default locale, but the site code is
     * matched case-sensitively. For example, "ab" matches the name "Abc Store" but not the code
     * "AB12". An empty outlets list leaves the adapter unchanged.
     */
    fun filterItems(searchItem: String) {
        isSearching = true
        // This filters the full outlets list, so each keystroke is matched against every outlet.
        if (outlets.size > 0) {
            val filteredItems = ArrayList<DmTripWiseSROutletInfoList>()
            for (item in outlets) {
                if (item.siteName.lowercase(Locale.getDefault())
                        .contains(searchItem.lowercase(Locale.getDefault())) || item.siteCode.contains(searchItem)
                ) {
                    filteredItems.add(item)
                }
            }
            adapter.setItems(filteredItems)
        }
        // Clearing the query is the only place isSearching returns to false, which lets location
        // updates reload the list again. An empty query also matches every item, so the full list
        // is shown either way.
        if (searchItem.isEmpty()) {
            isSearching = false
            adapter.setItems(outlets)
        }
    }

}
