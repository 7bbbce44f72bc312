/*
 * Lets a user enter carton and piece quantities for the products of one promotion, works out the
 * free items or discount that the promotion's slabs give, and sends the resulting lines to an
 * OrderVanSalesViewModel. init loads the promotion, its products and its slabs through OrderDao
 * and creates one blank Order per product. Each updateOrder call stores a product's quantity and
 * price, then updateOfferInfo branches on the qualifier category, writes a promo discount onto the
 * priced orders or sets freeProductQuantity, and posts a summary text. onAdd then sends every
 * order with a positive quantity, plus any free line, to the order view model. The orders list,
 * freeProductQuantity, tagIdList and gRemainingQty are shared by all of these calculations, and
 * init must run first.
 */
package com.ralleria.wheel.vanSales.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.Global;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the working state for a single promotion screen. init must be called before any other
 * method, because orderDao, promotion, the lists and both LiveData fields are only assigned there
 * and would otherwise be null.
 */
public class PromotionViewModel extends ViewModel {
    /**
     * Source of the promotion, its slabs and its products. Most totals call getProduct once per
     * order on every call, so each recalculation performs several lookups.
     */
    private OrderDao orderDao;
    /**
     * Receives the finished lines. isAdded first removes this order's lines for the promotion and
     * then adds the new ones.
     */
    private OrderVanSalesViewModel orderVm;
    private int promoId;
    private int orderId;
    /**
     * Summary text for the user, posted at the end of each updateOfferInfo branch. init posts an
     * empty string so observers start with a value.
     */
    private MutableLiveData<String> offerInfo;
    /**
     * Either "Free product: " followed by a name, or an empty string when the promotion has no
     * free product id above zero.
     */
    private MutableLiveData<String> freeProductInfo;
    /**
     * Products of the promotion, in DAO order; init creates one Order per entry in the same order.
     */
    private List<Product> products;
    /**
     * One Order per promo product, matched by product id. Every total, distribution and slab
     * calculation reads ctn, pcs, total price and promoDisc from these objects, and isAdded sends
     * them to orderVm.
     */
    private List<Order> orders;
    /**
     * Slabs in the order the DAO returns them. The greedy loops and the first-match lookups depend
     * on this order, so changing how the slabs are sorted changes the results.
     */
    private List<PromoSlab> slabs;
    public int tagId;
    /**
     * Product ids appended each time updateOfferInfo runs for a "foc" promotion. The list is never
     * cleared here, so editing the same product twice adds its id twice. It is attached to the
     * free Order in isAdded.
     */
    private ArrayList<Integer> tagIdList = new ArrayList<>();
    /**
     * Loaded once in init. Its qualifier category, qualifier unit and discount type are compared
     * with equals, so any of them being null throws wherever it is read.
     */
    public Promotion promotion;
    /**
     * Whole free-item count from the last "foc" calculation, truncated from a double. It stays 0
     * until updateOfferInfo runs for a "foc" promotion, and isAdded adds a free line only when it
     * is positive.
     */
    private int freeProductQuantity;
    /**
     * Quantity or amount left after the last slab calculation that writes it. The overloads with a
     * gRemainingQty parameter shadow this field, and some of them also write it back through
     * this.gRemainingQty.
     */
    public double gRemainingQty = 0;

    /**
     * The lists are created first and then products and slabs are replaced by DAO results, so the
     * fresh lists matter only for orders. Every order starts with just a product id and default
     * quantity and price, which the calculations treat as not selected.
     */
    public void init(Context context, int promoId, int orderId, OrderVanSalesViewModel orderVm) {

        this.orderDao = new OrderDao(context);
        this.promoId = promoId;
        this.orderId = orderId;
        this.orderVm = orderVm;
        products = new ArrayList<>();
        slabs = new ArrayList<>();
        orders = new ArrayList<>();
        offerInfo = new MutableLiveData<>();
        freeProductInfo = new MutableLiveData<>();
        offerInfo.postValue("");
        // Promotion, products and slabs are all keyed by promoId. Every later calculation assumes
        // these three loads succeeded.
        promotion = this.orderDao.getPromotion(promoId);
        products = this.orderDao.getPromoProducts(promoId);
        slabs = this.orderDao.getPromoSlabs(promoId);

        // Creates one Order per product so that updateOrder can find a line by product id. A
        // product that appears twice gets two orders, and updateOrder updates both.
        for (Product p : products) {
            Order order = new Order();
            order.setProductId(p.getId());
            orders.add(order);
        }
        // A positive id means the promotion has a free product, and its name is shown. Any other
        // value posts an empty string.
        int freeProductId = this.orderDao.getFreeProductId(promoId);
        if (freeProductId > 0) {
            Product freeProduct = this.orderDao.getProduct(freeProductId);
            freeProductInfo.postValue("Free product: " + freeProduct.getName());
        } else {
            freeProductInfo.postValue("");

        }
    }

    /**
     * Returns true when at least one line reached orderVm, and false when every quantity was zero.
     */
    public boolean onAdd() {
        return isAdded();
    }

    private boolean isAdded() {
        // For "foc" promotions the free line is added to a copy of the orders as a normal Order, so
        // the loop below sends it to orderVm along with the paid lines.
        List<Order> addOrders = new ArrayList<>(orders);
        // Only "foc" promotions produce an extra free line. The count comes from the last
        // updateOfferInfo call, so onAdd before any quantity change adds no free line.
        if (promotion.getQualifierCategory().equals("foc")) {
            if (freeProductQuantity > 0) {
                int id = orderDao.getFreeProductId(this.promoId);
                Order order = new Order();
                order.setProductId(id);
                order.setTagId(this.promoId);
                order.setTagIdList(tagIdList);
                order.setQuantity(freeProductQuantity);
                order.setPromoRef(promoId);

                // For carton-based promotions the free count is in cartons and is turned into
                // pieces. For example, 2 free cartons with itemFactor 12 give a quantity of 24,
                // which the split below turns back into 2 ctn and 0 pcs.
                if (promotion.getQualifierOn().equals("CRT")) {
                    Product product = orderDao.getProduct(id);
                    order.setQuantity(freeProductQuantity * product.getItemFactor());
                }

                // free item has 0 price
                order.setTotalPrice(0);
                // The free line only goes into the copy, so the orders list itself never holds it
                // and later totals are not affected.
                addOrders.add(order);
            }
        }


        // Runs before the adds below, so whatever it removes for this orderId and promoId cannot
        // include the lines added by this call.
        orderVm.removeItem(orderId, promoId);
        orderDao.getUId();
        boolean included = false;
        for (Order o : addOrders) {
            // Lines the user left at zero are skipped, so only selected products and a positive
            // free line are sent.
            if (o.getQuantity() > 0) {
                Product p = orderDao.getProduct(o.getProductId());
                // Tags both the product and the order with this promotion, so orderVm receives
                // lines that carry the promo id.
                p.setPromoId(this.promoId);
                o.setPromoRef(promoId);
                o.setTagId(this.promoId);


                // Splits the piece quantity back into whole cartons and leftover pieces when a
                // carton holds more than one piece. For example, 30 pieces at itemFactor 12 give
                // ctn 2 and pcs 6. With itemFactor 1 or less everything stays in pcs.
                int ctn = 0;
                int pcs = o.getQuantity();
                if (p.getItemFactor() > 1) {
                    ctn = (int) (o.getQuantity() / p.getItemFactor());
                }
                if (p.getItemFactor() > 1) {
                    pcs = o.getQuantity() % p.getItemFactor();
                }
                o.setCtn(ctn);
                o.setPcs(pcs);

                // Each line is wrapped with its product and marked picked before it goes to
                // orderVm.
                OrderProduct op = new OrderProduct();
                op.setOrder(o);
                op.setProduct(p);
                op.setPicked(true);
                orderVm.addItem(op);
                if (!included) {
                    included = true;
                }
            }
        }
        return included;
    }

