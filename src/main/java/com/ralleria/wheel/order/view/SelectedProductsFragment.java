/*
 * Shows the order lines held by the activity-scoped OrderViewModel in a swipeable list, keeps the
 * totals in step with them, and on confirmation writes them into the local order tables through
 * OrderDao. Lines reach the screen through the view model's LiveData observer. Adapter callbacks
 * for delete, foc and update go back to the view model, and the totals are then recomputed.
 * Confirming needs a non-empty list, a delivery date and a GPS fix; addToMaster then stores one
 * detail row per line plus one header row. Once the confirmed flag is set, editing is locked and
 * the memo can be sent by SMS, shared or viewed as a PDF. The view model's state counter is set on
 * entry and changed before navigating to the outlet list or the damage screen.
 */
package com.ralleria.wheel.order.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.PdfCreator;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.ActivitySelectedOrderItemDisplayBinding;
import com.ralleria.wheel.grvModule.viewModel.GrvOrderViewModel;
import com.ralleria.wheel.locationEntry.SimpleUser;
import com.ralleria.wheel.mainManu.MainMenuActivity;
import com.ralleria.wheel.order.ItemTouchHelperCallback;
import com.ralleria.wheel.order.LinearLayoutManagerWrapper;
import com.ralleria.wheel.order.adapter.SelectedItemsAdapter;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.order.viewModel.OrderViewModel;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.printer.MemoModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelectedProductsFragment extends Fragment {
    /**
     * Looked up in onResume rather than init, because the NavController can only be found from the
     * root view once that view is attached under a navigation host; click handlers created in init
     * read it later, when they fire.
     */
    private NavController navController;
    private ActivitySelectedOrderItemDisplayBinding binding;
    private Context context;
    private OrderViewModel orderViewModel;
    /**
     * Snapshot of the view model's order list, replaced by the LiveData observer and after each
     * update action; addToMaster iterates over it, so it has to be filled before a confirmation.
     */
    private List<OrderProduct> items;
    private Outlet outlet;
    private SelectedItemsAdapter adapter;
    /**
     * Starts one day ahead in init and is replaced by the date picker; it is copied into every
     * stored row and into the PDF memo.
     */
    private String deliveryDate;
    private OrderDao dao;
    /**
     * Employee id followed by a yyMMddHHmmss stamp, for example emp 42 gives "42" plus 12 digits;
     * every row written by one confirmation shares it.
     */
    private String orderUniqueId;
    private User user;
    /**
     * Stays null until the first GPS fix arrives; the confirm button opens the settings dialog
     * while it is null.
     */
    private Location myLocation;
    /**
     * Text form "latitude,longitude"; empty until the first fix, and in that state it is what the
     * detail rows would store.
     */
    private String myLocationStr;
    /**
     * Created once and never advanced, so the date picker always opens on the day the fragment was
     * created, not on the last picked date.
     */
    private final Calendar myCalendar = Calendar.getInstance();

    private Calendar caln = Calendar.getInstance();
    @SuppressLint("SimpleDateFormat")
    private String currDate = new SimpleDateFormat("yyyy-MM-dd").format(caln.getTime());
    private GrvOrderViewModel grvOrderViewModel;
    /**
     * Receives the picked date from DateDialog, converts it through SSCalendar.getDate and shows
     * it. Clearing the error removes any error mark shown on the field.
     */
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            deliveryDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
            binding.tvDeliveryDate.setText(deliveryDate);
            binding.tvDeliveryDate.setError(null);
        }

    };
    private String pdfPath;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivitySelectedOrderItemDisplayBinding.inflate(getLayoutInflater());
        // init runs on every view creation, so observers and listeners are bound again for each
        // new view, and the view lifecycle keeps them from outliving it.
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        navController = Navigation.findNavController(binding.getRoot());
    }

    private void init() {
        context = getContext();

        if (getActivity() != null)
            getActivity().setTitle("Selected Items");
        dao = new OrderDao(context);
        orderViewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        grvOrderViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderViewModel.class);
        // State values above 3 fall back to 3 and all others become 2; for example, returning from
        // the damage screen (state 4) gives 3, and a fresh entry with 0 gives 2.
        if (orderViewModel.getState() > 3)
            orderViewModel.setState(3);
        else
            orderViewModel.setState(2);
        outlet = orderViewModel.getSelectedOutlet();
        // A single callback handles every adapter action; each branch reports back to the view
        // model, and the observer or prepareTotal then refreshes the screen.
        adapter = new SelectedItemsAdapter((action, position, product) -> {
            if (action == SelectedItemsAdapter.Action.delete) {
                // After a delete the view model rebuilds its list, and the LiveData observer then
                // pushes it into the adapter and recomputes the totals.
                orderViewModel.updateOrders();
            } else if (action == SelectedItemsAdapter.Action.foc) {
                // The line is marked as foc-confirmed only when the view model finds it eligible;
                // otherwise only the toast appears.
                if (orderViewModel.isFocEligible(product)) {
                    product.setFocConfirm(true);
                    orderViewModel.dialogAskForFOC(product, context);
                } else {
                    Utils.showToast(context, "Not applicable for that amount");
                }
            } else if (action == SelectedItemsAdapter.Action.update) {
                // An update can arrive with no product; then no line is saved, but the list
                // snapshot and totals are still refreshed.
                if (product != null) {
                    orderViewModel.updateOrder(product, true);
                }
                items = orderViewModel.getOrdersLD().getValue();
                prepareTotal();
            }
        });
        // Swipe and drag gestures on the list are routed through ItemTouchHelperCallback into the
        // same adapter.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(binding.recycler);
        binding.recycler.setLayoutManager(new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        myLocationStr = "";
        user = User.getInstance();
        deliveryDate = Utils.getDateAfter(1);
        binding.tvDeliveryDate.setText(deliveryDate);
        // GST and VAT rows are visible only for country ids 3 and 6; prepareTotal still fills them
        // for the other countries, where they remain hidden.
        if (user.getCountryId() == 3 || user.getCountryId() == 6) {
            binding.tvGstAmount.setVisibility(View.VISIBLE);
            binding.tvVat.setVisibility(View.VISIBLE);
        } else {
            binding.tvGstAmount.setVisibility(View.GONE);
            binding.tvVat.setVisibility(View.GONE);
        }
        if (outlet != null) {
            binding.tvUtId.setText(outlet.getCode() + "--" + outlet.getName());
            binding.tvUtMob.setText("Mob:" + outlet.getMobile());
            // An outlet with an empty name hides Confirm, so that order cannot be saved; with no
            // outlet the button stays visible, and addToMaster rejects the save.
            if (outlet.getName().isEmpty())
                binding.btnConfirm.setVisibility(View.GONE);
        }

        binding.tvDeliveryDate.setOnClickListener(view -> DateDialog());

        // Checks run in order: empty list, Exit mode, delivery date, location, then foc
        // confirmation. Only when every check passes is the yes/no dialog shown. When
        // isNeedFocConfirm returns true, nothing more happens here. Because the empty-list check
        // comes first, an empty list shows the toast even in Exit mode.
        binding.btnConfirm.setOnClickListener(view -> {
            if (adapter.getItemCount() == 0) {
                Utils.showToast(requireActivity(), "No products found!!");
            } else if (binding.btnConfirm.getText().equals("Exit")) {
                orderViewModel.setState(0);
                navController.navigate(R.id.navToAroundMeOutletsFromOrders);
            } else if (!validate_Delivery_Date()) {
                return;
            } else if (myLocation == null) {
                DialogManager.build(context).showSettingsDialog();
            } else if (!orderViewModel.isNeedFocConfirm(context)) {
                DialogManager.build(context)
                        .setTitle("Confirmation")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .setContent("Are you sure to confirm this order?")
                        .show(which -> {
                            if (which == DialogManager.POSITIVE) {
                                addToMaster();
                            }
                        });

            }

        });

        binding.btnInvoice.setOnClickListener(view -> {
            // The boolean from calculateInvoicePromo decides which toast appears; the recalculated
            // lines reach the screen through the view model.
            if (orderViewModel.calculateInvoicePromo()) {
                Utils.showToast(context, "Invoice discount distributed");
            } else {
                Utils.showToast(context, "There is no invoice discount");
            }
        });

        binding.btnAddMore.setOnClickListener(view -> {
            // Pending edits are pushed to the view model before popping back, so the product list
            // sees the current quantities.
            orderViewModel.updateOrders();
            navController.popBackStack();
        });


        // 1: send by SMS, 2: share PDF via WhatsApp, 3: view PDF
        binding.btnMemo.setOnClickListener(view ->
                DialogManager.build(context).setTitle("Confirmation")
                        .setContent("Which one do you want to pick?")
                        .setNegativeTitle("WhatsApp")
                        .setNeutralTitle("View")
                        .show(which -> {
                            // The three cases map to the dialog's buttons; the positive button
                            // keeps DialogManager's own title because none is set here.
                            switch (which) {
                                case DialogManager.POSITIVE:
                                    // The number is pre-filled with the outlet's mobile and may be
                                    // edited; anything shorter than 10 characters, such as
                                    // "055123", is rejected before sendSms.
                                    DialogManager.build(context).showSpecialInput(outlet.getMobile(), "Are you sure to send sms", (which1, number) -> {
                                        if (number.length() < 10) {
                                            Utils.showToast(context, "Please input valid mobile number");
                                        } else {
                                            sendSms(orderViewModel.getSmsBody(), number);
                                        }
                                    });
                                    break;
                                case DialogManager.NEGATIVE:
                                    // A null path means PdfCreator produced no file; sharing
                                    // through WhatsApp also needs the fragment to still be
                                    // attached to an activity.
                                    pdfPath = createPdf();
                                    if (pdfPath != null && getActivity() != null) {
                                        Utils.sharePdfWhatsApp(getActivity(), pdfPath);
                                    } else {
                                        Utils.showToast(context, "No pdf file created");
                                    }
                                    break;
                                case DialogManager.NEUTRAL:
                                    pdfPath = createPdf();
                                    if (pdfPath != null) {
                                        File file = new File(pdfPath);
                                        Utils.showPdf(getContext(), file.getAbsolutePath());
                                    } else {
                                        Utils.showToast(context, "No pdf file created");
                                    }
                                    break;
                            }
                        }));

        binding.btnSpecial.setOnClickListener(view -> specialDiscount());

        // Each emission replaces the snapshot, refreshes the adapter and recomputes the totals,
        // and the full list is logged as JSON.
        orderViewModel.getOrdersLD().observe(getViewLifecycleOwner(), items -> {
            this.items = items;
            Log.e("SELECTED_ORDER_LIST", "init: " + new Gson().toJson(items));
            adapter.setItems(items);
            prepareTotal();
        });

        // The confirmed flag flips the screen: Confirm becomes Exit, the editing buttons and list
        // editing are disabled, and the memo button is enabled, so a memo is only available after
        // confirmation.
        orderViewModel.isConfirmed().observe(getViewLifecycleOwner(), confirmed -> {
            binding.btnConfirm.setText(confirmed ? "Exit" : "Confirm");
            binding.btnAddMore.setEnabled(!confirmed);
            binding.btnSpecial.setEnabled(!confirmed);
            binding.btnInvoice.setEnabled(!confirmed);
            binding.btnMemo.setEnabled(confirmed);
            adapter.setIsEditable(!confirmed);
        });
        // Starts location tracking; the fixes come back through the LiveData observed below.
        GPSTrackingService.Companion.start(context, false);

        // Every fix overwrites both the Location object and its "lat,lon" text, so addToMaster
        // uses the latest fix.
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), myLocation -> {
            myLocationStr = myLocation.getLatitude() + "," + myLocation.getLongitude();
            this.myLocation = myLocation;
        });
    }

    /**
     * The two inputs exclude each other: focusing either field clears the other. On OK, the
     * edtDiscount value is passed to onSpecialDiscount with true and the edtAmount value with
     * false. If both still hold text, both calls run, the edtDiscount one first. The dialog cannot
     * be dismissed except through its buttons.
     */
    private void specialDiscount() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_special_discount);
        dialog.show();
        dialog.setCancelable(false);
        EditText edt_amount = dialog.findViewById(R.id.edtAmount);
        EditText edt_discount = dialog.findViewById(R.id.edtDiscount);
        edt_amount.setOnFocusChangeListener((view, b) -> edt_discount.setText(""));
        edt_discount.setOnFocusChangeListener((view, b) -> edt_amount.setText(""));

        Button btn_Ok = dialog.findViewById(R.id.btnOk);
        Button btn_cancel = dialog.findViewById(R.id.btnCancel);

        btn_cancel.setOnClickListener((View v) -> dialog.dismiss());
        btn_Ok.setOnClickListener((View v) -> {
            if (!Utils.getText(edt_discount).isEmpty()) {
                if (Utils.getText(edt_discount).length() > 0) {
                    double discountAmount = Utils.parseDouble(Utils.getText(edt_discount));
                    orderViewModel.onSpecialDiscount(context, discountAmount, true);
                }
            }
            if (!Utils.getText(edt_amount).isEmpty()) {
                double discountPer = Utils.parseDouble(Utils.getText(edt_amount));
                orderViewModel.onSpecialDiscount(context, discountPer, false);
            }
            dialog.dismiss();
        });
    }

    /**
     * Posts the memo text to the server's SMS endpoint as form parameters. change_phone is "0"
     * when the number equals the outlet's stored mobile and "1" when it was edited. Each call
     * creates its own RequestQueue and stops it in both the success and error callbacks.
     */
    private void sendSms(final String smsBody, final String phoneNumber) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        if (phoneNumber.isEmpty()) {
            Utils.showToast(context, "No mobile number is exist");
            return;
        }
        final String changePhone = outlet.getMobile().equals(phoneNumber) ? "0" : "1";
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        final String url = user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/SubmitInvoiceSMS";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    requestQueue.stop();
                    Utils.showToast(context, "SMS is sent successfully");
                },
                error -> {
                    requestQueue.stop();
                    Utils.showToast(context, error.toString());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());
                params.put("site_id", "" + outlet.getId());
                params.put("site_mobile", phoneNumber);
                params.put("emp_id", "" + user.getEmpId());
                params.put("change_phone", changePhone);
                params.put("sms_body", smsBody);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headerParams = new HashMap<>();
                headerParams.put("ApiKey", "YOUR_API_KEY");
                return headerParams;
            }
        };
        // Allows each attempt 35 seconds, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Totals come from the view model's own list, not from the items field. The payable amount
     * passes through convertPayable before it is formatted.
     */
    private void prepareTotal() {
        OrderInfo info = orderViewModel.calculateOrderInfo();
        binding.tvGrossAmount.setText(Utils.getSpanString("Gross: ", Utils.getPriceFormat(info.getGross())));
        binding.tvGstAmount.setText(Utils.getSpanString("GST: ", Utils.getPriceFormat(info.getGst())));
        binding.tvVat.setText(Utils.getSpanString("VAT: ", Utils.getPriceFormat(info.getVat())));
        binding.tvDiscountAmount.setText(Utils.getSpanString("Discount: ", Utils.getPriceFormat(info.getDiscount())));
        binding.tvPayableAmount.setText(Utils.getSpanString("Payable: ", Utils.getPriceFormat(Utils.convertPayable(info.getPayable()))));
    }

    @SuppressLint("SimpleDateFormat")
    private void addToMaster() {
        if (!Utils.isValidMobileServerTime()) {
            Utils.showToast(context, "Please check your mobile time or sync once");
            return;
        }
        if (outlet == null) {
            Utils.showToast(context, "Not outlet found!!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        String date = new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        String orderMasterUniqueId = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
        // Computed once per confirmation and stored on every row, so the detail rows and the
        // header row can be joined by it.
        orderUniqueId = user.getEmpId() + orderMasterUniqueId;
        for (int i = 0; i < items.size(); i++) {
            OrderProduct orderProduct = items.get(i);
            Order order = orderProduct.getOrder();
            Product product = orderProduct.getProduct();
            // System.nanoTime() is read once per line, so two lines with the same quantity on the
            // same day still get different keys.
            String uq_id = Long.toString(System.nanoTime());
            // The key concatenates employee id, quantity, yyyyMMdd date and nanoTime digits as
            // text before being hashed to an int.
            String line_key = user.getEmpId() + order.getQuantity() + date + uq_id;
            OrderMaster master = new OrderMaster();
            master.setUId(orderUniqueId);
            // The sales-rep id is the employee id itself when the role id is 1, and the user's
            // separate sr id otherwise.
            master.setSrId(user.getRoleId() == 1 ? user.getEmpId() : user.getSrId());
            master.setDealerId(user.getDealerId());
            master.setDealerName(user.getDealerName());
            master.setOrganizationId(user.getCompanyId());
            master.setOutletId(outlet.getId());
            master.setOutletName(outlet.getName());
            master.setOutletMobile(outlet.getMobile());
            master.setOrderDate(date);
            master.setOrderTime(time);
            master.setRouteId(user.getRouteId());
            master.setProductId(product.getId());
            master.setProductName(product.getName());
            master.setProductItem(product.getCategory());
            master.setProductQty(order.getQuantity());
            master.setProductRate(product.getPrice());
            master.setPromoDiscount(order.getPromoDisc());
            master.setSpecialDiscount(order.getSpecialDisc());
            master.setProductTotalPrice(orderProduct.getTotalPrice());
            master.setRetailUnit(product.getRetailUnit());
            // A GST percent of 7.0 is set only for country id 6; other countries keep the
            // OrderMaster default.
            if (user.getCountryId() == 6) {
                master.setGstPercent(7.0);
            }
            master.setDealerUnit(product.getDealerUnit());
            master.setUserLocation(myLocationStr);
            master.setDeliveryDate(deliveryDate);
            master.setGroupId(user.getGroupId());
            master.setOrderType("Productive");
            master.setItemFactor(product.getItemFactor());
            master.setLineKey(line_key.hashCode());
            Log.e("orderTypeCode", "addToMaster2: " + orderViewModel.getOrderTypeCode());
            master.setOrderTypeId(orderViewModel.getOrderTypeCode());
            master.setPromoRef(order.getPromoRef());
            dao.insertOrderDetails(master);
        }

        int itemPriceListId = dao.getItemPriceListId();
        if (outlet != null) {
            // The outlet's coordinates go into a provider-less Location so that distanceTo can
            // measure the gap in meters from the current fix; the confirm checks guarantee a fix
            // exists.
            Location loc = new Location("");
            loc.setLatitude(outlet.getLat());
            loc.setLongitude(outlet.getLon());
            float distanceInMeters = myLocation.distanceTo(loc);
            // Locale.US keeps '.' as the decimal mark, so the text parses back; for example,
            // 123.456 m becomes "123.46" and is stored as 123.46.
            String distance = String.format(Locale.US, "%.2f", distanceInMeters);
            String myLocStr = myLocation.getLatitude() + "," + myLocation.getLongitude();

            OrderMaster master = new OrderMaster();
            master.setUId(orderUniqueId);
            master.setSrId(user.getRoleId() == 1 ? user.getEmpId() : user.getSrId());
            master.setDealerId(user.getDealerId());
            master.setDealerName(user.getDealerName());
            master.setOrganizationId(user.getCompanyId());
            master.setOutletId(outlet.getId());
            master.setOutletName(outlet.getName());
            master.setOutletMobile(outlet.getMobile());
            master.setOrderDate(date);
            master.setOrderTime(time);
            master.setRouteId(user.getRouteId());
            master.setOutletDistance(Utils.parseDouble(distance));
            master.setUserLocation(myLocStr);
            master.setDeliveryDate(deliveryDate);
            master.setGroupId(user.getGroupId());
            master.setOrderType("Productive");
            master.setItemPriceListId(itemPriceListId);

            master.setOrderTypeId(orderViewModel.getOrderTypeCode());
            // Only the header row gets order status 1; the detail rows leave it unset.
            master.setOrderStatus(1);

            // Only a return value of exactly 1 counts as a successful header insert; any other
            // value leaves the screen unconfirmed with no message.
            if (dao.insertIntoMaster(master) == 1) {
                orderViewModel.onConfirm();
                Utils.showToast(context, "Confirm Order Successful !");
                UploadDataWorker.Companion.start(context);
                DialogManager.build(context).setTitle("Confirmation")
                        .setContent("Do you have any damage item?")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .show(which -> {
                            // POSITIVE is the "Yes" button and NEGATIVE is "No". Both paths reinitialise the GRV
                            // view model, and "Yes" also opens the damage screen.
                            if (which == DialogManager.POSITIVE) {
                                goToDamage();
                            } else if (which == DialogManager.NEGATIVE) {
                                grvOrderViewModel.init(context);
                            }
                        });
            }
        } else {
            Utils.showToast(context, "No selected outlet");
        }
    }

    /**
     * Sets state 4, which init turns back into 3 on return, and empties the damage table so the
     * GRV screen starts from a fresh view model.
     */
    void goToDamage() {
        orderViewModel.setState(4);
        dao.clearDamageTable();
        grvOrderViewModel.init(context);
        navController.navigate(R.id.navToGRV);
    }

    /**
     * Opens on myCalendar's fixed date; the result arrives in the date listener.
     */
    public void DateDialog() {
        new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Reports false and refills the next-day date when the field is blank, so the caller stops and
     * the user must confirm again.
     */
    private boolean validate_Delivery_Date() {
        String delivery = Utils.getDateAfter(1);
        if (binding.tvDeliveryDate.getText().toString().trim().isEmpty()) {
            binding.tvDeliveryDate.setText(delivery);
            deliveryDate = delivery;
            binding.tvDeliveryDate.setError(null);
            return false;
        }
        return true;
    }

    /**
     * Builds a MemoModel from the user's details, the dealer details, the current totals and the
     * current lists of both view models, and returns the file path that PdfCreator reports.
     * Callers treat null as no file.
     */
    private String createPdf() {
        OrderInfo info = orderViewModel.calculateOrderInfo();
        SimpleUser simpleUser = new SimpleUser();
        simpleUser.setEmpId(user.getEmpId());
        simpleUser.setName(user.getUserName());
        simpleUser.setRouteName(user.getRouteName());
        simpleUser.setMobile(user.getMobile());
        simpleUser.setZoneCode(user.getZONE());
        // The staff id is filled with the user name, the same value as the name field.
        simpleUser.setStaffId(user.getUserName());
        simpleUser.setCountryName(user.getCountryName());
        Distribution distribution = new Distribution();
        distribution.setDealerId(user.getDealerId());
        distribution.setDealerName(user.getDealerName());
        distribution.setBaseName(dao.getBaseName());
        distribution.setMobile(user.getDealerMobile());
        distribution.setGroupId(user.getGroupId());
        // Employee id followed by the epoch milliseconds, for example "42" plus 13 digits; this id
        // is separate from orderUniqueId, the id stored with the saved order.
        String orderId = user.getEmpId() + "" + System.currentTimeMillis();
        MemoModel memoData = new MemoModel();
        memoData.setSr(simpleUser);
        memoData.setDealer(distribution);
        memoData.setTotalAmount(info.getGross());
        memoData.setTotalDiscount(info.getDiscount());
        memoData.setOrderId(orderId);
        memoData.setOrderDate(currDate);
        memoData.setDeliveryDate(deliveryDate);
        memoData.setOutlet(outlet);
        memoData.setOrderProducts(orderViewModel.getOrdersLD().getValue());
        memoData.setGrvProducts(grvOrderViewModel.getGrvOrdersLD().getValue());
        memoData.setTitle(user.getMemoTitle());
        memoData.setSubTitle(user.getMemoSubTitle());
        return PdfCreator.getPdfPath(context, memoData);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_Log_Out:
                Intent intent = new Intent(context, MainMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.action_Check_Out:
                DialogManager.build(context).setTitle("Confirmation")
                        .setContent("Do you want to check out?")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .show(which -> {
                            if (which == DialogManager.POSITIVE) {
                                Bundle bundle = new Bundle();
                                bundle.putString("data", outlet.toJson());
                                navController.navigate(R.id.navToNonProductive, bundle);
                            }
                        });
                break;
        }
        return true;
    }
}
