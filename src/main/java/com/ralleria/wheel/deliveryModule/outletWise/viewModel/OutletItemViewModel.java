/*
 * Fetches outlet order info and per-order invoice items from the web API with Volley form POSTs
 * and publishes the parsed lists through LiveData. init must run first, because it creates the
 * User that supplies the connectivity check, base URL, country id and employee id, and it creates
 * the cached lists and observables. Both fetch methods share one request queue, built lazily and
 * stopped in onCleared. A non-empty JSON array reply replaces the cached list and posts it. A "[]"
 * reply, a network error or being offline shows a toast and leaves the list and observable
 * unchanged. getOutletItemList reads the cached outlet list that the last successful outlet fetch
 * stored.
 */
package com.ralleria.wheel.deliveryModule.outletWise.viewModel;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryInvoiceWiseItem;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryOutletWiseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutletItemViewModel extends ViewModel {

    ProgressDialog pDialog;
    /**
     * Created in init. Both fetch methods read it, so calling them before init fails on a null
     * user.
     */
    protected User user;
    /**
     * Empty until the first successful outlet reply. After that it holds the fixed-size list from
     * Arrays.asList, which getOutletItemList walks.
     */
    private List<DeliveryOutletWiseInfo> outletInfo;
    private MutableLiveData<List<DeliveryOutletWiseInfo>> outletInfoObs;
    private List<DeliveryInvoiceWiseItem> invoiceInfo;
    private MutableLiveData<List<DeliveryInvoiceWiseItem>> invoiceInfoObs;
    /**
     * Null until the first fetch and again after onCleared. While set, both fetch methods share
     * it.
     */
    private RequestQueue requestQueue;

    /**
     * Calling init again replaces both observables, so observers already attached to the old ones
     * stop getting updates.
     */
    public void init(Context context) {
        // The application context is passed so the User is not built on the calling activity's
        // context.
        user = new User(context.getApplicationContext());
        outletInfo = new ArrayList<>();
        invoiceInfo = new ArrayList<>();
        outletInfoObs = new MutableLiveData<List<DeliveryOutletWiseInfo>>();
        invoiceInfoObs = new MutableLiveData<List<DeliveryInvoiceWiseItem>>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stopping halts dispatch of queued requests. Clearing the field lets a later fetch build
        // a new queue instead of adding to a stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    public LiveData<List<DeliveryOutletWiseInfo>> getOutletInfo() {

        // Lazily creates the observable if init has not run yet, but a later init replaces it with
        // a new one.
        if (outletInfoObs == null) {
            outletInfoObs = new MutableLiveData<>();
        }
        return outletInfoObs;
    }

    public LiveData<List<DeliveryInvoiceWiseItem>> getInvoiceInfo() {

        if (invoiceInfoObs == null) {
            invoiceInfoObs = new MutableLiveData<>();
        }

        return invoiceInfoObs;
    }

    /**
     * Gives one name per cached outlet in reply order, keeping duplicates. It returns an empty
     * list before the first successful fetch.
     */
    public List<String> getOutletItemList() {
        List<String> outletItemList = new ArrayList<>();

        for (DeliveryOutletWiseInfo outletWiseInfo : outletInfo) {
            outletItemList.add(outletWiseInfo.getOutletName());
        }
        return outletItemList;
    }

    public List<String> getOrderItemList(String selectedOutletName) {
        return new ArrayList<>();
    }

    /**
     * Sends country, employee and date. When offline, only a toast is shown and the observable is
     * not touched. Each call's progress dialog is its own, held only by its request, so the view
     * model keeps no dialog of an activity that is gone.
     */
    public void getOutletData(Context context, String selectedDate) {
        if (user.isConnectedToInternet()) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending Request..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            String urlOutletInfo = user.appCountry.getAppUrl() + "api/v2/OrderModuleData/employeeOutletOrderInfo";
            // The queue is built from the application context on first use and reused by every
            // later call to either fetch method.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            StringRequest postreqOutletInfo = new StringRequest(Request.Method.POST, urlOutletInfo,
                    new Response.Listener<String>() {
                        public void onResponse(String response) {
                            // here is the response data as a String
                            if (!response.equalsIgnoreCase("[]")) {
                                DeliveryOutletWiseInfo[] outletWiseInfoArray = new Gson().fromJson(response, DeliveryOutletWiseInfo[].class);
                                // The cached field is set before the post, so getOutletItemList
                                // already sees the new list when observers run.
                                outletInfo = Arrays.asList(outletWiseInfoArray);
                                // postValue delivers on the main thread. If two posts happen
                                // before delivery, observers see only the later one.
                                outletInfoObs.postValue(outletInfo);
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.showToast(context, "Delivery Invoice Data Not Found !");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // error
                            Log.d("outletInfoError", volleyError.toString());
                            pDialog.dismiss();
                            Utils.showToast(context, "Request Failed !");
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("country_id", user.getCountryId() + "");
                    params.put("emp_id", user.getEmpId() + "");
                    params.put("start_date", selectedDate);
                    Log.e("Rs GetOutletNameAndID", params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;
                }
            };
            // Each attempt waits 35000 ms before timing out, with Volley's default retry count and
            // backoff multiplier.
            postreqOutletInfo.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(postreqOutletInfo);
        } else {
            Utils.showToast(context, "Internet Not Available !");
        }
    }

    /**
     * Follows the same flow as getOutletData, but posts the outlet id, order id and date, and
     * fills invoiceInfo and invoiceInfoObs. When offline it only shows a toast.
     */
    public void getOrderData(Context context, String selectedOutletId, String orderByUser, String selectedDate) {
        if (user.isConnectedToInternet()) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending Request..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            String urlOrderDetails = user.appCountry.getAppUrl() + "api/v2/OrderModuleData/GetOutletWiseOrderDetails";
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            StringRequest postreqOrderDetails = new StringRequest(Request.Method.POST, urlOrderDetails,
                    new Response.Listener<String>() {
                        public void onResponse(String response) {
                            // here is the response data as a String
                            if (!response.equalsIgnoreCase("[]")) {
                                DeliveryInvoiceWiseItem[] invoiceWiseInfoArray = new Gson().fromJson(response, DeliveryInvoiceWiseItem[].class);
                                invoiceInfo = Arrays.asList(invoiceWiseInfoArray);
                                invoiceInfoObs.postValue(invoiceInfo);
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.showToast(context, "Delivery Invoice Data Not Found !");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // error
                            Log.d("outletInfoError", volleyError.toString());
                            pDialog.dismiss();
                            Utils.showToast(context, "Request Failed !");
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // The employee id goes under the SR_ID key here, while the outlet request
                    // sends it as emp_id.
                    params.put("SR_ID", user.getEmpId() + "");
                    params.put("country_id", user.getCountryId() + "");
                    params.put("OutLet_ID", selectedOutletId);
                    params.put("Order_ID", orderByUser);
                    params.put("S_Date", selectedDate);
                    Log.e("Rs OrderDetails", params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;
                }
            };
            postreqOrderDetails.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(postreqOrderDetails);
        } else {
            Utils.showToast(context, "Internet Not Available !");
        }
    }
}
