package com.ralleria.wheel.businessObject;

public class LocationCompany {
    private int id;
    private int oid;
    private int mid;
    private String name;

    public LocationCompany() {
    }

    public void setId(int id) {
        this.id = id;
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
