/*
 * Lists the load requests of the current trip and opens the item details of one when it is tapped.
 * After the view is created, it takes the trip number from the activity-scoped VanSalesVM,
 * attaches the adapter to the RecyclerView and requests the trip's load request details. The
 * response body is handed to the adapter. The adapter calls back onClick with a request id, which
 * is passed on through navigation.
 */
package com.ralleria.wheel.vanSales.view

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
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentVanTripLoadRequestBinding
import com.ralleria.wheel.vanSales.adapter.VanTripLoadRequestDataAdapter
import com.ralleria.wheel.vanSales.model.VanTripLoadRequestDetails
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VanTripLoadRequestFragment : Fragment(), VanTripLoadRequestDataAdapter.OnItemClickListener {
    private lateinit var binding: FragmentVanTripLoadRequestBinding
    private lateinit var vanSalesVM: VanSalesVM
    /**
     * The fragment itself is the click listener, so taps reach onClick below.
     */
    private val adapter: VanTripLoadRequestDataAdapter by lazy {
        VanTripLoadRequestDataAdapter(this)
    }
    private var items = ArrayList<VanTripLoadRequestDetails>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVanTripLoadRequestBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vanSalesVM = ViewModelProvider(requireActivity())[VanSalesVM::class.java]
        prepareRv()
        // Runs on each view creation, so the list is fetched again whenever the view is rebuilt,
        // such as on returning to this screen.
        getData()
    }

    private fun prepareRv() {
        activity?.setTitle("Load Request Summary")
        binding.rvLoadList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLoadList.adapter = adapter
    }

    private fun getData() {
        // When offline, the method returns without a message or progress dialog, and the list
        // keeps whatever the adapter already holds.
        if (!Utils.isConnectedToInternet(context)) return
        val user = User.getInstance()
        DialogManager.showProgressDialog(context)
        ApiInterface.create().vanTripLoadRequestDetails(user.countryId, vanSalesVM.tripNo)
            .enqueue(object : Callback<VanTripLoadRequestDetails> {
                override fun onResponse(
                    call: Call<VanTripLoadRequestDetails>,
                    response: Response<VanTripLoadRequestDetails>
                ) {
                    DialogManager.hideProgressDialog()
                    Log.e("DATA", "onResponse: ${Gson().toJson(response.body())}")
                    // An unsuccessful status or an empty body leaves the adapter unchanged; the
                    // progress dialog is hidden in every case.
                    if (response.isSuccessful && response.body() != null) {
                        adapter.setItems(response.body()!!)
                    }
                }

                override fun onFailure(call: Call<VanTripLoadRequestDetails>, t: Throwable) {
                    Utils.log("ERR ${t.message}")
                    DialogManager.hideProgressDialog()
                }

            })
    }

    override fun onClick(entity: Int) {
        val bundle = Bundle()
        // The tapped id is passed to the item load details destination under the key "requestId".
        bundle.putInt("requestId", entity)
        findNavController().navigate(
            R.id.action_vanLoadRequestDetailsFragment_to_vanItemLoadDetailsFragment,
            bundle
        )
    }
}
