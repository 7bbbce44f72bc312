/*
 * Holds the state of one promotion applied to one order line. init loads the promotion, its
 * products and its slabs through OrderDao and builds one blank Order per promo product. Each
 * quantity change goes through updateOrder, which rewrites that product's Order and then calls
 * updateOfferInfo. updateOfferInfo picks a slab calculator by the promotion's qualifier category
 * and discount type, writes promoDisc on the priced lines, and posts a summary to offerInfo. The
 * calculators share the orders list, the slabs list and the public gRemainingQty, and all of them
 * read slabs in list order. onAdd then replaces the order line in OrderUaeViewModel with one item
 * per ordered product, plus a free-product line for foc promotions; init must run first, since
 * every other method relies on fields it sets.
 */
package com.ralleria.wheel.orderUAE.viewModel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.User;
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
 * As an AndroidX ViewModel the instance can outlive configuration changes of its screen, but all
 * promotion state is kept in memory here and is rebuilt from the database on each init call.
 */
public class PromotionUAEViewModel extends ViewModel {

    /**
     * Created in init. The totals and distribution helpers fetch each order's Product again on
     * every call, so one updateOrder reaches the database many times.
     */
    private OrderDao orderDao;

    /**
     * Read throughout. qualifierCategory selects the branch ("foc", "value", "discount" or
     * "foc_value"). qualifierOn equal to "CRT" makes quantities count in cartons, and any other
     * value counts them in pieces. discountType ("amount" or "percent") picks the calculator
     * inside a branch.
     */
    public Promotion promotion;
    /**
     * Promo products in the order the DAO returns them; init builds one Order per entry, and
     * getPromoProducts hands out this same list.
     */
    private List<Product> products;
    /**
     * Several calculators take the first slab that fits, or let earlier slabs consume as much as
     * they can before later ones see the leftover, so reordering this list changes the discounts.
     */
    private List<PromoSlab> slabs;
    /**
     * Working copy of the user's quantities, one Order per promo product matched by productId.
     * updateOrder edits these objects in place, and every total, walk and distribution helper
     * reads them.
     */
    private List<Order> orders;


    /**
     * Summary text for the screen, written with postValue, so observers receive it asynchronously
     * on the main thread and only the latest value if several are posted quickly.
     */
    private MutableLiveData<String> offerInfo;
    /**
     * Holds "Free product: " plus the product name, or an empty string when no free product is
     * configured; it is set only in init.
     */
    private MutableLiveData<String> freeProductInfo;

    /**
     * Stamped onto every added line as tagId and promoRef, and onto each product as promoId.
     */
    private int promoId;
    /**
     * Identifies the line in orderVm that onAdd removes before adding this promotion's lines.
     */
    private int orderId;

    /**
     * Free units from the last foc update, truncated to an int. It stays 0 until such an update
     * runs, so onAdd adds no free line before that.
     */
    private int freeProductQuantity;


    /**
     * Parent order view model that receives the result; onAdd calls its removeItem and addItem.
     */
    private OrderUaeViewModel orderVm;
    /**
     * Receives the updated product's id on every foc update, with repeats if a product is changed
     * more than once. The same list object is handed to the free line in isAdded.
     */
    private ArrayList<Integer> tagIdList = new ArrayList<>();

    public int tagId;
    /**
     * Written by several calculators. Greedy walks store the quantity or amount no slab consumed,
     * getFinalDiscountAmountForCtn and Pcs and getDiscountPercentageForQtyTypeFoc store 0, and the
     * single-slab value calculators store the whole order total.
     */
    public double gRemainingQty = 0;
    /**
     * Must run once before any other call. It replaces every list and both LiveData objects, so a
     * second call discards the quantities entered so far and leaves earlier observers attached to
     * the old LiveData instances.
     */
    public void init(Context context, int promotionId, int orderId, OrderUaeViewModel orderVm) {
        orderDao = new OrderDao(context);
        this.promoId = promotionId;
        this.orderId = orderId;
        this.orderVm = orderVm;
        products = new ArrayList<>();
        slabs = new ArrayList<>();
        orders = new ArrayList<>();
        offerInfo = new MutableLiveData<>();
        freeProductInfo = new MutableLiveData<>();

        // Empty offer text is posted first, so observers see a defined value before any quantity
        // is entered.
        offerInfo.postValue("");
        promotion = orderDao.getPromotion(promoId);
        products = orderDao.getPromoProducts(promoId);
        slabs = orderDao.getPromoSlabs(promoId);

        // Each Order starts with only its productId set; ctn, pcs, quantity and price stay unset
        // until updateOrder fills them for that product.
        for (Product p : products) {
            Order o = new Order();
            Log.e("promo_issue", "getId_item: " + p.getId());
            o.setProductId(p.getId());
            this.orders.add(o);
        }
        // A free product counts as configured only when the id is positive; 0 or a negative id
        // shows empty free-product text.
        int freeProductId = orderDao.getFreeProductId(promotionId);

        if (freeProductId > 0) {
            Product freeProduct = orderDao.getProduct(freeProductId);
            freeProductInfo.postValue("Free product: " + freeProduct.getName());
        } else {
            freeProductInfo.postValue("");
        }
    }

    /**
     * Commits the promotion into the parent order and returns true when at least one line was
     * added.
     */
    public boolean onAdd() {
        return isAdded();
    }

