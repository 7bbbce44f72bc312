/*
 * Shows pending and approved SRs as two swipeable tabs. A ViewPager is fed by ViewPagerAdapter,
 * and TabLayoutMediator keeps the tabs in sync with it. The toolbar's up arrow behaves like the
 * back button.
 */
package com.ralleria.wheel.setup.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ActivitySrListBinding
import com.ralleria.wheel.setup.adapter.ViewPagerAdapter
import com.ralleria.wheel.setup.viewmodel.SetupViewModel

class SrListActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySrListBinding
    private val setupViewModel: SetupViewModel by lazy {
        ViewModelProvider(this)[SetupViewModel::class.java]
    }
    private val user: User = User.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySrListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupPager()
    }
    private fun setupPager(){
        // The adapter has to be set before attach(), because TabLayoutMediator requires the pager
        // to already have an adapter when it attaches.
        binding.viewpager.adapter = ViewPagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val title = when (position) {
                    0 -> "Pending Sr"
                    1 -> "Approved Sr"
                    else -> ""
                }
                tab.text = title
            }).attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Back handling then runs the default behaviour for this activity.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
