/*
 * Runs a driver's delivery screen for one sales order. It loads the order's lines, promotions and
 * trip stock, lets the driver change delivered quantities, recomputes discounts and totals, then
 * either saves an invoice or records a status change with a reason. onCreate takes the order from
 * the arguments. onCreateView loads lines and trip items, resets stock, applies promotions, binds
 * the list and fills the totals. Each quantity edit changes the shared salesOrder in place and
 * reruns promotion, stock and total calculations. A print service is bound at the end of
 * onCreateView and unbound in onDestroyView; its proxy arrives asynchronously through the
 * connection callback, so Bluetooth printing checks it for null.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.app.AlertDialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.StatusChangeReason;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.InvoiceModel;
import com.ralleria.wheel.model.MasterDataModel;
import com.ralleria.wheel.model.SalesOrderLineModel;
import com.ralleria.wheel.model.SalesOrderModel;
import com.ralleria.wheel.model.TripItemModel;
import com.ralleria.wheel.promotion.PromotionSlabList;
import com.ralleria.wheel.promotionModel.DMPromotionModel;

import java.util.Vector;

/**
 * Holds one order for its whole life; every dialog and the print routine read and write the same
 * salesOrder field rather than copies.
 */
public class DriverOrderDeliveryFragment extends Fragment {
    /**
     * Set from the fragment arguments in onCreate; onCreateView dereferences it immediately, so
     * the fragment must be created through newInstance.
     */
    SalesOrder salesOrder;
    SalesOrderModel salesOrderModel;
    SalesOrderLineModel salesOrderLineModel;
    TripItemModel tripItemModel;
    /**
     * Trip stock for the order's trip, filled in onCreateView and passed to resetStock after every
     * quantity edit.
     */
    TripItemList tripItemList=new TripItemList();
    InputMethodManager imgr;
    SalesOrderLineAdapter salesOrderLineAdapter;
    TextView txtTotalDiscount,txtTotalExclExciseDuty, txtExciseDuty, txtExciseNetAmount,txtInclVatAmount,txtVatAmount;
    User user;
    InvoiceModel invoiceModel;
    DMPromotionModel dmPromotionModel;
    /**
     * Written by the reason spinner and read by the status-change Ok button; as a field it keeps
     * the last selection across reopenings of the dialog.
     */
    StatusChangeReason statusChangeReason;
    /**
     * Null until the print service connects, and again after a disconnect or onDestroyView;
     * printReceiptOneByOne refuses to send while it is null.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Printer slot passed to sendEscCommand; nothing in this class changes it from 0.
     */
    private int mPrinterIndex = 0;

    public DriverOrderDeliveryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the order as a Parcelable under the key "salesOrder"; onCreate reads it back with the
     * same key, so the two strings must stay identical.
     */
    public static DriverOrderDeliveryFragment newInstance(SalesOrder object) {
        DriverOrderDeliveryFragment fragment = new DriverOrderDeliveryFragment();
        Bundle args = new Bundle();
        args.putParcelable("salesOrder",object);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Binds to the print service with an action-only intent restricted to this app's own package.
     * BIND_AUTO_CREATE starts the service if needed, and the binder is delivered later to
     * PrinterServiceConnection, not returned here.
     */
    private void connection() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getActivity().getPackageName());
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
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
        if (getArguments() != null) {
            salesOrder = getArguments().getParcelable("salesOrder");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_driver_order_delivery, container, false);
        // All four models are created fresh on each view creation from the activity's content
        // resolver, so they must not be used before this point.
        salesOrderLineModel =new SalesOrderLineModel(getActivity().getContentResolver());
        salesOrderModel =new SalesOrderModel(getActivity().getContentResolver());
        invoiceModel=new InvoiceModel(getActivity().getContentResolver());
        tripItemModel=new TripItemModel(getActivity().getContentResolver());
        user = new User(getActivity().getApplicationContext());

