/*
 * Keeps an ordered, mutable list of SalesMan entries and computes team figures by looping over the
 * list on every call, with no cached totals. Most methods add up one SalesMan getter across all
 * entries, so an empty list gives 0. getTotalStrikeRate and getTotalLPC combine two of those sums
 * into a ratio.
 */
package com.ralleria.wheel.businessObject;

import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.ArrayList;

public class SalesRepresentativeList {

    /**
     * getSalesRepresentativeArray returns this same list, so changes a caller makes to the
     * returned list change every total computed here.
     */
    ArrayList<SalesMan> salesRepresentativeArray;

    public SalesRepresentativeList() {

        this.salesRepresentativeArray = new ArrayList<>();
    }

    public ArrayList<SalesMan> getSalesRepresentativeArray() {
        return salesRepresentativeArray;
    }

    /**
     * Clears the held list and then copies the references from the argument, so this object never
     * keeps the caller's list itself. If the argument is the list from
     * getSalesRepresentativeArray, the clear empties it before the loop runs, and the result is an
     * empty list. A null argument throws only after the clear has already run.
     */
    public void setSalesRepresentativeArray(ArrayList<SalesMan> salesRepresentativeArray) {
        this.salesRepresentativeArray.clear();
        for (SalesMan man : salesRepresentativeArray) {
            this.salesRepresentativeArray.add(man);
        }
    }

    public void add(SalesMan man) {
        salesRepresentativeArray.add(man);
    }


    /**
     * Adds each entry's getTotalOrder into a double. With no entries the result is 0.0.
     */
    public double totalOrderAmount() {

        double totalOrderAmount = 0;

        for (SalesMan representative : salesRepresentativeArray) {
            totalOrderAmount += representative.getTotalOrder();
        }

        return totalOrderAmount;
    }

    public void clear(){
        salesRepresentativeArray.clear();
    }
    public double totalTargetAmount(){

        double totalTargetAmount = 0;

        for (SalesMan representative : salesRepresentativeArray){
            totalTargetAmount += representative.getTarget();
        }
        return totalTargetAmount;
    }

    /**
     * Adds each entry's getMonthlyDelivery into a double.
     */
    public double totalMTDDelivery(){

        double totalMTDDelivery = 0;

        for (SalesMan representative : salesRepresentativeArray){
            totalMTDDelivery += representative.getMonthlyDelivery();
        }
        return totalMTDDelivery;
    }

    public double totalMTDMDelivery(){

        double totalMTDMDelivery = 0;

        for (SalesMan representative : salesRepresentativeArray){
            totalMTDMDelivery += representative.getMonthlyDelivery();
        }
        return totalMTDMDelivery;
    }
    public double totalMTDYDelivery(){

        double totalMTDYDelivery = 0;

        for (SalesMan representative : salesRepresentativeArray){
        }
        return totalMTDYDelivery;
    }

    public double totalMTDOrder(){

        double totalMTDOrder = 0;

        for (SalesMan representative : salesRepresentativeArray){
            totalMTDOrder += representative.getMonthlyOrder();
        }
        return totalMTDOrder;
    }

    /**
     * The sum is kept in an int, so a total above Integer.MAX_VALUE wraps around without any
     * error.
     */
    public int getTotalUser(){

        int totalSalesMan = 0;

        for (SalesMan representative : salesRepresentativeArray){
            totalSalesMan += representative.getTotalUser();
        }
        return totalSalesMan;
    }

    public int getTotalOutlet(){

        int totalOutlet = 0;
        for (SalesMan man : salesRepresentativeArray){
            totalOutlet += man.getTotalSite();
        }

        return totalOutlet;
    }


    public int getTotalVisited(){

        int totalVisited = 0;
        for (SalesMan man : salesRepresentativeArray){
            totalVisited += man.getTotalVisited();
        }

        return totalVisited;
    }

    public int getTotalMemo(){

        int totalMemo = 0;
        for (SalesMan man : salesRepresentativeArray){
            totalMemo += man.getTotalMemo();
        }

        return totalMemo;
    }

    /**
     * Divides the memo total by the outlet total and multiplies by 100, which loops over the list
     * twice. For example, 30 memos over 120 outlets gives 25.0. With 0 outlets the double division
     * gives Infinity, or NaN when memos are also 0.
     */
    public double getTotalStrikeRate() {
        return (double) getTotalMemo() / (double) getTotalOutlet() * 100;
    }

    /**
     * Divides the line total by the memo total. For example, 120 lines over 40 memos gives 3.0.
     * With 0 memos the result is Infinity, or NaN when lines are also 0.
     */
    public double getTotalLPC() {
        return (double) getNumberLine() / (double) getTotalMemo();
    }

    /**
     * Adds up each entry's getTotalPE; the result is a sum, not an average.
     */
    public double getTotalPe() {
        double pe = 0;

        for (SalesMan man : salesRepresentativeArray) {
            pe += man.getTotalPE();
        }

        return pe;
    }

    public int getNumberLine() {
        int numberOfItemLine = 0;

        for (SalesMan man : salesRepresentativeArray) {
            numberOfItemLine += man.getItemLineNum();
        }

        return numberOfItemLine;
    }

    public int getActUser(){

        int activeUser = 0;

        for (SalesMan man : salesRepresentativeArray){
            activeUser += man.getActUser();
        }

        return activeUser;
    }

    public int getInactUser(){

        int inActiveUser = 0;

        for (SalesMan man : salesRepresentativeArray){
            inActiveUser += man.getInactiveUser();
        }

        return inActiveUser;
    }

    public int getOnUser(){

        int onUser = 0;

        for (SalesMan man : salesRepresentativeArray){
            onUser += man.getOnUser();
        }

        return onUser;
    }

    public int getOffUser(){

        int offUser = 0;

        for (SalesMan man : salesRepresentativeArray){
            offUser += man.getOffUser();
        }

        return offUser;
    }

    public int getPveUser(){

        int pve = 0;

        for (SalesMan man : salesRepresentativeArray){
            pve += man.getPveUser();
        }

        return pve;
    }

    public int getNveUser(){

        int nve = 0;

        for (SalesMan man : salesRepresentativeArray){
            nve += man.getNveUser();
        }

        return nve;
    }
    /**
     * Adds up each entry's getLevUser. The local variable is named nve, like the one in
     * getNveUser.
     */
    public int getLeaveUser(){

        int nve = 0;

        for (SalesMan man : salesRepresentativeArray){
            nve += man.getLevUser();
        }

        return nve;
    }
}
