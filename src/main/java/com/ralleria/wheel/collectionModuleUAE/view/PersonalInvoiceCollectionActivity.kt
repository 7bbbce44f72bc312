/*
 * Shows a site's invoices, lets the user enter one collection amount, spreads it over the invoices
 * and posts the collection. Rows come either from a JSON extra or from a server call. prepareTotal
 * sums them, fills the amount field and runs distribute, and every later edit of the amount runs
 * distribute again. distribute writes collAmount and credAmount into the shared items list, and
 * submit later reads those values to build the request. siteWiseObj holds the payment details set
 * by the payment-type spinner, the cheque dialog and the picked cheque photo. For partyType 1, a
 * credit-approval request may have to succeed before the submit is sent.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.ralleria.wheel.ApproveRequestCallBack
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.businessObject.CollectionType
import com.ralleria.wheel.collection.BankSpinnerAdapter
import com.ralleria.wheel.collectionModuleUAE.adapter.InvoiceCollectionListAdapter
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.collectionModuleUAE.viewModel.CollectionVM
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.invisible
import com.ralleria.wheel.common.extension.last3Characters
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.SessionSetting
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityPersonalCollectionBinding
import com.ralleria.wheel.databinding.CollectionTypeChequeInputBinding
import com.ralleria.wheel.model.ImageModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Launched with the PARTY_TYPE, SITE_ID, SITE_CODE, SALES_GROUP_ID and MODULE_TYPE extras, plus an
 * optional DATA extra. On a successful submit it finishes with RESULT_OK.
 */
class PersonalInvoiceCollectionActivity : AppCompatActivity() {

    private lateinit var context: Context
    private lateinit var binding: ActivityPersonalCollectionBinding
    private lateinit var collectionVM: CollectionVM
    /**
     * Not an invoice row. It carries the payment header sent by submit: collection type, bank,
     * cheque number, cheque date and image path.
     */
    var siteWiseObj = SiteWiseCollectionDetailsData()

    private lateinit var user: User
    /**
     * Rows shown by the adapter. distribute writes collAmount and credAmount into these entries,
     * and submit reads them back.
     */
    private val items = mutableListOf<SiteWiseCollectionDetailsData>()
    lateinit var adapter: InvoiceCollectionListAdapter

    val paymentTypeList = ArrayList<String>()
    var paymentTypeAdapter: ArrayAdapter<*>? = null
    var paymentType: CollectionType? = null
    var spBankAdapter: ArrayAdapter<*>? = null
    private lateinit var bankList: List<Bank>

    /**
     * Filled by prepareTotal. Rows of type 2 go into totalGRVAmount, and all other rows go into
     * the due, collection, approved and requested totals.
     */
    var totalDue = 0.0
    var totalReq = 0.0
    var totalApproved = 0.0
    var totalCollection = 0.0
    var totalGRVAmount = 0.0

    /**
     * Holds the success code of the last credit-approval response.
     */
    var requestStatus = 0
    /**
     * folderName is set when the cheque image is tapped and read when the picker result arrives,
     * so the tap must come first.
     */
    var pictureFile: File? = null
    var folderName: String? = null
    var sessionSetting: SessionSetting? = null
    private var orderDao: OrderDao? = null
    var ivImage: ImageView? = null

    /**
     * Each extra is read once, on first use. A missing int extra reads as 0, so any partyType
     * other than 1 takes the group-party API paths.
     */
    private val partyType by lazy { intent.getIntExtra(PARTY_TYPE, 0) }
    private val siteId by lazy { intent.getIntExtra(SITE_ID, 0) }
    private val siteCode by lazy { intent.getStringExtra(SITE_CODE) }
    private val salesGroupId by lazy { intent.getIntExtra(SALES_GROUP_ID, 0) }
    private val moduleType by lazy { intent.getStringExtra(MODULE_TYPE) }

