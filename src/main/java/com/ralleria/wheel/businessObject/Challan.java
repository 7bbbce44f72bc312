package com.ralleria.wheel.businessObject;

/**
 * Challan (delivery summary) to print: header, totals as the server or the local table sends
 * them, and its lines.
 */
public class Challan {
    private String title;
    private String routeName;
    private String distId;
    private String srId;
    private String orderDate;
    private String deliveryDate;
    private String totalDisAmount;
    private String totalAmount;
    private ChallanLineList challanLineList = new ChallanLineList();

    public Challan() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getTotalDisAmount() {
        return totalDisAmount;
    }

    public void setTotalDisAmount(String totalDisAmount) {
        this.totalDisAmount = totalDisAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public ChallanLineList getChallanLineList() {
        return challanLineList;
    }

    public void setChallanLineList(ChallanLineList challanLineList) {
        this.challanLineList = challanLineList;
    }

    public void add(ChallanLine challanLine) {
        this.challanLineList.add(challanLine);
    }

}
