/*
 * Lists the outlets that the shared view model reports as approved, and opens the load-item screen
 * for the outlet the user taps. init wires the RecyclerView to the adapter, takes
 * SpaceManagementVM from the activity and asks it to fetch the outlets. setupObserver then mirrors
 * each emission of approvedOutletList into the adapter and the empty-state label. init must run
 * before setupObserver because the observer reads the lateinit view model. A tapped outlet goes to
 * LoadItemFragment as JSON in the bundle.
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
import com.ralleria.wheel.databinding.FragmentApprovedOutletsBinding
import com.ralleria.wheel.spaceManagement.adapter.ApprovedOutletAdapter
import com.ralleria.wheel.spaceManagement.model.ApprovedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

class ApprovedOutletsFragment:Fragment (){
    private lateinit var binding: FragmentApprovedOutletsBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Cleared and refilled on every emission, so the adapter is always handed this same list
     * instance.
     */
    private val outlets = mutableListOf<ApprovedOutlet.RequestedOutlet>()
    private val mAdapter by lazy { ApprovedOutletAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentApprovedOutletsBinding.inflate(layoutInflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupObserver()

    }

    private fun init() {
        activity?.setTitle("Requested Outlets ")
        setHasOptionsMenu(true)
        prepareRv()
        // Scoping to requireActivity() gives every fragment of this activity one shared instance,
        // and it outlives this fragment's views.
        spaceManagementVM = ViewModelProvider (requireActivity()).get(
            SpaceManagementVM::class.java)
        // The result is not returned here; it arrives through approvedOutletList, observed in
        // setupObserver.
        spaceManagementVM.fetchRequestedApprovedOutlets(context)

    }
    private fun prepareRv() {
        binding.rvRequestedOutlets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRequestedOutlets.adapter = mAdapter
    }

    private fun setupObserver() {

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // new view.
        spaceManagementVM.approvedOutletList.observe(viewLifecycleOwner) { it ->
            Log.d("requested_outlet:: size", it.toString())
            // An empty list shows the no-data label while the adapter still receives the empty
            // list.
            if (it.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            outlets.clear()
            outlets.addAll(it)
            mAdapter.submitItems(outlets)

            // The listener is reassigned on each emission, and the latest assignment is the one
            // the adapter uses.
            mAdapter.onItemClickListener = { outletItem ->
                val bundle = Bundle()
                val gson = Gson()
                val jsonClickedItem = gson.toJson(outletItem)
                bundle.putString("clickedItem", jsonClickedItem)
                findNavController().navigate(R.id.action_tabPagerFragment_to_loadItemFragment,bundle)
            }


        }
    }


}
