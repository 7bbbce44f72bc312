/*
 * Hosts the asset listing screen: it inflates its view binding, installs the layout's toolbar as
 * the action bar with an up arrow, and treats that arrow like a back press.
 */
package com.ralleria.wheel.assetListing

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.ralleria.wheel.databinding.ActivityAssetListingNavBinding

class AssetListingNavActivity : AppCompatActivity() {
    lateinit var binding: ActivityAssetListingNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetListingNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // This id arrives only because init turned on the up arrow; pressing it behaves like
            // the system back button.
            android.R.id.home->{onBackPressed()}
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init(){
        // Must run after setContentView so the binding's toolbar is already in place;
        // supportActionBar below refers to this toolbar only after this call.
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