    public List<PromoSlab> getSlabs() {
        return slabs;
    }

    /**
     * Builds one text line per slab, ending each with a newline. The suffix in `to` depends on the
     * category and the discount type. An unknown category, or a type that matches no branch,
     * leaves the suffix empty.
     */
    public String getSlabsInfo() {
        StringBuilder sb = new StringBuilder();
        String to = "";
        Log.e("DISCOUNT_TYPE", "getSlabsInfo: " + promotion.getDiscountType());
        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + category);
        // Switching on a null String throws NullPointerException, so the category must be set.
        switch (category) {
            case "foc":
                to = "free items";
                break;
            case "value":
                if (promotion.getDiscountType().equals("amount")) {
                    to = "discount";
                } else if (promotion.getDiscountType().equals("percent")) {
                    to = "percent discount";
                }
                break;
            case "discount":
                if (promotion.getDiscountType().equals("percent")) {
                    to = "percent discount/" + promotion.getQualifierOn();
                } else if (promotion.getDiscountType().equals("amount")) {
                    to = "discount/" + promotion.getQualifierOn();
                }
                break;
            case "foc_value":
                if (promotion.getDiscountType().equals("percent")) {
                    to = "percent discount";
                } else if (promotion.getDiscountType().equals("amount")) {
                    to = "discount";
                }
                break;
        }
        for (PromoSlab slab : slabs) {
            // Quantity slabs read like "Buy 10 CRT products / 2 free items" for fromQuantity 10,
            // qualifier "CRT" and slab quantity 2 in a "foc" promotion.
            String s = String.format(Locale.US, "Buy %d %s products / %d " + to, slab.getFromQuantity(), promotion.getQualifierOn(), slab.getQuantity());

            // Value slabs replace that text with an amount threshold. For fromAmount 500 and
            // discount 25 with type "amount" it reads "Buy more than 500 / get 25 discount", with
            // both numbers rounded to whole units by %.0f.
            if (promotion.getQualifierCategory().equals("value")) {
                s = String.format(Locale.US, "Buy more than %.0f / get %.0f " + to, slab.getFromAmount(), slab.getDiscount());
            }
            sb.append(s);
            sb.append("\n");
        }
        return sb.toString();
    }

    public List<Product> getPromoProducts() {
        return products;
    }

    /**
     * Queries the DAO on every call instead of using a cached list.
     */
    public List<Product> getFreeProducts() {
        return orderDao.getFreeProducts(promoId);
    }

    public LiveData<String> getOfferInfo() {
        return offerInfo;
    }

    public LiveData<String> getFreeProductInfo() {
        return freeProductInfo;
    }

    /**
     * Stores the quantity in pieces together with the line price. For example, ctn 2, pcs 3,
     * itemFactor 12 and price 1.5 give quantity 27 and total price 2×1.5×12 + 3×1.5 = 40.5. Offer
     * info is recalculated even when no order matches the product id.
     */
    public void updateOrder(Product p, int ctn, int pcs) {
        Log.e("TEST109", "initial qty: " + ctn);
        for (Order o : orders) {
            if (o.getProductId() == p.getId()) {
                o.setQuantity(ctn * p.getItemFactor() + pcs);
                o.setCtn(ctn);
                o.setPcs(pcs);
                o.setTotalPrice(ctn * p.getPrice() * p.getItemFactor() + pcs * p.getPrice());
            }
        }

        updateOfferInfo(p);
    }

    /**
     * Recomputes the promotion result after every quantity change. Each known category ends by
     * posting text to offerInfo, and an unknown category posts nothing. The discount figure shown
     * is the sum of promoDisc over priced orders, not the value the called method returns.
     */
    void updateOfferInfo(Product p) {
        double discount = 0;
        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + category);
        switch (category) {

            // Quantity discount. For "percent" the percentages are applied to the price of the
            // quantity that the slabs cover, and the result is spread over the orders by price
            // share.
            case "discount":
                if (promotion.getDiscountType().equals("percent")) {
                    discount = getDiscountPercentageForQtyType();
                    double totalDiscountAmount = 0;
                    for (Order o : orders) {
                        if (o.getTotalPrice() > 0) {
                            totalDiscountAmount += o.getPromoDisc();
                        }
                    }
                    // Orders with a total price of 0 are skipped, so a promoDisc left on a line
                    // that was set back to zero does not enter the figure. String.format uses the
                    // default locale here, so the decimal separator follows the device settings.
                    offerInfo.postValue(String.format("You will get discount %.2f" + Global.CURRENCY_SYM_BD, totalDiscountAmount));

                } else if (promotion.getDiscountType().equals("amount")) {
                    // Both calls choose the unit from qualifierOn again, so "CRT" and any other
                    // value reach the same calculation, which spreads the amount by carton share.
                    if (promotion.getQualifierOn().equals("CRT")) {
                        discount = getFinalDiscountAmountForCtn();
                    } else {
                        discount = getFinalDiscountAmountForPcs();
                    }
                    Log.e("distribute", "discount: " + discount);
                    double totalDiscountAmount = 0;
                    for (Order o : orders) {
                        if (o.getTotalPrice() > 0) {
                            totalDiscountAmount += o.getPromoDisc();
                        }
                    }
                    offerInfo.postValue(String.format("You will get discount %.2f" + Global.CURRENCY_SYM_BD, totalDiscountAmount));

                }
                Log.e("TEST110", "discount: " + discount);
                break;
            // Free-item count from the greedy slab walk, truncated to whole items. For example,
            // 2.5 free items become 2.
            case "foc":
                if (promotion.getQualifierOn().equals("CRT")) {
                    freeProductQuantity = (int) getFreeDiscountItemForCrtFoc();
                } else {
                    freeProductQuantity = (int) getFreeDiscountItemForPcsFoc();
                }
                // Records the product that triggered this recalculation, so every edit adds its id
                // again.
                tagIdList.add(p.getId());
                offerInfo.postValue(freeProductQuantity + " products will be added");
                break;
            // Value promotions compare the total order price with the slab amounts.
            case "value":
                Log.e("VL_TEST", "updateOfferInfo: " + promotion.getDiscountType());
                if (promotion.getDiscountType().equals("amount")) {
                    // getFinalDiscountAmountForValueType already spreads the amount over the
                    // orders. Spreading it again with the same value gives each order the same
                    // promoDisc a second time.
                    double valueDiscount = getFinalDiscountAmountForValueType();
                    Log.e("distribute", "discount: " + valueDiscount);
                    distributeDiscountValueToAllOrders(valueDiscount);
                } else if (promotion.getDiscountType().equals("percent")) {
                    // The return value is not needed, because the method writes each order's
                    // promoDisc itself and the figure below is summed from those.
                    getDiscountPercentageForValueType();
                }
                double totalDiscountAmount = 0;
                for (Order o : orders) {
                    if (o.getTotalPrice() > 0) {
                        totalDiscountAmount += o.getPromoDisc();
                    }
                }
                offerInfo.postValue(String.format("You will get discount %.2f" + Global.CURRENCY_SYM_BD, totalDiscountAmount));
                break;
            // For "percent" the first slab reached by the whole quantity sets one rate for the
            // whole price. For "amount" the greedy walk sums the slab quantity per multiple, and
            // the result is spread by carton share.
            case "foc_value":
                if (promotion.getDiscountType().equals("percent")) {
                    discount = getDiscountPercentageForQtyTypeFoc();
                } else if (promotion.getDiscountType().equals("amount")) {
                    if (promotion.getQualifierOn().equals("CRT")) {
                        discount = getFreeDiscountAmountForCrtFoc();
                    } else {
                        discount = getFreeDiscountAmountForPcsFoc();
                    }
                }
                Log.e("distribute", "discount: " + discount);
                double finalPrice = 0;
                for (Order o : orders) {
                    if (o.getTotalPrice() > 0) {
                        finalPrice += o.getPromoDisc();
                    }
                }
                offerInfo.postValue(String.format("You will get discount %.2f" + Global.CURRENCY_SYM_BD, finalPrice));
                break;
        }
    }

    /**
     * Puts the discount on the first priced order for the product and stops. The remainingQty
     * parameter is not read.
     */
    private void updateDiscount(int productId, double factor, double remainingQty) {
        for (Order o : orders) {
            if (o.getProductId() == productId) {
                if (o.getTotalPrice() > 0) {
                    o.setPromoDisc(factor);
                    break;
                }
            }
        }
    }

    /**
     * Greedy slab count. Each pass takes the first slab in list order whose positive fromQuantity
     * fits the remainder, adds its quantity and subtracts its fromQuantity, until no slab fits.
     * For example, slabs [10→2, 5→1] with 27 go 27→17→7→2 and return 2+2+1 = 5.
     */
    private int getFinalQuantity(int qty) {
        int totalQuantity = 0;
        int quantity = qty;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        while (true) {
            PromoSlab ps = null;
            for (PromoSlab s : slabs) {
                Log.e("TEST109", "slab: " + new Gson().toJson(s));
                // Slabs with a fromQuantity of zero or less are ignored. Taking one of them would
                // not lower the quantity, and the while loop would never end.
                if (s.getFromQuantity() > 0 && quantity >= s.getFromQuantity()) {
                    totalQuantity += s.getQuantity();
                    quantity = quantity - s.getFromQuantity();
                    ps = s;
                    break;
                }
            }
            if (ps == null) {
                break;
            }
        }
        return totalQuantity;
    }

    /**
     * Same greedy count as the int version, but on the total quantity in the promotion's unit. For
     * "CRT" this can be fractional, such as 2.5 cartons.
     */
    private int getFinalQuantity() {
        double quantity;
        if (promotion.getQualifierOn().equals("CRT")) {
            quantity = getTotalCtn() + getTotalPcsInCtn();
        } else {
            quantity = getTotalPcs() + getTotalCtnInPcs();
        }
        int totalQuantity = 0;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        while (true) {
            PromoSlab ps = null;
            for (PromoSlab s : slabs) {
                Log.e("TEST109", "slab: " + new Gson().toJson(s));
                if (s.getFromQuantity() > 0 && quantity >= s.getFromQuantity()) {
                    totalQuantity += s.getQuantity();
                    quantity = quantity - s.getFromQuantity();
                    ps = s;
                    break;
                }
            }
            if (ps == null) {
                break;
            }
        }
        return totalQuantity;
    }

    /**
     * Greedy free-item count for "CRT" promotions, with quantity in ctn including fractional pcs.
     * Each whole multiple of a slab's from-quantity adds the slab's quantity, as in the pcs version.
     */
    private double getFreeDiscountItemForCrtFoc() {
        double remainingQty = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        // Loose pieces count as fractions of a carton, so 3 ctn plus 6 pcs at itemFactor 12 give
        // 3.5.
        remainingQty = (getTotalCtn() + getTotalPcsInCtn());
        int result = 0;
        double freeItemCount = 0;
        // For each slab in list order, the remainder is divided by fromQuantity. An exact fit adds
        // the multiples and ends the walk. Otherwise the multiples are added and the rest passes
        // to the next slab. For example, [10→2, 4→1] with 27 give 2×2 and leave 7, then 1×1 and
        // leave 3, so the count is 5 and the remainder 3.
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            // A remainder of zero, from an exact fit or an empty selection, ends the walk, so
            // later slabs add nothing.
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            // The body runs at least once. When result is 0 and the division is not exact nothing
            // changes, and the loop condition then ends it. fromQuantity must be positive for the
            // loop to finish.
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                // Exact fits are tested on doubles. A fractional carton total such as 2.5 against
                // fromQuantity 1 leaves 0.5, so it takes the branch that carries the remainder.
                if (tempInput % slabFromQty == 0) {
                    freeItemCount += result * slabDiscountPercentage;
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        freeItemCount += result * slabDiscountPercentage;
                        tempInput -= (result) * slabFromQty;
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }
            } while (tempInput >= slabFromQty);
        }
        // The leftover quantity goes into the field, where it can be passed to one of the
        // overloads that take a gRemainingQty parameter.
        gRemainingQty = remainingQty;
        return freeItemCount;
    }

    /**
     * Piece-based version of the free-item count. Cartons are turned into pieces, so 2 ctn at
     * itemFactor 12 plus 5 pcs give 29, and then the same greedy walk runs.
     */
    private double getFreeDiscountItemForPcsFoc() {
        double remainingQty = 0;
        remainingQty = getTotalPcs() + getTotalCtnInPcs();
        Log.e("freeDiscountItemForPcs", "selectedQuantity: " + remainingQty);
        int result = 0;
        double freeItemCount = 0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("freeDiscountItemForPcs", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("freeDiscountItemForPcs", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("freeDiscountItemForPcs", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("freeDiscountItemForPcs", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    freeItemCount += result * slabDiscountPercentage;
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        freeItemCount += result * slabDiscountPercentage;
                        tempInput -= result * slabFromQty;
                        Log.e("freeDiscountItemForPcs", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("freeDiscountItemForPcs", "remainingQty: " + tempInput);
                    }
                }
            } while (tempInput >= slabFromQty);
        }
        gRemainingQty = remainingQty;
        return freeItemCount;
    }


    /**
     * Starts from the quantity passed in and leaves the field unchanged. Each whole multiple adds
     * 1 rather than the slab quantity, so 7 against [5→2] returns 1.
     */
    public double getFreeDiscountItemForCrtFoc(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        int result = 0;
        double freeItemCount = 0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    freeItemCount += result;
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        freeItemCount += result;
                        tempInput -= (result) * slabFromQty;
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }
            } while (tempInput >= slabFromQty);
        }

        return freeItemCount;
    }

    /**
     * Same greedy free-item count as the piece version, but it starts from the parameter and
     * writes neither the field nor any order.
     */
    public double getFreeDiscountItemForPcsFoc(double gRemainingQty) {
        double remainingQty = 0;
        remainingQty = gRemainingQty;
        Log.e("freeDiscountItemForPcs", "selectedQuantity: " + remainingQty);
        int result = 0;
        double freeItemCount = 0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("freeDiscountItemForPcs", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("freeDiscountItemForPcs", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("freeDiscountItemForPcs", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("freeDiscountItemForPcs", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    freeItemCount += result * slabDiscountPercentage;
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        freeItemCount += result * slabDiscountPercentage;
                        tempInput -= result * slabFromQty;
                        Log.e("freeDiscountItemForPcs", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("freeDiscountItemForPcs", "remainingQty: " + tempInput);
                    }
                }
            } while (tempInput >= slabFromQty);
        }
        return freeItemCount;
    }

    /**
     * Greedy fixed-amount discount on the total price. Each whole multiple of fromAmount adds the
     * slab discount. For example, 1250 against [500→25, 100→4] gives 2×25 and leaves 250, then 2×4
     * and leaves 50, so the result is 58 and the field is set to 50. The orders are not changed.
     */
    private double getFinalDiscountAmountForValueTypeOld() {
        double remainingQty = getTotalPrice();
        int result = 0;
        double totalDiscountAmount = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromAmount();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getDiscount();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount += slabDiscountPercentage * result;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount += slabDiscountPercentage * result;
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }
            } while (tempInput >= slabFromQty);
        }
        gRemainingQty = remainingQty;
        return totalDiscountAmount;
    }

    /**
     * The first slab in list order whose fromAmount the total reaches scales its discount by the
     * total. For example, 1250 with slab 500→25 gives 25×1250/500 = 62.5. With no matching slab, 0
     * is spread and every priced order gets promoDisc 0. The field holds the whole total, not a
     * remainder.
     */
    private double getFinalDiscountAmountForValueType() {
        double remainingQty = getTotalPrice();
        // getAppropriateSlabByAmnt returns the first match in list order. For the highest
        // threshold to win, the slabs must be listed from the highest amount down.
        PromoSlab slab = getAppropriateSlabByAmnt(remainingQty);
        double totalDiscountAmount = 0.0;
        if (slab != null) {
            totalDiscountAmount += (slab.getDiscount() * remainingQty) / slab.getFromAmount();
        }
        distributeDiscountValueToAllOrders(totalDiscountAmount);
        gRemainingQty = remainingQty;
        Log.e("getDiscountPercentage", "getFinalDiscountAmountForValueType: " + totalDiscountAmount);
        return totalDiscountAmount;
    }

    /**
     * Greedy percent discount on the total price. When the division is not exact, each pass adds
     * rate × the consumed amount, so 1250 with one 500 slab at 10 adds 0.10 × 1000 = 100 and
     * leaves 250. The total is spread over the orders by price share, and the remainder goes to
     * the field.
     */
    private double getDiscountPercentageForValueTypeOld() {
        double remainingQty = getTotalPrice();
        int result = 0;
        double totalDiscountAmount = 0.0;
        double totalDiscountFactor = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromAmount();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getDiscount();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount += tempInput * (slabDiscountPercentage / 100) * result;
                    totalDiscountFactor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount += (slabDiscountPercentage / 100) * (result * slabFromQty);
                        Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);

                        Log.e("getDiscountPercentage", "tempInput: " + tempInput);

                        totalDiscountFactor += result;

                        remainingQty = tempInput;
                        Log.e("getDiscountPercentage", "remainingQty: " + tempInput);

                    }
                }
            } while (tempInput >= slabFromQty);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
        gRemainingQty = remainingQty;
        distributeDiscountValueToAllOrders(totalDiscountAmount);
        return totalDiscountAmount;
    }

    /**
     * One rate for the whole total. The first slab whose fromAmount is reached gives its discount
     * as a percent of the total, so 1250 with slab 500 at 5 gives 62.5. The amount is spread by
     * price share.
     */
    private double getDiscountPercentageForValueType() {
        double remainingQty = getTotalPrice();
        PromoSlab slab = getAppropriateSlabByAmnt(remainingQty);
        double totalDiscountAmount = 0.0;
        if (slab != null) {
            totalDiscountAmount += (slab.getDiscount() / 100) * remainingQty;
        }
        distributeDiscountValueToAllOrders(totalDiscountAmount);
        gRemainingQty = remainingQty;
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);
        return totalDiscountAmount;
    }

    /**
     * Same greedy fixed-amount walk as the Old variant, but it starts from the parameter. It does
     * not write the field or the orders.
     */
    public double getFinalDiscountAmountForValueType(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        int result = 0;
        double totalDiscountAmount = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromAmount();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getDiscount();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount += slabDiscountPercentage * result;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount += slabDiscountPercentage * result;
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }
            } while (tempInput >= slabFromQty);
        }

        return totalDiscountAmount;
    }

    /**
     * Greedy percent walk from the amount passed in. The result is spread over the orders by price
     * share, and the field is left unchanged.
     */
    public double getDiscountPercentageForValueType(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        int result = 0;
        double totalDiscountAmount = 0.0;
        double totalDiscountFactor = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromAmount();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getDiscount();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount += (remainingQty * (slabDiscountPercentage / 100)) * result;
                    totalDiscountFactor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount += (slabDiscountPercentage / 100) * (result * slabFromQty);
                        Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);

                        Log.e("getDiscountPercentage", "tempInput: " + tempInput);

                        totalDiscountFactor += result;

                        remainingQty = tempInput;
                        Log.e("getDiscountPercentage", "remainingQty: " + tempInput);

                    }
                }
            } while (tempInput >= slabFromQty);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        distributeDiscountValueToAllOrders(totalDiscountAmount);

        return totalDiscountAmount;
    }

    /**
     * Greedy walk on the carton total where each whole multiple adds the slab quantity as an
     * amount. For example, 12 cartons with slab 5→10 give 2 multiples, so 20, and leave 2. The
     * amount is spread by carton share.
     */
    private double getFreeDiscountAmountForCrtFoc() {
        double remainingQty = 0;
        remainingQty = (getTotalCtn() + getTotalPcsInCtn());
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * result;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    Log.e("TEST110", "tempInput: " + tempInput);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * result;
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);

                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Same walk on the piece total. The spreading still uses carton share, because
     * distributeDiscountAmountToAllOrders always measures in cartons.
     */
    private double getFreeDiscountAmountForPcsFoc() {
        double remainingQty = 0;
        remainingQty = getTotalPcs() + getTotalCtnInPcs();
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * result;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * result;
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);

                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Same carton walk starting from the parameter. Unlike some overloads, it writes the remainder
     * back to the field and spreads the amount over the orders.
     */
    public double getFreeDiscountAmountForCrtFoc(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * result;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    Log.e("TEST110", "tempInput: " + tempInput);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * result;
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= result * slabFromQty;
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        this.gRemainingQty = remainingQty;


        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Piece walk from the parameter. It writes the remainder to the field and spreads the amount
     * by carton share.
     */
    public double getFreeDiscountAmountForPcsFoc(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * result;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * result;
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        this.gRemainingQty = remainingQty;


        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Not greedy. The quantity is truncated to an int, and the first slab it reaches multiplies
     * its quantity by the whole count. For example, 12.5 cartons become 12, and against [10→3,
     * 5→2] this gives 3×12 = 36. With no slab reached the amount is 0. The field is reset to 0.
     */
    private double getFinalDiscountAmountForCtn() {
        double remainingQty = 0;
        Log.e("TEST210", "selectedQuantity: " + getTotalCtn());
        if (promotion.getQualifierOn().equals("CRT")) {
            remainingQty = getTotalCtn() + getTotalPcsInCtn();
        } else {
            remainingQty = getTotalPcs() + getTotalCtnInPcs();
        }
        int ri = (int) remainingQty;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (ri == 0) {
                break;
            }
            Log.e("TEST210", "remainingQty: " + ri);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST210", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST210", "slabDiscountPercentage: " + slabDiscountPercentage);

            // Setting ri to 0 makes the next pass of the loop break, so only the first qualifying
            // slab counts.
            if (ri >= slabFromQty) {
                totalDiscountAmount1 = slabDiscountPercentage * ri;
                ri = 0;
            }
        }
        gRemainingQty = 0;
        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }


    /**
     * The same calculation as getFinalDiscountAmountForCtn, choosing the unit from qualifierOn.
     * The per-order result is always spread by carton share.
     */
    private double getFinalDiscountAmountForPcs() {
        double remainingQty = 0;
        Log.e("TEST210", "selectedQuantity: " + getTotalCtn());
        if (promotion.getQualifierOn().equals("CRT")) {
            remainingQty = getTotalCtn() + getTotalPcsInCtn();
        } else {
            remainingQty = getTotalPcs() + getTotalCtnInPcs();
        }
        int ri = (int) remainingQty;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (ri == 0) {
                break;
            }
            Log.e("TEST210", "remainingQty: " + ri);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST210", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST210", "slabDiscountPercentage: " + slabDiscountPercentage);

            if (ri >= slabFromQty) {
                totalDiscountAmount1 = slabDiscountPercentage * ri;
                ri = 0;
            }
        }
        gRemainingQty = 0;
        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Greedy per-unit amount. Each pass adds the slab quantity times the units it consumes. For
     * example, 27 cartons against [10→2, 4→1] give 2×20 = 40 and leave 7, then 1×4 and leave 3, so
     * 44.
     */
    private double getFinalDiscountAmountForCtn2() {
        double remainingQty = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        remainingQty = (getTotalCtn() + getTotalPcsInCtn());
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    // In an exact fit the units consumed equal tempInput, so this matches the
                    // per-unit sum used in the other branch.
                    totalDiscountAmount1 += slabDiscountPercentage * tempInput;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    Log.e("TEST110", "tempInput: " + tempInput);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * (result * slabFromQty);
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Piece-based version of the greedy per-unit amount. It spreads by carton share and stores the
     * remainder in the field.
     */
    private double getFinalDiscountAmountForPcs2() {
        double remainingQty = 0;
        remainingQty = getTotalPcs() + getTotalCtnInPcs();
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * tempInput;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * (result * slabFromQty);
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Per-unit greedy amount from the quantity passed in. It writes the remainder to the field and
     * spreads the amount by carton share.
     */
    public double getFinalDiscountAmountForCtn(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * tempInput;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    Log.e("TEST110", "tempInput: " + tempInput);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * (result * slabFromQty);
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        this.gRemainingQty = remainingQty;


        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Same per-unit greedy amount in pieces, starting from the parameter. It writes the field and
     * spreads by carton share.
     */
    public double getFinalDiscountAmountForPcs(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * tempInput;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * (result * slabFromQty);
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Same as the one-argument Ctn2 variant, but it starts from the parameter. It writes the
     * remainder and spreads the amount by carton share.
     */
    public double getFinalDiscountAmountForCtn2(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * tempInput;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    Log.e("TEST110", "tempInput: " + tempInput);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * (result * slabFromQty);
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }

    /**
     * Piece counterpart of the Ctn2 overload. It starts from the parameter, stores the remainder
     * and spreads by carton share.
     */
    public double getFinalDiscountAmountForPcs2(double gRemainingQty) {
        double remainingQty = gRemainingQty;
        int result = 0;
        double totalDiscountAmount1 = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);


            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount1 += slabDiscountPercentage * tempInput;
                    Log.e("TEST110", "totalDiscountAmount1: " + totalDiscountAmount1);
                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount1 += slabDiscountPercentage * (result * slabFromQty);
                        Log.e("TEST110", "totalDiscountAmount2: " + totalDiscountAmount1);
                        tempInput -= (result * slabFromQty);
                        Log.e("TEST110", "tempInput: " + tempInput);
                        remainingQty = tempInput;
                        Log.e("TEST110", "remainingQty: " + tempInput);
                    }
                }

            } while (tempInput >= slabFromQty);
        }
        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(totalDiscountAmount1);
        return totalDiscountAmount1;
    }


    /**
     * Discount for one product only. Its selected quantity is taken in the promotion's unit, and
     * each whole multiple of a slab adds fromQuantity × avCtnPrice × percent. For example, 12
     * cartons, slab 5 at 10 and an average carton price of 60 give 5×60×0.10×2 = 60 and leave 2.
     */
    private double getDiscountPercentage(Product product, double avCtnPrice) {
        double remainingQty = 0;
        if (promotion.getQualifierOn().equals("CRT")) {
            remainingQty = getSelectedQuantityInCtn(product.getId());

        } else {
            remainingQty = getSelectedQuantityInPcs(product.getId());

        }
        Log.e("getDiscountPercentage", "getAverageCtnPrice: " + avCtnPrice);

        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
        int result = 0;
        double totalDiscountAmount = 0.0;
        double totalDiscountFactor = 0.0;
        for (int i = 0; i < slabs.size(); i++) {
            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount += (slabFromQty * avCtnPrice) * (slabDiscountPercentage / 100) * result;
                    totalDiscountFactor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    tempInput = 0;
                    remainingQty = 0;
                    break;
                } else {
                    if (result != 0) {
                        totalDiscountAmount += (avCtnPrice * slabFromQty) * (slabDiscountPercentage / 100) * result;
                        Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);

                        Log.e("getDiscountPercentage", "tempInput: " + tempInput);

                        totalDiscountFactor += result;

                        remainingQty = tempInput;
                        Log.e("getDiscountPercentage", "remainingQty: " + tempInput);

                    }
                }
            } while (tempInput >= slabFromQty);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        // Writes the amount onto that product's first priced order only. The other orders keep
        // their previous promoDisc.
        updateDiscount(product.getId(), totalDiscountAmount, remainingQty);


        return totalDiscountAmount;
    }


    /**
     * Greedy walk that records each step as "units,percent;" text. For example, 27 units against
     * [10 at 10, 4 at 5] record "20.0,10.0;4.0,5.0;" and cover 24 units. Only the covered share of
     * the price is discounted, and each part uses its own percent.
     */
    public double getDiscountPercentageForQtyType() {
        double remainingQty = 0;
        StringBuilder percentageSplitter = new StringBuilder();
        if (promotion.getQualifierOn().equals("CRT")) {
            remainingQty = getTotalCtn() + getTotalPcsInCtn();
        } else {
            remainingQty = getTotalPcs() + getTotalCtnInPcs();
        }
        // Holds the starting quantity for the price share below. With no quantity selected it is
        // 0, so that division becomes 0/0 and the returned value is NaN, while the distributed
        // amount stays 0.
        double qty = remainingQty;
        int result = 0;
        double totalDiscountAmount = 0.0;
        double totalDiscountFactor = 0.0;
        for (PromoSlab slab : slabs) {
            if (remainingQty == 0) {
                break;
            }
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    // Double concatenation gives text like "20.0", and Double.parseDouble reads it
                    // back below independent of locale.
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "appendText: " + appendText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);

                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    totalDiscountFactor += slabFromQty * result;

                    // The exact branch sets only remainingQty to 0. The break leaves the do-while,
                    // and the next slab pass sees 0 and ends the walk.
                    remainingQty = 0;

                    break;
                } else {
                    if (result != 0) {
                        String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                        percentageSplitter.append(appendText);
                        Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);

                        Log.e("getDiscountPercentage", "tempInput: " + tempInput);

                        totalDiscountFactor += slabFromQty * result;

                        remainingQty = tempInput;
                        Log.e("getDiscountPercentage", "remainingQty: " + tempInput);

                    }
                }
            } while (tempInput >= slabFromQty);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        // Price of the covered units. With price 540 for 27 units and 24 covered, this gives
        // 540×24/27 = 480, and that is the value returned, not the discount.
        totalDiscountAmount = getTotalPrice() * totalDiscountFactor / qty;

        double finalDiscountAmount = 0.0;

        if (!percentageSplitter.toString().isEmpty()) {
            // String.split drops the trailing empty piece after the last ";", so each element
            // holds exactly one units,percent pair.
            String[] splitArray = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(splitArray));
            for (String s : splitArray) {
                String[] sArray = s.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(sArray));

                double factor = Double.parseDouble(sArray[0]);
                Log.e("getDiscountPercentage", "factor: " + factor);

                double percentage = Double.parseDouble(sArray[1]);
                Log.e("getDiscountPercentage", "percentage: " + percentage);

                // Each part takes its share of the covered price at its own percent. With the
                // numbers above, 20/24×480×0.10 + 4/24×480×0.05 = 40 + 4 = 44, and 44 is spread
                // over the orders.
                finalDiscountAmount += factor / totalDiscountFactor * totalDiscountAmount * percentage / 100;

                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountAmount);
            }
        }

        distributeDiscountValueToAllOrders(finalDiscountAmount);

        gRemainingQty = remainingQty;
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

        return totalDiscountAmount;
    }

    /**
     * Same split-percent calculation starting from the quantity passed in. It spreads the discount
     * over the orders but does not write the field.
     */
    public double getDiscountPercentageForQtyType(double gRemainingQty) {
        double remainingQty = 0;
        StringBuilder percentageSplitter = new StringBuilder();
        remainingQty = gRemainingQty;
        double qty = remainingQty;
        int result = 0;
        double totalDiscountAmount = 0.0;
        double totalDiscountFactor = 0.0;
        for (PromoSlab slab : slabs) {
            if (remainingQty == 0) {
                break;
            }
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "appendText: " + appendText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);

                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    totalDiscountFactor += slabFromQty * result;

                    remainingQty = 0;

                    break;
                } else {
                    if (result != 0) {
                        String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                        percentageSplitter.append(appendText);
                        Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);

                        Log.e("getDiscountPercentage", "tempInput: " + tempInput);

                        totalDiscountFactor += slabFromQty * result;

                        remainingQty = tempInput;
                        Log.e("getDiscountPercentage", "remainingQty: " + tempInput);

                    }
                }
            } while (tempInput >= slabFromQty);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        totalDiscountAmount = getTotalPrice() * totalDiscountFactor / qty;

        double finalDiscountAmount = 0.0;

        if (!percentageSplitter.toString().isEmpty()) {
            String[] splitArray = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(splitArray));
            for (String s : splitArray) {
                String[] sArray = s.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(sArray));

                double factor = Double.parseDouble(sArray[0]);
                Log.e("getDiscountPercentage", "factor: " + factor);

                double percentage = Double.parseDouble(sArray[1]);
                Log.e("getDiscountPercentae", "percentage: " + percentage);

                finalDiscountAmount += factor / totalDiscountFactor * totalDiscountAmount * percentage / 100;

                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountAmount);
            }
        }

        distributeDiscountValueToAllOrders(finalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

        return totalDiscountAmount;
    }

    /**
     * Picks one slab. The truncated quantity finds the first slab it reaches, and that slab's
     * percent applies to the price of the whole units. For example, price 500 for 12.5 cartons
     * with slab 10 at 8 gives 500×12/12.5×0.08 = 38.4.
     */
    public double getDiscountPercentageForQtyTypeFoc() {
        double remainingQty = 0;
        double totalQuantity = 0;
        if (promotion.getQualifierOn().equals("CRT")) {
            totalQuantity = getTotalCtn() + getTotalPcsInCtn();
            remainingQty = getTotalCtn() + getTotalPcsInCtn();
        } else {
            totalQuantity = getTotalPcs() + getTotalCtnInPcs();
            remainingQty = getTotalPcs() + getTotalCtnInPcs();
        }
        int qty = (int) remainingQty;
        // The int quantity widens back to a double, so the slab comparison uses whole units only.
        PromoSlab slab = getAppropriateSlabByQnt(qty);
        double totalDiscountAmount = 0.0;
        if (slab != null) {
            double slabDiscountPercentage = slab.getQuantity();
            totalDiscountAmount += getTotalPrice() * qty / totalQuantity * slabDiscountPercentage / 100;
        }

        distributeDiscountValueToAllOrders(totalDiscountAmount);

        gRemainingQty = 0;
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

        return totalDiscountAmount;
    }

    /**
     * Same split-percent walk as getDiscountPercentageForQtyType, starting from the parameter. It
     * spreads the discount by price share and leaves the field unchanged.
     */
    public double getDiscountPercentageForQtyTypeFoc(double gRemainingQty) {
        double remainingQty = 0;
        StringBuilder percentageSplitter = new StringBuilder();
        remainingQty = gRemainingQty;
        double qty = remainingQty;
        int result = 0;
        double totalDiscountAmount = 0.0;
        double totalDiscountFactor = 0.0;
        for (PromoSlab slab : slabs) {
            if (remainingQty == 0) {
                break;
            }
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);

            double tempInput = remainingQty;
            do {
                result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (tempInput % slabFromQty == 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "appendText: " + appendText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);

                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    totalDiscountFactor += slabFromQty * result;

                    remainingQty = 0;

                    break;
                } else {
                    if (result != 0) {
                        String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                        percentageSplitter.append(appendText);
                        Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                        tempInput -= (result * slabFromQty);

                        Log.e("getDiscountPercentage", "tempInput: " + tempInput);

                        totalDiscountFactor += slabFromQty * result;

                        remainingQty = tempInput;
                        Log.e("getDiscountPercentage", "remainingQty: " + tempInput);

                    }
                }
            } while (tempInput >= slabFromQty);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        totalDiscountAmount = getTotalPrice() * totalDiscountFactor / qty;

        double finalDiscountAmount = 0.0;

        if (!percentageSplitter.toString().isEmpty()) {
            String[] splitArray = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(splitArray));
            for (String s : splitArray) {
                String[] sArray = s.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(sArray));

                double factor = Double.parseDouble(sArray[0]);
                Log.e("getDiscountPercentage", "factor: " + factor);

                double percentage = Double.parseDouble(sArray[1]);
                Log.e("getDiscountPercentae", "percentage: " + percentage);

                finalDiscountAmount += factor / totalDiscountFactor * totalDiscountAmount * percentage / 100;

                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountAmount);
            }
        }

        distributeDiscountValueToAllOrders(finalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

        return totalDiscountAmount;
    }

    /**
     * Spreads an amount by price share. An order worth 200 out of a total of 800 receives 200/800
     * × 40 = 10 of a 40 discount. selectedQuantity and qty are only logged. Unpriced orders keep
     * whatever promoDisc they had before.
     */
    private void distributeDiscountValueToAllOrders(double totalDiscountAmount) {
        double selectedQuantity = getTotalCtn() + getTotalPcsInCtn();

        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                Product p = orderDao.getProduct(o.getProductId());
                double qty = (o.getCtn() * p.getItemFactor()) + o.getPcs();
                Log.e("distribute", "getItemFactor: " + p.getItemFactor());
                Log.e("distribute", "qty: " + qty);
                Log.e("distribute", "totalDiscountAmount: " + totalDiscountAmount);
                Log.e("distribute", "totalQuantity: " + selectedQuantity);
                Log.e("distribute", "getTotalPrice: " + o.getTotalPrice());
                // getTotalPrice recomputes the order total from ctn, pcs and product price, which
                // is the same formula updateOrder uses. The shares of the priced orders therefore
                // add up to the full amount, up to the rounding in getTotalPrice.
                double discount = (o.getTotalPrice() / getTotalPrice()) * totalDiscountAmount;
                Log.e("distribute", "discount: " + discount);

                o.setPromoDisc(discount);
            }
        }
    }

    /**
     * Returns the first slab in list order whose fromQuantity the quantity reaches, or null. Slabs
     * must be listed from the largest threshold down for the largest one to win.
     */
    private PromoSlab getAppropriateSlabByQnt(double qty) {
        for (PromoSlab slab : slabs) {
            if (qty >= slab.getFromQuantity()) {
                return slab;
            }
        }
        return null;
    }

    /**
     * Same first-match rule on fromAmount, with null when the amount reaches no slab.
     */
    private PromoSlab getAppropriateSlabByAmnt(double amnt) {
        for (PromoSlab slab : slabs) {
            if (amnt >= slab.getFromAmount()) {
                return slab;
            }
        }
        return null;
    }

    /**
     * Gives each priced order its price divided by totalQuantity times the discount, and tags the
     * order with this promotion.
     */
    private void updateDiscount(double totalQuantity, double discount) {
        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                o.setPromoDisc((o.getTotalPrice()/totalQuantity)*discount);
                o.setPromoRef(promoId);
            }
        }
    }

    /**
     * Spreads an amount by carton share. An order of 3 ctn and 6 pcs at itemFactor 12 counts as
     * 3.5. Out of 7 cartons in total it gets half the amount.
     */
    private void distributeDiscountAmountToAllOrders(double totalDiscountAmount) {
        double selectedQuantity = getTotalCtn() + getTotalPcsInCtn();

        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                Product p = orderDao.getProduct(o.getProductId());
                double qty = o.getCtn() + (Double.parseDouble(String.valueOf(o.getPcs())) / Double.parseDouble(String.valueOf(p.getItemFactor())));
                Log.e("distribute", "qty: " + qty);
                Log.e("distribute", "totalDiscountAmount: " + totalDiscountAmount);
                Log.e("distribute", "totalQuantity: " + selectedQuantity);
                double discount = (qty / selectedQuantity) * totalDiscountAmount;
                Log.e("distribute", "discount: " + discount);

                o.setPromoDisc(discount);
            }
        }
    }

    /**
     * With S as the total pieces expressed in cartons and T as totalQuantity, the factor (qty −
     * qty/S×T)/(S − T) simplifies to qty/S whenever S is non-zero and differs from T. Each priced
     * order then gets discount × qty/S.
     */
    private void distributeDiscountPercentageToAllOrders(double discount, double totalDiscountAmount, double totalQuantity) {
        double selectedQuantity = getTotalPcsInCtn();

        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                Product p = orderDao.getProduct(o.getProductId());
                double qty = o.getCtn() + (Double.parseDouble(String.valueOf(o.getPcs())) / Double.parseDouble(String.valueOf(p.getItemFactor())));
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: qty: " + qty);
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: totalDiscountFactor: " + totalDiscountAmount);
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: totalQuantity: " + selectedQuantity);
                double finalDiscount = (qty - ((qty / selectedQuantity) * totalQuantity)) / (selectedQuantity - totalQuantity);
                o.setPromoDisc(discount * finalDiscount);
            }
        }
    }


    /**
     * Sums the price of every order from its ctn, pcs and product price, including orders at zero.
     * The formatted text from Utils.getPriceFormat must parse as a plain double.
     */
    public double getTotalPrice() {
        double totalPrice = 0;
        for (Order o : orders) {
            Product p = orderDao.getProduct(o.getProductId());
            totalPrice += (o.getCtn() * (p.getItemFactor()) * p.getPrice()) + (o.getPcs() * p.getPrice());
        }
        return Double.parseDouble(Utils.getPriceFormat(totalPrice));
    }

    /**
     * Raw carton count without pieces. Callers add getTotalPcsInCtn to get a carton total that
     * includes loose pieces.
     */
    public double getTotalCtn() {
        double totalCtn = 0;
        for (Order o : orders) {
            Log.e("TEST110", "order.getCtn(): " + o.getCtn());
            totalCtn += o.getCtn();
        }
        return totalCtn;
    }

    /**
     * Raw loose-piece count without cartons. Callers add getTotalCtnInPcs to get a total in
     * pieces.
     */
    public double getTotalPcs() {
        double totalPcs = 0;
        for (Order o : orders) {
            totalPcs += o.getPcs();
        }
        return totalPcs;
    }

    /**
     * Cartons expressed in pieces. For example, 2 cartons at itemFactor 12 give 24.
     */
    public double getTotalCtnInPcs() {
        double totalCtnInPcs = 0;
        for (Order o : orders) {
            Product p = orderDao.getProduct(o.getProductId());
            totalCtnInPcs += o.getCtn() * Double.parseDouble(String.valueOf(p.getItemFactor()));
        }
        return totalCtnInPcs;
    }

    /**
     * Loose pieces expressed as a fraction of a carton. For example, 6 pieces at itemFactor 12
     * give 0.5. A zero itemFactor would make this division infinite or NaN, so the factor must be
     * positive.
     */
    public double getTotalPcsInCtn() {
        double totalPcsInCtn = 0;
        for (Order o : orders) {
            Product p = orderDao.getProduct(o.getProductId());
            totalPcsInCtn += o.getPcs() / Double.parseDouble(String.valueOf(p.getItemFactor()));
            Log.e("TEST110", "order.getPcs(): " + (o.getPcs() / Double.parseDouble(String.valueOf(p.getItemFactor()))));

        }
        return totalPcsInCtn;
    }

    /**
     * Only priced orders count. If several orders share the product id, the last priced one wins,
     * and an unselected product returns 0.
     */
    public double getSelectedQuantityInCtn(int productId) {
        double qty = 0;
        for (Order o : orders) {
            if (o.getProductId() == productId) {
                if (o.getTotalPrice() > 0) {
                    Product p = orderDao.getProduct(o.getProductId());
                    qty = o.getCtn() + (Double.parseDouble(String.valueOf(o.getPcs())) / Double.parseDouble(String.valueOf(p.getItemFactor())));
                }

            }
        }
        return qty;
    }

    /**
     * Piece version of the same lookup. The last priced order for the product id sets the result,
     * and unpriced lines give 0.
     */
    public double getSelectedQuantityInPcs(int productId) {
        double qty = 0;
        for (Order o : orders) {
            if (o.getProductId() == productId) {
                if (o.getTotalPrice() > 0) {
                    Product p = orderDao.getProduct(o.getProductId());
                    qty = (o.getCtn() * p.getItemFactor()) + o.getPcs();
                }

            }
        }
        return qty;
    }

    /**
     * Adds only the loose pieces of priced orders. Their cartons are not converted or counted.
     */
    public double getTotalPcsQuantity() {
        double totalPcs = 0;
        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                totalPcs += o.getPcs();
            }
        }
        return totalPcs;
    }

    /**
     * Simple mean of the carton prices of the priced products, not weighted by quantity. With no
     * priced orders this becomes 0/0, which is NaN.
     */
    public double getAverageCtnPrice() {
        double totalCtnPrice = 0;
        double count = 0;
        Log.e("getDiscountPercentage", "orders size" + orders.size());
        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                count++;
                Product p = orderDao.getProduct(o.getProductId());
                totalCtnPrice += p.getPrice() * p.getItemFactor();
            }
        }
        return totalCtnPrice / count;
    }

    /**
     * Mean unit price over every order, including unselected ones. An empty orders list gives 0/0,
     * which is NaN.
     */
    public double getAveragePcsPrice() {
        double totalCtnPrice = 0;

        for (Order o : orders) {
            Product p = orderDao.getProduct(o.getProductId());
            totalCtnPrice += p.getPrice();
        }
        return totalCtnPrice / orders.size();
    }

    /**
     * Adds the quantity of every slab, whatever has been ordered.
     */
    public int getFinalDiscount() {
        int totalQuantity = 0;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        for (PromoSlab s : slabs) {
            Log.e("TEST109", "slab: " + new Gson().toJson(s));
            totalQuantity += s.getQuantity();
        }
        return totalQuantity;
    }


}
