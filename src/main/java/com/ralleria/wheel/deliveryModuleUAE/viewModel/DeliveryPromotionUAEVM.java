/*
 * Works out promotion results for a set of delivery order lines: free item counts, flat or percent
 * discounts, and the offer text shown to the user. Callers fill dataPromos and dataSlabs. A call
 * such as getFreeDiscountAmount or getFreeProductQuantity then copies the order lines into orders,
 * sets item, and loads promotion and slabs for that line's promotion id. The calculators total the
 * lines sharing that id, match the totals against slabs sorted from the largest threshold down,
 * write per-line shares back with setDiscount, and keep leftovers in gRemainingQty. updateOrder
 * edits line quantities and posts a summary through offerInfo, which init must create first.
 */
package com.ralleria.wheel.deliveryModuleUAE.viewModel;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList;
import com.ralleria.wheel.deliveryModuleUAE.model.PromoRecalculationResponse;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Holds mutable calculation state shared across calls. The result of one method depends on what
 * earlier calls left in promotion, slabs, item and orders.
 */
public class DeliveryPromotionUAEVM extends ViewModel {
    /**
     * Starts empty in init, and getPromoProducts hands back this same list object.
     */
    private List<Product> products;
    /**
     * Slabs of the current promotion as sorted by getPromoSlabs, largest threshold first. Every
     * greedy loop and first-match lookup relies on that order to try the biggest tier before
     * smaller ones. The list is replaced, not edited, each time a promotion loads.
     */
    private List<PromoRecalculationResponse.DataSlab> slabs = new ArrayList<>();
    /**
     * Working copy of the order lines. getFreeDiscountAmount and getFreeProductQuantity clear it
     * and copy in the caller's list. The elements stay shared, so discounts written here also show
     * in the caller's objects.
     */
    public List<OrderList> orders = new ArrayList<>();
    private OrderUaeViewModel orderVm;
    /**
     * Summary text for the user, posted by the updateOfferInfo methods. It is null until init
     * runs, so an offer update before init throws NullPointerException.
     */
    private MutableLiveData<String> offerInfo;
    private MutableLiveData<String> freeProductInfo;
    private int orderId;
    /**
     * Free item count from the last foc calculation. getFreeProductQuantity returns it unchanged
     * for other categories, so it can carry an earlier result.
     */
    private int freeProductQuantity;
    /**
     * Promotion currently loaded. Most methods read its qualifierCategory, discountType and
     * qualifierOn without a null check, so a promotion must be loaded before they run.
     */
    public PromoRecalculationResponse.DataPromo promotion;
    public int tagId;
    /**
     * Item ids collected each time a foc offer is computed. Each call appends, so repeated updates
     * for the same item add duplicates.
     */
    private ArrayList<Integer> tagIdList = new ArrayList<>();
    /**
     * Order line whose promotion id scopes getTotalCtn, getTotalPrice and the other totals, and
     * whose factor and rate getProduct copies. It is set by getFreeDiscountAmount and
     * getFreeProductQuantity, and the totals read it as non-null whenever orders is not empty.
     */
    OrderList item;
    /**
     * Units or amount left after the last greedy slab match. For example, 30 pieces against a
     * single 12 slab leave 6. The value-type methods store the whole price here instead, and the
     * flat per-unit and percent foc paths store 0.
     */
    public double gRemainingQty = 0;

    /**
     * Full promotion and slab lists searched by promo id in getPromotion, getPromoSlabs and
     * isExistPromotion. They must be filled before any promotion is loaded, or every lookup comes
     * back empty or null.
     */
    public List<PromoRecalculationResponse.DataPromo> dataPromos = new ArrayList<>();
    public List<PromoRecalculationResponse.DataSlab> dataSlabs = new ArrayList<>();


    /**
     * Resets the lists and creates fresh LiveData holders. It must run before updateOrder or any
     * offer method, since those post to offerInfo. The empty string clears any earlier text for
     * observers. postValue hands the value to the main thread, so observers may see it after this
     * method returns.
     */
    public void init(Context context, int orderId, OrderUaeViewModel orderUaeViewModel) {
        this.orderId = orderId;
        this.orderVm = orderUaeViewModel;
        products = new ArrayList<>();
        slabs = new ArrayList<>();
        orders = new ArrayList<>();
        offerInfo = new MutableLiveData<>();
        freeProductInfo = new MutableLiveData<>();
        offerInfo.postValue("");

    }

    /**
     * Returns the list object itself. When another promotion loads, the field is replaced, so a
     * reference taken earlier still holds the old slabs.
     */
    public List<PromoRecalculationResponse.DataSlab> getSlabs() {
        return slabs;
    }

    /**
     * Builds one line of offer text per slab, in the descending order of slabs. It reads promotion
     * directly, so a promotion must be loaded first, for example by getPromoCategory. Example: a
     * foc promotion on CRT with a slab of fromQty 24 and qty 6 gives "Buy 24 CRT products / 6 free
     * items".
     */
    public String getSlabsInfo() {
        StringBuilder tierSlab = new StringBuilder();
        String event = "";
        Log.e("DISCOUNT_TYPE", "getSlabsInfo: "+promotion.getDiscountType());
        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + category);
        // A category or discount type not handled here leaves event empty, and the lines still
        // print with no wording after the count. A null category throws NullPointerException,
        // because switching on a String calls its hashCode.
        switch (category) {
            case "value":
                if (promotion.getDiscountType().equals("amount")) {
                    event = "discount";
                } else if (promotion.getDiscountType().equals("percent")) {
                    event = "percent discount"; //Buy more than x / get y%
                }
                break;
            case "discount":
                if (promotion.getDiscountType().equals("percent")) {
                    event = "percent discount/" + promotion.getQualifierOn();
                } else if (promotion.getDiscountType().equals("amount")) {
                    event = "discount/" + promotion.getQualifierOn(); //discount/CRT
                }
                break;
            case "foc":
                event = "free items"; //Buy 24 CRT / get 6 free"item"
                break;

            case "foc_value":
                if (promotion.getDiscountType().equals("percent")) {
                    event = "percent discount";  //Buy 18 CRT / get 1% discount"
                } else if (promotion.getDiscountType().equals("amount")) {
                    event = "discount";
                }
                break;
        }
        for (PromoRecalculationResponse.DataSlab slab : slabs) {
            // Quantity slabs show fromQty and qty in the qualifier unit. Locale.US fixes the
            // digits whatever the device locale is.
            String slabInfo = String.format(Locale.US, "Buy %d %s products / %d " + event, slab.getFromQty(), promotion.getQualifierOn(), slab.getQty());
            // Value promotions overwrite the line just built, so they show amount thresholds
            // instead of quantities.
            if (promotion.getQualifierCategory().equals("value")) {
                // Amounts are cast to double so that %.0f prints them as whole numbers. For
                // example, fromAmnt 1000 and discount 5 on an amount promotion read "Buy more than
                // 1000 / get 5 discount".
                slabInfo = String.format(Locale.US, "Buy more than %.0f / get %.0f " + event, (double) slab.getFromAmnt(), (double) slab.getDiscount());
            }
            tierSlab.append(slabInfo);
            tierSlab.append("\n");
        }

