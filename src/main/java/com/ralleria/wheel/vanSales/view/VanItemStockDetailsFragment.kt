/*
 * Shows the stock summary for the current van trip and lets the user search it. The fetch works
 * like the load-details screen but has no request id. The response list goes to the adapter and is
 * also kept in items as the full set. A search view added to the options menu calls filterItems on
 * every change to the text. Each call filters from that full set, so deleting characters widens
 * the results again.
 */
package com.ralleria.wheel.vanSales.view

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
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class VanItemStockDetailsFragment : Fragment(), DmTripItemStockAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDmItemStockDetailsBinding
    private lateinit var vanSalesVM: VanSalesVM
    private val adapter: DmTripItemStockAdapter by lazy { DmTripItemStockAdapter(this) }
    /**
     * The unfiltered list from the last successful response; it stays empty until then, and
     * filtering always starts from it.
     */
    private var items: List<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDmItemStockDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vanSalesVM = requireActivity().run {
            ViewModelProvider(this).get(VanSalesVM::class.java)
        }
        prepareRv()
        getData()
    }

    private fun prepareRv() {
        activity?.setTitle("Item Stock Summary")
        binding.rvStock.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStock.adapter = adapter
    }

    private fun getData() {
        if (!Utils.isConnectedToInternet(context)) return

        val user = User.getInstance()
        DialogManager.showProgressDialog(context)
        val apiInterface: ApiInterface = ApiInterface.create()
        apiInterface.vanTripItemStockDetails(user.countryId, vanSalesVM.tripNo)
        .enqueue(object : Callback<DmTripItemStockDetailsResponse> {
            override fun onResponse(
                call: Call<DmTripItemStockDetailsResponse>,
                response: Response<DmTripItemStockDetailsResponse>
            ) {
                DialogManager.hideProgressDialog()
                Log.e("DATA", "onResponse: ${Gson().toJson(response.body())}" )
                if (response.isSuccessful && response.body() != null) {
                    adapter.setItems(response.body()!!)
                    // Kept separately from the adapter so that later searches filter the full
                    // list, not the previously filtered rows.
                    items = response.body()!!
                }
            }

            override fun onFailure(call: Call<DmTripItemStockDetailsResponse>, t: Throwable) {
                Utils.log("ERR ${t.message}")
                DialogManager.hideProgressDialog()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu is never called and no search view
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes entries already added by the activity or other fragments, so the menu holds only
        // the search menu.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val menuItem: MenuItem = menu.findItem(R.id.action_search)
        // The search view is created in code and set as the item's action view, and the collapse
        // flag lets it expand from the icon.
        val searchView = SearchView(requireContext())
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        menuItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the search view's default handling; filtering
                // already happens on each change to the text.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText);
                return false
            }
        })
    }

    /**
     * Names match case-insensitively in the default locale, but item codes match case-sensitively:
     * with the query "it12", a code "IT120" does not match, while a name "Kit12 Oil" does.
     */
    fun filterItems(searchItem: String) {

        // Before any data arrives, items is empty and a search leaves the list untouched.
        if (items.size > 0) {
            val filteredItems = mutableListOf<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem>()
            for (item in items) {
                if (item.aminSnme.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault())) || item.itemCode.contains(searchItem)) {
                    filteredItems.add(item)
                }
            }
            adapter.setItems(filteredItems)
        }
        // An empty query is contained in every name, so the loop already keeps all rows; this then
        // gives the adapter the stored list itself.
        if (searchItem.isEmpty())
            adapter.setItems(items)
    }

    override fun onClick(v: View, position: Int) {

    }
}
