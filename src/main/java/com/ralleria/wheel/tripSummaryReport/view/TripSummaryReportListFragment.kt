/*
 * Shows trip summaries for a date range picked with two date dialogs, both starting at today. Each
 * pick writes the date into its button and refetches through the activity-scoped view model, which
 * reads the range back from the button texts. Each result is copied into a local list, reduced to
 * one entry per trip number and given to the adapter. Tapping a row opens a details screen with
 * that trip number.
 */
package com.ralleria.wheel.tripSummaryReport.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.databinding.FragmentTripSummaryReportListBinding
import com.ralleria.wheel.tripSummaryReport.adapters.TripSummaryReportAdapter
import com.ralleria.wheel.tripSummaryReport.model.TripSummary
import com.ralleria.wheel.tripSummaryReport.viewmodel.TripSummaryReportVM
import java.util.Calendar

class TripSummaryReportListFragment : Fragment() {
    private lateinit var binding: FragmentTripSummaryReportListBinding
    private lateinit var tripSummaryReportVM: TripSummaryReportVM
    private lateinit var startDate: String
    private lateinit var endDate: String
    /**
     * Holds the latest observed list with duplicates; allOutletList filters it before it reaches
     * the adapter.
     */
    private val tripSummaryReports = mutableListOf<TripSummary>()
    var newList: List<TripSummary> = ArrayList()
    private val mAdapter by lazy { TripSummaryReportAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripSummaryReportListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        activity?.title = "Trip Summary Reports"
        setHasOptionsMenu(true)

        // Scoped to the activity, so the view model outlives this fragment's view.
        tripSummaryReportVM = ViewModelProvider(requireActivity())[TripSummaryReportVM::class.java]

        prepareRv()

        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        // The fetch sends these button texts, not the fields, so they must be set before the call
        // below.
        binding.btnStartDate.text = startDate
        binding.btnEndDate.text = endDate

        fetchTripSummaryReports()

        // Both pickers share one calendar, so either dialog opens on the date last picked in
        // either one.
        val calendar = Calendar.getInstance()

        val startDateListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calendar[year, monthOfYear] = dayOfMonth
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth)
                // The button text is updated before the refetch because the fetch reads the range
                // from it.
                binding.btnStartDate.text = startDate
                fetchTripSummaryReports()
            }
        val endDateListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calendar[year, monthOfYear] = dayOfMonth
                endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth)
                binding.btnEndDate.text = endDate
                fetchTripSummaryReports()
            }

        binding.btnStartDate.setOnClickListener {
            DatePickerDialog(
                context!!,
                startDateListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        binding.btnEndDate.setOnClickListener {
            DatePickerDialog(
                context!!,
                endDateListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    private fun fetchTripSummaryReports() {
        // Before the fetch swaps in a new LiveData, so a reply to an earlier pick is not shown.
        tripSummaryReportVM.tripSummaryReports.removeObservers(viewLifecycleOwner)
        // Both dates are read from the button labels in the same text form the pickers produce.
        tripSummaryReportVM.fetchTripSummaryReports(
            requireContext(), binding.btnStartDate.text.toString(),
            binding.btnEndDate.text.toString()
        )
        // Each emission replaces the list, the adapter items and the click handler; an empty list
        // shows the no-data label.
        tripSummaryReportVM.tripSummaryReports.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) binding.tvNoData.visibility = View.VISIBLE else binding.tvNoData.visibility = View.GONE
            tripSummaryReports.clear()
            tripSummaryReports.addAll(list)
            mAdapter.submitItems(allOutletList)
            // Only the trip number is passed on, under the key "tripNo".
            mAdapter.onItemClickListener = { tripNo ->
                val bundle = Bundle()
                bundle.putString("tripNo", tripNo)
                findNavController().navigate(
                    R.id.action_tsReportFragment_to_tsDetailsFragment,
                    bundle
                )
            }
        }
    }

    // Reports with distinct trip numbers, keeping the first of each
    private val allOutletList: ArrayList<TripSummary>
        get() {
            // Trip numbers A, B, A, C give A, B, C, keeping the first A. A HashSet also accepts
            // one null, so only the first item with a null trip number is kept.
            val distinctReports = ArrayList<TripSummary>()
            val set: MutableSet<Any?> = HashSet<Any?>()
            val keptReports: MutableList<TripSummary> = ArrayList<TripSummary>()
            for (item in tripSummaryReports) {
                if (set.add(item.tRIPNO)) {
                    keptReports.add(item)
                }
            }
            distinctReports.addAll(keptReports)
            return distinctReports
        }

    private fun prepareRv() {
        binding.rvTripSummaryReportList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTripSummaryReportList.adapter = mAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                // Finishes the whole activity rather than going back one screen.
                requireActivity().finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
