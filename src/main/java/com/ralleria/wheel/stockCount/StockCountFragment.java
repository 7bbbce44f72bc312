/*
 * Lets a user record the stock of every SKU at one outlet. The site comes in as a parcelable
 * argument through newInstance. onCreateView loads all SKUs into skuList and a second list,
 * tempSkuList, which is the filtered list shown by StockSKUListAdapter. Tapping a row opens a
 * carton and piece dialog whose total is written into both lists, and the search box refilters
 * tempSkuList from skuList. Save stores the stock in skuList for the site through SiteModel,
 * triggers an upward sync and closes the activity.
 */
package com.ralleria.wheel.stockCount;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.MasterDataModel;
import com.ralleria.wheel.model.SiteModel;

public class StockCountFragment extends Fragment {
    Site site;
    /**
     * Holds every SKU, so searches can refilter from the whole set and Save writes all SKUs, not
     * only the visible ones.
     */
    SKUList skuList = new SKUList();
    /**
     * The filtered list shown on screen; the adapter is built from its array and redrawn after
     * each filter or edit.
     */
    SKUList tempSkuList = new SKUList();
    SiteModel siteModel;
    StockSKUListAdapter skuListAdapter;
    MasterDataModel masterDataModel;
    SearchView skuSearch;
    InputMethodManager imgr;

    public StockCountFragment() {
        // Required empty public constructor
    }

    public static StockCountFragment newInstance(Site site) {
        StockCountFragment fragment = new StockCountFragment();
        Bundle args = new Bundle();
        args.putParcelable("site", site);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            site = getArguments().getParcelable("site");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_count, container, false);

        getActivity().setTitle("Outlet Stock");
        siteModel = new SiteModel(getActivity().getContentResolver());

        ListView lvSkuList = (ListView) view.findViewById(R.id.lvSkuList);
        skuSearch = (SearchView) view.findViewById(R.id.skuSearch);
        masterDataModel = new MasterDataModel(getActivity().getContentResolver());

        // get all SKUs from database
        skuList.setSkuArray(masterDataModel.allSkuList().getSkuArray());
        // The displayed list starts with the same SKUs as the full list, so nothing is filtered
        // until the user types a query.
        tempSkuList.setSkuArray(skuList.getSkuArray());

        skuList.sortById();
        tempSkuList.sortById();

        final Button saveButton = (Button) view.findViewById(R.id.btnSave);

        skuListAdapter = new StockSKUListAdapter(getContext(), tempSkuList.getSkuArray());
        lvSkuList.setAdapter(skuListAdapter);

        lvSkuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The SKU is read from the tag StockSKUListAdapter sets on txtSkuId, so the tapped
                // row's own object is used rather than an index into either list.
                SKU sku = (SKU) view.findViewById(R.id.txtSkuId).getTag();

                final View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.item_ctn_pcs_input, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                final EditText etCtn = (EditText) dialogview.findViewById(R.id.etStockCTN);
                final EditText etPcs = (EditText) dialogview.findViewById(R.id.etStockPCS);

                // Current stock split into cartons and pieces, for example 27 with a carton size
                // of 12 gives 2 and 3. The fields are filled only when stock is positive and stay
                // empty otherwise.
                int ctn = sku.getStockQty() / sku.getCtnSize();
                int pcs = sku.getStockQty() % sku.getCtnSize();
                if(sku.getStockQty() > 0) {
                    etCtn.setText(""+ctn);
                    etPcs.setText(""+pcs);
                }

                imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                // The keyboard is forced open here; both dialog buttons hide it again, and those
                // buttons are the only way out because the dialog cannot be cancelled or closed by
                // touching outside it.
                imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                etPcs.requestFocus();

                builder.setView(dialogview);
                builder.setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty field counts as 0, and the total is cartons times
                                // carton size plus pieces, for example 2 cartons and 3 pieces with
                                // size 12 gives 27.
                                String orderCtn = etCtn.getText().toString().isEmpty() ? "0" : etCtn.getText().toString();
                                String orderPcs = etPcs.getText().toString().isEmpty() ? "0" : etPcs.getText().toString();
                                int orderQty = Integer.parseInt(orderCtn) * sku.getCtnSize() + Integer.parseInt(orderPcs);

                                // Written into both lists so the row on screen and the list that
                                // Save writes agree.
                                skuList.setStock(orderQty, sku);
                                tempSkuList.setStock(orderQty, sku);
                                imgr.hideSoftInputFromWindow(dialogview.getWindowToken(), 0);
                                skuListAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                imgr.hideSoftInputFromWindow(dialogview.getWindowToken(), 0);
                            }
                        });
                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(false);
                alert.show();

            }
        });

        skuSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                // An empty query restores the full list; otherwise the full list is filtered by
                // the text. Either way the result is sorted by id again and the list is redrawn.
                if (TextUtils.isEmpty(newText)) {
                    tempSkuList.setSkuArray(skuList.getSkuArray());
                } else {
                    tempSkuList.setSkuArray(skuList.filterSKUByText((newText)));
                }

                tempSkuList.sortById();
                skuListAdapter.notifyDataSetChanged();

                // Returning true marks the text change as handled here; submit returns false and
                // leaves it to the SearchView's default handling.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the full list, not the filtered one, for this site, then asks for an
                // upward sync before closing the screen.
                siteModel.siteStock(skuList, site);

                SyncUtils.TriggerRefresh("up");
                getActivity().finish();

            }
        });

        return view;

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The back item closes the host activity; the call is still passed on to the superclass.
        if (item.getItemId() == R.id.back) {
            getActivity().finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
