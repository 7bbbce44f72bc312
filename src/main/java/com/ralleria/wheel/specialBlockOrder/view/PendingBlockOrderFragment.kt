/*
 * Lists pending special block orders for one employee and lets the user filter them from a search
 * box in the options menu. The data comes from a view model shared with the host activity. init()
 * picks the employee id (an intent extra if present, otherwise the signed-in user's), asks the
 * view model to fetch, builds the adapter and observes pendingBlockOrderLD. That observer
 * refreshes the list, the budget totals and the recycler setup. The latest list is kept in items
 * so filterItems can narrow it without fetching again. Tapping a row stores it as the view model's
 * selected invoice and, for role 2, navigates to the order lines with the order amount.
 */
package com.ralleria.wheel.specialBlockOrder.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentPendingBlockOrderBinding
import com.ralleria.wheel.specialBlockOrder.adapter.SpecialBlockOrderAdapter
import com.ralleria.wheel.specialBlockOrder.adapter.SpecialBlockOrderAdapter.Action
import com.ralleria.wheel.specialBlockOrder.model.BlockOrder.Data
import com.ralleria.wheel.specialBlockOrder.viewModel.SpecialBlockOrderVM
import java.util.Locale

class PendingBlockOrderFragment : Fragment() {

    private lateinit var binding: FragmentPendingBlockOrderBinding
    private lateinit var specialBlockOrderVM: SpecialBlockOrderVM
    private var adapter: SpecialBlockOrderAdapter? = null
    private var items: List<Data>? = ArrayList<Data>()
    /**
     * This observer, attached in onResume, only updates items and the adapter; the totals text and
     * recycler setup come from the observer registered in init.
     */
    private val pendingObserver = Observer<List<Data>?> {
        items= it
        adapter?.setItems(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentPendingBlockOrderBinding.inflate(layoutInflater)
        return binding.getRoot()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
        init()
    }

    override fun onResume() {
        super.onResume()

        specialBlockOrderVM.pendingBlockOrderLD?.observe(viewLifecycleOwner, pendingObserver)

    }

    private fun init() {

        // Scoped to the activity, so sibling tab fragments get the same instance and share its
        // data and selectedInvoice.
        specialBlockOrderVM = ViewModelProvider(requireActivity()).get(SpecialBlockOrderVM::class.java)

        // The intent extra takes precedence over the signed-in user's id when choosing whose
        // pending orders to fetch.
        if (requireActivity().intent.hasExtra("custom_aemp_id"))
        {
            val cusEmpId=requireActivity().intent.getStringExtra("custom_aemp_id")
            specialBlockOrderVM.fetchPendingOrderSpecialBlock(requireContext(), cusEmpId.toString())
        }
        else
        {
            specialBlockOrderVM.fetchPendingOrderSpecialBlock(requireContext(),
                User.getInstance().empId.toString())
        }

        adapter = SpecialBlockOrderAdapter(object: SpecialBlockOrderAdapter.OnItemClickListener{
            override fun onClick(action: Action, position: Int, item: Data) {
                when(action){
                    Action.itemView ->{

                // Set before navigating so the destination can read the chosen order from the
                // shared view model.
                specialBlockOrderVM.selectedInvoice = item
                // Only role 2 moves on to the order lines; other roles just record the selection.
                if(User.getInstance().roleId==2&& activity!=null)
                {
                        val bundle = bundleOf(
                            "amount" to item.orderAmount,
                            "fragment" to "Pending"
                        )

                       Navigation.findNavController(binding.root)
                           .navigate(R.id.navToBlockOrderLine,bundle)

                }

                    }
                    else -> {}
                }
            }
        })

        specialBlockOrderVM.pendingBlockOrderLD?.observe(viewLifecycleOwner) {
            items=it
            adapter?.setItems(it)
            binding.txtTotalBudget.text="Total Budget : " + specialBlockOrderVM.getBudget()
            binding.txtTotalBalance.text="Available Balance : " + specialBlockOrderVM.getBalance()
            binding.txtTotalSpend.text="Total Spend : " + specialBlockOrderVM.getSpend()
            // The layout manager and adapter are assigned again on every emission, not once at
            // setup.
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu,inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any items already in this menu before the search menu is inflated into it.
        menu.clear()
        val inflater: MenuInflater = inflater
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        item.setActionView(searchView)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke filters the full items list again, not the previous result.
                filterItems(newText)
                return false
            }
        })
    }


// Shows only the orders whose id, site, date or SR match the search text
fun filterItems(searchItem: String) {

    // Filtering is skipped for a null or empty list.
    if (!items.isNullOrEmpty()) {
        val filteredPartyList = ArrayList<Data>()
        for (item in this.items!!) {

            // Matching is by substring. Order id, site name, date and SR name ignore case, while
            // site id and SR id are compared as typed. So "ab" matches an order id "AB12", but an
            // SR id "AB7" matches only "AB".
            if (item.orderId.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault()))
                || item.siteId.toString().contains(searchItem)
                || item.siteName.lowercase(Locale.ROOT).contains(searchItem.lowercase(Locale.ROOT))
                || item.date.lowercase(Locale.ROOT).contains(searchItem.lowercase(Locale.ROOT))
                || item.srId.contains(searchItem)
                || item.srName.lowercase(Locale.ROOT).contains(searchItem.lowercase(Locale.ROOT))
            ) {
                filteredPartyList.add(item)
            }
        }
        adapter?.setItems(filteredPartyList)
    }
    // An empty query puts the full list back; with a non-empty list the loop above has already
    // kept every item, since every string contains the empty string.
    if(searchItem.isEmpty()){
        adapter?.setItems(items)
    }

}




}
