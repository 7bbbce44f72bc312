/*
 * Shows one market return as a memo: its lines are read from the local content provider into a
 * list adapter and summed into six total fields, and a Print button offers two ways to print it.
 * Web Print opens a server receipt page in a browser. Bluetooth Print posts the return id to the
 * server, rebuilds the return from the JSON reply, lays it out as an ESC/POS receipt and sends it
 * through a bound printer service. Both paths first require that no local records are waiting to
 * sync. The printer service is bound in onCreateView and released in onDestroyView.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.MarketReturnLineModel;
import com.ralleria.wheel.model.OrganizationUnitModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketReturnMemoFragment extends Fragment {

    /**
     * Created in onCreateView and shown only while the Bluetooth print request is in flight; every
     * response path cancels it.
     */
    private ProgressDialog progressDialog;

    User user;
    /**
     * Filled from the local organization units in onCreateView, so the server's ou_id can be
     * resolved to a full unit for the receipt header.
     */
    OrganizationUnitList organizationUnitList=new OrganizationUnitList();
    /**
     * Holds the server's copy of the return for Bluetooth printing. It is reused across prints, so
     * its line list is cleared at the start of each response before new lines are added.
     */
    MarketReturn onlineSalesOrderTemp=new MarketReturn();

    /**
     * Read from the fragment arguments in onCreate. Every later step uses it: loading lines,
     * building the web print URL and the POST parameters.
     */
    MarketReturn marketReturn;
    MarketReturnLineModel marketReturnLineModel;
    MarketReturnLineAdapter marketReturnLineAdapter;
    /**
     * Holds the locally stored lines shown in the list; refreshTotal computes the on-screen totals
     * from this list.
     */
    MarketReturnLineList marketReturnLineList;
    OrganizationUnitModel organizationUnitModel;

    TextView txtTotalGross;
    TextView txtExciseDuty;
    TextView txtExciseNetAmount;
    TextView txtInclVatAmount;
    TextView txtDisAmnt;
    TextView txtVatAmount;


    /**
     * Stays null until onServiceConnected runs and again after a disconnect or onDestroyView.
     * printReceiptOneByOne checks it before sending.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Index of the printer passed with every ESC command; it is never changed from 0 here.
     */
    private int mPrinterIndex = 0;

    /**
     * Receives the binder for the printer service and wraps it in the AIDL interface. Binding is
     * asynchronous, so mGpService may still be null when the first print is tried.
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


    private void connection(){
        conn = new PrinterServiceConnection();
        // The action is limited to this app's own package. Android 5 and later reject implicit
        // intents passed to bindService, so the service must be declared in this application.
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(this.getActivity().getPackageName());
        // BIND_AUTO_CREATE starts the service if it is not running. The binding lasts until
        // onDestroyView unbinds conn.
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void showToast(String text) {
        // Network callbacks can arrive after the fragment is detached. The null check then drops
        // the toast instead of failing on a missing activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public MarketReturnMemoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param marketReturn Market return whose memo is shown.
     * @return A new instance of fragment MarketReturnMemoFragment.
     */
    public static MarketReturnMemoFragment newInstance(MarketReturn marketReturn) {
        MarketReturnMemoFragment fragment = new MarketReturnMemoFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putParcelable("marketReturn", marketReturn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
            mGpService = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, marketReturn stays null and onCreateView passes null to the line
        // query, so the fragment should be built through newInstance.
        if (getArguments() != null) {
            marketReturn = (MarketReturn)getArguments().getParcelable("marketReturn");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_return_memo,container, false);

        // Cancelable, so the user can dismiss the wait dialog. The request itself keeps running,
        // and its callbacks cancel the dialog again.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);



        organizationUnitModel=new OrganizationUnitModel(getActivity().getContentResolver());
        // Copies the array out of the model's list into the field instance, which the print
        // response later searches by id.
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());


        ListView lvOrderLines = (ListView)view.findViewById(R.id.lvReturnOrderLineList);

        user = new User(getActivity().getApplicationContext());

        txtTotalGross = (TextView) view.findViewById(R.id.txtTotalGross);
        txtExciseDuty = (TextView) view.findViewById(R.id.txtExciseDuty);
        txtExciseNetAmount = (TextView) view.findViewById(R.id.txtExciseNetAmount);
        txtInclVatAmount = (TextView) view.findViewById(R.id.txtInclVatAmount);
        txtDisAmnt = (TextView) view.findViewById(R.id.txtDisAmnt);
        txtVatAmount = (TextView) view.findViewById(R.id.txtVatAmount);


        Button btnPrint = (Button)view.findViewById(R.id.btnPrint);
        marketReturnLineList = new MarketReturnLineList();



        marketReturnLineModel = new MarketReturnLineModel(getActivity().getContentResolver());
        // Loads the stored lines for this return. The adapter below shares the same array, so list
        // display and totals read one source.
        marketReturnLineList.setMarketReturnLineArray(marketReturnLineModel.getReturnOrderLine(marketReturn).getMarketReturnLineArray());



        marketReturnLineAdapter = new MarketReturnLineAdapter(getActivity().getApplicationContext(), marketReturnLineList.getMarketReturnLineArray());

        lvOrderLines.setAdapter(marketReturnLineAdapter);

        // Must run after marketReturnLineList is filled and the six TextViews are looked up; it
        // reads both.
        refreshTotal();

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater l_Inflater = LayoutInflater.from(getActivity());
                // The inflated view is never attached to the dialog; the dialog only shows a title
                // and two buttons.
                View promptView = l_Inflater.inflate(R.layout.confirm_dialog, null);

                // Alert Dialog
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("Please Select Print Option!");
                final AlertDialog alertD = alertDialogBuilder.create();
                alertD.setCancelable(true);

                alertD.setButton(Dialog.BUTTON_POSITIVE,"Web Print", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonDao commonDao = new CommonDao(getContext());
                        // Printing is allowed only when nothing is waiting to sync. The server
                        // page and the server data then include this return; otherwise an upload
                        // is started and the user must press print again.
                        if (commonDao.getUnSyncs().size() == 0) {
                            // Builds appUrl + "printer/returnInvoice/" + countryId + "/" +
                            // returnId. For example, country 3 and return "R10" give
                            // ".../printer/returnInvoice/3/R10".
                            String urlVerify = user.appCountry.getAppUrl() + "printer/returnInvoice/"+ user.getCountryId() + "/" + marketReturn.getReturnId();
                            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(urlVerify));
                            // Needed because the browser is launched as its own task rather than
                            // inside this activity's back stack.
                            defaultBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // Chrome is tried first. If it is not installed, startActivity throws
                            // ActivityNotFoundException, and the package is cleared so any app
                            // handling ACTION_VIEW can open the URL.
                            defaultBrowser.setPackage("com.android.chrome");
                            try {
                                startActivity(defaultBrowser);
                            } catch (ActivityNotFoundException ex) {
                                defaultBrowser.setPackage(null);
                                startActivity(defaultBrowser);
                            }
                        }else{
                            // This branch starts the upload through SyncUtils, while the Bluetooth
                            // branch uses UploadDataWorker. In both cases the user is asked to
                            // retry.
                            SyncUtils.TriggerRefresh("up");
                            Toast.makeText(getActivity().getApplicationContext(),"Data Uploading Please Try Again", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                alertD.setButton(Dialog.BUTTON_NEUTRAL, "Bluetooth Print", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonDao commonDao = new CommonDao(getContext());
                        // Same unsynced-data gate as Web Print. Here the check guards a POST whose
                        // reply must already contain the uploaded return.
                        if (commonDao.getUnSyncs().size() == 0) {
                            orderDataResponse(user.appCountry.getAppUrl() + "mobile_api/index.php/api/MarketReturn/returnOrderBluetoothPrint");
                        }else{
                            UploadDataWorker.Companion.start(getContext());
                            Toast.makeText(getActivity().getApplicationContext(),"Data Uploading Please Try Again", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                alertD.show();

            }
        });

        // Binds the printer service once the view exists; onDestroyView undoes this binding.
        connection();
        return view;


    }


    /**
     * Posts order_id and emp_id as form parameters. On success, the JSON reply is parsed into
     * onlineSalesOrderTemp and handed to printReceiptOneByOne. Network errors and JSON errors both
     * cancel the dialog and show "Print Failed".
     */
    public void orderDataResponse(String url){
        progressDialog.show();
        // A new queue is created for each call and stopped in both callbacks, so no queue outlives
        // its single request.
        RequestQueue queue = Volley.newRequestQueue(getActivity());

        StringRequest request = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info",response);

                // Clears lines left from an earlier print, including a partial list from a reply
                // that failed midway. Without this, lines would pile up across prints.
                onlineSalesOrderTemp.getMarketReturnLineList().clear();

                progressDialog.cancel();
                queue.stop();

                // Any missing or mistyped key throws JSONException. The whole print is then
                // skipped, nothing is sent to the printer, and the user is told the print failed.
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    JSONObject jsonReceiveData = jsonObject.getJSONObject("receive_data");


                    // The reply gives only the unit id; the name, contact and TRN lines of the
                    // receipt come from the local organization unit with that id.
                    onlineSalesOrderTemp.setOrganizationUnit(organizationUnitList.filterWithId(jsonReceiveData.getInt("ou_id")));
                    onlineSalesOrderTemp.setTripId(jsonReceiveData.getInt("trip_id"));
                    onlineSalesOrderTemp.setSrId(jsonReceiveData.getString("sr_id"));
                    onlineSalesOrderTemp.setSrName(jsonReceiveData.getString("sr_name"));
                    onlineSalesOrderTemp.setSiteId(jsonReceiveData.getInt("site_id"));
                    onlineSalesOrderTemp.setSiteName(jsonReceiveData.getString("site_name"));
                    onlineSalesOrderTemp.setReturnId(jsonReceiveData.getString("order_id"));
                    onlineSalesOrderTemp.setVatNumber(jsonReceiveData.getString("vat_order_number"));
                    onlineSalesOrderTemp.setReturnOrderId(1);
                    onlineSalesOrderTemp.setDate(jsonReceiveData.getString("order_date"));
                    onlineSalesOrderTemp.setDeliveryDate(jsonReceiveData.getString("delivery_date"));
                    onlineSalesOrderTemp.setSiteId(jsonReceiveData.getInt("site_id"));
                    onlineSalesOrderTemp.setSiteName(jsonReceiveData.getString("site_name"));
                    onlineSalesOrderTemp.setVatTRN(jsonReceiveData.getString("vat_number"));
                    // Keeps the id of the local return alongside the server order_id set above.
                    onlineSalesOrderTemp.setLocalReturnId(marketReturn.getReturnId());

                    JSONArray jsonReceiveOrderLineData = jsonReceiveData.getJSONArray("orderLine");
                    SKU sku;
                    // Each element of orderLine becomes one MarketReturnLine with its own SKU
                    // built from the same JSON object. Line order on the receipt follows the array
                    // order.
                    for (int i=0; i<jsonReceiveOrderLineData.length(); i++){

                        JSONObject jsonReceiveOrderLineDataObject = jsonReceiveOrderLineData.getJSONObject(i);
                        sku = new SKU();
                        sku.setSkuId(jsonReceiveOrderLineDataObject.getInt("product_id"));
                        sku.setSkuName(jsonReceiveOrderLineDataObject.getString("product_name"));
                        sku.setCtnSize(jsonReceiveOrderLineDataObject.getInt("ctn_size"));
                        sku.setGst(jsonReceiveOrderLineDataObject.getDouble("gst"));
                        sku.setVat(jsonReceiveOrderLineDataObject.getDouble("vat"));

                        MarketReturnLine marketReturnLine = new MarketReturnLine();
                        marketReturnLine.setSku(sku);
                        marketReturnLine.setReturnId(jsonReceiveData.getString("order_id"));
                        marketReturnLine.setProductId(jsonReceiveOrderLineDataObject.getInt("product_id"));
                        marketReturnLine.setProductName(jsonReceiveOrderLineDataObject.getString("product_name"));
                        marketReturnLine.setCtnSize(jsonReceiveOrderLineDataObject.getInt("ctn_size"));
                        marketReturnLine.setCtnPrice(jsonReceiveOrderLineDataObject.getDouble("unit_price"));
                        marketReturnLine.setQtyOrdered(jsonReceiveOrderLineDataObject.getInt("quantity_delivered"));
                        marketReturnLine.setQtyDelivered(jsonReceiveOrderLineDataObject.getInt("quantity_delivered"));
                        marketReturnLine.setTotalAmount(jsonReceiveOrderLineDataObject.getDouble("total_amount"));
                        marketReturnLine.setTotalAmountDelivered(jsonReceiveOrderLineDataObject.getDouble("total_amount_delivered"));
                        marketReturnLine.setReturnType(jsonReceiveOrderLineDataObject.getInt("retrun_type"));
                        marketReturnLine.setGst(jsonReceiveOrderLineDataObject.getDouble("gst"));
                        marketReturnLine.setVat(jsonReceiveOrderLineDataObject.getDouble("vat"));
                        marketReturnLine.setVatRefNo(jsonReceiveOrderLineDataObject.getString("order_ref_no"));
                        marketReturnLine.setDiscountRatio(jsonReceiveOrderLineDataObject.getDouble("discount_ratio"));



                        onlineSalesOrderTemp.getMarketReturnLineList().add(marketReturnLine);

                    }

                    // Runs on the Volley main-thread callback, so the receipt is built and sent
                    // right after parsing succeeds.
                    printReceiptOneByOne(onlineSalesOrderTemp,onlineSalesOrderTemp.getMarketReturnLineList());

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                    showToast("Print Failed");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached on any Volley failure, such as a timeout or a non-2xx status. Nothing is
                // printed.
                progressDialog.cancel();
                queue.stop();
                showToast("Print Failed");

            }
        }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("order_id", "" + marketReturn.getReturnId());
                params.put("emp_id", "" + user.getEmpId());
                Log.e("emp_data",params.toString());

                return params;
            }
        };


        queue.add(request);
    }


    /**
     * Formats six totals from marketReturnLineList. The excise-inclusive net is excise + (gross -
     * discount); for gross 100, discount 10 and excise 5 it shows 95. The incl-VAT field uses
     * netAmountFraction with the country's round digit.
     */
    public void  refreshTotal(){
        txtTotalGross.setText(Maths.formatPrice(marketReturnLineList.grossAmount()));
        txtExciseDuty.setText(Maths.formatPrice(marketReturnLineList.totalExciseDuty()));
        txtExciseNetAmount.setText(Maths.formatPrice(marketReturnLineList.totalExciseDuty()+(marketReturnLineList.grossAmount()-marketReturnLineList.discountAmount())));
        txtVatAmount.setText(Maths.formatPrice(marketReturnLineList.totalVatAmount()));
        txtDisAmnt.setText(Maths.formatPrice(marketReturnLineList.discountAmount()));
        txtInclVatAmount.setText(Maths.formatPrice(marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit())));


    }


    /**
     * Builds the whole receipt into one EscCommand byte stream: header, customer block, a
     * six-column line table, right-aligned totals and a signature footer. The stream is then
     * Base64-encoded and sent in one sendEscCommand call. It uses the passed return and lines, not
     * the fragment's fields, except for the user and round digit.
     */
    public void printReceiptOneByOne (MarketReturn marketReturn,MarketReturnLineList marketReturnLineList){
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(24,"TAX CREDIT NOTE")+"\n");

        esc.addText(getOptimizedText(48,marketReturn.getOrganizationUnit().getName())+"\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(48,"Tel:"+marketReturn.getOrganizationUnit().getMobileNo()+"Email:"+marketReturn.getOrganizationUnit().getEmail())+"\n\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The Excise TRN line is left out when the unit's excise number equals the empty string;
        // the VAT TRN line is always printed.
        if(!"".equals(marketReturn.getOrganizationUnit().getExciseNumber())) {
            esc.addText(getOptimizedText(48,"Excise TRN:" + marketReturn.getOrganizationUnit().getExciseNumber()) + "\n");
        }
        esc.addText(getOptimizedText(48,"VAT TRN:" + marketReturn.getOrganizationUnit().getVatNumber()) + "\n");

        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);


        esc.addText(getOptimizedText(48,"Shop name: " + marketReturn.getSiteName()) + "\n");
        esc.addText(getOptimizedText(48,"Shop Id: " + marketReturn.getSiteId()) + "\n");
        esc.addText(getOptimizedText(48,"Customer TRN: " + marketReturn.getVatTRN()) + "\n");
        esc.addText(getOptimizedText(48,"Trip Id: " + marketReturn.getTripId()) + "\n");
        esc.addText(getOptimizedText(48,"Ref Id: " + marketReturn.getReturnId()) + "\n");
        esc.addText(getOptimizedText(48,"Invoice Code: " + marketReturn.getVatNumber()) + "\n");
        esc.addText(getOptimizedText(48,"Order Date: " + marketReturn.getDate()) + "\n");
        esc.addText(getOptimizedText(48,"Invoice Date: " + marketReturn.getDeliveryDate()) + "\n");
        esc.addText(getOptimizedText(48,"Delivery Date: " + marketReturn.getDeliveryDate()) + "\n");

        esc.addPrintAndLineFeed();

        //Order Table Header
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Font B is used for the table and totals. All alignment below is computed for 64
        // characters per row.
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // The header pads give widths 10, 11, 11, 11, 10 and 11, summing to 64. These match the
        // field widths used for each row below.
        esc.addText(getSpace(7) +"Qty");
        esc.addText(getSpace(7) + "Rate");
        esc.addText(getSpace(7) + "Amnt");
        esc.addText(getSpace(7) + "Disc");
        esc.addText(getSpace(7) + "VAT");
        esc.addText(getSpace(6) +  "InVAT");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        int i=0;
        for (MarketReturnLine marketReturnLine:marketReturnLineList.getMarketReturnLineArray())
        {
            i+=1;
            // Right-aligns the row number in three characters. For example, i=1 gives two spaces
            // then "1.", and i=12 gives one space then "12.". From 100 up, getSpace gets zero or
            // less and adds nothing.
            esc.addText(getSpace(3-String.valueOf(i).length()) + i+".");
            // Cuts the product name to 60 characters and pads it to 60. For a 20-character name
            // this adds 40 spaces; a name over 60 gets a negative count and no padding.
            esc.addText(getOptimizedText(60,marketReturnLine.getProductName()) + getSpace(60-marketReturnLine.getProductName().length()));
            esc.addText("\n");
            // Each numeric field is left-padded to its column width by subtracting its text
            // length. The quantity field "ctn-pcs", such as "2-5" (3 characters), gets 7 spaces in
            // its 10-character column.
            esc.addText(getSpace(10-(marketReturnLine.ctn()+"-"+marketReturnLine.pcs()).length()) + marketReturnLine.ctn()+"-"+marketReturnLine.pcs());
            esc.addText(getSpace(11-Maths.formatPrice(marketReturnLine.getGSTRate()).length()) + Maths.formatPrice(marketReturnLine.getGSTRate()));
            // The amount column adds excise duty to the delivered total before formatting. The
            // next two columns show the line's discount and VAT.
            esc.addText(getSpace(11-Maths.formatPrice(marketReturnLine.getTotalAmountDelivered()+marketReturnLine.exciseDuty()).length()) + Maths.formatPrice(marketReturnLine.getTotalAmountDelivered()+marketReturnLine.exciseDuty()));
            esc.addText(getSpace(11-Maths.formatPrice(marketReturnLine.deliveryDiscountAmount()).length()) + Maths.formatPrice(marketReturnLine.deliveryDiscountAmount()));
            esc.addText(getSpace(10-Maths.formatPrice(marketReturnLine.vatAmount()).length()) + Maths.formatPrice(marketReturnLine.vatAmount()));
            esc.addText(getSpace(11-Maths.formatPrice(marketReturnLine.totalAmountWithRoundFraction()).length()) + Maths.formatPrice(marketReturnLine.totalAmountWithRoundFraction()));
            esc.addText("\n");
        }
