/*
 * Hosts the work-note screen. It inflates the view binding, sets the included toolbar as the
 * action bar with an up arrow, and gets an OutletWiseNoteVM tied to this activity.
 */
package com.ralleria.wheel.worknote.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.databinding.ActivityWorkNoteBinding
import com.ralleria.wheel.worknote.viewmodel.OutletWiseNoteVM

class WorkNoteNavActivity : AppCompatActivity() {

    private var binding: ActivityWorkNoteBinding? = null
    private var outletWiseNoteVM: OutletWiseNoteVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkNoteBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setSupportActionBar(binding!!.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Work Note"

        // The view model is scoped to this activity, so the same instance survives configuration
        // changes until the activity finishes.
        outletWiseNoteVM = ViewModelProvider(this).get(OutletWiseNoteVM::class.java)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
