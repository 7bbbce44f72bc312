/*
 * Shows one invoice of a delivery trip, lets the user adjust delivered lines and their promotions,
 * submits the delivery, and then prints the invoice or hands over to payment collection. The mode
 * depends on the activity-scoped TripVM's selected invoice. fetchData either loads local
 * undelivered lines into the editable SkuListAdapter and totals them with prepareTotal, or, once
 * the invoice is delivered or collected, loads the server's delivered lines into
 * DeliveredItemListAdapter. Line edits trigger promotion recalculation and retotalling. Printing
 * goes through a tax-invoice-number check, an optional company choice and a printer-type dialog,
 * and uses a print service held in the companion object.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.aidl.GpService
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.businessObject.OrganizationUnit
import com.ralleria.wheel.businessObject.SKU
import com.ralleria.wheel.businessObject.SalesOrder
import com.ralleria.wheel.businessObject.SalesOrderLine
import com.ralleria.wheel.businessObject.SalesOrderList
import com.ralleria.wheel.businessObject.Site
import com.ralleria.wheel.businessObject.SubDepot
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.copyToClipboard
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.extension.roundPayable
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.PrinterManager
import com.ralleria.wheel.common.utility.PrinterText
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentInvoiceUaeBinding
import com.ralleria.wheel.deliveryModuleUAE.DeliveryUAEPromotionVM
import com.ralleria.wheel.deliveryModuleUAE.InvoiceWiseDeliveryItemTouchHelperCallback
import com.ralleria.wheel.deliveryModuleUAE.RegenerateInvoiceNoCallback
import com.ralleria.wheel.deliveryModuleUAE.adapter.DeliveredItemListAdapter
import com.ralleria.wheel.deliveryModuleUAE.adapter.SkuListAdapter
import com.ralleria.wheel.deliveryModuleUAE.dialog.CompanySelectDialog
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse.Company
import com.ralleria.wheel.deliveryModuleUAE.model.DmSiteWiseOrderDetailList
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList
import com.ralleria.wheel.deliveryModuleUAE.model.PromoRecalculationResponse
import com.ralleria.wheel.deliveryModuleUAE.model.RegenerateVatNoResponse
import com.ralleria.wheel.deliveryModuleUAE.viewModel.DeliveryPromotionUAEVM
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Expects tripVM.selectedInvoice and tripVM.selectedSite to be set before the view is created,
 * because init reads both straight away. An optional collStat argument of 1 marks the invoice as
 * already collected.
 */
class InvoiceFragmentUae : Fragment() {
    private lateinit var binding: FragmentInvoiceUaeBinding
    /**
     * Built on first use from the fragment's context, so it must not be read before the fragment
     * is attached.
     */
    private val user by lazy { User(context) }

    /**
     * Holds the connection made by connection(). The service it binds writes the companion's
     * mGpService, which every print path reads.
     */
    private var conn: PrinterServiceConnection? = null

    /**
     * Editable lines of the undelivered invoice. loadUndeliveredDatas replaces this list, and
     * distributeTotalDiscount refills it. prepareTotal and submit both read it, so it drives the
     * on-screen totals and the posted delivery.
     */
    private var orderItems = arrayListOf<OrderList>()
    /**
     * Server copy of the delivered invoice, filled by getDeliveredItems. Every print path reads
     * its companyList and orderLine, so a print started before that response arrives works on the
     * default-constructed instance.
     */
    private var deliveredItem = DeliveredItemsResponse()


    /**
     * All three view models come from the activity's ViewModelProvider. They outlive this fragment
     * and share their state with other screens of the same activity.
     */
    private lateinit var promoVM: DeliveryUAEPromotionVM
    private lateinit var promoVM2: DeliveryPromotionUAEVM
    private lateinit var tripVM: TripVM
    private lateinit var adapter: SkuListAdapter
    private lateinit var adapterDelivered: DeliveredItemListAdapter
    /**
     * Read once from tripVM.selectedInvoice in init. Submit, the print URLs, invoice-number
     * regeneration and cancellation take their ids from it, so init must run before any of them.
     */
    private lateinit var invoice: DmSiteWiseOrderDetailList
    private var orderDao: OrderDao? = null
    /**
     * Read lazily from the arguments. It is null when the fragment has no argument bundle and 0
     * when only the key is missing; isCollected counts only the value 1 as collected.
     */
    private val collStat by lazy {
        arguments?.getInt("collStat")
    }

    /**
     * Set in init from the invoice type: type 2 gets the damage-collection wording and every other
     * type the delivery wording. confirmation() puts confirmationText into its question.
     */
    var buttonText: String? = null
    var confirmationText: String? = null

