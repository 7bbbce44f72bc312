/*
 * Shows one salesman's per-product order lines for a chosen date range and can send a summary
 * receipt to a bound printer service. Creating the view binds the printer service and POSTs the
 * employee and date range to the product endpoint through one shared Volley queue. The response
 * fills the full line list, and the search boxes filter it into a second list that the adapter and
 * the three total fields read. fetchSummary posts the same parameters to the summary endpoint,
 * builds a Challan from the reply and passes it to printReceiptOneByOne, which encodes an ESC
 * command stream and sends it through mGpService.
 */
package com.ralleria.wheel.report;

import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Challan;
import com.ralleria.wheel.businessObject.ChallanLine;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.TargetValue;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SSImage;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs the arguments set by newInstance, because onCreateView and both request bodies read
 * salesMan without a null check.
 */
public class SrProductFragment extends Fragment {

    SalesMan salesMan;
    SrProductAdapter srProductAdapter;
    /**
     * Holds every line parsed from the latest product response; search filters from this list and
     * never changes it.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    /**
     * Holds the lines currently shown; the adapter, the order total, the net total and the net
     * difference are all computed from this list.
     */
    SalesOrderLineList salesOrderLineListTemp = new SalesOrderLineList();
    TextView txtTotalAmount, txtOrderTotalAmount, txtNetAmount;
    SearchView txtSearch;
    TextInputLayout tilSearch;
    /**
     * Dates as strings from SSCalendar, posted as start_date and end_date; both are set to the
     * current date when the view is created.
     */
    String startDate = "", endDate = "";
    User user;
    /**
     * Both URLs are built in onCreateView from the user's country base URL, so neither request can
     * run before the view exists.
     */
    private String URL_PRODUCT, URL_SUMMARY;
    TextView btnStartDate, btnEndDate;
    SSImage image;
    ConstraintLayout btnStartDateHolder, btnEndDateHolder;

    /**
     * Stays null until the service binds and after it disconnects; printing does nothing while it
     * is null.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Printer slot passed to sendEscCommand; it is never changed here, so every receipt goes to
     * slot 0.
     */
    private int mPrinterIndex = 0;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy, so all requests made while the
     * fragment lives share one queue.
     */
    private RequestQueue requestQueue = null;


