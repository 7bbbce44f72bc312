package com.ralleria.wheel.creditApproval

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.R

/**
 * Hosts the cash-party credit approval screens (menu 45): CreditApprovalHomeFragment, then the
 * pending requests (ApprovalListFragment) or the approved ones (ApprovedFragment).
 */
class CreditApprovalNavActivity : AppCompatActivity(R.layout.activity_credit_approval_nav) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Credit Approval"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
