/*
 * Shows outlets from the shared space-management view model, filtered and ordered by distance from
 * the device's current GPS location. onViewCreated runs init before setupObserver, because the
 * view model is assigned in init. Two observers feed one path: outlet emissions refill the local
 * outletListBd cache, and location emissions are stored in myLocation. Either one calls
 * getOutletsByDistance, which filters the cache, pushes the result to the adapter and switches
 * between the list, the loading animation and the count. Tapping an outlet navigates to the
 * program screen with that outlet's code.
 */
package com.ralleria.wheel.spaceManagement.view

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentSpOutletBinding
import com.ralleria.wheel.spaceManagement.adapter.SrOutletAdapter
import com.ralleria.wheel.spaceManagement.model.SpOutletBd.OutletData
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM
import timber.log.Timber

class SrOutletListFragment : Fragment() {
    private lateinit var binding: FragmentSpOutletBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    private val mAdapter by lazy { SrOutletAdapter() }

    private val user by lazy { User.getInstance() }

    /**
     * Local copy of the latest outlet emission; getOutletsByDistance reads only this list, so it
     * stays empty until the view model first emits.
     */
    private val outletListBd = mutableListOf<OutletData>()

    /**
     * Last GPS location, kept so setupObserver can re-filter when outlet data arrives after a
     * location fix.
     */
    private var myLocation: Location? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpOutletBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupObserver()
    }

    private fun init() {
        activity?.title = "Outlet List"
        setHasOptionsMenu(true)
        prepareRv()

        // Scoped to the activity, so this fragment shares one view model instance with other
        // fragments of the same activity.
        spaceManagementVM = ViewModelProvider(requireActivity())[SpaceManagementVM::class.java]

        spaceManagementVM.fetchOutletsBD(context)

        GPSTrackingService.start(requireContext(), false)
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) { location ->

            myLocation = location
            // Each getOutletsByDistance call recomputes distances, resubmits the adapter list and
            // shows then hides the progress dialog, so one location update repeats that work three
            // times.
            getOutletsByDistance(location!!.latitude, location.longitude)

            // An empty result, from either no outlet data yet or none within range, keeps the
            // looping loading animation shown in place of the list.
            if (getOutletsByDistance(location.latitude, location.longitude).isEmpty()) {
                binding.loadingLottie.show()
                binding.rvOutletList.gone()
                binding.loadingLottie.animate()
                binding.loadingLottie.playAnimation()
                binding.loadingLottie.loop(true)
            } else {
                binding.rvOutletList.show()
                binding.loadingLottie.gone()
                binding.tvOutletCount.text = getOutletsByDistance(location.latitude, location.longitude).size.toString()
                myLocation = location
            }
        }

    }

    private fun setupObserver() {
        Timber.e("fajflajlfjasljflas::: observer called")

        // Observed with the view lifecycle as owner, so each recreated view has a single observer.
        spaceManagementVM.outletListBd.observe(viewLifecycleOwner) {
            Log.d("sfhaljf","$it")
            if (it !=null){
                binding.tvNoData.visibility=View.GONE
            }
            else{
                binding.tvNoData.visibility=View.VISIBLE
            }


            // Clearing before adding replaces the cache, so repeated emissions do not pile up
            // duplicates.
            outletListBd.clear()

            outletListBd.addAll(it.outletData)
            // Covers data that arrives after the first location fix. Without a location nothing is
            // filtered and the adapter keeps its earlier items.
            if (myLocation != null) {
                val filtered = getOutletsByDistance(myLocation!!.latitude,myLocation!!.longitude)
                if (filtered.isNotEmpty()) {
                    binding.rvOutletList.show()
                    binding.loadingLottie.gone()
                    binding.tvOutletCount.text = filtered.size.toString()
                }
            }
            Timber.e("fajflajlfjasljflas::: outlet: ${it.outletData.size}")
            Timber.e("fajflajlfjasljflas::: data: $it")

            // Reassigned on every emission; the clicked outlet's code is passed to the program
            // screen under the key outletCode.
            mAdapter.onItemClickListener = { outletCode ->
                val bundle = Bundle()
                bundle.putString("outletCode", outletCode)

                findNavController().navigate(
                    R.id.action_spOutletFragment_to_spProgramFragment,
                    bundle
                )
            }

        }
    }

    private fun prepareRv() {
        binding.rvOutletList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOutletList.adapter = mAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes the host activity rather than popping the navigation back stack.
        if (item.itemId == R.id.home) {
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Filters outletListBd against user.distance. Example: with a limit of 500 and outlets at 700,
     * 200 and 450, it keeps 200 and 450 and sorts them ascending; with a limit of 0 all three are
     * kept, ordered 200, 450, 700.
     */
    private fun getOutletsByDistance(lat: Double, lon: Double): List<OutletData> {
        val outletList = mutableListOf<OutletData>()
        // maximum allowed distance for the user; 0 means no limit
        val distanceInt = user.distance
        DialogManager.showProgressDialog(requireContext())
        outletListBd.forEach { singleOutletData ->
            singleOutletData.calculateOutletDistance(lat, lon)
            Timber.e("OutletCalculatedDistance :: distance# ${singleOutletData.distance}")
            if (distanceInt==0){
                outletList.add(singleOutletData)
            }else if (singleOutletData.distance<=distanceInt){
                outletList.add(singleOutletData)
            }
            // Set on every pass, so it ends up showing the distance of the last outlet in cache
            // order, whether or not that outlet passed the filter.
            binding.tvDistance.text = singleOutletData.distance.toString()
        }
        if (outletList.size>1){
            outletList.sortBy { it.distance }
        }
        DialogManager.hideProgressDialog()
        // The adapter is updated here as a side effect, so callers use the returned list only for
        // the count and the empty check.
        mAdapter.submitItems(outletList)
        return outletList

    }
}
