/*
 * Fetches collection data for the current user over Retrofit, keeps the results in LiveData fields
 * that screens observe, and submits collected amounts as a Volley form POST. init must run before
 * anything else, since it creates the lateinit LiveData holders, the selected site and invoice,
 * and the CommonDao. Each fetch first checks connectivity and, when offline, shows a toast and
 * returns without showing the progress dialog; otherwise it shows the dialog and hides it in both
 * the response and the failure callbacks. srList, getOutletList, getGrvList and the product
 * getters derive filtered views from the last values held in tripListLD and invoiceLD, so they
 * reflect data only after the matching fetch has posted.
 */
package com.ralleria.wheel.pendingcollection.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.ApproveRequestCallBack
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.deliveryModuleUAE.model.DmSiteWiseOrderDetailList
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList
import com.ralleria.wheel.deliveryModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.order.model.Product
import com.ralleria.wheel.pendingcollection.model.CollectionReportResponse
import com.ralleria.wheel.pendingcollection.model.PendingCollectionResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PendingCollectionVM : ViewModel() {
    var tripNo = ""
    lateinit var cashInCollectionReportD: MutableLiveData<CollectionReportResponse>
    lateinit var invoiceLD: MutableLiveData<List<DmSiteWiseOrderDetailList>>
    /**
     * Holds null until fetchPendingCollection gets a non-null body. srList and getOutletList read
     * it through value, so both return empty lists before then.
     */
    lateinit var tripListLD: MutableLiveData<PendingCollectionResponse?>
    lateinit var collectionDetailsLD: MutableLiveData<List<SiteWiseCollectionDetailsData>>
    lateinit var productListLD: MutableLiveData<ArrayList<Product>>
    lateinit var tripStatus: MutableLiveData<Boolean>
    /**
     * fetchIsExistRequest sends selectedSite.empId as an employee id. init resets this to a
     * default-built instance, so a screen must assign the chosen outlet before that call.
     */
    lateinit var selectedSite: DmTripWiseSROutletInfoList
    var state = 0
    /**
     * selectedInvoice.siteId is sent by fetchIsExistRequest and as site_id by addToCollection.
     * Like selectedSite, init resets it to a default-built instance.
     */
    lateinit var selectedInvoice: DmSiteWiseOrderDetailList
    lateinit var pendingSite: MutableLiveData<DmTripWiseSROutletInfoList>
    lateinit var dateWiseCollectionReportD: MutableLiveData<CollectionReportResponse>
    /**
     * Captured once when the view model is built. empId, countryId, userName and the other fields
     * are read from it each time a request is built.
     */
    private val user = User.getInstance()
    private var commonDao: CommonDao? = null
    /**
     * Must run before any other member is used, because every lateinit LiveData is created here.
     * Calling init again replaces the holders, and observers of the old instances stop receiving
     * updates.
     */
    fun init(context: Context) {
        tripStatus = MutableLiveData()
        tripListLD = MutableLiveData()
        cashInCollectionReportD = MutableLiveData()
        dateWiseCollectionReportD = MutableLiveData()
        productListLD = MutableLiveData()
        invoiceLD = MutableLiveData()
        selectedSite = DmTripWiseSROutletInfoList()
        selectedInvoice = DmSiteWiseOrderDetailList()
        commonDao = CommonDao(context)
        collectionDetailsLD = MutableLiveData()
        // postValue is dispatched on the main thread later. Until that happens, value is still
        // null and the !! reads in addToCollection and getCollectionDetails throw.
        collectionDetailsLD!!.postValue(ArrayList())
        pendingSite = MutableLiveData()
    }

    /**
     * Returns the very instance held in collectionDetailsLD, so writes through either name reach
     * the same observers.
     */
    val collectionLD: MutableLiveData<List<SiteWiseCollectionDetailsData>>
        get() {
            if (collectionDetailsLD == null) {
                collectionDetailsLD = MutableLiveData()
            }
            return collectionDetailsLD
        }

    /**
     * Posts the server's report for selectedDate into cashInCollectionReportD. The holder is
     * replaced with a new LiveData before the request, so a screen must observe
     * cashInCollectionReportD after this call returns to get the result. A null body is posted as
     * null, while a network failure is only logged.
     */
    fun fetchCashInCollectionReport(context: Context?, selectedDate: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        cashInCollectionReportD = MutableLiveData()
        DialogManager.showProgressDialog(context)
        ApiInterface.create().collectionReport(user.empId, user.slgp, user.countryId,
                selectedDate).enqueue(object : Callback<CollectionReportResponse?> {
            override fun onResponse(call: Call<CollectionReportResponse?>, response: Response<CollectionReportResponse?>) {
                DialogManager.hideProgressDialog()
                cashInCollectionReportD!!.postValue(response.body())
            }

            override fun onFailure(call: Call<CollectionReportResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * Calls the same collectionReport endpoint with the same arguments as
     * fetchCashInCollectionReport and differs only in the target LiveData. Here the holder is
     * replaced before the connectivity check, so even when offline, observers of the previous
     * instance stop getting updates.
     */
    fun fetchDateWiseCollectionReport(context: Context?, selectedDate: String) {
        dateWiseCollectionReportD = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().collectionReport(user.empId, user.slgp, user.countryId, selectedDate).enqueue(object : Callback<CollectionReportResponse?> {
            override fun onResponse(call: Call<CollectionReportResponse?>, response: Response<CollectionReportResponse?>) {
                DialogManager.hideProgressDialog()
                dateWiseCollectionReportD!!.postValue(response.body())
            }

            override fun onFailure(call: Call<CollectionReportResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * srId and siteId come in as arguments here, whereas fetchIsExistRequest reads them from
     * selectedSite and selectedInvoice. When offline, the method returns before the callback is
     * ever reached.
     */
    fun fetchApprovedRequest(context: Context?, invoiceAmount: Double, requestAmount: Double, inputAmount: Double, invoiceCode: String, srId: Int, siteId: Int, creditCollectionDate: String, callback: ApproveRequestCallBack) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchCashCollectionApproved(user.countryId, user.empId, srId, siteId, invoiceCode, invoiceAmount, requestAmount, inputAmount, creditCollectionDate).enqueue(object : Callback<CashPartyCreditRequestResponse?> {
            override fun onResponse(call: Call<CashPartyCreditRequestResponse?>, response: Response<CashPartyCreditRequestResponse?>) {
                DialogManager.hideProgressDialog()
                // Retrofit gives a null body for non-2xx replies, so the callback may get null. On
                // a network failure the failure is logged and the callback also gets null.
                callback.onSuccess(response.body())
            }

            override fun onFailure(call: Call<CashPartyCreditRequestResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                callback.onSuccess(null)
            }
        })
    }

    /**
     * Asks the server about a request for invoiceCode, using selectedSite.empId and
     * selectedInvoice.siteId, so both must be set beforehand. The callback gets the body, which is
     * null on a non-2xx reply. On a network failure it is not invoked at all; the failure is only
     * logged.
     */
    fun fetchIsExistRequest(context: Context?, invoiceCode: String, callback: ApproveRequestCallBack) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchIsCashPartyCreditRequestExist(user.countryId, user.empId, selectedSite.empId, selectedInvoice.siteId, invoiceCode).enqueue(object : Callback<CashPartyCreditRequestResponse?> {
            override fun onResponse(call: Call<CashPartyCreditRequestResponse?>, response: Response<CashPartyCreditRequestResponse?>) {
                DialogManager.hideProgressDialog()
                callback.onSuccess(response.body())
            }

            override fun onFailure(call: Call<CashPartyCreditRequestResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * Loads the rows that srList and getOutletList later group and filter, posting them into
     * tripListLD.
     */
    fun fetchPendingCollection(context: Context) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchPendingCollection(user.userName, user.empId, user.roleId, user.countryId).enqueue(object : Callback<PendingCollectionResponse?> {
            override fun onResponse(call: Call<PendingCollectionResponse?>, response: Response<PendingCollectionResponse?>) {
                DialogManager.hideProgressDialog()
                // A null body is dropped, so tripListLD keeps its previous value and observers see
                // no change.
                if (response.body() != null) {
                    val pendingCollectionResponse = response.body()
                    tripListLD!!.postValue(pendingCollectionResponse)
                }
            }

            override fun onFailure(call: Call<PendingCollectionResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * The tripNo parameter shadows the tripNo property, and this method leaves that property
     * untouched.
     */
    fun fetchInvoiceList(context: Context, siteId: Int, tripNo: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchDmInvoiceList(siteId, user.countryId, tripNo)
                .enqueue(object : Callback<List<DmSiteWiseOrderDetailList>?> {
                    override fun onResponse(call: Call<List<DmSiteWiseOrderDetailList>?>, response: Response<List<DmSiteWiseOrderDetailList>?>) {
                        DialogManager.hideProgressDialog()
                        // On a null body, the early return leaves invoiceLD unchanged. The dialog
                        // has already been hidden on the line above.
                        val sriWiseOutletInfoInvoiceLists = response.body() ?: return
                        invoiceLD!!.postValue(sriWiseOutletInfoInvoiceLists)
                    }

                    override fun onFailure(call: Call<List<DmSiteWiseOrderDetailList>?>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Utils.log("failed: " + t.message)
                    }
                })
    }

    /**
     * Builds one JSON object per row of collectionDetailsLD, then POSTs them as form fields
     * through a fresh Volley queue. Collection_Data is fixed when this loop runs, while COLL_AMNT
     * is computed again when getParams runs.
     */
    fun addToCollection(context: Context) {
        var siteCode: String? = null
        var companyCode: String? = null
        var warehouseId: String? = null
        val jsonArray = JSONArray()
        // siteCode, companyCode and warehouseId end up holding the last row's values. For an empty
        // list they stay null, and toString() sends the text null for site_code, ACMP_CODE and
        // WH_ID.
        for (data in collectionDetailsLD!!.value!!) {
            siteCode = data.siteCode
            companyCode = data.companyCode
            warehouseId = data.warehouseId
            val hashMap = HashMap<String?, String?>()
            hashMap["ACMP_CODE"] = data.companyCode
            hashMap["ORDM_ORNM"] = data.orderCode
            hashMap["AEMP_ID"] = data.srId.toString()
            hashMap["AEMP_USNM"] = data.srCode
            hashMap["aemp_name"] = data.srName
            hashMap["WH_ID"] = data.warehouseId
            hashMap["SITE_ID"] = data.siteId.toString()
            hashMap["SITE_CODE"] = data.siteCode
            hashMap["site_name"] = data.siteName
            hashMap["DM_CODE"] = data.deliveryManCode
            hashMap["IBS_INVOICE"] = data.ibsInvoice
            // Numbers are turned into text before going into the map, so a due amount of 12.5
            // arrives in the JSON as the string "12.5".
            hashMap["Due_Amt"] = data.dueAmount.toString()
            hashMap["Coll_Amt"] = data.collAmount.toString()
            hashMap["Type"] = data.type.toString()
            val invoiceJson = JSONObject(hashMap)
            jsonArray.put(invoiceJson)
        }
        val url = user!!.appCountry.appUrl + "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
        // A new queue is created on each call, and both listeners stop it once this single request
        // has finished.
        val mRequestQueue = Volley.newRequestQueue(context)
        val mStringRequest: StringRequest = object : StringRequest(Request.Method.POST, url, com.android.volley.Response.Listener<String?> { response ->
            DialogManager.hideProgressDialog()
            mRequestQueue.stop()
            try {
                val jsonResponse = JSONObject(response)
                val status = jsonResponse.getInt("success")
                val message = jsonResponse.getString("message")
                // Only statuses 0 and 1 show the server's message; any other value shows nothing.
                // A missing success or message key raises JSONException, which is only logged.
                when (status) {
                    0 -> Utils.showToast(context, message)
                    1 -> {
                        Utils.showToast(context, message)
                    }
                }
            } catch (e: JSONException) {
                Log.d("Response Data Status:", e.localizedMessage)
            }
        }, com.android.volley.Response.ErrorListener {
            Log.d("login_error", it.toString())
            DialogManager.hideProgressDialog()
            Utils.showToast(context, "Collection could not be submitted")
            mRequestQueue.stop()
        }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["country_id"] = user.countryId.toString()
                params["site_id"] = selectedInvoice.siteId.toString()
                params["site_code"] = siteCode.toString()
                params["Coll_type"] = "Cash"
                // The collected amount sent is the sum of the rows' collected amounts. getParams runs
                // when Volley sends the request, so it reads collectionDetailsLD as it is then, not
                // as it was when the loop ran.
                params["COLL_AMNT"] = collectionDetailsLD!!.value!!.sumOf { it.collAmount }.toString()
                params["emp_id"] = user.empId.toString() + ""
                // emp_code and DM_CODE both carry user.userName rather than a row's
                // deliveryManCode.
                params["emp_code"] = user.userName.toString() + ""
                params["Collection_Data"] = jsonArray.toString()
                params["DM_CODE"] = user.userName.toString() + ""
                params["ACMP_CODE"] = companyCode.toString()
                params["WH_ID"] = warehouseId.toString()
                Log.e("Rs params  ", params.toString())
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        // The attempt gets 35 s and no retry is made, so the POST body is sent only once.
        mStringRequest.setRetryPolicy(DefaultRetryPolicy(
                35000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ))
        mRequestQueue.add(mStringRequest)
    }

    /**
     * Returns the invoices for siteCode whose type is exactly 2 and whose status is not the text
     * "11". For example, rows (A, type 2, status "5") and (A, type 2, status "11") give a one-item
     * list for A. The !! throws if invoiceLD has no value yet.
     */
    fun getGrvList(siteCode: String): ArrayList<DmSiteWiseOrderDetailList> {
        val grvList = ArrayList<DmSiteWiseOrderDetailList>()
        for (invoice in invoiceLD!!.value!!) {
            if (invoice.siteCode == siteCode) {
                if (invoice.type != null && invoice.type == 2 && invoice.status != "11") {
                    grvList.addAll(listOf(invoice))
                }
            }
        }
        return grvList
    }

    /**
     * distinctBy keeps the first row for each empId in response order. Rows with empIds "3", "3",
     * "7" give two entries: the first "3" row and the "7" row. A null tripListLD value gives an
     * empty list.
     */
    val srList: ArrayList<DmTripWiseSROutletInfoList>
        get() {
            val srList = ArrayList<DmTripWiseSROutletInfoList>()
            val pending = tripListLD!!.value
            // the response itself is the list of trip outlets; keep one entry per employee
            val list = pending?.distinctBy {
                it.empId
            }
            if (list != null) {
                srList.addAll(list)
            }
            return srList
        }

    fun getOutletList(empId: Int): ArrayList<DmTripWiseSROutletInfoList> {
        val outletList = ArrayList<DmTripWiseSROutletInfoList>()
        val pending = tripListLD!!.value
        // With an employee filter, rows are filtered before deduplicating by siteId, so a site
        // listed under two employees shows up under each of them. An empId of
        // zero or below skips the filter and returns every distinct site. The match is on text, so
        // 5 matches "5" but not "05".
        if (pending != null) {
            val rows = if (empId > 0) pending.filter { it.empId == empId.toString() } else pending
            outletList.addAll(rows.distinctBy { it.siteId })
        }
        return outletList
    }

    /**
     * Collects every order line whose invoiceNo equals orderId, across all invoices. The lines are
     * the same objects held in invoiceLD, and each call resets deliveryQty and temporaryDiscount
     * to invoiceQty and discount, so earlier edits to those fields are lost. An invoice with null
     * orderLists throws on the !!.
     */
    fun getProductList(orderId: String): ArrayList<OrderList> {
        val productList = ArrayList<OrderList>()
        if (invoiceLD!!.value != null && !invoiceLD!!.value!!.isEmpty()) {
            for (orderDetail in invoiceLD!!.value!!) {
                for (orderList in orderDetail.orderLists!!) {
                    if (orderList.invoiceNo == orderId) {
                        orderList.deliveryQty = orderList.invoiceQty
                        orderList.temporaryDiscount = orderList.discount
                        productList.add(orderList)
                    }
                }
            }
        }
        return productList
    }

    /**
     * Returns a new list, so adding or removing entries leaves collectionDetailsLD unchanged,
     * though the row objects themselves are shared.
     */
    fun getCollectionDetails(): ArrayList<SiteWiseCollectionDetailsData> {
        val details = ArrayList<SiteWiseCollectionDetailsData>()
        for (collectionDetailsData in collectionDetailsLD!!.value!!) {
            details.add(collectionDetailsData)
        }
        return details
    }

    /**
     * Copies productListLD's current value and returns an empty list when it has none.
     */
    fun getProductList(): ArrayList<Product> {
        val productList = ArrayList<Product>()
        if (productListLD!!.value != null) {
            productList.clear()
            productList.addAll(productListLD!!.value!!)
        }
        return productList
    }

    /**
     * Queried from CommonDao on every access rather than cached. It requires init to have created
     * commonDao; otherwise the !! throws.
     */
    val banksList: List<Bank?>?
        get() {
            return commonDao!!.getBankList()
        }

}
