/*
 * Hosts the shop-supervision screen. onCreate inflates the binding and sets it as the content
 * view, then runs init, which installs the toolbar as the action bar, sets the title and shows the
 * up arrow.
 */
package com.ralleria.wheel.outletManagementUAE

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivityOutletManagementUaeBinding

class OutletManagementUaeActivity : AppCompatActivity() {
    lateinit var binding: ActivityOutletManagementUaeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutletManagementUaeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the activity, and the default handling still runs afterwards.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }


    fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        title = "Shop Supervision"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


    }
}
