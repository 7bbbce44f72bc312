/*
 * Lists the sites of a trip for the trip-end screen. The trip arrives in the argument bundle under
 * "trip", is read back in onCreate, and onCreateView loads its sites through SalesOrderModel and
 * shows them in a ListView with EotSiteListAdapter.
 */
package com.ralleria.wheel.tripEot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.model.SalesOrderModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SiteOrderReturnCollectionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SiteOrderReturnCollectionFragment extends Fragment {
    Trip trip;
    EotSiteListAdapter eotSiteListAdapter;
    /**
     * Filled in onCreateView; its array is the one the adapter shows.
     */
    SiteList siteList = new SiteList();
    SalesOrderModel salesOrderModel;

    public SiteOrderReturnCollectionFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments rather than a constructor carry the trip, so it survives the system rebuilding the
     * fragment through the empty constructor.
     */
    public static SiteOrderReturnCollectionFragment newInstance(Trip trip) {
        SiteOrderReturnCollectionFragment fragment = new SiteOrderReturnCollectionFragment();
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
        View view = inflater.inflate(R.layout.fragment_site_order_return_collection, container, false);
        ListView lvSiteList = (ListView) view.findViewById(R.id.lvSiteList);

        salesOrderModel = new SalesOrderModel(getActivity().getContentResolver());
        // Uses getSiteListByTrip, not the getSiteListByTripMap variant MapsActivity calls; the
        // query runs again on each view creation.
        siteList.setSiteArray(salesOrderModel.getSiteListByTrip(trip).getSiteArray());

        // Built with the application context; the adapter holds the same array siteList holds.
        eotSiteListAdapter = new EotSiteListAdapter(getActivity().getApplicationContext(), siteList.getSiteArray());
        lvSiteList.setAdapter(eotSiteListAdapter);

        return view;
    }
}
