/*
 * Supplies the two pages of a ViewPager2: CashInHandFragment at position 0 and
 * DateWiseCollectionReportFragment at position 1. FragmentStateAdapter creates each fragment when
 * its page is needed and keeps its state through the given fragmentManager and lifecycle.
 */
package com.ralleria.wheel.spaceManagement.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralleria.wheel.pendingcollection.interfaces.ViewPagerCallBack
import com.ralleria.wheel.pendingcollection.view.CashInHandFragment
import com.ralleria.wheel.pendingcollection.view.DateWiseCollectionReportFragment

/**
 * Keep this equal to the number of branches in createFragment. A higher count with no new branch
 * makes the extra pages fall into else and show CashInHandFragment.
 */
private const val NUM_TABS = 2
class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,private val viewPagerCallBack: ViewPagerCallBack) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = NUM_TABS
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CashInHandFragment()
            1 -> DateWiseCollectionReportFragment()
            else -> CashInHandFragment()
        }
    }
}
