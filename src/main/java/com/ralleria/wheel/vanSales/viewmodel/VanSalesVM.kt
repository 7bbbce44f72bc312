/*
 * Holds the state of a van sales screen: it loads van, trip and dealer details and the van's
 * product list through Retrofit calls, and sends order lines to the server. The Retrofit callbacks
 * post results into LiveData, and each change to the list posts a fresh copy. Lines with isPicked
 * set are the selection used by the limit check, the totals and the submit. fetchProducts must
 * fill items before addItem, updateOrder, removeItem or onNext run, because each of them reads
 * items.value with !!. onSubmit also needs dealers, which only fetchVanDetails fills.
 */
package com.ralleria.wheel.vanSales.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.Response as ApiResponse
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dataStore.Order
import com.ralleria.wheel.order.model.OrderInfo
import com.ralleria.wheel.order.model.OrderProduct
import com.ralleria.wheel.vanSales.VanRequest
import com.ralleria.wheel.vanSales.model.Dealer
import com.ralleria.wheel.vanSales.model.ResponseVanDetails
import com.ralleria.wheel.vanSales.model.ResponseVanSales

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VanSalesVM : ViewModel() {
    var items = MutableLiveData<List<OrderProduct>>()
    var vanDetails = MutableLiveData<ResponseVanDetails>()
    /**
     * Source of local order ids; getUID increments it before returning, so the first id after init
     * is 1.
     */
    private var orderUId = 0
    var state = 0
    private var selectedDealer: Dealer? = null
    /**
     * Replaced on each van details response that carries dealers; onSubmit takes the company and
     * depot from the first entry.
     */
    val dealers = arrayListOf<Dealer>()
    var availableLoadReqAmount: Double = 0.0
    /**
     * Set from tripDetails.code; when the response has no trip this holds the text "null".
     * onSubmit does not read this field and uses the trip id instead.
     */
    var tripNo = ""

    fun init() {
        orderUId = 0
    }

    /**
     * True only once a van details response with trip details has been posted to vanDetails.
     */
    fun isValidTrip(): Boolean {
        return vanDetails.value != null && vanDetails.value!!.tripDetails != null
    }

    fun setDealer(dealer: Dealer) {
        this.selectedDealer = dealer
    }

    /**
     * Adds the totalPrice of the picked lines and returns false only when site details exist and
     * the sum is within siteBalance. With picked totals 40 + 60 and a balance of 100 the result is
     * false; with a balance of 99.5 it is true. With no site details the limit always counts as
     * exceeded.
     */
    fun isExceedLimit(): Boolean {
        var amt = 0.0
        getSelectedOrders().forEach { amt += it.totalPrice }
        if (vanDetails.value?.siteDetails != null) {
            if (amt <= vanDetails.value?.siteDetails?.siteBalance!!) {
                return false
            }
        }
        return true
    }

    fun fetchVanDetails(context: Context) {
        // When offline it returns without showing any dialog or message.
        if (!Utils.isConnectedToInternet(context)) {
            return
        }
        DialogManager.showProgressDialog(context)
        val user = User.getInstance()
        ApiInterface.create()
            .vanDetails(user.empId, user.countryId, user.siteId, user.slgp, user.userName)
            .enqueue(object : Callback<ResponseVanDetails?> {
                override fun onResponse(
                    call: Call<ResponseVanDetails?>,
                    response: Response<ResponseVanDetails?>
                ) {
                    DialogManager.hideProgressDialog()
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // The LiveData updates later on the main thread, but tripNo,
                            // tripString and dealers below are set at once.
                            vanDetails.postValue(response.body())
                            tripNo = response.body()?.tripDetails?.code.toString()
                            // The trip JSON is only overwritten when a trip is present, so a
                            // response without one leaves the earlier string in User.
                            if (response.body()?.tripDetails != null) {
                                user.tripString = response.body()
                                    ?.tripDetails?.let { Gson().toJson(it) }
                            }
                            // A response without dealers keeps the dealers from the previous call.
                            if (response.body()?.dealers != null) {
                                dealers.clear()
                                dealers.addAll(response.body()?.dealers!!)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseVanDetails?>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log(t.message)
                }
            })
    }

    fun fetchProducts(context: Context) {
        //don't call if already have things
        if (items.value != null) {
            if (items.value!!.isNotEmpty()) {
                return
            }
        }
        if (!Utils.isConnectedToInternet(context)) {
            return
        }
        val user: User = User.getInstance()
        DialogManager.showProgressDialog(context)
        val call: Call<ResponseVanSales> = ApiInterface.create().fetchVanSales(
            user.empId,
            user.countryId, user.siteId, user.slgp
        )
        call.enqueue(object : Callback<ResponseVanSales?> {
            override fun onResponse(
                call: Call<ResponseVanSales?>,
                response: Response<ResponseVanSales?>
            ) {
                DialogManager.hideProgressDialog()
                if (response.isSuccessful) {
                    // On an error status or a missing vanItems list, items keeps its old value,
                    // which may still be null.
                    if (response.body() != null && response.body()?.vanItems != null) {
                        val data = response.body()!!.vanItems
                        if (data != null) {
                            val orders: MutableList<OrderProduct> = ArrayList()
                            for (p in data) {
                                // Each product is wrapped in a new OrderProduct whose order stays
                                // null until addItem creates one.
                                val item = OrderProduct()
                                item.product = p
                                orders.add(item)
                            }
                            items.postValue(orders)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseVanSales?>, t: Throwable) {
                Utils.log("ERR " + t.message)
                DialogManager.hideProgressDialog()
            }
        })
    }

    fun getUID(): Int {
        return ++orderUId
    }

    /**
     * Copies the current list and logs its size; it throws if the products have not been loaded.
     */
    fun onNext() {
        val data = arrayListOf<OrderProduct>()
        data.addAll(items.value!!)
        Utils.log("data " + data.size)
    }

    /**
     * Gives the line an Order if it lacks one and assigns a new id only when that id is 0. With
     * the counter at 3, an item with id 0 gets 4, while an item with id 7 keeps 7 and the counter
     * stays at 3. Nothing checks for an existing entry, so adding the same line twice gives two
     * entries. Because postValue is deferred, reading items.value right after this call still
     * returns the previous list.
     */
    fun addItem(item: OrderProduct): Int {
        val data = arrayListOf<OrderProduct>()
        data.addAll(items.value!!)
        if (item.order == null) {
            item.order = Order()
        }
        var id = item.order!!.id
        if (id == 0) {
            id = getUID()
        }
        item.order!!.id = id
        data.add(item)
        items.postValue(data)
        return id
    }

    fun onSubmit(context: Context, callback: (String) -> Unit) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        val orders = getSelectedOrders()
        // With no picked lines nothing happens and the callback is never called.
        if (orders.isNotEmpty()) {
            val products: MutableList<com.ralleria.wheel.vanSales.Product> =
                ArrayList()
            for (p in orders) {
                products.add(
                    com.ralleria.wheel.vanSales.Product(
                        p.product?.id ?: 0,
                        p.order?.quantity ?: 0,
                        p.product?.price ?: 0.0
                    )
                )
            }
            val pdrString = Gson().toJson(products)
            val user: User = User.getInstance()
            // This check runs after the products are serialized, so a submit made before
            // fetchVanDetails finishes stops here with a toast.
            if (dealers.isEmpty()) {
                Utils.showToast(context, "Van details are not loaded yet")
                return
            }
            // empId fills two fields of the request, and the order id is built from empId and the
            // current time.
            val request = VanRequest(
                user.countryId,
                user.empId,
                user.empId,
                dealers[0].companyId,
                dealers[0].id,
                getOrderUID(user.empId),
                1,
                Utils.getDateAfter(0),
                pdrString
            )
            // Uses the trip's numeric id, or 0 when no trip is loaded.
            var tripNo: Int? = vanDetails.value?.tripDetails?.id
            DialogManager.showProgressDialog(context)
            val api: ApiInterface = ApiInterface.create()
            val call: Call<ApiResponse> = api.requestVanProducts(
                request.empId,
                request.countryId,
                request.date,
                request.companyId,
                request.depoId,
                request.upEmpId,
                request.orderId,
                1,
                tripNo ?: 0,
                pdrString
            )
            call.enqueue(object : Callback<ApiResponse?> {
                override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
                    DialogManager.hideProgressDialog()
                    Utils.log(response.body()?.message)
                    val message = response.body()?.message
                    // The server message wins even on an error status. A successful response
                    // without a message calls nothing.
                    if (message != null) {
                        callback(message)
                    } else if (!response.isSuccessful) {
                        callback("Request failed (" + response.code() + ")")
                    }
                }

                override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    // A failure with no message only hides the dialog and logs; the callback is
                    // skipped.
                    t.message?.let { callback(it) }
                    Utils.log("fail: " + t.message)
                }
            })
        }
    }

    fun getOrderUID(empId: Int): String {
        // For empId 42 this gives "42_" followed by the epoch milliseconds, so two calls in the
        // same millisecond give the same id.
        return empId.toString() + "_" + System.currentTimeMillis()
    }

    fun updateOrder(orderProduct: OrderProduct) {
        // The copy shares its OrderProduct objects with the current value, so the changes made in
        // the loop show up in items.value before the post.
        val data = arrayListOf<OrderProduct>()
        data.addAll(items.value!!)
        var found = false
        var k = 0
        while (k < data.size) {
            val o = data[k]
            // Every entry's special discount is reset, including entries that are then removed.
            // Every entry must have a non-null order.
            o.order!!.specialDisc = 0.0
            if (o.order!!.id == orderProduct.order!!.id) {
                o.order = orderProduct.order
                o.order!!.promoDisc = orderProduct.order!!.promoDisc
                o.isFocConfirm = orderProduct.isFocConfirm
                found = true
            } else if (o.order!!.tagId == orderProduct.order!!.id) {
                //its a tagged product so remove it
                data.remove(o)
                // Stepping k back after a removal makes the k++ below land on the element that
                // moved into this index. For [A id 1, B tag 1, C id 2] and an update to id 1, A is
                // replaced, B is removed and C is still visited.
                k--
            } else if (o.order!!.tagId == -1) {
                data.remove(o)
                k--
            }
            k++
        }
        // An order id not in the list is added as a new line with its FOC confirmation cleared.
        if (!found) {
            orderProduct.isFocConfirm = false
            data.add(orderProduct)
        }
        items.postValue(data)
    }

    /**
     * The line is not taken out of the list; only the first equal entry is unpicked, which drops
     * it from getSelectedOrders.
     */
    fun removeItem(orderProduct: OrderProduct) {
        val data = arrayListOf<OrderProduct>()
        data.addAll(items.value!!)
        val item = data.firstOrNull { it == orderProduct }
        item?.isPicked = false
        items.postValue(data)
    }

    fun getSelectedOrders(): List<OrderProduct> {
        // Returns an empty list before the products are loaded.
        return if (items.value != null) {
            items.value!!.filter { it.isPicked }
        } else listOf()
    }

    fun calculateOrderInfo(): OrderInfo {
        val orders: List<OrderProduct> = getSelectedOrders()
        var gross = 0.0
        orders.forEach { gross += it.totalPrice }
        var dis = 0.0
        orders.forEach { dis += it.order!!.totalDiscount }
        var vat = 0.0
        orders.forEach { vat += it.order!!.vat }
        val orderInfo = OrderInfo()
        orderInfo.gross = gross
        orderInfo.discount = dis
        orderInfo.vat = vat
        // For a gross of 200, a discount of 20 and VAT of 27, the payable is 207. Every picked
        // line needs a non-null order.
        orderInfo.payable = gross - dis + vat
        return orderInfo
    }
}
