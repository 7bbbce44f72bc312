package com.ralleria.wheel.businessObject;

public class Category {
    private int id;

    public Category() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
