/*
 * Builds the product list as a ViewPager2 with tabs and sets the shared view model's state to 1,
 * so the activity asks before leaving the order. init counts focus items from OrderDao once. If
 * there are any, it uses two tabs; otherwise it uses one tab and hides the tab strip. The inner
 * TabAdapter and the TabLayoutMediator both read tabCount, so it must be set before the adapter is
 * attached.
 */
package com.ralleria.wheel.order.view

import android.os.Bundle
import android.util.Log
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
import com.ralleria.wheel.databinding.ActivityOrderFormMainBinding
import com.ralleria.wheel.order.viewModel.OrderViewModel

class ProductsFragment : Fragment() {
    lateinit var binding: ActivityOrderFormMainBinding
    lateinit var orderViewModel: OrderViewModel
    /**
     * Either 1 or 2, and it decides both the page count and the tab titles.
     */
    var tabCount = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityOrderFormMainBinding.inflate(layoutInflater)
        Log.e("VISIBLE_CLASS","onCreateView: I am here: ProductsFragment")
        init()
        return binding.root
    }

    private fun init() {
        orderViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        orderViewModel.state = 1

        // This layout's own toolbar is hidden, leaving the activity's action bar.
        binding.layToolbar.toolbar.visibility = View.GONE
        val tabLayout: TabLayout = binding.tabLayout;
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED

        val db = OrderDao(context)
        // Example: three focus items make tabCount 2. Position 0 becomes Main Priority with
        // FocusProductsFragment, and position 1 becomes All Items.
        if (db.getFocusItems().size>0) {
            tabCount=2
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        // Using childFragmentManager and this fragment's lifecycle ties the pages to this fragment
        // rather than to the activity.
        binding.viewpager.adapter = TabAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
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
     * Inner, so it reads this fragment's current tabCount.
     */
    inner class TabAdapter(fm: FragmentManager, lifeCycle: Lifecycle) : FragmentStateAdapter(fm, lifeCycle) {
        override fun getItemCount(): Int {
            return tabCount
        }

        override fun createFragment(position: Int): Fragment {
            if (tabCount == 2) {
                if (position == 0) {
                    return FocusProductsFragment()
                }
                if (position == 1) {
                    return AllProductsFragment()
                }
            }
            // Reached for the single page when tabCount is 1, and for any position not matched
            // above.
            return AllProductsFragment()
        }
    }
}
