/*
 * Shows the requests held in RoutePermissionsVM as a RecyclerView list with a count line, and
 * opens the site list for the item a user taps. onViewCreated first runs init, which sets the
 * title, wires the adapter and gets the view model shared with the hosting activity, then asks it
 * to fetch. It then observes empListSv, and each emission refreshes the count, the local list, the
 * adapter and the click handler.
 */
package com.ralleria.wheel.routeSitePermission.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentSiteListForSupVisorBinding
import com.ralleria.wheel.routeSitePermission.adapter.EmpListAdapter
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission
import com.ralleria.wheel.routeSitePermission.viewmodel.RoutePermissionsVM

class EmpListFragment : Fragment() {
    private lateinit var binding: FragmentSiteListForSupVisorBinding
    /**
     * Created once per fragment instance on first use, so prepareRv attaches the same adapter that
     * the observer later fills.
     */
    private val mAdapter: EmpListAdapter by lazy {
        EmpListAdapter()
    }
    /**
     * Cleared and refilled on every emission, so the adapter only ever gets the latest response
     * and never an accumulated list.
     */
    private val items: MutableList<RouteSitePermission> = mutableListOf()
    private lateinit var routePermissionVM: RoutePermissionsVM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentSiteListForSupVisorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observer is set up, since init assigns the lateinit
        // routePermissionVM that getSitePermissionsRequestList reads.
        init()
        getSitePermissionsRequestList()
    }

    private fun init() {
        activity?.title = "Employee List"
        setHasOptionsMenu(true)
        prepareRv()
        // Scoped to the activity, so this is the same instance the activity created and
        // initialised, not a fresh one.
        routePermissionVM =
            ViewModelProvider(requireActivity())[RoutePermissionsVM::class.java]
        routePermissionVM.fetchRouteSitePermissionsRequestListSv(requireContext())
    }

    private fun getSitePermissionsRequestList() {
        routePermissionVM.empListSv.observe(viewLifecycleOwner) { response ->
            binding.tvCount.text = "${response.size} Requests are available."
            items.clear()
            items.addAll(response)
            mAdapter.submitItems(items)
            // Reassigned on each emission; the Int from the adapter is passed on as "empId", so a
            // click reporting 7 opens the site list with empId = 7.
            mAdapter.onItemClickListener = { indexClick ->
                val bundle = Bundle()
                bundle.putInt("empId", indexClick)
                findNavController().navigate(
                    R.id.action_empListFragmentForSupVisor_to_siteListFragment,
                    bundle
                )
            }
        }

    }

    private fun prepareRv() {
        binding.rvRoutePermissions.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
    }
}
