/*
 * Shows the current trip's products in a list with their summed total, and lets the user accept
 * the trip. It reads its data from the TripVM owned by the hosting activity. The accept button is
 * shown or hidden by observing tripStatus. On a successful accept the fragment sets tripStatus to
 * true, which hides the button, and then moves to the trip summary screen. A rejected or failed
 * request shows a toast and leaves the screen unchanged.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.Response
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentTripProductBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.ProductsAdapter
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM
import com.ralleria.wheel.order.model.Product

import retrofit2.Call
import retrofit2.Callback

class ProductsFragment : Fragment() {
    private lateinit var binding: FragmentTripProductBinding
    private lateinit var tripVM: TripVM
    private lateinit var srList: ArrayList<Product>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripProductBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "Products"
        // Scoping the provider to the activity returns the same TripVM instance that the hosting
        // activity creates and initialises, so this fragment sees the trip data already loaded
        // there.
        tripVM = ViewModelProvider(requireActivity())[TripVM::class.java]
        // The click callback ignores both arguments, so product rows are display-only.
        val productsAdapter = ProductsAdapter { _, _ -> }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ProductsFragment.context)
            adapter = productsAdapter
        }

        // The list is read once when the view is built. Nothing observes it, so the rows and the
        // total below reflect the list only as it was at this moment.
        srList = tripVM.getProductList()
        productsAdapter.setItems(srList)

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed. A
        // value of true means the trip is already accepted, and the button is hidden.
        tripVM.tripStatus.observe(viewLifecycleOwner) {
            if (it) {
                binding.btnAccept.visibility = View.GONE
            } else {
                binding.btnAccept.visibility = View.VISIBLE
            }
        }

        // Sums each product's totalAmount. For example, two products of 120.5 and 79.5 give 200.0,
        // which is then passed to Utils.getPriceFormat for display.
        var totalAmount = 0.0
        for (product in srList) {
            totalAmount += product.totalAmount
        }

        binding.tvTotal.text = "Total amount: ${Utils.getPriceFormat(totalAmount)}"

        binding.btnAccept.setOnClickListener {
            onAccept()
        }
    }

    private fun onAccept() {
        val user = User.getInstance()
        ApiInterface.create().tripAccept(user.countryId, user.userName, tripVM.tripNo)
            .enqueue(object : Callback<Response> {
                override fun onResponse(call: Call<Response>, response: retrofit2.Response<Response>) {
                    DialogManager.hideProgressDialog()
                    // An HTTP success alone is not enough: a null body or a success value other
                    // than 1 falls through to the else branch.
                    if (response.isSuccessful && response.body()?.success == 1) {
                        tripVM.tripStatus.postValue(true)
                        // Popping up to tripSummaryFragment inclusively removes any existing copy
                        // of that destination before navigating, so only one copy remains on the
                        // back stack.
                        val navOption = NavOptions.Builder().setPopUpTo(
                            R.id.tripSummaryFragment, true
                        ).build()
                        // The view can be null if the response arrives after the fragment's view
                        // is gone. In that case the navigation is skipped.
                        view?.let {
                            Navigation.findNavController(it)
                                .navigate(R.id.tripSummaryFragment, null, navOption)
                        }
                    } else {
                        Utils.log("${response.body()?.success}")
                        Utils.showToast(context, response.body()?.message)
                    }
                }

                override fun onFailure(call: Call<Response>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log(t.message)
                    Utils.showToast(context, t.message)
                }
            })
    }

}
