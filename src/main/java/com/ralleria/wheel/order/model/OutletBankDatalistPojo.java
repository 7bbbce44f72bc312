/*
 * Holds the outlet rows behind a searchable list. setSearchRowArray replaces the stored rows with
 * those within a maximum distance and sorts them nearest first. updateDistance recomputes every
 * stored row from a new position without reordering, so sortByDistance has to follow if order
 * matters. filterSearchRowByText returns a new list of text matches within a distance.
 */
package com.ralleria.wheel.order.model;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;

public class OutletBankDatalistPojo {
    private ArrayList<OutletBankDataRowPojo> searchRowArray = new ArrayList<OutletBankDataRowPojo>();


    public void add(OutletBankDataRowPojo s) {
        searchRowArray.add(s);
    }

    /**
     * Returns the live internal list, so changes the caller makes to it change this holder.
     */
    public ArrayList<OutletBankDataRowPojo> getSearchRowArray() {
        return searchRowArray;
    }

    /**
     * Clears before copying, so passing the list returned by getSearchRowArray would empty it
     * first and leave nothing. The limit is inclusive: a row at exactly Distance is kept.
     */
    public void setSearchRowArray(ArrayList<OutletBankDataRowPojo> searchRowArray, int Distance) {
        this.searchRowArray.clear();
        for (OutletBankDataRowPojo row : searchRowArray
        ) {
            if (row.getOutlet_distance() <= Distance)
                this.searchRowArray.add(row);
        }
        sortByDistance();
    }

    public void sortByDistance() {
        Collections.sort(searchRowArray);
    }

    public void clear() {
        searchRowArray.clear();

    }

    /**
     * Builds a fresh list in stored order, keeping rows that match the text and lie at or below
     * Distance. Empty text keeps every row within range.
     */
    public ArrayList<OutletBankDataRowPojo> filterSearchRowByText(String text, int Distance) {
        ArrayList<OutletBankDataRowPojo> result = new ArrayList<OutletBankDataRowPojo>();

        for (OutletBankDataRowPojo row : searchRowArray) {
            if (row.filterSearchRowLike(text)) {
                if (row.getOutlet_distance() <= Distance)
                    result.add(row);
            }
        }
        return result;
    }

    /**
     * Each row parses its own coordinates, so one row with unparsable lat/lon throws and stops the
     * loop partway.
     */
    public void updateDistance(Location currentLocation) {
        for (OutletBankDataRowPojo row : searchRowArray
        ) {
            row.setDistance(currentLocation);
        }
    }
}
