/*
 * Hosts the outlet-update screens: it inflates its view binding, installs the toolbar from the
 * included layout as the action bar with an Up arrow, and treats a tap on Up like the back button.
 */
package com.ralleria.wheel.outletUpdate.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivityOutletUpdateNavBinding

class OutletUpdateNavActivity : AppCompatActivity() {
    lateinit var binding: ActivityOutletUpdateNavBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityOutletUpdateNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Up runs the back-press handling, and the call still falls through to the superclass,
            // whose result is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun init(){
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
