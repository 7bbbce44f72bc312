/*
 * Shows the lines of one overdue-blocked sales order, lets the user change each paid line's
 * delivery quantity, and lets them cancel the whole order with a reason. newInstance stores the
 * order in the arguments, onCreate reads it back, and onCreateView loads its lines through
 * OverDueBlockOrderModel into salesOrderLineList, which both the list adapter and refreshTotal
 * read. Tapping a line opens a carton and piece dialog whose Ok handler rewrites that line's
 * delivery quantity, amount and discounts, then redraws the list and totals. The cancel button
 * opens a reason dialog that cancels through the model, returns to OverDueBlockFragment and starts
 * a sync; the back menu item also returns there.
 */
package com.ralleria.wheel.overDueBlock;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrderCancelReason;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.creditBlock.OrderCancelReasonSpinnerAdapter;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.MasterDataModel;
import com.ralleria.wheel.model.OverDueBlockOrderModel;

public class OverDueblockLineFragment extends Fragment {

    /**
     * Shared state for the screen: the adapter is built on this list's line array and refreshTotal
     * sums it, so edits made to its elements show in both after notifyDataSetChanged and
     * refreshTotal.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    /**
     * The line last tapped, taken from the row's tag; the quantity dialog's Ok handler reads and
     * updates it.
     */
    SalesOrderLine salesOrderLine;
    TextView txtTotalGross;
    TextView txtDiscount;
    TextView txtTotalNetAmount;
    SalesOrder salesOrder;
    User user;
    double budgetAmount = 0;
    double availAmount = 0;
    private ProgressDialog progressDialog;
    /**
     * Set on each line tap and used by both quantity dialog buttons to hide the keyboard again.
     */
    InputMethodManager imgr;
    OverDueBlockOrderLineAdapter overDueBlockOrderLineAdapter;
    OverDueBlockOrderModel overDueBlockOrderModel;
    /**
     * Set by the cancel reason spinner's selection callback and read by that dialog's Ok button.
     */
    OrderCancelReason orderCancelReason;

