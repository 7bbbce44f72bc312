/*
 * Shows the details of one requested outlet and lets the user approve or reject it. The outlet
 * arrives as JSON under the "clickedItem" argument and is decoded with Gson. Each button sends the
 * outlet id with a status value through the shared SpaceManagementVM, then observes
 * reqApprovalRes. A response with status 200 shows its message and passes the same id to
 * updateGetOutlets.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.ralleria.wheel.databinding.FragmentTsmReqOutletDetailsBinding
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

import timber.log.Timber

class TsmReqOutletDetailsFragment : Fragment() {

    // Attributes
    private lateinit var binding: FragmentTsmReqOutletDetailsBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Filled only by getBundleData; setupUI and the observer read it, so it needs arguments that
     * hold the JSON.
     */
    private lateinit var data: RequestedOutlet.Outlets

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTsmReqOutletDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Must run before setupUI, which reads data for every field it binds.
        getBundleData()
        setupUI()
    }

    private fun init() {
        activity?.title = "Outlet Details TSM"
        setHasOptionsMenu(true)
        spaceManagementVM = ViewModelProvider(requireActivity())[SpaceManagementVM::class.java]
    }

    private fun getBundleData() {
        arguments?.let {
            val itemJas = it.getString("clickedItem")
            // Gson maps the JSON string onto Outlets by field name.
            data = (Gson().fromJson(itemJas, RequestedOutlet.Outlets::class.java))
            Timber.e("GetBundleData:: $itemJas")
        }
    }

    private fun setupUI() {
        binding.tvSpcmName.text = data.spcmName
        binding.tvSpcmCode.text = data.spcmCode
        binding.tvSiteName.text = data.siteName
        binding.tvSiteCode.text = data.siteCode
        binding.tvMobile.text = data.siteMob1

        binding.btnApprove.setOnClickListener {
            Timber.e("asfafalsfffff::TSM Approved ")
            val id = data.id
            // Approve sends the value 1 with the id; the observer is attached after the request is
            // started.
            spaceManagementVM.submitApprovalRequest(context, id, 1)
            setupObserver()
        }

        binding.btnReject.setOnClickListener {
            Timber.e("asfafalsfffff::TSM Rejected")
            val id = data.id
            // Reject sends the same id with the value 24 and follows the same observe path.
            spaceManagementVM.submitApprovalRequest(context, id, 24)
            setupObserver()
        }
    }

    private fun setupObserver() {
        spaceManagementVM.reqApprovalRes.observe(viewLifecycleOwner) {
            Timber.e("asfafalsfffff::TSM stats code: ${it.status}")
            Timber.e("asfafalsfffff::TSM stats msg: ${it.message}")
            // Only status 200 gives a toast and the outlet update; any other status is just
            // logged.
            if (it.status == 200) {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                val id = data.id
                spaceManagementVM.updateGetOutlets(id)

            }
        }
    }
}
