/*
 * Lets a user select open invoices and GRV items of one site, split the payable total over up to
 * six cash, cheque or online collection rows, and save the result for upload. fetchData fills
 * items from the server. Each toggle in the list adapter resets the collection rows and the
 * totals. Row edits come back through onAmountChanged, which runs distribute to spread the
 * collected amount over the selected invoices and may block submission. onSubmit may first ask the
 * server for credit approval, then submit saves the split through OrderDao and starts
 * UploadDataWorker. The menu also connects printers and reverses the delivery.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.provider.OpenableColumns
import android.text.Editable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.ralleria.aidl.GpService
import com.ralleria.wheel.ApproveRequestCallBack
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.businessObject.CollectionType
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.businessObject.OrganizationUnit
import com.ralleria.wheel.businessObject.SKU
import com.ralleria.wheel.businessObject.SalesOrder
import com.ralleria.wheel.businessObject.SalesOrderLine
import com.ralleria.wheel.businessObject.Site
import com.ralleria.wheel.businessObject.SubDepot
import com.ralleria.wheel.collection.BankSpinnerAdapter
import com.ralleria.wheel.collectionModuleUAE.adapter.ManualInvoiceCollectionListAdapter
import com.ralleria.wheel.collectionModuleUAE.adapter.MultipleCollectionModeAdapter
import com.ralleria.wheel.collectionModuleUAE.callBack.MultipleCollectionCallBack
import com.ralleria.wheel.collectionModuleUAE.model.MultipleCollectionModel
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.collectionModuleUAE.viewModel.CollectionVM
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.load
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.extension.roundPayable
import com.ralleria.wheel.common.extension.roundTo
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.PrinterManager
import com.ralleria.wheel.common.utility.PrinterText
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.SessionSetting
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.ActivityManualCollectionBinding
import com.ralleria.wheel.databinding.CollectionTypeChequeInputBinding
import com.ralleria.wheel.databinding.CollectionTypeOnlineInputBinding
import com.ralleria.wheel.mainManu.MainMenuActivity
import com.ralleria.wheel.printer.PrinterConnectActivity
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Implements MultipleCollectionCallBack so the collection-row adapter can report amount changes
 * and ask for cheque or online dialogs. The activity passes itself to that adapter.
 */
class ManualInvoiceCollectionActivity : AppCompatActivity(), MultipleCollectionCallBack {

    /**
     * The printer service handle and its manager live in the companion, so every instance shares
     * them and they outlive this activity. PrinterServiceConnection sets and clears them. The
     * string constants are the keys of the intent extras this screen reads.
     */
    companion object {
        private var mGpService: GpService? = null
        private var printerManager: PrinterManager? = null
        const val PARTY_TYPE = "partyType"
        const val SITE_ID = "siteId"
        const val SITE_CODE = "siteCode"
        const val SALES_GROUP_ID = "slgpId"
        const val MODULE_TYPE = "moduleType"
        /**
         * The order id under this key is sent by delivery reversal, delivery cancellation and
         * invoice printing requests.
         */
        const val INVOICE_ORDER_ID_FOR_CANCELING = "invoiceOrderId"
    }

    /**
     * Holds the last success code from a credit-approval reply. getApprovalRequest writes it, and
     * this class does not read it back.
     */
    var requestStatus = 0
    lateinit var user: User

    /**
     * Each extra is read lazily on first use, and a missing int becomes 0. A partyType of 1
     * selects the dm endpoint, the credit-request step in onSubmit and its own short and excess
     * codes in submit.
     */
    val partyType by lazy { intent.getIntExtra(PARTY_TYPE, 0) }
    private val siteId by lazy { intent.getIntExtra(SITE_ID, 0) }
    private val siteCode by lazy { intent.getStringExtra(SITE_CODE) }
    private val salesGroupId by lazy { intent.getIntExtra(SALES_GROUP_ID, 0) }
    val moduleType by lazy { intent.getStringExtra(MODULE_TYPE) }
    private val invoiceOrderId by lazy { intent.getStringExtra(INVOICE_ORDER_ID_FOR_CANCELING) }
    lateinit var binding: ActivityManualCollectionBinding
    lateinit var adapter: ManualInvoiceCollectionListAdapter
    lateinit var collectionVM: CollectionVM
    private lateinit var bankList: List<Bank>
    private val cal by lazy { Calendar.getInstance() }
    /**
     * Formatted once, on first access, as yyyy-MM-dd in the default locale. It becomes the cheque
     * date of every cash row built by setMultipleCollectionInitialData.
     */
    val currDate by lazy { SimpleDateFormat("yyyy-MM-dd").format(cal.time) }
    val orderDao by lazy { OrderDao(this) }
    /**
     * Invoice and GRV rows from the last non-empty fetch. distribute and prepareTotal loop over
     * this list and notify adapter positions by the same index, so its order must match what the
     * adapter shows.
     */
    private var items: MutableList<SiteWiseCollectionDetailsData> = ArrayList()
    /**
     * prepareTotal rebuilds these totals from zero on each call. onAmountChanges compares totalDue
     * with totalGRVAmount to decide whether any collection is allowed.
     */
    var totalReq = 0.0
    var totalApproved = 0.0
    var totalDue = 0.0
    var totalCollection = 0.0
    var totalGRVAmount = 0.0
    /**
     * Backing list of the collection-row adapter. It is created as an ArrayList, so the casts to
     * ArrayList in this class hold.
     */
    private val multipleCollections: MutableList<MultipleCollectionModel> =
        ArrayList()
    val multipleCollectionModeAdapter by lazy {
        MultipleCollectionModeAdapter(
            multipleCollections as ArrayList<MultipleCollectionModel>,
            this,
            this
        )
    }
    private var paymentTypeAdapter: ArrayAdapter<*>? = null
    var paymentType: CollectionType? = null
    val paymentTypeList: ArrayList<String> = ArrayList()
    var ivImage: ImageView? = null
    /**
     * tvPdfPath and ivDialoGlobalChequeOnline point at views of whichever cheque or online dialog
     * last started a pick. onActivityResult writes the picked file's name or preview into them.
     */
    var tvPdfPath: TextView? = null
    var ivDialoGlobalChequeOnline: ImageView? = null
    private var spBankAdapter: ArrayAdapter<*>? = null
    private var conn: PrinterServiceConnection? = null
    var pictureFile: File? = null
    /**
     * Server folder for the next picked file. The dialogs set it when the camera starts, and
     * onActivityResult replaces it for PDFs.
     */
    var folderName: String? = null
    var sessionSetting: SessionSetting? = null
    var volleyHelper = VolleyHelper()
    /**
     * State of the last PDF pick: the local copy path, the server path and the source uri.
     */
    private var pdfFilePath: String? = null
    private var pdfServerPath = ""
    private var pdfFileUri: Uri? = null
    /**
     * Order rebuilt by orderDataResponse and handed to printerText for the invoice print.
     */
    var onlineSalesOrderTemp = SalesOrder()
    var printerText = PrinterText()

