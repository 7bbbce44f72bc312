/*
 * Lists the SRs of the current trip from the activity-scoped TripVM. Tapping a row opens the
 * outlet screen for that SR. The tapped row's empId is passed as an Int under the key "empId"
 * through the navToOutlet action.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentTripSrBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.SrListAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM

class SRListFragment : Fragment() {
    private lateinit var binding: FragmentTripSrBinding
    private lateinit var tripVM: TripVM
    private lateinit var srList: ArrayList<DmTripWiseSROutletInfoList>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripSrBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "SR List"
        tripVM = ViewModelProvider(requireActivity())[TripVM::class.java]

        // The lambda reads srList only when a row is tapped, which happens after init has assigned
        // it. The index is a position in that same list, which is also the list the adapter was
        // given.
        val srAdapter = SrListAdapter { _, index ->
            if (srList.isNotEmpty()) {
                val empId = srList[index].empId
                val data = Bundle()
                data.putInt("empId", empId.toInt())
                Navigation.findNavController(binding.root).navigate(R.id.navToOutlet, data)
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@SRListFragment.context)
            adapter = srAdapter
        }

        // The adapter and the click handler share this one list reference, so a row's position
        // maps directly to its SR entry.
        srList = tripVM.srList
        srAdapter.setItems(srList)
    }
}
