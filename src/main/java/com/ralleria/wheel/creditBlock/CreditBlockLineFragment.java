/*
 * Shows the lines of one credit-blocked sales order, lets the user change the delivered quantity
 * of each line, and then approves or cancels the order. onCreate reads the order from the
 * arguments that newInstance writes. onCreateView loads the order's lines through
 * CreditBlockOrderModel into salesOrderLineList, which the list adapter, the edit dialog and
 * refreshTotal all share, and then starts a POST that fills the site credit fields. The approve
 * dialog uses those credit fields to work out the amount still required, so its figures stay at
 * zero until a successful response arrives. Approve and cancel both write through the model, go
 * back to CreditBlockFragment and call SyncUtils.TriggerRefresh.
 */
package com.ralleria.wheel.creditBlock;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrderCancelReason;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.CreditBlockOrderModel;
import com.ralleria.wheel.model.MasterDataModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditBlockLineFragment extends Fragment {
    /**
     * Holds the order lines that this fragment edits; the totals, the approval check and the model
     * update all read from it.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    TextView txtTotalGross, txtDiscount, txtTotalNetAmount;
    SalesOrderLine salesOrderLine;
    SalesOrder salesOrder;
    CreditBlockOrderLineAdapter creditBlockOrderLineAdapter;
    InputMethodManager imgr;
    CreditBlockOrderModel creditBlockOrderModel;
    User user;
    OrderCancelReason orderCancelReason;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * Site credit figures start at 0.0 and are filled only by a successful siteCreditInfo
     * response; requiredAmount is recomputed each time the approve dialog opens.
     */
    double availableAmount = 0.0;
    double primaryCredit = 0.0;
    double dueAmount = 0.0;
    double orderAmount = 0.0;
    double requiredAmount = 0.0;

    /**
     * Stores the order under the "salesOrder" key, which is the key onCreate reads back.
     */
    public static CreditBlockLineFragment newInstance(SalesOrder salesOrder) {
        CreditBlockLineFragment fragment = new CreditBlockLineFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("salesOrder", salesOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu so that onCreateOptionsMenu adds the back item.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            salesOrder = getArguments().getParcelable("salesOrder");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_credit_block_line, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView lvBlockOrder = (ListView) rootView.findViewById(R.id.lvBlockOrder);
        txtTotalGross = (TextView) rootView.findViewById(R.id.txtTotalGross);
        txtDiscount = (TextView) rootView.findViewById(R.id.txtDiscount);
        txtTotalNetAmount = (TextView) rootView.findViewById(R.id.txtTotalNetAmount);
        Button btnSave = (Button) rootView.findViewById(R.id.btnSave);
        Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);

        user = new User(getActivity().getApplicationContext());
        creditBlockOrderModel = new CreditBlockOrderModel(getActivity().getContentResolver());

        // Copies the lines loaded for this order into the shared list, so the adapter, the edit
        // dialog and the totals all start from the same rows.
        salesOrderLineList.setSalesOrderLineArray(creditBlockOrderModel.creditBlockOrderLine(salesOrder).getSalesOrderLineArray());

        // The adapter is built over the list's line array; the edit dialog calls
        // notifyDataSetChanged after changing entries so the rows are redrawn.
        creditBlockOrderLineAdapter = new CreditBlockOrderLineAdapter(getActivity().getApplicationContext(), salesOrderLineList.getSalesOrderLineArray());
        lvBlockOrder.setAdapter(creditBlockOrderLineAdapter);

        lvBlockOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped line is read from the tag on the row's txtItemId view, not by looking
                // up the position.
                salesOrderLine = (SalesOrderLine) view.findViewById(R.id.txtItemId).getTag();
                // Only lines with a positive rate can be edited; for any other line a toast is
                // shown instead of the dialog.
                if (salesOrderLine.getRate() > 0) {
                    final View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_ctn_pcs_input, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    final EditText etCtn = (EditText) v.findViewById(R.id.etStockCTN);
                    final EditText etPcs = (EditText) v.findViewById(R.id.etStockPCS);

                    imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Forces the soft keyboard open so the carton field can be typed in at once;
                    // both dialog buttons hide it again through imgr.
                    imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                    etCtn.requestFocus();

                    // A count of zero is shown as an empty field rather than "0".
                    etCtn.setText(salesOrderLine.ctn() == 0 ? "" : salesOrderLine.ctn() + "");
                    etPcs.setText(salesOrderLine.pcs() != 0 ? salesOrderLine.pcs() + "" : "");

                    builder.setView(v);
                    builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            // An empty field counts as 0, so leaving both fields blank sets the
                            // delivery to zero pieces.
                            int ctn = Integer.parseInt(etCtn.getText().toString().isEmpty() ? "0" : etCtn.getText().toString());
                            int pcs = Integer.parseInt(etPcs.getText().toString().isEmpty() ? "0" : etPcs.getText().toString());
                            // Delivery quantity is in pieces: cartons times carton size plus loose
                            // pieces. With ctn 2, a carton size of 12 and pcs 5, delQty is 29.
                            int delQty = (ctn * salesOrderLine.getSku().getCtnSize()) + pcs;
                            // Each discount is turned into a per-piece value from its confirmed
                            // total, so it can be scaled to the new quantity. For example, a
                            // default discount of 60 over confirmQty 30 gives 2 per piece.
                            double perQtyDefDis = salesOrderLine.getDefConfirmDiscount() / salesOrderLine.getConfirmQty();
                            double perQtyFocDis = salesOrderLine.getFocConfirmDiscount() / salesOrderLine.getConfirmQty();
                            double perQtySpDis = salesOrderLine.getSpConfirmDiscount() / salesOrderLine.getConfirmQty();
                            // Delivered cartons are kept as a fraction and multiplied by the rate.
                            // For example, 29 / 12 = 2.4167 cartons at a rate of 120 gives a
                            // delivery amount of 290.
                            double delCtn = delQty / (double) salesOrderLine.getSku().getCtnSize();
                            // Both the list entry at this position and the tapped line object get
                            // the new quantity and amount.
                            salesOrderLineList.getSalesOrderLineArray().get(position).setDeliveryQty(delQty);
                            salesOrderLineList.getSalesOrderLineArray().get(position).setTotalDeliveryAmount(delCtn * salesOrderLine.getRate());

                            salesOrderLine.setTotalDeliveryAmount(delCtn * salesOrderLine.getRate());
                            salesOrderLine.setDeliveryQty(delQty);

                            // A delivery at or below the confirmed quantity scales every discount
                            // by pieces: 29 of 30 gives a default discount of 2 × 29 = 58. A
                            // delivery above it keeps the confirmed totals: 35 of 30 still gives
                            // 60.
                            if (salesOrderLine.getDeliveryQty() <= salesOrderLine.getConfirmQty()) {
                                salesOrderLineList.freeItemInRatio(salesOrderLine);
                                salesOrderLineList.removeFreeNotOrder();
                                salesOrderLineList.getSalesOrderLineArray().get(position).setSpDeliveryDiscount(perQtySpDis * delQty);
                                salesOrderLineList.getSalesOrderLineArray().get(position).setFocDeliveryDiscount(perQtyFocDis * delQty);
                                salesOrderLineList.getSalesOrderLineArray().get(position).setDefDeliveryDiscount(perQtyDefDis * delQty);
                            } else {
                                salesOrderLineList.getSalesOrderLineArray().get(position).setFocDeliveryDiscount(salesOrderLine.getFocConfirmDiscount());
                                salesOrderLineList.getSalesOrderLineArray().get(position).setSpDeliveryDiscount(salesOrderLine.getSpConfirmDiscount());
                                salesOrderLineList.getSalesOrderLineArray().get(position).setDefDeliveryDiscount(salesOrderLine.getDefConfirmDiscount());
                            }

                            // The rows are redrawn first and then the totals are recomputed from
                            // the updated list.
                            creditBlockOrderLineAdapter.notifyDataSetChanged();
                            refreshTotal();
                            imgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            imgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), "Promotional Product can't Edit", Toast.LENGTH_SHORT).show();
                }
            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the approval summary from the site credit fields and the current net
                // amount of the edited lines.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final View v = LayoutInflater.from(getActivity()).inflate(R.layout.credit_block_order_aprove_dialog, null);
                TextView txtSiteId = (TextView) v.findViewById(R.id.txtSiteId);
                TextView txtSiteName = (TextView) v.findViewById(R.id.txtSiteName);
                TextView txtPrimaryAmount = (TextView) v.findViewById(R.id.txtPrimaryAmount);
                TextView txtDueAmount = (TextView) v.findViewById(R.id.txtDueAmount);
                TextView txtOrderAmount = (TextView) v.findViewById(R.id.txtOrderAmount);
                TextView txtRequired = (TextView) v.findViewById(R.id.txtRequired);
                TextView txtThisOrderAmount = (TextView) v.findViewById(R.id.txtThisOrderAmount);


                builder.setView(v);

                txtSiteId.setText(salesOrder.getSiteId() + "");
                txtSiteName.setText(salesOrder.getSiteName());
                txtPrimaryAmount.setText(Maths.formatPrice(primaryCredit));
                txtDueAmount.setText(Maths.formatPrice(dueAmount));
                txtOrderAmount.setText(Maths.formatPrice(orderAmount));

                // The required amount is the part of this order's net amount that the available
                // credit does not cover, and it is never below zero. With 500 available and a net
                // of 800 it is 300; with 900 available it is 0.
                requiredAmount = availableAmount > salesOrderLineList.netAmount() ? 0.0 : salesOrderLineList.netAmount() - availableAmount;

                txtRequired.setText(Maths.formatPrice(requiredAmount));
                txtThisOrderAmount.setText(Maths.formatPrice(salesOrderLineList.netAmount()));

                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Approval goes ahead only if the order was edited or no extra credit is
                        // needed; otherwise a toast asks the user to edit the order.
                        if (salesOrderLineList.isOrderEdit() || requiredAmount == 0) {
                            // The edited lines are saved before the order's status is changed with
                            // the value 1, the special amount, the net amount and the user's
                            // employee code.
                            creditBlockOrderModel.updateSalesOrderLine(salesOrderLineList);
                            creditBlockOrderModel.salesOrderStatusChange(salesOrder, 1, salesOrderLineList.specialAmount(),
                                    salesOrderLineList.netAmount(), user.getEmpCode());
                            // After saving, the fragment is replaced by the order list and a sync
                            // is triggered with "up".
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.container, CreditBlockFragment.newInstance());
                            transaction.commit();
                            SyncUtils.TriggerRefresh("up");
                        } else {
                            Toast.makeText(getActivity().getApplicationContext(), "Please Edit the Order", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View v = LayoutInflater.from(getActivity()).inflate(R.layout.order_cancel_reason_spinner, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                Spinner spCancelReason = (Spinner) v.findViewById(R.id.spCancelReason);
                // The cancel reasons are loaded from master data each time the cancel dialog
                // opens.
                OrderCancelReasonSpinnerAdapter orderCancelReasonSpinnerAdapter = new OrderCancelReasonSpinnerAdapter(getContext(), new MasterDataModel(getActivity().getContentResolver()).orderCancelReasonList().getOrderCancelReasonArray());
                spCancelReason.setAdapter(orderCancelReasonSpinnerAdapter);
                spCancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The spinner can report a null view, so the reason is taken from the tag
                        // on sptextView only when a view exists.
                        if (view != null) {
                            orderCancelReason = (OrderCancelReason) view.findViewById(R.id.sptextView).getTag();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                builder.setView(v);

                builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A reason id of -1 is treated as "no reason chosen" and only shows a
                        // toast; any other id cancels the order and returns to the list.
                        if (orderCancelReason.getId()!=-1) {
                            creditBlockOrderModel.salesOrderCancel(salesOrder, orderCancelReason.getId());
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.container, CreditBlockFragment.newInstance());
                            transaction.commit();
                            SyncUtils.TriggerRefresh("up");
                        }else{
                            Toast.makeText(getContext(),"Please Select Reason",Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        // Fills the totals once at start-up, before any line has been edited.
        refreshTotal();

        // Requests the site credit figures after the view is built; the approve dialog uses
        // whatever values are present when it is opened.
        response(user.getEmpCode(), user.appCountry.getAppUrl() + "mobile_api/index.php/api/CreditBlockOrder/siteCreditInfo");

        return rootView;
    }

    /**
     * Sends a form POST with site_id, ou_id and emp_id and copies the four credit amounts from the
     * reply into the fragment's fields.
     */
    public void response(int empId, String url) {
        // The progress dialog stays up until a success, a parse failure or a network error cancels
        // it.
        progressDialog.show();
        // The Volley queue is created on first use and stopped in onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        progressDialog.cancel();

                        try {

                            // Expects the amounts under receive_data.data. If a key is missing,
                            // the fields read before it keep their new values and the rest keep
                            // their old ones. For example, with no dueAmount, availableAmount and
                            // primaryCredit are updated but dueAmount and orderAmount are not.
                            JSONObject jsonObj = new JSONObject(response);
                            JSONObject jObj = jsonObj.getJSONObject("receive_data");
                            JSONObject jData = jObj.getJSONObject("data");
                            availableAmount = jData.getDouble("availableAmount");
                            primaryCredit = jData.getDouble("primaryCredit");
                            dueAmount = jData.getDouble("dueAmount");
                            orderAmount = jData.getDouble("orderAmount");

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the credit fields stay as they were; with available
                        // credit still 0.0, the required amount equals the full net amount.
                        progressDialog.cancel();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("site_id", salesOrder.getSiteId() + "");
                params.put("ou_id", salesOrder.getOuId() + "");
                params.put("emp_id", user.getEmpId() + "");

                Log.e("emp_data", params.toString());
                return params;
            }
        };

        // Sets a 5000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry uses the
        // same timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));

        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Clearing the field lets response create a new queue if it is called again.
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The back item returns to the order list without saving any line edits through the model.
        if (menuItem.getItemId() == R.id.back) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, CreditBlockFragment.newInstance());
            transaction.commit();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Recomputes gross, discount and net from salesOrderLineList on every call; it runs once at
     * start-up and after each line edit.
     */
    public void refreshTotal() {
        txtTotalGross.setText(Maths.formatPrice(salesOrderLineList.grossAmount()));
        txtDiscount.setText(Maths.formatPrice(salesOrderLineList.grossDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLineList.netAmount()));
    }
}