        ListView lvOrderLineItem=view.findViewById(R.id.lvOrderLineList);
        txtTotalExclExciseDuty =view.findViewById(R.id.txtTotalExclExciseDuty);
        txtExciseDuty =view.findViewById(R.id.txtExciseDuty);
        txtTotalDiscount =view.findViewById(R.id.txtTotalDiscount);
        txtExciseNetAmount =view.findViewById(R.id.txtExciseNetAmount);
        txtInclVatAmount =view.findViewById(R.id.txtInclVatAmount);
        txtVatAmount =view.findViewById(R.id.txtVatAmount);
        Button btnSaveMemo =view.findViewById(R.id.btnSaveMemo);
        Button btnPrintMemo =view.findViewById(R.id.btnPrintMemo);

        dmPromotionModel=new DMPromotionModel(getContext().getContentResolver());
        // Promotions for the order's site and order id are attached before the lines are loaded,
        // because calculateDiscountPromotion below needs both on the same order.
        salesOrder.setPromotionList(dmPromotionModel.promotionListBySiteDM(salesOrder.getSite().getSiteId(),salesOrder.getOrderId()));

        salesOrder.setSalesOrderLineList(salesOrderLineModel.salesOrderLines(salesOrder));
        // Only the trip item array is copied into the fragment's own list, which then serves as
        // the stock reference for resetStock.
        tripItemList.setTripItemArray(tripItemModel.getDriverTripDetails(salesOrder.getTripId()).getTripItemArray());

        // Stock is reset against trip items before discounts are computed; the edit handler later
        // runs the same two calls in the opposite order.
        salesOrder.getSalesOrderLineList().resetStock(tripItemList);
        salesOrder.getPromotionList().calculateDiscountPromotion(salesOrder);

        // The adapter receives the order's live line array, so in-place edits appear after
        // notifyDataSetChanged without rebuilding the adapter.
        lvOrderLineItem.setAdapter(salesOrderLineAdapter =new SalesOrderLineAdapter(getContext(),salesOrder.getSalesOrderLineList().getSalesOrderLineArray()));
        refreshTotal();

        lvOrderLineItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                TextView tx=view.findViewById(R.id.txtProductId);

                // The clicked row's line object is carried as the tag of its product id text view,
                // which the adapter must set for this cast to work.
                final SalesOrderLine salesOrderLine=(SalesOrderLine)tx.getTag();

