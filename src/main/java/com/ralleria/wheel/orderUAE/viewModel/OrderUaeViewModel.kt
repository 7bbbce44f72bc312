/*
 * Keeps the order being built for an outlet as a LiveData list of OrderProduct lines, and uses
 * OrderDao for catalogue, promotion and outlet lookups. Mutators take the current list, change it
 * in place and post it back, and several also save it as JSON in preferences. Catalogue queries
 * mark products already in the order as picked and share their Order objects. Discounts live on
 * each line's Order: onSpecialDiscount, invoice promotions and the FOC dialog set them, and
 * calculateOrderInfo sums them. Free lines carry a totalPrice of 0 and point at a base line or
 * promotion through tagId. init must run before most methods, because they dereference its fields
 * with !!.
 */
package com.ralleria.wheel.orderUAE.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dataStore.Order
import com.ralleria.wheel.dataStore.PromoSlab
import com.ralleria.wheel.dataStore.Promotion
import com.ralleria.wheel.order.model.OrderInfo
import com.ralleria.wheel.order.model.OrderProduct
import com.ralleria.wheel.order.model.Product
import com.ralleria.wheel.orderUAE.model.Npro
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.pref.SpManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Collections

class OrderUaeViewModel : ViewModel() {
    /**
     * The current order lines. Mutators cast this value to a MutableList, change that same list in
     * place and post it back. When the list is already the current value, a read straight after
     * postValue sees the change even though observers are notified later.
     */
    private var ordersLD: MutableLiveData<List<OrderProduct>>? = null
    /**
     * removeItem posts true whenever it removed at least one line, and no method here posts false.
     */
    private var ordersLDChanged: MutableLiveData<Boolean>? = null
    /**
     * init posts false and onConfirm posts true.
     */
    private var mConfirm: MutableLiveData<Boolean>? = null
    /**
     * Setting this to true also moves state to 1, while setting it to false leaves state as it is.
     */
    var isFinalized = false
        set(finalized) {
            field = finalized
            if (finalized) state = 1
        }
    var isSubmitted = false
    /**
     * Starts at 0 and becomes 1 through onConfirm or isFinalized = true; no method here sets it
     * back.
     */
    var state = 0
    private var orderDao: OrderDao? = null
    private var user: User? = null
    var selectedOutlet: Outlet? = null
    var selectedDeliveryDate = ""
    /**
     * Holds the result of the most recent catalogue query, and each query replaces it.
     */
    private var items: List<OrderProduct>? = null
    private var focusItems: List<OrderProduct>? = null
    /**
     * Product ids toggled by addRemoveDamageItem; getDamageItems marks the catalogue lines that
     * match them as picked.
     */
    private var selectedDamageIds: MutableList<Int>? = null
    /**
     * invoiceInfo and calculateInvoicePromo cache the promotion here, and distributeDiscount reads
     * it, so one of them must load it first.
     */
    private var invoicePromo: Promotion? = null
    private var nproDataList: List<OrderProduct>? = null
    /**
     * Created in init and replaced by every fetchNproData call; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nproDataResponse: MutableLiveData<Npro>

    /**
     * Calling this again discards the current order and the damage selection, and it creates new
     * LiveData instances, so observers attached to the old ones stop receiving updates.
     */
    fun init(context: Context) {
        items = ArrayList()
        focusItems = ArrayList()
        user = User(context)
        ordersLD = MutableLiveData()
        ordersLDChanged = MutableLiveData()
        orderDao = OrderDao(context)
        mConfirm = MutableLiveData()
        // postValue is delivered later on the main thread, so right after init the order LiveData
        // value can still be null; most methods below treat a null value as an empty order.
        mConfirm!!.postValue(false)
        ordersLD!!.postValue(ArrayList())
        selectedDamageIds = ArrayList()
        // The empty list assigned above is replaced here by the DAO's focus items.
        focusItems = orderDao!!.focusItems
        isFinalized = false
        isSubmitted = false
        nproDataList = ArrayList()
        nproDataResponse = MutableLiveData()
    }

