/*
 * Lets the user review a blocked sales order and then approve it or cancel it. It loads the
 * order's lines through SpecialBlockOrderModel and lists them with SpecialBlockOrderLineAdapter.
 * On qualifying rows the user can lower the sp discount or the quantity, and the footer totals are
 * recomputed after each change. At startup a Volley POST fetches the budget figures that the Save
 * dialog checks the order's special amount against. Approval writes the lines and the order
 * status, while cancellation records a chosen reason. Either path then triggers an upward sync and
 * closes the screen.
 */
package com.ralleria.wheel.specialBlockOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.ralleria.wheel.creditBlock.OrderCancelReasonSpinnerAdapter;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.MasterDataModel;
import com.ralleria.wheel.model.SpecialBlockOrderModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialBlockReleaseActivity extends AppCompatActivity {

    /**
     * The adapter is given this list's array, so edits made here appear in the rows.
     */
    SalesOrderLineList salesOrderLineList=new SalesOrderLineList();
    SpecialBlockOrderLineAdapter specialBlockOrderLineAdapter;
    SpecialBlockOrderModel specialBlockOrderModel;
    SalesOrder salesOrder;
    TextView txtTotalGross;
    TextView txtDiscount;
    TextView txtTotalNetAmount;
    /**
     * Set by the cancel-reason spinner and read when that dialog's Ok is pressed.
     */
    OrderCancelReason orderCancelReason;
    private ProgressDialog progressDialog;
    User user;
    /**
     * Assigned each time the edit dialog opens and used by that dialog's handlers to hide the
     * keyboard.
     */
    InputMethodManager imgr;
    private RequestQueue requestQueue;
    /**
     * Both amounts stay 0 until the balance request succeeds, so a Save before then gives a
     * balance of 0, which passes only when the special amount is 0 or less.
     */
    double budgetAmount=0.00;
    double availAmount=0.00;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_block_release);
        if(getIntent().getExtras()!=null){
            // salesOrder stays null when the activity is started without extras.
            salesOrder=(SalesOrder)getIntent().getExtras().getParcelable("salesOrder");
        }
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        ListView listView=(ListView) findViewById(R.id.lvBlockOrder);
        txtTotalGross=(TextView)findViewById(R.id.txtTotalGross);
        txtDiscount=(TextView)findViewById(R.id.txtDiscount);
        txtTotalNetAmount=(TextView)findViewById(R.id.txtTotalNetAmount);
        final Button btnSave =(Button) findViewById(R.id.btnSave);
        final Button btnCancel =(Button) findViewById(R.id.btnCancel);
        user=new User(getApplicationContext());
        specialBlockOrderModel=new SpecialBlockOrderModel(getContentResolver());
        // Loads this order's lines through the model and stores that array in the list.
        salesOrderLineList.setSalesOrderLineArray(specialBlockOrderModel.specialBlockOrderLine(salesOrder).getSalesOrderLineArray());
        specialBlockOrderLineAdapter=new SpecialBlockOrderLineAdapter(getApplicationContext(), salesOrderLineList.getSalesOrderLineArray());
        listView.setAdapter(specialBlockOrderLineAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                TextView txtItemId = (TextView) view.findViewById(R.id.txtItemId);
                // The tag was set by the adapter's getView for this position.
                final SalesOrderLine salesOrderLine = (SalesOrderLine) txtItemId.getTag();

                // This is the same test the adapter uses for green rows, so only highlighted rows
                // open the editor.
                if((salesOrderLine.getSpConfirmDiscount() > 0.0 && salesOrderLine.getTotalOrderAmount() > 0.0) || (salesOrderLine.getConfirmQty() > 0 && salesOrderLine.getTotalOrderAmount() == 0.0 &&  salesOrderLine.getPromoRef().equalsIgnoreCase("") ) ){

                    final View dialogView = LayoutInflater.from(SpecialBlockReleaseActivity.this).inflate(R.layout.special_item_ctn_pcs_input, null);
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SpecialBlockReleaseActivity.this);

                    final TextView txtCtnLabel=(TextView) dialogView.findViewById(R.id.txtCtn);
                    final TextView txtPcsLabel=(TextView) dialogView.findViewById(R.id.txtPcs);
                    final TextView txtDiscountLabel=(TextView) dialogView.findViewById(R.id.txtDiscount);

                    final EditText txtCtn = (EditText) dialogView.findViewById(R.id.etCTN);
                    final EditText txtPcs = (EditText) dialogView.findViewById(R.id.etPCS);
                    final EditText txtDiscount = (EditText) dialogView.findViewById(R.id.etDiscount);

                    // A line with positive gross edits only its sp discount, while a zero-gross
                    // line edits its cartons and pieces.
                    if(salesOrderLine.getTotalOrderAmount() > 0.0){ // discount show
                        txtDiscountLabel.setVisibility(View.VISIBLE);
                        txtDiscount.setVisibility(View.VISIBLE);
                        txtDiscount.setText(""+salesOrderLine.getSpOrderDiscount());
                    }else {                                         // pcs ctn show
                        txtCtnLabel.setVisibility(View.VISIBLE);
                        txtPcsLabel.setVisibility(View.VISIBLE);
                        txtCtn.setVisibility(View.VISIBLE);
                        txtPcs.setVisibility(View.VISIBLE);
                        // Zero counts are shown as an empty field rather than "0".
                        txtCtn.setText((salesOrderLine.orderCtn()) == 0 ? "" : salesOrderLine.orderCtn()+"" );
                        txtPcs.setText((salesOrderLine.orderPcs()) == 0 ? "" : salesOrderLine.orderPcs()+"" );
                    }


                    imgr = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Forces the keyboard open; the Ok, Cancel and cancel-listener paths each hide
                    // it again.
                    imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    txtCtn.requestFocus();
                    builder.setView(dialogView);

                    builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if(salesOrderLine.getTotalOrderAmount() > 0.0){
                                // A discount is accepted only if it is not above the confirmed
                                // one; with 10 confirmed, 8 is stored, while 12 shows a toast and
                                // leaves the line unchanged.
                                if((Maths.parseDouble(txtDiscount.getText().toString())) <= salesOrderLine.getSpConfirmDiscount()){
                                    salesOrderLineList.getSalesOrderLineArray().get(position).setSpOrderDiscount(Maths.parseDouble(txtDiscount.getText().toString()));
                                }else{
                                    Toast.makeText(getApplicationContext(),"Discount Decrease  Only ",Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                // An empty carton or piece field counts as 0.
                                int ctn=(Integer.parseInt((txtCtn.getText().toString().isEmpty())?"0":txtCtn.getText().toString()));
                                int pcs=(Integer.parseInt((!(txtPcs.getText().toString().isEmpty()))?txtPcs.getText().toString():"0"));

                                // Total pieces are cartons times carton size plus pieces; with a
                                // size of 12, 2 cartons and 5 pieces make 29, which is stored only
                                // if confirmQty is at least 29.
                                if((ctn*salesOrderLine.getSku().getCtnSize()+pcs) <= salesOrderLine.getConfirmQty()){
                                    salesOrderLineList.getSalesOrderLineArray().get(position).setOrderQty((ctn*salesOrderLine.getSku().getCtnSize())+pcs);
                                }else{
                                    Toast.makeText(getApplicationContext(),"QTY Decrease Only ",Toast.LENGTH_SHORT).show();
                                }

                            }

                            // Totals and rows are refreshed even when the input was rejected; the
                            // rows then show unchanged values.
                            refreshTotal();
                            imgr.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                            specialBlockOrderLineAdapter.notifyDataSetChanged();
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            imgr.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.setCanceledOnTouchOutside(true);
                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling by touching outside hides the keyboard using the list's
                            // window token, because the dialog is already going away.
                            imgr.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                        }
                    });
                    alert.show();

                }else{
                    Toast.makeText(getApplicationContext(),"This Item Don't Have Special ",Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Fills the footer before any edit; the footer views must already be found above.
        refreshTotal();
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SpecialBlockReleaseActivity.this);
                final View dialogView = LayoutInflater.from(SpecialBlockReleaseActivity.this).inflate(R.layout.special_block_order_aprove_dialog, null);

                final TextView txtBudget=(TextView)dialogView.findViewById(R.id.txtBudget);
                final TextView txtBalanceAmount=(TextView)dialogView.findViewById(R.id.txtBalanceAmount);
                final TextView txtSpecial=(TextView)dialogView.findViewById(R.id.txtSpecial);
                final TextView txtRequired=(TextView)dialogView.findViewById(R.id.txtRequired);



                builder.setView(dialogView);
                txtBudget.setText(Maths.formatPrice(budgetAmount)); // total amount
                // The balance is budgetAmount minus availAmount.
                txtBalanceAmount.setText(Maths.formatPrice(budgetAmount-availAmount));
                txtSpecial.setText(Maths.formatPrice(salesOrderLineList.specialAmount()));
                // If the balance exceeds the special amount, the special amount itself is shown;
                // otherwise the shortfall is shown. With a balance of 500 and special 300 it shows
                // 300, and with a balance of 200 and special 300 it shows 100.
                txtRequired.setText(Maths.formatPrice(((budgetAmount-availAmount)) > salesOrderLineList.specialAmount() ? salesOrderLineList.specialAmount() : salesOrderLineList.specialAmount()-((budgetAmount-availAmount)) ));

                builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Approves only when the balance covers the special amount; a balance of
                        // 300 against a special amount of 300 passes.
                        if(((budgetAmount-availAmount)) >= salesOrderLineList.specialAmount() ){
                            // The lines are written before the order status is changed, then the
                            // upload sync is triggered and the screen closes.
                            specialBlockOrderModel.updateSalesOrderLine(salesOrderLineList); // update sales order line table
                            // Status 1 is written together with the special amount, the net amount
                            // and the current employee code.
                            specialBlockOrderModel.salesOrderStatusChange(salesOrder,1,salesOrderLineList.specialAmount(),salesOrderLineList.orderNetAmount(),user.getEmpCode()); // update sales order table status and block status
                            SyncUtils.TriggerRefresh("up");
                            finish();
                        }else{
                            Toast.makeText(getApplicationContext(),"Budget Not Available",Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(true);
                alert.show();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SpecialBlockReleaseActivity.this);
                final View dialogView = LayoutInflater.from(SpecialBlockReleaseActivity.this).inflate(R.layout.order_cancel_reason_spinner, null);

                Spinner spCancelReason = (Spinner) dialogView.findViewById(R.id.spCancelReason);

                MasterDataModel mdm = new MasterDataModel(getApplicationContext().getContentResolver());
                // The reason list is read from master data each time the dialog opens.
                spCancelReason.setAdapter(new OrderCancelReasonSpinnerAdapter(getApplicationContext(), mdm.orderCancelReasonList().getOrderCancelReasonArray()));
                spCancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The view can be null, so the reason is only taken when a row view
                        // exists.
                        if (view != null) {

                            TextView spinnerText = (TextView) view.findViewById(R.id.sptextView);

                            // The reason object comes from the tag on the selected row's text
                            // view.
                            orderCancelReason = (OrderCancelReason) spinnerText.getTag();

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

                builder.setView(dialogView);

                builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // An id of -1 is treated as no reason chosen.
                        if (orderCancelReason.getId() != -1) {
                            specialBlockOrderModel.salesOrderCancel(salesOrder,orderCancelReason.getId());
                            SyncUtils.TriggerRefresh("up");
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Select Reason", Toast.LENGTH_SHORT).show();
                        }

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(true);
                alert.show();

            }
        });

        // request
        response(user.getEmpCode(),user.appCountry.getAppUrl()+"api/v1/block/specialBlockBalance");

    }

    /**
     * Posts emp_id and country_id, then reads receive_data.data from the reply: balance goes into
     * budgetAmount and key "0" goes into availAmount. On a parse or network error the wait dialog
     * closes and both amounts keep their earlier values. The queue is created on first use and
     * reused after that.
     */
    public void response(final int empId, String url){
        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info",response);
                        // The wait dialog closes as soon as any reply arrives, before parsing.
                        progressDialog.cancel();
                        try {
                            JSONObject jsonObject = new JSONObject(response).getJSONObject("receive_data").getJSONObject("data");
                            budgetAmount=jsonObject.getDouble("balance");
                            availAmount=jsonObject.getDouble("0");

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
                // The ids are sent as form parameters in string form.
                params.put("emp_id", "" + empId);
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey","YOUR_API_KEY");
                return headers;
            }
        };
        // Each attempt times out after 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts dispatch of pending requests; setting it to null makes a later
        // response call build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Writes the list's gross, gross discount and net amounts into the footer views.
     */
    public  void  refreshTotal(){
        txtTotalGross.setText(Maths.formatPrice(salesOrderLineList.orderGrossAmount()));
        txtDiscount.setText(Maths.formatPrice(salesOrderLineList.orderGrossDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLineList.orderNetAmount()));
    }
}
