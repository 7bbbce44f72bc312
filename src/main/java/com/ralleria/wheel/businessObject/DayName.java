package com.ralleria.wheel.businessObject;

public class DayName {
    private int id;
    private String code;

    public DayName(int id, String code) {
        this.id = id;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

}
