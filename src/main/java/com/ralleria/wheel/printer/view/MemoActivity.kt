/*
 * Shows the printable memos and the challan for the logged-in employee on one date, and passes
 * either one to a print screen. On create the activity puts today's date on btnDate and starts a
 * load, and picking another date starts a new load. A load is a chain: the memo POST fills
 * memoList and the list adapter, and then the memo response's finally block starts the challan
 * POST, which fills challan. Both requests go through one lazily created Volley queue and take
 * their date from btnDate and their employee and country from user. Tapping a memo row offers to
 * view or share its PDF, and the two print buttons hand memoList or challan to the next screen
 * through static fields.
 */
package com.ralleria.wheel.printer.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.PdfCreator
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dataStore.GrvOrder
import com.ralleria.wheel.dataStore.Order
import com.ralleria.wheel.databinding.ActivityMemoBinding
import com.ralleria.wheel.grvModule.model.GrvOrderProduct
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.order.model.Distribution
import com.ralleria.wheel.order.model.OrderProduct
import com.ralleria.wheel.order.model.Product
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.printer.Challan
import com.ralleria.wheel.printer.ChallanProduct
import com.ralleria.wheel.printer.MemoModel
import com.ralleria.wheel.printer.adapter.MemoListAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class MemoActivity : AppCompatActivity() {

    lateinit var binding: ActivityMemoBinding
    lateinit var user: User
    private lateinit var context: Context
    private lateinit var adapter: MemoListAdapter
    /**
     * This is the one list the adapter, the no-data check and PrintMemoActivity all receive, and
     * each load clears and refills it in place rather than replacing it.
     */
    private val memoList: MutableList<MemoModel> = ArrayList()
    /**
     * Stays null until a challan response parses, and goes back to null on a challan error, a
     * parse error or clearMemos, so the challan button checks it for null first.
     */
    private var challan: Challan? = null
    private lateinit var db: DBHandler
    /**
     * The queue is created on first use of sharedQueue, and the Lazy is kept as a field so
     * onDestroy can ask whether a queue was ever made.
     */
    private val sharedQueueLazy = lazy { Volley.newRequestQueue(applicationContext) }
    private val sharedQueue: RequestQueue by sharedQueueLazy

    /**
     * Holds the last date picked, and it starts at the current time so the picker first opens on
     * the same day that init writes onto btnDate.
     */
    val myCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMemoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init has to run first because initRecyclerView's callback and getMemoData use context
        // and user, and initRecyclerView has to precede getMemoData because the load and
        // clearMemos write to adapter.
        init()
        initRecyclerView()
        getMemoData()
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        context = this
        user = User(context)
        db = DBHandler(context)

        title = "Print"
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // The text of btnDate is the one source of the report date: both requests send it as
        // start_date and end_date, and both print screens receive it as Report_date, so it keeps
        // the yyyy-MM-dd form with Locale.US digits.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        binding.btnDate.text = sdf

        binding.btnDate.setOnClickListener { toDateDialog() }

        binding.btnPrintMemo.setOnClickListener {
            Log.d("newList","newList Prev Page-> "+memoList.size)
            if (memoList.isNotEmpty()) {
                // This assigns the list object itself and not a copy, so the print screen reads
                // the same list that this activity clears and refills on the next load.
                PrintMemoActivity.memoList = memoList
                val intent = Intent(context, PrintMemoActivity::class.java)
                intent.putExtra("Report_date", binding.btnDate.text.toString())
                startActivity(intent)
            } else {
                Utils.showToast(context, "No Data Found")
            }
        }

        binding.btnPrintChallan.setOnClickListener {
            // A missing challan and a challan whose totalAmount is zero or less are both treated
            // as no data.
            if (challan != null && challan!!.totalAmount > 0) {

                PrintChallanActivity.challan = challan
                val intent = Intent(context, PrintChallanActivity::class.java)
                intent.putExtra("Report_date", binding.btnDate.text.toString())
                startActivity(intent)

            } else {
                Utils.showToast(context, "No Data Found")
            }
        }
    }

    private fun initRecyclerView() {
        // The callback ignores a null model, and for a row the dialog result decides between
        // viewing and sharing the same PDF.
        adapter = MemoListAdapter { view, model ->
            if (model != null) {
                DialogManager.build(context)
                    .setContent("Do you want to share or view this pdf?")
                    .setTitle("Memo (Pdf)")
                    .setPositiveTitle("View")
                    .setNeutralTitle("Share")
                    .show {
                        // The path is fetched for whichever button was pressed, before the branch,
                        // and both branches treat a null or empty path as a PDF that could not be
                        // made.
                        val path = PdfCreator.getPdfPath(context, model)
                        // POSITIVE = "View" button, NEUTRAL = "Share" button
                        when (it) {
                            DialogManager.POSITIVE -> {
                                Log.e("MEMO", "initRecyclerView: $path")
                                if (path != null && path.isNotEmpty()) {
                                    Utils.showPdf(context, path)
                                } else {
                                    Utils.showToast(context, "Sorry pdf is not created, try again")
                                }
                            }
                            DialogManager.NEUTRAL -> {
                                if (path != null && path.isNotEmpty()) {
                                    Utils.sharePdfWhatsApp(context, path)
                                } else {
                                    Utils.showToast(context, "Sorry pdf is not created, try again")
                                }

                            }
                        }

                    }
            }

        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    private fun getMemoData() {
        // When offline, nothing is reloaded, and the memos and challan of the last load are
        // cleared, since btnDate may now show another date.
        if (!Utils.isConnectedToInternet(context)) {
            clearMemos()
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val apiUrl = user.appCountry.appUrl + "api/v3/report/employeeOrderPrintMemo"
        // One request queue is shared across loads.
        val requestQueue: RequestQueue = sharedQueue
        val request: StringRequest = object : StringRequest(
            Method.POST, apiUrl,
            com.android.volley.Response.Listener { response ->
                Log.e("MEMO", "getData: $response")
                // The progress dialog is hidden before parsing because getChallanData shows its
                // own dialog when it is called from the finally block below.
                DialogManager.hideProgressDialog()
                try {
                    val responseObject = JSONObject(response)
                    val responseData = responseObject.getJSONObject("receive_data")
                    val dataArray = responseData.getJSONArray("data")
                    // The list is cleared only after receive_data and data have parsed, so a
                    // response without them goes straight to the catch, which clears the list
                    // there instead.
                    memoList.clear()
                    for (i in 0 until dataArray.length()) {
                        val orderObject = dataArray.getJSONObject(i)
                        val memoModel = MemoModel()
                        val outlet = Outlet()
                        outlet.id = orderObject.getInt("site_id")
                        outlet.name = orderObject.getString("outlet_name")
                        outlet.nameBn = orderObject.getString("outlet_name_bn")
                        outlet.outletAddress = orderObject.getString("outlet_address")
                        outlet.addressBn = orderObject.getString("outlet_address_bn")
                        outlet.mobile = orderObject.getString("outlet_mobile")
                        outlet.owner = orderObject.getString("outlet_owner")
                        outlet.code = orderObject.getString("outlet_id")
                        outlet.address = orderObject.getString("address")
                        outlet.vatNo = orderObject.getString("vat_no")
                        outlet.exciseNo = orderObject.getString("excise_no")
                        outlet.customerTrn = orderObject.getString("customer_trn")
                        // optString returns an empty string when TRIP_NO or vat_invoice is absent,
                        // so unlike the getString keys above these two never end the load.
                        outlet.tripNo = orderObject.optString("TRIP_NO")
                        outlet.vatInvoice = orderObject.optString("vat_invoice")
                        val distribution = Distribution()
                        distribution.dealerName = orderObject.getString("dealer_name")
                        distribution.mobile = orderObject.getString("dealer_mobile")
                        distribution.baseName = orderObject.getString("base_name")
                        distribution.dealerId = Utils.parseInt(orderObject.getString("dealer_id"))
                        val sr = SimpleUser()
                        sr.staffId = orderObject.getString("sr_id")
                        sr.name = orderObject.getString("sr_name")
                        sr.mobile = orderObject.getString("sr_mobile")
                        sr.groupName = Utils.getJsonString(orderObject, "group_name")
                        sr.routeName = orderObject.getString("rout_name")
                        sr.zoneCode = orderObject.getString("zone_code")
                        memoModel.title = orderObject.getString("invoice_title")
                        memoModel.subTitle = orderObject.getString("company")
                        memoModel.sr = sr
                        memoModel.dealer = distribution
                        memoModel.outlet = outlet
                        memoModel.orderDate = Utils.getJsonString(orderObject, "order_date")
                        memoModel.deliveryDate = Utils.getJsonString(orderObject, "delivery_date")
                        memoModel.orderId = Utils.getJsonString(orderObject, "order_id")
                        // Every getX call throws on a missing key, which ends the whole loop.
                        // The catch then clears the memos added before that point.
                        memoModel.totalDiscount = orderObject.getDouble("totla_discount")
                        memoModel.totalAmount = orderObject.getDouble("totla_amount")
                        // Both orderLine and returnLine must be present, even if they are empty,
                        // for this memo and the whole list to be read.
                        val orderArray = orderObject.getJSONArray("orderLine")
                        val grvArray = orderObject.getJSONArray("returnLine")
                        val productList: MutableList<OrderProduct> = ArrayList()
                        // tGst and tVat add up the gst and tvat values of this memo's lines only,
                        // and they start again at zero for each memo.
                        var tGst = 0.0
                        var tVat = 0.0
                        for (j in 0 until orderArray.length()) {
                            val productObject = orderArray.getJSONObject(j)
                            val product = OrderProduct()
                            val order = Order()
                            // Each line's Order takes its id and creation date from the memo
                            // object and not from the line object.
                            order.uId = orderObject.getString("order_id")
                            order.createdAt = orderObject.getString("order_date")
                            order.quantity = Utils.parseInt(productObject.getString("quantity"))
                            order.totalPrice = Utils.parseDouble(productObject.getString("price"))
                            order.promoDisc = Utils.parseDouble(productObject.getString("discont"))
                            tGst += Utils.getJsonDouble(productObject, "gst")
                            tVat += Utils.getJsonDouble(productObject, "tvat")
                            order.tvat = Utils.getJsonDouble(productObject, "tvat")
                            val productObj = Product()
                            productObj.name = productObject.getString("product_name")
                            productObj.skuCode = productObject.getString("sku_print_name")
                            productObj.itemFactor =
                                Utils.parseInt(productObject.getString("product_factor"))
                            productObj.price = Utils.parseDouble(productObject.getString("rate"))
                            product.order = order
                            product.product = productObj
                            productList.add(product)
                        }
                        memoModel.gst = tGst
                        memoModel.vat = tVat
                        // Only VAT is added here, while the summed GST is stored on gst and takes
                        // no part in this figure; for example, totalAmount 500, totalDiscount 20
                        // and vat 15 give 495.
                        memoModel.payableAmount =
                            memoModel.totalAmount - memoModel.totalDiscount + memoModel.vat
                        memoModel.orderProducts = productList
                        val grvList: MutableList<GrvOrderProduct> = ArrayList()
                        // Return lines take their date and product code from the line object
                        // itself (order_date, product_code), and they set no total price, discount
                        // or VAT on the GrvOrder.
                        for (j in 0 until grvArray.length()) {
                            val productObject = grvArray.getJSONObject(j)
                            val product = GrvOrderProduct()
                            val order = GrvOrder()
                            order.createdAt = productObject.getString("order_date")
                            order.quantity = Utils.parseInt(productObject.getString("quantity"))
                            val productObj = Product()
                            productObj.name = productObject.getString("product_name")
                            productObj.skuCode = productObject.getString("product_code")
                            productObj.itemFactor =
                                Utils.parseInt(productObject.getString("product_factor"))
                            productObj.price = Utils.parseDouble(productObject.getString("rate"))
                            product.grvOrder = order
                            product.product = productObj
                            grvList.add(product)
                        }
                        memoModel.grvProducts = grvList
                        memoList.add(memoModel)
                    }
                } catch (e: JSONException) {
                    Utils.log("EX: " + e.message)
                    memoList.clear()
                    Utils.showToast(context, "Could not read the memos")
                } finally {
                    // The finally block runs after a good parse and after a parse error, so the
                    // adapter and the no-data text match memoList, and the challan is requested
                    // even when the memos could not be read.
                    adapter.items = memoList
                    binding.tvNoData.visibility = if (memoList.isEmpty()) View.VISIBLE else View.GONE
                    val challanUrl =
                        user.appCountry.appUrl + "api/report/employeeOrderSummaryPrintChallan"
                    getChallanData(challanUrl)
                }
            }, com.android.volley.Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                // On a network error the challan is not fetched again, so the memos and challan
                // are cleared instead of keeping the previous load's data.
                clearMemos()
                Utils.showToast(context, error.message)
            }) {
            override fun getParams(): Map<String, String>? {
                val map: MutableMap<String, String> = HashMap()
                // Volley calls getParams when it builds the request body, so the date sent is
                // whatever btnDate shows at that moment.
                map["start_date"] = binding.btnDate.text.toString()
                map["end_date"] = binding.btnDate.text.toString()
                map["emp_id"] = "" + user.empId
                map["country_id"] = "" + user.countryId
                map["order_id"] = ""
                Log.e("params", map.toString())
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map["ApiKey"] = "YOUR_API_KEY"
                return map
            }
        }
        // Each attempt waits up to 35000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(request)
    }

    /**
     * Called from the memo response's finally block with the challan URL; it checks the connection
     * again and shows its own progress dialog.
     */
    fun getChallanData(apiUrl: String?) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val requestQueue: RequestQueue = sharedQueue
        val request: StringRequest = object : StringRequest(
            Method.POST, apiUrl, com.android.volley.Response.Listener { response ->
                DialogManager.hideProgressDialog()
                // On success the raw response goes to insertChallanData, which either sets challan
                // or leaves it null.
                insertChallanData(response)
            }, com.android.volley.Response.ErrorListener {
                DialogManager.hideProgressDialog()
                // A failed challan request leaves no challan, so the challan button then shows the
                // no-data toast.
                challan = null
            }) {
            override fun getParams(): Map<String, String>? {
                val map: MutableMap<String, String> = HashMap()
                map["start_date"] = binding.btnDate.text.toString()
                map["end_date"] = binding.btnDate.text.toString()
                map["emp_id"] = "" + user.empId
                map["country_id"] = "" + user.countryId
                Log.e("emp_data", map.toString())
                return map
            }
        }
        request.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(request)
    }

    fun insertChallanData(response: String?) {
        try {
            // A new Challan is assigned before any parsing, so values from an earlier load are not
            // carried over, and any JSONException below replaces it with null.
            challan = Challan()
            val responseObject = JSONObject(response)
            val responseData = responseObject.getJSONObject("receive_data")
            val srName = Utils.getJsonString(responseData, "sr_name")
            val dataArray = responseData.getJSONArray("orderLine")
            challan!!.title = Utils.getJsonString(responseData, "title")
            challan!!.srName = srName
            val productList: MutableList<ChallanProduct> = ArrayList()
            // An empty orderLine array still gives a challan, with an empty product list.
            if (dataArray.length() > 0) {
                val size = dataArray.length()
                for (j in 0 until size) {
                    val productObject = dataArray.getJSONObject(j)
                    val productName = Utils.getJsonString(productObject, "product_name")
                    val quantity = Utils.getJsonInt(productObject, "quantity")
                    // rate and price are read with getString, which throws on a missing key, so a
                    // row without either one makes the catch set the whole challan to null.
                    val rateString = productObject.getString("rate")
                    val priceString = productObject.getString("price")
                    // columnId joins the product name twice, then the quantity, rate and price as
                    // text; for example, name Tea, quantity 2, rate 10 and price 20 give
                    // TeaTea21020.
                    val productCode = productName + productName + quantity + rateString + priceString
                    val challanProduct = ChallanProduct()
                    challanProduct.columnId = productCode
                    challanProduct.productName = Utils.getJsonString(productObject, "product_name")
                    challanProduct.itemFactor = Utils.getJsonInt(productObject, "product_factor")
                    challanProduct.quantity = Utils.getJsonInt(productObject, "quantity")
                    challanProduct.rate = Utils.getJsonDouble(productObject, "rate")
                    challanProduct.price = Utils.getJsonDouble(productObject, "price")
                    challanProduct.discount = Utils.getJsonDouble(productObject, "discount")
                    challanProduct.productNameBd = Utils.getJsonString(productObject, "print_product_name")
                    // Order date, delivery date and dealer code are challan-level fields, but each
                    // row overwrites them, so the challan keeps the values from the last row.
                    challan!!.orderDate = Utils.getJsonString(productObject, "order_date")
                    challan!!.deliveryDate = Utils.getJsonString(productObject, "delivery_date")
                    challan!!.dealerCode = Utils.getJsonString(productObject, "dealer_code")
                    challanProduct.dealerCode = Utils.getJsonString(productObject, "dealer_code")
                    challanProduct.dealerName = Utils.getJsonString(productObject, "dealer_name")
                    productList.add(challanProduct)
                }
            }
            challan!!.products = productList
        } catch (e: JSONException) {
            challan = null
        }
    }

    /**
     * Runs when a date is chosen: it stores the date in myCalendar, writes it to btnDate and
     * reloads the memos and the challan for that date.
     */
    val date: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            myCalendar.set(Calendar.YEAR, year)
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged, and a
            // value of 2 formats as 03.
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val dateString = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(dateString, Locale.US)
            binding.btnDate.text = sdf.format(myCalendar.time)
            getMemoData()
        }

    private fun toDateDialog() {
        DatePickerDialog(
            this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** Drops the memos and challan of the last load and shows the no-data text. */
    private fun clearMemos() {
        // The list is cleared in place, so a list handed to PrintMemoActivity earlier is this same
        // object and is emptied too.
        memoList.clear()
        challan = null
        adapter.items = memoList
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Checking isInitialized keeps onDestroy from creating a queue only to stop it, and stop
        // halts that queue's dispatchers.
        if (sharedQueueLazy.isInitialized()) sharedQueue.stop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {//handle arrow click here
                finish() // close this activity and return to the previous activity (if there is any)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val CONNECT_STATUS = "connect.status"
    }
}