    /**
     * Re-queries the focus items. Each item whose product id matches an order line gets isPicked
     * and a reference to that line's Order, so edits through either show in both. Only the first
     * matching line is used, and every order line needs a non-null product here.
     */
    fun getFocusItems(): List<OrderProduct>? {
        focusItems = orderDao!!.focusItems
        if (ordersLD!!.value != null) {
            for (op in focusItems!!) {
                for ((order, product) in ordersLD!!.value!!) {
                    if (product!!.id == op.product!!.id) {
                        op.isPicked = true
                        op.order = order
                        break
                    }
                }
            }
        }
        return focusItems
    }

    var orderTypeId = 0

    /**
     * Returns the category query as it comes, without marking lines already in the order as
     * picked.
     */
    fun getItems(category: String?): List<OrderProduct>? {
        items = orderDao!!.getItemsByCategory(category)
        return items
    }

    /**
     * Creates the LiveData lazily, so observers can attach even before init.
     */
    fun getOrdersLD(): LiveData<List<OrderProduct>> {
        if (ordersLD == null) {
            ordersLD = MutableLiveData()
        }
        return ordersLD!!
    }

    fun getOrdersLDChanged(): LiveData<Boolean> {
        if (ordersLDChanged == null) {
            ordersLDChanged = MutableLiveData()
        }
        return ordersLDChanged!!
    }

    /**
     * Sums the per-line amounts set elsewhere. Take lines totalling 500 with special discounts of
     * 20, promo discounts of 30, VAT of 25 and no GST: discount is 50 and payable is 500 − 50 + 0
     * + 25 = 475. When no list has been posted it returns a default OrderInfo.
     */
    fun calculateOrderInfo(): OrderInfo {
        val orders = ordersLD!!.value ?: return OrderInfo()
        var gross = 0.0
        var totalDiscount = 0.0
        var gst = 0.0
        var vat = 0.0
        var specialDisc = 0.0
        var promoDisc = 0.0
        for ((order) in orders) {
            gross += order!!.totalPrice
            specialDisc += order.specialDisc
            promoDisc += order.promoDisc
            vat += order.vat
            gst += order.gst
        }
        totalDiscount = promoDisc + specialDisc
        val info = OrderInfo()
        info.gross = gross
        info.gst = gst
        info.vat = vat
        info.discount = totalDiscount
        info.payable = gross - totalDiscount + gst + vat
        return info
    }

    /**
     * Counts lines instead of reading ids: 3 lines give 4, and no posted list gives 1.
     */
    fun getUID(): Int {
        if (ordersLD!!.value != null) {
            return ordersLD!!.value!!.size + 1
        }
        return 1
    }

    fun removeItem(baseOrderId: Int) {
        if (ordersLD!!.value == null) return

        // The cast needs the posted list to be mutable, as the ArrayLists built in this class are;
        // removeAt on a read-only list throws UnsupportedOperationException.
        val orders: MutableList<OrderProduct>? = ordersLD!!.value as MutableList<OrderProduct>?
        var tag = -1
        var i = 0
        while (i < orders!!.size) {
            val op = orders[i]
            Log.e("TEST1122", "op: " + Gson().toJson(op))
            Log.e("TEST1122", "orderId: $baseOrderId")
            Log.e("TEST1122", "tag1: " + op.order!!.tagId)
            if (op.order!!.id == baseOrderId || op.order!!.tagId != 0 && op.order!!.tagId == baseOrderId) {
                tag = op.order!!.tagId
                Log.e("TEST1122", "tag2: $tag")
                orders.removeAt(i)
                // Stepping back after removeAt keeps the index on the element that shifted into
                // this slot.
                i--
            }
            i++
        }
        // tag stays -1 only when nothing matched. A matched line with tagId 0 sets it to 0, which
        // still posts the flag, but the second pass then removes nothing.
        if (tag != -1) {
            var size = 0
            while (size < orders.size) {
                val (order) = orders[size]
                val tagSp = order!!.tagId
                Log.e("TEST1122", "sp: tagSp: $tagSp")
                if (order.tagId != 0 && order.tagId == tag) {
                    orders.removeAt(size)
                    size--
                }
                size++
            }
            ordersLDChanged!!.postValue(true)
        }
        ordersLD!!.postValue(orders)
        Log.e("state_save", "btnAdd: " + orders.size)
        SpManager.saveSPString("selected_list", Gson().toJson(orders))
    }

