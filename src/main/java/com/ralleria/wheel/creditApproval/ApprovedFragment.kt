/*
 * Shows approved credits in a list under a balance header, with two switches that filter by
 * collection status and a search action that filters by text. When the view is created, it asks
 * the view model to fetch the approved list and observes that LiveData. Each emission refills the
 * fragment's own `approvedCredits` list, and every filter reads from that list. The switches and
 * the search each replace the adapter's items on their own, so the latest action decides what is
 * shown; the two filters are never combined.
 */
package com.ralleria.wheel.creditApproval

import android.annotation.SuppressLint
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
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.creditApproval.adapters.ApprovedListAdapter
import com.ralleria.wheel.creditApproval.model.ApprovedCreditRes.Item
import com.ralleria.wheel.databinding.FragmentApprovedBinding
import java.util.Locale

class ApprovedFragment : Fragment() {

  /**
   * Built on first access and kept by this fragment instance, so a second `onCreateView` returns
   * the same root view.
   */
  val binding: FragmentApprovedBinding by lazy {
    FragmentApprovedBinding.inflate(layoutInflater)
  }

  /**
   * Scoped to this fragment, so the view model and its LiveData outlive recreation of the view.
   */
  private val creditApprovalVM: CreditApprovalVM by lazy {
    ViewModelProvider(this).get(CreditApprovalVM::class.java)
  }

  lateinit var adapter: ApprovedListAdapter

  /**
   * Holds the full, sorted list from the latest emission; filters copy from it, and clearing a
   * filter puts it back into the adapter.
   */
  private val approvedCredits: MutableList<Item> = mutableListOf()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    init()
    return binding.root
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun init() {
    // Without this, `onCreateOptionsMenu` is not called and the search action never appears.
    setHasOptionsMenu(true)
    // Starts a new request each time the view is created; the result arrives through
    // `approvedCredits`, which is observed below.
    creditApprovalVM.fetchApprovedList()

    adapter = ApprovedListAdapter(object : ApprovedListAdapter.OnItemClickListener {
      override fun onClick(item: Item) {
      }
    })

    val rv = binding.recycler
    rv.layoutManager = LinearLayoutManager(context)
    rv.adapter = adapter

    // A null value, such as the body of a non-success response, is skipped, so the list shown
    // before stays.
    creditApprovalVM.approvedCredits.observe(viewLifecycleOwner) {
      if (it != null) {
        val balance = it.balance
        binding.tvBalance.text = Utils.getPriceFormat(balance)
        approvedCredits.clear()
        approvedCredits.addAll(it.items)
        // `sortBy` on a Boolean puts false before true and keeps the original order among equal
        // items, so items that are not fully collected come first: [collected A, open B, collected
        // C] becomes [B, A, C].
        if (approvedCredits.size > 1) {
          // Not fully collected items first
          approvedCredits.sortBy { it.aprvAmt == it.scolAmnt }
        }
        adapter.setItems(approvedCredits)

        // These listeners are registered again on every emission, replacing the old ones; they
        // read `approvedCredits` by reference, so they always see the newest data.
        binding.collectedSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
          if (isChecked) {
            // Unchecking the other switch fires its listener, which restores the full list; the
            // filtered list is set after that, so it wins.
            binding.nonCollectedSwitch.isChecked = false
            val collected = approvedCredits.filter { it.aprvAmt == it.scolAmnt }
            adapter.setItems(collected)
            adapter.notifyDataSetChanged()
          } else {
            adapter.setItems(approvedCredits)
            adapter.notifyDataSetChanged()
          }
        }
        binding.nonCollectedSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
          if (isChecked) {
            binding.collectedSwitch.isChecked = false
            val nonCollected = approvedCredits.filter { it.aprvAmt != it.scolAmnt }
            adapter.setItems(nonCollected)
            adapter.notifyDataSetChanged()
          } else {
            adapter.setItems(approvedCredits)
            adapter.notifyDataSetChanged()
          }
        }
      }

    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // Removes any items already in the menu, so only the search action is shown.
    menu.clear()
    inflater.inflate(R.menu.search_menu, menu)
    val searchItem = menu.findItem(R.id.action_search)
    val searchView = SearchView(requireContext())
    searchItem.setShowAsAction(
      MenuItem.SHOW_AS_ACTION_IF_ROOM or
          MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
    )
    searchItem.actionView = searchView

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String): Boolean {
        return false
      }

      // Filters on every keystroke; returning false lets the SearchView's default handling
      // continue.
      override fun onQueryTextChange(newText: String): Boolean {
        filterItems(newText)
        return false
      }
    })
  }

  /**
   * Matches the query as a case-insensitive substring of name, site name, date and mobile, and as
   * a plain substring of `siteId`'s text. For example, "ab" matches an `ordmOrnm` of "Abc". It
   * always searches the full list and ignores the switch states.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun filterItems(searchItem: String) {
    if (!approvedCredits.isNullOrEmpty()) {
      val filteredList = ArrayList<Item>()
      for (item in approvedCredits) {
        if (item.ordmOrnm.lowercase(Locale.getDefault())
            .contains(searchItem.lowercase(Locale.getDefault()))
          || item.siteId.toString()
            .contains(searchItem)
          || item.siteName.lowercase()
            .contains(searchItem.lowercase())
          || item.date.lowercase(Locale.ROOT).contains(searchItem.lowercase())
          || item.siteMob.lowercase(Locale.ROOT).contains(searchItem.lowercase())
        ) {
          filteredList.add(item)
        }
      }
      adapter.setItems(filteredList)
    }

    // An empty query already matches every item above; this step also resets the adapter to the
    // full list object.
    if (searchItem.isEmpty()) {
      adapter.setItems(approvedCredits)
    }

  }

}
