/*
 * Shows the requested outlets from the activity-scoped SpaceManagementVM as a RecyclerView list.
 * onViewCreated first sets up the list and view model and starts a fetch, then observes
 * requestedOutletList. Each emission toggles the empty-state text, refreshes a local copy, hands
 * that copy to the adapter and sets item clicks to open the details screen with the outlet as
 * JSON. init must run before setupObserver because spaceManagementVM is lateinit and is only
 * assigned in init.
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
import com.ralleria.wheel.databinding.FragmentRequestedOutletBinding
import com.ralleria.wheel.spaceManagement.adapter.RequestedOutletAdapter
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

class ReqOutletListFragment : Fragment() {

    private lateinit var binding: FragmentRequestedOutletBinding
    private lateinit var spaceManagementVM: SpaceManagementVM

    /**
     * Local snapshot that is cleared and refilled on every emission, so the adapter always gets
     * this same list object.
     */
    private val reqOutlets : MutableList<RequestedOutlet.Outlets> = mutableListOf()
    private val mAdapter: RequestedOutletAdapter by lazy { RequestedOutletAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestedOutletBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupObserver()
    }

    private fun init() {
        activity?.title = "Requested Outlets "
        setHasOptionsMenu(true)
        prepareRv()
        // Scoped to the activity, so this is the same instance that SpaceNavActivity creates and
        // init()s.
        spaceManagementVM = ViewModelProvider(requireActivity())[SpaceManagementVM::class.java]
        spaceManagementVM.fetchRequestedOutlets(context)
    }

    private fun prepareRv() {
        binding.rvRequestedOutlets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRequestedOutlets.adapter = mAdapter
    }

    private fun setupObserver(){
        spaceManagementVM.requestedOutletList.observe(viewLifecycleOwner) {
            Log.d("requested_outlet:: size", it.size.toString())
            // An emission with zero outlets shows the no-data text, while the list is still
            // cleared below.
            if(it.isEmpty()){
                binding.tvNoData.visibility = View.VISIBLE
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            reqOutlets.clear()
            reqOutlets.addAll(it)

            // The click listener below is reassigned on every emission, so clicks always use the
            // latest lambda.
            mAdapter.submitItems(reqOutlets)

            // Clicked outlet is passed to the details screen as JSON
            mAdapter.onItemClickListener = {
                val bundle = Bundle()
                bundle.putString("clickedItem", Gson().toJson(it))
                findNavController().navigate(R.id.action_tabPagerFragment_to_reqOutletDetailsFragment, bundle)
            }
        }
    }

}