//Total
        esc.addText(getSpace(64-("Total Amount="+Maths.formatPrice(marketReturnLineList.grossAmount())).length()) + "Total Amount=" + Maths.formatPrice(marketReturnLineList.grossAmount()));
        esc.addText(getSpace(64-("Total Discount="+Maths.formatPrice(marketReturnLineList.discountAmount())).length()) + "Total Discount=" + Maths.formatPrice(marketReturnLineList.discountAmount()));
        esc.addText(getSpace(64-("Total VAT="+Maths.formatPrice(marketReturnLineList.totalVatAmount())).length()) + "Total VAT=" + Maths.formatPrice(marketReturnLineList.totalVatAmount())+"\n");
        esc.addText(getSpace(64-("Total Incl VAT="+Maths.formatPrice(marketReturnLineList.netAmount())).length()) + "Total Incl VAT=" + Maths.formatPrice(marketReturnLineList.netAmount())+"\n");
        // The round amount is netAmountFraction(roundDigit) minus netAmount. It is the difference
        // between the payable amount printed next and the incl-VAT total printed above, so the
        // three lines stay consistent.
        esc.addText(getSpace(64-("Round Amount="+Maths.formatPrice(marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit())-marketReturnLineList.netAmount())).length()) + "Round Amount=" + Maths.formatPrice(marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit())-marketReturnLineList.netAmount())+"\n");
        esc.addText(getSpace(64-("Payable Amount="+Maths.formatPrice(marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit()))).length()) + "Payable Amount=" + Maths.formatPrice(marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit()))+"\n\n");



        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addText("SR Id = "+marketReturn.getSrId()+"\n");
        esc.addText("DM    = ("+user.getUserName()+") "+user.getFullName()+"\n");

        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText("---------------------------------------------------------------\n");

        esc.addPrintAndFeedLines((byte) 3);

        Vector<Byte> datas = esc.getCommand();


        // The command is held as boxed Bytes. It is converted to a primitive array before Base64,
        // because the service takes the command as an encoded string.
        Byte[] Bytes = datas.toArray(new Byte[datas.size()]);
        String encodedCommand = new String();
        encodedCommand = Base64.encodeToString(ArrayUtils.toPrimitive(Bytes), Base64.DEFAULT);

        // The receipt is built even when the service is not bound. It is then dropped with a toast
        // and the user must print again once the binding is up.
        if (mGpService == null) {
            showToast("Printer Service Not Connected");
            return;
        }
        int rs;
        try {
            rs = mGpService.sendEscCommand(mPrinterIndex, encodedCommand);
            // The int returned by the service is used as the ordinal of GpCom.ERROR_CODE. Only
            // codes other than SUCCESS produce a toast with the matching error text.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if (r != GpCom.ERROR_CODE.SUCCESS && getActivity() != null) {
                Toast.makeText(getActivity().getApplicationContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            showToast("Print Failed");

        }
    }

    /**
     * Returns s spaces, or an empty string for zero or negative s. Callers pass width minus text
     * length and rely on this to clamp overflowing fields to no padding.
     */
    public String getSpace(int s)
    {
        String space="";
        if (s>0)
        {
            for (int i=0;i<s;i++)
            {
                space=space+" ";
            }
        }
        return space;
    }
    /**
     * Truncates s to at most wid characters; shorter strings come back unchanged. A null s would
     * throw on length().
     */
    public String getOptimizedText(int wid, String s)
    {
        if (s.length()>wid){
            s=s.substring(0,wid);
        }
        return s;
    }
}
