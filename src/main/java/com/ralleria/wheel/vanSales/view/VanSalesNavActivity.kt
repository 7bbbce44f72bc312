/*
 * Hosts the van-sales screens under a toolbar with an up arrow and creates the activity-scoped
 * VanSalesVM that the fragments obtain with requireActivity().
 */
package com.ralleria.wheel.vanSales.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.databinding.ActivityNavBinding
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM

class VanSalesNavActivity : AppCompatActivity() {
    val binding by lazy { ActivityNavBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) keeps the same instance across configuration changes, so init()
     * below runs again on that instance when the activity is recreated.
     */
    private val vanSalesVM: VanSalesVM by lazy {
        ViewModelProvider(this)[VanSalesVM::class.java];
    }
    private val orderVM: OrderVanSalesViewModel by lazy {
        ViewModelProvider(this)[OrderVanSalesViewModel::class.java];
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back; super is still called and its result is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun init() {
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        vanSalesVM.init()
    }
}
