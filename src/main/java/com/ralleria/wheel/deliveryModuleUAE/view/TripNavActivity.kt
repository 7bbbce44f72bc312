/*
 * Hosts the trip delivery screens under a toolbar with an up arrow. It creates the activity-scoped
 * TripVM and calls init on it, so fragments that fetch TripVM through requireActivity() get this
 * already prepared instance.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.ralleria.wheel.databinding.ActvityDeliveryBinding
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM

class TripNavActivity : AppCompatActivity() {
    private lateinit var binding: ActvityDeliveryBinding
    private lateinit var tripVM: TripVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActvityDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model must be created and initialised here, before the fragments read from it.
        tripVM = ViewModelProvider(this)[TripVM::class.java]
        tripVM.init(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is handled like back, and the event is still passed on to the superclass.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
