/*
 * Shows today's order and outlet counts for the user's route, split into a first and a second half
 * of the day. When the view is created, init writes the weekday and route into the header. It then
 * gets SpReportVM, starts the request, and only afterwards observes dayData. That order matters
 * because fetchDayWiseData swaps in a new dayData object, so an observer attached earlier would
 * never hear about the response. When the network call finishes, the view model posts a DayData,
 * and the observer fills both halves and the totals.
 */
package com.ralleria.wheel.halfDay.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentHalfDayReportBinding
import com.ralleria.wheel.halfDay.model.DayData
import com.ralleria.wheel.halfDay.viewmodel.SpReportVM
import java.time.LocalDate
import timber.log.Timber

class HalfDayReportFragment : Fragment(R.layout.fragment_half_day_report) {

    private val user = User.getInstance()
    private lateinit var binding: FragmentHalfDayReportBinding
    private lateinit var viewmodel:SpReportVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHalfDayReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        // The provider is scoped to this fragment, so the view model survives configuration
        // changes, but every onViewCreated still sends a new request.
        viewmodel = ViewModelProvider(this).get(SpReportVM::class.java)
        viewmodel.fetchDayWiseData(requireContext())
        fetchDayWiseDAta()
    }

    private fun init() {
        activity?.setTitle("Half Day Report")
        // Without this call, the fragment's onOptionsItemSelected would not receive menu clicks.
        setHasOptionsMenu(true)

        val currentDate = LocalDate.now()
        // This is the enum constant name, so it is upper case, for example "MONDAY".
        val currentDayName = currentDate.dayOfWeek.name

        Timber.d("currendayname:: $currentDayName")

        binding.tvDayName.text = "Day Name: $currentDayName"
        binding.tvRoute.text = "Route: ${user.routeId}"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This closes the whole host activity instead of going back one navigation step.
        if (item.itemId == R.id.home) {
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fetchDayWiseDAta(){
        viewmodel.dayData.observe(viewLifecycleOwner, Observer<DayData?> {
            Log.d("space_programs size::","$it")
            // The view model posts null when the response has no body, so a failed response leaves
            // the previous text unchanged.
            if (it == null) return@Observer

            //First Half
            binding.tvHalfOrdAmt.text = "Ordered Amt: ${it.firstHalf.tAMT}"
            binding.tvHalfNonPrdOut.text = "Non-Visited Outlet: ${it.firstHalf.vISITEDNON}"
            binding.tvHalfPrdOut.text = "Productive Outlet: ${it.firstHalf.vISITEDPRO}"
            // Visited outlets are worked out as productive plus non-visited, for example 12 + 5
            // shows "Visited Outlet: 17".
            binding.tvHalfVstOut.text = "Visited Outlet: ${it.firstHalf.vISITEDPRO.toInt() + it.firstHalf.vISITEDNON.toInt()}"


            //Second Half
            binding.tvHalfOrdAmtSecond.text = "Ordered Amt: ${it.secondHalf.tAMT}"
            binding.tvHalfNonPrdOutSecond.text = "Non-Visited Outlet: ${it.secondHalf.vISITEDNON}"
            binding.tvHalfPrdOutSecond.text = "Productive Outlet: ${it.secondHalf.vISITEDPRO}"
            binding.tvHalfVstOutSecond.text = "Visited Outlet: ${it.secondHalf.vISITEDPRO.toInt() + it.secondHalf.vISITEDNON.toInt()}"

            // The total is the first half's tAMT combined with the second half's tAMT, using
            // whatever addition their type defines.
            binding.tvTotalSales.text = "Today Total Sales: ${it.firstHalf.tAMT + it.secondHalf.tAMT}"
            binding.tvTotalOutlet.text = "Total Outlet: ${it.routOutlet.tOutlet}"
        })
    }

}
