package com.ralleria.wheel.businessObject;

public class InventoryEntry {
    private SKU sku;
    private String dateTime;

    public InventoryEntry() {
    }

    public SKU getSku() {
        return sku;
    }

    public String getDateTime() {
        return dateTime;
    }

}
