/*
 * Keeps the loaded trips in order and picks out the last one with status 8 or the last one
 * overall, falling back to an empty Trip rather than null.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class TripList {


    ArrayList<Trip> tripArray;

    public TripList() {
        this.tripArray = new ArrayList<>();
    }

    public ArrayList<Trip> getTripArray() {
        return tripArray;
    }

    public void setTripArray(ArrayList<Trip> tripArray) {
        this.tripArray.clear();
        for (Trip trip: tripArray) {
            this.tripArray.add(trip);
        }
    }

    public void add(Trip trip){
        this.tripArray.add(trip);
    }

    public boolean isTripOpen(){
        boolean ret = false;
        for (Trip item: this.tripArray) {
            if (item.getStatusId()== 8){
                ret = true;
            }
        }
        return ret;
    }


    /**
     * When several trips have status 8 the last one wins; with none, a new Trip with zero ids and
     * null names is returned.
     */
    public Trip openTrip(){
        Trip item = new Trip();
        for (Trip trip: this.tripArray) {
            if (trip.getStatusId() == 8){
                item = trip;
            }
        }
        return item;
    }

    /**
     * Returns the final trip in list order, or an empty Trip when the list is empty.
     */
    public Trip eotTrip(){
        Trip item = new Trip();

        for (Trip trip: this.tripArray) {
            item = trip;
        }

        return item;
    }

}
