/*
 * Shows the credit requests fetched through CreditApprovalVM and lets the user accept or reject
 * each one. The user can also narrow the list from a search box. init asks the view model for
 * data, and the observer stores each result in approvalCreditList and passes it to the adapter. A
 * tap opens a dialog that calls approve, and a successful approval fetches the list again, so the
 * observer refreshes the screen. filterItems always searches approvalCreditList, so a search runs
 * against the most recent fetch and not against whatever the adapter is showing.
 */
package com.ralleria.wheel.creditApproval

import android.os.Bundle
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
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.Response
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.creditApproval.adapters.ApprovalListAdapter
import com.ralleria.wheel.databinding.ApprovalListFragmentBinding
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback

class ApprovalListFragment : Fragment() {
    val binding: ApprovalListFragmentBinding by lazy {
        ApprovalListFragmentBinding.inflate(layoutInflater)
    }

    lateinit var adapter: ApprovalListAdapter
    /**
     * Holds the full list from the most recent fetch. filterItems reads this list, while the
     * adapter may be showing only a filtered part of it.
     */
    private val approvalCreditList = mutableListOf<ApprovalItem>()
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
     */
    private val creditApprovalVM by lazy { ViewModelProvider(this)[CreditApprovalVM::class.java] }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        return binding.root
    }

    private fun init() {
        setHasOptionsMenu(true)
        // The fetch starts before the observer below is registered; the observer receives the
        // result.
        creditApprovalVM.fetchApprovalList()
        adapter = ApprovalListAdapter(object : ApprovalListAdapter.OnItemClickListener {
            override fun onClick(item: ApprovalItem) {
                DialogManager.build(context)
                    .setContent("Credit amount ${Utils.getPriceFormat(item.reqAmount)}")
                    .setPositiveTitle("Accept")
                    .setNegativeTitle("Reject")
                    .show {
                       // Any result other than POSITIVE counts as a rejection and sends status 0.
                       if (it == DialogManager.POSITIVE) approve(item, 1) else approve(item, 0)
                    }
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        creditApprovalVM.responseCredit.observe(viewLifecycleOwner) { response ->
            response?.let {
                binding.tvBalance.text = Utils.getPriceFormat(it.balance)
                // The list is cleared and refilled so that each response replaces the earlier
                // items instead of adding to them.
                approvalCreditList.clear()
                approvalCreditList.addAll(it.items)
                adapter.setItems(it.items)
            }
        }
    }

    /**
     * Sends status 1 for accept or 0 for reject, together with the user's employee and country ids
     * and the request's id and amount.
     */
    private fun approve(item: ApprovalItem, status: Int) {
        // When offline, the method returns before the progress dialog is shown, so there is
        // nothing to hide.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val user = User.getInstance()
        ApiInterface.create().approveCredit(user.empId, user.countryId, item.id, item.reqAmount, status)
            .enqueue(object : Callback<Response> {
                override fun onResponse(call: Call<Response>, response: retrofit2.Response<Response>) {
                    DialogManager.hideProgressDialog()
                    // Only a response with success == 1 shows a message and fetches again; any
                    // other response just closes the progress dialog.
                    if (response.isSuccessful && response.body()?.success == 1) {
                        Utils.showToast(context, response.body()?.message)
                        // The new fetch reaches the screen through the observer and replaces any
                        // filtered view with the full list.
                        creditApprovalVM.fetchApprovalList()
                    }
                }

                override fun onFailure(call: Call<Response>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.showToast(context, t.message)
                }
            })
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first so that only the search menu inflated below remains.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())
        searchItem.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_IF_ROOM or
                    MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        // The SearchView is built in code and set as the item's action view, and it collapses back
        // into the menu item.
        searchItem.actionView = searchView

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

    /**
     * Keeps an item if the query appears in its order id, outlet name, date or mobile, ignoring
     * case, or in the digits of outletId. For example, the query "12" matches outletId 512.
     */
    fun filterItems(searchItem: String) {
        // When no data has been fetched yet, the adapter is left unchanged.
        if (approvalCreditList.isNotEmpty()) {
            val list = mutableListOf<ApprovalItem>()
            for (item in approvalCreditList) {
                if (item.orderId.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault()))
                    || item.outletId.toString().contains(searchItem)
                    || item.outletName.lowercase().contains(searchItem.lowercase())
                    || item.date.lowercase().contains(searchItem.lowercase())
                    || item.outletMobile.lowercase().contains(searchItem.lowercase())
                ) list.add(item)
            }
            adapter.setItems(list)
        }

        // An empty query puts the full stored list back in the adapter.
        if (searchItem.isEmpty()) adapter.setItems(approvalCreditList)
    }

}
