/*
 * Lists the outlets the user can count inventory in, and opens InventoryStockActivity for the one
 * tapped. The list is first read from local storage through InventoryModel. Only when that comes
 * back empty does response() fetch outlets from the server. siteList keeps the full set and
 * tempSiteList the filtered set backing the adapter. Search text rebuilds tempSiteList from
 * siteList. Every change updates the "Total:" label with the shown count.
 */
package com.ralleria.wheel.inventoryCount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentInventoryOutletListBinding;
import com.ralleria.wheel.model.InventoryModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InventoryOutletListFragment extends Fragment {
    private FragmentInventoryOutletListBinding binding;
    private InventoryModel inventoryModel;
    private InventoryOutletAdpter inventoryOutletAdpter;
    private SearchView svSiteSearch;
    private User user;
    /**
     * siteList is the full outlet set; tempSiteList is the search result that the adapter and the
     * total label read.
     */
    private SiteList siteList = new SiteList(), tempSiteList = new SiteList();

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public InventoryOutletListFragment() {
    }

    public static InventoryOutletListFragment newInstance() {
        InventoryOutletListFragment fragment = new InventoryOutletListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInventoryOutletListBinding.inflate(inflater,container,false);
        View view = binding.getRoot();

        // Built from the application context, so it does not keep a reference to the activity.
        user = new User(getActivity().getApplicationContext());
        inventoryModel = new InventoryModel(getActivity().getContentResolver());

        svSiteSearch = view.findViewById(R.id.svSiteSearch);

        ListView lvOutletList = view.findViewById(R.id.lvOutletList);
        inventoryOutletAdpter = new InventoryOutletAdpter(getActivity().getApplicationContext(), tempSiteList.getSiteArray());
        lvOutletList.setAdapter(inventoryOutletAdpter);

        // The Site comes from the tag InventoryOutletAdpter set on txtName, not from the position.
        // It is passed to InventoryStockActivity as the "site" extra.
        lvOutletList.setOnItemClickListener((parent, itemView, position, id) -> {
            TextView txtName = itemView.findViewById(R.id.txtName);
            Site site = (Site) txtName.getTag();

            Intent inventoryStockActivity = new Intent(getContext(), InventoryStockActivity.class);
            inventoryStockActivity.putExtra("site", site);
            startActivity(inventoryStockActivity);
        });

        svSiteSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // No trim here, so a query of spaces is passed to filterSiteByText rather than
                // showing the full list.
                if (TextUtils.isEmpty(newText)) {
                    tempSiteList.setSiteArray(siteList.getSiteArray());
                } else {
                    tempSiteList.setSiteArray(siteList.filterSiteByText(newText));
                }
                tempSiteList.sortById();

                inventoryOutletAdpter.notifyDataSetChanged();
                // The total always reflects the filtered list. For example, 40 outlets with 3
                // matches shows "Total: 3".
                binding.tvTotal.setText("Total: " + tempSiteList.getSiteArray().size());
                return true;
            }

        });


        // The locally stored POS sites are loaded first, and the display list starts as a copy of
        // them.
        siteList.setSiteArray(inventoryModel.getPosSiteList().getSiteArray());
        tempSiteList.setSiteArray(siteList.getSiteArray());
        inventoryOutletAdpter.notifyDataSetChanged();

        // The network is used only when the local list is empty. Otherwise the local list is shown
        // with its count.
        if (siteList.getSiteArray().size() == 0) {
            String postUrl = user.appCountry.getAspUrl() + "pranapi.svc/outletList/2";
            response(user.getEmpCode(), postUrl);
        }else {
            binding.tvTotal.setText("Total: " + tempSiteList.getSiteArray().size());
        }


        return view;
    }

    public void response(final int empCode, final String url) {

        Utils.log("URL ---- ::" + url);

        // When offline, a toast is shown and no dialog or request is started, so the list stays
        // empty.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(getContext(), "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(getContext());

        // Each call makes its own queue, and both the success and the error handlers stop it after
        // the reply.
        RequestQueue queue = Volley.newRequestQueue(getActivity());

        StringRequest postRequest = new StringRequest(Request.Method.POST, url, response -> {
            // The dialog is hidden and the queue stopped before parsing, so a parse error cannot
            // leave the dialog showing.
            DialogManager.hideProgressDialog();
            queue.stop();

            try {
                JSONObject jObject = new JSONObject(response);
                JSONObject siteData = jObject.getJSONObject("tblt_pos_site");
                // Here "data" is a real JSON array, read with getJSONArray, unlike the
                // string-encoded array in the SKU report.
                JSONArray jsonArray = siteData.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    Site site = new Site();
                    site.setSiteName(jsonObject.getString("DEPOT_NAME"));
                    site.setSiteCode(jsonObject.getString("DEPOT_ID"));
                    site.setAddress(jsonObject.getString("ADDRESS"));
                    site.setMobile2(jsonObject.getString("MOBILE"));
                    // Rows are appended without clearing siteList; response() is called only when
                    // siteList was found empty.
                    siteList.add(site);
                }

            } catch (Exception e) {
                // Any exception is logged and reported, and the sites read so far are shown below.
                Utils.log("Error ::" + e.getLocalizedMessage());
                // getContext() is null once the fragment is detached, so the toast is skipped
                // then.
                if (getContext() != null) {
                    Utils.showToast(getContext(), "Could not read the outlet list from the server");
                }
            }

            // The displayed list is the server's sites read above.
            tempSiteList.setSiteArray(siteList.getSiteArray());
            binding.tvTotal.setText("Total: " + tempSiteList.getSiteArray().size());
            inventoryOutletAdpter.notifyDataSetChanged();

        }, error -> {
            DialogManager.hideProgressDialog();
            queue.stop();
            // On a network or server error, only the Volley error message is shown, and the lists
            // stay as they were.
            Utils.showToast(getContext(), error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // The supervisor id is read from User and sent in the POST body as sv_id.
                params.put("sv_id", "" + user.getEmpCode());
                Log.e("emp_data", params.toString());

                return params;
            }

        };
        // A 35000 ms timeout per attempt, with Volley's default retries and backoff.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);

    }

}
