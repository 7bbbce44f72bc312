/*
 * Lists the latest non-productive visits in a RecyclerView, with data loaded through the
 * activity-scoped OrderUaeViewModel. onCreateView inflates the binding and gets the view model;
 * onViewCreated then sets the view model's state, attaches the adapter and starts the fetch. Each
 * LiveData emission replaces both the local items list and the adapter contents.
 */
package com.ralleria.wheel.orderUAE.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.databinding.FragmentNproBinding
import com.ralleria.wheel.orderUAE.adapter.NproAdapter
import com.ralleria.wheel.orderUAE.model.Npro
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel

class NproFragment : Fragment() {
    private lateinit var binding: FragmentNproBinding
    private lateinit var viewModel: OrderUaeViewModel
    private val mAdapter by lazy { NproAdapter() }
    /**
     * Mirrors the last received list; it is cleared before each fill, so it never builds up across
     * emissions.
     */
    private val items: MutableList<Npro.ReceiveData> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNproBinding.inflate(layoutInflater)
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this returns the same instance that init already got.
        viewModel = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
        viewModel.state = 9
        setupRecyclerView()
        setupObserver()
    }

    private fun init() {
        activity?.title = "Last 6 NPRO"
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
    }

    private fun setupObserver() {
        context?.let {
            // The fetch runs again every time the view is created, and the observer is bound to
            // viewLifecycleOwner, so it is removed with the view.
            viewModel.fetchNproData(requireContext())
            // A null response is only logged, leaving the list and adapter as they were.
            viewModel.nproDataResponse.observe(viewLifecycleOwner) { response ->
                response?.let { npro ->
                    Log.d("slhflsjfnprodata", "success_data: ${npro.receiveData.size}")
                    items.clear()
                    items.addAll(npro.receiveData)
                    mAdapter.submitItems(npro.receiveData)
                } ?: Log.d("slhflsjfnprodata", "err_data: ${null.toString()}")
            }
        }
    }

    private fun setupRecyclerView() {
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding.rvLast5Npro.layoutManager = mLayoutManager
        binding.rvLast5Npro.adapter = mAdapter
    }
}
