/*
 * Shows per-SKU targets and achievements for the one must-sell program picked in MspListFragment.
 * newInstance stores the MustSell in the arguments, and onCreate reads it back. onCreateView then
 * sets up the list and posts the supervisor code and the program id to mustSellBySvAndPsp through
 * Volley. The reply's receive_data.data entries become MustSellProduct rows added to
 * mustSellProductList, after which the adapter is told to redraw. The back menu item swaps in a
 * new MspListFragment, which loads the program list again.
 */
package com.ralleria.wheel.msp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralleria.wheel.businessObject.MustSell;
import com.ralleria.wheel.businessObject.MustSellProduct;
import com.ralleria.wheel.businessObject.MustSellProductList;
import com.ralleria.wheel.common.utility.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MspTargetDetailsFragment extends Fragment {
    private ProgressDialog progressDialog; //private object of ProgressDialog Class
    User user;
    /**
     * Set only from the arguments in onCreate; getParams reads its id, so the fragment must be
     * created through newInstance.
     */
    MustSell mustSell;
    MustSellProductList mustSellProductList = new MustSellProductList();
    MspTargetDetailsAdapter mspTargetDetailsAdapter;

    public MspTargetDetailsFragment() {
        // Required empty public constructor
    }

    public static MspTargetDetailsFragment newInstance(MustSell mustSell) {
        MspTargetDetailsFragment fragment = new MspTargetDetailsFragment();
        Bundle args = new Bundle();
        // putParcelable requires MustSell to be Parcelable; keeping it in the arguments bundle
        // lets it survive when the system recreates the fragment.
        args.putParcelable("mustSell", mustSell);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mustSell = getArguments().getParcelable("mustSell");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_msp_target_details, container, false);

        user = new User(getActivity().getApplicationContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);


        // Reuses the lvMspList id, this time inside fragment_msp_target_details, for the product
        // list.
        ListView listView = (ListView) view.findViewById(R.id.lvMspList);
        mspTargetDetailsAdapter=new MspTargetDetailsAdapter(getActivity().getApplicationContext(),mustSellProductList.getMustSellProductArray());
        listView.setAdapter(mspTargetDetailsAdapter);
        response(user.getEmpCode(), user.appCountry.getAppUrl()+"mobile_api/index.php/api/MustSell/mustSellBySvAndPsp");
        return view;
    }

    /**
     * Shows the dialog, sends one POST on a queue made for this call, and on success appends
     * parsed products to mustSellProductList; Volley runs both callbacks on the main thread.
     */
    public void response(final int svId, String url) {

        //show the progressbar
        progressDialog.show();

        final RequestQueue rQueue = Volley.newRequestQueue(getActivity());

        Log.e("Data Url", url);

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                progressDialog.cancel();
                // Stopping the queue here and in onErrorResponse shuts down the per-call queue
                // once its only request is done.
                rQueue.stop();

                try {
                    //get response and convert to json
                    JSONObject jsonobj_1 = new JSONObject(response);

                    JSONObject jsonObj2 = jsonobj_1.getJSONObject("receive_data");
                    JSONArray jsonArray = jsonObj2.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject getObj = jsonArray.getJSONObject(i);

                        MustSellProduct mustSellProduct = new MustSellProduct();
                        mustSellProduct.setSkuId(getObj.getInt("sku_id"));
                        mustSellProduct.setSkuName(getObj.getString("sku_name"));
                        mustSellProduct.setTargetCtn(getObj.getDouble("target_ctn"));
                        // A JSON null or the text null in order_ctn counts as 0 achieved cartons,
                        // so a target_ctn of 120 gives a shortfall worked out from 120 minus 0.
                        mustSellProduct.setAchiveCtn("null".equals(getObj.getString("order_ctn"))?0:getObj.getDouble("order_ctn"));
                        mustSellProduct.setTargetSiteCount(getObj.getInt("target_site_count"));
                        // Site counts must be ints; a missing key or a non-numeric value throws
                        // JSONException and stops the loop, and rows added before it are kept.
                        mustSellProduct.setAchiveSiteCount(getObj.getInt("achive_site_count"));
                        mustSellProductList.add(mustSellProduct);
                    }
                } catch (JSONException err) {
                    Log.e("Response Data Status:", err.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both a full parse and a caught parse error, so the list shows
                // whatever rows were added.
                mspTargetDetailsAdapter.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hide the progress dialog
                progressDialog.cancel();
                // A network or server error only closes the dialog, so a first load that fails
                // leaves the list empty.
                rQueue.stop();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                //add params <key,value>
                Map<String, String> params = new HashMap<String, String>();
                params.put("sv_id", user.getEmpCode() + "");
                // msp_id comes from the program passed to newInstance, and sv_id is read from user
                // when Volley builds the form body.
                params.put("msp_id", mustSell.getMustSellId() + "");

                Log.e("msp_id", params.toString());

                return params;
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                35 * 1000,
                1,
                1.0f));
        // The policy above sets a 35 second timeout and one retry before onErrorResponse runs.
        rQueue.add(strReq);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.back) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Back rebuilds the list screen with a new MspListFragment, which requests the program
            // list again in its onCreateView.
            ft.replace(R.id.container, com.ralleria.wheel.msp.MspListFragment.newInstance());
            ft.commit();
        }


        return super.onOptionsItemSelected(item);
    }
}
