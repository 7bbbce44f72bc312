/*
 * Shows the sales representatives read through CollectionModel and, when one is tapped, replaces
 * itself with CollectionSiteFragment for that representative. Each time the view is created, it
 * also POSTs the user's employee and country ids to the collectionModuleData endpoint. On success
 * it reloads the list and notifies the adapter. The Volley queue is made on first use and stopped
 * in onDestroy, and the menu either finishes the activity or opens CollectionStatusFragment.
 */
package com.ralleria.wheel.collection;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.CollectionModel;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CollectionSrFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CollectionSrFragment extends Fragment {


    /**
     * Holds the array the adapter displays; both onCreateView and the success callback refill it
     * from CollectionModel.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    SrListAdapter srListAdapter;
    CollectionModel collectionModel;
    User user;
    /**
     * Created lazily in response() and set back to null in onDestroy, so a later call builds a
     * fresh queue.
     */
    RequestQueue queue;

    public CollectionSrFragment() {
        // Required empty public constructor
    }


    public static CollectionSrFragment newInstance() {
        CollectionSrFragment fragment = new CollectionSrFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so pending requests are not processed after
        // the fragment is gone. The null check covers a fragment destroyed before any request was
        // made.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection_sr, container, false);


        collectionModel = new CollectionModel(getActivity().getContentResolver());
        // User supplies the base URL, employee id and country id used by the request below.
        user = new User(getContext());
        salesRepresentativeList.setSalesRepresentativeArray(collectionModel.salesRepresentativeList().getSalesRepresentativeArray());
        srListAdapter = new SrListAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        final ListView lvSrList = (ListView) view.findViewById(R.id.lvSrList);
        lvSrList.setAdapter(srListAdapter);

        lvSrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row's txtSL view is expected to carry its SalesRepresentative as the tag,
                // which is passed on to the site fragment.
                View tv = view.findViewById(R.id.txtSL);
                SalesRepresentative salesRepresentative = (SalesRepresentative)tv.getTag();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, CollectionSiteFragment.newInstance(salesRepresentative));
                transaction.commit();
                    }
        });

        // The path is appended directly to the app URL, so that URL must end with a slash. The
        // request goes out on every onCreateView, including when the site fragment's back item
        // brings in a new instance of this fragment.
        String up_URL = user.appCountry.getAppUrl()+"api/v1/collectionModuleData";
        response(up_URL);

        return view;
    }

    /**
     * Queues one POST to the given URL. The list is refreshed only if a response arrives; a failed
     * request leaves it as it was.
     */
    public void response(String up_URL) {
        Log.e("up_URL", up_URL);

        // The request queue is created on the first call and reused afterwards.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        StringRequest request = new StringRequest(Request.Method.POST, up_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Reload the list from the local store once the request completes
                salesRepresentativeList.setSalesRepresentativeArray(collectionModel.salesRepresentativeList().getSalesRepresentativeArray());
                srListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            // Volley sends these as form-encoded body parameters of the POST; the empty-string
            // concatenation turns the ids into strings.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> data = new HashMap<>();

                data.put("emp_id", "" + user.getEmpId());
                data.put("country_id", "" + user.getCountryId());
                Log.e("up_data", data.toString());
                return data;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };

        // Each attempt waits up to 35000 ms before timing out, with Volley's default retry count
        // and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.collection_back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.back:
                // Back closes the whole activity rather than returning to an earlier fragment.
                getActivity().finish();
                return true;
            // The collection item swaps in CollectionStatusFragment in the same container, again
            // without a back stack entry.
            case R.id.collection:
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, CollectionStatusFragment.newInstance());
                transaction.commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
