/*
 * Shows the SKUs of one site, passed in the launching intent under "site", as a searchable list,
 * and lets the user enter good and bad counts for a tapped SKU. skuList holds everything loaded
 * for the site and tempSkuList holds what the search currently shows. Every change to the shown
 * rows replaces tempSkuList's array, notifies the adapter and refreshes the total label. When the
 * local store has no SKUs for the site, response fetches the item list, inserts it through the
 * content resolver and reloads both lists. Saved counts go to InventoryModel.saveStock, followed
 * by an upward sync trigger.
 */
package com.ralleria.wheel.inventoryCount;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.ActivityInventoryStockBinding;
import com.ralleria.wheel.model.InventoryModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class InventoryStockActivity extends AppCompatActivity {

    InventoryModel inventoryModel;
    User user;

    Site site;
    ListView lvSkuList;
    Button btnReport;
    private ActivityInventoryStockBinding binding;
    TextView txtSite;
    SearchView svSkuSearch;
    SkuListAdapter skuListAdapter;
    SKU sku;

    /**
     * Every SKU read from the local store for the site. Search filters from this list and never
     * changes it.
     */
    SKUList skuList = new SKUList();
    /**
     * The subset matching the current query. Its array is the one the adapter is built on.
     */
    SKUList tempSkuList = new SKUList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInventoryStockBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Inventory Count");

        inventoryModel = new InventoryModel(getApplicationContext().getContentResolver());
        user = new User(getApplicationContext());
        // The screen needs the "site" extra, because the code below reads the site's name and code
        // with no null check.
        if (getIntent().getExtras() != null) {
            site = getIntent().getExtras().getParcelable("site");
        }

        svSkuSearch = findViewById(R.id.svSkuSearch);
        btnReport = findViewById(R.id.btnReport);
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), InventoryReportActivity.class);
                intent.putExtra("site", site);
                startActivity(intent);
            }
        });


        svSkuSearch.requestFocus();
        lvSkuList = findViewById(R.id.lvItemList);
        txtSite = findViewById(R.id.txtSite);
        txtSite.setText(site.getSiteName() + "(" + site.getSiteCode() + ")");
        // The adapter is created on the still-empty tempSkuList array. Rows appear only after the
        // load further down fills it and notifies the adapter.
        skuListAdapter = new SkuListAdapter(getApplicationContext(), tempSkuList.getSkuArray());
        lvSkuList.setAdapter(skuListAdapter);
        lvSkuList.setOnItemClickListener((parent, itemView, position, id) -> {
            // The tapped SKU comes from the tag SkuListAdapter sets on the row's name view, not
            // from the position. It is kept in a field so the Save callback can read it.
            sku = (SKU) itemView.findViewById(R.id.txtName).getTag();

            View dialogView = LayoutInflater.from(this).inflate(R.layout.inventory_count_spinner, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            EditText etGoodQty = dialogView.findViewById(R.id.etGoodQty);
            EditText etBadQty = dialogView.findViewById(R.id.etBadQty);
            etGoodQty.requestFocus();
            builder.setView(dialogView);
            // Cancel only closes the dialog, so nothing is stored.
            builder.setCancelable(false).setNeutralButton("cancel", (dialog, which) -> {

            }).setPositiveButton("Save", (dialog, which) -> {
                // Each save gets a new random id as saleTrxId. An empty field is sent as "0", so
                // good 5 with bad left blank becomes "5" and "0". The quantities stay strings and
                // are passed on unchecked.
                String saleTrxId = UUID.randomUUID().toString();
                String goodQty = TextUtils.isEmpty(etGoodQty.getText()) ? 0 + "" : etGoodQty.getText().toString();
                String badQty = TextUtils.isEmpty(etBadQty.getText()) ? 0 + "" : etBadQty.getText().toString();

                inventoryModel.saveStock(site.getSiteCode(), sku.getSkuCode(), goodQty, badQty, "n/a", "M", saleTrxId, user.getUserName());
                SyncUtils.TriggerRefresh("up");
                // Clearing the query without submitting it triggers onQueryTextChange with an
                // empty string, which shows the full list again.
                svSkuSearch.setQuery("", false);
                Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        });

        this.svSkuSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true for an Enter key-down marks that event as handled. Every other
                // key event falls through to default handling.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                }
                return false;
            }
        });
        svSkuSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves a submit to the SearchView's default handling, because
                // filtering already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // A blank or whitespace-only query shows every SKU, and any other text narrows the
                // list through filterSiteByText. Either way the result is sorted by id and
                // counted. For example, 40 SKUs with 3 matches shows "Total: 3".
                if (TextUtils.isEmpty(s.trim())) {
                    tempSkuList.setSkuArray(skuList.getSkuArray());
                } else {
                    tempSkuList.setSkuArray(skuList.filterSiteByText(s));
                }
                tempSkuList.sortById();
                skuListAdapter.notifyDataSetChanged();
                binding.tvTotal.setText("Total: " + tempSkuList.getSkuArray().size());
                return true;
            }
        });
        svSkuSearch.requestFocus();
        // The local store is always read first. The network fetch runs only when it returns zero
        // SKUs for this site.
        skuList.setSkuArray(inventoryModel.getPosSkuList(site.getSiteCode()).getSkuArray());
        tempSkuList.setSkuArray(skuList.getSkuArray());
        skuListAdapter.notifyDataSetChanged();
        binding.tvTotal.setText("Total: " + tempSkuList.getSkuArray().size());
        if (skuList.getSkuArray().size() == 0) {
            response(user.appCountry.getAspUrl() + "pranapi.svc/itemList/" + site.getSiteCode());
        }

    }

    /**
     * Posts the site id to the given URL and, on success, stores the answer's SKUs and reloads the list from the
     * local store.
     */
    public void response(String url) {
        // Without a connection only a toast is shown and no request is made.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        // A new Volley queue is created on each call.
        RequestQueue mQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    DialogManager.hideProgressDialog();
                    // The answer's items are stored for this site; the list is then reloaded from the
                    // local store and the total refreshed.
                    try {
                        // The answer must be an object whose tblt_pos_sku.data array holds rows
                        // with ITEM_ID, ITEM_NAME and BAR_CODE. Each row is inserted with the
                        // current site code as SITE_ID. A parse error is only logged, so rows
                        // before the bad one stay inserted and the reload below still runs.
                        JSONArray rows = new JSONObject(response).getJSONObject("tblt_pos_sku").getJSONArray("data");
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            ContentValues values = new ContentValues();
                            values.put("SITE_ID", site.getSiteCode());
                            values.put("ITEM_ID", row.getString("ITEM_ID"));
                            values.put("ITEM_NAME", row.getString("ITEM_NAME"));
                            values.put("BAR_CODE", row.getString("BAR_CODE"));
                            getContentResolver().insert(DataContract.POSSKUEntry.CONTENT_URI, values);
                        }
                    } catch (Exception e) {
                        Utils.log("Error ::" + e.getLocalizedMessage());
                    }
                    // The list is rebuilt from the store rather than from the parsed rows, so it
                    // shows exactly what getPosSkuList returns after the inserts.
                    skuList.setSkuArray(inventoryModel.getPosSkuList(site.getSiteCode()).getSkuArray());
                    tempSkuList.setSkuArray(skuList.getSkuArray());
                    skuListAdapter.notifyDataSetChanged();
                    binding.tvTotal.setText("Total: " + tempSkuList.getSkuArray().size());

                }, error -> {
            // On failure the progress dialog is closed and Volley's error message is shown as a
            // toast.
            DialogManager.hideProgressDialog();
            Utils.showToast(this, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Post parameters
                Map<String, String> params = new HashMap<>();
                // The site code is sent as the site_id form field of the POST body.
                params.put("site_id", site.getSiteCode() + "");
                Log.e("emp_data", params.toString());
                return params;
            }
        };

        // Each attempt may wait up to 35000 ms (35 seconds), after which Volley retries with its
        // default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Add the request to the RequestQueue.
        mQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
