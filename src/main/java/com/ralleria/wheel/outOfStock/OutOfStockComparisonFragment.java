/*
 * Searches out-of-stock SKUs on the server and shows them in a list that a live text filter
 * narrows locally. Typing updates searchText and switches tempSku, the displayed list, between the
 * full skuList and the result of skuList.filterSKUByText. The search button sends searchText to
 * the server, rebuilds skuList from the reply and shows it unfiltered. The price-list button puts
 * the depot list in the same container, and the back menu item finishes the activity. The Volley
 * queue is created on the first search and stopped when the fragment is destroyed.
 */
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutOfStockComparisonFragment  extends Fragment {
    /**
     * Full result of the last server search; cleared at the start of each request.
     */
    SKUList skuList = new SKUList();
    OutOfStockAdapter outOfStockAdapter;
    /**
     * Displayed list whose array backs the adapter; it holds either all of skuList or its filtered
     * subset.
     */
    SKUList tempSku = new SKUList();
    /**
     * Last non-empty query. When it is empty, the search button shows a toast instead of sending a
     * request.
     */
    String searchText = "";
    VolleyHelper volleyHelper = new VolleyHelper();
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    User user;

    /**
     * Arguments are an empty bundle; the fragment takes no parameters.
     */
    public static OutOfStockComparisonFragment newInstance() {
        OutOfStockComparisonFragment fragment = new OutOfStockComparisonFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts dispatch of pending requests, and nulling lets response() build a new
            // queue if it is called again.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_of_stock_comparison, container, false);
        user=new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss it before the reply arrives.
        progressDialog.setCancelable(true);

        ListView lvSkuList = view.findViewById(R.id.tvPriceList);
        Button btnSearch = view.findViewById(R.id.btnSearch);
        Button btnPriceList = view.findViewById(R.id.btnPriceList);
        SearchView svSearchText = view.findViewById(R.id.svSearchText);


        // The adapter is built on the array tempSku holds at this moment.
        outOfStockAdapter = new OutOfStockAdapter(getContext(), tempSku.getSkuArray());
        lvSkuList.setAdapter(outOfStockAdapter);

        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query resets both the stored text and the list to all loaded results.
                if (TextUtils.isEmpty(newText)) {
                    searchText = "";
                    tempSku.setSkuArray(skuList.getSkuArray());
                } else {
                    searchText = newText;
                    tempSku.setSkuArray(skuList.filterSKUByText(newText));
                }
                outOfStockAdapter.notifyDataSetChanged();
                // Returning true marks the change as handled.
                return true;
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!searchText.equalsIgnoreCase("")) {
                    response(searchText);
                } else {
                    Toast.makeText(getContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPriceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaced without a back stack entry; the depot fragment's back item brings this
                // screen back as a new instance.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, OutOfStockDepotFragment.newInstance());
                transaction.commit();
            }
        });
        return view;
    }

    public void response(String searchText) {
        progressDialog.show();
        // Cleared before the request, so skuList stays empty if the request fails.
        skuList.clear();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        RequestQueue queue = requestQueue;
        // The endpoint is the country's base URL plus the search path; search_text and country_id
        // are sent as string parameters.
        String URL = user.appCountry.getAppUrl()+"api/v1/outOfStock/searchData";
        // The map is an anonymous HashMap subclass filled in its initializer, and it captures the
        // searchText parameter.
        StringRequest request = volleyHelper.getData(URL, new HashMap<String, String>() {{
            put("search_text", searchText + "");
            put("country_id",user.getCountryId()+ "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {
                    JSONObject MainObj = new JSONObject(response);
                    JSONArray receiveData = MainObj.getJSONArray("receive_data");
                    // Each element becomes one SKU; dpot_name is stored as the price name that the
                    // adapter shows.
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
                    // A missing key or bad JSON stops parsing; SKUs added before that point stay
                    // in skuList.
                    Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both success and parse failure and shows the full new result without
                // reapplying any local filter text.
                tempSku.setSkuArray(skuList.getSkuArray());

                outOfStockAdapter.notifyDataSetChanged();


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the dialog closes; the lists are not refreshed.
                progressDialog.cancel();
            }
        });
        queue.add(request);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Back finishes the whole activity rather than popping a fragment.
        if (id == R.id.back) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
