/*
 * Lists the invoices of one site on one trip, using the activity-scoped TripVM both to load them
 * and to hand the chosen invoice to the next screen. init reads siteId and tripNo from the
 * arguments and calls tripVM.fetchInvoiceList only when both keys are present. The result comes
 * back through invoiceLD, which fills invoiceList and the adapter. A row click stores that invoice
 * in tripVM.selectedInvoice, writes the trip and site onto it, and navigates to the invoice screen
 * unless the click came from the SR adapter path.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentTripSrBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.InvoiceListAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmSiteWiseOrderDetailList
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM
import timber.log.Timber

class InvoiceListFragment : Fragment() {
    private lateinit var binding: FragmentTripSrBinding
    private lateinit var tripVM: TripVM
    private var siteId: Int = 0
    private var tripNo = ""
    /**
     * Assigned by the invoiceLD observer just before the same list is given to the adapter, so a
     * clicked position indexes the rows on screen.
     */
    private lateinit var invoiceList: List<DmSiteWiseOrderDetailList>
    private var siteList: List<DmTripWiseSROutletInfoList>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTripSrBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "Invoice List"
        tripVM = ViewModelProvider(requireActivity())[TripVM::class.java]
        arguments?.let {
            // Both keys are required; otherwise siteId stays 0, tripNo stays empty and no fetch is
            // made.
            if (it.containsKey(SITE_ID) && it.containsKey(TRIP_NO)) {
                siteId = it.getInt(SITE_ID)
                tripNo = it.getString(TRIP_NO).orEmpty()
                // If the fragment has no context the fetch is skipped.
                context?.let { context ->
                    tripVM.fetchInvoiceList(context, siteId, tripNo)
                }
            }
        }
        val adapter = InvoiceListAdapter(object : InvoiceListAdapter.OnItemClickListener {
            override fun onClick(view: View?, position: Int, fromSrAdapter: Boolean) {
                if (invoiceList.isNotEmpty()) {
                    tripVM.selectedInvoice = invoiceList[position]
                    // The trip code and site id are written onto the selected invoice so the next
                    // screen can read them from tripVM.
                    tripVM.selectedInvoice.tripCode = tripNo
                    tripVM.selectedInvoice.siteId = siteId
                    tripVM.selectedInvoice.collectionStatus = invoiceList[position].collectionStatus
                    Log.e("collectionStatus", "init: "+invoiceList[position].collectionStatus )
                    Timber.e("selection: " + Gson().toJson(invoiceList[position]))
                    // When fromSrAdapter is true the selection is recorded in tripVM but no
                    // navigation happens.
                    if (!fromSrAdapter)
                        Navigation.findNavController(binding.root).navigate(
                            R.id.navToInvoice,
                            bundleOf("collStat" to invoiceList[position].collectionStatus)
                        )
                }
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Bound to the view's lifecycle, so the observer stops when the view is destroyed and is
        // registered again with the next view.
        tripVM.invoiceLD.observe(viewLifecycleOwner) {
            invoiceList = it
            adapter.setItems(invoiceList)
        }

        tripVM.tripListLD.observe(viewLifecycleOwner) {
            siteList = it
        }
    }

    companion object {
        /**
         * Argument keys a caller must put in the bundle for init to load invoices.
         */
        const val SITE_ID = "siteId"
        const val TRIP_NO = "tripNo"
    }
}
