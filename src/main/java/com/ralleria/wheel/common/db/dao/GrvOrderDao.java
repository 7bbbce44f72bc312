package com.ralleria.wheel.common.db.dao;

import android.content.Context;
import android.database.Cursor;

import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.order.model.OrderProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Product and reason look-ups for the GRV (damage return) screens. The products are the same
 * ones the order screens list, each paired with an empty GrvOrder line.
 */
public class GrvOrderDao {

    private DBHandler db;
    private OrderDao orderDao;

    public GrvOrderDao(Context context) {
        db = new DBHandler(context);
        orderDao = new OrderDao(context);
    }

    public List<GrvOrderProduct> getItemsByCategory(String category) {
        List<GrvOrderProduct> items = new ArrayList<>();
        for (OrderProduct orderProduct : orderDao.getItemsByCategory(category)) {
            GrvOrderProduct item = new GrvOrderProduct();
            item.setProduct(orderProduct.getProduct());
            item.setGrvOrder(new GrvOrder());
            items.add(item);
        }
        return items;
    }

    public List<String> getProductCategoryList() {
        return orderDao.getProductCategoryList();
    }

    /**
     * Names of the GRV reasons saved from common data, in id order.
     */
    public List<String> GetDamageReasonList() {
        List<String> reasons = new ArrayList<>();
        Cursor cr = db.getReadable().rawQuery("select Reason_Name from grv_reason order by Reason_id", null);
        while (cr.moveToNext()) {
            reasons.add(cr.getString(0));
        }
        cr.close();
        return reasons;
    }
}
