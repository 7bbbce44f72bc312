/*
 * Shows the details of the outlet chosen earlier, read from an activity-scoped OrderUaeViewModel,
 * and starts a visit there. Checking in wipes the local order tables through OrderDao. It then
 * posts the employee, outlet, company, discount and country ids to a sync endpoint. Each section
 * of the reply is written back into those tables before the structure menu opens. A progress
 * dialog held in pDialog covers each request, and the Volley queue is created on the first sync,
 * reused after that and stopped when the fragment is destroyed.
 */
package com.ralleria.wheel.vanSales.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.ralleria.wheel.databinding.ActivityCheckInMainUaeBinding;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.orderUAE.model.SyncAllData;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckInFragment extends Fragment {

    private ActivityCheckInMainUaeBinding binding;
    private Outlet outlet;
    private Context context ;
    /**
     * Shared by both sync methods, and each call replaces it with a new dialog.
     */
    private ProgressDialog pDialog;
    private  OrderDao orderDao;
    private OrderUaeViewModel viewModel;
    /**
     * Created lazily in syncAllTables; onDestroy stops it and sets it back to null.
     */
    private RequestQueue requestQueue;
    public ArrayList<String> Dealer_Mobile = new ArrayList<>();

    /**
     * Built in init from the context, and supplies the employee, company and country ids sent with
     * each sync.
     */
    public User user;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // Every field shown below is read from this outlet, so it must already be chosen when this
        // screen opens.
        outlet = viewModel.getSelectedOutlet();

        binding.tvOutId1.setText(""+outlet.getId());
        binding.tvOutName1.setText(outlet.getName());
        binding.tvOutOwnerMob.setText(outlet.getMobile());

        binding.tvChanel.setText(outlet.getChannel());
        binding.tvSubChanel.setText(outlet.getSubChannel());
        // Payment type 1 shows "Cash" and any other value shows "Credit".
        binding.TVPaymentType.setText(outlet.getPaymentType() == 1 ? "Cash" : "Credit");
        binding.tvCreditLimit.setText(outlet.getSiteLimit()+"");
        binding.tvBalance.setText(outlet.getSiteBalance()+"");
        binding.tvAvail.setText(outlet.getAvail()+"");
        binding.tvVatTRN.setText(outlet.getVatTRN());
        binding.tvOutOwner.setText(outlet.getOwner());
        binding.tvOutOwner.setTypeface(Typeface.DEFAULT_BOLD);

        // An overdue of 0 shows a plain "0" in the default colour. An amount such as 150 shows
        // "Over Due: 150 AED" in red.
        if(outlet.getSiteOverDue()==0)
            binding.textViewOverdue.setText("0");
        else {
           binding.textViewOverdue.setText("Over Due: "+outlet.getSiteOverDue()+" AED");
            binding.textViewOverdue.setTextColor(Color.RED);
        }

        binding.btnCheckIn.setOnClickListener(v -> {
            // Tables are cleared before the request is sent, so if the sync fails they stay empty
            // until a later check-in succeeds.
            orderDao.clearTables();
            syncAllTables();
        });

        binding.btnNonProductive.setOnClickListener(view -> Navigation.findNavController(binding.getRoot()).navigate(R.id.nonProductiveFragment));
    }

    /**
     * Posts the same five ids to an endpoint under the country's own app URL rather than the
     * shared base URL, building a new queue on each call. On success it closes the dialog and
     * opens the structure menu. On error it only logs, and the cancelable dialog stays up until
     * the user dismisses it.
     */
    public void Sync_t_prices_detail() {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request....Wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        RequestQueue queue;
        queue = Volley.newRequestQueue(context);
        StringRequest menuRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/CheckINSyncAllData_Image",
                response -> {
                    pDialog.dismiss();
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment);
                }, error -> Log.d("login_error", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the POST and sends the map as its form body.
                Map<String, String> params = new HashMap<String, String>();
                params.put("emp_id", "" + user.getEmpId());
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
        // The first attempt times out after 35 seconds and the single retry gets 70 seconds, since
        // Volley adds the current timeout multiplied by 1.0.
        menuRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        queue.add(menuRequest);
    }

    public void syncAllTables() {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request....Wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        // Reusing one queue keeps every check-in request on the queue that onDestroy stops.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        StringRequest menuRequest = new StringRequest(Request.Method.POST, ApiInterface.Companion.getBASE_URL() + "api/v2/OrderModuleDataUAE/CheckINSyncAllData_Merge",
                response -> {
                    Log.e("promotion_error", "response2: " + response);
                    // Every section must be present in the response, even if empty. Gson leaves an
                    // absent section null, and a missing one ends the sync like a failed request.
                    SyncAllData syncAllData;
                    try {
                    // Sections are written in a fixed order: products, MSP items, promotions,
                    // promotion slabs, buy items, free items, default discounts, GRV reasons and
                    // non-productive reasons.
                    syncAllData = new Gson().fromJson(response, SyncAllData.class);
                    for (int i=0; i< syncAllData.getProductArray().getProducts().size() ;i++) {
                        orderDao.insertProduct(syncAllData.getProductArray().getProducts().get(i));
                    }
                    for (int i=0; i< syncAllData.getMspArray().getMspItems().size() ;i++) {
                        orderDao.insertMspProduct(syncAllData.getMspArray().getMspItems().get(i));
                    }
                    for (int i=0; i< syncAllData.getPromotionArray().getPromotions().size() ;i++) {
                        orderDao.insertPromo(syncAllData.getPromotionArray().getPromotions().get(i));
                    }
                    for (int i=0; i< syncAllData.getPromotionSlabArray().getSlabs().size() ;i++) {
                        orderDao.insertPromoSlab(syncAllData.getPromotionSlabArray().getSlabs().get(i));
                    }
                    for (int i=0; i< syncAllData.getPromotionBuyItemArray().getPromotionBuyItems().size() ;i++) {
                        orderDao.insertPromoBuyItem(syncAllData.getPromotionBuyItemArray().getPromotionBuyItems().get(i));
                    }
                    for (int i=0; i< syncAllData.getPromotionFreeArray().getFreeItems().size() ;i++) {
                        orderDao.insertPromoFreeItem(syncAllData.getPromotionFreeArray().getFreeItems().get(i));
                    }
                    for (int i=0; i< syncAllData.getDiscountArray().getDefaultDiscounts().size() ;i++) {
                        orderDao.insertDefaultDiscount(syncAllData.getDiscountArray().getDefaultDiscounts().get(i));
                    }
                    for (int i=0; i< syncAllData.getGrvReasonArray().getReasons().size() ;i++) {
                        orderDao.insertGrvReason(syncAllData.getGrvReasonArray().getReasons().get(i));
                    }
                    for (int i=0; i< syncAllData.getNonProductiveReasonArray().getReasons().size() ;i++) {
                        orderDao.insertNonProdReason(syncAllData.getNonProductiveReasonArray().getReasons().get(i));
                    }
                    } catch (RuntimeException e) {
                        Log.e("promotion_error", "error2: " + e.toString());
                        pDialog.dismiss();
                        return;
                    }
                    pDialog.dismiss();

                    // Navigation happens only after every section has been inserted.
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment);
                }, error -> {
                    // Network and server errors are logged and close the dialog, leaving the user
                    // on this screen to check in again.
                    Log.e("promotion_error", "error2: " + error.toString());
                    pDialog.dismiss();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("emp_id", "" + user.getEmpId());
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
        // Same timeouts as the other sync: 35 seconds, then one retry with 70 seconds.
        menuRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        requestQueue.add(menuRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue keeps pending requests from being dispatched after the fragment is
        // gone. Nulling it lets syncAllTables build a fresh queue if it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
