/*
 * Loads challan-wise order lines for the logged-in employee over a date range, holds them in
 * LiveData for the screen to observe, and posts the delivery quantities back to the server. init
 * must run first, because it creates the User that every later call reads for the employee id,
 * country id and connectivity. Fetched lines go through Retrofit into listOfItems. sendData and
 * calculateTotalInfo both read the current LiveData value rather than the items field, so they see
 * the list the screen last received. Submission uses a separate Volley queue, created on the first
 * send and stopped in onCleared.
 */
package com.ralleria.wheel.deliveryModule.challanWise.viewModel;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityChallanWiseDeliveryBinding;
import com.ralleria.wheel.deliveryModule.challanWise.model.ChallanItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallanItemViewModel extends ViewModel {
    protected User user;
    /**
     * Working copy of the lines. It is reassigned on each fetch and each send; the other methods
     * read the LiveData value, not this field.
     */
    private List<ChallanItemInfo> items;
    private MutableLiveData<List<ChallanItemInfo>> listOfItems;
    /**
     * Shown while a fetch is in flight and dismissed by whichever Retrofit callback runs.
     */
    ProgressDialog pDialog;
    /**
     * Created lazily on the first send from the application context, so it does not hold the
     * activity, and reused for later sends.
     */
    private RequestQueue requestQueue;

    public void init(Context context) {
        user = new User(context);
        items = new ArrayList<>();
        listOfItems = new MutableLiveData<>();

    }

    /**
     * Returns the same LiveData instance each time. If init has not run, it creates one here so
     * observers can attach early.
     */
    public MutableLiveData<List<ChallanItemInfo>> getChallanItemListObserver() {
        if (listOfItems == null) {
            listOfItems = new MutableLiveData<>();
        }
        return listOfItems;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null when nothing was ever sent. Stopping the queue halts its dispatch threads together
        // with the ViewModel.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Requires init to have run, since user is null otherwise. DateFrom and DateTo are passed to
     * the API as given, together with the employee and country ids.
     */
    public void getDataListFromServer(final Context context, String DateFrom, String DateTo) {
        items = new ArrayList<>();
        if (user.isConnectedToInternet()) {
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending Request..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            ApiInterface.Companion.create().fetchChallanWiseOrder(user.getEmpId(), DateFrom, DateTo, user.getCountryId()).enqueue(new Callback<List<ChallanItemInfo>>() {
                @Override
                public void onResponse(Call<List<ChallanItemInfo>> call, Response<List<ChallanItemInfo>> response) {
                    pDialog.dismiss();
                    // Retrofit gives a null body for an unsuccessful response. In that case the
                    // previous list stays in place and nothing is shown.
                    if (response.body() != null) {
                        items = response.body();
                        // postValue delivers the list to observers on the main thread, where
                        // sendData and calculateTotalInfo later read it back.
                        listOfItems.postValue(items);
                    }
                }

                @Override
                public void onFailure(Call<List<ChallanItemInfo>> call, Throwable t) {
                    pDialog.dismiss();
                    Utils.showToast(context, t.getMessage());

                }
            });
        } else {
            Utils.showToast(context, "Internet Not Available !");
        }
    }

    /**
     * The delivery button is disabled first and re-enabled once the submission finishes or cannot be sent.
     */
    public void sendData(Context context, ActivityChallanWiseDeliveryBinding binding) {
        binding.btnDelivery.setEnabled(false);

        // Null if no fetch has succeeded yet, which falls into the empty-list branch below.
        items = listOfItems.getValue();

        if (items != null && !items.isEmpty()) {
            if (user.isConnectedToInternet()) {
                JSONArray jsonArray = new JSONArray();
                // One JSON object per line. Every value except Order_Date becomes a string through
                // concatenation with an empty string, so a null object value is sent as the text
                // null.
                for (ChallanItemInfo c : items) {
                    Map<String, Object> postParm = new HashMap<>();
                    postParm.put("SR_ID", user.getEmpId() + "");
                    postParm.put("country_id", user.getCountryId() + "");
                    postParm.put("Group_ID", c.getGroupId() + "");
                    postParm.put("Dealer_ID", c.getDealerId() + "");
                    postParm.put("P_ID", c.getProductCode() + "");
                    postParm.put("Item_Rate", c.getProductRate() + "");
                    postParm.put("Order_P_Qty", c.getTotalOrderItemQuantity() + "");
                    postParm.put("Delivery_P_Qty", c.getTotalDeliveryItemQuantity() + "");
                    postParm.put("P_Total_Price", c.getTotalOrderItemPrice() + "");
                    postParm.put("Order_Date", c.getOrderDate());
                    jsonArray.put(new JSONObject(postParm));
                }

                String url = user.appCountry.getAppUrl() + "api/v2/OrderModuleData/SubmitChallanWiseDelivery";
                Log.d("url++", url);

                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(context.getApplicationContext());
                }
                // The outcome is read from the JSON body. A success of 1 empties the list, and 0
                // only shows the message; any other value neither shows a message nor re-enables
                // the button.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Ulr_Check_pas", "response: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");

                            if (success == 1) {
                                Utils.showToast(context, message);
                                // Posting a fresh empty list clears the screen, so a second send
                                // of the same lines stops at the no-data branch.
                                items = new ArrayList<>();
                                listOfItems.postValue(items);
                                items.clear();
                                binding.btnDelivery.setEnabled(true);
                            } else if (success == 0) {
                                Utils.showToast(context, message);
                                binding.btnDelivery.setEnabled(true);
                            }

                        } catch (JSONException e) {
                            // Reached when the body is not JSON or lacks success or message,
                            // because getInt and getString throw instead of returning defaults.
                            Log.d("Ulr_Check_pas", "Exception: " + e.getLocalizedMessage());
                            Utils.showToast(context, "Invalid response from server !");
                            binding.btnDelivery.setEnabled(true);
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle the error
                        Log.d("Ulr_Check_pas", "error: " + error.toString());
                        Utils.showToast(context, "Submission failed, please try again !");
                        binding.btnDelivery.setEnabled(true);

                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {

                        // Volley sends these as a form-encoded POST body. The whole array travels
                        // as one field holding its JSON text, next to the submitting employee's
                        // id.
                        Map<String, String> params = new HashMap();
                        params.put("delivery_data_challan_wise", jsonArray.toString());
                        params.put("up_emp_id", user.getEmpId() + "");

                        Log.e("Ulr_Check_pas", "params: " + params.toString());

                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("ApiKey", "YOUR_API_KEY");
                        return headers;
                    }

                };
                // Each attempt waits up to 35000 ms, with Volley's default retry count and backoff
                // multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(stringRequest);
            } else {
                Utils.showToast(context, "Internet Not Available !");
                binding.btnDelivery.setEnabled(true);
            }
        } else {
            Utils.showToast(context, "There is no data in your list !");
            binding.btnDelivery.setEnabled(true);
        }
    }

    /**
     * The gross amount is the sum of delivery quantity times rate over the shown list. For
     * example, lines of 3 at 12.5 and 2 at 10 give 37.5 + 20 = 57.5. A null list gives an empty
     * info object, and order quantities are not used.
     */
    public ChallanItemInfo calculateTotalInfo() {
        List<ChallanItemInfo> value = listOfItems.getValue();
        if (value == null)
            return new ChallanItemInfo();

        double grossAmount = 0;

        for (ChallanItemInfo c : value) {
            // The rate is turned to text and parsed back, so a rate whose text is not a number
            // throws NumberFormatException.
            double totalPrice = c.getTotalDeliveryItemQuantity() * Double.parseDouble(c.getProductRate() + "");
            grossAmount += totalPrice;
        }
        ChallanItemInfo info = new ChallanItemInfo();
        info.setGrossAmount(grossAmount);
        return info;
    }
}
