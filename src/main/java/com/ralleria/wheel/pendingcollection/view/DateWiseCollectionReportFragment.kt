/*
 * Shows a collection report for one date. It starts with the current date and reloads whenever the
 * user picks a new one. The chosen day is kept in myCalendar, so the picker reopens on the last
 * date chosen. initView labels the button and asks the shared PendingCollectionVM to fetch that
 * date's report, and the results reach the adapter through the view model's date-wise LiveData.
 */
package com.ralleria.wheel.pendingcollection.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.databinding.FragmentDateWiseCollectionReportBinding
import com.ralleria.wheel.pendingcollection.adapter.CollectionReportAdapter
import com.ralleria.wheel.pendingcollection.model.CollectionReportResponse
import com.ralleria.wheel.pendingcollection.viewmodel.PendingCollectionVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DateWiseCollectionReportFragment : Fragment() {

    private var _binding: FragmentDateWiseCollectionReportBinding? = null
    private val binding get() = _binding!!
    private lateinit var tripVM: PendingCollectionVM
    private val adapter by lazy { CollectionReportAdapter() }
    private val dummyData = mutableListOf<CollectionReportResponse>()
    private val dummyCollectionList = mutableListOf<CollectionReportResponse.CollectionLists>()
    /**
     * Lazy, so it is evaluated once per fragment instance, on first use in onViewCreated, and
     * keeps that value for the fragment's lifetime.
     */
    private val currentDate by lazy { SSCalendar.getCurrentDate() }

    // Initialize calendar instance
    private val myCalendar: Calendar by lazy { Calendar.getInstance() }

    // Date picker dialog listener
    private val onDateSetListener by lazy {
        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged. For
        // example, month 2 with day 5 formats as MM 03 and dd 05.
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            myCalendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            // Locale.US keeps the digits ASCII whatever the device locale is, so the string passed
            // to the fetch stays in yyyy-MM-dd form.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formattedDate = dateFormat.format(myCalendar.time)
            binding.btnSelectDate.text = formattedDate
            initView(formattedDate)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDateWiseCollectionReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripVM = ViewModelProvider(requireActivity()).get(PendingCollectionVM::class.java)

        // initView registers its observer before prepareRv runs. The lazy adapter is created on
        // first access, so an early result still reaches the same adapter instance that the
        // RecyclerView receives afterwards.
        initView(currentDate)
        prepareRv()
        initClickListener()
    }

    private fun initClickListener() {
        binding.btnSelectDate.setOnClickListener {
            // The dialog opens on the date held in myCalendar, which is today at first and the
            // last picked date after that.
            DatePickerDialog(
                requireContext(),
                onDateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Runs at start and after every pick. Each call labels the button, starts a fetch for the
     * given date and observes the view model's date-wise report.
     */
    private fun initView(date: String) {
        binding.btnSelectDate.text = date
        // When the fragment is detached and context is null, no fetch is started.
        context?.let { tripVM.fetchDateWiseCollectionReport(it, date) }

         tripVM.dateWiseCollectionReportD.observe(viewLifecycleOwner){ data->

             data?.collectionLists?.let { adapter.submitItems(it) }

        }
    }

    private fun initNewData(date: String) {
        dummyCollectionList.clear()
        dummyCollectionList.add(
            CollectionReportResponse.CollectionLists(
                310.00,
                30.00,
                "112235",
                "Gamma Store"
            )
        )
        dummyCollectionList.add(
            CollectionReportResponse.CollectionLists(
                410.00,
                40.00,
                "112236",
                "Delta Store"
            )
        )
        dummyCollectionList.add(
            CollectionReportResponse.CollectionLists(
                510.00,
                50.00,
                "112237",
                "Epsilon Store"
            )
        )
        dummyCollectionList.add(
            CollectionReportResponse.CollectionLists(
                110.00,
                10.00,
                "112233",
                "Alpha Store"
            )
        )
        dummyCollectionList.add(
            CollectionReportResponse.CollectionLists(
                210.00,
                20.00,
                "112234",
                "Beta Store"
            )
        )
        lifecycleScope.launch {
            delay(500)
            adapter.submitItems(dummyCollectionList)
        }
    }

    private fun initData() {
        repeat(21) {
            dummyCollectionList.add(CollectionReportResponse.CollectionLists(110.00,10.00,"112233","Alpha Store"))
            dummyCollectionList.add(CollectionReportResponse.CollectionLists(210.00,20.00,"112234","Beta Store"))
            dummyCollectionList.add(CollectionReportResponse.CollectionLists(310.00,30.00,"112235","Gamma Store"))
            dummyCollectionList.add(CollectionReportResponse.CollectionLists(410.00,40.00,"112236","Delta Store"))
            dummyCollectionList.add(CollectionReportResponse.CollectionLists(510.00,50.00,"112237","Epsilon Store"))
        }
        adapter.submitItems(dummyCollectionList)
    }

    private fun prepareRv() {
        binding.rvCollectionReport.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this selects the fragment's adapter field, because inside run a bare
            // adapter refers to the RecyclerView's own property.
            adapter = this@DateWiseCollectionReportFragment.adapter
        }
    }

}
