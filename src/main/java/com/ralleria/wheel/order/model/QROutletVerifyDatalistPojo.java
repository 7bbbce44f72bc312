/*
 * Holds QR-verify outlet rows for search. setSearchRowArray replaces the whole set, and
 * filterSearchRowByText returns text matches as a new list. Unlike the outlet bank list, no
 * distance limit applies anywhere here.
 */
package com.ralleria.wheel.order.model;

import java.util.ArrayList;
import java.util.Collections;

public class QROutletVerifyDatalistPojo {
    private ArrayList<QROutletVerifyDataRowPojo> searchRowArray = new ArrayList<QROutletVerifyDataRowPojo>();


    public void add(QROutletVerifyDataRowPojo s) {
        searchRowArray.add(s);
    }

    public ArrayList<QROutletVerifyDataRowPojo> getSearchRowArray() {
        return searchRowArray;
    }

    /**
     * Clears before copying, so passing the list from getSearchRowArray would empty it. The
     * following sort keeps the incoming order, since compareTo ranks every row equal.
     */
    public void setSearchRowArray(ArrayList<QROutletVerifyDataRowPojo> searchRowArray) {
        this.searchRowArray.clear();
        this.searchRowArray.addAll(searchRowArray);
        sortById();
    }

    public void sortById() {
        Collections.sort(searchRowArray);
    }

    public void clear() {
        searchRowArray.clear();

    }

    /**
     * Returns matches in stored order as a new list. Empty text returns every row, and null text
     * throws from the first row's check.
     */
    public ArrayList<QROutletVerifyDataRowPojo> filterSearchRowByText(String text) {
        ArrayList<QROutletVerifyDataRowPojo> result = new ArrayList<QROutletVerifyDataRowPojo>();

        for (QROutletVerifyDataRowPojo row : searchRowArray) {
            if (row.filterSearchRowLike(text)) {
                result.add(row);
            }
        }
        return result;
    }
}
