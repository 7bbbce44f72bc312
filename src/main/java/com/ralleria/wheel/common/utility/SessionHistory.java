/*
 * Keeps one process-wide, in-memory list of SalesMan entries, with no two sharing a stuff id
 * (compared ignoring case), plus a date string. add goes through isExist, which scans the whole
 * list. clear empties the list and resets the date to SSCalendar's current date, so the list and
 * date move together.
 */
package com.ralleria.wheel.common.utility;

import android.util.Log;

import com.google.gson.Gson;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.ArrayList;

public class SessionHistory {

    /**
     * Static, so every caller shares it. After setSalesRepresentativeArray, add and clear act on
     * whatever list object was passed in.
     */
    static ArrayList<SalesMan> salesRepresentativeArray = new ArrayList<>();

    public static ArrayList<SalesMan> getSalesRepresentativeArray() {
        return salesRepresentativeArray;
    }

    public static void setSalesRepresentativeArray(ArrayList<SalesMan> salesRepresentativeArray) {

        SessionHistory.salesRepresentativeArray = salesRepresentativeArray;
    }


    public static void add(SalesMan salesMan) {
        if (!isExist(salesMan)) {
            salesRepresentativeArray.add(salesMan);
        }
    }

    public static boolean isExist(SalesMan model) {
        Gson gson = new Gson();
        Log.e("salesMan", "isExist: " + gson.toJson(salesRepresentativeArray));
        for (SalesMan salesMan : salesRepresentativeArray) {
            if (salesMan == null) {
                continue;
            }
            if (salesMan.getStuffId().equalsIgnoreCase(model.getStuffId())) {
                return true;
            }
        }
        return false;
    }

    public static void clear() {
        salesRepresentativeArray.clear();
        date = SSCalendar.getCurrentDate();
    }

    static String date = SSCalendar.getCurrentDate();

    public static String getDate() {
        return date;
    }

    public static void setDate(String date) {
        SessionHistory.date = date;
    }
}
