/*
 * Shows the current van trip's stock and collection figures and offers the trip actions. On view
 * creation it asks the activity-scoped VanSalesVM to fetch van details and observes its vanDetails
 * LiveData. Each update writes trip, stock, balance and collection values into the binding and
 * stores the available load-request balance back on the view model. Each of the four buttons first
 * checks vanSalesVM.isValidTrip() and otherwise shows a toast. Three of them navigate or start an
 * activity, and the end-of-trip button asks for confirmation before posting the close request
 * through ApiInterface.
 */
package com.ralleria.wheel.vanSales.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentVanSalesBinding
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VanSalesFragment : Fragment() {
    /**
     * Scoped to the activity, so fragments of the same host share one VanSalesVM, with its tripNo
     * and vanDetails.
     */
    private val vanSalesVM by lazy { ViewModelProvider(requireActivity())[VanSalesVM::class.java] }
    private val user  by lazy {  User.getInstance() }
    lateinit var binding: FragmentVanSalesBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVanSalesBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the fetch and the observer are set up again each time
        // the view is rebuilt.
        init()
        return binding.root
    }

    private fun init() {
        activity?.setTitle("Van Sales (${user.userName})")
        // The fetch is skipped when there is no context, but the observer below is still
        // registered.
        context?.let { vanSalesVM.fetchVanDetails(it) }
        vanSalesVM.vanDetails.observe(viewLifecycleOwner) {

            // A null trip id shows "No Trip"; otherwise the id is followed by its code in
            // brackets, e.g. id 12 with code A shows "12 (A)".
            binding.tvTripId.text =
                if (it.tripDetails?.id == null) "No Trip" else "${it.tripDetails?.id} (${it.tripDetails?.code})"

            binding.tvVehicle.text = it?.tripDetails?.vehicle
            // A missing site or limit falls back to 0, so the price formatter still gets a number.
            val stockCr = it?.siteDetails?.siteLimit ?: 0.toDouble()
            binding.tvStockCr.text = Utils.getPriceFormat(stockCr)
            val loadAmt = it?.tripDetails?.requestAmount ?: 0.toDouble()
            binding.tvLoad.text = Utils.getPriceFormat(loadAmt)
            // Stock still on the van: loaded amount less what has been delivered
            val stockAmount = (it?.tripDetails?.loadAmount
                ?.minus( it?.vanHOCollection?.deliveryAmount ?: 0.toDouble()) )
            // balance = siteLimit − stockAmount: with limit 10000, loadAmount 6000 and
            // deliveryAmount 2000, stock is 4000 and balance is 6000. A null loadAmount leaves
            // stockAmount null, which counts as 0, so balance equals the limit. A null limit makes
            // balance null, which is shown as 0.
            val balance = it?.siteDetails?.siteLimit?.minus(
                stockAmount
                    ?: 0.toDouble()
            )
            binding.tvStockAmount.text = Utils.getPriceFormat(stockAmount ?: 0.toDouble())
            binding.tvBalance.text = Utils.getPriceFormat(balance ?: 0.toDouble())
            binding.tvPersonalCreditLimit.text = it?.tripDetails?.personalCreditLimit
            binding.tvPersonalCreditAmount.text = it?.tripDetails?.personalCreditAmount



            // These views are updated only when vanHOCollection is present; otherwise they keep
            // their previous text.
            it?.vanHOCollection?.let { coll ->
                binding.tvTotalDelivery.text = roundDecimals(coll.deliveryAmount).toString()
                binding.tvTotalCollection.text = roundDecimals(coll.collectionAmount).toString()
                binding.tvCashInHand.text = roundDecimals(coll.handCOLLECTIONAMNT).toString()
                binding.tvHoCollection.text = roundDecimals(coll.hoCollectionAmount).toString()
                // Credit still owed by parties is delivery less collection, e.g. 5000 delivered
                // and 3500 collected shows 1500.
                binding.tvCreditPartyCollLeft.text = roundDecimals(coll.deliveryAmount.minus(coll.collectionAmount)).toString()
            }
            // Unless both site and trip details are present, the stored amount is left unchanged
            // and keeps the value it held before.
            if(it.siteDetails!==null && it.tripDetails!==null) {
                // The remaining balance is what may still be requested as load
               vanSalesVM.availableLoadReqAmount = balance ?: 0.toDouble()
                }
            }


        binding.btnRequest.setOnClickListener {
            if (vanSalesVM.isValidTrip()) {
                Navigation.findNavController(binding.root).navigate(R.id.navToProducts)
            } else {
                Utils.showToast(context, "No trip details")
            }
        }

        binding.btnOrder.setOnClickListener {
            if (vanSalesVM.isValidTrip()) {
                // Trip details are passed to OrderVanSalesActivity as a Gson JSON string; the !!
                // throws if vanDetails holds no value.
                val data = Gson().toJson(vanSalesVM.vanDetails.value!!.tripDetails)
                context?.let {
                    OrderVanSalesActivity.start(it, data)
                }
            } else {
                Utils.showToast(context, "No trip details")
            }
        }
        binding.btnTrip.setOnClickListener {
            if (vanSalesVM.isValidTrip()) {
                Navigation.findNavController(binding.root).navigate(R.id.vanItemStockDetailsFragment)
            } else {
                Utils.showToast(context, "No trip details")
            }
        }
        binding.btnLoadStatus.setOnClickListener {
            if (vanSalesVM.isValidTrip()) {
                Navigation.findNavController(binding.root).navigate(R.id.vanLoadRequestDetailsFragment)
            } else {
                Utils.showToast(context, "No trip details")
            }
        }
        binding.btnEot.setOnClickListener {
            if (vanSalesVM.isValidTrip()) {
                // Connectivity is checked before the confirmation dialog, so no dialog appears
                // while offline.
                if (!Utils.isConnectedToInternet(context)) {
                    Utils.showToast(context, "Please connect to internet first")
                    return@setOnClickListener
                }
                DialogManager.build(context)
                    .setTitle("Confirmation")
                    .setContent("Do you want close trip?")
                    .setPositiveTitle("Yes")
                    .setNegativeTitle("No")
                    .show {
                        // Only a dialog result of POSITIVE submits the close request; any other result
                        // does nothing.
                        if (it == DialogManager.POSITIVE) {
                            DialogManager.showProgressDialog(context)
                            // The close request sends the user's countryId and empId together with
                            // the view model's tripNo.
                            ApiInterface.create().dmTripEotSubmit(
                                User.getInstance().countryId,
                                vanSalesVM.tripNo,
                                User.getInstance().empId
                            ).enqueue(object : Callback<UploadResponse> {
                                override fun onResponse(
                                    call: Call<UploadResponse>,
                                    response: Response<UploadResponse>
                                ) {
                                    DialogManager.hideProgressDialog()
                                    // Only success == 1 disables the button, which blocks a second
                                    // close from this view; the server message is shown in both
                                    // branches.
                                    if (response?.body()?.success == 1) {
                                        binding.btnEot.isEnabled = false
                                        Utils.showToast(
                                            context,
                                            response?.body()?.message
                                        )
                                    } else {
                                        Utils.showToast(
                                            context,
                                            response?.body()?.message
                                        )
                                    }
                                }

                                override fun onFailure(
                                    call: Call<UploadResponse>,
                                    t: Throwable
                                ) {
                                    // A network failure only hides the progress dialog and leaves
                                    // the button enabled.
                                    DialogManager.hideProgressDialog()
                                }

                            })
                        }
                    }
            } else {
                Utils.showToast(context, "No trip details")
            }
        }
    }

}