    /**
     * Receives the printer service binder, wraps it as a GpService stub and publishes it with a
     * PrinterManager into the companion fields. On disconnect it clears both, so later checks see
     * null.
     */
    class PrinterServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            Log.i("ServiceConnection", "onServiceDisconnected() called")
            mGpService = null
            printerManager = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mGpService = GpService.Stub.asInterface(service)
            printerManager = PrinterManager(mGpService)
            Log.i("ServiceConnection", "onServiceConnected() called")
        }
    }

    /**
     * The binding is inflated before init runs, because init reads binding fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Order matters here. The view model is initialised before its bank list is read, and the list
     * adapter is built before fetchData, whose asynchronous reply calls adapter.setItems.
     */
    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Collection"
        binding.spPaymentType.root.hint = "Select Payment Type"
        collectionVM = ViewModelProvider(this).get(CollectionVM::class.java)
        collectionVM.init(this)
        bankList = collectionVM.banksList
        user = User(this)
        // Types 2 and 19 are handled as GRV here and in every other type check of this class. Any
        // accepted toggle resets the collection rows to one cash row for the new payable and
        // recomputes the totals, so amounts typed into rows are replaced.
        adapter = ManualInvoiceCollectionListAdapter {view, i, item ->
            view?.let {
                if (item.type == 2 || item.type == 19) {
                    // A GRV row can be toggled only while at most one collection row exists. With
                    // two or more rows the toggle is refused with a toast.
                    if (multipleCollectionModeAdapter.itemCount > 1) {
                        Utils.showToast(this, "You can not select GRV in Multi Collection Mode!!")
                    } else {
                        item.isSelected = !item.isSelected
                        adapter.notifyItemChanged(i)
                        setMultipleCollectionInitialData()
                        prepareTotal()
                    }
                } else {
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(i)
                    setMultipleCollectionInitialData()
                    prepareTotal()
                }
            }
        }
        // fetchData only queues the request, so the lists below are set up before its reply
        // arrives.
        fetchData()
        prepareMultipleCollection()
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ManualInvoiceCollectionActivity)
            adapter = this@ManualInvoiceCollectionActivity.adapter
        }
        // Refresh repeats the whole fetch. The reply replaces the items, resets the rows to one
        // cash row and recomputes the totals.
        binding.btnRefresh.setOnClickListener { fetchData() }
        // Submission needs a non-empty collection total, which onAmountChanges writes, and at
        // least one selected invoice. A confirmation dialog then leads to onSubmit.
        binding.btnSubmit.setOnClickListener {
            if (binding.tvCollectionAmount.text.toString().isEmpty()) {
                Toast.makeText(this, "Please select any invoice", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (adapter.selectionSize == 0) {
                Toast.makeText(this, "Please select any invoice", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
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
    }

    /**
     * Wires the collection-row list. Swiping a row in any direction deletes it and offers UNDO in
     * a snackbar, and the add button appends empty rows up to a limit.
     */
    private fun prepareMultipleCollection() {
        binding.rvCollection.layoutManager = LinearLayoutManager(this)
        binding.rvCollection.adapter = multipleCollectionModeAdapter


        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Drag moves are refused, so only swipes change the list.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // The removed row is captured before removal, so UNDO can put it back at the same
                // position.
                val pos = viewHolder.bindingAdapterPosition
                val deletedNote = multipleCollectionModeAdapter.fetchList()[pos]
                multipleCollectionModeAdapter.removeSingleData(multipleCollectionModeAdapter.getNoteByPosition(pos))
                Snackbar.make(binding.rvCollection, "Item was removed from the list.", Snackbar.LENGTH_LONG).setAction("UNDO") {
                    multipleCollectionModeAdapter.restoreItem(deletedNote, pos)
                    binding.rvCollection.post {
                        binding.rvCollection.scrollToPosition(130)
                    }
                }.apply {
                    setActionTextColor(Color.YELLOW)
                    show()
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvCollection)

        binding.btnAddCollection.setOnClickListener {
            // Adds a row only while fewer than 6 exist, so 6 is the most this button reaches.
            // Example: with 5 rows a tap makes 6, and the next tap does nothing.
            if (multipleCollectionModeAdapter.itemCount < 6) {
                multipleCollectionModeAdapter.addSingleData(MultipleCollectionModel())
            }
        }
    }

    /**
     * Clears the selection of every GRV item (types 2 and 19), redraws the whole list and
     * recomputes the totals.
     */
    private fun deselectGrvItems() {
        for (i in items.indices) {
            if (items[i].type == 2 || items[i].type == 19) {
                items[i].isSelected = false
            }
        }
        adapter.notifyDataSetChanged()
        prepareTotal()
    }

    /**
     * Replaces all collection rows with one cash row that carries the whole payable from
     * getTotalPayable. Bank id 0, bank name N and cheque number 0 are placeholders. submit rejects
     * them on any row switched away from cash until the dialogs write real values.
     */
    private fun setMultipleCollectionInitialData() {
        val multipleCollectionModel = MultipleCollectionModel()
        multipleCollectionModel.amount = getTotalPayable()
        multipleCollectionModel.collectionType = "Cash"
        multipleCollectionModel.bankId = 0
        multipleCollectionModel.bankName = "N"
        multipleCollectionModel.chequeDate = currDate
        multipleCollectionModel.chequeNo = "0"
        multipleCollections.clear()
        multipleCollections.add(multipleCollectionModel)
        multipleCollectionModeAdapter.replaceDataSet(multipleCollections as ArrayList<MultipleCollectionModel>)
    }

    /**
     * For partyType 1, asks for a credit request before saving when a selected invoice of type 1
     * or 15 has a credAmount of at least 1 and nothing requested yet. Every other case goes
     * straight to submit.
     */
    private fun onSubmit() {
        val collectionList: MutableList<SiteWiseCollectionDetailsData> = adapter.selectedList
        if (partyType == 1) {
            // credAmount is the value distribute last wrote, so this check sees the split of the
            // latest amount change. Example: due 1000 with 700 collected gives credAmount 300,
            // which triggers the request.
            var multiSchemeAmount =
                collectionList.firstOrNull { it.credAmount >= 1 && (it.type == 1 || it.type == 15) }
            // The request is skipped when the only selected invoice has isCreditSplit 1 and is
            // already credited (creditStatus 1).
            if (adapter.selectedList.size == 1 && adapter.selectedList[0].isCreditSplit == 1) {
                val creditAmount = adapter.selectedList.firstOrNull { it.creditStatus == 1 }
                if (creditAmount != null) multiSchemeAmount = null
            }
            // Only an invoice whose reqAmount is exactly 0.0 prompts. An invoice that already has
            // a request amount goes to submit.
            if (multiSchemeAmount != null && multiSchemeAmount.reqAmount == 0.0) {
                // The dialog returns a date typed by the user. It also receives 0 and the user's
                // creditXday, which must be an integer string for parseInt to succeed.
                DialogManager.build(this).setTitle("Confirmation")
                    .setPositiveTitle("Yes").setNegativeTitle("No").setCancelable(false)
                    .showWithDateInput(
                        SSCalendar.getCurrentDate(),
                        "Credit request : " + multiSchemeAmount.orderCode + " amount of " + Utils.getPriceFormat(
                            multiSchemeAmount.credAmount
                        ),
                        0,
                        Integer.parseInt(user.creditXday)
                    ) { which: Int, input: String ->
                        if (which == DialogManager.POSITIVE) {
                            // If any selected invoice is already credited, the request is refused
                            // and the screen closes without saving.
                            val previousCollectionAmount =
                                collectionList.firstOrNull { it.creditStatus == 1 }
                            if (previousCollectionAmount != null) {
                                Toast.makeText(
                                    this,
                                    "You have previous credit already",
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                                return@showWithDateInput
                            }
                            // Sends the rounded due and credit amounts, an input amount of 0.00
                            // and the chosen date. The reply decides whether saving continues.
                            getApprovalRequest(
                                roundDecimals(multiSchemeAmount.dueAmount),
                                roundDecimals(multiSchemeAmount.credAmount),
                                multiSchemeAmount.orderCode,
                                0.00,
                                multiSchemeAmount.srId,
                                multiSchemeAmount.siteId,
                                input
                            )
                        }

                    }

            } else {
                submit()
            }
        } else {
            submit()
        }
    }

    /**
     * Posts a credit request through the view model and acts on the numeric success code of the
     * reply.
     */
    private fun getApprovalRequest(
        d_amount: Double,
        credAmount: Double,
        no: String,
        inputAmount: Double,
        srId: Int,
        siteId: Int,
        creditCollectionDate: String
    ) {
        collectionVM.fetchApprovedRequest(
            this,
            d_amount,
            credAmount,
            inputAmount,
            no,
            srId,
            siteId,
            creditCollectionDate,
            object : ApproveRequestCallBack {
                override fun onSuccess(getVchLocData: CashPartyCreditRequestResponse?) {
                    requestStatus = getVchLocData?.success!!
                    Log.e("requestStatus", "onSuccess: $requestStatus")
                    // Code 1 shows the message and reloads the invoices, and 3 continues with
                    // submit. Codes 5 and 9 only show the message. Any other code shows it and
                    // closes the screen.
                    when (getVchLocData!!.success) {
                        1 -> {
                            Utils.showToast(this@ManualInvoiceCollectionActivity, getVchLocData.message)
                            fetchData()
                        }
                        3 -> {
                            submit()
                        }
                        5 -> {
                            Utils.showToast(this@ManualInvoiceCollectionActivity, getVchLocData.message)
                        }
                        9 -> {
                            Utils.showToast(this@ManualInvoiceCollectionActivity, getVchLocData.message)
                        }
                        else -> {
                            Utils.showToast(this@ManualInvoiceCollectionActivity, getVchLocData.message)
                            finish()
                        }
                    }
                }

            })
    }

    /**
     * Loads the site's open invoices and GRV items. It needs a connection, and a progress dialog
     * stays up until the reply or the failure.
     */
    private fun fetchData() {
        if (!User.getInstance().isConnectedToInternet) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }

        // The progress dialog is hidden in both callbacks below.
        DialogManager.showProgressDialog(this)

        val apiInterface = ApiInterface.create()
        // The endpoint path depends on partyType: 1 uses the dm site-wise path and any other value
        // the group-party path. The remaining arguments come from the intent extras and the stored
        // user.
        val call = apiInterface.fetchSiteWiseCollectionDetailsForCashParty(
            if (partyType == 1) "api/v2/orderModuleData/dmSiteWiseCollectionDetailsData_role" else "api/v2/orderModuleData/groupPartyCollectionDetailsData_role",
            user.countryId,
            siteId,
            siteCode,
            salesGroupId,
            user.roleId,
            user.userName
        )
        call.enqueue(object : Callback<List<SiteWiseCollectionDetailsData>> {
            override fun onResponse(
                call: Call<List<SiteWiseCollectionDetailsData>>,
                response: Response<List<SiteWiseCollectionDetailsData>>
            ) {
                DialogManager.hideProgressDialog()
                val data = response.body()
                // A null or empty body is shown as not found. The adapter gets an empty list, and
                // the bottom card and submit button are hidden.
                if (data != null && data.isNotEmpty()) {
                    items.clear()
                    // A descending sort on isSelected brings the rows the server marks selected to
                    // the top, because true sorts after false.
                    items.addAll(data.sortedByDescending { it.isSelected })

                    // For parties other than 1, the server's selections are discarded, so nothing
                    // starts selected.
                    if (partyType != 1) {
                        val totalCSize = items.size
                        for (z in 0 until totalCSize) {
                            val model = items[z]
                            model.isSelected = false

                        }
                    }

                    // After new data, the rows are reset to one cash row with the new payable and
                    // the totals are rebuilt.
                    adapter.setItems(items)
                    setMultipleCollectionInitialData()
                    prepareTotal()
                } else {
                    val list: List<SiteWiseCollectionDetailsData> = ArrayList()
                    adapter.setItems(list)
                    binding.cardBottom.visibility = View.GONE
                    binding.btnSubmit.visibility = View.GONE
                    binding.tvNotFound.visibility = View.VISIBLE
                }
            }

            // A network failure is only logged, and the list keeps its last content.
            override fun onFailure(
                call: Call<List<SiteWiseCollectionDetailsData>>,
                t: Throwable
            ) {
                DialogManager.hideProgressDialog()
                Utils.log("failed : " + t.message)
            }
        })

    }

    /**
     * Adds the selected GRV total to the collected amount before distribution, because GRV credit
     * pays invoices too. Example: cash 800 with GRV 200 selected spreads 1000 over the invoices.
     */
    private fun calculation(
        inputAmount: Double,
        cashInput: Double,
        chequeInput: Double,
        onlineInput: Double
    ) {

        val amount = run {
            val grvAmount = adapter.totalGrvAmountOfSelectedList
            Timber.e("grvItem: before: input: $inputAmount")
            Timber.e("grvItem: before: totalGRVAmount: $totalGRVAmount")
            inputAmount + grvAmount
        }
        distribute(amount, cashInput, chequeInput, onlineInput)
    }

    /**
     * Uses the same per-invoice split and warning checks as distribute, with two differences. It
     * does not cap an excess before the loop, and it deducts d_amount minus approvedAmount from
     * remainingAmount rather than d_amount.
     */
    private fun distributeOld(
        amount: Double,
        cashInput: Double,
        chequeInput: Double,
        onlineInput: Double
    ) {
        var remainingAmount = amount
        var remainingCash = cashInput
        var remainingCheque = chequeInput
        var remainingOnline = onlineInput
        binding.tvWarning.visibility = View.INVISIBLE
        binding.btnSubmit.isEnabled = true
        var excess = 0.0
        for (index in 0 until items.size) {
            // Type 19 items enter this loop as in distribute. Type 2 items are zeroed in the else
            // branch.
            if (items[index].isSelected && !(items[index].type == 2)) {
                var d_amount: Double = items[index].dueAmount
                var inputAmount: Double = remainingAmount

                val app_amount: Double = items[index].approvedAmount

                Timber.e("creBug${index}: approvedAmount: $app_amount")
                Timber.e("creBug${index}: inputAmount: $inputAmount")
                Timber.e("creBug${index}: dAmount: $d_amount")

                // Same request rule as distribute: due minus approved is collected and the
                // approved part becomes credit.
                if (items[index].reqAmount > 0 && items[index].approvedAmount > 0) {

                    items[index].collAmount =
                        roundDecimals(roundDecimals(d_amount) - roundDecimals(app_amount))
                    items[index].credAmount = roundDecimals(app_amount)

                    d_amount = items[index].collAmount

                } else {
                    if (inputAmount < d_amount) {
                        excess = d_amount - inputAmount
                        d_amount = inputAmount
                    }
                    items[index].collAmount = roundDecimals(d_amount)
                    items[index].credAmount = roundDecimals(excess)
                }
                Timber.e("DEBUGGING: cashInput1: $remainingCash")
                Timber.e("DEBUGGING: items[index].collAmount: ${items[index].collAmount}")
                // Same order as distribute: cash first, then cheque, then online, each limited by
                // what is left of that mode.
                if (items[index].type != 2 && items[index].type != 19) {
                    if (items[index].collAmount == remainingCash) {
                        items[index].cashAmount = roundDecimals(items[index].collAmount)
                        items[index].chequeAmount = 0.0
                        items[index].onlineAmount = 0.0
                    } else if (items[index].collAmount > remainingCash) {
                        items[index].cashAmount = roundDecimals(remainingCash)
                        val diff = roundDecimals(items[index].collAmount - remainingCash)
                        if (diff == remainingCheque) {
                            items[index].chequeAmount = roundDecimals(diff)
                        } else if (diff > remainingCheque) {
                            items[index].chequeAmount = roundDecimals(remainingCheque)

                            val remainderAfterCheque = roundDecimals(diff - remainingCheque)

                            if (remainderAfterCheque >= remainingOnline) {
                                items[index].onlineAmount = roundDecimals(remainingOnline)
                            } else {
                                items[index].onlineAmount = roundDecimals(remainderAfterCheque)
                            }
                        } else if (diff < remainingCheque) {
                            items[index].chequeAmount = roundDecimals(diff)
                            items[index].onlineAmount = 0.0
                        }
                    } else if (items[index].collAmount < remainingCash) {
                        items[index].cashAmount = roundDecimals(items[index].collAmount)
                        items[index].chequeAmount = 0.0
                        items[index].onlineAmount = 0.0
                    }

                    val grv = adapter.selectedList.firstOrNull { it.type == 2 || it.type == 19 }
                    if (grv != null) {
                        Timber.e("grvItem: inputAmount: $inputAmount")
                        Timber.e("grvItem: amount: $amount")
                        Timber.e("grvItem: ${grv.toJson()}")
                        Timber.e("grvItem: ${items[index].toJson()}")

                        Timber.e("grvItem11233: coll: ${items[index].collAmount}")
                        items[index].grvAdjustAmount = run {
                            items[index].collAmount.minus(
                                (items[index].cashAmount + items[index].chequeAmount + items[index].onlineAmount)
                            )
                        }
                    }

                    remainingCash -= items[index].cashAmount
                    remainingCheque -= items[index].chequeAmount
                    remainingOnline -= items[index].onlineAmount

                    // Same 0.0001 marker as distribute, so submit's greater-than-zero filters
                    // still keep the invoice.
                    if (items[index].reqAmount > 0 && items[index].reqAmount == items[index].approvedAmount && items[index].collAmount == 0.0) {
                        items[index].collAmount = 0.0001

                        if (cashInput == 0.0) {
                            if (chequeInput == 0.0) {
                                if (onlineInput == 0.0) {
                                    items[index].cashAmount = 0.0001
                                } else {
                                    items[index].onlineAmount = 0.0001
                                }
                            } else {
                                items[index].chequeAmount = 0.0001
                            }
                        } else {
                            items[index].cashAmount = 0.0001
                        }

                    }
                }

                d_amount = items[index].dueAmount
                inputAmount = remainingAmount
                val app_amount1: Double = items[index].approvedAmount
                if (items[index].reqAmount > 0 && items[index].approvedAmount > 0) {
                    //if invoice has request already
                    items[index].collAmount = roundDecimals(d_amount - app_amount1)
                    items[index].credAmount = roundDecimals(app_amount1)

                    d_amount = items[index].collAmount

                } else {
                    if (inputAmount < d_amount) {
                        excess = d_amount - inputAmount
                        d_amount = inputAmount
                    }
                    items[index].collAmount = roundDecimals(d_amount)
                    items[index].credAmount = roundDecimals(excess)
                }
                // Worked numbers: remaining 1000, due 1000 and approved 300 make d_amount 700, so
                // 700 - 300 = 400 is deducted and 600 is left.
                remainingAmount -= d_amount - app_amount1
            } else {
                items[index].collAmount = 0.0
                items[index].credAmount = 0.0
            }
            adapter.notifyItemChanged(index)
        }

        Timber.e("totalA: totalAmount: ${multipleCollectionModeAdapter.totalAmount}")
        Timber.e("totalA: totalDueAmountOfSelectedList: ${adapter.totalDueAmountOfSelectedList}")
        Timber.e("totalA: totalApprAmountOfSelectedList: ${adapter.totalApprAmountOfSelectedList}")
        Timber.e(
            "totalA: minus: ${
                adapter.totalDueAmountOfSelectedList.minus(
                    adapter.totalApprAmountOfSelectedList
                )
            }"
        )

        // The checks from here on match the ones at the end of distribute, with the same
        // thresholds and messages.
        if (adapter.selectedList.isEmpty() || adapter.selectedList[0].isCreditSplit != 1) {
            val creditedInvoice = adapter.selectedList.firstOrNull { it.creditStatus == 1 }
            if (creditedInvoice != null) {
                Timber.e("totalAmount: totalAmount ${multipleCollectionModeAdapter.totalAmount}")
                Timber.e("totalAmount: totalDueAmountOfSelectedList ${adapter.totalDueAmountOfSelectedList}")

                if (multipleCollectionModeAdapter.totalAmount <
                    roundDecimals(
                        adapter.totalDueAmountOfSelectedList.minus(
                            adapter.totalApprAmountOfSelectedList
                        )
                    ).minus(.9)
                ) {
                    binding.tvWarning.visibility = View.VISIBLE
                    binding.tvWarning.text =
                        "You can not apply, because this invoice is already one-time credited"
                    binding.btnSubmit.isEnabled = false
                    return
                }
            }
        } else {
            if (adapter.selectedList.size > 1) {
                val creditedInvoice = adapter.selectedList.firstOrNull { it.creditStatus == 1 }
                if (creditedInvoice != null) {
                    Timber.e("totalAmount: totalAmount ${multipleCollectionModeAdapter.totalAmount}")
                    Timber.e("totalAmount: totalDueAmountOfSelectedList ${adapter.totalDueAmountOfSelectedList}")

                    if (multipleCollectionModeAdapter.totalAmount <
                        roundDecimals(
                            adapter.totalDueAmountOfSelectedList.minus(
                                adapter.totalApprAmountOfSelectedList
                            )
                        ).minus(.9)
                    ) {
                        binding.tvWarning.visibility = View.VISIBLE
                        binding.tvWarning.text =
                            "You can not apply, because this invoice is already one-time credited"
                        binding.btnSubmit.isEnabled = false
                        return
                    }
                }
            }
        }

        val approvedRequestInvoice = adapter.selectedList.firstOrNull { it.reqAmount > 0 && it.reqAmount == it.approvedAmount }

        if (approvedRequestInvoice != null) {
            if (multipleCollectionModeAdapter.totalAmount <
                roundDecimals(
                    adapter.totalDueAmountOfSelectedList.minus(
                        adapter.totalApprAmountOfSelectedList
                    )
                )
            ) {
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarning.text =
                    "You can not apply, because this invoice is already one-time credit approved"
                binding.btnSubmit.isEnabled = false
                return
            }
        }

        val pendingRequestInvoice = adapter.selectedList.firstOrNull { it.reqAmount > 0 && it.approvedAmount == 0.0 }

        if (pendingRequestInvoice != null) {
            Timber.e("totalAmount: totalAmount ${multipleCollectionModeAdapter.totalAmount}")
            Timber.e("totalAmount: totalDueAmountOfSelectedList ${adapter.totalDueAmountOfSelectedList}")

            if (multipleCollectionModeAdapter.totalAmount <
                roundDecimals(
                    adapter.totalDueAmountOfSelectedList.minus(
                        adapter.totalApprAmountOfSelectedList
                    )
                )
            ) {
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarning.text =
                    "You can not apply, because this invoice is already one-time credit requested"
                binding.btnSubmit.isEnabled = false
                return
            }
        }


        if (multipleCollectionModeAdapter.totalAmount < 0) {
            binding.tvWarning.visibility = View.VISIBLE
            binding.tvWarning.text =
                "Amount can't be less then zero"
            binding.btnSubmit.isEnabled = false

        }
    }

    /**
     * Spreads totalAmount over the selected invoices in list order, writing collAmount, credAmount
     * and the cash, cheque and online share of each, then runs the blocking checks. The warning is
     * hidden and submit enabled first, so only a failing check below turns them back.
     */
    private fun distribute(
        totalAmount: Double,
        cashInput: Double,
        chequeInput: Double,
        onlineInput: Double
    ) {
        binding.tvWarning.visibility = View.INVISIBLE
        binding.btnSubmit.isEnabled = true
        var excess = 0.0
        // remainingAmount is the pool left for later invoices. The three mode remainders track
        // what is left of each payment mode separately.
        var remainingAmount = totalAmount
        var remainingCash = cashInput
        var remainingCheque = chequeInput
        var remainingOnline = onlineInput

        // When the rows hold more than the selected due, the surplus is not spread. The pool is
        // capped at due plus GRV, and the surplus is taken off one mode's input as chosen by the
        // adapter. Example: rows 1200, due 1000 and GRV 0 give a pool of 1000 and an excessAmount
        // of 200.
        if (multipleCollectionModeAdapter.totalAmount > adapter.totalDueAmountOfSelectedList) {
            remainingAmount = adapter.totalDueAmountOfSelectedList.plus(adapter.totalGrvAmountOfSelectedList)
            val excessAmount = multipleCollectionModeAdapter.totalAmount.minus(adapter.totalDueAmountOfSelectedList)
            // excessAmount is measured against the due alone, while the pool adds the GRV back, so
            // GRV still offsets the invoices.
            val lastCollectionType = multipleCollectionModeAdapter.getAdjustCollectionTypeObj(excessAmount)
            // The excess is taken off the mode that absorbs it: 1 cash, 2 cheque, 3 online
            when (lastCollectionType.paymentType) {
                1 -> {
                    remainingCash -= excessAmount
                }
                2 -> {
                    remainingCheque -= excessAmount
                }
                3 -> {
                    remainingOnline -= excessAmount
                }
            }
            Timber.e("TEST1231: adapter.totalDueAmountOfSelectedList: ${adapter.totalDueAmountOfSelectedList}")
            Timber.e("TEST1231: multipleCollectionModeAdapter.totalAmount: ${multipleCollectionModeAdapter.totalAmount}")
            Timber.e("TEST1231: excessAmount: $excessAmount")
            Timber.e("TEST1231: lastCollectionType: ${lastCollectionType.toJson()}")
        }

        for (index in 0 until items.size) {
            // Type 19 items still enter this loop and get collAmount and credAmount. The inner
            // type check gives them no payment split.
            if (items[index].isSelected && items[index].type != 2) {
                var d_amount: Double = items[index].dueAmount
                var inputAmount: Double = remainingAmount

                val app_amount: Double = items[index].approvedAmount

                Timber.e("creBug${index}: approvedAmount: $app_amount")
                Timber.e("creBug${index}: inputAmount: $inputAmount")
                Timber.e("creBug${index}: dAmount: ${roundDecimals(d_amount)}")

                // An invoice with an approved request collects only due minus approved, and the
                // approved part becomes credit, whatever is left in the pool. Example: due 1000
                // and approved 300 give collAmount 700 and credAmount 300.
                if (items[index].reqAmount > 0 && items[index].approvedAmount > 0) {

                    items[index].collAmount =
                        roundDecimals(roundDecimals(d_amount) - roundDecimals(app_amount))
                    items[index].credAmount = roundDecimals(app_amount)

                    d_amount = items[index].collAmount

                } else {
                    // Otherwise the invoice takes what is left of the pool, and any shortfall
                    // becomes credit. Example: 600 left against a due of 1000 gives collAmount 600
                    // and an excess of 400.
                    if (inputAmount < d_amount) {
                        excess = d_amount - inputAmount
                        d_amount = inputAmount
                    }
                    items[index].collAmount = roundDecimals(d_amount)
                    items[index].credAmount = roundDecimals(excess)
                }
                Timber.e("DEBUGGING: cashInput1: $remainingCash")
                Timber.e("DEBUGGING: items[index].collAmount: ${items[index].collAmount}")
                if (items[index].type != 2 && items[index].type != 19) {
                    // Cash is used first, then cheque, then online, each limited to what remains
                    // of that mode. Example: collAmount 500, with cash 300, cheque 100 and online
                    // 200 left, gives cash 300, cheque 100 and online 100.
                    if (items[index].collAmount == remainingCash) {
                        items[index].cashAmount = roundDecimals(items[index].collAmount)
                        items[index].chequeAmount = 0.0
                        items[index].onlineAmount = 0.0
                    } else if (items[index].collAmount > remainingCash) {
                        items[index].cashAmount = roundDecimals(remainingCash)
                        val diff = roundDecimals(items[index].collAmount - remainingCash)
                        if (diff == remainingCheque) {
                            items[index].chequeAmount = roundDecimals(diff)
                        } else if (diff > remainingCheque) {
                            items[index].chequeAmount = roundDecimals(remainingCheque)

                            val remainderAfterCheque = roundDecimals(diff - remainingCheque)

                            if (remainderAfterCheque >= remainingOnline) {
                                items[index].onlineAmount = roundDecimals(remainingOnline)
                            } else {
                                items[index].onlineAmount = roundDecimals(remainderAfterCheque)
                            }
                        } else if (diff < remainingCheque) {
                            items[index].chequeAmount = roundDecimals(diff)
                            items[index].onlineAmount = 0.0
                        }
                    } else if (items[index].collAmount < remainingCash) {
                        items[index].cashAmount = roundDecimals(items[index].collAmount)
                        items[index].chequeAmount = 0.0
                        items[index].onlineAmount = 0.0
                    }

                    // When any GRV is selected, the part of collAmount not covered by the three
                    // modes is stored as grvAdjustAmount. submit saves invoices with a positive
                    // value here as GRV adjustments. Example: collAmount 1000 paid 800 in cash
                    // gives 200.
                    val grv = adapter.selectedList.firstOrNull { it.type == 2 || it.type == 19 }
                    if (grv != null) {
                        Timber.e("grvItem: inputAmount: $inputAmount")
                        Timber.e("grvItem: amount: $totalAmount")
                        Timber.e("grvItem: ${grv.toJson()}")
                        Timber.e("grvItem: ${items[index].toJson()}")

                        Timber.e("grvItem11233: coll: ${items[index].collAmount}")
                        items[index].grvAdjustAmount = run {
                            items[index].collAmount.minus(
                                (items[index].cashAmount + items[index].chequeAmount + items[index].onlineAmount)
                            )
                        }
                    }

                    // The shares just assigned are consumed, so the next invoice sees only what
                    // remains of each mode.
                    remainingCash -= items[index].cashAmount
                    remainingCheque -= items[index].chequeAmount
                    remainingOnline -= items[index].onlineAmount

                    // An invoice whose request was fully approved and that has nothing to collect
                    // gets 0.0001 in collAmount and in one mode. That mode is cash when cash input
                    // exists, otherwise cheque, then online. submit's greater-than-zero filters
                    // then still pick the invoice up.
                    if (items[index].reqAmount > 0 && items[index].reqAmount == items[index].approvedAmount && items[index].collAmount == 0.0) {
                        items[index].collAmount = 0.0001

                        if (cashInput == 0.0) {
                            if (chequeInput == 0.0) {
                                if (onlineInput == 0.0) {
                                    items[index].cashAmount = 0.0001
                                } else {
                                    items[index].onlineAmount = 0.0001
                                }
                            } else {
                                items[index].chequeAmount = 0.0001
                            }
                        } else {
                            items[index].cashAmount = 0.0001
                        }

                    }
                }

                // The split is computed again from the unchanged pool. The d_amount it yields is
                // what this invoice takes from the pool below.
                d_amount = items[index].dueAmount
                inputAmount = remainingAmount
                val app_amount1: Double = items[index].approvedAmount
                if (items[index].reqAmount > 0 && items[index].approvedAmount > 0) {
                    //if invoice has request already
                    items[index].collAmount = roundDecimals(roundDecimals(d_amount) - roundDecimals(app_amount1))
                    items[index].credAmount = roundDecimals(app_amount1)

                    d_amount = items[index].collAmount

                } else {
                    if (inputAmount < d_amount) {
                        excess = d_amount - inputAmount
                        d_amount = inputAmount
                    }
                    items[index].collAmount = roundDecimals(d_amount)
                    items[index].credAmount = roundDecimals(excess)
                }
                // This takes the collected part (due minus approved, with an approved request) off
                // what is left for later invoices. Example: remaining 1000, due 400: this invoice
                // collects 400 and 600 is left for the next.
                remainingAmount -= d_amount
            } else {
                // Unselected and type 2 items are zeroed, so values from an earlier run do not
                // stay on them.
                items[index].collAmount = 0.0
                items[index].credAmount = 0.0
            }
            // Each index is redrawn, which assumes the adapter positions follow items.
            adapter.notifyItemChanged(index)
        }

        Timber.e("totalA: totalAmount: ${multipleCollectionModeAdapter.totalAmount}")
        Timber.e("totalA: totalDueAmountOfSelectedList: ${adapter.totalDueAmountOfSelectedList}")
        Timber.e("totalA: totalApprAmountOfSelectedList: ${adapter.totalApprAmountOfSelectedList}")
        Timber.e(
            "totalA: minus: ${
                adapter.totalDueAmountOfSelectedList.minus(
                    adapter.totalApprAmountOfSelectedList
                )
            }"
        )

        // An already-credited invoice (creditStatus 1) must be paid to within 0.9 of due minus
        // approved. This applies when the first selected item is not split-credit, or, for
        // split-credit, only when more than one item is selected. Example: due 1000 with approved
        // 0 sets a floor of 999.1, so rows totalling 999.5 pass and 999 fail.
        if (adapter.selectedList.isEmpty() || adapter.selectedList[0].isCreditSplit != 1) {
            val creditedInvoice = adapter.selectedList.firstOrNull { it.creditStatus == 1 }
            if (creditedInvoice != null) {
                Timber.e("totalAmount: totalAmount ${multipleCollectionModeAdapter.totalAmount}")
                Timber.e("totalAmount: totalDueAmountOfSelectedList ${adapter.totalDueAmountOfSelectedList}")

                if (multipleCollectionModeAdapter.totalAmount <
                    roundDecimals(
                        adapter.totalDueAmountOfSelectedList.minus(
                            adapter.totalApprAmountOfSelectedList
                        )
                    ).minus(.9)
                ) {
                    binding.tvWarning.visibility = View.VISIBLE
                    binding.tvWarning.text =
                        "You can not apply, because this invoice is already one-time credited"
                    binding.btnSubmit.isEnabled = false
                    return
                }
            }
        } else {
            if (adapter.selectedList.size > 1) {
                val creditedInvoice = adapter.selectedList.firstOrNull { it.creditStatus == 1 }
                if (creditedInvoice != null) {
                    Timber.e("totalAmount: totalAmount ${multipleCollectionModeAdapter.totalAmount}")
                    Timber.e("totalAmount: totalDueAmountOfSelectedList ${adapter.totalDueAmountOfSelectedList}")

                    if (multipleCollectionModeAdapter.totalAmount <
                        roundDecimals(
                            adapter.totalDueAmountOfSelectedList.minus(
                                adapter.totalApprAmountOfSelectedList
                            )
                        ).minus(.9)
                    ) {
                        binding.tvWarning.visibility = View.VISIBLE
                        binding.tvWarning.text =
                            "You can not apply, because this invoice is already one-time credited"
                        binding.btnSubmit.isEnabled = false
                        return
                    }
                }
            }
        }

        // An invoice whose request equals its approved amount needs the full due minus approved,
        // with no 0.9 margin.
        val approvedRequestInvoice = adapter.selectedList.firstOrNull { it.reqAmount > 0 && it.reqAmount == it.approvedAmount }

        if (approvedRequestInvoice != null) {
            if (multipleCollectionModeAdapter.totalAmount <
                roundDecimals(
                    adapter.totalDueAmountOfSelectedList.minus(
                        adapter.totalApprAmountOfSelectedList
                    )
                )
            ) {
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarning.text =
                    "You can not apply, because this invoice is already one-time credit approved"
                binding.btnSubmit.isEnabled = false
                return
            }
        }

        // The same full-payment rule applies to an invoice with a request but nothing approved
        // yet.
        val pendingRequestInvoice = adapter.selectedList.firstOrNull { it.reqAmount > 0 && it.approvedAmount == 0.0 }

        if (pendingRequestInvoice != null) {
            Timber.e("totalAmount: totalAmount ${multipleCollectionModeAdapter.totalAmount}")
            Timber.e("totalAmount: totalDueAmountOfSelectedList ${adapter.totalDueAmountOfSelectedList}")

            if (multipleCollectionModeAdapter.totalAmount <
                roundDecimals(
                    adapter.totalDueAmountOfSelectedList.minus(
                        adapter.totalApprAmountOfSelectedList
                    )
                )
            ) {
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarning.text =
                    "You can not apply, because this invoice is already one-time credit requested"
                binding.btnSubmit.isEnabled = false
                return
            }
        }


        // This is the last check, so it needs no return. A negative row total shows the warning
        // and disables submit.
        if (multipleCollectionModeAdapter.totalAmount < 0) {
            binding.tvWarning.visibility = View.VISIBLE
            binding.tvWarning.text =
                "Amount can't be less then zero"
            binding.btnSubmit.isEnabled = false

        }
    }

    /**
     * Rebuilds the totals from the selected items. GRV dues go to totalGRVAmount, and other dues,
     * approvals and requests go to their own totals. The payable shown is due minus GRV minus
     * approved. Example: due 1000, GRV 200 and approved 300 show 500.
     */
    private fun prepareTotal() {
        binding.tvPayableAmount.text = ""
        totalDue = 0.0
        totalCollection = 0.0
        totalGRVAmount = 0.0
        totalApproved = 0.0
        totalReq = 0.0

        for (data in items) {
            if (data.isSelected) {
                if (data.type == 2 || data.type == 19) {
                    totalGRVAmount = roundDecimals(totalGRVAmount + data.dueAmount)
                } else {
                    val dAmount = data.dueAmount

                    totalDue = roundDecimals(totalDue + data.dueAmount)
                    totalCollection += dAmount
                    totalApproved += data.approvedAmount
                    totalReq += data.reqAmount
                }

            }
        }

        val roundPayable = totalDue - totalGRVAmount - totalApproved
        binding.tvPayableAmount.text = roundDecimals(roundPayable).toString()
        binding.tvGrvAmount.text = roundDecimals(totalGRVAmount).toString()
    }

    /**
     * Sums the rounded due of each selected GRV item. The result is logged before it is returned.
     */
    private fun getTotalSelectedGrvAmount(): Double {
        var totalGrvAmount = 0.0
        for (data in items) {
            if (data.isSelected) {
                if (data.type == 2 || data.type == 19) {
                    totalGrvAmount += roundDecimals(data.dueAmount)
                }
            }
        }
        Timber.e("grvAmount: $totalGrvAmount")
        return totalGrvAmount
    }

    /**
     * Fills the payment-type dropdown with four fixed labels and hides the single cash and cheque
     * holders. The list is not cleared first, so a second call would add the labels again.
     */
    private fun prepareSpinner() {
        paymentTypeList.add("Cash")
        paymentTypeList.add("Cheque")
        paymentTypeList.add("Online")
        paymentTypeList.add("Cash + Cheque")

        paymentTypeAdapter = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            paymentTypeList
        ) {}
        binding.spPaymentType.autoComTv.setAdapter(paymentTypeAdapter)


        binding.cashHolder.gone()
        binding.checqueHolder.gone()

    }

    /**
     * Validates the collection rows and works out any short or excess amount. It then saves the
     * cash, cheque, online and GRV parts of the selected invoices in the background and closes
     * with RESULT_OK.
     */
    private fun submit() {
        val collectionList: MutableList<SiteWiseCollectionDetailsData> = adapter.selectedList

        var isValid = true
        val temporaryData = multipleCollectionModeAdapter.fetchList()
        // Every non-cash row needs a bank, a cheque or reference number and, for cheques, an
        // image. && binds tighter than ||, so the image is required only when the type is Cheque.
        // Failing rows are rebound before the toast further down.
        temporaryData.forEachIndexed { index, it ->
            if (it.collectionType != "Cash") {
                if (it.bankId == 0 || it.bankName.isEmpty() || it.bankName == "N" || it.chequeImage.isEmpty() && it.collectionType == "Cheque" || it.chequeNo.isEmpty()) {
                    isValid = false
                    multipleCollectionModeAdapter.notifyItemChanged(index)
                }
            }
        }

        var excessAmount = 0.0
        var excessStType = 0
        // A shortfall above 0 and up to 0.9 is accepted as short collection. Example: due 1000
        // with rows totalling 999.4 gives an excessAmount of 0.6 with code 42 for partyType 1.
        // Other parties save no excess.
        if ((adapter.totalDueAmountOfSelectedList.minus(multipleCollectionModeAdapter.totalAmount) > 0) &&
            (adapter.totalDueAmountOfSelectedList.minus(multipleCollectionModeAdapter.totalAmount) <= 0.9)
        ) {
            // Both short and excess collection need the adapter's single-mode flag. These toasts
            // come before the detail check, so they take priority over it.
            if (!multipleCollectionModeAdapter.isSingleModeUsed) {
                Utils.showToast(this, "Use single collection mode for short collection!")
                return
            }
            excessAmount = roundDecimals(
                adapter.totalDueAmountOfSelectedList.minus(
                    multipleCollectionModeAdapter.totalAmount
                )
            )
            if (partyType == 1) {
                excessStType = 42
            } else {
                excessStType = 0
                excessAmount = 0.0
            }
        } else if (multipleCollectionModeAdapter.totalAmount > adapter.totalDueAmountOfSelectedList){
            if (!multipleCollectionModeAdapter.isSingleModeUsed) {
                Utils.showToast(this, "Use single collection mode for excess collection!")
                return
            }
            excessAmount = roundDecimals(multipleCollectionModeAdapter.totalAmount.minus(adapter.totalDueAmountOfSelectedList))
            excessStType = if (partyType == 1) {
                43
            } else {
                40
            }
        }

        if (!isValid) {
            Utils.showToast(this, "Please fill up cheque or online details!!")
            return
        }
        // Saving needs a non-empty selection and a connection. The saves go through OrderDao, and
        // the upload itself is left to UploadDataWorker.
        if (collectionList.isNotEmpty()) {
            if (User.getInstance().isConnectedToInternet) {
                DialogManager.showProgressDialog(this)
                // Each save gets only the invoices with a positive share of its mode, plus the
                // full selection as its last argument.
                val cashCollectionList = collectionList.filter { it.cashAmount > 0.0 }
                val chequeCollectionList = collectionList.filter { it.chequeAmount > 0.0 }
                val onlineCollectionList = collectionList.filter { it.onlineAmount > 0.0 }
                val grvAdjustmentCollectionList = collectionList.filter { it.grvAdjustAmount > 0.0 }
                val grvCollectionList = collectionList.filter { it.type == 2 || it.type == 19 }
                Timber.e("grvList: ${grvCollectionList.toJson()}")

                // GRV items and invoices with a positive GRV adjustment are saved together in one
                // call.
                val grvAndGrvAdjustedCollectionList = grvAdjustmentCollectionList + grvCollectionList
                Timber.e("grvList: grvAdjustmentList: ${grvAdjustmentCollectionList.toJson()}")
                Timber.e("grvList: grvAndGrvAdjustedCollectionList: ${grvAndGrvAdjustedCollectionList.toJson()}")

                // Saving runs in GlobalScope on the IO dispatcher, so it is not tied to this
                // activity's lifecycle. The four saves start 10 ms apart in this order and are all
                // awaited. Only then is the progress dialog hidden, the upload worker started and
                // RESULT_OK with key1 ok returned.
                GlobalScope.launch(Dispatchers.IO) {
                    val grvCollectionAsync = async {
                        orderDao.saveGrvCollection(
                            grvAndGrvAdjustedCollectionList,
                            collectionList
                        )
                    }
                    delay(10)
                    val cashCollectionAsync = async {
                        orderDao.saveCashCollection(
                            cashCollectionList,
                            excessStType,
                            excessAmount,
                            collectionList
                        )
                    }
                    delay(10)
                    val chequeCollectionAsync = async {
                        orderDao.saveChequeCollection(
                            chequeCollectionList,
                            excessStType,
                            excessAmount,
                            collectionList
                        )
                    }
                    delay(10)
                    val onlineCollectionAsync = async {
                        orderDao.saveOnlineCollection(
                            onlineCollectionList,
                            excessStType,
                            excessAmount,
                            collectionList
                        )
                    }

                    grvCollectionAsync.await()
                    cashCollectionAsync.await()
                    chequeCollectionAsync.await()
                    onlineCollectionAsync.await()
                    DialogManager.hideProgressDialog()
                    UploadDataWorker.start(this@ManualInvoiceCollectionActivity)
                    // Also makes a later back press report success.
                    collectionVM.isCollected = true
                    val returnIntent = Intent()
                    returnIntent.putExtra("key1", "ok")
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }

            } else {
                Utils.showToast(this, "Please connect to internet first")
            }
        } else {
            Utils.showToast(this, "There is no data in your list !")
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invoice_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home behaves like back, so the result it reports follows isCollected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.printer_menu -> {
                val build = AlertDialog.Builder(this)
                build.setTitle("Please Select Print Option!")
                val builder = build.create()
                builder.setCancelable(true)
                // bindService only starts the connection, and mGpService is set later in
                // PrinterServiceConnection. The printer screen therefore opens only when a service
                // from an earlier bind is already connected.
                builder.setButton(DialogInterface.BUTTON_POSITIVE, "Gp Printer") { _, _ ->
                    connection()
                    if (mGpService != null) {
                        val intent = Intent(this, PrinterConnectActivity::class.java)
                        // The connect status array comes from getConnectState.
                        intent.putExtra("connect.status", getConnectState())
                        startActivity(intent)
                    }
                }
                builder.setButton(
                    DialogInterface.BUTTON_NEUTRAL,
                    "Rongta Printer"
                ) { _, _ ->
                    startActivity(Intent(this,
                        RongtaPrinterConnectActivity::class.java
                    ))
                }
                builder.show()
                return true
            }
            // Reversal needs confirmation, and then undoDelivery posts it. This case and home have
            // no return, so both fall through to the superclass result.
            R.id.delivery_cancel_menu -> DialogManager.build(this)
                .show("Confirmation", "Do you want to reverse the delivery?", "Yes", "Cancel") {
                    if (it == DialogManager.POSITIVE) undoDelivery()
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles files from the camera picker and from the PDF chooser. The request code is the id of
     * the row that started the pick, and the adapter uses it to attach the file to that row.
     * Results other than RESULT_OK skip everything except the final cameraId2 assignment.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var cursor: Cursor? = null
            // The MIME type picks the path. Anything that is not exactly application/pdf,
            // including a missing type, is handled as a camera image.
            val fileType = contentResolver.getType(data?.data!!)
            Timber.e("filePath: $fileType")
            if (fileType == null || fileType.isEmpty() || fileType != "application/pdf") {
                val fileUri = data.data
                if (fileUri != null) {
                    // The image is opened as a local file from the uri's path, and its server name
                    // is folderName plus the file name. The dialog preview shows it, and SSImage
                    // resizes it by its path.
                    pictureFile = File(fileUri.path!!)
                    multipleCollectionModeAdapter.setChequeImage(
                        requestCode,
                        folderName + File.separator + pictureFile!!.name,
                        fileUri,
                        pictureFile,
                        folderName
                    )
                    ivImage?.let { Glide.with(this).load(fileUri).into(it) }
                    ivDialoGlobalChequeOnline?.load(fileUri)
                    val image = SSImage(this)
                    image.resize(pictureFile!!.path)
                    tvPdfPath?.text = "Upload Pdf"
                }
            } else {
                // A PDF is copied into the app's external DCIM folder as empId_millis.pdf, and the
                // copy is what the row refers to. The server folder becomes an online folder for
                // today, whichever dialog started the pick.
                pdfFilePath = ""
                pdfServerPath = ""
                pdfFileUri = data.data!!
                val imageName = user.empId.toString() + "_" + System.currentTimeMillis() + ".pdf"
                val root = File(getExternalFilesDir(null), "DCIM")
                if (!root.exists()) {
                    root.mkdir()
                }
                val destFile = File(root, imageName)
                saveFileFromUri(this, data.data!!, destFile.path)
                pdfFilePath = destFile.absolutePath
                val cal = Calendar.getInstance()
                val currDate = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
                folderName = user.imageFolder + "/" + "online" + "/" + currDate
                pdfServerPath = "$folderName/$imageName"
                val uri = data.data!!
                val uriString = uri.toString()
                // For content uris the display name is read from OpenableColumns and shown in the
                // dialog. Other uris show their full string.
                if (uriString.startsWith("content://")) {
                    try {
                        cursor = contentResolver.query(uri, null, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            val displayName =
                                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            tvPdfPath?.text = displayName
                        }
                    } finally {
                        cursor?.close()
                    }

                } else {
                    tvPdfPath?.text = uriString
                }
                multipleCollectionModeAdapter.setChequeImage(
                    requestCode,
                    folderName + File.separator + destFile.name,
                    this.pdfFileUri,
                    destFile,
                    folderName
                )
                ivDialoGlobalChequeOnline?.setImageBitmap(null)
                ivDialoGlobalChequeOnline?.load(R.drawable.ic_image)
            }
        }
        // Set on every result whenever sessionSetting is present.
        sessionSetting?.cameraId2 = 3

    }

    /**
     * Fetches cancel reasons for the user's country and shows them in a spinner that returns the
     * matching id. After a second confirmation it calls cancelDelivery with that id.
     */
    private fun showDeliveryCancelReason() {
        ApiInterface.create().getCancelDeliveryReason(User.getInstance().countryId)
            .enqueue(object : Callback<List<OrderCancelReason>> {
                override fun onResponse(
                    call: Call<List<OrderCancelReason>>,
                    response: Response<List<OrderCancelReason>>
                ) {
                    DialogManager.hideProgressDialog()
                    val data = response.body()!!
                    val reasonList: ArrayList<String> = ArrayList()
                    val reasonIdList: ArrayList<Int> = ArrayList()
                    // Names and ids are built as parallel lists, so index i in one matches index i
                    // in the other.
                    val totalSize = data.size
                    for (i in 0 until totalSize) {
                        val sItem = data[i].name
                        reasonList.add(sItem)
                        reasonIdList.add(data[i].id)
                    }
                    DialogManager.build(this@ManualInvoiceCollectionActivity)
                        .showSpecialSpinnerInput(reasonList, reasonIdList, "Please select reason") { which, reasonId ->
                            if (which == DialogManager.POSITIVE) {
                                DialogManager.build(this@ManualInvoiceCollectionActivity)
                                    .show("Confirmation", "Are you sure want to cancel the delivery?", "Yes", "Cancel") {
                                        if (it == DialogManager.POSITIVE) {
                                            cancelDelivery(reasonId!!)
                                        }
                                    }
                            }
                        }
                }

                override fun onFailure(call: Call<List<OrderCancelReason>>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                    Utils.showToast(this@ManualInvoiceCollectionActivity, t.message)
                }
            })
    }

    /**
     * Posts the cancellation for this screen's order. Success 1 opens the main menu with
     * delv_status delv_cancelled and closes this screen. Any other reply only shows its message.
     */
    private fun cancelDelivery(reasonId: Int) {
        ApiInterface.create().cancelDeliveryUae(
            User.getInstance().empId, invoiceOrderId, User.getInstance().countryId, reasonId
        ).enqueue(object : Callback<UploadResponse> {
            override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
                DialogManager.hideProgressDialog()
                Utils.showToast(this@ManualInvoiceCollectionActivity, response.body()?.message)
                val responseData = response.body()
                if (responseData != null && responseData.success == 1) {
                    startActivity(
                        Intent(this@ManualInvoiceCollectionActivity, MainMenuActivity::class.java)
                            .putExtra("delv_status", "delv_cancelled")
                    )
                    finish()
                }
            }

            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                Utils.showToast(this@ManualInvoiceCollectionActivity, t.message)
            }
        })
    }

    /**
     * Same flow as cancelDelivery, without a reason, to reverse the delivery.
     */
    private fun undoDelivery() {
        ApiInterface.create().undoDeliveryUae(
            User.getInstance().empId, invoiceOrderId, User.getInstance().countryId
        ).enqueue(object : Callback<UploadResponse> {
            override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
                DialogManager.hideProgressDialog()
                Utils.showToast(this@ManualInvoiceCollectionActivity, response.body()?.message)
                val responseData = response.body()
                if (responseData != null && responseData.success == 1) {
                    startActivity(
                        Intent(this@ManualInvoiceCollectionActivity, MainMenuActivity::class.java)
                            .putExtra("delv_status", "delv_cancelled")
                    )
                    finish()
                }
            }

            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                Utils.showToast(this@ManualInvoiceCollectionActivity, t.message)
            }
        })
    }

    /**
     * Computes the payable from the adapter's selection: rounded non-GRV dues minus GRV dues minus
     * approved amounts, passed through roundPayable. Example: due 1000, GRV 200 and approved 100
     * give roundPayable of 700.
     */
    private fun getTotalPayable(): Double {
        var due = 0.0
        var credit = 0.0
        var grv = 0.0
        val collectionList: MutableList<SiteWiseCollectionDetailsData> = adapter.selectedList
        for (data in collectionList) {
            if (data.type == 2 || data.type == 19) {
                grv = roundDecimals(grv + data.dueAmount)
            } else {
                due = roundDecimals(due + data.dueAmount)
                credit += data.approvedAmount
            }
        }
        return roundPayable(due - grv - credit)
    }

    /**
     * Loads one order by invoiceOrderId and country, rebuilds onlineSalesOrderTemp from it and
     * sends it to the printer. The toast shows the text invoicePrint returns. The type invoice
     * takes line totals from the server, and any other type computes them.
     */
    fun orderDataResponse(url: String?, type: String) {
        if (!user.isConnectedToInternet) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }


        DialogManager.showProgressDialog(this)


        // The params map is filled in an anonymous HashMap init block, and both values are sent as
        // strings.
        Volley.newRequestQueue(this).add(volleyHelper.getData(url,
            object : HashMap<String, String>() {
                init {
                    put("order_id", "" + invoiceOrderId)
                    put("country_id", "" + user.countryId)
                }
            },
            { response ->
                Log.e("RESPONSE_I23", "orderDataResponse: $response")
                DialogManager.hideProgressDialog()
                // Lines are cleared before parsing, so repeated prints do not pile up lines.
                onlineSalesOrderTemp.salesOrderLineList.clear()
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")
                    // Only the first element of the data array is read.
                    val jsonObject1 = jsonArray.getJSONObject(0)
                    val organizationUnit = OrganizationUnit()
                    organizationUnit.id = jsonObject1.getInt("ou_id")
                    organizationUnit.name = jsonObject1.getString("ou_name")
                    organizationUnit.invoiceTitle = jsonObject1.getString("invoice_title")
                    organizationUnit.address = jsonObject1.getString("ou_address")
                    organizationUnit.vatNumber = jsonObject1.getString("vat_number")
                    organizationUnit.exciseNumber = jsonObject1.getString("exciese_number")
                    onlineSalesOrderTemp.organizationUnit = organizationUnit
                    val subDepot = SubDepot()
                    onlineSalesOrderTemp.subDepot = subDepot
                    onlineSalesOrderTemp.srId = jsonObject1.getString("sr_id")
                    onlineSalesOrderTemp.srName = jsonObject1.getString("sr_name")
                    onlineSalesOrderTemp.srNumber = jsonObject1.getString("sr_mobile")
                    onlineSalesOrderTemp.siteId = jsonObject1.getInt("site_id")
                    onlineSalesOrderTemp.siteName = jsonObject1.getString("site_name")
                    val site = Site()
                    site.siteId = jsonObject1.getInt("site_id")
                    site.siteName = jsonObject1.getString("site_name")
                    site.siteCode = jsonObject1.getString("site_code")
                    site.address = jsonObject1.getString("site_address")
                    site.mobile2 = jsonObject1.getString("site_mobile")
                    site.vatTrnNumber = jsonObject1.getString("site_trn")
                    onlineSalesOrderTemp.site = site
                    onlineSalesOrderTemp.orderId = jsonObject1.getString("Order_ID")
                    onlineSalesOrderTemp.date = jsonObject1.getString("order_date")
                    onlineSalesOrderTemp.deliveryDate = jsonObject1.getString("delivery_date")
                    onlineSalesOrderTemp.vatNumber = jsonObject1.getString("vat_number")
                    onlineSalesOrderTemp.orderAmount = jsonObject1.getDouble("invoice_amount")
                    val array = jsonObject1.getJSONArray("orderLine")
                    for (j in 0 until array.length()) {
                        val jsonObject2 = array.getJSONObject(j)
                        val sKU = SKU()
                        sKU.skuId = jsonObject2.getInt("Product_id")
                        sKU.skuName = jsonObject2.getString("Product_Name")
                        sKU.ctnSize = jsonObject2.getInt("factor")
                        sKU.gst = jsonObject2.getDouble("gst")
                        sKU.vat = jsonObject2.getDouble("vat")
                        Utils.getJsonDouble(jsonObject2, "gst").toDouble()
                        Utils.getJsonDouble(jsonObject2, "tvat").toDouble()
                        val salesOrderLine = SalesOrderLine()
                        salesOrderLine.sku = sKU
                        salesOrderLine.rate = jsonObject2.getDouble("Rate")
                        Timber.e("Item_Rate: ${salesOrderLine.rate}")
                        salesOrderLine.deliveryQty = jsonObject2.getInt("qty")
                        salesOrderLine.total_Item_Price = jsonObject2.getDouble("Total_Item_Price")
                        // The invoice type takes net_amount and total_discount for each line
                        // straight from the server.
                        if (type == "invoice") {
                            salesOrderLine.totalDeliveryAmount = jsonObject2.getDouble("net_amount")
                            Timber.e("Test11789: net_amount: ${jsonObject2.getDouble("net_amount")}")
                            salesOrderLine.defDeliveryDiscount =
                                jsonObject2.getDouble("total_discount")
                        } else {
                            // Other types compute the total as carton rate times cartons, plus the
                            // piece rate (rate over factor) times pieces, plus tvat and gst.
                            // Example: rate 120, factor 12, ctn 2, pcs 6, tvat 10 and gst 0 give
                            // 240 + 60 + 10 = 310.
                            val Item_Rate = jsonObject2.getDouble("Rate")
                            val mtv = Item_Rate / sKU.ctnSize
                            salesOrderLine.totalDeliveryAmount = Item_Rate *
                                    jsonObject2.getDouble("ctn") + mtv *
                                    jsonObject2.getDouble("pcs") + Utils.getJsonDouble(
                                jsonObject2,
                                "tvat"
                            )
                                .toDouble() + Utils.getJsonDouble(jsonObject2, "gst").toDouble()
                            salesOrderLine.defDeliveryDiscount = jsonObject2.getDouble("Discount")
                        }
                        salesOrderLine.promoRef = jsonObject2.getString("promo_ref")
                        onlineSalesOrderTemp.salesOrderLineList.add(salesOrderLine)
                    }
                    Toast.makeText(
                        this@ManualInvoiceCollectionActivity,
                        printerText.invoicePrint(
                            onlineSalesOrderTemp,
                            mGpService
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: JSONException) {
                    // A missing or mistyped key stops parsing and is only logged, so nothing is
                    // printed.
                    e.printStackTrace()
                    Log.e("RESPONSE_I23", "error:catch: " + e.localizedMessage)
                }
            },
            { error ->
                DialogManager.hideProgressDialog()
                Log.e("RESPONSE_I23", "error: " + error.localizedMessage)
                if (error.message != null) {
                    Utils.showToast(this@ManualInvoiceCollectionActivity, error.message)
                }
            }))
    }

    /**
     * Creates a new connection object on each call and binds only while no service is held.
     * setPackage limits the intent to this app's own service.
     */
    private fun connection() {
        conn = PrinterServiceConnection()
        val intent = Intent("aidl.GpPrintService")
        intent.setPackage(packageName)
        if (mGpService == null) {
            bindService(intent, conn!!, BIND_AUTO_CREATE)
        }
    }

    /**
     * Returns one flag for printer 0. It is true only when the service reports status 3, and a
     * remote error leaves it false. mGpService must already be connected.
     */
    fun getConnectState(): BooleanArray {
        val states = booleanArrayOf(false)
        try {
            if (mGpService!!.getPrinterConnectStatus(0) == 3) {
                states[0] = true
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return states
    }

    /**
     * The collection-row adapter calls this whenever row amounts change.
     */
    override fun onAmountChanged(
        cashAmount: Double,
        chequeAMount: Double,
        onlineAmount: Double
    ) {
        onAmountChanges(cashAmount, chequeAMount, onlineAmount)
    }

    /**
     * Shows the amount of each mode, the total collected and the credit left, then either blocks
     * collection or redistributes. Example: payable 800 with rows totalling 500 shows credit 300,
     * and rows over 800 show credit 0.
     */
    private fun onAmountChanges(
        cashAmount: Double,
        chequeAMount: Double,
        onlineAmount: Double
    ) {
        val collectionAmount = cashAmount + chequeAMount + onlineAmount
        binding.tvCashAmount2.text = cashAmount.roundTo(2).toString()
        binding.tvChequeAmount2.text = chequeAMount.roundTo(2).toString()
        binding.tvOnlineAmount2.text = onlineAmount.roundTo(2).toString()
        binding.tvCollectionAmount.text = collectionAmount.roundTo(2).toString()
        // getTotalPayable is read twice here, and the credit is clamped at zero.
        val creditAmount =
            (if (getTotalPayable() - collectionAmount > 0.0) getTotalPayable() - collectionAmount else 0.0)
        binding.tvCreditAmount.text = creditAmount.roundTo(2).toString()


        val roundPayable =
            roundDecimals(totalDue - totalGRVAmount)
        // When the selected GRV dues exceed the invoice dues, submit is disabled and distribute is
        // skipped, so invoice shares keep their earlier values.
        if (totalDue < totalGRVAmount) {
            binding.tvWarning.visibility = View.VISIBLE
            binding.tvWarning.text =
                "Due to the GRV amount being more than the order amount, you will not be able to make any collection now."
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.isClickable = false
        } else {
            binding.tvWarning.visibility = View.INVISIBLE
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.isClickable = true
            calculation(collectionAmount, cashAmount, chequeAMount, onlineAmount)
        }
    }


    /**
     * Totals are refreshed from the adapter before the dialog opens, so the main screen matches
     * the rows.
     */
    override fun onShowChequeDialogModel(model: MultipleCollectionModel?) {
        onAmountChanges(
            multipleCollectionModeAdapter.totalCashAmount,
            multipleCollectionModeAdapter.totalChequeAmount,
            multipleCollectionModeAdapter.totalOnlineAmount
        )
        chequeDialogModal(model)
    }

    override fun onShowOnlineModel(model: MultipleCollectionModel?) {
        onAmountChanges(
            multipleCollectionModeAdapter.totalCashAmount,
            multipleCollectionModeAdapter.totalChequeAmount,
            multipleCollectionModeAdapter.totalOnlineAmount
        )
        onlineDialogModal(model)
    }

    /**
     * Opens the dialog for an existing row without recomputing the totals.
     */
    override fun onShowChequeDetails(model: MultipleCollectionModel?) {
        chequeDialogModal(model)
    }

    override fun onShowOnlineDetails(model: MultipleCollectionModel?) {
        onlineDialogModal(model)
    }

    /**
     * Reports RESULT_OK with key1 ok once the view model marks a collection as saved. Otherwise it
     * reports RESULT_CANCELED with key1 failed.
     */
    override fun onBackPressed() {
        if (collectionVM.isCollected) {
            val returnIntent = Intent()
            returnIntent.putExtra("key1", "ok")
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("key1", "failed")
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        }
    }

    /**
     * Edits one collection row as a cheque: image, PDF, bank, date and number. Bank and date are
     * written to the row as soon as they change, while the type and number are set only on Submit.
     */
    private fun chequeDialogModal(model: MultipleCollectionModel?) {
        val dialogBinding = CollectionTypeChequeInputBinding.inflate(
            layoutInflater
        )
        val builder = AlertDialog.Builder(this)
        // The row, its chequeImage, chequeNo and chequeDate must be non-null here.
        if (model?.chequeImage!!.isNotEmpty()) {
            dialogBinding.ivImage.load(model.chequeImageUri)
        }
        if (model.chequeNo!!.isNotEmpty()) {
            dialogBinding.edtChequeNo.setText(model.chequeNo)
        }
        dialogBinding.tvAmount.text = "Amount: ${model.amount}"
        // Stores this dialog's image view for onActivityResult, then starts the camera with the
        // row id as request code. folderName is set right after, before any result can arrive.
        dialogBinding.ivImage.setOnClickListener {
            ivDialoGlobalChequeOnline = dialogBinding.ivImage
            ImagePicker.with(
                this
            ).cameraOnly().start(model.id)
            folderName = user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/" + "cheque_image"
        }

        // The PDF chooser uses the same row id, so its result lands on the same row.
        dialogBinding.btnUploadPdf.setOnClickListener {
            tvPdfPath = dialogBinding.tvPdfPath
            val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.type = "application/pdf"
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(fileIntent, model.id)
        }

        //Binding SPINNER BANK NAME
        Log.e("bankList", "bankList: " + bankList.size)
        spBankAdapter = object : ArrayAdapter<Bank>(
            this,
            android.R.layout.simple_spinner_item,
            bankList
        ) {}
        val bankAdapter = BankSpinnerAdapter(
            applicationContext,
            bankList
        )
        dialogBinding.spBankName.adapter = bankAdapter as SpinnerAdapter
        // Spinner also reports its initial selection, so just opening the dialog writes the first
        // shown bank into the row.
        dialogBinding.spBankName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val bank = parent?.getItemAtPosition(position) as? Bank ?: return
                model.bankId = bank.id
                model.bankName = bank.name
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Preselects the bank whose id matches the row. The placeholder name N is not empty, so
        // this also runs for new rows, where it matches only a bank with id 0.
        if (model.bankName.isNotEmpty()) {
            for (i in bankList.indices) {
                if (bankList[i].id == model.bankId)
                    dialogBinding.spBankName.setSelection(i)
            }
        }

        //DATE PICKER
        val c = Calendar.getInstance()

        // The picker writes into c, and the date field opens the picker at c, so a reopened picker
        // starts at the last chosen date.
        val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            chequeDialogModalDateSet(c, dialogBinding, model, view, year, month, dayOfMonth)
        }
        // A stored date is shown. Otherwise today is only displayed and is written to the row once
        // a date is picked.
        if (model.chequeDate!!.isNotEmpty()) {
            dialogBinding.edtSelectedDate.setText(model.chequeDate)
        } else {
            dialogBinding.edtSelectedDate.text = Editable.Factory.getInstance()
                .newEditable(SSCalendar.getCurrentDate())
        }
        dialogBinding.edtSelectedDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                listener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            // The latest selectable date is today plus a day count from the user's settings,
            // chosen by party type. The day is taken from the third dash-separated part of the
            // current date. A day past the month's end rolls into the next month, because Calendar
            // is lenient by default. Example: the 28th plus 7 becomes a date early in the
            // following month.
            val xDay: Int = if (partyType == 1) {
                Integer.parseInt(user.cashPartyChequeXday)
            } else {
                Integer.parseInt(user.creditPartyChequeXday)
            }
            val currentDate = SSCalendar.getCurrentDate()
            val fdDate = currentDate.split("-").toTypedArray()
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = fdDate[2].toInt() + xDay
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            datePickerDialog.show()
        }
        // The buttons get null listeners here and real ones in the show listener. A Submit click
        // without a number therefore keeps the dialog open instead of dismissing it.
        builder.setView(dialogBinding.root)
            .setCancelable(false)

            .setPositiveButton("Submit", null)
            .setNegativeButton(
                "Cancel",
                null
            )
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        val window = alertDialog.window
        if (window != null) {
            val wlp = window.attributes
            if (wlp != null) wlp.windowAnimations =
                R.style.DialogAnimation
        }
        alertDialog.setOnShowListener { dialog: DialogInterface? ->
            chequeDialogModalShow(alertDialog, dialogBinding, this, model, dialog)
        }
        alertDialog.show()
    }

    /**
     * Formats the picked date as yyyy-MM-dd in the US locale and stores it on the row as
     * chequeDate.
     */
    private fun chequeDialogModalDateSet(
        c: Calendar,
        dialogBinding: CollectionTypeChequeInputBinding,
        model: MultipleCollectionModel,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        c[Calendar.DAY_OF_MONTH] = dayOfMonth
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val date = sdf.format(c.time)
        Utils.log("Date Message $date ")
        dialogBinding.edtSelectedDate.text = Editable.Factory.getInstance()
            .newEditable(date)
        model.chequeDate = date
    }

    private fun chequeDialogModalShow(
        alertDialog: AlertDialog,
        dialogBinding: CollectionTypeChequeInputBinding,
        activity: ManualInvoiceCollectionActivity,
        model: MultipleCollectionModel,
        dialog: DialogInterface?
    ) {
        // Submit needs a cheque number. It then makes the cheque and bank labels on the main
        // screen visible, fills only the cheque number text and marks the row as Cheque.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener { view: View? ->
                val chequeNo = dialogBinding.edtChequeNo.text.toString()
                if (chequeNo.isEmpty()) {
                    Toast.makeText(activity
                    ,"Please enter check no", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                binding.tvLabelCheque.visibility = View.VISIBLE
                binding.txtCheque.visibility = View.VISIBLE
                binding.tvLabelBankName.visibility = View.VISIBLE
                binding.txtBankName.visibility = View.VISIBLE
                binding.txtCheque.text = dialogBinding.edtChequeNo.text.toString()
                model.collectionType = "Cheque"
                model.chequeNo = chequeNo
                alertDialog.dismiss()
            }
        // Cancel only dismisses the dialog, so a bank or date already written to the row stays.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { v: View? -> alertDialog.dismiss() }

    }

    /**
     * Same editing flow as chequeDialogModal for an online row. Images go to an online_image
     * folder, and the picker has no latest date.
     */
    private fun onlineDialogModal(model: MultipleCollectionModel?) {
        val dialogBinding = CollectionTypeOnlineInputBinding.inflate(
            layoutInflater
        )
        val builder = AlertDialog.Builder(this)
        if (model?.chequeImage!!.isNotEmpty()) {
            dialogBinding.ivImage.load(model.chequeImageUri)
        }
        if (model.chequeNo!!.isNotEmpty()) {
            dialogBinding.edtChequeNo.setText(model.chequeNo)
        }
        dialogBinding.tvAmount.text = "Amount: ${model.amount}"
        dialogBinding.ivImage.setOnClickListener {
            ivDialoGlobalChequeOnline = dialogBinding.ivImage
            ImagePicker.with(
                this
            ).cameraOnly().start(model.id)
            folderName = user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/" + "online_image"
        }

        dialogBinding.btnUploadPdf.setOnClickListener {
            tvPdfPath = dialogBinding.tvPdfPath
            val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.type = "application/pdf"
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(fileIntent, model.id)
        }

        //Binding SPINNER BANK NAME
        spBankAdapter = object : ArrayAdapter<Bank>(
            this,
            android.R.layout.simple_spinner_item,
            bankList
        ) {}
        val bankAdapter = BankSpinnerAdapter(
            applicationContext,
            bankList
        )
        dialogBinding.spBankName.adapter = bankAdapter as SpinnerAdapter
        dialogBinding.spBankName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val bank = parent?.getItemAtPosition(position) as? Bank ?: return
                model.bankId = bank.id
                model.bankName = bank.name
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (model.bankName.isNotEmpty()) {
            for (i in bankList.indices) {
                if (bankList[i].id == model.bankId)
                    dialogBinding.spBankName.setSelection(i)
            }
        }

        //DATE PICKER
        val c = Calendar.getInstance()

        val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            onlineDialogModalDateSet(c, dialogBinding, model, view, year, month, dayOfMonth)
        }
        if (model.chequeDate!!.isNotEmpty()) {
            dialogBinding.edtSelectedDate.setText(model.chequeDate)
        } else {
            dialogBinding.edtSelectedDate.text = Editable.Factory.getInstance()
                .newEditable(SSCalendar.getCurrentDate())
        }
        // Unlike the cheque dialog, this picker sets no maximum date.
        dialogBinding.edtSelectedDate.setOnClickListener { v: View? ->
            val datePickerDialog = DatePickerDialog(
                this,
                listener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }
        builder.setView(dialogBinding.root)
            .setCancelable(false)
            .setPositiveButton("Submit", null)
            .setNegativeButton(
                "Cancel",
                null
            )
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnShowListener { dialog: DialogInterface? ->
            onlineDialogModalShow(alertDialog, dialogBinding, this, model, dialog)
        }
        alertDialog.show()

    }

    private fun onlineDialogModalDateSet(
        c: Calendar,
        dialogBinding: CollectionTypeOnlineInputBinding,
        model: MultipleCollectionModel,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        c[Calendar.DAY_OF_MONTH] = dayOfMonth
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val date = sdf.format(c.time)
        Utils.log("Date Message $date ")
        dialogBinding.edtSelectedDate.text = Editable.Factory.getInstance()
            .newEditable(date)
        model.chequeDate = date
    }

    private fun onlineDialogModalShow(
        alertDialog: AlertDialog,
        dialogBinding: CollectionTypeOnlineInputBinding,
        activity: ManualInvoiceCollectionActivity,
        model: MultipleCollectionModel,
        dialog: DialogInterface?
    ) {
        // Needs a reference number, then marks the row as Online and shows the number on the main
        // screen.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener { view: View? ->
                val chequeNo = dialogBinding.edtChequeNo.text.toString()
                if (chequeNo.isEmpty()) {
                    Toast.makeText(activity
                    , "Please enter CDM or TRF",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                binding.tvLabelCheque.visibility = View.VISIBLE
                binding.txtCheque.visibility = View.VISIBLE
                binding.tvLabelBankName.visibility = View.VISIBLE
                binding.txtBankName.visibility = View.VISIBLE
                binding.txtCheque.text = dialogBinding.edtChequeNo.text.toString()
                model.collectionType = "Online"
                model.chequeNo = chequeNo
                alertDialog.dismiss()
            }
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { v: View? -> alertDialog.dismiss() }
    }

    /**
     * Copies the content behind uri into destinationPath in 1024-byte chunks, replacing any
     * existing file. A null input stream leaves an empty file. I/O errors are only printed, and
     * the caller continues with the destination path.
     */
    private fun saveFileFromUri(context: Context, uri: Uri, destinationPath: String) {
        var inputStream: InputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = BufferedOutputStream(
                FileOutputStream(destinationPath, false)
            )
            val buf = ByteArray(1024)
            var count = inputStream?.read(buf) ?: -1
            while (count != -1) {
                outputStream.write(buf, 0, count)
                count = inputStream?.read(buf) ?: -1
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


}
