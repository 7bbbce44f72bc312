/*
 * Hosts the outlet-management screens under a toolbar titled "Shop Supervision", whose up arrow
 * closes the activity.
 */
package com.ralleria.wheel.outletManagement

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivityOutletManagementBinding

class OutletManagementActivity : AppCompatActivity() {
    lateinit var binding: ActivityOutletManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutletManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow ends the activity rather than stepping back through its fragments, and
            // the superclass is still called afterwards.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        title = "Shop Supervision"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
