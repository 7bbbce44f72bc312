/*
 * Lists trips from two content tables, the driver trip table and the picker trip table, and writes
 * status changes back to each. Both lists map the same six columns by position into Trip objects.
 * Only the driver list goes further: for each trip it asks SalesOrderModel and MarketReturnModel,
 * which the constructor builds on the same ContentResolver, for the trip's orders and returns to
 * fill three counts. Each status change touches one table, keyed on the trip id.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripList;
import com.ralleria.wheel.common.db.DataContract;

public class TripModel {
    ContentResolver contentResolver;
    SalesOrderModel salesOrderModel;
    MarketReturnModel marketReturnModel;

    public TripModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        salesOrderModel=new SalesOrderModel(contentResolver);
        marketReturnModel=new MarketReturnModel(contentResolver);
    }

    public TripList getTrips() {
        SalesOrderList orders = new SalesOrderList();
        TripList trips = new TripList();
        final String[] PROJECTION = new String[]{"trip_id",
                "driver_name",
                "date",
                "trip_code",
                "vehicle_name",
                "status_id"};


        Cursor cursor = contentResolver.query(DataContract.TripEntry.CONTENT_URI, PROJECTION, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // Columns are read by index, so the order of PROJECTION must match the Trip
                // constructor arguments: id, driver name, date, code, vehicle name, status id.
                Trip trip = new Trip(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getString(4)
                        , cursor.getInt(5));
                // One SalesOrderList is reused across rows; its array is replaced for each trip
                // before the counts are taken, and two further queries run for every trip row.
                orders.setOrderArray(salesOrderModel.getSlesOrder(trip).getOrderArray());
                trip.setOrderCount(orders.getOrderArray().size());
                // The pending count is the number of this trip's orders whose status id is 11; the
                // return count comes from a separate query through MarketReturnModel.
                trip.setPendingOrderCount(orders.filterOrderCountByStatusId(11));
                trip.setGrvCount(marketReturnModel.getReturnOrder(trip).getMarketReturnArray().size());
                trips.add(trip);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return trips;
    }

    public TripList getPickerTrips() {

        TripList trips = new TripList();
        final String[] PROJECTION = new String[]{"trip_id",
                "driver_name",
                "date",
                "trip_code",
                "vehicle_name",
                "status_id"};


        Cursor cursor = contentResolver.query(DataContract.PickerTripEntry.CONTENT_URI, PROJECTION, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                Trip trip = new Trip(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getString(4)
                        , cursor.getInt(5));

                trips.add(trip);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return trips;
    }
    /**
     * Updates only the driver trip row whose trip_id equals the trip's id, setting the new status
     * and is_synced to 0 together; pickerTripStatusChange does the same on the picker table.
     */
    public void driverTripStatusChange(Trip trip,int statusId) {
        ContentValues values = new ContentValues();
        values.put("status_id", statusId);
        values.put("is_synced",0);
        contentResolver.update(DataContract.TripEntry.CONTENT_URI,values,"trip_id="+trip.getTripId(),null);
    }
    public void pickerTripStatusChange(Trip trip,int statusId) {
        ContentValues values = new ContentValues();
        values.put("status_id", statusId);
        values.put("is_synced",0);
        contentResolver.update(DataContract.PickerTripEntry.CONTENT_URI,values,"trip_id="+trip.getTripId(),null);
    }
}
