/*
 * Holds the state of one delivery trip and the data derived from it. fetchTrip loads the trip
 * rows, the products and any pending site into LiveData, fetchInvoiceList loads one site's
 * invoices, and fetchApprovedRequest hands an approval result straight to a callback. Each network
 * call first checks connectivity and shows a progress dialog, then hides it in both Retrofit
 * callbacks. The remaining getters read the cached LiveData values to build per-employee and
 * per-site lists, order lines and amount totals, so they only see data after the matching fetch
 * has posted it. init must run before anything else, because it creates the lateinit LiveData
 * fields and the DAOs.
 */
package com.ralleria.wheel.deliveryModuleUAE.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralleria.wheel.ApproveRequestCallBack
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse
import com.ralleria.wheel.common.api.response.TripResponse
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.deliveryModuleUAE.model.DmSiteWiseOrderDetailList
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList
import com.ralleria.wheel.deliveryModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.order.model.Product

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class TripVM : ViewModel() {
    /**
     * Both DAOs stay null until init runs; banksList throws before then, while
     * getPromotionSiteWise returns null.
     */
    private var commonDao: CommonDao? = null
    private var orderDao: OrderDao? = null
    private val user = User.getInstance()
    var state: Int = 0
    /**
     * Receives true only when the fetched trip status equals 20.
     */
    lateinit var tripStatus: MutableLiveData<Boolean>
    lateinit var tripListLD: MutableLiveData<ArrayList<DmTripWiseSROutletInfoList>>
    lateinit var productListLD: MutableLiveData<ArrayList<Product>>
    lateinit var invoiceLD: MutableLiveData<List<DmSiteWiseOrderDetailList>>
    /**
     * Set from the last usable fetchTrip response and copied onto the pending site; it stays empty
     * until then.
     */
    var tripNo: String = ""
    lateinit var pendingSite: MutableLiveData<DmTripWiseSROutletInfoList>
    /**
     * init gives these empty instances, so reading them before a selection is made does not throw.
     */
    lateinit var selectedSite: DmTripWiseSROutletInfoList
    lateinit var selectedInvoice: DmSiteWiseOrderDetailList

    lateinit var collectionDetailsLD: MutableLiveData<List<SiteWiseCollectionDetailsData?>?>

    /**
     * Calling init again replaces every LiveData with a new instance, so observers attached to the
     * old ones stop receiving updates.
     */
    fun init(context: Context) {
        tripStatus = MutableLiveData()
        tripListLD = MutableLiveData()
        productListLD = MutableLiveData()
        invoiceLD = MutableLiveData()
        selectedSite = DmTripWiseSROutletInfoList()
        selectedInvoice = DmSiteWiseOrderDetailList()
        commonDao = CommonDao(context)
        orderDao = OrderDao(context)

        collectionDetailsLD = MutableLiveData<List<SiteWiseCollectionDetailsData?>?>()
        // postValue delivers on the main thread later, so a new observer gets an empty list
        // instead of waiting with no value.
        collectionDetailsLD.postValue(ArrayList())
        pendingSite = MutableLiveData()
    }

    fun getCollectionLD(): MutableLiveData<List<SiteWiseCollectionDetailsData?>?> {
        if (collectionDetailsLD == null) collectionDetailsLD = MutableLiveData()
        return collectionDetailsLD
    }

    /**
     * When offline it shows a toast and returns without calling the callback, so a caller waiting
     * on it gets nothing. The API receives the current user's country and employee, then srId,
     * siteId, invoiceCode, the three amounts and the date, in that order.
     */
    fun fetchApprovedRequest(
        context: Context?,
        invoiceAmount: Double,
        requestAmount: Double,
        inputAmount: Double,
        invoiceCode: String,
        srId: Int,
        siteId: Int,
        creditCollectionDate: String,
        callback: ApproveRequestCallBack
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        if (selectedInvoice.siteId == 0) {
            selectedSite.siteId
        }

        DialogManager.showProgressDialog(context)

        val apiInterface = ApiInterface.create()

        apiInterface.fetchCashCollectionApproved(
            user.countryId,
            user.empId, srId, siteId, invoiceCode, invoiceAmount, requestAmount,
            inputAmount, creditCollectionDate
        ).enqueue(object : Callback<CashPartyCreditRequestResponse> {
            override fun onResponse(
                call: Call<CashPartyCreditRequestResponse>,
                response: Response<CashPartyCreditRequestResponse?>,
            ) {
                DialogManager.hideProgressDialog()
                // Runs for any HTTP response. body() is null for non-2xx codes, so the callback
                // can receive null. On a network failure the callback also receives null.
                callback.onSuccess(response.body())
            }

            // Only the message is logged; through the callback this case looks the same as an
            // error response or an empty body.
            override fun onFailure(call: Call<CashPartyCreditRequestResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: " + t.message)
                callback.onSuccess(null)
            }
        })
    }

    fun fetchTrip(context: Context) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        val apiInterface = ApiInterface.create()

        apiInterface.fetchDmTrip(user.userName, user.countryId).enqueue(object : Callback<TripResponse?> {
            override fun onResponse(call: Call<TripResponse?>, response: Response<TripResponse?>) {
                DialogManager.hideProgressDialog()
                try {
                    // Nothing is posted unless both the body and its tripList are non-null, so
                    // such a response leaves every LiveData and tripNo unchanged.
                    if (response.body() != null) {
                        if (response.body()?.tripList != null) {
                            val tempList = response.body()?.tripList
                            val status = response.body()?.tripStatus
                            tripNo = response.body()!!.tripNo
                            productListLD.postValue(response.body()?.products)
                            // Derived getters such as srList read tripListLD.value, which changes
                            // only once this posted value is dispatched on the main thread.
                            tripListLD.postValue(tempList)
                            tripStatus.postValue(status == 20)
                            // A pending site is posted only when it is present with a non-zero
                            // siteId, and it is stamped with this trip's number first; otherwise
                            // pendingSite keeps its previous value.
                            if (response.body()?.pendingSite != null && response.body()?.pendingSite!!.siteId != 0) {
                                response.body()?.pendingSite!!.tripNo = tripNo
                                pendingSite.postValue(response.body()?.pendingSite)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("fetchTrip: failed: " + e.message)
                }
            }

            // Only the dialog and a log line change; no LiveData is updated.
            override fun onFailure(call: Call<TripResponse?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Timber.e("fetchTrip: failed: " + t.message)
            }
        })
    }

    /**
     * The tripNo parameter shadows the field, so the request uses the caller's value rather than
     * the one stored by fetchTrip.
     */
    fun fetchInvoiceList(context: Context, siteId: Int, tripNo: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        Utils.log(siteId.toString() + " " + user.countryId + " " + tripNo + " ++++++++++++++++++++==========")
        DialogManager.showProgressDialog(context)

        val apiInterface = ApiInterface.create()

        apiInterface.fetchDmInvoiceList(siteId, user.countryId, tripNo)
            .enqueue(object : Callback<List<DmSiteWiseOrderDetailList>?> {
                override fun onResponse(
                    call: Call<List<DmSiteWiseOrderDetailList>?>,
                    response: Response<List<DmSiteWiseOrderDetailList>?>,
                ) {
                    DialogManager.hideProgressDialog()
                    // A null body leaves invoiceLD with its previous list, which may belong to
                    // another site.
                    if (response.body() != null) invoiceLD.postValue(response.body())
                }

                override fun onFailure(call: Call<List<DmSiteWiseOrderDetailList>?>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                }
            })
    }

    /**
     * Requires invoiceLD to hold a list; before a successful fetchInvoiceList the !! throws. An
     * invoice for the site with type 2 is still skipped when its status is "11".
     */
    fun getGrvList(siteCode: String): ArrayList<DmSiteWiseOrderDetailList> {
        val tempList: ArrayList<DmSiteWiseOrderDetailList> = ArrayList<DmSiteWiseOrderDetailList>()
        for (d in invoiceLD.value!!) {
            if (d.siteCode == siteCode) { //for having same siteCode
                if (d.type != null && d.type == 2 && d.status != "11") { //since order type of GRV is 2
                    tempList.addAll(listOf(d))
                }
            }
        }
        return tempList
    }

    /**
     * Keeps the first row for each empId, in order of first appearance; rows (emp 5, site 1), (emp
     * 5, site 2), (emp 7, site 3) give two rows.
     */
    val srList: ArrayList<DmTripWiseSROutletInfoList>
        get() {
            val tempList: ArrayList<DmTripWiseSROutletInfoList> = ArrayList<DmTripWiseSROutletInfoList>()
            val srList = tripListLD.value
                ?.distinctBy { it.empId }

            if (srList != null) {
                tempList.addAll(srList)
            }
            return tempList
        }

    /**
     * Deduplicating by employee and site pair drops repeated rows for the same employee at the
     * same site; the result is null when no list is cached or no row has this siteId.
     */
    fun getSrInfo(siteId: Int): DmTripWiseSROutletInfoList? {
        val srList = tripListLD.value
            ?.distinctBy { it.empId to it.siteId }
        if (srList != null) {
            // Scans backwards over the per-employee, per-site rows, so with rows (emp 5, site 1)
            // and (emp 5, site 2), getSrInfo(2) returns the second row.
            val itemList = srList.listIterator(srList.size)
            while (itemList.hasPrevious()) {
                val item = itemList.previous()
                if (item.siteId == siteId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Rows are deduplicated by siteId before filtering, so a site listed under two employees
     * appears only for the one whose row comes first. The row's empId is text, hence the toString
     * comparison; an empId of 0 or less gives an empty list.
     */
    fun getOutletList(empId: Int): ArrayList<DmTripWiseSROutletInfoList> {
        val tempList: ArrayList<DmTripWiseSROutletInfoList> = ArrayList<DmTripWiseSROutletInfoList>()

        val empList = tripListLD.value
            ?.distinctBy { it.siteId }

        if (empList != null && empId > 0) {
            tempList.addAll(empList.filter { it.empId == empId.toString() })
        }
        return tempList
    }

    /**
     * distinctBy returns a new list holding the same row objects, so only the first cached row for
     * the site is changed in place. No new value is posted, so observers are not notified.
     */
    fun changeOutletDeliveryStatus(siteId: Int, status: Int) {
        tripListLD.value
            ?.distinctBy { it.siteId }
            ?.let {
                for (i in it.indices) {
                    if (it[i].siteId == siteId) {
                        it[i].deliveryStatus = status
                    }
                }
            }
    }

    /**
     * The return inside let leaves the whole function. The result is 0 both when the list is
     * missing and when the site is absent, so callers cannot tell these apart from a stored status
     * of 0.
     */
    fun getOutletDeliveryStatus(siteId: Int): Int {
        return tripListLD.value
            ?.distinctBy { it.siteId }
            ?.let {
                for (i in it.indices) {
                    if (it[i].siteId == siteId) {
                        return it[i].deliveryStatus
                    }
                }
                return 0
            }
            ?: 0
    }

    /**
     * True when no site has deliveryStatus 0, including when the list is empty or not fetched yet;
     * sites with statuses 1 and 2 give true, 1 and 0 give false.
     */
    val isEligibleForEot: Boolean
        get() {
            val siteList = tripListLD.value
                ?.distinctBy { it.siteId }
            return siteList?.firstOrNull { it.deliveryStatus == 0 } == null
        }

    /**
     * Returns one row per site, the first one seen, in a new list each call.
     */
    val allOutletList: ArrayList<DmTripWiseSROutletInfoList>
        get() {
            val tempList: ArrayList<DmTripWiseSROutletInfoList> = ArrayList<DmTripWiseSROutletInfoList>()
            val siteList = tripListLD.value
                ?.distinctBy { it.siteId }

            if (siteList != null) {
                tempList.addAll(siteList)
            }
            return tempList
        }

    /**
     * Matches order lines by invoiceNo across all cached invoices. Each match is changed on the
     * cached object itself: deliveryQty is overwritten with invoiceQty and discount is copied into
     * temporaryDiscount. An invoice whose orderLists is null makes this throw.
     */
    fun getProductList(orderId: String): ArrayList<OrderList> {
        val tempList: ArrayList<OrderList> = ArrayList<OrderList>()
        if (invoiceLD.value != null && !invoiceLD.value!!.isEmpty()) {
            for (d in invoiceLD.value!!) {
                for (orderlist in d.orderLists!!) {
                    if (orderlist.invoiceNo == orderId) {
                        orderlist.deliveryQty = orderlist.invoiceQty
                        orderlist.temporaryDiscount = orderlist.discount
                        orderlist.discount = orderlist.discount
                        tempList.add(orderlist)
                    }
                }
            }
        }
        return tempList
    }

    /**
     * Sums per order line of the site's invoices: types 1 and 15 go to the first total, every
     * other type, null included, to the second. Type-1 lines of 150 against a type-2 line of 100
     * give true, and a site with no lines gives 0 >= 0, also true. Throws if invoiceLD has no
     * value.
     */
    fun getTotalOrderAmount(siteCode: String): Boolean {
        var grvAmount = 0.0
        var orderAmount = 0.0
        for (d in invoiceLD.value!!) {
            for (orderList in d.orderLists!!) {
                if (d.siteCode == siteCode) {
                    if (d.type != null && d.type == 1 || d.type != null && d.type == 15)
                        grvAmount += orderList.totalOrderAmount
                    else orderAmount += orderList.totalOrderAmount
                }
            }
        }
        return grvAmount >= orderAmount
    }

    /**
     * Only the site's type 1 and 15 lines are summed and compared with the given total; a sum of
     * 80 against totalGrbAmount 100 returns false.
     */
    fun getTotalOrderAmount(siteCode: String, totalGrbAmount: Double): Boolean {
        var amount = 0.0
        for (d in invoiceLD.value!!) {
            for (orderList in d.orderLists!!) {
                Timber.e("isPossible: d.siteCode: " + d.siteCode + " , siteCode: " + siteCode)
                if (d.siteCode == siteCode) {
                    Timber.e("isPossible: d.type: " + d.type + " , Constants.ORDER_TYPE: 1")
                    if (d.type != null && d.type == 1 || d.type != null && d.type == 15)
                        amount += orderList.totalOrderAmount
                }
            }
        }
        Timber.e("isPossible: $amount")
        Timber.e("isPossible: $totalGrbAmount")
        return amount >= totalGrbAmount
    }

    /**
     * Adds every order line of invoices whose status is exactly "D" or "11"; the comparison is
     * case-sensitive, so "d" is not counted. Requires invoiceLD to hold a list.
     */
    val totalDeliveryAmount: Double
        get() {
            var amount = 0.0
            for (d in invoiceLD.value!!) {
                for (orderList in d.orderLists!!) {
                    if (d.status
                            .equals("D", ignoreCase = false) || d.status
                            .equals("11", ignoreCase = false)
                    )
                        amount += orderList.totalOrderAmount
                }
            }
            return amount
        }

    /**
     * Returns a new list so changes to it do not touch the LiveData value, though the Product
     * objects are shared; it is empty before fetchTrip has posted products.
     */
    fun getProductList(): ArrayList<Product> {
        val tempList: ArrayList<Product> = ArrayList<Product>()
        if (productListLD.value != null) {
            tempList.clear()
            tempList.addAll(productListLD.value!!)
        }
        return tempList
    }

    /**
     * Reads the database on every access and returns a new mutable list each time; it throws
     * before init.
     */
    val banksList: MutableList<Bank?>
        get() = commonDao!!.getBankList().toMutableList()

    /**
     * Returns null before init because orderDao is still null; otherwise it returns the DAO's
     * answer for promId.
     */
    fun getPromotionSiteWise(promId: Int): Int? {
        return orderDao?.isExistPromotion(promId)
    }
}
