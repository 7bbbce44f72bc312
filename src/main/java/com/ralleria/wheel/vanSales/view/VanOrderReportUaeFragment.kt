/*
 * Shows a server-fetched list of site-wise orders for a date range and lets the user act on one
 * entry according to the user's role. int_ builds the list and date buttons and loads today's
 * orders. Each picked date rewrites its button text and reloads using both button texts, so those
 * texts are the only record of the current range. Tapping an entry opens its order lines: role 1
 * can cancel some statuses with a reason, which posts through Volley and then reloads. Role 10 can
 * print: invoice data is fetched into deliveredItem, a company is chosen, and the user opens an A4
 * or A5 page or sends a POS print built from that response.
 */
package com.ralleria.wheel.vanSales.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.ralleria.aidl.GpService
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.businessObject.OrganizationUnit
import com.ralleria.wheel.businessObject.SKU
import com.ralleria.wheel.businessObject.SalesOrder
import com.ralleria.wheel.businessObject.SalesOrderLine
import com.ralleria.wheel.businessObject.Site
import com.ralleria.wheel.businessObject.SubDepot
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.PrinterManager
import com.ralleria.wheel.common.utility.PrinterText
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.creditBlock.OrderCancelReasonSpinnerAdapter
import com.ralleria.wheel.databinding.FragmentOrderReportUaeBinding
import com.ralleria.wheel.deliveryModuleUAE.dialog.CompanySelectDialog
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse
import com.ralleria.wheel.orderUAE.adapter.OrderDetailsReportAdapter
import com.ralleria.wheel.orderUAE.adapter.SiteWiseOrderAdapter
import com.ralleria.wheel.orderUAE.model.SiteWiseOrderDetails
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel
import com.zalritia.viewbindingktx.viewBinding
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the state shared by the dialogs and network callbacks. That state is the last invoice
 * response, the reusable print order, the chosen cancel reason, one calendar for both pickers, and
 * a Volley queue that is created on first use.
 */
class VanOrderReportUaeFragment :Fragment(R.layout.fragment_order_report_uae){
    private val binding by viewBinding(FragmentOrderReportUaeBinding::bind)
    var volleyHelper:VolleyHelper = VolleyHelper()
    /**
     * Stays null until the first cancel request creates it. onDestroy cancels it, stops it and
     * clears it.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * Scoped to the activity, so the selected outlet read in fetchData is shared with other
     * fragments of the same activity.
     */
    private var viewModel: OrderVanSalesViewModel? = null

    /**
     * Both date pickers read and write this one calendar. After a start date is picked, the end
     * picker opens on that day rather than on the end button's date.
     */
    val myCalendar: Calendar = Calendar.getInstance()


