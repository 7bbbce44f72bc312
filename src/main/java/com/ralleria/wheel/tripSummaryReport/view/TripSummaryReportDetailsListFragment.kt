/*
 * Lists trip summaries for a date range chosen with two date buttons. On view creation it takes
 * the activity's shared view model, sets up the RecyclerView, puts today's date on both buttons
 * and runs a first fetch. The button texts are the range sent to the view model, so each date pick
 * writes the text first and then fetches again. Each fetch removes the old observer and observes
 * the view model's LiveData again. Every result toggles an empty-state label and refills the
 * adapter; for roleId 10 only the trips matching the "tripNo" argument are shown, and the date
 * buttons are hidden.
 */
package com.ralleria.wheel.tripSummaryReport.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SessionDashHistory
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentTripSummaryReportDetailsListBinding
import com.ralleria.wheel.tripSummaryReport.adapters.TripListDetailsAdapter
import com.ralleria.wheel.tripSummaryReport.model.TripSummary
import com.ralleria.wheel.tripSummaryReport.viewmodel.TripSummaryReportVM
import java.util.Calendar

class TripSummaryReportDetailsListFragment : Fragment() {
    private lateinit var binding: FragmentTripSummaryReportDetailsListBinding
    private lateinit var tripSummaryReportVM: TripSummaryReportVM
    private val user: User = User.getInstance()

    /**
     * Both are set in init before the first fetch, and each date pick overwrites one of them along
     * with its button's text.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String


    /**
     * Cleared and refilled on every emitted result, so it only holds the latest reply.
     */
    private val tripSummaryDetailsList = mutableListOf<TripSummary>()

    /**
     * Lazy, so the adapter is first built in prepareRv, and the same instance gets every later
     * result.
     */
    private val mAdapter by lazy {
        TripListDetailsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTripSummaryReportDetailsListBinding.inflate(layoutInflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        activity?.title = "Trip Summary Report Details"
        // Without this, the fragment's onOptionsItemSelected would not receive menu clicks.
        setHasOptionsMenu(true)
        // requireActivity() gives the instance the activity already created and initialized, not a
        // new one for this fragment.
        tripSummaryReportVM = ViewModelProvider(requireActivity()).get(TripSummaryReportVM::class.java)

        prepareRv()


        // Both ends default to today, so the first fetch covers only the current day.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        binding.btnStartDate.text = startDate
        binding.btnEndDate.text = endDate


        // fetch trip summary reports
        fetchTripSummaryReports()


        // For role 10 the range stays fixed at today, because the pickers are hidden and their
        // listeners are never attached.
        if (user?.roleId == 10)
        {
            binding.btnStartDate.visibility = View.GONE
            binding.btnEndDate.visibility = View.GONE
        }
        else
        {

            binding.btnStartDate.visibility = View.VISIBLE
            binding.btnEndDate.visibility = View.VISIBLE

            // One Calendar serves both pickers, so each dialog opens on the last date picked with
            // either button; picking an end date of the 5th makes the start picker also open on
            // the 5th.
            val myCalendar = Calendar.getInstance()
            val startDateListener =
                DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                    myCalendar[Calendar.YEAR] = year
                    myCalendar[Calendar.MONTH] = month
                    myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                    // The month comes zero-based from DatePickerDialog, following Calendar, so
                    // January arrives as 0.
                    startDate = (SSCalendar.getDate(year, month, dayOfMonth))
                    binding.btnStartDate.text = startDate
                    Log.d("DATE_DATA", "date: $startDate")
                    // Both listeners write to the same setter, so SessionDashHistory holds
                    // whichever date was picked last.
                    SessionDashHistory.setDate(startDate!!)
                    // The fetch reads the range from the button texts, so the text has to be
                    // updated (as above) before this call.
                    fetchTripSummaryReports()

                }

            val endDateListener =
                DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                    myCalendar[Calendar.YEAR] = year
                    myCalendar[Calendar.MONTH] = month
                    myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                    endDate = (SSCalendar.getDate(year, month, dayOfMonth))
                    binding.btnEndDate.text = endDate
                    Log.d("DATE_DATA", "date: $endDate")
                    SessionDashHistory.setDate(endDate!!)
                    fetchTripSummaryReports()

                }

            binding.btnStartDate.setOnClickListener {
                DatePickerDialog(
                    context!!,
                    startDateListener,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
                ).show()
            }

            binding.btnEndDate.setOnClickListener {
                DatePickerDialog(
                    context!!,
                    endDateListener,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
                ).show()
            }

        }


    }

    private fun prepareRv() {
        binding.rvTripSummaryList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTripSummaryList.adapter = mAdapter

    }

    /**
     * Removes the old observer, starts a fetch and observes again, so the ordering comment below
     * depends on these three steps staying in this order.
     */
    private fun fetchTripSummaryReports() {
        // Before the fetch swaps in a new LiveData, so a reply to an earlier pick is not shown.
        tripSummaryReportVM.tripSummaryReports.removeObservers(viewLifecycleOwner)
        tripSummaryReportVM
            .fetchTripSummaryReports(requireContext(),binding.btnStartDate.text.toString(),binding.btnEndDate.text.toString())
        tripSummaryReportVM
            .tripSummaryReports
            .observe(viewLifecycleOwner) {
                Log.d("fetchTripSummaryReports:: #size", it.size.toString())

                // An empty result shows the no-data label, and for roles other than 10 it also
                // clears the rows.
                if (it.isEmpty())
                    binding.tvNoData.visibility = View.VISIBLE
                else
                    binding.tvNoData.visibility = View.GONE

                tripSummaryDetailsList.clear()
                tripSummaryDetailsList.addAll(it!!)

                if (user?.roleId==10)
                {
                    // With no arguments or no "tripNo", the adapter is not updated and keeps its
                    // earlier rows.
                    arguments?.let {
                        val dashData = it
                        binding.btnStartDate.visibility = View.GONE
                        binding.btnEndDate.visibility = View.GONE
                        dashData.getString("tripNo")?.let{ tripNo ->

                            val ordersListOrderId: MutableList<TripSummary> = tripSummaryReportVM.getTripListById(tripNo)
                            mAdapter.submitItems(ordersListOrderId)

                        }
                    }
                }
                else
                {
                    mAdapter.submitItems(it)
                }


            }

    }





    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishes the whole hosting activity rather than going back one fragment, and returns
            // true to mark the click as handled.
            R.id.home -> {
                requireActivity().finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
