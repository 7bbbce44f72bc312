package com.ralleria.wheel.businessObject;

public class DistributorType {
    private String code;
    private String name;

    public DistributorType() {
    }

    public String getCode() {
        return code;
    }

    /**
     * Spinner label: the name followed by the count, e.g. "Dealer (3)".
     */
    public String stringGen(int count) {
        return name + " (" + count + ")";
    }

}