    /**
     * Keeps mGpService in step with the binding: it holds the AIDL proxy once connected and is
     * reset to null if the service goes away.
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
     * Passes the salesman as a JSON string under "data"; onCreate parses it back, so the fragment
     * must be created through this method.
     */
    public static SrProductFragment newInstance(SalesMan salesMan) {
        SrProductFragment fragment = new SrProductFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    public SrProductFragment() {

    }

    /**
     * Binds with an explicit package so the intent resolves only inside this app's own package;
     * BIND_AUTO_CREATE starts the service if it is not running.
     */
    private void connection() {
        conn = new PrinterServiceConnection();
        Intent i = new Intent("aidl.GpPrintService");
        i.setPackage(getActivity().getPackageName());
        // A new connection object is created first, but the bind only happens while no service
        // proxy is held.
        if (mGpService == null)
            getActivity().bindService(i, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only when a connection object exists, then clears both fields so a later
        // connection() call binds again.
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
            mGpService = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores salesMan from the JSON that newInstance stored.
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers; clearing the field lets getRequestQueue build
        // a fresh queue if one is needed again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Builds the queue on first use from the host activity, so the fragment must be attached when
     * a request is made.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        return requestQueue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sr_product, container, false);

        user = new User(getContext());

        getActivity().setTitle(salesMan.getStuffId() + "- Product");

        ListView lvSrProduct = (ListView) view.findViewById(R.id.lvSrProduct);
        // The adapter is given the shown list's array; later updates replace that list's contents
        // and then call notifyDataSetChanged to redraw.
        srProductAdapter = new SrProductAdapter(getContext(), salesOrderLineListTemp.getSalesOrderLineArray());
        lvSrProduct.setAdapter(srProductAdapter);

        image = new SSImage(getContext());

        btnStartDate = (TextView) view.findViewById(R.id.btnStartDate);
        btnEndDate = (TextView) view.findViewById(R.id.btnEndDate);

        btnStartDateHolder = (ConstraintLayout) view.findViewById(R.id.holderFormDate);
        btnEndDateHolder = (ConstraintLayout) view.findViewById(R.id.holderToDate);
        txtTotalAmount = (TextView) view.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = (TextView) view.findViewById(R.id.txtOrderTotalAmount);
        txtNetAmount = (TextView) view.findViewById(R.id.txtNetAmount);
        txtSearch = (SearchView) view.findViewById(R.id.txtSearch);
        tilSearch = (TextInputLayout) view.findViewById(R.id.tilSearch);

        // Both ends default to today, so the first fetch covers a single day.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        URL_SUMMARY = user.appCountry.getAppUrl() + "api/report/employeeOrderSummaryPrintNew";
        URL_PRODUCT = user.appCountry.getAppUrl() + "api/report/employeeProductList";

        btnStartDate.setText(startDate);
        btnEndDate.setText(endDate);

        // Despite its name, fromCalendar backs the end-date picker: it keeps the last picked end
        // date so the dialog reopens on it.
        final Calendar fromCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener fromDatePickerListener = (view1, year, monthOfYear, dayOfMonth) -> {
            fromCalendar.set(year, monthOfYear, dayOfMonth);
            // Picking a date here changes endDate only, and every pick triggers a fresh product
            // fetch with the new range.
            endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
            btnEndDate.setText(endDate);
            fetchProduct();
        };

        // Tapping the end-date holder opens a picker seeded with fromCalendar, which starts at
        // today.
        btnEndDateHolder.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), fromDatePickerListener, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // Binding here means each new view binds the service once; onDestroyView undoes it.
        connection();

        // toCalendar backs the start-date picker and remembers the last start date picked.
        final Calendar toCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener toDatePickerListener = (view12, year, monthOfYear, dayOfMonth) -> {
            toCalendar.set(year, monthOfYear, dayOfMonth);
            // Updates startDate and refetches; the range is not checked, so a start after the end
            // is posted as chosen.
            startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
            btnStartDate.setText(startDate);
            fetchProduct();
        };

        btnStartDateHolder.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), toDatePickerListener, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // Two search inputs feed the same filter: this text field on each keystroke, and the
        // SearchView below on each query change.
        tilSearch.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                search(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks the change as handled after filtering.
                search(newText);
                return true;
            }
        });

        // Loads today's lines as soon as the view is built.
        fetchProduct();
        return view;
    }

    /**
     * Needs a connection; without one it only shows a toast. On success it parses the summary into
     * a Challan and prints it, and on a network error it only closes the progress dialog.
     */
    public void fetchSummary() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(getContext(), "Please connect to internet first");
        } else {
            // The dialog is closed in both the success and the error callback, so every request
            // that starts it also ends it.
            DialogManager.showProgressDialog(getContext());
            // Each call uses the fragment's shared request queue.
            RequestQueue queue = getRequestQueue();
            StringRequest _request = new StringRequest(Request.Method.POST, URL_SUMMARY,
                    response -> {
                        DialogManager.hideProgressDialog();
                        try {
                            JSONObject jSonResponse = new JSONObject(response);
                            JSONObject receive_data = jSonResponse.getJSONObject("receive_data");
                            Log.d("TAGSFAFAFAFA", "fetchSummary: " + receive_data);
                            Challan challan = new Challan();
                            // Every key is read with getString, so a missing field throws
                            // JSONException and nothing is printed.
                            challan.setTitle(receive_data.getString("title"));
                            challan.setSrId(receive_data.getString("sr_name"));
                            challan.setOrderDate(receive_data.getString("start_date"));
                            challan.setDeliveryDate(receive_data.getString("end_date"));
                            challan.setTotalDisAmount(receive_data.getString("total_discount"));
                            challan.setTotalAmount(receive_data.getString("total_amount"));

                            JSONArray challanLine = receive_data.getJSONArray("orderLine");
                            // Each orderLine entry becomes one ChallanLine in reply order, which
                            // is also the order of the printed rows.
                            for (int i = 0; i < challanLine.length(); i++) {
                                JSONObject line = challanLine.getJSONObject(i);
                                ChallanLine challanLine1 = new ChallanLine();
                                challanLine1.setProductName(line.getString("product_name"));
                                challanLine1.setQty(line.getString("quantity"));
                                challanLine1.setRate(line.getString("rate"));
                                challanLine1.setAmount(line.getString("price"));
                                challanLine1.setDiscount(line.getString("discount"));
                                challanLine1.setSkuPrintName(line.getString("print_product_name"));
                                challan.add(challanLine1);
                            }
                            // The receipt prints as soon as the summary parses. A JSONException
                            // skips printing and shows a message.
                            printReceiptOneByOne(challan);
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", "" + e.getLocalizedMessage());
                            Utils.showToast(getContext(), "Could not read the summary");
                        }
                    },
                    error -> {
                        // Network or server errors are not reported to the user; only the dialog
                        // is dismissed.
                        DialogManager.hideProgressDialog();
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("start_date", "" + startDate);
                    params.put("end_date", "" + endDate);
                    params.put("emp_id", "" + salesMan.getEmployId());
                    params.put("country_id", "" + salesMan.getCountryId());
                    Log.e("emp_data", params.toString());
                    return params;
                }
            };

            // Gives the summary request a 35000 ms timeout, with Volley's default retry count and
            // backoff multiplier.
            _request.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            queue.add(_request);
        }
    }

    /**
     * Needs a connection; otherwise it only shows a toast. It posts the employee, range and
     * country, rebuilds the full list from the reply, resets the shown list to all lines and
     * refreshes the totals.
     */
    public void fetchProduct() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(getContext(), "Please connect to internet first");
        } else {
            DialogManager.showProgressDialog(getContext());
            RequestQueue queue = getRequestQueue();
            // The full list is emptied before the request is sent, so it stays empty if the
            // request fails.
            salesOrderLineList.clear();
            StringRequest _request = new StringRequest(Request.Method.POST, URL_PRODUCT,
                    response -> {
                        DialogManager.hideProgressDialog();
                        try {
                            JSONObject jSonResponse = new JSONObject(response);
                            JSONObject receive_data = jSonResponse.getJSONObject("receive_data");
                            JSONArray dataArray = receive_data.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject data = dataArray.getJSONObject(i);
                                SKU sku = new SKU();
                                // getInt and getDouble throw JSONException on a missing or
                                // non-numeric value, which stops the loop and leaves only the
                                // lines added so far.
                                sku.setCtnSize(data.getInt("ctn_size"));
                                sku.setSkuId(data.getInt("product_id"));
                                sku.setSkuName(data.getString("product_name"));
                                sku.setSubCategoryName(data.getString("sub_category"));

                                TargetValue targetValue = new TargetValue();
                                targetValue.setTargetValue(data.getDouble("target_amount"));
                                targetValue.setTargetQty(data.getInt("target_qty"));
                                sku.setTargetValue(targetValue);

                                SalesOrderLine salesOrderLine = new SalesOrderLine();
                                salesOrderLine.setSku(sku);
                                salesOrderLine.setOrderQty(data.getInt("order_qty"));
                                salesOrderLine.setDeliveryQty(data.getInt("delivery_qty"));
                                salesOrderLine.setSpOrderDiscount(data.getDouble("discount"));
                                salesOrderLine.setTotalOrderAmount(data.getDouble("total_amount"));
                                salesOrderLine.setNetAmount(data.getDouble("net_amount"));
                                salesOrderLine.setOrderTypeId(data.getInt("type_id"));

                                // Each entry becomes one SalesOrderLine wrapping an SKU and its
                                // target, in reply order.
                                salesOrderLineList.add(salesOrderLine);
                            }

                            // Any earlier search filter is dropped here: after a fetch the shown
                            // list holds every line, even if a search box still has text.
                            salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());

                            // Each field shows the inv figure followed by the grv figure in
                            // brackets; for example an inv order amount of 1000 and a grv of 200
                            // show as 1000(200), subject to Maths.format.
                            txtOrderTotalAmount.setText(Maths.format(salesOrderLineListTemp.invOrderAmount())
                                    + "(" + Maths.format(salesOrderLineListTemp.grvOrderAmount()) + ")");
                            txtTotalAmount.setText(Maths.format(salesOrderLineListTemp.invNetAmount())
                                    + "(" + Maths.format(salesOrderLineListTemp.grvNetAmount()) + ")");
                            // Net is inv net minus grv net; with an inv net of 950 and a grv net
                            // of 150 this shows 800.
                            txtNetAmount.setText("" + Maths.format((salesOrderLineListTemp.invNetAmount() - salesOrderLineListTemp.grvNetAmount())));

                        } catch (JSONException je) {
                            // A parse failure is only logged: the shown list and the totals keep
                            // their previous values.
                            Log.e("Response Data Status:", je.getLocalizedMessage());
                        }

                        // Runs whether or not parsing succeeded, so the list always redraws after
                        // a reply.
                        srProductAdapter.notifyDataSetChanged();
                    },
                    error -> {
                        // Errors leave the full list already cleared, but the shown list and the
                        // totals keep their earlier values.
                        DialogManager.hideProgressDialog();
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("emp_id", "" + salesMan.getEmployId());
                    params.put("start_date", "" + startDate);
                    params.put("end_date", "" + endDate);
                    params.put("country_id", "" + salesMan.getCountryId());
                    Log.e("up_data", params.toString());
                    return params;
                }
            };

            queue.add(_request);
        }
    }

    /**
     * Builds the whole receipt as one ESC command stream: a centred title, the salesman, the date
     * range, a column header, one image line and one text row per item, then the totals. It
     * returns true only when the service reports SUCCESS; with no service, a RemoteException or an
     * error code it returns false.
     */
    public boolean printReceiptOneByOne(Challan challan) {
        // One-based row number printed before each item.
        int rowCount = 1;

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,
                EscCommand.ENABLE.OFF);
        // The title is cut to 24 characters before printing.
        esc.addText(getOptimizedText(24, challan.getTitle()) + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // The salesman line is cut to 48 characters and padded to 48; the padding uses the uncut
        // length, so a longer value gets no padding.
        esc.addText(getOptimizedText(48, challan.getSrId() + "") + getSpace(48 - challan.getSrId().length()));

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        // The start half pads to 32 columns: a 10-character date adds 32 - 12 - 10 = 10 spaces
        // after "Start Date: " and the date.
        esc.addText(getOptimizedText(32, "Start Date: " + challan.getOrderDate()) + getSpace(32 - 12 - challan.getOrderDate().length()));
        // The end half is padded inside the cut, so "End Date: " plus a 10-character date plus 7
        // spaces makes 27 characters, which stays under the 32-character limit.
        esc.addText(getOptimizedText(32, "End Date: " + challan.getDeliveryDate() + getSpace(17 - challan.getDeliveryDate().length())) + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        // Header widths add up to 48: "SL  " is 4, the item column 19, then 6, 5, 6 and 8 for
        // Rate, Qty, Dis and Amnt.
        esc.addText("SL  ");
        esc.addText(getOptimizedText(19, "Item Name" + getSpace(19 - 9)));
        esc.addText(getSpace(2) + "Rate");
        esc.addText(getSpace(2) + "Qty");
        esc.addText(getSpace(3) + "Dis");
        esc.addText(getSpace(4) + "Amnt");
        esc.addText("\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        for (ChallanLine challanLine : challan.getChallanLineList().getChallanLineArray()) {
            // Row numbers are right-aligned in two columns: row 3 gives " 3. " and row 12 gives
            // "12. "; from row 100 getSpace gets a negative length and adds nothing.
            String skuName = getSpace(2 - String.valueOf(rowCount).length()) + rowCount + ". ";
            // The print name is padded to 64 and cut to 64, so the label is the 4-character prefix
            // plus exactly 64 characters.
            skuName = skuName + getOptimizedText(64, challanLine.getSkuPrintName() + getSpace(64 - challanLine.getSkuPrintName().length()));

            // The print name is rendered as an image line
            Bitmap bitmap = image.image10dpi(R.drawable.line_image3, skuName, 12).getBitmap();
            // The bitmap's own width is passed, so the image line is as wide as SSImage made it.
            esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
            // Data row widths add up to 64: name 31, rate 9, qty 6, discount 8 and amount 10, each
            // value right-aligned in its column except the name.
            esc.addText(getOptimizedText(31, challanLine.getProductName() + getSpace(31 - challanLine.getProductName().length())));
            esc.addText(getSpace(9 - challanLine.getRate().length()) + challanLine.getRate());
            esc.addText(getSpace(6 - challanLine.getQty().length()) + challanLine.getQty());
            esc.addText(getSpace(8 - challanLine.getDiscount().length()) + challanLine.getDiscount());
            esc.addText(getSpace(10 - challanLine.getAmount().length()) + challanLine.getAmount() + "\n");
            rowCount++;
        }
        // One blank feed separates the item rows from the totals.
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // All three total lines use the same indent, worked out from the length of the total
        // amount: a 7-character total gives 48 - 22 - 7 = 19 spaces.
        esc.addText(getSpace(48 - 22 - challan.getTotalAmount().length())
                + "Total Amount = " + challan.getTotalAmount() + "\n");
        esc.addText(getSpace(48 - 22 - challan.getTotalAmount().length())
                + "Total Dis Amount = " + challan.getTotalDisAmount() + "\n");
        // Both strings must parse as doubles; net is total minus discount, so a total of 500.00
        // with a discount of 25.00 prints 475 through Maths.formatPrice.
        double netAmount = Double.parseDouble(String.valueOf(challan.getTotalAmount())) - Double.parseDouble(String.valueOf(challan.getTotalDisAmount()));
        esc.addText(getSpace(48 - 22 - challan.getTotalAmount().length())
                + "Net Amount = " + Maths.formatPrice(netAmount) + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText("---------------------------------------------------------------" + "\n");
        esc.addPrintAndFeedLines((byte) 2);
        Vector<Byte> datas = esc.getCommand();
        // The command bytes are turned into a primitive array and Base64-encoded, because
        // sendEscCommand takes the stream as a string.
        String printData = Base64.encodeToString(ArrayUtils.toPrimitive(datas.toArray(new Byte[datas.size()])), Base64.DEFAULT);

        boolean result = false;
        // When the service is not bound the receipt is built but not sent, and the method returns
        // false.
        if (mGpService != null) {
            try {
                int rel = mGpService.sendEscCommand(mPrinterIndex, printData);
                // The returned int is used as an index into ERROR_CODE, and any value other than
                // SUCCESS is shown as a toast with its text.
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
                result = true;
                if (r != GpCom.ERROR_CODE.SUCCESS) {
                    Toast.makeText(getContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
                    result = false;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns length spaces; zero or a negative length returns an empty string, which lets callers
     * pass width minus text length without checking it.
     */
    public String getSpace(int length) {
        String space = "";
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                space += " ";
            }
        }
        return space;
    }

    /**
     * Cuts text longer than length to its first length characters and returns shorter text
     * unchanged, so it never pads.
     */
    public String getOptimizedText(int length, String actualText) {
        if (actualText.length() > length) {
            return actualText.substring(0, length);
        }
        return actualText;
    }

    /**
     * Asks printer slot 0, not mPrinterIndex, for its status and puts true in the one-element
     * array only when the status is 3; a RemoteException leaves it false.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[1];
        state[0] = false;
        try {
            if (mGpService.getPrinterConnectStatus(0) == 3) {
                state[0] = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView =
                (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }


        });
        super.onCreateOptionsMenu(menu, menuInflater);
    }


    /**
     * Rebuilds the shown list from the full list: empty text restores every line, otherwise
     * filterByText picks the matches. Then it recomputes the three totals for just those lines and
     * redraws the list, so the totals always match what is shown.
     */
    private void search(String searchName) {

        if (TextUtils.isEmpty(searchName)) {
            salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());
        } else {
            salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.filterByText(searchName));
        }

        txtOrderTotalAmount.setText(Maths.format(salesOrderLineListTemp.invOrderAmount())
                + "(" + Maths.format(salesOrderLineListTemp.grvOrderAmount()) + ")");
        txtTotalAmount.setText(Maths.format(salesOrderLineListTemp.invNetAmount())
                + "(" + Maths.format(salesOrderLineListTemp.grvNetAmount()) + ")");
        txtNetAmount.setText("" + Maths.format((salesOrderLineListTemp.invNetAmount() - salesOrderLineListTemp.grvNetAmount())));
        srProductAdapter.notifyDataSetChanged();
    }
}
