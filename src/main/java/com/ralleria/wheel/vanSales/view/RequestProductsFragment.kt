/*
 * Lists products the user can request, loaded through the activity-scoped VanSalesVM. init starts
 * the fetch, and a LiveData observer stores the result and rebuilds the category spinner. Choosing
 * a category and typing in the search box both filter the stored items, push the result to
 * RequestProductsAdapter and update the total label. The Next button navigates only when the view
 * model reports no limit breach and a non-empty selection.
 */
package com.ralleria.wheel.vanSales.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentProductsBinding
import com.ralleria.wheel.order.model.OrderProduct
import com.ralleria.wheel.vanSales.adapter.RequestProductsAdapter
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM
import java.util.Locale

class RequestProductsFragment : Fragment() {

    /**
     * Keeps the last non-empty product list from the view model. Category and search filters
     * always start from this list, not from what the adapter currently shows.
     */
    var items: List<OrderProduct> = arrayListOf()
    lateinit var binding: FragmentProductsBinding
    private val vanSalesVM: VanSalesVM by lazy { ViewModelProvider(requireActivity()).get(VanSalesVM::class.java) }
    private val adapter: RequestProductsAdapter by lazy { RequestProductsAdapter(context) }
    /**
     * Rebuilt on every emission: "All Items" first, then one entry per distinct category. Index 0
     * therefore always means no category filter.
     */
    private val categorysList by lazy { mutableListOf<String>() }

    /**
     * Search products
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only the search_menu entries in the menu.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText)
                // Filtering happens on every keystroke, so submitting the query needs no handling
                // of its own.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

    /**
     * onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Initialization
     */
    private fun init() {
        activity?.title = "Request Products"
        binding.spnCategory.root.hint = "Category"
        // Without this flag onCreateOptionsMenu is never called, and the search box never appears.
        this.setHasOptionsMenu(true)
        context?.let { vanSalesVM.fetchProducts(it) }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        binding.btnNext.setOnClickListener {
            // The limit check runs first, so a selection over the limit is blocked even when it is
            // not empty.
            if (vanSalesVM.isExceedLimit()) {
                Utils.showToast(context, "You can not add more than your limit")
            } else if (vanSalesVM.getSelectedOrders().isNotEmpty()) {
                Navigation.findNavController(binding.root).navigate(R.id.navToSelectProducts)
            } else {
                Utils.showToast(context, "Please select first")
            }
        }
        getCategoryList()
    }

    private fun getCategoryList() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed. Each new
        // product list resets the spinner to "All Items" and shows the full list.
        vanSalesVM.items.observe(viewLifecycleOwner) {
            categorysList.clear()
            categorysList.add("All Items")
            // An empty emission does not overwrite items, so the products shown before stay in
            // place.
            if (it.isNotEmpty()) items = it
            // For example, products in categories A, A and B give one product each for A and B,
            // which makes the spinner list "All Items", A, B.
            val distinctOrders = it.distinctBy { it.product?.category }
            for (d in distinctOrders) {
                categorysList.add(d.product?.category!!)
            }
            if (categorysList.isNotEmpty()) {
                prepareCategorySpinner()
            }
        }
    }

    private fun prepareCategorySpinner() {
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.row_spinner, categorysList)
        binding.spnCategory.autoComTv.setAdapter(adapter)
        binding.spnCategory.autoComTv.setOnItemClickListener { adapterView, view, position, l ->
            val category = categorysList[position]
            val filter = mutableListOf<OrderProduct>()
            // the first entry stands for all categories
            if (position == 0) {
                filter.addAll(items)
            } else {
                // A product matches when its category equals the chosen label exactly. The count
                // label reflects only the products shown.
                for (i in 0..items.size - 1) {
                    val p = items[i].product
                    if (p?.category == category) {
                        filter.add(items[i])
                    }
                }
            }
            binding.tvCount.text = "Total: ${filter.size}"
            this.adapter.setItems(filter)
        }
        // Passing false sets the text without triggering the autocomplete filter, so the dropdown
        // keeps offering every category.
        binding.spnCategory.autoComTv.setText(categorysList[0], false)
        binding.tvCount.text = "Total: ${this.items.size}"
        this.adapter.setItems(this.items)
    }

    /**
     * Filter Item by name or SkuCode
     *
     * @param searchItem text to match against the product name or SKU code
     */
    fun filterItems(searchItem: String) {
        // With no stored items nothing is filtered, and the list and count are left as they are.
        if (items.isNotEmpty()) {
            val list = mutableListOf<OrderProduct>()
            // The name match ignores case using the default locale, but the SKU match is
            // case-sensitive. For example, "abc" matches the name "ABC Soap" but not the SKU
            // "ABC1".
            for (g in items) {
                // filter from title
                if (g.product!!.name.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault())) ||
                    g.product!!.skuCode.contains(searchItem)
                ) {
                    list.add(g)
                }
            }

            adapter.setItems(list)
            binding.tvCount.text = "Total: ${list.count()}"

        }

        // An empty query restores the full stored list and its count, for example after the search
        // text is cleared.
        if (searchItem.isEmpty()) {
            adapter.setItems(items)
            binding.tvCount.text = "Total: ${items.count()}"
        }
    }


}
