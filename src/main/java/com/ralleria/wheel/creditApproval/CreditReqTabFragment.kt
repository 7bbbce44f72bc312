/*
 * Shows a credit-request screen as a ViewPager2 with a TabLayout above it. The constructor stores
 * each new fragment in the companion `instance`, so the nested TabAdapter can read `tabCount` from
 * it. That one value sets the page count in TabAdapter, the page chosen for each position, and the
 * tab titles given by TabLayoutMediator. The binding is inflated in onCreateView, and init() only
 * wires the views afterwards, from onViewCreated.
 */
package com.ralleria.wheel.creditApproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralleria.wheel.databinding.FragmentCreditReqTabBinding
import timber.log.Timber

class CreditReqTabFragment : Fragment() {

    private lateinit var binding: FragmentCreditReqTabBinding

    companion object {
        /**
         * Reassigned by every construction, so it always points at the most recently created
         * fragment, which TabAdapter reads.
         */
        lateinit var instance: CreditReqTabFragment
    }

    init {
        instance = this
    }

    /**
     * With 2, the tabs are Credit Approval and Approved Credit; with 1, the only page is
     * ApprovalListFragment, titled Credit Approval.
     */
    var tabCount: Int = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreditReqTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so `binding` is initialized before init() touches the tab
        // layout and pager.
        init()
    }

    private fun init() {
        activity?.title = "Credit Request"
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Pages are created through the child fragment manager and this fragment's lifecycle, so
        // they belong to this fragment rather than the activity.
        binding.viewpager.adapter = TabAdapter(childFragmentManager, lifecycle)
        val tabMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewpager
            ) { tab, position ->
                if (tabCount == 1) {
                    tab.text = "Credit Approval"
                } else {
                    when (position) {
                        0 -> {
                            tab.text = "Credit Approval"
                        }
                        1 -> {
                            tab.text = "Approved Credit"
                        }
                    }
                }
            }
        // Attaching after the adapter is set lets the mediator create one tab per page and label
        // it through the lambda above.
        tabMediator.attach()
    }

    class TabAdapter(fm: FragmentManager, lifeCycle: Lifecycle) : FragmentStateAdapter(fm, lifeCycle) {
        override fun getItemCount(): Int {
            return instance.tabCount
        }

        override fun createFragment(position: Int): Fragment {
            Timber.e("TabLayout $position")
            // Only tabCount 2 maps positions to different pages: 0 gives the approval list and 1
            // gives the approved list.
            when {
                instance.tabCount == 2 -> {
                    when (position) {
                        0 -> {
                            return ApprovalListFragment()
                        }
                        1 -> {
                            return ApprovedFragment()
                        }
                    }
                }
            }
            // Reached for any other tabCount or position; for example, tabCount 1 at position 0
            // returns ApprovalListFragment.
            return ApprovalListFragment()
        }
    }
}
