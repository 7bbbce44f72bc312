/*
 * Works out promotion results: free-item counts from quantity slabs, discounts for quantity-based
 * and value-based promotions, and a human-readable offer message held in LiveData.
 * getFreeProductQuantity and getDiscount reload the slab list from OrderDao for a promo id and
 * store it in the shared slabs field. getSlabsInfo and updateOfferInfo then read that field.
 * getDiscount also loads promotion. promotion must be set, by getDiscount or directly since it is
 * public, before getSlabsInfo, updateOrder or updateOfferInfo, which dereference it. The qualifier
 * category "foc", "discount" or "value" picks how a result is computed.
 */
package com.ralleria.wheel.deliveryModuleUAE;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.Global;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.order.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeliveryUAEPromotionVM extends ViewModel {

    /**
     * Null until getDiscount loads it or a caller assigns it. Reading it while null throws
     * NullPointerException in the methods that use it.
     */
    public Promotion promotion;
    public int tagId;
    private int freeProductQuantity, parentProductId;
    private OrderDao orderDao;
    private List<Product> products;
    /**
     * Replaced on each getFreeProductQuantity or getDiscount call. getFinalQuantity, getSlabsInfo
     * and the value branches all read whichever list was loaded last.
     */
    private List<PromoSlab> slabs;
    private List<Order> orders;
    private MutableLiveData<String> offerInfo;

    public void init(Context context) {
        orderDao = new OrderDao(context);
        products = new ArrayList<>();
        slabs = new ArrayList<>();
        orders = new ArrayList<>();

        offerInfo = new MutableLiveData<>();
        // Starts observers with a blank message before any order update.
        offerInfo.postValue("");
        for (Product product : products) {
            Order order = new Order();
            order.setProductId(product.getId());
            orders.add(order);
        }
    }

    public List<PromoSlab> getSlabs() {
        return slabs;
    }

    /**
     * Builds one line per slab, each ending in a newline, and returns "" for no slabs. For
     * example, type "0" with a slab of fromQuantity 5 and quantity 1 gives "Buy 5 products / 1
     * free items". A value promotion with fromAmount 100, discount 10 and type "amount" gives "Buy
     * more than 100 / get 10 discount".
     */
    public String getSlabsInfo() {
        StringBuilder offerText = new StringBuilder();
        String postfix = "";

        // A discount type matching no case leaves the postfix empty. A null type throws, because a
        // String switch dereferences its argument.
        switch (promotion.getDiscountType()) {
            case "amount":
                postfix = "discount";
                break;
            case "percent":
                postfix = "percent discount";
                break;
            case "0":
                postfix = "free items";
                break;
        }

        for (PromoSlab slab : slabs) {
            String info = String.format(Locale.US, "Buy %d products / %d " + postfix, slab.getFromQuantity(), slab.getQuantity());
            if (promotion.getQualifierCategory().equals("value")) {
                info = String.format(Locale.US, "Buy more than %.0f / get %.0f " + postfix, slab.getFromAmount(), slab.getDiscount());
            }
            offerText.append(info).append("\n");
        }

        return offerText.toString();
    }

    public List<Product> getPromoProducts() {
        return products;
    }

    /**
     * Reloads slabs for the promo but not promotion, then counts free items greedily over the
     * total quantity.
     */
    public int getFreeProductQuantity(int promoId, int total_quantity) {
        slabs = orderDao.getPromoSlabs(promoId);
        return getFinalQuantity(total_quantity);
    }

    /**
     * For "foc" the result is 0. For "discount", the summed slab quantities act as a percent or a
     * flat amount: price 20, 10 units and a sum of 3 give 200*3/100 = 6 for percent, or 3 for
     * amount. For "value", only the first slab counts. An unknown category gives 0.
     */
    public double getDiscount(int promoId, double variationPrice, int total_quantity) {
        slabs = orderDao.getPromoSlabs(promoId);
        double discount = 0;
        promotion = orderDao.getPromotion(promoId);
        String qualifierCategory = promotion.getQualifierCategory();

        if (qualifierCategory.equals("foc")) {
            return discount;
        } else if (qualifierCategory.equals("discount")) {
            int qty = getFinalQuantity(total_quantity);
            double productPrice = variationPrice * total_quantity;
            if (promotion.getDiscountType().equals("percent")) {
                discount = productPrice * qty / 100;
            } else if (promotion.getDiscountType().equals("amount")) {
                discount = qty;
            }
        } else if (qualifierCategory.equals("value")) {
            double productPrice = variationPrice * total_quantity;
            // A value promotion without slabs yields a discount of 0.
            if (slabs != null && slabs.size() > 0) {
                PromoSlab slab = slabs.get(0);
                // The comparison is strict, so a total exactly equal to fromAmount earns nothing.
                if (productPrice > slab.getFromAmount()) {
                    if (promotion.getDiscountType().equals("percent")) {
                        discount = productPrice * slab.getDiscount() / 100;
                    } else if (promotion.getDiscountType().equals("amount")) {
                        // Both sides are truncated to int. A fromAmount below 1 counts as 1.
                        int times = (int) productPrice / Math.max(1, (int) slab.getFromAmount());
                        // For example, a total of 200 with fromAmount 50 and discount 4 gives
                        // times = 4, so the discount is 16.
                        discount = times * slab.getDiscount();
                    }
                }
            }
        }

        return discount;
    }

    public LiveData<String> getOfferInfo() {
        return offerInfo;
    }

    /**
     * Sets the quantity and line total on orders for this product, then sums the quantities of
     * every order, not only the matching ones, and refreshes the offer message from that sum.
     */
    public void updateOrder(Product parentProduct, int quantity) {
        int total_quantity = 0;

        for (Order order : orders) {
            if (order.getProductId() == parentProduct.getId()) {
                order.setQuantity(quantity);
                order.setTotalPrice(parentProduct.getPrice() * quantity);
            }

            total_quantity += order.getQuantity();
        }

        updateOfferInfo(parentProduct, total_quantity);
    }

    /**
     * Only the first order with this product id and a positive total price gets the discount. If
     * none matches, nothing changes.
     */
    private void updateDiscount(int parentProductId, double discount) {
        for (Order order : orders) {
            if (order.getProductId() == parentProductId && order.getTotalPrice() > 0) {
                order.setPromoDisc(discount);
                break;
            }
        }
    }

    /**
     * Greedy loop: on each pass it takes the first slab in list order that fits the remaining
     * quantity. With slabs [10→3, 5→1] and 27 units, it takes 10, 10 and 5, giving 7. The result
     * depends on list order. Empty slabs give 0, and slabs with fromQuantity 0 or less are
     * skipped.
     */
    private int getFinalQuantity(int totalQuantity) {
        int finalQuantity = 0;

        while (true) {
            PromoSlab qualifierSlab = null;
            for (PromoSlab slab : slabs) {
                // The fromQuantity > 0 check stops the loop from running forever, since
                // subtracting zero would never lower the remaining quantity.
                if (slab.getFromQuantity() > 0 && totalQuantity >= slab.getFromQuantity()) {
                    qualifierSlab = slab;
                    break;
                }
            }
            if (qualifierSlab == null) {
                break;
            } else {
                finalQuantity += qualifierSlab.getQuantity();
                totalQuantity -= qualifierSlab.getFromQuantity();
            }
        }
        return finalQuantity;
    }

    /**
     * For "foc", it records the product id and free quantity and posts "N products will be added".
     * For "discount" and "value", it computes the same way as getDiscount but uses the product's
     * own price, stores the result on the order, and posts it with two decimals.
     */
    void updateOfferInfo(Product parentProduct, int total_quantity) {
        int freeQuantity = 0;
        String qualifierCategory = promotion.getQualifierCategory();
        if (qualifierCategory.equals("foc")) {
            parentProductId = parentProduct.getId();
            freeQuantity = getFinalQuantity(total_quantity);
            freeProductQuantity = freeQuantity;
            offerInfo.postValue((freeQuantity) + " products will be added");
        } else if (qualifierCategory.equals("discount")) {
            double discount = 0;
            int qty = getFinalQuantity(total_quantity);
            double productPrice = parentProduct.getPrice() * total_quantity;
            if (promotion.getDiscountType().equals("percent")) {
                discount = productPrice * qty / 100;
            } else if (promotion.getDiscountType().equals("amount")) {
                discount = qty;
            }
            updateDiscount(parentProduct.getId(), discount);
            // String.format without a Locale uses the device default, so the decimal separator can
            // differ from the US format used in getSlabsInfo.
            offerInfo.postValue(String.format("You will get discount %.2f" + Global.CURRENCY_SYM_BD, discount));
        } else if (qualifierCategory.equals("value")) {
            double discount = 0;
            double productPrice = parentProduct.getPrice() * total_quantity;
            // A value promotion with no slabs posts nothing, so the previous message stays shown.
            if (slabs != null && slabs.size() > 0) {
                PromoSlab slab = slabs.get(0);
                if (productPrice > slab.getFromAmount()) {
                    if (promotion.getDiscountType().equals("percent")) {
                        discount = productPrice * slab.getDiscount() / 100;
                    } else if (promotion.getDiscountType().equals("amount")) {
                        int times = (int) productPrice / Math.max(1, (int) slab.getFromAmount());
                        discount = times * slab.getDiscount();
                    }
                }
                updateDiscount(parentProduct.getId(), discount);
                offerInfo.postValue(String.format("You will get discount %.2f" + Global.CURRENCY_SYM_BD, discount));
            }
        }
    }
}
