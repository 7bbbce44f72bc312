/*
 * Holds the state for the personal-credit and delivery-collection screens and makes their network
 * calls. init must run first, because it creates the LiveData holders, the selected site and
 * invoice, and the database object that the other methods read. The Retrofit fetches check
 * connectivity and show a progress dialog, which both their success and failure paths hide. They
 * either post the response body into a LiveData (trip list, invoices, collection report) or hand
 * it to an ApproveRequestCallBack. The get methods then filter or copy the current LiveData values
 * into new lists for the screens, and addToCollection posts the collection rows to the server with
 * Volley.
 */
package com.ralleria.wheel.personalCredit.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.DefaultRetryPolicy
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
import com.ralleria.wheel.personalCredit.model.PersonalInvoiceResponse2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalCreditVM : ViewModel() {
    /**
     * Every lateinit holder here is assigned in init, so reading one before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tripStatus: MutableLiveData<Boolean>
    val user = User.getInstance()
    var tripNo: String = ""
    lateinit var pendingSite: MutableLiveData<DmTripWiseSROutletInfoList>
    /**
     * Starts as an empty object from init. fetchIsExistRequest reads its empId, and that call and
     * addToCollection read selectedInvoice.siteId, so the screen sets both before making those
     * calls.
     */
    lateinit var selectedSite: DmTripWiseSROutletInfoList
    lateinit var selectedInvoice: DmSiteWiseOrderDetailList
    var state: Int = 0
    lateinit var tripListLD: MutableLiveData<PendingCollectionResponse>
    lateinit var dateWiseCollectionReportD: MutableLiveData<CollectionReportResponse>
    lateinit var invoicesLiveData: MutableLiveData<PersonalInvoiceResponse2>
    lateinit var productListLD: MutableLiveData<ArrayList<Product>>
    lateinit var invoiceLD: MutableLiveData<List<DmSiteWiseOrderDetailList>>
    lateinit var collectionDetailsLD: MutableLiveData<List<SiteWiseCollectionDetailsData>>
    /**
     * Set only in init; getBanksList dereferences it with !!, so calling that before init throws
     * NullPointerException.
     */
    private var commonDao: CommonDao? = null

    fun init(context: Context) {
        tripStatus = MutableLiveData()
        tripListLD = MutableLiveData()
        invoicesLiveData = MutableLiveData()
        dateWiseCollectionReportD = MutableLiveData()
        productListLD = MutableLiveData()
        invoiceLD = MutableLiveData()
        selectedSite = DmTripWiseSROutletInfoList()
        selectedInvoice = DmSiteWiseOrderDetailList()
        commonDao = CommonDao(context)
        // Starting with an empty list, set synchronously, lets the !! reads in addToCollection and
        // getCollectionDetails succeed right after init. The postValue on the next line queues a
        // second empty list, which is delivered later on the main thread.
        collectionDetailsLD = MutableLiveData(ArrayList())
        collectionDetailsLD.postValue(ArrayList())
        pendingSite = MutableLiveData()
    }


    /**
     * Returns whichever holder is current. fetchInvoiceList(context) replaces it, so observers
     * attached to an earlier holder do not see later results.
     */
    fun getInvoiceList(): MutableLiveData<PersonalInvoiceResponse2> {
        return invoicesLiveData
    }

    /**
     * With no connection it shows a toast and returns without touching invoicesLiveData. Otherwise
     * it swaps in a fresh holder before the request, and the result lands in that new holder.
     */
    fun fetchInvoiceList(context: Context){
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        invoicesLiveData = MutableLiveData()
        DialogManager.showProgressDialog(context)
        val apiInterface = ApiInterface.create().fetchPersonalCreditInvoiceList(user.empId, user.countryId)
        apiInterface.enqueue(object : Callback<PersonalInvoiceResponse2> {
            override fun onResponse(
                call: Call<PersonalInvoiceResponse2>,
                resp: Response<PersonalInvoiceResponse2>
            ) {
                DialogManager.hideProgressDialog()
                // On a non-success HTTP status body() is null, and that null is posted as the
                // value.
                invoicesLiveData.postValue(resp.body())
            }

            override fun onFailure(call: Call<PersonalInvoiceResponse2>, t: Throwable) {
                DialogManager.hideProgressDialog()
                // On failure nothing is posted, so the fresh holder stays without a value.
                Utils.log("failed: " + t.message)
            }
        })
    }

    fun fetchDateWiseCollectionReport(context: Context, selectedDate: String) {
        // Here the holder is replaced before the connectivity check, so even when offline the
        // previous report is dropped and the new holder stays empty.
        dateWiseCollectionReportD = MutableLiveData()
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // The date string is passed to the API exactly as the caller gives it, alongside the
        // employee, slgp and country ids.
        val apiInterface = ApiInterface.create().collectionReport(user.empId, user.slgp, user.countryId, selectedDate)
        apiInterface.enqueue(object : Callback<CollectionReportResponse> {
            override fun onResponse(
                call: Call<CollectionReportResponse>,
                resp: Response<CollectionReportResponse>
            ) {
                DialogManager.hideProgressDialog()
                dateWiseCollectionReportD.postValue(resp.body())
            }

            override fun onFailure(call: Call<CollectionReportResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * The three amounts are sent as given, with no checks in this method. When offline it returns
     * after the toast and the callback is never invoked.
     */
    fun fetchApprovedRequest(context: Context, invoiceAmount: Double, requestAmount:  Double, inputAmount: Double, invoiceCode: String, srId: Int, siteId: Int, creditCollectionDate: String, callback: ApproveRequestCallBack) {
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val apiInterface = ApiInterface.create().fetchCashCollectionApproved(user.countryId, user.empId, srId, siteId, invoiceCode, invoiceAmount, requestAmount, inputAmount, creditCollectionDate)
        apiInterface.enqueue(object : Callback<CashPartyCreditRequestResponse> {
            override fun onResponse(
                call: Call<CashPartyCreditRequestResponse>,
                resp: Response<CashPartyCreditRequestResponse>
            ) {
                DialogManager.hideProgressDialog()
                // On a non-success HTTP status, body() is null and the callback receives null. On
                // a network failure the callback also receives null.
                callback.onSuccess(resp.body())
            }

            override fun onFailure(call: Call<CashPartyCreditRequestResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                callback.onSuccess(null)
            }
        })
    }

    /**
     * The employee and site ids come from selectedSite and selectedInvoice rather than from
     * parameters. Unlike fetchApprovedRequest, a network failure or a missing connection never
     * invokes the callback.
     */
    fun fetchIsExistRequest(context: Context, invoiceCode: String, callback: ApproveRequestCallBack) {
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val apiInterface = ApiInterface.create().fetchIsCashPartyCreditRequestExist(user.countryId, user.empId, selectedSite.empId, selectedInvoice.siteId, invoiceCode)
        apiInterface.enqueue(object : Callback<CashPartyCreditRequestResponse> {
            override fun onResponse(
                call: Call<CashPartyCreditRequestResponse>,
                resp: Response<CashPartyCreditRequestResponse>
            ) {
                DialogManager.hideProgressDialog()
                callback.onSuccess(resp.body())
            }

            override fun onFailure(call: Call<CashPartyCreditRequestResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * Only a non-null body is posted, so a failed or non-success response leaves tripListLD with
     * its previous value, which getSrList and getOutletList keep reading.
     */
    fun fetchPendingCollection(context: Context){
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val apiInterface = ApiInterface.create().fetchPendingCollection(user.userName, user.empId, user.roleId, user.countryId)
        apiInterface.enqueue(object : Callback<PendingCollectionResponse> {
            override fun onResponse(
                call: Call<PendingCollectionResponse>,
                resp: Response<PendingCollectionResponse>
            ) {
                DialogManager.hideProgressDialog()
                if(resp.body() != null){
                    tripListLD.postValue(resp.body())
                }
            }

            override fun onFailure(call: Call<PendingCollectionResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * This overload takes the trip number as a parameter, which shadows the tripNo field; the
     * field is not updated.
     */
    fun fetchInvoiceList(
        context: Context,
        siteId: Int,
        tripNo: String
    ){
        if(!Utils.isConnectedToInternet(context)){
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val apiInterface = ApiInterface.create().fetchDmInvoiceList(siteId, user.countryId, tripNo) as Call<Any>
        apiInterface.enqueue(object : Callback<Any> {
            override fun onResponse(
                call: Call<Any>,
                resp: Response<Any>
            ) {
                DialogManager.hideProgressDialog()
                // Because of type erasure, this cast checks only that the body is a List. The
                // element type is checked only when an element is used as
                // DmSiteWiseOrderDetailList.
                val invoices : List<DmSiteWiseOrderDetailList>? = resp.body() as List<DmSiteWiseOrderDetailList>?
                if(invoices != null){
                    // Only a non-null list replaces invoiceLD, which is the list that getGrvList
                    // and getProductList(orderId) read.
                    invoiceLD.postValue(invoices)
                }

            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
            }
        })
    }

    /**
     * Builds one JSON object per row of collectionDetailsLD and sends them in a form POST together
     * with summary fields.
     */
    fun addToCollection(
        context: Context
    ){
        // These three values end up holding the last row's values, because each pass of the loop
        // overwrites them. With an empty list they stay null, and the string templates in
        // getParams send them as the text "null".
        var siteCode: String? = null
        var companyCode: String? = null
        var wareHouseId: String? = null
        val jsonArFooters = JSONArray()
        collectionDetailsLD.value!!.forEach {
            siteCode = it.siteCode
            companyCode = it.companyCode
            wareHouseId = it.warehouseId
            // Numeric fields are turned into strings before the map is wrapped in a JSONObject.
            // The keys are the field names the server reads, so their spelling and case must stay
            // as they are.
            val jsFt = java.util.HashMap<String, Any?>()
            jsFt["ACMP_CODE"] = it.companyCode
            jsFt["ORDM_ORNM"] = it.orderCode
            jsFt["AEMP_ID"] = it.srId.toString()
            jsFt["AEMP_USNM"] = it.srCode
            jsFt["aemp_name"] = it.srName
            jsFt["WH_ID"] = it.warehouseId
            jsFt["SITE_ID"] = it.siteId.toString()
            jsFt["SITE_CODE"] = it.siteCode
            jsFt["site_name"] = it.siteName
            jsFt["DM_CODE"] = it.deliveryManCode
            jsFt["IBS_INVOICE"] = it.ibsInvoice
            jsFt["Due_Amt"] = it.dueAmount.toString()
            jsFt["Coll_Amt"] = it.collAmount.toString()
            jsFt["Type"] = it.type.toString()
            jsonArFooters.put(JSONObject(jsFt as Map<*, *>))
        }
        // The path is appended to appUrl directly, with no separator added between the two.
        val url = user.appCountry.appUrl + "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"

        // A new queue is created for each submission, and both listeners stop it, so it serves
        // only this one request.
        val queue = Volley.newRequestQueue(context)

        val sr: StringRequest = object : StringRequest(
            Method.POST, url,
            com.android.volley.Response.Listener<String> { responseStr ->
                DialogManager.hideProgressDialog()
                queue.stop()
                try {

                    val responseJson = JSONObject(responseStr)

                    // getInt and getString throw JSONException when a key is missing; the catch
                    // below only logs it. A success of 0 or 1 shows the server's message, and any
                    // other value shows nothing.
                    val success = responseJson.getInt("success")
                    val message = responseJson.getString("message")
                    when (success) {
                        0 -> {
                            Utils.showToast(context, message)
                        }
                        1 -> {
                            Utils.showToast(context, message)
                        }
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage)
                }
            },
            com.android.volley.Response.ErrorListener { error ->
                Log.d("login_error", error.toString())
                DialogManager.hideProgressDialog()
                queue.stop()
                // Any Volley error, including a timeout after the 35 s limit, ends here with a
                // generic toast.
                Utils.showToast(context, "Collection could not be submitted, please try again")
            }) {

            // Volley calls this when it builds the request body, after addToCollection has
            // returned. At that point collectionDetailsLD and selectedInvoice are read with their
            // current values, while siteCode, companyCode and wareHouseId keep what the loop
            // captured. For example, rows with collAmount 50.0 and 25.5 give COLL_AMNT "75.5".
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["country_id"] = user.countryId.toString()
                params["site_id"] = "${selectedInvoice?.siteId}"
                params["site_code"] = "$siteCode"
                // The collection type is always "Cash", and both emp_code and DM_CODE carry the
                // user's userName.
                params["Coll_type"] = "Cash"
                // The collected amount is the sum of the rows' collected amounts.
                params["COLL_AMNT"] = "${collectionDetailsLD.value!!.sumOf { it.collAmount }}"
                params["emp_id"] = "${user.empId}"
                params["emp_code"] = "${user.userName}"
                params["Collection_Data"] = jsonArFooters.toString()
                params["DM_CODE"] = "${user.userName}"
                params["ACMP_CODE"] = "$companyCode"
                params["WH_ID"] = "$wareHouseId"
                Log.e("Rs params  ", params.toString())
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        // A 35000 ms timeout with no retry, so the POST body is sent only once.
        sr.setRetryPolicy(DefaultRetryPolicy(35000, 0, 1f))
        queue.add(sr)

    }

    /**
     * Keeps invoices of the given site whose type is 2 and whose status is not "11". For site "A",
     * a row (A, 2, "10") is kept, while (A, 2, "11") and (A, 1, "10") are dropped. The !! throws
     * if no invoice list has been posted yet.
     */
    fun getGrvList(siteCode: String): ArrayList<DmSiteWiseOrderDetailList> {
        val tmp = arrayListOf<DmSiteWiseOrderDetailList>()
        invoiceLD.value!!.forEach {
            if(it.siteCode == siteCode && it.type == 2 && it.status != "11") tmp.addAll(listOf(it))
        }
        return tmp
    }

    /**
     * Keeps the first row for each distinct empId, in trip-list order. Returns an empty list when
     * tripListLD has no value yet.
     */
    fun getSrList(): ArrayList<DmTripWiseSROutletInfoList> {
        val tmp : ArrayList<DmTripWiseSROutletInfoList> = arrayListOf()
        val srList = tripListLD.value?.distinctBy { it.empId }
        if(srList != null) tmp.addAll(srList)
        return tmp
    }

    fun getOutletList(empId: Int): ArrayList<DmTripWiseSROutletInfoList> {
        val tmp = arrayListOf<DmTripWiseSROutletInfoList>()
        // Rows of other employees are dropped before duplicates are removed by siteId, so a site
        // that appears under two employees is listed for each of them.
        // An empId of zero or less returns every distinct site, with no employee filter.
        val outletList = tripListLD.value?.filter { empId <= 0 || it.empId == empId.toString() }?.distinctBy { it.siteId }
        if(outletList != null) tmp.addAll(outletList)
        return tmp
    }

    /**
     * Scans every order line of every invoice for a matching invoiceNo. Matched lines are changed
     * in place, with deliveryQty set to invoiceQty and temporaryDiscount set to discount, so the
     * objects inside invoiceLD change too. The !! on orderLists throws if an invoice has a null
     * line list.
     */
    fun getProductList(orderId: String): ArrayList<OrderList> {
        val tmp = arrayListOf<OrderList>()
        if(invoiceLD.value != null && invoiceLD.value!!.isNotEmpty()) {
            invoiceLD.value!!.forEach {
                it.orderLists!!.forEach { product->
                    if(product.invoiceNo == orderId) {
                        product.deliveryQty = product.invoiceQty
                        product.temporaryDiscount = product.discount
                        tmp.add(product)
                    }
                }
            }
        }
        return tmp
    }

    /**
     * Returns a new list, so adding to or removing from the result leaves the LiveData list
     * unchanged. The row objects themselves are shared.
     */
    fun getCollectionDetails(): ArrayList<SiteWiseCollectionDetailsData> {
        val tmp : ArrayList<SiteWiseCollectionDetailsData> = arrayListOf()
        collectionDetailsLD.value!!.forEach { tmp.add(it) }
        return tmp
    }

    /**
     * Returns a copy of the current product list, or an empty list when productListLD holds no
     * value.
     */
    fun getProductList(): ArrayList<Product> {
        val prodList = productListLD.value
        val tmpProductList: ArrayList<Product> = arrayListOf()
        if(prodList != null) {
            tmpProductList.clear()
            tmpProductList.addAll(prodList)
        }
        return tmpProductList
    }
    /**
     * The !! throws NullPointerException if init has not created the DAO.
     */
    fun getBanksList(): List<Bank> { return commonDao!!.getBankList() }
}
