/*
 * Shows a delivery trip's summary screen: outlet, SR and product counts from the shared TripVM,
 * plus money totals from a trip summary report fetched from the server. After the view is created,
 * init asks TripVM to load the trip and observes two streams. tripListLD refreshes the counts.
 * tripStatus either redirects to the product screen or pulls the summary report. The report rows
 * are kept in list so the top card can hand them to the details activity as JSON. The end-of-trip
 * button checks connectivity and TripVM's eligibility before posting to the server and reloading
 * the trip.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentTripSummeryBinding
import com.ralleria.wheel.databinding.ListBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.SimpleAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.model.SimpleData
import com.ralleria.wheel.deliveryModuleUAE.model.TripSummery
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM
import com.ralleria.wheel.pendingcollection.view.PendingCollectionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.math.roundToInt

class TripSummaryFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before then throws because the property is lateinit.
     */
    lateinit var binding: FragmentTripSummeryBinding
    /**
     * Obtained from the activity's ViewModelProvider in init, so it is shared with other fragments
     * of the same activity rather than owned by this one.
     */
    lateinit var tripVM: TripVM
    /**
     * Latest trip rows delivered by tripListLD; updateUI and showSR only check whether it is
     * empty.
     */
    private var tripList = ArrayList<DmTripWiseSROutletInfoList>()
    /**
     * Rows from the last non-null summary report, cleared and refilled on each response; stays
     * empty until one arrives.
     */
    private val list: MutableList<TripSummery.TripSummeryItem> by lazy { mutableListOf() }
    /**
     * Becomes true only when the launched activity returns RESULT_OK with "key1" equal to "ok".
     */
    private var isPendingCollectionDone = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripSummeryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        activity?.title = "Trip Summary"
        // Scoping to requireActivity means this fragment sees whatever trip state other screens of
        // the activity left in TripVM.
        tripVM = ViewModelProvider(requireActivity()).get(TripVM::class.java)
        // The fetch is skipped if the fragment has no context at this moment.
        context?.let { tripVM.fetchTrip(it) }
        Timber.e("Created_two_times")
        // Each emission replaces tripList before the counts are redrawn, so updateUI always reads
        // the newest list.
        tripVM.tripListLD.observe(viewLifecycleOwner) { tripList ->
            this.tripList = tripList
            updateUI()
        }

        tripVM.tripStatus.observe(viewLifecycleOwner) {
            Utils.log("tripStatus: $it")
            // A false status navigates to the product screen, popping this fragment inclusively so
            // Back does not return here.
            if (!it) {
                val options =
                        NavOptions.Builder()
                                .setPopUpTo(R.id.tripSummaryFragment, true)
                                .build()
                Navigation.findNavController(binding.root)
                        .navigate(R.id.navToProduct, null, options)
            }
            // Runs for both status values, after any navigation has been requested.
            getTripSummary()
        }

        // Sends the current report rows; if the report has not loaded yet, the JSON is an empty
        // array.
        binding.cardViewTop.setOnClickListener {
            startActivity(
                    Intent(requireContext(), TripSummeryDetailsActivity::class.java)
                            .putExtra("data_trip", Gson().toJson(list))
            )
        }
        binding.cardSR.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.navToSr)
        }

        binding.cardOutlet.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.navToOutlet)
        }

        binding.cardProduct.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.navToProduct)

        }
        binding.btnTrip.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_tripSummaryFragment_to_dmItemStockDetailsFragment)
        }
        binding.btnCollection.setOnClickListener {
            startActivity(Intent(requireActivity(), PendingCollectionActivity::class.java))
        }
        binding.btnSummary.setOnClickListener {
            startActivity(
                    Intent(
                            requireActivity(),
                            TripSummaryStatusActivity::class.java,
                    ).putExtra("tripNo", tripVM.tripNo)
            )
        }
        // End-of-trip flow: connectivity first, then TripVM's eligibility, then a confirmation
        // dialog before the server call.
        binding.btnEot.setOnClickListener {
            if (!Utils.isConnectedToInternet(context)) {
                Utils.showToast(context, "Please connect to internet first")
                return@setOnClickListener
            }
            // When not eligible, no request is made; the positive button only opens the outlet
            // list.
            if (!tripVM.isEligibleForEot) {
                DialogManager.build(context)
                        .show("Warning!!", "You have pending delivery", "Deliver Now", "Cancel") {
                            if (it == DialogManager.POSITIVE)
                                Navigation.findNavController(binding.root)
                                        .navigate(R.id.navToOutlet)
                        }
            } else {
                DialogManager.build(context)
                        .setTitle("Confirmation")
                        .setContent("Do you want close trip?")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .show {
                            if (it == DialogManager.POSITIVE) {
                                DialogManager.showProgressDialog(context)
                                // Submits the country and employee from User with the trip number
                                // from TripVM; the progress dialog shown just before must be
                                // hidden in both callbacks.
                                ApiInterface.create().dmTripEotSubmit(
                                    User.getInstance().countryId, tripVM.tripNo, User.getInstance().empId
                                ).enqueue(
                                    object : Callback<UploadResponse> {
                                        override fun onResponse(
                                                call: Call<UploadResponse>,
                                                response: Response<UploadResponse>
                                        ) {
                                            DialogManager.hideProgressDialog()
                                            // Success requires success == 1; a null body or null
                                            // success counts as 0 and only shows the message,
                                            // which may itself be null.
                                            if ((response.body()?.success ?: 0) == 1) {
                                                // Reloading the trip makes TripVM emit again, which
                                                // re-runs the observers above; the button is
                                                // disabled so the trip cannot be submitted twice
                                                // from this view.
                                                context?.let { tripVM.fetchTrip(it) }
                                                binding.btnEot.isEnabled = false
                                                Utils.showToast(context, response.body()?.message)
                                            } else Utils.showToast(context, response.body()?.message)
                                        }

                                        override fun onFailure(
                                                call: Call<UploadResponse>,
                                                t: Throwable
                                        ) {
                                            // A network failure only hides the progress dialog and
                                            // logs, so the user sees no message.
                                            DialogManager.hideProgressDialog()
                                            Timber.e(t.message + " +++++++++++")
                                        }
                                    }
                                )
                            }
                        }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        // tripList only decides between zeros and real counts; the counts come from TripVM's
        // allOutletList, srList and getProductList, not from tripList itself.
        if (tripList.isEmpty()) {
            binding.tvOutlet.text = "0"
            binding.tvSR.text = "0"
            binding.tvProduct.text = "0"
        } else {
            val outlets: Int = tripVM.allOutletList.size
            val sr: Int = tripVM.srList.size
            val product: Int =
                    tripVM.getProductList().size

            binding.tvSR.text = sr.toString()
            binding.tvOutlet.text = outlets.toString()
            binding.tvProduct.text = product.toString()

        }
    }

    /**
     * Builds a full-screen dialog listing each SR once; with an empty trip it shows a toast
     * instead.
     */
    private fun showSR() {
        if (tripList.isNotEmpty()) {
            val dialog: Dialog? = getContext()?.let { Dialog(it) }
            if (dialog != null) {
                val binding: ListBinding = ListBinding.inflate(layoutInflater)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(binding.root)
                dialog.window?.setLayout(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                )

                // distinctBy keeps the first row per empId, so rows with empIds 5, 5 and 7 give
                // two entries; a null empName becomes an empty string.
                val list: List<SimpleData> = tripList.distinctBy { it.empId }.map {
                    SimpleData().apply {
                        this.name = it.empName ?: ""
                    }
                }
                val adapter = SimpleAdapter(list)
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = adapter
                binding.btnClose.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        } else Utils.showToast(context, "No data found")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Registered while the field is initialised, which satisfies the requirement that result
     * launchers be registered before the fragment is started.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Results other than RESULT_OK leave the flag unchanged; an OK result with any
                    // other "key1" value sets it to false.
                    isPendingCollectionDone = result.data?.getStringExtra("key1") == "ok"
                }
            }

    // Stores the chosen site and opens its invoice list.
    private fun onResumeSiteSelected(fragment: TripSummaryFragment, site: DmTripWiseSROutletInfoList?) {
        // A null site does nothing; otherwise state is set on the passed fragment rather than on
        // this instance.
        site?.let {
            fragment.tripVM.selectedSite = it
            Timber.e("isPossible: " + it.toJson())
            val bundle =
                    Bundle().apply {
                        putInt("siteId", it.siteId)
                        putString("tripNo", it.tripNo)
                    }
            // The promotion tables are cleared before navigating, and the bundle carries siteId
            // and tripNo to the invoice list.
            fragment.orderDao.clearPromotionTables()
            Navigation.findNavController(fragment.binding.root).navigate(R.id.navToInvoiceList, bundle)
        }
    }

    private fun getTripSummary() {
        // Checks User's connectivity flag, unlike the end-of-trip button, which asks Utils
        // directly.
        if (!User.getInstance().isConnectedToInternet) {
            Utils.showToast(requireContext(), "Please connect to internet first")
            return
        }
        val apiInterface: ApiInterface = ApiInterface.create()
        apiInterface
                .fetchDmTripSummeryReport(User.getInstance().countryId, tripVM.tripNo)
                .enqueue(
                        object : Callback<List<TripSummery.TripSummeryItem>> {
                            override fun onResponse(
                                    call: Call<List<TripSummery.TripSummeryItem>>,
                                    response: Response<List<TripSummery.TripSummeryItem>>
                            ) {
                                Timber.d("tripsummery_status:: ${response.body()}")
                                // A null body leaves list and every text field at their previous
                                // values.
                                if (response.body() != null) {
                                    val slist: List<TripSummery.TripSummeryItem> =
                                            response.body() as List<TripSummery.TripSummeryItem>
                                    list.clear()
                                    list.addAll(slist)
                                    Timber.d("tripsummery_status:: ${slist}")

                                    var challanAmt = 0.0
                                    var deliveryAmt = 0.0
                                    var collectionAmt = 0.0
                                    var creditAmt = 0.0
                                    var retunAmt = 0.0
                                    var invoiceNo = 0
                                    // The invoice field shows rows with DELIVERYSTATUS 11 over all
                                    // rows, e.g. four rows with two at 11 display "2/4".
                                    val invoiceCnt = slist.size.toString()
                                    val totalSize = slist.size
                                    for (i in 0 until totalSize) {
                                        challanAmt += slist[i].challanAmt
                                        deliveryAmt += slist[i].delvAmt
                                        collectionAmt += slist[i].collAmt
                                        creditAmt += slist[i].crdtAmt
                                        retunAmt += slist[i].retnAmt
                                        if (slist[i].DELIVERYSTATUS == 11) {
                                            invoiceNo += 1
                                        }
                                    }

                                    // Rounds to two decimals: 1234.567 becomes 123456.7, rounds to
                                    // 123457 and divides back to 1234.57. roundToInt clamps to Int
                                    // range, so sums above about 21,474,836.47 are capped, and a
                                    // NaN sum throws.
                                    val challanFinal: Double =
                                            (((challanAmt * 100.0).roundToInt()).toDouble()) / 100.0
                                    val returnAmount: Double =
                                            ((retunAmt * 100.0).roundToInt().toDouble()) / 100.0

                                    // Only the challan and return totals are rounded; delivery,
                                    // collection and credit are shown through Double.toString and
                                    // can show long fractions.
                                    binding.tvTripValue.text = tripVM.tripNo
                                    binding.tvInvoiceValue.text = "$invoiceNo/$invoiceCnt"
                                    binding.tvChalanValue.text = challanFinal.toString()
                                    binding.tvDeliveryValue.text = deliveryAmt.toString()
                                    binding.tvCollectionValue.text = collectionAmt.toString()
                                    binding.tvCreditValue.text = creditAmt.toString()
                                    binding.tvReturnValue.text = returnAmount.toString()
                                }
                            }

                            // A failed request is only logged, and the screen keeps whatever
                            // totals it last showed.
                            override fun onFailure(c: Call<List<TripSummery.TripSummeryItem>>, t: Throwable) {
                                Utils.log("failed : ${t.message}")
                            }
                        }
                )
    }

    /**
     * Created on first use, with the fragment's context at that moment, which is when
     * onResumeSiteSelected clears the promotion tables.
     */
    private val orderDao: OrderDao by lazy { OrderDao(context) }
}
