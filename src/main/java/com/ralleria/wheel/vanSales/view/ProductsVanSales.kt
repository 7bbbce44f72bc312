/*
 * Shows the van-sales product lists as one or two swipeable tabs. It first puts the
 * activity-scoped OrderVanSalesViewModel into state 1 and hides the toolbar. It then uses
 * OrderDao's focusItems to choose the tab count. The tab count must be set before the ViewPager2
 * adapter and the TabLayoutMediator are created, because both read tabCount to size and label the
 * pages.
 */
package com.ralleria.wheel.vanSales.view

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
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel

class ProductsVanSales : Fragment() {

    /**
     * Holds 1 or 2. TabAdapter uses it as the page count and to pick each page's fragment, and the
     * mediator uses it to pick tab labels.
     */
    var tabCount = 1
    lateinit var orderVanSalesUaeViewModel: OrderVanSalesViewModel
    lateinit var binding: ActivityOrderFormUaeBinding

    override fun onCreateView(
        inflate: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityOrderFormUaeBinding.inflate(layoutInflater)
        init()
        return binding.root
    }


    /**
     * Initialization
     */
    private fun init() {
        // The view model is scoped to the host activity, so other fragments of that activity that
        // ask for OrderVanSalesViewModel share this instance and the state set below.
        orderVanSalesUaeViewModel = ViewModelProvider(requireActivity())[OrderVanSalesViewModel::class.java]
        orderVanSalesUaeViewModel.setState(1)
        binding.layToolbar.toolbar.visibility = View.GONE

        binding.tabLayout.apply {
            tabGravity = TabLayout.GRAVITY_FILL
            tabMode = TabLayout.MODE_FIXED
        }

        // With focus items there are two tabs, focus first. Without them there is one page, and
        // the tab strip is hidden because a single tab adds nothing.
        if (OrderDao(context).focusItems.isNotEmpty()) {
            tabCount = 2
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        binding.viewpager.adapter = TabAdapter(childFragmentManager, lifecycle)

        TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab, position ->

            if (tabCount == 1) {
                tab.text = "All Items"
            } else {
                when (position) {
                    0 -> {
                        tab.text = "Main Priority"
                    }

                    1 -> {
                        tab.text = "All Items"
                    }
                }
            }

        }.attach()

    }

    /**
     * Tabs Adapter Class
     */
    inner class TabAdapter(fm: FragmentManager, lifeCycle: Lifecycle) : FragmentStateAdapter(fm, lifeCycle) {

        override fun getItemCount(): Int {
            return tabCount
        }

        /**
         * For example, with tabCount 2, position 0 gives FocusProductsVanSales and position 1
         * gives AllProductsVanSales. With tabCount 1, position 0 falls through to
         * AllProductsVanSales.
         */
        override fun createFragment(position: Int): Fragment {
            if (tabCount == 2) {
                if (position == 0) {
                    return FocusProductsVanSales()
                } else if (position == 1) {
                    return AllProductsVanSales()
                }
            }
            return AllProductsVanSales()

        }
    }

}
