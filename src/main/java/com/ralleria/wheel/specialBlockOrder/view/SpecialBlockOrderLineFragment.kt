/*
 * Shows the lines of the invoice selected in the activity-scoped SpecialBlockOrderVM, and lets the
 * user submit or cancel that invoice. init reads the fragment arguments and wires the adapter. It
 * then observes either the pending or the approved details LiveData, keeping only lines whose
 * orderId matches the selected invoice. Submit sets status id 1, checks the account balance and
 * then calls submitData. Cancel sets status id 18, asks for a reason in a dialog and then calls
 * submitData. submitData posts the invoice fields, the totals and a JSON array of per-line
 * discounts, and disables both buttons when the response reports success.
 */
package com.ralleria.wheel.specialBlockOrder.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentSpecialBlockOrderLineBinding
import com.ralleria.wheel.databinding.SpecialOrderCancelReasonSpinnerBinding
import com.ralleria.wheel.specialBlockOrder.adapter.SpecialBlockOrderLineAdapter
import com.ralleria.wheel.specialBlockOrder.model.BlockOrderDetails
import com.ralleria.wheel.specialBlockOrder.model.SpecialBlockBalanceResponse
import com.ralleria.wheel.specialBlockOrder.viewModel.CheckBalanceCallBack
import com.ralleria.wheel.specialBlockOrder.viewModel.SpecialBlockOrderVM
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SpecialBlockOrderLineFragment : Fragment() {

    private lateinit var binding: FragmentSpecialBlockOrderLineBinding
    /**
     * Scoped to the activity, so selectedInvoice and the details LiveData are the same instance
     * that other fragments of this activity see.
     */
    private var specialBlockOrderVM: SpecialBlockOrderVM? = null
    private var adapter: SpecialBlockOrderLineAdapter? = null
    /**
     * Holds the filtered lines in LiveData order; submitData iterates this list, not the sorted
     * order shown in the adapter.
     */
    private var items: List<BlockOrderDetails.Data> = arrayListOf()
    private var availableBalance = 0.0
    private var orderAmount: Double? = 0.0
    private var openedFrom: String? = null
    /**
     * Holds a reason id, not its label. Both buttons reset it to null, so the submit path always
     * sends a null reason.
     */
    private var selectedOrderCancelReason: String? = null
    private var dataAdapter: ArrayAdapter<*>? = null
    /**
     * Parallel to orderCancelIdList: the label at index i belongs to the id at the same index.
     */
    private var orderCancelList: ArrayList<String>? = null
    private var orderCancelIdList: ArrayList<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpecialBlockOrderLineBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        // getDouble yields 0.0 when the key is absent; the result is null only when there are no
        // arguments at all.
        orderAmount = arguments?.getDouble("amount")
        openedFrom = arguments?.getString("fragment")

        specialBlockOrderVM =
            ViewModelProvider(requireActivity())[SpecialBlockOrderVM::class.java]
        requireActivity().title = "${specialBlockOrderVM?.selectedInvoice?.orderId} - Invoice"

        val onItemClickListener: SpecialBlockOrderLineAdapter.OnItemClickListener =
            SpecialBlockOrderLineAdapter.OnItemClickListener { action, position, item ->
                if (action == SpecialBlockOrderLineAdapter.Action.itemView) {
                    Utils.log("call")
                }
            }

        adapter = SpecialBlockOrderLineAdapter(onItemClickListener)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        // The nullable equals returns false for null, so any value other than "Pending", including
        // a missing one, takes the approved branch.
        if (openedFrom.equals("Pending")) {
            specialBlockOrderVM?.pendingBlockOrderDetailsLD?.observe(viewLifecycleOwner) { list ->
                items = list.filter {
                    it.orderId == specialBlockOrderVM?.selectedInvoice?.orderId
                }
                // Lines with a confirmed discount are shown first
                adapter?.setItems(items.sortedByDescending {
                    it.confirmDiscount > 0.0
                })
            }
        } else {
            // Approved invoices are read-only here, so both action buttons are hidden.
            binding.submit.visibility = View.GONE
            binding.cancel.visibility = View.GONE
            specialBlockOrderVM?.approvedBlockOrderDetailsLD?.observe(viewLifecycleOwner) { list ->
                items = list.filter {
                    it.orderId == specialBlockOrderVM?.selectedInvoice?.orderId
                }
                adapter?.setItems(items)
            }
        }

        binding.submit.setOnClickListener {
            // The status is written onto the shared invoice object before the request, and
            // submitData reads it back from there.
            specialBlockOrderVM?.selectedInvoice?.statusId = 1
            selectedOrderCancelReason = null
            fetchAvailableBalance()
        }

        binding.cancel.setOnClickListener {
            specialBlockOrderVM?.selectedInvoice?.statusId = 18
            selectedOrderCancelReason = null
            // The list is force-unwrapped below, so a null from the view model throws when the
            // adapter is built.
            orderCancelList = specialBlockOrderVM?.fetchCancelReason()
            orderCancelIdList = specialBlockOrderVM?.fetchCancelReasonId()
            val reasonBinding = SpecialOrderCancelReasonSpinnerBinding.inflate(layoutInflater)
            reasonBinding.layReason.root.hint = "Select Cancel Reason"
            val builder = AlertDialog.Builder(context)
            dataAdapter = context?.let {
                ArrayAdapter(
                    it,
                    android.R.layout.simple_spinner_item, orderCancelList!!
                )
            }
            dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            reasonBinding.layReason.autoComTv.setAdapter(dataAdapter)
            reasonBinding.layReason.autoComTv.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, position, l ->
                    selectedOrderCancelReason = orderCancelIdList!![position]
                }

            builder.setView(reasonBinding.root)

            // The dialog closes on Submit either way; with no reason picked it only shows a toast,
            // and the user must tap Cancel again.
            builder.setCancelable(true).setPositiveButton("Submit") { _, _ ->
                if (selectedOrderCancelReason == null) {
                    Utils.showToast(context, "Please select a cancel reason")
                } else {
                    submitData()
                }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun fetchAvailableBalance() {
        specialBlockOrderVM?.fetchAvailableBalance(context, object : CheckBalanceCallBack {
            override fun onSuccess(getData: SpecialBlockBalanceResponse?) {
               // Missing balance data is treated as zero balance, and nothing is submitted.
               if (getData?.receiveData?.data == null) {
                   availableBalance = 0.0
                   Utils.showToast(context, "There is not enough balance in your account !")
               } else {
                   availableBalance = getData.receiveData?.data?.balance!!
                   // The comparison is strict: a total discount of 500 against a balance of 500 is
                   // rejected with the toast.
                   if (adapter?.getTotalDiscount()!! < availableBalance) {
                       submitData()
                   } else {
                       Utils.showToast(context, "The discount amount cannot be greater than available balance: $availableBalance")
                   }
               }
            }
        })
    }

    private fun submitData() {
        // Connectivity is checked before the progress dialog is shown, so an offline tap leaves no
        // dialog open.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val detailsArray = JSONArray()
        var totalAmount = 0.0
        var totalCutDiscount = 0.0
        // Totals are summed over every filtered line. For example, amounts 100 and 50 with
        // discounts 5 and 0 send 150.0 and 5.0.
        for (item in items) {
            val map = HashMap<String, String>()
            // Both values are stored as strings, so each entry looks like
            // {"column_id":"12","discount":"5.0"}.
            map["column_id"] = (item.columnId).toString()
            map["discount"] = (item.confirmDiscount).toString()
            totalAmount += item.totalAmount
            totalCutDiscount += item.confirmDiscount
            detailsArray.put(JSONObject(map))
        }
        val selectedInvoice = specialBlockOrderVM?.selectedInvoice ?: return
        // Arguments are positional, and the employee id is passed in two slots; keep this order in
        // step with the API declaration.
        ApiInterface.create().submitSpecialBlockUae(
            User.getInstance().countryId,
            selectedInvoice.orderId,
            selectedInvoice.statusId,
            selectedInvoice.siteId,
            selectedInvoice.ouId,
            selectedInvoice.salesGroupId,
            User.getInstance().empId,
            totalAmount,
            totalCutDiscount,
            User.getInstance().empId,
            selectedOrderCancelReason,
            detailsArray.toString()
        ).enqueue(object : Callback<UploadResponse> {
            override fun onResponse(
                call: Call<UploadResponse>,
                response: Response<UploadResponse>
            ) {
                DialogManager.hideProgressDialog()
                // Only success == 1 disables the buttons, which blocks a second submit from this
                // view. The server message is toasted in every case.
                if (response.body()?.success == 1) {
                    binding.submit.isEnabled = false
                    binding.cancel.isEnabled = false
                }
                Utils.showToast(
                    context,
                    response.body()?.message
                )
            }

            // A network failure only hides the progress dialog and logs; the buttons stay enabled
            // so the user can retry.
            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Timber.e("${t.message} alex++++")
            }
        })
    }

}
