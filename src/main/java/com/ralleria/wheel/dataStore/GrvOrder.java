package com.ralleria.wheel.dataStore;

/**
 * One line of a GRV (goods return / damage) order and the header values saved with it; the
 * return counterpart of Order. uId ties the lines to their damage_order header.
 */
public class GrvOrder {
    private int id;
    private String uId;
    private int productId;
    private int quantity;
    private Integer ctn = 0;
    private Integer pcs = 0;
    private int factor;
    private double price;
    private double totalPrice;
    private double promoDisc;
    private double specialDisc;
    private double defaultDisc;
    private double gst;
    private double vat;
    private boolean vatReference;
    private int tagId;
    private int damageTypeId;
    private int damageReasonId;
    private String expDate;
    private int srId;
    private int dealerId;
    private int groupId;
    private int organizationId;
    private int routeId;
    private int outletId;
    private double lat;
    private double lon;
    private double outletDistance;
    private String userLocation;
    private int itemPriceListId;
    private String grvNumber;
    private String grvDate;
    private String createdAt;

    public GrvOrder() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Integer getCtn() {
        return ctn;
    }

    public void setCtn(Integer ctn) {
        this.ctn = ctn;
    }

    public Integer getPcs() {
        return pcs;
    }

    public void setPcs(Integer pcs) {
        this.pcs = pcs;
    }

    public int getFactor() {
        return factor;
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getPromoDisc() {
        return promoDisc;
    }

    public double getSpecialDisc() {
        return specialDisc;
    }

    public double getDefaultDisc() {
        return defaultDisc;
    }

    public double getGst() {
        return gst;
    }

    public void setGst(double gst) {
        this.gst = gst;
    }

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public boolean isVatReference() {
        return vatReference;
    }

    public void setVatReference(boolean vatReference) {
        this.vatReference = vatReference;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getDamageTypeId() {
        return damageTypeId;
    }

    public void setDamageTypeId(int damageTypeId) {
        this.damageTypeId = damageTypeId;
    }

    public int getDamageReasonId() {
        return damageReasonId;
    }

    public void setDamageReasonId(int damageReasonId) {
        this.damageReasonId = damageReasonId;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public int getSrId() {
        return srId;
    }

    public void setSrId(int srId) {
        this.srId = srId;
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getOutletDistance() {
        return outletDistance;
    }

    public void setOutletDistance(double outletDistance) {
        this.outletDistance = outletDistance;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }

    public int getItemPriceListId() {
        return itemPriceListId;
    }

    public void setItemPriceListId(int itemPriceListId) {
        this.itemPriceListId = itemPriceListId;
    }

    public String getGrvNumber() {
        return grvNumber;
    }

    public void setGrvNumber(String grvNumber) {
        this.grvNumber = grvNumber;
    }

    public String getGrvDate() {
        return grvDate;
    }

    public void setGrvDate(String grvDate) {
        this.grvDate = grvDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

}
