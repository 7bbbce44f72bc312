/*
 * Hosts the personal-credit screens under a toolbar with an up arrow. It creates the
 * activity-scoped PersonalCreditVM and initialises it, so fragments that fetch the view model
 * through their activity get this same prepared instance.
 */
package com.ralleria.wheel.personalCredit.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.ActivityPersonalCreditNavBinding
import com.ralleria.wheel.personalCredit.viewModel.PersonalCreditVM
import com.zalritia.viewbindingktx.viewBinding

class PersonalCreditNavActivity : AppCompatActivity(R.layout.activity_personal_credit_nav) {
    private lateinit var personalCreditVM: PersonalCreditVM
    private val binding by viewBinding(ActivityPersonalCreditNavBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        personalCreditVM = ViewModelProvider(this).get(PersonalCreditVM::class.java)
        // Must run after the view model is obtained and before fragments request data from it.
        personalCreditVM.init(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back; every item, home included, still falls through to super
            // for the returned value.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
