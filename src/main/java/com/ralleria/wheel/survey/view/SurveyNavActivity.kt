/*
 * Shows a survey navigation screen inflated through a generated view binding, installs the
 * binding's toolbar as the action bar with an up arrow, and routes a press of that arrow to the
 * back-press handling.
 */
package com.ralleria.wheel.survey.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivitySurveyNavBinding

class SurveyNavActivity : AppCompatActivity() {
    
    lateinit var binding: ActivitySurveyNavBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        init()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // The home case still falls through to here, so the framework receives the superclass's
        // return value.
        return super.onOptionsItemSelected(item)
    }
    
    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
    }
}
