/*
 * Shows the personal-credit invoice list, one row per site, using the PersonalCreditVM shared with
 * the host activity. The fragment asks the view model to fetch the list, and an observer fills the
 * adapter and the header totals. Tapping a row opens PersonalInvoiceCollectionActivity with the
 * row's site fields and the whole row as JSON. When that activity returns RESULT_OK, the list is
 * fetched again.
 */
package com.ralleria.wheel.personalCredit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.collectionModuleUAE.view.PersonalInvoiceCollectionActivity
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.databinding.FragmentInvoiceListBinding
import com.ralleria.wheel.personalCredit.adapter.InvoiceListAdapter
import com.ralleria.wheel.personalCredit.viewModel.PersonalCreditVM
import com.zalritia.viewbindingktx.viewBinding
import timber.log.Timber

class InvoiceListFragmentPersonalCredit : Fragment(R.layout.fragment_invoice_list) {
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var empId: Int = 0
    private lateinit var personalCreditVM: PersonalCreditVM
    private lateinit var adapter: InvoiceListAdapter
    private val binding by viewBinding(FragmentInvoiceListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        activity?.title = "Outlet List"
        // Scoping to requireActivity() gives the same instance the host activity created and
        // initialised, so fetched data lives at activity level.
        personalCreditVM = ViewModelProvider(requireActivity()).get(PersonalCreditVM::class.java)
        // Falls back to 0 when there are no arguments or the EMP_ID key is absent.
        empId = arguments?.getInt(EMP_ID) ?: 0
        personalCreditVM.fetchInvoiceList(requireContext())
        // Observers need personalCreditVM set first. The adapter is assigned just after, which is
        // in time because LiveData only delivers once the view lifecycle is started.
        initObservers()
        adapter = InvoiceListAdapter(object : InvoiceListAdapter.OnItemClickListener {
            override fun onClick(data: SiteWiseCollectionDetailsData) {
                val intent = Intent(requireActivity(), PersonalInvoiceCollectionActivity::class.java)
                intent.putExtra("siteId", data.siteId)
                intent.putExtra("siteCode", data.siteCode)
                // partyType is the fixed value 1 for every row launched from this list.
                intent.putExtra("partyType", 1)
                intent.putExtra("slgpId", data.salesGroupId)
                intent.putExtra("data", Gson().toJson(data))
                resultLauncher.launch(intent)
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    private fun initObservers() {

        // A null response is ignored, so the previous items and header stay on screen.
        personalCreditVM.getInvoiceList().observe(this.viewLifecycleOwner) { response ->
            if (response != null) {
                Timber.e("getInvoiceList: ${Gson().toJson(response)}")
                adapter.setItems(response.data)
                if (response.data.isNotEmpty()) {
                    binding.holderTop.visibility = View.VISIBLE
                    // Reads only the first balance entry, so balance must be non-empty whenever
                    // data is; an empty balance list would throw here.
                    binding.tvCreditLimit.text = response.balance[0]?.spbmLimt?.roundDecimals()?.toString()
                    binding.tvCreditSpend.text = response.balance[0]?.spbmAvil?.roundDecimals()?.toString()
                    binding.tvAvailable.text = response.balance[0]?.spbmAmnt?.roundDecimals()?.toString()
                    // Taken after setItems, so the total reflects the rows just loaded.
                    binding.tvPersonalCredit.text = adapter.getTotalDue().roundDecimals().toString()
                } else {
                    binding.holderTop.visibility = View.GONE
                }
            }
        }
    }

    init {
        // Registered in the instance initializer because result launchers must be registered
        // before the fragment reaches the started state.
        resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reload the invoice list after a successful collection
                personalCreditVM.fetchInvoiceList(requireContext())
                initObservers()
            }
        }
    }

    companion object {
        /**
         * Argument key the caller uses to pass the employee id.
         */
        const val EMP_ID = "empId"
    }
}
