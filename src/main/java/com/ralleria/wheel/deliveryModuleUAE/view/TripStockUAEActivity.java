/*
 * Loads the item-wise stock of one trip from the server and shows it in two lists, trip stock and
 * GRV stock, with running totals. onCreate binds the layout, then init sets up the toolbar, reads
 * the trip code from the launching intent and attaches one adapter to each RecyclerView, and
 * prepareData posts the request. The response callback fills the shared items, stockItems and
 * grvItems lists, gives the two filtered lists to the adapters and calls prepareTotal. The
 * adapters' row callbacks also call prepareTotal.
 */
package com.ralleria.wheel.deliveryModuleUAE.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.common.utility.Global;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityTripStockUaeBinding;
import com.ralleria.wheel.deliveryModuleUAE.adapter.DmItemWiseTripDetailsListAdapter;
import com.ralleria.wheel.deliveryModuleUAE.model.DmItemWiseTripDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripStockUAEActivity extends AppCompatActivity {

    ActivityTripStockUaeBinding binding;

    private Context context;
    /**
     * Every parsed row from the last response, zero-quantity rows included; prepareTotal sums over
     * this list, not the filtered ones. It starts empty, so totals are zero until data arrives.
     */
    public List<DmItemWiseTripDetails> items = new ArrayList<>();
    /**
     * Rows of type 1 with non-zero available quantity, shown in the trip stock list.
     */
    public List<DmItemWiseTripDetails> stockItems = new ArrayList<>();
    /**
     * Rows of type 2 with non-zero available quantity, shown in the GRV list.
     */
    public List<DmItemWiseTripDetails> grvItems = new ArrayList<>();
    DmItemWiseTripDetailsListAdapter stockAdapter,grvAdapter;
    ProgressDialog pDialog;
    User user;
    String roundDigit;
    String tripNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityTripStockUaeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must run before prepareData, which uses user and tripNo and fills the adapters that
        // init creates.
        init();
        prepareData();
    }

    public void init() {
        this.context = getApplicationContext();
        // With no application context, the rest of setup is skipped, including the user, trip code
        // and adapters.
        if(context==null){
            return;
        }
        Toolbar toolbar = binding.layToolbar.toolbar;
        setSupportActionBar(toolbar);
        setTitle("Trip Stock");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        user = new User(context);
        // Builds a format pattern from the currency symbol and the country's rounding digits; with
        // 2 digits it becomes the symbol followed by %.2f.
        this.roundDigit = Global.CURRENCY_SYM_BD + "%." + user.appCountry.getRoundNumber() + "f";
        // The launching intent must carry a tripNo extra, because getExtras() is dereferenced
        // directly.
        this.tripNo=getIntent().getExtras().getString("tripNo");
        // Each row callback, with or without a view, ends by recomputing the totals, so they
        // follow changes reported from the list.
        stockAdapter=new DmItemWiseTripDetailsListAdapter((v, position) -> {
            if (v == null) {
                prepareTotal();
                return;
            }
            DmItemWiseTripDetails item = stockItems.get(position);
            v.getId();
            prepareTotal();
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(stockAdapter);

        grvAdapter=new DmItemWiseTripDetailsListAdapter((v, position) -> {
            if (v == null) {
                prepareTotal();
                return;
            }
            DmItemWiseTripDetails item = grvItems.get(position);
            v.getId();
            prepareTotal();
        });
        binding.recyclerGrv.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGrv.setAdapter(grvAdapter);
    }



    /**
     * Runs only when a connection is available; otherwise it shows a toast and the lists stay as
     * they are. The progress dialog is cancelable and is dismissed on every response path.
     */
    private void prepareData() {
        if (user.isConnectedToInternet()) {
            pDialog =new ProgressDialog(TripStockUAEActivity.this);
            pDialog.setMessage("Server Request..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            String url = user.appCountry.getAppUrl() + "api/v2/orderModuleData/dmItemWiseTripDetails";
            RequestQueue requestQueue = Volley.newRequestQueue(TripStockUAEActivity.this);
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // An empty JSON array means no data; anything else is parsed as an array of
                    // DmItemWiseTripDetails.
                    if(!response.equalsIgnoreCase("[]")){
                        Gson gson = new Gson();
                        DmItemWiseTripDetails[] parsedItems = gson.fromJson(response, DmItemWiseTripDetails[].class);
                        // Arrays.asList gives a fixed-size view of the parsed array, and it
                        // replaces items rather than adding to it.
                        items  = Arrays.asList(parsedItems);
                        pDialog.dismiss();
                        // Both filtered lists are cleared first, so a repeat load does not
                        // duplicate rows.
                        stockItems.clear();
                        grvItems.clear();
                        for (DmItemWiseTripDetails item: items) {
                            // Example: rows (type 1, qty 5), (type 2, qty 0) and (type 3, qty 4)
                            // put only the first row in stockItems and nothing in grvItems; the
                            // type 3 row goes in neither list.
                            if(item.getType()==1 && item.getAvailableQty()!=0){
                                stockItems.add(item);
                            }else if(item.getType()==2 && item.getAvailableQty()!=0){
                                grvItems.add(item);
                            }
                        }
                        stockAdapter.setItems(stockItems);
                        stockAdapter.notifyDataSetChanged();

                        grvAdapter.setItems(grvItems);
                        grvAdapter.notifyDataSetChanged();

                        prepareTotal();
                    }
                    else{
                        pDialog.dismiss();
                        Utils.showToast(getApplicationContext(), "Item Wise Stock Data Not Found !");

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Failures are logged and the user sees a short message.
                    Log.d("outletInfoError", volleyError.toString());
                    pDialog.dismiss();
                    Utils.showToast(getApplicationContext(), "Item Wise Stock Data Not Loaded !");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Volley calls getParams when it builds the POST body, so tripNo is read at
                    // send time.
                    params.put("country_id", ""+user.getCountryId());
                    params.put("trip_code", tripNo);
                    Log.e("Rs Trip wise",params.toString());
                    return params;
                }
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;
                }
            };
            // Each attempt gets a 35-second timeout, with Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);

        } else {
            Utils.showToast(getApplicationContext(), "Internet Not Available !");
        }
    }

    /**
     * Sums available quantity over all of items: type 1 counts as trip stock and every other type
     * counts as GRV stock. Continuing the earlier example gives trip 5, GRV 0 + 4 = 4 and total 9,
     * so the GRV total can include rows that are not shown in the GRV list.
     */
    public  void prepareTotal() {
        int totalInvoiceValue=0;
        int totalTripStock=0;
        int totalGrvStock=0;
        try {
            for (DmItemWiseTripDetails item : items){
                if(item.getType()==1){
                    totalTripStock = totalTripStock +item.getAvailableQty();
                }else{
                    totalGrvStock = totalGrvStock +item.getAvailableQty();
                }
            }
            totalInvoiceValue=totalTripStock+totalGrvStock;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvTotalTripStock.setText("Total Trip Stock: " + totalTripStock);
        binding.tvTotalGrvStock.setText("Total GRV Stock: " + totalGrvStock);
        binding.tvTotalStock.setText("Total Stock: " + totalInvoiceValue);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
