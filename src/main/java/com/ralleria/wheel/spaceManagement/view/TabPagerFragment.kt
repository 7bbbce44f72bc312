/*
 * Shows an outlet list screen whose pager has one or two tabs, depending on whether the
 * activity-scoped SpaceManagementVM reports any approved outlets. On each resume it asks the
 * ViewModel to fetch requested and approved outlets, then observes the approved list. Each
 * emission copies the list, sets tabCount and the tab strip's visibility, and then rebuilds the
 * pager through prepareTab. The TabAdapter and the TabLayoutMediator both read tabCount, so it
 * must be set before prepareTab runs.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralleria.wheel.databinding.FragmentTabPagerBinding
import com.ralleria.wheel.spaceManagement.model.ApprovedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

import timber.log.Timber

class TabPagerFragment: Fragment() {
    // attributes
    companion object {
        /**
         * Set from init below, so this holds the most recently constructed fragment. The inner
         * TabAdapter reads its own fragment's tabCount.
         */
        lateinit var instance : TabPagerFragment
    }
    init {
        instance = this
    }
    lateinit var binding: FragmentTabPagerBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Stays 1 until the observer sees a non-empty approved list; the adapter's page count and the
     * tab labels both come from this value.
     */
    var tabCount = 1
    private val approvedOutletList = mutableListOf<ApprovedOutlet.RequestedOutlet>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTabPagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        spaceManagementVM = ViewModelProvider(requireActivity())[SpaceManagementVM::class.java]
        binding.layToolbar.toolbar.visibility = View.GONE
        // FILL with FIXED mode makes the visible tabs share the strip's width equally instead of
        // scrolling.
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
    }
    private fun prepareTab() {
        // A new adapter on every call creates child fragments for the current tabCount, so the
        // page count follows the latest list.
        binding.viewpager.adapter = TabAdapter(childFragmentManager, lifecycle)
        // The mediator calls this lambda once per adapter page to label its tab.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab: TabLayout.Tab, position ->
            Timber.d("tabcount_  "+tabCount)
            when {
                // With one page only position 0 exists, so it gets the requested label whatever
                // the position check would give.
                tabCount == 1 -> {
                    tab.text = "Requested Outlets"
                }
                position == 0 -> {
                    tab.text = "Requested Outlets"
                }
                position == 1 -> {
                    tab.text = "Approved Outlets"
                }
            }
        }.attach()
    }

    inner class TabAdapter(fm: FragmentManager, lifeCycle: Lifecycle) :
        FragmentStateAdapter(fm, lifeCycle) {
        override fun getItemCount(): Int {
            return tabCount
        }

        override fun createFragment(position: Int): Fragment {
            Timber.d("tabcountdata: ${tabCount}")
            return when {
                // Two pages put the requested list at 0 and the approved list at 1; every other
                // case, including the single-page case, falls back to the requested list.
                tabCount == 2 && position == 0 -> {
                    ReqOutletListFragment()
                }
                tabCount == 2 && position == 1 -> {
                    ApprovedOutletsFragment()
                }
                else -> ReqOutletListFragment()
            }
        }
    }

    private fun setupObserver(){
        // The ViewModel is scoped to the activity, so the list is shared with other fragments of
        // the same activity. This observer is scoped to this fragment's view.
        spaceManagementVM.approvedOutletList.observe(viewLifecycleOwner) { list ->
            approvedOutletList.clear()
            approvedOutletList.addAll(list)
            Timber.d("approvedListSize: "+list.size)
            // For example, 3 approved outlets give tabCount 2, a visible strip and two pages; an
            // empty list gives one page and hides the strip.
            if (list.isNotEmpty()) {
                tabCount = 2
                binding.tabLayout.visibility = View.VISIBLE
            } else {
                tabCount = 1
                binding.tabLayout.visibility = View.GONE
            }
            // Runs after tabCount is updated, so the new adapter and mediator see the matching
            // count.
            prepareTab()
        }
    }

    override fun onResume() {
        super.onResume()
        // The fetch is started on every resume, and its result reaches the screen through the
        // observer registered just after it.
        spaceManagementVM.fetchRequestedApprovedOutlets(context)
        setupObserver()
    }
}
