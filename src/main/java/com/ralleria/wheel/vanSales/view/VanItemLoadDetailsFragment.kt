/*
 * Shows the items of one load request on the current van trip. When the view is created, the
 * fragment takes the activity-scoped VanSalesVM, attaches the adapter to the list and fetches the
 * load details. The request is keyed by the user's country, the view model's trip number and the
 * requestId argument. A successful, non-null body goes straight to the adapter. A progress dialog
 * covers the request and is hidden on both a response and a failure.
 */
package com.ralleria.wheel.vanSales.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentDmItemStockDetailsBinding
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripItemStockDetailsResponse
import com.ralleria.wheel.vanSales.adapter.DmTripItemLoadAdapter
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VanItemLoadDetailsFragment : Fragment(), DmTripItemLoadAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDmItemStockDetailsBinding
    private lateinit var vanSalesVM: VanSalesVM
    /**
     * Read lazily on first use, inside getData: 0 when the key is missing, and null when the
     * fragment has no arguments bundle at all.
     */
    private val requestId: Int? by lazy { arguments?.getInt("requestId", 0)  }
    private val adapter: DmTripItemLoadAdapter by lazy { DmTripItemLoadAdapter(this) }
    private var items: List<DmTripItemStockDetailsResponse> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDmItemStockDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is keyed to the activity, so this is the same VanSalesVM instance as other
        // fragments of that activity, and tripNo is whatever they set there.
        vanSalesVM = requireActivity().run {
            ViewModelProvider(this).get(VanSalesVM::class.java)
        }
        prepareRv()
        // Must run after vanSalesVM is assigned, because the request reads vanSalesVM.tripNo.
        getData()
    }

    private fun prepareRv() {
        activity?.setTitle("Load Request Item Details")
        binding.rvStock.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStock.adapter = adapter
    }

    private fun getData() {
        // With no connection it returns before showing the dialog, so the list simply stays empty.
        if (!Utils.isConnectedToInternet(context)) return

        val user = User.getInstance()
        DialogManager.showProgressDialog(context)
        val apiInterface: ApiInterface = ApiInterface.create()
        apiInterface.vanTripItemLoadDetails(user.countryId, vanSalesVM.tripNo, requestId)
        .enqueue(object : Callback<DmTripItemStockDetailsResponse> {
            override fun onResponse(
                call: Call<DmTripItemStockDetailsResponse>,
                response: Response<DmTripItemStockDetailsResponse>
            ) {
                // Hidden first on every response, including error statuses, so the dialog never
                // outlives the call.
                DialogManager.hideProgressDialog()
                Log.e("DATA", "onResponse: ${Gson().toJson(response.body())}" )
                // An error status or an empty body leaves the adapter's current rows unchanged.
                if (response.isSuccessful && response.body() != null) {
                    adapter.setItems(response.body()!!)
                }
            }

            override fun onFailure(call: Call<DmTripItemStockDetailsResponse>, t: Throwable) {
                Utils.log("ERR ${t.message}")
                DialogManager.hideProgressDialog()
            }
        })
    }

    override fun onClick(v: View?, position: Int) {

    }
}
