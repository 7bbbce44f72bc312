/*
 * Shows end-of-trip progress for one trip and lets the user request EOT for it. onCreate takes the
 * Trip from the arguments set by newInstance. onCreateView then loads sites, sales orders, market
 * returns, collections and credit invoices for that trip through content-resolver models, writes
 * count pairs into the layout and wires the request button. The click handler checks the lists
 * loaded at view creation plus a fresh count of unsynced records. Only then does it move the trip
 * from status 20 to 5 and request a sync.
 */
package com.ralleria.wheel.tripEot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.MarketReturnList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.CollectionModel;
import com.ralleria.wheel.model.InvoiceModel;
import com.ralleria.wheel.model.MarketReturnModel;
import com.ralleria.wheel.model.SalesOrderModel;
import com.ralleria.wheel.model.TripModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EotFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EotFragment extends Fragment {

    User user;
    /**
     * These holders start empty so their set*Array calls in onCreateView have a target. The click
     * listener later reads the same objects, so it sees the data as loaded when the view was
     * created.
     */
    SiteList siteList = new SiteList();
    SalesOrderList salesOrderList= new SalesOrderList();
    MarketReturnList marketReturnList = new MarketReturnList();
    CollectionList collectionList = new CollectionList();
    SalesOrderModel salesOrderModel;
    MarketReturnModel marketReturnModel;
    CollectionModel collectionModel;
    TripModel tripModel;

    InvoiceModel invoiceModel;
    /**
     * Holds the trip's credit invoices, and the EOT check needs every one of them at status 2.
     */
    InvoiceList cashCredit = new InvoiceList();

    Trip trip;

    public EotFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param trip the trip to request EOT for.
     * @return A new instance of fragment EotFragment.
     */
    public static EotFragment newInstance(Trip trip) {
        EotFragment fragment = new EotFragment();
        Bundle args = new Bundle();
        args.putParcelable("trip",trip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance. onCreateView
        // dereferences trip, so the fragment must be created that way.
        if (getArguments() != null) {
            trip = getArguments().getParcelable("trip");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_eot, container, false);

        user = new User(getContext());

        Button btnEotRequest = view.findViewById(R.id.btnEotRequest);

        TextView txtCustomer = view.findViewById(R.id.txtCustomer);
        TextView txtOrderCount= view.findViewById(R.id.txtOrderCount);
        TextView txtGrvCount= view.findViewById(R.id.txtGrvCount);
        TextView txtCashCollectionCount= view.findViewById(R.id.txtCashCollectionCount);
        TextView txtCreditCollectionCount = view.findViewById(R.id.txtCreditCollectionCount);
        TextView txtCashCreditCount = view.findViewById(R.id.txtCashCreditCount);

        marketReturnModel = new MarketReturnModel(getActivity().getContentResolver());
        salesOrderModel = new SalesOrderModel(getActivity().getContentResolver());
        collectionModel = new CollectionModel(getActivity().getContentResolver());
        tripModel = new TripModel(getActivity().getContentResolver());

        invoiceModel = new InvoiceModel(getActivity().getContentResolver());

        siteList.setSiteArray(salesOrderModel.getSiteListByTripStatus(trip).getSiteArray());

        salesOrderList.setOrderArray(salesOrderModel.getSlesOrder(trip).getOrderArray());
        marketReturnList.setMarketReturnArray(marketReturnModel.getReturnOrder(trip).getMarketReturnArray());
        collectionList.setCollectionArray(collectionModel.collectionList(trip).getCollectionArray());

        cashCredit.setInvoiceArray(invoiceModel.dmCreditInvoiceList(trip.getTripId()).getInvoiceArray());

        // The two status counts are added as ints before string concatenation starts, so 3 and 2
        // out of 7 orders read "5/7", not "32/7".
        txtOrderCount.setText(salesOrderList.filterOrderCountByStatusId(11)+salesOrderList.filterOrderCountByStatusId(8) + "/"+salesOrderList.getOrderArray().size());

        txtGrvCount.setText(marketReturnList.filterReturnOrderCountByStatusId(11)+marketReturnList.filterReturnOrderCountByStatusId(8)+ "/"+marketReturnList.getMarketReturnArray().size());

        // The numerator comes from filterCashCollected for that collection type against the loaded
        // collections, and the denominator from filterSiteByType.
        txtCashCollectionCount.setText( siteList.filterCashCollected("cash",collectionList) + "/"+ siteList.filterSiteByType("cash"));
        txtCreditCollectionCount.setText( siteList.filterCashCollected("credit",collectionList) + "/"+ siteList.filterSiteByType("credit"));

        // Shows status-2 credit invoices over all credit invoices, the same pair the request check
        // compares.
        txtCashCreditCount.setText(cashCredit.getByStatus(2) + "/" + cashCredit.getInvoiceArray().size());

        // The empty-string prefix keeps setText from treating the int size as a resource id.
        txtCustomer.setText(""+ siteList.getSiteArray().size());

        btnEotRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CommonDao commonDao = new CommonDao(getContext());
                // Unlike the lists, unsynced records are queried on each click, so syncs that
                // finished since the view opened are counted.
                int syncPending = commonDao.getUnSyncs().size();

                // All four must hold: no order or return at status 23, siteList.cashCollected is
                // true, nothing is left to sync, and every credit invoice is at status 2. An empty
                // invoice list passes the last test, since 0 equals 0.
                if(
                        (salesOrderList.filterOrderCountByStatusId(23) + marketReturnList.filterReturnOrderCountByStatusId(23)== 0)
                                && siteList.cashCollected(collectionList)
                                && (syncPending == 0)
                                && (cashCredit.getByStatus(2) == cashCredit.getInvoiceArray().size())

                ) {
                    // Only a trip at status 20 changes. Updating the in-memory trip as well means
                    // a second click in the same view reports it as already requested.
                    if (trip.getStatusId() == 20){
                        tripModel.driverTripStatusChange(trip,5);

                        trip.setStatusId(5);

                        SyncUtils.TriggerRefresh("up");

                        Toast.makeText(getActivity().getApplicationContext(), "EOT Requested Successful" , Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity().getApplicationContext(), "Already EOT Requested" , Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // A sync is requested even when the check fails, which can lower the pending
                    // count for a later click.
                    SyncUtils.TriggerRefresh();
                    Toast.makeText(getActivity().getApplicationContext(), "Please Complete All Task" , Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }
}
