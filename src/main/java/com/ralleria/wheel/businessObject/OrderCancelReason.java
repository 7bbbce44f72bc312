package com.ralleria.wheel.businessObject;

/**
 * Reason picked when an order is cancelled; stored in order_cancel_reason and sent in common_data.
 */
public class OrderCancelReason {
    private int id;
    private String name;

    public OrderCancelReason(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

}
