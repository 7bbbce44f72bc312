/*
 * Shows one requested outlet and lets the user cancel it. The outlet arrives as JSON under the
 * "clickedItem" argument and is decoded with Gson before its fields fill the text views. The
 * cancel button appears only for lfclId 12. A tap sends submitApprovalRequest with the outlet's id
 * and 0, then watches reqApprovalRes on the activity-scoped view model. On status 200 it shows a
 * toast, passes the id to updateGetOutlets and pops back to the previous screen.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.ralleria.wheel.databinding.FragmentSrReqOutletDetailsBinding
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM
import timber.log.Timber

class SrReqOutletDetailsFragment : Fragment() {
    private lateinit var binding: FragmentSrReqOutletDetailsBinding
    /**
     * Taken from the activity's ViewModelProvider, so the list fragment, which does the same,
     * shares this instance.
     */
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Assigned only in getBundleData and must be set before setupUI reads it.
     */
    private lateinit var data: RequestedOutlet.Outlets

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSrReqOutletDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }

    private fun init(){
        activity?.title="Outlet Details"
        setHasOptionsMenu(true)

        spaceManagementVM = ViewModelProvider(requireActivity()).get(SpaceManagementVM::class.java)

        // The order matters: data has to be decoded before setupUI binds its fields.
        getBundleData()
        setupUI()
    }

    private fun getBundleData(){
        arguments?.let {
            val json = it.getString("clickedItem")
            // Reverses the Gson().toJson call the list fragment makes when it builds this
            // argument.
            data= Gson().fromJson(json,RequestedOutlet.Outlets::class.java)
            Timber.e("GetBundleData:: $json")
        }

    }

    private fun setupUI(){
        binding.tvSpcmName.text= data.spcmName
        binding.tvSpcmCode.text= data.spcmCode
        binding.tvSiteName.text= data.siteName
        binding.tvSiteCode.text= data.siteCode
        binding.tvMobile.text= data.siteMob1
        // Only requests in lifecycle state 12 can be cancelled
        if (data.lfclId==12){
            binding.btnCancel.visibility=View.VISIBLE
        }else{
            binding.btnCancel.visibility=View.GONE
        }

        binding.btnCancel.setOnClickListener {
            // Uses the same id-and-0 call that the list fragment's swipe uses to cancel.
            spaceManagementVM.submitApprovalRequest(context,data.id,0)
            // The observer is attached only after a tap, so a result is handled only once a cancel
            // has been sent.
            setupObserver()
        }
    }

    private fun setupObserver(){
        spaceManagementVM.reqApprovalRes
            .observe(viewLifecycleOwner){
                Timber.e("asfafalsfffff:: stats code: ${it.status}")
                Timber.e("asfafalsfffff:: stats msg: ${it.message}")
                // Other status codes are only logged, and the screen stays open.
                if (it.status==200){
                    Toast.makeText(context,"Request canceled successfully!",Toast.LENGTH_SHORT).show()
                    // Hands the cancelled id to the view model before leaving this screen.
                    spaceManagementVM.updateGetOutlets(data.id)
                    findNavController().popBackStack()
                }
            }

    }


}