    private val user: User by lazy { User.getInstance() }
    private var mGpService: GpService? = null
    private var printerManager: PrinterManager? = null
    private var orderDetailsReportAdapter: OrderDetailsReportAdapter? = null
    /**
     * Replaced on every successful print fetch. The POS path reads its lines and company count
     * later, so it always reflects the most recent print request.
     */
    private var deliveredItem = DeliveredItemsResponse()
    /**
     * Reused for every POS print. Its line list is cleared at the start of each print and its
     * header fields are overwritten, so no state from an earlier order should survive.
     */
    var onlineSalesOrderTemp = SalesOrder()
    var printerText = PrinterText()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        int_()
    }

    /**
     * Runs on each view creation. It wires the list, sets both date buttons to today, attaches the
     * pickers and loads today's orders.
     */
    private fun int_() {
        activity?.title = "Order Report Status"
        viewModel = ViewModelProvider(requireActivity())[OrderVanSalesViewModel::class.java]
        viewModel?.setState(121)
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        // Reading the lazy adapter here creates it. Its click handler is the entry point for the
        // cancel and print dialogs.
        binding.rvOrderList.adapter = siteWiseOrderAdapter

        // Both dates start at today
        binding.holderFromTo.btnStartDate.text = SSCalendar.getCurrentDate()
        binding.holderFromTo.btnEndDate.text = SSCalendar.getCurrentDate()

        // The picker opens on the shared calendar's current date, and fromDate handles the chosen
        // day.
        binding.holderFromTo.btnStartDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                fromDate,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(
                    Calendar.DAY_OF_MONTH
                )
            ).show()
        }

        binding.holderFromTo.btnEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                toDate,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(
                    Calendar.DAY_OF_MONTH
                )
            ).show()
        }

        // The first load uses today's date for both ends, the same string the two buttons show.
        // Later loads take the range from the button texts.
        fetchData(SSCalendar.getCurrentDate(), SSCalendar.getCurrentDate())
    }

    /**
     * Builds the entry click handler. Each tap inflates a popup that lists the entry's
     * orderIdLists and adds role-dependent buttons before showing it.
     */
    private val siteWiseOrderAdapter by lazy {
        SiteWiseOrderAdapter { siteWiseOrderDetails ->
            val layoutInflater = LayoutInflater.from(requireContext().applicationContext)
            val popupView = layoutInflater.inflate(R.layout.popup_order_line_details, null)
            val alertDialog = AlertDialog.Builder(activity)

            val recyclerView = popupView.findViewById<RecyclerView>(R.id.lvOrderLineList)
            // Replaced on every tap, so the field only ever refers to the popup opened most
            // recently.
            orderDetailsReportAdapter = OrderDetailsReportAdapter(siteWiseOrderDetails.orderIdLists)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = orderDetailsReportAdapter

            alertDialog.run {
                setView(popupView)
                // OK only dismisses. Outside touch still closes the dialog because
                // setCanceledOnTouchOutside(true) is applied after create.
                setCancelable(false).setPositiveButton(
                    "OK"
                ) { dialog, id -> }

                // Role 1 gets a cancel button for certain statuses, and role 10 gets a print
                // button. Any other role sees only OK.
                if (user.roleId == 1){

                    when (siteWiseOrderDetails.statusId) {
                        // Cancel is offered only for status ids 1, 9, 14 and 17. Every other
                        // status shows just OK, even for role 1.
                        1, 9, 14, 17 -> setCancelable(false).setNegativeButton(
                            "Cancel Order"
                        ) { _, _ ->

                            val layoutInflaterSpinner = LayoutInflater.from(activity)
                            val popupViewSpinner = layoutInflaterSpinner.inflate(R.layout.order_cancel_reason_spinner, null)
                            val alertDialogBuilder = AlertDialog.Builder(activity)

                            val spinner = popupViewSpinner.findViewById<Spinner>(R.id.spCancelReason)
                            // The reasons are read from the local database each time the cancel
                            // dialog opens, so changes to the stored list show up on the next tap.
                            val orderCancelReasons = CommonDao(requireContext()).getOrderCancelReasons()
                            val orderCancelReasonSpinnerAdapter =
                                OrderCancelReasonSpinnerAdapter(this@VanOrderReportUaeFragment.context, orderCancelReasons)
                            spinner.adapter = orderCancelReasonSpinnerAdapter
                            // The chosen reason comes from the selected row's tag, which must hold
                            // an OrderCancelReason. It is stored in the fragment-level field, so
                            // it persists until another row is selected.
                            spinner.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View,
                                        position: Int,
                                        id: Long
                                    ) {
                                        val serviceTextView = view.findViewById<TextView>(R.id.sptextView)
                                        orderCancelReason = serviceTextView.tag as OrderCancelReason
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                            alertDialogBuilder.apply {
                                setView(popupViewSpinner)
                                // A reason id of -1 is treated as "nothing chosen": a toast
                                // appears and nothing is sent, though the dialog still closes. Any
                                // other id cancels this entry's ordmOrnm, with typeOrder choosing
                                // the endpoint.
                                setCancelable(false).setPositiveButton(
                                    "Ok"
                                ) { p1, p2 ->
                                    if (orderCancelReason!!.id != -1) orderCancel(orderCancelReason!!.id, siteWiseOrderDetails.ordmOrnm, siteWiseOrderDetails.typeOrder) else Toast.makeText(
                                        this@VanOrderReportUaeFragment.context,
                                        "Please Select Reason", Toast.LENGTH_SHORT
                                    ).show()
                                }
                                setNegativeButton(
                                    "Cancel"
                                )  { p1, p2 -> }

                                val alert = create()
                                alert.setCanceledOnTouchOutside(true)
                                alert.show()
                            }
                        }
                    }
                }else if(user.roleId==10){
                    // Printing from this list is never a draft, so the multi-company split in
                    // print and bluetoothMalaysiaPrint applies.
                    setCancelable(false).setNegativeButton(
                        "Print"
                    )  { _, _ -> print(false, siteWiseOrderDetails) }
                }
                // run returns the created AlertDialog, and the apply that follows enables
                // outside-touch dismissal and shows it.
                create()
            }.apply { setCanceledOnTouchOutside(true);show() }
        }
    }

    /**
     * Sends a cancel request and then reloads the list for the range on the buttons. Without a
     * connection it only shows a toast and sends nothing.
     */
    private fun orderCancel(reasonId: Int, orderId: String, typeOrder: Int) {
        if (!user.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        // A typeOrder of 2 goes to the GRV cancel endpoint, and every other value goes to the
        // plain order cancel endpoint.
        val url = if (typeOrder == 2) "api/v1/preGrvOrderCancel" else "api/v1/preOrderCancel"
        Timber.e("Link:: " + user.appCountry.appUrl + url)

        DialogManager.showProgressDialog(context)
        // Every value is sent as a string. The numeric ids are turned into text by prefixing them
        // with an empty string.
        val params: HashMap<String, String> = object : HashMap<String, String>() {
            init {
                put("order_id", orderId)
                put("emp_id", "" + user.empId)
                put("role_id", "" + user.roleId)
                put("reason_id", "" + reasonId)
                put("country_id", "" + user.countryId)
                Log.e("up_data", this.toString())
            }
        }
        (requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }).add(
            volleyHelper.getData(user.appCountry.appUrl + url, params, { response ->
                DialogManager.hideProgressDialog()
                try {
                    // The reply is expected to be a JSON object with a receive_data string. If the
                    // text is not JSON or lacks that key, the error is only logged and no toast
                    // appears, but the reload below still runs.
                    val `object` = JSONObject(response)
                    Toast.makeText(
                        context, `object`.getString("receive_data"),
                        Toast.LENGTH_SHORT
                    ).show()

                } catch (ex: JSONException) {
                    Timber.e("OrderDetailsReport:: " + ex.message)
                }
                // Reloading touches binding, which needs a live view. Without this guard, a reply
                // arriving after the view is gone would crash. The reload happens whether or not
                // the server accepted the cancel.
                if (view != null) fetchData(
                    binding.holderFromTo.btnStartDate.text.toString(),
                    binding.holderFromTo.btnEndDate.text.toString()
                )

            }) { error ->
                DialogManager.hideProgressDialog()
                // A Volley error with no message hides the progress dialog silently.
                if (error != null && error.message != null) {
                    Utils.showToast(context, error.message)
                }
            }
        )
    }


    /**
     * Written by the cancel spinner's selection listener and read by the OK button. It belongs to
     * the fragment, so a reason chosen in an earlier dialog remains until a new selection replaces
     * it.
     */
    var orderCancelReason: OrderCancelReason? = null

    /**
     * Writes the picked day into the shared calendar and formats it as yyyy-MM-dd with Locale.US,
     * so the digits stay ASCII. The month index is zero-based: monthOfYear 2 formats as "03".
     */
    val fromDate =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val selectedDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.time)
            binding.holderFromTo.btnStartDate.text = selectedDate
            // The reload takes the end date from the other button as it stands, so the range can
            // briefly be inverted if the start is picked past the end.
            getData()
        }

    /**
     * Mirrors fromDate for the end button and uses the same shared calendar.
     */
    val toDate =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val selectedDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.time)
            binding.holderFromTo.btnEndDate.text = selectedDate
            getData()
        }


    /**
     * Reads the range back from the button texts, so a button's text must always be a date string
     * the server accepts.
     */
    private fun getData() {
        fetchData(
            binding.holderFromTo.btnStartDate.text.toString(),
            binding.holderFromTo.btnEndDate.text.toString()
        )
    }

    /**
     * Without a connection it shows a toast and returns before the progress dialog opens.
     * Otherwise it queries site-wise orders for this user and range and replaces the adapter's
     * items with the reply.
     */
    private fun fetchData(fromDate: String, toDate: String) {
        Timber.e("OrderDetailsReport:: $fromDate $toDate")
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create()
            .fetchSiteWiseOrderDetails(user.countryId, user.empId, viewModel?.selectedOutlet?.id ?:0, user.groupId, fromDate, toDate)
            .enqueue(object : Callback<List<SiteWiseOrderDetails>> {
                override fun onResponse(
                    call: Call<List<SiteWiseOrderDetails>>,
                    response: Response<List<SiteWiseOrderDetails>>
                ) {
                    DialogManager.hideProgressDialog()
                    // A null body, as Retrofit gives for non-success responses, leaves the current
                    // list in place. Only the progress dialog is hidden.
                    response.body()?.let {
                        // The adapter receives whatever list the response parsed; entries are
                        // not checked one by one.
                        siteWiseOrderAdapter.setItems(it)
                    }
                }

                // Network or parsing failures only log and hide progress, and the user gets no
                // message.
                override fun onFailure(
                    call: Call<List<SiteWiseOrderDetails>>,
                    t: Throwable
                ) {
                    Utils.log("ERR " + t.message)
                    DialogManager.hideProgressDialog()
                }
            })
    }

    /**
     * Fetches invoice data for one order, then routes to printer selection. If there is more than
     * one company and this is not a draft, the user chooses the company first.
     */
    private fun print(isDraft: Boolean, siteWiseOrderDetails: SiteWiseOrderDetails) {
        if (!user.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create()
            .getDeliveredOrderOrGrvInvoices(
                if (siteWiseOrderDetails.typeOrder == 2) "api/v3/UaeGrvInvoicePrint" else "api/v3/UaeInvoicePrint",
                siteWiseOrderDetails.ordmOrnm,
                user.countryId.toString()
            )
            .enqueue(object : Callback<DeliveredItemsResponse?> {
                override fun onResponse(
                    call: Call<DeliveredItemsResponse?>,
                    response: Response<DeliveredItemsResponse?>
                ) {
                    val body = response.body()
                    DialogManager.hideProgressDialog()
                    // A null body ends the flow silently after hiding progress, and deliveredItem
                    // keeps its previous value.
                    if (body != null) {
                        deliveredItem = body

                        // Drafts never split by company. For non-drafts, three companies open the
                        // picker, one company goes straight to the printer options with that
                        // company, and zero companies show a toast.
                        val isMultiCompanyWiseOrderLine = if (isDraft) false else  deliveredItem.companyList.size > 1
                        Timber.e("orderLine: companySize: " + deliveredItem.companyList.size)

                        if (isMultiCompanyWiseOrderLine) {
                            val companySelectDialog = CompanySelectDialog(deliveredItem.companyList)
                            companySelectDialog.show(requireActivity().supportFragmentManager, null)
                            // The callback is set after show. It runs when the user picks a
                            // company, and the chosen company is then passed on like the
                            // single-company case.
                            companySelectDialog.onCompanySelection = {
                                choosePrinterType(it, isDraft,siteWiseOrderDetails)
                            }
                        } else {
                            if (deliveredItem.companyList.isNotEmpty()){
                                choosePrinterType(deliveredItem.companyList[0], isDraft,siteWiseOrderDetails)
                            }else{
                                Utils.showToast(requireContext(),"Company not found for printing!!")
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<DeliveredItemsResponse?>,
                    t: Throwable
                ) {
                    Utils.log("ERR " + t.message)
                    DialogManager.hideProgressDialog()
                }
            })
    }

    /**
     * One dialog offers three outputs: A4 and A5 open a server-rendered page in a browser, and POS
     * builds a local print job. The button roles are negative, positive and neutral, not their
     * labels.
     */
    private fun choosePrinterType(
        company: DeliveredItemsResponse.Company,
        isDraft: Boolean,
        siteWiseOrderDetails: SiteWiseOrderDetails
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Please Select Print Option!")
        val alert = builder.create()
        alert.setCancelable(true)

        alert.apply {

            setButton(
                AlertDialog.BUTTON_NEGATIVE,
                "A4 Print",
                fun(_: DialogInterface, _: Int) {

                    // Returns with typeOrder 2 use one page that takes no company id, so A4 and A5
                    // open the same page for them. Sales invoices include company.ouId, so each
                    // company's invoice is rendered separately.
                    val link = if (siteWiseOrderDetails.typeOrder == 2) {
                        "${user.appCountry.appUrl}printer/return/${user.countryId}/${siteWiseOrderDetails.ordmOrnm}"
                    } else {
                        "${user.appCountry.appUrl}printer/salesInvoice_ou/${user.countryId}/${siteWiseOrderDetails.ordmOrnm}/${company.ouId}"
                    }

                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // First tries the one browser package named here. If that app is absent,
                    // ActivityNotFoundException clears the package and retries with any handler of
                    // the link. A second failure is not caught.
                    browserIntent.setPackage("com.android.chrome")
                    try {
                        this@VanOrderReportUaeFragment.startActivity(browserIntent)
                    } catch (ex: ActivityNotFoundException) {
                        browserIntent.setPackage(null)
                        this@VanOrderReportUaeFragment.startActivity(browserIntent)
                    }
                })

            setButton(AlertDialog.BUTTON_POSITIVE,
                "A5 Print", fun(_: DialogInterface, _: Int) {

                    // Differs from the A4 button only in the _A5 sales invoice path. The return
                    // link is identical.
                    val link = if (siteWiseOrderDetails.typeOrder == 2) {
                        "${user.appCountry.appUrl}printer/return/${user.countryId}/${siteWiseOrderDetails.ordmOrnm}"
                    } else {
                        "${user.appCountry.appUrl}printer/salesInvoice_ou_A5/${user.countryId}/${siteWiseOrderDetails.ordmOrnm}/${company.ouId}"
                    }

                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    browserIntent.setPackage("com.android.chrome")
                    try {
                        this@VanOrderReportUaeFragment.startActivity(browserIntent)
                    } catch (ex: ActivityNotFoundException) {
                        browserIntent.setPackage(null)
                        this@VanOrderReportUaeFragment.startActivity(browserIntent)
                    }
                }
            )

            setButton(AlertDialog.BUTTON_NEUTRAL,
                "Pos Print", fun(_: DialogInterface, _: Int) {
                    // Uses the company picked earlier. isDraft is passed on so drafts print as
                    // "Draft Invoice".
                    bluetoothMalaysiaPrint(company,isDraft)
                })
        }
        alert.show()

    }


    // For malaysia print
    private fun bluetoothMalaysiaPrint(company: DeliveredItemsResponse.Company, isDraft: Boolean) {

        // Clearing first keeps lines from a previous print out of this one, because the same order
        // object is reused.
        onlineSalesOrderTemp.salesOrderLineList.clear()

        try {
            var organizationUnit = OrganizationUnit()
            organizationUnit.id = company.ouId
            organizationUnit.name = company.ouName

            organizationUnit.invoiceTitle = company.invoiceTitle
            organizationUnit.address = company.ouAddress
            organizationUnit.vatNumber = company.vatNumber
            organizationUnit.exciseNumber = company.excieseNumber
            organizationUnit.taxInvoiceNo = company.taxInvoice
            onlineSalesOrderTemp.organizationUnit = organizationUnit
            // The depot is left as a fresh SubDepot, since nothing from the response fills it.
            var subDepo = SubDepot()
            onlineSalesOrderTemp.subDepot = subDepo
            onlineSalesOrderTemp.srId = company.srId
            onlineSalesOrderTemp.srName = company.srName
            onlineSalesOrderTemp.srNumber = company.srMobile
            onlineSalesOrderTemp.siteId = company.siteId
            onlineSalesOrderTemp.siteName = company.siteName
            var site = Site()
            site.siteId = company.siteId

            site.siteName=company.siteName
            site.siteCode=company.siteCode
            site.address=company.siteAddress
            Timber.e("addess_site: "+site.address)
            site.mobile2=company.siteMobile

            site.vatTrnNumber = company.siteTrn
            onlineSalesOrderTemp.site = site
            onlineSalesOrderTemp.orderId = company.orderID
            onlineSalesOrderTemp.date = company.orderDate
            onlineSalesOrderTemp.deliveryDate = company.deliveryDate
            onlineSalesOrderTemp.vatNumber=company.vatNumber
            onlineSalesOrderTemp.orderAmount = company.invoiceAmount


            // Starts from every line of the last invoice response. Lines belonging to other
            // companies are removed below only in the multi-company case.
            var orderLine = deliveredItem.orderLine
            Timber.e("orderLine: ${orderLine.toJson()}")
            Timber.e("orderLine: company: ${company.toJson()}")
            // Filters only for non-draft prints with more than one company. Otherwise every line
            // prints under this company's header. In country 14, company ouId 1 or 2 keeps lines
            // with printOuId 1, ouId 3 keeps printOuId 2 or 3, and others match exactly. For
            // example, ouId 2 keeps printOuId 1 lines there but printOuId 2 lines in any other
            // country.
            if (!isDraft && deliveredItem.companyList.size>1){
                orderLine =if(user.countryId==14){
                    when (company.ouId){
                        1,2-> orderLine.filter { it.printOuId==1 }
                        3-> orderLine.filter { it.printOuId==2||it.printOuId==3 }
                        else-> orderLine.filter { it.printOuId==company.ouId }
                    }
                }else{
                    orderLine.filter { it.printOuId==company.ouId }
                }

            }
            for (item in orderLine) {
                var sku = SKU()
                sku.skuId = item.productId.toInt()
                sku.skuName = item.productName
                sku.companyId = item.printOuId
                sku.ctnSize = item.factor
                // GST and VAT are copied only when the line's total price is positive. Zero-priced
                // lines, such as free items, print with zero tax.
                if (item.totalItemPrice > 0) {
                    sku.gst = item.totalGst
                    sku.vat = item.totalVat
                    item.totalGst
                    item.totalVat
                } else {
                    sku.gst = 0.0
                    sku.vat = 0.0
                }
                var siteOrderLine = SalesOrderLine()
                siteOrderLine.sku = sku
                siteOrderLine.rate = item.rate
                siteOrderLine.deliveryQty = item.qty
                siteOrderLine.total_Item_Price = item.totalItemPrice
                Timber.e("total_Item_Price: " +item.totalItemPrice )
                // The net line amount is the total minus the discount, rounded by roundDecimals.
                // For example, a total of 100.0 with a discount of 12.5 gives 87.5 before
                // rounding.
                siteOrderLine.totalDeliveryAmount = roundDecimals(item.totalItemPrice-item.totalDiscount)

                siteOrderLine.defDeliveryDiscount = item.totalDiscount
                siteOrderLine.promoRef = item.promoRef
                onlineSalesOrderTemp.salesOrderLineList.add(siteOrderLine)


            }

            // If filtering leaves no lines, a toast appears instead of printing. Otherwise the
            // printer helper's returned text is shown as a toast, so the user sees its outcome.
            if (orderLine.isNotEmpty()){
                if (isDraft) Toast.makeText(context, printerText.invoiceDraftPrint(onlineSalesOrderTemp, mGpService, "Draft Invoice"), Toast.LENGTH_SHORT).show() else Toast.makeText(context, printerText.invoicePrint(onlineSalesOrderTemp, mGpService), Toast.LENGTH_SHORT).show()
            }else{ Toast.makeText(context, "No items to show!!", Toast.LENGTH_SHORT).show() }

        } catch (e: JSONException) {
            e.printStackTrace()
            Utils.showToast(requireContext(),e.localizedMessage)
            Log.e("RESPONSE_I23", "error:catch: ${e.localizedMessage}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        // Cancelled requests are not delivered, so no reply reaches the detached fragment.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        // Stopping and nulling the queue means any later cancel would build a new queue instead of
        // using a stopped one.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_printer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The printer item opens the printer connection screen. Any other item returns false so
        // the activity can handle it.
        if (item.itemId == R.id.printer_menu) {
            startActivity(Intent(context, RongtaPrinterConnectActivity::class.java))
            return true
        }
        return false
    }

}
