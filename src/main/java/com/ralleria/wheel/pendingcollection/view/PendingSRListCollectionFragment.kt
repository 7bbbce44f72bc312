/*
 * Shows the SR list held in the activity-scoped PendingCollectionVM in a RecyclerView, and a row
 * tap opens the outlet screen with that row's empId in the bundle. onCreateView inflates the
 * binding and then calls init, which must run after inflation because it uses binding.recycler and
 * binding.root. The click listener reads srList, which is assigned only after the listener is
 * created but before the adapter gets its items, so rows exist only once srList is set.
 */
package com.ralleria.wheel.pendingcollection.view

import android.os.Bundle
import android.util.Log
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
import com.ralleria.wheel.pendingcollection.viewmodel.PendingCollectionVM

class PendingSRListCollectionFragment : Fragment() {

    private lateinit var binding: FragmentTripSrBinding
    private lateinit var tripVM: PendingCollectionVM
    private lateinit var srList: ArrayList<DmTripWiseSROutletInfoList>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentTripSrBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "SR List"

        // Shared with the activity so the SR list loaded elsewhere is reused here
        tripVM = ViewModelProvider(requireActivity()).get(PendingCollectionVM::class.java)
        val srListAdapter = SrListAdapter(object : SrListAdapter.OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                // An empty list skips navigation entirely.
                if (srList.isNotEmpty()) {
                    val empId = srList[pos].empId
                    val bundle = Bundle()
                    bundle.putInt("empId", empId.toInt())
                    Log.e("empId", "srListAdapter: $empId" )

                    // The controller is found from the binding root, so this fragment must sit in
                    // a nav host whose graph defines navToOutlet.
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.navToOutlet, bundle)
                }
            }

        })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = srListAdapter
        // Set before setItems so the click handler indexes the same list the adapter displays.
        srList = tripVM.srList
        srListAdapter.setItems(srList)
    }

}
