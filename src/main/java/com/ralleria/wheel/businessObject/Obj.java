package com.ralleria.wheel.businessObject;

/**
 * Generic id/name/code row for spinners (company, group, role, district, ...).
 */
public class Obj {
    private int id;
    private String name;
    private String code;
    private String data1;

    public Obj() {
    }

    public Obj(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData1() {
        return data1;
    }

    @Override
    public String toString() {
        return name;
    }

}
