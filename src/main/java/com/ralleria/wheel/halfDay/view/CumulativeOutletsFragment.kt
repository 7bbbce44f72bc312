/*
 * Shows cumulative outlet visits for the user's company. Once the view exists, it sets up the
 * list, takes the activity-scoped SpReportVM, asks it to fetch data for user.companyId, and
 * observes its cumulativeData LiveData. Each non-null emission replaces the rows with a sorted
 * copy and recomputes the header totals for outlets, visits, productivity and order amount.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentCumulativeOutletsBinding
import com.ralleria.wheel.halfDay.adapter.CumulativeAdapter
import com.ralleria.wheel.halfDay.model.CumulativeData
import com.ralleria.wheel.halfDay.viewmodel.SpReportVM
import timber.log.Timber

class CumulativeOutletsFragment : Fragment() {

    private lateinit var binding: FragmentCumulativeOutletsBinding

    private val user: User = User.getInstance()

    private lateinit var spReportVM: SpReportVM

    private val cumulativeData: MutableList<CumulativeData.CumulativeDataItem> = mutableListOf()

    private val mAdapter: CumulativeAdapter by lazy {
        CumulativeAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCumulativeOutletsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run before setupObserver because it assigns the lateinit spReportVM that the
        // observer reads; in the reverse order, UninitializedPropertyAccessException is thrown.
        init()

        setupObserver()
    }

    private fun init() {
        activity?.title = "Cumulative"
        this@CumulativeOutletsFragment.setHasOptionsMenu(true)

        Timber.d("company_id: #CumulativeOutletsFragment ${user.companyId}")

        prepareRv()

        // Scoping to the activity shares one SpReportVM with others in the same activity and keeps
        // it across fragment view recreation.
        spReportVM = ViewModelProvider(requireActivity())[SpReportVM::class.java]

        spReportVM.fetchCumulativeData(requireContext(), user.companyId)
    }

    /** Make an Observer to observe/emit data from SpReportVM
     *  Sort the data, populate the recyclerview with it and show the totals
     */
    private fun setupObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not written after onDestroyView.
        spReportVM.cumulativeData.observe(viewLifecycleOwner, Observer<List<CumulativeData.CumulativeDataItem>?> {

            Log.d("cumulative_data:: #response ", it.toString())

            // A null emission is skipped, leaving the previous rows and totals on screen.
            if (it == null) return@Observer

            cumulativeData.clear()
            cumulativeData.addAll(it)

            // Boolean keys sort false before true, so Not Visit rows go last. Within each group,
            // other types come first, then Productive, then Non-Productive; for example,
            // Visited/Productive precedes Visited/Non-Productive, and both precede any Not Visit
            // row.
            cumulativeData.sortWith(compareBy({ it.visitStatus == "Not Visit" }, {it.visitType == "Non-Productive"}, {it.visitType == "Productive"}))

            mAdapter.submitItems(cumulativeData)

            var visited: Int = 0
            var nVisited: Int = 0
            var prd: Int = 0
            var nPrd: Int = 0
            var oamt: Double = 0.0

            it.forEach {
                if(it.visitStatus == "Visited") visited += 1
                if(it.visitType == "Non-Productive") nPrd += 1
                if(it.visitType == "Productive") prd += 1

                oamt += it.orderAmt.toDouble()
            }

            // Any status other than exactly Visited counts as not visited, so 10 rows with 7
            // Visited give 3. Types other than Productive and Non-Productive enter neither count.
            nVisited = it.size - visited

            with(binding) {
                tvCoutlets.text = it.size.toString()
                tvVisited.text = visited.toString()
                tvNonVst.text = nVisited.toString()
                tvPrd.text = prd.toString()
                tvNonPrd.text = nPrd.toString()
                tvOrderAmtd.text = roundDecimals(oamt).toString()
            }
        })
    }

    // Setup RecyclerView
    private fun prepareRv() {
        binding.rvCoutlets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCoutlets.adapter = mAdapter
    }

    // Finish the current activity when the home item is selected
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home -> {
                requireActivity().finish()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
