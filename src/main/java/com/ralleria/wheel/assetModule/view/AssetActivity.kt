package com.ralleria.wheel.assetModule.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivityAssetBinding

/**
 * Hosts the asset screens (menu 43): the outlet list first, then the asset entry of the tapped
 * outlet. The navigation graph is set on the layout's assetFragmentContainerView.
 */
class AssetActivity : AppCompatActivity() {
    lateinit var binding: ActivityAssetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