    /**
     * The new id is the last line's id plus one (ids 1, 2, 5 give 6), or 1 on an empty order. It
     * overwrites any id the item had before the item is appended. Callers use the returned id to
     * tag free lines to this line.
     */
    fun addItem(item: OrderProduct): Int {
        var orders: MutableList<OrderProduct>? = ordersLD!!.value as MutableList<OrderProduct>?
        if (orders == null) orders = ArrayList()
        var uid = 1
        if (orders.size > 0) uid = orders[orders.size - 1].order!!.id + 1
        if (item.order == null) {
            item.order = Order()
        }
        item.order!!.id = uid
        orders.add(item)
        ordersLD!!.postValue(orders)
        Log.e("state_save", "btnAdd: " + orders.size)
        SpManager.saveSPString("selected_list", Gson().toJson(orders))
        return uid
    }

    /**
     * Toggles the product id: an id already present is removed (first occurrence only) and an
     * absent one is added, so the list never holds duplicates.
     */
    fun addRemoveDamageItem(damage: OrderProduct) {
        if (selectedDamageIds!!.contains(damage.product!!.id)) {
            var i = 0
            val size = selectedDamageIds!!.size
            while (i < size) {
                if (damage.product!!.id == selectedDamageIds!![i]) {
                    selectedDamageIds!!.removeAt(i)
                    break
                }
                i++
            }
        } else {
            selectedDamageIds!!.add(damage.product!!.id)
        }
    }

    /**
     * Does nothing before init and, unlike the other mutators, does not write the list to
     * preferences.
     */
    fun setSaved(savedList: List<OrderProduct>) {
        if (ordersLD != null) ordersLD!!.postValue(savedList)
    }

