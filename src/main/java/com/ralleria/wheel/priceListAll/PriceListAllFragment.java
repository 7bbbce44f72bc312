/*
 * Shows the server's price lists for the user's country in a list and opens a details screen for
 * the tapped entry. onCreateView builds an empty PriceList, gives the adapter
 * priceList.getPriceArray() and then calls response(). response() sends a Volley request and turns
 * each entry of the reply's "receive_data" array into a Price that is added to priceList before
 * the adapter is told to redraw. A row tap and the back menu item each replace the activity's
 * R.id.container with another fragment. The request queue is created on first use and stopped and
 * cleared in onDestroy.
 */
package com.ralleria.wheel.priceListAll;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Price;
import com.ralleria.wheel.businessObject.PriceList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.priceList.PriceListAdapter;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceListAllFragment extends Fragment {

    PriceListAdapter priceListAdapter;
    PriceList priceList;
    VolleyHelper volleyHelper;
    User user;
    private ProgressDialog progressDialog;
    Price price;
    private RequestQueue requestQueue;

    /**
     * Every instance gets its own VolleyHelper here, including instances the system recreates
     * through this no-argument constructor.
     */
    public PriceListAllFragment() {
        volleyHelper = new VolleyHelper();
    }

    /**
     * Attaches an empty argument Bundle, so the fragment carries no arguments.
     */
    public static PriceListAllFragment newInstance() {
        PriceListAllFragment fragment = new PriceListAllFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the back item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_price_list, container, false);
        // priceList, user and progressDialog are set here and are all used by response(), so
        // response() must not run before this method has.
        priceList = new PriceList();
        user = new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        ListView lvPriceList = (ListView) view.findViewById(R.id.tvPriceList);
        priceListAdapter = new PriceListAdapter(getContext(), priceList.getPriceArray());
        lvPriceList.setAdapter(priceListAdapter);
        lvPriceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped Price is read from the tag on the row's txtSL view, not looked up by
                // position.
                price = (Price) view.findViewById(R.id.txtSL).getTag();

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, PriceListAllDetailsFragment.newInstance(price));
                transaction.commit();
            }
        });

        response();

        return view;
    }

    /**
     * Shows the dialog and queues a request for the price lists. The listeners close the dialog,
     * and on success add the parsed prices to priceList.
     */
    public void response() {
        progressDialog.show();
        String url = user.appCountry.getAppUrl() + "api/v1/report/priceListData";
        // One queue is kept per fragment, so repeated calls to response() share it. After
        // onDestroy sets it to null, the next call builds a new one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }

        // The parameter map is an anonymous HashMap subclass filled in its initializer. The
        // country id is turned into a string by concatenation, so an id of 3 is sent as "3".
        StringRequest postRequest = volleyHelper.getData(url, new HashMap<String, String>() {{
            put("country_id", "" + user.getCountryId());
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                // The dialog is closed before parsing starts, so it goes away even if the JSON
                // turns out to be malformed.
                progressDialog.cancel();
                try {
                    JSONObject responseJson = new JSONObject(response);
                    JSONArray receiveData = responseJson.getJSONArray("receive_data");
                    // Entries are appended in reply order. If the third entry has no "price_name",
                    // the two before it are already in priceList when the JSONException stops the
                    // loop.
                    for (int i = 0; i < receiveData.length(); i++) {
                        JSONObject priceJson = receiveData.getJSONObject(i);
                        Price price = new Price();
                        price.setPriceId(priceJson.getString("price_id"));
                        price.setPriceName(priceJson.getString("price_name"));
                        priceList.add(price);
                    }

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // This runs after the catch as well, so prices parsed before a failure are still
                // shown.
                priceListAdapter.notifyDataSetChanged();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                        // The error can arrive after the fragment has been detached, when
                        // getContext() returns null and no toast can be built.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Could not load the price list", Toast.LENGTH_LONG).show();
                        }
                    }
                }
        );

        requestQueue.add(postRequest);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch threads once the fragment is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.back) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, PriceComparisonFragment.newInstance());
            transaction.commit();
        }

        return super.onOptionsItemSelected(item);
    }

}
