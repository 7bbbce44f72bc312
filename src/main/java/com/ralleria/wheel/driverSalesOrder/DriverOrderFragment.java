/*
 * Lists a site's sales orders and, when one is tapped, opens the next screen for that order based
 * on its status. newInstance packs the order list and site as Parcelables, onCreate reads them
 * back, and onCreateView builds the list and its click handler.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Site;

public class DriverOrderFragment extends Fragment {

    SalesOrderList salesOrderList;
    Site           site;

    public static DriverOrderFragment newInstance(SalesOrderList salesOrderList, Site site) {
        DriverOrderFragment fragment = new DriverOrderFragment();
        Bundle args = new Bundle();
        args.putParcelable("salesOrderList", salesOrderList);
        args.putParcelable("site", site);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the host activity's options menu.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            salesOrderList = getArguments().getParcelable("salesOrderList");
            site = getArguments().getParcelable("site");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_driver_order, container, false);
        ListView lvSalesOrder = (ListView) v.findViewById(R.id.lvOrderList);
        // salesOrderList comes only from the arguments; without them it is null and this call
        // fails.
        lvSalesOrder.setAdapter(new SalesOrderListAdapter(getContext(), salesOrderList.getOrderArray()));

        lvSalesOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's SalesOrder is read from the tag on its txtOrderId view, so each
                // row must carry the order there.
                View txtOrderId = view.findViewById(R.id.txtOrderId);
                SalesOrder order = (SalesOrder) txtOrderId.getTag();
                // The site is attached to the order before it is handed to the next fragment.
                order.setSite(site);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                // Status 23 opens delivery and status 11 opens the memo, each replacing
                // R.id.container; any other status only shows a toast, and the transaction begun
                // above is not committed.
                if ((order.getStatusId() == 23) ) {
                    ft.replace(R.id.container, DriverOrderDeliveryFragment.newInstance(order));
                    ft.commit();
                } else if (order.getStatusId() == 11) {
                    ft.replace(R.id.container, MemoFragment.newInstance(order));
                    ft.commit();
                } else {
                    Toast.makeText(getActivity(), "Status Changed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }
}
