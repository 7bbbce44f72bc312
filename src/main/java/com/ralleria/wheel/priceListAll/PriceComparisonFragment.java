/*
 * Searches SKU prices on the server by text and lists the results. It also filters the last
 * results locally, and a button switches to the full price-list screen. Typing in the search view
 * filters the current results and records the text in searchText. The search button sends that
 * text through response, which clears skuList, fetches and parses the reply, then copies skuList
 * into tempSku and redraws. skuList holds the parsed server results and tempSku holds what the
 * list shows. The Volley request queue is created on the first search and stopped in onDestroy.
 */
package com.ralleria.wheel.priceListAll;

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

public class PriceComparisonFragment extends Fragment {
    SKUList skuList = new SKUList();
    SKUList tempSku = new SKUList();
    /**
     * Mirrors the search view's text on each change; the search button reads this field, not the
     * view.
     */
    String searchText ="";
    PriceSKUAdapter priceListAdapter;
    private ProgressDialog progressDialog;
    User user;
    VolleyHelper  volleyHelper = new VolleyHelper();
    private RequestQueue requestQueue;
    public PriceComparisonFragment() {
        // Required empty public constructor
    }

    public static PriceComparisonFragment newInstance() {
        PriceComparisonFragment fragment = new PriceComparisonFragment();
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

        final View view = inflater.inflate(R.layout.fragment_price_comparison,container,false);
        user = new User(getContext());
        // The dialog is built once per view and shown by each search. setCancelable(true) lets the
        // user dismiss it with back while a request is still running.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView tvPriceList = (ListView) view.findViewById(R.id.tvPriceList);
        Button btnSearch = (Button) view.findViewById(R.id.btnSearch);
        Button btnPriceList = (Button) view.findViewById(R.id.btnPriceList);
        SearchView svSearchText = (SearchView) view.findViewById(R.id.svSearchText);

        priceListAdapter = new PriceSKUAdapter(getContext(),tempSku.getSkuArray());
        tvPriceList.setAdapter(priceListAdapter);

        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters the results already fetched with filterSKUByText; nothing
                // is sent to the server until the button is pressed.
                if (TextUtils.isEmpty(newText)){
                    searchText ="";
                    tempSku.setSkuArray(skuList.getSkuArray());
                }else {
                    searchText = newText;
                    tempSku.setSkuArray(skuList.filterSKUByText(newText));
                }
                priceListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty query only shows a toast, so no request goes out with a blank
                // search_text.
                if (!searchText.equalsIgnoreCase("")){
                    response(searchText);
                }else {
                    Toast.makeText(getContext(),"Please Enter Text",Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPriceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full price-list screen replaces this fragment in R.id.container, and the
                // transaction is not added to the back stack.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, PriceListAllFragment.newInstance());
                transaction.commit();
            }
        });

        return view;
    }
    /**
     * Fetches SKUs matching text for the user's country and replaces the shown list with them. It
     * needs onCreateView to have run first, because the dialog, user and adapter are set there.
     */
    public void response(final String text){
        progressDialog.show();
        // Old results are dropped before the request is sent, so a failed request leaves skuList
        // empty.
        skuList.clear();
        String url = user.appCountry.getAppUrl()+"api/v1/report/priceListSearchData";
        // One request queue is built on the first search and reused by later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // The parameters are built with an anonymous HashMap subclass whose initializer block puts
        // both values. The ""+ turns the country id into a string.
        StringRequest stringRequest = volleyHelper.getData(url, new HashMap<String, String>(){{
            put("search_text",""+text);
            put("country_id",""+user.getCountryId());
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("Supervisor info",s);
                progressDialog.cancel();
                try{
                    JSONObject mainObject = new JSONObject(s);

                    // Each entry of receive_data must have every key read below with the right
                    // type, because getInt, getString and getDouble throw JSONException otherwise.
                    JSONArray receiveData = mainObject.getJSONArray("receive_data");
                    for(int i=0; i<receiveData.length();i++){
                        JSONObject jsonObject = receiveData.getJSONObject(i);
                        SKU sku = new SKU();
                        sku.setSkuId(jsonObject.getInt("sku_id"));
                        sku.setSkuName(jsonObject.getString("sku_name"));
                        sku.setSkuCode(jsonObject.getString("sku_code"));
                        sku.setSubCategoryId(jsonObject.getInt("sub_category_id"));
                        sku.setSubCategoryName(jsonObject.getString("sub_category_name"));
                        sku.setCtnPrice(jsonObject.getDouble("ctn_price"));
                        sku.setGrvPrice(jsonObject.getDouble("grv_ctn_price"));
                        sku.setMrpPrice(jsonObject.getDouble("mrp_price"));
                        sku.setCtnSize(jsonObject.getInt("ctn_size"));
                        sku.setVat(jsonObject.getDouble("vat"));
                        sku.setGst(jsonObject.getDouble("gst"));
                        sku.setPriceName(jsonObject.getString("price_name"));

                        skuList.add(sku);
                    }

                }catch (JSONException e) {
                    // The catch ends parsing at the first bad entry. If entry 2 of five lacks
                    // "gst", entries 0 and 1 stay in skuList and are still shown below.
                    Log.e("Response Data Status:",e.getLocalizedMessage());
                    progressDialog.cancel();
                }

                // The shown list is reset to all parsed results whatever text is in the search
                // box, so an earlier local filter is not kept.
                tempSku.setSkuArray(skuList.getSkuArray());
                priceListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error the dialog is closed and a message shown; the list is not
                // redrawn.
                progressDialog.cancel();
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load the prices", Toast.LENGTH_LONG).show();
                }
            }
        });
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch threads. Setting it to null makes a later response
        // call build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back item closes the host activity instead of returning to another fragment.
        if (item.getItemId()==R.id.back){
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
