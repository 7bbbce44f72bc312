package com.ralleria.wheel.creditBlock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.model.CreditBlockOrderModel;

/**
 * Lists the credit-blocked orders read from the local content provider, filterable by order id.
 * Tapping a row opens its lines for approval or cancellation; CreditBlockLineFragment comes back
 * here when it is done.
 */
public class CreditBlockFragment extends Fragment {
    CreditBlockOrderAdapter creditBlockOrderAdapter;
    SalesOrderList salesOrderList = new SalesOrderList();
    /**
     * salesOrderList always keeps the full set; salesOrderListtmp keeps what is shown.
     */
    SalesOrderList salesOrderListtmp = new SalesOrderList();
    SearchView searchInvoice;

    public CreditBlockFragment() {
    }

    public static CreditBlockFragment newInstance() {
        CreditBlockFragment fragment = new CreditBlockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_block, container, false);
        ListView listView = view.findViewById(R.id.lvSpecialBlockOrder);
        CreditBlockOrderModel creditBlockOrderModel = new CreditBlockOrderModel(getActivity().getContentResolver());
        salesOrderList.setOrderArray(creditBlockOrderModel.creditBlockOrder().getOrderArray());
        salesOrderListtmp.setOrderArray(salesOrderList.getOrderArray());
        creditBlockOrderAdapter = new CreditBlockOrderAdapter(getActivity().getApplicationContext(), salesOrderListtmp.getOrderArray());
        listView.setAdapter(creditBlockOrderAdapter);
        searchInvoice = view.findViewById(R.id.srInvoice);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter keeps the order on txtOrderId, so the tapped row is right while a
                // filter is active.
                SalesOrder salesOrder = (SalesOrder) view.findViewById(R.id.txtOrderId).getTag();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, CreditBlockLineFragment.newInstance(salesOrder));
                fragmentTransaction.commit();
            }
        });
        searchInvoice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // An empty query shows the full list again.
                if (TextUtils.isEmpty(s)) {
                    salesOrderListtmp.setOrderArray(salesOrderList.getOrderArray());
                } else {
                    salesOrderListtmp.setOrderArray(salesOrderList.filterOrderByOrderId(s));
                }
                creditBlockOrderAdapter.notifyDataSetChanged();
                return true;
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The list is the first screen, so back closes the host activity.
        if (item.getItemId() == R.id.back) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
