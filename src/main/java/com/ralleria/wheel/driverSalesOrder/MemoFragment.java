/*
 * Shows one sales order's lines and totals, read from the local content provider, and offers two
 * ways to print its invoice when the order's status id is 11. newInstance stores the order in the
 * arguments, onCreate reads it back, and onCreateView loads the lines, fills the totals, wires the
 * print button and binds the printer service. Web print opens a server invoice URL in a browser.
 * Bluetooth print posts the order and country ids with Volley, rebuilds the order from the JSON
 * reply in onlineSalesOrderTemp and passes it with the bound GpService to PrinterText. Both paths
 * first require that no local records are waiting to upload, and onDestroyView unbinds the service
 * and stops the request queue.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.app.AlertDialog;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrganizationUnit;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SubDepot;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.PrinterText;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.OrganizationUnitModel;
import com.ralleria.wheel.model.SalesOrderLineModel;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemoFragment extends Fragment {
    /**
     * The order passed through newInstance; it is set in onCreate and stays null if the fragment
     * was created without arguments.
     */
    SalesOrder salesOrder;
    /**
     * Holds the lines of salesOrder loaded in onCreateView; its totals fill the summary fields and
     * its array backs the list adapter.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    SalesOrderLineModel salesOrderLineModel;
    OrganizationUnitModel organizationUnitModel;
    User user;
    private ProgressDialog progressDialog;
    /**
     * Reused across Bluetooth print requests: each reply clears its line list and overwrites its
     * header fields before printing.
     */
    SalesOrder onlineSalesOrderTemp = new SalesOrder();

    /**
     * Stays null until onServiceConnected runs and is reset on disconnect and in onDestroyView;
     * whatever it holds when a reply arrives is what invoicePrint receives.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    private int mPrinterIndex = 0;

    /**
     * Receives the binder of the print service bound in connection() and turns it into the
     * GpService AIDL interface.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            // Clearing the reference here means later prints pass null instead of a disconnected
            // binder.
            mGpService = null;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
            Log.i("ServiceConnection", "onServiceConnected() called");
        }
    }

    /**
     * Binds to the service for action aidl.GpPrintService, limited to this app's own package
     * because Android needs an explicit package or component for bindService; BIND_AUTO_CREATE
     * starts the service if it isn't running. It is called on every onCreateView and paired with
     * the unbind in onDestroyView.
     */
    private void connection() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getActivity().getPackageName());
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * The Volley queue is created lazily by orderDataResponse and stopped in onDestroyView.
     */
    private RequestQueue queue = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding pairs with the bind made in each onCreateView; clearing conn and mGpService
        // lets the next view bind anew.
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
            mGpService = null;
        }
        // Stopping the queue halts dispatch of pending requests; nulling it makes
        // orderDataResponse build a new one on the next print.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    OrganizationUnitList organizationUnitList = new OrganizationUnitList();
    PrinterText printerText = new PrinterText();
    VolleyHelper volleyHelper =  new VolleyHelper();

    public MemoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the order as a Parcelable under "salesOrder", the key onCreate reads, so it survives
     * the system recreating the fragment.
     */
    public static MemoFragment newInstance(SalesOrder salesOrder) {
        MemoFragment fragment = new MemoFragment();
        Bundle args = new Bundle();
        args.putParcelable("salesOrder", salesOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment came from newInstance; otherwise salesOrder stays
        // null.
        if (getArguments() != null) {
            salesOrder = getArguments().getParcelable("salesOrder");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_memo, container, false);
        // User supplies the country settings (app URL, round digit, country id) used by the totals
        // and both print paths.
        user = new User(getActivity().getApplicationContext());
        // Built here and cancelled by both Volley callbacks of orderDataResponse.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        organizationUnitModel = new OrganizationUnitModel(getActivity().getContentResolver());
        // Copies the stored organization units into organizationUnitList.
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());

        final ListView lvOrderLineList = view.findViewById(R.id.lvOrderLineList);
        TextView txtTotalExclExciseDuty = view.findViewById(R.id.txtTotalExclExciseDuty);
        TextView txtTotalDiscount = view.findViewById(R.id.txtTotalDiscount);
        TextView txtExciseDuty = view.findViewById(R.id.txtExciseDuty);
        TextView txtExciseNetAmount = view.findViewById(R.id.txtExciseNetAmount);
        TextView txtInclVatAmount = view.findViewById(R.id.txtInclVatAmount);
        TextView txtVatAmount = view.findViewById(R.id.txtVatAmount);
        Button btnPrint = view.findViewById(R.id.btnPrint);

        salesOrderLineModel = new SalesOrderLineModel(getActivity().getContentResolver());
        // Loads the order's lines through SalesOrderLineModel, so salesOrder must already have
        // been set by onCreate.
        salesOrderLineList.setSalesOrderLineArray(salesOrderLineModel.salesOrderLines(salesOrder).getSalesOrderLineArray());

        txtTotalExclExciseDuty.setText(Maths.formatPrice(salesOrderLineList.netAmount()));
        txtTotalDiscount.setText(Maths.formatPrice(salesOrderLineList.grossDiscount()));
        txtExciseDuty.setText(Maths.formatPrice(salesOrderLineList.totalExciseDuty()));
        // The total including excise is the net amount plus the total excise duty, e.g. 500.00 +
        // 25.00 = 525.00.
        txtExciseNetAmount.setText(Maths.formatPrice(salesOrderLineList.netAmount() + salesOrderLineList.totalExciseDuty()));

        MemoAdapter salesOrderLineAdapter = new MemoAdapter(getContext(), salesOrderLineList.getSalesOrderLineArray());
        txtVatAmount.setText("" + Maths.formatPrice(salesOrderLineList.totalVatAmount()));
        // Unlike the other totals, the VAT-inclusive one depends on the country's round digit
        // taken from user.appCountry.
        txtInclVatAmount.setText("" + Maths.formatPrice(salesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit())));
        lvOrderLineList.setAdapter(salesOrderLineAdapter);

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Printing is offered only for orders whose status id is 11; any other status
                // shows a toast instead.
                if (salesOrder.getStatusId() == 11) {

                    LayoutInflater.from(getActivity()).inflate(R.layout.confirm_dialog, null);

                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setTitle("Please Select Print Option!");
                    // The dialog has two buttons, Web Print and Bluetooth Print, and can be
                    // dismissed without choosing either.
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.setCancelable(true);
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Web Print", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommonDao commonDao = new CommonDao(getContext());
                            // Web print reads the invoice from the server, so it proceeds only
                            // when CommonDao reports no unsynced records.
                            if (commonDao.getUnSyncs().size() == 0) {
                                // The URL joins appUrl, "printer/salesInvoice/", the country id
                                // and the order id with no added separator. For example, country 5
                                // and order 1203 give appUrl + "printer/salesInvoice/5/1203", so
                                // appUrl must end in a slash.
                                String url = user.appCountry.getAppUrl() + "printer/salesInvoice/" + user.getCountryId() + "/" + salesOrder.getSalesOrderID();
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // NEW_TASK lets the browser open in a task of its own.
                                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                browserIntent.setPackage("com.android.chrome");
                                // startActivity throws ActivityNotFoundException when the pinned
                                // browser package isn't installed; the catch clears the package so
                                // any app handling VIEW for the URL can open it.
                                try {
                                    startActivity(browserIntent);
                                } catch (ActivityNotFoundException ex) {
                                    browserIntent.setPackage(null);
                                    startActivity(browserIntent);
                                }
                            } else {
                                // Requests an upload sync through SyncUtils, and the user must
                                // press Web Print again once it has finished.
                                SyncUtils.TriggerRefresh("up");
                                Toast.makeText(getActivity().getApplicationContext(), "Data Uploading Please Try Again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Bluetooth Print", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommonDao commonDao = new CommonDao(getContext());
                            if (commonDao.getUnSyncs().size() == 0) {
                                // Fetches the order from the server print API and prints it
                                // through the bound service when the reply arrives.
                                orderDataResponse(user.appCountry.getAppUrl() + "api/v1/printer/salesInvoicePrint");
                            } else {
                                // The Bluetooth path starts UploadDataWorker, not SyncUtils, to
                                // push the pending records before the user retries.
                                UploadDataWorker.Companion.start(getContext());
                                Toast.makeText(getActivity().getApplicationContext(), "Data Uploading Please Try Again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    alertDialog.show();


                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Print Not Available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        connection();
        return view;
    }

    /**
     * Posts the order and country ids to the given URL, fills onlineSalesOrderTemp from the reply
     * and hands it to the printer. The request queue is created on first use and then reused.
     */
    public void orderDataResponse(String url) {
        // Once created, the queue is kept for later prints until onDestroyView stops it.
        if (queue == null) queue = Volley.newRequestQueue(getActivity());

        queue.add(volleyHelper.getData(
                url,
                new HashMap<String, String>() {{
                    put("order_id", "" + salesOrder.getSalesOrderID());
                    put("country_id", "" + user.getCountryId());
                }},
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info", response);
                        // Clearing first keeps lines from an earlier reply out of this print,
                        // since onlineSalesOrderTemp is shared between requests.
                        onlineSalesOrderTemp.getSalesOrderLineList().clear();
                            progressDialog.cancel();
                        try {
                            JSONObject object = new JSONObject(response);
                            // Every field comes from the "data" object. A missing key or wrong
                            // type makes getInt, getString or getDouble throw JSONException, which
                            // skips the rest so nothing is printed.
                            JSONObject jsonObject = object.getJSONObject("data");
                            OrganizationUnit organizationUnit = new OrganizationUnit();
                            organizationUnit.setId(jsonObject.getInt("ou_id"));
                            organizationUnit.setName("" + jsonObject.getString("ou_name"));
                            organizationUnit.setInvoiceTitle("" + jsonObject.getString("title"));
                            organizationUnit.setAddress("" + jsonObject.getString("ou_address"));
                            organizationUnit.setVatNumber("" + jsonObject.getString("vat_number"));
                            organizationUnit.setExciseNumber("" + jsonObject.getString("exciese_number"));
                            // The organization unit carries the invoice header: name, title,
                            // address, and VAT and excise numbers.
                            onlineSalesOrderTemp.setOrganizationUnit(organizationUnit);

                            SubDepot subDepot = new SubDepot();
                            subDepot.setSubDepotId(jsonObject.getInt("depo_id"));
                            subDepot.setSubDepotName("" + jsonObject.getString("depo_name"));
                            onlineSalesOrderTemp.setSubDepot(subDepot);
                            onlineSalesOrderTemp.setSrId("" + jsonObject.getString("sr_id"));
                            onlineSalesOrderTemp.setSrName("" + jsonObject.getString("sr_name"));
                            // Site id and name are set both on the order and on the Site object
                            // built below.
                            onlineSalesOrderTemp.setSiteId(jsonObject.getInt("site_id"));
                            onlineSalesOrderTemp.setSiteName("" + jsonObject.getString("site_name"));

                            Site site = new Site();
                            site.setSiteId(jsonObject.getInt("site_id"));
                            site.setSiteName("" + jsonObject.getString("site_name"));
                            site.setSiteCode("" + jsonObject.getString("site_code"));
                            site.setAddress("" + jsonObject.getString("site_address"));
                            site.setMobile2("" + jsonObject.getString("site_mobile"));
                            site.setSiteName("" + jsonObject.getString("site_name"));
                            site.setVatTrnNumber("" + jsonObject.getString("site_trn"));
                            onlineSalesOrderTemp.setSite(site);

                            onlineSalesOrderTemp.setOrderId("" + jsonObject.getString("order_id"));
                            onlineSalesOrderTemp.setDate("" + jsonObject.getString("order_date"));
                            onlineSalesOrderTemp.setDeliveryDate("" + jsonObject.getString("delivery_date"));
                            onlineSalesOrderTemp.setVatNumber("" + jsonObject.getString("vat_number"));
                            onlineSalesOrderTemp.setOrderAmount(jsonObject.getDouble("invoice_amount"));

                            // Each element of "orderLine" becomes one SalesOrderLine with its own
                            // SKU, and an empty array yields an order with no lines.
                            JSONArray jsonArray = jsonObject.getJSONArray("orderLine");

                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(x);
                                SKU sku = new SKU();
                                sku.setSkuId(jsonObject1.getInt("product_id"));
                                sku.setSkuName("" + jsonObject1.getString("product_name"));
                                sku.setCtnSize(jsonObject1.getInt("ctn_size"));
                                sku.setGst(jsonObject1.getDouble("gst"));
                                sku.setVat(jsonObject1.getDouble("vat"));

                                SalesOrderLine salesOrderLine = new SalesOrderLine();
                                salesOrderLine.setSku(sku);
                                salesOrderLine.setRate(jsonObject1.getDouble("unit_price"));
                                // Delivery quantity and total delivered amount are taken from the
                                // server as sent, not recomputed from the unit price.
                                salesOrderLine.setDeliveryQty(jsonObject1.getInt("delivery_qty"));
                                salesOrderLine.setTotalDeliveryAmount(jsonObject1.getDouble("total_delivered_amount"));
                                salesOrderLine.setDefDeliveryDiscount(jsonObject1.getDouble("def_discount_delivery"));
                                // promo_discount_delivery is stored as the foc delivery discount.
                                salesOrderLine.setFocDeliveryDiscount(jsonObject1.getDouble("promo_discount_delivery"));
                                salesOrderLine.setPromoRef(jsonObject1.getString("promo_ref"));

                                onlineSalesOrderTemp.getSalesOrderLineList().add(salesOrderLine);
                            }

                            // invoicePrint receives whatever mGpService holds now, which is null
                            // if the service has not connected, and its returned text is shown as
                            // a toast.
                            String result = printerText.invoicePrint(onlineSalesOrderTemp, mGpService);

                            // Volley delivers replies on the main thread, possibly after the
                            // fragment has detached, so the toast is shown only while getContext()
                            // is non-null.
                            if (getContext() != null) Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();



                        } catch (JSONException e) {
                            // On a parse failure the error is only logged, and no toast is shown.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                                progressDialog.cancel();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or server errors end with a "Print Failed" toast while the
                        // fragment is still attached.
                        progressDialog.cancel();
                        if (getContext() != null) Toast.makeText(getContext(), "Print Failed", Toast.LENGTH_SHORT).show();
                    }
                }
        ));

    }
}
