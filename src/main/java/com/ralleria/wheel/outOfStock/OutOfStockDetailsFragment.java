package com.ralleria.wheel.outOfStock;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MainDepot;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The out-of-stock SKUs of one depot, chosen in OutOfStockDepotFragment, with a local text filter.
 * skuList holds the server's rows; tempSku holds what the adapter shows.
 */
public class OutOfStockDetailsFragment extends Fragment {
    SKUList skuList = new SKUList();
    SKUList tempSku = new SKUList();
    OutOfStockAdapter outOfStockAdapter;
    VolleyHelper volleyHelper = new VolleyHelper();
    private ProgressDialog progressDialog;
    private RequestQueue queue;
    MainDepot mainDepot;
    User user;

    public static OutOfStockDetailsFragment newInstance(MainDepot mainDepot) {
        OutOfStockDetailsFragment fragment = new OutOfStockDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("depot", mainDepot);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mainDepot = getArguments().getParcelable("depot");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_of_stock_details, container, false);
        user = new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        getActivity().setTitle(mainDepot.getDepotName());

        ListView lvPriceListDetails = view.findViewById(R.id.lvPriceListDetails);
        SearchView txtSearch = view.findViewById(R.id.txtSearch);
        outOfStockAdapter = new OutOfStockAdapter(getContext(), tempSku.getSkuArray());
        lvPriceListDetails.setAdapter(outOfStockAdapter);

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    tempSku.setSkuArray(skuList.getSkuArray());
                } else {
                    tempSku.setSkuArray(skuList.filterSKUByText(newText));
                }
                outOfStockAdapter.notifyDataSetChanged();
                return true;
            }
        });

        response();
        return view;
    }

    public void response() {
        progressDialog.show();
        skuList.clear();
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        String URL = user.appCountry.getAppUrl() + "api/v1/outOfStock/depotLineData";
        StringRequest request = volleyHelper.getData(URL, new HashMap<String, String>() {{
            put("depot_id", mainDepot.getDepotId() + "");
            put("country_id", user.getCountryId() + "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                progressDialog.cancel();
                try {
                    // Same rows as the search: a "receive_data" array of amim_*, itsg_* and dpot_name.
                    JSONArray receiveData = new JSONObject(response).getJSONArray("receive_data");
                    for (int i = 0; i < receiveData.length(); i++) {
                        JSONObject object = receiveData.getJSONObject(i);
                        SKU sku = new SKU();
                        sku.setSkuId(object.getInt("amim_id"));
                        sku.setSkuName(object.getString("amim_name"));
                        sku.setSkuCode(object.getString("amim_code"));
                        sku.setSubCategoryId(object.getInt("itsg_id"));
                        sku.setSubCategoryName(object.getString("itsg_name"));
                        sku.setPriceName(object.getString("dpot_name"));
                        skuList.add(sku);
                    }
                } catch (JSONException jsonException) {
                    Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                }
                tempSku.setSkuArray(skuList.getSkuArray());
                outOfStockAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        });
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            // Back returns to the depot list.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, OutOfStockDepotFragment.newInstance());
            transaction.commit();
        }
        return super.onOptionsItemSelected(item);
    }
}
