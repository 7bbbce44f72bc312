/*
 * Keeps the list of picked damage products in a MutableLiveData and serves categories, products
 * and damage reasons from GrvOrderDao. init must run first, because most methods use grvOrdersLD
 * or the DAO directly. addItem, removeItem and updateOrder change the same list object in place
 * and repost it with postValue, so observers see the change on the main thread a little later.
 * calculateOrderInfo sums the current list into an OrderInfo for display.
 */
package com.ralleria.wheel.grvModule.viewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralleria.wheel.common.db.dao.GrvOrderDao;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.order.model.OrderInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GrvOrderViewModel extends ViewModel {

    private GrvOrderDao grvOrderDao;

    private MutableLiveData<List<GrvOrderProduct>> grvOrdersLD;

    private List<GrvOrderProduct> items;

    protected User user;


    /**
     * Calling init again discards any picked items and starts from an empty list.
     */
    public void init(Context context) {
        items = new ArrayList<>();
        user = new User(context);
        grvOrdersLD = new MutableLiveData<>();
        grvOrderDao = new GrvOrderDao(context);

        List<GrvOrderProduct> grvProducts = new ArrayList<>();

        grvOrdersLD.postValue(grvProducts);
    }

    public int addItem(GrvOrderProduct item) {
        List<GrvOrderProduct> list = grvOrdersLD.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }

        // The id is the highest held id plus one: with ids 1 and 3 held, the new one gets 4.
        int idx = 1;
        for (GrvOrderProduct p : list) idx = Math.max(idx, p.getGrvOrder().getId() + 1);
        item.getGrvOrder().setId(idx);
        list.add(item);
        grvOrdersLD.postValue(list);
        return idx;
    }

    /**
     * Removes the matching item and every item tagged with its id; i is stepped back after each
     * removal so the shifted next element is not skipped.
     */
    public void removeItem(int id) {
        List<GrvOrderProduct> list = grvOrdersLD.getValue();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            GrvOrderProduct item = list.get(i);
            if (item.getGrvOrder().getId() == id || item.getGrvOrder().getTagId() == id) {
                list.remove(i);
                i--;
            }
        }
        grvOrdersLD.postValue(list);
    }

    /**
     * Created lazily so a caller before init still gets a LiveData, though it holds no value yet.
     */
    public LiveData<List<GrvOrderProduct>> getGrvOrdersLD() {
        if (grvOrdersLD == null) {
            grvOrdersLD = new MutableLiveData<>();
        }
        return grvOrdersLD;
    }

    /**
     * A null list gives an empty OrderInfo; the VAT rate is 0, so payable is gross minus
     * discounts: items of 100 and 50 with a special discount of 10 give gross 150, discount 10 and
     * payable 140.
     */
    public OrderInfo calculateOrderInfo() {
        double total = 0, special = 0, promo = 0;
        List<GrvOrderProduct> list = grvOrdersLD.getValue();
        if (list == null) return new OrderInfo();
        int qty = 0;

        for (GrvOrderProduct item : list) {
            total += item.getGrvOrder().getTotalPrice();
            special += item.getGrvOrder().getSpecialDisc();
            promo += item.getGrvOrder().getPromoDisc();
            qty += item.getGrvOrder().getQuantity();
        }

        double totalDiscount = special + promo + 0;
        double afterDiscount = total - totalDiscount;
        double taxableAmount = afterDiscount;
        double vat = taxableAmount * 0 / 100.0;
        double bonusAmount = 0;
        double payable = afterDiscount + bonusAmount + vat;
        OrderInfo info = new OrderInfo();
        info.setGross(total);
        info.setGst(0);
        info.setVat(vat);
        info.setDiscount(totalDiscount);
        info.setPayable(payable);
        info.setQty(qty);

        return info;
    }

    /**
     * Reposts the same list object so observers redraw after an in-place change.
     */
    public void updateOrders() {
        if (grvOrdersLD != null && grvOrdersLD.getValue() != null) {
            grvOrdersLD.postValue(grvOrdersLD.getValue());
        } else {
            Calendar cal = Calendar.getInstance();
            grvOrdersLD.postValue(grvOrdersLD.getValue());
        }
    }

    /**
     * Replaces the order data of the item with the same id, drops items tagged with that id, and
     * appends the order when no id matched.
     */
    public void updateOrder(GrvOrderProduct order) {
        List<GrvOrderProduct> list = grvOrdersLD.getValue();
        if (list == null) return;
        boolean hasItem = false;

        for (int i = 0; i < list.size(); i++) {
            GrvOrderProduct item = list.get(i);
            if (item.getGrvOrder().getId() == order.getGrvOrder().getId()) {
                item.setGrvOrder(order.getGrvOrder());
                hasItem = true;
            } else if (item.getGrvOrder().getTagId() == order.getGrvOrder().getId()) {
                list.remove(item);
                i--;
            }
        }

        if (!hasItem) {
            list.add(order);
        }

        grvOrdersLD.postValue(list);
    }

    /**
     * Products already picked are marked and take over the picked order data, matched by product
     * id, so the list shows what was entered.
     */
    public List<GrvOrderProduct> fetchItems(String category) {
        items = grvOrderDao.getItemsByCategory(category);

        if (grvOrdersLD.getValue() != null) {
            for (GrvOrderProduct item : items) {
                for (GrvOrderProduct picked : grvOrdersLD.getValue()) {
                    if (picked.getProduct().getId() == item.getProduct().getId()) {
                        item.setPicked(true);
                        item.setGrvOrder(picked.getGrvOrder());
                        break;
                    }
                }
            }
        }
        return items;
    }

    public List<String> getCategories() {
        List<String> categories;
        categories = grvOrderDao.getProductCategoryList();
        // "All" is always placed first, ahead of the categories from the database.
        categories.add(0, "All");
        return categories;
    }

    public List<String> getDamageReason() {
        return grvOrderDao.GetDamageReasonList();
    }
}
