/*
 * Entry screen for the Sp reports, with one button that goes to the cumulative outlets report and
 * one that goes to the half-day report. Both buttons move between screens through navigation-graph
 * actions. Listeners are attached in onCreateView right after inflation, because they need the
 * binding. The cumulative report is blocked with a toast when the user has no company id.
 */
package com.ralleria.wheel.halfDay.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentLauncherSpReportBinding
import timber.log.Timber

class LauncherFragment : Fragment() {

    private val user = User.getInstance()
    private lateinit var binding: FragmentLauncherSpReportBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLauncherSpReportBinding.inflate(layoutInflater,container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.setTitle("Sp Report")
        setHasOptionsMenu(true)

        Timber.d("company_id: #id ${user.companyId}")

        binding.btnCumulative.setOnClickListener {
            // A companyId of 0 counts as having no company, so the app does not navigate.
            if(user.companyId == 0){
                Toast.makeText(requireContext(),"Company not found, contact with Admin.",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            findNavController().navigate(R.id.action_LauncherFragment_to_CumulativeOutletsFragment)
        }
        
        binding.btnHalfDay.setOnClickListener { 
            findNavController().navigate(R.id.action_LauncherFragment_to_halfDayReportFragment)
        }
        
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Like the half-day screen, this finishes the activity instead of popping the back stack.
        if (item.itemId == R.id.home) {
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
