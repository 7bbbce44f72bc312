/*
 * Lets a delivery user pick an order date, then an outlet, then one of that outlet's orders, loads
 * the order's lines from the server into a list with gross and payable totals, and submits every
 * line as a delivered invoice. Control starts at view creation or a date pick, both of which call
 * getOutletInfo. Its reply fills the outlet list, spOutletImp selects the first outlet, spOrderImp
 * then selects that outlet's first order, and getOrderDetailsFromServer replaces the lines and
 * recomputes the totals. The static items list is the state shared by the adapter, prepareTotal,
 * delete_row and the submit. Per-line dialogs check a typed quantity and special discount and
 * write them to the local database through DBHandler.
 */
package com.ralleria.wheel.deliveryModule.outletWise.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityOutletWiseDeliveryBinding;
import com.ralleria.wheel.deliveryModule.outletWise.OutletWiseDeliveryItemTouchHelperCallback;
import com.ralleria.wheel.deliveryModule.outletWise.adapter.DeliveryInvoiceWiseAdapter;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryInvoiceWiseItem;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryOutletWiseInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state sits in the instance fields below, but the edit-dialog fields, the last typed
 * quantities, items and user are static, so they belong to the class rather than to any one
 * fragment instance.
 */
public class OutletWiseDeliveryFragment extends Fragment {
    /**
     * View binding set in onCreateView; every method here reaches its views through it, so none of
     * them may run before onCreateView has set it.
     */
    private ActivityOutletWiseDeliveryBinding binding;
    /**
     * Set in init and used where an Activity-free context is needed, such as OrderDao and the
     * submit's progress dialog.
     */
    private Context context;
    /**
     * Holds the last picked day and seeds the date picker; it starts as now, so the first picker
     * opens on today even though the button shows yesterday.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Fields of the quantity/discount dialog, replaced each time showLogRowData builds one; its
     * button listener and goto_update read them, so they are only valid after that dialog has been
     * built.
     */
    public static EditText EditTextItem_Qty_Ctn,EditTextItem_Qty_Pcs,EditTextItem_SPD_Amt,EditTextItem_SPD_Per;
    /**
     * Carton and piece texts as last read by goto_update, after an empty field has been turned
     * into "0".
     */
    public static String Update_Item_Qty_ctn,Update_Item_Qty_pics;
    DBHandler db;

    private DeliveryInvoiceWiseAdapter invoiceWiseAdapter;
    ArrayAdapter outletAdapter,orderAdapter;
    /**
     * One entry per outlet from the last getOutletInfo reply, in reply order; its indexes line up
     * with outletSpinnerData only while every outlet name is non-null, because spOutletImp skips
     * null names.
     */
    ArrayList<DeliveryOutletWiseInfo> outletInfoArray = new ArrayList<>();
    /**
     * Every order of every outlet, flattened into one list, each tagged with its outlet's id in
     * parentId so spOrderImp can pick out one outlet's orders.
     */
    ArrayList<DeliveryOutletWiseInfo> orderInfoArray = new ArrayList<>();
    List<String> outletSpinnerData = new ArrayList<>();
    /**
     * Parallel to orderId: entry i of the dropdown text is the order code whose numeric id is
     * orderId entry i, and the click handler relies on that pairing.
     */
    List<String> orderIdSpinnerData = new ArrayList<>();
    List<Integer> orderId = new ArrayList<>();

    /**
     * Lines of the selected order; getOrderDetailsFromServer and the empty-reply paths replace the
     * whole list and hand the new one to the adapter each time.
     */
    public static ArrayList<DeliveryInvoiceWiseItem> items;
    /**
     * Captured once in init as the day the screen was set up and sent as delivery_date on submit;
     * it is not refreshed while the fragment stays open.
     */
    String deliveryDate;
    private ProgressDialog pDialog;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy; the request methods each take a
     * local of the same name from that getter.
     */
    private RequestQueue requestQueue;
    public static User user;

