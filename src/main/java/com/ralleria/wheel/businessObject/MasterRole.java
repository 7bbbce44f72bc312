package com.ralleria.wheel.businessObject;

public class MasterRole {
    private int id;
    private String name;
    private String code;

    public MasterRole(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Spinner label: the role name followed by the count, e.g. "SR (12)".
     */
    public String stringGen(int count) {
        return name + " (" + count + ")";
    }

}
