/*
 * Callback contract that receives the OrderProduct whose image was clicked.
 */
package com.ralleria.wheel.order;

import com.ralleria.wheel.order.model.OrderProduct;

public interface ProductInterface {
    void onProductImageClick(OrderProduct orderProduct);
}
