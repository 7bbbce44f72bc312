/*
 * Lists one salesman's orders for a chosen date range from a server and shows each order's lines
 * in a popup. It prints an order either as a web page or as a receipt sent to a bound printer
 * service. newInstance stores the SalesMan as JSON in the arguments, and onCreate decodes it.
 * onCreateView builds the screen, loads organization units from a content provider, wires the date
 * pickers, runs the first search and binds the printer service. A tapped row sets the salesOrder
 * field, which the line request, the web print URL and the Bluetooth print request all read later.
 * The Bluetooth path fills onlineSalesOrderTemp from the server, then printReceiptOneByOne turns
 * it into printer commands and sends them through mGpService.
 */
package com.ralleria.wheel.dashboard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.model.OrganizationUnitModel;
import com.ralleria.wheel.printer.PrinterConnectActivity;
import com.ralleria.wheel.report.SrOrderLineAdapter;
import com.ralleria.wheel.report.SrSalesOrderListAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three Volley requests share one progress dialog and one request queue. Each one shows the dialog
 * when it is queued and cancels it in both its success and error listeners.
 */
public class SupervisorOrderFragment extends Fragment {

    /**
     * Decoded from the "data" argument in onCreate. It is read by every request's parameters and
     * by the back menu action, so the fragment must be created through newInstance.
     */
    private SalesMan salesMan;
    private ProgressDialog progressDialog;

    /**
     * Filled only after a successful order-list response, with the formatted totals of
     * salesOrderList.
     */
    TextView txtTotalAmount;
    TextView txtOrderTotalAmount;

    SrSalesOrderListAdapter salesOrderListAdapter;
    /**
     * Backs the list adapter built in onCreateView. response clears and refills this same list
     * object and then notifies the adapter, so the list field must not be replaced with a new
     * instance.
     */
    SalesOrderList salesOrderList = new SalesOrderList();
    OrganizationUnitModel organizationUnitModel;

    Button btnStartDate;
    Button btnEndDate;
    /**
     * Kept as yyyy-MM-dd text, set by the pickers and reset to the current date in onCreateView.
     * They are sent unchanged as start_date and end_date.
     */
    String startDate = "";
    String endDate = "";

    SrOrderLineAdapter srOrderLineAdapter;
    /**
     * The order of the last tapped row. Volley calls getParams when it builds the request body, so
     * the line and print requests send whatever this field holds at that moment.
     */
    SalesOrder salesOrder;
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    /**
     * Reused for every Bluetooth print. orderDataResponse empties its line list at the start of
     * each response before adding the new lines.
     */
    SalesOrder onlineSalesOrderTemp = new SalesOrder();
    //Local Database Information
    OrganizationUnitList organizationUnitList = new OrganizationUnitList();
    /**
     * Set in onCreateView before any URL is built. It supplies the server base URL, the rounding
     * digit and the names printed on the receipt.
     */
    User user;

