/*
 * Keeps the rows for the list and returns filtered copies for search; setSearchRowArray replaces
 * the contents of the same list object, so callers holding the list from getSearchRowArray see the
 * new rows.
 */
package com.ralleria.wheel.bizlyElectrician;

import java.util.ArrayList;
import java.util.Collections;

public class UserDatalistPojo {


    private ArrayList<UserDataRowPojo> searchRowArray = new ArrayList<>();


    public UserDatalistPojo() {

    }


    public void add(UserDataRowPojo searchRow) {
        searchRowArray.add(searchRow);
    }

    public ArrayList<UserDataRowPojo> getSearchRowArray() {
        return searchRowArray;
    }

    public void setSearchRowArray(ArrayList<UserDataRowPojo> searchRowArray) {
        this.searchRowArray.clear();
        this.searchRowArray.addAll(searchRowArray);
        sortById();
    }


    /**
     * Because compareTo returns 0 for every pair, this keeps the current order.
     */
    public void sortById() {
        Collections.sort(this.searchRowArray);
    }

    public void clear() {
        this.searchRowArray.clear();
    }


    /**
     * Builds a new list, in stored order, of rows whose filterSearchRowLike matches; the stored
     * list itself is left unchanged.
     */
    public ArrayList<UserDataRowPojo> filterSearchRowByText(String text) {
        ArrayList<UserDataRowPojo> list = new ArrayList<>();


        for (UserDataRowPojo searchRow : searchRowArray) {
            if (searchRow.filterSearchRowLike(text)) {
                list.add(searchRow);
            }
        }


        return list;

    }

}
