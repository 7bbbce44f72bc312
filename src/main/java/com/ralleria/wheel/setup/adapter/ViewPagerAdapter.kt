/*
 * Supplies the two setup tabs to a ViewPager2, creating the pending SR page at position 0 and the
 * updated SR page at position 1.
 */
package com.ralleria.wheel.setup.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralleria.wheel.setup.view.PendingSrFragment
import com.ralleria.wheel.setup.view.UpdatedSrFragment

class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PendingSrFragment()
            1 -> UpdatedSrFragment()
            else -> {
                // getItemCount returns 2, so only positions 0 and 1 are expected here.
                throw IllegalArgumentException("Invalid position $position")
            }
        }
    }
}
