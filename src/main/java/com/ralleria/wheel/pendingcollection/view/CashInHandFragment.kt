/*
 * Shows a cash-in-hand collection report. Once the view exists, the fragment takes the
 * activity-scoped PendingCollectionVM, attaches the adapter to the RecyclerView, then starts a
 * fetch and observes the view model's LiveData. Each report it receives sets the total text and
 * passes its rows to the adapter.
 */
package com.ralleria.wheel.pendingcollection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.databinding.FragmentCashInHandBinding
import com.ralleria.wheel.pendingcollection.adapter.CollectionReportAdapter
import com.ralleria.wheel.pendingcollection.viewmodel.PendingCollectionVM

class CashInHandFragment : Fragment() {

    private var _binding: FragmentCashInHandBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var tripVM: PendingCollectionVM
    private val adapter by lazy { CollectionReportAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCashInHandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself may still live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment and the activity using that scope share one
        // view model instance.
        tripVM = ViewModelProvider(requireActivity()).get(PendingCollectionVM::class.java)
        prepareRv()
        initData()
    }

    private fun initData() {
        context?.let { tripVM.fetchCashInCollectionReport(it, "") }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never reads the binding after it is cleared.
        tripVM.cashInCollectionReportD.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding.tvTotal.text = it.totalCollection.toString()
                // A null row list leaves the adapter's current items in place, while the total is
                // still updated.
                it.collectionLists?.let(adapter::submitItems)
            }
        }
    }

    private fun prepareRv() {
        binding.rvCollectionReport.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this points at the fragment's adapter field, because inside run a bare
            // adapter means the RecyclerView's own property.
            adapter = this@CashInHandFragment.adapter
        }
    }

}
