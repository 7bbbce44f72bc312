/*
 * Wraps a list of order cancel reasons in insertion order.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class OrderCancelReasonList {
    private ArrayList<OrderCancelReason> orderCancelReasonArray = new ArrayList<>();

    public ArrayList<OrderCancelReason> getOrderCancelReasonArray() {
        return orderCancelReasonArray;
    }

    /**
     * Keeps the caller's list itself, so later changes through either reference are shared.
     */
    public void setOrderCancelReasonArray(ArrayList<OrderCancelReason> orderCancelReasonArray) {
        this.orderCancelReasonArray = orderCancelReasonArray;
    }

    public void add(OrderCancelReason orderCancelReason) {
        orderCancelReasonArray.add(orderCancelReason);
    }
}
