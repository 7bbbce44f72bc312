/*
 * Displays the requested outlets in a list and opens a details screen for a tapped outlet.
 * onViewCreated first calls init, which sets up the RecyclerView and gets the activity-scoped
 * SpaceManagementVM while starting fetchRequestedOutlets. It then calls setupObserver, which reads
 * spaceManagementVM and so has to run second. Each requestedOutletList emission toggles the
 * empty-state text, refills reqOutlets, passes it to the adapter and sets a click handler that
 * sends the outlet as JSON to the details destination.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentTsmReqOutletBinding
import com.ralleria.wheel.spaceManagement.adapter.RequestedOutletAdapter
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

class TsmReqOutletFragment : Fragment() {
    private lateinit var binding: FragmentTsmReqOutletBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Cleared and refilled on each emission, so the adapter gets the latest full list rather than
     * one appended to the previous items.
     */
    private val reqOutlets = mutableListOf<RequestedOutlet.Outlets>()
    private val mAdapter: RequestedOutletAdapter by lazy { RequestedOutletAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTsmReqOutletBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupObserver()
    }

    private fun init() {
        activity?.title = "Requested Outlets TSM"
        setHasOptionsMenu(true)
        prepareRv()
        // Taken from the activity, so fragments of the same activity share this instance and its
        // LiveData; the fetch runs each time this view is created.
        spaceManagementVM =
            ViewModelProvider(requireActivity())[SpaceManagementVM::class.java].apply {
                fetchRequestedOutlets(context)
            }
    }

    private fun prepareRv() {
        binding.rvRequestedOutlets.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    private fun setupObserver() {
        // The view is the lifecycle owner, so this observer is removed when the view is
        // destroyed.
        spaceManagementVM.requestedOutletList.observe(viewLifecycleOwner) { it ->
            Log.d("requested_outlet:: size", it.toString())
            // An empty list shows the tvNoData message, and one or more items hide it.
            if (it.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            reqOutlets.run {
                clear()
                addAll(it)
            }
            mAdapter.run {
                submitItems(reqOutlets)
                // Reassigned on every emission; inside the lambda, it is the clicked outlet, not
                // the list.
                onItemClickListener = {
                    val bundle = Bundle().apply {
                        // The outlet travels as a JSON string under the "clickedItem" key, so the
                        // receiving side needs that key and a matching type to parse it.
                        putString("clickedItem", Gson().toJson(it))
                    }
                    findNavController().navigate(
                        R.id.action_tsmReqOutletFragment_to_tsmReqOutletDetailsFragment,
                        bundle
                    )
                }
            }
        }
    }
}
