/*
 * Shows one damaged product's details so it can be added to a goods-return order. The user sets a
 * damage reason (read from the local database), a damage type, an expiry date and a quantity in
 * cartons and pieces. In VAT-reference mode the user also picks an invoice fetched from the
 * order-history endpoint; that invoice sets the unit price and caps the quantity. Spinner
 * listeners, the radio group and the history response all write into one shared grvOrder. The Add
 * button runs validateQty and then addQty, which wraps the result for the activity-scoped
 * GrvOrderUaeViewModel and pops back after a confirmation dialog.
 */
package com.ralleria.wheel.vanSales.view;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.databinding.DamageDetailsUaeBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModuleUAE.model.ItemOrderHistory;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.vanSales.viewmodel.GrvOrderUaeViewModel;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DamageDetailsUaeFragment extends Fragment {

    /**
     * Set in onCreateView before init runs; every listener reaches the views through it.
     */
    private DamageDetailsUaeBinding binding;
    /**
     * Activity-scoped; it supplies the selected outlet id sent with the history request.
     */
    private OrderVanSalesViewModel viewModel;
    /**
     * Activity-scoped, so added items are still there after this fragment pops itself off the back
     * stack.
     */
    private GrvOrderUaeViewModel grvOrderUaeViewModel;
    private User user;
    private Product item;
    private GrvOrderProduct grvOrderProduct;
    /**
     * Single instance for this screen. The spinners write the damage ids, the radio group and
     * history response write the VAT-reference flag, and addQty fills in quantity, price and
     * expiry before handing it on.
     */
    private GrvOrder grvOrder;
    /**
     * Holds the invoice chosen in the dropdown, or the first one after a load; addQty attaches it
     * to the added product.
     */
    private ItemOrderHistory itemOrderHistory;
    ProgressDialog pDialog;
    private RequestQueue queue;
    /**
     * Keeps the last picked date so DateDialog reopens on it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private Context context;
    /**
     * The invoice code list is filled in step with orderHistoryList, so a dropdown position
     * indexes both. Reason names and reason ids are parallel lists in the same way.
     */
    private ArrayList<String> damageType = new ArrayList<>();
    private ArrayList<String> damageReason = new ArrayList<>();
    private ArrayList<String> damageReasonId = new ArrayList<>();
    private ArrayList<String> orderInvoiceCodeList = new ArrayList<>();
    private List<ItemOrderHistory> orderHistoryList = new ArrayList<>();
    private DBHandler db;
    /**
     * True means entry without a VAT reference: no invoice cap and an editable price. It starts
     * false, matching the default layout set in init.
     */
    private boolean directGrvStatus;

    /**
     * Writes the picked day into myCalendar and the expiry field as yyyy-MM-dd. Locale.US keeps
     * the digits ASCII whatever the device locale is.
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
            binding.edtExpireDate.setText(sdf.format(myCalendar.getTime()));
        }

    };
    /**
     * Position in orderHistoryList of the invoice picked in the invoice dropdown. validateQty caps
     * the quantity by that entry's order qty. The automatic first-entry selection resets it to 0.
     */
    private int index=0;

    public DamageDetailsUaeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DamageDetailsUaeBinding.inflate(inflater, container, false);
        // init needs binding, so it runs only after inflation.
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the Volley dispatchers and drops the queue, so the next view builds a fresh one on
        // its first history request.
        super.onDestroyView();
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    /**
     * Wires the whole screen. It reads the product, fills the static fields, installs the
     * listeners, builds both spinners and starts the first history request.
     */
    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Damage Product Details");
        }

        context = getContext();
        db = new DBHandler(context);
        user = new User(context);
        grvOrder = new GrvOrder();
        itemOrderHistory = new ItemOrderHistory();
        // Both view models come from the activity, so they are shared with the other screens of
        // the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        grvOrderUaeViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The "data" argument carries a GrvOrderProduct as JSON. Only its product is used, and
            // the rest of the screen reads from item.
            grvOrderProduct = new Gson().fromJson(arguments.getString("data"), GrvOrderProduct.class);
            item = grvOrderProduct.getProduct();
        }
        binding.spnDamageReason.setHint("Damage Reason");
        binding.spnDamageType.setHint("Damage Type");
        binding.spnInvoiceList.getRoot().setHint("Invoice History List");
        binding.txtItemCode.setText(item.getSkuCode());
        binding.txtItemName.setText(item.getName());
        // The price starts locked at the product's GRV price. In VAT mode an invoice selection
        // overwrites it with that invoice's rate.
        binding.edtItemUnitPrice.setEnabled(false);
        binding.edtItemUnitPrice.setText("" + item.getGrvPrice());
        binding.txtItemCategory.setText(item.getCategory());
        binding.txtItemFactor.setText("" + item.getItemFactor());
        // Default layout is VAT-reference mode, with the invoice dropdown and the load button
        // showing.
        binding.layInvoiceSpinner.setVisibility(View.VISIBLE);
        binding.btnLoadHistory.setVisibility(View.VISIBLE);
        binding.btnItemAdd.setVisibility(View.VISIBLE);

        try {
            // Pre-fills the expiry with today's date in the same yyyy-MM-dd format that the picker
            // writes.
            Date d = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String receipttime = timeFormat.format(c.getTime());
            binding.edtExpireDate.setText(receipttime);

            binding.edtExpireDate.setOnClickListener(v -> {
                DateDialog();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnItemAdd.setOnClickListener(v -> {
            // Both ids are set only by the spinner listeners and must be above 0. The type
            // listener maps the "Select Damage Type" row to 0.
            if (grvOrder.getDamageReasonId() > 0) {
                if (grvOrder.getDamageTypeId() > 0) {
                    try {
                        // Parsed only to check the value; addQty parses the same text again for
                        // the total.
                        Double.parseDouble(Utils.getText(binding.edtItemUnitPrice));
                    } catch (NumberFormatException e) {
                        Utils.showToast(context, "Please enter a valid unit price !!");
                        return;
                    }
                    validateQty();
                } else {
                    Utils.showToast(context, "Please Select Damage Type !!");
                }
            } else {
                Utils.showToast(context, "Please Select Damage Reason !!");
            }
        });


        // Matches on the button label, so the check depends on the exact text "With Vat
        // Reference"; any other button means direct entry. VAT mode hides Add and reloads the
        // history, and prepareInvoiceCodeSpinner shows Add again once a non-empty result arrives.
        binding.radioVat.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedType = group.findViewById(checkedId);

            if (selectedType.getText().equals("With Vat Reference")) {
                directGrvStatus = false;
                binding.layInvoiceSpinner.setVisibility(View.VISIBLE);
                binding.btnLoadHistory.setVisibility(View.VISIBLE);
                binding.btnItemAdd.setVisibility(View.GONE);
                binding.edtItemUnitPrice.setEnabled(false);
                getOrderHistory();
            } else {
                directGrvStatus = true;
                binding.layInvoiceSpinner.setVisibility(View.GONE);
                binding.btnLoadHistory.setVisibility(View.GONE);
                binding.edtItemUnitPrice.setEnabled(true);
                // Direct mode clears the reference flag that a non-empty history response set.
                grvOrder.setVatReference(false);
                binding.btnItemAdd.setVisibility(View.VISIBLE);
            }
        });

        binding.btnLoadHistory.setOnClickListener(v -> {
            getOrderHistory();
        });

        // Reason and type spinners are built before the first history request is sent.
        prepareDamageReasonSpinner();
        prepareDamageTypeSpinner();
        getOrderHistory();
    }


    /**
     * Opens the picker on myCalendar's date; the chosen date comes back through the date listener.
     */
    public void DateDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Checks the entered quantity and calls addQty only when it passes. The total in pieces is
     * cartons times item factor plus pieces: for factor 12, 2 cartons and 5 pieces give 29. In VAT
     * mode that total must not exceed the selected invoice's order qty, and in every mode it must
     * not exceed 999.
     */
    public void validateQty() {
        // The invoice cap below reads orderHistoryList at index, so VAT mode needs a loaded
        // history first. getOrderHistory empties the list while a request is pending.
        if (!directGrvStatus && orderHistoryList.isEmpty()) {
            Utils.showToast(context, "Please load the invoice history first !!");
            return;
        }
        String ctnQtyString = Utils.getText(binding.edtItemCartonQuantity);
        String pcsQtyString = Utils.getText(binding.edtItemPcsQuantity);

        int cartons = Utils.getText(binding.edtItemCartonQuantity).isEmpty() ? 0 : Integer.valueOf(Utils.getText(binding.edtItemCartonQuantity));
        int pieces = !Utils.getText(binding.edtItemPcsQuantity).isEmpty() ? Integer.valueOf(Utils.getText(binding.edtItemPcsQuantity)) : 0;
        double pcsQtyInt = (cartons * item.getItemFactor()) + pieces;
        // Which text field is empty picks the branch. With the carton field empty, the pieces
        // field alone carries the quantity.
        if (ctnQtyString.equals(null) || ctnQtyString.isEmpty()) {
            if (pcsQtyString.equals(null) || pcsQtyString.isEmpty()) {
                binding.edtNote.setError("Need Damage Note");
                binding.edtItemCartonQuantity.setError(" Need Carton Qty");
                binding.edtItemPcsQuantity.setError(" Need Carton Pcs");
                Utils.showToast(context, "Carton Qty Or Pcs Qty Empty!");
            } else {
                // Only the exact text "0" is rejected here. Other values go on to the limit
                // checks.
                if (pcsQtyString.equals("0")) {
                    binding.edtItemPcsQuantity.setError(" Need Carton Pcs");
                    binding.edtItemCartonQuantity.setError(null);
                } else {
                    binding.edtItemPcsQuantity.setError(null);
                    binding.edtItemCartonQuantity.setError(null);

                    if (directGrvStatus == false) {
                        // The invoice cap is checked before the 999 limit, so an entry over both
                        // limits gets the invoice message.
                        if (pcsQtyInt > Float.parseFloat(String.valueOf(orderHistoryList.get(index).getOrderQty()))) {
                            Utils.showToast(context, "Can Not Type Item Qty More than :" + orderHistoryList.get(index).getOrderQty() + " Pcs \n" + "Under This  Reference");
                        } else if (pcsQtyInt > 999) {
                            Utils.showToast(context, "Can Not Added More Than 999 Qty !");
                        } else {
                            binding.edtItemUnitPrice.setError(null);
                            addQty();
                        }
                    } else {
                        // With the carton field empty, the pieces text equals the total, so
                        // comparing it alone is enough.
                        if (Float.parseFloat(pcsQtyString) > 999) {
                            Utils.showToast(context, "Can Not Added More Than 999 Qty !");
                        } else {
                            binding.edtItemUnitPrice.setError(null);
                            addQty();
                        }
                    }
                }
            }
        } else {
            // The carton field is non-empty in this branch, so the total includes any pieces as
            // well.
            if (ctnQtyString.equals("0")) {
                binding.edtItemCartonQuantity.setError(" Need Carton Qty");
                binding.edtItemPcsQuantity.setError(null);
            } else {
                binding.edtItemPcsQuantity.setError(null);
                binding.edtItemCartonQuantity.setError(null);

                if (directGrvStatus == false) {
                    if (pcsQtyInt > Float.parseFloat(String.valueOf(orderHistoryList.get(index).getOrderQty()))) {
                        Utils.showToast(context, "Can Not Type Item Qty More than IFFFF :" + orderHistoryList.get(index).getOrderQty() + " Pcs \n" + "Under This  Reference");
                    } else if (pcsQtyInt > 999) {
                        // Whole-number division: a factor of 12 gives 83, shown as 83.0.
                        double ctnQty = 999 / item.getItemFactor();
                        Utils.showToast(context, "Can Not Added More Than 999 Qty / " + ctnQty + " Pcs !!!");
                    } else {
                        binding.edtItemUnitPrice.setError(null);
                        addQty();
                    }
                } else {
                    if (pcsQtyInt > 999) {
                        double ctnQty = 999 / item.getItemFactor();
                        Utils.showToast(context, "Can Not Added More Than 999 Qty / " + ctnQty + " Pcs !!!");
                    } else {
                        binding.edtItemUnitPrice.setError(null);
                        addQty();
                    }
                }
            }
        }
    }


    /**
     * Position 1 ("No-Sellable") maps to type id 1, "Sellable" to 2 and the placeholder row to 0.
     */
    public void prepareDamageTypeSpinner() {

        // The listener matches rows by their text, so these labels and the ones compared in
        // onItemSelected must stay identical.
        damageType.add("Select Damage Type");
        damageType.add("No-Sellable");
        damageType.add("Sellable");
        binding.spnDamageType.setItem(damageType);
        binding.spnDamageType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (damageType.get(position).equals("No-Sellable")) {
                    grvOrder.setDamageTypeId(1);
                } else if (damageType.get(position).equals("Sellable")) {
                    grvOrder.setDamageTypeId(2);
                } else {
                    grvOrder.setDamageTypeId(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // nothing Selected
            }
        });
    }


    /**
     * Builds the reason spinner from the two database lists, whose positions must line up. There
     * is no placeholder row. If the database returns no reasons, no listener is attached and this
     * screen never sets a reason id.
     */
    public void prepareDamageReasonSpinner() {

        damageReasonId.clear();
        damageReason.clear();

        // Reassigned from the database, so the clears above only empty the previous lists.
        damageReasonId = db.Get_Damage_Reason_ID_List();
        damageReason = db.Get_Damage_Reason_List();
        if (!damageReason.isEmpty()) {
            binding.spnDamageReason.setItem(damageReason);
            binding.spnDamageReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The row's position picks the id string from the parallel id list, which is
                    // then parsed to an int.
                    grvOrder.setDamageReasonId(Integer.parseInt(damageReasonId.get(position)));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // nothing Selected
                }
            });
        }
    }


    /**
     * Shows a cancelable progress dialog, empties both invoice lists and POSTs form parameters for
     * this employee, outlet, item, company and country. On success the lists are rebuilt and the
     * mode is switched.
     */
    public void getOrderHistory() {

        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request Order_History....");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        orderInvoiceCodeList.clear();
        orderHistoryList.clear();

        // One request queue serves every call of this view and stops in onDestroyView.
        if (queue == null) queue = Volley.newRequestQueue(context);

        // Endpoint path is appended to the country-specific base URL.
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/GetItemOrderHistory",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ResultResponse) {
                        try {
                            // Expects a body shaped like {"GRV_Refer_Data":{"data":[...]}}. A
                            // missing key throws JSONException and goes to the catch below.
                            JSONObject jsonObject = new JSONObject(ResultResponse);
                            JSONObject jObject = jsonObject.getJSONObject("GRV_Refer_Data");
                            JSONArray jsonArray = jObject.getJSONArray("data");
                            // A parse or network error dismisses the dialog too, with a message.
                            pDialog.dismiss();
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ItemOrderHistory history = new ItemOrderHistory();

                                    JSONObject rowObject = jsonArray.getJSONObject(i);
                                    history.setOrderCode(rowObject.getString("ORDER_Code"));
                                    history.setOrderId(rowObject.getString("ORDER_Id"));
                                    // Product_order_qty becomes the per-invoice cap that
                                    // validateQty uses.
                                    history.setOrderQty(rowObject.getInt("Product_order_qty"));
                                    history.setPrice(rowObject.getDouble("Rate"));
                                    history.setGstPercent(rowObject.getDouble("Gst_percent"));
                                    history.setVatPercent(rowObject.getDouble("vat_percent"));
                                    history.setDiscountRatio(rowObject.getDouble("discount_ratio"));
                                    orderHistoryList.add(history);
                                    orderInvoiceCodeList.add(history.getOrderCode());
                                    // Called once per row. Each call rebuilds the adapter and
                                    // reselects the first entry, so the final state is the same as
                                    // a single call after the loop.
                                    prepareInvoiceCodeSpinner();
                                }
                                // A non-empty history puts the screen in VAT-reference mode and
                                // marks the order as referenced.
                                directGrvStatus = false;
                                binding.with.setChecked(true);
                                grvOrder.setVatReference(true);
                            } else {
                                // An empty history falls back to direct entry: Add is shown and
                                // the price becomes editable.
                                binding.with.setChecked(false);
                                binding.btnItemAdd.setVisibility(View.VISIBLE);
                                binding.without.setChecked(true);
                                binding.edtItemUnitPrice.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            Log.d("Response Damage_Reason:", e.getLocalizedMessage());
                            pDialog.dismiss();
                            Utils.showToast(context, "Could not load order history !!");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Damage_Reason_error", error.toString());
                        pDialog.dismiss();
                        Utils.showToast(context, "Could not load order history !!");
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams while it builds the request body, so these values are
                // read at send time.
                Map<String, String> map = new HashMap<>();

                map.put("emp_id", "" + user.getEmpId());
                map.put("site_id", "" + viewModel.getSelectedOutlet().getId());
                map.put("item_id", "" + item.getId());
                map.put("ou_id", "" + user.getCompanyId());
                map.put("country_id", "" + user.getCountryId());

                Log.e("Rs params", map.toString());
                return map;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // Every history request carries a fixed ApiKey header.
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // 35 s timeout with one retry. With multiplier 1.0, Volley adds the current timeout again,
        // so the retry waits 70 s.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        queue.add(MyStringRequest);
    }


    /**
     * Binds the invoice codes to the dropdown and loads the first invoice into itemOrderHistory
     * and the price field. Add is shown only when at least one code exists.
     */
    public void prepareInvoiceCodeSpinner() {
        if (!orderInvoiceCodeList.isEmpty()) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, orderInvoiceCodeList);
            binding.spnInvoiceList.autoComTv.setAdapter(arrayAdapter);
            binding.spnInvoiceList.autoComTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (!orderInvoiceCodeList.isEmpty()) {
                        // The dropdown position indexes orderHistoryList because both lists were
                        // filled row by row in the same loop.
                        itemOrderHistory.setOrderId(orderHistoryList.get(position).getOrderId());
                        itemOrderHistory.setOrderCode(orderHistoryList.get(position).getOrderCode());
                        itemOrderHistory.setOrderQty(orderHistoryList.get(position).getOrderQty());
                        itemOrderHistory.setDiscountRatio(orderHistoryList.get(position).getDiscountRatio());
                        itemOrderHistory.setVatPercent(orderHistoryList.get(position).getVatPercent());
                        itemOrderHistory.setGstPercent(orderHistoryList.get(position).getGstPercent());
                        itemOrderHistory.setPrice(orderHistoryList.get(position).getPrice());
                        // The invoice's rate replaces the displayed unit price, which addQty then
                        // multiplies by the quantity.
                        binding.edtItemUnitPrice.setText("" + orderHistoryList.get(position).getPrice());
                        index=position;
                    }
                }
            });
            if (orderInvoiceCodeList.size() > 0) {
                // Passing false shows the code without running the dropdown filter.
                binding.spnInvoiceList.autoComTv.setText(orderInvoiceCodeList.get(0), false);
                index = 0;

                itemOrderHistory.setOrderId(orderHistoryList.get(0).getOrderId());
                itemOrderHistory.setOrderCode(orderHistoryList.get(0).getOrderCode());
                itemOrderHistory.setOrderQty(orderHistoryList.get(0).getOrderQty());
                itemOrderHistory.setDiscountRatio(orderHistoryList.get(0).getDiscountRatio());
                itemOrderHistory.setVatPercent(orderHistoryList.get(0).getVatPercent());
                itemOrderHistory.setGstPercent(orderHistoryList.get(0).getGstPercent());
                itemOrderHistory.setPrice(orderHistoryList.get(0).getPrice());
                binding.edtItemUnitPrice.setText("" + orderHistoryList.get(0).getPrice());
            }
            binding.btnItemAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the two quantity fields into whole cartons plus leftover pieces and totals the price.
     * It then wraps the product, the order and the invoice and adds them to the shared view model.
     */
    public void addQty() {
        int extraCartons = 0;
        int cartons = Utils.getText(binding.edtItemCartonQuantity).isEmpty() ? 0 :
                Integer.valueOf(Utils.getText(binding.edtItemCartonQuantity));
        int pieces = !Utils.getText(binding.edtItemPcsQuantity).isEmpty() ? Integer.valueOf(Utils.getText(binding.edtItemPcsQuantity)) : 0;
        String unitPrice = Utils.getText(binding.edtItemUnitPrice);

        // Carry whole cartons out of the piece count
        if (pieces >= item.getItemFactor()) {
            extraCartons = pieces / item.getItemFactor();
            Integer.valueOf(extraCartons);
            cartons += extraCartons;
            pieces = pieces % item.getItemFactor();
        }

        double price = Double.parseDouble(unitPrice);
        double qty = (cartons * item.getItemFactor()) + pieces;
        double totalValue = price * qty;

        // The carry does not change the piece total; it is stored as an int along with the split
        // cartons and pieces.
        grvOrder.setQuantity((int) qty);

        grvOrder.setCtn(cartons);
        grvOrder.setPcs(pieces);
        try {
            Product product = new Product();

            product.setId(item.getId());
            product.setSkuCode(item.getSkuCode());
            product.setName(item.getName());
            product.setCategory(item.getCategory());
            product.setPrice(item.getPrice());
            product.setGrvPrice(item.getGrvPrice());
            product.setGstPercent(item.getGstPercent());
            product.setVatPercent(item.getVatPercent());
            product.setItemFactor(item.getItemFactor());
            product.setRetailUnit(item.getRetailUnit());

            grvOrder.setProductId(product.getId());
            grvOrder.setQuantity(grvOrder.getQuantity());
            grvOrder.setTotalPrice(totalValue);
            grvOrder.setTagId(grvOrder.getId());
            grvOrder.setDamageTypeId(grvOrder.getDamageTypeId());
            grvOrder.setDamageReasonId(grvOrder.getDamageReasonId());
            // The expiry is read as text, as the picker or the init default wrote it.
            grvOrder.setExpDate(Utils.getText(binding.edtExpireDate));

            // A new wrapper, separate from the field parsed from the arguments, marked as picked.
            GrvOrderProduct grvOrderProduct = new GrvOrderProduct();
            grvOrderProduct.setPicked(true);
            grvOrderProduct.setProduct(product);
            grvOrderProduct.setGrvOrder(grvOrder);
            grvOrderProduct.setItemOrderHistory(itemOrderHistory);
            // The item is added first; the dialog then confirms it.
            grvOrderUaeViewModel.addItem(grvOrderProduct);
            showDialog();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms the add. Pressing Ok pops this screen off the navigation back stack.
     */
    void showDialog() {
        DialogManager.build(context)
                .setTitle("Information")
                .setPositiveTitle("Ok")
                .setContent("Item added successfully")
                .show(result -> {
                    Navigation.findNavController(binding.getRoot()).popBackStack();
                });
    }
}
