/*
 * Shows a trip's GRV item details as a list. The trip travels in the fragment's argument bundle
 * under "trip", is read back in onCreate, and onCreateView then loads the items by trip id through
 * TripItemModel and binds them with StockAdapter.
 */
package com.ralleria.wheel.tripEot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.driverSalesOrder.StockAdapter;
import com.ralleria.wheel.model.TripItemModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ReturnStockFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ReturnStockFragment extends Fragment {
    TripItemModel tripItemModel;
    Trip trip;
    /**
     * Filled in onCreateView; its array is the one handed to the list adapter.
     */
    TripItemList tripItemList = new TripItemList();

    public ReturnStockFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the trip through arguments lets the system rebuild the fragment with the same trip
     * after recreation, which is why the empty public constructor must stay.
     */
    public static ReturnStockFragment newInstance(Trip trip) {
        ReturnStockFragment fragment = new ReturnStockFragment();
        Bundle args = new Bundle();
        args.putParcelable("trip", trip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the trip stays null, and onCreateView reads its id.
            trip = getArguments().getParcelable("trip");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_stock, container, false);


        tripItemModel = new TripItemModel(getActivity().getContentResolver());
        // The lookup runs each time the view is created, so coming back to this fragment reloads
        // the items from the content resolver.
        tripItemList.setTripItemArray(tripItemModel.getDriverTripGrvDetails(trip.getTripId()).getTripItemArray());
        // The adapter gets the application context rather than the activity.
        StockAdapter stockAdapter = new StockAdapter(getActivity().getApplicationContext(), tripItemList.getTripItemArray());
        ListView lvStock = (ListView) view.findViewById(R.id.lvStock);
        lvStock.setAdapter(stockAdapter);

        return view;
    }


}
