/*
 * Supplies the pages of a ViewPager2 in this order: position 0 builds a CashInHandFragment and
 * position 1 a DateWiseCollectionReportFragment, with a fresh instance each time the pager asks
 * for one.
 */
package com.ralleria.wheel.pendingcollection.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralleria.wheel.pendingcollection.interfaces.ViewPagerCallBack
import com.ralleria.wheel.pendingcollection.view.CashInHandFragment
import com.ralleria.wheel.pendingcollection.view.DateWiseCollectionReportFragment

/**
 * Must equal the number of positions that createFragment handles.
 */
private const val NUM_TABS = 2
class ViewPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val viewPagerCallBack: ViewPagerCallBack
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return NUM_TABS
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CashInHandFragment()

            1 -> DateWiseCollectionReportFragment()

            else -> {
                // Positions outside 0..1 cannot come from a pager sized by NUM_TABS; this branch
                // returns the first page.
                CashInHandFragment()
            }
        }
    }

}