    var volleyHelper = VolleyHelper()
    var printerText = PrinterText()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opting in makes onCreateOptionsMenu and onOptionsItemSelected run for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachment leaves adding the root to the container to the fragment
        // manager.
        binding = FragmentInvoiceUaeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come before updateUi, because updateUi reads the lateinit tripVM that init
        // assigns; reading it earlier would throw.
        init()
        updateUi()
    }


    private fun init() {
        activity?.title = "Invoice"
        tripVM = ViewModelProvider(requireActivity())[TripVM::class.java]
        this.promoVM = ViewModelProvider(requireActivity())[DeliveryUAEPromotionVM::class.java]
        promoVM.init(context)
        this.promoVM2 = ViewModelProvider(requireActivity())[DeliveryPromotionUAEVM::class.java]

        Utils.log(
            "${tripVM.selectedSite.siteId} :: ${tripVM.selectedInvoice.salesGroupId} :::::::::::::"
        )
        // Every adapter action leads to retotalling. Quantity updates and deletes only retotal.
        // FOC and discount actions first ask whether the line's promotion applies and, if it does,
        // recompute its free quantity or discount through updateFocInfo, which also retotals at
        // its end.
        adapter = SkuListAdapter(tripVM, SkuListAdapter.OnItemClickListener { action, position, item ->
            when (action) {
                SkuListAdapter.Action.update, SkuListAdapter.Action.delete -> {
                    prepareTotal(orderItems)
                }
                SkuListAdapter.Action.foc -> {
                    // A result of 0 only retotals; any other value goes to updateFocInfo.
                    val promo = promoVM2.isExistPromotion(item.promId)
                    Log.e("lkdnflk", "isExist: $promo")
                    Log.e("lkdnflk", "promId: ${item.promId}")

                    if (promo==0) {
                        prepareTotal(orderItems)
                    } else {
                        updateFocInfo(item)
                    }

                }
                SkuListAdapter.Action.discount -> {
                    // A null result is handled like a non-zero one: both go to updateFocInfo. Only
                    // an exact 0 skips the promotion recalculation.
                    val tempData = tripVM.getPromotionSiteWise(item.promId)
                    Log.e("TAG", "init: " )
                    if (tempData != null) {
                        if (tempData==0){
                            prepareTotal(orderItems)
                        }
                        else {
                            updateFocInfo(item)
                        }
                    } else {
                        updateFocInfo(item)
                    }
                }
                else -> {}
            }
        })

        adapterDelivered = DeliveredItemListAdapter(DeliveredItemListAdapter.OnItemClickListener { action, position, item ->
            when(action) {
                DeliveredItemListAdapter.Action.delete -> {

                }
                else -> {}
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // The touch-helper callback receives this same adapter and is attached only to the
        // editable list, not to the delivered one.
        val callback = InvoiceWiseDeliveryItemTouchHelperCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recycler)


        binding.recyclerDelivered.layoutManager = LinearLayoutManager(context)
        binding.recyclerDelivered.adapter = adapterDelivered

        // invoice is assigned here, after both adapters exist. fetchData, called below, writes to
        // those adapters on either path.
        invoice = tripVM.selectedInvoice
        orderDao = OrderDao(context)
        binding.tvOwner.text = invoice.orderId
        binding.tvOutletName.text = tripVM.selectedInvoice.siteName + " (" + tripVM.selectedInvoice.siteCode + ")"

        Log.e("GRV_TYPE","GRV_TYPE: "+tripVM.selectedInvoice.type)

        // Type 2 invoices get the damage-collection labels; every other type gets the delivery
        // labels.
        if (tripVM.selectedInvoice.type == 2) {
            buttonText = "Collect Damage"
            confirmationText = "Collection"
        } else {
            buttonText = "Confirm Delivery"
            confirmationText = "Delivery"
        }
        binding.btnDelivery.text = buttonText
        // Runs after the adapters and invoice are assigned, because both loading paths write into
        // the adapters and read invoice.orderId.
        fetchData()

        binding.btnPrintPreview.setOnClickListener {
            bluetoothPrintPreview()
        }

        binding.btnPrintFinal.setOnClickListener {
            print(false)
        }

        // Once the invoice is delivered, or submit has relabelled the button Collection, the same
        // button opens the collection activity instead of submitting again. For type 2 invoices,
        // tripVM.getTotalOrderAmount decides from the site code and the payable amount whether the
        // return may go ahead. If it refuses, a site with partyType 2 may still proceed, and any
        // other site gets a toast.
        binding.btnDelivery.setOnClickListener {
            if (isDelivered() || binding.btnDelivery.text == "Collection") {
                redirectToCollectionPage()
            } else {
                if (tripVM.selectedInvoice.type == 2) {
                    // Reads the unrounded payable amount that prepareTotal stored, so prepareTotal
                    // must already have run on the current lines.
                    val toBeCollectedAmount = getTotalPayableAmount()
                    Timber.e("isPossible: ${tripVM.selectedSite.siteCode}")
                    val isPossible = tripVM.getTotalOrderAmount(
                        tripVM.selectedSite.siteCode,
                        toBeCollectedAmount
                    )
                    Timber.e("partyType: ${tripVM.selectedSite.partyType}")
                    if (isPossible) {
                        confirmation()
                    } else if (tripVM.selectedSite.partyType == 2) {
                        confirmation()
                    } else {
                        Utils.showToast(context, "Order amount is more than grv amount")
                    }
                } else {
                    confirmation()
                }
            }
        }

        binding.btnPrintDraft.setOnClickListener {
            print(true)
        }

        // Tapping the invoice number copies it to the clipboard, provided the fragment still has a
        // context.
        binding.tvOwner.setOnClickListener {
            context?.let { ctx ->
                copyToClipboard(
                    ctx,
                    binding.tvOwner.text.toString(),
                    "Invoice No copied"
                )
            }
        }
    }

    /**
     * Passes the invoice and site identifiers as extras and launches through intentLauncher, so
     * the result returns to the callback that marks the invoice collected.
     */
    private fun redirectToCollectionPage() {
        val intent = Intent(requireActivity(), ManualInvoiceCollectionActivity::class.java)
        intent.putExtra("invoiceOrderId", tripVM.selectedInvoice.orderId)
        intent.putExtra("siteId", tripVM.selectedSite.siteId)
        intent.putExtra("siteCode", tripVM.selectedSite.siteCode)
        intent.putExtra("partyType", tripVM.selectedSite.partyType)
        intent.putExtra("slgpId", tripVM.selectedInvoice.salesGroupId)
        intentLauncher.launch(intent)
    }


    /**
     * Loads the invoice's lines from the trip data, derives carton and piece counts, totals them
     * and requests promotion data. Afterwards only the editable list is visible.
     */
    private fun loadUndeliveredDatas() {
        orderItems.clear()
        orderItems =
            tripVM.getProductList(invoice.orderId!!)
        Timber.e("orderItems: ${Gson().toJson(orderItems)}")
        for (item in orderItems) {
            // Lines with a factor of 0 or less keep their existing ctn and pcs, which avoids
            // division by zero. Otherwise pcs is the remainder: a deliveryQty of 25 with an
            // itemFactor of 12 gives pcs 1.
            if (item.itemFactor > 0) {
                item.ctn = item.deliveryQty / item.itemFactor
                item.pcs = item.deliveryQty % item.itemFactor
            }
        }
        adapter.setItems(orderItems)
        prepareTotal(orderItems)
        // Called after setItems. It sends whatever adapter.promoIds holds at this point.
        getPromotionsInfo()
        show(binding.recycler)
        gone(binding.recyclerDelivered)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the activity-result API requires. A RESULT_OK result whose key1 is ok marks the
     * invoice collected and clears the pending site. updateUi then takes its collected branch,
     * which sets the button text back to Collection over the Print label set just before.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.getStringExtra("key1") == "ok") {
                    show(binding.btnDelivery)
                    gone(binding.btnPrintDraft)
                    gone(binding.btnPrintPreview)
                    binding.btnDelivery.text = "Print"
                    tripVM.selectedInvoice.collectionStatus = 1
                    tripVM.pendingSite.postValue(null)
                }
                updateUi()
            }
        }

    private fun isCollected(): Boolean {
        // Either the shared invoice state or the launch argument can mark the invoice collected;
        // both require the value 1.
        return (this.tripVM.selectedInvoice.collectionStatus == 1 || (this.collStat == 1))
    }

    private fun undoDelivery() {
        val ai = ApiInterface.create()
        ai.undoDeliveryUae(User.getInstance().empId, invoice.orderId!!, User.getInstance().countryId).enqueue(object : Callback<UploadResponse> {
            override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
                DialogManager.hideProgressDialog()
                Utils.showToast(context, response.body()?.message)
                if (response.body() != null && response.body()?.success == 1) {
                    tripVM.changeOutletDeliveryStatus(invoice.siteId, 0)
                    tripVM.selectedInvoice.status = "0"
                    gone(binding.btnPrintDraft)
                    show(binding.btnDelivery)
                    binding.btnDelivery.text = "Confirm Delivery"
                    Navigation.findNavController(binding.root).popBackStack()
                }
            }

            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                Utils.showToast(context, t.message)
            }
        })
    }

    /**
     * Only the positive answer calls submit. Choosing No or dismissing the dialog leaves
     * everything unchanged.
     */
    private fun confirmation() {
        DialogManager.build(context)
            .setTitle("Confirmation")
            .setContent("Do you want to make sure $confirmationText ?")
            .setPositiveTitle("Yes")
            .setNegativeTitle("No")
            .show { which ->
                if (which == DialogManager.POSITIVE) {
                    submit()
                }
            }
    }

    private fun updateDiscountInfo(item: OrderList) {
        val discount: Double = promoVM.getDiscount(item.promId, item.itemRate, item.deliveryQty)
        Utils.log("discount: $discount ")


        item.temporaryDiscount = discount
        adapter.notifyDataSetChanged()
        prepareTotal(orderItems)

    }

    /**
     * Recomputes one promotion after a line changes. For a promotion whose category is foc, the
     * free quantity is recalculated and written onto a matching line, together with its carton and
     * piece split; a quantity of 0 also calls the adapter's zero-quantity removal. Any other
     * category gets a total discount amount, which distributeTotalDiscount spreads over the
     * promotion's lines. Both paths end by retotalling.
     */
    private fun updateFocInfo(item: OrderList) {
        Utils.log("BUG_PROMOTION: qty: " + item.deliveryQty)
        Log.e("BUG_PROMOTION", "promId: " + item.promId)
        var promoType = promoVM2.getPromoCategory(item.promId);
        Log.e("BUG_PROMOTION", "updateFocInfo: $promoType")

        if (promoType== "foc"){
            var qty: Int = promoVM2.getFreeProductQuantity(item, this.orderItems);
            Log.e("BUG_PROMOTION", "orderItems: ${Gson().toJson(orderItems)}")

            Log.e("BUG_PROMOTION", "qty: $qty")
            // findLast takes the matching line nearest the end of the list, and earlier lines of
            // the same promotion are left alone. When nothing matches, no quantity is written, but
            // the totals are still refreshed.
            val freeProduct = orderItems.findLast { it.promId == item.promId }
            Log.e("BUG_PROMOTION", "freeProduct: ${Gson().toJson(freeProduct)}")
            if (freeProduct != null) {
                freeProduct.deliveryQty = qty
                if (freeProduct.itemFactor > 0) {
                    freeProduct.ctn = qty / freeProduct.itemFactor
                    freeProduct.pcs = qty % freeProduct.itemFactor
                }

                Log.e("BUG_PROMOTION", "deliveryQty: ${freeProduct.deliveryQty}")
                adapter.notifyDataSetChanged()

                if (qty==0){
                    adapter.onFreeItemRemoveIfQtyIsZero()
                }
            }
        }
        else{
            var freeProduct: Double = promoVM2.getFreeDiscountAmount(item, this.orderItems);

            Log.e("BUG_PROMOTION", "DISCOUNT_AMOUNT: $freeProduct")
            Log.e("BUG_PROMOTION", "promo_id: ${item.promId}")
            Timber.e("moreExist: ${isAnyMorePromotionalItemExist(item.promId)}")

            distributeTotalDiscount(freeProduct, item.promId)
        }

        prepareTotal(orderItems)
    }

    /**
     * Totals the given lines and writes the gross, discount, excise, VAT and payable texts. Each
     * per-line step is rounded before the next one: gross = qty × rate; excise = excsPercent% of
     * gross; net = gross − discount + excise; VAT = vatPercent% of net. For example, qty 10, rate
     * 5, discount 5, 10% excise and 5% VAT give gross 50, excise 5, net 50, VAT 2.5 and payable
     * 52.5.
     */
    private fun prepareTotal(orderItems: ArrayList<OrderList>) {
        var totalVat = 0.0
        var totalExcise = 0.0
        var totalDiscount = 0.0
        var totalGrossAmount = 0.0

        var finalGrossAmount = 0.0
        var finalPayableAmount = 0.0
        var finalDueAmount = 0.0
        var finalExtraDiscount = 0.0

        for (item in orderItems) {
            val grossPrice =  (item.deliveryQty * item.itemRate).roundDecimals()
            Timber.e("GROSS: item.deliveryQty : ${item.deliveryQty}")
            Timber.e("GROSS: item.itemRate : ${item.itemRate}")
            Timber.e("GROSS: item.grossPrice : $grossPrice")
            val discountPrice = item.temporaryDiscount.roundDecimals()
            Timber.e("discountPrice: $discountPrice")

            val exciseOrGstPrice = (item.excsPercent * 0.01 * grossPrice)
                .roundDecimals()

            val netPrice = grossPrice - discountPrice + exciseOrGstPrice
            val vatPrice = (item.vatPercent * 0.01 * netPrice)
                .roundDecimals()
            val payablePrice = (netPrice + vatPrice)
                .roundDecimals()

            if (vatPrice > 0.0) {
                Timber.e("VatRounded: $vatPrice")
            }


            // grossPrice is already rounded, so rounding it again here leaves its value unchanged.
            totalGrossAmount += grossPrice.roundDecimals()
            Timber.e("GROSS: totalGrossAmount2 : $totalGrossAmount")
            totalDiscount += discountPrice
            Timber.e("discountPrice: total2: $totalDiscount")

            totalExcise += exciseOrGstPrice
            totalVat += vatPrice
            finalPayableAmount += payablePrice
        }
        Timber.e("discountPrice: total: $totalDiscount")
        // Discount is already subtracted inside each line's payable amount, so the due amount is
        // simply the sum of the per-line payables.
        finalDueAmount = finalPayableAmount
        finalGrossAmount = totalGrossAmount
        finalExtraDiscount = totalDiscount
        Timber.e("GROSS: finalGrossAmount : $finalGrossAmount")
        binding.tvGrossAmount.text = "Gross: ${Utils.getPriceFormat(finalGrossAmount)}"
        binding.tvDiscountAmount.text = "Discount: ${Utils.getPriceFormat(finalExtraDiscount)}"
        binding.tvExciseAmount.text = "GST / Excise: ${Utils.getPriceFormat(totalExcise)}"
        binding.tvVat.text = "VAT: ${Utils.getPriceFormat(totalVat)}"
        // With countryId 15, the unrounded payable row and the rounding-difference row are hidden,
        // and only the rounded final payable shows. Elsewhere the difference shown is
        // roundPayable(due) − due.
        if (user.countryId == 15) {
            gone(binding.tvPayableAmountBeforeRound)
            gone(binding.tvRound)
        } else {
            binding.tvPayableAmountBeforeRound.text =
                "Payable: ${Utils.getPriceFormat(finalDueAmount)}"
            binding.tvRound.text =
                "Round Amnt: ${(finalDueAmount.roundPayable() - finalDueAmount).roundDecimals()}"
        }
        binding.tvPayableAmount.text = "Final Payable: ${Utils.getPriceFormat(finalDueAmount.roundPayable())}"

        // The unrounded payable is kept as this view's tag even when the view is hidden.
        // getTotalPayableAmount reads it back for submit, the GRV amount check and the print
        // preview.
        binding.tvPayableAmountBeforeRound.tag = Utils.getPriceFormatWithoutSymbol(finalDueAmount)
    }



    /**
     * Normalises the tag written by prepareTotal through getPriceFormatWithoutSymbol and parses it
     * as a Double. getDeliveredItems writes its tag on tvPayableAmount instead, so only
     * prepareTotal feeds this value.
     */
    private fun getTotalPayableAmount(): Double {
        Timber.e("getTotalPayableAmount: ${binding.tvPayableAmountBeforeRound.tag}")

        return Utils.getPriceFormatWithoutSymbol(binding.tvPayableAmountBeforeRound.tag.toString())
            .toDouble()
    }

    /**
     * Posts every editable line as a JSON array, together with the invoice identifiers and the
     * payable amount. Nothing is sent when the list is empty or there is no connectivity; each of
     * these cases shows its own toast.
     */
    private fun submit() {
        if (orderItems.isNotEmpty()) {
            if (User.getInstance().isConnectedToInternet()) {
                DialogManager.showProgressDialog(context)
                val deliveredOrder = JSONArray()
                for (order in orderItems) {
                    // Numeric fields are converted with toString before they go into the map, so
                    // the server receives them as JSON strings.
                    val map = HashMap<String, Any?>()
                    map.put("trp_line", order.trpLineId.toString())
                    map.put("ORDM_ORNM", order.invoiceNo)
                    map.put("ORDM_DRDT", order.orderDate)
                    map.put("AMIM_ID", order.itemId.toString())
                    map.put("AMIM_CODE", order.itemCode)
                    map.put("Item_Name", order.itemName)
                    map.put("Rate", order.itemRate.toString())

                    // The line's promotion id is posted along with the discount that updateFocInfo
                    // or distributeTotalDiscount last wrote into temporaryDiscount.
                    map.put("prom_id", order.promId.toString())

                    map.put("ORDD_QNTY", order.orderQty.toString())
                    map.put("INV_QNTY", order.invoiceQty.toString())
                    map.put("Dev_QNTY", order.deliveryQty.toString())
                    map.put(
                        "DISCOUNT",
                        order.temporaryDiscount.toString()
                    )

                    map.put("gst_percent", order.excsPercent.toString())
                    map.put("vat_percent", order.vatPercent.toString())
                    map.put("delv_gqty", order.delvGoodGrvQty.toString())
                    map.put("delv_bqty", order.delvBadGrvQty.toString())
                    deliveredOrder.put(JSONObject(map as Map<*, *>?))
                }
                val ai = ApiInterface.create()
                ai.submitDeliveryUae(
                    User.getInstance().empId,
                    User.getInstance().userName,

                    invoice.type.toString(),
                    invoice.id.toString(),
                    invoice.tripCode,
                    invoice.salesGroupId,
                    invoice.siteId,
                    invoice.siteCode!!,
                    invoice.orderId!!,
                    getTotalPayableAmount().roundDecimals().toString(),
                    User.getInstance().countryId,
                    tripVM.selectedSite.partyType,
                    deliveredOrder.toString()
                ).enqueue(object : Callback<UploadResponse> {
                    override fun onResponse(
                        call: Call<UploadResponse>,
                        response: Response<UploadResponse>
                    ) {
                        DialogManager.hideProgressDialog()
                        if (response.body() != null && response.body()?.success == 1) {
                            // isDelivered reads a type 1 invoice as delivered at status "D" and a
                            // type 2 one at "11", so the invoice gets its type's status and the
                            // screen, shown again, keeps it delivered.
                            tripVM.changeOutletDeliveryStatus(invoice.siteId, 11)
                            tripVM.state = (1)
                            tripVM.selectedInvoice.status = if (invoice.type == 1) "D" else "11"
                            tripVM.selectedSite.status = 1
                            binding.btnDelivery.text = "Collection"
                            // updateUi runs after the statuses above are set, because it branches
                            // on isDelivered. getDeliveredItems then swaps the screen to the
                            // server's delivered lines while the collection activity is being
                            // launched.
                            updateUi()
                            getDeliveredItems()
                            redirectToCollectionPage()
                        } else if (response.body() != null && response.body()?.success == 0) {
                            // A response with success 0 disables the delivery button for the rest
                            // of this view. A missing body falls through both branches and only
                            // the progress dialog is hidden.
                            binding.btnDelivery.isEnabled = false
                            Utils.showToast(context, response.body()?.message)
                        }
                    }

                    override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Utils.log("failed: " + t.message)
                    }
                })
            }
            else {
                Utils.showToast(context, "Please connect to internet first")
            }
        } else {
            Utils.showToast(context, "There is no data in your list !")
        }
    }

    /**
     * An invoice of any other type, or with any other status, counts as not delivered.
     */
    private fun isDelivered(): Boolean {
        if (tripVM.selectedInvoice.type == 1 && tripVM.selectedInvoice.status == "D") {
            return true
        }
        if (tripVM.selectedInvoice.type == 2 && tripVM.selectedInvoice.status == "11") {
            return true
        }
        return false
    }

    var salesOrderList = SalesOrderList()
    var salesOrderListTemp = SalesOrderList()
    /**
     * Shared by the POS print and the preview. Each of them clears the line list first, so lines
     * from a previous print do not carry over.
     */
    var onlineSalesOrderTemp = SalesOrder()
    /**
     * Requires connectivity. A company choice is offered only for a final print when the invoice
     * has more than one company. With partyType 1, a draft skips the tax-invoice check, while
     * final prints, and every print for other party types, go through
     * checkInvoiceNoAndChoosePrinter. An empty company list goes straight to choosePrinter, which
     * then reports that no company was found.
     */
    private fun print(isDraft: Boolean) {
        if (user.isConnectedToInternet()) {
            val isShowCompanyWise = !isDraft && deliveredItem.companyList.size > 1

            Timber.e("orderLine: companySize: ${deliveredItem.companyList.size}")
            if (deliveredItem.companyList.isNotEmpty()) {
                if (tripVM.selectedSite.partyType == 1) {
                    if (isDraft) choosePrinter(isShowCompanyWise, isDraft)
                    else checkInvoiceNoAndChoosePrinter(isShowCompanyWise, isDraft)

                } else checkInvoiceNoAndChoosePrinter(
                    isShowCompanyWise,
                    isDraft
                )

            } else {
                choosePrinter(isShowCompanyWise, isDraft)
            }
        } else {
            Utils.showToast(context, "Please connect to internet first")
        }
    }

    /**
     * Only the first company's taxInvoice is inspected. A trimmed value of N or -, or an empty
     * value, counts as missing. After regeneration, the single returned vatNumber is copied into
     * every company's taxInvoice, so all companies print the same number. A failure only shows a
     * toast, and nothing is printed.
     */
    private fun checkInvoiceNoAndChoosePrinter(isShowCompanyWise: Boolean, isDraft: Boolean) {
        // Without a tax invoice number, regenerate it before printing
        if (deliveredItem.companyList[0].taxInvoice.trim() != "N" && deliveredItem.companyList[0].taxInvoice.trim() != "-" && deliveredItem.companyList[0].taxInvoice.isNotEmpty()) choosePrinter(
            isShowCompanyWise,
            isDraft
        )
        else {
            regenerateInvoiceNo(object : RegenerateInvoiceNoCallback {
                override fun onSuccess(data: RegenerateVatNoResponse) {
                    for (company in deliveredItem.companyList) company.taxInvoice =
                        data.vatNumber

                    choosePrinter(isShowCompanyWise, isDraft)
                }

                override fun onFailed(errorMessage: String) {
                    Utils.showToast(context, errorMessage)
                }
            })
        }
    }

    /**
     * With company-wise printing, a selection dialog appears, and the printer-type dialog opens
     * only after a company is picked. Otherwise the first company is used directly.
     */
    private fun choosePrinter(isShowCompanyWise: Boolean, isDraft: Boolean) {
        if (isShowCompanyWise) {
            val dialog = CompanySelectDialog(deliveredItem.companyList)
            dialog.show(requireActivity().supportFragmentManager, null)
            // The dialog is shown through a fragment transaction, and the callback is assigned
            // immediately afterwards, before the user can tap anything.
            dialog.onCompanySelection = { company ->
                choosePrinterType(
                    company,
                    isDraft
                )
            }
        } else if (deliveredItem.companyList.isNotEmpty()) {
            choosePrinterType(
                deliveredItem.companyList[0],
                isDraft
            )
        } else {
            Utils.showToast(requireContext(), "Company not found for printing!!")
        }
    }

    /**
     * The A4 and A5 buttons open the server-rendered invoice in a browser and ignore isDraft; only
     * the POS button passes isDraft on. Each button dismisses the dialog after starting its print.
     */
    private fun choosePrinterType(
        company: Company,
        isDraft: Boolean
    ) {

        val view =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_choose_printer, null)
        val alert = AlertDialog.Builder(requireActivity())
        alert.setView(view)
        val dialog = alert.create()
        dialog.setCancelable(true)
        val btnA4Print = view.findViewById<Button>(R.id.btnA4Print)
        val btnA5Print = view.findViewById<Button>(R.id.btnA5Print)
        val btnPosPrint = view.findViewById<Button>(R.id.btnPosPrint)

        btnA4Print.setOnClickListener { view1: View? ->
            webPrintA4(
                company
            )
            dialog.dismiss()
        }
        btnA5Print.setOnClickListener { view1: View? ->
            webPrintA5(
                company
            )
            dialog.dismiss()
        }
        btnPosPrint.setOnClickListener { view1: View? ->
            finalOrDraftPosPrint(
                company, isDraft
            )
            dialog.dismiss()
        }

        dialog.show()

    }


    private fun webPrintA5(company: Company) {
        var invoiceUrl = ""
        // Return invoices (type 2) use a single return URL without the company's ouId, the same
        // one the A4 option opens. Sales invoices use the A5 layout path with the company's ouId
        // appended.
        if (tripVM.selectedInvoice.type == 2) {
            invoiceUrl =
                "${user.appCountry.appUrl}printer/return/${user.countryId}/${invoice.orderId}"
        } else {
            invoiceUrl =
                "${user.appCountry.appUrl}printer/salesInvoice_ou_A5/${user.countryId}/${invoice.orderId}/${company.ouId}"
        }
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl))
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A fixed browser package is tried first. The intent carries FLAG_ACTIVITY_NEW_TASK, so
        // the browser opens in its own task.
        browserIntent.setPackage("com.android.chrome")
        try {
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            // Chrome browser presumably not installed so allow user to choose instead
            browserIntent.setPackage(null)
            startActivity(browserIntent)
        }
    }

    private fun webPrintA4(company: Company) {
        var invoiceUrl = ""
        // Matches webPrintA5 except that sales invoices use the A4 layout path.
        if (tripVM.selectedInvoice.type == 2) {
            invoiceUrl =
                "${user.appCountry.appUrl}printer/return/${user.countryId}/${invoice.orderId}"
        } else {
            invoiceUrl =
                "${user.appCountry.appUrl}printer/salesInvoice_ou/${user.countryId}/${invoice.orderId}/${company.ouId}"
        }
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl))
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        browserIntent.setPackage("com.android.chrome")
        try {
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            // Chrome browser presumably not installed so allow user to choose instead
            browserIntent.setPackage(null)
            startActivity(browserIntent)
        }
    }

    /**
     * Copies the chosen company's header and site data into onlineSalesOrderTemp, turns the
     * delivered order lines into SalesOrderLine entries, and hands the order and the shared print
     * service to PrinterText. The text it returns is shown as a toast.
     */
    private fun finalOrDraftPosPrint(company: Company, isDraft: Boolean) {
        onlineSalesOrderTemp.salesOrderLineList.clear()
        try {
            val organizationUnit = OrganizationUnit()
            organizationUnit.id = company.ouId
            organizationUnit.name = company.ouName
            organizationUnit.invoiceTitle = company.invoiceTitle
            organizationUnit.address = company.ouAddress
            organizationUnit.vatNumber = company.vatNumber
            organizationUnit.exciseNumber = company.excieseNumber
            organizationUnit.taxInvoiceNo = company.taxInvoice
            onlineSalesOrderTemp.organizationUnit = organizationUnit
            onlineSalesOrderTemp.subDepot = SubDepot()
            onlineSalesOrderTemp.srId = company.srId
            onlineSalesOrderTemp.srName = company.srName
            onlineSalesOrderTemp.srNumber = company.srMobile
            onlineSalesOrderTemp.siteId = company.siteId
            onlineSalesOrderTemp.siteName = company.siteName
            val site = Site()
            site.siteId = company.siteId
            site.siteName = company.siteName
            site.siteCode = company.siteCode
            site.address = company.siteAddress
            site.mobile2 = company.siteMobile
            site.vatTrnNumber = company.siteTrn
            // Only the payment type comes from tripVM; every other site field comes from the
            // server's company record.
            site.paymentType = tripVM.selectedSite.partyType
            onlineSalesOrderTemp.site = site

            onlineSalesOrderTemp.orderId = company.orderID
            onlineSalesOrderTemp.date = company.orderDate
            onlineSalesOrderTemp.deliveryDate = company.deliveryDate
            onlineSalesOrderTemp.vatNumber = company.vatNumber
            onlineSalesOrderTemp.orderAmount = company.invoiceAmount
            var mOrderLine = deliveredItem.orderLine
            Timber.e("orderLine: ${mOrderLine.toJson()}")
            Timber.e("orderLine: company: ${company.toJson()}")

            // Lines are filtered by company only for a final print of an invoice with several
            // companies; drafts and single-company invoices print every line. For countryId 14,
            // company 1 or 2 prints lines with printOuId 1, company 3 prints printOuId 2 or 3, and
            // any other company prints its own ouId. Other countries match printOuId to ouId.
            if (!isDraft && deliveredItem.companyList.size > 1) {
                when(user.countryId){
                    14->{
                        mOrderLine = if (company.ouId == 1 || company.ouId == 2) {
                            mOrderLine.filter { orderLine -> orderLine.printOuId == 1 }
                        } else if (company.ouId == 3) {
                            mOrderLine.filter { orderLine -> orderLine.printOuId == 2 || orderLine.printOuId == 3 }
                        } else {
                            mOrderLine.filter { orderLine -> orderLine.printOuId == company.ouId }
                        }
                    }
                    else->{
                        mOrderLine =  mOrderLine.filter {
                            it.printOuId == company.ouId
                        }
                    }
                }
            }

            val total = mOrderLine.size
            for (i in 0 until total) {
                val sku = SKU()
                sku.skuId = mOrderLine[i].productId.toInt()
                sku.skuName = mOrderLine[i].productName
                sku.ctnSize = mOrderLine[i].factor
                sku.companyId = mOrderLine[i].printOuId
                var gst = 0.0
                var vat = 0.0
                // Lines with a total price of 0 or less print without GST or VAT. Otherwise the
                // server's line totals are used as they are.
                if (mOrderLine[i].totalItemPrice > 0) {
                    sku.gst = mOrderLine[i].totalGst
                    sku.vat = mOrderLine[i].totalVat
                    gst = mOrderLine[i].totalGst
                    vat = mOrderLine[i].totalVat
                } else {
                    sku.gst = 0.0
                    sku.vat = 0.0
                }
                val product = SalesOrderLine()
                product.sku = sku
                product.rate = mOrderLine[i].rate
                product.deliveryQty = mOrderLine[i].qty
                product.total_Item_Price = mOrderLine[i].totalItemPrice

                Timber.e("total_Item_Price: ${mOrderLine[i].totalItemPrice}")

                // The printed delivery amount is the line total less its discount, for example 120
                // − 20 = 100. GST and VAT are carried separately on the SKU.
                product.totalDeliveryAmount = (mOrderLine[i].totalItemPrice - mOrderLine[i].totalDiscount).roundDecimals()
                product.defDeliveryDiscount = mOrderLine[i].totalDiscount
                product.promoRef = mOrderLine[i].promoRef
                onlineSalesOrderTemp.salesOrderLineList.add(product)
            }
            // An empty line list, for example when the company filter matches nothing, shows a
            // toast instead of printing.
            if (mOrderLine.isNotEmpty()) {
                if (isDraft) {
                    Toast.makeText(
                        context,
                        printerText.invoiceDraftPrint(
                            onlineSalesOrderTemp,
                            mGpService,
                            "Draft Invoice"
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        printerText.invoicePrint(onlineSalesOrderTemp, mGpService),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(context, "No items to show!!", Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            Utils.showToast(requireContext(), e.localizedMessage)
            Log.e("RESPONSE_I23", "error:catch: " + e.localizedMessage)
        }
    }


    /**
     * Builds a preview from the local, still-editable lines rather than from the server's
     * delivered data, so it can run before submission. The organisation unit gets a fixed id and
     * empty texts. The SR details come from tripVM.getSrInfo for the invoice's site, and each
     * becomes null when no SR is returned.
     */
    private fun bluetoothPrintPreview() {
        onlineSalesOrderTemp.salesOrderLineList.clear()
        try {
            val organizationUnit = OrganizationUnit()
            organizationUnit.id = 123
            organizationUnit.name = ""
            organizationUnit.invoiceTitle = ""
            organizationUnit.address = ""
            organizationUnit.vatNumber = ""
            organizationUnit.exciseNumber = ""
            organizationUnit.taxInvoiceNo = ""
            onlineSalesOrderTemp.organizationUnit = organizationUnit
            onlineSalesOrderTemp.subDepot = SubDepot()

            val srInfo = tripVM.getSrInfo(tripVM.selectedInvoice.siteId)
            onlineSalesOrderTemp.srId = srInfo?.staffId
            onlineSalesOrderTemp.srName = srInfo?.empName
            onlineSalesOrderTemp.srNumber = srInfo?.empMobile

            onlineSalesOrderTemp.siteId = tripVM.selectedInvoice.siteId
            onlineSalesOrderTemp.siteName = tripVM.selectedInvoice.siteName

            val site = Site()
            site.siteId = tripVM.selectedInvoice.siteId
            site.siteName = tripVM.selectedInvoice.siteName
            site.siteCode = tripVM.selectedInvoice.siteCode
            site.address = ""
            site.mobile2 = ""
            site.vatTrnNumber = ""

            onlineSalesOrderTemp.site = site
            onlineSalesOrderTemp.orderId = tripVM.selectedInvoice.orderId
            onlineSalesOrderTemp.date = ""
            onlineSalesOrderTemp.deliveryDate = ""
            onlineSalesOrderTemp.vatNumber = ""
            // Taken from the tag that prepareTotal stored, so it matches the total on screen.
            onlineSalesOrderTemp.orderAmount = getTotalPayableAmount().roundDecimals()

            // This local list comes from the adapter, while the carton recalculation below walks
            // this.orderItems. The per-line figures that follow use the adapter's list.
            val orderItems = adapter.items
            Timber.e("orderItems: ${Gson().toJson(this.orderItems)}")
            for (item in this.orderItems) {
                if (item.itemFactor > 0) {
                    item.ctn = item.deliveryQty / item.itemFactor
                    item.pcs = item.deliveryQty % item.itemFactor
                }
            }

            Timber.e("orderLine: size: " + orderItems.size)
            for (i in orderItems.indices) {
                val sku = SKU()
                sku.skuId = orderItems[i].itemId
                sku.skuName = orderItems[i].itemName
                sku.ctnSize = orderItems[i].itemFactor


                // Uses the same per-line arithmetic as prepareTotal, with VAT charged on net plus
                // excise, while totalDeliveryAmount stays gross less discount. With gross 50,
                // discount 5, excise 5 and 5% VAT, the VAT is 2.5 and the delivery amount is 45.
                val grossPrice =  (orderItems[i].deliveryQty * orderItems[i].itemRate)
                    .roundDecimals()
                val discountPrice = orderItems[i].temporaryDiscount.roundDecimals()
                Timber.e("discountPrice: $discountPrice")
                val exciseOrGstPrice = (orderItems[i].excsPercent * 0.01 * grossPrice)
                    .roundDecimals()

                Timber.e("CHECK8899: vatPercent: ${orderItems[i].vatPercent}")
                Timber.e("CHECK8899: grossPrice: $grossPrice")
                Timber.e("CHECK8899: discountPrice: $discountPrice")
                Timber.e("CHECK8899: exciseOrGstPrice: $exciseOrGstPrice")

                val netPrice = grossPrice - discountPrice
                val tempVatPrice = 0.01 * orderItems[i].vatPercent * (netPrice + exciseOrGstPrice)
                val vatPrice = tempVatPrice.roundDecimals()
                Timber.e("CHECK8899: vatPrice: $vatPrice")

                sku.gst = (exciseOrGstPrice).roundDecimals()
                sku.vat = (vatPrice).roundDecimals()

                val product = SalesOrderLine()
                product.sku = sku
                product.rate = orderItems[i].itemRate

                product.deliveryQty = orderItems[i].deliveryQty

                product.total_Item_Price = grossPrice.roundDecimals()
                product.totalDeliveryAmount = netPrice.roundDecimals()
                product.defDeliveryDiscount = discountPrice
                product.promoRef = ""
                onlineSalesOrderTemp.salesOrderLineList.add(product)
            }
            if (!orderItems.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    printerText.invoiceDraftPrint(
                        onlineSalesOrderTemp,
                        mGpService,
                        "Preview Invoice"
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    context,
                    "No items to show.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            Utils.showToast(
                requireContext(),
                e.localizedMessage
            )
            Log.e("RESPONSE_I23", "error:catch: " + e.localizedMessage)
        }
    }

    /**
     * Fetches the server's delivered lines for this invoice, shows them in the delivered list and
     * rebuilds the totals from them, hiding the editable list. Type 2 invoices use the return
     * print endpoint and others the sales one. Without connectivity it returns after a toast and
     * leaves the current list in place.
     */
    private fun getDeliveredItems() {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        Timber.e("status: Fetching Delivered Items type: "+tripVM.selectedInvoice.type)
        DialogManager.showProgressDialog(context)
        val ai = ApiInterface.create()
        var path=""
        path = if (tripVM.selectedInvoice.type==2){
            "api/v3/UaeGrvInvoicePrint"
        } else{
            "api/v3/UaeInvoicePrint"
        }
        
        ai.getDeliveredOrderOrGrvInvoices(path, invoice.orderId.toString(), user.countryId.toString())
            .enqueue(object : Callback<DeliveredItemsResponse> {
                override fun onResponse(
                    call: Call<DeliveredItemsResponse>,
                    response: Response<DeliveredItemsResponse>
                ) {
                    DialogManager.hideProgressDialog()
                    if (response.body() != null) {
                        deliveredItem = response.body()!!
                        adapterDelivered.setItems(deliveredItem.orderLine)

                        Timber.e("non_grvtype:: " + deliveredItem.orderLine.size)
                        
                        
                        var totalGross = 0.0
                        var totalDiscount = 0.0
                        var grvVat = 0.0
                        var grvGst = 0.0
                        for (item in deliveredItem.orderLine) {
                            // The rate is divided by the factor before being multiplied by the
                            // quantity: rate 120, factor 12 and qty 30 give 300. Discount, GST and
                            // VAT arrive precomputed from the server and are only rounded and
                            // summed.
                            val grossPrice =  (item.qty * (item.rate / item.factor)).roundDecimals()
                            val discountPrice = item.totalDiscount.roundDecimals()
                            val gstPrice =  item.totalGst.roundDecimals()
                            val vatPrice = (item.totalVat).roundDecimals()
                            
                            totalGross += grossPrice
                            Timber.e("GROSS: totalGrossAmount : $totalGross")
                            totalDiscount += discountPrice
                            grvGst += gstPrice
                            grvVat += vatPrice
                        }
                        Timber.e("GROSS: finalGrossAmount : $totalGross")

                        binding.tvGrossAmount.text = "Gross: ${Utils.getPriceFormat(totalGross)}"
                        binding.tvDiscountAmount.text = "Discount: ${Utils.getPriceFormat(totalDiscount)}"
                        binding.tvExciseAmount.text = "GST / Excise: ${Utils.getPriceFormat(grvGst)}"
                        binding.tvVat.text = "VAT: ${Utils.getPriceFormat(grvVat)}"

                        // For example, gross 300, discount 20, GST 0 and VAT 14 give a due amount
                        // of 294.
                        val dueAmount = totalGross - totalDiscount + grvGst + grvVat

                        if (user.countryId == 15) {
                            gone(binding.tvPayableAmountBeforeRound)
                            gone(binding.tvRound)
                        } else {
                            binding.tvPayableAmountBeforeRound.text =
                                "Payable: ${Utils.getPriceFormat(dueAmount)}"
                            binding.tvRound.text =
                                "Round Amnt: ${(dueAmount.roundPayable() - dueAmount).roundDecimals()}"
                        }
                        binding.tvPayableAmount.text =
                            "Final Payable: ${Utils.getPriceFormat(dueAmount.roundPayable())}"

                        // The rounded amount is stored on tvPayableAmount's tag.
                        // tvPayableAmountBeforeRound keeps whatever tag prepareTotal last gave it.
                        binding.tvPayableAmount.tag =
                            Utils.getPriceFormat(dueAmount.roundPayable())


                        show(binding.recyclerDelivered)
                        gone(binding.recycler)
                    }
                }

                override fun onFailure(call: Call<DeliveredItemsResponse>, t: Throwable) {
                    Utils.log("ERR " + t.message)
                    DialogManager.hideProgressDialog()
                }

            })
    }

    /**
     * Asks the server for a new tax invoice number for this order. A response without a body, such
     * as an HTTP error, reports response.message(); a transport failure reports the throwable's
     * message or an empty string.
     */
    private fun regenerateInvoiceNo(callBack: RegenerateInvoiceNoCallback) {
        val ai = ApiInterface.create()
        ai.regenerateInvoiceNo(
            user.empId,
            invoice.orderId!!,
            user.countryId
        ).enqueue(object : Callback<RegenerateVatNoResponse> {
            override fun onResponse(
                call: Call<RegenerateVatNoResponse>,
                response: Response<RegenerateVatNoResponse>
            ) {
                val data = response.body()
                if (data != null) {
                    callBack.onSuccess(data)
                } else {
                    callBack.onFailed(response.message())
                }
            }

            override fun onFailure(call: Call<RegenerateVatNoResponse>, t: Throwable) {
                callBack.onFailed(t.message ?: "")
            }
        })
    }




    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.invoice_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The cancel item starts the reason flow, and the printer item opens the printer-connection
     * screen. Items not handled here return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delivery_cancel_menu -> {
                showDeliveryCancelReason()
                return false
            }

            R.id.printer_menu -> {
                startActivity(Intent(context, RongtaPrinterConnectActivity::class.java))
                return true
            }
        }

        return false
    }

    /**
     * Loads the cancel reasons and shows their names in a spinner, with their ids passed in the
     * same order, then asks for a second confirmation before cancelDelivery. A null body stops
     * silently, and context ?: return stops when the fragment is no longer attached.
     */
    private fun showDeliveryCancelReason() {
        val ai = ApiInterface.create()
        ai.getCancelDeliveryReason(User.getInstance().countryId)
            .enqueue(object : Callback<List<OrderCancelReason>> {
                override fun onResponse(
                    call: Call<List<OrderCancelReason>>,
                    response: Response<List<OrderCancelReason>>
                ) {
                    DialogManager.hideProgressDialog()
                    val reasons = response.body() ?: return
                    val reasonList: ArrayList<String> = ArrayList()
                    val ids: ArrayList<Int> = ArrayList()

                    for (i in reasons.indices) {
                        reasonList.add(reasons[i].name)
                        ids.add(reasons[i].id)
                    }

                    DialogManager.build(context ?: return)
                            .showSpecialSpinnerInput(
                                    reasonList,
                                    ids,
                                    "Please select reason"
                            ) { which, selectedId ->
                                if (which == DialogManager.POSITIVE) {
                                    DialogManager.build(requireContext())
                                            .show("Confirmation",
                                                    "Are you sure want to cancel the delivery?",
                                                    "Yes",
                                                    "Cancel") { choice ->
                                                if (choice == DialogManager.POSITIVE) {
                                                    // The id comes from the spinner's selection and is
                                                    // passed to cancelDelivery as the reason.
                                                    cancelDelivery(selectedId!!)
                                                }
                                            }
                                }
                            }
                }

                override fun onFailure(call: Call<List<OrderCancelReason>>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                    Utils.showToast(context, t.message)
                }
            })
    }

    /**
     * On success, the site's delivery status in tripVM is set to 38. popBackStack with inclusive
     * set to true removes invoiceListFragment as well as everything above it.
     */
    private fun cancelDelivery(reason: Int) {
        val ai = ApiInterface.create()
        ai.cancelDeliveryUae(
                User.getInstance().empId,
                invoice.orderId!!,
                User.getInstance().countryId,
                reason
        ).enqueue(object : Callback<UploadResponse> {
            override fun onResponse(
                call: Call<UploadResponse>,
                response: Response<UploadResponse>
            ) {
                DialogManager.hideProgressDialog()
                Utils.showToast(context, response.body()?.message)
                if (response.body() != null && response.body()?.success == 1) {
                    tripVM.changeOutletDeliveryStatus(invoice.siteId, 38)
                    findNavController().popBackStack(R.id.invoiceListFragment, true)
                }
            }

            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                Utils.showToast(context, t.message)
            }
        })
    }

    /**
     * A nested, not inner, class, so it holds no fragment reference. It writes the companion's
     * service and printer manager, which all instances and print calls share, and clears both on
     * disconnect.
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

    private fun connection() {
        conn = PrinterServiceConnection()
        val intent = Intent("aidl.GpPrintService")
        intent.setPackage(activity!!.packageName)
        if (mGpService == null) {
            activity!!.bindService(intent, conn!!, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Returns a one-element array that is true only when printer 0 reports status 3; a
     * RemoteException leaves it false. mGpService must be bound first, because the !! throws when
     * it is null.
     */
    fun getConnectState(): BooleanArray {
        val connectState = booleanArrayOf(false)
        try {
            if (mGpService!!.getPrinterConnectStatus(0) == 3) {
                connectState[0] = true
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return connectState
    }

    /**
     * Sends the distinct promotion ids in the list's text form, so ids 3, 7, 3 become "[3, 7]",
     * and stores the returned promotion and slab data on promoVM2. With no ids nothing is
     * requested. A failure only hides the progress dialog and keeps any earlier data.
     */
    private fun getPromotionsInfo() {
        Log.e("getPromotionsInfo", "promoIds: " + adapter.promoIds)
        if (adapter.promoIds.isNotEmpty()) {
            DialogManager.showProgressDialog(context)
            val ai = ApiInterface.create()
            ai.fetchPromoRecalculationData(
                    user.countryId,
                    adapter.promoIds.distinct().toString()
            )
                    .enqueue(
                            object : Callback<PromoRecalculationResponse> {
                                override fun onResponse(
                                        call: Call<PromoRecalculationResponse>,
                                        response: Response<PromoRecalculationResponse>
                                ) {
                                    DialogManager.hideProgressDialog()
                                    val data = response.body()

                                    if (data != null) {
                                        promoVM2.dataPromos = data.dataPromo
                                        promoVM2.dataSlabs = data.dataSlab
                                    }
                                }

                                override fun onFailure(
                                        call: Call<PromoRecalculationResponse>,
                                        t: Throwable
                                ) {
                                    DialogManager.hideProgressDialog()
                                }
                            })
        }
    }

    private fun distributeTotalDiscount(err: Double, promoId: Int) {
        var totalDiscountAmount = err
        Log.e("checkD", "totalDiscountAmount: $totalDiscountAmount")

        val totalPrice = getTotalPrice(promoId)
        Log.e("checkD", "getTotalPrice: $totalPrice")

        val temp = arrayListOf<OrderList>()

        var sum = 0.0
        for (item in adapter.items) {
            if (item.deliveryQty > 0 && item.promId == promoId) {
                Log.e("checkD", "getItemFactor: ${item.itemFactor}")
                Log.e("checkD", "totalDiscountAmount: $totalDiscountAmount")
                Log.e("checkD", "deliveryQty: ${item.deliveryQty}")

                val discount = if (totalPrice > 0.0) {
                    ((item.itemRate * item.deliveryQty) / totalPrice) * totalDiscountAmount
                } else {
                    0.0
                }
                Log.e("checkD", "discount: $discount")


                item.temporaryDiscount = discount
                item.discount = discount
                sum += item.temporaryDiscount
            }
            // temp is filled completely before orderItems is cleared, so the refill also works
            // when the adapter's list and orderItems are the same object. prepareTotal then sees
            // the lines the adapter holds.
            temp.add(item)
        }

        orderItems.clear()
        orderItems.addAll(temp)
        adapter.notifyDataSetChanged()
        Log.e("checkD", "distributeTotalDiscount: $sum")
    }

    private fun getTotalCtn(): Double {
        var ctn = 0.0
        for (item in adapter.items) {
            Log.e("TEST110", "order.getCtn(): ${item.ctn}")
            ctn += item.ctn
        }
        return ctn
    }

    private fun getTotalPcsInCtn(): Double {
        var pcsInCtn = 0.0
        for (item in adapter.items) {
            Log.e(
                    "TEST110",
                    "order.getPcs(): ${(item.pcs / item.itemFactor.toString().toDouble())}"
            )
            pcsInCtn += (item.pcs / item.itemFactor.toString().toDouble())
        }
        return pcsInCtn
    }

    /**
     * Sums rate × deliveryQty over the adapter lines that carry promoId. The sum is passed through
     * getPriceFormatWithoutSymbol and parsed back to a Double, so the result carries that
     * formatting's rounding.
     */
    fun getTotalPrice(promoId: Int): Double {
        var totalPrice = 0.0
        Log.e("checkD", "getTotalPrice: size: " + adapter.items.size)

        for (item in adapter.items) {
            Log.e("checkD", "getTotalPrice: ctn: " + item.ctn)
            Log.e("checkD", "getTotalPrice: itemRate: " + item.itemRate)
            Log.e("checkD", "getTotalPrice: pcs: " + item.pcs)

            if (item.promId == promoId) {
                totalPrice += item.itemRate * item.deliveryQty
            }
        }
        Log.e("checkD", "totalPrice: $totalPrice")

        return Utils.getPriceFormatWithoutSymbol(totalPrice).toDouble()
    }

    private fun isFreeItem(item: OrderList): Boolean {
        return item.itemRate == 0.0 && item.promId != 0
    }

    /**
     * Delivered or collected invoices show the server's delivered lines; otherwise the local
     * editable lines are loaded.
     */
    private fun fetchData() {
        if (isCollected() || isDelivered()) {
            getDeliveredItems()
        } else {
            loadUndeliveredDatas()
        }
    }

    /**
     * Sets button visibility from the invoice state. A collected invoice shows the final print
     * only. A delivered one hides the preview and, for partyType 1, offers only the draft print,
     * otherwise the delivery button and the final print; type 2 invoices then get the delivery
     * button and final print whatever the party type. An undelivered invoice offers the preview
     * and hides the final print.
     */
    private fun updateUi() {
        if (isCollected()) {
            binding.btnDelivery.text = "Collection"
            show(binding.btnPrintFinal)
            gone(binding.btnPrintPreview)
            gone(binding.btnPrintDraft)
        } else {
            if (isDelivered()) {
                binding.btnDelivery.text = "Collection"
                gone(binding.btnPrintPreview)
                Timber.e("partyType: ${tripVM.selectedSite.partyType}")
                if (tripVM.selectedSite.partyType == 1) {
                    show(binding.btnPrintDraft)
                    gone(binding.btnPrintPreview)
                    gone(binding.btnPrintFinal)
                } else {
                    show(binding.btnDelivery)
                    gone(binding.btnPrintDraft)
                    gone(binding.btnPrintPreview)
                    show(binding.btnPrintFinal)
                    Timber.e("delivered: hghg")
                }

                Log.e("updateUi","updateUi: "+tripVM.selectedInvoice.type)

                if (tripVM.selectedInvoice.type == 2){
                    show(binding.btnDelivery)
                    gone(binding.btnPrintDraft)
                    show(binding.btnPrintFinal)
                }
            } else {
                show(binding.btnPrintPreview)
                gone(binding.btnPrintFinal)
            }
        }
    }

    /**
     * True when at least one adapter line carries promoId. The count is kept as a Double and used
     * only for the comparison.
     */
    private fun isAnyMorePromotionalItemExist(promoId: Int): Boolean {
        var existItemCount = 0.0
        adapter.items.forEach {
            if (it.promId == promoId) {
                existItemCount += 1
            }
        }
        return existItemCount > 0
    }

    /**
     * Shared by every instance of this class. The bound print service and its manager survive
     * fragment recreation, and every print path passes mGpService to PrinterText at whatever value
     * it currently holds.
     */
    companion object {
        private var printerManager: PrinterManager? = null
        private var mGpService: GpService? = null
    }
}
