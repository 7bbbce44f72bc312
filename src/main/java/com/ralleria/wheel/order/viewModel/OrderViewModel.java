/*
 * Holds the order being built for one outlet as a LiveData list of order lines, and applies the
 * pricing, promotion and free-item rules to that list. Catalogue, promotion and outlet lookups go
 * through the DAO; item lists from it are matched to the current lines by product id so the
 * screens can show what is already picked. Lines are linked by ids: a free line carries a tag id
 * equal to the id of the line that earned it, and invoice-level free items use tag id -1, so
 * removals and updates also act on linked lines. Most mutators change the current list in place
 * and then post that same list again. init must run before any method that uses the DAO, the user
 * or the LiveData fields.
 */
package com.ralleria.wheel.order.viewModel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.model.Outlet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class OrderViewModel extends ViewModel {
    protected User user;
    private OrderDao orderDao;
    /**
     * Current order lines; every total, SMS text and discount is computed from this list.
     */
    private MutableLiveData<List<OrderProduct>> ordersLD;
    /**
     * Counter behind getUID; it only grows, so generated ids within one view model do not repeat.
     */
    private int orderUId = 0;
    private int orderTypeCode;
    /**
     * Caches that are replaced with a fresh DAO result on each fetch rather than updated.
     */
    private List<OrderProduct> items, focusItems;
    private Outlet selectedOutlet;

    /**
     * Creates the user, DAO and LiveData holders; the confirm flag starts false and the order list
     * starts empty.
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
        focusItems = orderDao.getFocusItems();
    }

    public int getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(int orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

    public Outlet getSelectedOutlet() {
        return selectedOutlet;
    }

    public void setSelectedOutlet(Outlet selectedOutlet) {
        this.selectedOutlet = selectedOutlet;
    }

    /**
     * Reloads focus items and, for each one whose product id matches a current line, marks it
     * picked and takes that line's order and FOC-confirm flag. The first matching line wins.
     */
    public List<OrderProduct> getFocusItems() {
        focusItems = orderDao.getFocusItems();

        if (ordersLD.getValue() != null) {
            for (OrderProduct orderProduct : focusItems) {
                for (OrderProduct op : ordersLD.getValue()) {
                    if (op.getProduct() != null && orderProduct.getProduct() != null
                            && op.getProduct().getId() == orderProduct.getProduct().getId()) {
                        orderProduct.setPicked(true);
                        orderProduct.setOrder(op.getOrder());
                        orderProduct.setFocConfirm(op.isFocConfirm());
                        break;
                    }
                }
            }
        }
        return focusItems;
    }

    /**
     * Asks the DAO for items with an empty category and keeps the result in the items cache.
     */
    public List<OrderProduct> getItems() {
        items = orderDao.getItemsByCategory("");
        return items;
    }

    /**
     * Creates the holder when it is missing, so observers can attach even if init has not yet run.
     */
    public LiveData<List<OrderProduct>> getOrdersLD() {
        if (ordersLD == null)
            ordersLD = new MutableLiveData<>();
        return ordersLD;
    }

    /**
     * Example: a gross of 100 with line discounts of 10 gives, for country id 6, GST 7 and payable
     * 97; for any other country, payable is 90. VAT always comes out as 0 here.
     */
    public OrderInfo calculateOrderInfo() {
        // GROSS = total price of products
        // DISC = total discounts of all orders
        // VAT = (GROSS + GST - DISC) * VAT rate
        // PAYABLE = GROSS + GST - DISC + vat
        double gross = 0.0, disc, gst = 0.0, vat = 0.0, payable;
        disc = 0.0;
        List<OrderProduct> list = ordersLD.getValue();
        // With no list posted, an empty OrderInfo is returned instead of zero totals.
        if (list == null)
            return new OrderInfo();
        double spDis = 0.0, promoDis = 0.0;

        for (OrderProduct p : list) {
            gross += p.getTotalPrice();

            // Each line must have an Order; special and promo discounts from every line add up
            // into one discount figure.
            spDis += p.getOrder().getSpecialDisc();
            promoDis += p.getOrder().getPromoDisc();
        }
        // Here disc is the sum of the special discount and the promo discount.
        disc += spDis + promoDis;

        // GST applies only for country id 6
        if (user.getCountryId() == 6)
            gst = 0.07 * gross;

        // VAT rate is 0, so no VAT is added.
        vat = ((gross + gst - disc) * 0.0) / 100;

        payable = gross - disc + gst + vat;

        OrderInfo info = new OrderInfo();
        info.setGross(gross);
        info.setGst(gst);
        info.setVat(vat);
        info.setDiscount(disc);
        info.setPayable(payable);

        return info;
    }

    /**
     * Builds a text summary of the order: the outlet name, the paid and free item lists with
     * quantities, then gross, discount and payable from calculateOrderInfo. It returns an empty
     * string when no list is posted.
     */
    public String getSmsBody() {
        OrderInfo orderInfo = calculateOrderInfo();
        List<OrderProduct> orderProducts = ordersLD.getValue();
        StringBuilder items = new StringBuilder();
        StringBuilder foc = new StringBuilder();
        StringBuilder body = new StringBuilder();

        if (orderProducts != null) {
            for (OrderProduct op : orderProducts) {
                // A line whose order total is positive is a paid item; a line with a zero total,
                // such as a FOC line or an invoice free line, is listed under free items.
                if (op.getOrder().getTotalPrice() > 0) {
                    items.append(op.getProduct().getName()).append(" - ").append(op.getOrder().getQuantity()).append("\n");
                } else {
                    foc.append(op.getProduct().getName()).append(" - ").append(op.getOrder().getQuantity()).append("\n");
                }
            }

            // Needs selectedOutlet to be set before this call.
            body.append(selectedOutlet.getName())
                    .append("\nItem - Qty: \n")
                    .append(items)
                    .append("\nFree Item: \n")
                    .append(foc)
                    .append("\nGross: ")
                    .append(Utils.getPriceFormat(orderInfo.getGross()))
                    .append("\nDiscount: ")
                    .append(Utils.getPriceFormat(orderInfo.getDiscount()))
                    .append("\nPayable: ")
                    .append(Utils.getPriceFormat(orderInfo.getPayable()));
        }
        return body.toString();
    }

    public Product getProduct(int productId) {
        return orderDao.getProduct(productId);
    }

    /**
     * Replaces the order of the line with the same order id, or appends the given line with FOC
     * unconfirmed when no line matches. Along the way, it removes lines tagged to the updated line
     * and all invoice free lines (tag -1), so FOC and invoice promotions must be recalculated
     * afterwards.
     */
    public void updateOrder(OrderProduct orderProduct, Boolean isTagRemove) {
        List<OrderProduct> ops = ordersLD.getValue();
        Log.e("ytriwgfkjb", "list: " + new Gson().toJson(ops));
        if (ops != null) {

            boolean isUpdated = false;

            for (int j = 0; j < ops.size(); j++) {
                OrderProduct op = ops.get(j);
                // Every line's special discount is cleared here, so onSpecialDiscount has to be
                // applied again after any update.
                op.getOrder().setSpecialDisc(0.0);
                Log.e("updateOrder", "updateOrder: " + new Gson().toJson(op));
                Log.e("task2", "op_id: " + op.getOrder().getId());
                Log.e("task2", "orderProduct_id: " + orderProduct.getOrder().getId());
                Log.e("task2", "op_tag_id: " + op.getOrder().getTagId());
                Log.e("task2", "op_is_sp_picked: " + op.isSpecialPicked());
                Log.e("task2", "op_is_sp_promo: " + op.getOrder().isSpecialPromo());
                // When tag removal is requested, a special-promo line that lists the given order
                // id among its tagged ids is dropped.
                if (isTagRemove && Objects.requireNonNull(op.getOrder()).getTagOrderIdList() != null && Objects.requireNonNull(op.getOrder().getTagOrderIdList()).size() > 0) {

                    Log.e("getTagIdList", "removeItem: " + op.getOrder().getTagOrderIdList().toString());
                    Log.e("getTagIdList", "id: " + op.getOrder().getId());
                    Log.e("getTagIdList", "oppp: " + new Gson().toJson(op));

                    if (op.isSpecialPicked() && op.getOrder().isSpecialPromo()) {
                        for (int i = 0; i < op.getOrder().getTagOrderIdList().size(); i++) {

                            Log.e("getTagIdList", "removing1111: " + op.getOrder().getTagOrderIdList().get(i));
                            Log.e("getTagIdList", "removing11112: " + orderProduct.getOrder().getId());
                            if (op.getOrder().getTagOrderIdList().get(i) == orderProduct.getOrder().getId()) {


                                ops.remove(j);
                                j--;

                                break;
                            }
                        }
                    }
                }
                // Takes the incoming order as a whole and sets its promo reference to the
                // product's promo id, or to its FOC promo id when the promo id is not positive.
                if (op.getOrder().getId() == orderProduct.getOrder().getId()) {

                    op.setOrder(orderProduct.getOrder());
                    op.getOrder().setPromoDisc(orderProduct.getOrder().getPromoDisc());
                    op.getOrder().setPromoRef(orderProduct.getProduct().getPromoId() > 0 ? orderProduct.getProduct().getPromoId() : orderProduct.getProduct().getFocPromoId());
                    op.setFocConfirm(orderProduct.isFocConfirm());
                    isUpdated = true;

                } else if (op.getOrder().getTagId() == orderProduct.getOrder().getId()) {
                    ops.remove(op);
                    j--;
                } else if (op.getOrder().getTagId() == -1) {
                    ops.remove(op);
                    j--;
                }
            }

            // With no matching id the line is new, and it starts with FOC unconfirmed so
            // isNeedFocConfirm will ask about it.
            if (!isUpdated) {
                orderProduct.setFocConfirm(false);
                ops.add(orderProduct);
            }
            ordersLD.postValue(ops);
        }
    }

    /**
     * Each call returns the counter times 100 plus 1: the first call returns 101 and the second
     * 201. This leaves room for a free line to use id + 1 (for example 102) without clashing.
     */
    public int getUID() {
        orderUId++;
        return orderUId * 100 + 1;
    }

    public void removeItem(OrderProduct orderProduct, Boolean isTagItemRemove) {
        int id = orderProduct.getOrder().getId();

        List<OrderProduct> list = ordersLD.getValue();
        if (list != null) {

            // The label lets a removal inside the inner loop move straight to the next line; j--
            // keeps the index on the element that shifted into the freed slot.
            lines:
            for (int j = 0; j < list.size(); j++) {

                OrderProduct op = list.get(j);
                if (isTagItemRemove && Objects.requireNonNull(op.getOrder()).getTagOrderIdList() != null && Objects.requireNonNull(op.getOrder().getTagOrderIdList()).size() > 0) {

                    Log.e("getTagIdList", "removeItem: " + op.getOrder().getTagOrderIdList().toString());
                    Log.e("getTagIdList", "id: " + op.getOrder().getId());
                    Log.e("getTagIdList", "oppp: " + new Gson().toJson(op));

                    if (op.isSpecialPicked() && op.getOrder().isSpecialPromo()) {
                        for (int i = 0; i < op.getOrder().getTagOrderIdList().size(); i++) {

                            Log.e("getTagIdList", "removing1111: " + op.getOrder().getTagOrderIdList().get(i));
                            Log.e("getTagIdList", "removing11112: " + orderProduct.getOrder().getId());
                            if (op.getOrder().getTagOrderIdList().get(i) == orderProduct.getOrder().getId()) {


                                list.remove(j);
                                j--;
                                continue lines;
                            }
                        }
                    }
                }

                Log.e("CHCHCH", "removeItem: " + op.getOrder().getId() + ":" + op.getOrder().getTagId());
                // A tag id of 0 is skipped so untagged lines are not removed when the id is 0.
                if (op.getOrder().getId() == id ||
                        (op.getOrder().getTagId() != 0 && op.getOrder().getTagId() == id)) {
                    list.remove(j);
                    j--;
                    Utils.log("Remove: " + op.getOrder().getId() + ":" + op.getOrder().getTagId());
                }
            }

            ordersLD.postValue(list);
        }
    }

    /**
     * Same removal as the two-argument version with tag removal always on, keyed by a bare id.
     */
    public void removeItem(int id) {

        List<OrderProduct> list = ordersLD.getValue();
        if (list != null) {

            lines:
            for (int j = 0; j < list.size(); j++) {

                OrderProduct op = list.get(j);
                if (Objects.requireNonNull(op.getOrder()).getTagOrderIdList() != null && Objects.requireNonNull(op.getOrder().getTagOrderIdList()).size() > 0) {

                    Log.e("getTagIdList", "removeItem: " + op.getOrder().getTagOrderIdList().toString());
                    Log.e("getTagIdList", "id: " + op.getOrder().getId());
                    Log.e("getTagIdList", "oppp: " + new Gson().toJson(op));

                    if (op.isSpecialPicked() && op.getOrder().isSpecialPromo()) {
                        for (int i = 0; i < op.getOrder().getTagOrderIdList().size(); i++) {

                            Log.e("getTagIdList", "removing1111: " + op.getOrder().getTagOrderIdList().get(i));
                            Log.e("getTagIdList", "removing11112: " + id);
                            if (op.getOrder().getTagOrderIdList().get(i) == id) {


                                list.remove(j);
                                j--;
                                continue lines;
                            }
                        }
                    }
                }

                if (op.getOrder().getId() == id ||
                        (op.getOrder().getTagId() != 0 && op.getOrder().getTagId() == id)) {
                    list.remove(j);
                    j--;
                    Utils.log("Remove: " + op.getOrder().getId() + ":" + op.getOrder().getTagId());
                }
            }

            ordersLD.postValue(list);
        }
    }

    /**
     * Marks the line with this id as FOC-confirmed and removes its zero-priced tagged lines, so
     * paid lines tagged to it are kept. The list is posted again on each pass of the loop.
     */
    public void removeFreeItems(int tagId) {
        List<OrderProduct> list = ordersLD.getValue();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                OrderProduct op = list.get(i);
                if (op.getOrder() != null && op.getOrder().getId() == tagId) {
                    op.setFocConfirm(true);
                } else if (op.getOrder() != null && op.getOrder().getTotalPrice() == 0.0 && op.getOrder().getTagId() == tagId) {
                    list.remove(i);
                    i--;
                }
                ordersLD.postValue(list);
            }
        }
    }

    /**
     * Appends a line, giving its order a new id from getUID only when the id is still 0, and
     * returns the id used. An existing id is kept, which is how re-adding a line after removal
     * keeps the links of its tagged lines valid.
     */
    public int addItem(OrderProduct orderProduct) {
        List<OrderProduct> orderProducts = ordersLD.getValue();
        // If nothing is posted yet, a new list is created and becomes the posted value.
        if (orderProducts == null)
            orderProducts = new ArrayList<>();

        int id = orderProduct.getOrder().getId();
        if (id == 0)
            id = getUID();
        orderProduct.getOrder().setId(id);
        orderProducts.add(orderProduct);
        ordersLD.postValue(orderProducts);
        return id;
    }

    /**
     * Opens the FOC dialog for the first line that has FOC info, is eligible and is not yet
     * confirmed, then returns true. This means only one dialog is raised per call.
     */
    public boolean isNeedFocConfirm(Context context) {
        List<OrderProduct> list = ordersLD.getValue();
        if (list != null)
            for (OrderProduct op : list) {
                if (op.getFocInfo() != null && isFocEligible(op)) {
                    if (!op.isFocConfirm()) {
                        dialogAskForFOC(op, context);
                        return true;
                    }
                }
            }
        return false;
    }

    /**
     * True when the ordered quantity reaches either the max-buy or the min-buy quantity of the FOC
     * info.
     */
    public boolean isFocEligible(OrderProduct op) {
        int qtn = op.getOrder().getQuantity();
        if (qtn >= op.getFocInfo().getMaxBuyQtn() || qtn >= op.getFocInfo().getMinBuyQtn())
            return true;
        return false;
    }

    public boolean isExistOutlet(String outletName) {
        return orderDao.isOutletInRoute(outletName, user.getRouteId());
    }

    /**
     * Posts the current list, or an empty one, again so observers refresh after in-place changes.
     */
    public void updateOrders() {
        List<OrderProduct> orderList = ordersLD == null || ordersLD.getValue() == null
                ? new ArrayList<>()
                : ordersLD.getValue();
        ordersLD.postValue(orderList);
    }

    /**
     * Loads items of a SKU group and merges in the state of current lines by product id, as
     * getFocusItems does.
     */
    public List<OrderProduct> getOrderItems(String SKUGroup) {
        items = orderDao.getItemsByCategory(SKUGroup);
        Log.e("ALL_PRODUCTS", "getOrderItems: " + new Gson().toJson(items));
        // Items with no order come first; items that have orders follow, sorted by ascending order
        // id.
        if (items != null && !items.isEmpty())
            Collections.sort(items, (o1, o2) -> {
                if (o1.getOrder() == null || o2.getOrder() == null)
                    return (o1.getOrder() == null ? 0 : 1) - (o2.getOrder() == null ? 0 : 1);
                else
                    return o1.getOrder().getId() - o2.getOrder().getId();
            });

        if (ordersLD.getValue() != null) {
            for (OrderProduct orderProduct : items) {
                for (OrderProduct op : ordersLD.getValue()) {
                    if (op.getProduct() != null && orderProduct.getProduct() != null
                            && op.getProduct().getId() == orderProduct.getProduct().getId()) {
                        orderProduct.setPicked(true);
                        orderProduct.setOrder(op.getOrder());
                        orderProduct.setFocConfirm(op.isFocConfirm());
                        break;
                    }
                }
            }

        }
        return items;
    }

    private Promotion invoicePromo;

    /**
     * Returns the first slab, in the order the DAO lists them, whose from-amount is at or below
     * the given total, or null if none is. This depends on invoicePromo already being loaded.
     */
    private PromoSlab getApprSlab(double totalPrice) {
        List<PromoSlab> slabs = orderDao.getPromoSlabs(invoicePromo.getPromoId());
        for (PromoSlab slab : slabs)
            if (totalPrice >= slab.getFromAmount())
                return slab;
        return null;
    }

    /**
     * Same as getApprSlab but compares the argument with each slab's from-quantity.
     */
    private PromoSlab getApprSlabByQnt(double totalPrice) {
        List<PromoSlab> slabs = orderDao.getPromoSlabs(invoicePromo.getPromoId());
        for (PromoSlab slab : slabs)
            if (totalPrice >= slab.getFromQuantity())
                return slab;
        return null;
    }

    /**
     * Adds up the discounts of every invoice slab whose from-amount the total reaches. Example:
     * with slabs of 100→5 and 200→10, a total of 250 gives 15.
     */
    private double getInvoiceDiscount(Promotion invoicePromo, double totalPrice) {
        List<PromoSlab> invoiceSlabs = orderDao.getInvoiceSlabs(invoicePromo.getPromoId());
        double totalDiscount = 0;
        for (PromoSlab slab : invoiceSlabs)
            if (totalPrice >= slab.getFromAmount())
                totalDiscount += slab.getDiscount();

        return totalDiscount;
    }

    public boolean isInvoicePromo() {
        return orderDao.getInvoicePromotion() != null;
    }

    /**
     * Spreads a special discount over the priced lines, within the user's SPDP limit, or shows a
     * toast when the discount goes over it. Zero-priced lines get nothing.
     */
    public void onSpecialDiscount(Context context, double discount, boolean isPercent) {
        List<OrderProduct> orderProducts = ordersLD.getValue();
        if (orderProducts != null) {
            double totalPrice = getTotalPrice();
            if (isPercent) {
                if (discount <= user.getSPDP()) {
                    for (OrderProduct op : orderProducts) {
                        if (op.getOrder().getTotalPrice() > 0) {
                            double discAmount = op.getOrder().getTotalPrice() * discount * 0.01;
                            op.getOrder().setSpecialDisc(discAmount);
                        }
                    }
                    ordersLD.postValue(orderProducts);
                } else {
                    Utils.showToast(context, "You are not allowed to give more than " + user.getSPDP() + "%");
                }
            } else {
                // Amount mode: the limit is SPDP percent of getTotalPrice. With SPDP 5 and a total
                // of 200, up to 10 is allowed.
                if (discount <= user.getSPDP() * totalPrice * 0.01) {
                    // Turns the amount into a fraction of the total: 10 on 200 is 0.05, so each
                    // line gets 5% of its own order total.
                    double discountPercent = discount / totalPrice;
                    for (OrderProduct op : orderProducts) {
                        if (op.getOrder().getTotalPrice() > 0) {
                            double divide = op.getOrder().getTotalPrice() * discountPercent;

                            op.getOrder().setSpecialDisc(divide);
                        }
                    }
                    ordersLD.postValue(orderProducts);
                } else {
                    Utils.showToast(context, "You are not allowed to give more than " + user.getSPDP() + "%");
                }
            }

        }
    }

    /**
     * Sums quantity times unit price over lines with a positive order total, which leaves free
     * lines out of the base for invoice and special discounts.
     */
    private double getTotalPrice() {
        List<OrderProduct> orderProducts = ordersLD.getValue();
        double totalPrice = 0.0;
        if (orderProducts != null)
            for (OrderProduct op : orderProducts) {
                if (op.getOrder().getTotalPrice() > 0) {
                    totalPrice += (op.getOrder().getQuantity() * op.getProduct().getPrice());
                }
            }
        return totalPrice;
    }

    /**
     * Loads the invoice promotion and applies it. A "value" promotion spreads a slab discount over
     * the lines; a "foc" promotion adds one free line tagged -1. Returns true only when a discount
     * or free line was applied.
     */
    public boolean calculateInvoicePromo() {
        invoicePromo = orderDao.getInvoicePromotion();
        if (invoicePromo != null) {
            double totalPrice = getTotalPrice();
            if (invoicePromo.getQualifierCategory().equals("value")) {
                double discount = getInvoiceDiscount(invoicePromo, totalPrice);
                // When there is no discount, the list is still posted again so observers refresh.
                if (discount > 0)
                    distributeDiscount(totalPrice, discount);
                else
                    updateOrders();
                return discount > 0;

            } else if (invoicePromo.getQualifierCategory().equals("foc")) {
                // Earlier invoice free lines (tag -1) are removed first so that running this again
                // does not stack free items.
                List<OrderProduct> orderProducts = ordersLD.getValue();
                if (orderProducts != null) {
                    for (int i = 0; i < orderProducts.size(); i++) {
                        OrderProduct op = orderProducts.get(i);
                        if (op.getOrder().getTagId() == -1) {
                            orderProducts.remove(op);
                            i--;
                        }

                    }
                    ordersLD.postValue(orderProducts);
                }

                PromoSlab akhersSlab = getApprSlab(totalPrice);
                if (akhersSlab != null) {
                    int freeProductId = orderDao.getFreeProductId(invoicePromo.getPromoId());
                    // For a FOC invoice slab, the slab's discount value is used as the free
                    // quantity and cut to an int.
                    int freeProductQnt = (int) akhersSlab.getDiscount();
                    if (freeProductQnt > 0) {
                        Order order = new Order();
                        order.setProductId(freeProductId);
                        order.setTagId(-1);
                        order.setQuantity(freeProductQnt);
                        Product product = orderDao.getProduct(freeProductId);
                        if (product == null) {
                            Utils.log("Free item not found!!");
                            return false;
                        }
                        // When the promotion qualifies on "CRT", the free quantity is multiplied
                        // by the product's item factor; for example, 2 with a factor of 12 gives
                        // 24.
                        if (invoicePromo.getQualifierOn().equals("CRT"))
                            order.setQuantity(freeProductQnt * product.getItemFactor());

                        order.setTotalPrice(0.0);
                        OrderProduct orderProduct = new OrderProduct();
                        orderProduct.setOrder(order);
                        orderProduct.setProduct(product);
                        orderProducts.add(orderProduct);
                        ordersLD.postValue(orderProducts);
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * Adds to each priced line's promo discount its share of the invoice discount in proportion to
     * quantity times price. For example, 10 percent on a total of 500 makes 50, so a line worth
     * 200 gets 20 on top of any promo discount it already has.
     */
    private void distributeDiscount(double totalPrice, double discount) {
        List<OrderProduct> orderProducts = ordersLD.getValue();
        if (orderProducts != null) {
            double disc = discount;
            if (invoicePromo.getDiscountType().equals("percent"))
                disc = discount / 100 * totalPrice;

            for (OrderProduct op : orderProducts) {
                if (op.getOrder().getTotalPrice() > 0) {
                    double promoDis = op.getOrder().getPromoDisc();
                    promoDis += (disc / totalPrice * op.getOrder().getQuantity() * op.getProduct().getPrice());
                    op.getOrder().setPromoDisc(promoDis);
                }
            }
            ordersLD.postValue(orderProducts);
        }
    }

    public List<Outlet> getOutlets(String routeId) {
        return orderDao.getOutlets(routeId);
    }

    /**
     * Returns the route's outlets within the user's distance of the given point, nearest first. A
     * user distance of 0 means no limit.
     */
    public List<Outlet> getOutlets(double latitude, double longitude, int routeId) {
        List<Outlet> outletsByRoute = orderDao.getOutletsByRoute(routeId);
        Log.e("OUTLET_LIST", "getOutletsByRoute: " + outletsByRoute);
        List<Outlet> outlets = new ArrayList<>();
        int userDistance = user.getDistance();
        for (Outlet outlet : outletsByRoute) {
            // Each outlet works out its own distance from the given coordinates before it is
            // filtered.
            outlet.calculateDistance(latitude, longitude);
            if (userDistance == 0 || outlet.getDistance() <= userDistance) {
                outlets.add(outlet);
            }
        }
        Collections.sort(outlets, (outlet1, outlet2) -> Double.valueOf(outlet1.getDistance()).compareTo(outlet2.getDistance()));

        return outlets;
    }

    public List<Outlet> getOutlets(int routeId) {
        return orderDao.getOutletsByRoute(routeId);
    }

    public List<Outlet> getAllOutlets() {
        return orderDao.getAllOutlets();
    }

    public Outlet getOutlet(int outletId) {
        return orderDao.getOutlet(outletId);
    }

    public Outlet getOutlet(String outletCode) {
        return orderDao.getOutlet(outletCode);
    }

    private MutableLiveData<Boolean> mConfirm;

    /**
     * Posts true to the confirm flag and sets state to 3.
     */
    public void onConfirm() {
        mConfirm.postValue(true);
        state = 3;
    }

    public LiveData<Boolean> isConfirmed() {
        return mConfirm;
    }

    /**
     * The DAO list gets "All" put in front of it at index 0.
     */
    public List<String> getCategories() {
        List<String> productCategoryList = orderDao.getProductCategoryList();
        productCategoryList.add(0, "All");
        return productCategoryList;
    }

    /**
     * Works out the FOC offer for a line and shows a dialog with three choices: free items plus a
     * remainder discount, one flat-rate discount, or neither. Each choice marks the line
     * FOC-confirmed and rewrites its lines in the order list.
     */
    public void dialogAskForFOC(OrderProduct op, Context context) {
        Log.e("dialogAskForFOC", "dialogAskForFOC: " + new Gson().toJson(op));

        //get entered qnt
        int entered = op.getOrder().getQuantity();
        int maxBuyQnt = op.getFocInfo().getMaxBuyQtn();
        int minBuyVal = op.getFocInfo().getMinBuyQtn();
        int maxFreeQnt = op.getFocInfo().getFreeItemQtn();
        double minBuyQntPrice = op.getProduct().getPrice();
        double freeItemPrice = op.getFocInfo().getFreeItemPrice();
        int freeItems = 0;
        int modQnt;

        if (op.getOrder().isSpecialPromo()) {

            // For a special-promo line, its special-promo quantity is taken out before counting
            // full buy blocks; if that leaves no free items, a toast is shown and the line stays
            // unconfirmed.
            freeItems = (entered - op.getOrder().getSpecialPromoQty()) / maxBuyQnt * maxFreeQnt;


            if (freeItems == 0) {
                Toast.makeText(context, "Not applicable for that quantity!!", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Whole blocks of the max-buy quantity each earn the free quantity. For example, 25
            // entered with a max-buy of 10 and 2 free gives 25/10*2 = 4.
            freeItems = entered / maxBuyQnt * maxFreeQnt;
        }


        // The quantity left over after whole blocks; in the example above, 25 % 10 = 5.
        modQnt = (op.getOrder().isSpecialPromo() ? entered - op.getOrder().getSpecialPromoQty() : entered) % maxBuyQnt;

        // The free amount in proportion to the leftover: 2/10*5 = 1.0.
        double modFreeQnt = maxFreeQnt / (double) maxBuyQnt * modQnt;

        // The unit price spread over paid plus free units. With a price of 11, that is 10*11/12 ≈
        // 9.17.
        double perUnitPrice = maxBuyQnt * minBuyQntPrice / (maxBuyQnt + maxFreeQnt);

        Utils.log("MOD: " + perUnitPrice + ":" + freeItemPrice + ":" + modFreeQnt);

        double ModDiscount = 0;

        // The leftover earns its share only if it reaches the min-buy quantity.
        if (modQnt >= minBuyVal) {
            ModDiscount = modFreeQnt * perUnitPrice;
        }

        // The line's existing promo discount is added to the remainder discount.
        ModDiscount = ModDiscount + op.getOrder().getPromoDisc();
        Log.e("DISCOUNT_ERROR", "dialogAskForFOC: " + ModDiscount);
        // The flat-rate option values each free item at perUnitPrice and adds the remainder
        // discount; in the example that is 4*9.17 plus ModDiscount.
        double totalDiscount = freeItems * perUnitPrice + ModDiscount;
        int finalFreeItems = freeItems;
        double finalModDiscount = ModDiscount;
        DialogManager.build(context)
                .setTitle(op.getProduct().getName())
                .setContent("Free item : " + freeItems + " pcs and discount : " + Utils.getPriceFormat(ModDiscount)
                        + "\nOr\nTotal discount :" + Utils.getPriceFormat(totalDiscount))
                .setPositiveTitle("Free")
                .setNeutralTitle("Flat Rate")
                .setNegativeTitle("No")
                .setCancelable(false)
                .show(btnResult -> {

                    switch (btnResult) {

                        // "Free": keep the remainder discount and add the free items
                        case DialogManager.POSITIVE:
                            // Removes the line and its tagged free lines, then re-adds it. addItem
                            // keeps the existing non-zero id, so the line keeps its id.
                            removeItem(op, false);
                            op.getOrder().setPromoDisc(finalModDiscount);
                            op.setFocConfirm(true);
                            int id = addItem(op);
                            // The main line is tagged with its own id.
                            op.getOrder().setTagId(id);


                            if (finalFreeItems > 0) {
                                int quantity = finalFreeItems;
                                double totalPrice = 0;
                                int tagId = id;
                                int freeItemId = op.getFocInfo().getFreeItemId();

                                Order order = new Order();
                                order.setQuantity(quantity);
                                order.setTotalPrice(totalPrice);
                                order.setId(tagId + 1);
                                order.setTagId(tagId);
                                order.setProductId(freeItemId);
                                order.setPromoRef(op.getProduct().getPromoId() > 0 ? op.getProduct().getPromoId() : op.getProduct().getFocPromoId());

                                OrderProduct freeProduct = new OrderProduct();

                                freeProduct.setOrder(order);
                                freeProduct.setProduct(getProduct(order.getProductId()));
                                freeProduct.setPicked(true);

                                // Splits the free quantity by item factor: 30 with a factor of 12
                                // gives 2 cartons and 6 pieces.
                                int ctn = freeProduct.getOrder().getQuantity() / freeProduct.getProduct().getItemFactor();
                                int pcs = freeProduct.getOrder().getQuantity() % freeProduct.getProduct().getItemFactor();

                                freeProduct.getOrder().setCtn(ctn);
                                freeProduct.getOrder().setPcs(pcs);

                                addItem(freeProduct);
                            }
                            break;

                        // "No": no free items and no promo discount
                        case DialogManager.NEGATIVE:
                            // Zero-priced free lines tied to this line are dropped before the
                            // promo discount is cleared and the line is written back through
                            // updateOrder.
                            removeFreeItems(op.getOrder().getId());
                            op.setFocConfirm(true);
                            op.getOrder().setPromoDisc(0);
                            updateOrder(op, false);
                            break;

                        // "Flat Rate": whole offer given as discount
                        case DialogManager.NEUTRAL:
                            removeFreeItems(op.getOrder().getId());
                            // Flat rate puts the whole offer value on the line as its promo
                            // discount, with no free lines.
                            op.getOrder().setPromoDisc(totalDiscount);
                            op.setFocConfirm(true);
                            updateOrder(op, false);
                            break;
                    }
                });
    }
}
