/*
 * Lists the stock rows of one dealer, received as JSON, and filters them live from a toolbar
 * search field. selectedItems is decoded once, on first use, from the "selected" argument. init
 * shows that list in full and turns on the options menu. Each change to the query rebuilds the
 * shown list from selectedItems, so filters never stack on one another.
 */
package com.ralleria.wheel.depoStock.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentDepoWiseStockBinding
import com.ralleria.wheel.depoStock.adapter.DepoItemStockListAdapter
import com.ralleria.wheel.depoStock.model.DepoStockItem
import com.zalritia.viewbindingktx.viewBinding
import java.util.Locale

class DepoWiseStockFragment: Fragment(R.layout.fragment_depo_wise_stock) {
    private val binding by viewBinding(FragmentDepoWiseStockBinding::bind)
    private val adapter by lazy { DepoItemStockListAdapter() }
    private val selectedItems by lazy {
        val gson = Gson()
        gson.fromJson<List<DepoStockItem>>(arguments?.getString("selected"), object : TypeToken<List<DepoStockItem>>() {}.type)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items already in the menu, so only the search entry is shown.
        menu.clear()
        inflater.inflate(R.menu.search_menu,menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())
        searchItem.apply {
            // The search field goes on the toolbar when there is room, and it collapses back to a
            // menu item when it is closed.
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            actionView = searchView
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText)
                return false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        if (activity != null){
            // The rows were grouped by dlrmCode, so the title uses the dlrmName of the first row.
            val title = selectedItems[0].dlrmName + " Item Stock"
            requireActivity().title = title
        }
        setHasOptionsMenu(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setItems(selectedItems)
    }

    fun filterItems(searchItem: String){
        if (selectedItems.isEmpty()){
            return
        }
        val matches = arrayListOf<DepoStockItem>()
        selectedItems.forEach { item->
            if(item.amimName.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault()))){
                matches.add(item)
            }else if (item.amimCode.contains(searchItem)){
                matches.add(item)
            }
        }
        adapter.setItems(matches)

        // An empty query shows the full list again.
        if (searchItem.isEmpty()){
            adapter.setItems(selectedItems)
        }
    }
}
