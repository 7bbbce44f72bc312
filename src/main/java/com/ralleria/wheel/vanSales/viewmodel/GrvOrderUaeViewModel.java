/*
 * Keeps the GRV order lines in a LiveData list and lets the screen add, remove and update lines
 * and total them, while the DAO supplies catalogue items, categories and damage reasons. init must
 * run first, because it creates the LiveData, User and DAO that the other methods use, except
 * getGrvOrdersLD. Each change edits the list from getValue in place and posts that same list back
 * to observers. fetchItems links the catalogue to the order by marking items whose product id
 * already has a line.
 */
package com.ralleria.wheel.vanSales.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.dao.GrvOrderDao;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.order.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class GrvOrderUaeViewModel extends ViewModel {
    private GrvOrderDao grvOrderDao;

    private List<GrvOrderProduct> items;
    protected User user;
    private MutableLiveData<List<GrvOrderProduct>> grvOrdersLD;
    public void init(Context context) {
        this.items = new ArrayList<>();
        user = new User(context);
        grvOrdersLD = new MutableLiveData<>();
        grvOrderDao = new GrvOrderDao(context);
        // postValue is applied later on the main thread, so getValue can still return null just
        // after init, which is why the methods below check for null.
        grvOrdersLD.postValue(new ArrayList<>());
    }

    public int addItem(GrvOrderProduct grvOrderProduct) {

        List<GrvOrderProduct> list = grvOrdersLD.getValue();

        if (list == null) list = new ArrayList<>();

        // The id is one past the highest id in the list; with ids 1, 3 and 4 it is 5.
        int id = 0;
        for (GrvOrderProduct p : list) id = Math.max(id, p.getGrvOrder().getId());
        // With an empty list the first id is 1.
        id++;
        grvOrderProduct.getGrvOrder().setId(id);

        list.add(grvOrderProduct);

        grvOrdersLD.postValue(list);
        return id;
    }

    public void removeItem(int id) {

        List<GrvOrderProduct> list = grvOrdersLD.getValue();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                GrvOrderProduct p = list.get(i);
                // Removes the line with this id and every line whose tag id equals it; the index
                // is stepped back so the element shifted into slot i is not skipped.
                if (p.getGrvOrder().getId() == id || p.getGrvOrder().getTagId() == id) {
                    list.remove(i);
                    i--;
                }
            }

            grvOrdersLD.postValue(list);
        }

    }

    public LiveData<List<GrvOrderProduct>> getGrvOrdersLD() {
        if (grvOrdersLD == null) grvOrdersLD = new MutableLiveData<>();

        return grvOrdersLD;
    }

    public OrderInfo calculateOrderInfo(){

        List<GrvOrderProduct> grvOrders = grvOrdersLD.getValue();

        if (grvOrders == null) return new OrderInfo();

        double gross = 0.0;
        double gst = 0.0;
        double discount = 0.0;
        double promo = 0.0;
        double payable = 0.0;
        double vat = 0.0;
        int quantity = 0;

        for (GrvOrderProduct p : grvOrders) {
            gross += p.getGrvOrder().getTotalPrice();
            discount += p.getGrvOrder().getSpecialDisc();
            promo += p.getGrvOrder().getPromoDisc();
            quantity += p.getGrvOrder().getQuantity();

        }

        // gst is never set above zero here, so vat is also zero and the discount is special plus
        // promo; with gross 100, special 5 and promo 3, the discount is 8 and payable is 92.
        discount += promo + gst;
        vat = gross * gst / 100;

        payable = gross - discount + gst + vat;

        OrderInfo info = new OrderInfo();

        info.setGross(gross);
        info.setGst(gst);
        info.setVat(vat);
        info.setDiscount(discount);
        info.setPayable(payable);
        info.setQty(quantity);

        return info;
    }

    public void updateOrders(){

        List<GrvOrderProduct> list = grvOrdersLD.getValue();

        // Logs the whole list as JSON at error level, then reposts the unchanged list so observers
        // redraw after lines were changed in place.
        Log.e("GRV", "updateOrders: "+new Gson().toJson(list));

        grvOrdersLD.postValue(list);
    }

    public void updateOrder(GrvOrderProduct grvOrderProduct) {

        List<GrvOrderProduct> list = grvOrdersLD.getValue();
        boolean updated = false;
        if (list!=null){
            for (int i = 0; i < list.size(); i++) {
                GrvOrderProduct p = list.get(i);
                // A line with the same id takes the new order, lines tagged with that id are
                // dropped, and if no id matched, the product is appended as a new line.
                if (p.getGrvOrder().getId() == grvOrderProduct.getGrvOrder().getId()) {
                    p.setGrvOrder(grvOrderProduct.getGrvOrder());
                    updated = true;
                } else if (p.getGrvOrder().getTagId() == grvOrderProduct.getGrvOrder().getId()) {
                    list.remove(p);
                    i--;
                }
            }

            if (!updated) {
                list.add(grvOrderProduct);
            }

            grvOrdersLD.postValue(list);
        }

    }

    public List<GrvOrderProduct> fetchItems(String category){

        // Each call replaces items with a fresh DAO result; the inner loop breaks on the first
        // order line with the same product id.
        items = grvOrderDao.getItemsByCategory(category);

        if (grvOrdersLD.getValue() != null){
            for (GrvOrderProduct product : items) {
                for (GrvOrderProduct p : grvOrdersLD.getValue()) {
                    if (p.getProduct().getId() == product.getProduct().getId()) {
                        product.setPicked(true);
                        product.setGrvOrder(p.getGrvOrder());
                        break;
                    }
                }
            }
        }

        return items;
    }



    public List<String> getCategories(){
        List<String> categories = grvOrderDao.getProductCategoryList();
        // Puts "All" at index 0, so the list returned by the DAO must allow adding.
        categories.add(0, "All");
        return categories;
    }


    public List<String> getDamageReason(){
        return grvOrderDao.GetDamageReasonList();
    }

}
