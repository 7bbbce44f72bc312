package com.ralleria.wheel.businessObject;

public class LocationDepartment {
    private int oid;
    private int mid;
    private String name;

    public LocationDepartment() {
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

}
