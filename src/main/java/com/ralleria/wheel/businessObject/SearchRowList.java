/*
 * Holds SearchRow objects, sorts them by trnId when the whole list is replaced, and returns the
 * subset whose text matches a search string.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class SearchRowList {

    private ArrayList<SearchRow> searchRowArray = new ArrayList<>();

    /**
     * Appends without sorting, so trnId order holds only after setSearchRowArray or sortById.
     */
    public void add(SearchRow searchRow) {
        searchRowArray.add(searchRow);
    }

    public ArrayList<SearchRow> getSearchRowArray() {
        return searchRowArray;
    }

    /**
     * Copies the argument before clearing, so passing the list from getSearchRowArray itself does
     * not empty it; a null argument throws before anything is cleared.
     */
    public void setSearchRowArray(ArrayList<SearchRow> searchRowArray) {
        ArrayList<SearchRow> rows = new ArrayList<>(searchRowArray);
        this.searchRowArray.clear();
        this.searchRowArray.addAll(rows);
        sortById();
    }

    public void sortById() {
        Collections.sort(this.searchRowArray);
    }

    public void clear() {
        searchRowArray.clear();
    }

    /**
     * Builds a new list in stored order; an empty search text matches every row.
     */
    public ArrayList<SearchRow> filterSearchRowByText(String searchText) {
        ArrayList<SearchRow> searchRows = new ArrayList<>();

        for (SearchRow searchRow:
                this.searchRowArray) {
            if(searchRow.filterSearchRowLike(searchText)){
                searchRows.add(searchRow);
            }
        }
        return searchRows;
    }
}
