/*
 * Hosts a ViewPager2 with tabs for pending and approved block orders. tabCount drives both
 * TabAdapter's page count and the tab labels, so a value of 1 shows a single page titled Pending
 * Block. The mediator is attached only after the adapter is set, so it builds its tabs from the
 * adapter's count.
 */
package com.ralleria.wheel.specialBlockOrder.view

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
import com.ralleria.wheel.databinding.FragmentSpecialBlockOrderBinding
import timber.log.Timber

class SpecialBlockOrderFragment : Fragment() {

    private lateinit var binding: FragmentSpecialBlockOrderBinding
    /**
     * Read each time the adapter counts or creates pages and labels tabs; a value other than 2
     * yields only pending pages.
     */
    var tabCount = 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpecialBlockOrderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val tabLayout = binding.tabLayout
        // Fixed mode with fill gravity splits the bar's width evenly between the tabs.
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED
        val viewpager = binding.viewpager

        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // host rather than the activity.
        val adapter = TabAdapter(childFragmentManager, lifecycle)

        viewpager.adapter = adapter

        // Called once for each page as the mediator builds tabs; with tabCount 1 every tab is
        // labelled Pending Block.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewpager) { tab, position ->
        if(tabCount==1)
        {
            tab.text = "Pending Block"
        }
        else
        {
            when (position) {
                0 -> {
                    tab.text = "Pending Block"
                }

                1 -> {
                    tab.text = "Approved Block"
                }

            }
        }


        }


        tabLayoutMediator.attach()


    }

    inner class TabAdapter(fm: FragmentManager, lifeCycle: Lifecycle) :
        FragmentStateAdapter(fm, lifeCycle) {
        override fun getItemCount(): Int {
            // Page count follows the adapter's own host.
            return tabCount
        }

        override fun createFragment(position: Int): Fragment {
            Timber.e("TabLayout $position")

            // With tabCount 2, position 0 gives the pending page and position 1 the approved page.
            if(tabCount==2)
            {
                when (position) {
                    0 -> return PendingBlockOrderFragment()
                    1 -> return ApprovedBlockOrderFragment()
                }
            }


            // Any other position or tabCount falls back to a pending page.
            return PendingBlockOrderFragment()
        }

    }

}
