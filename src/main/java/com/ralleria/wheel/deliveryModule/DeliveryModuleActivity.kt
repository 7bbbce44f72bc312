/*
 * Builds a delivery screen with two tabs. On creation it inflates the view binding, installs the
 * toolbar with an up arrow and fills a view pager from the inner adapter; the tab layout then
 * copies its tabs from that pager. The adapter keeps pages and titles in two parallel lists and
 * sends no change notice, so every addFragment call happens before the adapter is set on the
 * pager.
 */
package com.ralleria.wheel.deliveryModule

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralleria.wheel.databinding.ActivityDeliveryModuleBinding
import com.ralleria.wheel.deliveryModule.challanWise.view.ChallanWiseDeliveryFragment
import com.ralleria.wheel.deliveryModule.outletWise.view.OutletWiseDeliveryFragment

class DeliveryModuleActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDeliveryModuleBinding
    var newIntent: Intent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryModuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        title = "Delivery"
        // The null check keeps the up-arrow call from running if no action bar was installed.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        setupTabLayout()
    }

    private fun setupTabLayout() {
        val adapter: ViewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        adapter.addFragment(
            ChallanWiseDeliveryFragment(),
            "Summary Delivery"
        )
        adapter.addFragment(
            OutletWiseDeliveryFragment(),
            "Invoice Delivery"
        )

        // The adapter is set first because setupWithViewPager builds one tab per page from
        // getPageTitle.
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Index i of both lists describes the same page, so addFragment must always append to both
         * together.
         */
        private val fragmentList: MutableList<Fragment> = ArrayList()
        private val titleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titleList[position]
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // The home case reaches this line after finish() and reports the item as handled; other
        // items return early through super.
        return true
    }
}
