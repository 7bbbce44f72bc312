/*
 * Shows the half-day report screen with its layout, the toolbar as the action bar with an up
 * arrow, and an activity-scoped SpReportVM that is fetched and initialised. Tapping up goes back.
 */
package com.ralleria.wheel.halfDay

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.ActivityHalfDayReportNavBinding
import com.ralleria.wheel.halfDay.viewmodel.SpReportVM
import com.zalritia.viewbindingktx.viewBinding

class HalfDayReportNavActivity : AppCompatActivity(R.layout.activity_half_day_report_nav) {

    private val binding by viewBinding(ActivityHalfDayReportNavBinding::bind)
    private lateinit var viewModel: SpReportVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate, which sets the constructor's layout, so the binding can
        // find the toolbar.
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProvider(this).get(SpReportVM::class.java)
        // This runs on every onCreate, including recreations that reuse the retained view model.
        viewModel.init()


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)

    }


}