        return tierSlab.toString();
    }


    public List<Product> getPromoProducts() {
        return products;
    }

    public LiveData<String> getOfferInfo() {
        return offerInfo;
    }

    public LiveData<String> getFreeProductInfo() {
        return freeProductInfo;
    }

    /**
     * Writes new carton and piece counts into every order line whose item id matches the product,
     * then recomputes the offer. The price is per piece, so cartons are multiplied by the factor.
     * Example: 2 cartons, 3 pieces, factor 12 and price 1.5 give a delivery quantity of 27 and a
     * total of 40.5. The offer step reads promotion, slabs and item as they stand, so they must
     * already be loaded.
     */
    public void updateOrder(Product product, int ctn, int pcs) {
        Log.e("TEST109", "initial qty: " + ctn);
        for (OrderList order : orders) {
            if (order.getItemId() == product.getId()) {
                order.setDeliveryQty((ctn * product.getItemFactor()) + pcs);
                order.setCtn(ctn);
                order.setPcs(pcs);
                // A line set to 0 cartons and 0 pieces gets a total of 0. That drops it from every
                // later discount share, because those loops skip lines whose total is not above 0.
                order.setTotalOrderAmount((ctn * product.getPrice() * product.getItemFactor() + (pcs * product.getPrice())));
            }
        }
        updateOfferInfo(product);
    }

    /**
     * Loads the promotion of the given line, works out the discount for all lines sharing it, and
     * returns the total. The calculator it picks writes the per-line shares into orders. A foc
     * promotion returns 0 here, since its result is a free quantity that comes from
     * getFreeProductQuantity. An unknown promo id makes getPromotion return null, and reading the
     * category then throws NullPointerException.
     */
    public double getFreeDiscountAmount(OrderList item, ArrayList<OrderList> orders) {
        // Clearing before copying leaves only the caller's lines in the list. The objects are
        // shared, so the setDiscount calls that follow change the caller's lines.
        this.orders.clear();
        this.orders.addAll(orders);

        double discountAmount = 0;
        this.item = item;
        // Promotion and slabs are loaded together because every calculator reads both.
        promotion = getPromotion(item.getPromId());
        slabs = getPromoSlabs(item.getPromId());

        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE_2", "category: " + category);
        // A category outside these four, or an unmatched discount type inside one, leaves the
        // result at 0 and writes no line discounts.
        switch (category) {
            case "foc":
                break;
            case "discount":

                Log.e("PROMOTION_UAE_2", "getDiscountType: " + promotion.getDiscountType());
                Log.e("PROMOTION_UAE_2", "getQualifierOn: " + promotion.getQualifierOn());

                if (promotion.getDiscountType().equals("percent")) {
                   // getDiscountPercentageForQtyType also spreads the total over the orders.
                   discountAmount = getDiscountPercentageForQtyType();
                } else if (promotion.getDiscountType().equals("amount")) {
                    // Both branches apply one rule. The first slab whose fromQty the total reaches
                    // gives a per-unit amount, which is multiplied by the whole quantity. The unit
                    // itself is chosen inside from qualifierOn.
                    if (promotion.getQualifierOn().equals("CRT")) {
                        discountAmount = getFinalDiscountAmountForCtn();
                    } else {
                        discountAmount = getFinalDiscountAmountForPcs();
                    }
                    Log.e("distribute", "discount: " + discountAmount);
                }
                Log.e("TEST110", "discount: " + discountAmount);
                break;
            case "value":
                Log.e("PROMOTION_UAE", "getDiscountType: " + promotion.getDiscountType());
                if (promotion.getDiscountType().equals("amount")) {
                    // The group's price is matched against fromAmnt, and the amount grows in
                    // proportion to how far the price passes the matched threshold.
                    discountAmount = getFinalDiscountAmountForValueType();
                    Log.e("PROMOTION_UAE", "discount: " + discountAmount);
                    distributeDiscountValueToAllOrders(discountAmount);
                } else if (promotion.getDiscountType().equals("percent")) {
                    // The highest amount tier reached applies its percent to the whole group
                    // price, and the result is spread by value share.
                    discountAmount = getDiscountPercentageForValueType();
                }
                break;
            case "foc_value":
                Log.e("PROMOTION_UAE_2", "getDiscountType: " + promotion.getDiscountType());
                if (promotion.getDiscountType().equals("percent")) {
                    // Percent foc_value uses one slab, the highest reached by the whole-unit
                    // total, and applies it to the price of those whole units.
                    discountAmount = getDiscountPercentageForQtyTypeFoc();
                } else if (promotion.getDiscountType().equals("amount")) {
                    if (promotion.getQualifierOn().equals("CRT")) {
                        // Amount foc_value splits the total greedily into slab multiples and adds
                        // each slab's qty, as money, once per multiple. The sum is spread by
                        // carton share.
                        discountAmount = getFreeDiscountAmountForCrtFoc();
                    } else {
                        discountAmount = getFreeDiscountAmountForPcsFoc();
                    }
                }
                Log.e("PROMOTION_UAE_2", "discount: " + discountAmount);
                break;
        }
        return discountAmount;
    }

    /**
     * Recomputes the offer text for the given line's promotion. A new LiveData replaces offerInfo
     * first, so the text from this call goes to the new holder.
     */
    public void updateOrder(OrderList orderList, int ctn, int pcs, int promoId) {
        offerInfo = new MutableLiveData<>();
        Log.e("TEST109", "initial qty: " + ctn);
        updateOfferInfo(orderList, promoId);
    }

    /**
     * Recomputes the current promotion over orders and posts a summary. For foc this is a free
     * item count. Otherwise it is the sum of discounts now stored on lines with a positive total.
     * The summary relies on promotion, slabs and item being loaded, and on the chosen calculator
     * writing those discounts before the sum is read.
     */
    void updateOfferInfo(Product product) {
        double discountAmount = 0;
        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + category);
        switch (category) {
            case "foc":
                // The free count is cast to int. Slab qty values that are whole numbers pass
                // through unchanged.
                if (promotion.getQualifierOn().equals("CRT")) {
                    freeProductQuantity = (int) getFreeDiscountItemForCrtFoc();
                } else {
                    freeProductQuantity = (int) getFreeDiscountItemForPcsFoc();
                }
                tagIdList.add(product.getId());
                // A free count of 6 posts "6 products will be added".
                offerInfo.postValue(freeProductQuantity + " products will be added");
                break;
            case "discount":
                if (promotion.getDiscountType().equals("percent")) {
                    // This calculator also writes each line's share, which the loop below adds
                    // back up.
                    discountAmount = getDiscountPercentageForQtyType();
                    double finalDiscountAmount = 0;
                    // Only lines with a positive total are added. These are the lines the
                    // distribute helpers write to, so lines emptied to 0 and still holding an old
                    // discount are left out.
                    for (OrderList order : orders) {
                        if (order.getTotalOrderAmount() > 0) {
                            finalDiscountAmount += order.getDiscount();
                        }
                    }
                    // String.format here uses the default locale, so the decimal separator follows
                    // the device. The currency symbol is joined on after the number. For example,
                    // a sum of 144 shows "You will get discount 144.00" followed by the symbol.
                    offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount));
                } else if (promotion.getDiscountType().equals("amount")) {

                    if (promotion.getQualifierOn().equals("CRT")) {
                        // Per-unit amount on the whole quantity. A total below every slab writes 0
                        // to each positive line, so the sum posted is 0.
                        discountAmount = getFinalDiscountAmountForCtn();
                    } else {
                        discountAmount = getFinalDiscountAmountForPcs();
                    }
                    Log.e("distribute", "discount: " + discountAmount);
                    double finalDiscountAmount = 0;
                    for (OrderList order : orders) {
                        if (order.getTotalOrderAmount() > 0) {
                            finalDiscountAmount += order.getDiscount();
                        }
                    }
                    offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount));
                }
                Log.e("TEST110", "discount: " + discountAmount);
                break;
            case "value":
                Log.e("VL_TEST", "updateOfferInfo: "+promotion.getDiscountType());
                // Only amount and percent are handled here. Any other type posts the sum of
                // whatever discounts the lines already hold.
                if (promotion.getDiscountType().equals("amount")) {
                    discountAmount = getFinalDiscountAmountForValueType();
                    Log.e("distribute", "discount: " + discountAmount);
                    distributeDiscountValueToAllOrders(discountAmount);
                } else if (promotion.getDiscountType().equals("percent")) {
                    discountAmount = getDiscountPercentageForValueType();
                }
                double finalDiscountAmount = 0;
                for (OrderList order : orders) {
                    if (order.getTotalOrderAmount() > 0) {
                        finalDiscountAmount += order.getDiscount();
                    }
                }
                offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount));
                break;
            case "foc_value":
                // Percent foc_value prices only whole units, so a fractional carton total adds
                // nothing for its fraction.
                if (promotion.getDiscountType().equals("percent")) {
                    discountAmount = getDiscountPercentageForQtyTypeFoc();
                } else if (promotion.getDiscountType().equals("amount")) {
                    if (promotion.getQualifierOn().equals("CRT")) {

                        discountAmount = getFreeDiscountAmountForCrtFoc();
                    } else {
                        discountAmount = getFreeDiscountAmountForPcsFoc();
                    }
                }
                Log.e("distribute", "discount: " + discountAmount);

                // This is a separate sum for the foc_value branch and is read after the calculator
                // has written the shares.
                double finalDiscountAmount2 = 0;
                for (OrderList order : orders) {
                    if (order.getTotalOrderAmount() > 0) {
                        finalDiscountAmount2 += order.getDiscount();
                    }
                }
                offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount2));
                break;
        }
    }

    /**
     * Same flow as the product form, but it loads the promotion and slabs for promoId first, so it
     * can switch promotions. item is not changed, so totals are still scoped by item's promotion
     * id.
     */
    void updateOfferInfo(OrderList orderList, int promoId) {
        promotion = getPromotion(promoId);
        slabs = getPromoSlabs(promoId);
        double discountAmount = 0;
        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + category);
        switch (category) {
            case "foc":
                if (promotion.getQualifierOn().equals("CRT")) {
                    freeProductQuantity = (int) getFreeDiscountItemForCrtFoc();
                } else {
                    freeProductQuantity = (int) getFreeDiscountItemForPcsFoc();
                }
                // Records the line's item id.
                tagIdList.add(orderList.getItemId());
                offerInfo.postValue(freeProductQuantity + " products will be added");
                break;
            case "discount":
                if (promotion.getDiscountType().equals("percent")) {
                    // Percent quantity discounts split the total into slab chunks and price each
                    // chunk at its own percent. See getDiscountPercentageForQtyType.
                    discountAmount = getDiscountPercentageForQtyType();
                    double finalDiscountAmount = 0;
                    for (OrderList order : orders) {
                        if (order.getTotalOrderAmount() > 0) {
                            finalDiscountAmount += order.getDiscount();
                        }
                    }
                    offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount));
                } else if (promotion.getDiscountType().equals("amount")) {

                    if (promotion.getQualifierOn().equals("CRT")) {
                        // Only the first slab reached counts, and its qty times the whole quantity
                        // is the amount.
                        discountAmount = getFinalDiscountAmountForCtn();
                    } else {
                        discountAmount = getFinalDiscountAmountForPcs();
                    }
                    Log.e("distribute", "discount: " + discountAmount);
                    double finalDiscountAmount = 0;
                    for (OrderList order : orders) {
                        if (order.getTotalOrderAmount() > 0) {
                            finalDiscountAmount += order.getDiscount();
                        }
                    }
                    offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount));
                }
                Log.e("TEST110", "discount: " + discountAmount);
                break;
            case "value":
                Log.e("VL_TEST", "updateOfferInfo: "+promotion.getDiscountType());
                if (promotion.getDiscountType().equals("amount")) {
                    // The price of item's promotion group is matched against the amount slabs just
                    // loaded.
                    discountAmount = getFinalDiscountAmountForValueType();
                    Log.e("distribute", "discount: " + discountAmount);
                    distributeDiscountValueToAllOrders(discountAmount);
                } else if (promotion.getDiscountType().equals("percent")) {
                    discountAmount = getDiscountPercentageForValueType();
                }
                double finalDiscountAmount = 0;
                for (OrderList order : orders) {
                    if (order.getTotalOrderAmount() > 0) {
                        finalDiscountAmount += order.getDiscount();
                    }
                }
                offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount));
                break;
            case "foc_value":
                if (promotion.getDiscountType().equals("percent")) {
                    // One slab is chosen from the whole-unit total, and its percent applies to the
                    // price of those units.
                    discountAmount = getDiscountPercentageForQtyTypeFoc();
                } else if (promotion.getDiscountType().equals("amount")) {
                    if (promotion.getQualifierOn().equals("CRT")) {
                        discountAmount = getFreeDiscountAmountForCrtFoc();
                    } else {
                        discountAmount = getFreeDiscountAmountForPcsFoc();
                    }
                }
                Log.e("distribute", "discount: " + discountAmount);
                double finalDiscountAmount2 = 0;
                for (OrderList order : orders) {
                    if (order.getTotalOrderAmount() > 0) {
                        finalDiscountAmount2 += order.getDiscount();
                    }
                }
                offerInfo.postValue(String.format("You will get discount %.2f" + User.getInstance().getCurrencySymbol(), finalDiscountAmount2));
                break;
        }
    }

    /**
     * Loads the promotion and sorted slabs for the id into the shared fields and returns the
     * qualifierCategory. getSlabsInfo and updateOrder(Product, int, int) then read that state.
     * item is not set here.
     */
    public String getPromoCategory(int promoId) {
        Log.e("PROMOTION_UAE", "promoId: " + promoId);
        promotion = getPromotion(promoId);
        Log.e("PROMOTION_UAE", "promotion: " + new Gson().toJson(promotion));
        slabs = getPromoSlabs(promoId);
        Log.e("PROMOTION_UAE", "slabs: " + new Gson().toJson(slabs));

        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_UAE", "category: " + category);
        return category;
    }

    /**
     * Loads the line's promotion and, for foc only, computes how many items come free across all
     * lines sharing that promotion. Other categories return freeProductQuantity unchanged, which
     * is 0 on a new instance or otherwise the last foc count.
     */
    public int getFreeProductQuantity(OrderList item, ArrayList<OrderList> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        this.item = item;
        Log.e("PROMOTION_CAL", "promoId: " + item.getPromId());
        promotion = getPromotion(item.getPromId());
        Log.e("PROMOTION_CAL", "promotion: " + new Gson().toJson(promotion));
        slabs = getPromoSlabs(item.getPromId());
        Log.e("PROMOTION_CAL", "slabs: " + new Gson().toJson(slabs));
        String category = promotion.getQualifierCategory();
        Log.e("PROMOTION_CAL", "category: " + category);
        Log.e("PROMOTION_CAL", "orders: " + this.orders.size());
        if (category.equals("foc")) {
            // CRT counts cartons plus pieces as carton fractions. Any other qualifier counts
            // pieces, with cartons multiplied by their factor.
            if (promotion.getQualifierOn().equals("CRT")) {
                freeProductQuantity = (int) getFreeDiscountItemForCrtFoc();
            } else {
                freeProductQuantity = (int) getFreeDiscountItemForPcsFoc();
            }
        }
        return freeProductQuantity;
    }


    private void updateDiscount(int itemId, double discountAmount, double remainingRatio) {
        for (OrderList order : orders) {
            if (order.getItemId() == itemId && order.getTotalOrderAmount() > 0) {
                order.setDiscount(discountAmount);
                break;
            }
        }
    }

    private int getFinalQuantity(int selectedQuantity) {
        PromoRecalculationResponse.DataSlab appropriateSlab;
        int finalQuantity = 0;
        int remainingQty = selectedQuantity;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        do {
            appropriateSlab = null;
            for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
                Log.e("TEST109", "slab: " + new Gson().toJson(dataSlab));
                if (remainingQty >= dataSlab.getFromQty()) {
                    appropriateSlab = dataSlab;
                    finalQuantity += dataSlab.getQty();
                    remainingQty -= dataSlab.getFromQty();
                    break;
                }
            }
        } while (appropriateSlab != null);
        return finalQuantity;
    }

    private int getFinalQuantity() {
        double selectedQuantity;
        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity = getTotalCtn() + getTotalPcsInCtn();
        } else {
            selectedQuantity = getTotalPcs() + getTotalCtnInPcs();
        }
        int finalQuantity = 0;
        double remainingQty = selectedQuantity;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        do {
            appropriateSlab = null;
            for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
                Log.e("TEST109", "slab: " + new Gson().toJson(dataSlab));
                if (remainingQty >= dataSlab.getFromQty()) {
                    appropriateSlab = dataSlab;
                    finalQuantity += dataSlab.getQty();
                    remainingQty -= dataSlab.getFromQty();
                    break;
                }
            }
        } while (appropriateSlab != null);
        return finalQuantity;
    }

    /**
     * Free item count for CRT foc promotions, taken greedily over carton equivalents. Each whole
     * multiple of a slab's fromQty adds the slab's qty. Example: 40 cartons with slabs 24 giving 6
     * and 12 giving 2 take one multiple of 24, leaving 16, then one of 12, leaving 4. The result
     * is 8, with gRemainingQty at 4.
     */
    private double getFreeDiscountItemForCrtFoc() {
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        double discountAmount = 0;
        // Cartons plus pieces as carton fractions. For example, 3 cartons and 6 pieces with a
        // factor of 12 give 3.5, and the half stays in the remainder.
        double remainingQty = getTotalCtn() + getTotalPcsInCtn();
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            // Once an exact multiple has used everything, the remaining smaller slabs are skipped.
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                // Whole multiples of this slab that fit in what is left, rounded down by the int
                // cast.
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                // An exact multiple uses up all that is left, so the remainder becomes 0 and the
                // do loop ends.
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                // After whole multiples are subtracted, the remainder is below slabQty, so this
                // test fails and each slab is normally visited once.
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        // Leftover below the smallest slab, kept for callers to read.
        gRemainingQty = remainingQty;
        return discountAmount;
    }

    /**
     * Piece version of the greedy free-item count. Example: 2 cartons of 12 plus 5 pieces give 29.
     * With slabs of 10 giving 1 and 4 giving 1, it takes 2 tens and then 2 fours, for 4 free
     * items, and leaves 1 in gRemainingQty.
     */
    private double getFreeDiscountItemForPcsFoc() {
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        double discountAmount = 0;
        // getTotalPcs and getTotalCtnInPcs count only lines with a positive total, while the
        // carton totals count every line of the promotion.
        double remainingQty =  getTotalPcs() + getTotalCtnInPcs();
        Log.e("PROMOTION_CAL", "selectedQuantity: " + remainingQty);

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("PROMOTION_CAL", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("PROMOTION_CAL", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("PROMOTION_CAL", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("PROMOTION_CAL", "result: " + result);
                // On whole pieces the remainder test is exact. For example, 24 pieces against a 12
                // slab give 2 multiples with 0 left.
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    // Only the matched pieces are removed, and the rest carries on to the next,
                    // smaller slab.
                    remainingQty -= (result * slabQty);
                    Log.e("PROMOTION_CAL", "tempInput: " + remainingQty);
                    Log.e("PROMOTION_CAL", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        // Pieces that reach no slab stay here, for example 1 in the case above.
        gRemainingQty = remainingQty;
        return discountAmount;
    }

    /**
     * Same greedy count on a quantity the caller supplies, using the loaded slabs. Unlike the
     * no-argument form, it leaves gRemainingQty as it was. Example: 18 against slabs of 12 giving
     * 3 and 6 giving 1 takes one 12, leaving 6, then one 6, for 4 in total.
     */
    public double getFreeDiscountItemForCrtFoc(double selectedQuantity) {
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        double discountAmount = 0;
        // The log reads getTotalCtn, which reads item whenever orders has lines, so item must be
        // set even though the quantity comes in as a parameter.
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        double remainingQty = selectedQuantity;
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        return discountAmount;
    }

    /**
     * Piece twin of the method above, working on a given quantity. It reads only slabs and also
     * leaves gRemainingQty unchanged. Example: 7 against one slab of 5 giving 1 returns 1, and the
     * 2 left over are not kept.
     */
    public double getFreeDiscountItemForPcsFoc(double selectedQuantity) {
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        double discountAmount = 0;
        double remainingQty = selectedQuantity;
        Log.e("freeDiscountItemForPcs", "selectedQuantity: " + selectedQuantity);

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("freeDiscountItemForPcs", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("freeDiscountItemForPcs", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("freeDiscountItemForPcs", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("freeDiscountItemForPcs", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    remainingQty -= (result * slabQty);
                    Log.e("freeDiscountItemForPcs", "tempInput: " + remainingQty);
                    Log.e("freeDiscountItemForPcs", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        return discountAmount;
    }

    private double getFinalDiscountAmountForValueTypeOld() {
        double totalAmount = getTotalPrice();
        double discountAmount = 0;
        double tempInput = totalAmount;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (totalAmount == 0) break;
            Log.e("TEST110", "remainingQty: " + totalAmount);
            double slabQty = dataSlab.getFromAmnt();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getDiscount();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                int result = (int) (totalAmount / slabQty);
                Log.e("TEST110", "result: " + result);
                if (totalAmount % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    totalAmount = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    totalAmount -= (result * slabQty);
                    tempInput = totalAmount;
                    Log.e("TEST110", "tempInput: " + tempInput);
                    Log.e("TEST110", "remainingQty: " + totalAmount);
                }
                if (totalAmount >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = totalAmount;
        return discountAmount;
    }

    /**
     * Amount discount for value promotions. The first slab whose fromAmnt the group price reaches
     * sets the rate, scaled by how far the price goes past it. Example: a price of 2500 with slabs
     * of 2000 giving 100 and 1000 giving 40 picks 2000 and yields 100 * 2500 / 2000 = 125. When no
     * slab is reached the result is 0, and 0 is still written to each positive line.
     */
    private double getFinalDiscountAmountForValueType() {
        double totalAmount = getTotalPrice();
        Log.e("CCHHEECK", "totalPrice: "+totalAmount);
        double discountAmount = 0;
        // The first match is the highest tier reached only while slabs are sorted by fromAmnt from
        // high to low, which getPromoSlabs does when amounts are set.
        PromoRecalculationResponse.DataSlab appropriateSlab = getAppropriateSlabByAmnt(totalAmount);
        Log.e("CCHHEECK", "getAppropriateSlabByAmnt: "+new Gson().toJson(appropriateSlab));
        if (appropriateSlab != null) {
            double slabDiscountPercentage = appropriateSlab.getDiscount();
            Log.e("CCHHEECK", "getAppropriateSlabByAmnt: "+slabDiscountPercentage);
            discountAmount += (slabDiscountPercentage * totalAmount / appropriateSlab.getFromAmnt());
            Log.e("CCHHEECK", "totalDiscountAmount: "+discountAmount);
        }

        distributeDiscountValueToAllOrders(discountAmount);
        // gRemainingQty receives the whole price here, not a leftover.
        gRemainingQty = totalAmount;
        Log.e("getDiscountPercentage", "getFinalDiscountAmountForValueType: " + discountAmount);

        return discountAmount;
    }

    private double getDiscountPercentageForValueTypeOld() {
        double totalAmount = getTotalPrice();
        double discountAmount = 0;
        double factor = 0;
        double tempInput = totalAmount;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (totalAmount == 0) break;
            Log.e("getDiscountPercentage", "remainingQty: " + totalAmount);
            double slabQty = dataSlab.getFromAmnt();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getDiscount();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                int result = (int) (totalAmount / slabQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (totalAmount % slabQty == 0) {
                    discountAmount += (totalAmount * (slabDiscountPercentage / 100.0) * result);
                    factor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
                    totalAmount = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += ((slabDiscountPercentage / 100.0) * (result * slabQty));
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + discountAmount);
                    totalAmount -= (result * slabQty);
                    tempInput = totalAmount;
                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    factor += result;
                    Log.e("getDiscountPercentage", "remainingQty: " + totalAmount);
                }
                if (totalAmount >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }

        Log.e("getDiscountPercentage", "totalDiscountAmount: " + discountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + factor);
        Log.e("getDiscountPercentage", "remainingQty: " + totalAmount);
        gRemainingQty = totalAmount;
        distributeDiscountValueToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Percent discount for value promotions. The highest slab reached applies its percent to the
     * whole price. Example: 2500 with a 2000 slab at 5 gives 125, which is then spread over the
     * lines by value. No slab reached gives 0.
     */
    private double getDiscountPercentageForValueType() {
        double totalAmount = getTotalPrice();
        double discountAmount = 0;


        PromoRecalculationResponse.DataSlab appropriateSlab = getAppropriateSlabByAmnt(totalAmount);
        if (appropriateSlab != null) {
            discountAmount += ((appropriateSlab.getDiscount() / 100.0) * totalAmount);
        }
        distributeDiscountValueToAllOrders(discountAmount);
        gRemainingQty = totalAmount;
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
        return discountAmount;
    }


    /**
     * Greedy split of a given amount into whole multiples of each slab's fromAmnt, adding the
     * slab's discount once per multiple. Example: 2500 against 2000 giving 100 and 1000 giving 40
     * takes one 2000 and leaves 500, which reaches no slab, so the result is 100. It neither
     * spreads the result nor sets gRemainingQty.
     */
    public double getFinalDiscountAmountForValueType(double selectedAmount) {
        double discountAmount = 0;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (selectedAmount == 0) break;
            Log.e("TEST110", "remainingQty: " + selectedAmount);
            double slabQty = dataSlab.getFromAmnt();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getDiscount();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                int result = (int) (selectedAmount / slabQty);
                Log.e("TEST110", "result: " + result);
                if (selectedAmount % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    selectedAmount = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    // The matched part is removed, so a smaller slab only sees what this one could
                    // not use.
                    selectedAmount -= result * slabQty;
                    Log.e("TEST110", "tempInput: " + selectedAmount);
                    Log.e("TEST110", "remainingQty: " + selectedAmount);
                }
                if (selectedAmount >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        return discountAmount;
    }

    /**
     * Greedy split of a given amount by fromAmnt, adding a percent discount per slab and spreading
     * the sum over the lines by value. It does not set gRemainingQty, and it needs item because
     * the spread calls getTotalPrice.
     */
    public double getDiscountPercentageForValueType(double selectedAmount) {
        double discountAmount = 0;
        double factor = 0;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (selectedAmount == 0) break;
            Log.e("getDiscountPercentage", "remainingQty: " + selectedAmount);
            double slabQty = dataSlab.getFromAmnt();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getDiscount();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                int result = (int) (selectedAmount / slabQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (selectedAmount % slabQty == 0) {
                    discountAmount += (selectedAmount * (slabDiscountPercentage / 100.0) * result);
                    factor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
                    selectedAmount = 0;
                    break;
                } else if (result != 0) {
                    // A partial match takes the slab's percent of the amount matched, which is
                    // result times fromAmnt. For example, 2500 against 2000 at 5 gives 100 here
                    // and leaves 500 for the smaller slabs.
                    discountAmount += ((slabDiscountPercentage / 100.0) * (result * slabQty));
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + discountAmount);
                    selectedAmount -= (result * slabQty);
                    Log.e("getDiscountPercentage", "tempInput: " + selectedAmount);
                    factor += result;
                    Log.e("getDiscountPercentage", "remainingQty: " + selectedAmount);
                }
                if (selectedAmount >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount: " + discountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + factor);
        Log.e("getDiscountPercentage", "remainingQty: " + selectedAmount);
        distributeDiscountValueToAllOrders(discountAmount);
        return discountAmount;
    }


    /**
     * Amount version of the carton foc split, where each whole multiple of a slab adds the slab's
     * qty as money. Example: 40 cartons with slabs of 24 giving 50 and 12 giving 20 yield 70 and
     * leave 4. The sum is spread over the lines by carton share, and the leftover goes to
     * gRemainingQty.
     */
    private double getFreeDiscountAmountForCrtFoc() {
        double discountAmount = 0;
        double remainingQty = getTotalCtn() + getTotalPcsInCtn();
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                // An exact fit ends the split, and any smaller slab adds nothing.
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        // Lines share by carton-equivalent quantity here, not by value.
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Same amount split on pieces. Example: 30 pieces with one 12 slab giving 5 take 2 multiples
     * for 10 and leave 6. The 10 is then spread by carton share.
     */
    private double getFreeDiscountAmountForPcsFoc() {
        double discountAmount = 0;
        // Only lines with a positive total count toward this piece total.
        double remainingQty = getTotalPcs() + getTotalCtnInPcs();
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Same split on a supplied quantity. It still spreads the result over orders and sets
     * gRemainingQty, so it changes the line discounts. The spread reads item, so item must be set.
     */
    public double getFreeDiscountAmountForCrtFoc(double selectedQuantity) {
        double discountAmount = 0;
        double remainingQty = selectedQuantity;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Supplied-quantity twin of getFreeDiscountAmountForPcsFoc. Example: 25 against one 10 slab
     * giving 3 yields 6 and leaves 5. The 6 is spread over the lines by carton share.
     */
    public double getFreeDiscountAmountForPcsFoc(double selectedQuantity) {
        double discountAmount = 0;
        double remainingQty = selectedQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (result * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Per-unit amount discount. The first slab from the top whose fromQty the total reaches sets
     * qty as an amount per unit, applied to the whole total. Example: 30 units with slabs of 24
     * giving 2 and 12 giving 1 yield 2 * 30 = 60. When no slab is reached the result is 0, and 0
     * is still written to each positive line.
     */
    private double getFinalDiscountAmountForCtn() {
        double discountAmount = 0;
        Log.e("TEST210", "selectedQuantity: " + getTotalCtn());
        int remainingQty;
        // The unit is chosen here from qualifierOn, so this method and
        // getFinalDiscountAmountForPcs compute the same result. The int cast drops fractions, so
        // 30.5 cartons count as 30.
        if (promotion.getQualifierOn().equals("CRT")) {
            remainingQty = (int) (getTotalCtn() + getTotalPcsInCtn());
        } else {
            remainingQty = (int) (getTotalPcs() + getTotalCtnInPcs());
        }

        for (int i = 0; i < slabs.size(); i++) {
            PromoRecalculationResponse.DataSlab dataSlab = slabs.get(i);
            if (remainingQty == 0) break;
            Log.e("TEST210", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST210", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST210", "slabDiscountPercentage: " + slabDiscountPercentage);
            if (remainingQty >= slabQty) {
                // remainingQty becomes 0 after the first match, so the loop stops on its next pass
                // and lower slabs add nothing.
                discountAmount = slabDiscountPercentage * remainingQty;
                remainingQty = 0;
            }
        }
        // No leftover is kept, because every unit gets the matched rate.
        gRemainingQty = 0;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Body matches getFinalDiscountAmountForCtn, with qualifierOn deciding the unit. Example on
     * pieces: 50 pieces against slabs of 48 giving 0.5 and 24 giving 0.25 yield 0.5 * 50 = 25.
     */
    private double getFinalDiscountAmountForPcs() {
        double discountAmount = 0;
        Log.e("TEST210", "selectedQuantity: " + getTotalCtn());
        int remainingQty;
        if (promotion.getQualifierOn().equals("CRT")) {
            remainingQty = (int) (getTotalCtn() + getTotalPcsInCtn());
        } else {
            remainingQty = (int) (getTotalPcs() + getTotalCtnInPcs());
        }

        for (int i = 0; i < slabs.size(); i++) {
            PromoRecalculationResponse.DataSlab dataSlab = slabs.get(i);
            if (remainingQty == 0) break;
            Log.e("TEST210", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST210", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST210", "slabDiscountPercentage: " + slabDiscountPercentage);
            if (remainingQty >= slabQty) {
                // Only the top slab reached applies, for example 0.5 per piece above, never a mix
                // of rates.
                discountAmount = slabDiscountPercentage * remainingQty;
                remainingQty = 0;
            }
        }
        gRemainingQty = 0;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    private double getFinalDiscountAmountForCtn2() {
        double discountAmount = 0;
        double remainingQty = getTotalCtn() + getTotalPcsInCtn();
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);

                if (remainingQty % slabQty == 0) {
                    discountAmount += (remainingQty * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += ((result * slabQty) * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    private double getFinalDiscountAmountForPcs2() {
        double discountAmount = 0;
        double remainingQty = getTotalPcs() + getTotalCtnInPcs();
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);

                if (remainingQty % slabQty == 0) {
                    discountAmount += (remainingQty * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += ((result * slabQty) * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Greedy per-unit amount on a supplied quantity. Units in whole multiples of a slab get that
     * slab's qty each, and units below the smallest slab get nothing. Example: 30 against 24
     * giving 2 and 12 giving 1 yields 24 * 2 = 48, leaving 6 in gRemainingQty. The result is
     * spread by carton share.
     */
    public double getFinalDiscountAmountForCtn(double selectedQuantity) {
        double discountAmount = 0;
        double remainingQty = selectedQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    // On an exact fit, all remaining units take this slab's rate, which equals
                    // result times slabQty units.
                    discountAmount += (remainingQty * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    // A partial fit pays only the units in whole multiples of this slab.
                    discountAmount += ((result * slabQty) * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Piece form of the supplied-quantity per-unit amount. Example: 36 pieces with one 12 slab
     * giving 0.5 fit exactly, so 36 * 0.5 = 18, with 0 left.
     */
    public double getFinalDiscountAmountForPcs(double selectedQuantity) {
        double discountAmount = 0;
        double remainingQty = selectedQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (remainingQty * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += ((result * slabQty) * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Same computation as getFinalDiscountAmountForCtn(double), including the spread over orders
     * and the update to gRemainingQty.
     */
    public double getFinalDiscountAmountForCtn2(double selectedQuantity) {
        double discountAmount = 0;
        double remainingQty = selectedQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        Log.e("TEST110", "selectedQuantity: " + getTotalCtn());

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);

                if (remainingQty % slabQty == 0) {
                    discountAmount += (remainingQty * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += ((result * slabQty) * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    /**
     * Same computation as getFinalDiscountAmountForPcs(double), spreading the result and storing
     * the leftover.
     */
    public double getFinalDiscountAmountForPcs2(double selectedQuantity) {
        double discountAmount = 0;

        double remainingQty = selectedQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;

        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("TEST110", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("TEST110", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("TEST110", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("TEST110", "result: " + result);

                if (remainingQty % slabQty == 0) {
                    discountAmount += (remainingQty * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += ((result * slabQty) * slabDiscountPercentage);
                    Log.e("TEST110", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    Log.e("TEST110", "tempInput: " + remainingQty);
                    Log.e("TEST110", "remainingQty: " + remainingQty);
                }

                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        gRemainingQty = remainingQty;
        distributeDiscountAmountToAllOrders(discountAmount);
        return discountAmount;
    }

    private double getDiscountPercentage(Product product, double totalPrice) {
        double selectedQuantity;
        if (promotion.getQualifierOn().equals("CRT")) {
            selectedQuantity = getSelectedQuantityInCtn(product.getId());
        } else {
            selectedQuantity = getSelectedQuantityInPcs(product.getId());
        }
        double totalAmount = totalPrice;

        double discountAmount = 0;
        double factor = 0;
        double tempInput = selectedQuantity;
        double remainingQty = selectedQuantity;

        PromoRecalculationResponse.DataSlab appropriateSlab;
        Log.e("getDiscountPercentage", "getAverageCtnPrice: " + totalAmount);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                int result = (int) (remainingQty / slabQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    discountAmount += (slabQty * totalAmount * (slabDiscountPercentage / 100.0) * result);
                    factor += result;
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    discountAmount += (totalAmount * slabQty * (slabDiscountPercentage / 100.0) * result);
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    tempInput = remainingQty;
                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    factor += result;
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount: " + discountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + factor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
        updateDiscount(product.getId(), discountAmount, remainingQty);
        return discountAmount;
    }

    /**
     * Percent discount for quantity promotions. The quantity is split greedily across the slabs
     * and each chunk is recorded as "units,percent;" text; factor is the number of units matched.
     * finalAverageRate is the price of those matched units, and each chunk gets its percent of its
     * share of that price. Example: 40 CRT for a total price of 4000, with slabs 24 at 5 and 12 at
     * 2. The chunks are 24 and 12, factor is 36, and the rate is 4000 * 36 / 40 = 3600. The
     * discount is 2400 * 5% + 1200 * 2% = 144, and 4 units remain in gRemainingQty. The discount
     * is also spread over the orders by value share.
     */
    public double getDiscountPercentageForQtyType() {
        double discountAmount = 0;

        double totalQuantity;
        // CRT counts pieces as carton fractions, so a fractional total can leave a fractional
        // remainder.
        if (promotion.getQualifierOn().equals("CRT")) {
            totalQuantity = getTotalCtn() + getTotalPcsInCtn();
        } else {
            totalQuantity = getTotalPcs() + getTotalCtnInPcs();
        }
        //Qty,Percentage;Qty,Percentage
        double factor = 0;
        double remainingQty = totalQuantity;

        PromoRecalculationResponse.DataSlab appropriateSlab;
        // Each matched chunk is written as text and parsed again below. Double.toString and
        // parseDouble round-trip exactly, so no value is lost.
        StringBuilder percentageSplitter = new StringBuilder();
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("getDiscountPercentage1", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("getDiscountPercentage1", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("getDiscountPercentage1", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                int result = (int) (remainingQty / slabQty);
                Log.e("getDiscountPercentage1", "result: " + result);
                // An exact fit makes the chunk equal to every unit left.
                if (remainingQty % slabQty == 0) {
                    double flat = (result * slabQty);
                    factor += flat;
                    String appenText = flat + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appenText);
                    Log.e("getDiscountPercentage1", "appendText: " + appenText);
                    Log.e("getDiscountPercentage1", "percentageSplitter: " + percentageSplitter);
                    Log.e("getDiscountPercentage1", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    // A partial fit records only the whole multiples, and the rest moves on to the
                    // next, smaller slab.
                    percentageSplitter.append(result * slabQty).append(",").append(slabDiscountPercentage).append(";");
                    Log.e("getDiscountPercentage1", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    double tempInput = remainingQty;
                    Log.e("getDiscountPercentage1", "tempInput: " + tempInput);
                    factor += (result * slabQty);
                    Log.e("getDiscountPercentage1", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        Log.e("getDiscountPercentage1", "totalDiscountAmount0: " + discountAmount);
        Log.e("getDiscountPercentage1", "totalDiscountFactor: " + factor);
        Log.e("getDiscountPercentage1", "remainingQty: " + remainingQty);
        Log.e("getDiscountPercentage1", "totalQty: " + totalQuantity);
        double finalAverageRate;
        // With nothing ordered the rate is 0, and this guard keeps the division from dividing by
        // 0.
        if (totalQuantity > 0) {
            // Price of the matched units only, taken as their share of the total quantity. Units
            // below every slab add no discount.
            finalAverageRate = getTotalPrice() * factor / totalQuantity;
        } else {
            finalAverageRate = 0.0;
        }

        double finalDiscountAmount = 0;
        // Empty text means no slab was reached. The discount stays 0, and 0 is still spread, which
        // clears the line discounts.
        if (!percentageSplitter.toString().isEmpty()) {
            String[] splitArray = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage1", "splitArray: " + new Gson().toJson(splitArray));
            for (String temp : splitArray) {
                String[] flatAndPercent = temp.split(",");
                Log.e("getDiscountPercentage1", "splitArray2: " + new Gson().toJson(flatAndPercent));
                double freeQnt = Double.parseDouble(flatAndPercent[0]);
                Log.e("getDiscountPercentage1", "factor: " + freeQnt);
                double percent = Double.parseDouble(flatAndPercent[1]);
                Log.e("getDiscountPercentage1", "percentage: " + percent);
                // Each chunk's share of the matched price, taken at that chunk's percent.
                double partialDiscount = freeQnt / factor * finalAverageRate;
                double finalDiscount = partialDiscount * percent / 100.0;
                finalDiscountAmount += finalDiscount;
                Log.e("getDiscountPercentage1", "finalDiscountAmount: " + finalDiscountAmount);
            }
        }
        distributeDiscountValueToAllOrders(finalDiscountAmount);
        gRemainingQty = remainingQty;
        Log.e("getDiscountPercentage1", "totalDiscountAmount1: " + finalAverageRate);
        return finalDiscountAmount;
    }

    /**
     * Same chunking and pricing as the no-argument form, on a supplied quantity. The price still
     * comes from getTotalPrice over item's promotion. The resulting discount is spread over the
     * lines by value, and gRemainingQty is not set.
     */
    public double getDiscountPercentageForQtyType(double totalQuantity) {
        double discountAmount = 0;
        double factor = 0;
        double remainingQty = totalQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        StringBuilder percentageSplitter = new StringBuilder();
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    double flat = (result * slabQty);
                    factor += flat;
                    String appenText = flat + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appenText);
                    Log.e("getDiscountPercentage", "appendText: " + appenText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    percentageSplitter.append(result * slabQty).append(",").append(slabDiscountPercentage).append(";");
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    double tempInput = remainingQty;
                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    factor += (result * slabQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + discountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + factor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
        // A quantity of 0 divides 0 by 0 here and gives NaN. No chunk is recorded in that case, so
        // the spread discount is 0.
        double finalAverageRate = getTotalPrice() * factor / totalQuantity;
        double finalDiscountAmount = 0;
        if (!percentageSplitter.toString().isEmpty()) {
            String[] splitArray = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(splitArray));
            for (String temp : splitArray) {
                String[] flatAndPercent = temp.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(flatAndPercent));
                double freeQnt = Double.parseDouble(flatAndPercent[0]);
                Log.e("getDiscountPercentage", "factor: " + freeQnt);
                double percent = Double.parseDouble(flatAndPercent[1]);
                Log.e("getDiscountPercentae", "percentage: " + percent);
                double partialDiscount = freeQnt / factor * finalAverageRate;
                double finalDiscount = partialDiscount * percent / 100.0;
                finalDiscountAmount += finalDiscount;
                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountAmount);
            }
        }

        distributeDiscountValueToAllOrders(finalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + finalAverageRate);
        return finalAverageRate;
    }

    /**
     * Percent foc_value. The whole units of the group's quantity pick one slab, the highest
     * reached, and that percent applies to the price of those whole units. Example: 30 cartons and
     * 6 pieces of factor 12 give 30.5. With a price of 3050 and a 24 slab at 2, the result is 3050
     * * 30 / 30.5 * 2% = 60.
     */
    public double getDiscountPercentageForQtyTypeFoc() {
        double discountAmount = 0;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        double totalQuantity;
        double selectedQuantity;
        if (promotion.getQualifierOn().equals("CRT")) {
            totalQuantity = getTotalCtn() + getTotalPcsInCtn();
            selectedQuantity = getTotalCtn() + getTotalPcsInCtn();
        } else {
            totalQuantity = getTotalPcs() + getTotalCtnInPcs();
            selectedQuantity = getTotalPcs() + getTotalCtnInPcs();
        }
        // whole units only are matched against the slabs
        double remainingQty = (int) selectedQuantity;
        appropriateSlab = getAppropriateSlabByQnt(remainingQty);
        if (appropriateSlab != null) {
            double slabDiscountPercentage = appropriateSlab.getQty();
            // getQty of the slab is read as a percent here, and it is scaled by the whole-unit
            // share of the price.
            discountAmount += (getTotalPrice() * remainingQty / totalQuantity * slabDiscountPercentage / 100.0);
        }
        // All whole units are priced at once, so nothing is left over for gRemainingQty.
        remainingQty = 0;
        distributeDiscountValueToAllOrders(discountAmount);
        gRemainingQty = remainingQty;
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
        return discountAmount;
    }

    /**
     * Greedy chunked percent on a supplied quantity, the same as
     * getDiscountPercentageForQtyType(double). The discount is spread over the lines by value, and
     * gRemainingQty is not set.
     */
    public double getDiscountPercentageForQtyTypeFoc(double totalQuantity) {
        double discountAmount = 0;
        double factor = 0;
        double remainingQty = totalQuantity;
        int result;
        PromoRecalculationResponse.DataSlab appropriateSlab;
        StringBuilder percentageSplitter = new StringBuilder();
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (remainingQty == 0) break;
            Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
            double slabQty = dataSlab.getFromQty();
            Log.e("getDiscountPercentage", "slabFromQty: " + slabQty);
            double slabDiscountPercentage = dataSlab.getQty();
            Log.e("getDiscountPercentage", "slabDiscountPercentage: " + slabDiscountPercentage);
            do {
                appropriateSlab = null;
                result = (int) (remainingQty / slabQty);
                Log.e("getDiscountPercentage", "result: " + result);
                if (remainingQty % slabQty == 0) {
                    double flat = (result * slabQty);
                    factor += flat;
                    String appenText = flat + "," + slabDiscountPercentage + ";";
                    percentageSplitter.append(appenText);
                    Log.e("getDiscountPercentage", "appendText: " + appenText);
                    Log.e("getDiscountPercentage", "percentageSplitter: " + percentageSplitter);
                    Log.e("getDiscountPercentage", "totalDiscountAmount1: " + discountAmount);
                    remainingQty = 0;
                    break;
                } else if (result != 0) {
                    percentageSplitter.append(result * slabQty).append(",").append(slabDiscountPercentage).append(";");
                    Log.e("getDiscountPercentage", "totalDiscountAmount2: " + discountAmount);
                    remainingQty -= (result * slabQty);
                    double tempInput = remainingQty;
                    Log.e("getDiscountPercentage", "tempInput: " + tempInput);
                    factor += (result * slabQty);
                    Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
                }
                if (remainingQty >= slabQty) {
                    appropriateSlab = dataSlab;
                }
            } while (appropriateSlab != null);
        }
        Log.e("getDiscountPercentage", "totalDiscountAmount0: " + discountAmount);
        Log.e("getDiscountPercentage", "totalDiscountFactor: " + factor);
        Log.e("getDiscountPercentage", "remainingQty: " + remainingQty);
        double finalAverageRate = getTotalPrice() * factor / totalQuantity;
        double finalDiscountAmount = 0;
        if (!percentageSplitter.toString().isEmpty()) {
            String[] splitArray = percentageSplitter.toString().split(";");
            Log.e("getDiscountPercentage", "splitArray: " + new Gson().toJson(splitArray));
            for (String temp : splitArray) {
                String[] flatAndPercent = temp.split(",");
                Log.e("getDiscountPercentage", "splitArray2: " + new Gson().toJson(flatAndPercent));
                double freeQnt = Double.parseDouble(flatAndPercent[0]);
                Log.e("getDiscountPercentage", "factor: " + freeQnt);
                double percent = Double.parseDouble(flatAndPercent[1]);
                Log.e("getDiscountPercentae", "percentage: " + percent);
                double partialDiscount = freeQnt / factor * finalAverageRate;
                double finalDiscount = partialDiscount * percent / 100.0;
                finalDiscountAmount += finalDiscount;
                Log.e("getDiscountPercentage", "finalDiscountAmount: " + finalDiscountAmount);
            }
        }
        distributeDiscountValueToAllOrders(finalDiscountAmount);
        Log.e("getDiscountPercentage", "totalDiscountAmount1: " + finalAverageRate);
        return finalAverageRate;
    }

    /**
     * Splits a discount over lines with a positive total, in proportion to each line's value
     * against getTotalPrice. Example: lines worth 1000 and 3000 sharing 200 get 50 and 150. A
     * total price that is not positive leaves every share at 0, and 0 is still written to those
     * lines.
     */
    private void distributeDiscountValueToAllOrders(double discountAmount) {
        double totalAmount = discountAmount;
        double totalQuantity = getTotalCtn() + getTotalPcsInCtn();
        double qty;
        for (OrderList order : orders) {
            if (order.getTotalOrderAmount() > 0) {
                double finalDiscount = 0;
                Product product = getProduct();
                qty = (order.getCtn() * product.getItemFactor() + order.getPcs());
                Log.e("distribute", "getItemFactor: " + product.getItemFactor());
                Log.e("distribute", "qty: " + qty);
                Log.e("distribute", "totalDiscountAmount: " + totalAmount);
                Log.e("distribute", "totalQuantity: " + totalQuantity);
                Log.e("distribute", "getTotalPrice: " + order.getTotalOrderAmount());
                // getTotalPrice is recomputed on each pass. The lines do not change in between, so
                // every pass sees the same total.
                if (getTotalPrice() > 0) {
                    finalDiscount = (order.getTotalOrderAmount() / getTotalPrice()) * totalAmount;
                }
                Log.e("distribute", "discount: " + finalDiscount);
                order.setDiscount(finalDiscount);
            }
        }

    }

    /**
     * Returns the first slab whose fromQty the quantity reaches, or null when none is reached.
     * With slabs sorted high to low, that is the highest tier reached. Example: 30 against 24 and
     * 12 returns the 24 slab.
     */
    private PromoRecalculationResponse.DataSlab getAppropriateSlabByQnt(double qty) {
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (qty >= dataSlab.getFromQty()) {
                return dataSlab;
            }
        }
        return null;
    }

    /**
     * Amount counterpart of the lookup above. For example, 2500 against 2000 and 1000 returns the
     * 2000 slab, and 500 returns null.
     */
    private PromoRecalculationResponse.DataSlab getAppropriateSlabByAmnt(double amount) {
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            if (amount >= dataSlab.getFromAmnt()) {
                return dataSlab;
            }
        }
        return null;
    }


    /**
     * Splits an amount over lines with a positive total by carton-equivalent quantity, against
     * getTotalCtn plus getTotalPcsInCtn. Example: lines of 10 and 20 cartons sharing 60 get 20 and
     * 40. A total quantity of 0 writes 0 to each line.
     */
    private void distributeDiscountAmountToAllOrders(double totalAmount) {
        double totalQuantity = getTotalCtn() + getTotalPcsInCtn();
        for (OrderList order : orders) {
            if (order.getTotalOrderAmount() > 0) {
                Product product = getProduct();
                // Converting the factor to a double makes the pieces divide as fractions, so 6
                // pieces over 12 give 0.5 rather than 0.
                double qty = order.getCtn() + (order.getPcs() / Double.parseDouble(String.valueOf(product.getItemFactor())));
                Log.e("distribute", "qty: " + qty);
                Log.e("distribute", "totalDiscountAmount: " + totalAmount);
                Log.e("distribute", "totalQuantity: " + totalQuantity);
                double finalDiscount=0;
                if (totalQuantity > 0) {
                    finalDiscount = (totalAmount * (qty / totalQuantity));
                }
                Log.e("distribute", "discount: " + finalDiscount);
                order.setDiscount(finalDiscount);
            }
        }
    }

    private void distributeDiscountPercentageToAllOrders(double price, double factor, double qty) {
        double totalQuantity = getTotalPcsInCtn();
        for (OrderList order : orders) {
            if (order.getTotalOrderAmount() > 0) {
                Product product = getProduct();
                double quantity = order.getCtn() + (order.getPcs() / Double.parseDouble(String.valueOf(product.getItemFactor())));
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: qty: " + quantity);
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: totalDiscountFactor: " + factor);
                Log.e("getDiscountPercentage", "distributeDiscountPercentageToAllOrders: totalQuantity: " + totalQuantity);
                double result = (quantity - (quantity / totalQuantity) * qty) / (totalQuantity - qty);
                double finalDiscount = (price * result);
                order.setDiscount(finalDiscount);
            }
        }
    }

    /**
     * Sums the value of every line whose promotion matches item's, as cartons times factor times
     * rate plus pieces times rate, including lines with a total of 0. Example: 2 cartons of 12 and
     * 3 pieces at 1.5 give 40.5. The sum is formatted by Utils.getPriceFormatWithoutSymbol and
     * parsed back, so it carries that formatter's rounding. item must be set.
     */
    public double getTotalPrice() {
        double totalPrice = 0;
        for (OrderList order : orders) {
            if (order.getPromId() == item.getPromId()) {
                totalPrice += ((order.getCtn() * order.getItemFactor()) * order.getItemRate()) + (order.getPcs() * order.getItemRate());
            }
        }
        Log.e("PROMOTION_UAE", "totalPrice: " + totalPrice);
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(totalPrice));
    }

    /**
     * Cartons over the lines in item's promotion, with no check on the line total.
     */
    public double getTotalCtn() {
        double totalCtn = 0;
        for (OrderList order : orders) {
            Log.e("TEST110", "order.getCtn(): " + order.getCtn());
            if (order.getPromId() == item.getPromId()) {
                totalCtn += order.getCtn();
            }
        }
        return totalCtn;
    }

    /**
     * Loose pieces over the lines in item's promotion that have a positive total.
     */
    public double getTotalPcs() {
        double totalPcs = 0;
        Log.e("PROMOTION_CAL", "getTotalPcs: orders size: " + orders.size());
        for (OrderList order : orders) {
            Log.e("PROMOTION_CAL", "getTotalPcs: order.getPromId: " + order.getPromId());
            Log.e("PROMOTION_CAL", "getTotalPcs: item.getPromId: " + item.getPromId());
            Log.e("PROMOTION_CAL", "getTotalPcs: item.getPromId: " + order.getTotalOrderAmount());
            if ((order.getPromId() == item.getPromId()) && order.getTotalOrderAmount() > 0) {
                totalPcs += order.getPcs();
            }
        }
        return totalPcs;
    }

    /**
     * Cartons turned into pieces with each line's own factor, counting only lines with a positive
     * total. For example, 3 cartons of 12 give 36.
     */
    public double getTotalCtnInPcs() {
        double totalPcs = 0;
        for (OrderList order : orders) {
            if ((order.getPromId() == item.getPromId()) && order.getTotalOrderAmount() > 0) {
                totalPcs += (order.getCtn() * Double.parseDouble(String.valueOf(order.getItemFactor())));
            }
        }

        return totalPcs;
    }


    /**
     * Loose pieces as carton fractions, using each line's own factor, for every line of item's
     * promotion whatever its total. For example, 6 pieces of 12 give 0.5. A factor of 0 makes this
     * double division give Infinity or NaN.
     */
    public double getTotalPcsInCtn() {
        double totalQty = 0;
        for (OrderList order : orders) {
            if (order.getPromId() == item.getPromId()) {
                totalQty += (order.getPcs() / Double.parseDouble(String.valueOf(order.getItemFactor())));
            }
            Log.e("TEST110", "order.getPcs(): " + (order.getPcs() / Double.parseDouble(String.valueOf(order.getItemFactor()))));
        }

        return totalQty;
    }

    /**
     * Carton-equivalent quantity of the line with this item id and a positive total. If several
     * lines match, the last one wins, and no match gives 0.
     */
    public double getSelectedQuantityInCtn(int id) {
        double selectedQuantityInCtn = 0;
        for (OrderList order : orders) {
            if (order.getItemId() == id && order.getTotalOrderAmount() > 0) {
                selectedQuantityInCtn = order.getCtn() + (order.getPcs() / Double.parseDouble(String.valueOf(order.getItemFactor())));
            }
        }
        return selectedQuantityInCtn;
    }

    /**
     * Piece quantity of the matching line with a positive total. For example, 2 cartons of 12 and
     * 3 pieces give 27. If several lines match, the last one wins.
     */
    public double getSelectedQuantityInPcs(int id) {
        double selectedQuantityInPcs = 0;
        for (OrderList order : orders) {
            if (order.getItemId() == id && order.getTotalOrderAmount() > 0) {
                selectedQuantityInPcs = (order.getCtn() * order.getItemFactor()) + order.getPcs();
            }
        }
        return selectedQuantityInPcs;
    }

    /**
     * Loose pieces over all lines with a positive total, whatever their promotion. Cartons are not
     * counted.
     */
    public double getTotalPcsQuantity() {
        double selectedQuantity = 0;
        for (OrderList order : orders) {
            if (order.getTotalOrderAmount() > 0) {
                selectedQuantity += order.getPcs();
            }
        }
        return selectedQuantity;
    }

    /**
     * Builds a new Product holding only item's factor and rate. The distribute helpers call it for
     * each line, so the factor they read always comes from item.
     */
    private Product getProduct() {
        Product product = new Product();
        product.setItemFactor(item.getItemFactor());
        product.setPrice(item.getItemRate());
        return product;
    }

    /**
     * Adds up the qty of every loaded slab without checking any ordered quantity. For example,
     * slabs giving 6 and 2 return 8.
     */
    public int getFinalDiscount() {
        int finalQuantity = 0;
        Log.e("TEST109", "slab: " + new Gson().toJson(slabs));
        Log.e("TEST109", "slab size: " + slabs.size());
        for (PromoRecalculationResponse.DataSlab dataSlab : slabs) {
            Log.e("TEST109", "slab: " + new Gson().toJson(dataSlab));
            finalQuantity += (dataSlab.getQty());
        }
        return finalQuantity;
    }

    /**
     * Returns 1 if dataPromos holds the id and 0 otherwise. It loads nothing into the shared
     * fields.
     */
    public int isExistPromotion(int promoId) {
        int isExist = 0;
        for (int i = 0; i < dataPromos.size(); i++) {
            if (dataPromos.get(i).getPromoId() == promoId) {
                isExist = 1;
                break;
            }
        }
        return isExist;
    }


    /**
     * Collects one promotion's slabs from dataSlabs and sorts them from the largest threshold
     * down, the order that every greedy loop and first-match lookup relies on. Amount thresholds
     * are used when a slab before the last has fromAmnt above 0; otherwise quantity thresholds are
     * used. An unknown id returns an empty list, so every calculation then yields 0.
     */
    public List<PromoRecalculationResponse.DataSlab> getPromoSlabs(int id) {
        List<PromoRecalculationResponse.DataSlab> promoSlabs = new ArrayList<>();
        List<PromoRecalculationResponse.DataSlab> findSlabs = new ArrayList<>();
        int isSmaller = 0;

        for (int i = 0; i < dataSlabs.size(); i++) {
            if (dataSlabs.get(i).getPromoId() == id) {
                promoSlabs.add(dataSlabs.get(i));
            }
        }

        for (int i = 0; i < promoSlabs.size()-1; i++) {
            if (promoSlabs.get(i).getFromAmnt() > 0) {
                isSmaller = 1;
            }
        }

        if (isSmaller != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //sort by greater to smaller
                findSlabs = promoSlabs.stream()
                        .sorted(Comparator.comparing(PromoRecalculationResponse.DataSlab::getFromAmnt).reversed())
                        .collect(Collectors.toList());
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //sort by greater to smaller
                findSlabs = promoSlabs.stream()
                        .sorted(Comparator.comparing(PromoRecalculationResponse.DataSlab::getFromQty).reversed())
                        .collect(Collectors.toList());
            }
        }
        Log.e("sortedSlabs", "getPromoSlabs: " + new Gson().toJson(findSlabs));
        return findSlabs;
    }

    /**
     * Linear search of dataPromos. With duplicate ids the last match is returned, and null is
     * returned when none matches. Callers read its category straight away, so a null turns into a
     * NullPointerException.
     */
    public PromoRecalculationResponse.DataPromo getPromotion(int id) {
        PromoRecalculationResponse.DataPromo promotion = null;
        for (int i = 0; i < dataPromos.size(); i++) {
            if (dataPromos.get(i).getPromoId() == id) {
                promotion = dataPromos.get(i);
            }
        }
        return promotion;
    }


}
