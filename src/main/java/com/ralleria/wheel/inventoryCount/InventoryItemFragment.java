/*
 * Shows one site's SKU stock report for a chosen date and filters it by text as the user types.
 * onCreateView wires the views and runs a first report request. The date picker only updates
 * entryDate, and btnSearch re-requests the report with it. response() posts to the report URL and
 * parses the reply into skuList, the full set. It then copies that set into tempSkuList, whose
 * array backs skuListAdapter. The search listener rebuilds tempSkuList from skuList on each text
 * change, so skuList must stay the unfiltered source.
 */
package com.ralleria.wheel.inventoryCount;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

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
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryItemFragment extends Fragment {

    Button btnReport, btnSearch;
    ListView lvSkuList;
    SearchView svSkuSearch;
    EditText edtEntryDate;
    private ProgressDialog progressDialog;
    private RequestQueue queue;
    /**
     * skuList holds every SKU from the last report, and tempSkuList holds what the list view
     * shows; both are cleared at the start of each response.
     */
    SKUList skuList = new SKUList(), tempSkuList = new SKUList();
    User user;
    Site site;

    SkuListAdapter skuListAdapter;

    /**
     * Starts as today's date from SSCalendar and is replaced by the date picker; it goes into the
     * report URL path.
     */
    String entryDate = SSCalendar.getCurrentDate();

    /**
     * The site travels as a Parcelable under "site" and is read back in onCreate; onCreateView
     * needs it for the URL, so the fragment should be created here.
     */
    public static InventoryItemFragment newInstance(Site site) {
        InventoryItemFragment fragment = new InventoryItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("site", site);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            site =  getArguments().getParcelable("site");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_item, container, false);

        user = new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        svSkuSearch = view.findViewById(R.id.svSkuSearch);
        btnReport = view.findViewById(R.id.btnReport);
        edtEntryDate = view.findViewById(R.id.edtSelectedDate);
        btnSearch = view.findViewById(R.id.btnSearch);
        lvSkuList = view.findViewById(R.id.lvSkuList);

        // The adapter is handed tempSkuList's array once, so later changes show only through
        // notifyDataSetChanged on that same data.
        skuListAdapter = new SkuListAdapter(getContext(), tempSkuList.getSkuArray());
        lvSkuList.setAdapter(skuListAdapter);


        // The URL is aspUrl + "pranapi.svc/itemListReport/" + site code + "/" + entryDate + "/" +
        // user name, so the first load uses the default date.
        String url =  user.appCountry.getAspUrl() + "pranapi.svc/itemListReport/"+site.getSiteCode()+"/"+entryDate+"/"+user.getUserName();
        response(url);

        // Consume Enter key presses in the search field
        svSkuSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is consumed; every other key event, including Enter's
                // key-up, returns false and goes on to the view.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)
                    return true;
                return false;
            }
        });

        // One Calendar is shared by the date listener and the click handler, so the picker reopens
        // on the last date chosen.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker gives a zero-based month, the same as Calendar.MONTH, so it is set
                // unchanged.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String format = "yyyy-MM-dd";
                // Locale.US keeps the digits and separators fixed whatever the device language is,
                // so the date string can go into the URL path.
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                String dateCur = sdf.format(calendar.getTime());
                edtEntryDate.setText(dateCur);

                // Changing the date does not reload; the new entryDate is used only when btnSearch
                // is pressed.
                entryDate = dateCur;

            }
        };
        // The field starts from the same SSCalendar.getCurrentDate() source as entryDate, so the
        // text and the first request match.
        edtEntryDate.setText(SSCalendar.getCurrentDate());

        edtEntryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), onDateSetListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });



        svSkuSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves the default SearchView handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is trimmed, so a query of only spaces shows the full list instead of
                // filtering by whitespace.
                if (TextUtils.isEmpty(newText.trim())) {
                    tempSkuList.setSkuArray(skuList.getSkuArray());
                }
                else {
                    tempSkuList.setSkuArray(skuList.filterSiteByText(newText));
                }
                // Both branches are sorted by id before the adapter is told to redraw.
                tempSkuList.sortById();
                skuListAdapter.notifyDataSetChanged();
                return true;
            }

        });



        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is rebuilt here so it picks up the entryDate chosen since the view was
                // created.
                String url =  user.appCountry.getAspUrl() + "pranapi.svc/itemListReport/"+site.getSiteCode()+"/"+entryDate+"/"+user.getUserName();
                response(url);
            }
        });

        return view;
    }

    /**
     * Posts to url and rebuilds both lists from the report. All calls share one RequestQueue,
     * created on first use and stopped in onDestroy.
     */
    public void response(final String url){
        // Created lazily with the fragment's context and kept, so repeated searches reuse one
        // queue.
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String lastSync = response;
                        Log.e("Supervisor info", lastSync);
                        // Both lists are emptied before parsing. If parsing fails, tempSkuList is
                        // never refilled at the copy step below, and the list shows as empty.
                        skuList.clear();
                        tempSkuList.clear();
                        try {


                            JSONObject jObject  = new JSONObject(response);
                            // The reply is an object whose "tblt_pos_sku_report.data" field is a
                            // string holding a JSON array, hence the second parse into JSONArray.
                            JSONObject reportJSON = jObject.getJSONObject("tblt_pos_sku_report");
                            String reportData = reportJSON.getString("data");
                            JSONArray jsonArray = new JSONArray(reportData) ;

                            for(int i=0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                SKU sku = new SKU();
                                sku.setSkuName(jsonObject.getString("ITEM_NAME"));
                                sku.setSkuCode(jsonObject.getString("ITEM_ID"));
                                sku.setSkuBarCode(jsonObject.getString("BAR_CODE"));
                                // getInt throws JSONException for a non-numeric QNTY or BQTY. That
                                // ends the loop, and rows after the bad one are dropped.
                                sku.setStockQty(jsonObject.getInt("QNTY"));
                                sku.setBadQty(jsonObject.getInt("BQTY"));
                                skuList.add(sku);
                            }


                            tempSkuList.setSkuArray(skuList.getSkuArray());

                        }
                        catch (JSONException err) {
                            Log.e("Response Data Status:", err.getMessage());
                            progressDialog.cancel();
                        }
                        // Runs after both success and a JSON error, so the list redraws either
                        // way.
                        skuListAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error leaves both lists as they were and only cancels the
                // progress dialog.
                progressDialog.cancel();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The site code goes in the POST body as site_id as well as in the URL path.
                Map<String, String> params = new HashMap<>();
                params.put("site_id", ""+site.getSiteCode());

                Log.e("emp_data", params.toString());

                return params;
            }

        };
        // A 35000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);

    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            // Stopping halts the queue's dispatch threads; nulling the field makes any later
            // response() call build a new queue.
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.back) {
            // The back item finishes the hosting activity, and the event is still passed to super.
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
