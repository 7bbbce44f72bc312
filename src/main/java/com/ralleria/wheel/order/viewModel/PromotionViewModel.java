/*
 * Works out one promotion's reward for an order and turns it into order lines. init loads the
 * promotion, its products and its slabs through OrderDao, and builds one empty Order per promo
 * product. updateOrder fills in the quantity and price of the matching order, sums all orders and
 * passes the totals to updateOfferInfo. That method picks a slab and either computes a free-item
 * count or spreads a discount over the priced orders, then posts a message to offerInfo. onAdd
 * removes the order at orderId from the OrderViewModel and adds back every order with a positive
 * quantity, plus a free-product order when a foc count is set. init must run first, since it
 * creates the lists, the LiveData and the DAO.
 */
package com.ralleria.wheel.order.viewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromotionViewModel extends ViewModel {

    /**
     * Set by updateOfferInfo and read by onAdd to size the free-product order. It is reset to zero
     * when no slab applies.
     */
    public int freeProductQuantity;
    /**
     * The product that last triggered a foc update. onAdd copies it into the free order's tag id,
     * which its loop then replaces with the shared uid.
     */
    private int parentProductId;
    public Promotion promotion;
    private int promoId;
    private int orderId;
    private List<OrderProduct> orderProducts;
    private List<Order> orders;
    private List<PromoSlab> slabs;
    private MutableLiveData<String> offerInfo;
    /**
     * One product id is added on each foc update, repeats included, and the whole list is handed
     * to the free order.
     */
    private ArrayList<Integer> tagIdList = new ArrayList<>();
    /**
     * One order id is added each time updateOrder matches a product, so repeated edits of the same
     * product add repeats.
     */
    private ArrayList<Integer> tagOrderIdList = new ArrayList<>();
    private OrderViewModel orderViewModel;
    private OrderDao orderDao;

    public void init(Context context, int promoId, int orderId, OrderViewModel orderViewModel) {
        orderDao = new OrderDao(context);
        this.promoId = promoId;
        this.orderId = orderId;
        this.orderViewModel = orderViewModel;
        orderProducts = new ArrayList<>();
        slabs = new ArrayList<>();
        orders = new ArrayList<>();
        offerInfo = new MutableLiveData<>();
        // postValue is delivered asynchronously, so observers start from an empty message.
        offerInfo.postValue("");

        promotion = orderDao.getPromotion(promoId);
        orderProducts = orderDao.getPromoProducts2(promoId);
        slabs = orderDao.getPromoSlabs(promoId);

        // Each promo product gets its own order with a fresh UID. Quantity and price keep their
        // defaults until updateOrder sets them.
        for (OrderProduct orderProduct : orderProducts) {
            Order order = new Order();
            order.setId(orderViewModel.getUID());
            order.setProductId(orderProduct.getProduct().getId());
            orders.add(order);
        }
        Utils.log("promo id: " + promoId);
    }

    public List<OrderProduct> getPromoProducts() {
        return orderProducts;
    }

    public LiveData<String> getOfferInfo() {
        return offerInfo;
    }

    @SuppressLint("DefaultLocale")
    private int getFinalQuantity(int quantity) {
        int total = 0;

        PromoSlab slab;

        // Greedy split: the first slab in list order that the remaining quantity reaches is
        // applied, then its fromQuantity is subtracted. Example: slabs [10→3, 5→1] and quantity 27
        // apply 10, 10 and 5, leaving 2, for a total of 7. Slabs with fromQuantity 0 or less are
        // skipped.
        while (true) {
            slab = null;
            for (PromoSlab slab1 : slabs) {
                if (slab1.getFromQuantity() > 0 && quantity >= slab1.getFromQuantity()) {
                    slab = slab1;

                    break;
                }
            }
            if (slab == null)
                break;
            total += slab.getQuantity();
            quantity -= slab.getFromQuantity();
        }

        return total;
    }


    /**
     * Builds one line per slab, in list order. The discount type picks the suffix: "0" means free
     * items, "percent" and "amount" mean discounts, and any other value leaves it empty.
     */
    @SuppressLint("DefaultLocale")
    public String getSlabsInfo() {

        StringBuilder stringBuilder = new StringBuilder();
        String type = "";
        Log.e("PROMO_DIS_TYPE", "getSlabsInfo: " + promotion.getDiscountType());
        switch (promotion.getDiscountType()) {
            case "0":
                type = "free items";
                break;
            case "percent":
                type = "percent discount";
                break;
            case "amount":
                type = "discount";
                break;
        }

        Log.e("SLAB", "getSlabsInfo: " + slabs.size());
        Log.e("SLAB", "getSlabsInfo: " + slabs);
        Log.e("SLAB", "getQualifierCategory: " + promotion.getQualifierCategory());

        for (PromoSlab slab : slabs) {
            // The default line is quantity-based, e.g. fromQuantity 10 and quantity 2 with type
            // "0" give "Buy 10 products / 2 free items".
            String info = String.format(Locale.US, "Buy %d products / %d " + type, slab.getFromQuantity(), slab.getQuantity());

            // A foc slab with a positive fromAmount, and every slab of a value promotion, switch
            // to amount-based wording, e.g. "Buy more than 500 / get 50 discount".
            if (promotion.getQualifierCategory().equals("foc") && slab.getFromAmount() > 0d)
                info = String.format(Locale.US, "Buy %.0f %s / get %.0f " + type, slab.getFromAmount(), promotion.getQualifierOn(), slab.getDiscount());
            else if (promotion.getQualifierCategory().equals("value"))
                info = String.format(Locale.US, "Buy more than %.0f / get %.0f " + type, slab.getFromAmount(), slab.getDiscount());

            stringBuilder.append(info).append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns early when the quantity reaches no slab, after clearing freeProductQuantity, the
     * discounts and the message.
     */
    void updateOfferInfo(Product product, int quantity, double amount) {
        // The quantity slab acts as a gate for every promotion category. A slab whose fromQuantity
        // is 0 always matches, so the gate closes only when every slab needs more than the
        // quantity or the list is empty.
        String PROMO_TYPE = promotion.getQualifierCategory();

        PromoSlab qntSlab = getApprSlabByQnt(quantity);
        if (qntSlab == null) {
            freeProductQuantity = 0;
            updateDiscount(amount, 0d);
            offerInfo.postValue("");
            return;
        }

        // This slab is chosen by amount. Only the amount-based foc branch and the value branch use
        // it.
        PromoSlab slab = getApprSlab(amount);
        Log.e("CATEGORY", "updateOfferInfo: " + PROMO_TYPE);
        // Quantity-based free items use integer division, so remainders are dropped. With quantity
        // 25 and a slab of fromQuantity 10 and quantity 3, 25/10 = 2 and 2 × 3 = 6 free products.
        if (PROMO_TYPE.equals("foc") && qntSlab.getFromQuantity() > 0) {

                parentProductId = product.getId();
                tagIdList.add(product.getId());
                freeProductQuantity = 0;
                if (qntSlab != null) {
                    freeProductQuantity = (quantity / qntSlab.getFromQuantity()) * qntSlab.getQuantity();
                }
                offerInfo.postValue(freeProductQuantity + " products will be added");

        } else if (PROMO_TYPE.equals("foc") && qntSlab.getFromQuantity() == 0) {

            // Amount-based free items: with amount 1250 and a slab of fromAmount 500 and discount
            // 2, 1250/500 = 2 and 2 × 2 = 4 free products. Math.max keeps a zero fromAmount from
            // dividing by zero.
            if (slabs != null && slabs.size() > 0) {
                parentProductId = product.getId();
                tagIdList.add(product.getId());
                freeProductQuantity = 0;
                if (slab != null) {
                    freeProductQuantity = ((int) amount / Math.max(1, (int) slab.getFromAmount())) * (int) slab.getDiscount();
                }
                offerInfo.postValue(freeProductQuantity + " products will be added");
            }

        }
        else if (PROMO_TYPE.equals("discount")) {

                // For percent, the slab's quantity is used as the percentage: 5 on an amount of
                // 2000 gives 100. For amount, the slab's quantity is a sum per full step: quantity
                // 12, fromQuantity 5 and slab quantity 50 give 2 × 50 = 100.
                PromoSlab qntSlab_new = getApprSlabByQnt(quantity);
                double discount = 0d;

                if (qntSlab_new != null) {
                    if (promotion.getDiscountType().equals("percent")) {
                        discount = (qntSlab_new.getQuantity() * amount) / 100d;
                        Utils.log(amount + ":" + qntSlab_new.getQuantity());
                    } else if (promotion.getDiscountType().equals("amount")) {
                        int offerQnt = (quantity / qntSlab_new.getFromQuantity()) * qntSlab_new.getQuantity();
                        discount = offerQnt;
                    } else if (promotion.getDiscountType().equals("amount")) {
                        discount = (quantity / qntSlab_new.getFromQuantity()) * qntSlab_new.getQuantity();
                    }
                }
                updateDiscount(amount, discount);
                offerInfo.postValue("You will get discount" + Utils.getPriceFormat(discount));


        } else if (PROMO_TYPE.equals("value")) {

            // For percent the slab's discount is a percentage of the amount. For amount it is a
            // sum per full fromAmount step: 1250 with fromAmount 500 and discount 50 gives 2 × 50
            // = 100.
            if (slabs != null && slabs.size() > 0) {
                double discount = 0d;
                if (slab != null) {
                    if (promotion.getDiscountType().equals("percent"))
                        discount = (amount * slab.getDiscount()) / 100d;
                    else if (promotion.getDiscountType().equals("amount")) {
                        int offerQnt = (int) amount / Math.max(1, (int) slab.getFromAmount());
                        discount = offerQnt * slab.getDiscount();
                    }
                }
                updateDiscount(amount, discount);
                offerInfo.postValue("You will get discount" + Utils.getPriceFormat(discount));
            }
        }
    }


    /**
     * Returns the first qualifying slab in list order, not the largest. With fromAmounts [500,
     * 1000] and an amount of 1200, the 500 slab is returned, so the order the DAO gives the slabs
     * in decides the result.
     */
    private PromoSlab getApprSlab(double amount) {
        for (PromoSlab slab : slabs) {
            if (amount >= slab.getFromAmount())
                return slab;
        }
        return null;
    }

    /**
     * Same first-match rule as getApprSlab, but compares against fromQuantity. The argument holds
     * a quantity despite its name.
     */
    private PromoSlab getApprSlabByQnt(double amount) {
        for (PromoSlab slab : slabs) {
            if (amount >= slab.getFromQuantity())
                return slab;
        }
        return null;
    }

    @SuppressLint("DefaultLocale")
    public boolean onAdd() {
            int freeProductId = orderDao.getFreeProductId(promoId);
            Log.e("PROMO_TYPE", "onAdd: " + promotion.getQualifierCategory());
            Log.e("PROMO_TYPE", "onAdd: foc");
            if (promotion.getQualifierCategory().equals("foc") && freeProductQuantity > 0) {

                Log.e("PROMO_TYPE", "onAdd: inside if");
                // foc quota
                Order order = new Order();
                order.setId(orderViewModel.getUID());
                order.setProductId(freeProductId);
                order.setTagId(parentProductId);
                order.setTagIdList(tagIdList);
                order.setQuantity(freeProductQuantity);
                order.setSpecialPromo(true);
                order.setSpecialPromoQty(freeProductQuantity);
                order.setTagOrderIdList(tagOrderIdList);
                order.setPromoRef(promoId);

                // For CRT promotions the free count is scaled by the free product's item factor,
                // e.g. 3 × factor 12 = 36.
                if(promotion.getQualifierOn().equals("CRT"))
                {
                    Product prodForQtyMultiply=orderDao.getProduct(freeProductId);
                    order.setQuantity(freeProductQuantity*prodForQtyMultiply.getItemFactor());
                    order.setSpecialPromoQty(freeProductQuantity*prodForQtyMultiply.getItemFactor());
                }

                // A zero price keeps the free order out of updateDiscount and out of the CRT
                // scaling in the loop below.
                order.setTotalPrice(0d);
                orders.add(order);
            }

            Log.e("PROMO_TYPE", "onAdd: outside if");
            // The order at orderId is removed before the promo orders are added, so the promotion
            // replaces it.
            orderViewModel.removeItem(orderId);
            int uid = orderViewModel.getUID();
            boolean result = false;
            for (Order order : orders) {

                Log.e("PROMO_TYPE", "onAdd: inside loop: orders: " + new Gson().toJson(order));
                if (order.getQuantity() > 0) {
                    Log.e("PROMO_TYPE", "onAdd: inside qty>0");
                    Product product = orderDao.getProduct(order.getProductId());
                    product.setPromoId(promoId);

                    // Only priced orders are scaled here, so the free order, already scaled above,
                    // is not scaled a second time.
                    if (order.getTotalPrice() > 0 && promotion.getQualifierOn().equals("CRT")) {
                        Log.e("PROMO_TYPE", "onAdd: inside QUALIFIER_ON_CARTOON: " + promotion.getQualifierOn());
                        order.setQuantity(order.getQuantity() * product.getItemFactor());
                    }
                    // Every added order gets the same uid as its tag, linking them as one
                    // promotion group.
                    order.setTagId(uid);
                    OrderProduct orderProduct = new OrderProduct();
                    orderProduct.setOrder(order);
                    orderProduct.setProduct(product);
                    orderProduct.setPicked(true);
                    orderProduct.setSpecialPicked(true);
                    Log.e("TTEESSTT", "onAdd: special picked");
                    orderViewModel.addItem(orderProduct);
                    if (!result)
                        result = true;
                }
            }
            return result;
    }

    /**
     * Gives each priced order a share of the discount in proportion to its price. With a total of
     * 1000, a discount of 100 and an order priced 400, that order gets 40.
     */
    private void updateDiscount(double total, double discount) {
        for (Order order : orders) {
            if (order.getTotalPrice() > 0) {
                order.setPromoDisc(((order.getTotalPrice() / total) * discount));
                order.setPromoRef(promoId);
            }
        }
    }

    /**
     * The sums cover all promo orders, not just this product's. For example, 2 units at 100 plus
     * an earlier 3 units at 50 pass quantity 5 and amount 350 to updateOfferInfo.
     */
    public void updateOrder(Product product, int quantity) {

        int promoQnt = 0;
        double promoAmount = 0d;
        for (Order order : orders) {
            if (order.getProductId() == product.getId()) {
                order.setQuantity(quantity);
                order.setTotalPrice(product.getPrice() * quantity);
                tagOrderIdList.add(order.getId());
            }

            promoAmount += order.getTotalPrice();
            promoQnt += order.getQuantity();
        }
        product.setSpecialPromo(true);
        updateOfferInfo(product, promoQnt, promoAmount);
    }
}
