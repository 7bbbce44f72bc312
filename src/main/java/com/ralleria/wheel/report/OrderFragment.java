/*
 * Shows one salesman's orders for a date range, with search over them, and lets the user open an
 * order's lines, cancel the order or print it. onCreate restores the SalesMan and the start date
 * from the arguments that newInstance writes. onCreateView wires the date pickers, the list and
 * the search box, binds the printer service and runs the first fetchOrders. Every request in the
 * class first checks connectivity, goes through one lazily built Volley queue, and shows the
 * progress dialog, which both the success and the error callback hide. The tapped order is kept in
 * salesOrder, and fetchOrderLine, orderCancel and orderDataResponse read it when they build their
 * parameters, so it must be set before any of them runs.
 */
package com.ralleria.wheel.report;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.businessObject.Memo;
import com.ralleria.wheel.businessObject.MemoLine;
import com.ralleria.wheel.businessObject.MemoLineList;
import com.ralleria.wheel.businessObject.MemoList;
import com.ralleria.wheel.businessObject.OrderCancelReason;
import com.ralleria.wheel.businessObject.OrganizationUnit;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SubDepot;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.PrinterManager;
import com.ralleria.wheel.common.utility.PrinterText;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SSImage;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.creditBlock.OrderCancelReasonSpinnerAdapter;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.locationEntry.SimpleUser;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.printer.MemoModel;
import com.ralleria.wheel.printer.PrinterConnectActivity;
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends Fragment {
    SearchView txtSearch;
    TextView btnStartDate,btnEndDate;
    ConstraintLayout btnStartDateHolder,btnEndDateHolder;
    /**
     * salesOrderList keeps every order from the last fetch. salesOrderListTemp holds what the list
     * adapter shows: it is set from salesOrderList's array, or from filterByText's result when a
     * search query is active.
     */
    SalesOrderList salesOrderList= new SalesOrderList();
    SalesOrderList salesOrderListTemp= new SalesOrderList();
    /**
     * Reused across Bluetooth print requests. Each orderDataResponse or orderDataResponseOld
     * response clears its line list and overwrites its header fields, then passes it to the
     * printer.
     */
    SalesOrder onlineSalesOrderTemp= new SalesOrder();
    /**
     * The date pickers update startDate and endDate and pass them to fetchOrders. responsePrint
     * also sends them. GetDate comes only from the fragment arguments.
     */
    String startDate = "";
    String endDate = "";
    String GetDate = "";
    SalesMan salesMan;
    /**
     * The order from the row tapped last, read from the row's tag. The popup's buttons and
     * fetchOrderLine read this field later, so tapping another row replaces it for any request not
     * yet built.
     */
    SalesOrder salesOrder;
    /**
     * One line list is reused for every popup. Each popup builds an adapter over its array, and
     * fetchOrderLine clears the list, refills it and then notifies that adapter.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    TextView txtTotalAmount;
    TextView txtOrderTotalAmount;
    TextView txtNetAmount;
    SrSalesOrderListAdapter salesOrderListAdapter;
    SrOrderLineAdapter srOrderLineAdapter;
    /**
     * Set by the cancel-reason spinner's selection callback and read when Ok is pressed in the
     * reason dialog.
     */
    OrderCancelReason orderCancelReason;
    /**
     * Filled by parseData with one MemoModel for each memo it prints. Both responsePrint and
     * parseData clear it before filling.
     */
    List<MemoModel> memoList = new ArrayList<>();
   VolleyHelper volleyHelper = new VolleyHelper();
    private Context context;
    SSImage image;
    User user;
    PrinterText printerText = new PrinterText();

    /**
     * Stores the salesman as JSON under "data" and the date under "GetDate". onCreate reads the
     * same two keys back, so a key renamed on one side breaks the other.
     */
    public static OrderFragment newInstance(SalesMan salesMan, String getDate) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        args.putString("GetDate", getDate);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The system calls this no-argument constructor when it re-creates the fragment, so all input
     * must arrive through the arguments that newInstance sets.
     */
    public OrderFragment() {
        // Required empty public constructor
    }

        // Binds the printer service once per view; onDestroyView unbinds it
        private void connection() {
            // An existing connection object blocks a second bind, even when its service has not
            // connected yet.
            if (conn != null)
                return;
            conn = new PrinterServiceConnection();
            // The intent names the print-service action and is limited to this app's own package,
            // so only a service inside this app can match it.
            Intent intent = new Intent("aidl.GpPrintService");
            intent.setPackage(getActivity().getPackageName());
            if (mGpService == null)
                getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);

    }
    /**
     * Set only in onServiceConnected, and cleared on disconnect and in onDestroyView.
     * printReceiptOneByOne checks it for null and shows a toast instead of sending.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Printer slot passed to sendEscCommand. It stays 0, the same single slot that getConnectState
     * checks.
     */
    private int mPrinterIndex=0;
    private PrinterManager printerManager;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy, so all requests from one
     * fragment instance share this queue.
     */
    private RequestQueue requestQueue = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
            mGpService = null;
            printerManager = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Lazy getter. The first call needs an attached activity, because the queue is built from
     * getActivity().
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        return requestQueue;
    }

    /**
     * Receives the bind results for the print service and keeps mGpService and printerManager in
     * step: it sets both together on connect and clears both together on disconnect.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
            printerManager = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stub.asInterface turns the raw binder into the AIDL proxy. PrinterManager wraps that
            // same proxy, so its print calls go through the service bound here.
            mGpService = GpService.Stub.asInterface(service);
            printerManager = new PrinterManager(mGpService);
            Log.i("ServiceConnection", "onServiceConnected() called");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a salesman: the title below and every later request read
        // salesMan.
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(this.getArguments().getString("data"));
            GetDate = this.getArguments().getString("GetDate");
        }

        Log.e("SR_REPORT", "onCreate: OrderFragment" );


        if (getActivity() != null) {
            getActivity().setTitle(salesMan.getStuffId() + "- Order");
        }
        // Needed so that onCreateOptionsMenu runs and the printer and search items appear in the
        // toolbar.
        setHasOptionsMenu(true);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Kept for the toasts and progress dialogs shown from request callbacks that run after
        // this method returns.
        context = getContext();

        image = new SSImage(getContext());

        // The User singleton supplies the role id, module type, country, base URL and connectivity
        // check that the click handlers and requests use.
        user = User.getInstance();
       ListView lvOrderList = view.findViewById(R.id.lvOrderList);
        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = view.findViewById(R.id.txtOrderTotalAmount);
        txtNetAmount = view.findViewById(R.id.txtNetAmount);
        btnStartDate = view.findViewById(R.id.btnStartDate);
        btnEndDate = view.findViewById(R.id.btnEndDate);
        btnStartDateHolder = view.findViewById(R.id.holderFormDate);
        btnEndDateHolder = view.findViewById(R.id.holderToDate);
        // Both dates start as GetDate, the date on both labels below and of the first fetch. If
        // the user picks only one date, the other is sent as the value on its label.
        startDate = GetDate;
        endDate = GetDate;
        txtSearch = view.findViewById(R.id.txtSearch);

        // This Calendar is captured once, so the end picker always opens on the day the view was
        // created, not on the date shown on the label.
        final Calendar c = Calendar.getInstance();
        // Attached to btnEndDate below. It stores the picked date in endDate, shows it on the end
        // label, and refetches with the current startDate.
        DatePickerDialog.OnDateSetListener _startDateListener = (view1, year, monthOfYear, dayOfMonth) -> {
            endDate = SSCalendar.getDate(year,monthOfYear,dayOfMonth);
            btnEndDate.setText(endDate);
            fetchOrders(startDate , endDate  );
        };
        btnEndDate.setText(GetDate);
        btnEndDate.setOnClickListener(v -> new DatePickerDialog(getContext(), _startDateListener, c.get(Calendar.YEAR),c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show());


        final Calendar c_2 = Calendar.getInstance();
        // Attached to btnStartDate. It stores the picked date in startDate and refetches with the
        // current endDate. SSCalendar.getDate receives the picker's month as given, which
        // DatePickerDialog counts from zero.
        DatePickerDialog.OnDateSetListener _dateListener = (view1, year, monthOfYear, dayOfMonth) -> {

            startDate = SSCalendar.getDate(year,monthOfYear,dayOfMonth);
            btnStartDate.setText(startDate);
            fetchOrders(startDate,endDate);
        };


        btnStartDate.setText(GetDate);

        btnStartDate.setOnClickListener(v -> new DatePickerDialog(getContext(), _dateListener, c_2.get(Calendar.YEAR),c_2.get(Calendar.MONTH), c_2.get(Calendar.DAY_OF_MONTH)).show());

        // The adapter shows salesOrderListTemp's array. fetchOrders and search change that list
        // and then call notifyDataSetChanged on this adapter.
        lvOrderList.setAdapter(salesOrderListAdapter = new SrSalesOrderListAdapter(getContext(), salesOrderListTemp.getOrderArray()));

        lvOrderList.setOnItemClickListener((parent, view1, position, id) -> {
            // Each row's txtOrderId view carries its SalesOrder as a tag, so the tapped order
            // comes from the row view rather than from the position.
            salesOrder  = (SalesOrder) view1.findViewById(R.id.txtOrderId).getTag();
            final View popView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.popup_order_line, null);

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            ListView orderLineListView = popView.findViewById(R.id.lvOrderLineList);

            // A fresh adapter is built over the shared line list for each popup. fetchOrderLine
            // clears that list at once and refills it when the response arrives, so the popup
            // opens empty and fills in.
            orderLineListView.setAdapter(srOrderLineAdapter = new SrOrderLineAdapter(getContext(), salesOrderLineList.getSalesOrderLineArray()));
            fetchOrderLine();


            dialog.setView(popView);
            // The OK handler is empty: pressing it only dismisses the popup.
            dialog.setCancelable(false).setPositiveButton("OK", (dialog1, which) -> {

            });

            // Cancel Order is added only when the user's role id is 1 or 2 and the order's status
            // id is 1, 9, 14 or 17. For example, role 2 with status 11 gets no cancel button.
            if((user.getRoleId() == 1 || user.getRoleId() == 2) && (salesOrder.getStatusId() == 1 || salesOrder.getStatusId() == 17 || salesOrder.getStatusId() == 9 || salesOrder.getStatusId() == 14)){
                dialog.setCancelable(false).setNegativeButton("Cancel Order", (dialog12, which) -> {
                    final View _popViewReason = LayoutInflater.from(getActivity()).inflate(R.layout.order_cancel_reason_spinner, null);

                    AlertDialog.Builder dialog_reason = new AlertDialog.Builder(getActivity());
                    Spinner spCancelReason = _popViewReason.findViewById(R.id.spCancelReason);
                    // The cancel reasons come from the local database through CommonDao, not from
                    // the server.
                    spCancelReason.setAdapter(new OrderCancelReasonSpinnerAdapter(getContext(), new CommonDao(context).getOrderCancelReasons()));
                    spCancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The selected row view is null-checked. When it is null,
                            // orderCancelReason keeps its previous value.
                            if(view != null){
                                orderCancelReason  = (OrderCancelReason) view.findViewById(R.id.sptextView).getTag();
                            }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    dialog_reason.setView(_popViewReason);
                    dialog_reason.setCancelable(false).setPositiveButton("Ok", (dialog1, which1) -> {
                        // A reason id of -1 counts as no choice and only shows a toast. Any other
                        // id is passed to orderCancel.
                        if(orderCancelReason.getId()!= -1){
                            orderCancel(orderCancelReason.getId());
                        }else{
                            Toast.makeText(getContext(),"Please Select Reason",Toast.LENGTH_SHORT).show();
                        }
                    }).setNegativeButton("Cancel", (dialog1, which1) -> {

                    });

                    AlertDialog alertDialog = dialog_reason.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                });
            }

            // Print is offered only for status ids 1 and 11. Status 11 switches both print routes
            // below to their invoice variants.
            if (salesOrder.getStatusId() == 1 || salesOrder.getStatusId() == 11) {
                dialog.setCancelable(false).setNeutralButton("Print", (dialog12, which) -> {
                    AlertDialog.Builder printDialog = new AlertDialog.Builder(getActivity());
                    printDialog.setTitle("Please Select Print Option!");
                    AlertDialog dialogPrint = printDialog.create();
                    dialogPrint.setCancelable(true);
                    // Web Print is added only when the user's module type is 1. The Bluetooth
                    // option below is added in every case.
                    if(user.getModuleType()==1) {
                        dialogPrint.setButton(AlertDialog.BUTTON_POSITIVE,"Web Print", (dialog_2, which_2) -> {
                            // Example: order 55 in country 3 gives the app URL followed by
                            // printer/order/3/55, or by printer/salesInvoice/3/55 when the status
                            // id is 11.
                            String url = user.appCountry.getAppUrl() + "printer/order/" + user.getCountryId() + "/" + salesOrder.getSalesOrderID();
                            if (salesOrder.getStatusId() == 11) {
                                url = user.appCountry.getAppUrl() + "printer/salesInvoice/" + user.getCountryId() + "/" + salesOrder.getSalesOrderID();
                            }

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The intent first targets one browser package. If that app is not
                            // installed, the ActivityNotFoundException triggers a retry with no
                            // package, so the system picks any app that can handle the URL.
                            intent.setPackage("com.android.chrome");
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                intent.setPackage(null);
                                startActivity(intent);
                            }
                        });
                    }
                    dialogPrint.setButton(AlertDialog.BUTTON_NEUTRAL,"Bluetooth Print", (dialog_bike, which_bike) -> {
                        Log.e("STATS", "onCreateView: "+salesOrder.getStatusId() );
                        // Status 11 fetches from the tax-invoice endpoint with type "invoice".
                        // Every other status uses the order-invoice endpoint with "order". The
                        // type decides how orderDataResponse works out each line's total.
                        if(salesOrder.getStatusId() ==11){
                            orderDataResponse(user.appCountry.getAppUrl()+"api/v3/UaeTaxInvoicePrint","invoice");
                        }else{
                            orderDataResponse(user.appCountry.getAppUrl()+"api/v3/UaeOrderInvoicePrint","order");
                        }
                    });
                    dialogPrint.show();

                });
            }
            AlertDialog alertDialog = dialog.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        });
        // Binding starts here because it completes later in onServiceConnected. Until then,
        // mGpService and printerManager stay null.
        connection();

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(final String newText) {
                // Filters on every change of the text. Returning false on submit leaves submit
                // handling to the SearchView itself.
                search(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // The first load uses GetDate as both ends of the range, matching the labels set above.
        fetchOrders(GetDate, GetDate);
        return view;
    }

    /**
     * Fetches print data for the selected order and sends it to the printer through PrinterText.
     * The response's data field is an array and only its first element is read. A missing key
     * throws JSONException, which is logged, and nothing is printed.
     */
    public void orderDataResponse(String api, String type) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue queue = getRequestQueue();

        queue.add(volleyHelper.getData(api, new HashMap<String, String>() {{
            put("order_id", salesOrder.getSalesOrderID() + "");
            put("country_id", user.getCountryId()+"");
        }}, response -> {
            Log.e("RESPONSE_I23", "orderDataResponse: "+response);
            DialogManager.hideProgressDialog();
                // Clearing first keeps lines from an earlier print from carrying over into this
                // one. The header fields are overwritten below.
                onlineSalesOrderTemp.getSalesOrderLineList().clear();
            try {
                JSONObject jsonObject = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                OrganizationUnit organizationUnit = new OrganizationUnit();
                organizationUnit.setId(jsonObject.getInt("ou_id"));
                organizationUnit.setName(jsonObject.getString("ou_name"));
                organizationUnit.setInvoiceTitle(jsonObject.getString("invoice_title"));
                organizationUnit.setAddress(jsonObject.getString("ou_address"));
                organizationUnit.setVatNumber(jsonObject.getString("vat_number"));
                organizationUnit.setExciseNumber(jsonObject.getString("exciese_number"));

                onlineSalesOrderTemp.setOrganizationUnit(organizationUnit);

                // No depot fields are read from this response, so the order gets a new, empty
                // SubDepot.
                SubDepot subDepot = new SubDepot();

                onlineSalesOrderTemp.setSubDepot(subDepot);

                onlineSalesOrderTemp.setSrId(jsonObject.getString("sr_id"));
                onlineSalesOrderTemp.setSrName(jsonObject.getString("sr_name"));
                onlineSalesOrderTemp.setSrNumber(jsonObject.getString("sr_mobile"));
                onlineSalesOrderTemp.setSiteId(jsonObject.getInt("site_id"));
                onlineSalesOrderTemp.setSiteName(jsonObject.getString("site_name"));




                Site site = new Site();

                site.setSiteId(jsonObject.getInt("site_id"));
                site.setSiteName(jsonObject.getString("site_name"));
                site.setSiteCode(jsonObject.getString("site_code"));
                site.setAddress(jsonObject.getString("site_address"));
                site.setMobile2(jsonObject.getString("site_mobile"));

                site.setVatTrnNumber(jsonObject.getString("site_trn"));

                onlineSalesOrderTemp.setSite(site);

                onlineSalesOrderTemp.setOrderId(jsonObject.getString("Order_ID"));
                onlineSalesOrderTemp.setDate(jsonObject.getString("order_date"));
                onlineSalesOrderTemp.setDeliveryDate(jsonObject.getString("delivery_date"));
                onlineSalesOrderTemp.setVatNumber(jsonObject.getString("vat_number"));

                onlineSalesOrderTemp.setOrderAmount(jsonObject.getDouble("invoice_amount"));

                JSONArray salesLine = jsonObject.getJSONArray("orderLine");

                for (int i = 0; i < salesLine.length(); i++) {
                    JSONObject dataObject = salesLine.getJSONObject(i);
                    SKU sku = new SKU();

                    sku.setSkuId(dataObject.getInt("Product_id"));
                    sku.setSkuName(dataObject.getString("Product_Name"));
                    sku.setCtnSize(dataObject.getInt("factor"));
                    sku.setGst(dataObject.getDouble("gst"));
                    sku.setVat(dataObject.getDouble("vat"));


                    // gst and the line tax tvat are read through Utils.getJsonDouble and feed the
                    // computed total. The SKU's own vat comes from the separate vat key.
                    double gst = Utils.getJsonDouble(dataObject,"gst").doubleValue();
                        double vat = Utils.getJsonDouble(dataObject,"tvat").doubleValue();

                    SalesOrderLine salesOrder = new SalesOrderLine();

                    salesOrder.setSku(sku);
                    salesOrder.setRate(dataObject.getDouble("Rate"));
                    salesOrder.setDeliveryQty(dataObject.getInt("qty"));
                    // For "invoice", the server's net_amount and total_discount are used as given.
                    // For "order", the total is rebuilt from the carton and piece counts.
                    if(type.equals("invoice")){
                        salesOrder.setTotalDeliveryAmount(dataObject.getDouble("net_amount"));
                        salesOrder.setDefDeliveryDiscount(dataObject.getDouble("total_discount"));
                    }else{
                        // price is the carton rate and rate is the per-piece rate. Example: Rate
                        // 120, factor 12, ctn 2, pcs 6, tvat 5 and gst 0 give a rate of 10 and a
                        // total of 240 + 60 + 5 + 0 = 305. Because this is double division, a
                        // factor of 0 gives an infinite or NaN rate rather than an exception.
                        double price = dataObject.getDouble("Rate");
                        double rate = price/sku.getCtnSize();
                        double total = (price* dataObject.getDouble("ctn") )+ (rate* dataObject.getDouble("pcs"))+vat+gst;
                        salesOrder.setTotalDeliveryAmount(total);
                        salesOrder.setDefDeliveryDiscount(dataObject.getDouble("Discount"));
                    }

                    salesOrder.setPromoRef(dataObject.getString("promo_ref"));

                    onlineSalesOrderTemp.getSalesOrderLineList().add(salesOrder);
                }
                // invoicePrint receives the filled order and the bound service, and the string it
                // returns is shown as a toast.
                Toast.makeText(getContext(), printerText.invoicePrint(onlineSalesOrderTemp, mGpService), Toast.LENGTH_SHORT).show();

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("RESPONSE_I23", "error:catch: "+e.getLocalizedMessage() );
            }
        }, error -> {
            DialogManager.hideProgressDialog();
            Log.e("RESPONSE_I23", "error: "+ error.getLocalizedMessage());
            if (error.getMessage() != null) Utils.showToast(context, error.getMessage());
        }));
    }

    /**
     * Same flow as orderDataResponse, but for a response whose data is a single object with
     * lower-case keys. Line totals and default and promo discounts come straight from the server,
     * and the depot is filled from depo_id and depo_name.
     */
    public void orderDataResponseOld(String api) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue queue = getRequestQueue();

        queue.add(volleyHelper.getData(api, new HashMap<String, String>() {{
            put("order_id", salesOrder.getSalesOrderID() + "");
            put("country_id", user.getCountryId()+"");
        }}, response -> {
            DialogManager.hideProgressDialog();
            onlineSalesOrderTemp.getSalesOrderLineList().clear();
            try {
                JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                OrganizationUnit organizationUnit = new OrganizationUnit();
                organizationUnit.setId(jsonObject.getInt("ou_id"));
                organizationUnit.setName(jsonObject.getString("ou_name"));
                organizationUnit.setInvoiceTitle(jsonObject.getString("title"));
                organizationUnit.setAddress(jsonObject.getString("ou_address"));
                organizationUnit.setVatNumber(jsonObject.getString("vat_number"));
                organizationUnit.setExciseNumber(jsonObject.getString("exciese_number"));

                onlineSalesOrderTemp.setOrganizationUnit(organizationUnit);

                SubDepot subDepot = new SubDepot();
                // Unlike the newer parser, this one fills the depot from the response.
                subDepot.setSubDepotId(jsonObject.getInt("depo_id"));
                subDepot.setSubDepotName(jsonObject.getString("depo_name"));

                onlineSalesOrderTemp.setSubDepot(subDepot);

                onlineSalesOrderTemp.setSrId(jsonObject.getString("sr_id"));
                onlineSalesOrderTemp.setSrName(jsonObject.getString("sr_name"));
                onlineSalesOrderTemp.setSiteId(jsonObject.getInt("site_id"));
                onlineSalesOrderTemp.setSiteName(jsonObject.getString("site_name"));


                Site site = new Site();

                site.setSiteId(jsonObject.getInt("site_id"));
                site.setSiteName(jsonObject.getString("site_name"));
                site.setSiteCode(jsonObject.getString("site_code"));
                site.setAddress(jsonObject.getString("site_address"));
                site.setMobile2(jsonObject.getString("site_mobile"));
                site.setSiteName(jsonObject.getString("site_name"));
                site.setVatTrnNumber(jsonObject.getString("site_trn"));

                onlineSalesOrderTemp.setSite(site);

                onlineSalesOrderTemp.setOrderId(jsonObject.getString("order_id"));
                onlineSalesOrderTemp.setDate(jsonObject.getString("order_date"));
                onlineSalesOrderTemp.setDeliveryDate(jsonObject.getString("delivery_date"));
                onlineSalesOrderTemp.setVatNumber(jsonObject.getString("vat_number"));

                onlineSalesOrderTemp.setOrderAmount(jsonObject.getDouble("invoice_amount"));

                JSONArray salesLine = jsonObject.getJSONArray("orderLine");

                for (int i = 0; i < salesLine.length(); i++) {
                    JSONObject dataObject = salesLine.getJSONObject(i);
                    SKU sku = new SKU();

                    sku.setSkuId(dataObject.getInt("product_id"));
                    sku.setSkuName(dataObject.getString("product_name"));
                    sku.setCtnSize(dataObject.getInt("ctn_size"));
                    sku.setGst(dataObject.getDouble("gst"));
                    sku.setVat(dataObject.getDouble("vat"));



                    SalesOrderLine salesOrder = new SalesOrderLine();

                    salesOrder.setSku(sku);
                    salesOrder.setRate(dataObject.getDouble("unit_price"));
                    salesOrder.setDeliveryQty(dataObject.getInt("delivery_qty"));
                    salesOrder.setTotalDeliveryAmount(dataObject.getDouble("total_delivered_amount"));
                    salesOrder.setDefDeliveryDiscount(dataObject.getDouble("def_discount_delivery"));
                    // The promo discount is set only on this path; orderDataResponse does not set
                    // a FOC discount.
                    salesOrder.setFocDeliveryDiscount(dataObject.getDouble("promo_discount_delivery"));
                    salesOrder.setPromoRef(dataObject.getString("promo_ref"));

                    onlineSalesOrderTemp.getSalesOrderLineList().add(salesOrder);
                }
                Toast.makeText(getContext(), printerText.invoicePrint(onlineSalesOrderTemp, mGpService), Toast.LENGTH_SHORT).show();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            DialogManager.hideProgressDialog();
            if (error != null) if (error.getMessage() != null) Utils.showToast(context, error.getMessage());
        }));
    }

    /**
     * Loads the selected order's lines into the shared list for the open popup. The order is
     * identified by getOrderId, the string id from the list rows, and the country comes from
     * salesMan rather than from the user.
     */
    public void fetchOrderLine() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue queue = getRequestQueue();
        // Cleared before sending, so the popup never shows the previous order's lines while the
        // request is in flight.
        salesOrderLineList.clear();
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/report/orderLineList", response -> {
            DialogManager.hideProgressDialog();
            try {
                final JSONObject jsonObject = new JSONObject(response).getJSONObject("receive_data");
                final JSONArray array = jsonObject.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject dataObject = array.getJSONObject(i);
                    SKU sku = new SKU();
                    sku.setCtnSize(dataObject.getInt("ctn_size"));
                    sku.setSkuId(dataObject.getInt("product_id"));
                    sku.setSkuName(dataObject.getString("product_name"));

                    SalesOrderLine salesOrderLine = new SalesOrderLine();
                    salesOrderLine.setSku(sku);
                    salesOrderLine.setRate(dataObject.getDouble("unit_price"));
                     salesOrderLine.setCtnPrice(dataObject.getDouble("ctn_price"));
                    // The server gives one quantity, one discount, one default discount and one
                    // total per line, so each value is copied alike into the order, confirm and
                    // delivery fields.
                    salesOrderLine.setOrderQty(dataObject.getInt("order_qty"));
                    salesOrderLine.setConfirmQty(dataObject.getInt("order_qty"));
                    salesOrderLine.setDeliveryQty(dataObject.getInt("order_qty"));
                    salesOrderLine.setSpOrderDiscount(dataObject.getDouble("discount"));
                    salesOrderLine.setSpConfirmDiscount(dataObject.getDouble("discount"));
                    salesOrderLine.setSpDeliveryDiscount(dataObject.getDouble("discount"));
                    salesOrderLine.setDefOrderDiscount(dataObject.getDouble("default_discount"));
                    salesOrderLine.setDefConfirmDiscount(dataObject.getDouble("default_discount"));
                    salesOrderLine.setDefDeliveryDiscount(dataObject.getDouble("default_discount"));
                    salesOrderLine.setFocOrderDiscount(dataObject.getDouble("promo_discount"));
                    salesOrderLine.setFocConfirmDiscount(dataObject.getDouble("promo_discount"));
                    salesOrderLine.setTotalOrderAmount(dataObject.getDouble("total_amount"));
                    salesOrderLine.setTotalDeliveryAmount(dataObject.getDouble("total_amount"));
                    salesOrderLine.setPromoRef(dataObject.getString("promo_ref"));

                    salesOrderLineList.add(salesOrderLine);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("fetchOrderLine", "catch: "+e.getLocalizedMessage() );
            }
            // Runs after the try block, so if a JSONException stops parsing part way, the lines
            // parsed before the error still show.
            srOrderLineAdapter.notifyDataSetChanged();

        }, error -> {
            DialogManager.hideProgressDialog();

            if (error != null) if (error.getMessage() != null) Utils.showToast(context, error.getMessage());
            Log.e("fetchOrderLine", "error: "+ error.getLocalizedMessage());
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> up_data = new HashMap<>();
                // Volley calls getParams when it builds the request body, so salesOrder is read at
                // send time, not when the request is created.
                up_data.put("order_id", salesOrder.getOrderId()+ "");
                up_data.put("country_id", salesMan.getCountryId()+ "");
                Log.e("up_data", up_data.toString());
                return up_data;
            }
        };
        // The timeout is 35 seconds, with the default retry count and a backoff multiplier of 1.0,
        // so every retry keeps the same timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        queue.add(request);
    }

    /**
     * Asks the server to cancel the selected order with the chosen reason, sending the user's
     * employee and role ids. The server's receive_data text is shown as a toast. The order list is
     * not refetched here, so a new status appears only after the next fetchOrders.
     */
    public void orderCancel(int cancelReasonId) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue queue = getRequestQueue();

        queue.add(volleyHelper.getData(user.appCountry.getAppUrl()+"api/v1/preOrderCancel", new HashMap<String, String>() {{
            put("order_id", salesOrder.getOrderId() + "");
            put("emp_id", user.getEmpId()+"");
            put("role_id", user.getRoleId()+"");
            put("reason_id", cancelReasonId+"");
            put("country_id", user.getCountryId()+"");
            // Inside this initializer, this is the anonymous HashMap, so the log prints the
            // parameters being sent.
            Log.e("cancel_order", this.toString());
        }}, response -> {
            DialogManager.hideProgressDialog();
            try {
                final JSONObject jsonObject = new JSONObject(response);

                    Log.e("Order_cancel", "response: "+ response);

                Toast.makeText(getContext(),jsonObject.getString("receive_data"),Toast.LENGTH_SHORT).show();

            } catch (JSONException e) {
                Toast.makeText(context,""+e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                Log.e("cancel_order", "catch error: "+e.getLocalizedMessage() );
            }
            // Notifies the line adapter that the popup created. The line list itself is not
            // changed by this request.
            srOrderLineAdapter.notifyDataSetChanged();

        }, error -> {
            DialogManager.hideProgressDialog();
            if (error != null && error.getMessage() != null) {
                Utils.showToast(context, error.getMessage());
                Log.e("cancel_order", "error: "+ error.getLocalizedMessage());
            }
        }));
    }

    /**
     * Fetches the salesman's orders between start and end, fills the list, and sets the three
     * totals. The dates are sent in whatever form the caller passes.
     */
    public void fetchOrders(String start, String end) {
        Log.e("ORDER_FRAG", "str, end: "+start+", "+end);
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue queue = getRequestQueue();
        // Both lists are cleared and the adapter notified before the request, so rows from the
        // previous range disappear while the new ones load.
        salesOrderList.clear();
        salesOrderListTemp.clear();
        salesOrderListAdapter.notifyDataSetChanged();
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/report/employeeOrderList", response -> {
            Log.e("ORDER_FRAG", "fetchOrders: response: "+response);
            DialogManager.hideProgressDialog();
            try {
                final JSONObject jsonObject = new JSONObject(response).getJSONObject("receive_data");
                final JSONArray array = jsonObject.getJSONArray("data");
                // Each total starts at zero for every response, so a response with an empty array
                // shows 0 on all three labels.
                double totalOrderValue = 0.0;
                double totalInvoiceValue = 0.0 ;
                double totalDeliveryValue = 0.0;

                for (int i = 0; i < array.length(); i++) {
                    JSONObject dataObject = array.getJSONObject(i);
                    SalesOrder order = new SalesOrder();
                    order.setSiteName(dataObject.getString("site_name"));
                    order.setDate(dataObject.getString("order_date"));
                    order.setDeliveryDate(dataObject.getString("deliv_date"));
                    order.setStatus(dataObject.getString("status"));
                    order.setStatusId(dataObject.getInt("status_id"));
                    order.setOrderId(dataObject.getString("order_id"));
                    order.setOrderAmount(dataObject.getDouble("order_amount"));
                    order.setInvoiceAmount(dataObject.getDouble("invoice_amount"));
                    order.setDeliveryAmount(dataObject.getDouble("delv_amount"));



                    Log.e("CHECKKK", "fetchOrders: getStatus: "+order.getStatus());
                    Log.e("CHECKKK", "fetchOrders: getStatusId: "+order.getStatusId());
                    // The order total skips status ids 15, 16, 18 and 21, the invoice total
                    // includes every row, and the delivery total skips status 38. Example: rows
                    // (status 1, order 100, delivery 80) and (status 15, order 50, delivery 0)
                    // give T.O 100 and T.D 80, and T.I is the sum of both invoice amounts.
                    if(order.getStatusId()!=15 &&
                            order.getStatusId()!=16 &&
                            order.getStatusId()!=18 &&
                            order.getStatusId()!=21
                    ){
                        totalOrderValue += dataObject.getDouble("order_amount");
                    }

                    totalInvoiceValue+=  dataObject.getDouble("invoice_amount");

                    if(order.getStatusId()!=38) {
                        totalDeliveryValue += dataObject.getDouble("delv_amount");
                    }
                    order.setTypeId(dataObject.getInt("type_id"));
                    order.setDepo(dataObject.getString("depo"));
                    order.setManagerMemo(dataObject.getInt("is_manager"));
                    salesOrderList.add(order);
                }
                // The labels are updated only when the whole response parses. After a
                // JSONException they keep their previous text, while the rows parsed so far still
                // show.
                txtOrderTotalAmount.setText("T.O: "+Maths.format(totalOrderValue));
                txtTotalAmount.setText("T.I: "+Maths.format(totalInvoiceValue));
                txtNetAmount.setText("T.D: "+Maths.format(totalDeliveryValue));

            } catch (JSONException e) {
                Log.e("ORDER_FRAG", "fetchOrders: catch: errors: "+e.getLocalizedMessage() );
            }
            // Placed after the try block, so the shown list is refreshed even after a parse error.
            salesOrderListTemp.setOrderArray(salesOrderList.getOrderArray());
            salesOrderListAdapter.notifyDataSetChanged();

        }, error -> {
            Log.e("ORDER_FRAG", "fetchOrders: errors: "+error.getLocalizedMessage() );
            DialogManager.hideProgressDialog();

            if (error != null) if (error.getMessage() != null) Utils.showToast(context, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> up_data = new HashMap<>();
                // The dates go to the server exactly as passed. The pickers produce them through
                // SSCalendar.getDate, and the first load uses GetDate.
                up_data.put("emp_id", salesMan.getEmployId()+ "");
                up_data.put("start_date", start+ "");
                up_data.put("end_date", end+ "");
                up_data.put("country_id", salesMan.getCountryId()+ "");
                Log.e("ORDER_FRAG", "params: "+up_data.toString() );
                return up_data;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        queue.add(request);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void responsePrint(String id) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);

        // Cleared before the request, so memoList holds only this response's memos.
        memoList.clear();

        RequestQueue queue = getRequestQueue();

        queue.add(volleyHelper.getData(ApiInterface.Companion.getBASE_URL() + "api/v1/report/employeeOrderPrint", new HashMap<String, String>() {{
            put("start_date", startDate + "");
            put("end_date", endDate + "");
            put("emp_id", salesMan.getEmployId()+"");
            put("country_id", salesMan.getCountryId()+"");
            put("order_id", id+"");

            Log.e("up_data", this.toString());
        }}, response -> {
            DialogManager.hideProgressDialog();
            parseData(response);
        }, error -> {
            DialogManager.hideProgressDialog();
            if (error != null && error.getMessage() != null)
                Utils.showToast(context, error.getMessage());
        }));

    }

    /**
     * Maps a receive_data.data array into Memo objects, each with its order lines and
     * market-return lines. The net payable amount is gross minus discount: totla_amount 500 and
     * totla_discount 25 give 475.
     */
    private void parseOld(String s){
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONObject receiveData = jsonObject.getJSONObject("receive_data");
            JSONArray dataArray = receiveData.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject data = dataArray.getJSONObject(i);
                Memo memo = new Memo();
                memo.setTitle(data.getString("title"));
                memo.setOrderId(data.getString("order_id"));
                memo.setDealerName(data.getString("dealer_name"));
                memo.setGroupName(data.getString("group_name"));
                memo.setOutletName(data.getString("outlet_name"));
                memo.setOutletAddress(data.getString("outlet_address"));

                memo.setPrintOutletName(data.getString("print_outlet_name"));
                memo.setPrintOutletAddress(data.getString("print_outlet_address"));

                memo.setDealerMobile(data.getString("dealer_mobile"));
                memo.setOutletOwnerName(data.getString("outlet_owner"));
                memo.setOutletMobile(data.getString("outlet_mobile"));
                memo.setOrderDate(data.getString("order_date"));
                memo.setDeliveryDate(data.getString("delivery_date"));

                double total = data.getDouble("totla_amount");
                double discount = data.getDouble("totla_discount");

                memo.setGrossAmount(Maths.formatPrice(total));
                memo.setTotalDiscount(Maths.formatPrice(discount));
                memo.setNetPayableAmount(total-discount);

                memo.setOutletId(data.getString("outlet_id"));

                memo.setStffId(data.getString("sr_id"));
                memo.setSrName(data.getString("sr_name"));
                memo.setSrMobile(data.getString("sr_mobile"));



                JSONArray orderLine = data.getJSONArray("orderLine");
                MemoLineList memoLineList = new MemoLineList();

                for (int j = 0; j < orderLine.length(); j++) {
                    JSONObject ol = orderLine.getJSONObject(j);
                    MemoLine memoLine = new MemoLine();
                    memoLine.setItemName(ol.getString("product_name"));
                    memoLine.setQty(ol.getString("quantity"));
                    memoLine.setRate(ol.getString("rate"));
                    memoLine.setDiscount(ol.getString("discont"));
                    memoLine.setAmount(ol.getString("price"));
                    memoLine.setSkuPrintName(ol.getString("sku_print_name"));
                    memoLineList.add(memoLine);
                }

                JSONArray returnLine = data.getJSONArray("returnLine");
                MarketReturnLineList marketReturnLineList = new MarketReturnLineList();

                for (int j = 0; j < returnLine.length(); j++) {
                    JSONObject rl = returnLine.getJSONObject(j);
                    MarketReturnLine marketReturnLine = new MarketReturnLine();
                    marketReturnLine.setProductName(rl.getString("amim_name"));
                    marketReturnLine.setQtyOrdered(rl.getInt("rtdd_qnty"));
                    marketReturnLine.setCtnPrice(rl.getDouble("ctn_rate"));
                    marketReturnLine.setTotalAmount(rl.getDouble("total_amount"));
                    marketReturnLineList.add(marketReturnLine);
                }
                memo.setMemoLineList(memoLineList);
                memo.setMarketReturnLineList(marketReturnLineList);

            }
        } catch (JSONException e) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void parseData(String response) {
        // Turns each entry of receive_data.data into a MemoModel with its outlet, dealer, SR,
        // order lines and return lines, adds it to memoList and prints it right away through
        // printerManager.
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject receiveData = jsonObject.getJSONObject("receive_data");
            JSONArray dataArray = receiveData.getJSONArray("data");
            // An empty array shows "No Data Found" and returns before memoList is touched again.
            if (dataArray.length() < 1) {
                Utils.showToast(context, "No Data Found");
                return;
            }

            memoList.clear();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject data = dataArray.getJSONObject(i);
                MemoModel memo = new MemoModel();
                //initializing Outlet
                Outlet outlet = new Outlet();
                outlet.setId(data.getInt("site_id"));
                outlet.setName(data.getString("outlet_name"));
                outlet.setNameBn(data.getString("outlet_name_bn"));
                outlet.setOutletAddress(data.getString("outlet_address")+"");
                outlet.setAddressBn(data.getString("outlet_address_bn")+"");
                outlet.setMobile(data.getString("outlet_mobile"));
                outlet.setOwner(data.getString("outlet_owner"));
                // The outlet code reuses site_id, read as a string.
                outlet.setCode(data.getString("site_id"));

                //initializing Distribution
                Distribution distribution = new Distribution();
                distribution.setDealerName(data.getString("dealer_name"));
                distribution.setMobile(data.getString("dealer_mobile"));
                distribution.setBaseName(data.getString("base_name"));
                // The dealer id arrives as a string and is converted with Utils.parseInt.
                distribution.setDealerId(Utils.parseInt(data.getString("dealer_id")));

                //initializing Sr
                SimpleUser sr = new SimpleUser();
                sr.setStaffId(data.getString("sr_id"));
                sr.setName(data.getString("sr_name"));
                sr.setMobile(data.getString("sr_mobile"));
                sr.setGroupName(Utils.getJsonString(data, "group_name"));
                sr.setRouteName(data.getString("rout_name"));
                sr.setZoneCode(data.getString("zone_code"));

                memo.setSr(sr);
                memo.setDealer(distribution);
                memo.setOutlet(outlet);
                memo.setOrderDate(Utils.getJsonString(data, "order_date"));
                memo.setDeliveryDate(Utils.getJsonString(data, "delivery_date"));
                memo.setOrderId(Utils.getJsonString(data, "order_id"));

                memo.setTotalDiscount(data.getDouble("totla_discount"));
                memo.setTotalAmount(data.getDouble("totla_amount"));

                // Payable is total minus discount, for example 500 and 25 give 475.
                memo.setPayableAmount(memo.getTotalAmount()-memo.getTotalDiscount());

                JSONArray orderLine = data.getJSONArray("orderLine");
                JSONArray returnLine = data.getJSONArray("returnLine");

                List<OrderProduct> orderProducts = new ArrayList<>();

                for (int j = 0; j < orderLine.length(); j++) {
                    JSONObject ol = orderLine.getJSONObject(j);
                    OrderProduct orderProduct = new OrderProduct();

                    // Each order line gets its own Order that carries the parent memo's order id
                    // and date, together with the line's quantity, price and promo discount parsed
                    // from strings.
                    final Order order = new Order();
                    order.setUId(data.getString("order_id"));
                    order.setCreatedAt(data.getString("order_date"));
                    order.setQuantity(Utils.parseInt(ol.getString("quantity")));
                    order.setTotalPrice(Utils.parseDouble(ol.getString("price")));
                    order.setPromoDisc(Utils.parseDouble(ol.getString("discont")));


                    final Product product = new Product();
                    product.setName(ol.getString("product_name"));
                    product.setSkuCode(ol.getString("sku_print_name"));
                    product.setItemFactor(Utils.parseInt(ol.getString("product_factor")));
                    product.setPrice(Utils.parseDouble(ol.getString("rate")));

                    orderProduct.setOrder(order);
                    orderProduct.setProduct(product);

                    orderProducts.add(orderProduct);
                }
                memo.setOrderProducts(orderProducts);


                List<GrvOrderProduct> grvOrderProducts = new ArrayList<>();

                for (int j = 0; j < returnLine.length(); j++) {
                    JSONObject rl = returnLine.getJSONObject(j);

                    final GrvOrderProduct orderProduct = new GrvOrderProduct();
                    // Return lines take their date from the line itself, not from the parent memo.
                    final GrvOrder order = new GrvOrder();
                    order.setCreatedAt(rl.getString("order_date"));
                    order.setQuantity(Utils.parseInt(rl.getString("quantity")));


                    final Product product = new Product();
                    product.setName(rl.getString("product_name"));
                    product.setSkuCode(rl.getString("product_code"));
                    product.setItemFactor(Utils.parseInt(rl.getString("product_factor")));
                    product.setPrice(Utils.parseDouble(rl.getString("rate")));

                    orderProduct.setGrvOrder(order);
                    orderProduct.setProduct(product);

                    grvOrderProducts.add(orderProduct);
                }
                memo.setGrvProducts(grvOrderProducts);


                // The title and subtitle come from the logged-in user, not from the response.
                memo.setTitle(user.getMemoTitle());
                memo.setSubTitle(user.getMemoSubTitle());

                memoList.add(memo);



                // This check runs inside the loop, after the memo is added. With no printer
                // manager, the first memo is stored, a toast is shown, and the remaining entries
                // are not parsed or printed.
                if (printerManager == null) {
                    Utils.log("printer null");
                    Utils.showToast(context, "Please connect printer");
                    return;
                }
                printerManager.printMemo(memo);

            }
        } catch (JSONException e) {
            Utils.log("EX: " + e.getMessage());
            // A parse error shows the exception message as a toast. Memos printed before the error
            // stay printed.
            Utils.showToast(context, e.getMessage());
        }
    }

    /**
     * Builds one printer command stream per memo and sends each one, Base64-encoded, to slot
     * mPrinterIndex. Plain text uses the printer's fonts, while the labelled outlet lines, SKU
     * print names and the closing line are drawn as bitmaps by SSImage and sent as raster images.
     */
    public void printReceiptOneByOne(MemoList memoList) {
        final List<Memo> memolists = memoList.getMemoArray();
        for (Memo memo : memolists) {
            EscCommand esc = new EscCommand();


            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);                            // Set Center mode
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            // Only the title and group name are cut to 24 characters. The closing bracket and the
            // two newlines are appended after the cut, so the line can run to 25 characters.
            esc.addText(getOptimizedText(24, memo.getTitle() + " (" + memo.getGroupName()) + ")" + "\n" + "\n");              // Print title


            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);                                        // Set to left align
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addText(getOptimizedText(48, "Outlet: " + memo.getOutletName()) + "\n");
            Bitmap nLine2 = image.image10dpi(R.drawable.line_image3,
                     "দোকানের নামঃ "+memo.getPrintOutletName(),
                    13).getBitmap();
            esc.addRastBitImage(nLine2, nLine2.getWidth(), 0);

            esc.addText(getOptimizedText(48, "Address: " + memo.getOutletAddress()) + "\n");
            Bitmap aLine2 = image.image10dpi(R.drawable.line_image3,
                    "ঠিকানাঃ "+memo.getPrintOutletAddress(),
                    13).getBitmap();
            esc.addRastBitImage(aLine2, aLine2.getWidth(), 0);

            esc.addPrintAndFeedLines((byte) 1);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);                                        // Set to left align

            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);


            // Pads each field to 32 columns so that two fields share a line. Example: "Order ID: "
            // is 10 characters, so id "ORD123" gets 22 − 6 = 16 spaces, making 32.
            esc.addText(getOptimizedText(32, "Order ID: " + memo.getOrderId()) + getSpace(22 - (memo.getOrderId().length())));
            // Here the padding sits inside the cut. "Dealer Name: " is 13 characters, the name
            // plus 19 − length spaces makes 32, and the newline closes the pair of columns.
            esc.addText(getOptimizedText(32, "Dealer Name: " + memo.getDealerName() + getSpace(19 - (memo.getDealerName().length()))) + "\n");
            esc.addText(getOptimizedText(32, "Oultet ID: " + memo.getOutletId() + getSpace(21 - (memo.getOutletId().length()))));
            esc.addText(getOptimizedText(32, "Dealer Mobile: " + memo.getDealerMobile()) + getSpace(17 - (memo.getDealerMobile().length())) + "\n");
            esc.addText(getOptimizedText(32, "Owner Name: " + memo.getOutletOwnerName()) +getSpace(20 - (memo.getOutletOwnerName().length())));
            esc.addText(getOptimizedText(32, "Owner Mobile: " + memo.getOutletMobile()) + getSpace(18 - (memo.getOutletMobile().length())) + "\n");

            esc.addText(getOptimizedText(32, "Order Date: " + memo.getOrderDate()) + getSpace(20 - (memo.getOrderDate().length())));
            esc.addText(getOptimizedText(32, "Delivery Date: " + memo.getDeliveryDate() + getSpace(17 - (memo.getDeliveryDate().length()))) + "\n");


            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            // The font-A header fills 48 columns: 20 for the item name, then 7, 7 and 7 for Qty,
            // Rate and Disc, then 7 for Amount.
            esc.addText(getOptimizedText(20, "Item Name" + getSpace(11)));
            esc.addText(getSpace(4) + "Qty");
            esc.addText(getSpace(3) + "Rate");
            esc.addText(getSpace(3) + "Disc");
            esc.addText(getSpace(1) + "Amount\n");

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);                                        // Set to left align
            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            for (MemoLine memoLine : memo.getMemoLineList().getMemoLineArray()) {
                // The SKU print name is padded to 64 characters and drawn as an image at size 12,
                // above the text row for the same line.
                String bnName = getOptimizedText(64, memoLine.getSkuPrintName() + getSpace(64 - memoLine.getSkuPrintName().length()));
                Bitmap bnImg = image.image10dpi(R.drawable.line_image3, bnName, 12).getBitmap();
                esc.addRastBitImage(bnImg, bnImg.getWidth(), 0);
                // The font-B row uses 28 + 8 + 10 + 8 + 10 = 64 columns, and each number is
                // right-aligned in its field. A value longer than its field gets no padding and
                // pushes the later columns to the right.
                esc.addText(getOptimizedText(28, memoLine.getItemName() + getSpace(28 - (memoLine.getItemName().length()))));
                esc.addText(getSpace(8 - memoLine.getQty().length()) + memoLine.getQty());
                esc.addText(getSpace(10 - memoLine.getRate().length()) + memoLine.getRate());
                esc.addText(getSpace(8 - memoLine.getDiscount().length()) + memoLine.getDiscount());
                esc.addText(getSpace(10 - memoLine.getAmount().length()) + memoLine.getAmount()+"\n");


                Log.e("mutableBitmap.getWi", "" + bnImg.getWidth());
            }
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);                                 // Set to Left align
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addPrintAndFeedLines((byte) 4);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);                                 // Set to Left align
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            // Right-aligns each total to 48 columns. Example: a formatted amount of 8 characters
            // plus the 14-character label leaves 48 − 22 = 26 leading spaces.
            esc.addText(getSpace(48 - ((Maths.formatPrice(memo.getMemoLineList().totalAmount()) + "Gross Amount =").length())) + "Gross Amount =" + Maths.formatPrice(memo.getMemoLineList().totalAmount()) + "\n");
            esc.addText(getSpace(48 - ((Maths.formatPrice(memo.getMemoLineList().totalDiscount()) + "Discount =").length())) + "Discount =" + Maths.formatPrice(memo.getMemoLineList().totalDiscount()) + "\n");
            esc.addText(getSpace(48 - ((Maths.formatPrice(memo.getMemoLineList().netAmount()) + "Total Memo Amount =").length())) + "Total Memo Amount =" + Maths.round(memo.getMemoLineList().netAmount(),0) + "\n");

            esc.addPrintAndFeedLines((byte) 3);

            // The return-line header is printed only when the memo has return lines. The loop
            // below adds nothing for an empty list.
            if(memo.getMarketReturnLineList().getMarketReturnLineArray().size()!=0){
                esc.addPrintAndFeedLines((byte) 1);
                esc.addText(getOptimizedText(20, "Item Name" + getSpace(11)));
                esc.addText(getSpace(4) + "Qty");
                esc.addText(getSpace(3) + "Rate");
                esc.addText(getSpace(9) + "Total");
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);                                        // Set to left align
            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            for (MarketReturnLine marketReturnLine : memo.getMarketReturnLineList().getMarketReturnLineArray()) {
                // Return rows use 26 + 10 + 10 + 18 = 64 columns, with numbers converted to
                // strings for their width.
                esc.addText(getOptimizedText(26,marketReturnLine.getProductName() + getSpace(26 - marketReturnLine.getProductName().length())));
                esc.addText(getSpace(10 - ("" + marketReturnLine.getQtyOrdered()).length()) + marketReturnLine.getQtyOrdered());
                esc.addText(getSpace(10 - ("" + marketReturnLine.getCtnPrice()).length()) + marketReturnLine.getCtnPrice());
                esc.addText(getSpace(18 - ("" + marketReturnLine.getTotalAmount()).length()) + marketReturnLine.getTotalAmount());
                esc.addText("\n");
            }


            esc.addText("SR Name = " + memo.getSrName() + " (" + memo.getStffId()+")\n");
            esc.addText("SR Mobile = " + memo.getSrMobile() + "\n\n");

            esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            Bitmap nLine = image.image10dpi(R.drawable.line_image3, "                                          \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0", 14).getBitmap();

            esc.addRastBitImage(nLine, nLine.getWidth(), 0);
            esc.addText("---------------------------------------------------------------" + "\n");
            esc.addPrintAndFeedLines((byte) 3);

            // getCommand returns the collected bytes as boxed Byte values. ArrayUtils.toPrimitive
            // unboxes them, and the result is Base64-encoded because sendEscCommand takes a
            // string.
            Vector<Byte> datas = esc.getCommand(); //Memo command to byte format.
            String sss = Base64.encodeToString(ArrayUtils.toPrimitive(datas.toArray(new Byte[datas.size()])), Base64.DEFAULT);

            if (mGpService != null) {
                try {
                    int rel = mGpService.sendEscCommand(mPrinterIndex, sss);
                    // The returned int indexes GpCom.ERROR_CODE. Any code other than SUCCESS is
                    // shown as a toast with its error text.
                    GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
                    if (r != GpCom.ERROR_CODE.SUCCESS) {
                        Toast.makeText(getContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                // Without a bound service, each memo in the list shows this toast in turn, and
                // nothing is sent.
                Toast.makeText(getContext(),"Please Connect printer", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns count spaces, or an empty string when count is zero or negative, so callers can pass
     * width minus length without guarding against long values.
     */
    public String getSpace(int count) {
        String s = "";
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                s += " ";
            }
        }

        return s;
    }

    /**
     * Cuts text to at most lineWidth characters and never pads it. Example: width 5 with "Outlet"
     * gives "Outle", while a shorter text is returned unchanged.
     */
    public String getOptimizedText(int lineWidth, String text) {

        if (text.length() > lineWidth) {
            return text.substring(0, lineWidth);
        }

        return text;
    }

    /**
     * Reports whether printer slot 0 is connected, as the one-element array that
     * PrinterConnectActivity receives under "connect.status". A RemoteException leaves the entry
     * false.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[1];
        state[0] = false;
        for (int i = 0; i < 1; i++) {
            try {
                // 3 = printer connected
                if (mGpService.getPrinterConnectStatus(i) == 3) {
                    state[i] = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return state;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.printer_menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint("Search...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(final String newText) {
                search(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }
        });

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void search(String query) {
        if (TextUtils.isEmpty(query)) {
            salesOrderListTemp.setOrderArray(salesOrderList.getOrderArray());
        } else {
            salesOrderListTemp.setOrderArray(salesOrderList.filterByText(query));
        }

        txtTotalAmount.setText(Utils.getPriceFormat(salesOrderListTemp.orderNetAmount()) + "(" + Utils.getPriceFormat(salesOrderListTemp.grvNetAmount()) + ")");
        txtOrderTotalAmount.setText(Utils.getPriceFormat(salesOrderListTemp.orderAmountWithoutCancel()) + "(" + Utils.getPriceFormat(salesOrderListTemp.grvAmountWithoutCancel()) + ")");
        // The net label is the order net amount minus the return net amount. For example, 1000 and
        // 150 give 850 before formatting.
        txtNetAmount.setText("" + Utils.getPriceFormat(salesOrderListTemp.orderNetAmount() - salesOrderListTemp.grvNetAmount()));
        salesOrderListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.printer_menu) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("Please Select Print Option!");
            final AlertDialog alertDialog = dialog.create();
            alertDialog.setCancelable(true);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Gp Printer", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // connection() does nothing when a bind already exists. Binding completes
                    // later, so the connect screen opens only if mGpService is already set when
                    // the button is pressed.
                    connection();
                    if (mGpService != null) {
                        Intent intent = new Intent(getContext(), PrinterConnectActivity.class);
                        intent.putExtra("connect.status", getConnectState());
                        startActivity(intent);
                    }
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Rongta Printer", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // This option opens its own connect activity and does not depend on the bound
                    // service.
                    Intent intent = new Intent(getContext(), RongtaPrinterConnectActivity.class);
                    startActivity(intent);
                }
            });
            alertDialog.show();


            return true;
        }

        return false;
    }

}