    /**
     * Serializes the salesman with Gson under the "data" key, so the value lives in the fragment
     * arguments and can be decoded again in onCreate.
     */
    public static SupervisorOrderFragment newInstance(SalesMan sm) {
        SupervisorOrderFragment fragment = new SupervisorOrderFragment();
        Bundle args = new Bundle();
        String data =  new Gson().toJson(sm);
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setHasOptionsMenu lets onCreateOptionsMenu add the print and back items. Without
        // arguments, salesMan stays null.
        super.onCreate(savedInstanceState);
        // Report Menu Show
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            Gson gson = new Gson();
            String data = getArguments().getString("data");
            salesMan = gson.fromJson(data, SalesMan.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of setup matters. user must exist before the search URL is built, and the
        // adapter must exist before the first response arrives, because the response listener
        // notifies it.
        View view = inflater.inflate(R.layout.fragment_supervisor_order, container, false);
        //progress dialog
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss the dialog while a request is still pending. The
        // listeners cancel it again in any case.
        progressDialog.setCancelable(true);
        //Local Data Base
        user = new User(getActivity().getApplicationContext());

        final ListView listView = view.findViewById(R.id.lvOrderList);
        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = view.findViewById(R.id.txtOrderTotalAmount);

        //Date information
        btnStartDate = view.findViewById(R.id.btnStartDate);
        btnEndDate = view.findViewById(R.id.btnEndDate);
        // Both ends of the range default to the current date, so the automatic search at the end
        // of this method covers only the current day.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        final Button searchButton = view.findViewById(R.id.btnSearch);

        organizationUnitModel = new OrganizationUnitModel(getActivity().getContentResolver());
        // Copies the locally stored organization units into the list. orderDataResponse later
        // looks up the server's ou_id in this list.
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());



        // Starts at the current moment. Each date set on the end picker is written back into this
        // object.
        final Calendar endCalendar = Calendar.getInstance();
        // Each picker reopens on its own last chosen date because its Calendar is kept between
        // clicks.
        final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits and separators fixed whatever the device locale is.
                // Both the picker and Calendar count months from zero, so the month passes through
                // unchanged.
                String sDate = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(sDate, Locale.US);
                String date = sdf.format(endCalendar.getTime());
                btnEndDate.setText(date);
                endDate = date;
            }
        };
        // Shows the same default value that endDate was given above.
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), endDateListener, endCalendar
                        .get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Mirrors the end-date picker with its own Calendar and listener. Neither picker reads the
        // other's value.
        final Calendar startCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String eDate = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(eDate, Locale.US);
                String date = sdf.format(startCalendar.getTime());
                btnStartDate.setText(date);
                startDate = date;
            }
        };
        btnStartDate.setText(SSCalendar.getCurrentDate());
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), startDateListener, startCalendar
                        .get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap sends a new request with the current startDate and endDate, and the
                // request clears the shown list first.
                String rUrl = user.appCountry.getAppUrl() + "mobile_api/index.php/api/Report/svOrderNew";
                response(rUrl);
            }
        });

        salesOrderListAdapter = new SrSalesOrderListAdapter(getContext(), salesOrderList.getOrderArray());
        listView.setAdapter(salesOrderListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's SalesOrder is read from the tag on its order-id view, not from the
                // position index i.
                TextView txtOrderId = view.findViewById(R.id.txtOrderId);
                salesOrder = (SalesOrder) txtOrderId.getTag();

                View alertLayout = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.popup_order_line, null);
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                final ListView orderLineList = alertLayout.findViewById(R.id.lvOrderLineList);
                // A new line adapter is made for each popup over salesOrderLineList. responseLine
                // then clears and refills that list.
                srOrderLineAdapter = new SrOrderLineAdapter(getContext(), salesOrderLineList.getSalesOrderLineArray());
                orderLineList.setAdapter(srOrderLineAdapter);

                //Sr API for online data
                String orderUrl = user.appCountry.getAppUrl() + "mobile_api/index.php/api/Report/srTodayOrderLine";
                // The request is queued before the popup is shown. Its listener notifies
                // srOrderLineAdapter, which by then is this popup's adapter.
                responseLine(orderUrl);

                alert.setView(alertLayout);
                // The empty listener does nothing extra. AlertDialog buttons dismiss their dialog
                // by default.
                alert.setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // Print opens a second dialog with two choices: a server-rendered web page or a
                // receipt built on the device for the printer service.
                alert.setCancelable(true).setNeutralButton("Print", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertDialog.Builder alertBuilder   = new AlertDialog.Builder(getActivity());
                        alertBuilder.setTitle("Please Select Print Option!");

                        AlertDialog alert = alertBuilder.create();
                        alert.setCancelable(true);

                        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Web Print", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The web print keys the page on getSalesOrderID, while the line
                                // request uses getOrderId.
                                String url = user.appCountry.getAppUrl()+"group_head/m_print_invoice_round.php?order_id="+salesOrder.getSalesOrderID();
                                Intent defaultbrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                defaultbrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The intent is pinned to one browser package first. If that
                                // package is missing, startActivity throws
                                // ActivityNotFoundException and the catch clears the package.
                                defaultbrowser.setPackage("com.android.chrome");
                                try {
                                    startActivity(defaultbrowser);
                                } catch (ActivityNotFoundException ex) {
                                    // Chrome browser presumably not installed so allow user to choose instead
                                    defaultbrowser.setPackage(null);
                                    startActivity(defaultbrowser);
                                }
                            }
                        });

                        //Bluetooth Print
                        alert.setButton(AlertDialog.BUTTON_NEUTRAL, "Bluetooth Print", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Bluetooth printing first fetches the full order with its tax
                                // fields. The receipt is printed only from inside that response's
                                // listener.
                                String rUrl = user.appCountry.getAppUrl() + "mobile_api/index.php/api/SalesOrder/orderBluetoothPrintReport";
                                orderDataResponse(rUrl);
                            }
                        });

                        alert.show();
                    }
                });

                AlertDialog dialog = alert.create();
                // Touching outside the popup closes it, just as the cancelable builder allows the
                // back key to.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });

        String rUrl = user.appCountry.getAppUrl() + "mobile_api/index.php/api/Report/svOrderNew";
        // Loads the current day's orders as soon as the view is created, without waiting for a
        // Search tap.
        response(rUrl);
        // Binding is asynchronous: mGpService is set only when onServiceConnected runs. A print
        // before then returns without sending anything.
        connection();
        return view;
    }

    /**
     * Clears salesOrderList, then posts the employee code, role and date range as form fields. It
     * parses receive_data.data into SalesOrder rows and shows two totals. Each getString, getInt
     * or getDouble throws JSONException on a missing or mistyped key. The loop then stops, and the
     * rows already added stay in the list. For example, if the third element lacks status_id, the
     * first two rows are shown. The totals are not updated, and the adapter is still notified
     * after the catch.
     */
    public void response(String url) {

        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // The list is cleared when the request is queued, not when its answer arrives.
        salesOrderList.clear();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        progressDialog.cancel();
                        try {
                            JSONObject succFail = new JSONObject(response);
                            JSONObject jsonObject = succFail.getJSONObject("receive_data");
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int a = 0; a < jsonArray.length(); a++) {
                                JSONObject obj = jsonArray.getJSONObject(a);
                                SalesOrder salesOrder = new SalesOrder();
                                salesOrder.setSiteName(obj.getString("site_name"));
                                salesOrder.setDate(obj.getString("order_date"));
                                salesOrder.setStatus(obj.getString("status"));
                                salesOrder.setStatusId(obj.getInt("status_id"));
                                salesOrder.setOrderId(obj.getString("order_id"));
                                salesOrder.setOrderAmount(obj.getDouble("order_amount"));
                                salesOrder.setInvoiceAmount(obj.getDouble("invoice_amount"));

                                salesOrderList.add(salesOrder);
                            }

                            // Both totals come from the whole refilled list. The empty-string
                            // concatenation only turns the formatted result into the CharSequence
                            // that setText takes.
                            txtOrderTotalAmount.setText(""+ Maths.formatPrice(salesOrderList.orderAmountWithoutCancel()));
                            txtTotalAmount.setText(""+ Maths.formatPrice(salesOrderList.orderNetAmount()));

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                        // Runs after both a full parse and a partial one, so the list always shows
                        // what was parsed.
                        salesOrderListAdapter.notifyDataSetChanged();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("empCode", ""+salesMan.getEmployCode());
                params.put("role_id", ""+salesMan.getRoleId());
                params.put("start_date", ""+startDate);
                params.put("end_date", ""+endDate);
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Loads the lines of the tapped order into salesOrderLineList for the popup. The report gives
     * one quantity and one value for each discount kind, and these are copied into the order,
     * confirm and delivery fields of each line. The error handling matches response: lines parsed
     * before a JSONException stay, and the adapter is notified in either case.
     */
    public void responseLine(String url) {

        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        salesOrderLineList.clear();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        progressDialog.cancel();
                        try {
                            JSONObject succFail = new JSONObject(response);
                            JSONObject jsonObject = succFail.getJSONObject("receive_data");
                            JSONArray jsonArray = jsonObject.getJSONArray("data");


                            for (int a = 0; a < jsonArray.length(); a++) {
                                JSONObject obj = jsonArray.getJSONObject(a);

                                // A minimal SKU is built for display, with only carton size, id
                                // and name. The gst and vat fields are not set here.
                                SKU sku = new SKU();
                                sku.setCtnSize(obj.getInt("ctn_size"));
                                sku.setSkuId(obj.getInt("product_id"));
                                sku.setSkuName(obj.getString("product_name"));

                                SalesOrderLine salesOrderLine = new SalesOrderLine();
                                salesOrderLine.setSku(sku);
                                salesOrderLine.setRate(obj.getDouble("unit_price"));
                                salesOrderLine.setCtnPrice(obj.getDouble("ctn_price"));
                                // The same order_qty fills the order, confirm and delivery
                                // quantities.
                                salesOrderLine.setOrderQty(obj.getInt("order_qty"));
                                salesOrderLine.setConfirmQty(obj.getInt("order_qty"));
                                salesOrderLine.setDeliveryQty(obj.getInt("order_qty"));
                                salesOrderLine.setSpOrderDiscount(obj.getDouble("discount"));
                                salesOrderLine.setSpConfirmDiscount(obj.getDouble("discount"));
                                salesOrderLine.setSpDeliveryDiscount(obj.getDouble("discount"));
                                salesOrderLine.setDefOrderDiscount(obj.getDouble("default_discount"));
                                salesOrderLine.setDefConfirmDiscount(obj.getDouble("default_discount"));
                                salesOrderLine.setDefDeliveryDiscount(obj.getDouble("default_discount"));
                                // promo_discount fills only the order and confirm promo fields.
                                // The delivery promo field is left at its default.
                                salesOrderLine.setFocOrderDiscount(obj.getDouble("promo_discount"));
                                salesOrderLine.setFocConfirmDiscount(obj.getDouble("promo_discount"));
                                // total_amount fills both the order total and the delivery total.
                                salesOrderLine.setTotalOrderAmount(obj.getDouble("total_amount"));
                                salesOrderLine.setTotalDeliveryAmount(obj.getDouble("total_amount"));
                                salesOrderLine.setPromoRef(obj.getString("promo_ref"));

                                salesOrderLineList.add(salesOrderLine);
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                        srOrderLineAdapter.notifyDataSetChanged();
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Uses getOrderId of the tapped order. This runs when Volley builds the body, so
                // it uses the salesOrder field at that moment.
                params.put("order_id", ""+salesOrder.getOrderId());
                Log.e("up_data", params.toString());

                return params;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Fetches one order with its header, tax numbers and lines, and fills onlineSalesOrderTemp
     * from receive_data directly, not from a data array. The lines come from its orderLine array.
     * printReceiptOneByOne is called last inside the try, so a JSONException anywhere in the
     * header or the lines stops the print. A partly filled onlineSalesOrderTemp is then kept until
     * the next response clears its lines.
     */
    public void orderDataResponse(String url) {

        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        // Clears the reused order's lines before parsing, so lines from an earlier
                        // print are not carried into this one.
                        onlineSalesOrderTemp.getSalesOrderLineList().clear();
                        progressDialog.cancel();
                        try {
                            JSONObject succFail = new JSONObject(response);
                            JSONObject jsonObject = succFail.getJSONObject("receive_data");

                            // printReceiptOneByOne reads the organization unit's name, excise
                            // number and VAT number from this lookup result.
                            onlineSalesOrderTemp.setOrganizationUnit(organizationUnitList.filterWithId(jsonObject.getInt("ou_id")));
                            onlineSalesOrderTemp.setTripId(jsonObject.getInt("trip_id"));
                            onlineSalesOrderTemp.setSrId(jsonObject.getString("sr_id"));
                            onlineSalesOrderTemp.setSrName(jsonObject.getString("sr_name"));
                            onlineSalesOrderTemp.setSiteId(jsonObject.getInt("site_id"));
                            onlineSalesOrderTemp.setSiteName(jsonObject.getString("site_name"));
                            onlineSalesOrderTemp.setOrderId(jsonObject.getString("order_id"));
                            // The local reference id comes from the tapped order, not from the
                            // server response.
                            onlineSalesOrderTemp.setLocalOrderId(salesOrder.getSalesOrderID());
                            onlineSalesOrderTemp.setDate(jsonObject.getString("order_date"));
                            onlineSalesOrderTemp.setDeliveryDate(jsonObject.getString("delivery_date"));

                            Site site = new Site();
                            site.setSiteId(jsonObject.getInt("site_id"));
                            site.setSiteName(jsonObject.getString("site_name"));
                            site.setVatTrnNumber(jsonObject.getString("site_trn"));
                            onlineSalesOrderTemp.setSite(site);

                            onlineSalesOrderTemp.setVatNumber(jsonObject.getString("vat_number"));
                            // invoice_amount is stored as the order amount. The receipt prints it
                            // unformatted as the payable amount.
                            onlineSalesOrderTemp.setOrderAmount(jsonObject.getDouble("invoice_amount"));

                            JSONArray jsonArray = jsonObject.getJSONArray("orderLine");
                            for (int a = 0; a < jsonArray.length(); a++) {
                                JSONObject obj = jsonArray.getJSONObject(a);

                                SKU sku = new SKU();
                                sku.setSkuId(obj.getInt("product_id"));
                                sku.setSkuName(obj.getString("product_name"));
                                sku.setCtnSize(obj.getInt("ctn_size"));
                                sku.setGst(obj.getDouble("gst"));
                                sku.setVat(obj.getDouble("vat"));

                                SalesOrderLine salesOrderLine = new SalesOrderLine();
                                salesOrderLine.setSku(sku);
                                salesOrderLine.setRate(obj.getDouble("unit_price"));
                                // Unlike responseLine, this fills the delivery and confirm fields
                                // from their own keys, which gives the receipt separate confirm
                                // and delivery discounts and quantities.
                                salesOrderLine.setDeliveryQty(obj.getInt("delivary_qty"));
                                salesOrderLine.setTotalDeliveryAmount(obj.getDouble("total_delivered_amount"));
                                salesOrderLine.setDefDeliveryDiscount(obj.getDouble("def_discount_delivery"));
                                salesOrderLine.setSpDeliveryDiscount(obj.getDouble("delivery_discount"));
                                salesOrderLine.setFocDeliveryDiscount(obj.getDouble("promo_discount_delivery"));
                                salesOrderLine.setConfirmQty(obj.getInt("confirm_qty"));
                                salesOrderLine.setDefConfirmDiscount(obj.getDouble("def_discount_confirm"));
                                salesOrderLine.setSpConfirmDiscount(obj.getDouble("confirm_discount"));
                                salesOrderLine.setFocConfirmDiscount(obj.getDouble("promo_discount_confirm"));
                                salesOrderLine.setPromoRef(obj.getString("promo_ref"));

                                onlineSalesOrderTemp.getSalesOrderLineList().add(salesOrderLine);
                            }
                            // The order passes its own line list as the second argument, so both
                            // parameters describe the same order.
                            printReceiptOneByOne(onlineSalesOrderTemp, onlineSalesOrderTemp.getSalesOrderLineList());

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The print request keys the order on getSalesOrderID, while the line request uses
                // getOrderId. It also sends the salesman's employee id.
                params.put("order_id", ""+salesOrder.getSalesOrderID());
                params.put("emp_id", ""+salesMan.getEmployId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }



    //sr-order print
    public void printReceiptOneByOne(SalesOrder salesOrder, SalesOrderLineList salesOrderLineList) {
        EscCommand esc = new EscCommand();

        //Header
        String divider = "---------------------------------------------------------------\n";
        // rawLineCharacter is the width used to truncate header lines and to right-align totals.
        // charcter2 is the product-name width, and charcter3 is the width of the row number.
        int rawLineCharacter = 48, charcter2 = 60, charcter3 = 3;
        String rawLine2 = "-----------------------------------------------";
        //Invoice Header
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // The title is cut to 24 characters. The longer lines below are cut to 48.
        esc.addText(getOptimizedText(24, "Tax Invoice") + "\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(rawLineCharacter, salesOrder.getOrganizationUnit().getName()) + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(rawLineCharacter, "Tel:555010000,Email:accounts@distributor.example") + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The excise line is skipped only when the number equals the empty string. A null number
        // is not equal to it, so that line would still be printed.
        if (!"".equals(salesOrder.getOrganizationUnit().getExciseNumber())) {
            esc.addText(getOptimizedText(rawLineCharacter, "Excise TRN:" + salesOrder.getOrganizationUnit().getExciseNumber()) + "\n");
        }

        esc.addText(getOptimizedText(rawLineCharacter, "VAT TRN:" + salesOrder.getOrganizationUnit().getVatNumber()) + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        /*----------------------------------------------------------------
        * Customer Details
        */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(rawLineCharacter, "Ship To:") + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Shop Name: " + salesOrder.getSite().getSiteName()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Shop Id: " + salesOrder.getSiteId()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Customer TRN: " + salesOrder.getSite().getVatTrnNumber()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Trip Id: " + salesOrder.getTripId()) + "\n");
        // The padding here is added outside getOptimizedText, so it is not truncated. An id longer
        // than 16 characters gives a negative width, and getSpace then returns nothing. For
        // example, an 18-character id gets no padding.
        esc.addText(getOptimizedText(rawLineCharacter, "Local Ref Id: " + salesOrder.getLocalOrderId()) + getSpace(16 - salesOrder.getLocalOrderId().length()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Ref Id: " + salesOrder.getOrderId()) + getSpace(16 - salesOrder.getOrderId().length()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Tax Invoice No: " + salesOrder.getVatNumber()) + getSpace(16 - salesOrder.getVatNumber().length()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Order Date: " + salesOrder.getDate()) + getSpace(12 - salesOrder.getDate().length()) + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "Invoice Date: " + salesOrder.getDeliveryDate()) + getSpace(12 - salesOrder.getDate().length()) + "\n");
        // Here the padding is inside getOptimizedText, so the whole line, padding included, is cut
        // to 48 characters.
        esc.addText(getOptimizedText(rawLineCharacter, "Delivery Date: " + salesOrder.getDeliveryDate() + getSpace(9 - salesOrder.getDeliveryDate().length())) + "\n");
        esc.addPrintAndLineFeed();

        /*----------------------------------------------------------------
        * Product Info
        */

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // The headers give each column label a fixed number of leading spaces. They sit above the
        // right-aligned values printed in the loop.
        esc.addText(getSpace(7) + "Qty");
        esc.addText(getSpace(7) + "Rate");
        esc.addText(getSpace(7) + "Disc");
        esc.addText(getSpace(7) + "Amnt");
        esc.addText(getSpace(7) + "VAT");
        esc.addText(getSpace(6) + "InVAT");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText("\n");
        int rows = 0;
        for (SalesOrderLine sl : salesOrderLineList.getSalesOrderLineArray()) {
            rows++;
            // The row number is right-aligned in three characters: row 7 prints as two spaces and
            // "7.", and row 12 as one space and "12.".
            esc.addText(getSpace(charcter3 - String.valueOf(rows).length()) + rows + ".");
            // The name is padded to 60 characters and then cut to 60, so each first row is exactly
            // 60 characters before its line break.
            esc.addText(getOptimizedText(charcter2, sl.getSku().getSkuName() + getSpace(charcter2 - sl.getSku().getSkuName().length())));
            esc.addText("\n");
            // Shows cartons and pieces as "ctn-pcs", right-aligned in 10 characters. For example,
            // 2 cartons and 5 pieces gives "2-5" after seven spaces.
            esc.addText(getSpace(10 - (sl.ctn() + "-" + sl.pcs()).length()) + sl.ctn() + "-" + sl.pcs());
            // The column under the Rate header prints getGSTRate. Each value is right-aligned by
            // padding to 11 characters minus its formatted length.
            esc.addText(getSpace(11 - Maths.formatPrice(sl.getGSTRate()).length()) + Maths.formatPrice(sl.getGSTRate()));
            esc.addText(getSpace(11 - Maths.formatPrice(sl.totalDisocunt()).length()) + Maths.formatPrice(sl.totalDisocunt()));
            // The amount column adds the line's excise duty to its discounted amount.
            esc.addText(getSpace(11 - Maths.formatPrice(sl.totalAmountWithDisc() + sl.exciseDuty()).length()) + Maths.formatPrice(sl.totalAmountWithDisc() + sl.exciseDuty()));
            esc.addText(getSpace(10 - Maths.formatPrice(sl.vatAmount()).length()) + Maths.formatPrice(sl.vatAmount()));
            esc.addText(getSpace(11 - Maths.formatPrice(sl.netFractionAmount()).length()) + Maths.formatPrice(sl.netFractionAmount()));
            esc.addText("\n");
        }

        /*----------------------------------------------------------------
        * Manage Calculation Information
        */
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // Gross is the net amount plus excise duty plus the total discount, and Net is the same
        // sum without the discount. So the printed Gross minus Total Discount equals Net: for
        // example, net 90, excise 5 and discount 10 print as 105 and 95.
        String grossAmount = Maths.formatPrice(salesOrderLineList.netAmount() + salesOrderLineList.totalExciseDuty() + salesOrderLineList.grossDiscount());
        String grossLine = "Gross Amount =";
        // Right-aligns to 48 characters. "Gross Amount =" has 14 characters, so a 6-character
        // amount gets 28 leading spaces.
        esc.addText(getSpace(rawLineCharacter - (grossAmount + grossLine).length()) + grossLine + grossAmount + "\n");

        String grossDiscount = Maths.formatPrice(salesOrderLineList.grossDiscount());
        String dicountLine = "Total Discount =";
        esc.addText(getSpace(rawLineCharacter - (grossDiscount + dicountLine).length()) + dicountLine + grossDiscount + "\n");

        String netAmount = Maths.formatPrice(salesOrderLineList.netAmount() + salesOrderLineList.totalExciseDuty());
        String netAmountLine = "Net Amount =";
        esc.addText(getSpace(rawLineCharacter - (netAmount + netAmountLine).length()) + netAmountLine + netAmount + "\n");

        String totalVat = Maths.formatPrice(salesOrderLineList.totalVatAmount());
        String totalVatLine = "Total VAT=";
        esc.addText(getSpace(rawLineCharacter - (totalVat + totalVatLine).length()) + totalVatLine + totalVat + "\n");

        String totalIncldVat = Maths.formatPrice(salesOrderLineList.totalNetAmount());
        String totalVatIncldLine = "Total Incl VAT=";
        esc.addText(getSpace(rawLineCharacter - (totalIncldVat + totalVatIncldLine).length()) + totalVatIncldLine + totalIncldVat + "\n");

        // Prints the difference between netAmountFraction at the country's rounding digit and
        // totalNetAmount.
        String rountAmount = Maths.formatPrice(salesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit()) - salesOrderLineList.totalNetAmount());
        String rountAmountLine = "Round Amount=";
        esc.addText(getSpace(rawLineCharacter - (rountAmount + rountAmountLine).length()) + rountAmountLine + rountAmount + "\n");

        // Built by string concatenation, not formatPrice, so it appears in Java's default double
        // form, such as "105.5".
        String payableAmount = salesOrder.getOrderAmount() + "";
        String payableAmountLine = "Payable Amount=";
        esc.addText(getSpace(rawLineCharacter - (payableAmount + payableAmountLine).length()) + payableAmountLine + payableAmount + "\n\n");

        /*----------------------------------------------------------------
        * Terms and Condition
        */
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText("Terms and Conditions \n");
        esc.addText(divider);
        esc.addText("* Received complete invoiced quantity in good condition\n" + "* Official receipt is mandatory for payments\n");
        esc.addText(divider);

        /*----------------------------------------------------------------
        * Customer Signatory
        */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText("Customers Signature" + getSpace(5) + "\n");
        esc.addText(rawLine2 + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText(rawLine2 + "\n");
        esc.addText(getOptimizedText(rawLineCharacter, "For " + salesOrder.getOrganizationUnit().getName()) + "\n");
        esc.addText(rawLine2 + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText(rawLine2 + "\n");
        // The SR line shows the logged-in user's user name and full name, not the srName of the
        // order.
        esc.addText("SR    = " + "(" + user.getUserName() + ")" + " " + user.getFullName() + "\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText(divider);

        /*----------------------------------------------------------------
        * Print and Feed
        */
        esc.addPrintAndFeedLines((byte) 2);

        Vector<Byte> datas = esc.getCommand();
        // The Vector of boxed bytes becomes a primitive array before Base64 encoding, because the
        // service takes the command as a string.
        Byte[] Bytes = datas.toArray(new Byte[datas.size()]);
        String sss = Base64.encodeToString(ArrayUtils.toPrimitive(Bytes),
                Base64.DEFAULT);

        // If the service is not bound, the receipt built above is dropped without any message.
        if (mGpService == null) {
            return;
        }
        int rs;
        try {
            rs = mGpService.sendEscCommand(mPrinterIndex, sss);
            // The returned int is used as an index into the ERROR_CODE values. Any code other than
            // SUCCESS is shown as a short toast.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];

            if (r != GpCom.ERROR_CODE.SUCCESS) {
                Toast.makeText(getActivity().getApplicationContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //Blank space padding of the given width

    public String getSpace(int a) {
        String space = "";
        if (a > 0) {
            for (int i = 0; i < a; i++) {
                space += " ";
            }
        }
        return space;
    }

    /**
     * Cuts the text to max_length characters and returns shorter text unchanged. It does not pad:
     * "Ship To:" stays 8 characters.
     */
    public String getOptimizedText(int max_length, String text) {
        if (text.length() > max_length) {
            text = text.substring(0, max_length);
        }
        return text;
    }


    /*----------------------------------------------------------------
     * Bluetooth Connection Code
     */

    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * The printer index passed to sendEscCommand. getConnectState queries index 0 directly.
     */
    private int mPrinterIndex = 0;
    /**
     * Created on first use by getRequestQueue and shared by all three requests. It is stopped and
     * dropped in onDestroy.
     */
    private RequestQueue requestQueue = null;

    private RequestQueue getRequestQueue() {
        // Uses the application context, so the queue does not hold on to the activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroyView() {
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
        }
        mGpService = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops the dispatchers of the shared queue. Setting it to null lets a later
        // getRequestQueue create a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Binds to the app's own service that handles the "aidl.GpPrintService" action. A new
     * connection object is assigned on each call, but binding happens only while mGpService is
     * null.
     */
    private void connection() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getActivity().getPackageName());
        if(mGpService == null)
            getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Turns the binder into the GpService proxy when the connection is made. onServiceDisconnected
     * clears mGpService so that print calls fall back to the null check.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
            Log.i("ServiceConnection", "onServiceConnected() called");
        }
    }

    /**
     * Returns a one-element array because PrinterConnectActivity receives it as a boolean array
     * extra. The value stays false if the call throws RemoteException.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[1];
        state[0] = false;
        try {
            // status 3 means the printer is connected
            if (mGpService.getPrinterConnectStatus(0) == 3) {
                state[0] = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the printer and back items enabled by setHasOptionsMenu in onCreate.
        inflater.inflate(R.menu.print_back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The printer item opens the connection screen only once the service is bound. Before
        // that, the click is consumed and nothing happens.
        if (id == R.id.printer_menu) {
            if(mGpService == null) {
                //nothing
            }else {
                boolean[] state = getConnectState();
                Intent intent = new Intent(getContext(), PrinterConnectActivity.class);
                intent.putExtra("connect.status", state);
                startActivity(intent);
            }

            return true;
        }

        else if (id == R.id.back) {
            // Back replaces the container with the salesman list for the same salesman and the
            // current date. It does not add to the back stack, so the system back key will not
            // return here.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, SrListFragment.newInstance(salesMan,SSCalendar.getCurrentDate()));
            ft.commit();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
