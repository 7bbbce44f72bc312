/*
 * Lists over-due blocked orders read through OverDueBlockOrderModel from the content resolver. The
 * user can narrow the list by order id or open one order's lines. salesOrderList holds every
 * loaded order, while salesOrderListtmp holds what the adapter shows. The search box refills
 * salesOrderListtmp and notifies the adapter, and tapping a row swaps in OverDueblockLineFragment.
 */
package com.ralleria.wheel.overDueBlock;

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
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.OverDueBlockOrderModel;

public class OverDueBlockFragment extends Fragment {
    User user;
    OverDueBlockOrderAdapter overDueBlockOrderAdapter;
    SalesOrderList salesOrderList = new SalesOrderList();
    SearchView searchInvoice;
    /**
     * This is the displayed subset, and the adapter is built on its array. Filtering therefore
     * writes here and leaves salesOrderList whole as the source for every search.
     */
    SalesOrderList salesOrderListtmp = new SalesOrderList();

    public OverDueBlockFragment() {
    }

    public static OverDueBlockFragment newInstance() {
        OverDueBlockFragment fragment = new OverDueBlockFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu below is never invoked and the back item does not
        // appear.
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_due_block, container, false);
        ListView listView = view.findViewById(R.id.lvSpecialBlockOrder);
        user = new User(getActivity().getApplicationContext());
        OverDueBlockOrderModel salesOrderModel = new OverDueBlockOrderModel(getActivity().getContentResolver());
        // The query runs in every onCreateView, so the orders are reloaded each time the view is
        // rebuilt.
        salesOrderList.setOrderArray(salesOrderModel.overDueBlockOrder().getOrderArray());
        salesOrderListtmp.setOrderArray(salesOrderList.getOrderArray());
        overDueBlockOrderAdapter = new OverDueBlockOrderAdapter(getActivity().getApplicationContext(), salesOrderListtmp.getOrderArray());
        listView.setAdapter(overDueBlockOrderAdapter);
        searchInvoice = view.findViewById(R.id.srInvoice);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The SalesOrder comes from the tag that OverDueBlockOrderAdapter sets on
                // txtOrderId.
                SalesOrder salesOrder = (SalesOrder) view.findViewById(R.id.txtOrderId).getTag();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The replace is not added to the back stack, so Back leaves the activity instead
                // of returning to this list.
                fragmentTransaction.replace(R.id.container, OverDueblockLineFragment.newInstance(salesOrder));
                fragmentTransaction.commit();
            }
        });
        searchInvoice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering already happens on each keystroke, so submit adds nothing. Returning
                // false leaves submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // An empty query restores the full list; any other text keeps only the orders
                // returned by filterOrderByOrderId for that text.
                if (TextUtils.isEmpty(s)) {
                    salesOrderListtmp.setOrderArray(salesOrderList.getOrderArray());
                } else {
                    salesOrderListtmp.setOrderArray(salesOrderList.filterOrderByOrderId(s));
                }
                overDueBlockOrderAdapter.notifyDataSetChanged();
                return true;
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {//display the menu
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//respond to any menu item selected
        int itemId = item.getItemId();
        // R.id.back comes from the menu inflated above and closes the whole activity, not just
        // this fragment.
        if (itemId == R.id.back) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