    private val cal: Calendar by lazy { Calendar.getInstance() }
    /**
     * Today's date in yyyy-MM-dd, fixed at first access. It is the default cheque date and the
     * fallback when chequeDate is empty at submit.
     */
    private val currDate: String by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time) }

    /**
     * DATA holds the JSON of a single SiteWiseCollectionDetailsData row. The other keys carry
     * plain ids, codes and the module type.
     */
    companion object {
        const val SITE_CODE = "siteCode"
        const val SITE_ID = "siteId"
        const val DATA = "data"
        const val PARTY_TYPE = "partyType"
        const val SALES_GROUP_ID = "slgpId"
        const val MODULE_TYPE = "moduleType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    /**
     * If applicationContext is null, the whole setup is skipped.
     */
    private fun init() {
        context = applicationContext ?: return
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Collection"
        binding.spPaymentType.root.hint = "Select Payment Type"
        orderDao = OrderDao(context)

        // collectionVM.init must run before banksList is read. The cheque dialog's spinner uses
        // that list.
        collectionVM = ViewModelProvider(this)[CollectionVM::class.java]
        collectionVM.init(this)
        bankList = collectionVM.banksList
        user = User(this)

        adapter = InvoiceCollectionListAdapter { view, _ ->
            if (view == null) return@InvoiceCollectionListAdapter
            when (view.id) {
            }
        }
        // With DATA, the one row is shown at once. Without it, rows arrive asynchronously from the
        // server.
        if (!intent.hasExtra(DATA)) {
            getDataFromServer()
        }
        else {
            getDataFromIntent()
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recycler.apply {
            this.layoutManager = layoutManager
            adapter = this@PersonalInvoiceCollectionActivity.adapter
        }

        // These defaults match the "Cash" text that prepareSpinner puts in the spinner without
        // firing its listener.
        siteWiseObj.collectionType = "Cash"
        siteWiseObj.bankId = 0
        siteWiseObj.bankName = "N"
        siteWiseObj.chequeDate = currDate
        siteWiseObj.chequeNo = "0"

        // Submitting always needs this confirmation, and only the positive answer calls onSubmit.
        binding.btnSubmit.setOnClickListener {
            DialogManager.build(this)
                .setTitle("Confirmation")
                .setContent("Do you want to Collection Amount ?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show { which ->
                    if (which == DialogManager.POSITIVE) {
                        onSubmit()
                    }
                }
        }

        prepareSpinner()

        // Fires on every change, including the setText done by prepareTotal. That is how the
        // initial amount gets validated.
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text counts as 0.0, so it passes the check and distributes
                // nothing.
                val input = if (s.isNotEmpty())
                    s.toString().toDoubleOrNull() ?: 0.0
                else
                    0.0
                val payableAmount =  totalDue.roundDecimals()
                // Example: totalDue 100 with GRV 120 blocks submit whatever is typed. With
                // totalDue 100 and no GRV, typing 120 shows the warning and typing 80 calls
                // calculation(80).
                if (totalDue < totalGRVAmount) {
                    binding.tvWarning.visibility = View.VISIBLE
                    binding.tvWarning.text = "Due to the GRV amount being more than the order amount, you will not be able to make any collection now."
                    binding.btnSubmit.isEnabled = false
                } else {
                    if (input > payableAmount) {
                        binding.tvWarning.visibility = View.VISIBLE
                        binding.tvWarning.text = "Payable amount can't be greater than total due amount"
                        binding.btnSubmit.isEnabled = false
                    } else {
                        binding.tvWarning.visibility = View.GONE
                        binding.btnSubmit.isEnabled = true
                        calculation(input)
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}

        })
    }

    /**
     * Only partyType 1 can need credit approval. It takes the first row of type 1 or 15 whose
     * credAmount (set by distribute) is positive.
     */
    private fun onSubmit() {
        if (partyType == 1) {
            val creditInvoice = items.firstOrNull { it.credAmount > 0 && (it.type == 1 || it.type == 15) }
            if (creditInvoice == null) {
                Timber.e("Invoice_coll: creditInvoice is null")
            } else {
                Timber.e("Invoice_coll: creditInvoice is not null")
            }
            Timber.e("Invoice_coll: prevCredAmount: ${creditInvoice?.credAmount}")
            Timber.e("Invoice_coll: reqAmount: ${creditInvoice?.reqAmount}")
            // The request is needed only when the formatted credit parses above 0.0 and the row
            // has no requested amount yet. Otherwise the collection goes straight to submit.
            if (creditInvoice != null && Utils.getPriceFormatNoUCode(creditInvoice.credAmount).toDouble() > 0.0 && creditInvoice.reqAmount == 0.0) {
                // Asks for a credit collection date, with the current date and the range 0 to
                // user.creditXday passed to the date input. Only "Yes" sends the request, with
                // inputAmount 0.0.
                DialogManager.build(this)
                    .setTitle("Confirmation")
                    .setPositiveTitle("Yes")
                    .setNegativeTitle("No")
                    .setCancelable(false)
                    .showWithDateInput(
                        SSCalendar.getCurrentDate(),
                        "Credit request : ${creditInvoice.orderCode} amount of ${Utils.getPriceFormat(creditInvoice.credAmount)}",
                        0,
                        user.creditXday.toInt()
                    ) { which, creditCollectionDate ->
                        if (which == DialogManager.POSITIVE) {
                            getApprovalRequest(
                                dueAmount = creditInvoice.dueAmount.roundDecimals(),
                                creditAmount = creditInvoice.credAmount.roundDecimals(),
                                invoiceNo = creditInvoice.orderCode,
                                inputAmount = 0.0,
                                srId = creditInvoice.srId,
                                siteId = creditInvoice.siteId,
                                creditCollectionDate = creditCollectionDate
                            )
                        }
                    }
            } else
                submit()
        } else submit()
    }

    /**
     * Any response locks the amount field. Only success code 3 goes on to submit. The other codes
     * just show the server message, and the collection is not posted.
     */
    private fun getApprovalRequest(dueAmount: Double, creditAmount: Double, invoiceNo: String, inputAmount: Double, srId: Int, siteId: Int, creditCollectionDate: String) {
        collectionVM.fetchApprovedRequest(this, dueAmount, creditAmount,  inputAmount, invoiceNo, srId, siteId, creditCollectionDate, object: ApproveRequestCallBack{
            override fun onSuccess(response: CashPartyCreditRequestResponse?) {
                binding.edtAmount.isEnabled = false
                binding.edtAmount.isClickable = false
                requestStatus = response?.success!!
                when(response?.success) {
                    1 -> {
                        Utils.showToast(this@PersonalInvoiceCollectionActivity, response?.message)
                    }
                    5 -> {
                        Utils.showToast(this@PersonalInvoiceCollectionActivity, response?.message)
                    }
                    3 -> {
                        submit()
                    }
                    else -> {
                        Utils.showToast(this@PersonalInvoiceCollectionActivity, response?.message)
                    }
                }
            }
        })
    }

    private fun getDataFromIntent() {
        // The parsed row becomes the only item, and prepareTotal runs after the adapter has it.
        val data = Gson().fromJson(intent.getStringExtra(DATA), SiteWiseCollectionDetailsData::class.java)
        items.add(data!!)
        adapter.setItems(items)
        prepareTotal()
    }

    private fun getDataFromServer() {
        // When offline, nothing is loaded and the screen stays empty.
        if (!User.getInstance().isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(this)
        val apiInterface = ApiInterface.create()
        // partyType 1 reads the site-wise collection data. Every other value reads the group-party
        // data.
        val apiName = if (partyType == 1)
            "api/v2/orderModuleData/dmSiteWiseCollectionDetailsData_role"
        else
            "api/v2/orderModuleData/groupPartyCollectionDetailsData_role"
        apiInterface.fetchSiteWiseCollectionDetailsForCashParty(
            apiName,
            user.countryId,
            siteId,
            siteCode,
            salesGroupId,
            user.roleId,
            user.userName
        ).enqueue(object : Callback<List<SiteWiseCollectionDetailsData>>{
            override fun onResponse(call: Call<List<SiteWiseCollectionDetailsData>>, response: Response<List<SiteWiseCollectionDetailsData>>){
                DialogManager.hideProgressDialog()
                val itemList = response.body()
                // A null or empty body hides the bottom card and submit button and shows the
                // not-found text. A network failure shows a message and leaves the screen empty.
                if (itemList != null && itemList.isNotEmpty()) {
                    // Clearing first makes a reload replace the rows instead of appending to them.
                    items.clear()
                    items.addAll(itemList)
                    adapter.setItems(items)
                    prepareTotal()
                } else {
                    adapter.setItems(ArrayList<SiteWiseCollectionDetailsData>())
                    binding.cardBottom.visibility = View.GONE
                    binding.btnSubmit.visibility = View.GONE
                    binding.tvNotFound.visibility = View.VISIBLE
                }
            }
            override fun onFailure(call: Call<List<SiteWiseCollectionDetailsData>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed : " + t.message)
                Utils.showToast(this@PersonalInvoiceCollectionActivity, "Failed to load data, please try again")
            }
        })
    }

    /**
     * Forwards the typed amount to distribute unchanged.
     */
    private fun calculation(input: Double) {
        distribute(input)
    }

    /**
     * Walks the rows in list order. Each non-return row takes the lesser of its due and the amount
     * still left, and the shortfall becomes its credit. Example: dues 50, 30 and 40 with 70
     * entered give collAmount 50, 20 and 0 and credAmount 0, 10 and 40.
     */
    private fun distribute(totalAmount: Double) {
        var tAmount = totalAmount
        var pAmount: Double
        var credit = 0.0
        Timber.e("PERSONAL: tAmount:${tAmount}")
        // Return (GRV) rows are skipped; only the other rows take part in the allocation.
        items.forEachIndexed { index, data ->
            if (data.type == 2) return@forEachIndexed
            val dAmount = data.dueAmount
            Timber.e("PERSONAL: dAmount:${dAmount}")
            // Once a row takes the remainder, tAmount is 0. Every later row with a positive due
            // then falls into the else branch.
            if (tAmount >= dAmount) {
                pAmount = dAmount
            } else {
                credit = dAmount - tAmount
                Timber.e("PERSONAL: pAmount:${tAmount}")
                Timber.e("PERSONAL: credit:${credit}")
                pAmount = tAmount
            }
            items[index].collAmount = pAmount.roundDecimals()
            items[index].credAmount = credit.roundDecimals()
            // Only the amount actually assigned to this row is subtracted, so the total collected
            // never exceeds the input.
            tAmount -= pAmount

            // Refreshes each row so the list shows its new collection and credit amounts.
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Example: a type 1 row due 100 and a type 2 row due 30 give totalDue 100 and totalGRVAmount
     * 30.
     */
    private fun prepareTotal() {
        totalDue = 0.0
        totalCollection = 0.0
        totalGRVAmount = 0.0
        totalApproved = 0.0
        items.forEach {
            if (it.type == 2) {
                totalGRVAmount = (totalGRVAmount + it.dueAmount).roundDecimals()
            } else {
                totalDue = (totalDue + it.dueAmount).roundDecimals()
                totalCollection += it.dueAmount
                totalApproved += it.approvedAmount
                totalReq += it.reqAmount
            }
        }
        // The payable amount comes from Utils.convertPayable and fills the amount field, which in
        // turn fires the text watcher.
        val payableAmount = Utils.convertPayable(totalDue)
        binding.edtAmount.setText(Utils.getPriceFormat(payableAmount))
        // The amount becomes read-only once any row has a requested or approved amount, or when
        // GRV exceeds the due.
        binding.edtAmount.isEnabled = !(totalReq > 0.0) && !(totalApproved > 0.0) && !(totalDue < totalGRVAmount)
        binding.btnSubmit.isEnabled = payableAmount > 0.0
        binding.btnSubmit.isClickable = payableAmount > 0.0

        // Distributes the payable amount directly, so the rows hold amounts even if the watcher
        // rejected the field text.
        distribute(payableAmount)
    }

    /**
     * Cash and Online set siteWiseObj right away. Cheque only opens the dialog, which sets the
     * type itself when it is submitted.
     */
    private fun prepareSpinner() {

        paymentTypeList.add("Cash")
        paymentTypeList.add("Cheque")
        paymentTypeList.add("Online")

        paymentTypeAdapter = object : ArrayAdapter<Any?>(this, R.layout.row_spinner, paymentTypeList) {
            override fun isEnabled(position: Int): Boolean {
                return true
            }
        }
        binding.spPaymentType.autoComTv.setAdapter(paymentTypeAdapter)

        binding.spPaymentType.autoComTv.setOnItemClickListener { _, _, position, _ ->
            if (paymentTypeList.isEmpty()) {
                Log.d("isEmpty", "outletInfo Array Empty")
            } else {
                binding.spPaymentType.autoComTv.setText(paymentTypeList[position], false)

                // The spinner already reads "Cheque" at this point. Cancelling the dialog puts
                // back the previous type's text.
                if (paymentTypeList[position] == "Cheque") {
                    // For Cheque Input Module
                    chequeDialogModal()
                } else {
                    // Other Payment Type Selection
                    binding.tvLabelCheque.visibility = View.GONE
                    binding.txtCheque.visibility = View.GONE
                    binding.tvLabelBankName.visibility = View.GONE
                    binding.txtBankName.visibility = View.GONE
                }

                if (paymentTypeList[position] == "Cash") {
                    siteWiseObj.collectionType = "Cash"
                    siteWiseObj.bankId = 0
                    siteWiseObj.bankName = "N"
                    siteWiseObj.chequeDate = currDate
                    siteWiseObj.chequeNo = "0"
                }

                // For Online, the fixed text "Online" is sent as the cheque number.
                if (paymentTypeList[position] == "Online") {
                    siteWiseObj.collectionType = "Online"
                    siteWiseObj.bankId = 0
                    siteWiseObj.bankName = "N"
                    siteWiseObj.chequeDate = currDate
                    siteWiseObj.chequeNo = "Online"
                }
            }

        }
        // Sets the initial text with filtering off. The item-click listener does not fire, so
        // init's Cash defaults stand.
        if (paymentTypeList.isNotEmpty()) {
            binding.spPaymentType.autoComTv.setText(paymentTypeList[0], false)
        }
    }

    /**
     * Builds the cheque dialog. It keeps the current bank and date so a cancel can put them back.
     */
    private fun chequeDialogModal() {
        val dialogBinding = CollectionTypeChequeInputBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        // Stored in a field so onActivityResult can show the photo inside this dialog.
        ivImage = dialogBinding.ivImage
        val prevBankName = siteWiseObj.bankName
        val prevBankId = siteWiseObj.bankId
        val prevChequeDate = siteWiseObj.chequeDate

        dialogBinding.ivImage.setOnClickListener {
            // Request code 34 must match the check in onActivityResult.
            ImagePicker.with(this)
                .cameraOnly()
                .start(34)
            folderName = "${user.imageFolder}/${SSCalendar.getCurrentDate()}/cheque_image"
        }

        dialogBinding.holderOr.invisible()
        dialogBinding.tvPdfPath.invisible()
        dialogBinding.btnUploadPdf.invisible()

        spBankAdapter = object : ArrayAdapter<Any?>(this, R.layout.row_spinner, bankList) {
            override fun isEnabled(position: Int): Boolean {
                return true
            }
        }
        val adapter = BankSpinnerAdapter(this.applicationContext, bankList)
        dialogBinding.spBankName.adapter = adapter
        // The selected Bank is read from the tag of the row's sptextView, which BankSpinnerAdapter
        // is expected to set.
        dialogBinding.spBankName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                l: Long
            ) {
                val txtMsg = view.findViewById<TextView>(R.id.sptextView)
                val data = txtMsg.tag as Bank
                siteWiseObj.bankName = data.name
                siteWiseObj.bankId = data.id
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // Updated on each pick, so the date picker reopens on the date chosen last.
        val myCalendar: Calendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                val currDate: String = sdf.format(myCalendar.time)
                Utils.log("Date Message $currDate ")
                dialogBinding.edtSelectedDate.text = Editable.Factory.getInstance().newEditable(currDate)

                siteWiseObj.chequeDate = currDate
            }

        // The dialog starts on today's date and writes it to chequeDate at once. Cancelling
        // reverts to the value saved before the dialog opened.
        dialogBinding.edtSelectedDate.text =
            Editable.Factory.getInstance().newEditable(SSCalendar.getCurrentDate())
        siteWiseObj.chequeDate = SSCalendar.getCurrentDate()
        dialogBinding.edtSelectedDate.setOnClickListener(View.OnClickListener {
            DatePickerDialog(
                this, date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        })

        builder.setView(dialogBinding.root)
        // A null positive listener is replaced in onShowListener. This way an empty cheque number
        // keeps the dialog open instead of auto-dismissing it.
        builder.setCancelable(true).setPositiveButton("Submit", null)
        val dialog = builder.create()
        // Touching outside does not close the dialog, but the back key still cancels it and runs
        // the restore below.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener {
            siteWiseObj.bankName = prevBankName
            siteWiseObj.bankId = prevBankId
            siteWiseObj.chequeDate = prevChequeDate
            binding.spPaymentType.autoComTv.setText(siteWiseObj.collectionType, false)
        }
        dialog.setOnShowListener {
            val submitButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            submitButton.setOnClickListener { //when Check btn Click
                val chequeNo: String = dialogBinding.edtChequeNo.text.toString()
                if (chequeNo.isEmpty()) {
                    Toast.makeText(this, "Please enter check no", Toast.LENGTH_SHORT).show()
                } else {

                    binding.tvLabelCheque.visibility = View.VISIBLE
                    binding.txtCheque.visibility = View.VISIBLE
                    binding.tvLabelBankName.visibility = View.VISIBLE
                    binding.txtBankName.visibility = View.VISIBLE

                    binding.txtCheque.text = dialogBinding.edtChequeNo.text.toString()
                    binding.txtBankName.text = siteWiseObj.bankName

                    // The type switches to Cheque only on a valid submit. Cancelling the dialog
                    // keeps the earlier type and restores the earlier bank and date.
                    siteWiseObj.collectionType = "Cheque"
                    siteWiseObj.chequeNo = chequeNo
                    // dismiss does not call the cancel listener, so the entered cheque details are
                    // kept.
                    dialog.dismiss() // if everything is okay then dismiss the dialog
                }
            }
        }
        dialog.show()
    }

    /**
     * Posts the collection. Any failure leaves the activity open.
     */
    private fun submit() {
        if (items.isNotEmpty()) {
            if (User.getInstance().isConnectedToInternet()) {
                DialogManager.showProgressDialog(this)

                val array = JSONArray()
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next()
                    // Only rows that received an amount are sent, plus every return row. Return
                    // rows report their full due as Coll_Amt.
                    if (data.collAmount > 0 || data.type == 2) {
                        val map: HashMap<String, Any?> = HashMap()

                        val collAmount = if (data.type == 2) data.dueAmount else data.collAmount

                        map["ACMP_CODE"] = data.companyCode
                        map["ORDM_ORNM"] = data.orderCode
                        map["AEMP_ID"] = data.srId.toString()
                        map["AEMP_USNM"] = data.srCode
                        map["aemp_name"] = data.srName
                        map["WH_ID"] = data.warehouseId
                        map["SITE_ID"] = data.siteId.toString()
                        map["SITE_CODE"] = data.siteCode
                        map["site_name"] = data.siteName
                        map["DM_CODE"] = data.deliveryManCode
                        map["IBS_INVOICE"] = data.ibsInvoice
                        map["Due_Amt"] = data.dueAmount.roundDecimals().toString()
                        map["Coll_Amt"] = collAmount.roundDecimals().toString()
                        map["Type"] = "${data.type}"
                        array.put(JSONObject(map as Map<*, *>))
                    }
                }

                // Built from every row, not only the ones sent. Example: orderCode AB123456 gives
                // "O3456" for a normal row or "R3456" for a return row, and entries are joined
                // with commas.
                val invoiceNoList = items.map {
                    val prefix = if (it.type == 2) "R" else "O"
                    val lastFour = it.orderCode.takeLast(4)
                    "$prefix$lastFour"
                }
                
                val invoiceNoString = invoiceNoList.joinToString(",")

                // The header total is the amount field's text, not a sum of the rows' collAmount.
                val toTalCollection = Utils.parseDouble(binding.edtAmount.text.toString())
                val apiInterface = ApiInterface.create()
                val apiName = if (partyType == 1)
                    "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
                else
                    "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection"
                // Header fields come from the first row and siteWiseObj. An empty cheque date
                // falls back to currDate.
                apiInterface.submitCollectionUae(
                    apiName,
                    User.getInstance().countryId,
                    items[0].salesGroupId,
                    items[0].siteId,
                    items[0].siteCode,
                    siteWiseObj.collectionType,
                    siteWiseObj.images,
                    siteWiseObj.chequeNo,
                    toTalCollection.roundDecimals().toString(),
                    User.getInstance().empId.toString(),
                    User.getInstance().userName,
                    items[0].deliveryManCode,
                    siteWiseObj.bankName,
                    siteWiseObj.chequeDate.ifEmpty { currDate },
                    items[0].companyCode,
                    items[0].warehouseId,
                    "0.0",
                    "0",
                    "${user.empId.toString().last3Characters()}50",
                    invoiceNoString,
                    array.toString(),
                ).enqueue(object : Callback<UploadResponse?> {
                    override fun onResponse(
                        call: Call<UploadResponse?>,
                        response: Response<UploadResponse?>
                    ) {
                        DialogManager.hideProgressDialog()
                        // Success 1 locks the button and resets the view model state. For VanSales
                        // it also updates the stored order collection info before returning
                        // RESULT_OK.
                        if (response.body()?.success == 1) {
                            Utils.showToast(this@PersonalInvoiceCollectionActivity, response.body()?.message)
                            binding.btnSubmit.isEnabled = false
                            collectionVM.state = 0
                            if (moduleType == "VanSales") {
                                orderDao?.updateCollectionInfo(items[0].siteId)
                            }
                            val data = Intent()
                            setResult(RESULT_OK, data)
                            finish()
                        } else if (response.body()?.success == 0) {
                            Utils.showToast(
                                this@PersonalInvoiceCollectionActivity,
                                "Collection Failed OR Collection cannot be more than delivered Amount !!"
                            )
                        }
                    }

                    override fun onFailure(call: Call<UploadResponse?>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        // A network failure is only logged, and the user gets no message.
                        Utils.log("failed: ${t.message}")
                    }
                })
            } else {
                Utils.showToast(this, "Please connect to internet first")
            }
        }
        else Utils.showToast(this, "There is no data in your list !")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the camera request started from the cheque dialog.
        if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                val fileUri = data?.data
                if (fileUri != null) {
                    pictureFile = File(fileUri.path!!)
                    // The stored path joins the folderName set at tap time with the picked file's
                    // name.
                    siteWiseObj.images =
                        folderName + File.separator + pictureFile!!.name

                    if (ivImage != null)
                        Glide.with(this).load(fileUri).into(ivImage!!)

                    // The photo is resized, saved under folderName and queued for the upload
                    // worker.
                    val ssImage = SSImage(this)
                    ssImage.resize(pictureFile!!.path, )
                    // set image to model and start worker
                    val imageModel = ImageModel(contentResolver)
                    imageModel.saveImage(pictureFile!!.path, folderName)
                    UploadDataWorker.start(this)
                }
            }
            // Runs for any result to request 34, including a cancelled capture.
            sessionSetting?.setCameraId2(3)
        }
    }

}
