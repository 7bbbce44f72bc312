package com.ralleria.wheel.productCatalouge.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivityProductCatalougeBinding

/**
 * Menu 44. The layout's NavHostFragment starts at CatalougeFragment (nav_product_catalouge), which
 * shares CatalougeViewModel with this activity.
 */
class ProductCatalougeActivity : AppCompatActivity() {

    lateinit var binding: ActivityProductCatalougeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductCatalougeBinding.inflate(layoutInflater)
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
