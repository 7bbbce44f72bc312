/*
 * Sets up the trip summary report screen and chooses which fragment of its navigation graph opens
 * first. onCreate inflates the layout, then init sets the toolbar with an up arrow and creates and
 * initializes the TripSummaryReportVM held by this activity. Fragments that ask ViewModelProvider
 * with this activity get that same instance. The start destination is the details fragment for
 * roleId 1 and the list for every other role, and the intent's extras become the start fragment's
 * arguments.
 */
package com.ralleria.wheel.tripSummaryReport.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ActivityTripSummaryReportBinding
import com.ralleria.wheel.tripSummaryReport.viewmodel.TripSummaryReportVM

class TripSummaryReportActivity : AppCompatActivity() {
    lateinit var binding: ActivityTripSummaryReportBinding
    private lateinit var tripSummaryReportVM: TripSummaryReportVM
    private val user: User = User.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripSummaryReportBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        init()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the back button, and the item still goes on to super's
                // handling afterwards.
                this.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init()
    {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Scoping the view model to the activity lets the hosted fragments share this already
        // initialized instance.
        tripSummaryReportVM = ViewModelProvider(this).get(TripSummaryReportVM::class.java)
        tripSummaryReportVM.init()

        if (user?.roleId == 1)
            changeNavDestination(R.id.tsDetailsFragment)
        else
            changeNavDestination(R.id.tripSummaryReportList)


    }

    private fun changeNavDestination(id: Int) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_trip_summary_report)
        // The graph is inflated and changed before setGraph, because the start destination has to
        // be set before the graph is attached.
        graph.setStartDestination(id)
        // Passing intent.extras makes the caller's extras, such as a trip number, readable through
        // the start fragment's arguments.
        navHost.navController.setGraph(graph, intent.extras)
    }



}
