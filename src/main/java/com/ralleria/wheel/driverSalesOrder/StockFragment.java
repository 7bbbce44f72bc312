/*
 * Fragment that lists the stock lines of one trip: newInstance packs the trip into the arguments,
 * onCreate unpacks it, and onCreateView loads that trip's items through TripItemModel and shows
 * them with StockAdapter.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.model.TripItemModel;

public class StockFragment extends Fragment {
    Trip trip;
    TripItemModel tripItemModel;
    TripItemList tripItemList = new TripItemList();

    /**
     * Stores the trip under the "trip" key; trip is only ever set from these arguments, so a
     * fragment made any other way has no trip when onCreateView runs.
     */
    public static StockFragment newInstance(Trip trip) {
        StockFragment fragment = new StockFragment();
        Bundle args = new Bundle();
        args.putParcelable("trip", trip);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trip = getArguments().getParcelable("trip");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock, container, false);
        tripItemModel = new TripItemModel(getActivity().getContentResolver());
        // Items are read once per view creation and not refreshed afterwards, so changes made
        // elsewhere appear only when the view is rebuilt.
        tripItemList.setTripItemArray(tripItemModel.getDriverTripDetails(trip.getTripId()).getTripItemArray());
        StockAdapter tripListAdapter = new StockAdapter(getActivity().getApplicationContext(),tripItemList.getTripItemArray());
        ListView listView = (ListView) view.findViewById(R.id.lvStock);
        listView.setAdapter(tripListAdapter);
        return view;
    }

}
