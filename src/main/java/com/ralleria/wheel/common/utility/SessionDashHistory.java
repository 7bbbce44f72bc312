/*
 * Keeps one static, process-wide list of salesmen plus a date string, shared by every caller. add
 * skips any salesman whose employ id is already in the list. clear empties the list and resets the
 * date to the current date. setSalesManList replaces the list reference itself, so later add and
 * clear calls act on the caller's list object.
 */
package com.ralleria.wheel.common.utility;

import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.ArrayList;

public class SessionDashHistory {


    static ArrayList<SalesMan> salesManArrayList = new ArrayList<>();
    /**
     * Set once from the current date when the class loads, and refreshed only by clear or setDate.
     */
    static String date = SSCalendar.getCurrentDate();

    public static ArrayList<SalesMan> getSalesManArrayList() {
        return salesManArrayList;
    }



    public static void setSalesManList(ArrayList<SalesMan> salesManArrayList) {
        SessionDashHistory.salesManArrayList = salesManArrayList;
    }

    public static void add(SalesMan salesMan) {
        if(!isExist(salesMan))
            salesManArrayList.add(salesMan);
    }

    /**
     * Matches on getEmployId alone and scans the whole list, so the check is linear in the list
     * size.
     */
    public static boolean isExist(SalesMan salesMan){
        for(SalesMan item : salesManArrayList){
            if(item.getEmployId() == salesMan.getEmployId())
                return true;
        }

        return false;
    }

    public static void clear(){
        salesManArrayList.clear();
        date = SSCalendar.getCurrentDate();
    }

    public static String getDate() {
        return date;
    }

    public static void setDate(String date) {
        SessionDashHistory.date = date;
    }
}
