/*
 * Keeps the live list of products picked for a GRV order and works out the order totals from it.
 * init must run first, because it creates the LiveData and the DAO that the other methods use.
 * addItem, removeItem and updateOrder change the held list in place and then post it again so that
 * observers refresh. calculateOrderInfo totals the list. fetchItems marks catalogue items from the
 * DAO as picked when their product is already in the list.
 */
package com.ralleria.wheel.grvModuleUAE.viewModel;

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

public class GrvOrderUaeViewModel extends ViewModel {

    /**
     * Created in init from the given context.
     */
    protected User user;

    private MutableLiveData<List<GrvOrderProduct>> grvOrdersLD;
    private List<GrvOrderProduct> items;

    private GrvOrderDao grvOrderDao;

    public void init(Context context) {
        items = new ArrayList<>();
        user = new User(context);
        grvOrdersLD = new MutableLiveData<>();
        grvOrderDao = new GrvOrderDao(context);
        List<GrvOrderProduct> grvOrderList = new ArrayList<>();
        // postValue delivers on the main thread later, so getValue can still return null just
        // after init; addItem allows for this by starting a new list.
        grvOrdersLD.postValue(grvOrderList);
    }

    public int addItem(GrvOrderProduct orderProduct) {
        List<GrvOrderProduct> currentList = grvOrdersLD.getValue();
        if (currentList == null)
            currentList = new ArrayList<>();

        // The new id is the highest id in the list plus one. For example, an empty list gives id 1
        // and a list whose highest id is 3 gives id 4.
        int newId = 0;
        for (GrvOrderProduct existing : currentList)
            newId = Math.max(newId, existing.getGrvOrder().getId());
        newId++;
        orderProduct.getGrvOrder().setId(newId);
        currentList.add(orderProduct);
        grvOrdersLD.postValue(currentList);
        return newId;
    }

    /**
     * Removes the entry with this id and also every entry whose tagId equals it, so the items
     * tagged to an entry go with it.
     */
    public void removeItem(int id) {
        List<GrvOrderProduct> currentList = grvOrdersLD.getValue();
        if (currentList != null) {
            for (int i = 0; i < currentList.size(); i++) {
                GrvOrderProduct grvOrder = currentList.get(i);
                if (grvOrder.getGrvOrder().getId() == id || grvOrder.getGrvOrder().getTagId() == id){
                    currentList.remove(i);
                    // Steps back so the element that shifted into index i is checked too; without
                    // this, two matching neighbours would leave the second one in place.
                    i--;
                }
            }
            grvOrdersLD.postValue(currentList);
        }
    }


    public LiveData<List<GrvOrderProduct>> getGrvOrdersLD() {
        // Creates the holder when init has not run, so observers never get null.
        if (grvOrdersLD == null)
            grvOrdersLD = new MutableLiveData<List<GrvOrderProduct>>();
        return grvOrdersLD;
    }

    /**
     * Sums price, discounts and quantity over the list. For example, gross 100 with special
     * discount 5 and promo discount 3 gives discount 8, and with vatRate 0 a VAT of 0 and a
     * payable of 92.
     */
    public OrderInfo calculateOrderInfo() {
        List<GrvOrderProduct> orderProductList = grvOrdersLD.getValue();
        if (orderProductList == null) {
            // Without a posted list, a new OrderInfo is returned with nothing filled in.
            return new OrderInfo();
        }

        double gross = 0, discount = 0, gst = 0, vat = 0, payable = 0;
        int qty = 0;

        double specialDiscount = 0;
        double promoDiscount = 0;

        double vatRate = 0;

        for (GrvOrderProduct orderProduct : orderProductList) {
            gross += orderProduct.getGrvOrder().getTotalPrice();
            specialDiscount += orderProduct.getGrvOrder().getSpecialDisc();
            promoDiscount += orderProduct.getGrvOrder().getPromoDisc();
            qty += orderProduct.getGrvOrder().getQuantity();
        }

        gst = 0;
        discount = specialDiscount + promoDiscount + gst;
        vat = (gross * vatRate) / 100;
        payable = gross - discount + gst + vat;

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setGross(gross);
        orderInfo.setGst(gst);
        orderInfo.setVat(vat);
        orderInfo.setDiscount(discount);
        orderInfo.setPayable(payable);
        orderInfo.setQty(qty);

        return orderInfo;
    }

    public void updateOrders() {
        List<GrvOrderProduct> orderProductList;
        if (grvOrdersLD == null || grvOrdersLD.getValue() == null) {
            Calendar.getInstance();
            orderProductList = grvOrdersLD.getValue();
        } else {
            orderProductList = grvOrdersLD.getValue();
        }
        grvOrdersLD.postValue(orderProductList);
    }

    /**
     * A matching id takes the new GrvOrder in place. Entries tagged with that id are dropped. The
     * product is appended only when no entry has its id.
     */
    public void updateOrder(GrvOrderProduct grvOrderProduct) {
        List<GrvOrderProduct> orderProductList = grvOrdersLD.getValue();
        if (orderProductList == null) {
            return;
        }

        boolean isExist = false;
        for (int i = 0; i < orderProductList.size(); i++) {
            GrvOrderProduct orderProduct = orderProductList.get(i);
            if (orderProduct.getGrvOrder().getId() == grvOrderProduct.getGrvOrder().getId()) {
                orderProduct.setGrvOrder(grvOrderProduct.getGrvOrder());
                isExist = true;
            } else if (orderProduct.getGrvOrder().getTagId() == grvOrderProduct.getGrvOrder().getId()) {
                orderProductList.remove(orderProduct);
                // Steps back after the removal so the next element is not skipped.
                i--;
            }
        }
        if (!isExist) {
            orderProductList.add(grvOrderProduct);
        }
        grvOrdersLD.postValue(orderProductList);
    }

    /**
     * The category list from the DAO replaces items. An item whose product id matches a held entry
     * is marked picked and gets that entry's GrvOrder, so the catalogue shows the current
     * quantities.
     */
    public List<GrvOrderProduct> fetchItems(String category) {
        items = grvOrderDao.getItemsByCategory(category);
        if (grvOrdersLD.getValue() != null) {
            for (GrvOrderProduct item : items) {
                for (GrvOrderProduct grvOrdresProduct : grvOrdersLD.getValue()) {
                    if (grvOrdresProduct.getProduct().getId() == item.getProduct().getId()) {
                        item.setPicked(true);
                        item.setGrvOrder(grvOrdresProduct.getGrvOrder());
                        // Only the first matching held entry is used for each item.
                        break;
                    }
                }
            }
        }
        return items;
    }

    public List<String> getCategories() {
        List<String> categories = grvOrderDao.getProductCategoryList();
        // The "All" option is put at the top, ahead of the DAO categories.
        categories.add(0, "All");
        return categories;
    }

    public List<String> getDamageReason() {
        return grvOrderDao.GetDamageReasonList();
    }
}
