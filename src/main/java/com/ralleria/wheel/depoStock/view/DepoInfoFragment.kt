/*
 * Shows one row per dlrmCode from the depot stock list fetched for the current user, and opens the
 * per-dealer stock screen when a row is tapped. fetchData keeps the full response in items and the
 * first row of each dlrmCode in sortItems, which is the list given to the adapter. The click
 * handler later searches items for every row that shares the tapped row's dlrmCode. It passes
 * those rows as JSON in the "selected" argument.
 */
package com.ralleria.wheel.depoStock.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentDepoInfoBinding
import com.ralleria.wheel.depoStock.adapter.DepoListAdapter
import com.ralleria.wheel.depoStock.model.DepoStockItem
import com.zalritia.viewbindingktx.viewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DepoInfoFragment: Fragment(R.layout.fragment_depo_info) {

    private val binding by viewBinding(FragmentDepoInfoBinding::bind)
    private val adapter by lazy { DepoListAdapter() }
    /**
     * Holds the full response so a tap can gather every row of a dealer; it stays empty until a
     * non-empty response arrives.
     */
    private var items = listOf<DepoStockItem>()
    private var sortItems = listOf<DepoStockItem>()
    private val user by lazy { User.getInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        if (activity != null){
            requireActivity().title = "Depo List"
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        fetchData()

        // Example: rows A and B have dlrmCode D1 and row C has D2, so the list shows A and C;
        // tapping A sends [A, B] to the next screen.
        adapter.onItemClick = {
            val code = it.dlrmCode
            val tempList = arrayListOf<DepoStockItem>()
            for (item in items){
                if (item.dlrmCode == code){
                    tempList.add(item)
                }
            }
            val selectedItems: List<DepoStockItem> = tempList
            val bundle = Bundle()
            bundle.putString("selected", Gson().toJson(selectedItems))
            Navigation.findNavController(binding.root).navigate(R.id.nav_to_depo_wise_stock, bundle)
        }
    }

    fun fetchData(){

        // When offline it returns before the progress dialog is shown, so there is no dialog to
        // hide.
        if (!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(requireContext())
        val retrofitServiceAPI = ApiInterface.create()
        retrofitServiceAPI.fetchDepoStock(user.empId, user.getCountryId()).enqueue(object : Callback<List<DepoStockItem>> {
            override fun onResponse(call: Call<List<DepoStockItem>>, response: Response<List<DepoStockItem>>) {
                DialogManager.hideProgressDialog()
                // A null or empty body leaves items and the shown list unchanged.
                if (!response.body().isNullOrEmpty()) {
                    items = response.body()!!

                    val dupChecker = mutableSetOf<String>()
                    val sortedItems = mutableListOf<DepoStockItem>()
                    items.forEach {
                        // Set.add returns false for a code it has already seen, so only the first
                        // row of each dlrmCode is kept, in response order.
                        if (dupChecker.add(it.dlrmCode)){
                            sortedItems.add(it)
                        }
                    }
                    sortItems = sortedItems

                    adapter.setItems(sortItems)
                }else  Utils.showToast(context, "No data available")
            }

            override fun onFailure(call: Call<List<DepoStockItem>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log(t.message.toString())
            }
        })

    }

}
