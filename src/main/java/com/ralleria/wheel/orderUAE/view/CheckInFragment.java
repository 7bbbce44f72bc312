/*
 * Check-in screen for the outlet held as selected in the shared OrderUaeViewModel. It shows the
 * outlet's contact, channel, payment terms, credit limit, balance and overdue. Pressing check-in
 * clears the local order tables through OrderDao, then posts the employee, site, company, discount
 * and country ids to the merge sync endpoint. On success the JSON is parsed into SyncAllData,
 * every list is written to its table and the user moves to the structure menu; on failure a toast
 * is shown and the tables stay cleared. A second method posts the same ids to an image sync
 * endpoint. The shared request queue is created on first use and stopped in onDestroy.
 */
package com.ralleria.wheel.orderUAE.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.PromoFreeItem;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.dataStore.PromotionBuyItem;
import com.ralleria.wheel.databinding.ActivityCheckInMainUaeBinding;
import com.ralleria.wheel.order.model.MspItem;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.order.model.Reason;
import com.ralleria.wheel.orderUAE.model.DefaultDiscount;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.orderUAE.model.SyncAllData;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckInFragment extends Fragment {

    private ActivityCheckInMainUaeBinding binding;
    private Context context;
    public ArrayList<String> Dealer_Mobile = new ArrayList<>();
    private OrderUaeViewModel viewModel;
    private Outlet outlet;
    private OrderDao orderDao;
    public User user;
    private ProgressDialog pDialog;
    /**
     * Created lazily by syncAllTables and reused on later check-ins; onDestroy stops it and sets
     * it back to null.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the root view is returned to the fragment manager, which
        // attaches it.
        binding = ActivityCheckInMainUaeBinding.inflate(getLayoutInflater());

        init();

        return binding.getRoot();
    }

    private void init() {

        if (getActivity() != null)
            getActivity().setTitle("Check In");
        context = getContext();
        user = new User(context);
        orderDao = new OrderDao(context);

        viewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        // The view model must hold a selected outlet before this screen opens, since every field
        // below reads from it.
        outlet = viewModel.getSelectedOutlet();

        binding.tvOutId1.setText(outlet.getId() + "");
        binding.tvOutName1.setText(outlet.getName());
        binding.tvOutOwnerMob.setText(outlet.getMobile());

        binding.tvChanel.setText(outlet.getChannel());
        binding.tvSubChanel.setText(outlet.getSubChannel());
        // Payment type 1 shows as Cash and any other value as Credit.
        binding.TVPaymentType.setText(outlet.getPaymentType() == 1 ? "Cash" : "Credit");
        binding.tvCreditLimit.setText(outlet.getSiteLimit() + "");
        binding.tvBalance.setText(outlet.getSiteBalance() + "");
        binding.tvAvail.setText(outlet.getAvail() + "");

        binding.tvVatTRN.setText(outlet.getVatTRN());
        binding.tvOutOwner.setText(outlet.getOwner());
        binding.tvOutOwner.setTypeface(Typeface.DEFAULT_BOLD);


        // Zero shows a plain "0". Any other value, for example 250, shows "Over Due: 250 AED" in
        // red.
        if (outlet.getSiteOverDue() == 0) {
            binding.textViewOverdue.setText("0");
        } else {
            binding.textViewOverdue.setText("Over Due: " + outlet.getSiteOverDue() + " AED");
            binding.textViewOverdue.setTextColor(Color.RED);
        }


        binding.btnCheckIn.setOnClickListener(v -> {

            // The local tables are cleared before the request goes out, so after a failed sync
            // they stay cleared until the user checks in again.
            orderDao.clearTables();
            syncAllTables();
        });


        binding.btnNonProductive.setOnClickListener(v -> {
            // Skips the sync and goes to the non-productive reason screen.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.nonProductiveFragment);

        });
    }

    /**
     * Takes its base URL from user.appCountry rather than ApiInterface, and builds a new request
     * queue on each call. On success it dismisses the progress dialog and opens the structure
     * menu; errors are only logged.
     */
    public void Sync_t_prices_detail() {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request....Wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        RequestQueue queue = Volley.newRequestQueue(context);

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/CheckINSyncAllData_Image",
                response -> {
                    pDialog.dismiss();
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment);
                },
                error -> Log.d("promo", error.toString())
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();


                params.put("emp_id", user.getEmpId() + "");
                params.put("site_id", outlet.getId() + "");
                params.put("ou_id", user.getCompanyId() + "");
                params.put("discount_id", outlet.getSiteDiscountId() + "");
                params.put("country_id", user.getCountryId() + "");


                Log.e("Rs params ", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();


                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // Volley retry policy: 35 000 ms initial timeout, one retry, backoff multiplier 1.0, so
        // the retry waits the same 35 s.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        queue.add(postRequest);

    }


    public void syncAllTables() {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request....Wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        // Reuses the queue across check-ins instead of starting new dispatcher threads each time.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        RequestQueue queue = requestQueue;

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                ApiInterface.Companion.getBASE_URL() + "api/v2/OrderModuleDataUAE/CheckINSyncAllData_Merge",
                response -> {
                    Log.e("promotion_error", "response: " + response);
                    Gson gson = new Gson();
                    // Gson maps the response body onto SyncAllData; each list below is read
                    // through its wrapper array object.
                    SyncAllData syncAllData = gson.fromJson(response, SyncAllData.class);

                    // Nine lists are written row by row in a fixed order: products, MSP items,
                    // promotions, promotion slabs, promotion buy items, promotion free items,
                    // default discounts, GRV reasons and non-productive reasons.
                    List<Product> products = syncAllData.getProductArray().getProducts();
                    for (int i = 0; i < products.size(); i++) {
                        orderDao.insertProduct(products.get(i));
                    }

                    List<MspItem> mspItems = syncAllData.getMspArray().getMspItems();
                    for (int i = 0; i < mspItems.size(); i++) {
                        orderDao.insertMspProduct(mspItems.get(i));
                    }

                    List<Promotion> promotions = syncAllData.getPromotionArray().getPromotions();
                    for (int i = 0; i < promotions.size(); i++) {
                        orderDao.insertPromo(promotions.get(i));
                    }

                    List<com.ralleria.wheel.dataStore.PromoSlab> slabs = syncAllData.getPromotionSlabArray().getSlabs();
                    for (int i = 0; i < slabs.size(); i++) {
                        orderDao.insertPromoSlab(slabs.get(i));
                    }

                    List<com.ralleria.wheel.dataStore.PromotionBuyItem> promotionBuyItems = syncAllData.getPromotionBuyItemArray().getPromotionBuyItems();
                    for (int i = 0; i < promotionBuyItems.size(); i++) {
                        orderDao.insertPromoBuyItem(promotionBuyItems.get(i));
                    }

                    List<com.ralleria.wheel.dataStore.PromoFreeItem> freeItems = syncAllData.getPromotionFreeArray().getFreeItems();
                    for (int i = 0; i < freeItems.size(); i++) {
                        orderDao.insertPromoFreeItem(freeItems.get(i));
                    }

                    List<DefaultDiscount> defaultDiscounts = syncAllData.getDiscountArray().getDefaultDiscounts();
                    for (int i = 0; i < defaultDiscounts.size(); i++) {
                        orderDao.insertDefaultDiscount(defaultDiscounts.get(i));
                    }

                    List<Reason> reasons = syncAllData.getGrvReasonArray().getReasons();
                    for (int i = 0; i < reasons.size(); i++) {
                        orderDao.insertGrvReason(reasons.get(i));
                    }

                    List<Reason> nonProductiveReasons = syncAllData.getNonProductiveReasonArray().getReasons();
                    for (int i = 0; i < nonProductiveReasons.size(); i++) {
                        orderDao.insertNonProdReason(nonProductiveReasons.get(i));
                    }


                    // The progress dialog is dismissed and the navigation happens only after all
                    // inserts, so the next screen finds the synced rows in the tables.
                    pDialog.dismiss();
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment);


                },
                error -> {
                    Log.e("promotion_error", "error: " + error.toString());
                    pDialog.dismiss();
                    Toast.makeText(context, "Check In failed. Please try again.", Toast.LENGTH_LONG).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();


                params.put("emp_id", user.getEmpId() + "");
                params.put("site_id", outlet.getId() + "");
                params.put("ou_id", user.getCompanyId() + "");
                params.put("discount_id", outlet.getSiteDiscountId() + "");
                params.put("country_id", user.getCountryId() + "");


                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();


                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        queue.add(postRequest);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so pending requests are not processed after
        // the fragment is gone. Setting it to null makes a later syncAllTables call build a fresh
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