                // Lines with a zero or negative rate are treated as promotional and cannot be
                // edited; only priced lines open the quantity dialog.
                if(salesOrderLine.getRate()>0) {

                    final View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_ctn_pcs_input, null);
                    AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());


                    final EditText edtCtn = item.findViewById(R.id.etStockCTN);
                    final EditText edtPcs = item.findViewById(R.id.etStockPCS);

                    ListView listView = (ListView) item.findViewById(R.id.lvSlabPromoText);
                    PromotionSlabList promotionSlabList = new PromotionSlabList();
                    promotionSlabList.setPromotionSlabArray(salesOrder.getPromotionList().promotionBySku(salesOrderLine.getSku()).promotionSlabBySku().getPromotionSlabArray());
                    promotionSlabList.sortByQty();

                    imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Forces the soft keyboard open for the carton field; both dialog buttons hide
                    // it again using the input view's window token.
                    imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    edtCtn.requestFocus();
                    // Pre-fills the current carton and piece split, leaving a field blank instead
                    // of showing 0 so the driver can type directly.
                    edtCtn.setText(salesOrderLine.ctn() == 0 ? "" : salesOrderLine.ctn() + "");
                    edtPcs.setText(salesOrderLine.pcs() == 0 ? "" : salesOrderLine.pcs() + "");
                    alertadd.setView(item);
                    alertadd.setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int sumthin) {

                                    // An empty field counts as 0; any text that is not an integer
                                    // makes parseInt throw NumberFormatException.
                                    int totalCtn = Integer.parseInt(edtCtn.getText().toString().isEmpty() ? "0" : edtCtn.getText().toString());

                                    int totalPcs = Integer.parseInt(edtPcs.getText().toString().isEmpty() ? "0" : edtPcs.getText().toString());
                                    // Converts cartons and pieces to pieces: with carton size 24,
                                    // 2 cartons and 5 pieces give 24*2+5 = 53.
                                    int sumQty = (salesOrderLine.getSku().getCtnSize() * totalCtn) + totalPcs;
                                    // Per-piece share of the confirmed default and FOC discounts,
                                    // computed before the delivery quantity changes: a default
                                    // discount of 12.0 over 48 confirmed pieces gives 0.25 per
                                    // piece.
                                    double ctnUpdatePerDef = salesOrderLine.getDefConfirmDiscount() / salesOrderLine.getConfirmQty();
                                    double ctnUpdatePerFoc = salesOrderLine.getFocConfirmDiscount() / salesOrderLine.getConfirmQty();

                                    // Fractional cartons, because the rate is applied per carton:
                                    // 53 pieces / 24 = 2.2083, and at a rate of 30 the delivery
                                    // amount becomes 66.25.
                                    double ctn = (double) sumQty / (salesOrderLine.getSku().getCtnSize());


                                    salesOrder.getSalesOrderLineList().getSalesOrderLineArray().get(position).setDeliveryQty(sumQty);
                                    salesOrder.getSalesOrderLineList().getSalesOrderLineArray().get(position).setTotalDeliveryAmount(ctn * salesOrderLine.getRate());
                                    // A short delivery drops the special discount and prorates the
                                    // default discount: delivering 40 of 48 pieces at 0.25 per
                                    // piece gives 10.0. Delivering the full confirmed quantity or
                                    // more restores both confirmed discounts unchanged.
                                    if(salesOrderLine.getDeliveryQty()<salesOrderLine.getConfirmQty()) {
                                        salesOrder.getSalesOrderLineList().getSalesOrderLineArray().get(position).setSpDeliveryDiscount(0.00);
                                        salesOrder.getSalesOrderLineList().getSalesOrderLineArray().get(position).setDefDeliveryDiscount(ctnUpdatePerDef*salesOrderLine.getDeliveryQty());
                                    }
                                    else{
                                        salesOrder.getSalesOrderLineList().getSalesOrderLineArray().get(position).setSpDeliveryDiscount(salesOrderLine.getSpConfirmDiscount());
                                        salesOrder.getSalesOrderLineList().getSalesOrderLineArray().get(position).setDefDeliveryDiscount(salesOrderLine.getDefConfirmDiscount());
                                    }


                                    // After the line changes, promotions are recalculated, stock
                                    // is reset, the list redraws and the totals are refreshed, so
                                    // every figure reflects the new quantity.
                                    salesOrder.getPromotionList().calculateDiscountPromotion(salesOrder);

                                    salesOrder.getSalesOrderLineList().resetStock(tripItemList);
                                    salesOrderLineAdapter.notifyDataSetChanged();
                                    refreshTotal();
                                    imgr.hideSoftInputFromWindow(item.getWindowToken(), 0);
                                }
                            }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int sumthin) {
                                    imgr.hideSoftInputFromWindow(item.getWindowToken(), 0);
                                }
                            });

                    AlertDialog alertDialog = alertadd.create();
                    // Outside touches may dismiss the finished dialog even though the builder was
                    // marked non-cancelable.
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                }
                else{
                    Toast.makeText(getActivity(), "Promotional Product can't Edit", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Opens a three-way confirmation: NO does nothing, Status Change asks for a reason and
        // sets status 8, and Yes validates the order, saves the invoice and sets status 11.
        btnSaveMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View item = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_dialog, null);
                AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                alertadd.setTitle("Are you Sure Create Invoice or Change Status?");


                final AlertDialog alertDialog = alertadd.create();
                alertDialog.setCancelable(true);
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Status Change",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Builds a second dialog whose spinner lists the status change
                                // reasons from master data.
                                final View item = LayoutInflater.from(getActivity()).inflate(R.layout.status_change_reason_spinner, null);
                                AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                                final Spinner spSalesStatusChangeReason = item.findViewById(R.id.spStatusChangeReason);

                                MasterDataModel masterDataModel=new MasterDataModel(getActivity().getContentResolver());

                                StatusChangeReasonSpinnerAdapter inTnRSpinnerAdapter=new StatusChangeReasonSpinnerAdapter(getContext(),masterDataModel.statusChangeReasonList().getStatusChangeReasonArray());
                                spSalesStatusChangeReason.setAdapter(inTnRSpinnerAdapter);

                                spSalesStatusChangeReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The selected row view can be null, for example before
                                        // the spinner is laid out; in that case the previously
                                        // held reason is kept.
                                        if(view!=null){
                                            TextView tx=view.findViewById(R.id.sptextView);
                                            // The reason object is read from the tag of the row's
                                            // text view, which StatusChangeReasonSpinnerAdapter
                                            // must set.
                                            statusChangeReason=(StatusChangeReason) tx.getTag();
                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                                alertadd.setView(item);
                                alertadd.setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int sumthin) {

                                                // A missing reason, or one with id 0, counts as no
                                                // selection and only shows a toast, leaving the
                                                // dialog flow without any write.
                                                if(statusChangeReason!=null && statusChangeReason.getId()!=0) {

                                                    // Persists status 8 with the reason, mirrors it on
                                                    // the in-memory order, and passes that order to
                                                    // MemoFragment, which replaces this fragment in the
                                                    // container. An upload sync is then requested.
                                                    salesOrderModel.salesOrderStatusChange(salesOrder, 8, statusChangeReason);
                                                    salesOrder.setStatusId(8);
                                                    FragmentManager manager = getActivity().getSupportFragmentManager();
                                                    FragmentTransaction transaction = manager.beginTransaction();
                                                    transaction.replace(R.id.container, MemoFragment.newInstance(salesOrder));
                                                    transaction.commit();

                                                    SyncUtils.TriggerRefresh("up");
                                                }
                                                else{
                                                    Toast.makeText(getActivity().getApplicationContext(),"Please Select Reason",Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }).setNegativeButton("Cancel",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int sumthin) {

                                            }
                                        });

                                AlertDialog alertDialog = alertadd.create();
                                alertDialog.setCanceledOnTouchOutside(true);
                                alertDialog.show();
                            }
                        });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Checks run in order: promotions must be synced for these lines,
                                // then stock must be available, at least one line must exist and
                                // the rounded payable amount must be above zero. Each failure
                                // shows its own toast and writes nothing.
                                if (salesOrder.getPromotionList().promotionSynced(salesOrder.getSalesOrderLineList())) {
                                    if (salesOrder.getSalesOrderLineList().isStockAvaiable() && salesOrder.getSalesOrderLineList().getSalesOrderLineArray().size()>0 &&  salesOrder.getSalesOrderLineList().netAmountFraction(user.appCountry.getRoundDigit())>0) {
                                        // Persists in a fixed sequence: edited lines first, then
                                        // status 11 on the order, then the invoice built from the
                                        // same order and line list; after that the screen switches
                                        // to the memo and an upload sync is triggered.
                                        salesOrderLineModel.updateSalesOrderLine(salesOrder, salesOrder.getSalesOrderLineList());

                                        salesOrderModel.salesOrderStatusChange(salesOrder, 11);
                                        salesOrder.setStatusId(11);

                                        // The 7 and 20 arguments are passed to saveInvoice
                                        // unchanged; their handling lives in InvoiceModel.
                                        invoiceModel.saveInvoice(salesOrder, salesOrder.getSalesOrderLineList(), 7, user, 20);

                                        FragmentManager manager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = manager.beginTransaction();
                                        transaction.replace(R.id.container, MemoFragment.newInstance(salesOrder));
                                        transaction.commit();


                                        SyncUtils.TriggerRefresh("up");
                                    } else {
                                        Toast.makeText(getActivity().getApplicationContext(), "Stock not Available or Net Amount Can't Zero", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity().getApplicationContext(), "Promotion Not Synced Yet Please Sync Again", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                alertDialog.show();
            }
        });
        // Offers two print paths: a server-rendered page for this order opened in a browser, or a
        // receipt sent through the bound print service.
        btnPrintMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View item = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_dialog, null);
                AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                alertadd.setTitle("Please Select Print Option!");

                final AlertDialog alertDialog = alertadd.create();
                alertDialog.setCancelable(true);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Web Print",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The page address is built from the country's app URL and the
                                // order's sales order id.
                                String pdfUrl = user.appCountry.getAppUrl()+"group_head/m_print_new_order_vat.php?order_id="+ salesOrder.getSalesOrderID();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Tries one fixed browser package first; if that activity is not
                                // found, the package restriction is cleared so the system can pick
                                // any handler for the view intent.
                                intent.setPackage("com.android.chrome");
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    // Chrome browser presumably not installed so allow user to choose instead
                                    intent.setPackage(null);
                                    startActivity(intent);
                                }
                            }
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Bluetooth Print",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Prints from the current in-memory lines, so unsaved quantity
                                // edits appear on the receipt.
                                printReceiptOneByOne(salesOrder,salesOrder.getSalesOrderLineList());

                            }
                        });

                alertDialog.show();
            }
        });

        // Binds the print service only after the view is fully wired; the binding is undone in
        // onDestroyView.
        connection();
        salesOrder.getPromotionList().calculateDiscountPromotion(salesOrder);
        return view;
    }
    /**
     * Returns n spaces, or an empty string when n is zero or negative, for example getSpace(3)
     * gives three spaces. The receipt code passes column width minus text length, so text wider
     * than its column gets no padding and pushes the following columns right.
     */
    public String getSpace(int n)
    {
        String tempspace="";
        if(n>0)

            for(int i=0;i<n;i++)
            {
                tempspace=tempspace+" ";
            }
        return tempspace;

    }
    /**
     * Cuts text to at most maxLength characters and returns shorter text unchanged: with maxLength
     * 24, a 30-character title keeps its first 24 characters. A null text throws
     * NullPointerException.
     */
    public String getOptimizedText(int maxLength,String text){
        String temp="";
        if(text.length()>maxLength)
        {
            temp=text.substring(0,maxLength);
        }
        else{
            temp=text;
        }
        return temp;
    }
    /**
     * Builds the receipt as one command buffer: centered organisation header, left-aligned shop
     * and order details, a column header, one two-line block per order line, totals right-aligned
     * to 48 characters, then staff details. The buffer is Base64-encoded and sent in a single
     * call, so nothing prints unless the service is connected.
     */
    public void printReceiptOneByOne(SalesOrder memo,SalesOrderLineList tempSalesOrderLineList) {


        // Row counter printed before each SKU name, starting at 1 and incremented once per line.
        int id=1;
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,
                EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(24,"Preview Tax Invoice")  + "\n");

        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,
                EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(48,memo.getOrganizationUnit().getName())  + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(48,"Tel:"+memo.getOrganizationUnit().getMobileNo()+"Email:"+memo.getOrganizationUnit().getEmail())  + "\n");


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The excise TRN line is printed only when the organisation has a non-empty excise number;
        // the VAT TRN line is always printed.
        if(!memo.getOrganizationUnit().getExciseNumber().equalsIgnoreCase(""))
            esc.addText(getOptimizedText(48,"Excise TRN:"+memo.getOrganizationUnit().getExciseNumber())  + "\n");
        esc.addText(getOptimizedText(48,"VAT TRN:"+memo.getOrganizationUnit().getVatNumber())  + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(48,"Ship To:")  + "\n");
        esc.addText(getOptimizedText(48,"Shop Name: "+memo.getSiteName())  + "\n");
        esc.addText(getOptimizedText(48,"Shop Id: "+memo.getSiteId())  + "\n");
        esc.addText(getOptimizedText(48,"Customer TRN: "+memo.getSite().getVatTrnNumber())  + "\n");
        esc.addText(getOptimizedText(48,"Trip Id: "+memo.getTripId())  + "\n");
        // Pads after the truncated text so short order ids and dates fill a fixed width; values
        // longer than that width get no padding.
        esc.addText(getOptimizedText(48,"Order ID:"+memo.getOrderId()) + getSpace(16-memo.getOrderId().length()) + "\n");
        esc.addText(getOptimizedText(48,"Order Date:"+memo.getDate()) + getSpace(12-memo.getDate().length()) + "\n");
        esc.addText(getOptimizedText(24,"Delivery Date:"+SSCalendar.getCurrentDate() + getSpace(9-SSCalendar.getCurrentDate().length())) + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        // Each header label is preceded by fixed spaces so that it sits roughly over the right
        // edge of the matching row column, where values are right-aligned in widths of 10, 11, 11,
        // 11, 10 and 11.
        esc.addText(getSpace(7)+"Qty");
        esc.addText(getSpace(7)+"Rate");
        esc.addText(getSpace(7)+"Disc");
        esc.addText(getSpace(7)+"Amnt");
        esc.addText(getSpace(7)+"VAT");
        esc.addText(getSpace(6)+"InVAT");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addText("\n");
        for(SalesOrderLine tmpSalesOrdeLine:tempSalesOrderLineList.getSalesOrderLineArray()){

            // Right-aligns the row number in three characters: id 7 prints as two spaces, 7 and a
            // dot.
            esc.addText(getSpace(3-(String.valueOf(id)).length())+id+".");
            // The SKU name is padded to 60 characters and then cut to 60, so every name occupies
            // exactly one fixed-width field before the line break.
            esc.addText(getOptimizedText(60,tmpSalesOrdeLine.getSku().getSkuName()+getSpace(60-tmpSalesOrdeLine.getSku().getSkuName().length())));
            esc.addText("\n");
            // Quantity is printed as cartons-pieces, for example "2-5", right-aligned in 10
            // characters.
            String orderQty = tmpSalesOrdeLine.ctn() + "-" + tmpSalesOrdeLine.pcs();
            esc.addText(getSpace(10 - (orderQty.length())) + orderQty);
            esc.addText(getSpace(11-(Maths.formatPrice(tmpSalesOrdeLine.getGSTRate())).length())+Maths.formatPrice(tmpSalesOrdeLine.getGSTRate()));

            esc.addText(getSpace(11-Maths.formatPrice(tmpSalesOrdeLine.totalDisocunt()).length())+Maths.formatPrice(tmpSalesOrdeLine.totalDisocunt()));
            // The Amnt column is the discounted amount plus excise duty; InVAT below adds the
            // line's VAT amount to the same sum.
            esc.addText(getSpace(11-Maths.formatPrice(tmpSalesOrdeLine.totalAmountWithDisc()+tmpSalesOrdeLine.exciseDuty()).length())+Maths.formatPrice(tmpSalesOrdeLine.totalAmountWithDisc()+tmpSalesOrdeLine.exciseDuty()));
            esc.addText(getSpace(10-Maths.formatPrice(tmpSalesOrdeLine.vatAmount()).length())+Maths.formatPrice(tmpSalesOrdeLine.vatAmount()));
            esc.addText(getSpace(11-Maths.formatPrice(tmpSalesOrdeLine.totalAmountWithDisc()+tmpSalesOrdeLine.exciseDuty()+tmpSalesOrdeLine.vatAmount()).length())+Maths.formatPrice(tmpSalesOrdeLine.totalAmountWithDisc()+tmpSalesOrdeLine.exciseDuty()+tmpSalesOrdeLine.vatAmount()));
            esc.addText("\n");

            id++;
        }

        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);

        // Each total is right-aligned by padding label plus value to 48 characters. Gross is
        // rebuilt as net plus excise plus discount: net 90, excise 5 and discount 10 print as 105.
        esc.addText( getSpace(48-("Gross Amount ="+Maths.formatPrice(tempSalesOrderLineList.netAmount()+tempSalesOrderLineList.totalExciseDuty()+tempSalesOrderLineList.grossDiscount())).length()) + "Gross Amount =" + Maths.formatPrice(tempSalesOrderLineList.netAmount()+tempSalesOrderLineList.totalExciseDuty()+tempSalesOrderLineList.grossDiscount()) + "\n" );
        esc.addText( getSpace(48-("Total Discount ="+Maths.formatPrice(tempSalesOrderLineList.grossDiscount())).length()) + "Total Discount =" + Maths.formatPrice(tempSalesOrderLineList.grossDiscount()) + "\n" );
        esc.addText( getSpace(48-("Net Amount ="+Maths.formatPrice(tempSalesOrderLineList.netAmount()+tempSalesOrderLineList.totalExciseDuty())).length()) + "Net Amount =" + Maths.formatPrice(tempSalesOrderLineList.netAmount()+tempSalesOrderLineList.totalExciseDuty()) + "\n" );
        esc.addText( getSpace(48-("Total VAT="+Maths.formatPrice(tempSalesOrderLineList.totalVatAmount())).length()) + "Total VAT=" + Maths.formatPrice(tempSalesOrderLineList.totalVatAmount()) + "\n" );
        esc.addText( getSpace(48-("Total Incl VAT="+Maths.formatPrice(tempSalesOrderLineList.totalNetAmount())).length()) + "Total Incl VAT=" + Maths.formatPrice(tempSalesOrderLineList.totalNetAmount()) + "\n" );
        // The rounding line is the rounded payable amount, from netAmountFraction with the
        // country's round digit, minus the unrounded total including VAT, so it can be negative.
        esc.addText( getSpace(48-("Round Amount="+Maths.formatPrice(tempSalesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit())-tempSalesOrderLineList.totalNetAmount())).length()) + "Round Amount=" + Maths.formatPrice(tempSalesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit())-tempSalesOrderLineList.totalNetAmount()) + "\n" );
        esc.addText( getSpace(48-("Payable Amount="+Maths.formatPrice(tempSalesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit()))).length()) + "Payable Amount=" + Maths.formatPrice(tempSalesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit())) + "\n\n" );
        esc.addText("SR Id = "+memo.getSrId()+"\n");
        esc.addText("DM    = ("+user.getUserName()+") "+user.getFullName()+"\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addText("---------------------------------------------------------------\n");

        esc.addPrintAndFeedLines((byte) 2);
        // The command vector is unboxed into a primitive byte array and then Base64-encoded,
        // because the service's sendEscCommand takes a String.
        Vector<Byte> datas = esc.getCommand(); //发送数据
        Byte[] Bytes = datas.toArray(new Byte[datas.size()]);
        byte[] bytes = ArrayUtils.toPrimitive(Bytes);
        String encodedCommand = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rs;
        // The service is checked only after the buffer is built; if it is not connected, the
        // buffer is discarded and a toast is shown.
        if (mGpService == null) {
            Toast.makeText(getActivity().getApplicationContext(), "Printer Service Not Connected", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            rs = mGpService.sendEscCommand(mPrinterIndex, encodedCommand);
            // The returned int is used as an ordinal into GpCom.ERROR_CODE; any code other than
            // SUCCESS is shown to the driver as text, while a RemoteException is only logged.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if(r != GpCom.ERROR_CODE.SUCCESS){
                Toast.makeText(getActivity().getApplicationContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives the binder on connect and converts it to the GpService proxy; on an unexpected
     * disconnect it clears the proxy so printing reports the service as not connected.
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
     * Reads every figure from the order's current line list. Excluding excise is gross minus
     * discount, and the excise net adds excise back: gross 100, discount 10 and excise 5 show 90
     * and 95. The amount including VAT shows the rounded payable figure, not the unrounded VAT
     * total.
     */
    public void refreshTotal(){
        txtTotalDiscount.setText(Maths.formatPrice(salesOrder.getSalesOrderLineList().grossDiscount()));
        txtTotalExclExciseDuty.setText(Maths.formatPrice(salesOrder.getSalesOrderLineList().grossAmount()-salesOrder.getSalesOrderLineList().grossDiscount()));
        txtExciseDuty.setText(""+Maths.formatPrice(salesOrder.getSalesOrderLineList().totalExciseDuty()));
        txtExciseNetAmount.setText(Maths.formatPrice(salesOrder.getSalesOrderLineList().grossAmount()+salesOrder.getSalesOrderLineList().totalExciseDuty()-salesOrder.getSalesOrderLineList().grossDiscount()));
        txtVatAmount.setText(""+Maths.formatPrice(salesOrder.getSalesOrderLineList().totalVatAmount()));
        txtInclVatAmount.setText(""+Maths.formatPrice(salesOrder.getSalesOrderLineList().netAmountFraction(user.appCountry.getRoundDigit())));
    }
}