    private boolean isAdded() {
        boolean isAdded = false;
        // The free line goes into a copy of the orders, so a repeated add does not pile up free
        // lines in orders itself.
        List<Order> addOrders = new ArrayList<>(orders);
        // The free line exists only for "foc" promotions, and only after an update produced at
        // least one whole free unit.
        if (promotion.getQualifierCategory().equals("foc")) {
            if (freeProductQuantity > 0) {
                int freeProductId = orderDao.getFreeProductId(promoId);
                Order o = new Order();
                o.setProductId(freeProductId);
                // The free line is tagged with promoId and shares tagIdList, so it can be traced
                // to the products that triggered it.
                o.setTagId(promoId);
                o.setTagIdList(tagIdList);
                o.setQuantity(freeProductQuantity);
                o.setPromoRef(promoId);

                // For carton promotions freeProductQuantity counts cartons, so it is turned into
                // pieces: 2 free cartons at an item factor of 12 become a quantity of 24.
                if (promotion.getQualifierOn().equals("CRT")) {
                    Product product = orderDao.getProduct(freeProductId);

                    o.setQuantity(freeProductQuantity * product.getItemFactor());
                }

                // The free line carries no price, so it adds nothing to the order value.
                o.setTotalPrice(0);
                addOrders.add(o);
            }
        }

        // The existing line for orderId is removed before the loop, so it is gone even when no
        // order has a positive quantity and false is returned.
        orderVm.removeItem(orderId);
        orderDao.getUId();
        Log.e("promo_issue", "orders: "+new Gson().toJson(orders));

        // addOrders holds the same Order objects as orders, so the promoRef, tagId, ctn and pcs
        // written below also change this view model's orders. Lines left at quantity 0 are never
        // sent to orderVm.
        for (Order order : addOrders) {
            if (order.getQuantity() > 0) {
                Log.e("promo_issue", "getProductId: "+order.getProductId());
                Product product = orderDao.getProduct(order.getProductId());
                Log.e("promo_issue", "product: "+new Gson().toJson(product));
                Log.e("promo_issue", "promoId: "+promoId);
                // Every added line, the free one included, is tied to this promotion through
                // promoId on the product and promoRef and tagId on the order.
                product.setPromoId(promoId);
                order.setPromoRef(promoId);
                order.setTagId(promoId);
                // The total quantity is split back into cartons and loose pieces. For example, 0
                // ctn with 15 pcs at factor 12 is stored again as 1 ctn and 3 pcs; with a factor
                // of 1 or less everything stays in pcs and ctn is 0.
                int ctn = 0;
                int pcs = order.getQuantity();
                if (product.getItemFactor() > 1) {
                    ctn = pcs / product.getItemFactor();
                }
                if (product.getItemFactor() > 1) {
                    pcs = pcs % product.getItemFactor();
                }
                order.setCtn(ctn);
                order.setPcs(pcs);

                OrderProduct orderProduct = new OrderProduct();
                orderProduct.setOrder(order);
                orderProduct.setProduct(product);
                // Lines are handed to orderVm already marked as picked.
                orderProduct.setPicked(true);

                orderVm.addItem(orderProduct);

                // The flag only goes from false to true, so one positive line is enough for onAdd
                // to report success.
                if (!isAdded) {
                    isAdded = true;
                }
            }
        }
        return isAdded;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes affect later
     * calculations.
     */
    public List<PromoSlab> getSlabs() {
        return slabs;
    }

    /**
     * Builds one text line per slab, in slab order, each ending with a newline; an empty slab list
     * gives an empty string.
     */
    public String getSlabsInfo() {
        StringBuilder sb = new StringBuilder();

        Log.e("DISCOUNT_TYPE", "getSlabsInfo: " + promotion.getDiscountType());

        String promoCase = promotion.getQualifierCategory();

        String discountOn;
        Log.e("PROMOTION_UAE", "category: " + promoCase);
        // The label depends on category and discount type, and an unknown category or type leaves
        // it empty. A null category makes this String switch throw NullPointerException.
        switch (promoCase) {
            case "foc":
                discountOn = "free items";
                break;

            case "value":
                if (promotion.getDiscountType().equals("amount")) {
                    discountOn = "discount";
                } else if (promotion.getDiscountType().equals("percent")) {
                    discountOn = "percent discount";
                } else {
                    discountOn = "";
                }
                break;
            case "discount":
                if (promotion.getDiscountType().equals("percent")) {
                    // For a percent promotion on cartons this reads "percent discount/CRT".
                    discountOn = "percent discount/" + promotion.getQualifierOn();
                } else if (promotion.getDiscountType().equals("amount")) {
                    discountOn = "discount/" + promotion.getQualifierOn();
                } else {
                    discountOn = "";
                }
                break;

            case "foc_value":
                if (promotion.getDiscountType().equals("percent")) {
                    discountOn = "percent discount";
                } else if (promotion.getDiscountType().equals("amount")) {
                    discountOn = "discount";
                } else {
                    discountOn = "";
                }
                break;
            default:
                discountOn = "";
                break;
        }

        for (PromoSlab s : slabs) {
            // The label is concatenated into the format pattern itself. With fromQuantity 10,
            // qualifierOn "CRT" and quantity 1, a foc slab reads "Buy 10 CRT products / 1 free
            // items". Locale.US keeps ASCII digits whatever the device locale.
            String slabInfo = String.format(Locale.US, "Buy %d %s products / %d " + discountOn, s.getFromQuantity(), promotion.getQualifierOn(), s.getQuantity());

            // The quantity line is built for every slab first and then replaced for value
            // promotions, so its %d arguments must format here too. With fromAmount 500 and
            // discount 25, an amount promotion reads "Buy more than 500 / get 25 discount".
            if (promotion.getQualifierCategory().equals("value")) {
                slabInfo = String.format(Locale.US, "Buy more than %.0f / get %.0f " + discountOn, s.getFromAmount(), s.getDiscount());

            }

            sb.append(slabInfo);
            sb.append("\n");
        }
        return sb.toString();
    }

    public List<Product> getPromoProducts() {
        // Logs the whole list as JSON on each call and returns the live list.
        Log.e("promo_products", "getPromoProducts: "+new Gson().toJson(products));
        return products;
    }

    public List<Product> getFreeProducts() {
        // Queried from the DAO on every call rather than cached.
        return orderDao.getFreeProducts(promoId);
    }


    public LiveData<String> getOfferInfo() {
        // Exposed as read-only LiveData, so only this class can post to it.
        return offerInfo;
    }


    public LiveData<String> getFreeProductInfo() {
        return freeProductInfo;
    }


    /**
     * Stores the carton and piece split, the total piece count and the line price. At price 1.5
     * and factor 12, 2 ctn and 3 pcs give quantity 27 and totalPrice 1.5 × 24 + 1.5 × 3 = 40.5.
     */
    public void updateOrder(Product product, int ctnValue, int pcsValue) {
        Log.e("TEST109", "initial qty: " + ctnValue);

        // Every order with this product id is rewritten. If none matches, the offer text is still
        // recalculated from the unchanged orders.
        for (Order o : orders) {
            if (o.getProductId() == product.getId()) {
                o.setQuantity((ctnValue * product.getItemFactor()) + pcsValue);
                o.setCtn(ctnValue);
                o.setPcs(pcsValue);
                o.setTotalPrice(product.getPrice() * ctnValue * product.getItemFactor() + product.getPrice() * pcsValue);
            }
        }

        // Must come after the loop, because every calculator reads the quantities and prices just
        // written.
        updateOfferInfo(product);
    }

    /**
     * Recomputes the discount for the whole order after any line change. Each branch except foc
     * writes promoDisc on the orders, foc sets freeProductQuantity instead, and then a text built
     * from the order totals is posted.
     */
    void updateOfferInfo(Product product) {
        double discount = 0;

        String info;

        String promoCase = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + promoCase);
        // An unrecognized category matches no case, so neither the discounts nor offerInfo change.
        switch (promoCase) {
            case "foc":
                if (promotion.getQualifierOn().equals("CRT")) {
                    // The slab walk returns a double and the cast truncates it, so 2.5 free units
                    // become 2.
                    freeProductQuantity = (int) getFreeDiscountItemForCrtFoc();
                } else {
                    freeProductQuantity = (int) getFreeDiscountItemForPcsFoc();
                }

                // Records which product triggered this foc calculation; the list travels with the
                // free line in isAdded.
                tagIdList.add(product.getId());
                // The foc text reports the raw ctn and pcs sums, not their conversions, together
                // with the formatted order total.
                info = freeProductQuantity + " products will be added" + "\n\nOrder Details:\n" + " Ctn: " + getTotalCtn() + ", Pcs: " + getTotalPcs() + "\nTotal Price: " + getTotalPrice();
                offerInfo.postValue(info);

                break;
            case "discount":
                // The amount shown is summed from promoDisc on priced lines after the calculator
                // has written them, not taken from its return value. A discountType other than
                // "percent" or "amount" posts nothing.
                double totalDiscountAmount = 0;

                if (promotion.getDiscountType().equals("percent")) {

                    // Its return value is the price of the slab-covered quantity and is only
                    // logged here; the per-line shares it distributes are what the text adds up.
                    discount = getDiscountPercentageForQtyType();

                    // Only lines with a positive price count, so a promoDisc left on a line that
                    // dropped to zero is not shown.
                    for (Order o : orders) {
                        if (o.getTotalPrice() > 0) {
                            totalDiscountAmount += o.getPromoDisc();
                        }
                    }

                    // String.format without a Locale uses the device default, so the decimal
                    // separator can differ from getSlabsInfo; the currency symbol follows the
                    // number.
                    info = String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), totalDiscountAmount);
                    info += "\n\nOrder Details:\n" + " Ctn: " + getTotalCtn() + ", Pcs: " + getTotalPcs() + "\nTotal Price: " + getTotalPrice();
                    offerInfo.postValue(info);
                } else if (promotion.getDiscountType().equals("amount")) {
                    if (promotion.getQualifierOn().equals("CRT")) {
                        // Both amount calculators choose the unit from qualifierOn themselves, so
                        // this choice does not change which unit is counted.
                        discount = getFinalDiscountAmountForCtn();
                    } else {
                        discount = getFinalDiscountAmountForPcs();
                    }
                    Log.e("distribute", "discount: " + discount);

                    for (Order o : orders) {
                        if (o.getTotalPrice() > 0) {
                            totalDiscountAmount += o.getPromoDisc();
                        }
                    }

                    info = String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), totalDiscountAmount);
                    info += "\n\nOrder Details:\n" + " Ctn: " + getTotalCtn() + ", Pcs: " + getTotalPcs() + "\nTotal Price: " + getTotalPrice();
                    offerInfo.postValue(info);
                }

                Log.e("TEST110", "discount: " + discount);
                break;
            // Value promotions are judged on the order's money total rather than on quantities.
            case "value":

                Log.e("VL_TEST", "updateOfferInfo: " + promotion.getDiscountType());
                if (promotion.getDiscountType().equals("amount")) {

                    double valueDiscount = getFinalDiscountAmountForValueType();
                    Log.e("distribute", "discount: " + valueDiscount);

                    distributeDiscountValueToAllOrders(valueDiscount);
                } else if (promotion.getDiscountType().equals("percent")) {
                    // The return value is ignored; the call matters for the per-line shares it
                    // writes.
                    getDiscountPercentageForValueType();
                }

                // With a discountType other than "amount" or "percent", nothing is recalculated,
                // so this sum shows whatever promoDisc values the lines already carry.
                totalDiscountAmount = 0;

                for (Order o : orders) {
                    if (o.getTotalPrice() > 0) {
                        totalDiscountAmount += o.getPromoDisc();
                    }
                }

                info = String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), totalDiscountAmount);
                info += "\n\nOrder Details:\nCtn: " + getTotalCtn() + ", Pcs: " + getTotalPcs() + "\nTotal Price: " + getTotalPrice();
                offerInfo.postValue(info);
                break;

            // Here quantity slabs give a money discount. The percent calculator scales the order
            // total, and the amount calculators pay the slab quantity for each matched multiple of
            // units.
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

                totalDiscountAmount = 0;

                for (Order o : orders) {
                    if (o.getTotalPrice() > 0) {
                        totalDiscountAmount += o.getPromoDisc();
                    }
                }

                info = String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), totalDiscountAmount);
                info += "\n\nOrder Details:\n" + " Ctn: " + getTotalCtn() + ", Pcs: " + getTotalPcs() + "\nTotal Price: " + getTotalPrice();
                offerInfo.postValue(info);

                break;
        }
    }

    /**
     * Only the first priced order with this product id receives the discount; orders at zero price
     * are skipped.
     */
    private void updateDiscount(int productId, double discount, double remainingQuantity) {
        for (Order o : orders) {
            if (o.getProductId() == productId && o.getTotalPrice() > 0) {
                o.setPromoDisc(discount);
                break;
            }
        }
    }

    /**
     * Repeated first-fit walk: each pass takes the first slab whose fromQuantity fits the
     * leftover, adds its quantity and subtracts its threshold. With slabs [10 giving 2, 5 giving
     * 1] and 27, three passes give 2 + 2 + 1 = 5 and leave 2.
     */
    private int getFinalQuantity(int qty) {
        int finalQuantity = 0;
        int remainingQty = qty;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        PromoSlab matchedSlab = null;
        while (true) {
            for (PromoSlab slab : slabs) {
                Log.e("TEST109", "slab: " + new Gson().toJson(slab));

                // Slabs with fromQuantity 0 or less are skipped; otherwise such a slab would match
                // forever without reducing remainingQty.
                if (slab.getFromQuantity() > 0 && remainingQty >= slab.getFromQuantity()) {
                    matchedSlab = slab;

                    finalQuantity += slab.getQuantity();

                    remainingQty = remainingQty - slab.getFromQuantity();

                    break;
                }
            }
            // A pass that matched nothing means no slab fits the leftover, which ends the outer
            // loop.
            if (matchedSlab == null) {
                break;
            }
            matchedSlab = null;
        }

        return finalQuantity;
    }

    /**
     * Same repeated first-fit walk as the int version, on the current order quantity. It counts
     * cartons (ctn plus pcs over item factor) when qualifierOn is "CRT", and pieces (pcs plus ctn
     * times factor) otherwise.
     */
    private int getFinalQuantity() {
        int finalQuantity = 0;

        double qty = 0;

        if (promotion.getQualifierOn().equals("CRT")) {
            qty += getTotalCtn();
            qty += getTotalPcsInCtn();
        } else {
            qty += getTotalPcs();
            qty += getTotalCtnInPcs();
        }

        double remainingQty = qty;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        PromoSlab matchedSlab = null;
        while (true) {
            for (PromoSlab slab : slabs) {
                Log.e("TEST109", "slab: " + new Gson().toJson(slab));

                if (slab.getFromQuantity() > 0 && remainingQty >= slab.getFromQuantity()) {
                    matchedSlab = slab;

                    finalQuantity += slab.getQuantity();

                    remainingQty = remainingQty - slab.getFromQuantity();

                    break;
                }
            }
            if (matchedSlab == null) {
                break;
            }
            matchedSlab = null;
        }

        return finalQuantity;
    }

    /**
     * Greedy slab walk in list order over carton-equivalents: each slab takes as many whole
     * multiples of fromQuantity as fit, and a leftover passes to the next slab. Each multiple adds
     * the slab's quantity, as in the pieces version. Example: 2 ctn + 6 pcs at factor 12 is 2.5
     * cartons; with fromQuantity 1 and quantity 1 that gives 2 free and a leftover of 0.5.
     */
    private double getFreeDiscountItemForCrtFoc() {
        double finalQuantity = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        double remainingQty = getTotalCtn();
        remainingQty += getTotalPcsInCtn();
        for (PromoSlab slab : slabs) {
            // Once an exact fit has set the leftover to zero, the remaining slabs are skipped.
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            double tempInput = remainingQty;
            // For positive values the leftover after one pass is below slabFromQty, so in practice
            // the do-while body runs once per slab.
            do {
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                // An exact fit adds its multiples and sets the whole leftover to 0. tempInput
                // equals remainingQty at this point, because both start equal for each slab and
                // fall by the same amounts.
                if (tempInput % slabFromQty == 0) {
                    finalQuantity += result * slabDiscountPercentage;

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalQuantity += (result * slabDiscountPercentage);
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        // Stores the cartons no slab used, which is 0.5 in the example above.
        gRemainingQty = remainingQty;

        return finalQuantity;
    }

    /**
     * Piece-equivalent form of the walk: the quantity is pcs plus ctn times item factor, and each
     * whole multiple of fromQuantity adds the slab quantity. With slabs [12 giving 2, 6 giving 1]
     * and 30 pieces, the first slab takes 24 for 4 free and the exact 6 left adds 1, so 5 free
     * with a leftover of 0.
     */
    private double getFreeDiscountItemForPcsFoc() {
        double finalQuantity = 0;
        double remainingQty = getTotalPcs();
        remainingQty += getTotalCtnInPcs();

        Log.e("freeDiscountItemForPcs", "selectedQuantity: " + remainingQty);

        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("freeDiscountItemForPcs", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalQuantity += result * slabDiscountPercentage;

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalQuantity += (result * slabDiscountPercentage);
                    tempInput -= (result * slabFromQty);
                    Log.e("freeDiscountItemForPcs", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("freeDiscountItemForPcs", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        // Stores the pieces no slab used.
        gRemainingQty = remainingQty;

        return finalQuantity;
    }

    /**
     * Carton walk like the private version on a caller-supplied quantity, but each multiple adds
     * one free unit. It leaves gRemainingQty and the orders untouched.
     */
    public double getFreeDiscountItemForCrtFoc(double selectedQuantity) {
        double finalQuantity = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        // The argument is walked directly; the orders play no part in the result.
        double remainingQty = selectedQuantity;
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalQuantity += result;

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalQuantity += result;
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        return finalQuantity;
    }

    /**
     * Walks a caller-supplied piece quantity and, unlike the carton overload, multiplies each
     * multiple by the slab quantity. It writes neither gRemainingQty nor the orders.
     */
    public double getFreeDiscountItemForPcsFoc(double selectedQuantity) {
        double finalQuantity = 0;
        double remainingQty = selectedQuantity;

        Log.e("freeDiscountItemForPcs", "selectedQuantity: " + remainingQty);

        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("freeDiscountItemForPcs", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalQuantity += result * slabDiscountPercentage;

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalQuantity += (result * slabDiscountPercentage);
                    tempInput -= (result * slabFromQty);
                    Log.e("freeDiscountItemForPcs", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("freeDiscountItemForPcs", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        return finalQuantity;
    }


    /**
     * Greedy money walk: each whole multiple of fromAmount in the formatted order total adds the
     * slab's flat discount, and leftovers pass to later slabs. A total of 250 against a slab of
     * 100 giving 10 yields 20 and leaves 50 in gRemainingQty; nothing is written to the orders.
     */
    private double getFinalDiscountAmountForValueTypeOld() {
        double finalDiscountAmount = 0;

        double total = getTotalPrice();
        double remainingAmount = total;
        for (PromoSlab slab : slabs) {
            if (remainingAmount == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingAmount);
            double slabFromAmount = slab.getFromAmount();
            Log.e("TEST110", "slabFromQty: " + slabFromAmount);
            double slabDiscountAmount = slab.getDiscount();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountAmount);
            double tempInput = remainingAmount;
            do {
                int result = (int) (tempInput / slabFromAmount);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromAmount == 0) {
                    finalDiscountAmount += result * slabDiscountAmount;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingAmount = 0;
                    break;
                }

                if (result != 0) {
                    finalDiscountAmount += result * slabDiscountAmount;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= (result * slabFromAmount);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingAmount -= (result * slabFromAmount);
                    Log.e("TEST110", "remainingQty: " + remainingAmount);
                }

            } while (tempInput >= slabFromAmount);
        }

        gRemainingQty = remainingAmount;

        return finalDiscountAmount;
    }

    /**
     * Only one slab applies, and its discount scales with the whole total rather than with whole
     * multiples.
     */
    private double getFinalDiscountAmountForValueType() {
        double finalDiscountAmount = 0;

        double total = getTotalPrice();
        double remainingAmount = total;
        // The first slab in list order whose fromAmount the total reaches wins, so with slabs
        // listed from the highest threshold down, the largest slab reached is chosen. If no slab
        // is reached the discount is 0.
        PromoSlab appropriateSlab = getAppropriateSlabByAmnt(remainingAmount);
        if (appropriateSlab != null) {
            double slabFromAmount = appropriateSlab.getFromAmount();
            double slabDiscountAmount = appropriateSlab.getDiscount();

            // Pro rata: a total of 250 with a slab of 100 giving 10 yields 250 × 10 / 100 = 25.
            finalDiscountAmount += (remainingAmount * slabDiscountAmount) / slabFromAmount;
        }

        // Writes each priced line's share by price, so a zero discount also clears the earlier
        // shares on those lines.
        distributeDiscountValueToAllOrders(finalDiscountAmount);

        // Here the stored value is the full order total, not an unused remainder.
        gRemainingQty = remainingAmount;

        Log.e("getDiscountPercentage", "getFinalDiscountAmountForValueType: " + finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Greedy percent walk over the order total, with the sum then spread over the lines by price
     * share. In the non-exact branch each set of whole multiples earns the slab percentage of the
     * amount it covers, so 250 against a slab of 100 at 5 adds 10 and leaves 50.
     */
    private double getDiscountPercentageForValueTypeOld() {
        double totalAmount = getTotalPrice();
        double remainingQty = totalAmount;

        double amount = 0;
        double totalDiscountFactor = 0;
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    amount += (remainingQty * (slabDiscountPercentage / 100) * result);
                    totalDiscountFactor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + amount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    amount += ((slabDiscountPercentage / 100) * (slabFromQty * result));
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + amount);
                    tempInput -= (result * slabFromQty);

                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    totalDiscountFactor += result;
                    remainingQty -= (result * slabFromQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount: " + amount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        gRemainingQty = remainingQty;

        distributeDiscountValueToAllOrders(amount);

        return amount;
    }

    /**
     * Single-slab percentage of the whole order total. A total of 250 with a first-reached slab of
     * 100 at 5 gives 12.5, which is spread over the lines by price; gRemainingQty receives the
     * full 250.
     */
    private double getDiscountPercentageForValueType() {
        double totalAmount = getTotalPrice();
        double remainingQty = totalAmount;

        double totalDiscountAmount = 0;
        PromoSlab appropriateSlab = getAppropriateSlabByAmnt(remainingQty);
        if (appropriateSlab != null) {
            double slabDiscountPercentage = appropriateSlab.getDiscount();
            totalDiscountAmount += ((remainingQty) * (slabDiscountPercentage / 100));
        }

        distributeDiscountValueToAllOrders(totalDiscountAmount);

        gRemainingQty = remainingQty;

        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

        return totalDiscountAmount;
    }

    /**
     * Same greedy flat-discount walk as the private older version, on a caller-supplied amount. It
     * writes neither gRemainingQty nor the orders.
     */
    public double getFinalDiscountAmountForValueType(double selectedQuantity) {
        double finalDiscountAmount = 0;

        double remainingQty = selectedQuantity;
        for (PromoSlab slab : slabs) {
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromAmount();
            Log.e("TEST110", "slabFromQty: " + slabFromQty);
            double slabDiscountAmount = slab.getDiscount();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountAmount);
            double tempInput = remainingQty;
            do {
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += result * slabDiscountAmount;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalDiscountAmount += result * slabDiscountAmount;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        return finalDiscountAmount;
    }

    /**
     * Greedy percent walk on a caller-supplied amount. Whole multiples earn the slab percentage of
     * what they cover, and an exact fit earns it on the entire leftover. With slabs [100 at 5, 50
     * at 2], an amount of 250 gives 10 from the first slab and 1 from the exact 50 left, 11 in
     * all, which is then spread over the lines by price.
     */
    public double getDiscountPercentageForValueType(double selectedQuantity) {
        double amount = 0;
        double remainingQty = selectedQuantity;
        double totalDiscountFactor = 0;
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    amount += (remainingQty * (slabDiscountPercentage / 100));
                    totalDiscountFactor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + amount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    amount += ((slabDiscountPercentage / 100) * (slabFromQty * result));
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + amount);
                    tempInput -= (result * slabFromQty);

                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    totalDiscountFactor += result;
                    remainingQty -= (result * slabFromQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount: " + amount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        distributeDiscountValueToAllOrders(amount);

        return amount;
    }

    /**
     * Money discount for foc_value amount promotions on cartons: each whole multiple of
     * fromQuantity in the carton equivalent adds the slab quantity as money. For example, 2 ctn
     * plus 6 pcs at factor 12 is 2.5 cartons, and a slab of 1 giving 5 adds 10 and leaves 0.5.
     */
    private double getFreeDiscountAmountForCrtFoc() {
        double finalDiscountAmount = 0;
        double remainingQty = getTotalCtn();
        remainingQty += getTotalPcsInCtn();
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);
                    Log.e("TEST110", "tempInput: " + tempInput);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        gRemainingQty = remainingQty;

        // The amount is spread by carton share, not by price.
        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Piece-equivalent counterpart of the carton version. The walk counts pieces, but the amount
     * is still spread by carton share.
     */
    private double getFreeDiscountAmountForPcsFoc() {
        double finalDiscountAmount = 0;
        double remainingQty = getTotalPcs();
        remainingQty += getTotalCtnInPcs();
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }


    /**
     * Walks a caller-supplied carton quantity, reusing the parameter as the leftover. Unlike the
     * item overloads, it stores gRemainingQty and rewrites promoDisc on every priced line.
     */
    public double getFreeDiscountAmountForCrtFoc(double remainingQty) {
        double finalDiscountAmount = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());

        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);
                    Log.e("TEST110", "tempInput: " + tempInput);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Piece-quantity counterpart of the overload above, with the same effects on gRemainingQty and
     * the orders.
     */
    public double getFreeDiscountAmountForPcsFoc(double remainingQty) {
        double finalDiscountAmount = 0;
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    finalDiscountAmount += result * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("TEST110", "tempInput: " + tempInput);
                    remainingQty -= (result * slabFromQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }


    /**
     * Flat per-unit money discount. The first slab in list order whose fromQuantity the whole-unit
     * count reaches pays its quantity for every unit, and later slabs are not consulted.
     */
    private double getFinalDiscountAmountForCtn() {
        double finalDiscountAmount = 0;
        Log.e("TEST210", "selectedQuantity: " + getTotalCtn());
        double selectedQuantity = 0;

        // The unit comes from qualifierOn, not from the method name; the Pcs variant below makes
        // the same choice and so gives the same result.
        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity += getTotalCtn();
            selectedQuantity += getTotalPcsInCtn();
        } else {
            selectedQuantity += getTotalPcs();
            selectedQuantity += getTotalCtnInPcs();
        }

        // slabs are matched on whole units only
        int remainingQty = (int) selectedQuantity;

        for (int i = 0; i < slabs.size(); i++) {

            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST210", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST210", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST210", "slabDiscountPercentage: " + slabDiscountPercentage);
            // Example: 7.5 cartons truncate to 7; with slabs [10 paying 3, 5 paying 2] the first
            // is skipped and the second gives 7 × 2 = 14. Once a slab applies, remainingQty is 0
            // and the loop ends.
            if (remainingQty >= slabFromQty) {
                finalDiscountAmount += remainingQty * slabDiscountPercentage;
                remainingQty = 0;
            }
        }

        // No leftover is kept, because the matched slab covers every unit.
        gRemainingQty = 0;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Same calculation as getFinalDiscountAmountForCtn, with the unit also chosen from
     * qualifierOn.
     */
    private double getFinalDiscountAmountForPcs() {
        double finalDiscountAmount = 0;
        Log.e("TEST210", "selectedQuantity: " + getTotalCtn());
        double selectedQuantity = 0;

        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity += getTotalCtn();
            selectedQuantity += getTotalPcsInCtn();
        } else {
            selectedQuantity += getTotalPcs();
            selectedQuantity += getTotalCtnInPcs();
        }

        // slabs are matched on whole units only
        int remainingQty = (int) selectedQuantity;

        for (int i = 0; i < slabs.size(); i++) {

            PromoSlab slab = slabs.get(i);
            if (remainingQty == 0) {
                break;
            }
            Log.e("TEST210", "remainingQty: " + remainingQty);
            double slabFromQty = slab.getFromQuantity();
            Log.e("TEST210", "slabFromQty: " + slabFromQty);
            double slabDiscountPercentage = slab.getQuantity();
            Log.e("TEST210", "slabDiscountPercentage: " + slabDiscountPercentage);
            if (remainingQty >= slabFromQty) {
                finalDiscountAmount += remainingQty * slabDiscountPercentage;
                remainingQty = 0;
            }
        }

        gRemainingQty = 0;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }


    /**
     * Greedy variant in which the discount is the slab rate times the units covered. For example,
     * 2.5 cartons against a slab of 1 paying 4 covers 2 cartons for 8 and leaves 0.5 in
     * gRemainingQty.
     */
    private double getFinalDiscountAmountForCtn2() {
        double finalDiscountAmount = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        double remainingQty = getTotalCtn();
        remainingQty += getTotalPcsInCtn();
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    // On an exact fit the whole leftover is covered, so all of it is paid at this
                    // slab's rate.
                    finalDiscountAmount += tempInput * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);
                    Log.e("TEST110", "tempInput: " + tempInput);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    double toSubTract = result * slabFromQty;
                    finalDiscountAmount += toSubTract * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= toSubTract;
                    remainingQty -= toSubTract;
                    Log.e("TEST110", "tempInput: " + tempInput);

                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Same covered-units walk on the piece equivalent; the amount is still spread by carton share.
     */
    private double getFinalDiscountAmountForPcs2() {
        double finalDiscountAmount = 0;
        double remainingQty = getTotalPcs();
        remainingQty += getTotalCtnInPcs();
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += remainingQty * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    double toSubTract = result * slabFromQty;
                    finalDiscountAmount += toSubTract * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= toSubTract;
                    remainingQty -= toSubTract;
                    Log.e("TEST110", "tempInput: " + tempInput);

                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Covered-units walk on a caller-supplied quantity, with the parameter used as the leftover.
     * It stores gRemainingQty and rewrites promoDisc on every priced line.
     */
    public double getFinalDiscountAmountForCtn(double remainingQty) {
        double finalDiscountAmount = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());

        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += remainingQty * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);
                    Log.e("TEST110", "tempInput: " + tempInput);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    double toSubTract = result * slabFromQty;
                    finalDiscountAmount += toSubTract * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= toSubTract;
                    remainingQty -= toSubTract;
                    Log.e("TEST110", "tempInput: " + tempInput);

                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Piece-quantity counterpart of the overload above, with the same walk and the same effects on
     * gRemainingQty and the orders.
     */
    public double getFinalDiscountAmountForPcs(double remainingQty) {
        double finalDiscountAmount = 0;
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += remainingQty * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    double toSubTract = result * slabFromQty;
                    finalDiscountAmount += toSubTract * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= toSubTract;
                    remainingQty -= toSubTract;
                    Log.e("TEST110", "tempInput: " + tempInput);

                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }


    /**
     * Covered-units walk on a caller-supplied carton quantity, matching the overload of
     * getFinalDiscountAmountForCtn, including its writes to gRemainingQty and the orders.
     */
    public double getFinalDiscountAmountForCtn2(double remainingQty) {
        double finalDiscountAmount = 0;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += remainingQty * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);
                    Log.e("TEST110", "tempInput: " + tempInput);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    double toSubTract = result * slabFromQty;
                    finalDiscountAmount += toSubTract * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= toSubTract;
                    remainingQty -= toSubTract;
                    Log.e("TEST110", "tempInput: " + tempInput);

                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }

    /**
     * Piece-quantity counterpart of the overload above, with the same writes to gRemainingQty and
     * the orders.
     */
    public double getFinalDiscountAmountForPcs2(double remainingQty) {
        double finalDiscountAmount = 0;
        for (PromoSlab slab : slabs) {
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("TEST110", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    finalDiscountAmount += remainingQty * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount1: " + finalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    double toSubTract = result * slabFromQty;
                    finalDiscountAmount += toSubTract * slabDiscountPercentage;
                    Log.e("TEST110", "totalDiscountAmount2: " + finalDiscountAmount);
                    tempInput -= toSubTract;
                    remainingQty -= toSubTract;
                    Log.e("TEST110", "tempInput: " + tempInput);

                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        this.gRemainingQty = remainingQty;

        distributeDiscountAmountToAllOrders(finalDiscountAmount);

        return finalDiscountAmount;
    }


    /**
     * Per-product percent: the product's own quantity, in cartons for "CRT" and pieces otherwise,
     * is walked greedily. Each whole multiple earns the slab percentage of fromQuantity units at
     * averageCtnPrice. With 3 cartons, a slab of 2 at 10 and an average of 120, one multiple earns
     * 2 × 120 × 0.10 = 24 and 1 carton is left.
     */
    private double getDiscountPercentage(Product product, double averageCtnPrice) {
        double selectedQuantity = 0;

        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity = getSelectedQuantityInCtn(product.getId());
        } else {
            selectedQuantity = getSelectedQuantityInPcs(product.getId());
        }

        double totalDiscountAmount = 0;
        double totalDiscountFactor = 0;

        double remainingQty = selectedQuantity;

        Log.e("getDiscountPercentage", "getAverageCtnPrice: " + averageCtnPrice);

        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    totalDiscountAmount += (slabFromQty * averageCtnPrice * (slabDiscountPercentage / 100) * result);
                    totalDiscountFactor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);

                    remainingQty = 0;
                    break;
                }

                if (result != 0) {
                    totalDiscountAmount += (averageCtnPrice * slabFromQty * (slabDiscountPercentage / 100) * result);
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    totalDiscountFactor += result;
                    remainingQty -= (result * slabFromQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalDiscountFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        // Only that product's first priced order receives the result.
        updateDiscount(product.getId(), totalDiscountAmount, remainingQty);

        return totalDiscountAmount;
    }

    /**
     * Percent discount on quantity slabs. The greedy walk records how many units each slab
     * covered, the price of the covered units is estimated from the order total, and each slab's
     * share of that price is discounted at its percentage.
     */
    public double getDiscountPercentageForQtyType() {
        double selectedQuantity = 0;

        StringBuilder percentageSplitter = new StringBuilder();

        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity += getTotalCtn();
            selectedQuantity += getTotalPcsInCtn();
        } else {
            selectedQuantity += getTotalPcs();
            selectedQuantity += getTotalCtnInPcs();
        }

        double remainingQty = selectedQuantity;

        double totalDiscountAmount = 0;
        double totalFactor = 0;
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    // Each covered block is recorded as "units,percent;", for example "2.0,10.0;",
                    // and parsed back after the walk.
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "appendText: " + appendText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);
                    remainingQty = 0;
                    totalFactor += (slabFromQty * result);
                    break;
                }

                if (result != 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    totalFactor += (slabFromQty * result);
                    remainingQty -= (result * slabFromQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        double totalPrice = getTotalPrice();
        // Price of the covered part, pro rata by quantity: a total of 300 for 2.5 cartons with 2
        // covered gives 300 × 2 / 2.5 = 240.
        double parValuation = (totalPrice * totalFactor) / selectedQuantity;
        double finalDiscountPrice = 0;
        double eachFinalDiscountPrice;

        if (!percentageSplitter.toString().isEmpty()) {
            // String.split drops the trailing empty piece after the last ";", so each element is
            // one units,percent pair.
            String[] eachPercentage = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(eachPercentage));
            for (String eachItem : eachPercentage) {
                String[] splitArray = eachItem.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(splitArray));
                double factor = Double.parseDouble(splitArray[0]);
                Log.e("getDiscountPercentage", "factor: " + factor);
                double percent = Double.parseDouble(splitArray[1]);
                Log.e("getDiscountPercentage", "percentage: " + percent);
                // Each block's percentage applies to its share of the covered price, so the
                // example gives 2 / 2 × 240 × 10 / 100 = 24.
                eachFinalDiscountPrice = factor / totalFactor * parValuation * percent / 100;
                finalDiscountPrice += eachFinalDiscountPrice;
                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountPrice);
            }
        }

        // The summed discount, not parValuation, is what reaches the lines by price share.
        distributeDiscountValueToAllOrders(finalDiscountPrice);

        gRemainingQty = remainingQty;

        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + parValuation);

        // Returns parValuation, the covered price, rather than the discount; the caller in this
        // class only logs it.
        return parValuation;
    }

    /**
     * Same walk and pricing on a caller-supplied quantity. The price still comes from the orders'
     * total and the discount is still distributed, but gRemainingQty is not written.
     */
    public double getDiscountPercentageForQtyType(double selectedQuantity) {
        StringBuilder percentageSplitter = new StringBuilder();

        double remainingQty = selectedQuantity;

        double totalDiscountAmount = 0;
        double totalFactor = 0;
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "appendText: " + appendText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);
                    remainingQty = 0;
                    totalFactor += (slabFromQty * result);
                    break;
                }

                if (result != 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    totalFactor += (slabFromQty * result);
                    remainingQty -= (result * slabFromQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        double totalPrice = getTotalPrice();
        double parValuation = (totalPrice * totalFactor) / selectedQuantity;
        double finalDiscountPrice = 0;
        double eachFinalDiscountPrice;

        if (!percentageSplitter.toString().isEmpty()) {
            String[] eachPercentage = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(eachPercentage));
            for (String eachItem : eachPercentage) {
                String[] splitArray = eachItem.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(splitArray));
                double factor = Double.parseDouble(splitArray[0]);
                Log.e("getDiscountPercentage", "factor: " + factor);
                double percent = Double.parseDouble(splitArray[1]);
                Log.e("getDiscountPercentae", "percentage: " + percent);
                eachFinalDiscountPrice = factor / totalFactor * parValuation * percent / 100;
                finalDiscountPrice += eachFinalDiscountPrice;
                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountPrice);
            }
        }

        distributeDiscountValueToAllOrders(finalDiscountPrice);

        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + parValuation);

        return parValuation;
    }

    /**
     * Single-slab percent discount for foc_value promotions, chosen by whole units and applied to
     * the price of those whole units.
     */
    public double getDiscountPercentageForQtyTypeFoc() {
        double finalDiscountAmount;
        double selectedQuantity;
        double remainingQty;
        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity = getTotalCtn() + getTotalPcsInCtn();
            // The whole-unit count picks the slab and scales the price, while the fractional count
            // is the divisor.
            remainingQty = (int) (getTotalCtn() + getTotalPcsInCtn());
        } else {
            selectedQuantity = getTotalPcs() + getTotalCtnInPcs();
            remainingQty = (int) (getTotalPcs() + getTotalCtnInPcs());
        }
        PromoSlab appropriateSlab = getAppropriateSlabByQnt(remainingQty);
        if (appropriateSlab != null) {
            double slabDiscountPercentage = appropriateSlab.getQuantity();

            // Example: a total of 300 for 2.5 cartons gives 2 whole units, and a first-fitting
            // slab of 2 at 10 yields 300 × 2 / 2.5 × 10 / 100 = 24. If no slab is reached the
            // discount is 0, which still gets distributed.
            finalDiscountAmount = getTotalPrice() * remainingQty / selectedQuantity * slabDiscountPercentage / 100;
        } else {
            finalDiscountAmount = 0;
        }

        distributeDiscountValueToAllOrders(finalDiscountAmount);

        gRemainingQty = 0;

        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + finalDiscountAmount);

        return (finalDiscountAmount);
    }

    /**
     * Same walk, pricing and distribution as getDiscountPercentageForQtyType(double), and it too
     * leaves gRemainingQty unchanged.
     */
    public double getDiscountPercentageForQtyTypeFoc(double selectedQuantity) {
        StringBuilder percentageSplitter = new StringBuilder();

        double remainingQty = selectedQuantity;

        double totalDiscountAmount = 0;
        double totalFactor = 0;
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
                int result = (int) (tempInput / slabFromQty);
                Log.e("getDiscountPercentage", "result: " + result);

                if (tempInput % slabFromQty == 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "appendText: " + appendText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + totalDiscountAmount);
                    remainingQty = 0;
                    totalFactor += (slabFromQty * result);
                    break;
                }

                if (result != 0) {
                    String appendText = (slabFromQty * result) + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appendText);
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + totalDiscountAmount);
                    tempInput -= (result * slabFromQty);

                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    totalFactor += (slabFromQty * result);
                    remainingQty -= (result * slabFromQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }

            } while (tempInput >= slabFromQty);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + totalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + totalFactor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);

        double totalPrice = getTotalPrice();
        double parValuation = (totalPrice * totalFactor) / selectedQuantity;
        double finalDiscountPrice = 0;
        double eachFinalDiscountPrice;

        if (!percentageSplitter.toString().isEmpty()) {
            String[] eachPercentage = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(eachPercentage));
            for (String eachItem : eachPercentage) {
                String[] splitArray = eachItem.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(splitArray));
                double factor = Double.parseDouble(splitArray[0]);
                Log.e("getDiscountPercentage", "factor: " + factor);
                double percent = Double.parseDouble(splitArray[1]);
                Log.e("getDiscountPercentae", "percentage: " + percent);
                eachFinalDiscountPrice = factor / totalFactor * parValuation * percent / 100;
                finalDiscountPrice += eachFinalDiscountPrice;
                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountPrice);
            }
        }

        distributeDiscountValueToAllOrders(finalDiscountPrice);

        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + parValuation);

        return parValuation;
    }


    /**
     * Splits a money amount over the priced lines by their share of the order total. Lines priced
     * 40.5 and 59.5 against a total of 100 and a discount of 10 get 4.05 and 5.95; lines at zero
     * price keep their earlier promoDisc.
     */
    private void distributeDiscountValueToAllOrders(double totalDiscountAmount) {
        double totalQuantity = getTotalCtn() +
                getTotalPcsInCtn();

        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                Product product = orderDao.getProduct(o.getProductId());

                double finalQuantity = (o.getCtn() * product.getItemFactor()) + (o.getPcs());

                Log.e("distribute", "getItemFactor: " + product.getItemFactor());
                Log.e("distribute", "qty: " + finalQuantity);
                Log.e("distribute", "totalDiscountAmount: " + totalDiscountAmount);
                Log.e("distribute", "totalQuantity: " + totalQuantity);
                Log.e("distribute", "getTotalPrice: " + o.getTotalPrice());

                // getTotalPrice is recomputed for every line, so each iteration queries the DAO
                // once per order.
                double rateOfDiscount = (o.getTotalPrice() / getTotalPrice()) * totalDiscountAmount;

                Log.e("distribute", "discount: " + rateOfDiscount);

                o.setPromoDisc(rateOfDiscount);
            }
        }
    }

    /**
     * Returns the first slab in list order whose fromQuantity the quantity reaches, or null. With
     * slabs [10, 5, 1] a quantity of 7 picks the 5 slab, but listed as [1, 5, 10] it picks the 1
     * slab.
     */
    private PromoSlab getAppropriateSlabByQnt(double finalCalcQty) {
        PromoSlab appropriateSlab = null;

        for (PromoSlab slab : slabs) {
            double slabFromQty = slab.getFromQuantity();

            if (finalCalcQty >= slabFromQty) {
                appropriateSlab = slab;
                break;
            }
        }

        return appropriateSlab;
    }

    /**
     * Same first-fit rule applied to fromAmount; returns null when the amount reaches no slab.
     */
    private PromoSlab getAppropriateSlabByAmnt(double finalCalcAmount) {
        PromoSlab appropriateSlab = null;

        for (PromoSlab slab : slabs) {
            double slabFromAmount = slab.getFromAmount();

            if (finalCalcAmount >= slabFromAmount) {
                appropriateSlab = slab;
                break;
            }
        }

        return appropriateSlab;
    }

    /**
     * Splits the discount by each priced line's share of the given total, and also tags those
     * lines with promoRef.
     */
    private void updateDiscount(double total, double discount) {
        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                double rateOfDiscount = (o.getTotalPrice() / total) * discount;
                o.setPromoDisc(rateOfDiscount);
                o.setPromoRef(promoId);
            }
        }
    }

    /**
     * Splits a money amount by carton share. For example, 2 cartons on one line and 6 pieces at
     * factor 12 (0.5 carton) on another make 2.5, so a discount of 10 gives 8 and 2.
     */
    private void distributeDiscountAmountToAllOrders(double totalDiscountAmount) {
        double totalQuantity = getTotalCtn() +
                getTotalPcsInCtn();

        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                Product product = orderDao.getProduct(o.getProductId());

                // Pieces become a fraction of a carton through a double divisor, which avoids
                // integer division.
                double finalQuantity = o.getCtn() + (o.getPcs() / Double.parseDouble(String.valueOf(product.getItemFactor())));

                Log.e("distribute", "qty: " + finalQuantity);
                Log.e("distribute", "totalDiscountAmount: " + totalDiscountAmount);
                Log.e("distribute", "totalQuantity: " + totalQuantity);

                double rateOfDiscount = (finalQuantity / totalQuantity) * totalDiscountAmount;

                Log.e("distribute", "discount: " + rateOfDiscount);

                o.setPromoDisc(rateOfDiscount);
            }
        }
    }

    private void distributeDiscountPercentageToAllOrders(double totalDiscountAmount, double totalDiscountFactor, double totalQuantity) {
        double totalQty = getTotalPcsInCtn();

        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                Product product = orderDao.getProduct(o.getProductId());

                double qty = o.getCtn() + (o.getPcs() / Double.parseDouble(String.valueOf(product.getItemFactor())));

                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: qty: " + qty);
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: totalDiscountFactor: " + totalDiscountFactor);
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: totalQuantity: " + totalQty);

                // Whenever totalQty differs from totalQuantity, these two steps reduce to
                // totalDiscountAmount × qty / totalQty, where totalQty is the carton equivalent of
                // loose pieces only.
                double orderRemainingQty = qty - ((qty / totalQty) * totalQuantity);

                double rateOfDiscount = (totalDiscountAmount * (orderRemainingQty / (totalQty - totalQuantity)));

                o.setPromoDisc(rateOfDiscount);
            }
        }
    }


    /**
     * Recomputes the order total from ctn, pcs and each product's current price instead of summing
     * the stored totalPrice values. Every order is counted, and zero-quantity ones add 0.
     */
    public double getTotalPrice() {
        double totalAmount = 0;
        Product tempProduct;
        for (Order o : orders) {
            tempProduct = orderDao.getProduct(o.getProductId());

            totalAmount += o.getCtn() * tempProduct.getItemFactor() * tempProduct.getPrice() + o.getPcs() * tempProduct.getPrice();
        }
        // The sum passes through Utils.getPriceFormatWithoutSymbol and back through parseDouble,
        // so the result keeps that format's precision, and the format must produce a plain number.
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(totalAmount));
    }

    /**
     * Raw carton count across all orders; loose pieces are not converted.
     */
    public double getTotalCtn() {
        double ctn = 0;

        for (Order o : orders) {
            Log.e("TEST110", "order.getCtn(): " + o.getCtn());
            ctn += o.getCtn();
        }

        return ctn;
    }

    /**
     * Raw piece count across all orders; cartons are not converted.
     */
    public double getTotalPcs() {
        double pcs = 0;

        for (Order o : orders) {
            pcs += o.getPcs();
        }
        return pcs;
    }

    /**
     * Pieces held in cartons, so 2 ctn at factor 12 give 24. Adding getTotalPcs gives the piece
     * equivalent used by the non-"CRT" calculators.
     */
    public double getTotalCtnInPcs() {
        double total = 0;

        for (Order o : orders) {
            Product product = orderDao.getProduct(o.getProductId());
            total += (o.getCtn() * Double.parseDouble(String.valueOf(product.getItemFactor())));
        }
        return total;
    }

    /**
     * Loose pieces as fractions of a carton, so 6 pcs at factor 12 give 0.5. Adding getTotalCtn
     * gives the carton equivalent.
     */
    public double getTotalPcsInCtn() {
        double total = 0;

        for (Order o : orders) {
            Product product = orderDao.getProduct(o.getProductId());
            total += (o.getPcs() / Double.parseDouble(String.valueOf(product.getItemFactor())));

            Log.e("TEST110", "order.getPcs(): " + (o.getPcs() / Double.parseDouble(String.valueOf(product.getItemFactor()))));
        }
        return total;
    }

    public double getSelectedQuantityInCtn(int productId) {
        double qty = 0;
        for (Order o : orders) {
            if (o.getProductId() == productId && o.getTotalPrice() > 0) {
                Product product = orderDao.getProduct(o.getProductId());

                // If several priced orders share the id, the last one's carton quantity wins; the
                // result is 0 when none is priced.
                qty = o.getCtn() + (o.getPcs() /
                        Double.parseDouble(String.valueOf(product.getItemFactor())));
            }
        }
        return qty;
    }

    public double getSelectedQuantityInPcs(int productId) {
        double qty = 0;
        for (Order o : orders) {
            if (o.getProductId() == productId && o.getTotalPrice() > 0) {
                Product product = orderDao.getProduct(o.getProductId());

                // Same last-match rule, counting pieces: 2 ctn and 3 pcs at factor 12 give 27.
                qty = (o.getCtn() * product.getItemFactor()) + o.getPcs();
            }
        }
        return qty;
    }


    /**
     * Sums the loose pieces of priced lines only; cartons are not included.
     */
    public double getTotalPcsQuantity() {

        double qty = 0;
        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {
                qty += o.getPcs();
            }
        }
        return qty;
    }

    /**
     * Plain mean of carton prices (unit price × item factor) over priced lines, ignoring
     * quantities. Lines at 1.5 with factor 12 and at 2 with factor 6 average (18 + 12) / 2 = 15.
     */
    public double getAverageCtnPrice() {
        Log.e("getDiscountPercentage", "orders size" + orders.size());

        int totalItems = 0;
        double price = 0;
        for (Order o : orders) {
            if (o.getTotalPrice() > 0) {

                totalItems++;

                Product product = orderDao.getProduct(o.getProductId());
                price += (product.getPrice() * product.getItemFactor());
            }
        }

        return price / totalItems;
    }

    public double getAveragePcsPrice() {

        double price = 0;
        for (Order o : orders) {
            Product product = orderDao.getProduct(o.getProductId());
            price += (product.getPrice());
        }

        // Mean unit price over every order, including lines still at zero quantity.
        return price / orders.size();
    }


    /**
     * Adds up the quantity field of all slabs, whatever their thresholds and whatever the order
     * holds.
     */
    public int getFinalDiscount() {

        int discount = 0;

        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        for (PromoSlab slab : slabs) {
            Log.e("TEST109", "slab: " + new Gson().toJson(slab));

            discount += slab.getQuantity();
        }

        return discount;
    }
}
