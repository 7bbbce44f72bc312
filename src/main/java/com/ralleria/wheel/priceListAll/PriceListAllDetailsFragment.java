/*
 * Loads the SKU lines of one price list from the server and shows them with a search box that
 * narrows them locally. The Price comes from the arguments set by newInstance and is read in
 * onCreate. onCreateView builds the dialog, list and search handler and then calls response. That
 * request asks priceListLineData for the price id and country, parses receive_data into skuList
 * and copies it into skuListTemp, the list the adapter shows. Rows use PriceSKUListAdapter, the
 * same row binding as the local price-list details screen. The back item returns to
 * PriceListAllFragment.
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
import com.ralleria.wheel.businessObject.Price;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.priceList.PriceSKUListAdapter;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceListAllDetailsFragment extends Fragment {
    SearchView txtSearch;
    PriceSKUListAdapter priceSKUListAdapter;
    VolleyHelper volleyHelper = new VolleyHelper();
    SKUList skuList = new SKUList();
    SKUList skuListTemp = new SKUList();

    /**
     * Set only from the "price" argument. Without that argument it stays null, and response then
     * fails on price.getPriceId().
     */
    Price price ;
    User user;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    public PriceListAllDetailsFragment() {
        // Required empty public constructor
    }

    public static PriceListAllDetailsFragment newInstance(Price price) {
        PriceListAllDetailsFragment fragment = new PriceListAllDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("price",price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu adds the back item.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            price = getArguments().getParcelable("price");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_price_list_details, container, false);

        user = new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView lvPriceListDetails = (ListView) view.findViewById(R.id.lvPriceListDetails);
        txtSearch = (SearchView) view.findViewById(R.id.txtSearch);

        priceSKUListAdapter = new PriceSKUListAdapter(getContext(),skuListTemp.getSkuArray());
        lvPriceListDetails.setAdapter(priceSKUListAdapter);


        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query brings back every loaded line. Other text shows only what
                // filterSiteByText returns from skuList, then the list redraws.
                if (TextUtils.isEmpty(newText)){
                    skuListTemp.setSkuArray(skuList.getSkuArray());
                }else {
                    skuListTemp.setSkuArray(skuList.filterSiteByText(newText));
                }
                priceSKUListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // The request starts each time the view is created, after the adapter and search handler
        // exist, so the reply has a list to fill.
        response();
        return view;
    }

    /**
     * Requests the lines of the current price list for the user's country. It appends each parsed
     * SKU to skuList, which is not cleared here, before showing skuList in full.
     */
    public void response(){
        progressDialog.show();
        String url = user.appCountry.getAppUrl()+"api/v1/report/priceListLineData";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // Both values are sent as strings, with ""+ turning the price id and country id into text.
        StringRequest stringRequest = volleyHelper.getData(url, new HashMap<String, String>(){{
            put("price_list_id",""+price.getPriceId());
            put("country_id",""+user.getCountryId());
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("Supervisor info",s);
                // The dialog is closed as soon as any reply arrives, before parsing starts.
                progressDialog.cancel();
                try{
                    JSONObject mainObject = new JSONObject(s);

                    // Every key read below must be present with the right type. A JSONException
                    // from any read ends the loop and keeps the SKUs parsed before it: three of
                    // five if the fourth lacks "vat".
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

                        skuList.add(sku);
                    }

                }catch (JSONException e) {
                    Log.e("Response Data Status:",e.getLocalizedMessage());
                }
                // Runs whether or not parsing failed, so a partly parsed list is still shown.
                skuListTemp.setSkuArray(skuList.getSkuArray());
                priceSKUListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
                // The context is checked because the reply can arrive after the fragment has left
                // its activity, when getContext returns null.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load the price list", Toast.LENGTH_LONG).show();
                }
            }
        });
        requestQueue.add(stringRequest);
    }




    @Override
    public void onDestroy() {
        // Stopping and clearing the queue ends its dispatch threads along with the fragment; the
        // next response call makes a new one.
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
        if (item.getItemId()==R.id.back){
            // Back swaps PriceListAllFragment into R.id.container instead of finishing the
            // activity, without adding to the back stack.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, PriceListAllFragment.newInstance());
            transaction.commit();
        }
        return super.onOptionsItemSelected(item);
    }
}
