/*
 * Shows product lists as tabs in a ViewPager2 linked to a TabLayout, reusing the order form layout
 * with its toolbar hidden. init() asks OrderDao for focus items and sets tabCount to 2 when there
 * are any. Otherwise it keeps one tab and hides the tab strip. The adapter's item count, its
 * fragment choice and the mediator's tab labels all read the same tabCount. It must therefore be
 * final before the adapter is set and the mediator is attached.
 */
package com.ralleria.wheel.orderUAE.view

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
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.databinding.ActivityOrderFormUaeBinding
import com.ralleria.wheel.orderUAE.view.products.AllProductsUaeFragment
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel

class ProductsUaeFragment : Fragment() {
    lateinit var binding: ActivityOrderFormUaeBinding
    lateinit var orderUaeViewModel: OrderUaeViewModel
    /**
     * Written only in init(), before TabAdapter is created; read by the adapter and the tab label
     * strategy.
     */
    var tabCount: Int = 1 // default 1 One Tab only
    override fun onCreateView(inflate: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityOrderFormUaeBinding.inflate(layoutInflater)
        init()
        return binding.root
    }

    private fun init() {
        orderUaeViewModel = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
        // Written on the activity-scoped view model, so other fragments sharing the activity can
        // read it.
        orderUaeViewModel.state = 1

        binding.layToolbar.toolbar.visibility = View.GONE
        val tabLayout = binding.tabLayout
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED

        // Show Focus Tab Only if data exist
        if (OrderDao(context).getFocusItems().size > 0) tabCount = 2
        else binding.tabLayout.visibility = View.GONE

        binding.viewpager.adapter = TabAdapter(childFragmentManager, lifecycle)
        // With two tabs, position 0 is labelled "Main Priority" and position 1 "All Items". This
        // order must match createFragment, which puts the focus list first.
        val tabStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            if (tabCount == 1) tab.text = "All Items"
            else when (position) {
                0 -> tab.text = "Main Priority"
                1 -> tab.text = "All Items"
            }
        }
        TabLayoutMediator(tabLayout, binding.viewpager, tabStrategy).attach()
    }

    /**
     * It is an inner class so it can read the enclosing fragment's tabCount. It is built with
     * childFragmentManager and the fragment's lifecycle.
     */
    inner class TabAdapter(fm: FragmentManager, lifeCycle: Lifecycle) : FragmentStateAdapter(fm, lifeCycle) {
        override fun getItemCount(): Int {
            return tabCount
        }

        /**
         * With two tabs, any position other than 0 falls back to the all-products list. With one
         * tab, position 0 is always the all-products list.
         */
        override fun createFragment(position: Int): Fragment {
            return if (tabCount == 2) {
                when (position) {
                    0 -> FocusProductsUaeFragment()
                    1 -> AllProductsUaeFragment()
                    else -> AllProductsUaeFragment()
                }
            } else {
                AllProductsUaeFragment()
            }
        }
    }
}
