/*
 * Holds a list of market returns and counts them by combinations of status, site, trip and SR id.
 * It also carries the list through a Parcel. In every combined count, a statusId of 0 makes a
 * second check pass for returns that match the other criteria, whatever their own status. SR ids
 * are compared ignoring case.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MarketReturnList implements Parcelable {

    /**
     * The setter refills this same list object; only the Parcel constructor replaces it.
     */
    private ArrayList<MarketReturn> marketReturnArray = new ArrayList<>();

    public MarketReturnList(){

    }

    protected MarketReturnList(Parcel in) {
        // Rebuilds the returns through MarketReturn.CREATOR, in the order writeTypedList wrote
        // them.
        marketReturnArray = in.createTypedArrayList(MarketReturn.CREATOR);
    }

    public static final Creator<MarketReturnList> CREATOR = new Creator<MarketReturnList>() {
        @Override
        public MarketReturnList createFromParcel(Parcel in) {
            return new MarketReturnList(in);
        }

        @Override
        public MarketReturnList[] newArray(int size) {
            return new MarketReturnList[size];
        }
    };

    public ArrayList<MarketReturn> getMarketReturnArray() {
        return marketReturnArray;
    }

    /**
     * Copies the elements in rather than keeping the caller's list, so later edits to that list do
     * not reach this one.
     */
    public void setMarketReturnArray(ArrayList<MarketReturn> marketReturnArray) {
        this.marketReturnArray.clear();
        for (MarketReturn marketReturn : marketReturnArray)
            this.marketReturnArray.add(marketReturn);
    }

    public void add(MarketReturn marketReturn) {
        marketReturnArray.add(marketReturn);
    }

    /**
     * Counts only exact status matches; here 0 has no special meaning.
     */
    public int filterReturnOrderCountByStatusId(int statusId) {
        int totalOrder = 0;
        for (MarketReturn marketReturn : marketReturnArray) {
            if (marketReturn.getStatusId() == statusId)
                totalOrder++;
        }
        return totalOrder;
    }

    /**
     * Counts returns whose SR id (any case) and site both match; the second check also counts them
     * when statusId is 0. Example: with statusId 0, returns for SR "a1" at site 3 are counted
     * whatever their status.
     */
    public int filterReturnOrderCountBySrSiteStatusId(String srId,int siteId,int statusId) {
        int totalOrder = 0;
        for (MarketReturn marketReturn : marketReturnArray) {
            if (marketReturn.getSrId().equalsIgnoreCase(srId) && marketReturn.getSiteId() == siteId &&
                    marketReturn.getStatusId() == statusId) {
                totalOrder++;
            } if (marketReturn.getSrId().equalsIgnoreCase(srId) && marketReturn.getSiteId() == siteId &&
                    statusId == 0) {
                totalOrder++;
            }
        }
        return totalOrder;
    }

    /**
     * Same two checks keyed on site alone: an exact status match, or any return at that site when
     * statusId is 0.
     */
    public int filterReturnOrderCountBySiteStatusId(int siteId, int statusId) {
        int totalOrder = 0;
        for (MarketReturn marketReturn : marketReturnArray) {
            if (marketReturn.getSiteId() == siteId && marketReturn.getStatusId() == statusId)
                totalOrder++;
            if (marketReturn.getSiteId() == siteId && statusId == 0)
                totalOrder++;
        }
        return totalOrder;
    }

    /**
     * Same two checks keyed on trip id.
     */
    public int filterReturnOrderCountByTripStatusId(int tripId, int statusId) {
        int totalOrder = 0;
        for (MarketReturn marketReturn : marketReturnArray) {
            if (marketReturn.getTripId() == tripId && marketReturn.getStatusId() == statusId)
                totalOrder++;
            if (marketReturn.getTripId() == tripId && statusId == 0)
                totalOrder++;
        }
        return totalOrder;
    }

    /**
     * Same two checks keyed on SR id alone, compared ignoring case.
     */
    public int filterReturnOrderCountBySrIdStatusId(String srId,int statusId) {
        int totalOrder = 0;
        for (MarketReturn marketReturn : marketReturnArray) {
            if (marketReturn.getSrId().equalsIgnoreCase(srId) && marketReturn.getStatusId() == statusId) {
                totalOrder++;
            } if (marketReturn.getSrId().equalsIgnoreCase(srId) && statusId == 0) {
                totalOrder++;
            }
        }
        return totalOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a typed list so the Parcel constructor can rebuild it with
        // MarketReturn.CREATOR.
        dest.writeTypedList(marketReturnArray);
    }
}
