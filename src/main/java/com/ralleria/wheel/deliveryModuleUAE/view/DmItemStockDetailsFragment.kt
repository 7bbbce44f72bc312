/*
 * Shows the stock lines of the trip held in the activity-scoped TripVM, loaded from the API each
 * time the view is created, and lets the user narrow them with a search box in the options menu.
 * getData keeps the raw response in items, keeps only lines whose TSTKQTY is not zero in
 * sortedItems and hands that list to the adapter. filterItems always starts from sortedItems, so
 * each query filters the full non-zero list rather than the previous result. tripVM must be
 * assigned before getData reads tripNo from it.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentDmItemStockDetailsBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.DmTripItemStockAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripItemStockDetailsResponse
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

class DmItemStockDetailsFragment : Fragment(), DmTripItemStockAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDmItemStockDetailsBinding
    private lateinit var tripVM: TripVM
    private val adapter by lazy {
        DmTripItemStockAdapter(this)
    }

    /**
     * Holds the whole response; the list that is shown and searched is sortedItems.
     */
    private var items: MutableList<DmTripItemStockDetailsResponseItem> = ArrayList()
    /**
     * Starts empty, so a search typed before the response arrives finds nothing to filter.
     */
    private var sortedItems: MutableList<DmTripItemStockDetailsResponseItem> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDmItemStockDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Taken from the activity so this screen reads the tripNo that other screens of the same
        // activity share; it has to come before getData, which reads tripVM.tripNo.
        tripVM = ViewModelProvider(requireActivity()).get(TripVM::class.java)
        prepareRv()
        getData()
    }

    private fun init() {
        // Without this call the fragment's onCreateOptionsMenu is not invoked and no search box
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items already added to the menu, so only the search menu inflated next is shown.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())

        // With COLLAPSE_ACTION_VIEW the search field stays collapsed to its icon until tapped.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchMenuItem.actionView = searchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Filters on every keystroke rather than on submit; returning false leaves the
            // SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                Log.d("TEST_SEARCH: ", "newText: $newText")
                filterItems(newText)
                return false
            }
        })
    }

    private fun prepareRv() {
        binding.rvStock.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStock.adapter = adapter
    }

    private fun getData() {
        // With no connection nothing is requested and the list keeps whatever it showed before.
        if (Utils.isConnectedToInternet(context)) {
            val user = User.getInstance()
            DialogManager.showProgressDialog(context)
            val ai = ApiInterface.create()
            ai.dmTripItemStockDetails(user.countryId, tripVM.tripNo)
                .enqueue(object : Callback<DmTripItemStockDetailsResponse> {
                    override fun onResponse(
                        call: Call<DmTripItemStockDetailsResponse>,
                        response: Response<DmTripItemStockDetailsResponse>
                    ) {
                        DialogManager.hideProgressDialog()
                        Log.e("DATA", "onResponse: " + Gson().toJson(response.body()))
                        // On an unsuccessful reply or an empty body the list is left unchanged;
                        // the progress dialog is already hidden either way.
                        if (response.isSuccessful && response.body() != null) {
                            items = response.body()!!
                            // For example, lines with quantities 5, 0 and 3 leave two rows in
                            // sortedItems and on screen.
                            sortedItems = items.filter { it.TSTKQTY != 0 }.toMutableList()
                            adapter.submitItems(sortedItems)
                        }
                    }

                    override fun onFailure(call: Call<DmTripItemStockDetailsResponse>, t: Throwable) {
                        Utils.log("ERR " + t.message)
                        DialogManager.hideProgressDialog()

                    }
                })
        }
    }

    override fun onClick(v: View, position: Int) {

    }
    /**
     * Matching is a case-insensitive substring test on itemCode or aminSnme, so "ab" matches an
     * item code "XAB12".
     */
    fun filterItems(searchItem: String) {
        Timber.e("TEST_SEARCH: $searchItem")
        // When nothing has loaded yet the filter is skipped, and an empty query then submits the
        // empty sortedItems below.
        if (sortedItems.isNotEmpty()) {
            val filteredItems = sortedItems.filter { item ->
                item.itemCode.lowercase(Locale.getDefault()).contains(searchItem.lowercase(
                    Locale.getDefault()
                )) ||
                        item.aminSnme.lowercase(Locale.getDefault()).contains(
                            searchItem.lowercase(
                                Locale.getDefault()
                            )
                        )
            }
            adapter.submitItems(filteredItems)
        }
        // Show all items when search query is empty
        if (searchItem.isEmpty())
            adapter.submitItems(sortedItems)
    }
}
