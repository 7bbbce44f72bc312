/*
 * Hosts the setup flow for one SR and tracks progress on a step bar. init runs after
 * setContentView, so the toolbar and step bar views already exist when it looks them up. It reads
 * the SR id from the "_id" extra and publishes it through SharedViewModel.srId. It then follows
 * SetupViewModel.currentState to move the bar. Pressing back, or the toolbar's up arrow, returns
 * the bar to step 1.
 */
package com.ralleria.wheel.setup.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.activity.viewModels
import com.ralleria.wheel.R
import com.ralleria.wheel.common.StateProgressBarView
import com.ralleria.wheel.databinding.ActivitySetupNavBinding
import com.ralleria.wheel.setup.viewmodel.SetupViewModel
import com.ralleria.wheel.setup.viewmodel.SharedViewModel
import timber.log.Timber

class SetupNavActivity : AppCompatActivity() {
    lateinit var binding: ActivitySetupNavBinding
    lateinit var stateBar: StateProgressBarView
    private val deliverySteps = listOf("Page-1", "Page-2")
    private val viewModel: SharedViewModel by viewModels()
    /**
     * Stays 0 when the launching intent carries no "_id" extra.
     */
    private var _id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes the up arrow through onBackPressed so it also resets the step bar.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the bar is set to step 1 whether a fragment was
        // popped or the activity is finishing.
        stateBar.setStep(1, false)
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is looked up by id rather than through binding, so the id must exist in the
        // inflated layout or the later setStep calls fail.
        stateBar = findViewById(R.id.state_bar1)

        // For example, an intent built with "_id" = 42 sets both _id and srId to 42.
        _id = intent.getIntExtra("_id", 0)
        viewModel.srId.value = _id
        Timber.i("pending_id ---------$_id")

        // The local lazy delegate passes the activity as owner, so this model lives as long as the
        // activity.
        val setupViewModel: SetupViewModel by lazy {
            ViewModelProvider(this)[SetupViewModel::class.java]
        }
        // Only the values 1 and 2 move the bar. Any other value leaves it unchanged.
        setupViewModel.currentState.observe(this) { step ->
            when (step) {
                1 -> {
                    stateBar.setStep(1, true)

                }
                2 -> {
                    stateBar.setStep(2, false)

                }
            }
        }
    }


}
