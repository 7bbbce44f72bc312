package com.ralleria.wheel.businessObject;

public class StatusChangeReason {
    private int id;
    private String name;

    public StatusChangeReason(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
