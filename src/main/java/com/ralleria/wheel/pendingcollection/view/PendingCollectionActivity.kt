/*
 * Hosts the pending-collection screen. It inflates its layout, installs the layout's toolbar as
 * the action bar with an up arrow, then creates the activity-scoped PendingCollectionVM and calls
 * its init with this activity.
 */
package com.ralleria.wheel.pendingcollection.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.databinding.ActivityPendingCollectionBinding
import com.ralleria.wheel.pendingcollection.viewmodel.PendingCollectionVM

class PendingCollectionActivity : AppCompatActivity() {

    private var binding: ActivityPendingCollectionBinding? = null
    private lateinit var tripVM: PendingCollectionVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingCollectionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding?.layToolbar?.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ViewModelProvider(this) keys the view model to this activity, the same instance that
        // fragments hosted here get through requireActivity().
        tripVM = ViewModelProvider(this)[PendingCollectionVM::class.java]

        tripVM.init(this)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press;
            // the call still falls through to the superclass afterwards.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
