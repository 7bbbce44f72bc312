/*
 * Shows a product catalogue as a two-column grid or a single-column list, with a product-category
 * picker, a sales-group picker and a search box. Data comes from the activity-scoped
 * CatalougeViewModel: fetchData loads a sales group, the observable and salesGroupList LiveData
 * drive the screen, and getItemsByCategory supplies the list held in items. Category choice,
 * favourite updates and search all put a list into whichever adapter matches type and set the
 * "Total" label. The adapter for the current type must exist before data arrives, so
 * selectViewFormat runs before the observers are registered.
 */
package com.ralleria.wheel.productCatalouge.view

import android.content.Intent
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
import android.widget.SearchView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentCatalougeBinding
import com.ralleria.wheel.productCatalouge.adapter.CatalougeGridItemAdapter
import com.ralleria.wheel.productCatalouge.adapter.CatalougeListItemAdapter
import com.ralleria.wheel.productCatalouge.model.CatalogResponse
import com.ralleria.wheel.productCatalouge.model.CatalogResponse.ItemCatalouge
import com.ralleria.wheel.productCatalouge.viewModel.CatalougeViewModel

import java.util.ArrayList
import java.util.Locale

class CatalougeFragment : Fragment() {
    private lateinit var binding: FragmentCatalougeBinding
    private lateinit var navController: NavController
    private var item: ItemCatalouge? = null
    /**
     * The list for the selected category, which is what search filters and what an empty query
     * restores.
     */
    private var items: List<ItemCatalouge>? = null
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share its selection and loaded data.
     */
    private var viewModel: CatalougeViewModel? = null
    private var listAdapter: CatalougeListItemAdapter? = null
    private var gridAdapter: CatalougeGridItemAdapter? = null
    // 2 = grid layout, 1 = list layout
    private var type = 2


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCatalougeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation.findNavController walks up the view hierarchy and throws if no NavController
        // is attached, so it runs only once the view exists.
        navController = Navigation.findNavController(binding.root)
        init()
    }

    fun init() {
        if (activity != null)
            activity!!.title = "Product Catalogue"
        setHasOptionsMenu(true)
        binding.spProductCategory.root.hint = "Select Product Catalogue"
        binding.spSlgp.root.hint = "Select Sales Group"

        items = ArrayList()
        val activity =requireActivity()
        // The ViewModel is scoped to the activity, so selectedCategory is reset to 0 here, before
        // fetchData(0) loads the initial data.
        viewModel = ViewModelProvider(activity).get(CatalougeViewModel::class.java)
        viewModel!!.init(activity)
        viewModel!!.selectedCategory=0
        viewModel!!.fetchData(0)


        // Creates the adapter for the starting type (grid) so the observer below can use it
        // without a null crash.
        selectViewFormat()
        // Toggles between layouts: from grid (type 2) it switches to list (type 1) and shows the
        // grid icon, and the reverse. Each switch builds a fresh adapter.
        binding.ivViewType.setOnClickListener { view: View ->
            if (view.isClickable && type != 1) {
                binding.ivViewType.setImageResource(R.drawable.grid_icon)
                type = 1
                selectViewFormat()
            } else if (view.isClickable && type != 2) {
                binding.ivViewType.setImageResource(R.drawable.list_icon)
                type = 2
                selectViewFormat()
            }
        }
        // Empty results leave the screen unchanged. Otherwise the current items are shown first,
        // and then prepareCategorySpinner recomputes items from the selected category and
        // refreshes the adapter again.
        viewModel!!.observable!!.observe(
            viewLifecycleOwner
        ) { itemCatalouges: List<ItemCatalouge> ->
            if (itemCatalouges.isNotEmpty()) {
                if (type != 2) {
                    listAdapter!!.setItems(items)
                } else {
                    gridAdapter!!.setItems(items)
                }
                binding.tvTotal.text = "Total: " + items!!.size
                prepareCategorySpinner()
            }
        }

        prepareSlgpSpinner()
    }

    /**
     * Replaces the RecyclerView's adapter and layout manager and fills the adapter with the
     * current items. Both branches handle item callbacks the same way.
     */
    private fun selectViewFormat() {
        if (type == 2) {
            // On an update with a non-null item, the favourite state is sent to the ViewModel and
            // that item's whole category is reloaded into the adapter.
            gridAdapter = CatalougeGridItemAdapter { action, pos, catalogItem ->
                if (action == CatalougeGridItemAdapter.Action.delete) {
                } else if (action == CatalougeGridItemAdapter.Action.update && catalogItem != null) {
                    viewModel!!.isFavorite(catalogItem)
                    items = viewModel!!.getItemsByCategory( catalogItem.itemCategoryName)
                    gridAdapter!!.items = (items)
                }
                // Opening an item records it as selected in the ViewModel and passes it to the
                // details activity as a Gson JSON string under the "item" extra.
                if (action == CatalougeGridItemAdapter.Action.itemView) {
                    viewModel!!.setSelectedItems(catalogItem)
                    val intent: Intent = Intent(
                            requireActivity(),
                            CatalogueDetailsActivity::class.java
                    ).putExtra("item", Gson().toJson(catalogItem))
                    startActivity(intent)
                }
            }
            // The grid uses 2 columns; the list branch below uses a vertical LinearLayoutManager.
            binding.listContainer.layoutManager = GridLayoutManager(context, 2)
            binding.listContainer.adapter = gridAdapter
            gridAdapter?.setItems(items)

        } else {
            listAdapter = CatalougeListItemAdapter { action, pos, catalogItem ->
                if (action == CatalougeListItemAdapter.Action.delete) {
                } else if (action == CatalougeListItemAdapter.Action.update && catalogItem != null) {
                    viewModel!!.isFavorite(catalogItem)
                    items = viewModel!!.getItemsByCategory(catalogItem.itemCategoryName)
                    listAdapter!!.setItems(items)
                }
                if (action == CatalougeListItemAdapter.Action.itemView) {
                    viewModel!!.setSelectedItems(catalogItem)
                    val intent = Intent(
                            requireActivity(),
                            CatalogueDetailsActivity::class.java
                    ).putExtra("item", Gson().toJson(catalogItem))
                    startActivity(intent)
                }
            }
            binding.listContainer.layoutManager = LinearLayoutManager(context)
            binding.listContainer.adapter = listAdapter
            listAdapter!!.items = items
        }
    }
    /**
     * Does nothing until the ViewModel has category names. selectedCategory must be a valid index
     * into that list, because it is used directly as a position.
     */
    fun  prepareCategorySpinner() {
        val spinnerList = viewModel!!.productCategoryList

        if (spinnerList.isNotEmpty()) {
            val adapter: ArrayAdapter<*> = ArrayAdapter(
                    context!!,
                    R.layout.row_spinner,
                    spinnerList
            )
            binding.spProductCategory.autoComTv.setAdapter(adapter)
            // Picking a category stores its position as selectedCategory and shows only that
            // category's items, updating the total. For example, picking position 3 filters by
            // spinnerList[3].
            binding.spProductCategory.autoComTv.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, l: Long ->
                        viewModel!!.selectedCategory=(position)
                        items = viewModel!!.getItemsByCategory( spinnerList[position])
                        if (items !=null) {
                            if (type != 2) {
                                listAdapter!!.items = items
                            } else {
                                gridAdapter!!.items = (items)
                            }
                            binding.tvTotal.text = ("Total: " + items!!.size)
                        }
                    }
            Utils.log(viewModel!!.selectedCategory.toString() + " +++++++++++++++++")
            // Passing false to setText shows the stored category without opening the dropdown's
            // filter suggestions, and the click listener does not fire.
            binding.spProductCategory.autoComTv.setText(
                    spinnerList[viewModel!!.selectedCategory],
                    false
            )
            items = viewModel!!.getItemsByCategory(spinnerList[viewModel!!.selectedCategory])

            if (items !=null) {
                if (type != 2) {
                    listAdapter!!.items = items
                } else {
                    gridAdapter!!.items = (items)
                }
                binding.tvTotal.text = ("Total: " + items!!.size)
            }
        }
    }


        /**
         * Rebuilds the sales-group picker each time salesGroupList emits. The list is cleared and
         * refilled so the click listener always reads the newest groups.
         */
        private fun prepareSlgpSpinner() {
        val list = java.util.ArrayList<CatalogResponse.Slgp>()

        viewModel!!.salesGroupList.observe(viewLifecycleOwner) {
            list.clear()
            list.addAll(it)
            Log.e("slgp_list", "onResponse: " + Gson().toJson(list))
            if (list.isEmpty())
                return@observe

            val slgpNames = java.util.ArrayList<String>()
            for (i in list.indices) {
                slgpNames.add(list[i].slgpName)
            }

            Log.e("slgp_list", "slgpNames: " + Gson().toJson(slgpNames))


            val adapter: ArrayAdapter<*> = ArrayAdapter(
                    context!!,
                    R.layout.row_spinner,
                    slgpNames
            )
            binding.spSlgp.autoComTv.setAdapter(adapter)
            // Choosing a sales group calls fetchData with that position's slgpId. The new data
            // then arrives through the observable observer in init.
            binding.spSlgp.autoComTv.setOnItemClickListener { parent, view, position, id ->
                for (i in list.indices) {
                    if (slgpNames[position] == list[position].slgpName
                    ) {
                        viewModel!!.fetchData(list[position].slgpId)
                        break
                    }
                }
            }
            // Shows the first group's name as the default choice; because no click event fires, no
            // extra fetch is started.
            if (slgpNames.isNotEmpty()) {
                binding.spSlgp.autoComTv.setText(
                        slgpNames[0],
                        false
                )
            }
        }


    }

    /**
     * Matches the query against itemName without regard to case (default locale) and against
     * itemCode with case. For example, "ab" matches the name "Tablet", but "AB" does not match the
     * code "ab-12".
     */
    fun filterItems(searchItem: String) {
        if (items != null) {
            if (items!!.size > 0) {
                val filteredOnGoingList =
                        java.util.ArrayList<ItemCatalouge>()
                for (`object`: ItemCatalouge in items!!) {

                    // An empty query is contained in every string, so here every item matches.
                    if (`object`.itemName!!.lowercase(Locale.getDefault()).contains(searchItem.lowercase(
                                    Locale.getDefault()
                            )
                            ) || `object`.itemCode!!.contains(searchItem)
                    ) {
                        filteredOnGoingList.add(`object`)
                    }
                }
                if (type != 2) {
                    listAdapter!!.setItems(filteredOnGoingList)
                } else {
                    gridAdapter!!.setItems(filteredOnGoingList)
                }
                binding.tvTotal.text = "Total: " + filteredOnGoingList.size
            }
        }
        // An empty query restores the full category list and its total.
        if (searchItem.isEmpty()) {
            if (type != 2) {
                listAdapter!!.setItems(items)
            } else {
                gridAdapter!!.setItems(items)
            }
            binding.tvTotal.text = "Total: " + items!!.size
        }
    }

    /**
     * Clears any existing menu items, inflates the search menu and replaces the search item's
     * action view with a new SearchView.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem: MenuItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())
        // The search item collapses into an icon and expands into the SearchView when tapped.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters on every keystroke rather than on submit. Returning false leaves default
            // handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterItems(newText!!)
                return false
            }
        })
    }

}
