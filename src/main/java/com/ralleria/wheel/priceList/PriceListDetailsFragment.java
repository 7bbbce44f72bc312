/*
 * Shows the SKU lines of one price list read from local storage, with a search box that narrows
 * them as the user types. The Price comes in the fragment arguments set by newInstance and is read
 * in onCreate. Then onCreateView loads its lines through PreSalesModel and hands them to
 * PriceSKUListAdapter. Two SKUList fields are kept: skuList holds every loaded line and
 * skuListTemp holds what the list shows, so clearing the search brings back the full set without
 * reloading.
 */
package com.ralleria.wheel.priceList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Price;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.model.PreSalesModel;

public class PriceListDetailsFragment extends Fragment {
    SearchView txtSearch;
    PriceSKUListAdapter priceSKUListAdapter;
    PreSalesModel preSalesModel;
    Price price = null;

    SKUList skuList = new SKUList();
    SKUList skuListTemp = new SKUList();

    public PriceListDetailsFragment() {
        // Required empty public constructor
    }

    public static PriceListDetailsFragment newInstance(Price price) {
        PriceListDetailsFragment fragment = new PriceListDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("price",price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never called and the back item
        // does not appear.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            price = getArguments().getParcelable("price");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_price_list_details, container, false);
        preSalesModel = new PreSalesModel(getActivity().getContentResolver());

        ListView lvPriceListDetails = (ListView) view.findViewById(R.id.lvPriceListDetails);
        txtSearch = (SearchView) view.findViewById(R.id.txtSearch);


        // The load runs on the calling thread while the view is built and uses the activity's
        // content resolver. It needs price to have been set from the arguments, otherwise null is
        // passed to the model.
        skuList.setSkuArray(preSalesModel.getPriceDetailsList(price).getSkuArray());
        skuListTemp.setSkuArray(skuList.getSkuArray());

        priceSKUListAdapter = new PriceSKUListAdapter(getContext(),skuListTemp.getSkuArray());
        lvPriceListDetails.setAdapter(priceSKUListAdapter);



        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query brings back every loaded line. Any other text swaps in the result
                // of filterSiteByText, and the list is then redrawn.
                if (TextUtils.isEmpty(newText)){
                    skuListTemp.setSkuArray(skuList.getSkuArray());
                }else {
                    skuListTemp.setSkuArray(skuList.filterSiteByText(newText));
                }
                priceSKUListAdapter.notifyDataSetChanged();
                return true;
            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back item closes the whole host activity rather than returning to another fragment.
        if (item.getItemId()==R.id.back){
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
