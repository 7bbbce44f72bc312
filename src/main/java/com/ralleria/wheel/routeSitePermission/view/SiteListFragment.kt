/*
 * Shows a searchable list of site permissions, lets the user tick sites, and sends the ticked ones
 * as JSON to the next screen. If the arguments carry a positive empId, the list is read directly
 * from the view model by employee. Otherwise the view model is asked to fetch, and the fragment
 * observes siteListSr. Adapter callbacks keep selectedItems up to date, and the search view drives
 * filterItems over the cached items list.
 */
package com.ralleria.wheel.routeSitePermission.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentSiteListBinding
import com.ralleria.wheel.routeSitePermission.adapter.SiteListAdapter
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission
import com.ralleria.wheel.routeSitePermission.viewmodel.RoutePermissionsVM

import java.util.Locale

import timber.log.Timber

/**
 * Needed because setHasOptionsMenu, onCreateOptionsMenu and onOptionsItemSelected are deprecated
 * Fragment menu APIs.
 */
@Suppress("DEPRECATION")
class SiteListFragment : Fragment() {

    private lateinit var binding: FragmentSiteListBinding
    private lateinit var routePermissionVM: RoutePermissionsVM
    private val mAdapter by lazy { SiteListAdapter() }
    /**
     * Unfiltered copy of the last observed list, which is the source for filtering; it is filled
     * only in the observer path of getSitePermissions.
     */
    private val items: MutableList<RouteSitePermission> = mutableListOf()
    /**
     * Appended and removed only through the adapter callbacks set in prepareRv, and emptied after
     * each navigation.
     */
    private val selectedItems: MutableList<RouteSitePermission> = mutableListOf()
    val list  = mutableListOf<RouteSitePermission>()
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments;
     * a 0 takes the fetch-and-observe path.
     */
    private val empId: Int? by lazy { arguments?.getInt("empId") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSiteListBinding.inflate(layoutInflater, container, false)
        // Runs before onViewCreated, so the click listener exists before the view model reference
        // is replaced.
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the fragment-scoped instance created in init, so later calls use the
        // activity-scoped view model.
        routePermissionVM = ViewModelProvider(requireActivity())[RoutePermissionsVM::class.java]
        prepareRv()
        fetchData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Prevents duplicate search items if the menu is built again.
        menu.clear() // clear old inflated items.
        val inflater: MenuInflater = inflater
        inflater.inflate(R.menu.search_menu, menu)
        val searchViewItem: MenuItem = menu.findItem(R.id.action_search)
        // A new SearchView is set as the action view, so the search item always uses this
        // listener.
        val searchView = SearchView(requireContext())
        searchViewItem.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        searchViewItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke rather than on submit.
                filterItems(newText) // a function for filtering recycler view
                return false
            }
        })
    }

    private fun init() {
        activity?.title = "Site List"
        // Without this, onCreateOptionsMenu is never called and no search item appears.
        setHasOptionsMenu(true)
        routePermissionVM = ViewModelProvider(this)[RoutePermissionsVM::class.java]
        binding.btnNext.setOnClickListener {
            if (selectedItems.isEmpty()) {
                Toast.makeText(requireActivity(), "Please select item first!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                val bundle = Bundle()
                // The whole selection becomes one JSON array string; the receiving screen must
                // parse it back into RouteSitePermission objects.
                val json = Gson().toJson(selectedItems)
                bundle.putString("dataList", json)
                // empId is forwarded only when it is positive, matching the check in
                // getSitePermissions.
                empId?.let {
                    if (it > 0) bundle.putInt("empId", it)
                }
                findNavController().navigate(R.id.action_routeSiteListFragment_to_selectedRouteSiteListFragment, bundle)
                selectedItems.clear()
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishes the whole activity instead of popping back within navigation.
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun fetchData() {
        getSitePermissions()

    }

    private fun getSitePermissions() {
        if (empId != null && empId!! > 0) {
            // This path never fills items, so filterItems has nothing to search here.
            val newList = routePermissionVM.getOutletListByEmpId(empId!!)
            // Only a size above 1 uses the plural, so 0 gives "0 Site is available."
            if (newList.size > 1) {
                binding.tvCount.text = "${newList.size} Sites are available."
            } else {
                binding.tvCount.text = "${newList.size} Site is available."
            }
            Timber.e("EMPID: ${newList.size}")
            mAdapter.submitItems(newList)
        } else {
            context?.let{
                // The fetch starts only while the fragment is attached to a context.
                routePermissionVM.fetchRouteSitePermissionsSr( requireContext())
            }
            // The fragment's view is the lifecycle owner, so this observer stays active for the
            // view's lifetime.
            routePermissionVM.siteListSr.observe(viewLifecycleOwner) {
                // Null emissions leave the current list and count unchanged.
                if (it != null) {
                    if ( it.size > 1){
                        binding.tvCount.text = "${it.size} Sites are available."
                    }else{
                        binding.tvCount.text = "${it.size} Site is available."
                    }
                    // Replacing the cache keeps later filtering based on the newest list.
                    items.clear()
                    items.addAll(it)
                    mAdapter.submitItems(it)
                }
            }

        }
    }
    private fun prepareRv() {
        binding.rvRoutePermissions.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mAdapter.apply {
            onItemSelected = {
                selectedItems.add(it)
                Timber.e("ITEM added: " + it.siteName)
            }
            onItemUnSelected = {
                Timber.e("ITEM removed: " + it.siteName)
                selectedItems.remove(it)
            }
        }
    }
    /**
     * siteName and day are matched case-insensitively, but siteCode is matched case-sensitively;
     * for example, "ab" matches the name "Abbey" but not the code "XAB1".
     */
    fun filterItems(searchItem: String) {
        Timber.e("TEST: $searchItem")

        // first check if we have something on list items or not
        if (items.isNotEmpty()) {
            val list = mutableListOf<RouteSitePermission>()
            items.forEach {
                if (it.siteName.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault())) || it.siteCode.contains(searchItem) || it.day.lowercase(Locale.getDefault()).contains(searchItem.lowercase(Locale.getDefault()))
                          ) {
                    list.add(it)
                }
            }
            mAdapter.submitItems(list)
            // An empty query matches every item through contains(""), and the full cached list is
            // then submitted again.
            if (searchItem.isEmpty()) {
                // if we have no word from searchView, we must submit original list (or anything that you had before filtering)
                mAdapter.submitItems(items)
            }
        }
    }
}
