/*
 * Holds the van-sales order screen state: the cart of OrderProduct lines in a LiveData list, the
 * chosen outlet, the confirm flag and the set of damaged product ids. Catalogue lists read from
 * OrderDao are marked as picked and given the cart's Order when a cart line has the same product
 * id. Cart edits such as adding, updating, removing, free-of-charge (FOC) choices and invoice
 * promotions change the list in place and then post it again so observers redraw. Free lines have
 * a total price of 0 and point to their paid line or promotion through tagId. One of the init
 * methods must run before any other call.
 */
package com.ralleria.wheel.vanSales.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.MyApp;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.vanSales.model.VanTrip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OrderVanSalesViewModel extends ViewModel {
    /**
     * DAO behind every catalogue, outlet, promotion and product lookup; it is created in both init
     * methods.
     */
    private OrderDao orderDao;
    /**
     * Screen stage; setFinalized(true) and onConfirm both set it to 1.
     */
    private int state;
    private boolean isSubmitted, isFinalized;
    /**
     * Only the two-argument init creates this, so getOutlets by location needs that init.
     */
    private DBHandler db;
    private Outlet selectedOutlet;
    private Promotion invoicePromo;
    /**
     * The cart. Every cart method mutates this same list object and re-posts it instead of
     * building a new list.
     */
    private MutableLiveData<List<OrderProduct>> ordersLD;
    private List<OrderProduct> items, focusItems;
    private MutableLiveData<Boolean> mConfirm;
    /**
     * Product ids toggled as damaged; getDamageItems uses them to mark lines picked.
     */
    private List<Integer> selectedDamageIds;
    private VanTrip trip;
    protected User user;

    /**
     * Sets up a fresh, empty cart for a trip. postValue is asynchronous, so getValue can still be
     * null until the posted empty list is dispatched on the main thread, which is why most readers
     * check for null.
     */
    public void init(Context context, VanTrip trip) {
        items = new ArrayList<>();
        db = new DBHandler(context);
        focusItems = new ArrayList<>();
        user = new User(context);
        ordersLD = new MutableLiveData<>();
        orderDao = new OrderDao(context);
        mConfirm = new MutableLiveData<>();
        mConfirm.postValue(false);
        ordersLD.postValue(new ArrayList<>());
        selectedDamageIds = new ArrayList<>();
        focusItems = orderDao.getFocusItems();
        isFinalized = false;
        isSubmitted = false;
        this.trip = trip;
    }

    /**
     * Same setup as the trip version, but db and trip stay unset.
     */
    public void init(Context context) {
        items = new ArrayList<>();
        focusItems = new ArrayList<>();
        user = new User(context);
        ordersLD = new MutableLiveData<>();
        orderDao = new OrderDao(context);
        mConfirm = new MutableLiveData<>();
        mConfirm.postValue(false);
        ordersLD.postValue(new ArrayList<>());
        selectedDamageIds = new ArrayList<>();
        focusItems = orderDao.getFocusItems();
        isFinalized = false;
        isSubmitted = false;
    }

    public VanTrip getTrip() {
        return trip;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Outlet getSelectedOutlet() {
        return selectedOutlet;
    }

    public void setSelectedOutlet(Outlet selectedOutlet) {
        this.selectedOutlet = selectedOutlet;
    }

    public boolean isFinalized() {
        return isFinalized;
    }

    /**
     * Finalizing also moves state to 1. Clearing the flag leaves state as it was.
     */
    public void setFinalized(boolean finalized) {
        isFinalized = finalized;
        if (finalized) {
            state = 1;
        }
    }

    public boolean isSubmitted() {
        return isSubmitted;
    }

    public void setSubmitted(boolean submitted) {
        isSubmitted = submitted;
    }

    /**
     * Reloads focus items each call and overlays the cart: the first cart line with the same
     * product id marks the item picked and shares that line's Order object, so edits made through
     * either list reach the other.
     */
    public List<OrderProduct> getFocusItems() {
        focusItems = orderDao.getFocusItems();
        if (ordersLD.getValue() != null) {
            for (OrderProduct orderProduct : focusItems) {
                for (OrderProduct cartLine : ordersLD.getValue()) {
                    if (cartLine.getProduct().getId() == orderProduct.getProduct().getId()) {
                        orderProduct.setPicked(true);
                        orderProduct.setOrder(cartLine.getOrder());
                        break;
                    }
                }
            }
        }
        return focusItems;
    }

    public List<OrderProduct> getItems(String category) {
        items = orderDao.getItemsByCategory(category);
        return items;
    }

    /**
     * Lazily creates the LiveData if init has not run, but that list stays unset until a value is
     * posted.
     */
    public LiveData<List<OrderProduct>> getOrdersLD() {
        if (ordersLD == null) {
            ordersLD = new MutableLiveData<>();
        }
        return ordersLD;
    }

    /**
     * Sums per-line order amounts. Example: gross 100, promo 5, special 3, VAT 4.6 and GST 0 give
     * discount 8 and payable 100 − 8 + 0 + 4.6 = 96.6. A null cart returns an empty OrderInfo.
     */
    public OrderInfo calculateOrderInfo() {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList == null) {
            return new OrderInfo();
        }
        double gross = 0;
        double specialDisc = 0;
        double promoDisc = 0;
        double vat = 0;
        double gst = 0;
        for (OrderProduct op : orderProductList) {
            gross = gross + op.getOrder().getTotalPrice();
            specialDisc = specialDisc + op.getOrder().getSpecialDisc();
            promoDisc = promoDisc + op.getOrder().getPromoDisc();
            vat = vat + op.getOrder().getVat();
            gst = gst + op.getOrder().getGst();
        }
        double discount = 0;
        discount = discount + promoDisc + specialDisc;
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setGross(gross);
        orderInfo.setGst(gst);
        orderInfo.setVat(vat);
        orderInfo.setDiscount(discount);
        double payable = gross - discount + gst + vat;
        orderInfo.setPayable(payable);
        return orderInfo;
    }

    /**
     * Builds a text summary: outlet name, paid lines, then lines with a total of zero or less
     * listed as free, then formatted totals. It reads selectedOutlet, so an outlet must be chosen
     * first. A null cart yields an empty string.
     */
    public String getSmsBody() {
        OrderInfo oi = calculateOrderInfo();
        List<OrderProduct> orderProductList = ordersLD.getValue();
        StringBuilder itemSB = new StringBuilder();
        StringBuilder freeItemSB = new StringBuilder();
        StringBuilder smsBody = new StringBuilder();
        if (orderProductList != null) {
            for (OrderProduct op : orderProductList) {
                if (op.getOrder().getTotalPrice() > 0) {
                    itemSB.append(op.getProduct().getName())
                            .append(" - ")
                            .append(op.getOrder()
                                    .getQuantity())
                            .append("\n");
                } else {
                    freeItemSB.append(op.getProduct().getName())
                            .append(" - ")
                            .append(op.getOrder()
                                    .getQuantity())
                            .append("\n");
                }
            }
            smsBody.append(selectedOutlet.getName())
                    .append("\nItem - Qty: \n")
                    .append(itemSB)
                    .append("\nFree Item: \n")
                    .append(freeItemSB)
                    .append("\nGross: ")
                    .append(Utils.getPriceFormat(oi.getGross()))
                    .append("\nDiscount: ")
                    .append(Utils.getPriceFormat(oi.getDiscount()))
                    .append("\nPayable: ")
                    .append(Utils.getPriceFormat(oi.getPayable()));
        }
        return smsBody.toString();
    }

    public Product getProduct(int productId) {
        return orderDao.getProduct(productId);
    }

    /**
     * Replaces the cart line with the same order id, or appends the line if none matches. Every
     * line's special discount is first reset to 0, so any special discount must be applied again
     * afterwards.
     */
    public void updateOrder(OrderProduct orderProduct) {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            boolean isItemFound = false;
            for (int i = 0; i < orderProductList.size(); i++) {
                OrderProduct order = orderProductList.get(i);
                order.getOrder().setSpecialDisc(0);
                if (order.getOrder().getId() == orderProduct.getOrder().getId()) {
                    order.setOrder(orderProduct.getOrder());
                    order.getOrder().setPromoDisc(orderProduct.getOrder().getPromoDisc());
                    order.setFocConfirm(orderProduct.isFocConfirm());
                    isItemFound = true;
                } else {
                    // Other lines sharing the incoming line's non-zero tagId are dropped; the i--
                    // keeps the loop from skipping the element that shifts into slot i.
                    if (order.getOrder().getTagId() != 0 && order.getOrder().getTagId() == orderProduct.getOrder().getTagId()) {
                        orderProductList.remove(order);
                        i--;
                    }
                }
            }
            // A newly appended line always starts unconfirmed for FOC.
            if (!isItemFound) {
                orderProduct.setFocConfirm(false);
                orderProductList.add(orderProduct);
            }
            ordersLD.postValue(orderProductList);
        }
    }

    /**
     * Next id is cart size plus one, for example 3 lines give 4. This can differ from the
     * last-id-plus-one scheme addItem uses once lines have been removed.
     */
    public int getUID() {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            return orderProductList.size() + 1;
        }
        return 1;
    }

    /**
     * Drops the line with orderId and every line sharing a non-zero tagId with it. A tagId of 0
     * matches only by id.
     */
    public void removeItem(int orderId, int tagId) {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            for (int i = 0; i < orderProductList.size(); i++) {
                OrderProduct order = orderProductList.get(i);
                if (order.getOrder().getId() == orderId
                        || (tagId != 0 && order.getOrder().getTagId() != 0 && order.getOrder().getTagId() == tagId)) {
                    orderProductList.remove(i);
                    i--;
                }
            }
            ordersLD.postValue(orderProductList);
        }
    }

    /**
     * Assigns the new line an id one above the last line's id, so with a last id of 5 it gets 6.
     * An empty or null cart starts at 1. A missing Order is created so the id can be set.
     */
    public int addItem(OrderProduct orderProduct) {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList == null) {
            orderProductList = new ArrayList<>();
        }
        int orderId = 1;
        if (orderProductList.size() > 0) {
            orderId = orderProductList.get(orderProductList.size() - 1).getOrder().getId() + 1;
        }
        if (orderProduct.getOrder() == null) {
            orderProduct.setOrder(new Order());
        }
        orderProduct.getOrder().setId(orderId);
        orderProductList.add(orderProduct);
        ordersLD.postValue(orderProductList);
        return orderId;
    }

    /**
     * Toggles the product id in the damaged set.
     */
    public void addRemoveDamageItem(OrderProduct orderProduct) {
        if (selectedDamageIds.contains(orderProduct.getProduct().getId())) {
            // The matching index is found in a loop because List<Integer>.remove(int) would treat
            // the id as a position, not a value.
            for (int i = 0; i < selectedDamageIds.size(); i++) {
                if (orderProduct.getProduct().getId() == selectedDamageIds.get(i)) {
                    selectedDamageIds.remove(i);
                    break;
                }
            }
        } else {
            selectedDamageIds.add(orderProduct.getProduct().getId());
        }
    }

    /**
     * Stops at the first eligible, unconfirmed FOC line and opens its dialog, so one dialog
     * appears per call. A true result tells the caller a choice is still pending.
     */
    public boolean isNeedFocConfirm(Context activity) {
        boolean isNeedFocConfirm = false;
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            for (OrderProduct orderProduct : orderProductList) {
                if (orderProduct.getFocInfo() != null && isFocEligible(orderProduct)
                        && !orderProduct.isFocConfirm()) {
                    dialogAskForFOC(orderProduct, activity);
                    isNeedFocConfirm = true;
                    break;
                }
            }
        }
        return isNeedFocConfirm;
    }

    /**
     * Returns false without FOC info. Otherwise it returns false only when the quantity is below
     * both the max and min buy quantities. With min 3 and max 10, a quantity of 2 fails and 3
     * passes.
     */
    public boolean isFocEligible(OrderProduct orderProduct) {
        if (orderProduct.getFocInfo() == null) {
            return false;
        }
        int qtn = orderProduct.getOrder().getQuantity();
        if (qtn < orderProduct.getFocInfo().getMaxBuyQtn() && qtn < orderProduct.getFocInfo().getMinBuyQtn()) {
            return false;
        }
        return true;
    }

    /**
     * Re-posts the current cart, or an empty list, so observers refresh after line objects were
     * edited in place.
     */
    public void updateOrders() {
        List<OrderProduct> orderProductList = ordersLD != null && ordersLD.getValue() != null ? ordersLD.getValue() : new ArrayList<>();
        ordersLD.postValue(orderProductList);
    }

    /**
     * Loads a category and overlays the cart like getFocusItems, also copying each cart line's FOC
     * confirmation. Null products are skipped during matching.
     */
    public List<OrderProduct> getOrderItems(String category) {
        items = orderDao.getItemsByCategory(category);
        if (items != null && !items.isEmpty()) {
            // Cart-linked items are ordered by order id. Items without an order sort after those
            // with one.
            Collections.sort(items, (lhs, rhs) -> {
                int result = (lhs.getOrder() == null ? 1 : 0) - (rhs.getOrder() == null ? 1 : 0);
                if (lhs.getOrder() != null && rhs.getOrder() != null) {
                    // Subtracting ids gives ascending order; ids here are small cart counters.
                    result = lhs.getOrder().getId() - rhs.getOrder().getId();
                }
                return result;
            });
        }
        if (ordersLD.getValue() != null) {
            for (OrderProduct orderProduct : items) {
                for (OrderProduct cartLine : ordersLD.getValue()) {
                    if (cartLine.getProduct() != null && orderProduct.getProduct() != null && cartLine.getProduct().getId() == orderProduct.getProduct().getId()) {
                        orderProduct.setPicked(true);
                        orderProduct.setOrder(cartLine.getOrder());
                        orderProduct.setFocConfirm(cartLine.isFocConfirm());
                        break;
                    }
                }
            }
        }

        return items;
    }

    /**
     * Same overlay as getOrderItems, without sorting or copying FOC confirmation.
     */
    public List<OrderProduct> fetchItems(String category) {
        items = orderDao.getItemsByCategory(category);
        if (ordersLD.getValue() != null) {
            for (OrderProduct orderProduct : items) {
                for (OrderProduct cartLine : ordersLD.getValue()) {
                    if (cartLine.getProduct().getId() == orderProduct.getProduct().getId()) {
                        orderProduct.setPicked(true);
                        orderProduct.setOrder(cartLine.getOrder());
                        break;
                    }
                }
            }
        }

        return items;
    }

    /**
     * Category items whose product id is in the damaged set are marked picked; the cart is not
     * consulted.
     */
    public List<OrderProduct> getDamageItems(String category) {
        items = orderDao.getItemsByCategory(category);
        for (OrderProduct orderProduct : items) {
            if (selectedDamageIds.contains(orderProduct.getProduct().getId())) {
                orderProduct.setPicked(true);
            }
        }
        return items;
    }

    /**
     * Adds the discount of every slab whose from-amount the sale reaches, not just the highest
     * slab. Example: slabs 100→2 and 500→3 with a sale of 600 give 5. The running total is kept as
     * an int, so fractional slab discounts are truncated.
     */
    private double getInvoiceDiscount(Promotion promotion, double currentSaleValue) {
        int discount = 0;
        List<PromoSlab> promoSlabList = orderDao.getInvoiceSlabs(promotion.getPromoId());
        for (PromoSlab promoSlab : promoSlabList) {
            if (currentSaleValue >= promoSlab.getFromAmount()) {
                discount = (int) (discount + promoSlab.getDiscount());
            }

        }
        return discount;
    }

    public boolean isInvoicePromo() {
        return orderDao.getInvoicePromotion() != null;
    }

    /**
     * Splits a special discount across paid lines in proportion to their totals, if it is under 7%
     * of getTotalPrice. Example: total 200, discount 10 (limit 14) gives a ratio of 0.05, so a
     * line of 80 gets 4. A larger amount only shows a toast and changes nothing.
     */
    public void onSpecialDiscount(Context context, double specialDisc) {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            double totalPrice = getTotalPrice();
            if (specialDisc < (0.07d * totalPrice)) {
                double itemDiscAmount = (specialDisc / totalPrice);
                for (OrderProduct op : orderProductList) {

                    if (op.getOrder().getTotalPrice() > 0) {
                        double distAmount = op.getOrder().getTotalPrice() * itemDiscAmount;
                        op.getOrder().setSpecialDisc(distAmount);
                    }
                }
                ordersLD.postValue(orderProductList);
            } else {
                Utils.showToast(context, "You are not allowed to give more than 7% discount");
            }
        }
    }

    /**
     * Sums quantity × catalogue price for lines with a positive order total, so free lines are
     * left out.
     */
    private double getTotalPrice() {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        double totalPrice = 0;
        if (orderProductList != null) {
            for (OrderProduct op : orderProductList) {
                if (op.getOrder().getTotalPrice() > 0) {
                    totalPrice = totalPrice + (op.getOrder().getQuantity() * op.getProduct().getPrice());
                }
            }
        }
        return totalPrice;
    }

    /**
     * Describes the invoice promotion the current cart qualifies for without changing the cart.
     * For "value" with "percent", slabs worth 5 on a total of 200 read "5.0%, " plus the formatted
     * 10. "foc" names the free product and quantity. It returns an empty string when no promotion
     * applies.
     */
    public String getInvoiceInfo() {
        invoicePromo = orderDao.getInvoicePromotion();
        if (invoicePromo != null) {
            double totalPrice = getTotalPrice();
            if (invoicePromo.getQualifierCategory().equals("value")) {
                double availableDiscount = getInvoiceDiscount(invoicePromo, totalPrice);
                if (availableDiscount > 0) {
                    if (invoicePromo.getDiscountType().equals("percent")) {
                        return availableDiscount + "%, " + Utils.getPriceFormat(availableDiscount / 100 * totalPrice);
                    } else {
                        return Utils.getPriceFormat(availableDiscount);
                    }
                }
            } else if (invoicePromo.getQualifierCategory().equals("foc")) {
                int productId = orderDao.getFreeProductId(invoicePromo.getPromoId());
                Product product = orderDao.getProduct(productId);
                int availableDiscount = (int) getInvoiceDiscount(invoicePromo, totalPrice);
                if (availableDiscount > 0) {
                    return "free product " + product.getName() + ", " + availableDiscount + " qty";
                }
            }
        }
        return "";
    }

    /**
     * Applies the invoice promotion and reports whether anything was added. "value" spreads the
     * slab discount over the lines. "foc" adds one free line.
     */
    public boolean calculateInvoicePromo() {
        invoicePromo = orderDao.getInvoicePromotion();
        if (invoicePromo != null) {
            double totalPrice = getTotalPrice();
            if (invoicePromo.getQualifierCategory().equals("value")) {
                double availableDiscount = getInvoiceDiscount(invoicePromo, totalPrice);
                if (availableDiscount > 0) {
                    distributeDiscount(totalPrice, availableDiscount);
                    return true;
                } else {
                    Utils.showToast(MyApp.context, "No discount");
                }
            } else if (invoicePromo.getQualifierCategory().equals("foc")) {
                // Free lines from an earlier run of this promotion, tagged with its promo id, are
                // removed first so repeated calls do not stack them.
                List<OrderProduct> orderProductList = ordersLD.getValue();
                if (orderProductList != null) {
                    Iterator<OrderProduct> iterator = orderProductList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getOrder().getTagId() == invoicePromo.getPromoId()) {
                            iterator.remove();
                        }
                    }
                    ordersLD.postValue(orderProductList);
                }
                int productId = orderDao.getFreeProductId(invoicePromo.getPromoId());
                int availableDiscount = (int) getInvoiceDiscount(invoicePromo, totalPrice);
                if (availableDiscount > 0) {
                    Order order = new Order();
                    order.setProductId(productId);
                    order.setTagId(invoicePromo.getPromoId());
                    order.setPromoRef(invoicePromo.getPromoId());
                    order.setQuantity(availableDiscount);
                    Product product = orderDao.getProduct(productId);
                    // For carton-based promotions the slab count is converted to units. Example: 2
                    // with an item factor of 12 becomes 24.
                    if (invoicePromo.getQualifierOn().equals("CRT")) {
                        order.setQuantity(availableDiscount * product.getItemFactor());
                    }
                    order.setTotalPrice(0);
                    OrderProduct orderProduct = new OrderProduct();
                    orderProduct.setOrder(order);
                    orderProduct.setProduct(product);
                    orderProductList.add(orderProduct);
                    ordersLD.postValue(orderProductList);
                    return true;
                }
            }
        } else {
            Utils.showToast(MyApp.context, "No Invoice Discount");
        }
        return false;
    }

    /**
     * Turns a percent into an amount, for example 5% of 200 gives 10. It then gives each paid line
     * discount/total × quantity × price, so a line of 4 at 20 gets 4, and tags the line with the
     * promo id.
     */
    private void distributeDiscount(double totalPrice, double discount) {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            if (invoicePromo.getDiscountType().equals("percent")) {
                discount = discount * totalPrice * 0.01;
            }
            for (OrderProduct op : orderProductList) {
                if (op.getOrder().getTotalPrice() > 0) {
                    double itemDiscount = (discount / totalPrice * op.getOrder().getQuantity()) * op.getProduct().getPrice();
                    op.getOrder().setPromoDisc(itemDiscount);
                    op.getOrder().setPromoRef(invoicePromo.getPromoId());
                }
            }
            Utils.showToast(MyApp.context, "You have received " + Utils.getPriceFormat(discount) + " discount");
            ordersLD.postValue(orderProductList);
        }
    }

    public List<Outlet> getOutlets(String keyword) {
        return orderDao.getOutlets(keyword);
    }

    /**
     * Computes each outlet's distance from the given point and keeps those within the user's visit
     * distance. A distance of 0 keeps all outlets. Kept outlets get their visited status from
     * DBHandler and are sorted nearest first.
     */
    public List<Outlet> getOutlets(double latitude, double longitude) {
        List<Outlet> outletList = orderDao.getOutlets();
        Log.e("OUTLET", "getOutlets: " + new Gson().toJson(outletList));
        List<Outlet> selectedOutlets = new ArrayList<>();
        int visitDistance = user.getDistance();
        for (Outlet outlet : outletList) {
            outlet.calculateDistance(latitude, longitude);
            if (visitDistance == 0 || outlet.getDistance() <= visitDistance) {
                outlet.setStatus(db.get_Visited("" + outlet.getId()));
                selectedOutlets.add(outlet);
            }

        }
        Collections.sort(selectedOutlets, (outlet, other) -> ((Double) outlet.getDistance()).compareTo(other.getDistance()));
        return selectedOutlets;
    }

    public Outlet getOutlet(int outletId) {
        return orderDao.getOutlet(outletId);
    }

    /**
     * Signals confirmation to observers and moves state to 1.
     */
    public void onConfirm() {
        mConfirm.postValue(true);
        state = 1;
    }

    public LiveData<Boolean> isConfirmed() {
        return mConfirm;
    }

    /**
     * Puts "All" at index 0 of the list returned by the DAO.
     */
    public List<String> getCategories() {
        List<String> list = orderDao.getProductCategoryList();
        list.add(0, "All");
        return list;
    }

    /**
     * Offers three FOC options for one line. Example: quantity 25, max buy 10, min buy 3, 2 free
     * and price 12 give 2 full blocks, so qOf = 4 and rem = 5. unitFlatAmount is 120/12 = 10. The
     * remainder reaches the minimum, so flatAmount = 5/10 × 10 = 5 and totalAmountFoc = 4 × 10 + 5
     * = 45.
     */
    public void dialogAskForFOC(OrderProduct orderProduct, Context context) {
        int qtn = orderProduct.getOrder().getQuantity();
        int bq = orderProduct.getFocInfo().getMaxBuyQtn();
        int Minbq = orderProduct.getFocInfo().getMinBuyQtn();
        int fq = orderProduct.getFocInfo().getFreeItemQtn();
        double unitPerPrice = orderProduct.getProduct().getPrice();
        double focPrice = orderProduct.getFocInfo().getFreeItemPrice();
        orderProduct.getFocInfo().getDiscountPercent();
        int qOf = qtn / bq * orderProduct.getFocInfo().getFreeItemQtn();
        int rem = qtn % bq;
        // discount worth of one free item set spread over a full buy block
        double unitFlatAmount = (unitPerPrice * bq) / (float) (bq + fq);
        Utils.log("MOD: " + unitFlatAmount + ":" + focPrice);
        double flatAmount;
        // A partial block below the minimum buy quantity earns no pro-rata discount.
        if (rem >= Minbq) {
            flatAmount = ((float) rem / bq) * unitFlatAmount;
        } else {
            flatAmount = 0;
        }

        double totalAmountFoc = qOf * unitFlatAmount + flatAmount;
        final double focAmount = flatAmount;
        DialogManager.build(context)
                .setTitle(orderProduct.getProduct().getName())
                .setContent("Free item : " + qOf
                        + " pcs and discount : " + Utils.getPriceFormat(focAmount)
                        + "\nOr\nTotal discount :" + Utils.getPriceFormat(totalAmountFoc))
                .setPositiveTitle("Free")
                .setNeutralTitle("Flat Rate")
                .setNegativeTitle("No")
                .setCancelable(false)
                .show(which -> {
                    switch (which) {
                        // "Free": the line is removed and re-added with a new id and only the
                        // remainder discount. A free line is then appended, tagged with the new
                        // id. addItem overwrites the id set here with last id + 1, which is
                        // orderId + 1 because the paid line was just appended.
                        case DialogManager.POSITIVE:
                            removeFreeItems(orderProduct.getOrder().getId());
                            removeItem(orderProduct.getOrder().getId(), orderProduct.getOrder().getTagId());
                            orderProduct.getOrder().setPromoDisc(focAmount);
                            orderProduct.setFocConfirm(true);
                            // Clearing tagId keeps the re-added line from being matched by tag
                            // removals meant for its free lines.
                            orderProduct.getOrder().setTagId(0);
                            int orderId = addItem(orderProduct);
                            if (qOf > 0) {
                                Order order = new Order();
                                order.setQuantity(qOf);
                                order.setTotalPrice(0);
                                order.setId(orderId + 1);
                                order.setTagId(orderId);
                                order.setProductId(orderProduct.getFocInfo().getFreeItemId());
                                OrderProduct orderProductFoc = new OrderProduct();
                                orderProductFoc.setOrder(order);
                                orderProductFoc.setProduct(getProduct(order.getProductId()));
                                orderProductFoc.setPicked(true);
                                addItem(orderProductFoc);
                            }
                            break;
                        // "No": free lines are dropped and the line is kept with no promo
                        // discount.
                        case DialogManager.NEGATIVE:
                            removeFreeItems(orderProduct.getOrder().getId());
                            orderProduct.setFocConfirm(true);
                            orderProduct.getOrder().setPromoDisc(0);
                            updateOrder(orderProduct);
                            break;
                        // "Flat Rate": no free items; the whole FOC value becomes the line's promo
                        // discount.
                        case DialogManager.NEUTRAL:
                            removeFreeItems(orderProduct.getOrder().getId());
                            orderProduct.getOrder().setPromoDisc(totalAmountFoc);
                            orderProduct.setFocConfirm(true);
                            updateOrder(orderProduct);
                            break;
                    }
                });

    }

    /**
     * The argument is a paid line's order id. That line is marked FOC-confirmed and zero-priced
     * lines tagged with it are removed, with i-- keeping the index on the next element.
     */
    public void removeFreeItems(int tagId) {
        List<OrderProduct> orderProductList = ordersLD.getValue();
        if (orderProductList != null) {
            for (int i = 0; i < orderProductList.size(); i++) {
                OrderProduct op = orderProductList.get(i);
                if (op.getOrder() != null && op.getOrder().getId() == tagId) {
                    op.setFocConfirm(true);
                } else if (op.getOrder() != null && op.getOrder().getTotalPrice() == 0 && op.getOrder().getTagId() == tagId) {
                    orderProductList.remove(i);
                    i--;
                }
                ordersLD.postValue(orderProductList);
            }
        }
    }

    public String getVisited(int outletId) {
        return orderDao.getVisitedInfo(outletId);
    }

    public String getCollectionInfo(int outletId) {
        return orderDao.getCollectionInfo(outletId);
    }
}