    /**
     * Opens the FOC dialog for the first eligible line that isn't confirmed yet and returns true.
     * One call shows at most one dialog, and false means no line needs a choice.
     */
    fun isNeedFocConfirm(context: Context?): Boolean {
        if (ordersLD!!.value != null) {
            for (op in ordersLD!!.value!!) {
                if (op.focInfo != null && isFocEligible(op) && !op.isFocConfirm) {
                    dialogAskForFOC(op, context)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns false only when the quantity is below both thresholds, that is below the smaller
     * one. With minBuyQtn 5 and maxBuyQtn 10, a quantity of 4 is not eligible while 5 and 7 are.
     */
    fun isFocEligible(op: OrderProduct): Boolean {
        if (op.focInfo == null) return false
        val qtn = op.order!!.quantity
        return !(qtn < op.focInfo!!.maxBuyQtn && qtn < op.focInfo!!.minBuyQtn)
    }

    /**
     * Re-posts the current list, or an empty one, and saves it, so in-place edits to line objects
     * reach observers and preferences.
     */
    fun updateOrders() {
        var orders: List<OrderProduct>? = if (ordersLD != null) {
            if (ordersLD!!.value != null) {
                ordersLD!!.value
            } else {
                ArrayList()
            }
        } else {
            ArrayList()
        }
        ordersLD!!.postValue(orders)
        Log.e("state_save", "btnAdd: " + orders?.size)
        SpManager.saveSPString("selected_list", Gson().toJson(orders))
    }

    /**
     * Works like fetchItems, but it first sorts the query result by order id. It skips lines with
     * a null product instead of throwing, and it also copies isFocConfirm from the matching order
     * line.
     */
    fun getOrderItems(category: String?): List<OrderProduct>? {
        items = orderDao!!.getItemsByCategory(category)
        if (items != null && !items!!.isEmpty()) {
            // Sorted by order id. Lines without an order sort after those with one.
            Collections.sort(items) { p1: OrderProduct, p2: OrderProduct ->
                val or1: Order? = p1.order
                // The sort uses the Order objects the query returned; the merge below then
                // replaces them with the ones from the current order.
                val or2: Order? = p2.order
                if (or1 != null && or2 != null) {
                    return@sort or1.id - or2.id
                } else {
                    return@sort compareValues(or1 == null, or2 == null)
                }
            }
        }

        if (ordersLD!!.value != null) {
            for (op in items!!) {
                for ((order, product, _, _, _, isFocConfirm) in ordersLD!!.value!!) {
                    if (product != null && op.product != null) {
                        if (product.id == op.product!!.id) {
                            op.isPicked = true
                            op.order = order
                            op.isFocConfirm = isFocConfirm
                            break
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Marks each queried product that is already in the order as picked and shares that line's
     * Order, using only the first match. Both the queried lines and the order lines must have a
     * product.
     */
    fun fetchItems(category: String?): List<OrderProduct>? {
        items = orderDao!!.getItemsByCategory(category)
        if (ordersLD!!.value != null) {
            for (op in items!!) {
                for ((order, product) in ordersLD!!.value!!) {
                    if (product!!.id == op.product!!.id) {
                        op.isPicked = true
                        op.order = order
                        break
                    }
                }
            }
        }
        return items
    }

    /**
     * Marks lines whose product id is in the damage selection. It never clears isPicked, so
     * unselected lines keep whatever the query returned.
     */
    fun getDamageItems(category: String?): List<OrderProduct>? {
        items = orderDao!!.getItemsByCategory(category)
        for (op in items!!) {
            if (selectedDamageIds!!.contains(op.product!!.id)) {
                op.isPicked = true
            }
        }
        return items
    }

    /**
     * Adds up discountAmount for every slab whose amount threshold the total reaches, so slabs
     * stack. With slabs 1000→5 and 2000→10, a total of 2500 yields 15 and a total of 1500 yields
     * 5. Each discountAmount is truncated to an Int before adding. Callers read the result as a
     * percentage, a flat amount or a free quantity.
     */
    private fun getInvoiceDiscount(invoicePromo: Promotion, totalPrice: Double): Double {
        val slabs: List<PromoSlab> = orderDao!!.getInvoiceSlabs(invoicePromo.promoId)
        var discount = 0

        for ((_, _, _, _, _, _, discountAmount, amount) in slabs) {
            if (totalPrice >= amount) discount += discountAmount.toInt()
        }
        return discount.toDouble()
    }

    fun isInvoicePromo(): Boolean {
        return orderDao!!.getInvoicePromotion() != null
    }

    /**
     * Spreads amount over the paid lines in proportion to each line's totalPrice, but only when
     * amount is below 7% of totalPrice. For a total of 1000, an amount of 60 gives a ratio of
     * 0.06, and a line at 400 gets 24; an amount of 70 is refused with a toast. Each call
     * overwrites earlier special discounts. The list is posted but not saved to preferences.
     */
    fun onSpecialDiscount(context: Context?, amount: Double) {
        val orders: List<OrderProduct>? = ordersLD!!.value
        if (orders != null) {
            val total = totalPrice
            if (amount < total * 0.07) {
                val discountRatio = amount / total
                for ((order) in orders) {
                    if (order!!.totalPrice > 0) {
                        order.specialDisc = order.totalPrice * discountRatio
                    }
                }
                ordersLD!!.postValue(orders)
            } else {
                Utils.showToast(context, "You are not allowed to give more than 7% discount")
            }
        }

    }

    /**
     * Sums quantity × product price over lines whose stored totalPrice is positive, which leaves
     * free lines out: 3 × 100 plus 2 × 50 gives 400.
     */
    private val totalPrice: Double
        get() {
            var total = 0.0
            val list: List<OrderProduct>? = ordersLD!!.value
            if (list != null) {
                for ((order, product) in list) {
                    if (order!!.totalPrice > 0) {
                        total += order.quantity.toDouble() * product!!.price
                    }
                }
            }
            return total
        }

    /**
     * Builds a summary of the invoice promotion and, as a side effect, caches the promotion in
     * invoicePromo. A "percent" promotion earning 5 on a total of 2000 reads "5.0%, " followed by
     * the formatted 100. A flat one shows only the amount, and a "foc" one names the free product
     * and quantity. The text is empty when there is no promotion or nothing is earned.
     */
    val invoiceInfo: String
        get() {
            var info = ""
            invoicePromo = orderDao!!.invoicePromotion
            if (invoicePromo != null) {
                val totalPrice = totalPrice
                if (invoicePromo!!.qualifierCategory == "value") {
                    var discount: Double = getInvoiceDiscount(invoicePromo!!, totalPrice)
                    if (discount > 0) {
                        if (invoicePromo!!.discountType == "percent") {
                            info = "$discount%, " + Utils.getPriceFormat(discount / 100 * totalPrice)
                        } else {
                            info = Utils.getPriceFormat(discount)
                        }
                    }
                } else if (invoicePromo!!.qualifierCategory == "foc") {
                    val productId = orderDao!!.getFreeProductId(invoicePromo!!.promoId)
                    val (_, _, _, _, _, prdName) = orderDao!!.getProduct(productId)
                    val qty = getInvoiceDiscount(invoicePromo!!, totalPrice).toInt()
                    if (qty > 0) {
                        info = "free product $prdName, $qty qty"
                    }
                }
            }

            return info
        }

    /**
     * Applies the invoice promotion and returns true only when it spread a discount or added a
     * free line. The "value" branch spreads the slab discount over paid lines, or clears this
     * promotion's earlier discount when no slab qualifies. The "foc" branch first removes free
     * lines tagged with the promotion id, so repeated calls replace the free line instead of
     * stacking copies.
     */
    fun calculateInvoicePromo(): Boolean {
        invoicePromo = orderDao!!.invoicePromotion
        if (invoicePromo != null) {
            val totalPrice = totalPrice
            var discount: Double
            if (invoicePromo!!.qualifierCategory == "value") {
                discount = getInvoiceDiscount(invoicePromo!!, totalPrice)
                if (discount > 0) {
                    distributeDiscount(totalPrice, discount)
                    return true
                } else {
                    // With no qualifying slab, this promotion's earlier discount is cleared from its
                    // lines, then the list is re-posted and saved.
                    ordersLD!!.value?.forEach { op ->
                        op.order?.let { if (it.promoRef == invoicePromo!!.promoId) it.promoDisc = 0.0 }
                    }
                    updateOrders()
                }
            } else if (invoicePromo!!.qualifierCategory == "foc") {
                val orders: MutableList<OrderProduct>? = ordersLD!!.value as MutableList<OrderProduct>?
                if (orders != null) {
                    // drop free items added earlier for this promotion
                    orders.removeAll { op -> op.order!!.tagId == invoicePromo!!.promoId }
                    ordersLD!!.postValue(orders)
                }
                val productId = orderDao!!.getFreeProductId(invoicePromo!!.promoId)
                // Here the slab sum is read as a quantity, truncated to an Int.
                val qty = getInvoiceDiscount(invoicePromo!!, totalPrice).toInt()
                if (qty > 0) {
                    val order = Order()
                    order.productId = productId
                    // The tag ties this line to the promotion id, which is how the removal above
                    // finds it on the next call.
                    order.tagId = invoicePromo!!.promoId
                    order.promoRef = invoicePromo!!.promoId
                    order.quantity = qty
                    val product = orderDao!!.getProduct(productId)
                    // When qualifierOn is "CRT", the quantity is scaled by the product's
                    // itemFactor, so 2 with an itemFactor of 12 becomes 24.
                    if (invoicePromo!!.qualifierOn == "CRT") {
                        order.quantity = qty * product.itemFactor
                    }
                    // A totalPrice of 0 marks a line as free: totalPrice, onSpecialDiscount,
                    // distributeDiscount and getSmsBody all rely on it.
                    order.totalPrice = 0.0
                    val op = OrderProduct()
                    op.order = order
                    op.product = product
                    orders!!.add(op)
                    ordersLD!!.postValue(orders)
                    return true
                }
            }
        }
        return false
    }

    /**
     * A "percent" slab result is first turned into an amount, so 15 on a 1200 total becomes 180.
     * Free lines are skipped. Each paid line's earlier promoDisc is overwritten, and the line is
     * stamped with the promotion id so the clearing pass in calculateInvoicePromo can find it.
     */
    private fun distributeDiscount(totalInvoice: Double, discount: Double) {
        var discount = discount
        val orders: MutableList<OrderProduct>? = ordersLD!!.value as MutableList<OrderProduct>?
        if (orders != null) {
            if (invoicePromo!!.discountType == "percent") {
                discount = discount / 100 * totalInvoice
            }
            var i = 0
            val size = orders.size
            while (i < size) {
                val (order, product) = orders[i]
                if (order!!.totalPrice > 0) {
                    // Each paid line gets a share proportional to its quantity * price, so the
                    // shares add up to the discount over those lines. With a total of 1200 and a discount
                    // of 180, a line of 3 × 100 gets 45.
                    val ratioQty = (discount / totalInvoice) * order.quantity
                    order.promoDisc = ratioQty * product!!.price
                    order.promoRef = invoicePromo!!.promoId
                }
                i++
            }
            ordersLD!!.postValue(orders)
        }
    }

    fun getOutlets(newText: String?): List<Outlet> {
        return orderDao!!.getOutlets(newText)
    }

    /**
     * Loads the route's outlets, computes each one's distance from the given point and keeps those
     * within the user's distance setting, nearest first. A setting of 0 keeps every outlet; with a
     * setting of 500, outlets at 320 and 640 leave only the first. Every outlet in the route list
     * must be non-null.
     */
    fun getOutlets(latitude: Double, longitude: Double, routeId: Int): List<Outlet?> {
        val outlets: MutableList<Outlet?> = orderDao!!.getOutletsByRoute(routeId)
        val closeOutlets: MutableList<Outlet> = ArrayList()
        val tolerance: Int = user!!.distance
        for (outlet in outlets) {
            outlet!!.calculateDistance(latitude, longitude)
            if (tolerance == 0) {
                closeOutlets.add(outlet)
            } else {
                if (outlet.distance <= tolerance) {
                    closeOutlets.add(outlet)
                }
            }
        }
        // Compares the 38th destructured component of each Outlet in ascending order; the 37
        // placeholders only skip the earlier components.
        closeOutlets.sortWith(Comparator { o1: Outlet, o2: Outlet ->
            val (_, _, _, _, _, _, _, _, _, _,
                _, _, _, _, _, _, _, _, _, _,
                _, _, _, _, _, _, _, _, _, _,
                _, _, _, _, _, _, _, distance1) = o1
            val (_, _, _, _, _, _, _, _, _, _,
                _, _, _, _, _, _, _, _, _, _,
                _, _, _, _, _, _, _, _, _, _,
                _, _, _, _, _, _, _, distance2) = o2
            distance1.compareTo(distance2)
        })
        return closeOutlets
    }

    fun getOutlet(id: Int): Outlet {
        return orderDao!!.getOutlet(id)
    }

    /**
     * Posts true to observers of isConfirmed and sets state to 1, without changing isFinalized.
     */
    fun onConfirm() {
        mConfirm!!.postValue(true)
        state = 1
    }

    /**
     * Returns null until init has run.
     */
    fun isConfirmed(): LiveData<Boolean>? {
        return mConfirm
    }

    /**
     * Each read queries the DAO again and puts "All" at index 0, which needs the returned list to
     * be mutable.
     */
    val categories: List<String?>
        get() {
            val list = orderDao!!.productCategoryList
            list.add(0, "All")
            return list
        }

    fun getProduct(productId: Int): Product {
        return orderDao!!.getProduct(productId)
    }

    /**
     * Offers three choices for a line: free units plus a discount on the remainder, one flat
     * discount, or nothing. Take quantity 25, maxBuyQtn 10, minBuyQtn 5, freeItemQtn 2 and price
     * 12. Then setNoFoc = 25 / 10 × 2 = 4 (integer division), the remainder is 5 and the unit
     * price is 10 × 12 / 12 = 10.0. That gives modAmount = 5 / 10 × 10 = 5.0 and fullAmount = 4 ×
     * 10 + 5 = 45.0.
     */
    fun dialogAskForFOC(orderProduct: OrderProduct, context: Context?) {
        val orderQtn = orderProduct.order!!.quantity
        val maxQtnBuy = orderProduct.focInfo!!.maxBuyQtn
        val minQtnBuy = orderProduct.focInfo!!.minBuyQtn
        val qtnFOC = orderProduct.focInfo!!.freeItemQtn
        val itemPrice = orderProduct.product!!.price
        val discountAmount: Double = orderProduct.focInfo!!.freeItemPrice
        val discountPercent = orderProduct.focInfo!!.discountPercent

        val setNoFoc = orderQtn / maxQtnBuy * orderProduct.focInfo!!.freeItemQtn
        val itemsModulus = orderQtn % maxQtnBuy
        val price = maxQtnBuy * itemPrice / (qtnFOC + maxQtnBuy).toFloat()
        Utils.log("MOD: $price:$discountAmount")
        // A remainder below minBuyQtn earns nothing, so a quantity of 24 with minBuyQtn 5 gives
        // 0.0 for the 4 leftover units.
        val modAmount = if (itemsModulus >= minQtnBuy) itemsModulus.toFloat() / maxQtnBuy * price else 0.0
        val fullAmount = setNoFoc * price + modAmount

        DialogManager.build(context)
            .setTitle(orderProduct.product!!.name)
            .setContent("Free item : $setNoFoc pcs and discount : " + Utils.getPriceFormat(modAmount) +
                    "\nOr\nTotal discount :" + Utils.getPriceFormat(fullAmount))
            .setPositiveTitle("Free")
            .setNeutralTitle("Flat Rate")
            .setNegativeTitle("No")
            .setCancelable(false)
            .show { choice ->
                when (choice) {
                    // The line is removed along with its tagged lines and then re-added, so
                    // addItem gives it a new id at the end of the list. The free line is appended
                    // tagged to that id. addItem also reassigns the free line's id, and since the
                    // base line is now last, it again comes out as baseId + 1.
                    DialogManager.POSITIVE -> {
                        removeItem(orderProduct.order!!.id)
                        orderProduct.order!!.promoDisc = modAmount
                        orderProduct.isFocConfirm = true
                        // Clearing the tag stops the re-added line from matching as a tagged line
                        // when another line is later removed or updated.
                        orderProduct.order!!.tagId = 0
                        val baseId = addItem(orderProduct)
                        if (setNoFoc > 0) {
                            val focItem = OrderProduct()
                            focItem.order = Order()
                            focItem.order!!.quantity = setNoFoc
                            focItem.order!!.totalPrice = 0.0
                            focItem.order!!.id = baseId + 1
                            focItem.order!!.tagId = baseId
                            focItem.order!!.productId = orderProduct.focInfo!!.freeItemId
                            focItem.product = getProduct(focItem.order!!.productId)
                            focItem.isPicked = true
                            addItem(focItem)
                        }
                    }
                    // Declining keeps the line with no promo discount, and removeFreeItems drops
                    // any free lines tagged to it.
                    DialogManager.NEGATIVE -> {
                        removeFreeItems(orderProduct.order!!.id)
                        orderProduct.isFocConfirm = true
                        orderProduct.order!!.promoDisc = 0.0
                        updateOrder(orderProduct)
                    }
                    // Flat rate replaces the free units with the single fullAmount discount.
                    DialogManager.NEUTRAL -> {
                        removeFreeItems(orderProduct.order!!.id)
                        orderProduct.order!!.promoDisc = fullAmount
                        orderProduct.isFocConfirm = true
                        updateOrder(orderProduct)
                    }
                }
            }
    }

    /**
     * Marks the line with this id as confirmed and removes free lines (totalPrice 0) tagged to it.
     * Paid lines with the same tag stay. The list is posted and saved as the loop goes.
     */
    private fun removeFreeItems(orderId: Int) {
        val orders: MutableList<OrderProduct>? = ordersLD!!.value as MutableList<OrderProduct>?
        if (orders != null) {
            var i = 0
            while (i < orders.size) {
                val op = orders[i]
                if (op.order != null && op.order!!.id == orderId) {
                    op.isFocConfirm = true
                } else if (op.order != null && op.order!!.totalPrice == 0.0 && op.order!!.tagId == orderId) {
                    orders.removeAt(i)
                    i--
                }
                ordersLD!!.postValue(orders)
                Log.e("state_save", "btnAdd: " + orders.size)
                SpManager.saveSPString("selected_list", Gson().toJson(orders))
                i++
            }
        }
    }

    /**
     * Formats the order as text: the outlet name, paid lines as "name - qty", free lines
     * (totalPrice 0 or less), then gross, discount and payable. With no posted list it returns an
     * empty string; otherwise selectedOutlet must be set.
     */
    fun getSmsBody(): String {
        // Reads positions 1, 4 and 5 of OrderInfo as gross, discount and payable.
        val (gross, _, _, discount, payable) = calculateOrderInfo()
        val orders: List<OrderProduct>? = ordersLD!!.value
        val items = StringBuilder()
        val freeItems = StringBuilder()
        val body = StringBuilder()
        if (orders != null) {
            for ((order, product) in orders) {
                if (order!!.totalPrice > 0) {
                    items.append(product!!.name).append(" - ").append(order.quantity).append("\n")
                } else {
                    freeItems.append(product!!.name).append(" - ").append(order.quantity).append("\n")
                }
            }

            body.append(selectedOutlet!!.name)
                .append("\n")
                .append("Item - Qty: \n")
                .append(items)
                .append("\n")
                .append("Free Item: \n")
                .append(freeItems)
                .append("\n")
                .append("Gross: ")
                .append(Utils.getPriceFormat(gross))
                .append("\n")
                .append("Discount: ")
                .append(Utils.getPriceFormat(discount))
                .append("\n")
                .append("Payable: ")
                .append(Utils.getPriceFormat(payable))
        }
        return body.toString()
    }

    /**
     * Replaces the line that has the same id with the given one. If no id matches, it appends the
     * given line with isFocConfirm reset to false. Other lines that share its non-zero tagId are
     * removed, and the result is posted and saved.
     */
    fun updateOrder(orderProduct: OrderProduct) {
        val orders: MutableList<OrderProduct>? = ordersLD!!.value as MutableList<OrderProduct>?
        Timber.e("updateOrder: orders: " + orders?.toJson())
        if (orders == null) return
        var replaced = false
        var i = 0
        while (i < orders.size) {
            val op = orders[i]
            Timber.e("updateOrder: op: " + op.toJson())
            Timber.e("updateOrder: op.order!!.id: " + op.order!!.id)
            Timber.e("updateOrder: orderProduct.order!!.id: " + orderProduct.order!!.id)
            Timber.e("updateOrder: orderProduct.order: " + orderProduct.order)
            // Each line visited has its special discount reset, so any discount from
            // onSpecialDiscount has to be applied again after an update.
            op.order!!.specialDisc = 0.0
            if (op.order!!.id == orderProduct.order!!.id) {
                replaced = true
                // The given Order object is shared, not copied, so later edits through either
                // reference show in the list.
                op.order = orderProduct.order
                op.order!!.promoDisc = orderProduct.order!!.promoDisc
                op.isFocConfirm = orderProduct.isFocConfirm
            } else if (op.order!!.tagId != 0 && op.order!!.tagId == orderProduct.order!!.tagId) {
                Timber.e("updateOrder: op.order!!.tagId: " + op.order!!.tagId)
                Timber.e("updateOrder: orderProduct.order!!.tagId: " + orderProduct.order!!.tagId)
                orders.remove(op)
                i--
            }
            i++
        }
        if (!replaced) {
            orderProduct.isFocConfirm = false
            orders.add(orderProduct)
        }
        ordersLD!!.postValue(orders)
        Log.e("state_save", "btnAdd: " + orders.size)
        SpManager.saveSPString("selected_list", Gson().toJson(orders))
    }

    /**
     * Requests Npro data for the user's country and the selected outlet, so selectedOutlet must be
     * set. Without a connection it only shows a toast and leaves the new LiveData empty. Without a
     * user, no request is made.
     */
    fun fetchNproData(context: Context?) {
        // A new LiveData is created on each call, so observers must subscribe after calling. A
        // non-2xx response posts a null body, and a failure logs and posts null.
        nproDataResponse = MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        Log.d("adsjfas", "country_id: " + user?.countryId)
        Log.d("adsjfas", "site_id: " + user?.siteId)
        if (user != null) {
            ApiInterface.create().fetchNproData(user!!.countryId, selectedOutlet!!.id)
                .enqueue(object : Callback<Npro> {
                    // Both callbacks hide the progress dialog shown above before posting their
                    // result.
                    override fun onResponse(call: Call<Npro>, response: Response<Npro>) {
                        DialogManager.hideProgressDialog()
                        nproDataResponse.postValue(response.body())
                    }

                    override fun onFailure(call: Call<Npro>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Utils.log("failed: " + t.message)
                        nproDataResponse.postValue(null)
                    }
                })
        }

    }
}
