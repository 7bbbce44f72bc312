/*
 * Pairs one order line (the GrvOrder carrying quantity, total price, tag and discounts) with the
 * Product it refers to, plus a picked flag, payment type and order history. It has no logic of its
 * own. DamageProductDetails rebuilds one from JSON arguments and creates a new one per added item,
 * and the selected-items adapter reads both halves for every row.
 */
package com.ralleria.wheel.grvModule.model;

import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.grvModuleUAE.model.ItemOrderHistory;
import com.ralleria.wheel.order.model.Product;

public class GrvOrderProduct {

    private GrvOrder grvOrder;
    private Product product;
    private boolean isPicked;
    private int paymentType;
    private ItemOrderHistory itemOrderHistory;

    public GrvOrder getGrvOrder() {
        return grvOrder;
    }

    public void setGrvOrder(GrvOrder grvOrder) {
        this.grvOrder = grvOrder;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public boolean isPicked() {
        return isPicked;
    }

    public void setPicked(boolean picked) {
        isPicked = picked;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public ItemOrderHistory getItemOrderHistory() {
        return itemOrderHistory;
    }

    public void setItemOrderHistory(ItemOrderHistory itemOrderHistory) {
        this.itemOrderHistory = itemOrderHistory;
    }
}