    /**
     * Writes the picked day into myCalendar, shows it on the button as yyyy-MM-dd and reloads the
     * outlets for that date. monthOfYear is zero-based, as Calendar.MONTH expects, so it is set
     * unchanged: month 2, day 5 formats as -03-05.
     */
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String myReturnDate = sdf.format(myCalendar.getTime());
            // The button text is the date every request reads at send time, as start_date, S_Date
            // or order_date.
            binding.btnStartDate.setText(myReturnDate);
            getOutletInfo();
        }

    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root view itself.
        binding = ActivityOutletWiseDeliveryBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, since getOutletInfo reads user and the start-date button text that
        // init sets.
        init();
        getOutletInfo();
    }

    public void init() {
        context = requireContext();
        // A fresh empty list, so prepareTotal and the adapter never meet a null list before the
        // first order loads.
        items = new ArrayList<>();

        // Formatted with Locale.US, the same as the picker dates.
        deliveryDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        // The default start date is yesterday: Calendar.add subtracts a day and rolls month and
        // year, so the first of a month becomes the last day of the previous month.
        Date today = new Date(); // getting current date
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DATE, -1);
        String startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());

        user = new User(requireContext());
        db = new DBHandler(requireContext());

        binding.spOutletName.getRoot().setHint("Outlet Name");
        binding.spOrderId.getRoot().setHint("Order Id");

        binding.btnStartDate.setText(startDate);

        // Tapping the date holder opens the picker; the delivery button submits all current lines.
        binding.holderDate.setOnClickListener(v -> DateDialog());
        binding.btnDelivery.setOnClickListener(v -> sendDataFromServer());

        // Whatever the adapter reports, with or without a view, the totals are recomputed from
        // items.
        invoiceWiseAdapter = new DeliveryInvoiceWiseAdapter((v, pos) -> {
            if (v == null) {
                prepareTotal();
            } else {
                DeliveryInvoiceWiseItem item = items.get(pos);
                prepareTotal();
            }
        });
        // The touch helper's callback is built around the adapter, so row gestures are handled
        // through it.
        OutletWiseDeliveryItemTouchHelperCallback callback = new OutletWiseDeliveryItemTouchHelperCallback(invoiceWiseAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recycler);

        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(invoiceWiseAdapter);
    }

    /**
     * Posts the employee, country and start date and rebuilds the outlet and order lists from the
     * reply. Each reply element carries OutLet_ID, OutLet_Name and an orderIdLists array of
     * Order_ID / Order_Code objects. A literal [] reply clears the lines and totals instead. It
     * re-enables the delivery button first, which is also how a successful submit's reload gets
     * the button back.
     */
    public void getOutletInfo() {
        binding.btnDelivery.setEnabled(true);
        // When offline it only shows a toast; lists, lines and totals are left as they were.
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(requireContext());
            String webUrl = user.appCountry.getAppUrl();
            String url = webUrl + "api/v2/OrderModuleData/employeeOutletOrderInfo";

            RequestQueue requestQueue = getRequestQueue();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        // Only the exact text [] (letter case ignored) takes the empty branch; any
                        // other reply, including an array written with spaces, goes to the parser
                        // and its length check.
                        if (!response.equalsIgnoreCase("[]")) {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                DialogManager.hideProgressDialog();

                                // Cleared before refilling so a new date's reply replaces, rather
                                // than extends, the previous outlets and orders.
                                outletInfoArray.clear();
                                orderInfoArray.clear();

                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        // getJSONArray throws if orderIdLists is missing or not an
                                        // array, which lands in the catch and empties both lists.
                                        JSONArray orderIdList = jsonObject.getJSONArray("orderIdLists");

                                        DeliveryOutletWiseInfo outletInfo = new DeliveryOutletWiseInfo();

                                        outletInfo.setOutletId(jsonObject.getInt("OutLet_ID"));
                                        outletInfo.setOutletName(jsonObject.getString("OutLet_Name"));

                                        outletInfoArray.add(outletInfo);

                                        if (orderIdList.length() > 0) {
                                            for (int j = 0; j < orderIdList.length(); j++) {
                                                JSONObject orderObject = orderIdList.getJSONObject(j);
                                                DeliveryOutletWiseInfo orderInfo = new DeliveryOutletWiseInfo();

                                                // The parent link is the only tie between an order
                                                // and its outlet; spOrderImp filters on it.
                                                orderInfo.setParentId(outletInfo.getOutletId());
                                                orderInfo.setOrderId(orderObject.getInt("Order_ID"));
                                                orderInfo.setOrderCode(orderObject.getString("Order_Code"));

                                                orderInfoArray.add(orderInfo);
                                            }
                                        }

                                    }
                                } else {
                                    Utils.showToast(requireContext(), "No Un Delivery Order in List");
                                }
                            } catch (JSONException e) {
                                // A missing or mistyped field in any element ends the parse, and
                                // outlets already read before it are discarded as well.
                                Log.d("Response Data Status:", e.getLocalizedMessage());
                                outletInfoArray.clear();
                                orderInfoArray.clear();
                                DialogManager.hideProgressDialog();
                            }
                            // Runs even if parsing failed, so the dropdowns are emptied rather
                            // than left with partial or stale data.
                            spOutletImp();
                        } else {
                            // Only this branch clears the current lines; a non-empty reply keeps
                            // them until spOutletImp selects an outlet that has at least one
                            // order.
                            items = new ArrayList<>();
                            invoiceWiseAdapter.setItems(items);
                            invoiceWiseAdapter.notifyDataSetChanged();
                            prepareTotal();
                            DialogManager.hideProgressDialog();
                            Utils.showToast(requireContext(), "Delivery Invoice Data Not Found !");
                        }
                    },
                    error -> {
                        // A network error hides the progress dialog but leaves outlets, orders and
                        // lines untouched.
                        Log.d("outletInfoError", error.toString());
                        DialogManager.hideProgressDialog();
                        Utils.showToast(requireContext(), "Request Failed !");
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("country_id", "" + user.getCountryId());
                    params.put("emp_id", "" + user.getEmpId());
                    params.put("start_date", binding.btnStartDate.getText().toString());

                    Log.e("Rs GetOutletNameAndID", params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };
            // The first attempt times out after 35000 ms, with Volley's default retry count and
            // backoff multiplier for later attempts.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } else {
            Utils.showToast(requireContext(), "Internet Not Available !");
        }
    }

    /**
     * Rebuilds the outlet dropdown from outletInfoArray and selects the first outlet, which chains
     * into spOrderImp and, if that outlet has orders, into a details request. With an empty
     * outletInfoArray the dropdown is emptied and nothing is requested.
     */
    public void spOutletImp() {
        outletSpinnerData.clear();

        for (DeliveryOutletWiseInfo outlet : outletInfoArray) {
            if (outlet.getOutletName() != null)
                outletSpinnerData.add(outlet.getOutletName());
        }

        outletAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner, outletSpinnerData) {
            // Every entry is selectable.
            public boolean isEnabled(int position) {
                return true;
            }
        };
        binding.spOutletName.autoComTv.setAdapter(outletAdapter);
        // Clears the previous selection so text from an earlier date is not left showing.
        binding.spOutletName.autoComTv.setText("");

        binding.spOutletName.autoComTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes outletInfoArray directly; see the note on outletInfoArray about
                // null names shifting indexes.
                if (outletInfoArray.isEmpty())
                    Log.d("isEmpty", "outletInfo Array Empty");
                else {
                    // The order text is cleared before spOrderImp fills the order list for the
                    // newly chosen outlet.
                    binding.spOrderId.autoComTv.setText("");
                    spOrderImp("" + outletInfoArray.get(position).getOutletId());
                }
            }
        });

        if (outletInfoArray.size() > 0) {
            // Passing false to setText sets the text without running the dropdown filter, so the
            // list does not pop open for the automatic choice.
            binding.spOutletName.autoComTv.setText("" + outletInfoArray.get(0).getOutletName(), false);
            spOrderImp("" + outletInfoArray.get(0).getOutletId());
        }
    }

    /**
     * Filters orderInfoArray to the orders whose parentId equals outletId, fills the parallel code
     * and id lists, binds them to the order dropdown and loads the first order's lines. If the
     * outlet has no orders the dropdown is empty and items keeps its previous lines.
     */
    public void spOrderImp(String outletId) {
        orderIdSpinnerData.clear();
        orderId.clear();

        for (DeliveryOutletWiseInfo order : orderInfoArray) {
            // outletId arrives as text because it is also sent in requests; Integer.parseInt
            // throws NumberFormatException if it is not a whole number.
            if (order.getParentId() == Integer.parseInt(outletId)) {
                orderIdSpinnerData.add(order.getOrderCode());
                orderId.add(order.getOrderId());
            }
        }

        orderAdapter = new ArrayAdapter(requireContext(), R.layout.row_spinner, orderIdSpinnerData) {
            public boolean isEnabled(int position) {
                return true;
            }
        };
        binding.spOrderId.autoComTv.setAdapter(orderAdapter);

        binding.spOrderId.autoComTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (orderInfoArray.isEmpty())
                    Log.d("isEmpty", "outletInfo Array Empty");
                else {
                    // position selects from the parallel orderId list, so the id sent matches the
                    // code the user tapped.
                    getOrderDetailsFromServer(outletId, "" + String.valueOf(orderId.get(position)));
                }
            }
        });

        if (orderIdSpinnerData.size() > 0) {
            binding.spOrderId.autoComTv.setText("" + orderIdSpinnerData.get(0), false);
            // Loads the first order at once, the same way spOutletImp auto-selects the first
            // outlet.
            getOrderDetailsFromServer(outletId, "" + String.valueOf(orderId.get(0)));
        }
    }

    /**
     * Posts the employee, country, outlet, order and start date, builds one
     * DeliveryInvoiceWiseItem per returned row and swaps the result in as items. After data, [], a
     * parse error or a network error the adapter gets the new list and totals are recomputed, so
     * no lines of an earlier order stay on screen once a reply arrives. Offline, it only shows a
     * toast.
     */
    public void getOrderDetailsFromServer(String outletId, String orderId) {
        if (user.isConnectedToInternet()) {
            // A new dialog is made per call and kept in pDialog for the callbacks; it is
            // cancelable, so the user can close it while the request is still running.
            pDialog = new ProgressDialog(requireContext());
            pDialog.setMessage("Sending Request..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

            RequestQueue requestQueue = getRequestQueue();
            String webUrl = user.appCountry.getAppUrl();
            String url = webUrl + "api/v2/OrderModuleData/GetOutletWiseOrderDetails";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("OrderDetails", response);
                            if (!response.equalsIgnoreCase("[]")) {
                                try {
                                    pDialog.dismiss();

                                    // Rows go into a local list that is assigned to items only at
                                    // the end, so a parse error partway through keeps none of the
                                    // partial rows; the catch then sets an empty list.
                                    ArrayList<DeliveryInvoiceWiseItem> list = new ArrayList<>();

                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        DeliveryInvoiceWiseItem invoiceItem = new DeliveryInvoiceWiseItem();

                                        // Outlet and order ids come from the arguments, not the
                                        // reply, so every line carries the ids that were
                                        // requested.
                                        invoiceItem.setOutletId(outletId);
                                        invoiceItem.setOrderId(orderId);
                                        invoiceItem.setGroupId(jsonObject.getInt("Group_Id"));
                                        invoiceItem.setDealerId(jsonObject.getInt("Dealer_Id"));
                                        invoiceItem.setRouteId(jsonObject.getInt("Route_Id"));
                                        invoiceItem.setItemId(jsonObject.getInt("Item_Id"));
                                        invoiceItem.setItemCode(jsonObject.getString("Item_Code"));
                                        invoiceItem.setItemName(jsonObject.getString("Item_Name"));
                                        // Delivery quantity and amount start equal to the ordered
                                        // ones, so an unedited line is delivered in full;
                                        // Order_Qty 12 at Unit_Price 5 adds 60 to the gross in
                                        // prepareTotal.
                                        invoiceItem.setOrderQty(jsonObject.getInt("Order_Qty"));
                                        invoiceItem.setDeliveryQty(jsonObject.getInt("Order_Qty"));
                                        invoiceItem.setItemFactor(jsonObject.getInt("Item_Factor"));
                                        invoiceItem.setUnitPrice(jsonObject.getDouble("Unit_Price"));
                                        invoiceItem.setPromotionalDiscount(jsonObject.getDouble("Promotional_Discount"));
                                        invoiceItem.setPromoId(jsonObject.getString("prom_id"));
                                        invoiceItem.setOrderAmount(jsonObject.getDouble("Order_Amt"));
                                        invoiceItem.setDeliveryAmount(jsonObject.getDouble("Order_Amt"));
                                        invoiceItem.setGeoLat(jsonObject.getString("geo_lat"));
                                        invoiceItem.setGeoLon(jsonObject.getString("geo_lon"));
                                        invoiceItem.setItemStockQty(jsonObject.getString("Item_Stock_B_Qty"));

                                        int itemId = jsonObject.getInt("Item_Id");

                                        // A new OrderDao is made for each row; isFoc looks the
                                        // item up by Item_Id.
                                        OrderDao orderDao = new OrderDao(context);
                                        invoiceItem.setFOC(orderDao.isFoc(itemId));
                                        // A line whose delivery amount is exactly 0 is marked as a
                                        // free item.
                                        invoiceItem.setFreeItem(invoiceItem.getDeliveryAmount() == 0);

                                        // prom_id "0" means no promotion; any other value must
                                        // parse as an int, or Integer.parseInt throws
                                        // NumberFormatException, which the JSONException catch
                                        // below does not handle.
                                        if (!Objects.equals(invoiceItem.getPromoId(), "0")) {
                                            invoiceItem.setFocInfo(orderDao.getFocInfo(Integer.parseInt(invoiceItem.getPromoId())));
                                        }

                                        list.add(invoiceItem);
                                    }

                                    items = list;
                                    Log.e("items_list", "onResponse: " + new Gson().toJson(items));

                                } catch (JSONException e) {
                                    Log.d("Response Data Status:", e.getLocalizedMessage());
                                    items = new ArrayList<>();
                                }
                            } else {
                                pDialog.dismiss();
                                items = new ArrayList<>();
                                Utils.showToast(requireContext(), "Delivery Invoice Data Not Found !");
                            }

                            // Shared by the data, [] and parse-error outcomes: the adapter gets
                            // whatever items now holds and the totals follow.
                            invoiceWiseAdapter.setItems(items);
                            invoiceWiseAdapter.notifyDataSetChanged();
                            prepareTotal();
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error also clears the lines, so totals drop to zero rather than
                    // showing the previous order.
                    Log.d("Rs OutletWiseDelivery", error.toString());
                    pDialog.dismiss();
                    items = new ArrayList<>();
                    invoiceWiseAdapter.setItems(items);
                    invoiceWiseAdapter.notifyDataSetChanged();
                    prepareTotal();
                    Utils.showToast(requireContext(), "Request Failed !");
                }

            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("SR_ID", "" + user.getEmpId());
                    params.put("country_id", "" + user.getCountryId());
                    params.put("OutLet_ID", outletId);
                    params.put("Order_ID", orderId);
                    params.put("S_Date", binding.btnStartDate.getText().toString());

                    Log.e("Rs OrderDetails", params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } else {
            Utils.showToast(requireContext(), "Internet Not Available !");
        }
    }

    /**
     * Sums deliveryQty times unitPrice over items: lines of 2 × 50.0 and 1 × 20.0 give a gross of
     * 120.0. The payable figure is Utils.convertPayable applied to that gross. An empty list shows
     * zero totals; an exception partway is logged and the sum so far is shown.
     */
    public void prepareTotal() {
        double grossTotal = 0;

        try {
            for (DeliveryInvoiceWiseItem item : items) {
                grossTotal += item.getDeliveryQty() * Double.parseDouble(item.getUnitPrice() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvGrossAmount.setText("Gross Amount: " + Utils.getPriceFormat(grossTotal));
        binding.tvPayableAmount.setText("Payable Amount: " + Utils.getPriceFormat(Utils.convertPayable(grossTotal)));
    }

    /**
     * Opens the picker at myCalendar's date; the chosen day goes to the date listener, which
     * updates the button and reloads outlets.
     */
    public void DateDialog() {
        new DatePickerDialog(requireContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Free-of-charge lines go to the delete/edit confirmation. Other lines open the quantity
     * dialog with default discount, VAT and GST all zero, so goto_update computes their amounts
     * with no default discount or tax.
     */
    private void checkFOC(DeliveryInvoiceWiseItem invoiceWiseItem, int position) {
        if (Boolean.TRUE.equals(invoiceWiseItem.isFOC())) {
            Check_FOC_Edit_Confirm(position, invoiceWiseItem);
        } else {
            showLogRowData(position,
                    invoiceWiseItem.getItemId()+"",
                    invoiceWiseItem.getItemName(),
                    invoiceWiseItem.getUnitPrice()+"",
                    invoiceWiseItem.getItemFactor()+"",
                    0.0F,
                    0.0F,
                    0.0F,
                    "0",
                    0.0F
            );
        }
    }

    /**
     * Builds the confirmation dialog in code, with a coloured title and a message on a vertical
     * layout, then attaches three buttons.
     */
    public void Check_FOC_Edit_Confirm(int position, DeliveryInvoiceWiseItem invoiceWiseItem) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());

        // Setting DialogLayout...
        LinearLayout DialogLayout = new LinearLayout(requireContext());
        DialogLayout.setOrientation(LinearLayout.VERTICAL);

        // Setting Title....
        TextView Title = new TextView(requireContext());
        Title.setText("Notification!");
        Title.setGravity(Gravity.CENTER);
        Title.setCompoundDrawablePadding(20);
        Title.setTextColor(Color.parseColor("#FFFFFF"));
        Title.setPadding(10, 10, 10, 10);
        Title.setBackgroundColor(Color.parseColor("#8ec63f"));
        Title.setTextSize(18);

        // Setting Message...
        TextView Message = new TextView(requireContext());
        Message.setTypeface(Typeface.SERIF);
        Message.setText("Do You Want to Delete / Edit requireContext() Item ??");
        Message.setTextColor(Color.parseColor("#000000"));
        Message.setPadding(20, 20, 20, 20);
        Message.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Message.setTextSize(15);

        DialogLayout.addView(Title);
        DialogLayout.addView(Message);
        alertDialog.setView(DialogLayout);

        // Setting Positive "Delete" Button
        alertDialog.setPositiveButton(Html.fromHtml("<b>Delete<b>"), (dialog, which) -> {
            // The three buttons share the same switch on which: BUTTON_POSITIVE (Delete) removes
            // the row, BUTTON_NEGATIVE (Edit) opens the free-of-charge screen, and BUTTON_NEUTRAL
            // (Cancel) matches no case, so the dialog just closes.
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    go_foc(position, invoiceWiseItem);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    delete_row(position);
                    break;
            }
        });

        // Setting Negative "Edit" Button
        alertDialog.setNegativeButton(Html.fromHtml("<b>Edit<b>"), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    go_foc(position, invoiceWiseItem);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    delete_row(position);
                    break;
            }
        });

        // Setting Neutral "Cancel" Button
        alertDialog.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    go_foc(position, invoiceWiseItem);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    delete_row(position);
                    break;
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Removes the line at pos from items and animates only that row out; pos must be a valid index
     * or List.remove throws IndexOutOfBoundsException.
     */
    public void delete_row(int pos) {
        DeliveryInvoiceWiseItem invoiceWiseItem = items.get(pos);
        items.remove(pos);
        invoiceWiseAdapter.notifyItemRemoved(pos);
    }

    /**
     * Starts ItemDetailsFocAddActivity with the row index and the line serialized to JSON by Gson,
     * so the activity receives a JSON copy, not the object held in items.
     */
    void go_foc(int position, DeliveryInvoiceWiseItem invoiceWiseItem) {
        Intent intent = new Intent(requireContext(), ItemDetailsFocAddActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("item", new Gson().toJson(invoiceWiseItem));
        startActivity(intent);
    }

    /**
     * Builds an update/delete dialog for one line in code. Its edit fields are stored in the
     * static fields so the button listener and goto_update can read them after the dialog is
     * shown. Update passes the typed quantity and discount to goto_update, Delete removes the row
     * and Cancel just closes. The quantity fields always start at "0", whatever carton and pics
     * hold.
     */
    public void showLogRowData(final int pos, final String item_id, final String itemName, final String Rate, final String factor, final float carton, final float pics, final float Df_d_percent, final String Vat_Percent, final float gst_percnt) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String SPD_Amt;
                String SPD_Per;
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Log.e("Item Update2", "" + carton);
                        // An empty discount field counts as "0"; because typing in one discount
                        // field clears the other, at most one of the two normally carries a value.
                        if (!EditTextItem_SPD_Amt.getText().toString().isEmpty()) {
                            SPD_Amt = EditTextItem_SPD_Amt.getText().toString();
                        } else {
                            SPD_Amt = "0";
                        }

                        if (!EditTextItem_SPD_Per.getText().toString().isEmpty()) {
                            SPD_Per = EditTextItem_SPD_Per.getText().toString();
                        } else {
                            SPD_Per = "0";
                        }

                        Log.e("Rs Item PD_Amt f", "" + SPD_Amt);
                        Log.e("Rs Item SPD_Per f", "" + SPD_Per);
                        goto_update(item_id, Rate, factor, Df_d_percent, Vat_Percent, gst_percnt, SPD_Amt, SPD_Per);
                        // toggleSoftInput flips the keyboard's current state once the button has
                        // been handled.
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        delete_row(pos);
                        InputMethodManager imm1 = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // Setting DialogLayout...
        final LinearLayout DialogLayout = new LinearLayout(requireContext());
        DialogLayout.setOrientation(LinearLayout.VERTICAL);

        // Setting Title....
        TextView Title = new TextView(requireContext());
        Title.setText("Notification!");
        Title.setGravity(Gravity.CENTER);
        Title.setCompoundDrawablePadding(20);
        Title.setTextColor(Color.parseColor("#FFFFFF"));
        Title.setPadding(10, 10, 10, 10);
        Title.setBackgroundColor(Color.parseColor("#8ec63f"));
        Title.setTextSize(18);

        // Setting Message...
        TextView Message = new TextView(requireContext());
        Message.setTypeface(Typeface.SERIF);
        Message.setText("Are You Want to Delete / Update requireContext() Item ?");
        Message.setTextColor(Color.parseColor("#000000"));
        Message.setPadding(20, 20, 20, 20);
        Message.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Message.setTextSize(15);

        // Setting Item Code...
        TextView ItemCode = new TextView(requireContext());
        ItemCode.setText("Item Code: " + item_id);
        ItemCode.setPadding(10, 10, 10, 10);

        // Setting Item Name...
        TextView ItemName = new TextView(requireContext());
        ItemName.setText("Item Name: " + itemName);
        ItemName.setPadding(10, 10, 10, 10);

        // Setting Qty Ctn Title On Dialog...
        LinearLayout LiqtyCtn = new LinearLayout(requireContext());
        LiqtyCtn.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv_QtyCtn = new TextView(requireContext());
        tv_QtyCtn.setText("Item Qty Ctn: ");
        tv_QtyCtn.setPadding(10, 10, 5, 10);

        EditTextItem_Qty_Ctn = new EditText(requireContext());
        EditTextItem_Qty_Ctn.setPadding(5, 10, 10, 10);
        EditTextItem_Qty_Ctn.setWidth(200);
        EditTextItem_Qty_Ctn.setText("0");
        // Cartons accept a decimal point; pieces below accept whole numbers only.
        EditTextItem_Qty_Ctn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextItem_Qty_Ctn.setHint("Type Item in Ctn");
        EditTextItem_Qty_Ctn.setSelection(EditTextItem_Qty_Ctn.getText().length());
        Log.e("Item Update4", "" + carton);

        LiqtyCtn.addView(tv_QtyCtn);
        LiqtyCtn.addView(EditTextItem_Qty_Ctn);

        // Setting Qty Pics Title On Dialog...
        LinearLayout LiqtyPics = new LinearLayout(requireContext());
        LiqtyPics.setOrientation(LinearLayout.HORIZONTAL);

        // Setting SPD Amt Title On Dialog...
        LinearLayout LiSpd_amt = new LinearLayout(requireContext());
        LiSpd_amt.setOrientation(LinearLayout.HORIZONTAL);

        // Setting SPD Percent Title On Dialog...
        LinearLayout LiSpd_per = new LinearLayout(requireContext());
        LiSpd_per.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv_QtyPics = new TextView(requireContext());
        tv_QtyPics.setText("Item Qty Pcs: ");
        tv_QtyPics.setPadding(10, 10, 5, 10);

        EditTextItem_Qty_Pcs = new EditText(requireContext());
        EditTextItem_Qty_Pcs.setPadding(5, 10, 10, 10);
        EditTextItem_Qty_Pcs.setWidth(200);
        EditTextItem_Qty_Pcs.setText("0");
        int MaxQty2 = user.appCountry.getOrderMaxQty();
        // LengthFilter caps the number of characters, not the value: a MaxQty of 3 allows at most
        // 999 pieces.
        EditTextItem_Qty_Pcs.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxQty2)});
        EditTextItem_Qty_Pcs.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextItem_Qty_Pcs.setHint("Type Item in Pcs");

        LiqtyPics.addView(tv_QtyPics);
        LiqtyPics.addView(EditTextItem_Qty_Pcs);

        // Setting SPD Amt Title On Dialog...

        TextView tv_SPD_Amt = new TextView(requireContext());
        tv_SPD_Amt.setText("Discount Amt: ");
        tv_SPD_Amt.setPadding(10, 10, 5, 10);

        EditTextItem_SPD_Amt = new EditText(requireContext());
        EditTextItem_SPD_Amt.setPadding(5, 10, 10, 10);
        EditTextItem_SPD_Amt.setWidth(200);
        EditTextItem_SPD_Amt.setText("0");
        int MaxQty = user.appCountry.getOrderMaxQty();
        EditTextItem_SPD_Amt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxQty)});
        EditTextItem_SPD_Amt.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextItem_SPD_Amt.setHint("Discount Amt");

        LiSpd_amt.addView(tv_SPD_Amt);
        LiSpd_amt.addView(EditTextItem_SPD_Amt);

        // Setting SPD Percent Title On Dialog...

        TextView tv_SPD_Per = new TextView(requireContext());
        tv_SPD_Per.setText("Discount Percent: ");
        tv_SPD_Per.setPadding(10, 10, 5, 10);

        EditTextItem_SPD_Per = new EditText(requireContext());
        EditTextItem_SPD_Per.setPadding(5, 10, 10, 10);
        EditTextItem_SPD_Per.setWidth(200);
        EditTextItem_SPD_Per.setText("0");
        int MaxQty3 = user.appCountry.getOrderMaxQty();
        EditTextItem_SPD_Per.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxQty3)});
        EditTextItem_SPD_Per.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextItem_SPD_Per.setHint("Discount Percent");

        LiSpd_per.addView(tv_SPD_Per);
        LiSpd_per.addView(EditTextItem_SPD_Per);

        // Set On Click Listener on Qty Ctn
        EditTextItem_Qty_Ctn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping one quantity field resets the other to "0", so a quantity is entered
                // either in cartons or in pieces.
                EditTextItem_Qty_Ctn.setCursorVisible(true);
                EditTextItem_Qty_Pcs.setText("0");
            }
        });

        // Set On Click Listener on Qty Pcs
        EditTextItem_Qty_Pcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTextItem_Qty_Ctn.setText("0");
            }
        });

        // Discount Amt Text Change Listener

        EditTextItem_SPD_Amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a discount amount empties the percent field, and the watcher below does
                // the reverse. setText("") fires the other watcher with empty text, which this
                // length check ignores, so the two watchers do not keep triggering each other.
                if (s.length() != 0)
                    EditTextItem_SPD_Per.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Discount Percent Text Change Listener

        EditTextItem_SPD_Per.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0)
                    EditTextItem_SPD_Amt.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        DialogLayout.addView(Title);
        DialogLayout.addView(Message);
        DialogLayout.addView(ItemCode);
        DialogLayout.addView(ItemName);
        DialogLayout.addView(LiqtyPics);
        // The discount rows are shown only for country id 5; elsewhere the fields keep their "0"
        // text and goto_update applies no special discount.
        if (user.getCountryId() == 5) {
            DialogLayout.addView(LiSpd_amt);
            DialogLayout.addView(LiSpd_per);
        }
        builder.setView(DialogLayout);

        // Setting Positive "Update" and Negative "Delete" Buttons
        builder.setPositiveButton(Html.fromHtml("<b>Update<b>"), dialogClickListener);
        // Update and Delete share dialogClickListener, which tells them apart by the button id.
        builder.setNegativeButton(Html.fromHtml("<b>Delete<b>"), dialogClickListener);

        builder.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Derives a line's totals from the dialog fields and, if they pass the checks, writes
     * quantity, gross, VAT and special discount to the local database for itemCode. Total pieces =
     * pcs + ctn × factor: 2 cartons and 5 pieces with factor 12 give 29 pieces, and a rate of 10
     * gives a gross of 290. showLogRowData must have built the edit fields first.
     */
    public void goto_update(final String itemCode, String rate, String factor, float dfDiscountPercent, String vatPercent, float gstPercent, String spdAmt, String spdPer) {
        if (EditTextItem_Qty_Ctn.getText().toString().isEmpty()) {
            EditTextItem_Qty_Ctn.setText("0");
        }

        if (EditTextItem_Qty_Pcs.getText().toString().isEmpty()) {
            EditTextItem_Qty_Pcs.setText("0");
        }

        Update_Item_Qty_ctn = EditTextItem_Qty_Ctn.getText().toString();

        Update_Item_Qty_pics = EditTextItem_Qty_Pcs.getText().toString();

        // Float.parseFloat throws NumberFormatException on text that is not a number, for example
        // a lone decimal point in the carton field.
        Float qtyCtn = Float.parseFloat(Update_Item_Qty_ctn);
        Float qtyPics = Float.parseFloat(Update_Item_Qty_pics);
        Float factorValue = Float.parseFloat(factor);
        float TotalPics = (qtyPics + (qtyCtn * factorValue));
        Float rateValue = Float.parseFloat(rate);
        Float vat = Float.parseFloat(vatPercent);
        float AmtOld = (rateValue * TotalPics);
        // Default discount and GST are percentages of the gross: df 5 and gst 0 on 290 give a
        // discount of 14.5 and an after-discount amount of 275.5. VAT is then a percentage of that
        // after-discount amount, not of the gross.
        float disPercent = dfDiscountPercent * AmtOld / 100;
        float gstVat = gstPercent * AmtOld / 100;
        float AfterDis = (AmtOld - disPercent);
        AfterDis = (AfterDis + gstVat);

        int MaxQty = user.appCountry.getOrderMaxQty();
        float setSpdP = user.getSPDP();
        // The cast drops fractional pieces: 2.5 cartons at factor 3 make 7.5, stored as 7.
        int wholePics = (int) TotalPics;

        String disAmt = String.format("%.2f", disPercent);
        // String.format uses the device's default locale, so the decimal separator in the stored
        // gross and discount texts follows the device.
        String grossText = String.format("%.2f", AmtOld);
        float vatAmount = AfterDis * vat / 100;
        // VAT is stored as Float.toString, not rounded to two places.
        String vatOld = Float.toString(vatAmount);
        float AmtSpd;
        // The special discount as an amount is per piece (1 on 29 pieces gives 29); as a
        // percentage it is taken of the gross (10% of 290 gives 29). The texts are compared with
        // "0" literally, so only that exact text skips a branch.
        if (!spdAmt.equalsIgnoreCase("0")) {
            Float spdAmtValue = Float.parseFloat(spdAmt);
            AmtSpd = spdAmtValue * TotalPics;
        } else if (!spdPer.equalsIgnoreCase("0")) {
            Float spdPerValue = Float.parseFloat(spdPer);
            AmtSpd = spdPerValue * AmtOld / 100;
        } else {
            AmtSpd = 0;
        }
        // The discount is turned back into a percentage of the gross and checked against the
        // user's SPD limit: 29 on 290 is 10%, rejected if the limit is 5. With a gross of 0 the
        // result is NaN or infinite; NaN never exceeds the limit, so a zero-quantity line moves on
        // to the later checks.
        float spdPercent = AmtSpd * 100 / AmtOld;
        if (spdPercent > setSpdP) {
            Toast.makeText(requireContext(), "Add Order Fail!!\nCan Not give Discount More than =" + setSpdP + " % ot Total Amt", Toast.LENGTH_LONG).show();
        } else if (("" + wholePics).length() > MaxQty) {
            // MaxQty limits the number of digits of the quantity
            Toast.makeText(requireContext(), " Can Not Added More Than " + MaxQty + " digit Qty !!! ", Toast.LENGTH_LONG).show();
            Utils.showToast(requireContext(), " Can Not Added More Than ");
        } else if (wholePics == 0 || wholePics == 0.0) {
            Update_Item_Qty_Edit_Dialog();
        } else {
            // Update Qty, amount, vat and special discount
            String AmtSpd_String = String.format("%.2f", AmtSpd);
            // A positive return counts as success for the toast; anything else is reported as not
            // updated.
            int updatedRows = db.Uae_Update_Item_Qty_SPD_And_Price(itemCode, "" + wholePics, grossText, vatOld, AmtSpd_String);

            if (updatedRows > 0) {
                Utils.showToast(requireContext(), "Updated Successful!");
            } else {
                Utils.showToast(requireContext(), "Not Updated");
            }
        }


    }

    /**
     * Warns that a zero quantity cannot be saved; Ok only closes the dialog and leaves the line as
     * it was.
     */
    public void Update_Item_Qty_Edit_Dialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // Setting DialogLayout...
        final LinearLayout DialogLayout = new LinearLayout(requireContext());
        DialogLayout.setOrientation(LinearLayout.VERTICAL);

        // Setting Title....
        TextView Title = new TextView(requireContext());
        Title.setText("Item Update Alart!");
        Title.setGravity(Gravity.CENTER);
        Title.setCompoundDrawablePadding(20);
        Title.setTextColor(Color.parseColor("#FFFFFF"));
        Title.setPadding(10, 10, 10, 10);
        Title.setBackgroundColor(Color.parseColor("#f26522"));
        Title.setTextSize(18);

        // Setting Message...
        TextView Message = new TextView(requireContext());
        Message.setTypeface(Typeface.SERIF);
        Message.setText("You Can't use 0 Ctn or 0 pcs Qty For Update!\nIf No Need requireContext() Item ,Use Delete");
        Message.setTextColor(Color.parseColor("#000000"));
        Message.setPadding(20, 20, 20, 20);
        Message.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Message.setTextSize(15);
        DialogLayout.addView(Title);
        DialogLayout.addView(Message);

        builder.setView(DialogLayout);

        // Setting Positive "Ok" Button
        builder.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogClickListener);

        builder.show();
    }

    /**
     * Submits every current line as one JSON array. The button is disabled first so a second tap
     * cannot send the same lines again. It is re-enabled when the submit ends or cannot be sent,
     * or when getOutletInfo runs again.
     */
    public void sendDataFromServer() {
        binding.btnDelivery.setEnabled(false);

        JSONArray jsonArray = new JSONArray();

        // Each line becomes a flat JSON object whose values are all strings, so deliveryQty 12 is
        // sent as "12". The order id goes out as invoiceId and the promotion id as freeItemId.
        if (items.size() > 0) {
            for (DeliveryInvoiceWiseItem item : items) {
                Map<String, String> map = new HashMap<>();
                map.put("outletId", item.getOutletId());
                map.put("invoiceId", item.getOrderId());
                map.put("groupId", item.getGroupId() + "");
                map.put("dealerId", item.getDealerId() + "");
                map.put("routeId", item.getRouteId() + "");
                map.put("itemId", item.getItemId() + "");
                map.put("itemCode", item.getItemCode() + "");
                map.put("itemName", item.getItemName() + "");
                map.put("orderQty", item.getOrderQty() + "");
                map.put("deliveryQty", item.getDeliveryQty() + "");
                map.put("itemFactor", item.getItemFactor() + "");
                map.put("unitPrice", item.getUnitPrice() + "");
                map.put("freeItemId", item.getPromoId() + "");
                map.put("promotionalDiscount", item.getPromotionalDiscount() + "");
                map.put("orderAmount", item.getOrderAmount() + "");
                map.put("deliveryAmount", item.getDeliveryAmount() + "");
                map.put("geoLat", item.getGeoLat());
                map.put("geoLon", item.getGeoLon());
                map.put("itemStockQty", item.getItemStockQty());

                JSONObject jsonObject = new JSONObject(map);
                jsonArray.put(jsonObject);
            }

            // The array is built before the connectivity check, so an offline tap runs the loop
            // but sends nothing.
            if (user.isConnectedToInternet()) {
                DialogManager.showProgressDialog(context);
                String webUrl = user.appCountry.getAppUrl();
                String url = webUrl + "api/v2/OrderModuleData/SubmitInvoiceWiseDelivery";

                RequestQueue requestQueue = getRequestQueue();
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_Check_pas res ", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");

                            DialogManager.hideProgressDialog();
                            // On success 1 both dropdown texts and the lines are cleared, then
                            // getOutletInfo reloads outlets and orders for the same start date.
                            // Success 0 keeps the lines so they can be sent again.
                            if (success == 1) {
                                binding.spOutletName.autoComTv.setText("");
                                binding.spOrderId.autoComTv.setText("");
                                items.clear();
                                getOutletInfo();

                                Utils.showToast(requireContext(), message);
                                invoiceWiseAdapter.notifyDataSetChanged();

                                binding.btnDelivery.setEnabled(true);
                            } else if (success == 0) {
                                binding.btnDelivery.setEnabled(true);
                                Utils.showToast(requireContext(), message);
                                invoiceWiseAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            // An unreadable reply, or one missing success or message, hides the
                            // progress dialog and gives the button back.
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            DialogManager.hideProgressDialog();
                            binding.btnDelivery.setEnabled(true);
                            Utils.showToast(requireContext(), "Request Failed !");
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        DialogManager.hideProgressDialog();
                        binding.btnDelivery.setEnabled(true);
                        Utils.showToast(requireContext(), "Request Failed !");

                    }

                }

                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();

                        // The whole line array travels as one form field holding its JSON text.
                        params.put("invoice_wise_delivery", jsonArray.toString());
                        params.put("SR_ID", "" + user.getEmpId());
                        params.put("country_id", "" + user.getCountryId());
                        // order_date is the picked start date, while delivery_date is the day
                        // captured in init.
                        params.put("order_date", binding.btnStartDate.getText().toString());
                        params.put("delivery_date", deliveryDate);

                        Log.e("Rs params  ", params.toString());
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("ApiKey", "YOUR_API_KEY");
                        return params;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(stringRequest);
            } else {
                // Offline, or with no lines, the button is turned back on at once, since no
                // request is pending.
                binding.btnDelivery.setEnabled(true);
                Utils.showToast(requireContext(), "Internet Not Available !");
            }
        } else {
            binding.btnDelivery.setEnabled(true);
            Utils.showToast(requireContext(), "There is no data in your list !");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Totals and rows are redrawn from items each time the fragment resumes, for example after
        // returning from the activity started by go_foc.
        prepareTotal();
        invoiceWiseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Nulling the field after stopping lets getRequestQueue build a fresh queue if a
            // request is made later.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Returns the one queue shared by this fragment's requests, creating it on first use.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow finishes the whole host activity, not just this fragment.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Computes a free-of-charge discount for a line from its FOC rule and shows it in a
     * three-button dialog. modQtn is the part of the delivery that does not fill a whole maxBuyQtn
     * block, and priceFoc spreads the unit price over the bought-plus-free pieces. getFocInfo must
     * be non-null and maxBuyQtn non-zero, otherwise the modulo throws ArithmeticException.
     */
    public void dialogAskForFOC(DeliveryInvoiceWiseItem dItem, Context context) {
        Log.e("dialogAskForFOC", "dialogAskForFOC: " + new Gson().toJson(dItem));
        int deliveryQtn = dItem.getDeliveryQty();
        int maxBuyQtn = dItem.getFocInfo().getMaxBuyQtn();
        int minBuyQtn = dItem.getFocInfo().getMinBuyQtn();
        int freeItemQtn = dItem.getFocInfo().getFreeItemQtn();
        double deliveryPrice = dItem.getUnitPrice();
        double freeItemPrice = dItem.getFocInfo().getFreeItemPrice();
        int modQtn = deliveryQtn % maxBuyQtn;
        // Delivery 25, max 10, free 2, price 100: modQtn is 5, mod is 2 / 10 × 5 = 1.0 and
        // priceFoc is 10 × 100 / 12 ≈ 83.33.
        double mod = freeItemQtn / (double) maxBuyQtn * modQtn;
        double priceFoc = (maxBuyQtn * deliveryPrice / (float) (maxBuyQtn + freeItemQtn));
        Utils.log("MOD: " + priceFoc + ":" + freeItemPrice + ":" + mod);
        // The FOC part applies only when the leftover reaches minBuyQtn: with a leftover of 5 and
        // a minimum of 3 the discount is 1.0 × 83.33; with a minimum of 6 it is 0. The line's
        // promotional discount is added in either case.
        double discount = (deliveryQtn % maxBuyQtn >= minBuyQtn) ? ((mod * priceFoc)) : 0;
        discount = discount + dItem.getPromotionalDiscount();

        Log.e("DISCOUNT_ERROR", "dialogAskForFOC: " + discount);
        DialogManager.build(context)
                .setTitle(dItem.getItemName())
                .setContent("Free item : " + 0 + " pcs and discount : " + Utils.getPriceFormat(discount) + "\nOr\nTotal discount :" + Utils.getPriceFormat(0 * priceFoc + discount))
                .setPositiveTitle("Free")
                .setNeutralTitle("Flat Rate")
                .setNegativeTitle("No")
                .setCancelable(false).show(which -> {

                });
    }
}
