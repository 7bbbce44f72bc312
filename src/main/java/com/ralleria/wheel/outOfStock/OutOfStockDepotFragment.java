/*
 * Fetches the country's depots from the server when the view is created and lists them with
 * MainDepotSpinnerAdapter. Tapping a row reads the MainDepot from the tag the adapter set on the
 * row's text view, then replaces this fragment with the details fragment for that depot. The back
 * menu item puts a fresh comparison fragment in the same container. The Volley queue is created
 * lazily and stopped on destroy.
 */
package com.ralleria.wheel.outOfStock;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MainDepot;
import com.ralleria.wheel.businessObject.MainDepotList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutOfStockDepotFragment  extends Fragment {
    private ProgressDialog progressDialog;
    User user;
    VolleyHelper volleyHelper= new VolleyHelper();
    /**
     * Depot of the last tapped row.
     */
    MainDepot mainDepot;
    /**
     * Its array backs the adapter, and each reply adds depots to it.
     */
    MainDepotList mainDepotList=new MainDepotList();
    MainDepotSpinnerAdapter mainDepotSpinnerAdapter;
    private RequestQueue queue;


    public static OutOfStockDepotFragment newInstance() {
        OutOfStockDepotFragment fragment = new OutOfStockDepotFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for the back menu item.
        setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_of_stock_depot_list, container, false);
        user=new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView lvDepotList = view.findViewById(R.id.tvPriceList);

        // Bound to the array mainDepotList returns now; the reply adds depots and then notifies
        // the adapter.
        mainDepotSpinnerAdapter = new MainDepotSpinnerAdapter(getContext(), mainDepotList.getMainDepotArray());
        lvDepotList.setAdapter(mainDepotSpinnerAdapter);

        lvDepotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView txtDepotName = view.findViewById(R.id.sptextView);
                // The tag holds the MainDepot that the adapter's getView bound to this row.
                mainDepot =(MainDepot) txtDepotName.getTag();

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // No back stack entry is added, so system back does not return here.
                transaction.replace(R.id.container, OutOfStockDetailsFragment.newInstance(mainDepot));
                transaction.commit();

            }
        });

       // Runs on every view creation, so the list is requested each time the view is built.
       response();

        return view;
    }

    public void response() {
        progressDialog.show();
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        // Only country_id is sent; each element of the reply's receive_data array supplies dpot_id
        // and dpot_name.
        String URL = user.appCountry.getAppUrl()+"api/v1/outOfStock/depotData";
        StringRequest request = volleyHelper.getData(URL, new HashMap<String, String>() {{
            put("country_id",user.getCountryId()+ "");
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {
                    JSONObject MainObj = new JSONObject(response);
                    JSONArray receiveData = MainObj.getJSONArray("receive_data");
                    for (int i = 0; i < receiveData.length(); i++) {
                        JSONObject object = receiveData.getJSONObject(i);
                        MainDepot mainDepot=new MainDepot();
                        mainDepot.setDepotId(object.getInt("dpot_id"));
                        mainDepot.setDepotName(object.getString("dpot_name"));
                        mainDepotList.add(mainDepot);
                    }
                } catch (JSONException jsonException) {
                    // Parsing stops at the first bad element; depots added before it remain.
                    Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                    progressDialog.cancel();
                }

                // Called after both success and parse failure, so the list shows whatever was
                // parsed.
                mainDepotSpinnerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the dialog is closed, and the list is left as it was.
                progressDialog.cancel();
            }
        });
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            // Stops pending dispatch, and nulling means a later response() builds a new queue.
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
        int id = item.getItemId();
        if (id == R.id.back) {
            // Back shows a new comparison fragment, so its earlier results and query are not kept.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, OutOfStockComparisonFragment.newInstance());
            transaction.commit();
        }
        return super.onOptionsItemSelected(item);
    }

}
