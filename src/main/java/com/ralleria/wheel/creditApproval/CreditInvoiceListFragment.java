/*
 * Loads the signed-in user's personal credit invoices from the server, lists them with totals,
 * narrows them by search text and opens a collection screen for a tapped invoice. onCreateView
 * must run first, because it builds the user, progress dialog, adapter and listeners that the rest
 * of the code uses. Each onResume clears the search and calls response(), which empties both lists
 * and posts the request. The reply is parsed into invoiceList and copied into invoiceListTemp,
 * then the adapter is refreshed and the totals are recomputed. invoiceList keeps everything
 * loaded, and invoiceListTemp holds the subset the search leaves, which the adapter and totals
 * read.
 */
package com.ralleria.wheel.creditApproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.collection.NewCollectionActivity;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditInvoiceListFragment extends Fragment {

    SearchView txtSearch;
    TextView txtInvoiceAmount,txtNotPaidAmount,txtPaidAmount;
    CreditInvoiceAdapter invoiceAdapter;
    /**
     * Every invoice from the last load, kept whole so the search always filters from the full set.
     */
    InvoiceList invoiceList=new InvoiceList();
    /**
     * The subset shown in the list and summed by resetTotal; it matches invoiceList when the
     * search is empty.
     */
    InvoiceList invoiceListTemp=new InvoiceList();
    /**
     * Sent as JSON to the collection screen; it is filled from the user in onCreateView, and its
     * ou id is overwritten on each item tap.
     */
    SalesMan salesRepresentative=new SalesMan();

    private ProgressDialog progressDialog;

    /**
     * Created on demand by response(), then stopped and dropped in onDestroy.
     */
    private RequestQueue requestQueue;

    User user;

    public static CreditInvoiceListFragment newInstance() {
        CreditInvoiceListFragment fragment = new CreditInvoiceListFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public CreditInvoiceListFragment() {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_personal_credit_invoice_list, container, false);

        user=new User(getContext());
        getActivity().setTitle(user.getUserName() + " " + user.getFullName());

        // The later setName call overwrites the user name with the full name, so the full name is
        // what reaches the collection screen.
        salesRepresentative.setEmployId(user.getEmpId());
        salesRepresentative.setName(user.getUserName());
        salesRepresentative.setEmployCode(user.getEmpCode());
        salesRepresentative.setOuId(user.getCompanyId());
        salesRepresentative.setSiteId(user.getSiteId());
        salesRepresentative.setName(user.getFullName());

        progressDialog =new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can close the dialog while the request keeps running.
        progressDialog.setCancelable(true);

        txtSearch= v.findViewById(R.id.txtSearch);
        txtInvoiceAmount=(TextView) v.findViewById(R.id.txtInvoiceAmount);
        txtNotPaidAmount=(TextView) v.findViewById(R.id.txtNotPaidAmount);
        txtPaidAmount=(TextView) v.findViewById(R.id.txtPaidAmount);

        ListView lv=(ListView) v.findViewById(R.id.lvPendingInvoice);
        // The adapter is built on invoiceListTemp's array, so the list shows the filtered subset
        // rather than the full load.
        invoiceAdapter=new CreditInvoiceAdapter(getActivity().getApplicationContext(),invoiceListTemp.getInvoiceArray());
        lv.setAdapter(invoiceAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The Invoice comes from the tag that CreditInvoiceAdapter set on the row's
                // invoice-id view, not from the position.
                Invoice seletedInvoice=(Invoice) view.findViewById(R.id.txtInvoiceId).getTag();

                Gson gson=new Gson();

                // The shared salesRepresentative takes the tapped invoice's ou id, which stays set
                // until the next tap or view creation.
                salesRepresentative.setOuId(seletedInvoice.getOuId());

                Intent collectionIntent=new Intent(getContext(), NewCollectionActivity.class);
                collectionIntent.putExtra("data",gson.toJson(salesRepresentative));
                collectionIntent.putExtra("site",seletedInvoice.getSite());
                startActivity(collectionIntent);
            }
        });

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // An empty query restores the full list; otherwise the filtered array replaces the
                // displayed one, and the totals are recomputed for what is shown.
                if(TextUtils.isEmpty(newText)){
                    invoiceListTemp.setInvoiceArray(invoiceList.getInvoiceArray());
                }
                else {
                    invoiceListTemp.setInvoiceArray(invoiceList.filterInvoiceByText(newText));
                }

                resetTotal();
                invoiceAdapter.notifyDataSetChanged();

                return true;
            }
        });

        return v;
    }

    public void response() {
        progressDialog.show();

        // Both lists are emptied before posting, so the reply replaces the previous load rather
        // than adding to it.
        invoiceList.clear();
        invoiceListTemp.clear();

        // One queue is created on the first call and reused afterwards.
        if(requestQueue==null) requestQueue= Volley.newRequestQueue(getActivity());
        String url=user.appCountry.getAppUrl()+"api/v1/personalCreditData";
        StringRequest stringRequest=new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("info_url",url);
                        Log.e("info",response);

                        progressDialog.cancel();

                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // The expected shape is an object under
                            // "tblt_sr_credit_invoice_mapping" whose "data" array holds one flat
                            // record per invoice, carrying both site and invoice fields.
                            JSONObject siteObject=jsonObject.getJSONObject("tblt_sr_credit_invoice_mapping");
                            JSONArray siteArray=siteObject.getJSONArray("data");

                            for(int i=0; i<siteArray.length(); i++){
                                JSONObject jobject=siteArray.getJSONObject(i);

                                // Each record yields a Site for the collection screen and an
                                // Invoice linked to it; the site id and name are stored on both.
                                Site site=new Site();
                                site.setSiteId(jobject.getInt("site_id"));
                                site.setOutletId(jobject.getInt("outlet_id"));
                                site.setSiteName(jobject.getString("site_name"));

                                Invoice invoice=new Invoice();
                                invoice.setDate(jobject.getString("invoice_date"));
                                invoice.setInvoiceAmount(jobject.getDouble("invoice_amount"));
                                invoice.setCollectedAmount(jobject.getDouble("collection_amount"));
                                // collection_amount fills both the collected amount and the
                                // collection amount.
                                invoice.setCollectionAmount(jobject.getDouble("collection_amount"));
                                invoice.setTransactionType(jobject.getInt("trn_type_id"));
                                invoice.setOuId(jobject.getInt("ou_id"));
                                invoice.setSrId(jobject.getString("sr_id"));

                                invoice.setSiteId(jobject.getInt("site_id"));
                                invoice.setSiteName(jobject.getString("site_name"));
                                invoice.setInvoiceCode(jobject.getString("invoice_code"));

                                invoice.setStatusId(jobject.getInt("status_id"));

                                invoice.setSite(site);

                                // Invoices are added one at a time, so if a later record fails to
                                // parse, the ones before it stay in the list.
                                invoiceList.add(invoice);
                            }
                        }catch (JSONException e){
                            Log.e("Response Data Status:",e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        // Runs whether or not parsing succeeded, so any invoices read before a
                        // failure are shown and totalled.
                        invoiceListTemp.setInvoiceArray(invoiceList.getInvoiceArray());
                        invoiceAdapter.notifyDataSetChanged();

                        resetTotal();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                        // Only a toast is shown; the lists stay as they were cleared at the start
                        // of response().
                        Toast.makeText(progressDialog.getContext(),"Could not load credit data, please try again",Toast.LENGTH_LONG).show();

                    }
                }

        ){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                // The employee and country ids are sent as form fields converted to text.
                params.put("emp_id", ""+user.getEmpId());
                params.put("country_id", ""+user.getCountryId());

                Log.e("emp_data",params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // A request that times out after 35000 ms is tried once more before the error listener
        // fires.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000, 1, 1f));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search without submitting it, then reloads from the server, so every return
        // to this screen fetches fresh data.
        txtSearch.setQuery("", false);

        response();
    }

    @Override
    public void onDestroy() {
        // Stopping halts the queue's dispatchers, and nulling the field lets a later response()
        // build a fresh queue.
        if(requestQueue!=null) requestQueue.stop();
        requestQueue=null;
        super.onDestroy();
    }


    /**
     * Sums come from invoiceListTemp, so the totals follow the search filter. The invoice total is
     * positive minus negative, paid is collected positive minus collected negative, and not paid
     * is the difference of the two remainders. For example, positive 1000, negative 200 and
     * collected 600 and 50 give 800, 550 and (1000−600)−(200−50)=250, which equals 800 − 550.
     */
    public void resetTotal(){
        txtInvoiceAmount.setText(Maths.formatPrice(invoiceListTemp.positiveAmount()-invoiceListTemp.negativeAmount()));
        txtNotPaidAmount.setText(Maths.formatPrice((invoiceListTemp.positiveAmount()-invoiceListTemp.collectedPositiveAmount())
                -(invoiceListTemp.negativeAmount()-invoiceListTemp.collectedNegativeAmount())));
        txtPaidAmount.setText(Maths.formatPrice(invoiceListTemp.collectedPositiveAmount()-invoiceListTemp.collectedNegativeAmount()));
    }
}