    public OverDueblockLineFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the order as a Parcelable under the "salesOrder" key, the same key onCreate reads.
     */
    public static OverDueblockLineFragment newInstance(SalesOrder salesOrder) {
        OverDueblockLineFragment fragment = new OverDueblockLineFragment();
        Bundle args = new Bundle();
        args.putParcelable("salesOrder", salesOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true);
        // Without arguments salesOrder stays null and is still handed to the model in
        // onCreateView.
        if (getArguments() != null) {
            salesOrder = getArguments().getParcelable("salesOrder");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_over_dueblock_line, container, false);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        ListView lvBlockOrder = (ListView) rootView.findViewById(R.id.lvBlockOrder);
        txtTotalGross = (TextView) rootView.findViewById(R.id.txtTotalGross);
        txtDiscount = (TextView) rootView.findViewById(R.id.txtDiscount);
        txtTotalNetAmount = (TextView) rootView.findViewById(R.id.txtTotalNetAmount);
        Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
        user = new User(getActivity().getApplicationContext());
        overDueBlockOrderModel = new OverDueBlockOrderModel(getActivity().getContentResolver());
        // Copies the model's line array into the fragment's own list holder, which the adapter and
        // totals use from here on.
        salesOrderLineList.setSalesOrderLineArray(overDueBlockOrderModel.overDueBlockOrderLine(salesOrder).getSalesOrderLineArray());
        overDueBlockOrderLineAdapter = new OverDueBlockOrderLineAdapter(getActivity().getApplicationContext(),salesOrderLineList.getSalesOrderLineArray());
        lvBlockOrder.setAdapter(overDueBlockOrderLineAdapter);
        lvBlockOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Each row keeps its SalesOrderLine as the tag of its item id view, so the line is
                // read from the tapped view.
                salesOrderLine = (SalesOrderLine) view.findViewById(R.id.txtItemId).getTag();
                // Lines with a rate of zero or less count as promotional and only show a toast.
                if (salesOrderLine.getRate()>0){
                    final View layout = LayoutInflater.from(getActivity()).inflate(R.layout.item_ctn_pcs_input, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    final EditText etCtn = (EditText) layout.findViewById(R.id.etStockCTN);
                    final EditText etPcs = (EditText) layout.findViewById(R.id.etStockPCS);
                    imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Forces the keyboard open for the carton field; each dialog button closes it
                    // again through imgr.
                    imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY);
                    etCtn.requestFocus();
                    // A zero quantity shows as an empty field rather than "0".
                    etCtn.setText(salesOrderLine.ctn()==0 ? "" : salesOrderLine.ctn()+"");
                    etPcs.setText(salesOrderLine.pcs()==0 ? "" : salesOrderLine.pcs()+"");

                    builder.setView(layout);
                    builder.setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // An empty field counts as 0 cartons or pieces.
                                    int ctn = Integer.parseInt(etCtn.getText().toString().isEmpty() ? "0" : etCtn.getText().toString());
                                    int pcs = Integer.parseInt(etPcs.getText().toString().isEmpty() ? "0" : etPcs.getText().toString());
                                    // Delivery quantity in pieces, for example 2 cartons of size
                                    // 12 plus 5 pieces gives 29.
                                    final int totalStock = ctn * salesOrderLine.getSku().getCtnSize() + pcs ;
                                    // Per-piece rates from the confirmed discounts, for example a
                                    // confirmed discount of 60 over a confirmed quantity of 30
                                    // gives 2 per piece.
                                    double defaDiscountRate = (salesOrderLine.getDefConfirmDiscount()/salesOrderLine.getConfirmQty());
                                    double focDiscountRate = (salesOrderLine.getFocConfirmDiscount()/salesOrderLine.getConfirmQty());
                                    double spDiscountRate = (salesOrderLine.getSpConfirmDiscount()/salesOrderLine.getConfirmQty());
                                    // The same pieces expressed in cartons, 29 / 12 is about
                                    // 2.4167, so with a rate of 120 per carton the delivery amount
                                    // below is 290.
                                    double deliveryQty = (double)totalStock /(double)salesOrderLine.getSku().getCtnSize();
                                    // Both the array element at the tapped position and
                                    // salesOrderLine receive the new quantity and amount.
                                    salesOrderLineList.getSalesOrderLineArray().get(position).setDeliveryQty(totalStock);
                                    salesOrderLineList.getSalesOrderLineArray().get(position).setTotalDeliveryAmount(deliveryQty * salesOrderLine.getRate());
                                    salesOrderLine.setTotalDeliveryAmount((deliveryQty * salesOrderLine.getRate()));
                                    salesOrderLine.setDeliveryQty(totalStock);
                                    // Up to the confirmed quantity, free items are redone in ratio
                                    // to this line and discounts are scaled down. Above it, the
                                    // confirmed discounts are copied unchanged and not scaled up.
                                    if (salesOrderLine.getDeliveryQty() <= salesOrderLine.getConfirmQty()){
                                        salesOrderLineList.freeItemInRatio(salesOrderLine);
                                        salesOrderLineList.removeFreeNotOrder();
                                        // per-piece discount rates scaled to the delivered piece count
                                        salesOrderLineList.getSalesOrderLineArray().get(position).setSpDeliveryDiscount(spDiscountRate * totalStock);
                                        salesOrderLineList.getSalesOrderLineArray().get(position).setFocDeliveryDiscount(focDiscountRate * totalStock);
                                        salesOrderLineList.getSalesOrderLineArray().get(position).setDefDeliveryDiscount(defaDiscountRate * totalStock);
                                    } else {
                                        salesOrderLineList.getSalesOrderLineArray().get(position).setFocDeliveryDiscount(salesOrderLine.getFocConfirmDiscount());
                                        salesOrderLineList.getSalesOrderLineArray().get(position).setSpDeliveryDiscount(salesOrderLine.getSpConfirmDiscount());
                                        salesOrderLineList.getSalesOrderLineArray().get(position).setDefDeliveryDiscount(salesOrderLine.getDefConfirmDiscount());
                                    }
                                    // Redraws the rows from the updated array, then recomputes the
                                    // three totals from the same list.
                                    overDueBlockOrderLineAdapter.notifyDataSetChanged();
                                    refreshTotal();
                                    imgr.hideSoftInputFromWindow(layout.getWindowToken(), 0);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    imgr.hideSoftInputFromWindow(layout.getWindowToken(), 0);
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                }else {
                    Toast.makeText(getActivity(),"Promotional Product can't Edit",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows the totals for the loaded lines before any edit.
        refreshTotal();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View layout = LayoutInflater.from(getActivity()).inflate(R.layout.order_cancel_reason_spinner,null);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final Spinner spCancelReason = (Spinner)layout.findViewById(R.id.spCancelReason);
                // The spinner lists the cancel reasons kept in master data.
                spCancelReason.setAdapter(new OrderCancelReasonSpinnerAdapter(getContext(), new MasterDataModel(getActivity().getContentResolver()).orderCancelReasonList().getOrderCancelReasonArray()));
                spCancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The callback's view can be null, so the reason is only taken when a row
                        // view exists; it is read from the tag on that row's text view.
                        if (view!=null) {
                            orderCancelReason = (OrderCancelReason) view.findViewById(R.id.sptextView).getTag();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                builder.setView(layout);
                builder.setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // A reason id of -1 is treated as no reason chosen and only
                                // prompts the user.
                                if (orderCancelReason.getId()!=-1) {
                                    // After the model cancels the order, the screen switches back
                                    // to the overdue block list and a sync is triggered with "up".
                                    overDueBlockOrderModel.salesOrderCancel(salesOrder,orderCancelReason.getId());
                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    transaction.replace(R.id.container, OverDueBlockFragment.newInstance());
                                    transaction.commit();
                                    SyncUtils.TriggerRefresh("up");
                                } else {
                                    Toast.makeText(getContext(),"Please Select Reason",Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });
        return rootView;
    }


    /**
     * Writes the list's gross, discount and net sums, formatted by Maths.formatPrice, into the
     * three total views; it needs those views, so it can only run after onCreateView has bound
     * them.
     */
    public void refreshTotal(){
        txtTotalGross.setText(Maths.formatPrice(salesOrderLineList.orderGrossAmount()));
        txtDiscount.setText(Maths.formatPrice(salesOrderLineList.orderGrossDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLineList.orderNetAmount()));
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the single back item used by onOptionsItemSelected.
        inflater.inflate(R.menu.back, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back replaces this screen with a new OverDueBlockFragment without adding to the back
        // stack; the result still comes from the superclass.
        if (item.getItemId() == R.id.back ){
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.container, OverDueBlockFragment.newInstance());
            fragmentTransaction.commit();
        }

        return super.onOptionsItemSelected(item);
    }
}
